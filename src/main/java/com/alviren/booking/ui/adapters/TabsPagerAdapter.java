/*
 * Builds one check-in tab per leg. Each tab's title is the leg's origin and destination joined by
 * a dash. getItem builds a new LegFragment from that same title, which shows it as plain text. The
 * check-in response is only kept here and handed back to callers.
 */
package com.alviren.booking.ui.adapters;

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
import com.alviren.booking.api.responses.OlciCheckinResponse;

import java.util.ArrayList;
import java.util.List;

/**
 * One tab per leg of a check-in: the tab's title and its page show the leg's route.
 */
public class TabsPagerAdapter extends FragmentStatePagerAdapter {

    /**
     * A null list becomes empty, so the pager shows no tabs instead of failing in getCount.
     */
    private final List<OlciCheckInLeg> legs;
    /**
     * Not read when pages are built; it is only returned by getCheckinResponse.
     */
    private final OlciCheckinResponse checkinResponse;

    public TabsPagerAdapter(@NonNull FragmentManager fragmentManager, List<OlciCheckInLeg> legs, OlciCheckinResponse checkinResponse) {
        super(fragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        this.legs = legs == null ? new ArrayList<OlciCheckInLeg>() : legs;
        this.checkinResponse = checkinResponse;
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        // The page is built from the title string, so a tab and its page always show the same
        // route.
        return LegFragment.newInstance(getPageTitle(position).toString());
    }

    @Override
    public int getCount() {
        return legs.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        OlciCheckInLeg leg = legs.get(position);
        // Origin "DXB" and destination "KHI" give "DXB-KHI". A null field is printed by
        // String.format as "null".
        return String.format("%s-%s", leg.getOrigin(), leg.getDestination());
    }

    public OlciCheckinResponse getCheckinResponse() {
        return checkinResponse;
    }

    /**
     * The page of a leg: its route.
     */
    public static class LegFragment extends Fragment {

        /**
         * Bundle key under which the route reaches the fragment.
         */
        private static final String ARG_ROUTE = "arg_route";

        /**
         * The route goes into the fragment's arguments, which Android keeps when it destroys and
         * recreates the fragment.
         */
        static LegFragment newInstance(String route) {
            LegFragment fragment = new LegFragment();
            Bundle arguments = new Bundle();
            arguments.putString(ARG_ROUTE, route);
            fragment.setArguments(arguments);
            return fragment;
        }

        @Nullable
        @Override
        public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
            // The page is a single TextView built in code, with no layout file.
            TextView routeView = new TextView(inflater.getContext());
            // Without arguments the page shows empty text instead of failing.
            routeView.setText(getArguments() == null ? "" : getArguments().getString(ARG_ROUTE));
            return routeView;
        }
    }
}
