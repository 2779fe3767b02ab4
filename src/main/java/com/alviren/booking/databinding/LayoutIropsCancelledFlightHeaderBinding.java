/*
 * Holds typed references to a LinearLayout root and twenty-one child views of the cancelled-flight
 * header layout: mostly TextViews, plus two ImageViews, one RelativeLayout and three
 * LinearLayouts. A binding comes from inflate, which inflates the layout and passes the root to
 * bind, or from calling bind on an existing root. bind checks each child in a fixed order and
 * constructs the object only when all of them are present, so no field of a returned binding is
 * null. Otherwise it throws, naming the first missing id. Several field names match those in the
 * alternative-flight binding. Each lookup is limited to the given root, so both layouts can use
 * the same ids without clashing.
 */
package com.alviren.booking.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alviren.booking.R;

public final class LayoutIropsCancelledFlightHeaderBinding implements ViewBinding {

    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView alternateFlightTitle;

    @NonNull
    public final TextView alternativeFlightDate;

    @NonNull
    public final TextView arrivalDelayTV;

    @NonNull
    public final TextView arrivalTimeTV;

    @NonNull
    public final TextView cancelFlightTitle;

    @NonNull
    public final TextView departureTimeTV;

    @NonNull
    public final TextView destinationTV;

    @NonNull
    public final TextView disruptedFlightJourneyDate;

    /**
     * An ImageView, unlike its TextView neighbours, so the view carrying this id in the layout
     * must be an ImageView or bind fails its cast.
     */
    @NonNull
    public final ImageView editAlternativeFlightDateImg;

    @NonNull
    public final TextView flightNumberTV;

    @NonNull
    public final ImageView ivFlight;

    /**
     * A RelativeLayout. Changing its element type in the layout requires changing this field, the
     * constructor parameter and the cast in bind together.
     */
    @NonNull
    public final RelativeLayout journeyAirportRL;

    @NonNull
    public final LinearLayout leftLL;

    @NonNull
    public final LinearLayout middleLL;

    @NonNull
    public final TextView originTV;

    @NonNull
    public final LinearLayout rightLL;

    @NonNull
    public final TextView stopsNumberTV;

    @NonNull
    public final LinearLayout tileImageContainer;

    @NonNull
    public final TextView totalDurationTV;

    @NonNull
    public final TextView tvDestinationAirport;

    @NonNull
    public final TextView tvOriginAirport;

    /**
     * Takes the root and twenty-one children in alphabetical field order, and the call at the end
     * of bind must keep that order. Most parameters are TextViews, so a swapped pair would compile
     * and would quietly bind the wrong views.
     */
    private LayoutIropsCancelledFlightHeaderBinding(@NonNull LinearLayout rootView, @NonNull TextView alternateFlightTitle, @NonNull TextView alternativeFlightDate, @NonNull TextView arrivalDelayTV, @NonNull TextView arrivalTimeTV, @NonNull TextView cancelFlightTitle, @NonNull TextView departureTimeTV, @NonNull TextView destinationTV, @NonNull TextView disruptedFlightJourneyDate, @NonNull ImageView editAlternativeFlightDateImg, @NonNull TextView flightNumberTV, @NonNull ImageView ivFlight, @NonNull RelativeLayout journeyAirportRL, @NonNull LinearLayout leftLL, @NonNull LinearLayout middleLL, @NonNull TextView originTV, @NonNull LinearLayout rightLL, @NonNull TextView stopsNumberTV, @NonNull LinearLayout tileImageContainer, @NonNull TextView totalDurationTV, @NonNull TextView tvDestinationAirport, @NonNull TextView tvOriginAirport) {
        this.rootView = rootView;
        this.alternateFlightTitle = alternateFlightTitle;
        this.alternativeFlightDate = alternativeFlightDate;
        this.arrivalDelayTV = arrivalDelayTV;
        this.arrivalTimeTV = arrivalTimeTV;
        this.cancelFlightTitle = cancelFlightTitle;
        this.departureTimeTV = departureTimeTV;
        this.destinationTV = destinationTV;
        this.disruptedFlightJourneyDate = disruptedFlightJourneyDate;
        this.editAlternativeFlightDateImg = editAlternativeFlightDateImg;
        this.flightNumberTV = flightNumberTV;
        this.ivFlight = ivFlight;
        this.journeyAirportRL = journeyAirportRL;
        this.leftLL = leftLL;
        this.middleLL = middleLL;
        this.originTV = originTV;
        this.rightLL = rightLL;
        this.stopsNumberTV = stopsNumberTV;
        this.tileImageContainer = tileImageContainer;
        this.totalDurationTV = totalDurationTV;
        this.tvDestinationAirport = tvDestinationAirport;
        this.tvOriginAirport = tvOriginAirport;
    }

    @NonNull
    public static LayoutIropsCancelledFlightHeaderBinding bind(@NonNull View view) {
        // Id of the view currently looked up, reported if it is missing
        int id = R.id.alternateFlightTitle;
        // This is the first of twenty-one lookups, taken in alphabetical field order. Each lookup
        // runs only if the one before it succeeded, and this order decides which id is reported
        // when several views are missing.
        TextView alternateFlightTitle = (TextView) ViewBindings.findChildViewById(view, R.id.alternateFlightTitle);
        if (alternateFlightTitle != null) {
            id = R.id.alternativeFlightDate;
            TextView alternativeFlightDate = (TextView) ViewBindings.findChildViewById(view, R.id.alternativeFlightDate);
            if (alternativeFlightDate != null) {
                id = R.id.arrivalDelayTV;
                TextView arrivalDelayTV = (TextView) ViewBindings.findChildViewById(view, R.id.arrivalDelayTV);
                if (arrivalDelayTV != null) {
                    id = R.id.arrivalTimeTV;
                    TextView arrivalTimeTV = (TextView) ViewBindings.findChildViewById(view, R.id.arrivalTimeTV);
                    if (arrivalTimeTV != null) {
                        id = R.id.cancelFlightTitle;
                        TextView cancelFlightTitle = (TextView) ViewBindings.findChildViewById(view, R.id.cancelFlightTitle);
                        if (cancelFlightTitle != null) {
                            id = R.id.departureTimeTV;
                            TextView departureTimeTV = (TextView) ViewBindings.findChildViewById(view, R.id.departureTimeTV);
                            if (departureTimeTV != null) {
                                id = R.id.destinationTV;
                                TextView destinationTV = (TextView) ViewBindings.findChildViewById(view, R.id.destinationTV);
                                if (destinationTV != null) {
                                    id = R.id.disruptedFlightJourneyDate;
                                    TextView disruptedFlightJourneyDate = (TextView) ViewBindings.findChildViewById(view, R.id.disruptedFlightJourneyDate);
                                    if (disruptedFlightJourneyDate != null) {
                                        id = R.id.editAlternativeFlightDateImg;
                                        // Cast to ImageView before the null check. A view with
                                        // this id of another class makes bind throw a
                                        // ClassCastException instead of the missing-view message
                                        // at the end.
                                        ImageView editAlternativeFlightDateImg = (ImageView) ViewBindings.findChildViewById(view, R.id.editAlternativeFlightDateImg);
                                        if (editAlternativeFlightDateImg != null) {
                                            id = R.id.flightNumberTV;
                                            TextView flightNumberTV = (TextView) ViewBindings.findChildViewById(view, R.id.flightNumberTV);
                                            if (flightNumberTV != null) {
                                                id = R.id.ivFlight;
                                                // Another ImageView lookup. ivFlight is used exactly
                                                // as named, and the layout must carry an id of that
                                                // same spelling.
                                                ImageView ivFlight = (ImageView) ViewBindings.findChildViewById(view, R.id.ivFlight);
                                                if (ivFlight != null) {
                                                    id = R.id.journeyAirportRL;
                                                    // Cast to RelativeLayout. A mismatch in the layout
                                                    // surfaces here as a ClassCastException, not as a
                                                    // missing view.
                                                    RelativeLayout journeyAirportRL = (RelativeLayout) ViewBindings.findChildViewById(view, R.id.journeyAirportRL);
                                                    if (journeyAirportRL != null) {
                                                        id = R.id.leftLL;
                                                        // leftLL, middleLL and rightLL each need their own
                                                        // id in the layout. Finding one does not imply the
                                                        // others exist.
                                                        LinearLayout leftLL = (LinearLayout) ViewBindings.findChildViewById(view, R.id.leftLL);
                                                        if (leftLL != null) {
                                                            id = R.id.middleLL;
                                                            LinearLayout middleLL = (LinearLayout) ViewBindings.findChildViewById(view, R.id.middleLL);
                                                            if (middleLL != null) {
                                                                id = R.id.originTV;
                                                                TextView originTV = (TextView) ViewBindings.findChildViewById(view, R.id.originTV);
                                                                if (originTV != null) {
                                                                    id = R.id.rightLL;
                                                                    LinearLayout rightLL = (LinearLayout) ViewBindings.findChildViewById(view, R.id.rightLL);
                                                                    if (rightLL != null) {
                                                                        id = R.id.stopsNumberTV;
                                                                        TextView stopsNumberTV = (TextView) ViewBindings.findChildViewById(view, R.id.stopsNumberTV);
                                                                        if (stopsNumberTV != null) {
                                                                            id = R.id.tileImageContainer;
                                                                            LinearLayout tileImageContainer = (LinearLayout) ViewBindings.findChildViewById(view, R.id.tileImageContainer);
                                                                            if (tileImageContainer != null) {
                                                                                id = R.id.totalDurationTV;
                                                                                TextView totalDurationTV = (TextView) ViewBindings.findChildViewById(view, R.id.totalDurationTV);
                                                                                if (totalDurationTV != null) {
                                                                                    id = R.id.tvDestinationAirport;
                                                                                    TextView tvDestinationAirport = (TextView) ViewBindings.findChildViewById(view, R.id.tvDestinationAirport);
                                                                                    if (tvDestinationAirport != null) {
                                                                                        id = R.id.tvOriginAirport;
                                                                                        // This is the last of the twenty-one lookups.
                                                                                        // Reaching its body means every earlier lookup in
                                                                                        // the chain returned non-null.
                                                                                        TextView tvOriginAirport = (TextView) ViewBindings.findChildViewById(view, R.id.tvOriginAirport);
                                                                                        if (tvOriginAirport != null) {
                                                                                            // Casts the root to LinearLayout, so the layout's
                                                                                            // top element must be one. Otherwise this throws
                                                                                            // even though every child was found.
                                                                                            return new LayoutIropsCancelledFlightHeaderBinding((LinearLayout) view, alternateFlightTitle, alternativeFlightDate, arrivalDelayTV, arrivalTimeTV, cancelFlightTitle, departureTimeTV, destinationTV, disruptedFlightJourneyDate, editAlternativeFlightDateImg, flightNumberTV, ivFlight, journeyAirportRL, leftLL, middleLL, originTV, rightLL, stopsNumberTV, tileImageContainer, totalDurationTV, tvDestinationAirport, tvOriginAirport);
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached when any lookup returned null, and id then holds the first missing one. For
        // example, if ivFlight and tvOriginAirport are both absent, the search stops at ivFlight,
        // so the message names only that view's resource.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @NonNull
    public static LayoutIropsCancelledFlightHeaderBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // Supplies no parent, so the inflated root has no container layout params and stays
        // detached.
        return inflate(layoutInflater, null, false);
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        // Returns the LinearLayout that bind received and cast, not a copy.
        return this.rootView;
    }

    @NonNull
    public static LayoutIropsCancelledFlightHeaderBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // attachToRoot is false so that the call returns the layout root, which bind expects,
        // rather than the parent. The parent only supplies the root's layout params.
        View viewInflate = layoutInflater.inflate(R.layout.layout_irops_cancelled_flight_header, viewGroup, false);
        // A true attachToParent requires a non-null parent, because it is used without a check.
        if (attachToParent) {
            viewGroup.addView(viewInflate);
        }
        return bind(viewInflate);
    }
}
