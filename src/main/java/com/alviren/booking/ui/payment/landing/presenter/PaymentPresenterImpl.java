/*
 * Drives the payment landing screen. Each server step shows the view's progress, calls
 * ApiManager's API with an absolute URL built by AppURLHelper, then hides progress and reports
 * success or failure to the view. The only shared state is the view reference: onDestroy nulls it,
 * and every network method and every callback checks it first, so answers that arrive later are
 * dropped without touching the screen. Payment-method checks read the booking the view holds, and
 * prepareFareListRequest turns the selected flights, passengers and pricing keys into a fare-rules
 * request without any network call.
 */
package com.alviren.booking.ui.payment.landing.presenter;

import android.text.TextUtils;

import com.alviren.booking.api.AlviRenCallback;
import com.alviren.booking.api.AlviRenError;
import com.alviren.booking.api.ApiManager;
import com.alviren.booking.api.helpers.AppURLHelper;
import com.alviren.booking.api.models.Flight;
import com.alviren.booking.api.models.PassengerList;
import com.alviren.booking.api.models.PaymentMethod;
import com.alviren.booking.api.models.farerules.DeparturePeriod;
import com.alviren.booking.api.models.farerules.FareListRequest;
import com.alviren.booking.api.models.farerules.FlightSegment;
import com.alviren.booking.api.models.farerules.FlightSegments;
import com.alviren.booking.api.models.farerules.Passenger;
import com.alviren.booking.api.models.farerules.Passengers;
import com.alviren.booking.api.models.farerules.PricingKeyInfo;
import com.alviren.booking.api.requests.AvailabilityRequest;
import com.alviren.booking.api.requests.PayLaterRequest;
import com.alviren.booking.api.requests.PaymentConvertCurrencyRequest;
import com.alviren.booking.api.requests.SaveCardRequest;
import com.alviren.booking.api.responses.PayLaterResponse;
import com.alviren.booking.api.responses.PaymentConfirmationResponse;
import com.alviren.booking.api.responses.PaymentConvertCurrencyResponse;
import com.alviren.booking.api.responses.RetrievePnrResponse;
import com.alviren.booking.api.responses.SaveCardDetailsResponse;
import com.alviren.booking.api.responses.SelectExtrasResponse;
import com.alviren.booking.preferences.AlviRenPreferenceManager;
import com.alviren.booking.ui.payment.card.presenter.CardFragmentPresenterImpl;
import com.alviren.booking.ui.payment.landing.presenter.interfaces.PaymentPresenter;
import com.alviren.booking.ui.payment.landing.view.interfaces.PaymentView;
import com.alviren.booking.utils.DateUtils;
import com.alviren.booking.utils.Utils;
import com.alviren.booking.utils.collection.CollectionUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import retrofit2.Call;
import retrofit2.Response;

/**
 * Presenter of the payment landing screen. Payment options come from the booking in session; every
 * call goes to the booking host through ApiManager and its answer goes to the view while one is
 * attached.
 */
public class PaymentPresenterImpl implements PaymentPresenter {

    /**
     * Method codes. isPaymentMethodAvailable matches them exactly against
     * PaymentMethod.methodCode, while callSaveReservation compares its argument with PAY_LATER and
     * VOUCHER ignoring case. So "pl" routes to pay later there but would not count as offered.
     */
    private static final String PAY_LATER = "PL";
    private static final String CARD = "CC";
    private static final String VOUCHER = "VCHR";

    /**
     * Null after onDestroy; checked before every use, including inside the asynchronous callbacks,
     * since an answer may land after the screen is gone.
     */
    private PaymentView view;

    public PaymentPresenterImpl(PaymentView view) {
        this.view = view;
    }

    /**
     * The payment methods that the booking in session offers; null without a booking.
     */
    @Override
    public List<PaymentMethod> availablePaymentMethods() {
        // Both a detached view and a view with no booking give null, which
        // isPaymentMethodAvailable turns into "not available".
        if (view == null || view.getSelectExtrasResponse() == null) {
            return null;
        }
        return view.getSelectExtrasResponse().getPaymentMethods();
    }

    @Override
    public boolean isPayLaterAvailable() {
        return isPaymentMethodAvailable(PAY_LATER);
    }

    @Override
    public boolean isCardOptionAvailable() {
        return isPaymentMethodAvailable(CARD);
    }

    @Override
    public boolean isVoucherOptionAvailable() {
        return isPaymentMethodAvailable(VOUCHER);
    }

    /**
     * Linear scan of the booking's methods. Null entries are skipped and the first exact code
     * match returns true, so a duplicate code changes nothing. Example: methods [null, VCHR] asked
     * for CARD give false.
     */
    private boolean isPaymentMethodAvailable(String methodCode) {
        List<PaymentMethod> paymentMethods = availablePaymentMethods();
        if (paymentMethods == null) {
            return false;
        }
        for (PaymentMethod paymentMethod : paymentMethods) {
            if (paymentMethod != null && methodCode.equals(paymentMethod.methodCode)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void callItinerary() {
        getItinerary(AppURLHelper.getAbsoluteURLFor("/itinerary"));
    }

    /**
     * Drops the points redeemed so far and reloads the itinerary with the full amount due.
     */
    @Override
    public void callItineraryForCancelPoints() {
        getItinerary(AppURLHelper.getAbsoluteURLFor("/itinerary/points/cancel"));
    }

    /**
     * Shared by both itinerary loads; only the URL differs.
     */
    private void getItinerary(String url) {
        if (view == null) return;
        view.showProgress();
        // showProgress here is matched by hideProgress in both callback branches, but only while
        // the view is still attached.
        ApiManager.getInstance().getAPI().getItinerary(url, new AlviRenCallback<SelectExtrasResponse>() {
            @Override
            public void onSuccess(Call<SelectExtrasResponse> call, Response<SelectExtrasResponse> response) {
                if (view == null) return;
                view.hideProgress();
                SelectExtrasResponse selectExtrasResponse = response.body();
                // True only when the body, its PNR information and the GDS value all exist and the
                // value is Boolean.TRUE. A null Boolean gives false, and a null body also gives
                // false and is still passed on as a success.
                boolean gds = selectExtrasResponse != null && selectExtrasResponse.getPnrInformation() != null
                        && Boolean.TRUE.equals(selectExtrasResponse.getPnrInformation().getGds());
                view.onItinerarySuccess(selectExtrasResponse, gds);
            }

            @Override
            public void onFailure(Call<SelectExtrasResponse> call, AlviRenError error) {
                if (view == null) return;
                view.hideProgress();
                view.onItineraryError(error);
            }
        });
    }

    /**
     * Saves the changed reservation of the PNR before it is paid, then lets the chosen method go
     * on: pay later ("PL"), voucher ("VCHR"), or any other method through onSaveReservationSuccess.
     */
    @Override
    public void callSaveReservation(String pnr, final String paymentMethod) {
        if (view == null) return;
        view.showProgress();
        // The PNR becomes the last path segment; for PNR ABC123 the path ends in
        // /modify/reservation/save/ABC123.
        String url = AppURLHelper.getAbsoluteURLFor("/modify/reservation/save/" + pnr);
        ApiManager.getInstance().getAPI().saveReservation(url, new AlviRenCallback<RetrievePnrResponse>() {
            @Override
            public void onSuccess(Call<RetrievePnrResponse> call, Response<RetrievePnrResponse> response) {
                if (view == null) return;
                view.hideProgress();
                // An empty body counts as a failure even on an HTTP success, so the pay-later and
                // voucher handlers always get a non-null reservation.
                if (response.body() == null) {
                    view.onSaveReservationFailure();
                } else if (PAY_LATER.equalsIgnoreCase(paymentMethod)) {
                    view.onAgreePayLaterSuccess(response.body());
                } else if (VOUCHER.equalsIgnoreCase(paymentMethod)) {
                    view.onAgreePayVoucherSuccess(response.body());
                } else {
                    view.onSaveReservationSuccess();
                }
            }

            @Override
            public void onFailure(Call<RetrievePnrResponse> call, AlviRenError error) {
                if (view == null) return;
                view.hideProgress();
                view.onSaveReservationFailure();
            }
        });
    }

    @Override
    public void payLater(PayLaterRequest payLaterRequest) {
        if (view == null) return;
        view.showProgress();
        String url = AppURLHelper.getAbsoluteURLFor("/payment/paylater");
        ApiManager.getInstance().getAPI().payLater(url, payLaterRequest, new AlviRenCallback<PayLaterResponse>() {
            @Override
            public void onSuccess(Call<PayLaterResponse> call, Response<PayLaterResponse> response) {
                if (view == null) return;
                view.hideProgress();
                // The body goes to the view as is, so onPayLaterSuccess may receive null.
                view.onPayLaterSuccess(response.body());
            }

            @Override
            public void onFailure(Call<PayLaterResponse> call, AlviRenError error) {
                if (view == null) return;
                view.hideProgress();
                view.onPayLaterError(error);
            }
        });
    }

    /**
     * A card payment's confirmation goes to onCardPaymentConfirmationSuccess, which may save the
     * card first; any other to onPaymentConfirmationSuccess.
     */
    @Override
    public void paymentConfirm(final boolean isCardPayment) {
        if (view == null) return;
        view.showProgress();
        String url = AppURLHelper.getAbsoluteURLFor("/payment/confirm");
        ApiManager.getInstance().getAPI().paymentConfirm(url, new AlviRenCallback<PaymentConfirmationResponse>() {
            @Override
            public void onSuccess(Call<PaymentConfirmationResponse> call, Response<PaymentConfirmationResponse> response) {
                if (view == null) return;
                // The token from the response header is stored before anything else, and an absent
                // header skips the save. Because of the view check above, a reply that arrives
                // after onDestroy stores nothing.
                String securityToken = response.headers().get("securityToken");
                if (securityToken != null) {
                    AlviRenPreferenceManager.getInstance().saveSecurityToken(securityToken);
                }
                view.hideProgress();
                // The handler that runs is fixed by the flag captured at call time, not by the
                // response; the body may be null in either case.
                if (isCardPayment) {
                    view.onCardPaymentConfirmationSuccess(response.body());
                } else {
                    view.onPaymentConfirmationSuccess(response.body());
                }
            }

            @Override
            public void onFailure(Call<PaymentConfirmationResponse> call, AlviRenError error) {
                if (view == null) return;
                view.hideProgress();
                view.onPaymentConfirmationError(error);
            }
        });
    }

    @Override
    public void saveCardDetails(SaveCardRequest saveCardRequest) {
        if (view == null) return;
        view.showProgress();
        // Built with getAbsoluteOpenURLFor, unlike every other URL here, which uses
        // getAbsoluteURLFor.
        String url = AppURLHelper.getAbsoluteOpenURLFor("/api/member/card-details");
        ApiManager.getInstance().getAPI().saveCardDetails(url, saveCardRequest, new AlviRenCallback<SaveCardDetailsResponse>() {
            @Override
            public void onSuccess(Call<SaveCardDetailsResponse> call, Response<SaveCardDetailsResponse> response) {
                if (view == null) return;
                view.hideProgress();
                view.onSaveCardDetailsSuccess(response.body());
            }

            @Override
            public void onFailure(Call<SaveCardDetailsResponse> call, AlviRenError error) {
                if (view == null) return;
                view.hideProgress();
                view.onSaveCardDetailsError(error);
            }
        });
    }

    @Override
    public void callCurrencyConvert(PaymentConvertCurrencyRequest paymentConvertCurrencyRequest) {
        if (view == null) return;
        view.showProgress();
        String url = AppURLHelper.getAbsoluteURLFor("/payment/convertcurrency");
        ApiManager.getInstance().getAPI().convertCurrency(url, paymentConvertCurrencyRequest, new AlviRenCallback<PaymentConvertCurrencyResponse>() {
            @Override
            public void onSuccess(Call<PaymentConvertCurrencyResponse> call, Response<PaymentConvertCurrencyResponse> response) {
                if (view == null) return;
                view.hideProgress();
                // An empty body is turned into an error with AlviRenError.fromResponse, so
                // onConvertCurrencySuccess only ever receives a non-null body from here.
                if (response.body() == null) {
                    view.onConvertCurrencyError(AlviRenError.fromResponse(call, response));
                    return;
                }
                view.onConvertCurrencySuccess(response.body());
            }

            @Override
            public void onFailure(Call<PaymentConvertCurrencyResponse> call, AlviRenError error) {
                if (view == null) return;
                view.hideProgress();
                view.onConvertCurrencyError(error);
            }
        });
    }

    @Override
    public PaymentConfirmationResponse getUpdatedResponse(PaymentConfirmationResponse response) {
        // The work is done by CardFragmentPresenterImpl.updateWithSelection; this presenter only
        // supplies the booking on screen, or null when the view is detached.
        return CardFragmentPresenterImpl.updateWithSelection(response, view != null ? view.getSelectExtrasResponse() : null);
    }

    /**
     * The reloaded itinerary, with what the itinerary answer leaves out (search request, selected
     * flights, passengers, pricing keys) taken over from the booking on screen.
     */
    @Override
    public SelectExtrasResponse updateSelectExtrasResponse(SelectExtrasResponse selectExtrasResponse) {
        // Changes and returns the same object it was given. When either the reload or the current
        // booking is null, the reload comes back unchanged. A field is copied only when it is null
        // or empty, so a non-empty reloaded list is never overwritten.
        SelectExtrasResponse current = view != null ? view.getSelectExtrasResponse() : null;
        if (selectExtrasResponse == null || current == null) {
            return selectExtrasResponse;
        }
        if (selectExtrasResponse.getSearchRequest() == null) {
            selectExtrasResponse.setSearchRequest(current.getSearchRequest());
        }
        if (CollectionUtil.isNullOrEmpty(selectExtrasResponse.getSelectedFlights())) {
            selectExtrasResponse.setSelectedFlights(current.getSelectedFlights());
        }
        if (CollectionUtil.isNullOrEmpty(selectExtrasResponse.getPassengerList())) {
            selectExtrasResponse.setPassengerList(current.getPassengerList());
        }
        if (CollectionUtil.isNullOrEmpty(selectExtrasResponse.getPricingKeyInfo())) {
            selectExtrasResponse.setPricingKeyInfo(current.getPricingKeyInfo());
        }
        return selectExtrasResponse;
    }

    /**
     * The pay-later time left, given in minutes, as hours and minutes: "90" gives "01:30". Text
     * that is not a number is shown as it is.
     */
    @Override
    public String getRemainingTime(String payLaterTime) {
        try {
            // Trimming lets " 150 " parse: 150 / 60 = 2 and 150 % 60 = 30 give "02:30". Hours are
            // not wrapped, so "1500" gives "25:00". Locale.ENGLISH keeps the digits ASCII on any
            // device. A null argument throws inside the try and comes back as null.
            long minutes = Long.parseLong(payLaterTime.trim());
            return String.format(Locale.ENGLISH, "%02d:%02d", minutes / 60, minutes % 60);
        } catch (Exception e) {
            return payLaterTime;
        }
    }

    @Override
    public FareListRequest prepareFareListRequest(boolean isMultiCity, List<Flight> selectedFlights, AvailabilityRequest availabilityRequest, List<PricingKeyInfo> pricingKeyInfos, List<PassengerList> passengers) {
        FareListRequest fareListRequest = new FareListRequest();
        // The multi-city flag wins. Otherwise exactly one flight gives "Oneway", and any other
        // count, zero included, gives "Round-Trip".
        if (isMultiCity) {
            fareListRequest.setTripType("Multi-City");
        } else {
            fareListRequest.setTripType(selectedFlights.size() == 1 ? "Oneway" : "Round-Trip");
        }
        FlightSegments flightSegments = new FlightSegments();
        List<FlightSegment> flightSegmentList = new ArrayList<>();
        // Starts at -1 and is raised at the top of the loop, so the first flight gets id "0" and
        // the second "1".
        int index = -1;
        for (Flight flight : selectedFlights) {
            index++;
            FlightSegment flightSegment = new FlightSegment();
            flightSegment.setOrigin(flight.getOrigin());
            flightSegment.setDestination(flight.getDest());
            // Without a carrier the airline is empty; a present carrier code is trimmed.
            if (flight.getSelectedFare() != null && flight.getSelectedFare().getFareCarrier() != null) {
                flightSegment.setAirline(flight.getSelectedFare().getFareCarrier().trim());
            } else {
                flightSegment.setAirline("");
            }
            flightSegment.setLfId(flight.getLfId());
            flightSegment.setCabin(flight.getSelectedFare().getCabin());
            flightSegment.setFareType(flight.getSelectedFare().getFareTypeName());
            // Without fare information the RBD and fare basis are left unset rather than set to
            // empty text.
            if (flight.getSelectedFare().getFareInformation() != null) {
                // RBD and fare basis come from the first adult fare, else child, else infant.
                String rbd = "";
                String fbc = "";
                if (!CollectionUtil.isNullOrEmpty(flight.getSelectedFare().getFareInformation().getAdultFares()) && flight.getSelectedFare().getFareInformation().getAdultFares().get(0) != null) {
                    rbd = flight.getSelectedFare().getFareInformation().getAdultFares().get(0).getFareClass().trim();
                    fbc = flight.getSelectedFare().getFareInformation().getAdultFares().get(0).getFareBasisCode();
                } else if (!CollectionUtil.isNullOrEmpty(flight.getSelectedFare().getFareInformation().getChildFares()) && flight.getSelectedFare().getFareInformation().getChildFares().get(0) != null) {
                    rbd = flight.getSelectedFare().getFareInformation().getChildFares().get(0).getFareClass().trim();
                    fbc = flight.getSelectedFare().getFareInformation().getChildFares().get(0).getFareBasisCode();
                } else if (!CollectionUtil.isNullOrEmpty(flight.getSelectedFare().getFareInformation().getInfantFares()) && flight.getSelectedFare().getFareInformation().getInfantFares().get(0) != null) {
                    rbd = flight.getSelectedFare().getFareInformation().getInfantFares().get(0).getFareClass().trim();
                    fbc = flight.getSelectedFare().getFareInformation().getInfantFares().get(0).getFareBasisCode();
                }
                flightSegment.setRBD(rbd);
                flightSegment.setFbc(fbc);
            }
            // The first flight, or every flight of a multi-city trip, is outbound.
            flightSegment.setIo(isMultiCity || index == 0 ? "O" : "I");
            flightSegment.setId(Integer.toString(index));
            DeparturePeriod departurePeriod = new DeparturePeriod();
            // Both timestamps are cut down to their day. The end date comes from the arrival time,
            // so an overnight flight spans two days.
            departurePeriod.setStartDate(DateUtils.getDate(flight.getDepartureTime(), "yyyy-MM-dd'T'HH:mm:ss", "yyyy-MM-dd"));
            departurePeriod.setEndDate(DateUtils.getDate(flight.getArrivalTime(), "yyyy-MM-dd'T'HH:mm:ss", "yyyy-MM-dd"));
            flightSegment.setDeparturePeriod(departurePeriod);
            flightSegmentList.add(flightSegment);
        }
        flightSegments.setFlightSegment(flightSegmentList);
        fareListRequest.setFlightSegments(flightSegments);

        Passengers paxs = new Passengers();
        List<Passenger> passengerList = new ArrayList<>();
        // A null passenger list leaves the request with an empty list rather than none.
        if (passengers != null) {
            for (PassengerList passengerInfo : passengers) {
                Passenger passenger = new Passenger();
                passenger.setId(String.valueOf(passengerInfo.getPassengerId()));
                passenger.setName(Utils.getName(passengerInfo));
                passenger.setPaxType(passengerInfo.getPassengerType());
                // Ids are compared as text on both sides, so a numeric passenger id 2 collects the
                // pricing keys whose passenger id renders as "2".
                passenger.setPricingKeys(getPricingKeysOf(pricingKeyInfos, String.valueOf(passengerInfo.getPassengerId())));
                passengerList.add(passenger);
            }
        }
        paxs.setPassenger(passengerList);
        fareListRequest.setPassengers(paxs);
        // Sent as an empty list, not left null.
        fareListRequest.setRulesPreferece(new ArrayList<>());
        return fareListRequest;
    }

    /**
     * The pricing keys whose passenger id, as text, equals the given id.
     */
    private List<String> getPricingKeysOf(List<PricingKeyInfo> pricingKeyInfos, String passengerId) {
        // Never returns null: null pricing info or an empty id gives an empty list. Matches keep
        // the input order, and duplicate keys are kept.
        List<String> pricingKeys = new ArrayList<>();
        if (pricingKeyInfos == null || TextUtils.isEmpty(passengerId)) {
            return pricingKeys;
        }
        for (PricingKeyInfo pricingKeyInfo : pricingKeyInfos) {
            if (passengerId.equals(String.valueOf(pricingKeyInfo.getPaxId()))) {
                pricingKeys.add(pricingKeyInfo.getPricingKey());
            }
        }
        return pricingKeys;
    }

    /**
     * Detaching the view makes every pending answer drop out.
     */
    @Override
    public void onDestroy() {
        // Pending calls are not cancelled. Their callbacks still run and stop at the view check,
        // so hideProgress is not called for them.
        view = null;
    }
}
