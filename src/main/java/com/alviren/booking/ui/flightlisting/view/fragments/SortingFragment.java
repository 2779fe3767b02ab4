/*
 * Shows a dialog where the user picks a flight-list sort order and whether fares are shown in cash
 * or points, then reports a changed choice to the host screen. The starting sort and fare types
 * come from the arguments bundle built by newInstance and are copied into selectedSortType and
 * selectedFareType when the view is created. Button clicks update those fields and the buttons'
 * selected states. Apply compares the fields with the arguments and calls at most one
 * SortingFragmentListener method before closing. Analytics events are logged on background
 * threads.
 */
package com.alviren.booking.ui.flightlisting.view.fragments;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alviren.booking.R;
import com.alviren.booking.api.models.Flight;
import com.alviren.booking.ui.fragments.BaseDialogFragment;
import com.alviren.booking.utils.ViewUtils;

/**
 * The hosting Activity must implement SortingFragmentListener, because onAttach casts the context
 * to it.
 */
public class SortingFragment extends BaseDialogFragment
{

    /**
     * The selected state of these buttons is the highlight shown to the user, and
     * applySortTypeSelection and applyFareTypeSelection read it back to choose a callback.
     */
    @BindView(R.id.fareSortBtn)
    Button fareSortBtn;
    @BindView(R.id.departureTimeSortBtn)
    Button departureTimeSortBtn;
    @BindView(R.id.stopsSortBtn)
    Button stopsSortBtn;
    @BindView(R.id.cashBtn)
    Button cashBtn;
    @BindView(R.id.pointsBtn)
    Button pointsBtn;
    @BindView(R.id.linearLayout3)
    LinearLayout linearLayout3;
    @BindView(R.id.sort_by)
    TextView sortBy;
    @BindView(R.id.applyTV)
    TextView applyTV;
    @BindView(R.id.view_fare_in)
    TextView viewfarein;
    @BindView(R.id.arrivalTimeSortBtn)
    Button arrivalTimeSortBtn;
    @BindView(R.id.journeyTimeSortBtn)
    Button journeyTimeSortBtn;
    /**
     * Argument keys written by newInstance and read in onCreateView; sort and fare types are
     * stored as ints, the two flags as booleans.
     */
    public static final String EXTRA_SORT_TYPE = "extra_sort_type";
    public static final String EXTRA_FARE_TYPE = "extra_fare_type";
    public static final String EXTRA_IS_INTERLINE_OR_CODESHARE = "extra_is_interline_or_codeshare";
    public static final String EXTRA_IS_MODIFY = "extra_is_modify";
    /**
     * Assigned in onAttach; the apply methods call it without a null check, so they rely on the
     * fragment being attached.
     */
    private SortingFragmentListener listener;
    private String fsr_hide_filter ="flight_search_results_hide_filter";
    private String fsr_apply_filter="flight_search_results_apply_filter";
    /**
     * Put all four values into the arguments bundle rather than into fields, so that onCreateView
     * can read them back even when the fragment is re-created from saved state.
     */
    public static SortingFragment newInstance(final int sortType, final int fareType,
                                              final boolean islayoverInterlineOrCodeshareFlight , boolean isModify)
    {
        final SortingFragment fragment = new SortingFragment();
        final Bundle bundle = new Bundle();
        bundle.putInt(EXTRA_SORT_TYPE, sortType);
        bundle.putInt(EXTRA_FARE_TYPE, fareType);
        bundle.putBoolean(EXTRA_IS_INTERLINE_OR_CODESHARE, islayoverInterlineOrCodeshareFlight);
        bundle.putBoolean(EXTRA_IS_MODIFY, isModify);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * 0 means cash and 1 means points; it starts from EXTRA_FARE_TYPE and is changed by the cash
     * and points buttons.
     */
    private int selectedFareType;
    /**
     * Holds 0 (fare), 1 (departure), 2 (stops), 4 (journey time) or 5 (arrival time); no button
     * sets 3.
     */
    private int selectedSortType;

    @Override
    @NonNull
    public Dialog onCreateDialog(final Bundle savedInstanceState)
    {
        final Dialog dialog = super.onCreateDialog(savedInstanceState);
        // super may return a dialog without a window, so both the dialog and its window are
        // checked before requesting the feature.
        final Window window = null != dialog ? dialog.getWindow() : null;
        if (null != window)
        {
            // Removes the title bar; requestFeature only works before content is added, so it is
            // called here rather than in onStart.
            window.requestFeature(Window.FEATURE_NO_TITLE);
        }

        return dialog;
    }

    @Nullable
    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState)
    {
        // Inflate the layout for this fragment
        final View view = inflater.inflate(R.layout.fragment_sort_flight_list, container, false);
        // Must run before setCmsLabels and the setUp calls, since every @BindView field stays null
        // until binding.
        ButterKnife.bind(this, view);
        setCmsLabels();

        // Seeds the working selection from the arguments; onApplyButtonClicked later compares
        // these fields against the same arguments to detect a change.
        selectedSortType = getArguments().getInt(EXTRA_SORT_TYPE);
        selectedFareType = getArguments().getInt(EXTRA_FARE_TYPE);

        setUpUIForSortTypeSelection(getArguments().getInt(EXTRA_SORT_TYPE));
        setUpUIForFareTypeSelection(getArguments().getInt(EXTRA_FARE_TYPE));
        // linearLayout3 is hidden every time; the EXTRA_IS_INTERLINE_OR_CODESHARE value is not
        // read in this fragment.
        setUiForInterlineCodeshareRoute();

        // In modify mode the points button is dimmed to 30% opacity and disabled, but if
        // EXTRA_FARE_TYPE was 1 it still shows as selected.
        if (getArguments().getBoolean(EXTRA_IS_MODIFY))
        {
            pointsBtn.setAlpha(0.3f);
            pointsBtn.setEnabled(false);
        }
        return view;
    }

    @Override
    public void onActivityCreated(@Nullable final Bundle savedInstanceState)
    {
        super.onActivityCreated(savedInstanceState);
    }

    /**
     * Each label text comes from ViewUtils.getResourceValue with a fixed key.
     */
    private void setCmsLabels()
    {
        sortBy.setText(ViewUtils.getResourceValue("Filter_sortBy"));
        fareSortBtn.setText(ViewUtils.getResourceValue("Filter_fare"));
        departureTimeSortBtn.setText(ViewUtils.getResourceValue("Filter_dep_time"));
        stopsSortBtn.setText(ViewUtils.getResourceValue("Filter_stops"));
        arrivalTimeSortBtn.setText(ViewUtils.getResourceValue("Filter_arrivalTime"));
        journeyTimeSortBtn.setText(ViewUtils.getResourceValue("Filter_journey"));
        cashBtn.setText(ViewUtils.getResourceValue("Filter_cash"));
        pointsBtn.setText(ViewUtils.getResourceValue("SKY_Filter_points"));
        viewfarein.setText(ViewUtils.getResourceValue("Filter_view_farein"));
        applyTV.setText(ViewUtils.getResourceValue("Filter_apply"));
    }

    /**
     * Selects exactly one of the five sort buttons; a value outside 0, 1, 2, 4 and 5 leaves every
     * button's state unchanged.
     */
    private void setUpUIForSortTypeSelection(final int sortType)
    {
        switch (sortType)
        {
            case 0:
                fareSortBtn.setSelected(true);
                departureTimeSortBtn.setSelected(false);
                stopsSortBtn.setSelected(false);
                journeyTimeSortBtn.setSelected(false);
                arrivalTimeSortBtn.setSelected(false);
                break;

            case 1:
                fareSortBtn.setSelected(false);
                departureTimeSortBtn.setSelected(true);
                stopsSortBtn.setSelected(false);
                journeyTimeSortBtn.setSelected(false);
                arrivalTimeSortBtn.setSelected(false);
                break;

            case 2:
                fareSortBtn.setSelected(false);
                departureTimeSortBtn.setSelected(false);
                stopsSortBtn.setSelected(true);
                journeyTimeSortBtn.setSelected(false);
                arrivalTimeSortBtn.setSelected(false);
                break;

            case 4:
                fareSortBtn.setSelected(false);
                departureTimeSortBtn.setSelected(false);
                journeyTimeSortBtn.setSelected(true);
                stopsSortBtn.setSelected(false);
                arrivalTimeSortBtn.setSelected(false);
                break;

            case 5:
                fareSortBtn.setSelected(false);
                departureTimeSortBtn.setSelected(false);
                journeyTimeSortBtn.setSelected(false);
                stopsSortBtn.setSelected(false);
                arrivalTimeSortBtn.setSelected(true);
                break;
        }
    }

    /**
     * Any value other than 0 or 1 leaves both fare buttons as they were.
     */
    private void setUpUIForFareTypeSelection(final int fareType)
    {
        switch (fareType)
        {
            case 0:
                cashBtn.setSelected(true);
                pointsBtn.setSelected(false);
                break;

            case 1:
                cashBtn.setSelected(false);
                pointsBtn.setSelected(true);
                break;
        }
    }

    private void setUiForInterlineCodeshareRoute()
    {
        linearLayout3.setVisibility(View.GONE);
    }

    /**
     * Also called at the end of onApplyButtonClicked, so applying logs this hide event as well.
     */
    @OnClick(R.id.closeBtn)
    public void onCloseButtonClicked()
    {
        // The Handler is tied to the calling thread's looper, so the posted runnable runs after
        // dismiss() returns; it only starts a thread, which keeps logEvent off the UI thread.
        Handler handler=new Handler();
        handler.post(new Runnable() {
            @Override
            public void run() {
                Thread thread = new Thread(){
                    public void run(){
                        Bundle params = new Bundle();
                        logEvent(fsr_hide_filter, params);
                    }
                };
                thread.start();
            }
        });
        dismiss();
    }

    /**
     * Logs the current selection, then calls at most one listener method, then closes through
     * onCloseButtonClicked.
     */
    @OnClick(R.id.applyLL)
    public void onApplyButtonClicked()
    {
        Handler handler=new Handler();
        handler.post(new Runnable() {
            @Override
            public void run() {
                Thread thread = new Thread(){
                    public void run(){

                        // Sort types 4 and 5 match no case below, so sort_order is logged as an
                        // empty string for them.
                        String sort_params = "";
                        String fare_mode_params = "";

                        Bundle params = new Bundle();


                        // Reads selectedSortType when the thread runs, not when the click
                        // happened, though nothing in this class changes it after apply.
                        switch (getSelectedSortType())
                        {
                            case 0:
                                sort_params = "fare";
                                break;

                            case 1:
                                sort_params = "departure time";
                                break;

                            case 2:
                                sort_params = "stops";
                                break;
                        }

                        switch (getSelectedFareType())
                        {
                            case 0:
                                fare_mode_params = "cash";
                                break;
                            case 1:
                                fare_mode_params = "points";
                                break;
                        }

                        params.putString("sort_order", sort_params);
                        params.putString("fare_mode", fare_mode_params);


                        // The same parameters are logged under two event names.
                        logEvent("fsr_apply_filter", params);
                        logEvent("flight_search_results_apply_filter", params);

                    }
                };
                thread.start();
            }
        });


        // Sort selection has priority over fare type selection
        if (getArguments().getInt(EXTRA_SORT_TYPE) != selectedSortType)
        {
            // Example: arguments give sort 0 and fare 0, and the user picks stops and points; only
            // onSortByStopsSelected fires and the points choice is not reported, although
            // Flight.setIsFareTypeCash(false) already ran on the click.
            applySortTypeSelection();
            onCloseButtonClicked();
            return;
        }

        // Reached only when the sort type is unchanged, so picking points alone with sort 0 kept
        // calls onViewFareInPointsSelected.
        if (getArguments().getInt(EXTRA_FARE_TYPE) != selectedFareType)
        {
            applyFareTypeSelection();
        }

        onCloseButtonClicked();
    }

    @OnClick(R.id.cashBtn)
    public void onCashFareTypeButtonClicked()
    {
        // Changes the shared Flight flag at click time, before Apply and even if the dialog is
        // then closed without applying.
        Flight.setIsFareTypeCash(true);
        selectedFareType = 0;
        setUpUIForFareTypeSelection(selectedFareType);
    }

    /**
     * Goes by which button is selected, not by selectedSortType. If none of the five buttons is
     * selected, no callback fires.
     */
    private void applySortTypeSelection()
    {
        if (fareSortBtn.isSelected())
        {
            listener.onSortByFareSelected();
        }
        else if (departureTimeSortBtn.isSelected())
        {
            listener.onSortByDepartureTimeSelected();
        }
        else if (stopsSortBtn.isSelected())
        {
            listener.onSortByStopsSelected();
        }
        else if (journeyTimeSortBtn.isSelected())
        {
            listener.onSortByJourneyTimeSelected();
        }
        else if (arrivalTimeSortBtn.isSelected())
        {
            listener.onSortByArrivalTimeSelected();
        }
    }

    /**
     * Any state in which cash is not selected is treated as points.
     */
    private void applyFareTypeSelection()
    {
        if (cashBtn.isSelected())
        {
            listener.onViewFareInCashSelected();
        }
        else
        {
            listener.onViewFareInPointsSelected();
        }
    }

    private int getSelectedSortType()
    {
        return selectedSortType;
    }

    private int getSelectedFareType()
    {
        return selectedFareType;
    }

    @Override
    public void onAttach(final Context context)
    {
        super.onAttach(context);
        // Throws ClassCastException if the host context does not implement the interface.
        listener = (SortingFragmentListener) context;
    }

    @Override
    public void onCreate(@Nullable final Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
    }

    /**
     * The five sort handlers differ only in the code they store; the button highlight follows from
     * setUpUIForSortTypeSelection.
     */
    @OnClick(R.id.fareSortBtn)
    public void onFareSortButtonClicked()
    {
        selectedSortType = 0;
        setUpUIForSortTypeSelection(selectedSortType);
    }

    @OnClick(R.id.departureTimeSortBtn)
    public void onDepartureTimeSortButtonClicked()
    {
        selectedSortType = 1;
        setUpUIForSortTypeSelection(selectedSortType);
    }

    @OnClick(R.id.stopsSortBtn)
    public void onStopsSortButtonClicked()
    {
        selectedSortType = 2;
        setUpUIForSortTypeSelection(selectedSortType);
    }

    @OnClick(R.id.journeyTimeSortBtn)
    public void onJourneyTimeSortButtonClicked()
    {
        // Uses 4 rather than 3; setUpUIForSortTypeSelection has a case only for 4.
        selectedSortType = 4;
        setUpUIForSortTypeSelection(selectedSortType);
    }

    @OnClick(R.id.arrivalTimeSortBtn)
    public void onArrivalTimeSortButtonClicked()
    {
        selectedSortType = 5;
        setUpUIForSortTypeSelection(selectedSortType);
    }

    @OnClick(R.id.pointsBtn)
    public void onPointsFareTypeButtonClicked()
    {
        // Like the cash handler, this writes the global Flight flag immediately.
        Flight.setIsFareTypeCash(false);
        selectedFareType = 1;
        setUpUIForFareTypeSelection(selectedFareType);
    }

    @Override
    public void onStart()
    {
        super.onStart();
        // The dialog's window exists by onStart, so resizing happens here and is redone on every
        // start.
        setDialogueSize();
    }

    private void setDialogueSize()
    {
        // getDialog() is null when the fragment is not being shown as a dialog; there is nothing
        // to resize then.
        if (null == getDialog())
        {
            return;
        }

        final Window window = getDialog().getWindow();
        if (null != window)
        {
            // Full screen width and only as tall as the content.
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT,  ViewGroup.LayoutParams.WRAP_CONTENT);

        }
    }

    /**
     * One callback per sort button and per fare button; the fragment calls at most one of them per
     * Apply.
     */
    public interface SortingFragmentListener
    {
        void onSortByFareSelected();

        void onSortByDepartureTimeSelected();

        void onSortByStopsSelected();

        void onSortByJourneyTimeSelected();

        void onSortByArrivalTimeSelected();

        void onViewFareInCashSelected();

        void onViewFareInPointsSelected();
    }
}
