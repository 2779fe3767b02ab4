/*
 * Runs the card payment calls against the booking API. Each call method shows progress, builds an
 * absolute URL from a path and sends the request through the shared ApiManager client. On either
 * outcome it hides progress before handing the body or the AlviRenError to the view. The other
 * methods are pure helpers that shape card fields for a request, plus updateWithSelection, which
 * merges the booking in session into a payment confirmation.
 */
package com.alviren.booking.ui.payment.card.presenter;

import com.alviren.booking.api.AlviRenCallback;
import com.alviren.booking.api.AlviRenError;
import com.alviren.booking.api.ApiManager;
import com.alviren.booking.api.helpers.AppURLHelper;
import com.alviren.booking.api.models.Flight;
import com.alviren.booking.api.models.PassengerList;
import com.alviren.booking.api.requests.DiscountRequest;
import com.alviren.booking.api.requests.PaymentByCardRequest;
import com.alviren.booking.api.requests.SaveCardRequest;
import com.alviren.booking.api.responses.PaymentByCardResponse;
import com.alviren.booking.api.responses.PaymentConfirmationResponse;
import com.alviren.booking.api.responses.RetrievePnrResponse;
import com.alviren.booking.api.responses.SaveCardDetailsResponse;
import com.alviren.booking.api.responses.SelectExtrasResponse;
import com.alviren.booking.preferences.AlviRenPreferenceManager;
import com.alviren.booking.ui.payment.card.presenter.interfaces.CardFragmentPresenter;
import com.alviren.booking.ui.payment.card.view.interfaces.CardFragmentView;
import com.alviren.booking.utils.StringUtils;
import com.alviren.booking.utils.Utils;
import com.alviren.booking.utils.collection.CollectionUtil;

import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Response;

/**
 * Card payment for a booking in session (or a changed booking, whose reservation is saved first).
 */
public class CardFragmentPresenterImpl implements CardFragmentPresenter {

    /**
     * Number of leading card digits that make the BIN.
     */
    private static final int BIN_LENGTH = 6;

    /**
     * Every callback below reports to this view; it is set once in the constructor and never
     * replaced.
     */
    private final CardFragmentView view;

    public CardFragmentPresenterImpl(CardFragmentView view) {
        this.view = view;
    }

    @Override
    public void getDiscount(DiscountRequest discountRequest) {
        // Only the plain progress is shown here; payByCard and paymentConfirm also show the
        // progress message.
        view.showProgress();
        String url = AppURLHelper.getAbsoluteURLFor("/payment/discount");
        ApiManager.getInstance().getAPI().getDiscount(url, discountRequest, new AlviRenCallback<SelectExtrasResponse>() {
            @Override
            public void onSuccess(Call<SelectExtrasResponse> call, Response<SelectExtrasResponse> response) {
                // The body is handed on without any checks.
                view.hideProgress();
                view.onDiscountSuccess(response.body());
            }

            @Override
            public void onFailure(Call<SelectExtrasResponse> call, AlviRenError error) {
                view.hideProgress();
                view.onDiscountError(error);
            }
        });
    }

    @Override
    public void payByCard(PaymentByCardRequest paymentByCardRequest) {
        view.showProgress();
        // The progress message is shown after the progress and, on both paths, hidden before it;
        // both are gone before the view gets the result.
        view.showProgressBarMsg();
        String url = AppURLHelper.getAbsoluteURLFor("/payment/card");
        ApiManager.getInstance().getAPI().paymentByCard(url, paymentByCardRequest, new AlviRenCallback<PaymentByCardResponse>() {
            @Override
            public void onSuccess(Call<PaymentByCardResponse> call, Response<PaymentByCardResponse> response) {
                view.hideProgressBarMsg();
                view.hideProgress();
                view.onPayByCardSuccess(response.body());
            }

            @Override
            public void onFailure(Call<PaymentByCardResponse> call, AlviRenError error) {
                view.hideProgressBarMsg();
                view.hideProgress();
                view.onPayByCardError(error);
            }
        });
    }

    @Override
    public void paymentConfirm() {
        view.showProgress();
        view.showProgressBarMsg();
        String url = AppURLHelper.getAbsoluteURLFor("/payment/confirm");
        ApiManager.getInstance().getAPI().paymentConfirm(url, new AlviRenCallback<PaymentConfirmationResponse>() {
            @Override
            public void onSuccess(Call<PaymentConfirmationResponse> call, Response<PaymentConfirmationResponse> response) {
                // The security token header is saved only when it is present, so an answer without
                // one leaves the stored token as it was.
                String securityToken = response.headers().get("securityToken");
                if (securityToken != null) {
                    AlviRenPreferenceManager.getInstance().saveSecurityToken(securityToken);
                }
                view.hideProgressBarMsg();
                view.hideProgress();
                view.onPaymentConfirmationSuccess(response.body());
            }

            @Override
            public void onFailure(Call<PaymentConfirmationResponse> call, AlviRenError error) {
                view.hideProgressBarMsg();
                view.hideProgress();
                view.onPaymentConfirmationError(error);
            }
        });
    }

    @Override
    public void saveCardDetails(SaveCardRequest saveCardRequest) {
        view.showProgress();
        // This is the only call here built with getAbsoluteOpenURLFor rather than
        // getAbsoluteURLFor.
        String url = AppURLHelper.getAbsoluteOpenURLFor("/api/member/card-details");
        ApiManager.getInstance().getAPI().saveCardDetails(url, saveCardRequest, new AlviRenCallback<SaveCardDetailsResponse>() {
            @Override
            public void onSuccess(Call<SaveCardDetailsResponse> call, Response<SaveCardDetailsResponse> response) {
                view.hideProgress();
                view.onSaveCardDetailsSuccess(response.body());
            }

            @Override
            public void onFailure(Call<SaveCardDetailsResponse> call, AlviRenError error) {
                view.hideProgress();
                view.onSaveCardDetailsError(error);
            }
        });
    }

    /**
     * Saves the changed reservation of the PNR before it is paid; the view gets the saved booking,
     * or null when saving failed.
     */
    @Override
    public void saveReservation(String pnr) {
        view.showProgress();
        String url = AppURLHelper.getAbsoluteURLFor("/modify/reservation/save/" + pnr);
        ApiManager.getInstance().getAPI().saveReservation(url, new AlviRenCallback<RetrievePnrResponse>() {
            @Override
            public void onSuccess(Call<RetrievePnrResponse> call, Response<RetrievePnrResponse> response) {
                view.hideProgress();
                view.retrieveSuccess(response.body());
            }

            @Override
            public void onFailure(Call<RetrievePnrResponse> call, AlviRenError error) {
                view.hideProgress();
                // The AlviRenError is not passed on.
                view.retrieveSuccess(null);
            }
        });
    }

    /**
     * Pads a one-digit month: "3" gives "03", "11" stays "11".
     */
    @Override
    public String formattedMonthInfo(String month) {
        // The length is checked after trimming, so " 3 " gives "03"; every other input, null
        // included, comes back untrimmed, so "12 " stays "12 " and "" stays "".
        if (month != null && month.trim().length() == 1) {
            return "0" + month.trim();
        }
        return month;
    }

    /**
     * The expiry as the gateway takes it, month then four-digit year: "03" and "2027" give
     * "03/2027".
     */
    @Override
    public String getExpiryInfo(String month, String year) {
        // No checks are made, and String.format writes a null part as "null".
        return String.format("%s/%s", month, year);
    }

    @Override
    public String getBinNumber(String cardNumber) {
        // Null gives "" instead of a null BIN.
        if (cardNumber == null) {
            return "";
        }
        // "4111111111111111" gives "411111"; a string of six characters or fewer, such as "4111",
        // comes back whole. No digit check is made, so spaces count as characters.
        return cardNumber.length() > BIN_LENGTH ? cardNumber.substring(0, BIN_LENGTH) : cardNumber;
    }

    /**
     * The form-of-payment type code of a card type: VISA gives "VI", MSCD "MC", AMEX "AX", DINE
     * "DC", DSCV "DS", JCB "JC"; any other type is sent as it is.
     */
    @Override
    public String getFopType(String cardType) {
        // Null gives "". Matching is exact and case-sensitive, so "visa" falls to the default and
        // comes back unchanged.
        if (cardType == null) {
            return "";
        }
        switch (cardType) {
            case "VISA":
                return "VI";
            case "MSCD":
                return "MC";
            case "AMEX":
                return "AX";
            case "DINE":
                return "DC";
            case "DSCV":
                return "DS";
            case "JCB":
                return "JC";
            default:
                return cardType;
        }
    }

    /**
     * The card types the app accepts, comma separated, from "supportedCardTypes" of the cached
     * getURL answer; "" when nothing is cached.
     */
    @Override
    public String getCreditCardTypeFromGetUrl() {
        try {
            // The cached answer is read as a JSON string stored under the preference key
            // app_url_resource_version.
            String getURLResponse = AlviRenPreferenceManager.getInstance().getAppStringData("app_url_resource_version");
            if (StringUtils.isNullOrEmpty(getURLResponse)) {
                return "";
            }
            JSONObject serverURLResponse = new JSONObject(getURLResponse);
            // A missing key gives the fallback "".
            return serverURLResponse.optString("supportedCardTypes", "");
        } catch (Exception e) {
            // Any failure, malformed JSON included, gives "", so callers never see an exception
            // from here.
            return "";
        }
    }

    @Override
    public PaymentConfirmationResponse getUpdatedResponse(PaymentConfirmationResponse response, SelectExtrasResponse selectExtrasResponse) {
        // Delegates to the static form, which returns the very object it was given.
        return updateWithSelection(response, selectExtrasResponse);
    }

    /**
     * Copies the user's selection (flight and fare details of the first two flights, and the seats,
     * bags, meals, IFE and infants of each adult and child) from the booking in session onto the
     * confirmation, in place. Passengers are matched by index.
     */
    public static PaymentConfirmationResponse updateWithSelection(PaymentConfirmationResponse response, SelectExtrasResponse selectExtrasResponse) {
        // A null on either side returns the confirmation untouched, and that may itself be null.
        if (response == null || selectExtrasResponse == null) {
            return response;
        }
        if (!CollectionUtil.isNullOrEmpty(response.getSelectedFlights()) && !CollectionUtil.isNullOrEmpty(selectExtrasResponse.getSelectedFlights())) {
            // Only indexes 0 and 1 are merged, and only while both lists have them: three flights
            // on each side merge two, while a single flight on either side merges one.
            for (int i = 0; i < 2 && i < response.getSelectedFlights().size() && i < selectExtrasResponse.getSelectedFlights().size(); i++) {
                Flight flight = response.getSelectedFlights().get(i);
                Flight selectedFlight = selectExtrasResponse.getSelectedFlights().get(i);
                Utils.updateFlight(flight, selectedFlight);
                // The fare is merged apart from the flight, taking each flight's selected fare.
                Utils.updateFareType(flight.getSelectedFare(), selectedFlight.getSelectedFare());
            }
        }
        if (!CollectionUtil.isNullOrEmpty(selectExtrasResponse.getPassengerList()) && response.getPassengerList() != null) {
            // The loop is bounded by the shorter list, so 3 confirmation passengers against 4
            // session passengers merges 3.
            for (int i = 0; i < selectExtrasResponse.getPassengerList().size() && i < response.getPassengerList().size(); i++) {
                PassengerList selected = selectExtrasResponse.getPassengerList().get(i);
                // The type is compared exactly; any other type, or null, leaves the confirmation
                // passenger at that index as it was.
                if ("Adult".equals(selected.getPassengerType()) || "Child".equals(selected.getPassengerType())) {
                    PassengerList passenger = response.getPassengerList().get(i);
                    // Each of the five values is passed from the session passenger as it stands,
                    // null included.
                    passenger.setAccompanyingInfant(selected.getAccompanyingInfant());
                    passenger.setSelectedSeatInfos(selected.getSelectedSeatInfos());
                    passenger.setSelectedBaggageInfos(selected.getSelectedBaggageInfos());
                    passenger.setSelectedMealsInfos(selected.getSelectedMealsInfos());
                    passenger.setSelectedIfeInfos(selected.getSelectedIfeInfos());
                }
            }
        }
        return response;
    }
}
