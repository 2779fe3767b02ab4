/*
 * Builds retrieve URLs for the check-in service and sends them through the shared ApiManager. Both
 * booking lookups share one callback shape that hides progress, then passes either the response
 * body or an error message to the view. getMyBookings does the same for the member bookings
 * endpoint. getUpcomingFlights filters bookings locally and tags each booking it keeps as
 * upcoming. No call here shows progress; each callback only hides it.
 */
package com.alviren.booking.ui.checkin.landing.presenter;

import com.alviren.booking.api.AlviRenCallback;
import com.alviren.booking.api.AlviRenError;
import com.alviren.booking.api.ApiManager;
import com.alviren.booking.api.helpers.AppURLHelper;
import com.alviren.booking.api.models.BookingDetails;
import com.alviren.booking.api.responses.CheckinResponse;
import com.alviren.booking.api.responses.MyBookingResponse;
import com.alviren.booking.ui.checkin.landing.presenter.interfaces.CheckInPresenter;
import com.alviren.booking.ui.checkin.landing.view.interfaces.CheckInView;
import com.alviren.booking.ui.olci.olcilanding.presenter.OlciPresenterImpl;
import com.alviren.booking.utils.DateUtils;
import com.alviren.booking.utils.ViewUtils;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

/**
 * Presenter of the older check-in: finds the booking by reference and last name, or by
 * reference and departure airport, and hands it to the view.
 */
public class CheckInPresenterImpl implements CheckInPresenter {

    private final CheckInView view;

    public CheckInPresenterImpl(CheckInView view) {
        this.view = view;
    }

    @Override
    public void callCheckinLastNme(String pnr, String lastName) {
        // The lastName query parameter selects the last-name lookup; pnr and lastName are joined
        // into the path and query as given.
        String url = AppURLHelper.getAbsoluteOLCIURLFor("/api/v1/checkin/retrieve/" + pnr + "?lastName=" + lastName);
        ApiManager.getInstance().getAPI().callCheckinLastNme(url, getCheckinCallback());
    }

    @Override
    public void callCheckinAirport(String pnr, String airportCode) {
        // Same endpoint as the last-name lookup, but the airport query parameter selects the
        // departure-airport lookup.
        String url = AppURLHelper.getAbsoluteOLCIURLFor("/api/v1/checkin/retrieve/" + pnr + "?airport=" + airportCode);
        ApiManager.getInstance().getAPI().callCheckinAirport(url, getCheckinCallback());
    }

    /**
     * Each call gets its own callback instance; both lookups report to the view the same way.
     */
    private AlviRenCallback<CheckinResponse> getCheckinCallback() {
        return new AlviRenCallback<CheckinResponse>() {
            @Override
            public void onFailure(Call<CheckinResponse> call, AlviRenError error) {
                view.hideProgress();
                // The server's message is shown when the whole chain is present; any null link
                // falls back to the general localized error.
                if (error != null && error.getErrorDetails() != null && error.getErrorDetails().getMessage() != null) {
                    view.showError(error.getErrorDetails().getMessage());
                } else {
                    view.showError(ViewUtils.getResourceValue("Alert_flight_general_error"));
                }
            }

            @Override
            public void onSuccess(Call<CheckinResponse> call, Response<CheckinResponse> response) {
                view.hideProgress();
                // The body is passed on unchecked; the view receives whatever the response holds.
                view.showSuccess(response.body());
            }
        };
    }

    @Override
    public void getMyBookings() {
        String url = AppURLHelper.getAbsoluteOpenURLFor("/api/member/bookings");
        ApiManager.getInstance().getAPI().getMyBookings(url, new AlviRenCallback<MyBookingResponse>() {
            @Override
            public void onFailure(Call<MyBookingResponse> call, AlviRenError error) {
                view.hideProgress();
                // The raw error goes to the view, which decides what to show.
                view.onMyBookingsError(error);
            }

            @Override
            public void onSuccess(Call<MyBookingResponse> call, Response<MyBookingResponse> response) {
                view.hideProgress();
                view.onMyBookingsSuccess(response.body());
            }
        });
    }

    /**
     * The active bookings that have not departed yet and are open for check-in.
     */
    @Override
    public List<BookingDetails> getUpcomingFlights(List<BookingDetails> bookingFlights) {
        List<BookingDetails> upcomingFlights = new ArrayList<>();
        if (bookingFlights == null) {
            return upcomingFlights;
        }
        String format = OlciPresenterImpl.DEPARTURE_TIME_API_DATE_FORMAT;
        // "Now" is the current moment formatted and parsed back in the departure-time format, so
        // it keeps only the precision that format carries.
        Date now = DateUtils.getDate(DateUtils.getFormattedCurrentDay(format), format);
        for (BookingDetails bookingDetails : bookingFlights) {
            // All three must hold. The status and open flag are compared null-safely, so a missing
            // status or a null open flag drops the booking.
            if ("ACTIVE".equals(bookingDetails.getStatus())
                    && DateUtils.isFutureDate(now, DateUtils.getDate(bookingDetails.getDepTime(), format))
                    && Boolean.TRUE.equals(bookingDetails.getOpenForCheckin())) {
                // Tags the caller's own BookingDetails object; the returned list holds those same
                // objects.
                bookingDetails.setFlightType(OlciPresenterImpl.FLIGHT_TYPE_UPCOMING);
                upcomingFlights.add(bookingDetails);
            }
        }
        return upcomingFlights;
    }
}
