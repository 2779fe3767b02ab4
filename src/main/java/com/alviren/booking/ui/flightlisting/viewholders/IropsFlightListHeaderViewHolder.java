/*
 * Fills the header row of a disrupted-flight listing: the original flight's route, times,
 * duration, stop and connection summary, flight numbers and carrier tail images, plus the
 * alternative date being searched and the date of the disrupted flight. render stores the
 * DisruptedFlight and then runs setUniqueLegs, setOriginDestinationViews and setFlightData in that
 * order. The order matters because setFlightData builds the flight number text from uniqueLegs.
 * Tail images are resolved against the CarrierListResponse given at construction. Taps on the
 * alternative date or its edit icon are passed to the listener.
 */
package com.alviren.booking.ui.flightlisting.viewholders;

import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.UnderlineSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.alviren.booking.R;
import com.alviren.booking.api.helpers.AppURLHelper;
import com.alviren.booking.api.models.Carrier;
import com.alviren.booking.api.models.DisruptedFlight;
import com.alviren.booking.api.models.Leg;
import com.alviren.booking.api.models.Stops;
import com.alviren.booking.api.responses.CarrierListResponse;
import com.alviren.booking.ui.adapters.BaseAdapter;
import com.alviren.booking.ui.flightlisting.adapters.IropsFlightListAdapter;
import com.alviren.booking.ui.viewholders.BaseViewHolder;
import com.alviren.booking.utils.DateUtils;
import com.alviren.booking.utils.LegUtils;
import com.alviren.booking.utils.Utils;
import com.alviren.booking.utils.ViewUtils;
import com.alviren.booking.utils.collection.CollectionUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

public class IropsFlightListHeaderViewHolder extends BaseViewHolder {

    @BindView(R.id.originTV)
    TextView flightOriginKey;
    @BindView(R.id.destinationTV)
    TextView flightDestKey;
    @BindView(R.id.stopsNumberTV)
    TextView flighStops;
    @BindView(R.id.flightNumberTV)
    TextView flightNumber;
    @BindView(R.id.tileImageContainer)
    LinearLayout tileImageContainer;
    @BindView(R.id.totalDurationTV)
    TextView flightTotalDuration;
    @BindView(R.id.arrivalTimeTV)
    TextView flighArrivalTime;
    @BindView(R.id.departureTimeTV)
    TextView flightDepartureTime;
    @BindView(R.id.tvOriginAirport)
    TextView tvOriginAirport;
    @BindView(R.id.tvDestinationAirport)
    TextView tvDestinationAirport;
    @BindView(R.id.disruptedFlightJourneyDate)
    TextView disruptedFlightJourneyDate;
    @BindView(R.id.alternativeFlightDate)
    TextView alternativeFlightDate;
    @BindView(R.id.alternateFlightTitle)
    TextView alternateFlightTitle;
    @BindView(R.id.cancelFlightTitle)
    TextView cancelFlightTitle;


    /**
     * Set by each render call and read by every fill method afterwards.
     */
    private DisruptedFlight disruptedFlight;
    private IropsFlightListAdapter adapter;
    /**
     * Expected in "yyyy-MM-dd'T'HH:mm:ss" form, which is the pattern setFlightData parses it with.
     */
    private String selectedDateString;
    /**
     * Pattern used to parse the disrupted flight's departure date before it is shown as "EEE, dd
     * MMM yyyy".
     */
    public static final String DEPARTURE_DATE_FORMAT = "MM/dd/yyyy";
    private IropsFlightListHeaderViewHolderListener listener;
    /**
     * Assigned only when the flight has legs, and read when the flight number text is built.
     */
    private List<Leg> uniqueLegs;

    public interface IropsFlightListHeaderViewHolderListener {
        void onEditDateClick();
    }

    private CarrierListResponse carrierListResponse;

    public IropsFlightListHeaderViewHolder(View view, IropsFlightListHeaderViewHolderListener listener, String currentDisplayDate, CarrierListResponse carrierListResponse) {
        super(view);
        ButterKnife.bind(this, view);
        this.listener = listener;
        this.selectedDateString = currentDisplayDate;
        this.carrierListResponse = carrierListResponse;
    }

    /**
     * Joins each unique leg as marketing carrier, a space and flight number, separated by " / ";
     * for example, legs AB 12 and CD 34 give "AB 12 / CD 34". It returns null when there are no
     * unique legs.
     */
    private String getInterlineOrCodeShareFlightNumber() {
        if (CollectionUtil.isNullOrEmpty(uniqueLegs)) {
            return null;
        }
        StringBuilder builder = new StringBuilder();
        for (Leg leg : uniqueLegs) {
            // The separator is skipped only while nothing has been appended yet, so the first leg
            // has no leading " / ".
            if (builder.toString().isEmpty()) {
                builder.append(leg.getMarketingCarrier());
            } else {
                builder.append(" / " + leg.getMarketingCarrier());
            }

            builder.append(" " + leg.getMarketingFlightNum());
        }
        return builder.toString();
    }

    /**
     * Returns a fresh set from LegUtils, whose rules decide which legs count as duplicates when
     * uniqueLegs is built.
     */
    private Set getSet() {
        return LegUtils.getSet();
    }

    /**
     * Returns the tail image of the first carrier whose code matches, ignoring case. It returns ""
     * when the code is empty, when there is no carrier response or list, or when nothing matches.
     */
    private String getTailImageURL(String carrierCode) {
        String tailImage = "";
        if (!TextUtils.isEmpty(carrierCode) && carrierListResponse != null) {
            List<Carrier> carrierList = carrierListResponse.getCarriers();
            if (carrierList != null) {
                for (Carrier carrier : carrierList) {
                    if (carrierCode.equalsIgnoreCase(carrier.getCarrierCode())) {
                        tailImage = carrier.getTailImage();
                        break;
                    }
                }
            }
        }
        return tailImage;
    }

    private void setFlightData() {
        flightOriginKey.setText(disruptedFlight.getFlightInfo().getOrigin());
        flightDestKey.setText(disruptedFlight.getFlightInfo().getDestination());
        // Stops are split by getNotConnection: true counts as a stop, and false counts as a
        // connection.
        List<Stops> nonConnectionStops = new ArrayList<>();
        List<Stops> connectionStops = new ArrayList<>();
        if (disruptedFlight != null && disruptedFlight.getFlightInfo() != null) {
            if (!CollectionUtil.isNullOrEmpty(disruptedFlight.getFlightInfo().getStops())) {
                for (Stops stop : disruptedFlight.getFlightInfo().getStops()) {
                    if (stop.getNotConnection()) {
                        nonConnectionStops.add(stop);
                    } else {
                        connectionStops.add(stop);
                    }
                }
            }
            String strStops = "";

            // Stop part of the text. Only connections gives "", no stops and no connections gives
            // the no-stop text, and otherwise the count plus the stop label. For example, 1 stop
            // gives "1 " plus the stop text.
            if (nonConnectionStops.size() == 0 && connectionStops.size() > 0) {
                strStops = "";
            } else if (nonConnectionStops.size() > 0) {
                strStops = nonConnectionStops.size() + " " + ViewUtils.getResourceValue("Aavilability_Stop");
            } else {
                strStops = ViewUtils.getResourceValue("Aavilability_No_Stop");
            }
            if (connectionStops.size() != 0) {
                if (connectionStops.size() > 1) {
                    if (strStops.length() == 0) {
                        // The "#" in the connection text is replaced by the count, using the
                        // plural key above one. For example, 0 stops and 2 connections gives the
                        // plural text with "2"; 1 stop and 1 connection gives the stop part, a
                        // comma, and the singular text with "1".
                        strStops = ViewUtils.getResourceValue("Aavilability_connections").replace("#", String.format("%s", connectionStops.size()));
                    } else {
                        strStops += "," + ViewUtils.getResourceValue("Aavilability_connections").replace("#", String.format("%s", connectionStops.size()));
                    }
                } else {
                    if (strStops.length() == 0) {
                        strStops = ViewUtils.getResourceValue("Aavilability_connection").replace("#", String.format("%s", connectionStops.size()));
                    } else { 
                        strStops = strStops + "," + ViewUtils.getResourceValue("Aavilability_connection").replace("#", String.format("%s", connectionStops.size()));
                    }
                }
            }
            SpannableString spanString = new SpannableString(strStops);
            // The underline spans the whole text; for an empty text the span covers zero
            // characters.
            spanString.setSpan(new UnderlineSpan(), 0, strStops.length(), 0);
            flighStops.setText(spanString);

            if (disruptedFlight.getFlightInfo() != null && !CollectionUtil.isNullOrEmpty(disruptedFlight.getFlightInfo().getLegs())) {
                // Departure comes from the first leg and arrival from the last. Both are parsed as
                // 12-hour "M/d/yyyy hh:mm:ss aa" and shown as 24-hour "HH:mm", so 02:30:00 PM
                // shows as 14:30.
                String strTime = disruptedFlight.getFlightInfo().getLegs().get(0).getDepartureTime();
                String endTime = disruptedFlight.getFlightInfo().getLegs().get(disruptedFlight.getFlightInfo().getLegs().size() - 1).getArrivalTime();
                flighArrivalTime.setText(DateUtils.getDate(endTime, "M/d/yyyy hh:mm:ss aa", "HH:mm"));
                flightDepartureTime.setText(DateUtils.getDate(strTime, "M/d/yyyy hh:mm:ss aa", "HH:mm"));
            }


            // The total duration must contain a colon, or index 1 throws. For example, "5:40"
            // becomes "5" plus the hour label, a space, then "40" plus the minute label.
            String duration = String.format("%s%s %s%s", disruptedFlight.getFlightInfo().getTotalDuration().split(":")[0], ViewUtils.getResourceValue("Aavilability_h"),
                    disruptedFlight.getFlightInfo().getTotalDuration().split(":")[1], ViewUtils.getResourceValue("Aavilability_min"));

            flightTotalDuration.setText(duration);
            flightNumber.setText(getInterlineOrCodeShareFlightNumber());
            setTileIcons(tileImageContainer, disruptedFlight);
            alternateFlightTitle.setText(ViewUtils.getResourceValue("Availability_IROP_alternative"));
            cancelFlightTitle.setText(ViewUtils.getResourceValue("Availability_IROP_cancel_title"));
            alternativeFlightDate.setText(DateUtils.getDate(selectedDateString, "yyyy-MM-dd'T'HH:mm:ss", "EEE, dd MMM yyyy"));
            disruptedFlightJourneyDate.setText(DateUtils.getDate(disruptedFlight.getFlightInfo().getDepartureDate(), DEPARTURE_DATE_FORMAT, "EEE, dd MMM yyyy"));
        }
    }

    private void setOriginDestinationViews() {
        // Builds labels such as "City(XYZ)" from the city name looked up by airport code, followed
        // by the code in parentheses.
        String originLabel = String.format("%s%s%s%s", Utils.getAirportCityFromCode(disruptedFlight.getFlightInfo().getOrigin()), "(", disruptedFlight.getFlightInfo().getOrigin(), ")");
        String destinationLabel = String.format("%s%s%s%s", Utils.getAirportCityFromCode(disruptedFlight.getFlightInfo().getDestination()), "(", disruptedFlight.getFlightInfo().getDestination(), ")");
        tvOriginAirport.setText(originLabel);
        tvDestinationAirport.setText(destinationLabel);
    }

    /**
     * Builds one tail image per leg, deduplicated by Utils.getUniqueFlightSet, in the container.
     * It returns early, leaving the container as it was, when the flight has no legs.
     */
    private void setTileIcons(LinearLayout tileImageContainer, DisruptedFlight disruptedFlight) {
        if (disruptedFlight == null || disruptedFlight.getFlightInfo() == null || CollectionUtil.isNullOrEmpty(disruptedFlight.getFlightInfo().getLegs())) {
            return;
        }

        // Clearing the container first stops a re-render of a recycled row from appending a second
        // set of icons.
        tileImageContainer.removeAllViews();
        Set setFlight = Utils.getUniqueFlightSet();
        setFlight.addAll(disruptedFlight.getFlightInfo().getLegs());
        List<Leg> tailList = new ArrayList<>(setFlight);
        LinearLayout.LayoutParams imageLayoutParams = new LinearLayout.LayoutParams(25, 23);
        for (int i = 0; i < tailList.size(); i++) {
            androidx.appcompat.widget.AppCompatImageView tileImage = new AppCompatImageView(this.context);
            tileImage.setScaleType(ImageView.ScaleType.FIT_XY);
            tileImage.setLayoutParams(imageLayoutParams);

            int iconSizeDP = 30;
            // The 30dp size and 4dp margins are converted to pixels with the screen density; at
            // density 2.0 that gives a 60x60 px icon with 8 px margins.
            int width = (int) (iconSizeDP * context.getResources().getDisplayMetrics().density);
            int height = (int) (iconSizeDP * context.getResources().getDisplayMetrics().density);
            tileImage.setLayoutParams(new LinearLayout.LayoutParams(width, height));

            int marginDP = 4;
            int leftMargin = (int) (marginDP * context.getResources().getDisplayMetrics().density);
            int topMargin = (int) (marginDP * context.getResources().getDisplayMetrics().density);
            int rightMargin = (int) (marginDP * context.getResources().getDisplayMetrics().density);
            int bottomMargin = (int) (marginDP * context.getResources().getDisplayMetrics().density);

            LinearLayout.LayoutParams imageLayoutParam = new LinearLayout.LayoutParams(width, height);
            imageLayoutParam.setMargins(leftMargin, topMargin, rightMargin, bottomMargin);

            String tailImage = getTailImageURL(tailList.get(i).getOperatingCarrier());

            // An empty image view is still added when no tail image is found, so each leg keeps
            // its slot.
            if (tailImage != null && tailImage.length() > 0) {
                String imageURL = AppURLHelper.getAbsoluteImageURLFor(tailImage);
                // Glide loads the absolute URL in the background and sets the image when it
                // arrives.
                Glide.with(context).load(imageURL).into(tileImage);
            }
            tileImageContainer.addView(tileImage, imageLayoutParam);
        }
    }

    private void setUniqueLegs() {
        // Deduplicates legs through the LegUtils set so that repeated legs show once in the flight
        // number text.
        if (disruptedFlight != null && disruptedFlight.getFlightInfo() != null && !CollectionUtil.isNullOrEmpty(disruptedFlight.getFlightInfo().getLegs())) {
            Set legSet = getSet();
            legSet.addAll(disruptedFlight.getFlightInfo().getLegs());
            uniqueLegs = new ArrayList<Leg>(legSet);
        }
    }

    @Override
    public void render(Object object) {
        // The object must be a DisruptedFlight, or the cast throws.
        disruptedFlight = (DisruptedFlight) object;
        setUniqueLegs();
        setOriginDestinationViews();
        setFlightData();
    }

    @Override
    public void setAdapter(BaseAdapter adapter) {
        // Any adapter other than IropsFlightListAdapter throws ClassCastException here.
        this.adapter = (IropsFlightListAdapter) adapter;
    }

    @Override
    public void setListeners() {

    }

    /**
     * Counts stops whose getNotConnection is false, the same rule setFlightData uses for
     * connections. The flight info and its stop list must be non-null.
     */
    public int getConnectionCount(DisruptedFlight dFlight) {
        int i = 0;
        for (Stops stop : dFlight.getFlightInfo().getStops()) {
            if (!stop.getNotConnection()) {
                i = i + 1;
            }
        }
        return i;
    }

    /**
     * The date text and the edit icon both land here and forward to the listener given in the
     * constructor.
     */
    @OnClick({R.id.alternativeFlightDate, R.id.editAlternativeFlightDateImg})
    public void onEditDateClick() {
        listener.onEditDateClick();
    }
}
