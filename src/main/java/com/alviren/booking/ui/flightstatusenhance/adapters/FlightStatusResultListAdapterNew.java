package com.alviren.booking.ui.flightstatusenhance.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.alviren.booking.FlightStatusWithFlightNumberQuery;
import com.alviren.booking.R;
import com.alviren.booking.ui.adapters.BaseAdapter;
import com.alviren.booking.ui.flightstatusenhance.view.viewholders.FlightStatusResultViewHolder;
import com.alviren.booking.ui.viewholders.BaseViewHolder;

import java.util.List;

/**
 * The flights of a flight status answer, a card a flight, with the weather at the destination.
 * One card at a time is open (the currently selected position). The arc of the cards is measured
 * once, on the first card, and kept here for the others.
 */
public class FlightStatusResultListAdapterNew extends BaseAdapter<FlightStatusWithFlightNumberQuery.FlightStatus> {

    /**
     * What the cards ask of the screen besides the holder's listener.
     */
    public interface FlightStatusResultAdapterListener {
        /**
         * The background image of the route, never null.
         */
        String getBackgroundImageUrl(String origin, String destination);
    }

    private final FlightStatusWithFlightNumberQuery.Weather weather;
    private final FlightStatusResultAdapterListener listener;
    private int currentlySelectedFlightPosition = -1;

    private boolean hasPropertiesSet;
    private int leftCoordinate;
    private int topCoordinate;
    private int rightCoordinate;
    private int bottomCoordinate;
    private float x1;
    private float y1;
    private float x2;
    private float y2;
    private float x3;
    private float y3;

    public FlightStatusResultListAdapterNew(List<FlightStatusWithFlightNumberQuery.FlightStatus> flights,
                                            FlightStatusWithFlightNumberQuery.Weather weather,
                                            FlightStatusResultAdapterListener listener) {
        super(flights, null);
        this.weather = weather;
        this.listener = listener;
    }

    @NonNull
    @Override
    public BaseViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.flight_status_result_list_item, parent, false);
        return new FlightStatusResultViewHolder(view, weather);
    }

    public int getCurrentlySelectedFlightPosition() {
        return currentlySelectedFlightPosition;
    }

    /**
     * Opens the card at the position; the others close when they are drawn again.
     */
    public void setCurrentlySelectedFlightPosition(int currentlySelectedFlightPosition) {
        this.currentlySelectedFlightPosition = currentlySelectedFlightPosition;
        notifyDataSetChanged();
    }

    public String getBgImageUrl(String origin, String destination) {
        String url = listener == null ? null : listener.getBackgroundImageUrl(origin, destination);
        return url == null ? "" : url;
    }

    public boolean isHasPropertiesSet() {
        return hasPropertiesSet;
    }

    public void setHasPropertiesSet(boolean hasPropertiesSet) {
        this.hasPropertiesSet = hasPropertiesSet;
    }

    public void setArcProperties(float x1, float y1, float x2, float y2, float x3, float y3) {
        this.x1 = x1;
        this.y1 = y1;
        this.x2 = x2;
        this.y2 = y2;
        this.x3 = x3;
        this.y3 = y3;
    }

    public int getLeftCoordinate() {
        return leftCoordinate;
    }

    public int getTopCoordinate() {
        return topCoordinate;
    }

    public int getRightCoordinate() {
        return rightCoordinate;
    }

    public int getBottomCoordinate() {
        return bottomCoordinate;
    }

    public float getX1() {
        return x1;
    }

    public float getY1() {
        return y1;
    }

    public float getX2() {
        return x2;
    }

    public float getY2() {
        return y2;
    }

    public float getX3() {
        return x3;
    }

    public float getY3() {
        return y3;
    }
}
