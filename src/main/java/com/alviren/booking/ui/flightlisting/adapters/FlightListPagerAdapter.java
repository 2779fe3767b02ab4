/*
 * Creates one FlightListFragment per page, passing only the page index, and tracks the fragments
 * that currently exist in a SparseArray keyed by position. instantiateItem adds an entry and
 * destroyItem removes it, so getRegisteredFragment returns null for a page that does not exist at
 * that moment. The page count is fixed when the adapter is built.
 */
package com.alviren.booking.ui.flightlisting.adapters;

import android.os.Bundle;
import android.util.SparseArray;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.alviren.booking.ui.flightlisting.view.fragments.FlightListFragment;

import java.util.List;

/**
 * One {@link FlightListFragment} a day; page n is n days after the list's start date. Keeps the
 * pages that exist now, so the screen can reach the one on show.
 */
public class FlightListPagerAdapter extends FragmentStatePagerAdapter {

    private final SparseArray<Fragment> registeredFragments = new SparseArray<>();
    private final List<String> tabTitles;
    private final int totalCount;

    public FlightListPagerAdapter(FragmentManager fragmentManager, List<String> tabTitles, int totalCount) {
        // With this behaviour only the page on show is resumed; the other live pages stay at most
        // started.
        super(fragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        this.tabTitles = tabTitles;
        this.totalCount = totalCount;
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        // A new fragment each time; the page reads its day from the PAGE_NUMBER argument.
        FlightListFragment fragment = new FlightListFragment();
        Bundle arguments = new Bundle();
        arguments.putInt(FlightListFragment.PAGE_NUMBER, position);
        fragment.setArguments(arguments);
        return fragment;
    }

    @Override
    public int getCount() {
        return totalCount;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // A missing title list, or one shorter than the page count, gives that page no title.
        return tabTitles == null || position >= tabTitles.size() ? null : tabTitles.get(position);
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        // The base class may return a fragment restored from saved state rather than a new one
        // from getItem; either way it is recorded under its position.
        Fragment fragment = (Fragment) super.instantiateItem(container, position);
        registeredFragments.put(position, fragment);
        return fragment;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        // Removed before the base class tears the fragment down, so a lookup never returns a page
        // that is being destroyed.
        registeredFragments.remove(position);
        super.destroyItem(container, position, object);
    }

    public Fragment getRegisteredFragment(int position) {
        return registeredFragments.get(position);
    }
}
