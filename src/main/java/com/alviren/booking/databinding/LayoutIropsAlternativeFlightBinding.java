/*
 * Holds typed references to a LinearLayout root and nineteen child views of the alternative-flight
 * layout, so callers can set their contents without repeated lookups. A binding comes from
 * inflate, which inflates the layout and hands the new root to bind, or from calling bind on an
 * existing root. bind looks up the children one at a time in a fixed order and builds the object
 * only when all nineteen are found, so every public field of a returned binding is non-null. If
 * any child is missing, bind throws instead and names the first missing id. All fields are final,
 * and the class keeps no state beyond these view references.
 */
package com.alviren.booking.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alviren.booking.R;

public final class LayoutIropsAlternativeFlightBinding implements ViewBinding {

    @NonNull
    private final LinearLayout rootView;

    /**
     * Typed only as View, so its lookup needs no cast, and a view of any class carrying this id
     * satisfies bind.
     */
    @NonNull
    public final View acceptRejectDivider;

    @NonNull
    public final TextView arrivalDelayTV;

    @NonNull
    public final TextView arrivalTimeTV;

    @NonNull
    public final TextView choseFlightAndContinueTV;

    /**
     * The layout id is cl_action_button; this field is its camel-case form. Search the layout for
     * that id, not for the field name.
     */
    @NonNull
    public final ConstraintLayout clActionButton;

    @NonNull
    public final TextView departureTimeTV;

    @NonNull
    public final TextView destinationTV;

    @NonNull
    public final TextView flightNumberTV;

    @NonNull
    public final LinearLayout leftLL;

    @NonNull
    public final LinearLayout middleLL;

    @NonNull
    public final TextView newJourneyDate;

    @NonNull
    public final TextView optRefundTV;

    @NonNull
    public final TextView originTV;

    @NonNull
    public final TextView reaccomodatedFlightTitle;

    @NonNull
    public final LinearLayout rightLL;

    @NonNull
    public final TextView stopsNumberTV;

    @NonNull
    public final LinearLayout tileImageContainer;

    @NonNull
    public final TextView totalDurationTV;

    @NonNull
    public final TextView viewMoreFlightTV;

    /**
     * Parameters follow the alphabetical field order, and the call at the end of bind must pass
     * them in that same order. Most of them share the TextView type, so swapping two of them would
     * still compile and would silently bind the wrong views.
     */
    private LayoutIropsAlternativeFlightBinding(@NonNull LinearLayout rootView, @NonNull View acceptRejectDivider, @NonNull TextView arrivalDelayTV, @NonNull TextView arrivalTimeTV, @NonNull TextView choseFlightAndContinueTV, @NonNull ConstraintLayout clActionButton, @NonNull TextView departureTimeTV, @NonNull TextView destinationTV, @NonNull TextView flightNumberTV, @NonNull LinearLayout leftLL, @NonNull LinearLayout middleLL, @NonNull TextView newJourneyDate, @NonNull TextView optRefundTV, @NonNull TextView originTV, @NonNull TextView reaccomodatedFlightTitle, @NonNull LinearLayout rightLL, @NonNull TextView stopsNumberTV, @NonNull LinearLayout tileImageContainer, @NonNull TextView totalDurationTV, @NonNull TextView viewMoreFlightTV) {
        this.rootView = rootView;
        this.acceptRejectDivider = acceptRejectDivider;
        this.arrivalDelayTV = arrivalDelayTV;
        this.arrivalTimeTV = arrivalTimeTV;
        this.choseFlightAndContinueTV = choseFlightAndContinueTV;
        this.clActionButton = clActionButton;
        this.departureTimeTV = departureTimeTV;
        this.destinationTV = destinationTV;
        this.flightNumberTV = flightNumberTV;
        this.leftLL = leftLL;
        this.middleLL = middleLL;
        this.newJourneyDate = newJourneyDate;
        this.optRefundTV = optRefundTV;
        this.originTV = originTV;
        this.reaccomodatedFlightTitle = reaccomodatedFlightTitle;
        this.rightLL = rightLL;
        this.stopsNumberTV = stopsNumberTV;
        this.tileImageContainer = tileImageContainer;
        this.totalDurationTV = totalDurationTV;
        this.viewMoreFlightTV = viewMoreFlightTV;
    }

    @NonNull
    public static LayoutIropsAlternativeFlightBinding bind(@NonNull View view) {
        // Id of the view currently looked up, reported if it is missing
        int id = R.id.accept_reject_divider;
        // The layout id accept_reject_divider differs in spelling from the field name, which
        // matters when matching the layout against this code. This is the first of nineteen
        // lookups, taken in alphabetical field order.
        View acceptRejectDivider = ViewBindings.findChildViewById(view, R.id.accept_reject_divider);
        if (acceptRejectDivider != null) {
            id = R.id.arrivalDelayTV;
            TextView arrivalDelayTV = (TextView) ViewBindings.findChildViewById(view, R.id.arrivalDelayTV);
            if (arrivalDelayTV != null) {
                id = R.id.arrivalTimeTV;
                TextView arrivalTimeTV = (TextView) ViewBindings.findChildViewById(view, R.id.arrivalTimeTV);
                if (arrivalTimeTV != null) {
                    id = R.id.choseFlightAndContinueTV;
                    TextView choseFlightAndContinueTV = (TextView) ViewBindings.findChildViewById(view, R.id.choseFlightAndContinueTV);
                    if (choseFlightAndContinueTV != null) {
                        id = R.id.cl_action_button;
                        // The cast happens before the null check. If a view with this id exists
                        // but is not a ConstraintLayout, bind fails with a ClassCastException
                        // rather than the missing-view message below.
                        ConstraintLayout clActionButton = (ConstraintLayout) ViewBindings.findChildViewById(view, R.id.cl_action_button);
                        if (clActionButton != null) {
                            id = R.id.departureTimeTV;
                            TextView departureTimeTV = (TextView) ViewBindings.findChildViewById(view, R.id.departureTimeTV);
                            if (departureTimeTV != null) {
                                id = R.id.destinationTV;
                                TextView destinationTV = (TextView) ViewBindings.findChildViewById(view, R.id.destinationTV);
                                if (destinationTV != null) {
                                    id = R.id.flightNumberTV;
                                    TextView flightNumberTV = (TextView) ViewBindings.findChildViewById(view, R.id.flightNumberTV);
                                    if (flightNumberTV != null) {
                                        id = R.id.leftLL;
                                        // leftLL, middleLL and rightLL are looked up separately,
                                        // so each LinearLayout must carry its own id in the
                                        // layout, not merely sit in the right position.
                                        LinearLayout leftLL = (LinearLayout) ViewBindings.findChildViewById(view, R.id.leftLL);
                                        if (leftLL != null) {
                                            id = R.id.middleLL;
                                            LinearLayout middleLL = (LinearLayout) ViewBindings.findChildViewById(view, R.id.middleLL);
                                            if (middleLL != null) {
                                                id = R.id.newJourneyDate;
                                                TextView newJourneyDate = (TextView) ViewBindings.findChildViewById(view, R.id.newJourneyDate);
                                                if (newJourneyDate != null) {
                                                    id = R.id.optRefundTV;
                                                    TextView optRefundTV = (TextView) ViewBindings.findChildViewById(view, R.id.optRefundTV);
                                                    if (optRefundTV != null) {
                                                        id = R.id.originTV;
                                                        TextView originTV = (TextView) ViewBindings.findChildViewById(view, R.id.originTV);
                                                        if (originTV != null) {
                                                            id = R.id.reaccomodatedFlightTitle;
                                                            TextView reaccomodatedFlightTitle = (TextView) ViewBindings.findChildViewById(view, R.id.reaccomodatedFlightTitle);
                                                            if (reaccomodatedFlightTitle != null) {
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
                                                                                id = R.id.viewMoreFlightTV;
                                                                                TextView viewMoreFlightTV = (TextView) ViewBindings.findChildViewById(view, R.id.viewMoreFlightTV);
                                                                                // This is the last of the nineteen lookups. Reaching
                                                                                // its body means every earlier lookup returned
                                                                                // non-null.
                                                                                if (viewMoreFlightTV != null) {
                                                                                    // Casts the root to LinearLayout, so the layout's
                                                                                    // top-level element must be one; otherwise this
                                                                                    // throws even when every child was found.
                                                                                    return new LayoutIropsAlternativeFlightBinding((LinearLayout) view, acceptRejectDivider, arrivalDelayTV, arrivalTimeTV, choseFlightAndContinueTV, clActionButton, departureTimeTV, destinationTV, flightNumberTV, leftLL, middleLL, newJourneyDate, optRefundTV, originTV, reaccomodatedFlightTitle, rightLL, stopsNumberTV, tileImageContainer, totalDurationTV, viewMoreFlightTV);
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
        // Only the first missing view in lookup order is reported. For example, if optRefundTV and
        // originTV are both absent, id holds R.id.optRefundTV when the search stops, so only that
        // view is named. originTV would be reported on the next run, once optRefundTV is present.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @NonNull
    public static LayoutIropsAlternativeFlightBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // Inflates without a parent, so the root receives no container layout params and stays
        // detached until the caller adds it.
        return inflate(layoutInflater, null, false);
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        // Returns the same LinearLayout that bind received, not a copy, so changes made through it
        // show in the displayed view.
        return this.rootView;
    }

    @NonNull
    public static LayoutIropsAlternativeFlightBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // attachToRoot is false so that the returned view is the layout's own root rather than the
        // parent, which bind needs. The parent is still passed so the root's layout params match
        // it.
        View viewInflate = layoutInflater.inflate(R.layout.layout_irops_alternative_flight, viewGroup, false);
        // When attachToParent is true, the parent must be non-null, because it is dereferenced
        // here without a check.
        if (attachToParent) {
            viewGroup.addView(viewInflate);
        }
        return bind(viewInflate);
    }
}
