/*
 * Feeds the my bookings screen: getMyBookings hands any cached response to the view at once and
 * then forwards the server's answer, updating the app-wide cache when it holds bookings. The two
 * split methods divide a booking list into upcoming and previous with the shared isUpcoming test
 * and departure comparator. Each split tags the bookings it keeps with a flight type, writing into
 * the caller's objects.
 */
package com.alviren.booking.ui.profile.bookings.presenter;

import com.alviren.booking.AlviRenApp;
import com.alviren.booking.api.AlviRenCallback;
import com.alviren.booking.api.AlviRenError;
import com.alviren.booking.api.ApiManager;
import com.alviren.booking.api.helpers.AppURLHelper;
import com.alviren.booking.api.models.BookingDetails;
import com.alviren.booking.api.responses.MyBookingResponse;
import com.alviren.booking.ui.profile.bookings.presenter.interfaces.MyBookingsPresenter;
import com.alviren.booking.ui.profile.bookings.viewholders.MyBookingsViewHolder;
import com.alviren.booking.ui.profile.bookings.views.interfaces.BookingsView;
import com.alviren.booking.utils.DateUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

/**
 * Loads the member's bookings and splits them into upcoming and previous flights.
 */
public class MyBookingPresenterImpl implements MyBookingsPresenter {

    private final BookingsView view;

    public MyBookingPresenterImpl(BookingsView view) {
        this.view = view;
    }

    /**
     * Hands the bookings cached app-wide to the view first, then asks the server for fresh ones;
     * a non-empty answer replaces the cache.
     */
    @Override
    public void getMyBookings() {
        // The cache goes to the view before the request starts, so a cached list appears first and
        // is replaced when onMyBookingsSuccess arrives; with no cache the view hears only the
        // network result.
        MyBookingResponse cached = AlviRenApp.getBookingDetailsResponse();
        if (cached != null) {
            view.onFetchedBookingDetailsList(cached);
        }
        String url = AppURLHelper.getAbsoluteOpenURLFor("/api/member/bookings");
        ApiManager.getInstance().getAPI().getMyBookings(url, new AlviRenCallback<MyBookingResponse>() {
            @Override
            public void onFailure(Call<MyBookingResponse> call, AlviRenError error) {
                view.onMyBookingsError(error);
            }

            @Override
            public void onSuccess(Call<MyBookingResponse> call, Response<MyBookingResponse> response) {
                MyBookingResponse body = response.body();
                // Only a response with at least one booking replaces the cache; an empty or
                // missing answer leaves the cached list in place and is still handed to the view,
                // possibly as null.
                if (body != null && body.getDetails() != null && !body.getDetails().isEmpty()) {
                    AlviRenApp.saveBookingDetailsResponse(body);
                }
                view.onMyBookingsSuccess(body);
            }
        });
    }

    @Override
    public List<BookingDetails> getUpcomingFlights(List<BookingDetails> bookings) {
        List<BookingDetails> upcoming = new ArrayList<>();
        if (bookings == null) {
            return upcoming;
        }
        // Each split takes its own now, so a booking departing between the two calls can land in
        // both lists (upcoming first) or in neither (previous first).
        Date now = new Date();
        for (BookingDetails booking : bookings) {
            if (isUpcoming(booking, now)) {
                booking.setFlightType(MyBookingsViewHolder.FLIGHT_TYPE_UPCOMING);
                upcoming.add(booking);
            }
        }
        Collections.sort(upcoming, byDeparture());
        return upcoming;
    }

    @Override
    public List<BookingDetails> getPreviousFlights(List<BookingDetails> bookings) {
        List<BookingDetails> previous = new ArrayList<>();
        if (bookings == null) {
            return previous;
        }
        Date now = new Date();
        for (BookingDetails booking : bookings) {
            // Everything isUpcoming rejects lands here: any status other than ACTIVE whatever the
            // date, and active bookings whose departure has passed.
            if (!isUpcoming(booking, now)) {
                booking.setFlightType(MyBookingsViewHolder.FLIGHT_TYPE_PREVIOUS);
                previous.add(booking);
            }
        }
        // Reversing the comparator puts the latest departure first, and it also moves bookings
        // without a departure time to the front of this list.
        Collections.sort(previous, Collections.reverseOrder(byDeparture()));
        return previous;
    }

    /**
     * An active booking whose departure lies after now.
     */
    private boolean isUpcoming(BookingDetails booking, Date now) {
        // The status comparison is case-sensitive, and a null status simply fails it because
        // equals is called on the literal.
        return "ACTIVE".equals(booking.getStatus()) && DateUtils.isFutureDate(now, departureOf(booking));
    }

    private static Date departureOf(BookingDetails booking) {
        // A null departure time gives null without calling DateUtils; the comparator treats that
        // null as an unknown date.
        return booking.getDepTime() != null
                ? DateUtils.getDate(booking.getDepTime(), MyBookingsViewHolder.DEPARTURE_TIME_API_DATE_FORMAT) : null;
    }

    /**
     * Earliest departure first; a booking without a readable departure goes last.
     */
    private static Comparator<BookingDetails> byDeparture() {
        return new Comparator<BookingDetails>() {
            @Override
            public int compare(BookingDetails first, BookingDetails second) {
                Date firstDate = departureOf(first);
                Date secondDate = departureOf(second);
                if (firstDate == null || secondDate == null) {
                    // With only firstDate null this returns 1 (first after second), with only
                    // secondDate null -1, and with both null 0, so unknown dates sort after known
                    // ones.
                    return firstDate == null ? (secondDate == null ? 0 : 1) : -1;
                }
                return firstDate.compareTo(secondDate);
            }
        };
    }
}
