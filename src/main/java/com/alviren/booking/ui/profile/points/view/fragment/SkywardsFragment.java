/*
 * Shows the member's Skywards miles activities as a list grouped by day. onCreateView creates a
 * PointPresenterImpl with this fragment as its PointsView and asks for the miles at once.
 * showSuccess keeps the activities, and setPointListAdapter builds one
 * MilesRecyclerViewSectionAdapter section per day: getUniqueDates turns each activity date into a
 * "dd MMMM yyyy" label, getPointsSoredDates orders those labels newest first, and getPointsForADay
 * gives each label its activities, oldest first. Progress calls go to the attached context only
 * when it implements SkywardsFragmentListener.
 */
package com.alviren.booking.ui.profile.points.view.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alviren.booking.R;
import com.alviren.booking.api.models.PointListProcess;
import com.alviren.booking.api.responses.PointListResponse;
import com.alviren.booking.ui.adapters.BaseAdapter;
import com.alviren.booking.ui.listeners.OnListItemClickListener;
import com.alviren.booking.ui.profile.points.adapter.MilesRecyclerViewSectionAdapter;
import com.alviren.booking.ui.profile.points.presenter.PointPresenterImpl;
import com.alviren.booking.ui.profile.points.presenter.interfaces.PointPresenter;
import com.alviren.booking.ui.profile.points.view.interfaces.PointsView;
import com.alviren.booking.utils.DateUtils;

import io.github.luizgrp.sectionedrecyclerviewadapter.SectionedRecyclerViewAdapter;

import java.lang.ref.WeakReference;
import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;

public class SkywardsFragment extends Fragment implements OnListItemClickListener, PointsView {

    /**
     * The hosting screen, which shows the progress while the miles load.
     */
    public interface SkywardsFragmentListener {

        void showProgress();

        void hideProgress();
    }

    /**
     * Set in onAttach only when the context implements the interface, and cleared in onDetach;
     * while it is null, showProgress and hideProgress do nothing.
     */
    private SkywardsFragmentListener listener;

    /**
     * The form of the activity dates in the response; both comparators and the day conversion read
     * them with this pattern.
     */
    public static final String DEPARTURE_TIME_API_DATE_FORMAT = "yyyy-MM-dd'T'HH:mm:ss";
    /**
     * The day label is both the section title and the grouping key, so activities are matched to a
     * section by plain string equality of their converted dates.
     */
    public static final String DEPARTURE_DATE_FORMAT = "dd MMMM yyyy";
    /**
     * Filled in onActivityCreated and read in setPointListAdapter as the context of the layout
     * manager.
     */
    private WeakReference<AppCompatActivity> appWR;
    private RecyclerView recyclerviewPoints;
    private SectionedRecyclerViewAdapter sectionAdapter;
    private PointPresenter pointPresenter;

    public static SkywardsFragment newInstance() {
        SkywardsFragment fragment = new SkywardsFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }


    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (context instanceof SkywardsFragmentListener) {
            listener = (SkywardsFragmentListener) context;
        }
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_skywards, container, false);
        setViews(view);
        // The presenter must exist before pointFetchCall uses it, and onDestroyView releases it
        // again through onDestroy.
        pointPresenter = new PointPresenterImpl(this);
        pointFetchCall();
        return view;
    }

    private void pointFetchCall() {
        pointPresenter.fetchSkywardRewards();

    }

    BaseAdapter pointAdapter;
    LinearLayoutManager layoutManager;

    List<PointListProcess> pointList;

    /**
     * A null list only hides the progress; an empty one also hides the list. Every call builds a
     * fresh section adapter, so a repeated success replaces the sections rather than adding to
     * them.
     */
    private void setPointListAdapter() {
        if (pointList != null) {
            if (pointList.size() > 0) {
                recyclerviewPoints.setVisibility(View.VISIBLE);
                pointAdapter = new BaseAdapter(pointList, BaseAdapter.POINT_ITEM_VIEW_HOLDER, R.layout.layout_points_rewards, null);
                pointAdapter.setOnListItemClickListener(this);

                layoutManager = new LinearLayoutManager(appWR.get());
                recyclerviewPoints.setLayoutManager(layoutManager);
                sectionAdapter = new SectionedRecyclerViewAdapter();
                // For example, three activities on two days give two sections: the later day
                // first, each holding its activities in time order.
                for (String date : getPointsSoredDates(getUniqueDates(pointList))) {
                    MilesRecyclerViewSectionAdapter milesRecyclerViewSectionAdapter = new MilesRecyclerViewSectionAdapter(date, getPointsForADay(date, pointList));
                    sectionAdapter.addSection(milesRecyclerViewSectionAdapter);
                }
                recyclerviewPoints.setAdapter(sectionAdapter);
            } else {
                recyclerviewPoints.setVisibility(View.GONE);
            }
        }
        // Reached on every path, so the host's progress stops even when nothing is shown.
        hideProgress();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        appWR = new WeakReference<AppCompatActivity>((AppCompatActivity) getActivity());
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        pointPresenter.onDestroy();
    }

    @Override
    public void onDetach() {
        super.onDetach();
        listener = null;
    }

    @Override
    public void showProgress() {
        if (listener != null) {
            listener.showProgress();
        }
    }

    @Override
    public void hideProgress() {
        if (listener != null) {
            listener.hideProgress();
        }
    }

    private void setViews(View view) {
        recyclerviewPoints = view.findViewById(R.id.rvPoints);
    }

    /**
     * OnListItemClickListener interface callback methods
     */
    @Override
    public void onListItemClicked(Object item, Object extra) {

    }

    @Override
    public void onListItemLongClicked(Object item, Object extra) {

    }

    @Override
    public void showSuccess(PointListResponse response) {
        // When the response has no activities, pointList keeps whatever an earlier success stored,
        // and that list is shown again.
        if (response.getActivityRedemption() != null) {
            if (response.getActivityRedemption().getActivities() != null) {
                pointList = response.getActivityRedemption().getActivities();
            }
        }
        setPointListAdapter();
    }

    @Override
    public void showError(String message) {
        hideProgress();
    }

    /**
     * Filters by comparing each activity's converted label with the section's label, then sorts
     * the matches by their full date-time, ascending.
     */
    public List<PointListProcess> getPointsForADay(String date, List<PointListProcess> pointListProcesses) {
        List<PointListProcess> filteredTripsList = new ArrayList<>();
        for (int i = 0; i < pointListProcesses.size(); i++) {
            PointListProcess tripData = pointListProcesses.get(i);
            String convertDate = DateUtils.getDate(tripData.getActivityDate(), DEPARTURE_TIME_API_DATE_FORMAT, DEPARTURE_DATE_FORMAT);
            if (convertDate.equals(date)) {
                filteredTripsList.add(tripData);
            }
        }
        Collections.sort(filteredTripsList, new Comparator<PointListProcess>() {
            @Override
            public int compare(PointListProcess o1, PointListProcess o2) {
                try {
                    // Parsed with English month names on each comparison; a date that does not
                    // parse throws IllegalArgumentException out of Collections.sort instead of
                    // being skipped.
                    final DateFormat f = new SimpleDateFormat(DEPARTURE_TIME_API_DATE_FORMAT, new Locale("en", "US"));
                    return f.parse(o1.getActivityDate()).compareTo(f.parse(o2.getActivityDate()));
                } catch (ParseException e) {
                    throw new IllegalArgumentException(e);
                }
            }
        });
        return filteredTripsList;
    }


    /**
     * Copies the set into a list because a HashSet has no order, then sorts by parsing the labels
     * back into dates.
     */
    public List<String> getPointsSoredDates(Set<String> uniqueDates) {
        List<String> convertDates = new ArrayList<>();
        convertDates.addAll(uniqueDates);
        Collections.sort(convertDates, new Comparator<String>() {
            @Override
            public int compare(String o1, String o2) {
                try {
                    final DateFormat f = new SimpleDateFormat(DEPARTURE_DATE_FORMAT, new Locale("en", "US"));
                    // The arguments are swapped (o2 against o1) so that the newest day comes
                    // first.
                    return f.parse(o2).compareTo(f.parse(o1));
                } catch (ParseException e) {
                    throw new IllegalArgumentException(e);
                }
            }
        });
        return convertDates;
    }

    /**
     * Converting to day labels before adding to the set collapses every activity of the same day
     * into one entry, whatever its time.
     */
    public Set<String> getUniqueDates(List<PointListProcess> pointListProcessList) {
        Set<String> uniqueDates = new HashSet<>();
        for (PointListProcess pointListProcess : pointListProcessList) {
            String convertDate = DateUtils.getDate(pointListProcess.getActivityDate(), DEPARTURE_TIME_API_DATE_FORMAT, DEPARTURE_DATE_FORMAT);
            uniqueDates.add(convertDate);
        }
        return uniqueDates;
    }
}
