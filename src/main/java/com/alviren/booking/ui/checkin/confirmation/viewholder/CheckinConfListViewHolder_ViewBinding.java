/*
 * Connects a CheckinConfListViewHolder to its row layout. Each annotated field is found by ID and
 * cast to its declared type, and binding fails if a view is missing or of the wrong type. The
 * checkbox gets a debounced click listener that calls selectionToggle. String resources are copied
 * into the holder's fields once. unbind reverses the view and listener part, and a second call
 * throws.
 */
package com.alviren.booking.ui.checkin.confirmation.viewholder;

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

public class CheckinConfListViewHolder_ViewBinding implements Unbinder {
	private CheckinConfListViewHolder target;

	/**
	 * Kept so unbind can detach the click listener from the checkbox.
	 */
	private View viewSelectedItemBox;

	@UiThread
	public CheckinConfListViewHolder_ViewBinding(final CheckinConfListViewHolder target, View source) {
		this.target = target;

		View view;
		target.checkinMemberName = Utils.findRequiredViewAsType(source, R.id.checkinMemberName, "field 'checkinMemberName'", TextView.class);
		target.checkinMemberffp = Utils.findRequiredViewAsType(source, R.id.checkinMemberffp, "field 'checkinMemberffp'", TextView.class);
		target.checkinMemberEmail = Utils.findRequiredViewAsType(source, R.id.checkinMemberEmail, "field 'checkinMemberEmail'", TextView.class);
		target.checkinMemeberPassport = Utils.findRequiredViewAsType(source, R.id.checkinMemeberPassport, "field 'checkinMemeberPassport'", TextView.class);
		// Looked up as a plain view first because the same view serves both a field and a click
		// method; the description names both for the error message.
		view = Utils.findRequiredView(source, R.id.selectedItemBox, "field 'selectedItemBox' and method 'selectionToggle'");
		target.selectedItemBox = Utils.castView(view, R.id.selectedItemBox, "field 'selectedItemBox'", CheckBox.class);
		viewSelectedItemBox = view;
		// ButterKnife's debouncing listener drops rapid repeat taps, so one burst of taps toggles
		// the selection once.
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View clicked) {
				target.selectionToggle();
			}
		});
		target.btnCheckLL = Utils.findRequiredViewAsType(source, R.id.btnCheckLL, "field 'btnCheckLL'", LinearLayout.class);
		target.checkedIn = Utils.findRequiredViewAsType(source, R.id.checkedIn, "field 'checkedIn'", TextView.class);
		target.checkedinViewPass = Utils.findRequiredViewAsType(source, R.id.checkedinViewPass, "field 'checkedinViewPass'", TextView.class);
		target.extrasRegion = Utils.findRequiredViewAsType(source, R.id.extrasRegion, "field 'extrasRegion'", RelativeLayout.class);
		target.tvSeatExtra = Utils.findRequiredViewAsType(source, R.id.tvSeatExtra, "field 'tvSeatExtra'", TextView.class);
		target.baggageExtra = Utils.findRequiredViewAsType(source, R.id.baggageExtra, "field 'baggageExtra'", TextView.class);
		target.mealExtra = Utils.findRequiredViewAsType(source, R.id.mealExtra, "field 'mealExtra'", TextView.class);
		target.tvEntertainmentExtra = Utils.findRequiredViewAsType(source, R.id.tvEntertainmentExtra, "field 'tvEntertainmentExtra'", TextView.class);
		target.star_logo = Utils.findRequiredViewAsType(source, R.id.star_logo, "field 'star_logo'", ImageView.class);
		target.profileImageTV = Utils.findRequiredViewAsType(source, R.id.profileImageTV, "field 'profileImageTV'", TextView.class);
		target.headerDivider = Utils.findRequiredView(source, R.id.headerDivider, "field 'headerDivider'");
		target.headerSecondDivider = Utils.findRequiredView(source, R.id.headerSecondDivider, "field 'headerSecondDivider'");

		// Strings are resolved once from the row's own context, so later resource changes reach
		// the holder only through a new binding.
		Resources res = source.getContext().getResources();
		target.checkin_email = res.getString(R.string.checkin_email);
		target.checkin_ffp = res.getString(R.string.checkin_ffp);
		target.checkin_passport = res.getString(R.string.checkin_passport);
		target.adult = res.getString(R.string.adult);
		target.child = res.getString(R.string.child);
		target.infant = res.getString(R.string.infant);
		target.entertainment = res.getString(R.string.premium_entertainment);
		target.inentertainment = res.getString(R.string.inflight_entertainment);
	}

	@Override
	@CallSuper
	public void unbind() {
		CheckinConfListViewHolder target = this.target;
		// Clearing target first makes a second unbind throw IllegalStateException instead of
		// nulling fields twice.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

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
		target.headerDivider = null;
		target.headerSecondDivider = null;

		// Detaching the listener drops the checkbox's reference to the holder through the
		// anonymous click listener.
		viewSelectedItemBox.setOnClickListener(null);
		viewSelectedItemBox = null;
	}
}
