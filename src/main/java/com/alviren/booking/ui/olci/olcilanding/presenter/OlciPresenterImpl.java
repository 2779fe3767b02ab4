package com.alviren.booking.ui.olci.olcilanding.presenter;

import android.text.TextUtils;

import com.alviren.booking.AlviRenApp;
import com.alviren.booking.api.AlviRenError;
import com.alviren.booking.api.models.AirportCategory;
import com.alviren.booking.api.models.AirportListItem;
import com.alviren.booking.api.models.BookingDetails;
import com.alviren.booking.api.models.CheckinBoardingPass;
import com.alviren.booking.api.models.ErrorResponse;
import com.alviren.booking.api.models.OlciValidatePnrResponse;
import com.alviren.booking.api.responses.AirportListResponse;
import com.alviren.booking.api.responses.MyBookingResponse;
import com.alviren.booking.api.responses.OlciCheckinResponse;
import com.alviren.booking.api.responses.OlciQuestionaireResponse;
import com.alviren.booking.preferences.AlviRenPreferenceManager;
import com.alviren.booking.ui.olci.base.presenter.OLCIQuestionnairePresenterImpl;
import com.alviren.booking.ui.olci.base.view.interfaces.OLCIQuestionnaireView;
import com.alviren.booking.ui.olci.olcilanding.presenter.interfaces.CheckInInteractor;
import com.alviren.booking.ui.olci.olcilanding.presenter.interfaces.CheckInPresenter;
import com.alviren.booking.ui.olci.olcilanding.view.interfaces.CheckInView;
import com.alviren.booking.utils.DateUtils;
import com.alviren.booking.utils.FileUtils;
import com.alviren.booking.utils.Logger;
import com.alviren.booking.utils.ViewUtils;
import com.alviren.booking.utils.collection.CollectionUtil;
import com.alviren.booking.utils.resource.AppResourceFile;
import com.alviren.booking.utils.resource.MasterResourceFile;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.List;

import retrofit2.Response;

/**
 * Controller for the Check In screen to perform
 * Business functionalities of Check In screen
 */

public class OlciPresenterImpl implements CheckInPresenter {

    /**
     * Set as the flight type on every booking that getUpcomingFlights returns.
     */
    public static final String FLIGHT_TYPE_UPCOMING = "Upcoming";
    /**
     * Used both to turn the current time into a comparable Date and to parse each booking's
     * departure time. The pattern has no zone, so SimpleDateFormat parses in the device's default
     * zone.
     */
    public static final String DEPARTURE_TIME_API_DATE_FORMAT = "yyyy-MM-dd'T'HH:mm:ss";

    /**
     * The largest number of trips passed to the view by getUpcomingTripsList.
     */
    private static final int UPCOMING_TRIP_LIST_SIZE = 4;

    private CheckInView checkView;
    private final CheckInInteractor checkInInteractor;

    /**
     * Constructor for the {@link OlciPresenterImpl} class
     * which takes the UI variable as paramater
     *
     * @param view UI variable
     */
    public OlciPresenterImpl(CheckInView view) {
        this.checkView = view;
        checkInInteractor = new OlciInteractorImpl();
    }

    /**
     * Mathod to call the questionnaire api
     */
    private void callQuestionnaire() {
        // A separate questionnaire presenter with its own throwaway view. Progress callbacks are
        // left empty, so no progress is shown. Results reach the screen only while a view is still
        // attached.
        new OLCIQuestionnairePresenterImpl(new OLCIQuestionnaireView() {
            @Override
            public void hideProgress() {

            }

            @Override
            public void onQuestionnaireFailure(AlviRenError errror) {
                if (checkView == null) {
                    return;
                }
                checkView.showQuestionaireError();
            }

            @Override
            public void onQuestionnaireSuccess(OlciQuestionaireResponse response) {
                if (checkView == null) {
                    return;
                }
                checkView.showQuestionaireSuccess(response);
            }

            @Override
            public void showProgress() {

            }
        }).callQuestionnaire();
    }

    /**
     * Callback for the Boarding Pass API. when the API call successes or fails.
     */
    private CheckInInteractor.getBoardingPassListener getBoardingPassListener() {
        return new CheckInInteractor.getBoardingPassListener() {
            @Override
            public void onFailure(AlviRenError errorModel) {

                Logger.v("Boarding api failed");
                handleOlciError(errorModel);
            }

            @Override
            public void onSuccess(Response<CheckinBoardingPass> response) {
                Logger.v("check in api success");
                // The check-in security token comes back as a response header and is saved before
                // the view is updated. Each successful call saves the token from its own response.
                String securityToken = response.headers().get("securityToken");
                AlviRenPreferenceManager.getInstance().saveCheckInSecurityToken(securityToken);
                if (checkView == null) {
                    return;
                }
                checkView.showBoardingPass(response.body());
            }
        };
    }

    /**
     * Callback for the Validate Api. when the API call successes or fails.
     */
    private CheckInInteractor.OnCheckInFinishedListener getCheckinCallListener() {
        return new CheckInInteractor.OnCheckInFinishedListener() {
            @Override
            public void onFailure(AlviRenError errorModel) {

                Logger.v("check in api failed");
                // The first error detail's key is preferred, then the message, then errMessage.
                // The flag is true when a key is passed and false when plain text is passed.
                if (errorModel.getErrorDetails() == null) {
                    checkView.showError(ViewUtils.getResourceValue("Alert_flight_general_error"), false);
                } else if (!CollectionUtil.isNullOrEmpty(errorModel.getErrorDetails().getErrorDet())) {
                    checkView.showError(errorModel.getErrorDetails().getErrorDet().get(0).getCmskey(), true);
                } else if (errorModel.getErrorDetails().getMessage() != null) {
                    checkView.showError(errorModel.getErrorDetails().getMessage(), false);
                } else {
                    checkView.showError(errorModel.getErrorDetails().getErrMessage(), false);
                }
            }

            @Override
            public void onSuccess(Response<OlciValidatePnrResponse> response) {
                Logger.v("check in api success");
                String securityToken = response.headers().get("securityToken");
                AlviRenPreferenceManager.getInstance().saveCheckInSecurityToken(securityToken);
                if (checkView == null) {
                    return;
                }
                checkView.showSuccess(response.body());
            }
        };
    }

    /**
     * Callback for the My Bookings Api. when the API call successes or fails.
     */
    private CheckInInteractor.onMyBookingsFinishedListener getMyBookingsFinishedListener() {
        return new CheckInInteractor.onMyBookingsFinishedListener() {

            @Override
            public void onFailure(AlviRenError errror) {
                Logger.v("Bookings api failed");
                if (checkView == null) {
                    return;
                }
                // The error is reported before progress is hidden.
                checkView.onMyBookingsError(errror);
                checkView.hideProgress();
            }

            @Override
            public void onSuccess(Response<MyBookingResponse> response) {
                Logger.v("Bookings Api success");
                if (checkView == null) {
                    return;
                }
                checkView.hideProgress();
                // Bookings are cached and passed on only when there is at least one detail. On an
                // empty result the stored booking list file is deleted and the view gets no
                // success callback, only hideProgress.
                if (response.body().getDetails() != null && !response.body().getDetails().isEmpty()) {
                    AlviRenApp.saveBookingDetailsResponse(response.body());
                    checkView.onMyBookingsSuccess(response.body());
                } else {
                    FileUtils.delete(AppResourceFile.BOOKING_LIST.getFileName());
                }
            }
        };
    }

    /**
     * Method to handle Error if any of the API calls fails
     *
     * @param errorModel Error model
     */
    private void handleOlciError(AlviRenError errorModel) {

        // The view is cleared in onDestroy, so a late callback returns here without touching it.
        if (checkView == null) {
            return;
        }
        // Precedence: a non-empty key on the first error detail, then the key on the error details
        // themselves, then the general alert text. The flag is true with a key and false with
        // already resolved text.
        if (errorModel != null && errorModel.getErrorDetails() != null && !CollectionUtil.isNullOrEmpty(errorModel.getErrorDetails().getErrorDet())
                && errorModel.getErrorDetails().getErrorDet().size() > 0 && errorModel.getErrorDetails().getErrorDet().get(0) != null &&
                !TextUtils.isEmpty(errorModel.getErrorDetails().getErrorDet().get(0).getCmskey())) {
            checkView.showError(errorModel.getErrorDetails().getErrorDet().get(0).getCmskey(), true);
        } else if (errorModel != null && errorModel.getErrorDetails() != null && errorModel.getErrorDetails().getCmsKey() != null) {
            checkView.showError(errorModel.getErrorDetails().getCmsKey(), true);
        } else {
            checkView.showError(ViewUtils.getResourceValue("Alert_flight_general_error"), false);
        }
    }

    /**
     * Callback for the Questionnaire Api. when the API call successes or fails.
     */
    private CheckInInteractor.OnQuestionaireFinishedListener questionaireCheckinCallListener() {
        return new CheckInInteractor.OnQuestionaireFinishedListener() {
            @Override
            public void onFailure(AlviRenError errorModel) {
                Logger.v("check in api failed");
                checkView.showQuestionaireError();
            }

            @Override
            public void onSuccess(Response<OlciQuestionaireResponse> response) {
                Logger.v("check in api success");
                String securityToken = response.headers().get("securityToken");
                AlviRenPreferenceManager.getInstance().saveCheckInSecurityToken(securityToken);
                checkView.showQuestionaireSuccess(response.body());
            }

        };
    }

    /**
     * Callback for the Rerieve Api. when the API call successes or fails.
     */
    private CheckInInteractor.OnRetrieveFinishedListener retrieveCheckinCallListener() {
        return new CheckInInteractor.OnRetrieveFinishedListener() {
            @Override
            public void onFailure(AlviRenError errorModel) {
                Logger.v("check in api failed");
                handleOlciError(errorModel);
            }

            @Override
            public void onSuccess(Response<OlciCheckinResponse> response) {
                Logger.v("check in api success");
                String securityToken = response.headers().get("securityToken");
                AlviRenPreferenceManager.getInstance().saveCheckInSecurityToken(securityToken);
                if (checkView == null) {
                    return;
                }
                checkView.showRetrieveSuccess(response.body());
            }
        };
    }

    /**
     * Logic to call the Questionaire API
     */
    @Override
    public void callQuestionaire() {
        callQuestionnaire();
    }

    /**
     * Logic to get the Bookings which are only Active from the total Bookings list (Upcoming and Past Bookings)
     *
     * @param bookingDetails Booking List
     */
    @Override
    public List<BookingDetails> getActiveBookingList(List<BookingDetails> bookingDetails) {
        // Every booking in the input gets its cities filled in, including inactive ones. Only
        // bookings whose status is exactly "ACTIVE" are returned.
        List<BookingDetails> list = new ArrayList<>();
        for (int i = 0; i < bookingDetails.size(); i++) {
            BookingDetails details = bookingDetails.get(i);
            details.setDepartingCity(getAirportCity(details.getBoardAirport()));
            details.setArrivalCity(getAirportCity(details.getOffAirport()));
            if (details.getStatus().equals("ACTIVE")) {
                list.add(details);
            }
        }
        return list;
    }

    /**
     * Method to get the City by passing the airport Code.
     *
     * @param airportCode Airport Code
     * @return String City
     */
    public String getAirportCity(String airportCode) {
        // The airport list file is read again on every call, so getActiveBookingList does two
        // reads per booking. Only the first category is searched. The result is null when the file
        // is absent or no key matches the code.
        AirportListResponse response = (AirportListResponse) FileUtils.readObjectFromFile(MasterResourceFile.AIRPORT_LIST.getFileName());
        if (response != null) {
            List<AirportListItem> airportListItem = response.getCategory().get(0).getItem();
            for (int i = 0; i < airportListItem.size(); i++) {
                if (airportListItem.get(i).getKey().equals(airportCode)) {
                    return airportListItem.get(i).getCity();
                }
            }
        }
        return null;
    }

    /**
     * Method to call the boarding pass api
     */
    @Override
    public void getBoardingPasses() {
        checkInInteractor.callBoardingPassApi(getBoardingPassListener());
    }

    /**
     * calls api to get my bookings
     */
    @Override
    public void getMyBookings() {
        checkInInteractor.getMyBookings(getMyBookingsFinishedListener());
    }

    /**
     * Method for the logic of Sorting the List of Upcoming Bookings by nearest boarding time
     * from the Total Active list.
     *
     * @param bookingFlights Total List
     * @return Sorted Upcoming Bookings List
     */
    @Override
    public List<BookingDetails> getSortedTripList(List<BookingDetails> bookingFlights) {
        List<BookingDetails> upcomingFlights = new ArrayList<>();
        // Get current date of the device to compare the upcoming flights
        Date currentServerDate = DateUtils.getDate(DateUtils.getFormattedCurrentDay(DEPARTURE_TIME_API_DATE_FORMAT), DEPARTURE_TIME_API_DATE_FORMAT);

        // Get a List of date sorted trips by the current booking date
        for (int j = 0; j < bookingFlights.size(); j++) {
            BookingDetails bookingDetails = bookingFlights.get(j);
            // Keeps ACTIVE bookings for which DateUtils.isFutureDate returns true. The output is
            // a new list, and the input is left unchanged.
            if (bookingDetails.getStatus().equals("ACTIVE")) {
                Date departureTime = DateUtils.getDate(bookingDetails.getDepTime(), DEPARTURE_TIME_API_DATE_FORMAT);
                boolean isFutureDate = DateUtils.isFutureDate(currentServerDate, departureTime);
                if (isFutureDate) {
                    upcomingFlights.add(bookingDetails);
                }
            }
        }

        // Sort the upcoming flights list by date
        if (upcomingFlights.size() > 0) {
            Collections.sort(upcomingFlights, new Comparator<BookingDetails>() {
                // One formatter per comparator. It is used only inside this single sort call.
                DateFormat f = new SimpleDateFormat(DEPARTURE_TIME_API_DATE_FORMAT);

                @Override
                public int compare(BookingDetails bookingDetails1, BookingDetails bookingDetails2) {
                    try {
                        return f.parse(bookingDetails1.getDepTime()).compareTo(f.parse(bookingDetails2.getDepTime()));
                    } catch (ParseException e) {
                        // Any departure time that does not match the pattern aborts the whole
                        // sort.
                        throw new IllegalArgumentException(e);
                    }
                }
            });
        }
        return upcomingFlights;
    }

    /**
     * Method for the logic of getting the List of Upcoming Bookings
     * from the Total Active List.
     *
     * @param bookingFlights Total list
     * @return Upcoming Bookings List
     */
    @Override
    public List<BookingDetails> getUpcomingFlights(List<BookingDetails> bookingFlights) {

        List<BookingDetails> upcomingFlights = new ArrayList<>();

        // A null or empty input gives null, while an input with no matches gives an empty list, so
        // callers must handle both.
        if (CollectionUtil.isNullOrEmpty(bookingFlights)) return null;

        Date currentServerDate = DateUtils.getDate(DateUtils.getFormattedCurrentDay(DEPARTURE_TIME_API_DATE_FORMAT), DEPARTURE_TIME_API_DATE_FORMAT);

        for (int j = 0; j < bookingFlights.size(); j++) {
            BookingDetails bookingDetails = bookingFlights.get(j);
            if (bookingDetails.getStatus().equals("ACTIVE")) {
                Date departureTime = DateUtils.getDate(bookingDetails.getDepTime(), DEPARTURE_TIME_API_DATE_FORMAT);
                boolean isFutureDate = DateUtils.isFutureDate(currentServerDate, departureTime);
                // A null open-for-check-in flag counts as closed. Matching bookings are changed in
                // place by having their flight type set.
                if (isFutureDate && bookingDetails.getOpenForCheckin() != null && bookingDetails.getOpenForCheckin()) {
                    bookingDetails.setFlightType(FLIGHT_TYPE_UPCOMING);
                    upcomingFlights.add(bookingDetails);
                }
            }
        }
        return upcomingFlights;
    }

    /**
     * Method for getting Upcoming Bookings List
     * We are showing only the first 4 Items in the list.
     *
     * @param flightTripList Upcoming Bookings list
     */
    @Override
    public void getUpcomingTripsList(List<BookingDetails> flightTripList) {
        // The result is a subList view backed by the given list, not a copy. For example, 6 trips
        // gives the first 4, 3 trips gives all 3, and an empty list is passed through.
        List<BookingDetails> upcomingTripsList = (flightTripList.size() > UPCOMING_TRIP_LIST_SIZE)
                ? flightTripList.subList(0, UPCOMING_TRIP_LIST_SIZE)
                : flightTripList;
        checkView.getUpComingBookingList(upcomingTripsList);
    }

    @Override
    public void onDestroy() {
        // Callbacks that check for a null view stop updating the screen after this.
        checkView = null;
    }

    /**
     * Method to read the Booking Response from the A File.
     */
    @Override
    public List<BookingDetails> readBookingListFromFile() {
        MyBookingResponse myBookingResponse = (MyBookingResponse) FileUtils.readObjectFromFile(AppResourceFile.BOOKING_LIST.getFileName());
        // This never returns null. A missing file or an empty details list gives an empty list.
        List<BookingDetails> bookingList = new ArrayList<>();
        if (myBookingResponse != null) {
            if (myBookingResponse.getDetails() != null && !myBookingResponse.getDetails().isEmpty()) {
                bookingList = myBookingResponse.getDetails();
            }
        }
        return bookingList;
    }

    /**
     * Method for retrieve call
     */
    @Override
    public void retrieveCheckinPnr() {
        checkInInteractor.retrieveCheckinPnr(retrieveCheckinCallListener());
    }

    /**
     * Method for Validate API
     *
     * @param pnrCredentials    PNR Credentials
     */
    @Override
    public void validateApi(String pnrCredentials, String lastName, boolean checkValidateApis) {
        checkInInteractor.validateApi(pnrCredentials, lastName, checkValidateApis, getCheckinCallListener());
    }
}
