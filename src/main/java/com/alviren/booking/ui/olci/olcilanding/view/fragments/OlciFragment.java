/*
 * One page of the booking list. newInstance stores the bookings and a flag in the arguments
 * bundle, and onCreateView reads them back to build a RecyclerView with a single titled section.
 * Item clicks go to the host activity when it implements OnListItemClickListener. The host is kept
 * as a CheckinFragmentListener between onAttach and onDetach.
 */
package com.alviren.booking.ui.olci.olcilanding.view.fragments;

import android.content.Context;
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
import com.alviren.booking.ui.fragments.BaseFragment;
import com.alviren.booking.ui.listeners.OnListItemClickListener;
import com.alviren.booking.ui.olci.olcilanding.adapters.OlciRecyclerViewSectionAdapter;
import com.alviren.booking.utils.ViewUtils;

import io.github.luizgrp.sectionedrecyclerviewadapter.SectionedRecyclerViewAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * A page of the check-in landing screen's booking pager: the bookings open for check-in, each
 * with the button that checks it in.
 */
public class OlciFragment extends BaseFragment {

    /**
     * Keys into the arguments bundle; newInstance writes them and onCreateView reads them.
     */
    private static final String ARG_BOOKINGS = "arg_bookings";
    private static final String ARG_IS_UPCOMING_FLIGHTS = "arg_is_upcoming_flights";

    /**
     * Set only while the host implements CheckinFragmentListener; null before attach, after detach
     * and for any other host.
     */
    private CheckinFragmentListener listener;

    /**
     * The arguments bundle survives fragment recreation, so pages should be made here, not through
     * a constructor with parameters.
     */
    public static OlciFragment newInstance(List<BookingDetails> bookings, boolean isUpcomingFlights) {
        OlciFragment fragment = new OlciFragment();
        Bundle args = new Bundle();
        // Copied into an ArrayList because putParcelableArrayList requires one. A null bookings
        // list makes this copy throw.
        args.putParcelableArrayList(ARG_BOOKINGS, new ArrayList<>(bookings));
        args.putBoolean(ARG_IS_UPCOMING_FLIGHTS, isUpcomingFlights);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        if (context instanceof CheckinFragmentListener) {
            listener = (CheckinFragmentListener) context;
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.checkin_my_bookings, container, false);
        // Without arguments the section gets an empty list, and the flag at 735 falls back to
        // false.
        List<BookingDetails> bookings = getArguments() == null ? null : getArguments().getParcelableArrayList(ARG_BOOKINGS);
        boolean isUpcomingFlights = getArguments() != null && getArguments().getBoolean(ARG_IS_UPCOMING_FLIGHTS);
        SectionedRecyclerViewAdapter sectionAdapter = new SectionedRecyclerViewAdapter();
        // The flag picks the section title key: true gives "Checkin_upcoming_flights" and false
        // gives "Checkin_my_bookings".
        OlciRecyclerViewSectionAdapter section = new OlciRecyclerViewSectionAdapter(
                ViewUtils.getResourceValue(isUpcomingFlights ? "Checkin_upcoming_flights" : "Checkin_my_bookings"),
                bookings == null ? new ArrayList<>() : bookings);
        // A host activity that does not implement OnListItemClickListener leaves item clicks with
        // no handler.
        if (getActivity() instanceof OnListItemClickListener) {
            section.setOnListItemClickListener((OnListItemClickListener) getActivity());
        }
        sectionAdapter.addSection(section);
        RecyclerView bookingRV = view.findViewById(R.id.bookingRV);
        // A RecyclerView shows no items until it has a layout manager.
        bookingRV.setLayoutManager(new LinearLayoutManager(getContext()));
        bookingRV.setAdapter(sectionAdapter);
        return view;
    }

    @Override
    public void onDetach() {
        // Cleared so the page no longer refers to a host it has left.
        listener = null;
        super.onDetach();
    }

    /**
     * The screen that hosts the page; it loads the upcoming trips.
     */
    public interface CheckinFragmentListener {
        void upComingTrips();
    }
}
