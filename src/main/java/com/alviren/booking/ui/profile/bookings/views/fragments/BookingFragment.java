/*
 * Builds one tab of the my bookings screen from a booking list. newInstance or refreshBookingList
 * store the list both in fields and in the fragment arguments, onCreate restores the fields from
 * those arguments, and onCreateView draws them through setBookingList. getBookingsByMonth groups
 * the list into months, and each month becomes a BookingRecyclerViewSectionAdapter inside one
 * SectionedRecyclerViewAdapter. Row events come back through MyBookingsViewHolderListener and
 * reach the host only when onAttach found a context implementing BookingFragmentListener.
 */
package com.alviren.booking.ui.profile.bookings.views.fragments;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alviren.booking.R;
import com.alviren.booking.api.models.BookingDetails;
import com.alviren.booking.ui.profile.bookings.adapters.BookingRecyclerViewSectionAdapter;
import com.alviren.booking.ui.profile.bookings.viewholders.MyBookingsViewHolder;
import com.alviren.booking.utils.DateUtils;

import io.github.luizgrp.sectionedrecyclerviewadapter.SectionedRecyclerViewAdapter;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * One tab of my bookings: the upcoming or the previous flights, in one section per month, in the
 * order the list comes in. Taps on a booking and on its check-in or pay button go to the hosting
 * screen.
 */
public class BookingFragment extends Fragment implements MyBookingsViewHolder.MyBookingsViewHolderListener {

    /**
     * Argument keys under which the bookings and the tab flag are kept, so onCreate can rebuild
     * the fields from them.
     */
    public static final String ARG_BOOKINGS = "arg_bookings";
    public static final String ARG_IS_UPCOMING = "arg_is_upcoming";
    /**
     * Pattern of the section titles: full month name, then four-digit year.
     */
    public static final String SECTION_DATE_FORMAT = "MMMM yyyy";

    /**
     * The screen that handles the booking taps.
     */
    public interface BookingFragmentListener {

        void onBookingsItemClicked(BookingDetails bookingDetails);

        void onCheckInButtonClicked(BookingDetails bookingDetails);
    }

    /**
     * Set only in onAttach when the host implements BookingFragmentListener, and cleared in
     * onDetach; every callback checks it for null, so taps on a detached fragment or under a
     * non-listening host are dropped.
     */
    private BookingFragmentListener listener;
    private List<BookingDetails> bookings;
    private boolean isUpcoming;
    private RecyclerView bookingRV;
    private TextView emptyMsgView;

    /**
     * Gives this fragment its bookings and tab; they are kept in its arguments.
     */
    public BookingFragment newInstance(List<BookingDetails> bookings, boolean isUpcoming) {
        Bundle args = new Bundle();
        // The bundle takes an ArrayList, so the list is copied into one; a null list is stored as
        // null and later shows the empty message.
        args.putParcelableArrayList(ARG_BOOKINGS, bookings != null ? new ArrayList<>(bookings) : null);
        args.putBoolean(ARG_IS_UPCOMING, isUpcoming);
        setArguments(args);
        // The fields are set as well as the arguments, so setBookingList has data even before
        // onCreate copies the arguments back.
        this.bookings = bookings;
        this.isUpcoming = isUpcoming;
        return this;
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        if (context instanceof BookingFragmentListener) {
            listener = (BookingFragmentListener) context;
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            // After the fragment is recreated the fields come back only from here, so the
            // arguments have to stay in step with the fields.
            bookings = getArguments().getParcelableArrayList(ARG_BOOKINGS);
            isUpcoming = getArguments().getBoolean(ARG_IS_UPCOMING);
        }
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_my_bookings, container, false);
        bookingRV = view.findViewById(R.id.bookingRV);
        emptyMsgView = view.findViewById(R.id.emptyMsgView);
        // setBookingList uses both bookingRV and emptyMsgView, so it runs only after both are
        // found.
        bookingRV.setLayoutManager(new LinearLayoutManager(getContext()));
        setBookingList();
        return view;
    }

    @Override
    public void onDetach() {
        super.onDetach();
        listener = null;
    }

    /**
     * Shows a new list of bookings in this tab.
     */
    public void refreshBookingList(List<BookingDetails> bookings, boolean isUpcoming) {
        // Existing arguments are updated in place; only a fragment without arguments goes through
        // newInstance.
        Bundle args = getArguments();
        if (args == null) {
            newInstance(bookings, isUpcoming);
        } else {
            args.putParcelableArrayList(ARG_BOOKINGS, bookings != null ? new ArrayList<>(bookings) : null);
            args.putBoolean(ARG_IS_UPCOMING, isUpcoming);
            this.bookings = bookings;
            this.isUpcoming = isUpcoming;
        }
        // Before onCreateView there is no list view; the stored bookings are drawn later when
        // onCreateView calls setBookingList.
        if (bookingRV != null) {
            setBookingList();
        }
    }

    private void setBookingList() {
        // Null and empty lists take the same path: the list view is hidden and the no-bookings
        // text is shown.
        if (bookings == null || bookings.isEmpty()) {
            bookingRV.setVisibility(View.GONE);
            emptyMsgView.setVisibility(View.VISIBLE);
            emptyMsgView.setText(R.string.no_booking_available);
            return;
        }
        emptyMsgView.setVisibility(View.GONE);
        bookingRV.setVisibility(View.VISIBLE);
        // A new adapter is built on every call, so a refresh replaces all sections instead of
        // updating them.
        SectionedRecyclerViewAdapter sectionAdapter = new SectionedRecyclerViewAdapter();
        for (Map.Entry<String, List<BookingDetails>> month : getBookingsByMonth(bookings).entrySet()) {
            sectionAdapter.addSection(new BookingRecyclerViewSectionAdapter(month.getKey(), month.getValue(), this));
        }
        bookingRV.setAdapter(sectionAdapter);
    }

    /**
     * The bookings grouped by the month of their departure ("March 2027"), months and bookings in
     * list order.
     */
    private Map<String, List<BookingDetails>> getBookingsByMonth(List<BookingDetails> bookings) {
        // LinkedHashMap keeps months in the order they first appear, which is date order for a
        // sorted list. Two March departures and one April departure give a March section with two
        // rows, then April with one; a March booking coming after April still joins the earlier
        // March section.
        Map<String, List<BookingDetails>> months = new LinkedHashMap<>();
        for (BookingDetails booking : bookings) {
            // A missing departure time, or a null formatting result, files the booking under an
            // empty title, so all such bookings share one section.
            String month = booking.getDepTime() != null
                    ? DateUtils.getDate(booking.getDepTime(), MyBookingsViewHolder.DEPARTURE_TIME_API_DATE_FORMAT, SECTION_DATE_FORMAT) : "";
            if (month == null) {
                month = "";
            }
            List<BookingDetails> monthList = months.get(month);
            if (monthList == null) {
                monthList = new ArrayList<>();
                months.put(month, monthList);
            }
            monthList.add(booking);
        }
        return months;
    }

    @Override
    public void onListItemClicked(Object item, Object extra) {
        // Only BookingDetails items are passed on; the extra argument is not used.
        if (listener != null && item instanceof BookingDetails) {
            listener.onBookingsItemClicked((BookingDetails) item);
        }
    }

    @Override
    public void onListItemLongClicked(Object item, Object extra) {
    }

    @Override
    public void onFlightStatusBtnClicked() {
        // The pay-now tap goes on through callRetrievePnr.
    }

    @Override
    public void callListCheckin(String boardingAirport, String pnr, BookingDetails bookingDetails) {
        if (listener != null) {
            listener.onCheckInButtonClicked(bookingDetails);
        }
    }

    /**
     * Pay now opens the booking, where it is paid.
     */
    @Override
    public void callRetrievePnr(BookingDetails bookingDetails) {
        if (listener != null) {
            listener.onBookingsItemClicked(bookingDetails);
        }
    }
}
