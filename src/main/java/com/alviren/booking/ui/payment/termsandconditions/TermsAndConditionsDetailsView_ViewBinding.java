/*
 * Connects the cancel, know-more, link and agree views in the bound layout to the matching
 * TermsAndConditionsDetailsView handlers. It uses debouncing click listeners so that rapid repeat
 * taps are filtered. The constructor keeps each view so that unbind can detach its listener, and
 * unbind may be called only once.
 */
package com.alviren.booking.ui.payment.termsandconditions;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.alviren.booking.R;

public class TermsAndConditionsDetailsView_ViewBinding implements Unbinder {
  private TermsAndConditionsDetailsView target;

  private View viewBtnCancel;

  private View viewTvKnowMore;

  private View viewTvLink;

  private View viewBtnAgreeAndContinue;

  @UiThread
  public TermsAndConditionsDetailsView_ViewBinding(final TermsAndConditionsDetailsView target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView fails with the given description if the id is absent from the layout.
    view = Utils.findRequiredView(source, R.id.btnCancel, "method 'onCancelButtonClicked'");
    viewBtnCancel = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCancelButtonClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.tvKnowMore, "method 'onKnowMoreClicked'");
    viewTvKnowMore = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onKnowMoreClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.tvLink, "method 'onLinkClicked'");
    viewTvLink = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onLinkClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.btnAgreeAndContinue, "method 'onAgreeClicked'");
    viewBtnAgreeAndContinue = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAgreeClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // A second unbind fails fast, since target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    viewBtnCancel.setOnClickListener(null);
    viewBtnCancel = null;
    viewTvKnowMore.setOnClickListener(null);
    viewTvKnowMore = null;
    viewTvLink.setOnClickListener(null);
    viewTvLink = null;
    viewBtnAgreeAndContinue.setOnClickListener(null);
    viewBtnAgreeAndContinue = null;
  }
}
