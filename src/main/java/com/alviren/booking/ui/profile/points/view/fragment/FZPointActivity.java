/*
 * A fragment that starts a fetch of the member's point activities through a PointPresenterImpl as
 * soon as its view is created and shows them in a RecyclerView grouped into dated sections.
 * showSuccess keeps the activity list. setPointListAdapter turns each API timestamp into a day
 * label, collects the distinct labels, orders them by parsed date, and adds one section per label
 * holding that day's activities in time order. appWR holds the host activity weakly for toasts and
 * the layout manager; it is set in onActivityCreated, so results must arrive after that callback.
 */
package com.alviren.booking.ui.profile.points.view.fragment;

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
import com.alviren.booking.ui.profile.points.adapter.PointsRecyclerViewSectionAdapter;
import com.alviren.booking.ui.profile.points.presenter.PointPresenterImpl;
import com.alviren.booking.ui.profile.points.presenter.interfaces.PointPresenter;
import com.alviren.booking.ui.profile.points.view.interfaces.PointsView;
import com.alviren.booking.utils.AppConfig;
import com.alviren.booking.utils.DateUtils;
import com.alviren.booking.utils.ViewUtils;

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
import java.util.Set;

public class FZPointActivity extends Fragment implements PointsView, OnListItemClickListener {
    /**
     * Weak, so the fragment does not keep the host alive; get() returns null once the host has
     * been collected.
     */
    private             WeakReference<AppCompatActivity> appWR;
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";


    private SectionedRecyclerViewAdapter sectionAdapter;

    private RecyclerView recyclerviewPoints;
    List<PointListProcess> pointList;
    BaseAdapter pointsAdapter;

    private PointPresenter pointPresenter;
    LinearLayoutManager layoutManager;
    /**
     * Day-label pattern: day number, full month name and four-digit year. Labels are parsed back
     * with it when ordering sections.
     */
    public static final String DEPARTURE_DATE_FORMAT = "dd MMMM yyyy";
    /**
     * Pattern of the timestamps returned by the API, with no time zone part.
     */
    public static final String DEPARTURE_TIME_API_DATE_FORMAT = "yyyy-MM-dd'T'HH:mm:ss";
    public FZPointActivity() {
        // Required empty public constructor
    }

    public static FZPointActivity newInstance() {
        FZPointActivity fragment = new FZPointActivity();
        // Empty arguments bundle; the fragment takes no parameters.
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View v = inflater.inflate(R.layout.fragment_fzpoint, container, false);
        setViews(v);
        // Created after setViews so recyclerviewPoints is already assigned when results reach
        // setPointListAdapter.
        pointPresenter = new PointPresenterImpl(this);
        pointFetchCall();

        return v;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        appWR = new WeakReference<>((AppCompatActivity) getActivity());

    }

    @Override
    public void onDetach() {
        super.onDetach();
    }

    @Override
    public void onListItemClicked(Object object, Object temp) {

    }

    @Override
    public void onListItemLongClicked(Object object, Object temp) {

    }

    private void pointFetchCall() {
        pointPresenter.fetchRewards();
    }

    @Override
    public void showProgress() {
    }

    @Override
    public void hideProgress() {
    }

    @Override
    public void showError(String error) {
        ViewUtils.showToastLong(appWR.get(), error);
        hideProgress();
    }

    @Override
    public void showSuccess(PointListResponse pointListResponse) {
        // When any part of the response is null, pointList keeps its previous value and the
        // adapter is rebuilt from that.
        if (pointListResponse != null && pointListResponse.getActivityRedemption() != null && pointListResponse.getActivityRedemption().getActivities() != null) {
            pointList = pointListResponse.getActivityRedemption().getActivities();
        }
        setPointListAdapter();
    }
        private void setPointListAdapter() {
            // A null list leaves the RecyclerView as it is; an empty one hides it.
            if (pointList != null) {
                if (pointList.size() > 0) {
                    recyclerviewPoints.setVisibility(View.VISIBLE);
                    pointsAdapter = new BaseAdapter<>(pointList, BaseAdapter.POINT_ITEM_VIEW_HOLDER, R.layout.layout_points_rewards, null);
                    pointsAdapter.setOnListItemClickListener(this);

                    // Uses the host activity from appWR as the layout manager's context.
                    layoutManager = new LinearLayoutManager(appWR.get());
                    recyclerviewPoints.setLayoutManager(layoutManager);
                    sectionAdapter = new SectionedRecyclerViewAdapter();

                    // One section per day, newest day first
                    for (String month : getPointsSoredDates(getUniqueDates(pointList))) {

                        // Each section receives its day label and only the activities whose
                        // timestamps format to that label.
                        PointsRecyclerViewSectionAdapter sectionItems = new PointsRecyclerViewSectionAdapter(month, getPointsForADay(month, pointList));

                        sectionAdapter.addSection(sectionItems);

                    }
                    recyclerviewPoints.setAdapter(sectionAdapter);


                } else {
                    recyclerviewPoints.setVisibility(View.GONE);
                }
            }
            hideProgress();
        }

        private void  setViews(View view){
            recyclerviewPoints =(RecyclerView)view.findViewById(R.id.rvPoints);

        }

    /**
     * Scans the whole list once per day label, so building all sections costs labels times
     * activities. Each timestamp is reformatted with the day pattern and matched against the
     * label; the matches are then sorted by full timestamp in ascending order.
     */
    public List<PointListProcess> getPointsForADay(String month, List<PointListProcess> model) {
        List<PointListProcess> monthList = new ArrayList<>();

        for (int i=0; i<model.size(); i++) {
           PointListProcess couponDetailsObject = model.get(i);
                String getcoucherdates = couponDetailsObject.getActivityDate();
                String getcoucherdate = DateUtils.getDate(getcoucherdates,DEPARTURE_TIME_API_DATE_FORMAT,DEPARTURE_DATE_FORMAT);
                if (getcoucherdate.equals(month)) {
                    monthList.add(couponDetailsObject);
                }

        }
        //Sorting
        Collections.sort(monthList, new Comparator<PointListProcess>() {
            // Created once per sort and reused for every comparison in that sort.
            DateFormat timeformat = new SimpleDateFormat(DEPARTURE_TIME_API_DATE_FORMAT,
                    AppConfig.getAppDefaultLocale());
            @Override
            public int compare(PointListProcess lhs, PointListProcess rhs) {
                try {
                  return   timeformat.parse(lhs.getActivityDate()).compareTo(timeformat.parse(rhs.getActivityDate()));
                } catch (ParseException e) {
                    // An unparsable timestamp aborts the sort with IllegalArgumentException
                    // instead of returning a partial order.
                    throw new IllegalArgumentException(e);
                }
            }
        });
        return monthList;
    }

    /**
     * Copies the set into a list because a HashSet has no order to sort.
     */
    public List<String> getPointsSoredDates(Set<String> model) {
        List<String> sortedDatesList = new ArrayList<>();
        sortedDatesList.addAll(model);
        // Labels are parsed instead of compared as text, because month names sort alphabetically,
        // not by calendar order.
        Collections.sort(sortedDatesList, new Comparator<String>() {
            DateFormat dayFormat = new SimpleDateFormat(DEPARTURE_DATE_FORMAT,
                    AppConfig.getAppDefaultLocale());

            @Override
            public int compare(String date1, String date2) {
                try {
                    // Compares date2 to date1, so a later day sorts before an earlier one.
                    return dayFormat.parse(date2).compareTo(dayFormat.parse(date1));
                } catch (ParseException e) {
                    throw new IllegalArgumentException(e);
                }
            }
        });
        return sortedDatesList;
    }
    /**
     * Two activities on the same day produce one label, since the HashSet drops duplicates; its
     * iteration order is unspecified, hence the separate sort.
     */
    public Set<String> getUniqueDates(List<PointListProcess> pointList) {

        Set<String> days = new HashSet<>();
        for (PointListProcess pointListProcess : pointList) {
            String dates = pointListProcess.getActivityDate();
            String date = DateUtils.getDate(dates,DEPARTURE_TIME_API_DATE_FORMAT,DEPARTURE_DATE_FORMAT);
            days.add(date);
        }

        return days;
    }

}
