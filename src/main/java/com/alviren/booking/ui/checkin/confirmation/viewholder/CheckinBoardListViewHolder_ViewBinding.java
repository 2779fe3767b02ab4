/*
 * Connects CheckinBoardListViewHolder's annotated fields to its row layout. ButterKnife.bind
 * reaches the constructor, which looks up each view by id, casts it and assigns it to the holder,
 * wires the view-pass button to clickCheckViewPassBtn, and copies the bound strings from
 * resources. unbind reverses this by clearing the view fields and the button's listener. The
 * constructor runs once per binding, and unbind may be called only once after it.
 */
package com.alviren.booking.ui.checkin.confirmation.viewholder;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.alviren.booking.R;

public class CheckinBoardListViewHolder_ViewBinding implements Unbinder {
    private CheckinBoardListViewHolder target;

    /**
     * Kept so unbind can still remove the click listener after the holder's field has been
     * cleared.
     */
    private View viewCheckedinViewPass;

    @UiThread
    public CheckinBoardListViewHolder_ViewBinding(final CheckinBoardListViewHolder target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType throws IllegalStateException, naming the field in the given
        // description, when the id is missing from the row or the view has the wrong type; every
        // view listed here must therefore exist in the layout.
        target.checkinMemberName = Utils.findRequiredViewAsType(source, R.id.checkinMemberName, "field 'checkinMemberName'", TextView.class);
        target.checkinMemberffp = Utils.findRequiredViewAsType(source, R.id.checkinMemberffp, "field 'checkinMemberffp'", TextView.class);
        target.checkinMemberEmail = Utils.findRequiredViewAsType(source, R.id.checkinMemberEmail, "field 'checkinMemberEmail'", TextView.class);
        target.checkinMemeberPassport = Utils.findRequiredViewAsType(source, R.id.checkinMemeberPassport, "field 'checkinMemeberPassport'", TextView.class);
        target.selectedItemBox = Utils.findRequiredViewAsType(source, R.id.selectedItemBox, "field 'selectedItemBox'", CheckBox.class);
        target.btnCheckLL = Utils.findRequiredViewAsType(source, R.id.btnCheckLL, "field 'btnCheckLL'", LinearLayout.class);
        target.checkedIn = Utils.findRequiredViewAsType(source, R.id.checkedIn, "field 'checkedIn'", TextView.class);
        // This view is both a field and a click source, so it is looked up once and then cast
        // separately; the description names both uses for any error message.
        view = Utils.findRequiredView(source, R.id.checkedinViewPass, "field 'checkedinViewPass' and method 'clickCheckViewPassBtn'");
        target.checkedinViewPass = Utils.castView(view, R.id.checkedinViewPass, "field 'checkedinViewPass'", TextView.class);
        viewCheckedinViewPass = view;
        // DebouncingOnClickListener suppresses rapid repeat clicks, so a quick double tap calls
        // clickCheckViewPassBtn only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.clickCheckViewPassBtn();
            }
        });
        target.extrasRegion = Utils.findRequiredViewAsType(source, R.id.extrasRegion, "field 'extrasRegion'", RelativeLayout.class);
        target.tvSeatExtra = Utils.findRequiredViewAsType(source, R.id.tvSeatExtra, "field 'tvSeatExtra'", TextView.class);
        target.baggageExtra = Utils.findRequiredViewAsType(source, R.id.baggageExtra, "field 'baggageExtra'", TextView.class);
        target.mealExtra = Utils.findRequiredViewAsType(source, R.id.mealExtra, "field 'mealExtra'", TextView.class);
        target.tvEntertainmentExtra = Utils.findRequiredViewAsType(source, R.id.tvEntertainmentExtra, "field 'tvEntertainmentExtra'", TextView.class);
        target.star_logo = Utils.findRequiredViewAsType(source, R.id.star_logo, "field 'star_logo'", ImageView.class);
        target.profileImageTV = Utils.findRequiredViewAsType(source, R.id.profileImageTV, "field 'profileImageTV'", TextView.class);
        target.bpMsg = Utils.findRequiredViewAsType(source, R.id.bpMsg, "field 'bpMsg'", TextView.class);
        target.headerDivider = Utils.findRequiredView(source, R.id.headerDivider, "field 'headerDivider'");
        target.headerSecondDivider = Utils.findRequiredView(source, R.id.headerSecondDivider, "field 'headerSecondDivider'");

        // Strings are read once, from the row's own resources, so they reflect the configuration
        // in effect at bind time.
        Context context = source.getContext();
        Resources res = context.getResources();
        target.checkin_email = res.getString(R.string.checkin_email);
        target.checkin_ffp = res.getString(R.string.checkin_ffp);
        target.checkin_passport = res.getString(R.string.checkin_passport);
        target.entertainment = res.getString(R.string.premium_entertainment);
        target.inentertainment = res.getString(R.string.inflight_entertainment);
        target.adult = res.getString(R.string.adult);
        target.child = res.getString(R.string.child);
        target.infant = res.getString(R.string.infant);
    }

    @Override
    @CallSuper
    public void unbind() {
        CheckinBoardListViewHolder target = this.target;
        // Clearing target first makes a second unbind fail with this exception instead of clearing
        // the fields twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Only view references are cleared; the string fields keep their values.
        target.checkinMemberName = null;
        target.checkinMemberffp = null;
        target.checkinMemberEmail = null;
        target.checkinMemeberPassport = null;
        target.selectedItemBox = null;
        target.btnCheckLL = null;
        target.checkedIn = null;
        target.checkedinViewPass = null;
        target.extrasRegion = null;
        target.tvSeatExtra = null;
        target.baggageExtra = null;
        target.mealExtra = null;
        target.tvEntertainmentExtra = null;
        target.star_logo = null;
        target.profileImageTV = null;
        target.bpMsg = null;
        target.headerDivider = null;
        target.headerSecondDivider = null;

        // Detaching the listener drops its reference to the holder, since the anonymous listener
        // captured target.
        viewCheckedinViewPass.setOnClickListener(null);
        viewCheckedinViewPass = null;
    }
}
