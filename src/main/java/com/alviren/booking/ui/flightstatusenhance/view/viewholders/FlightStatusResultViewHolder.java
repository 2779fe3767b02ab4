/*
 * Binds one flight-status result row in a RecyclerView. render casts the item to a FlightStatus
 * and stores it in flight, fills the header, status badge, estimated and scheduled times,
 * terminals, route and weather views, then schedules drawing of the route arc. The adapter passed
 * to setAdapter supplies the row count, the selected position and the background image URL. Its
 * listener, cast to FlightStatusResultViewHolderListener, resolves aircraft and terminal names and
 * receives expand and manage-booking events. setAdapter must run before render, because
 * setViewData dereferences the adapter and casts it to FlightStatusResultListAdapterNew. The first
 * holder to draw computes the arc points and stores them in the adapter, and later rows reuse
 * them.
 */
package com.alviren.booking.ui.flightstatusenhance.view.viewholders;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.alviren.booking.FlightStatusWithFlightNumberQuery;
import com.alviren.booking.R;
import com.alviren.booking.api.requests.TimeComponents;
import com.alviren.booking.ui.adapters.BaseAdapter;
import com.alviren.booking.ui.flightstatusenhance.adapters.FlightStatusResultListAdapterNew;
import com.alviren.booking.ui.flightstatusenhance.view.FlightStatusArcView;
import com.alviren.booking.ui.listeners.OnListItemClickListener;
import com.alviren.booking.ui.viewholders.BaseViewHolder;
import com.alviren.booking.utils.DateUtils;
import com.alviren.booking.utils.Utils;
import com.alviren.booking.utils.ViewUtils;

public class FlightStatusResultViewHolder extends BaseViewHolder implements View.OnClickListener {

    @BindView(R.id.flightNo)
    TextView flightNo;
    @BindView(R.id.flightName)
    TextView flightName;
    @BindView(R.id.flightDep)
    TextView flightDep;
    @BindView(R.id.flightArr)
    TextView flightArr;
    @BindView(R.id.flightDepTime)
    TextView flightDepTime;
    @BindView(R.id.flightDepDate)
    TextView flightDepDate;
    @BindView(R.id.flightArrTime)
    TextView flightArrTime;
    @BindView(R.id.flightArrDate)
    TextView flightArrDate;
    @BindView(R.id.flightArrivalTerminalTV)
    TextView flightArrivalTerminalTV;
    @BindView(R.id.timeStatus)
    TextView timeStatus;
    @BindView(R.id.arrowIV)
    ImageView arrowIV;
    @BindView(R.id.weatherTV)
    TextView weatherTV;
    @BindView(R.id.flightScheduledDepartureTV)
    TextView flightScheduledDepartureTV;
    @BindView(R.id.flightScheduledDepartureTimeTV)
    TextView flightScheduledDepartureTimeTV;
    @BindView(R.id.scheduledArrivalTV)
    TextView scheduledArrivalTV;
    @BindView(R.id.scheduledArrivalTimeTV)
    TextView scheduledArrivalTimeTV;
    @BindView(R.id.departureTerminalNameTV)
    TextView departureTerminalNameTV;
    @BindView(R.id.arrivalTerminalNameTV)
    TextView arrivalTerminalNameTV;
    @BindView(R.id.departureTerminalTV)
    TextView departureTerminalTV;
    @BindView(R.id.btnStatus)
    TextView btnStatus;
    @BindView(R.id.txtManage)
    TextView txtManage;
    @BindView(R.id.delayedByInDays)
    TextView delayedByInDays;
    @BindView(R.id.scheduledDelayedByInDays)
    TextView scheduledDelayedByInDays;
    @BindView(R.id.expandContainerRL)
    RelativeLayout expandContainerRL;
    @BindView(R.id.flightHeaderRL)
    RelativeLayout flightHeaderRL;
    @BindView(R.id.in_flight)
    TextView inFlight;
    @BindView(R.id.from_airport)
    TextView fromAirport;
    @BindView(R.id.to_airport)
    TextView toAirport;
    @BindView(R.id.flying_time)
    TextView flyingTime;
    @BindView(R.id.container)
    ConstraintLayout routeViewContainer;
    @BindView(R.id.flightCountTv)
    TextView flightCountTv;
    @BindView(R.id.warningTV)
    TextView warningTV;
    @BindView(R.id.customView)
    FlightStatusArcView customView;
    @BindView(R.id.circle_start)
    View circleStart;
    @BindView(R.id.circle_end)
    View circleEnd;
    @BindView(R.id.view_status_horizone)
    View horizontelView;

    /**
     * Set through setAdapter and read by setViewData, setBgImage, the arc drawing and both click
     * handlers. It must be non-null before any of these run. Several of them cast it to
     * FlightStatusResultListAdapterNew and would throw ClassCastException for another adapter
     * type.
     */
    private BaseAdapter adapter;
    /**
     * Holds the item of the latest render. Every set* method and the delayed arc Runnable read it,
     * so all of them work on the most recently bound flight.
     */
    private FlightStatusWithFlightNumberQuery.FlightStatus flight;
    /**
     * Given once in the constructor and never replaced on render, so every flight later bound to
     * this holder shows the same temperature.
     */
    private FlightStatusWithFlightNumberQuery.Weather weatherInfo;

    public FlightStatusResultViewHolder(View itemView, FlightStatusWithFlightNumberQuery.Weather weather) {
        super(itemView);
        itemView.setOnClickListener(this);
        ButterKnife.bind(this, itemView);
        weatherInfo = weather;
    }

    @Override
    public void onClick(View view) {

    }

    @Override
    public void setListeners() {

    }

    @Override
    public void render(Object item) {
        // The cast throws ClassCastException for any other item type. flight is assigned before
        // setViewData because every setter reads the field instead of taking a parameter.
        flight = (FlightStatusWithFlightNumberQuery.FlightStatus) item;
        setViewData();
        // The arc is drawn 300 ms after binding, because its points come from getLeft, getTop and
        // getWidth of views that return real positions only after layout has run. The Runnable
        // reads flight when it fires, so if the holder is rebound within that time, the arc
        // follows the newer item.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
               runPropertiesAndDrawArc(FlightStatusResultViewHolder.this);

            }
        }, 300);
    }

    private void setViewData() {

        // The warning icon is set on every bind, while its visibility is decided later in
        // setFlightStatusViews.
        warningTV.setCompoundDrawablesWithIntrinsicBounds(getDrawable(R.drawable.svg_extras_warning), null, null, null);

        String currentFlightNumber = String.format("%s %s %s %s", "Flight", getAdapterPosition() + 1, "of", adapter.getItemCount());
        String count = String.valueOf(getAdapterPosition() + 1);
        String totalflights = String.valueOf(adapter.getItemCount());
        // The resource template replaces the string built above, and {serialNo} and {totalFlights}
        // receive the 1-based position and the item count. For example, adapter position 0 in a
        // list of 3 gives serialNo "1" and totalFlights "3". A detached holder reports NO_POSITION
        // (-1), which gives serialNo "0".
        currentFlightNumber = ViewUtils.getResourceValue("flight_list_serial_number");
        currentFlightNumber = currentFlightNumber.replace("{serialNo}", count);
        currentFlightNumber = currentFlightNumber.replace("{totalFlights}", totalflights);

        flightCountTv.setText(currentFlightNumber);


        // The number gets a fixed "FZ" prefix and a space, so flightNo "123" shows as "FZ 123".
        flightNo.setText(String.format("%s %s", "FZ", flight.flightNo()));
        if (flight.aircraftInfo() != null) {
            // The cast throws if the adapter's listener does not implement
            // FlightStatusResultViewHolderListener. A null listener leaves the aircraft name empty
            // and both terminals "-".
            FlightStatusResultViewHolderListener listener = (FlightStatusResultViewHolderListener) adapter.getOnListItemClickListener();
            if (listener != null && flight.aircraftInfo().airCraftName() != null) {
                String flightName = listener.getAircraftType(flight.aircraftInfo().airCraftName());
                this.flightName.setText(flightName != null ? flightName : "");
            } else
                this.flightName.setText("");

            // getTerminalName is called once to test for null and again to take the value. Any
            // missing piece gives "-". Departure is resolved against org and arrival against dest.
            // For diverted flights, setFlightStatusViews may later overwrite the arrival terminal
            // with one resolved against actualDest.
            String departureTerminal = (listener != null) && flight.aircraftInfo().depTerminal() != null && listener.getTerminalName(flight.aircraftInfo().depTerminal(), flight.org()) != null ? listener.getTerminalName(flight.aircraftInfo().depTerminal(), flight.org()) : "-";
            departureTerminalNameTV.setText(departureTerminal);
            String arrivalTerminal = (listener != null) && flight.aircraftInfo().arrTerminal() != null && listener.getTerminalName(flight.aircraftInfo().arrTerminal(), flight.dest()) != null ? listener.getTerminalName(flight.aircraftInfo().arrTerminal(), flight.dest()) : "-";
            arrivalTerminalNameTV.setText(arrivalTerminal);
        } else {

            departureTerminalNameTV.setText("-");
            arrivalTerminalNameTV.setText("-");
        }

        // setFlightStatusViews runs before the other setters, and its diverted branch can
        // overwrite arrivalTerminalNameTV, which was set just above. setEstimatedViews then
        // decides delayedByInDays, and setScheduledViews decides scheduledDelayedByInDays.
        setFlightStatusViews();
        setEstimatedViews();
        setScheduledViews();
        setRouteViews();
        setBgImage();

        // The position comes from the adapter, which this cast requires to be a
        // FlightStatusResultListAdapterNew. onHeaderClicked reports expansions through the
        // listener, and this value is what keeps or drops the expanded state on the next bind.
        int currentlySelectedFlightPosition = ((FlightStatusResultListAdapterNew) adapter).getCurrentlySelectedFlightPosition();

        // NO_POSITION (-1) skips this step, and the state left from an earlier binding stays. Rows
        // other than the selected one are collapsed, and the selected row is expanded.
        if (getAdapterPosition() != RecyclerView.NO_POSITION) {

            if (getAdapterPosition() != currentlySelectedFlightPosition) {
                collapseStatusView();
            } else {
                expandStatusView();
            }

        }


    }

    /**
     * Status matching is a substring test on the upper-cased status. A flight without a status
     * matches nothing and gets the dark grey style.
     */
    private void setFlightStatusViews() {
        // A null status becomes an empty string, so the toUpperCase and contains calls below
        // cannot throw on it.
        String flightStatus = flight.status() == null ? "" : flight.status();
        // Each visibility is set on every bind, so a recycled holder drops the delay, cancel and
        // divert views of its previous flight. A status containing "DELAYED" also contains
        // "DELAY", so the second test alone decides. timeStatus can be hidden again by
        // setDelayTime below if no delay can be computed.
        timeStatus.setVisibility(flightStatus.toUpperCase().contains("DELAYED") || flightStatus.toUpperCase().contains("DELAY") ? View.VISIBLE : View.GONE);
        // horizontelView and txtManage are shown only for statuses containing "CANCELLED" or
        // "CANCELLATION".
        horizontelView.setVisibility(flightStatus.toUpperCase().contains("CANCELLED") || flightStatus.toUpperCase().contains("CANCELLATION") ? View.VISIBLE : View.GONE);
        txtManage.setVisibility(flightStatus.toUpperCase().contains("CANCELLED") || flightStatus.toUpperCase().contains("CANCELLATION") ? View.VISIBLE : View.GONE);
        warningTV.setVisibility(flightStatus.toUpperCase().contains("DIVERTED") || flightStatus.toUpperCase().contains("DIVERT") ? View.VISIBLE : View.GONE);
        String manageBookingResoueceKey = "flight_status_manage_booking";
        String resouceValueManageBooking = ViewUtils.getResourceValue(manageBookingResoueceKey);
        txtManage.setText(resouceValueManageBooking);

        // The first matching branch picks the badge style. A status that contains both "DELAY" and
        // "CANCELLED" gets the delay style and the delay time, not the cancellation branch. Only
        // the delay branch calls setDelayTime.
        if (flightStatus.toUpperCase().contains("DELAYED") || flightStatus.toUpperCase().contains("DELAY")) {
            btnStatus.setTextColor(ContextCompat.getColor(context, R.color.bg_red));
            btnStatus.setBackground(ContextCompat.getDrawable(context, R.drawable.red_bg));
            setDelayTime();
        } else if (flightStatus.toUpperCase().contains("ARRIVED")) {
            btnStatus.setTextColor(ContextCompat.getColor(context, R.color.bg_green));
            btnStatus.setBackground(ContextCompat.getDrawable(context, R.drawable.green_bg));
        } else if (flightStatus.toUpperCase().contains("CANCELLED") || flightStatus.toUpperCase().contains("CANCELLATION")) {
            btnStatus.setTextColor(ContextCompat.getColor(context, R.color.bg_red));
            btnStatus.setBackground(ContextCompat.getDrawable(context, R.drawable.red_bg));
        } else if (flightStatus.toUpperCase().contains("DIVERTED") || flightStatus.toUpperCase().contains("DIVERT") || flightStatus.toUpperCase().contains("RE_ROUTED")) {
            btnStatus.setTextColor(ContextCompat.getColor(context, R.color.bg_orange));
            btnStatus.setBackground(ContextCompat.getDrawable(context, R.drawable.orange_bg));

            // The warning is shown only when actualDest is set and is not contained in the
            // upper-cased dest. For example, dest "DXB" with actualDest "DOH" shows it, and
            // actualDest "DXB" hides it.
            if (flight.actualDest() != null && !flight.dest().toUpperCase().contains(flight.actualDest())) {
                warningTV.setVisibility(View.VISIBLE);
                String actualDestAirport = Utils.getAirportNameFromCode(flight.dest());
                String currentDestAirport = Utils.getAirportNameFromCode(flight.actualDest());
                // {scheduled_airport} receives the name and code of dest, and {actual_airport}
                // those of actualDest, each as "Name (CODE)".
                actualDestAirport = actualDestAirport + " (" + flight.dest() + ")";
                currentDestAirport = currentDestAirport + " (" + flight.actualDest() + ")";
                String resourceKey = "flight_status_diverted_message";
                String resourceValue;
                resourceValue = ViewUtils.getResourceValue(resourceKey);
                resourceValue = resourceValue.replace("{scheduled_airport}", actualDestAirport);
                resourceValue = resourceValue.replace("{actual_airport}", currentDestAirport);
                warningTV.setText(resourceValue);

                FlightStatusResultViewHolderListener listener = (FlightStatusResultViewHolderListener) adapter.getOnListItemClickListener();
                // The arrival terminal is resolved again against the airport in actualDest,
                // replacing the value setViewData derived from dest. Here aircraftInfo is
                // null-checked as part of the condition.
                String arrivalTerminal = (listener != null) && flight.aircraftInfo() != null && flight.aircraftInfo().arrTerminal() != null && listener.getTerminalName(flight.aircraftInfo().arrTerminal(), flight.actualDest()) != null ? listener.getTerminalName(flight.aircraftInfo().arrTerminal(), flight.actualDest()) : "-";
                arrivalTerminalNameTV.setText(arrivalTerminal);
            } else
                warningTV.setVisibility(View.GONE);
        } else {
            // Any status that matches none of the tokens, including a missing status, gets the
            // dark grey badge.
            btnStatus.setBackground(ContextCompat.getDrawable(context, R.drawable.rectangle_with_dark_grey_bg));
            btnStatus.setTextColor(ContextCompat.getColor(context, R.color.dark));
        }
        // The badge text is looked up with the lower-cased status as the resource key, so
        // "DELAYED" is looked up as "delayed".
        String resourceKey = flightStatus.toLowerCase();
        String status;
        status = ViewUtils.getResourceValue(resourceKey);
        btnStatus.setText(status);
    }

    /**
     * Picks one time source in the order actual, then estimated, then scheduled. Actual and
     * estimated are used only when all four of depDate, depTime, arrDate and arrTime are present.
     * Scheduled needs only depDate. Both actual and estimated use the same "estimated/actual"
     * labels. When no source qualifies, the labels become empty, the fields show "-", and
     * delayedByInDays is left as the previous bind set it.
     */
    private void setEstimatedViews() {

        String estimatedActualDepLabelResoueceKey = "flight_status_estimated_actual_departure";
        String estimatedActualArrLabelResoueceKey = "flight_status_estimated_actual_arrival";

        String departureLabel;
        String arrivalLabel;

        // "-" remains as the shown value for any date or time that the chosen source lacks.
        String estimatedActualDepDate = "-";
        String estimatedActualArrDate = "-";

        String estimatedActualDepTime = "-";
        String estimatedActualArrTime = "-";


        if (flight.actual() != null && flight.actual().depDate() != null && flight.actual().depTime() != null && flight.actual().arrTime() != null && flight.actual().arrDate() != null) {
            departureLabel = ViewUtils.getResourceValue(estimatedActualDepLabelResoueceKey);
            arrivalLabel = ViewUtils.getResourceValue(estimatedActualArrLabelResoueceKey);

            if (flight.actual().depTime() != null)
                estimatedActualDepTime = DateUtils.getDate(flight.actual().depTime(), "HHmm", "HH:mm");
            // Dates arrive as "yyyyMMdd" and are shown as "dd MMM yyy". Times arrive as "HHmm", so
            // "0930" is shown as "09:30".
            estimatedActualDepDate = DateUtils.getDate(flight.actual().depDate(), "yyyyMMdd", "dd MMM yyy");

            if (flight.actual().arrTime() != null)
                estimatedActualArrTime = DateUtils.getDate(flight.actual().arrTime(), "HHmm", "HH:mm");

            if (flight.actual().arrDate() != null)
                estimatedActualArrDate = DateUtils.getDate(flight.actual().arrDate(), "yyyyMMdd", "dd MMM yyy");

            // The badge shows the day difference between the departure and arrival dates. A flight
            // landing the day after it departs gives 1 and the text "+1".
            setDelayInDaysTv((flight.actual().arrDate() != null && flight.actual().depDate() != null) ? DateUtils.getDaysDifferenceFromDates(DateUtils.getDate(flight.actual().depDate(), "yyyyMMdd"), DateUtils.getDate(flight.actual().arrDate(), "yyyyMMdd")) : 0, delayedByInDays);
        } else if (flight.estimated() != null && flight.estimated().depDate() != null && flight.estimated().depTime() != null && flight.estimated().arrDate() != null && flight.estimated().arrTime() != null) {
            departureLabel = ViewUtils.getResourceValue(estimatedActualDepLabelResoueceKey);
            arrivalLabel = ViewUtils.getResourceValue(estimatedActualArrLabelResoueceKey);

            if (flight.estimated().depTime() != null)
                estimatedActualDepTime = DateUtils.getDate(flight.estimated().depTime(), "HHmm", "HH:mm");
            estimatedActualDepDate = DateUtils.getDate(flight.estimated().depDate(), "yyyyMMdd", "dd MMM yyy");

            if (flight.estimated().arrTime() != null)
                estimatedActualArrTime = DateUtils.getDate(flight.estimated().arrTime(), "HHmm", "HH:mm");

            if (flight.estimated().arrDate() != null)
                estimatedActualArrDate = DateUtils.getDate(flight.estimated().arrDate(), "yyyyMMdd", "dd MMM yyy");

            setDelayInDaysTv((flight.estimated().arrDate() != null && flight.estimated().depDate() != null) ? DateUtils.getDaysDifferenceFromDates(DateUtils.getDate(flight.estimated().depDate(), "yyyyMMdd"), DateUtils.getDate(flight.estimated().arrDate(), "yyyyMMdd")) : 0, delayedByInDays);
        } else if (flight.scheduled() != null && flight.scheduled().depDate() != null) {
            departureLabel = ViewUtils.getResourceValue("flight_status_scheduled_departure");
            arrivalLabel = ViewUtils.getResourceValue("flight_status_scheduled_arrival");

            if (flight.scheduled().depTime() != null)
                estimatedActualDepTime = DateUtils.getDate(flight.scheduled().depTime(), "HHmm", "HH:mm");
            estimatedActualDepDate = DateUtils.getDate(flight.scheduled().depDate(), "yyyyMMdd", "dd MMM yyy");

            if (flight.scheduled().arrTime() != null)
                estimatedActualArrTime = DateUtils.getDate(flight.scheduled().arrTime(), "HHmm", "HH:mm");

            if (flight.scheduled().arrDate() != null)
                estimatedActualArrDate = DateUtils.getDate(flight.scheduled().arrDate(), "yyyyMMdd", "dd MMM yyy");

            setDelayInDaysTv((flight.scheduled().arrDate() != null && flight.scheduled().depDate() != null) ? DateUtils.getDaysDifferenceFromDates(DateUtils.getDate(flight.scheduled().depDate(), "yyyyMMdd"), DateUtils.getDate(flight.scheduled().arrDate(), "yyyyMMdd")) : 0, delayedByInDays);
        } else {
            departureLabel = "";
            arrivalLabel = "";
        }

        flightDep.setText(departureLabel);
        flightArr.setText(arrivalLabel);
        flightDepTime.setText(estimatedActualDepTime);
        flightDepDate.setText(estimatedActualDepDate);
        flightArrDate.setText(estimatedActualArrDate);
        flightArrTime.setText(estimatedActualArrTime);
    }

    /**
     * Shows "+N" only when N is at least 1, so a difference of 2 gives "+2". A difference of 0 or
     * a negative one hides the view.
     */
    private void setDelayInDaysTv(long daysDiff, TextView textView) {

        if (daysDiff >= 1) {
            textView.setText("+" + daysDiff);
            textView.setVisibility(View.VISIBLE);
        } else
            textView.setVisibility(View.GONE);
    }

    /**
     * Runs only for delay statuses. It needs the estimated and scheduled arrival date and time,
     * and hides timeStatus if any is missing. Both moments are turned into "yyyy-MM-dd'T'HH:mm:ss"
     * strings, and the scheduled one is passed to DateUtils first.
     */
    private void setDelayTime() {
        if (flight != null && flight.estimated() != null && flight.estimated().arrTime() != null && flight.scheduled() != null && flight.scheduled().arrTime() != null && flight.estimated().arrDate() != null && flight.scheduled().arrDate() != null) {

            String estimatedArrDate = DateUtils.getDate(flight.estimated().arrDate(), "yyyyMMdd", "yyyy-MM-dd");
            String estimatedArrDateTime = DateUtils.getDate(flight.estimated().arrTime(), "HHmm", "HH:mm");
            // The scheduled date is reformatted to "yyyy-MM-dd" and joined with "HH:mm" plus
            // ":00". The result is parsed back as "yyyy-MM-dd HH:mm:ss" and rewritten with the 'T'
            // separator. The estimated string is built the same way over the next lines.
            String sheduledDateTime = DateUtils.getDate(String.format("%s %s:00", DateUtils.getDate(flight.scheduled().arrDate(), "yyyyMMdd", "yyyy-MM-dd"), DateUtils.getDate(flight.scheduled().arrTime(), "HHmm", "HH:mm")), "yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd'T'HH:mm:ss");
            estimatedArrDateTime = estimatedArrDateTime + ":" + "00";
            estimatedArrDateTime = estimatedArrDate + " " + estimatedArrDateTime;

            estimatedArrDateTime = DateUtils.getDate(estimatedArrDateTime, "yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd'T'HH:mm:ss");
            TimeComponents timeComponent = DateUtils.getTimeDifferenceComponentsInHoursAndMinutes(sheduledDateTime, estimatedArrDateTime);

            // Equal moments give zero hours and minutes and hide the delay text.
            if (timeComponent.getMinutes() != 0 || timeComponent.getHours() != 0) {
                timeStatus.setVisibility(View.VISIBLE);
                String hoursWithPrefixString;
                String minutesWithPrefixString;
                long hours = timeComponent.getHours();
                final String resourceKey = "flight_status_delay_time";
                String flightStatusTimeString;

                if (hours >= 1) {
                    hoursWithPrefixString = String.format("%02d", hours);
                } else {
                    hoursWithPrefixString = String.format("%02d", timeComponent.getHours());
                }
                // Both parts are zero-padded to two digits, so components of 1 hour and 25 minutes
                // give "01h 25m", which replaces {time} in the delay template.
                minutesWithPrefixString = String.format("%02d", timeComponent.getMinutes());

                String hoursAndMins = String.format("%sh %sm", hoursWithPrefixString, minutesWithPrefixString);
                flightStatusTimeString = ViewUtils.getResourceValue(resourceKey);
                flightStatusTimeString = flightStatusTimeString.replace("{time}", hoursAndMins);
                timeStatus.setText(flightStatusTimeString);
            } else
                timeStatus.setVisibility(View.GONE);
        } else
            timeStatus.setVisibility(View.GONE);
    }


    /**
     * Labels are reloaded on every bind. The scheduled times and scheduledDelayedByInDays are
     * written only when their source fields exist. Otherwise, those views keep whatever the holder
     * showed for its previous flight.
     */
    private void setScheduledViews() {
        String flightStatusDepTimeResourceKey = "flight_status_scheduled_dep_time";
        String resouceValueScheduledDepTimeLabel = ViewUtils.getResourceValue(flightStatusDepTimeResourceKey);
        flightScheduledDepartureTV.setText(resouceValueScheduledDepTimeLabel);

        String scheduledArrivalTimeResourceKey = "flight_status_scheduled_arrival_time";
        String resouceValueScheduledArrTimeLabel = ViewUtils.getResourceValue(scheduledArrivalTimeResourceKey);
        scheduledArrivalTV.setText(resouceValueScheduledArrTimeLabel);

        String departureTerminalResourceKey = "flight_status_departure_terminal";
        String resouceValueScheduledDepTerminalLabel = ViewUtils.getResourceValue(departureTerminalResourceKey);
        departureTerminalTV.setText(resouceValueScheduledDepTerminalLabel);

        String arrivalTerminalResourceKey = "flight_status_arrival_terminal";
        String resouceValueScheduledArrTerminalLabel = ViewUtils.getResourceValue(arrivalTerminalResourceKey);
        flightArrivalTerminalTV.setText(resouceValueScheduledArrTerminalLabel);


        if (flight.scheduled() != null && flight.scheduled().depTime() != null) {
            String depTime = DateUtils.getDate(flight.scheduled().depTime(), "HHmm", "HH:mm");
            flightScheduledDepartureTimeTV.setText(depTime);
        }

        if (flight.scheduled() != null && flight.scheduled().arrTime() != null) {
            String arrTime = DateUtils.getDate(flight.scheduled().arrTime(), "HHmm", "HH:mm");
            scheduledArrivalTimeTV.setText(arrTime);
            // A scheduled arrival date gives the day difference from the departure date, so an
            // overnight schedule shows "+1". With no arrival date the difference is 0, which hides
            // the badge.
            long days = flight.scheduled().arrDate() != null ? DateUtils.getDaysDifferenceFromDates(DateUtils.getDate(flight.scheduled().depDate(), "yyyyMMdd"), DateUtils.getDate(flight.scheduled().arrDate(), "yyyyMMdd")) : 0;
            setDelayInDaysTv(days, scheduledDelayedByInDays);
        }
    }


    private void setRouteViews() {

        // Uses the same lower-cased status resource key as the badge, and an empty text when there
        // is no status.
        inFlight.setText((flight != null && flight.status() != null) ? ViewUtils.getResourceValue(flight.status().toLowerCase()) : "");

        // Airport names are written only when their codes are present. A missing code leaves the
        // previous text in place.
        if (flight.org() != null) {
            fromAirport.setText(Utils.getAirportNameFromCode(flight.org()));
        }

        if (flight.dest() != null) {
            toAirport.setText(Utils.getAirportNameFromCode(flight.dest()));
        }

        // duration is a count of minutes in a string. "135" gives 2 hours and 15 minutes, shown as
        // "2h 15m" under the label. Text that is not a number makes Integer.parseInt throw
        // NumberFormatException. Empty, null or "0" sets INVISIBLE, which keeps the view's space
        // in the layout.
        if (flight.duration() != null && !TextUtils.isEmpty(flight.duration()) && !flight.duration().equalsIgnoreCase("0")) {

            int totalMinutes = Integer.parseInt(flight.duration());
            int hours = totalMinutes / 60;
            int minutes = totalMinutes % 60;

            String formattedTime = String.format("%dh %02dm", hours, minutes);

            String estimatedActualDepLabelResoueceKey = "flight_status_flying_time";
            String resouceValueFlightTimeLabel = ViewUtils.getResourceValue(estimatedActualDepLabelResoueceKey);
            flyingTime.setText(resouceValueFlightTimeLabel + "\n" + formattedTime);
            flyingTime.setVisibility(View.VISIBLE);
        } else {
            flyingTime.setVisibility(View.INVISIBLE);
        }

        // A temperature of "28" is shown as "28°C". A missing or empty value makes the view
        // invisible.
        if (weatherInfo != null && weatherInfo.temp_C() != null && !weatherInfo.temp_C().isEmpty()) {
            String airportTemperature = weatherInfo.temp_C() + "\u00b0C";
            weatherTV.setText(airportTemperature);
        } else
            weatherTV.setVisibility(View.INVISIBLE);
    }

    /**
     * Converts a percentage string to a fraction along the arc, so "45%" gives 0.45. A null flight
     * or position gives 0. A value that is not numeric once "%" is removed makes parseDouble throw
     * NumberFormatException.
     */
    private double getFlightPositionValue() {
        if (flight != null) {
            if (flight.position() != null) {
                return Double.parseDouble(flight.position().replace("%", "")) / 100;
            }
        }
        return 0;
    }

    /**
     * The checks run in order and the first match wins. "SCHEDULED", any cancellation and any
     * "DELAY" status give NO_ARROW. "INFLIGHT", "DIVERT" and "RE_ROUTED" give MIDDLE. Taxiing out
     * gives BEGINNING, and "ARRIVED" or taxiing in gives END. A null or unmatched status also
     * gives NO_ARROW, as does "DELAYED" even when it also contains "INFLIGHT".
     */
    private FlightStatusArcView.ArrowPositionOnArc getArrowPositionBasedOnFlightStatus(String flightStatus) {

        if (flightStatus != null) {
            String upperCaseFlightStatus = flightStatus.toUpperCase();

            if (upperCaseFlightStatus.contains("SCHEDULED")) {
                return FlightStatusArcView.ArrowPositionOnArc.NO_ARROW;//Actually N/A
            }

            if (upperCaseFlightStatus.contains("CANCELLED") || upperCaseFlightStatus.contains("CANCELLATION")) {
                return FlightStatusArcView.ArrowPositionOnArc.NO_ARROW;//Actually N/A
            }

            if (upperCaseFlightStatus.contains("DELAY")) {
                return FlightStatusArcView.ArrowPositionOnArc.NO_ARROW;//Actually N/A
            }

            if (upperCaseFlightStatus.contains("INFLIGHT") || upperCaseFlightStatus.contains("DIVERT") || upperCaseFlightStatus.contains("RE_ROUTED")) {
                return FlightStatusArcView.ArrowPositionOnArc.MIDDLE;
            }

            if (upperCaseFlightStatus.contains("TAXIING OUT") || upperCaseFlightStatus.contains("TAXIING_OUT")) {
                return FlightStatusArcView.ArrowPositionOnArc.BEGINNING;
            }

            if (upperCaseFlightStatus.contains("ARRIVED") || upperCaseFlightStatus.contains("TAXIING IN") || upperCaseFlightStatus.contains("TAXIING_IN")) {
                return FlightStatusArcView.ArrowPositionOnArc.END;
            }

        }

        return FlightStatusArcView.ArrowPositionOnArc.NO_ARROW;//Actually N/A
    }

    /**
     * Runs from the Runnable posted in render, once layout has given the views their positions.
     * The arc passes through three points. The first is the centre of circleStart, and the third
     * is the centre x of circleEnd at the same height. The middle point sits at x halfway across
     * the gap between the two circles and at y equal to the top of inFlight.
     */
    private void setPropertiesAndDrawArc() {

        final int circle1Coordinates[] = new int[2];
        circleStart.getLocationOnScreen(circle1Coordinates);

        final int circle2Coordinates[] = new int[2];
        circleEnd.getLocationOnScreen(circle2Coordinates);

        final int inflightCoordinates[] = new int[2];
        inFlight.getLocationOnScreen(inflightCoordinates);

        final int fromAirportCoordinates[] = new int[2];
        fromAirport.getLocationOnScreen(fromAirportCoordinates);

        final int flyingTimeCoordinates[] = new int[2];
        flyingTime.getLocationOnScreen(flyingTimeCoordinates);

        final int toAirportCoordinates[] = new int[2];
        toAirport.getLocationOnScreen(toAirportCoordinates);


        flyingTime.measure(0, 0);       //must call measure!
        inFlight.measure(0, 0);       //must call measure!


        int flyingTimeHeight = flyingTime.getMeasuredHeight();
        int flyingTimeTop = flyingTime.getTop();

        int leftCoordinate = 0;
        int topCoordinate = 0;
        int rightCoordinate = 0;
        int bottomCoordinate = 0;

        float x1 = 0;
        float y1 = 0;
        float x2 = 0;
        float y2 = 0;
        float x3 = 0;
        float y3 = 0;

        //Properties set to the view only once
        if (adapter != null && adapter instanceof FlightStatusResultListAdapterNew) {
            // Only the first holder to draw while the adapter's flag is false measures the views
            // and stores the six points in the adapter. Every later holder reuses the stored
            // points, so all rows share one arc shape, and only the arrow state and position vary
            // per flight. With an adapter of another type, nothing is drawn.
            if (!((FlightStatusResultListAdapterNew) adapter).isHasPropertiesSet()) {
                leftCoordinate = circleStart.getLeft();
                int circleWidth = (circleStart.getWidth() / 2);
                topCoordinate = inFlight.getTop();
                int midPaddingt = ((flyingTime.getTop() - (inFlight.getTop() + inFlight.getMeasuredHeight())) / 2);
                int arcLength = inFlight.getMeasuredHeight();

                rightCoordinate = circleEnd.getLeft();
                int circle2Width = (circleEnd.getWidth() / 2);
                bottomCoordinate = ((circleStart.getTop()));

                //Arc start, middle and end points
                x1 = circleStart.getLeft() + circleWidth;
                // For example, with circleStart at left 40, width 20, top 100 and height 20, x1 =
                // 50 and y1 = 110. With circleEnd at left 300 and width 20, x3 = 310, and x2 = 60
                // + (300 - 60) / 2 = 180.
                y1 = circleStart.getTop() + circleStart.getMeasuredHeight() / 2;
                int middlePadding = ((circleStart.getLeft() + circleStart.getWidth()) + (circleEnd.getLeft() - (circleStart.getLeft() + circleStart.getWidth())) / 2);
                x2 = middlePadding;
                y2 = inFlight.getTop();
                x3 = circleEnd.getLeft() + circle2Width;
                y3 = y1;

                ((FlightStatusResultListAdapterNew) adapter).setArcProperties(x1, y1, x2, y2, x3, y3);
                customView.setArcProperties(x1, y1, x2, y2, x3, y3);
                // The arrow's stage comes from the status text, and its fraction along the arc
                // comes from position. invalidate then makes the arc view redraw with the new
                // values.
                customView.setArrowPositionOnArc(getArrowPositionBasedOnFlightStatus(flight.status()));
                customView.setArrowPosition(getFlightPositionValue());
                ((FlightStatusResultListAdapterNew) adapter).setHasPropertiesSet(true);
                customView.invalidate();
            } else {
                //Reuse the arc properties stored in the adapter
                leftCoordinate = ((FlightStatusResultListAdapterNew) adapter).getLeftCoordinate();
                topCoordinate = ((FlightStatusResultListAdapterNew) adapter).getTopCoordinate();
                rightCoordinate = ((FlightStatusResultListAdapterNew) adapter).getRightCoordinate();
                bottomCoordinate = ((FlightStatusResultListAdapterNew) adapter).getBottomCoordinate();

                x1 = ((FlightStatusResultListAdapterNew) adapter).getX1();
                y1 = ((FlightStatusResultListAdapterNew) adapter).getY1();
                x2 = ((FlightStatusResultListAdapterNew) adapter).getX2();
                y2 = ((FlightStatusResultListAdapterNew) adapter).getY2();
                x3 = ((FlightStatusResultListAdapterNew) adapter).getX3();
                y3 = ((FlightStatusResultListAdapterNew) adapter).getY3();

                customView.setArcProperties(x1, y1, x2, y2, x3, y3);
                customView.setArrowPositionOnArc(getArrowPositionBasedOnFlightStatus(flight.status()));
                customView.setArrowPosition(getFlightPositionValue());
                customView.invalidate();
            }
        }
    }


    @Override
    public void setAdapter(BaseAdapter adapter) {
        this.adapter = adapter;
    }


    /**
     * Toggles expansion from the current visibility, then reports the position to the listener,
     * or -1 when the row was collapsed, so that the next bind does not expand it again. The
     * position can also be -1 if the holder is not attached.
     */
    @OnClick(R.id.flightHeaderRL)
    public void onHeaderClicked() {
        if (expandContainerRL.getVisibility() == View.VISIBLE) {
            collapseStatusView();
        } else {
            expandStatusView();
        }

        // The listener receives the adapter position after an expand, or -1 after a collapse.
        FlightStatusResultViewHolderListener listener = (FlightStatusResultViewHolderListener) adapter.getOnListItemClickListener();
        if (listener != null) {
            listener.onFlightExpanded(expandContainerRL.getVisibility() == View.VISIBLE ? getAdapterPosition() : -1);
        }
    }


    /**
     * A collapsed row hides its details, shows the up-arrow icon and gets the grey header
     * background.
     */
    private void collapseStatusView() {
        expandContainerRL.setVisibility(View.GONE);
        arrowIV.setImageResource(R.drawable.svg_up_arrow);
        flightHeaderRL.setBackgroundResource(R.drawable.flight_status_result_header_grey_bg);
    }

    /**
     * An expanded row shows its details, shows the down-arrow icon and gets the blue header
     * background.
     */
    private void expandStatusView() {
        expandContainerRL.setVisibility(View.VISIBLE);
        arrowIV.setImageResource(R.drawable.ic_flight_status_down);
        flightHeaderRL.setBackgroundResource(R.drawable.flight_status_result_header_blue_bg);
    }

    /**
     * getBgImageUrl must return a non-null string, or isEmpty throws. An empty URL skips loading,
     * so the container keeps the background it had before. Glide loads the image asynchronously,
     * and the target sets it as the route container's background when it is ready.
     */
    private void setBgImage() {
        String flightOrigin = flight.org();
        String flightDestination = flight.dest();
        String bgImageUrl = ((FlightStatusResultListAdapterNew) adapter).getBgImageUrl(flightOrigin, flightDestination);

        if (!bgImageUrl.isEmpty()) {
            Glide.with(context).load(bgImageUrl).into(new SimpleTarget<Drawable>() {
                @Override
                public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
                    routeViewContainer.setBackground(resource);
                }
            });
        }
    }

    /**
     * The manage-booking text is visible only for cancellation statuses. Tapping it hands
     * navigation to the listener, and does nothing when the adapter has no listener.
     */
    @OnClick(R.id.txtManage)
    public void onManageBookingClicked() {
        FlightStatusResultViewHolderListener listener = (FlightStatusResultViewHolderListener) adapter.getOnListItemClickListener();
        if (listener != null) {
            listener.navigateToModifyFlow();
        }
    }

    /**
     * Obtained from the adapter's getOnListItemClickListener by casting. onFlightExpanded receives
     * a position or -1. getAircraftType and getTerminalName may return null, and the holder then
     * shows "" or "-" respectively.
     */
    public interface FlightStatusResultViewHolderListener extends OnListItemClickListener {
        void onFlightExpanded(int adapterPosition);

        int getFlightListSize();

        String getAircraftType(String aircraftCode);

        String getTerminalName(String terminalCode, String airportCode);

        void navigateToModifyFlow();
    }

    /**
     * The delayed Runnable in render calls this with the holder it captured, so the arc is drawn
     * from whatever flight that holder holds when the Runnable fires.
     */
    static void runPropertiesAndDrawArc(FlightStatusResultViewHolder flightViewHolder) {
        flightViewHolder.setPropertiesAndDrawArc();
    }

}
