/*
 * Butter Knife binding for VouchersListViewHolder. The constructor assigns each bound field from
 * the item view and wires the debounced svgRL click to callEmail. Utils throws if a required id is
 * missing or has the wrong type. unbind nulls those fields and the click listener, and may run
 * only once.
 */
package com.alviren.booking.ui.profile.vouchers.viewholder;

import android.view.View;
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

public class VouchersListViewHolder_ViewBinding implements Unbinder {
  private VouchersListViewHolder target;

  private View callEmailView;

  @UiThread
  public VouchersListViewHolder_ViewBinding(final VouchersListViewHolder holder, View source) {
    target = holder;

    View view;
    holder.voucher_amtTV = Utils.findRequiredViewAsType(source, R.id.voucher_amtTV, "field 'voucher_amtTV'", TextView.class);
    holder.voucher_refNo = Utils.findRequiredViewAsType(source, R.id.voucher_refNo, "field 'voucher_refNo'", TextView.class);
    holder.voucher_exp = Utils.findRequiredViewAsType(source, R.id.voucher_exp, "field 'voucher_exp'", TextView.class);
    holder.voucher_descrip = Utils.findRequiredViewAsType(source, R.id.voucher_descrip, "field 'voucher_descrip'", TextView.class);
    holder.voucher_sendsvg = Utils.findRequiredViewAsType(source, R.id.voucher_sendsvg, "field 'voucher_sendsvg'", ImageView.class);
    holder.voucher_gradLL = Utils.findRequiredViewAsType(source, R.id.voucher_gradLL, "field 'voucher_gradLL'", LinearLayout.class);
    // svgRL is looked up once and used both as the bound field and as the click target for
    // callEmail.
    view = Utils.findRequiredView(source, R.id.svgRL, "field 'svgRL' and method 'callEmail'");
    holder.svgRL = Utils.castView(view, R.id.svgRL, "field 'svgRL'", RelativeLayout.class);
    callEmailView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        holder.callEmail();
      }
    });
    // This is assigned after the click wiring, so it must stay among the required views listed in
    // the layout.
    holder.vouchersend = Utils.findRequiredViewAsType(source, R.id.voucher_send, "field 'vouchersend'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copied to a local so the field can be cleared first. A second unbind then finds null and
    // throws.
    VouchersListViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.voucher_amtTV = null;
    target.voucher_refNo = null;
    target.voucher_exp = null;
    target.voucher_descrip = null;
    target.voucher_sendsvg = null;
    target.voucher_gradLL = null;
    target.svgRL = null;
    target.vouchersend = null;

    // The listener is removed so the detached view no longer calls callEmail on the holder.
    callEmailView.setOnClickListener(null);
    callEmailView = null;
  }
}
