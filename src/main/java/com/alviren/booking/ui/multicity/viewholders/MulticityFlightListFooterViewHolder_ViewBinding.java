/*
 * Attaches the footer holder's show-all button and promo views to its fields, and routes button
 * clicks to backButtonClicked, passing the clicked view. unbind clears them once; a second call
 * throws IllegalStateException.
 */
package com.alviren.booking.ui.multicity.viewholders;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.alviren.booking.R;

public class MulticityFlightListFooterViewHolder_ViewBinding implements Unbinder {
  private MulticityFlightListFooterViewHolder target;

  private View btnShowAllView;

  @UiThread
  public MulticityFlightListFooterViewHolder_ViewBinding(final MulticityFlightListFooterViewHolder holder, View source) {
    this.target = holder;

    // The lookup throws if btnShowAll is missing, and castView fails unless it is a Button. The
    // view is also kept in btnShowAllView so unbind can remove its listener.
    View btn = Utils.findRequiredView(source, R.id.btnShowAll, "field 'btnShowAll' and method 'backButtonClicked'");
    holder.btnShowAll = Utils.castView(btn, R.id.btnShowAll, "field 'btnShowAll'", Button.class);
    btnShowAllView = btn;
    btn.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {

          holder.backButtonClicked(p0);

      }
    });
    holder.promoFooterLL = Utils.findRequiredViewAsType(source, R.id.promoFooterLL, "field 'promoFooterLL'", LinearLayout.class);
    holder.promoTV = Utils.findRequiredViewAsType(source, R.id.promoTV, "field 'promoTV'", TextView.class);
    holder.promoIV = Utils.findRequiredViewAsType(source, R.id.promoIV, "field 'promoIV'", ImageView.class);

  }

  @Override
  @CallSuper
  public void unbind() {
    MulticityFlightListFooterViewHolder holder = this.target;
    if (holder == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    holder.btnShowAll = null;
    holder.promoFooterLL = null;
    holder.promoTV = null;
    holder.promoIV = null;

    // Clearing the listener drops the anonymous listener's reference to holder, so the view no
    // longer keeps the holder reachable.
    btnShowAllView.setOnClickListener(null);
    btnShowAllView = null;

  }
}
