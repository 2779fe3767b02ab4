/*
 * Binds EpsITPYFragment's fields and click handlers to the inflated layout after the base class
 * binding runs. The constructor looks up each required view by id, assigns five fields, and
 * attaches debounced listeners to the close and pay-now views that call onCloseButton and
 * onPayButtonClicked. unbind reverses this, and a second call throws IllegalStateException.
 */
package com.alviren.booking.ui.epspayment.itpy.views.fragments;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.alviren.booking.R;
import com.alviren.booking.ui.epspayment.BaseFOPFragment_ViewBinding;

public class EpsITPYFragment_ViewBinding extends BaseFOPFragment_ViewBinding {
  /**
   * Held until unbind; its null value marks the bindings as already cleared.
   */
  private EpsITPYFragment target;

  /**
   * Kept so that unbind can detach the click listener from the close view.
   */
  private View view7f0b0680;

  private View view7f0b0163;

  @UiThread
  public EpsITPYFragment_ViewBinding(final EpsITPYFragment target, View source) {
    super(target, source);

    this.target = target;

    // Each lookup throws when the view is missing or has the wrong type, with a message naming the
    // field.
    target.clCardContainer = Utils.findRequiredViewAsType(source, R.id.clCardContainer, "field 'clCardContainer'", ConstraintLayout.class);
    target.tvFOPTitle = Utils.findRequiredViewAsType(source, R.id.tvFOPTitle, "field 'tvFOPTitle'", TextView.class);
    target.flFOPContent = Utils.findRequiredViewAsType(source, R.id.flFOPContent, "field 'flFOPContent'", FrameLayout.class);
    target.clUnSupportedCurrencyWarning = Utils.findRequiredViewAsType(source, R.id.unSupportedCurrencyWarningMessageCL, "field 'clUnSupportedCurrencyWarning'", ConstraintLayout.class);
    target.tvWarningMessageSubTitle = Utils.findRequiredViewAsType(source, R.id.warningMessageSubTitle, "field 'tvWarningMessageSubTitle'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.imvClose, "method 'onCloseButton'");
    view7f0b0680 = view;
    // The debouncing listener drops clicks that arrive in quick succession, so one tap triggers
    // one close.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCloseButton();
      }
    });
    view = Utils.findRequiredView(source, R.id.btnPayNow, "method 'onPayButtonClicked'");
    view7f0b0163 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onPayButtonClicked();
      }
    });
  }

  @Override
  public void unbind() {
    EpsITPYFragment target = this.target;
    // Clearing target first makes any second unbind fail here instead of touching fields that are
    // already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.clCardContainer = null;
    target.tvFOPTitle = null;
    target.flFOPContent = null;
    target.clUnSupportedCurrencyWarning = null;
    target.tvWarningMessageSubTitle = null;

    view7f0b0680.setOnClickListener(null);
    view7f0b0680 = null;
    view7f0b0163.setOnClickListener(null);
    view7f0b0163 = null;

    // The base unbind runs last, after this class has cleared its own fields and listeners.
    super.unbind();
  }
}
