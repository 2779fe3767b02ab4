/*
 * Binds the multi-city flight list fragment's views into its fields by id through ButterKnife's
 * helpers, and clears those fields on unbind. Each lookup is required, so a layout missing one of
 * these ids fails at bind time, and the field name appears in the error. unbind works once; a
 * second call throws because the target is already cleared.
 */
package com.alviren.booking.ui.multicity.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.alviren.booking.R;

public class MulticityFlightListFragment_ViewBinding implements Unbinder {
  private MulticityFlightListFragment target;

  @UiThread
  public MulticityFlightListFragment_ViewBinding(final MulticityFlightListFragment target, View source) {
    this.target = target;

    View view;
    // The quoted string is the description used in the failure message when the id is missing or
    // has the wrong type.
    target.multicityFlightListRV = Utils.findRequiredViewAsType(source, R.id.multicityFlightListView, "field 'multicityFlightListRV'", RecyclerView.class);
    target.flightLevelMessageTextView = Utils.findRequiredViewAsType(source, R.id.flightLevelMessageTextView, "field 'flightLevelMessageTextView'", TextView.class);
    target.flightDateTextView = Utils.findRequiredViewAsType(source, R.id.flightDateTextView, "field 'flightDateTextView'", TextView.class);
    target.originTextView = Utils.findRequiredViewAsType(source, R.id.originTextView, "field 'originTextView'", TextView.class);
    target.destTextView = Utils.findRequiredViewAsType(source, R.id.destTextView, "field 'destTextView'", TextView.class);
    target.prevDateButton = Utils.findRequiredViewAsType(source, R.id.prevDateButton, "field 'prevDateButton'", ImageView.class);
    target.nextDateButton = Utils.findRequiredViewAsType(source, R.id.nextDateButton, "field 'nextDateButton'", ImageView.class);
    target.editSourceDestImg = Utils.findRequiredViewAsType(source, R.id.editSourceDestImg, "field 'editSourceDestImg'", ImageView.class);
    target.imvBanner = Utils.findRequiredViewAsType(source, R.id.imvBanner, "field 'imvBanner'", ImageView.class);
    // Bound as a plain View with no type check, unlike the fields above.
    target.holdBannerView = Utils.findRequiredView(source, R.id.holdBannerView, "field 'holdBannerView'");
  }

  @Override
  @CallSuper
  public void unbind() {
    MulticityFlightListFragment target = this.target;
    // Setting this.target to null right after this check is what makes a repeated unbind fail
    // fast.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.multicityFlightListRV = null;
    target.flightLevelMessageTextView = null;
    target.flightDateTextView = null;
    target.originTextView = null;
    target.destTextView = null;
    target.prevDateButton = null;
    target.nextDateButton = null;
    target.editSourceDestImg = null;
    target.imvBanner = null;
    target.holdBannerView = null;

  }
}
