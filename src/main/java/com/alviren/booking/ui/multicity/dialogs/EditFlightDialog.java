/*
 * Holds an editable copy of one leg's origin, destination and departure day, read at construction
 * from the search criterion at segmentPosition. showDialog builds the dialog and wires its rows to
 * the airport picker and the calendar screen; both are started for a result with the same request
 * code. Their answers come back through updateEditFlightOriginDest and updateEditFlightDate, which
 * change the fields and redraw through setViews. Update passes the day as "yyyy-MM-dd" with both
 * airports to the fragment, and remove passes the segment position. Dates move between three
 * forms: the api's, the shown leg form and the update form.
 */
package com.alviren.booking.ui.multicity.dialogs;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Parcelable;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.TextView;

import com.alviren.booking.R;
import com.alviren.booking.api.models.SearchCriterium;
import com.alviren.booking.api.responses.MulticityFlightResponse;
import com.alviren.booking.ui.constants.AppFlow;
import com.alviren.booking.ui.constants.AppSubFlow;
import com.alviren.booking.ui.constants.NavigationFlow;
import com.alviren.booking.ui.flightsearch.routeselection.RouteSelectionActivity;
import com.alviren.booking.ui.flightsearch.routeselection.RouteSelectionFragment;
import com.alviren.booking.ui.flightsearch.routeselection.constants.UISelection;
import com.alviren.booking.ui.multicity.MulticitySearchActivity;
import com.alviren.booking.ui.multicity.calender.view.MulticityCalenderActivity;
import com.alviren.booking.ui.multicity.view.MulticityFlightListFragment;
import com.alviren.booking.utils.DateUtils;
import com.alviren.booking.utils.Utils;
import com.alviren.booking.utils.ViewUtils;

import java.util.Date;
import java.util.List;

/**
 * Changes the route or the day of one leg of a multi-city listing: the airports come from the
 * airport picker, the day from the leg's calendar (both answer to the listing screen, which hands
 * them back here); update loads the leg's flights again, remove drops the leg.
 */
public class EditFlightDialog {

    /**
     * Form of the dates in the response's search criteria; the constructor and openCalendar parse
     * it.
     */
    private static final String API_DATE_FORMAT = "yyyy-MM-dd'T'HH:mm:ss";
    private static final String LEG_DATE_FORMAT = "EEE, dd MMM yyyy";
    private static final String UPDATE_DATE_FORMAT = "yyyy-MM-dd";
    /**
     * Remove is offered only when the response has more than this many segments: with three legs
     * the button shows, with two it is gone.
     */
    private static final int MIN_FLIGHT_COUNT = 2;

    private final Activity activity;
    private final MulticityFlightListFragment fragment;
    private final MulticityFlightResponse flightResponse;
    private final int segmentPosition;
    /**
     * Null until showDialog runs; setViews returns early while it is null, so the update methods
     * then change only the fields.
     */
    private Dialog dialog;
    private String origin;
    private String destination;
    private Date departureDate;

    public EditFlightDialog(Activity activity, MulticityFlightListFragment fragment, MulticityFlightResponse flightResponse, int segmentPosition) {
        this.activity = activity;
        this.fragment = fragment;
        this.flightResponse = flightResponse;
        this.segmentPosition = segmentPosition;
        // With no criterion at this position, origin, destination and day stay null and the dialog
        // shows them empty.
        SearchCriterium criterium = getCriterium(segmentPosition);
        if (criterium != null) {
            origin = criterium.getOrigin();
            destination = criterium.getDest();
            departureDate = DateUtils.getDate(criterium.getDate(), API_DATE_FORMAT);
        }
    }

    /**
     * Returns null for a missing response, request or criteria list and for a position outside the
     * list, so openCalendar can ask for the legs before the first and after the last without a
     * bounds check.
     */
    private SearchCriterium getCriterium(int position) {
        if (flightResponse == null || flightResponse.getSearchRequest() == null || flightResponse.getSearchRequest().getSearchCriteria() == null) {
            return null;
        }
        List<SearchCriterium> criteria = flightResponse.getSearchRequest().getSearchCriteria();
        return position >= 0 && position < criteria.size() ? criteria.get(position) : null;
    }

    public void showDialog() {
        // A missing or finishing activity gets no dialog, and the click handlers are never wired.
        if (activity == null || activity.isFinishing()) {
            return;
        }
        dialog = new Dialog(activity);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        // Back presses and outside taps do not close it; only the close image, update and remove
        // do.
        dialog.setCancelable(false);
        dialog.setContentView(R.layout.layout_multicity_edit_flight);
        ((TextView) dialog.findViewById(R.id.editFlightLbl)).setText(ViewUtils.getResourceValue("Multi_edit_flight"));
        ((TextView) dialog.findViewById(R.id.departureLabel)).setText(ViewUtils.getResourceValue("Book_Departure"));
        dialog.findViewById(R.id.closeImage).setOnClickListener(v -> dialog.dismiss());
        dialog.findViewById(R.id.originLayout).setOnClickListener(v -> openAirportPicker(true));
        dialog.findViewById(R.id.destLayout).setOnClickListener(v -> openAirportPicker(false));
        dialog.findViewById(R.id.dateLayout).setOnClickListener(v -> openCalendar());
        Button updateBtn = dialog.findViewById(R.id.updateBtn);
        updateBtn.setText(ViewUtils.getResourceValue("Multi_update"));
        // The dialog is dismissed first, then the fragment gets the day in UPDATE_DATE_FORMAT with
        // the current airports, which may still be the leg's own.
        updateBtn.setOnClickListener(v -> {
            dialog.dismiss();
            fragment.updateFlightByDateAndOriginDest(DateUtils.getFormattedDate(UPDATE_DATE_FORMAT, departureDate), origin, destination);
        });
        Button removeFlightBtn = dialog.findViewById(R.id.removeFlightBtn);
        removeFlightBtn.setText(ViewUtils.getResourceValue("Multi_remove"));
        // Counts the response's segments, not its criteria; a missing response or list counts as
        // zero, which hides remove.
        int legs = flightResponse == null || flightResponse.getSegments() == null ? 0 : flightResponse.getSegments().size();
        removeFlightBtn.setVisibility(legs > MIN_FLIGHT_COUNT ? View.VISIBLE : View.GONE);
        removeFlightBtn.setOnClickListener(v -> {
            dialog.dismiss();
            fragment.onFlightRemoved(segmentPosition);
        });
        if (dialog.getWindow() != null) {
            // Stretches the window to the full width, with height following the content.
            dialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        }
        // Runs after the layout is set, because it fills views found in the dialog.
        setViews();
        dialog.show();
    }

    private void setViews() {
        if (dialog == null) {
            return;
        }
        ((TextView) dialog.findViewById(R.id.originKey)).setText(origin);
        ((TextView) dialog.findViewById(R.id.originCity)).setText(Utils.getAirportCityFromCode(origin));
        ((TextView) dialog.findViewById(R.id.destKey)).setText(destination);
        ((TextView) dialog.findViewById(R.id.destCity)).setText(Utils.getAirportCityFromCode(destination));
        ((TextView) dialog.findViewById(R.id.departDate)).setText(departureDate == null ? "" : DateUtils.getFormattedDate(LEG_DATE_FORMAT, departureDate));
    }

    /**
     * The day chosen in the leg's calendar, in the legs' form ("EEE, dd MMM yyyy").
     */
    public void updateEditFlightDate(String updatedDate) {
        // The calendar's answer comes in LEG_DATE_FORMAT; when it does not parse, the old day
        // stays, though the views are still redrawn.
        Date date = DateUtils.getDateObjFromString(updatedDate, LEG_DATE_FORMAT);
        if (date != null) {
            departureDate = date;
        }
        setViews();
    }

    /**
     * An airport left empty keeps the leg's airport.
     */
    public void updateEditFlightOriginDest(String newOrigin, String newDestination) {
        // Null and empty both count as empty here, so a picker answer for only one side changes
        // only that side.
        if (!TextUtils.isEmpty(newOrigin)) {
            origin = newOrigin;
        }
        if (!TextUtils.isEmpty(newDestination)) {
            destination = newDestination;
        }
        setViews();
    }

    private void openAirportPicker(boolean isOrigin) {
        Intent intent = new Intent(activity, RouteSelectionActivity.class);
        // The same activity picks either side; the UISelection extra tells it which one.
        intent.putExtra(RouteSelectionFragment.EXTRAS_UI_SELECTION, isOrigin ? UISelection.ORIGIN : UISelection.DESTINATION);
        intent.putExtra(RouteSelectionFragment.EXTRAS_FLOW, (Parcelable) NavigationFlow.get(AppFlow.CREATE, AppSubFlow.MULTI_CITY));
        // When picking the destination, the current origin goes along as well.
        if (!isOrigin && origin != null) {
            intent.putExtra(RouteSelectionFragment.EXTRAS_MULTI_CITY_ORIGIN, origin);
        }
        // Shares MULTICITY_REQUESTCODE with openCalendar, so both results arrive at the activity
        // under one code.
        activity.startActivityForResult(intent, MulticitySearchActivity.MULTICITY_REQUESTCODE);
    }

    /**
     * The leg may fall between the days of the legs before and after it; the first leg from
     * today.
     */
    private void openCalendar() {
        // At position 0 there is no previous leg, and at the last position no next one;
        // getCriterium yields null for both.
        SearchCriterium previous = getCriterium(segmentPosition - 1);
        SearchCriterium next = getCriterium(segmentPosition + 1);
        // The first leg starts from today; any later leg starts from the previous leg's day,
        // converted from the api form to LEG_DATE_FORMAT.
        String startDate = previous == null ? DateUtils.getFormattedDate(LEG_DATE_FORMAT, new Date())
                : DateUtils.getDate(previous.getDate(), API_DATE_FORMAT, LEG_DATE_FORMAT);
        // The last leg sends a null end date.
        String endDate = next == null ? null : DateUtils.getDate(next.getDate(), API_DATE_FORMAT, LEG_DATE_FORMAT);
        Intent intent = new Intent(activity, MulticityCalenderActivity.class);
        intent.putExtra(MulticityCalenderActivity.EXTRA_IS_FROM_MULTICITY, true);
        intent.putExtra(MulticityCalenderActivity.EXTRA_MULTICITY_START_DATE, startDate);
        intent.putExtra(MulticityCalenderActivity.EXTRA_MULTICITY_END_DATE, endDate);
        // The leg's current day in LEG_DATE_FORMAT, or an empty string when it is unknown.
        intent.putExtra(MulticityCalenderActivity.EXTRA_MULTICITY_PREV_SELECTED_DATE, departureDate == null ? "" : DateUtils.getFormattedDate(LEG_DATE_FORMAT, departureDate));
        activity.startActivityForResult(intent, MulticitySearchActivity.MULTICITY_REQUESTCODE);
    }
}
