/*
 * Serves the profile landing screen: each network method builds a URL, calls the API and hands the
 * result to ProfileView, while the list helpers filter, sort and trim booking lists in memory.
 * Profile and booking answers also update the app-wide caches, and each of the three check-in
 * calls stores the security token from its headers on success before the view hears of it.
 * Check-in failures share handleOlciError, and the manage-booking and questionnaire flows run
 * through their own presenters, with inner adapters here forwarding to the view. onDestroy clears
 * the view, and every use of the view checks it for null first.
 */
package com.alviren.booking.ui.profile.landing.presenter;

import android.text.TextUtils;

import com.alviren.booking.AlviRenApp;
import com.alviren.booking.api.AlviRenCallback;
import com.alviren.booking.api.AlviRenError;
import com.alviren.booking.api.ApiManager;
import com.alviren.booking.api.helpers.AppURLHelper;
import com.alviren.booking.api.manage.BaseManagePresenterImpl;
import com.alviren.booking.api.manage.interfaces.BaseManagePresenter;
import com.alviren.booking.api.manage.interfaces.BaseManageView;
import com.alviren.booking.api.models.AirportListItem;
import com.alviren.booking.api.models.BookingDetails;
import com.alviren.booking.api.models.CheckinBoardingPass;
import com.alviren.booking.api.models.Flight;
import com.alviren.booking.api.models.OlciValidatePnrResponse;
import com.alviren.booking.api.responses.AirportListResponse;
import com.alviren.booking.api.responses.MyBookingResponse;
import com.alviren.booking.api.responses.OlciCheckinResponse;
import com.alviren.booking.api.responses.OlciQuestionaireResponse;
import com.alviren.booking.api.responses.ProfileDetailsResponse;
import com.alviren.booking.api.responses.RetrievePnrResponse;
import com.alviren.booking.api.responses.SavedCardsResponse;
import com.alviren.booking.preferences.AlviRenPreferenceManager;
import com.alviren.booking.ui.constants.APIFlow;
import com.alviren.booking.ui.olci.base.presenter.OLCIQuestionnairePresenterImpl;
import com.alviren.booking.ui.olci.base.view.interfaces.OLCIQuestionnaireView;
import com.alviren.booking.ui.profile.landing.presenter.interfaces.ProfilePresenter;
import com.alviren.booking.ui.profile.landing.views.interfaces.ProfileView;
import com.alviren.booking.utils.DateUtils;
import com.alviren.booking.utils.FileUtils;
import com.alviren.booking.utils.ViewUtils;
import com.alviren.booking.utils.collection.CollectionUtil;
import com.alviren.booking.utils.resource.AppResourceFile;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

/**
 * Presenter of the profile landing screen: loads the member's profile and bookings, logs out, and
 * starts check-in or pay-now for one of the upcoming bookings. Every answer goes to the view
 * while it is attached.
 */
public class ProfilePresenterImpl implements ProfilePresenter {

    /**
     * Pattern of the booking departure times; getSortedTripList reads both now and each departure
     * with it.
     */
    public static final String DEPARTURE_TIME_API_DATE_FORMAT = "yyyy-MM-dd'T'HH:mm:ss";
    /**
     * Tag set on each booking kept by getSortedTripList.
     */
    public static final String FLIGHT_TYPE_UPCOMING = "Upcoming";
    /**
     * The largest number of trips handed to the view by getUpcomingTripsList.
     */
    private static final int UPCOMING_TRIP_LIST_SIZE = 4;

    /**
     * Cleared by onDestroy; answers that arrive afterwards find it null and are dropped.
     */
    private ProfileView view;

    public ProfilePresenterImpl(ProfileView view) {
        this.view = view;
    }

    /**
     * The profile of the logged-in member. A profile that arrives is cached app-wide, so that the
     * other profile screens read the same copy.
     */
    @Override
    public void getProfile() {
        String url = AppURLHelper.getAbsoluteOpenURLFor("/api/member/customer");
        ApiManager.getInstance().getAPI().getProfile(url, new AlviRenCallback<ProfileDetailsResponse>() {
            @Override
            public void onFailure(Call<ProfileDetailsResponse> call, AlviRenError error) {
                if (view == null) {
                    return;
                }
                view.onGetProfileError(error);
            }

            @Override
            public void onSuccess(Call<ProfileDetailsResponse> call, Response<ProfileDetailsResponse> response) {
                if (view == null) {
                    return;
                }
                // The cache is written only when the body carries a member profile, but the view
                // is told of success even when the body or the profile is missing.
                if (response.body() != null && response.body().getMemberProfile() != null) {
                    AlviRenApp.saveProfileDetailsResponse(response.body());
                }
                view.onGetProfileSuccess(response.body());
            }
        });
    }

    /**
     * The member's bookings. A non-empty answer is cached app-wide; an empty one deletes the
     * cached booking list. The view hears both.
     */
    @Override
    public void getMyBookings() {
        String url = AppURLHelper.getAbsoluteOpenURLFor("/api/member/bookings");
        ApiManager.getInstance().getAPI().getMyBookings(url, new AlviRenCallback<MyBookingResponse>() {
            @Override
            public void onFailure(Call<MyBookingResponse> call, AlviRenError error) {
                if (view == null) {
                    return;
                }
                // Progress is hidden on both outcomes, here and in onSuccess.
                view.hideProgress();
                view.onMyBookingsError(error);
            }

            @Override
            public void onSuccess(Call<MyBookingResponse> call, Response<MyBookingResponse> response) {
                if (view == null) {
                    return;
                }
                view.hideProgress();
                MyBookingResponse body = response.body();
                if (body != null && body.getDetails() != null && !body.getDetails().isEmpty()) {
                    AlviRenApp.saveBookingDetailsResponse(body);
                } else {
                    // An empty or missing answer clears the in-memory cache and deletes the stored
                    // booking list file, so old bookings cannot come back from either;
                    // MyBookingPresenterImpl instead leaves its cache as it was in this case.
                    AlviRenApp.saveBookingDetailsResponse(null);
                    FileUtils.delete(AppResourceFile.BOOKING_LIST.getFileName());
                }
                view.onMyBookingsSuccess(body);
            }
        });
    }

    @Override
    public void callLogout() {
        String url = AppURLHelper.getAbsoluteOpenURLFor("/api/member/logout");
        ApiManager.getInstance().getAPI().logout(url, new AlviRenCallback<Void>() {
            @Override
            public void onFailure(Call<Void> call, AlviRenError error) {
                if (view == null) {
                    return;
                }
                // Only the view is told; this presenter clears no local state on logout.
                view.onLogoutFailure(error);
            }

            @Override
            public void onSuccess(Call<Void> call, Response<Void> response) {
                if (view == null) {
                    return;
                }
                view.onLogoutSuccess();
            }
        });
    }

    /**
     * Fills in the cities of every booking and keeps the ones whose status is "ACTIVE".
     */
    @Override
    public List<BookingDetails> getActiveBookingList(List<BookingDetails> bookings) {
        List<BookingDetails> list = new ArrayList<>();
        if (bookings == null) {
            return list;
        }
        for (BookingDetails details : bookings) {
            // Cities are written into the caller's objects for every booking, including those not
            // kept.
            details.setDepartingCity(getAirportCity(details.getBoardAirport()));
            details.setArrivalCity(getAirportCity(details.getOffAirport()));
            // The comparison is case-sensitive, and a null status is simply not kept.
            if ("ACTIVE".equals(details.getStatus())) {
                list.add(details);
            }
        }
        return list;
    }

    /**
     * The city of an airport code from the app's airport list; null when the list is not loaded or
     * the code is unknown.
     */
    private String getAirportCity(String airportCode) {
        AirportListResponse response = AlviRenApp.getAirportList();
        // Only the first category's items are searched and the first matching key wins; a null
        // airportCode never matches, since equals is called on the item's key.
        if (response != null && !CollectionUtil.isNullOrEmpty(response.getCategory())) {
            List<AirportListItem> airportListItems = response.getCategory().get(0).getItem();
            if (airportListItems != null) {
                for (AirportListItem item : airportListItems) {
                    if (item.getKey() != null && item.getKey().equals(airportCode)) {
                        return item.getCity();
                    }
                }
            }
        }
        return null;
    }

    /**
     * The active bookings that have not departed yet, nearest departure first.
     */
    @Override
    public List<BookingDetails> getSortedTripList(List<BookingDetails> bookings) {
        List<BookingDetails> upcomingFlights = new ArrayList<>();
        // now is made by formatting the current moment with the API pattern and reading it back
        // through DateUtils, so it passes through the same pattern as the departure times it is
        // compared with.
        Date now = DateUtils.getDate(DateUtils.getFormattedCurrentDay(DEPARTURE_TIME_API_DATE_FORMAT), DEPARTURE_TIME_API_DATE_FORMAT);
        // bookings must not be null here: unlike getActiveBookingList, this method has no null
        // check.
        for (BookingDetails bookingDetails : bookings) {
            if ("ACTIVE".equals(bookingDetails.getStatus())
                    && DateUtils.isFutureDate(now, DateUtils.getDate(bookingDetails.getDepTime(), DEPARTURE_TIME_API_DATE_FORMAT))) {
                bookingDetails.setFlightType(FLIGHT_TYPE_UPCOMING);
                upcomingFlights.add(bookingDetails);
            }
        }
        Collections.sort(upcomingFlights, new Comparator<BookingDetails>() {
            // One SimpleDateFormat serves the whole sort; the comparator lives only inside this
            // single Collections.sort call.
            DateFormat format = new SimpleDateFormat(DEPARTURE_TIME_API_DATE_FORMAT);

            @Override
            public int compare(BookingDetails first, BookingDetails second) {
                try {
                    // Every kept departure time must parse with the API pattern; a ParseException
                    // is rethrown as IllegalArgumentException and ends the sort.
                    return format.parse(first.getDepTime()).compareTo(format.parse(second.getDepTime()));
                } catch (ParseException e) {
                    throw new IllegalArgumentException(e);
                }
            }
        });
        return upcomingFlights;
    }

    /**
     * Hands the first UPCOMING_TRIP_LIST_SIZE trips to the view.
     */
    @Override
    public void getUpcomingTripsList(List<BookingDetails> bookings) {
        if (view == null) {
            return;
        }
        // With six bookings the first four are copied into a new list; with four or fewer the
        // caller's list itself is passed on. bookings must not be null.
        List<BookingDetails> upcomingTrips = bookings.size() > UPCOMING_TRIP_LIST_SIZE
                ? new ArrayList<>(bookings.subList(0, UPCOMING_TRIP_LIST_SIZE))
                : bookings;
        view.getUpComingBookingList(upcomingTrips);
    }

    /**
     * The CMS text of a tier name (e.g. "GOLD"); the name itself when the CMS has no text for it.
     */
    @Override
    public String getTierCMSValue(String tier) {
        // Null and empty tier names both give an empty string without a lookup.
        if (TextUtils.isEmpty(tier)) {
            return "";
        }
        // A missing key gives null here instead of a placeholder, which lets the raw tier name
        // serve as the fallback.
        String value = ViewUtils.getResourceValueAsNullIfKeyNotPresent(tier);
        return value != null ? value : tier;
    }

    /**
     * The share of the bar already earned, as a whole percentage: with 5000 points still required
     * out of 20000, "75". A total of zero or a value that is not a number gives "0".
     */
    @Override
    public String getPercentageForNextTire(String requiredPoints, String totalPoints) {
        try {
            // Surrounding spaces are allowed; a null argument or a non-number throws, and the
            // catch below turns that into "0".
            long required = Long.parseLong(requiredPoints.trim());
            long total = Long.parseLong(totalPoints.trim());
            if (total <= 0) {
                return "0";
            }
            // Integer division truncates: 1 required of 3 total gives 200 / 3 = 66. More required
            // than total gives a negative value, clamped to 0; a negative requirement gives more
            // than 100, clamped to 100.
            long percentage = ((total - required) * 100) / total;
            return String.valueOf(Math.max(0, Math.min(100, percentage)));
        } catch (Exception e) {
            return "0";
        }
    }

    /**
     * Validates the booking for online check-in. The check-in security token comes back as a
     * response header and is saved before the view hears the answer.
     */
    @Override
    public void validateApi(final String bookingReference, final String lastName, boolean forceValidate) {
        // The booking reference and last name are placed in the path as given, and forceValidate
        // becomes the validateApis query value.
        String url = AppURLHelper.getAbsoluteOLCIURLFor("/api/v1/pnr/validate/" + bookingReference + "/" + lastName
                + "?validateApis=" + forceValidate);
        ApiManager.getInstance().getAPI().validateCheckinApi(url, new AlviRenCallback<OlciValidatePnrResponse>() {
            @Override
            public void onFailure(Call<OlciValidatePnrResponse> call, AlviRenError error) {
                // Failures of all three check-in calls go through handleOlciError, which also
                // hides the progress.
                handleOlciError(error);
            }

            @Override
            public void onSuccess(Call<OlciValidatePnrResponse> call, Response<OlciValidatePnrResponse> response) {
                if (view == null) {
                    return;
                }
                // Saved before the view is called, so the token is already stored when the view
                // acts on the answer.
                saveCheckInSecurityToken(response);
                view.showOlciSuccess(response.body(), bookingReference, lastName);
            }
        });
    }

    @Override
    public void retrieveCheckinPnr() {
        String url = AppURLHelper.getAbsoluteOLCIURLFor("/api/v1/pnr/retrieve");
        ApiManager.getInstance().getAPI().retrieveCheckInPnr(url, new AlviRenCallback<OlciCheckinResponse>() {
            @Override
            public void onFailure(Call<OlciCheckinResponse> call, AlviRenError error) {
                handleOlciError(error);
            }

            @Override
            public void onSuccess(Call<OlciCheckinResponse> call, Response<OlciCheckinResponse> response) {
                if (view == null) {
                    return;
                }
                saveCheckInSecurityToken(response);
                view.showRetrieveSuccess(response.body());
            }
        });
    }

    @Override
    public void getBoardingPasses() {
        String url = AppURLHelper.getAbsoluteOLCIURLFor("/api/v1/BoardingPass/BoardingPass");
        ApiManager.getInstance().getAPI().getBoardingPasses(url, new AlviRenCallback<CheckinBoardingPass>() {
            @Override
            public void onFailure(Call<CheckinBoardingPass> call, AlviRenError error) {
                handleOlciError(error);
            }

            @Override
            public void onSuccess(Call<CheckinBoardingPass> call, Response<CheckinBoardingPass> response) {
                if (view == null) {
                    return;
                }
                saveCheckInSecurityToken(response);
                view.showBoardingPass(response.body());
            }
        });
    }

    @Override
    public void callQuestionaire() {
        // The questionnaire is loaded by its own presenter; its progress callbacks do nothing
        // here, and on failure the view is told without the error.
        new OLCIQuestionnairePresenterImpl(new OLCIQuestionnaireView() {
            @Override
            public void showProgress() {
            }

            @Override
            public void hideProgress() {
            }

            @Override
            public void onQuestionnaireSuccess(OlciQuestionaireResponse response) {
                if (view == null) {
                    return;
                }
                view.showQuestionaireSuccess(response);
            }

            @Override
            public void onQuestionnaireFailure(AlviRenError error) {
                if (view == null) {
                    return;
                }
                view.showQuestionaireError();
            }
        }).callQuestionnaire();
    }

    /**
     * Opens the booking for managing (manage session first, then the booking) and hands it to the
     * view with the flow that asked for it.
     */
    @Override
    public void callRetrievePNR(String bookingReference, String lastName, final APIFlow requestFrom) {
        // Progress is shown before the manage session starts and is hidden on every outcome except
        // a pay-now success.
        if (view != null) {
            view.showProgress();
        }
        BaseManagePresenter managePresenter = new BaseManagePresenterImpl(new BaseManageView() {
            // Nothing is done when the session starts; a session failure is reported like a
            // retrieval failure, with the flow that asked for it.
            @Override
            public void onInitSuccess(String webSessionID) {
            }

            @Override
            public void onInitFailure(AlviRenError alviRenError) {
                if (view == null) {
                    return;
                }
                view.hideProgress();
                view.onRetrievePNRError(alviRenError, requestFrom);
            }

            @Override
            public void onRetrievePNRSuccess(RetrievePnrResponse response) {
                if (view == null) {
                    return;
                }
                // Pay-now keeps the progress up until the payment page opens.
                if (requestFrom != APIFlow.RETRIEVE_PNR_PROFILE_PAY_NOW) {
                    view.hideProgress();
                }
                view.onRetrievePNRSuccess(response, requestFrom);
            }

            @Override
            public void onRetrievePNRFailure(AlviRenError alviRenError) {
                if (view == null) {
                    return;
                }
                view.hideProgress();
                view.onRetrievePNRError(alviRenError, requestFrom);
            }
        });
        // getInitRequestFor builds the session request from the reference and last name, which
        // retrievePNR then uses.
        managePresenter.retrievePNR(managePresenter.getInitRequestFor(bookingReference, lastName));
    }

    /**
     * Fills a missing origin or destination from the selected fare's route: "DXB_KTM" gives
     * origin "DXB" and destination "KTM". Fields already set are left as they are.
     */
    @Override
    public void getUpdatedResponseWithOriginAndDestination(List<Flight> selectedFlights) {
        if (selectedFlights == null) {
            return;
        }
        for (Flight flight : selectedFlights) {
            // Only flights missing an origin or a destination and having a selected fare are
            // touched.
            if ((flight.getOrigin() == null || flight.getDest() == null) && flight.getSelectedFare() != null) {
                String route = flight.getSelectedFare().getRoute();
                if (route != null) {
                    // A route without an underscore gives one part: a missing origin becomes the
                    // whole route and a missing destination stays null.
                    String[] split = route.split("_");
                    if (flight.getOrigin() == null) {
                        flight.setOrigin(split[0]);
                    }
                    if (flight.getDest() == null && split.length > 1) {
                        flight.setDest(split[1]);
                    }
                }
            }
        }
    }

    @Override
    public void getSavedCards() {
        String url = AppURLHelper.getAbsoluteOpenURLFor("/api/member/card-details");
        ApiManager.getInstance().getAPI().getSavedCards(url, new AlviRenCallback<SavedCardsResponse>() {
            @Override
            public void onFailure(Call<SavedCardsResponse> call, AlviRenError error) {
                if (view == null) {
                    return;
                }
                view.onSavedCardError(error);
            }

            @Override
            public void onSuccess(Call<SavedCardsResponse> call, Response<SavedCardsResponse> response) {
                if (view == null) {
                    return;
                }
                view.onSavedCardSuccess(response.body());
            }
        });
    }

    @Override
    public void onDestroy() {
        // Requests already sent still complete; their callbacks see the null view and stop.
        view = null;
    }

    private void saveCheckInSecurityToken(Response<?> response) {
        // The header name must match exactly; an answer without it leaves the previously saved
        // token unchanged.
        String securityToken = response.headers().get("securityToken");
        if (securityToken != null) {
            AlviRenPreferenceManager.getInstance().saveCheckInSecurityToken(securityToken);
        }
    }

    /**
     * A key on the first error detail is preferred, then the key on the details, then the general
     * error text; the flag tells the view whether it got a key (true) or a text (false).
     */
    private void handleOlciError(AlviRenError error) {
        if (view == null) {
            return;
        }
        // Progress is hidden before any branch, so it ends whichever message follows.
        view.hideProgress();
        // The checks run in order and the first present value wins; a null error or missing
        // details fall through to the general alert text, fetched by resource key.
        if (error != null && error.getErrorDetails() != null && !CollectionUtil.isNullOrEmpty(error.getErrorDetails().getErrorDet())
                && error.getErrorDetails().getErrorDet().get(0) != null
                && !TextUtils.isEmpty(error.getErrorDetails().getErrorDet().get(0).getCmskey())) {
            view.showOlciError(error.getErrorDetails().getErrorDet().get(0).getCmskey(), true);
        } else if (error != null && error.getErrorDetails() != null && error.getErrorDetails().getCmsKey() != null) {
            view.showOlciError(error.getErrorDetails().getCmsKey(), true);
        } else if (error != null && error.getErrorDetails() != null && error.getErrorDetails().getMessage() != null) {
            view.showOlciError(error.getErrorDetails().getMessage(), false);
        } else {
            view.showOlciError(ViewUtils.getResourceValue("Alert_flight_general_error"), false);
        }
    }
}
