/*
 * Binds every view the booking overview screen needs from an inflated layout onto fields of an
 * OverviewFragment, wires click handlers for the tappable ones, and loads some colours and strings
 * from resources. The constructor does all the work in one pass. Each lookup goes through
 * ButterKnife's Utils helpers, and each view that gets a listener is also kept in one of this
 * binding's own fields. unbind undoes this by clearing the fragment's view fields and then
 * detaching and dropping every stored listener view. The constructor runs once after inflation,
 * and unbind may run at most once afterwards, since a second call throws.
 */
package com.alviren.booking.ui.modify.retrievePnr.view.fragment;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.alviren.booking.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/**
 * Implements Unbinder so the fragment can hold this object and release its view references when
 * its view is torn down. The only views this object keeps are the ones it needs in order to remove
 * listeners.
 */
public class OverviewFragment_ViewBinding implements Unbinder {
    /**
     * The fragment whose fields are written. It is set in the constructor and nulled by unbind,
     * which uses the null value to detect a repeated call.
     */
    private OverviewFragment target;

    /**
     * Each of these fourteen fields holds a view that receives a click listener below. unbind uses
     * them to call setOnClickListener(null) after the fragment's own fields have already been
     * cleared.
     */
    private View payNowRuPayListened;
    private View payNowListened;
    private View checkinBannerListened;
    private View printListened;
    private View shareListened;
    private View repeatBookingListened;
    private View paymentDuePayNowListened;
    private View shareOutsideListened;
    private View cancelTripListened;
    private View checkInListened;
    private View inFlightRetailBannerListened;
    private View sendEmailListened;
    private View clMawagifListened;
    private View clExpoListened;

    /**
     * Runs on the main thread, with source as the root of the inflated layout. Any lookup that
     * finds no view with the given id, or finds a view of the wrong class, throws
     * IllegalStateException from ButterKnife's Utils. A missing or retyped id in the layout
     * therefore fails here instead of showing up later as a null field.
     */
    @UiThread
    public OverviewFragment_ViewBinding(final OverviewFragment target, View source) {
        this.target = target;

        // Reused as scratch for each view that needs both a fragment field and a click listener.
        View view;
        // Looks up the id under source and casts it to the given class in one step. The quoted
        // description appears only in the exception message when the lookup or cast fails.
        target.clPaymentPendingRuPay = Utils.findRequiredViewAsType(source, R.id.clPaymentPendingRuPay, "field 'clPaymentPendingRuPay'", ConstraintLayout.class);
        target.ivWarningIcon = Utils.findRequiredViewAsType(source, R.id.ivWarningIcon, "field 'ivWarningIcon'", ImageView.class);
        target.tvPaymentPendingHeader = Utils.findRequiredViewAsType(source, R.id.tvPaymentPendingHeader, "field 'tvPaymentPendingHeader'", TextView.class);
        target.tvPaymentPendingInfo = Utils.findRequiredViewAsType(source, R.id.tvPaymentPendingInfo, "field 'tvPaymentPendingInfo'", TextView.class);
        target.tvPaymentPendingAmountInfo = Utils.findRequiredViewAsType(source, R.id.tvPaymentPendingAmountInfo, "field 'tvPaymentPendingAmountInfo'", TextView.class);
        // Clickable views are first found untyped so that one reference can be cast for the field
        // and also kept for the listener. The description names both the field and the handler, so
        // a failure message shows which binding broke.
        view = Utils.findRequiredView(source, R.id.btnPayNowRuPay, "field 'btnPayNowRuPay' and method 'onDiversionFlowPayNow'");
        // castView checks the view against MaterialButton and throws with the same description if
        // it is another class.
        target.btnPayNowRuPay = Utils.castView(view, R.id.btnPayNowRuPay, "field 'btnPayNowRuPay'", MaterialButton.class);
        // Kept so unbind can remove the listener. The listener captures target, so leaving it
        // attached would keep the fragment reachable from this view.
        payNowRuPayListened = view;
        // DebouncingOnClickListener drops clicks that arrive before it re-enables itself on the
        // main thread, so a fast double tap reaches doClick once instead of twice. The anonymous
        // class captures the final target parameter, not this.target, so clearing this.target in
        // unbind does not stop it calling the fragment.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onDiversionFlowPayNow();
            }
        });
        // Plain lookups like this one give the fragment a typed field and attach nothing. Only
        // views whose description also names a method get a listener.
        target.payNowCC = Utils.findRequiredViewAsType(source, R.id.payNowCC, "field 'payNowCC'", LinearLayout.class);
        target.payNowHeaderTV = Utils.findRequiredViewAsType(source, R.id.payNowHeaderTV, "field 'payNowHeaderTV'", TextView.class);
        target.payNowMsgTV = Utils.findRequiredViewAsType(source, R.id.payNowMsgTV, "field 'payNowMsgTV'", TextView.class);
        // Same pattern as above, but this button's clicks go to the fragment's no-argument
        // onClick. The call itself carries nothing about which view was tapped.
        view = Utils.findRequiredView(source, R.id.payNowBtn, "field 'payNowBtn' and method 'onClick'");
        target.payNowBtn = Utils.castView(view, R.id.payNowBtn, "field 'payNowBtn'", Button.class);
        payNowListened = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick();
            }
        });
        target.onlineCheckin = Utils.findRequiredViewAsType(source, R.id.onlineCheckin, "field 'onlineCheckin'", LinearLayout.class);
        target.checkinBannerHeaderTV = Utils.findRequiredViewAsType(source, R.id.checkinBannerHeaderTV, "field 'checkinBannerHeaderTV'", TextView.class);
        target.checkinBannerMsgTV = Utils.findRequiredViewAsType(source, R.id.checkinBannerMsgTV, "field 'checkinBannerMsgTV'", TextView.class);
        // Clicks on this banner button call onCheckinBannerBtnClick. This is a different handler
        // from the one checkInBtn gets further down, so the two check-in buttons can behave
        // differently.
        view = Utils.findRequiredView(source, R.id.checkinBannerBtn, "field 'checkinBannerBtn' and method 'onCheckinBannerBtnClick'");
        target.checkinBannerBtn = Utils.castView(view, R.id.checkinBannerBtn, "field 'checkinBannerBtn'", Button.class);
        checkinBannerListened = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onCheckinBannerBtnClick();
            }
        });
        // Here the click target is the whole row layout rather than its icon or label, and its
        // clicks go to onPrintOptionClicked.
        view = Utils.findRequiredView(source, R.id.printRL, "field 'printRL' and method 'onPrintOptionClicked'");
        target.printRL = Utils.castView(view, R.id.printRL, "field 'printRL'", RelativeLayout.class);
        printListened = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onPrintOptionClicked();
            }
        });
        // findRequiredView without a class only checks that the id exists. The fragment field
        // receives a plain View, so no cast can fail for it.
        target.payByCashView = Utils.findRequiredView(source, R.id.pay_bycash_view, "field 'payByCashView'");
        target.printIV = Utils.findRequiredViewAsType(source, R.id.printImg, "field 'printIV'", ImageView.class);
        // The row stored in shareRL sends its clicks to onEmailClicked. This pairing lives only in
        // this line, so renaming either the field or the method means changing this call as well.
        view = Utils.findRequiredView(source, R.id.shareRL, "field 'shareRL' and method 'onEmailClicked'");
        target.shareRL = Utils.castView(view, R.id.shareRL, "field 'shareRL'", RelativeLayout.class);
        shareListened = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onEmailClicked();
            }
        });
        // The field name and the layout id differ here: the lookup uses the id emailIV and stores
        // the result in shareIV.
        target.shareIV = Utils.findRequiredViewAsType(source, R.id.emailIV, "field 'shareIV'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.repeatBookingRL, "field 'repeatBookingRL' and method 'onRepeatBookingClicked'");
        target.repeatBookingRL = Utils.castView(view, R.id.repeatBookingRL, "field 'repeatBookingRL'", RelativeLayout.class);
        repeatBookingListened = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onRepeatBookingClicked();
            }
        });
        // The icons and labels of the three action rows are bound without listeners of their own.
        target.repeatIV = Utils.findRequiredViewAsType(source, R.id.repeatIV, "field 'repeatIV'", ImageView.class);
        target.printTV = Utils.findRequiredViewAsType(source, R.id.printTV, "field 'printTV'", TextView.class);
        target.shareTV = Utils.findRequiredViewAsType(source, R.id.shareTV, "field 'shareTV'", TextView.class);
        target.repeatBookingTV = Utils.findRequiredViewAsType(source, R.id.repeatBookingTV, "field 'repeatBookingTV'", TextView.class);
        target.insuranceHeaderTV = Utils.findRequiredViewAsType(source, R.id.insuranceHeaderTV, "field 'insuranceHeaderTV'", TextView.class);
        target.insuranceMsgTV = Utils.findRequiredViewAsType(source, R.id.insuranceMsgTV, "field 'insuranceMsgTV'", TextView.class);
        target.insurancePriceTV = Utils.findRequiredViewAsType(source, R.id.insurancePriceTV, "field 'insurancePriceTV'", TextView.class);
        // addInsuranceBtn is bound as a field only and gets no listener in this class, so any
        // click handling for it has to be set up by the fragment.
        target.addInsuranceBtn = Utils.findRequiredViewAsType(source, R.id.addInsuranceBtn, "field 'addInsuranceBtn'", Button.class);
        target.paymentDueCC = Utils.findRequiredViewAsType(source, R.id.paymentDueCC, "field 'paymentDueCC'", ConstraintLayout.class);
        target.paymentDueTV = Utils.findRequiredViewAsType(source, R.id.paymentDueTV, "field 'paymentDueTV'", TextView.class);
        // This button's clicks go to onPayClick. That handler is separate from the two pay-now
        // handlers bound earlier.
        view = Utils.findRequiredView(source, R.id.paymentDuePayNowBtn, "field 'paymentDuePayNowBtn' and method 'onPayClick'");
        target.paymentDuePayNowBtn = Utils.castView(view, R.id.paymentDuePayNowBtn, "field 'paymentDuePayNowBtn'", Button.class);
        paymentDuePayNowListened = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onPayClick();
            }
        });
        // Field name and layout id differ: the view with id shareOutsideRL is stored in
        // shareWithOtherAppsRL. The description string uses the field name, so failure messages
        // mention shareWithOtherAppsRL rather than the id.
        view = Utils.findRequiredView(source, R.id.shareOutsideRL, "field 'shareWithOtherAppsRL' and method 'onShareWithOtherAppsClicked'");
        target.shareWithOtherAppsRL = Utils.castView(view, R.id.shareOutsideRL, "field 'shareWithOtherAppsRL'", RelativeLayout.class);
        shareOutsideListened = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onShareWithOtherAppsClicked();
            }
        });
        target.shareWithOtherAppsTV = Utils.findRequiredViewAsType(source, R.id.shareOutsideTV, "field 'shareWithOtherAppsTV'", TextView.class);
        target.shareOutsideIV = Utils.findRequiredViewAsType(source, R.id.shareImg, "field 'shareOutsideIV'", ImageView.class);
        target.paymentHistoryHeaderTV = Utils.findRequiredViewAsType(source, R.id.paymentHistoryHeaderTV, "field 'paymentHistoryHeaderTV'", TextView.class);
        target.paymentHistoryLL = Utils.findRequiredViewAsType(source, R.id.paymentHistoryLL, "field 'paymentHistoryLL'", LinearLayout.class);
        target.paymentHistoryItemsContainerLL = Utils.findRequiredViewAsType(source, R.id.paymentHistoryItemsContainerLL, "field 'paymentHistoryItemsContainerLL'", LinearLayout.class);
        // The cancel-trip button calls removePNR directly, with no confirmation step in this
        // class. Any prompt has to come from that method.
        view = Utils.findRequiredView(source, R.id.cancelTripBtn, "field 'cancelTripBtn' and method 'removePNR'");
        target.cancelTripBtn = Utils.castView(view, R.id.cancelTripBtn, "field 'cancelTripBtn'", Button.class);
        cancelTripListened = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.removePNR();
            }
        });
        view = Utils.findRequiredView(source, R.id.checkInBtn, "field 'checkInBtn' and method 'onCheckinBtnClick'");
        target.checkInBtn = Utils.castView(view, R.id.checkInBtn, "field 'checkInBtn'", Button.class);
        checkInListened = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onCheckinBtnClick();
            }
        });
        target.checkInMsgTV = Utils.findRequiredViewAsType(source, R.id.checkInMsgTV, "field 'checkInMsgTV'", TextView.class);
        target.paymentHeaderTV = Utils.findRequiredViewAsType(source, R.id.paymentHeaderTV, "field 'paymentHeaderTV'", TextView.class);
        target.totalFareCC = Utils.findRequiredViewAsType(source, R.id.totalFareCC, "field 'totalFareCC'", ConstraintLayout.class);
        target.tvTotalFare = Utils.findRequiredViewAsType(source, R.id.tvTotalFare, "field 'tvTotalFare'", TextView.class);
        target.ivPlusPaymentDetails = Utils.findRequiredViewAsType(source, R.id.ivPlusPaymentDetails, "field 'ivPlusPaymentDetails'", ImageView.class);
        target.tvTotal = Utils.findRequiredViewAsType(source, R.id.tvTotal, "field 'tvTotal'", TextView.class);
        target.tripDetailsTV = Utils.findRequiredViewAsType(source, R.id.tripDetailsTV, "field 'tripDetailsTV'", TextView.class);
        target.bookingRefTV = Utils.findRequiredViewAsType(source, R.id.bookingRefTV, "field 'bookingRefTV'", TextView.class);
        // These three views are looked up untyped, so the fragment sees them as plain View values.
        target.insuranceView = Utils.findRequiredView(source, R.id.insuranceView, "field 'insuranceView'");
        target.cancelLay = Utils.findRequiredView(source, R.id.cancelLay, "field 'cancelLay'");
        target.footerView = Utils.findRequiredView(source, R.id.footerView, "field 'footerView'");
        // The fare breakdown values are TextView fields without listeners, and the fragment fills
        // in their text.
        target.fareValue = Utils.findRequiredViewAsType(source, R.id.fareValue, "field 'fareValue'", TextView.class);
        target.taxesValue = Utils.findRequiredViewAsType(source, R.id.taxesValue, "field 'taxesValue'", TextView.class);
        target.penaltyValue = Utils.findRequiredViewAsType(source, R.id.penaltyValue, "field 'penaltyValue'", TextView.class);
        target.refundValue = Utils.findRequiredViewAsType(source, R.id.refundValue, "field 'refundValue'", TextView.class);
        target.feesValue = Utils.findRequiredViewAsType(source, R.id.feesValue, "field 'feesValue'", TextView.class);
        target.feesTxt = Utils.findRequiredViewAsType(source, R.id.feesTxt, "field 'feesTxt'", TextView.class);
        // feesTxt and fesTxt are separate ids bound to separate fields; neither replaces the
        // other.
        target.fesTxt = Utils.findRequiredViewAsType(source, R.id.fesTxt, "field 'fesTxt'", TextView.class);
        target.cancelPaymentTotal = Utils.findRequiredView(source, R.id.cancelPaymentTotal, "field 'cancelPaymentTotal'");
        target.cancelFareExpandLayout = Utils.findRequiredViewAsType(source, R.id.cancelFareExpandLayout, "field 'cancelFareExpandLayout'", RelativeLayout.class);
        target.flightDetailsLayout = Utils.findRequiredViewAsType(source, R.id.flightDetailsLayout, "field 'flightDetailsLayout'", LinearLayout.class);
        target.passengerPaymentDetailLayout = Utils.findRequiredViewAsType(source, R.id.passengerPaymentDetailLayout, "field 'passengerPaymentDetailLayout'", LinearLayout.class);
        // The banner image itself is the click target, and its clicks go to onBannerImageClicked.
        view = Utils.findRequiredView(source, R.id.imvInFlightRetailBanner, "field 'inFlightRetailBannerIV' and method 'onBannerImageClicked'");
        target.inFlightRetailBannerIV = Utils.castView(view, R.id.imvInFlightRetailBanner, "field 'inFlightRetailBannerIV'", ImageView.class);
        inFlightRetailBannerListened = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onBannerImageClicked();
            }
        });
        target.clUpgradeBusinessBanner = Utils.findRequiredViewAsType(source, R.id.clUpgradeBusinessBanner, "field 'clUpgradeBusinessBanner'", ConstraintLayout.class);
        // Stored under imvUpgradeBusinessBanner but looked up by the id imvBanner. A layout that
        // renames that id breaks this line at bind time.
        target.imvUpgradeBusinessBanner = Utils.findRequiredViewAsType(source, R.id.imvBanner, "field 'imvUpgradeBusinessBanner'", ImageView.class);
        target.imvMawaGifBanner = Utils.findRequiredViewAsType(source, R.id.imvMawaGifBanner, "field 'imvMawaGifBanner'", ImageView.class);
        target.bookingUnderReviewLayout = Utils.findRequiredView(source, R.id.bookingUnderReviewLayout, "field 'bookingUnderReviewLayout'");
        target.bookingUnderReviewTitle = Utils.findRequiredViewAsType(source, R.id.bookingUnderReviewTitle, "field 'bookingUnderReviewTitle'", TextView.class);
        target.bookingUnderReviewMessage = Utils.findRequiredViewAsType(source, R.id.bookingUnderReviewMessage, "field 'bookingUnderReviewMessage'", TextView.class);
        target.sendEmailLL = Utils.findRequiredViewAsType(source, R.id.sendEmailLL, "field 'sendEmailLL'", RelativeLayout.class);
        target.emailIdInputLayout = Utils.findRequiredViewAsType(source, R.id.emailIdInputLayout, "field 'emailIdInputLayout'", TextInputLayout.class);
        target.emailIdET = Utils.findRequiredViewAsType(source, R.id.emailIdET, "field 'emailIdET'", TextInputEditText.class);
        // The send-email button gets a listener. The input layout, edit text and error label
        // around it are plain fields for the fragment to read and update.
        view = Utils.findRequiredView(source, R.id.sendEmailBtn, "field 'sendEmailBtn' and method 'sendEmailButnClicked'");
        target.sendEmailBtn = Utils.castView(view, R.id.sendEmailBtn, "field 'sendEmailBtn'", Button.class);
        sendEmailListened = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.sendEmailButnClicked();
            }
        });
        target.emailIdErrorTV = Utils.findRequiredViewAsType(source, R.id.emailIdErrorTV, "field 'emailIdErrorTV'", TextView.class);
        target.flightCancelLayout = Utils.findRequiredView(source, R.id.flightCancelLayout, "field 'flightCancelLayout'");
        target.flightCancelTitle = Utils.findRequiredViewAsType(source, R.id.flightCancelTitle, "field 'flightCancelTitle'", TextView.class);
        target.flightCancelMessage = Utils.findRequiredViewAsType(source, R.id.flightCancelMessage, "field 'flightCancelMessage'", TextView.class);
        // takeActionBtn is bound without a listener here, unlike the buttons in this constructor
        // that forward clicks to a fragment method.
        target.takeActionBtn = Utils.findRequiredViewAsType(source, R.id.takeActionBtn, "field 'takeActionBtn'", Button.class);
        // This is the only clickable view stored without castView. Its field receives the raw
        // View, so no class check is made.
        view = Utils.findRequiredView(source, R.id.clMawagifBanner, "field 'clMawagifBanner' and method 'onMawaGifBannerClicked'");
        target.clMawagifBanner = view;
        clMawagifListened = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onMawaGifBannerClicked();
            }
        });
        // Clicks on this container go to onExpoBannerClicked, and the view is cast to
        // ConstraintLayout before being stored.
        view = Utils.findRequiredView(source, R.id.clExpoBanner, "field 'clExpoBanner' and method 'onExpoBannerClicked'");
        target.clExpoBanner = Utils.castView(view, R.id.clExpoBanner, "field 'clExpoBanner'", ConstraintLayout.class);
        clExpoListened = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onExpoBannerClicked();
            }
        });
        target.tvExpoInfoText = Utils.findRequiredViewAsType(source, R.id.tvExpoInfoText, "field 'tvExpoInfoText'", TextView.class);
        // The cash and travel-shop rows are stored as RelativeLayout fields and get no listener
        // here. For this whole group, field names and layout ids differ, so each must be matched
        // through the id argument rather than the field name.
        target.payCashBtn = Utils.findRequiredViewAsType(source, R.id.rel_cash, "field 'payCashBtn'", RelativeLayout.class);
        target.bookingHeldLabel = Utils.findRequiredViewAsType(source, R.id.tv_bookingheldlabel1, "field 'bookingHeldLabel'", TextView.class);
        target.bookingHeldDate = Utils.findRequiredViewAsType(source, R.id.tv_bookingheldlabeldesc, "field 'bookingHeldDate'", TextView.class);
        target.totalAmountDueLabel = Utils.findRequiredViewAsType(source, R.id.tv_due, "field 'totalAmountDueLabel'", TextView.class);
        target.totalDue = Utils.findRequiredViewAsType(source, R.id.tv_due_result, "field 'totalDue'", TextView.class);
        target.makePaymentLabel = Utils.findRequiredViewAsType(source, R.id.tv_makepayment, "field 'makePaymentLabel'", TextView.class);
        target.cashPaymentLabel = Utils.findRequiredViewAsType(source, R.id.tv_cash_payment, "field 'cashPaymentLabel'", TextView.class);
        target.cashPaymentDesc = Utils.findRequiredViewAsType(source, R.id.tv_paymentmode_desc, "field 'cashPaymentDesc'", TextView.class);
        target.travelShop = Utils.findRequiredViewAsType(source, R.id.tv_payShop, "field 'travelShop'", TextView.class);
        target.payCallBtn = Utils.findRequiredViewAsType(source, R.id.rel_travelshop, "field 'payCallBtn'", RelativeLayout.class);

        // Resource values are read after all views are bound, using the context of source. They
        // therefore follow that context's configuration, such as its locale.
        Context context = source.getContext();
        Resources res = context.getResources();
        // ContextCompat.getColor returns a packed ARGB int. These two fields hold the normal and
        // greyed-out colours used for the share icons.
        target.shareIconsColor = ContextCompat.getColor(context, R.color.confirm_fare_header_end_color);
        target.shareIconsColorGrayedOut = ContextCompat.getColor(context, R.color.modify_overview_share_icons_disabled);
        // Strings are copied into fragment fields once, here. They only change if a new binding is
        // created and reads them again.
        target.zeroAmt = res.getString(R.string.zero_amt);
        target.bookRef = res.getString(R.string.reference_no_sample);
        target.reaccomAccepted = res.getString(R.string.reaccom_accepted);
        target.pointsString = res.getString(R.string.points);
        target.ptsString = res.getString(R.string.pts);
        target.nonStop = res.getString(R.string.non_stop);
        target.h = res.getString(R.string.hour);
        target.min = res.getString(R.string.minute);
        target.fz = res.getString(R.string.fz_text);
    }

    @Override
    @CallSuper
    public void unbind() {
        // Read into a local before the field is cleared, so the rest of the method can still write
        // to the fragment.
        OverviewFragment target = this.target;
        // A second call finds target already null and throws, so unbind must run only once per
        // binding.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before any other work, which is what makes the check above fail on every later
        // call.
        this.target = null;

        // Nulling each view field lets the fragment outlive its view without keeping the view tree
        // reachable. Fragment code that touches these fields after unbind will see null.
        target.clPaymentPendingRuPay = null;
        target.ivWarningIcon = null;
        target.tvPaymentPendingHeader = null;
        target.tvPaymentPendingInfo = null;
        target.tvPaymentPendingAmountInfo = null;
        target.btnPayNowRuPay = null;
        target.payNowCC = null;
        target.payNowHeaderTV = null;
        target.payNowMsgTV = null;
        target.payNowBtn = null;
        target.onlineCheckin = null;
        target.checkinBannerHeaderTV = null;
        target.checkinBannerMsgTV = null;
        target.checkinBannerBtn = null;
        target.printRL = null;
        target.payByCashView = null;
        target.printIV = null;
        target.shareRL = null;
        target.shareIV = null;
        target.repeatBookingRL = null;
        target.repeatIV = null;
        target.printTV = null;
        target.shareTV = null;
        target.repeatBookingTV = null;
        target.insuranceHeaderTV = null;
        target.insuranceMsgTV = null;
        target.insurancePriceTV = null;
        target.addInsuranceBtn = null;
        target.paymentDueCC = null;
        target.paymentDueTV = null;
        target.paymentDuePayNowBtn = null;
        target.shareWithOtherAppsRL = null;
        target.shareWithOtherAppsTV = null;
        target.shareOutsideIV = null;
        target.paymentHistoryHeaderTV = null;
        target.paymentHistoryLL = null;
        target.paymentHistoryItemsContainerLL = null;
        target.cancelTripBtn = null;
        target.checkInBtn = null;
        target.checkInMsgTV = null;
        target.paymentHeaderTV = null;
        target.totalFareCC = null;
        target.tvTotalFare = null;
        target.ivPlusPaymentDetails = null;
        target.tvTotal = null;
        target.tripDetailsTV = null;
        target.bookingRefTV = null;
        target.insuranceView = null;
        target.cancelLay = null;
        target.footerView = null;
        target.fareValue = null;
        target.taxesValue = null;
        target.penaltyValue = null;
        target.refundValue = null;
        target.feesValue = null;
        target.feesTxt = null;
        target.fesTxt = null;
        target.cancelPaymentTotal = null;
        target.cancelFareExpandLayout = null;
        target.flightDetailsLayout = null;
        target.passengerPaymentDetailLayout = null;
        target.inFlightRetailBannerIV = null;
        target.clUpgradeBusinessBanner = null;
        target.imvUpgradeBusinessBanner = null;
        target.imvMawaGifBanner = null;
        target.bookingUnderReviewLayout = null;
        target.bookingUnderReviewTitle = null;
        target.bookingUnderReviewMessage = null;
        target.sendEmailLL = null;
        target.emailIdInputLayout = null;
        target.emailIdET = null;
        target.sendEmailBtn = null;
        target.emailIdErrorTV = null;
        target.flightCancelLayout = null;
        target.flightCancelTitle = null;
        target.flightCancelMessage = null;
        target.takeActionBtn = null;
        target.clMawagifBanner = null;
        target.clExpoBanner = null;
        target.tvExpoInfoText = null;
        target.payCashBtn = null;
        target.bookingHeldLabel = null;
        target.bookingHeldDate = null;
        target.totalAmountDueLabel = null;
        target.totalDue = null;
        target.makePaymentLabel = null;
        target.cashPaymentLabel = null;
        target.cashPaymentDesc = null;
        target.travelShop = null;
        target.payCallBtn = null;

        // Listeners are removed through the views stored in this binding because the fragment
        // fields are already null at this point. Each listener captures the fragment, so leaving
        // one attached would keep the fragment reachable from the view.
        payNowRuPayListened.setOnClickListener(null);
        payNowRuPayListened = null;
        payNowListened.setOnClickListener(null);
        payNowListened = null;
        checkinBannerListened.setOnClickListener(null);
        checkinBannerListened = null;
        printListened.setOnClickListener(null);
        printListened = null;
        shareListened.setOnClickListener(null);
        shareListened = null;
        repeatBookingListened.setOnClickListener(null);
        repeatBookingListened = null;
        paymentDuePayNowListened.setOnClickListener(null);
        paymentDuePayNowListened = null;
        shareOutsideListened.setOnClickListener(null);
        shareOutsideListened = null;
        cancelTripListened.setOnClickListener(null);
        cancelTripListened = null;
        checkInListened.setOnClickListener(null);
        checkInListened = null;
        inFlightRetailBannerListened.setOnClickListener(null);
        inFlightRetailBannerListened = null;
        sendEmailListened.setOnClickListener(null);
        sendEmailListened = null;
        clMawagifListened.setOnClickListener(null);
        clMawagifListened = null;
        // The last of the fourteen listener views. By the end of this method every field filled by
        // the constructor's listener wiring has been detached and cleared.
        clExpoListened.setOnClickListener(null);
        clExpoListened = null;
    }
}
