/*
 * Shows a sort picker dialog with four buttons, one per FlightSortType, and keeps the chosen sort
 * type string in sortOption. Each button carries its sort type as its tag. A click stores that
 * type and marks as selected only the button whose tag equals it. Apply dismisses the dialog and
 * hands sortOption to the listener when both are set; close only dismisses. sortOption lives on
 * the instance, so showing the same instance again starts from the last clicked option even if the
 * dialog was closed.
 */
package com.alviren.booking.ui.multicity.view;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.TextView;

import com.alviren.booking.R;
import com.alviren.booking.api.models.Flight;
import com.alviren.booking.api.responses.MulticityFlightResponse;
import com.alviren.booking.constants.FlightSortType;
import com.alviren.booking.utils.ViewUtils;

import java.util.List;

/**
 * The sort of a flight list (departure time, arrival time, stops, journey time). The option
 * chosen is handed to the listener on apply.
 */
public class FilterDialog {

    public interface FilterDialogListener {
        void onFilterClick(String sortOption);
    }

    private final Activity activity;
    private final FilterDialogListener listener;
    private String sortOption;
    private Button departureTimeSortBtn;
    private Button arrivalTimeSortBtn;
    private Button stopsSortBtn;
    private Button journeyTimeSortBtn;

    public FilterDialog(Activity activity, MulticityFlightResponse flightResponse, FilterDialogListener listener, String sortOption) {
        this.activity = activity;
        this.listener = listener;
        this.sortOption = sortOption;
    }

    public FilterDialog(Activity activity, List<Flight> flights, FilterDialogListener listener, String sortOption) {
        this.activity = activity;
        this.listener = listener;
        this.sortOption = sortOption;
    }

    public void showFilterDialog() {
        if (activity == null || activity.isFinishing()) {
            return;
        }
        final Dialog dialog = new Dialog(activity);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCancelable(false);
        dialog.setContentView(R.layout.layout_multicity_sort_by);
        ((TextView) dialog.findViewById(R.id.sortByLbl)).setText(ViewUtils.getResourceValue("Sort_by"));
        departureTimeSortBtn = dialog.findViewById(R.id.departureTimeSortBtn);
        arrivalTimeSortBtn = dialog.findViewById(R.id.arrivalTimeSortBtn);
        stopsSortBtn = dialog.findViewById(R.id.stopsSortBtn);
        journeyTimeSortBtn = dialog.findViewById(R.id.journeyTimeSortBtn);
        departureTimeSortBtn.setText(ViewUtils.getResourceValue("Sort_departure_time"));
        arrivalTimeSortBtn.setText(ViewUtils.getResourceValue("Sort_arrival_time"));
        stopsSortBtn.setText(ViewUtils.getResourceValue("Sort_stops"));
        journeyTimeSortBtn.setText(ViewUtils.getResourceValue("Sort_journey_time"));
        setOption(departureTimeSortBtn, FlightSortType.SORT_TYPE_DEPARTURE_TIME);
        setOption(arrivalTimeSortBtn, FlightSortType.SORT_TYPE_ARRIVAL_TIME);
        setOption(stopsSortBtn, FlightSortType.SORT_TYPE_STOPS);
        setOption(journeyTimeSortBtn, FlightSortType.SORT_TYPE_JOURNEY_TIME);
        // The starting sortOption is highlighted; a value that matches no button's tag leaves
        // every button unselected.
        updateSelection();
        Button applySortBtn = dialog.findViewById(R.id.applySortBtn);
        applySortBtn.setText(ViewUtils.getResourceValue("Sort_apply"));
        applySortBtn.setOnClickListener(v -> {
            dialog.dismiss();
            // When sortOption is null, because none was given and no button was clicked, apply
            // only closes the dialog.
            if (listener != null && sortOption != null) {
                listener.onFilterClick(sortOption);
            }
        });
        dialog.findViewById(R.id.closeImage).setOnClickListener(v -> dialog.dismiss());
        if (dialog.getWindow() != null) {
            dialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        }
        dialog.show();
    }

    private void setOption(Button button, final FlightSortType type) {
        // The tag is what updateSelection compares against sortOption.
        button.setTag(type.getSortType());
        button.setOnClickListener(v -> {
            sortOption = type.getSortType();
            updateSelection();
        });
    }

    private void updateSelection() {
        // Relies on the four button fields already being assigned, which showFilterDialog does
        // before its first call.
        for (View button : new View[]{departureTimeSortBtn, arrivalTimeSortBtn, stopsSortBtn, journeyTimeSortBtn}) {
            button.setSelected(button.getTag() != null && button.getTag().equals(sortOption));
        }
    }
}
