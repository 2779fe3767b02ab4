/*
 * Feeds a ViewPager with one page per check-in leg, titled origin - destination. The page text is
 * built when getItem asks for a page and travels in the fragment's arguments, so a page that the
 * state adapter re-creates shows the same text. BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT resumes only
 * the page on screen.
 */
package com.alviren.booking.ui.olci.olciselectpax.adapter;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.alviren.booking.api.models.OlciCheckInLeg;

import java.util.ArrayList;
import java.util.List;

/**
 * One page per flight leg of a check-in, titled with the leg's route; a page shows the leg's
 * flight and route.
 */
public class OlciDetailsPagerAdapter extends FragmentStatePagerAdapter {

    private final List<OlciCheckInLeg> legs;

    public OlciDetailsPagerAdapter(FragmentManager fragmentManager, List<OlciCheckInLeg> legs) {
        super(fragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        // A null list gives zero pages; a non-null list is held as given, not copied.
        this.legs = legs == null ? new ArrayList<>() : legs;
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        return LegFragment.newInstance(getLegText(legs.get(position)));
    }

    @Override
    public int getCount() {
        return legs.size();
    }

    @Nullable
    @Override
    public CharSequence getPageTitle(int position) {
        OlciCheckInLeg leg = legs.get(position);
        // A null origin or destination shows as the text null.
        return leg.getOrigin() + " - " + leg.getDestination();
    }

    private static String getLegText(OlciCheckInLeg leg) {
        // Example: carrier XY, flight 123, origin AAA and destination BBB give "XY123  AAA - BBB",
        // with two spaces. A null carrier or flight number becomes empty text.
        return String.format("%s%s  %s - %s", leg.getOperatingCarrier() == null ? "" : leg.getOperatingCarrier(),
                leg.getFlightNum() == null ? "" : leg.getFlightNum(), leg.getOrigin(), leg.getDestination());
    }

    /**
     * The page of one leg.
     */
    public static class LegFragment extends Fragment {

        private static final String ARG_LEG_TEXT = "arg_leg_text";

        static LegFragment newInstance(String legText) {
            LegFragment fragment = new LegFragment();
            Bundle args = new Bundle();
            // The text goes into arguments rather than a field because the framework re-creates
            // fragments through the no-argument constructor and restores only their arguments.
            args.putString(ARG_LEG_TEXT, legText);
            fragment.setArguments(args);
            return fragment;
        }

        @Nullable
        @Override
        public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
            TextView legView = new TextView(inflater.getContext());
            // With no arguments the page is blank.
            legView.setText(getArguments() == null ? "" : getArguments().getString(ARG_LEG_TEXT));
            return legView;
        }
    }
}
