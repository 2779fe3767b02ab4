/*
 * Gives typed access to the views of the payment_confirmation layout, so callers reach them
 * through fields instead of repeated lookups. inflate builds the view tree and hands its root to
 * bind. bind finds each required child by ID, wraps each included sub-layout in its own binding
 * class, and passes everything to the private constructor. If any ID is absent, bind stops and
 * throws an exception naming that ID. Every field is final and is set once, in the constructor, so
 * the instance holds no other state.
 */
package com.alviren.booking.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alviren.booking.R;
import com.google.android.material.textfield.TextInputLayout;

/**
 * Implementing ViewBinding lets code that accepts any binding call getRoot() on this one.
 */
public final class PaymentConfirmationBinding implements ViewBinding {
  /**
   * The root of the tree is the same object that bind received, cast to RelativeLayout. It is
   * private and callers reach it through getRoot().
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout bannerViewLL;

  @NonNull
  public final Button btnSend;

  /**
   * This field holds a nested binding for an included sub-layout, not a plain view. Its own fields
   * reach the views inside the include, and its root is the view found under R.id.checkinRL.
   */
  @NonNull
  public final LayoutModifyCheckinPendingBinding checkinRL;

  @NonNull
  public final RelativeLayout checkinViewRL;

  @NonNull
  public final ConstraintLayout clExpoBanner;

  @NonNull
  public final LayoutMawagifBannerBinding clMawagifBannerView;

  @NonNull
  public final PaymentConfPaylaterBinding confLaterRL;

  @NonNull
  public final TextView confSummary;

  @NonNull
  public final EditText confirmationEmailET;

  @NonNull
  public final RelativeLayout detailRL;

  @NonNull
  public final TextView emailErrorTv;

  @NonNull
  public final View emailLineView;

  @NonNull
  public final RelativeLayout emailRL;

  @NonNull
  public final TextInputLayout emailTextInputLayout;

  @NonNull
  public final RelativeLayout emailViewRL;

  @NonNull
  public final LayoutExpoBannerBinding expoBannerLayout;

  @NonNull
  public final HoldFareAmountViewBinding holdView;

  @NonNull
  public final RecyclerView hotelsAdvRV;

  @NonNull
  public final LayoutPaymentIconsBinding iconsRL;

  @NonNull
  public final RelativeLayout mainRL;

  @NonNull
  public final PaymentConfPaidBinding paidView;

  @NonNull
  public final PaymentConfPayViaBinding payLaterView;

  @NonNull
  public final RelativeLayout payRL;

  @NonNull
  public final PaymentConfDoneBinding paymentDetailsView;

  @NonNull
  public final LayoutPaymentDueHeaderRussianPaymentBinding paymentDueHeaderRussianPayView;

  @NonNull
  public final LayoutPaymentDueInfoRussianPaymentBinding paymentDueRussianPayment;

  @NonNull
  public final RecyclerView rcPayment;

  @NonNull
  public final RelativeLayout relativePayment;

  @NonNull
  public final FrameLayout summaryFL;

  @NonNull
  public final TextView tvPaymentSelection;

  @NonNull
  public final View viewLineBottom;

  @NonNull
  public final View viewLineTop;

  /**
   * The constructor is private, so instances come only from bind, which has already checked every
   * argument. The parameters follow the order of the field declarations. Adding a view therefore
   * means changing the field, this parameter list, the assignments and the constructor call in
   * bind together.
   */
  private PaymentConfirmationBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout bannerViewLL, @NonNull Button btnSend,
      @NonNull LayoutModifyCheckinPendingBinding checkinRL,
      @NonNull RelativeLayout checkinViewRL, @NonNull ConstraintLayout clExpoBanner,
      @NonNull LayoutMawagifBannerBinding clMawagifBannerView,
      @NonNull PaymentConfPaylaterBinding confLaterRL, @NonNull TextView confSummary,
      @NonNull EditText confirmationEmailET, @NonNull RelativeLayout detailRL,
      @NonNull TextView emailErrorTv, @NonNull View emailLineView,
      @NonNull RelativeLayout emailRL, @NonNull TextInputLayout emailTextInputLayout,
      @NonNull RelativeLayout emailViewRL, @NonNull LayoutExpoBannerBinding expoBannerLayout,
      @NonNull HoldFareAmountViewBinding holdView, @NonNull RecyclerView hotelsAdvRV,
      @NonNull LayoutPaymentIconsBinding iconsRL, @NonNull RelativeLayout mainRL,
      @NonNull PaymentConfPaidBinding paidView, @NonNull PaymentConfPayViaBinding payLaterView,
      @NonNull RelativeLayout payRL, @NonNull PaymentConfDoneBinding paymentDetailsView,
      @NonNull LayoutPaymentDueHeaderRussianPaymentBinding paymentDueHeaderRussianPayView,
      @NonNull LayoutPaymentDueInfoRussianPaymentBinding paymentDueRussianPayment,
      @NonNull RecyclerView rcPayment, @NonNull RelativeLayout relativePayment,
      @NonNull FrameLayout summaryFL, @NonNull TextView tvPaymentSelection,
      @NonNull View viewLineBottom, @NonNull View viewLineTop) {
    this.rootView = rootView;
    this.bannerViewLL = bannerViewLL;
    this.btnSend = btnSend;
    this.checkinRL = checkinRL;
    this.checkinViewRL = checkinViewRL;
    this.clExpoBanner = clExpoBanner;
    this.clMawagifBannerView = clMawagifBannerView;
    this.confLaterRL = confLaterRL;
    this.confSummary = confSummary;
    this.confirmationEmailET = confirmationEmailET;
    this.detailRL = detailRL;
    this.emailErrorTv = emailErrorTv;
    this.emailLineView = emailLineView;
    this.emailRL = emailRL;
    this.emailTextInputLayout = emailTextInputLayout;
    this.emailViewRL = emailViewRL;
    this.expoBannerLayout = expoBannerLayout;
    this.holdView = holdView;
    this.hotelsAdvRV = hotelsAdvRV;
    this.iconsRL = iconsRL;
    this.mainRL = mainRL;
    this.paidView = paidView;
    this.payLaterView = payLaterView;
    this.payRL = payRL;
    this.paymentDetailsView = paymentDetailsView;
    this.paymentDueHeaderRussianPayView = paymentDueHeaderRussianPayView;
    this.paymentDueRussianPayment = paymentDueRussianPayment;
    this.rcPayment = rcPayment;
    this.relativePayment = relativePayment;
    this.summaryFL = summaryFL;
    this.tvPaymentSelection = tvPaymentSelection;
    this.viewLineBottom = viewLineBottom;
    this.viewLineTop = viewLineTop;
  }

  /**
   * The return type narrows ViewBinding's View to RelativeLayout, so callers get layout-specific
   * methods without casting.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * This inflates without a parent, so the root gets no layout params from a container and is not
   * attached. The caller must add getRoot() to a hierarchy itself.
   */
  @NonNull
  public static PaymentConfirmationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PaymentConfirmationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed here even when attaching, so the inflater uses parent only to build layout
    // params that match that container. Attaching happens through the explicit addView below.
    View root = inflater.inflate(R.layout.payment_confirmation, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after any attach, so if a view is missing the exception is thrown after the
    // root has already been added to parent.
    return bind(root);
  }

  /**
   * bind accepts a root obtained any way, not only one from inflate. rootView must be a
   * RelativeLayout, because the cast in the final constructor call throws ClassCastException
   * otherwise.
   */
  @NonNull
  public static PaymentConfirmationBinding bind(@NonNull View rootView) {
    // id is set before each lookup and left unchanged on a break. After the labeled block it
    // therefore holds the first ID that was not found.
    int id;
    // The labeled block acts as a single exit. Any failed lookup breaks out to the shared error
    // path after the block, and only a run in which every lookup succeeds reaches the return
    // inside.
    missingId: {
      id = R.id.bannerViewLL;
      // findChildViewById returns null when no view under rootView has this ID. The generic result
      // is cast to the variable's type, so a view of another class under this ID fails here with
      // ClassCastException.
      LinearLayout bannerViewLL = ViewBindings.findChildViewById(rootView, id);
      if (bannerViewLL == null) {
        break missingId;
      }

      id = R.id.btnSend;
      Button btnSend = ViewBindings.findChildViewById(rootView, id);
      if (btnSend == null) {
        break missingId;
      }

      id = R.id.checkinRL;
      // This is looked up as a plain View because it is used only as the root handed to the nested
      // bind.
      View checkinRL = ViewBindings.findChildViewById(rootView, id);
      if (checkinRL == null) {
        break missingId;
      }
      // The nested bind checks the include's own required views and can throw as well. An error
      // can therefore name an ID from the included layout rather than one from this layout.
      LayoutModifyCheckinPendingBinding binding_checkinRL = LayoutModifyCheckinPendingBinding.bind(checkinRL);

      id = R.id.checkinViewRL;
      RelativeLayout checkinViewRL = ViewBindings.findChildViewById(rootView, id);
      if (checkinViewRL == null) {
        break missingId;
      }

      id = R.id.clExpoBanner;
      ConstraintLayout clExpoBanner = ViewBindings.findChildViewById(rootView, id);
      if (clExpoBanner == null) {
        break missingId;
      }

      id = R.id.clMawagifBannerView;
      View clMawagifBannerView = ViewBindings.findChildViewById(rootView, id);
      if (clMawagifBannerView == null) {
        break missingId;
      }
      LayoutMawagifBannerBinding binding_clMawagifBannerView = LayoutMawagifBannerBinding.bind(clMawagifBannerView);

      id = R.id.confLaterRL;
      View confLaterRL = ViewBindings.findChildViewById(rootView, id);
      if (confLaterRL == null) {
        break missingId;
      }
      PaymentConfPaylaterBinding binding_confLaterRL = PaymentConfPaylaterBinding.bind(confLaterRL);

      id = R.id.confSummary;
      TextView confSummary = ViewBindings.findChildViewById(rootView, id);
      if (confSummary == null) {
        break missingId;
      }

      id = R.id.confirmationEmailET;
      EditText confirmationEmailET = ViewBindings.findChildViewById(rootView, id);
      if (confirmationEmailET == null) {
        break missingId;
      }

      id = R.id.detailRL;
      RelativeLayout detailRL = ViewBindings.findChildViewById(rootView, id);
      if (detailRL == null) {
        break missingId;
      }

      id = R.id.emailErrorTv;
      TextView emailErrorTv = ViewBindings.findChildViewById(rootView, id);
      if (emailErrorTv == null) {
        break missingId;
      }

      id = R.id.emailLineView;
      View emailLineView = ViewBindings.findChildViewById(rootView, id);
      if (emailLineView == null) {
        break missingId;
      }

      id = R.id.emailRL;
      RelativeLayout emailRL = ViewBindings.findChildViewById(rootView, id);
      if (emailRL == null) {
        break missingId;
      }

      id = R.id.emailTextInputLayout;
      TextInputLayout emailTextInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (emailTextInputLayout == null) {
        break missingId;
      }

      id = R.id.emailViewRL;
      RelativeLayout emailViewRL = ViewBindings.findChildViewById(rootView, id);
      if (emailViewRL == null) {
        break missingId;
      }

      id = R.id.expoBannerLayout;
      View expoBannerLayout = ViewBindings.findChildViewById(rootView, id);
      if (expoBannerLayout == null) {
        break missingId;
      }
      LayoutExpoBannerBinding binding_expoBannerLayout = LayoutExpoBannerBinding.bind(expoBannerLayout);

      // The layout ID hold_view differs from the field name holdView. IDs with underscores map to
      // camelCase fields, the same as rc_payment, relative_payment and tv_payment_selection below,
      // so renaming either side means updating this lookup.
      id = R.id.hold_view;
      View holdView = ViewBindings.findChildViewById(rootView, id);
      if (holdView == null) {
        break missingId;
      }
      HoldFareAmountViewBinding binding_holdView = HoldFareAmountViewBinding.bind(holdView);

      id = R.id.hotelsAdvRV;
      RecyclerView hotelsAdvRV = ViewBindings.findChildViewById(rootView, id);
      if (hotelsAdvRV == null) {
        break missingId;
      }

      id = R.id.iconsRL;
      View iconsRL = ViewBindings.findChildViewById(rootView, id);
      if (iconsRL == null) {
        break missingId;
      }
      LayoutPaymentIconsBinding binding_iconsRL = LayoutPaymentIconsBinding.bind(iconsRL);

      id = R.id.mainRL;
      RelativeLayout mainRL = ViewBindings.findChildViewById(rootView, id);
      if (mainRL == null) {
        break missingId;
      }

      id = R.id.paidView;
      View paidView = ViewBindings.findChildViewById(rootView, id);
      if (paidView == null) {
        break missingId;
      }
      PaymentConfPaidBinding binding_paidView = PaymentConfPaidBinding.bind(paidView);

      id = R.id.payLaterView;
      View payLaterView = ViewBindings.findChildViewById(rootView, id);
      if (payLaterView == null) {
        break missingId;
      }
      PaymentConfPayViaBinding binding_payLaterView = PaymentConfPayViaBinding.bind(payLaterView);

      id = R.id.payRL;
      RelativeLayout payRL = ViewBindings.findChildViewById(rootView, id);
      if (payRL == null) {
        break missingId;
      }

      id = R.id.paymentDetailsView;
      View paymentDetailsView = ViewBindings.findChildViewById(rootView, id);
      if (paymentDetailsView == null) {
        break missingId;
      }
      PaymentConfDoneBinding binding_paymentDetailsView = PaymentConfDoneBinding.bind(paymentDetailsView);

      id = R.id.paymentDueHeaderRussianPayView;
      View paymentDueHeaderRussianPayView = ViewBindings.findChildViewById(rootView, id);
      if (paymentDueHeaderRussianPayView == null) {
        break missingId;
      }
      LayoutPaymentDueHeaderRussianPaymentBinding binding_paymentDueHeaderRussianPayView = LayoutPaymentDueHeaderRussianPaymentBinding.bind(paymentDueHeaderRussianPayView);

      id = R.id.paymentDueRussianPayment;
      View paymentDueRussianPayment = ViewBindings.findChildViewById(rootView, id);
      if (paymentDueRussianPayment == null) {
        break missingId;
      }
      LayoutPaymentDueInfoRussianPaymentBinding binding_paymentDueRussianPayment = LayoutPaymentDueInfoRussianPaymentBinding.bind(paymentDueRussianPayment);

      id = R.id.rc_payment;
      RecyclerView rcPayment = ViewBindings.findChildViewById(rootView, id);
      if (rcPayment == null) {
        break missingId;
      }

      id = R.id.relative_payment;
      RelativeLayout relativePayment = ViewBindings.findChildViewById(rootView, id);
      if (relativePayment == null) {
        break missingId;
      }

      id = R.id.summaryFL;
      FrameLayout summaryFL = ViewBindings.findChildViewById(rootView, id);
      if (summaryFL == null) {
        break missingId;
      }

      id = R.id.tv_payment_selection;
      TextView tvPaymentSelection = ViewBindings.findChildViewById(rootView, id);
      if (tvPaymentSelection == null) {
        break missingId;
      }

      // The order of the lookups decides which ID is reported when several are absent. For
      // example, if both viewLineBottom and viewLineTop are missing, the message names
      // viewLineBottom, because it is checked first.
      id = R.id.viewLineBottom;
      View viewLineBottom = ViewBindings.findChildViewById(rootView, id);
      if (viewLineBottom == null) {
        break missingId;
      }

      id = R.id.viewLineTop;
      View viewLineTop = ViewBindings.findChildViewById(rootView, id);
      if (viewLineTop == null) {
        break missingId;
      }

      // This is reached only when all 32 lookups have succeeded. For each included layout, its
      // nested binding is passed in place of the raw view that was found.
      return new PaymentConfirmationBinding((RelativeLayout) rootView, bannerViewLL, btnSend,
          binding_checkinRL, checkinViewRL, clExpoBanner, binding_clMawagifBannerView,
          binding_confLaterRL, confSummary, confirmationEmailET, detailRL, emailErrorTv,
          emailLineView, emailRL, emailTextInputLayout, emailViewRL, binding_expoBannerLayout,
          binding_holdView, hotelsAdvRV, binding_iconsRL, mainRL, binding_paidView,
          binding_payLaterView, payRL, binding_paymentDetailsView,
          binding_paymentDueHeaderRussianPayView, binding_paymentDueRussianPayment, rcPayment,
          relativePayment, summaryFL, tvPaymentSelection, viewLineBottom, viewLineTop);
    }
    // getResourceName turns the int ID into its full package:type/entry name, so the message shows
    // the layout ID rather than a bare number. It throws Resources.NotFoundException if the ID has
    // no name.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here instead of returning null means a caller never gets a partly bound instance.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
