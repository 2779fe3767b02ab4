/*
 * Holds typed references to the views of the multicity flight list item layout, so callers reach
 * them without their own findViewById calls. Both inflate overloads build
 * R.layout.layout_multicity_flight_list_item and pass the result to bind. bind looks up every
 * required child by ID in a fixed order and either returns a fully populated instance or throws,
 * naming the first ID it could not find. Every field is final and set once in the private
 * constructor, so a binding never changes after bind returns it.
 */
package com.alviren.booking.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alviren.booking.R;

/**
 * Implementing ViewBinding lets generic code reach the root through getRoot, typed here as the
 * LinearLayout that bind requires.
 */
public final class LayoutMulticityFlightListItemBinding implements ViewBinding {
    /**
     * The top-level view handed to bind; it is exposed only through getRoot and is not one of the
     * child references below.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView arrivalDelayTV;

    @NonNull
    public final TextView arrivalTimeTV;

    @NonNull
    public final LinearLayout bottomSpaceLayout;

    @NonNull
    public final TextView departureTimeTV;

    @NonNull
    public final TextView destinationTV;

    @NonNull
    public final RelativeLayout flightLevelMessageLayout;

    @NonNull
    public final TextView flightNotAvailableTextView;

    @NonNull
    public final TextView flightNumberTV;

    @NonNull
    public final TextView flightOperatorTV;

    @NonNull
    public final LinearLayout leftLL;

    @NonNull
    public final LinearLayout middleLL;

    @NonNull
    public final TextView originTV;

    @NonNull
    public final LinearLayout rightLL;

    @NonNull
    public final RecyclerView routeMsgRecyclerView;

    @NonNull
    public final Button selectFlightBtn;

    @NonNull
    public final ImageView skywardsPromoIV;

    @NonNull
    public final TextView stopsNumberTV;

    @NonNull
    public final LinearLayout tileImageContainer;

    @NonNull
    public final TextView totalDurationTV;

    /**
     * Private, so every instance comes from bind, which has already found each argument; no
     * argument is checked again here.
     */
    private LayoutMulticityFlightListItemBinding(@NonNull LinearLayout rootView,
            @NonNull TextView arrivalDelayTV, @NonNull TextView arrivalTimeTV,
            @NonNull LinearLayout bottomSpaceLayout, @NonNull TextView departureTimeTV,
            @NonNull TextView destinationTV, @NonNull RelativeLayout flightLevelMessageLayout,
            @NonNull TextView flightNotAvailableTextView, @NonNull TextView flightNumberTV,
            @NonNull TextView flightOperatorTV, @NonNull LinearLayout leftLL,
            @NonNull LinearLayout middleLL, @NonNull TextView originTV,
            @NonNull LinearLayout rightLL, @NonNull RecyclerView routeMsgRecyclerView,
            @NonNull Button selectFlightBtn, @NonNull ImageView skywardsPromoIV,
            @NonNull TextView stopsNumberTV, @NonNull LinearLayout tileImageContainer,
            @NonNull TextView totalDurationTV) {
        this.rootView = rootView;
        this.arrivalDelayTV = arrivalDelayTV;
        this.arrivalTimeTV = arrivalTimeTV;
        this.bottomSpaceLayout = bottomSpaceLayout;
        this.departureTimeTV = departureTimeTV;
        this.destinationTV = destinationTV;
        this.flightLevelMessageLayout = flightLevelMessageLayout;
        this.flightNotAvailableTextView = flightNotAvailableTextView;
        this.flightNumberTV = flightNumberTV;
        this.flightOperatorTV = flightOperatorTV;
        this.leftLL = leftLL;
        this.middleLL = middleLL;
        this.originTV = originTV;
        this.rightLL = rightLL;
        this.routeMsgRecyclerView = routeMsgRecyclerView;
        this.selectFlightBtn = selectFlightBtn;
        this.skywardsPromoIV = skywardsPromoIV;
        this.stopsNumberTV = stopsNumberTV;
        this.tileImageContainer = tileImageContainer;
        this.totalDurationTV = totalDurationTV;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutMulticityFlightListItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes a null parent and no attach, so the root gets no layout params from a parent; the
        // caller must add the view itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutMulticityFlightListItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed only to resolve layout params, and attach is always false here;
        // attaching happens in the step below.
        View view = inflater.inflate(R.layout.layout_multicity_flight_list_item, parent, false);
        // When attachToParent is true, parent must be non-null or addView throws
        // NullPointerException; the @Nullable annotation only fits the false case.
        if (attachToParent) {
            parent.addView(view);
        }
        // bind runs after the view is attached, so a missing child throws after the view was
        // already added to parent.
        return bind(view);
    }

    @NonNull
    public static LayoutMulticityFlightListItemBinding bind(@NonNull View rootView) {
        // Records which lookup is in progress, so the code after the labeled block can name the
        // view that was missing.
        int id;
        // Each failed lookup breaks out of this block, and the only normal exit is the return at
        // its end, so any code past the block runs only on failure.
        missingId: {
            // Setting id before each lookup keeps the error message right: if arrivalTimeTV is
            // absent, id still holds R.id.arrivalTimeTV when break runs, while arrivalDelayTV was
            // already found.
            id = R.id.arrivalDelayTV;
            // findChildViewById searches the descendants of rootView, not rootView itself, and
            // returns null when no descendant has the ID; a match of another view type fails with
            // ClassCastException at this assignment instead of breaking out.
            TextView arrivalDelayTV = ViewBindings.findChildViewById(rootView, R.id.arrivalDelayTV);
            if (arrivalDelayTV == null) {
                break missingId;
            }

            id = R.id.arrivalTimeTV;
            TextView arrivalTimeTV = ViewBindings.findChildViewById(rootView, R.id.arrivalTimeTV);
            if (arrivalTimeTV == null) {
                break missingId;
            }

            id = R.id.bottomSpaceLayout;
            LinearLayout bottomSpaceLayout = ViewBindings.findChildViewById(rootView, R.id.bottomSpaceLayout);
            if (bottomSpaceLayout == null) {
                break missingId;
            }

            id = R.id.departureTimeTV;
            TextView departureTimeTV = ViewBindings.findChildViewById(rootView, R.id.departureTimeTV);
            if (departureTimeTV == null) {
                break missingId;
            }

            id = R.id.destinationTV;
            TextView destinationTV = ViewBindings.findChildViewById(rootView, R.id.destinationTV);
            if (destinationTV == null) {
                break missingId;
            }

            id = R.id.flightLevelMessageLayout;
            RelativeLayout flightLevelMessageLayout = ViewBindings.findChildViewById(rootView, R.id.flightLevelMessageLayout);
            if (flightLevelMessageLayout == null) {
                break missingId;
            }

            id = R.id.flightNotAvailableTextView;
            TextView flightNotAvailableTextView = ViewBindings.findChildViewById(rootView, R.id.flightNotAvailableTextView);
            if (flightNotAvailableTextView == null) {
                break missingId;
            }

            id = R.id.flightNumberTV;
            TextView flightNumberTV = ViewBindings.findChildViewById(rootView, R.id.flightNumberTV);
            if (flightNumberTV == null) {
                break missingId;
            }

            id = R.id.flightOperatorTV;
            TextView flightOperatorTV = ViewBindings.findChildViewById(rootView, R.id.flightOperatorTV);
            if (flightOperatorTV == null) {
                break missingId;
            }

            id = R.id.leftLL;
            LinearLayout leftLL = ViewBindings.findChildViewById(rootView, R.id.leftLL);
            if (leftLL == null) {
                break missingId;
            }

            id = R.id.middleLL;
            LinearLayout middleLL = ViewBindings.findChildViewById(rootView, R.id.middleLL);
            if (middleLL == null) {
                break missingId;
            }

            id = R.id.originTV;
            TextView originTV = ViewBindings.findChildViewById(rootView, R.id.originTV);
            if (originTV == null) {
                break missingId;
            }

            id = R.id.rightLL;
            LinearLayout rightLL = ViewBindings.findChildViewById(rootView, R.id.rightLL);
            if (rightLL == null) {
                break missingId;
            }

            id = R.id.routeMsgRecyclerView;
            // This only locates the RecyclerView; nothing in this class sets its adapter or layout
            // manager.
            RecyclerView routeMsgRecyclerView = ViewBindings.findChildViewById(rootView, R.id.routeMsgRecyclerView);
            if (routeMsgRecyclerView == null) {
                break missingId;
            }

            id = R.id.selectFlightBtn;
            Button selectFlightBtn = ViewBindings.findChildViewById(rootView, R.id.selectFlightBtn);
            if (selectFlightBtn == null) {
                break missingId;
            }

            id = R.id.skywardsPromoIV;
            ImageView skywardsPromoIV = ViewBindings.findChildViewById(rootView, R.id.skywardsPromoIV);
            if (skywardsPromoIV == null) {
                break missingId;
            }

            id = R.id.stopsNumberTV;
            TextView stopsNumberTV = ViewBindings.findChildViewById(rootView, R.id.stopsNumberTV);
            if (stopsNumberTV == null) {
                break missingId;
            }

            id = R.id.tileImageContainer;
            LinearLayout tileImageContainer = ViewBindings.findChildViewById(rootView, R.id.tileImageContainer);
            if (tileImageContainer == null) {
                break missingId;
            }

            id = R.id.totalDurationTV;
            TextView totalDurationTV = ViewBindings.findChildViewById(rootView, R.id.totalDurationTV);
            if (totalDurationTV == null) {
                break missingId;
            }

            // The cast needs the layout root to be a LinearLayout, otherwise it throws
            // ClassCastException even after every child was found. Arguments must follow the
            // constructor's parameter order, because many share the TextView type and a swap would
            // still compile.
            return new LayoutMulticityFlightListItemBinding((LinearLayout) rootView, arrivalDelayTV,
                    arrivalTimeTV, bottomSpaceLayout, departureTimeTV, destinationTV,
                    flightLevelMessageLayout, flightNotAvailableTextView, flightNumberTV,
                    flightOperatorTV, leftLL, middleLL, originTV, rightLL, routeMsgRecyclerView,
                    selectFlightBtn, skywardsPromoIV, stopsNumberTV, tileImageContainer,
                    totalDurationTV);
        }
        // getResourceName turns the numeric id into its full resource name for the message; it
        // throws Resources.NotFoundException if the id is not in the resources.
        String missingId = rootView.getResources().getResourceName(id);
        // A missing view surfaces as NullPointerException, so code catching only other exception
        // types will not intercept it.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
