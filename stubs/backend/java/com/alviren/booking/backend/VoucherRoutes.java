// Part of the backend stand-in (see BackendStandIn): paying a booking with the loyalty members'
// vouchers (Loyalty, from the data file memberAccounts.json). A voucher is found by its reference;
// the data gives vouchers no PIN of their own, so its PIN is the member number of its holder. It
// must not have expired and must have value left; what it pays is taken off its amount, so the
// member's vouchers show the value left.
// - POST /booking/payment/voucher/verify {voucherRefNo, voucherPin} (the booking of the
//   securityToken, see PaymentRoutes.bookingOf): its value in the booking's currency; the booking
//   keeps it for the next call;
// - POST /booking/payment/voucher/use: the voucher pays what it can of the amount due;
// - POST /booking/payment/voucher/pay: succeeds when the booking is paid in full (then
//   /booking/payment/confirm confirms it), else PAYMENT_NOT_COMPLETED;
// - POST /booking/eps/voucher/verify and /use {voucherNo, voucherPin, sessionId}: the same for
//   the booking of a payment hub session (EpsRoutes), in the session's currency.
package com.alviren.booking.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.math.BigDecimal;
import java.time.LocalDateTime;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

final class VoucherRoutes {

    /** The voucher verified for a booking (PNR → reference). */
    private static final Map<String, String> VERIFIED = new ConcurrentHashMap<>();

    private VoucherRoutes() {
    }

    static void register(BackendStandIn standIn) {
        BackendState state = standIn.state();
        standIn.route("POST", "/booking/payment/voucher/verify", request -> {
            Bookings.Booking booking = PaymentRoutes.bookingOf(state, request);
            if (booking == null) {
                return BackendStandIn.Reply.error(401, "SESSION_EXPIRED", "No booking in this session");
            }
            JsonObject body = JsonParser.parseString(request.body).getAsJsonObject();
            return verify(state, booking, FlightRoutes.textOf(body, "voucherRefNo"), FlightRoutes.textOf(body, "voucherPin"), booking.currency, false);
        });
        standIn.route("POST", "/booking/payment/voucher/use", request -> {
            Bookings.Booking booking = PaymentRoutes.bookingOf(state, request);
            if (booking == null) {
                return BackendStandIn.Reply.error(401, "SESSION_EXPIRED", "No booking in this session");
            }
            return use(state, booking, booking.currency, false);
        });
        standIn.route("POST", "/booking/payment/voucher/pay", request -> {
            Bookings.Booking booking = PaymentRoutes.bookingOf(state, request);
            if (booking == null) {
                return BackendStandIn.Reply.error(401, "SESSION_EXPIRED", "No booking in this session");
            }
            if (!booking.isPaid()) {
                return BackendStandIn.Reply.error(402, "PAYMENT_NOT_COMPLETED", "The vouchers leave " + booking.due() + " " + booking.currency + " to pay");
            }
            return BackendStandIn.Reply.json("{}");
        });
        standIn.route("POST", "/booking/eps/voucher/(verify|use)", request -> {
            JsonObject body = JsonParser.parseString(request.body).getAsJsonObject();
            String[] session = EpsRoutes.sessionOf(FlightRoutes.textOf(body, "sessionId"));
            Bookings.Booking booking = session == null ? null : state.bookings().get(session[0]);
            if (booking == null) {
                return BackendStandIn.Reply.error(401, "SESSION_EXPIRED", "No payment session");
            }
            if ("verify".equals(request.group(1))) {
                return verify(state, booking, FlightRoutes.textOf(body, "voucherNo"), FlightRoutes.textOf(body, "voucherPin"), session[1], true);
            }
            return use(state, booking, session[1], true);
        });
    }

    /** The voucher of a reference and its holder, or null. */
    private static Object[] find(BackendState state, String reference) {
        String text = BackendState.DataFiles.read("memberAccounts.json");
        if (text == null || reference == null) {
            return null;
        }
        for (String memberId : JsonParser.parseString(text).getAsJsonObject().keySet()) {
            Loyalty.Account account = state.loyalty().account(memberId);
            if (account == null) {
                continue;
            }
            for (JsonElement element : account.vouchers) {
                if (reference.trim().equalsIgnoreCase(FlightRoutes.textOf(element.getAsJsonObject(), "reference"))) {
                    return new Object[]{element.getAsJsonObject(), memberId};
                }
            }
        }
        return null;
    }

    private static BackendStandIn.Reply verify(BackendState state, Bookings.Booking booking, String reference, String pin, String currency, boolean eps) {
        Timetable timetable = state.timetable();
        synchronized (state.loyalty()) {
            Object[] found = find(state, reference);
            if (found == null || pin == null || !pin.trim().equals(found[1])) {
                return BackendStandIn.Reply.error(400, "INVALID_VOUCHER", "No voucher " + reference + " with this PIN");
            }
            JsonObject voucher = (JsonObject) found[0];
            String expiry = FlightRoutes.textOf(voucher, "expiry");
            if (expiry != null && LocalDateTime.parse(expiry).isBefore(LocalDateTime.now())) {
                return BackendStandIn.Reply.error(400, "VOUCHER_EXPIRED", "Voucher " + reference + " expired on " + expiry);
            }
            BigDecimal left = new BigDecimal(FlightRoutes.textOf(voucher, "amount"));
            if (left.signum() <= 0) {
                return BackendStandIn.Reply.error(400, "VOUCHER_USED", "Voucher " + reference + " has no value left");
            }
            VERIFIED.put(booking.pnr, FlightRoutes.textOf(voucher, "reference"));
            BigDecimal value = timetable.convert(left, FlightRoutes.textOf(voucher, "currency"), currency);
            JsonObject answer = new JsonObject();
            if (eps) {
                answer.addProperty("voucherNo", FlightRoutes.textOf(voucher, "reference"));
                answer.addProperty("currency", FlightRoutes.textOf(voucher, "currency"));
                answer.addProperty("remainingVoucherValue", left.doubleValue());
                answer.addProperty("usableBalanceAmount", timetable.format(value, currency));
            } else {
                answer.addProperty("usableBalanceAmount", value.doubleValue());
            }
            return BackendStandIn.Reply.json(answer.toString());
        }
    }

    private static BackendStandIn.Reply use(BackendState state, Bookings.Booking booking, String currency, boolean eps) {
        Timetable timetable = state.timetable();
        String reference = VERIFIED.get(booking.pnr);
        synchronized (state.loyalty()) {
            Object[] found = find(state, reference);
            if (found == null) {
                return BackendStandIn.Reply.error(400, "INVALID_VOUCHER", "No voucher verified for booking " + booking.pnr);
            }
            JsonObject voucher = (JsonObject) found[0];
            String voucherCurrency = FlightRoutes.textOf(voucher, "currency");
            BigDecimal left = new BigDecimal(FlightRoutes.textOf(voucher, "amount"));
            BigDecimal paid;
            synchronized (booking) {
                if (booking.isPaid() || "Cancelled".equals(booking.status)) {
                    return BackendStandIn.Reply.error(400, "NOTHING_TO_PAY", "Booking " + booking.pnr + " has nothing to pay");
                }
                paid = timetable.convert(left, voucherCurrency, booking.currency).min(booking.due());
                BigDecimal taken = paid.compareTo(booking.due()) == 0 && timetable.convert(left, voucherCurrency, booking.currency).compareTo(paid) > 0
                        ? timetable.convert(paid, booking.currency, voucherCurrency).min(left) : left;
                left = left.subtract(taken);
                voucher.addProperty("amount", left.toPlainString());
                PaymentRoutes.pay(booking, paid, "VO-" + reference);
                VERIFIED.remove(booking.pnr);
            }
            JsonObject answer = new JsonObject();
            if (eps) {
                answer.addProperty("voucherNo", reference);
                answer.addProperty("vchrCurrency", voucherCurrency);
                answer.addProperty("remainingValueInVchrCurrency", left.doubleValue());
                answer.addProperty("usableBalanceAmount", timetable.format(timetable.convert(paid, booking.currency, currency), currency));
                answer.addProperty("paymentDue", timetable.convert(booking.due(), booking.currency, currency).doubleValue());
                answer.add("usedVoucherList", new JsonArray());
            } else {
                answer.addProperty("voucherRefNo", reference);
                answer.addProperty("currency", booking.currency);
                answer.addProperty("voucherPaymentAmount", paid.doubleValue());
                answer.addProperty("paymentDueAfterVoucher", booking.due().doubleValue());
                answer.addProperty("remainingVoucherValue", left.doubleValue());
                answer.addProperty("adminFeeOnPaymentDueAfterVoucher", timetable.format(BigDecimal.ZERO, booking.currency));
            }
            return BackendStandIn.Reply.json(answer.toString());
        }
    }
}
