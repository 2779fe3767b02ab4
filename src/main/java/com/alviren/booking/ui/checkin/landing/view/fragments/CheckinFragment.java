/*
 * Shows the bookings passed in through its arguments as a list of CheckinListViewHolder rows.
 * newInstance stores the list in the argument bundle, and onCreateView reads it back and builds an
 * inline adapter over it. Row taps reach the host activity only when that activity implements
 * CheckinListViewHolderListener. The upcoming flag is stored in the arguments alongside the list.
 */
package com.alviren.booking.ui.checkin.landing.view.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alviren.booking.R;
import com.alviren.booking.api.models.BookingDetails;
import com.alviren.booking.ui.checkin.landing.viewholder.CheckinListViewHolder;
import com.alviren.booking.ui.fragments.BaseFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * A page of the older check-in landing screen's booking pager: one row per booking.
 */
public class CheckinFragment extends BaseFragment {

    private static final String ARG_BOOKINGS = "arg_bookings";
    private static final String ARG_IS_UPCOMING_FLIGHTS = "arg_is_upcoming_flights";

    public static CheckinFragment newInstance(List<BookingDetails> bookings, boolean isUpcomingFlights) {
        CheckinFragment fragment = new CheckinFragment();
        Bundle args = new Bundle();
        // Copied into an ArrayList because the bundle stores parcelable lists only as ArrayList.
        args.putParcelableArrayList(ARG_BOOKINGS, new ArrayList<>(bookings));
        args.putBoolean(ARG_IS_UPCOMING_FLIGHTS, isUpcomingFlights);
        fragment.setArguments(args);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.checkin_my_bookings, container, false);
        // Missing arguments or a missing list give an empty list, so the adapter reports zero rows
        // instead of failing.
        List<BookingDetails> bookings = getArguments() == null ? null : getArguments().getParcelableArrayList(ARG_BOOKINGS);
        final List<BookingDetails> rows = bookings == null ? new ArrayList<>() : bookings;
        // When the host does not implement the row listener, rows get null and a tap on them does
        // nothing.
        final CheckinListViewHolder.CheckinListViewHolderListener listener = getActivity() instanceof CheckinListViewHolder.CheckinListViewHolderListener
                ? (CheckinListViewHolder.CheckinListViewHolderListener) getActivity() : null;
        RecyclerView bookingRV = view.findViewById(R.id.bookingRV);
        bookingRV.setLayoutManager(new LinearLayoutManager(getContext()));
        bookingRV.setAdapter(new RecyclerView.Adapter<CheckinListViewHolder>() {
            @NonNull
            @Override
            public CheckinListViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                return new CheckinListViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.checkin_details_item, parent, false), listener);
            }

            @Override
            public void onBindViewHolder(@NonNull CheckinListViewHolder holder, int position) {
                // Rows are rebound on scroll, so render must set every field each time.
                holder.render(rows.get(position));
            }

            @Override
            public int getItemCount() {
                return rows.size();
            }
        });
        return view;
    }

    /**
     * The screen that hosts the page; it loads the upcoming trips.
     */
    public interface CheckinFragmentListener {
        void upComingTrips();
    }
}
