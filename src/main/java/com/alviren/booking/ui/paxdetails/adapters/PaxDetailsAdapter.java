/*
 * Maps RecyclerView positions onto one header followed by the passengers held in BaseAdapter, and
 * picks one of two holders by position. Passenger holders get their listeners once, when they are
 * created. The header gets setListeners again after every render. Each bind hands the holder this
 * adapter, so the holder can reach the colours, arrow drawables, promotion flags and scroll calls
 * below. The pressed-continue positions, the after-validation flag and the ScrollInfo are only
 * stored and returned here; the adapter's own code does not act on them.
 */
package com.alviren.booking.ui.paxdetails.adapters;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.core.content.ContextCompat;

import com.alviren.booking.R;
import com.alviren.booking.api.models.PassengerList;
import com.alviren.booking.api.responses.FareConfirmationResponse;
import com.alviren.booking.ui.adapters.BaseAdapter;
import com.alviren.booking.ui.common.IChildViewScrollHelper;
import com.alviren.booking.ui.common.OnTaskCompletionListener;
import com.alviren.booking.ui.common.model.ScrollInfo;
import com.alviren.booking.ui.paxdetails.viewholders.PaxDetailsHeaderViewHolder;
import com.alviren.booking.ui.paxdetails.viewholders.PaxDetailsListViewHolder;
import com.alviren.booking.ui.viewholders.BaseViewHolder;
import com.alviren.booking.utils.ViewUtils;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * The passenger details form: a header row (contact list, login) and one row a passenger. Rows
 * are adapter positions, so passenger i stands at position i + 1. The adapter keeps which rows
 * had Next/Continue pressed, a pending scroll, and scrolls the screen through the screen's
 * IChildViewScrollHelper.
 */
public class PaxDetailsAdapter extends BaseAdapter<PassengerList> {

    private static final int VIEW_TYPE_HEADER = 0;
    private static final int VIEW_TYPE_PASSENGER = 1;
    /**
     * Offset between adapter position and list index. getItemCount, getItemViewType and
     * onBindViewHolder all rely on it, so changing it shifts every passenger row.
     */
    private static final int HEADER_COUNT = 1;

    private final Context context;
    private final FareConfirmationResponse fareConfirmationResponse;
    private final boolean isModifyAddPax;
    private final boolean isNationalityEnabledInMainInfo;
    private final IChildViewScrollHelper scrollHelper;
    private final String returnDate;
    /**
     * Holds adapter positions, not list indices. Only clearContinueClickedStatusForPosition
     * removes an entry, so entries stay put if the passenger list changes.
     */
    private final Set<Integer> continueClickedPositions = new HashSet<>();
    /**
     * Starts false and changes only through its setter.
     */
    private boolean isFromNotifyAfterValidate;
    private ScrollInfo scrollInfo;

    public PaxDetailsAdapter(Context context, List<PassengerList> passengers, FareConfirmationResponse fareConfirmationResponse,
                             boolean isModifyAddPax, boolean isNationalityEnabledInMainInfo,
                             IChildViewScrollHelper scrollHelper, String returnDate) {
        // BaseAdapter keeps the passenger items. getItemAt and super.getItemCount read them from
        // there.
        super(passengers, null);
        this.context = context;
        this.fareConfirmationResponse = fareConfirmationResponse;
        this.isModifyAddPax = isModifyAddPax;
        this.isNationalityEnabledInMainInfo = isNationalityEnabledInMainInfo;
        this.scrollHelper = scrollHelper;
        this.returnDate = returnDate;
    }

    @Override
    public int getItemCount() {
        // For example, three passengers give four rows: the header at 0 and the passengers at 1, 2
        // and 3.
        return HEADER_COUNT + super.getItemCount();
    }

    @Override
    public int getItemViewType(int position) {
        return position < HEADER_COUNT ? VIEW_TYPE_HEADER : VIEW_TYPE_PASSENGER;
    }

    @NonNull
    @Override
    public BaseViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        if (viewType == VIEW_TYPE_HEADER) {
            // The header holder gets no listeners here. onBindViewHolder sets them after each
            // render.
            return new PaxDetailsHeaderViewHolder(inflater.inflate(R.layout.layout_pax_details_header, parent, false));
        }
        View view = inflater.inflate(R.layout.layout_pax_detail_item, parent, false);
        // A passenger row's listeners are made once and follow the passenger bound (render).
        BaseViewHolder holder = new PaxDetailsListViewHolder(view, fareConfirmationResponse, isModifyAddPax, this,
                isNationalityEnabledInMainInfo, returnDate);
        // A passenger row's listeners are set once, at creation. Rebinding the row to another
        // position does not set them again.
        holder.setListeners();
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull BaseViewHolder holder, int position) {
        // The adapter is handed over on every bind, so the holder always reaches this adapter's
        // state and helpers.
        holder.setAdapter(this);
        // The header renders the whole fare confirmation. A passenger row renders its list item,
        // so position 2 renders getItemAt(1).
        holder.render(position < HEADER_COUNT ? fareConfirmationResponse : getItemAt(position - HEADER_COUNT));
        if (position < HEADER_COUNT) {
            // The header's listeners are set again after each render, unlike passenger rows.
            holder.setListeners();
        }
    }

    public boolean getIsFromNotifyAfterValidate() {
        return isFromNotifyAfterValidate;
    }

    public void setIsFromNotifyAfterValidate(boolean isFromNotifyAfterValidate) {
        this.isFromNotifyAfterValidate = isFromNotifyAfterValidate;
    }

    public boolean isContinueClickedForPosition(int position) {
        // A position that was never marked, or was cleared, gives false.
        return continueClickedPositions.contains(position);
    }

    public void markContinueClickedStatusForPosition(int position) {
        continueClickedPositions.add(position);
    }

    public void clearContinueClickedStatusForPosition(int position) {
        // On a Set the int is boxed, so this removes the value and not an index. Removing a
        // position that is absent does nothing.
        continueClickedPositions.remove(position);
    }

    /**
     * The booking's own promotions choice, from the fare confirmation; false when it has none.
     */
    public boolean isSubscribedToPromotionsAPIFlag() {
        // Boolean.TRUE.equals treats a null flag as false without unboxing it, so a missing choice
        // cannot throw.
        return fareConfirmationResponse != null && fareConfirmationResponse.getPreferences() != null
                && Boolean.TRUE.equals(fareConfirmationResponse.getPreferences().isSubscribedToPromotions());
    }

    /**
     * The booking's own social media updates choice, from the fare confirmation; false when it has
     * none.
     */
    public boolean isSubscribedToSocialMediaUpdatesAPIFlag() {
        return fareConfirmationResponse != null && fareConfirmationResponse.getPreferences() != null
                && Boolean.TRUE.equals(fareConfirmationResponse.getPreferences().isAcceptedForSocialMediaUpdates());
    }

    public Drawable getArrowSVG() {
        return AppCompatResources.getDrawable(context, R.drawable.ic_svg_down_arrow_black);
    }

    public Drawable getUpArrowDrawable() {
        return AppCompatResources.getDrawable(context, R.drawable.ic_svg_up_arrow_black);
    }

    public String getResourceValue(String keyName) {
        // A static lookup by key through ViewUtils; the adapter's context plays no part in it.
        return ViewUtils.getResourceValue(keyName);
    }

    public int getVermilionColor() {
        return ContextCompat.getColor(context, R.color.vermillion);
    }

    public int getGrey22Color() {
        return ContextCompat.getColor(context, R.color.grey_with_opacity_22);
    }

    @Nullable
    public ScrollInfo getScrollInfo() {
        return scrollInfo;
    }

    public void setScrollInfo(@Nullable ScrollInfo scrollInfo) {
        this.scrollInfo = scrollInfo;
    }

    public void scrollToView(int position, @Nullable View view, int offset) {
        // Same as the four-argument form, but with no completion callback.
        scrollToView(position, view, offset, null);
    }

    public void scrollToView(int position, @Nullable View view, int offset, @Nullable OnTaskCompletionListener<Boolean> completionListener) {
        // Without a helper nothing scrolls. The listener hears FALSE at once, so a caller waiting
        // on it is still told.
        if (scrollHelper != null) {
            scrollHelper.scrollToView(position, view, offset, completionListener);
        } else if (completionListener != null) {
            completionListener.onComplete(Boolean.FALSE);
        }
    }

    /**
     * Scrolls the screen so that the point at these screen coordinates comes to the top of the
     * scrolling view.
     */
    public void moveToLocation(int[] location) {
        // With no helper or no scroll parent, the call does nothing.
        if (scrollHelper == null || scrollHelper.getScrollParent() == null) {
            return;
        }
        int[] parentLocation = new int[2];
        scrollHelper.getScrollParent().getLocationOnScreen(parentLocation);
        // Scrolls by the target's screen y minus the parent's screen y. For example, a target at
        // 900 with the parent's top at 200 scrolls down by 700. location must hold x then y; x is
        // ignored.
        scrollHelper.scrollBy(0, location[1] - parentLocation[1]);
    }
}
