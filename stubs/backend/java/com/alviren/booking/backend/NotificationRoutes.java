// Part of the backend stand-in (see BackendStandIn): the notification service under the open base
// (<open>/api/notification/...), answered from Inbox. A device that registers (or updates its
// registration) is stored by its push token. A new device gets one OFFER message: the campaign of
// its country (OfferRoutes; the hub's country when it has none); a device of a member gets a
// CHECKIN_OPEN message for each of the member's active bookings that are open for check-in, once
// a booking. The inbox list, the unread count and "mark read" work on the messages of the asked
// device token; titles come from the CMS file notificationEvents.json. The contactless boarding
// pass of a message (<olci>/api/v1/BoardingPass/contactless/{pnr}/{eventId}) holds the passes of
// the booking's checked-in passengers (as CheckinRoutes issues them); the bag tags of a pax journey
// (.../baggagetag/{paxJourneyId}/{boardAirport}) one tag a checked bag of the passenger's baggage.
package com.alviren.booking.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.Comparator;
import java.util.List;
import java.util.Map;

final class NotificationRoutes {

    private static final String NOTIFICATION = "(?:/[^/]+)*/api/notification/";

    private NotificationRoutes() {
    }

    static void register(BackendStandIn standIn) {
        standIn.route("POST", NOTIFICATION + "register", request -> {
            JsonObject body = body(request);
            JsonObject registration = object(body, "register");
            String token = text(registration, "deviceToken");
            if (token.isEmpty()) {
                return BackendStandIn.Reply.error(400, "INVALID_REQUEST", "No device token");
            }
            Inbox inbox = standIn.state().loyalty().inbox();
            if (inbox.register(token, registration)) {
                JsonObject location = registration.has("location") ? object(registration, "location") : object(body, "location");
                postOffer(standIn, token, text(location, "country"));
            }
            postCheckIns(standIn, token, text(registration, "ffpId"));
            return BackendStandIn.Reply.json("{}");
        });
        standIn.route("PUT", NOTIFICATION + "update/([^/]*)", request -> {
            JsonObject update = object(body(request), "updateInfo");
            String token = text(update, "deviceToken");
            if (token.isEmpty()) {
                return BackendStandIn.Reply.error(400, "INVALID_REQUEST", "No device token");
            }
            if (!request.group(1).isEmpty() && !update.has("customerId")) {
                update.addProperty("customerId", request.group(1));
            }
            Inbox inbox = standIn.state().loyalty().inbox();
            if (inbox.register(token, update)) {
                postOffer(standIn, token, text(object(update, "location"), "country"));
            }
            postCheckIns(standIn, token, text(update, "ffpId"));
            return BackendStandIn.Reply.json("{}");
        });
        standIn.route("POST", NOTIFICATION + "messages", request -> {
            JsonObject body = body(request);
            String target = text(body, "target");
            if (target.isEmpty()) {
                return BackendStandIn.Reply.error(400, "INVALID_REQUEST", "No target");
            }
            List<JsonObject> list = standIn.state().loyalty().inbox().messages(target, channel(body), body.has("unread") && body.get("unread").getAsBoolean());
            Comparator<JsonObject> byId = Comparator.comparingInt(item -> item.get("msgid").getAsInt());
            list.sort("true".equalsIgnoreCase(text(body, "sortDescending")) ? byId.reversed() : byId);
            int offset = Math.max(0, number(body, "offset", 0));
            int limit = number(body, "limit", Integer.MAX_VALUE);
            JsonArray page = new JsonArray();
            for (int i = offset; i < list.size() && page.size() < limit; i++) {
                page.add(list.get(i));
            }
            return BackendStandIn.Reply.json(page.toString());
        });
        standIn.route("POST", NOTIFICATION + "unread-count", request -> {
            JsonObject body = body(request);
            String target = text(body, "target");
            if (target.isEmpty()) {
                return BackendStandIn.Reply.error(400, "INVALID_REQUEST", "No target");
            }
            return BackendStandIn.Reply.json(String.valueOf(standIn.state().loyalty().inbox().messages(target, channel(body), true).size()));
        });
        standIn.route("GET", "(?:/[^/]+)*/api/v1/BoardingPass/contactless/([^/]+)/([^/]+)", request -> contactlessPass(standIn, request.group(1)));
        standIn.route("GET", "(?:/[^/]+)*/api/v1/BoardingPass/baggagetag/([0-9]+)/([^/]+)", request -> bagTags(standIn, Long.parseLong(request.group(1))));
        standIn.route("POST", NOTIFICATION + "read/([^/]+)/([0-9]+)", request -> {
            if (!standIn.state().loyalty().inbox().markRead(request.group(1), Integer.parseInt(request.group(2)))) {
                return BackendStandIn.Reply.error(404, "MESSAGE_NOT_FOUND", "No message " + request.group(2) + " for this device");
            }
            return BackendStandIn.Reply.json("true");
        });
    }

    /** The passes of the booking's checked-in passengers; 404 when it has none. */
    private static BackendStandIn.Reply contactlessPass(BackendStandIn standIn, String pnr) {
        Bookings.Booking booking = standIn.state().bookings().get(pnr.toUpperCase());
        JsonArray data = new JsonArray();
        if (booking != null) {
            synchronized (booking) {
                for (JsonElement element : booking.passengers()) {
                    JsonObject passenger = element.getAsJsonObject();
                    long id = CheckinRoutes.resPaxId(passenger);
                    for (JsonElement flightElement : booking.flights()) {
                        String lfId = FlightRoutes.textOf(flightElement.getAsJsonObject(), "lfId");
                        if (!CheckinRoutes.CHECKED_IN.equals(booking.checkin.get(id + "|" + lfId))) {
                            continue;
                        }
                        Timetable.Departure departure = standIn.state().timetable().departureOf(lfId);
                        String seat = CheckinRoutes.seatOf(passenger, lfId);
                        int sequence = booking.sequence.getOrDefault(id + "|" + lfId, 0);
                        JsonObject pass = new JsonObject();
                        pass.addProperty("bookingRef", booking.pnr);
                        pass.addProperty("title", text(passenger, "title"));
                        pass.addProperty("firstName", text(passenger, "firstName"));
                        pass.addProperty("lastName", text(passenger, "lastName"));
                        pass.addProperty("passengerName", text(passenger, "firstName") + " " + text(passenger, "lastName"));
                        pass.addProperty("board", departure.origin);
                        pass.addProperty("off", departure.dest);
                        pass.addProperty("carrierCode", Timetable.CARRIER);
                        pass.addProperty("flightNumber", departure.number);
                        pass.addProperty("depDate", departure.departure.toString());
                        pass.addProperty("arrDate", departure.arrival.toString());
                        pass.addProperty("boardingTime", departure.departure.minusMinutes(45).toString());
                        pass.addProperty("cabinClass", "Economy");
                        pass.addProperty("gate", String.valueOf((char) ('A' + Timetable.hash(lfId) % 4)) + (1 + Timetable.hash(lfId + "gate") % 30));
                        pass.addProperty("seat", seat == null ? "INF" : seat);
                        pass.addProperty("seqNo", sequence);
                        pass.addProperty("paxJourneyId", paxJourneyId(booking, id, lfId));
                        pass.addProperty("barCodeData", CheckinRoutes.barcode(booking.pnr, passenger, departure, seat, sequence));
                        data.add(pass);
                    }
                }
            }
        }
        if (data.size() == 0) {
            return BackendStandIn.Reply.error(404, "BOARDING_PASS_NOT_FOUND", "No checked-in passenger on " + pnr);
        }
        JsonObject labels = new JsonObject();
        labels.addProperty("arrivaldateLabel", "Arrival");
        labels.addProperty("boardingLabel", "Boarding");
        labels.addProperty("bookingrefLabel", "Booking reference");
        labels.addProperty("classLabel", "Class");
        labels.addProperty("departuredateLabel", "Departure");
        labels.addProperty("emiratesSkywardsLabel", "Member number");
        labels.addProperty("flightnumLabel", "Flight");
        labels.addProperty("gateLabel", "Gate");
        labels.addProperty("infantAssociatedLabel", "With infant");
        labels.addProperty("passengerLabel", "Passenger");
        labels.addProperty("seatLabel", "Seat");
        labels.addProperty("sequenceLabel", "Sequence");
        labels.addProperty("serviceLabel", "Service");
        labels.addProperty("tierLabel", "Tier");
        labels.addProperty("zoneLabel", "Zone");
        JsonObject answer = new JsonObject();
        answer.add("data", data);
        answer.add("textMap", labels);
        JsonArray list = new JsonArray();
        list.add(answer);
        return BackendStandIn.Reply.json(list.toString());
    }

    /** One tag a checked bag of the pax journey's passenger (the baggage bought for the flight). */
    private static BackendStandIn.Reply bagTags(BackendStandIn standIn, long paxJourneyId) {
        JsonArray tags = new JsonArray();
        for (Bookings.Booking booking : standIn.state().bookings().all()) {
            synchronized (booking) {
                for (JsonElement element : booking.passengers()) {
                    JsonObject passenger = element.getAsJsonObject();
                    long id = CheckinRoutes.resPaxId(passenger);
                    for (JsonElement flightElement : booking.flights()) {
                        String lfId = FlightRoutes.textOf(flightElement.getAsJsonObject(), "lfId");
                        if (paxJourneyId(booking, id, lfId) != paxJourneyId || !CheckinRoutes.CHECKED_IN.equals(booking.checkin.get(id + "|" + lfId))) {
                            continue;
                        }
                        int bags = 0;
                        for (JsonElement info : BookingRoutes.arrayOf(passenger, "selectedBaggageInfos")) {
                            if (lfId.equals(FlightRoutes.textOf(info.getAsJsonObject(), "logicalFlightId"))) {
                                bags++;
                            }
                        }
                        for (int bag = 1; bag <= bags; bag++) {
                            JsonObject tag = new JsonObject();
                            tag.addProperty("passengerName", text(passenger, "firstName") + " " + text(passenger, "lastName"));
                            tag.addProperty("sequenceNumber", String.valueOf(bag));
                            tag.addProperty("bagTagNumber", String.format("0141%06d", (paxJourneyId * 10 + bag) % 1_000_000));
                            tags.add(tag);
                        }
                    }
                }
            }
        }
        return BackendStandIn.Reply.json(tags.toString());
    }

    private static long paxJourneyId(Bookings.Booking booking, long resPaxId, String lfId) {
        return Math.abs((long) (booking.pnr + "|" + resPaxId + "|" + lfId).hashCode());
    }

    /** An OFFER message with the campaign of the first airport of the device's country. */
    private static void postOffer(BackendStandIn standIn, String token, String country) {
        String name = null;
        for (Map.Entry<String, String> entry : OfferRoutes.countries(standIn).entrySet()) {
            if (entry.getKey().equalsIgnoreCase(country) || entry.getValue().equalsIgnoreCase(country)) {
                name = entry.getKey();
            }
        }
        List<String> origins = OfferRoutes.airportsOf(standIn, name != null ? name : OfferRoutes.hubCountry(standIn));
        if (origins.isEmpty()) {
            return;
        }
        JsonObject campaign = OfferRoutes.campaign(standIn, origins.get(0), 1);
        JsonArray economy = campaign.getAsJsonArray("economy");
        String message = campaign.get("title").getAsString()
                + (economy.size() > 0 ? ": " + economy.get(0).getAsJsonObject().get("title").getAsString() : "");
        JsonObject attr = new JsonObject();
        attr.addProperty("offerId", campaign.get("id").getAsString());
        standIn.state().loyalty().inbox().postOnce(token, "OFFER", campaign.get("id").getAsString(), titleOf("OFFER"), message, attr);
    }

    /** CHECKIN_OPEN messages for the member's active bookings that are open for check-in. */
    private static void postCheckIns(BackendStandIn standIn, String token, String memberId) {
        if (memberId.isEmpty()) {
            return;
        }
        for (JsonElement element : standIn.state().loyalty().bookingsOf(memberId)) {
            JsonObject booking = element.getAsJsonObject();
            if (!"ACTIVE".equals(text(booking, "status")) || !booking.has("openForCheckin") || !booking.get("openForCheckin").getAsBoolean()) {
                continue;
            }
            String pnr = text(booking, "confirmationNum");
            JsonObject attr = new JsonObject();
            attr.addProperty("pnr", pnr);
            attr.addProperty("ffpId", memberId);
            JsonArray pax = booking.has("paxDetails") && booking.get("paxDetails").isJsonArray() ? booking.getAsJsonArray("paxDetails") : new JsonArray();
            if (pax.size() > 0) {
                attr.addProperty("lastName", text(pax.get(0).getAsJsonObject(), "lastName"));
            }
            standIn.state().loyalty().inbox().postOnce(token, "CHECKIN_OPEN", pnr, titleOf("CHECKIN_OPEN"),
                    "Check in now for " + text(booking, "flightNumber") + " to " + text(booking, "arrivalCity") + " (" + pnr + ")", attr);
        }
    }

    /** The title of an event type in notificationEvents.json, else the type. */
    private static String titleOf(String eventType) {
        String text = BackendState.DataFiles.read("notificationEvents.json");
        if (text != null) {
            for (JsonElement element : JsonParser.parseString(text).getAsJsonArray()) {
                JsonObject event = element.getAsJsonObject();
                if (eventType.equals(text(event, "eventName")) && event.has("title")) {
                    return event.get("title").getAsString();
                }
            }
        }
        return eventType;
    }

    private static String channel(JsonObject body) {
        String channel = text(body, "channelType");
        return channel.isEmpty() ? null : channel;
    }

    private static JsonObject body(BackendStandIn.Request request) {
        try {
            JsonElement element = JsonParser.parseString(request.body == null ? "" : request.body);
            return element.isJsonObject() ? element.getAsJsonObject() : new JsonObject();
        } catch (RuntimeException e) {
            return new JsonObject();
        }
    }

    private static JsonObject object(JsonObject object, String key) {
        JsonElement value = object.get(key);
        return value != null && value.isJsonObject() ? value.getAsJsonObject() : new JsonObject();
    }

    private static String text(JsonObject object, String key) {
        JsonElement value = object == null ? null : object.get(key);
        return value == null || value.isJsonNull() || !value.isJsonPrimitive() ? "" : value.getAsString().trim();
    }

    private static int number(JsonObject object, String key, int otherwise) {
        JsonElement value = object.get(key);
        try {
            return value == null || value.isJsonNull() ? otherwise : value.getAsInt();
        } catch (RuntimeException e) {
            return otherwise;
        }
    }
}
