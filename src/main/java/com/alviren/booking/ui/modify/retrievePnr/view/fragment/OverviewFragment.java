/*
 * Shows the overview of a retrieved booking: trip and flight rows, fare totals and payment
 * history, disruption and review notices, check-in and promotional banners, and the print, email,
 * share and repeat actions. The host activity must implement OverviewFragmentListener; it supplies
 * the booking response, the cancel and sector flags and all CMS text, and it receives nearly every
 * user action. onCreateView reads that state once and builds each section from the response in a
 * fixed order. Presenters decide which payment sections are visible, and they answer later for
 * check-in availability, the business upgrade banner and the expo pass resend. Depending on the
 * host's cancel and sector flags, the screen shows either the full overview or a cancellation
 * summary.
 */
package com.alviren.booking.ui.modify.retrievePnr.view.fragment;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.os.Handler;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.vectordrawable.graphics.drawable.VectorDrawableCompat;

import butterknife.BindColor;
import butterknife.BindString;
import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.appsflyer.AppsFlyerLib;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.alviren.booking.AppConstants;
import com.alviren.booking.AlviRenApp;
import com.alviren.booking.R;
import com.alviren.booking.api.AlviRenError;
import com.alviren.booking.api.helpers.AppURLHelper;
import com.alviren.booking.api.helpers.URLHelper;
import com.alviren.booking.api.models.AirportListItem;
import com.alviren.booking.api.models.CancelFareDetails;
import com.alviren.booking.api.models.Charge;
import com.alviren.booking.api.models.DisruptedFlight;
import com.alviren.booking.api.models.FareType;
import com.alviren.booking.api.models.Flight;
import com.alviren.booking.api.models.OlciValidatePnrResponse;
import com.alviren.booking.api.models.PassengerList;
import com.alviren.booking.api.models.PaxCharge;
import com.alviren.booking.api.models.PaymentOption;
import com.alviren.booking.api.models.Refundable;
import com.alviren.booking.api.models.SearchCriterium;
import com.alviren.booking.api.requests.CancelRequest;
import com.alviren.booking.api.responses.AirportListResponse;
import com.alviren.booking.api.responses.RetrievePnrResponse;
import com.alviren.booking.api.responses.UpgradeBusinessBannerResponse;
import com.alviren.booking.api.responses.expo.ResendPassResponse;
import com.alviren.booking.ui.activities.InAppWebViewActivity;
import com.alviren.booking.ui.activities.NoInternetActivity;
import com.alviren.booking.ui.common.IChildViewScrollHelper;
import com.alviren.booking.ui.epspayment.helper.MOMOHelper;
import com.alviren.booking.ui.expo.ExpoBannerHelper;
import com.alviren.booking.ui.expo.presenter.ExpoBannerPresenterImpl;
import com.alviren.booking.ui.expo.presenter.interfaces.ExpoBannerPresenter;
import com.alviren.booking.ui.expo.view.interfaces.ExpoView;
import com.alviren.booking.ui.fragments.BaseFragment;
import com.alviren.booking.ui.modify.retrievePnr.adapter.ModifyFlightDetailAdapter;
import com.alviren.booking.ui.modify.retrievePnr.adapter.PassengerFareDetailsAdapter;
import com.alviren.booking.ui.modify.retrievePnr.presenter.BannerPresenterImpl;
import com.alviren.booking.ui.modify.retrievePnr.presenter.OverviewFragmentPresenterImpl;
import com.alviren.booking.ui.modify.retrievePnr.presenter.interfaces.BannerAPIView;
import com.alviren.booking.ui.modify.retrievePnr.presenter.interfaces.BannerPresenter;
import com.alviren.booking.ui.modify.retrievePnr.presenter.interfaces.OverviewFragmentPresenter;
import com.alviren.booking.ui.modify.retrievePnr.view.ModifyActivity;
import com.alviren.booking.ui.modify.retrievePnr.view.interfaces.OverviewFragmentView;
import com.alviren.booking.ui.olci.ifr.IFRBannerHelper;
import com.alviren.booking.ui.olci.ifr.model.InFlightRetail;
import com.alviren.booking.ui.paymentconfirmation.model.PaymentDiversionModel;
import com.alviren.booking.ui.views.ErrorPopUpDialog;
import com.alviren.booking.ui.views.SuccessPopUpDialog;
import com.alviren.booking.utils.AnimUtils;
import com.alviren.booking.utils.FitXYRatioImageLoader;
import com.alviren.booking.utils.FlightUtils;
import com.alviren.booking.utils.IROPMessageUtils;
import com.alviren.booking.utils.Logger;
import com.alviren.booking.utils.NetworkUtils;
import com.alviren.booking.utils.NumberUtils;
import com.alviren.booking.utils.StringUtils;
import com.alviren.booking.utils.Utils;
import com.alviren.booking.utils.ValidationUtils;
import com.alviren.booking.utils.ViewUtils;
import com.alviren.booking.utils.banner.MawaGifBannerHelper;
import com.alviren.booking.utils.collection.CollectionUtil;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

/**
 * Besides being the screen, the fragment is the view for three presenters (overview, expo banner
 * and upgrade banner) and the listener for its own error and success dialogs. Presenter callbacks
 * and dialog button presses therefore all arrive in this class. Most state lives in the bound
 * views and in the booking response read once in onCreateView.
 */
public class OverviewFragment extends BaseFragment implements OverviewFragmentView, ExpoView, ErrorPopUpDialog.ErrorPopUpDialogListener, SuccessPopUpDialog.popUpOnClickListener, BannerAPIView {

    /**
     * Date pattern for 24-hour clock time with two-digit hours and minutes, such as 07:05 or
     * 19:40.
     */
    public static final String ARRIVAL_DEPARTURE_DATE_FORMAT = "HH:mm";
    /**
     * Key under which newInstance stores the booking response in the arguments bundle.
     */
    public static final String EXTRA_RETRIEVE_PNR_RESPONSE = "extra_retrieve_pnr_response";
    public static final String EXTRA_IS_PNR_SECTOR = "is_pnr_or_sector";
    public static final int VISIBLE_CARD_NUMBER_CHAR_LENGTH = 4;
    @BindString(R.string.hour)
    String h;
    @BindString(R.string.minute)
    String min;
    @BindView(R.id.tv_bookingheldlabel1)
    TextView bookingHeldLabel;
    @BindView(R.id.tv_bookingheldlabeldesc)
    TextView bookingHeldDate;
    @BindView(R.id.tv_due)
    TextView totalAmountDueLabel;
    @BindView(R.id.tv_due_result)
    TextView totalDue;
    @BindView(R.id.tv_makepayment)
    TextView makePaymentLabel;
    @BindView(R.id.tv_cash_payment)
    TextView cashPaymentLabel;
    @BindView(R.id.tv_paymentmode_desc)
    TextView cashPaymentDesc;
    @BindView(R.id.tv_payShop)
    TextView travelShop;
    @BindView(R.id.checkInMsgTV)
    TextView checkInMsgTV;
    @BindView(R.id.checkInBtn)
    Button checkInBtn;
    @BindView(R.id.pay_bycash_view)
    View payByCashView;
    @BindView(R.id.rel_cash)
    RelativeLayout payCashBtn;
    @BindView(R.id.rel_travelshop)
    RelativeLayout payCallBtn;
    @BindView(R.id.onlineCheckin)
    LinearLayout onlineCheckin;
    @BindView(R.id.sendEmailLL)
    RelativeLayout sendEmailLL;
    @BindView(R.id.sendEmailBtn)
    Button sendEmailBtn;
    @BindView(R.id.printRL)
    RelativeLayout printRL;
    @BindView(R.id.emailIV)
    ImageView shareIV;
    @BindView(R.id.printImg)
    ImageView printIV;
    @BindView(R.id.printTV)
    TextView printTV;
    @BindView(R.id.shareTV)
    TextView shareTV;
    /**
     * Label colour used for the print, email and repeat actions when the booking allows them; the
     * grayed-out colour on the next binding is used when it does not.
     */
    @BindColor(R.color.confirm_fare_header_end_color)
    int shareIconsColor;
    @BindColor(R.color.modify_overview_share_icons_disabled)
    int shareIconsColorGrayedOut;
    @BindString(R.string.reference_no_sample)
    String bookRef;
    @BindView(R.id.bookingRefTV)
    TextView bookingRefTV;
    @BindView(R.id.shareRL)
    RelativeLayout shareRL;
    @BindView(R.id.shareOutsideRL)
    RelativeLayout shareWithOtherAppsRL;
    @BindView(R.id.repeatBookingTV)
    TextView repeatBookingTV;
    @BindView(R.id.repeatIV)
    ImageView repeatIV;
    @BindView(R.id.repeatBookingRL)
    RelativeLayout repeatBookingRL;
    @BindView(R.id.emailIdInputLayout)
    TextInputLayout emailIdInputLayout;
    @BindView(R.id.emailIdErrorTV)
    TextView emailIdErrorTV;
    @BindView(R.id.emailIdET)
    TextInputEditText emailIdET;
    @BindView(R.id.shareImg)
    ImageView shareOutsideIV;
    @BindView(R.id.shareOutsideTV)
    TextView shareWithOtherAppsTV;
    @BindView(R.id.cancelLay)
    View cancelLay;
    @BindView(R.id.flightCancelLayout)
    View flightCancelLayout;
    @BindView(R.id.flightCancelTitle)
    TextView flightCancelTitle;
    @BindView(R.id.flightCancelMessage)
    TextView flightCancelMessage;
    @BindView(R.id.flightDetailsLayout)
    LinearLayout flightDetailsLayout;
    @BindView(R.id.fareValue)
    TextView fareValue;
    @BindView(R.id.taxesValue)
    TextView taxesValue;
    @BindView(R.id.penaltyValue)
    TextView penaltyValue;
    @BindView(R.id.refundValue)
    TextView refundValue;
    @BindView(R.id.cancelFareExpandLayout)
    RelativeLayout cancelFareExpandLayout;
    @BindView(R.id.footerView)
    View footerView;
    @BindView(R.id.feesValue)
    TextView feesValue;
    @BindView(R.id.passengerPaymentDetailLayout)
    LinearLayout passengerPaymentDetailLayout;
    @BindView(R.id.addInsuranceBtn)
    Button addInsuranceBtn;
    @BindView(R.id.insuranceView)
    View insuranceView;
    @BindView(R.id.insuranceMsgTV)
    TextView insuranceMsgTV;
    @BindView(R.id.insuranceHeaderTV)
    TextView insuranceHeaderTV;
    @BindView(R.id.insurancePriceTV)
    TextView insurancePriceTV;
    @BindView(R.id.tripDetailsTV)
    TextView tripDetailsTV;
    @BindView(R.id.paymentHeaderTV)
    TextView paymentHeaderTV;
    @BindView(R.id.takeActionBtn)
    Button takeActionBtn;
    @BindView(R.id.bookingUnderReviewLayout)
    View bookingUnderReviewLayout;
    @BindView(R.id.bookingUnderReviewTitle)
    TextView bookingUnderReviewTitle;
    @BindView(R.id.bookingUnderReviewMessage)
    TextView bookingUnderReviewMessage;
    @BindView(R.id.cancelPaymentTotal)
    View cancelPaymentTotal;
    @BindView(R.id.tvTotal)
    TextView tvTotal;
    @BindView(R.id.tvTotalFare)
    TextView tvTotalFare;
    @BindView(R.id.fesTxt)
    TextView fesTxt;
    @BindView(R.id.feesTxt)
    TextView feesTxt;
    @BindView(R.id.clMawagifBanner)
    View clMawagifBanner;
    @BindView(R.id.imvMawaGifBanner)
    ImageView imvMawaGifBanner;
    @BindView(R.id.ivPlusPaymentDetails)
    ImageView ivPlusPaymentDetails;
    @BindView(R.id.ivWarningIcon)
    ImageView ivWarningIcon;
    @BindView(R.id.payNowCC)
    LinearLayout payNowCC;
    @BindView(R.id.payNowHeaderTV)
    TextView payNowHeaderTV;
    @BindView(R.id.payNowMsgTV)
    TextView payNowMsgTV;
    @BindView(R.id.payNowBtn)
    Button payNowBtn;
    @BindView(R.id.paymentDueCC)
    ConstraintLayout paymentDueCC;
    @BindView(R.id.paymentDueTV)
    TextView paymentDueTV;
    @BindView(R.id.paymentDuePayNowBtn)
    Button paymentDuePayNowBtn;
    @BindView(R.id.totalFareCC)
    ConstraintLayout totalFareCC;
    @BindView(R.id.checkinBannerHeaderTV)
    TextView checkinBannerHeaderTV;
    @BindView(R.id.checkinBannerMsgTV)
    TextView checkinBannerMsgTV;
    @BindView(R.id.checkinBannerBtn)
    Button checkinBannerBtn;
    @BindView(R.id.cancelTripBtn)
    Button cancelTripBtn;
    @BindView(R.id.imvInFlightRetailBanner)
    ImageView inFlightRetailBannerIV;
    @BindView(R.id.tvExpoInfoText)
    TextView tvExpoInfoText;
    @BindView(R.id.clExpoBanner)
    ConstraintLayout clExpoBanner;
    @BindView(R.id.paymentHistoryHeaderTV)
    TextView paymentHistoryHeaderTV;
    @BindView(R.id.paymentHistoryItemsContainerLL)
    LinearLayout paymentHistoryItemsContainerLL;
    @BindView(R.id.paymentHistoryLL)
    LinearLayout paymentHistoryLL;
    @BindString(R.string.fz_text)
    String fz;
    /**
     * Starting value of the insurance amount in setSavePnrValues before any non-refundable
     * insurance amount is read.
     */
    @BindString(R.string.zero_amt)
    String zeroAmt;
    @BindString(R.string.points)
    String pointsString;
    @BindString(R.string.pts)
    String ptsString;
    @BindString(R.string.non_stop)
    String nonStop;
    /**
     * Compared, ignoring case, with a flight's disruption status in checkForFlightCancel to choose
     * the accepted title over the action-needed title.
     */
    @BindString(R.string.reaccom_accepted)
    String reaccomAccepted;
    @BindView(R.id.tvPaymentPendingHeader)
    TextView tvPaymentPendingHeader;
    @BindView(R.id.tvPaymentPendingInfo)
    TextView tvPaymentPendingInfo;
    @BindView(R.id.tvPaymentPendingAmountInfo)
    TextView tvPaymentPendingAmountInfo;
    @BindView(R.id.btnPayNowRuPay)
    MaterialButton btnPayNowRuPay;
    @BindView(R.id.clPaymentPendingRuPay)
    ConstraintLayout clPaymentPendingRuPay;
    @BindView(R.id.clUpgradeBusinessBanner)
    ConstraintLayout clUpgradeBusinessBanner;
    @BindView(R.id.imvBanner)
    ImageView imvUpgradeBusinessBanner;
    /**
     * Set in onAttach and used for resources, the theme and Glide loading, so it is only valid
     * while the fragment is attached.
     */
    private Context context;
    /**
     * The host activity, cast in onAttach. Nearly every action, every CMS string and the booking
     * response itself come through it. Code that can run before attach or after detach must allow
     * for it being null, as getResourceValueOf and isBookingCancelled do.
     */
    private OverviewFragmentListener listener;
    private OverviewFragmentPresenter presenter;
    /**
     * Booking data taken from the host in getExtras. Every section reads from it, and almost every
     * read first checks the parts of the chain for null.
     */
    private RetrievePnrResponse retrievePnrResponse;
    private boolean isPnr;
    /**
     * True when the host reports a PNR-level cancel. Together with pnrSector, setUpViews uses it
     * to choose between the full overview and the cancellation summary.
     */
    private boolean pnrCancel;
    private boolean pnrSector;
    /**
     * Filled from the response in setSavePnrValues and read only there.
     */
    private CancelFareDetails cancelFare;
    /**
     * Static, so one value is shared by all instances and outlives any single fragment. The
     * check-in validation callbacks write it, and setCheckinView reads it to show or hide the
     * check-in views.
     */
    public static boolean isCheckinOpen;
    private BannerPresenter bannerPresenter;
    private SuccessPopUpDialog successPopUpDialog;
    private ErrorPopUpDialog errorDialog;
    private ErrorPopUpDialog errorPopUpDialog;
    private ExpoBannerPresenter expoBannerPresenter;
    /**
     * Banner JSON kept by setMawaGifBannerView so onMawaGifBannerClicked can read its link keys
     * later; null when no banner applies.
     */
    private JSONObject mawaGifBannerObj;
    private final int CANCEL_PNR_REQUEST_CODE = 0;
    /**
     * Shared by both check-in buttons. A tap on either one starts a single one-second window, and
     * taps on both buttons are ignored during it.
     */
    private long mLastClickTime = 0;

    /**
     * constructor method of OverviewFragment class
     */
    public OverviewFragment() {
        // Required empty public constructor
    }

    /**
     * newInstance method of OverviewFragment class
     *
     * @param retrievePnrResponse {@link RetrievePnrResponse}
     * @return overview fragment instance {@link OverviewFragment}
     */
    public static OverviewFragment newInstance(final RetrievePnrResponse retrievePnrResponse) {
        // Only the booking response is put in the arguments; the cancel and sector flags are read
        // later from the host listener.
        OverviewFragment overviewFragment = new OverviewFragment();
        Bundle bundle = new Bundle();
        bundle.putParcelable(EXTRA_RETRIEVE_PNR_RESPONSE, retrievePnrResponse);
        overviewFragment.setArguments(bundle);
        return overviewFragment;
    }

    @Override
    public void onAttach(final Context context) {
        super.onAttach(context);
        this.context = context;
        // The cast throws ClassCastException if the host does not implement
        // OverviewFragmentListener, so any activity that hosts this fragment must implement it.
        listener = (OverviewFragmentListener) context;
    }

    /**
     * Builds the click handler for the two pay-by-cash rows. Each row reads its URL from a CMS
     * resource and falls back to a fixed address only when the resource is null. An empty resource
     * is passed on and then rejected by loadURI with the invalid-address message.
     */
    private View.OnClickListener PaymentButtonClicked() {
        return view -> {
            if (view.getId() == R.id.rel_cash) {
                // The resource is looked up twice: once for the null test and once for the value.
                loadURI(ViewUtils.getResourceValue("Payment_partner_url") != null ? ViewUtils.getResourceValue("Payment_partner_url") : "https://www.airline.example/en/contact/travel-shops");
            } else if (view.getId() == R.id.rel_travelshop) {
                loadURI(ViewUtils.getResourceValue("Travel_shop_url") != null ? ViewUtils.getResourceValue("Travel_shop_url") : "https://www.airline.example/en/contact/travel-shops");
            }
        };
    }

    /**
     * loadUri method of OverviewFragment class.
     * Opens the given URL in a browser.
     */
    private void loadURI(String url) {
        try {
            // An empty or null URL never reaches the browser helper; the host shows the
            // invalid-address message instead.
            if (TextUtils.isEmpty(url)) {
                listener.showErrorPopUp(getString(R.string.error_msg_unable_to_open_invalid_address));
            } else {
                Utils.openBrowserLinkWithoutCatchingException(getActivity(), url);
            }
        } catch (ActivityNotFoundException anfe) {
            listener.showErrorPopUp(getString(R.string.exception_msg_please_install_browser));
            Logger.d("OverviewFragment", "loadURI() Activity not found to open the URI --> " + url);
        } catch (Exception e) {
            listener.showErrorPopUp(getString(R.string.cannot_handle_the_request));
            Logger.d("OverviewFragment", "loadURI() cannot open URI --> " + url);
            e.printStackTrace();
        }
    }

    /**
     * onActivityCreated function of OverviewFragment class
     *
     * @param savedInstanceState {@link Bundle}
     */
    @Override
    public void onActivityCreated(@Nullable final Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    /**
     * onCreateView function of OverviewFragment class
     *
     * @param inflater           {@link LayoutInflater}
     * @param container          {@link ViewGroup}
     * @param savedInstanceState {@link Bundle}
     * @return view {@link View}
     */
    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container,
                             final Bundle savedInstanceState) {
        View overview_view = inflater.inflate(R.layout.fragment_modify_overview, container, false);
        ButterKnife.bind(this, overview_view);
        // Must run first, because the response, cancel flag and sector flag it fills are read by
        // every later step. It dereferences the listener directly, so onAttach must already have
        // run.
        getExtras();
        // Both keys default to empty strings. The last name comes from the first passenger in the
        // list, not from the primary passenger. Both values are used by the upgrade-banner check
        // and the check-in validation below.
        String bookingReference = "";
        String lastName = "";
        if (retrievePnrResponse != null && retrievePnrResponse.getPnrInformation() != null && retrievePnrResponse.getPnrInformation().getBookingReference() != null) {
            bookingReference = retrievePnrResponse.getPnrInformation().getBookingReference();
        }


        if (retrievePnrResponse != null && retrievePnrResponse.getPassengerList() != null && !retrievePnrResponse.getPassengerList().isEmpty() && retrievePnrResponse.getPassengerList().get(0).getLastName() != null) {
            lastName = retrievePnrResponse.getPassengerList().get(0).getLastName();
        }
        // The presenters are created before setUpViews and setCMSLabelsForPayment because both of
        // those call into them.
        presenter = new OverviewFragmentPresenterImpl(this);
        expoBannerPresenter = new ExpoBannerPresenterImpl(this);
        bannerPresenter = new BannerPresenterImpl(this);
        findIds();
        // Does nothing when either key is empty. Otherwise the answer arrives later through
        // upgradeBusinessEligibilityStatusSuccess or upgradeBusinessEligibilityStatusFailure.
        checkUpgradeToBusinessBannerEligibility(bookingReference, lastName);
        setUpViews();
        // Starts the check-in availability check. showCheckinSuccess or showCheckinError later
        // opens or closes the check-in views.
        presenter.validateApi(bookingReference, lastName);
        setClickListeners();
        setCMSLabelsForPayment();
        // Runs last so that, for pay-by-cash bookings, it can hide the pay-now card and the
        // payment-due button after setUpViews may have shown them.
        getPayByCashViewStatus();
        return overview_view;
    }

    /**
     * The pay-by-cash labels come from CMS keys. The held-until date and the amount due are
     * formatted by the presenter from the response, so the presenter must exist before this runs.
     */
    private void setCMSLabelsForPayment() {
        bookingHeldLabel.setText(getResourceValueOf("Manage_booking_held_title"));
        totalAmountDueLabel.setText(getResourceValueOf("Manage_total_amount_due"));
        makePaymentLabel.setText(getResourceValueOf("PayByCash_Manage_payment_selection_label"));
        cashPaymentLabel.setText(getResourceValueOf("Holdfare_Confirm_pay_by_cash"));
        cashPaymentDesc.setText(getResourceValueOf("Holdfare_Confirm_payment_partners"));
        travelShop.setText(getResourceValueOf("Holdfare_Confirm_pay_at_alviren_travel_shop"));
        bookingHeldDate.setText(presenter.getPaymentDueDate(retrievePnrResponse));
        totalDue.setText(presenter.getPaymentDueAmount(retrievePnrResponse));
    }

    private void findIds() {
    }

    /**
     * setUpViews method of OverviewFragment class.
     */
    private void setUpViews() {
        // The fee label is set on both branches below, because the cancellation breakdown and the
        // overview share this view.
        feesTxt.setText(getResourceValueOf("Cancel_confirm_penalty"));
        setExpoViews();
        setBannerImage();
        // Without a PNR cancel flag, the full overview is built. With the flag, the full overview
        // still appears for a sector cancel that has at least one selected flight; in every other
        // case hideViews shows the cancellation summary.
        if (!pnrCancel) {
            showViews();
            checkForFlightCancel();
        } else {
            if ((retrievePnrResponse != null && retrievePnrResponse.getSelectedFlights() != null)
                    && (!retrievePnrResponse.getSelectedFlights().isEmpty()) && retrievePnrResponse.getSelectedFlights().size() > 0 && pnrSector) {
                showViews();
                checkForFlightCancel();
            } else {
                hideViews();
            }
        }
        // These two run on both branches, so the review notice and the airport banner can appear
        // on the overview and on the cancellation summary.
        checkForBookingUnderReview();
        setMawaGifBannerView();
    }

    private void setExpoViews() {
        // The expo banner needs all three conditions: the host does not report the booking as
        // cancelled, an expo banner is configured for this booking, and ViewUtils reports the
        // booking as paid and completed.
        boolean isExpoViewVisible =
                !isBookingCancelled()
                        && ExpoBannerHelper.isExpoManageBannerConfigured(retrievePnrResponse)
                        && isBookingPayedAndCompleted(retrievePnrResponse);

        clExpoBanner.setVisibility(isExpoViewVisible ? View.VISIBLE : View.GONE);
        // The info text is set even when the banner is hidden.
        tvExpoInfoText.setText(getResourceValueOf("Expo_Banner_Info_Manage"));
    }

    //Shows the in-flight retail banner for the booking
    private void setBannerImage() {
        // If booking is cancelled, payment state is unknown or payment is pending, banner will not be configured.
        if (isBookingCancelled() || retrievePnrResponse == null || retrievePnrResponse.getPnrInformation() == null || retrievePnrResponse.getPnrInformation().getPaymentState() == null ||
                retrievePnrResponse.getPnrInformation().getPaymentState().equalsIgnoreCase("FullPaymentDue")) {
            inFlightRetailBannerIV.setVisibility(View.GONE);
            return;
        }

        // "manage-booking" selects the banner meant for this screen. The image is shown only when
        // that banner has a non-empty image URL.
        InFlightRetail inflightRetailBannerData = IFRBannerHelper.getBannerDetailsForMenuAndOverview("manage-booking");
        if (inflightRetailBannerData != null && !TextUtils.isEmpty(inflightRetailBannerData.getBannerImgURL())) {
            inFlightRetailBannerIV.setVisibility(View.VISIBLE);
            // The promotion URL is stored as a tag on the image view; onBannerImageClicked reads
            // it back through getPromotionURLFromBannerView.
            setBannerViewTagWithPromotionURL(inflightRetailBannerData.getPromotionURL());
            String bannerImgURL = AppURLHelper.getAbsoluteImageURLFor(inflightRetailBannerData.getBannerImgURL());
            // The loader needs a context. When the fragment is detached the image is not loaded,
            // but the view stays visible.
            if (getContext() != null) {
                FitXYRatioImageLoader.load(getContext(), bannerImgURL, inFlightRetailBannerIV);
            }
        } else {
            inFlightRetailBannerIV.setVisibility(View.GONE);
        }
    }

    /**
     * Failures while tagging are swallowed. The tag then stays unset, and a later click passes
     * null to loadURI, which shows the invalid-address message.
     */
    private void setBannerViewTagWithPromotionURL(final String promotionURL) {
        try {
            inFlightRetailBannerIV.setTag(getBannerViewID(), promotionURL);
        } catch (final Exception exception) {

        }
    }

    /**
     * A keyed setTag needs an application resource id as its key, so the image view's own id is
     * reused here.
     */
    private int getBannerViewID() {
        return R.id.imvInFlightRetailBanner;
    }

    private void setClickListeners() {
        totalFareCC.setOnClickListener(getTotalFareLayoutClickListener());
        takeActionBtn.setOnClickListener(getTakeActionClickListener());
        imvUpgradeBusinessBanner.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onUpgradeBannerClick(v);
            }
        });
        // Each pay-by-cash row gets its own instance of the same handler, which branches on the id
        // of the clicked view.
        payCashBtn.setOnClickListener(PaymentButtonClicked());
        payCallBtn.setOnClickListener(PaymentButtonClicked());
    }

    @NonNull
    private View.OnClickListener getTakeActionClickListener() {
        return new View.OnClickListener() {
            @Override
            public void onClick(final View v) {
                try {
                    // The scroll is posted to the disrupted-flight holder's message queue, so it
                    // runs after pending layout. If no holder exists, findViewById returns null,
                    // and the exception that follows is swallowed by the catch below.
                    flightDetailsLayout.findViewById(R.id.disruptedFlightHolder).post(new Runnable() {
                        @Override
                        public void run() {
                            // Only hosts that implement IChildViewScrollHelper scroll; for any
                            // other host the tap does nothing.
                            if (getActivity() != null
                                    && getActivity() instanceof IChildViewScrollHelper) {
                                IChildViewScrollHelper helper = (IChildViewScrollHelper) getActivity();
                                // The row is looked up by a tag equal to the boxed index from
                                // getDisruptedFlightPosition. When the index is -1, the lookup can
                                // only succeed if some view carries that tag.
                                helper.scrollToView(flightDetailsLayout.findViewWithTag(getDisruptedFlightPosition()));
                            }
                        }
                    });
                } catch (final Exception exception) {

                }
            }
        };
    }

    /**
     * Returns the index of the first selected flight whose disruption has a non-null status, but
     * only when the booking itself is flagged as disrupted. For example, flights [normal,
     * disrupted, disrupted] give 1. In every other case the result is -1.
     */
    private int getDisruptedFlightPosition() {
        if (retrievePnrResponse != null && retrievePnrResponse.getPnrInformation() != null && retrievePnrResponse.getPnrInformation().isDisrupted()) {
            if (retrievePnrResponse != null && retrievePnrResponse.getSelectedFlights() != null) {
                for (int i = 0; i < retrievePnrResponse.getSelectedFlights().size(); i++) {
                    Flight flight = retrievePnrResponse.getSelectedFlights().get(i);
                    if (flight != null && flight.getDisruptedFlight() != null && flight.getDisruptedFlight().getDisruptionStatus() != null) {
                        return i;
                    }
                }
            }
        }
        return -1;
    }

    @NonNull
    private View.OnClickListener getTotalFareLayoutClickListener() {
        return new View.OnClickListener() {
            @Override
            public void onClick(final View v) {

                if (retrievePnrResponse != null && retrievePnrResponse.getCancelFareDetails() != null && retrievePnrResponse.getCancelFareDetails().getCancelType() != null) {
                    if (retrievePnrResponse.getCancelFareDetails().getCancelType().equalsIgnoreCase("RemovePax")) {
                        toggleTotalFareLayout();
                    } else {
                        toggleCancelFareLayout();
                    }
                } else {
                    toggleTotalFareLayout();
                }
            }
        };
    }

    /**
     * Animated open or close of the cancellation breakdown; the arrow icon is swapped to match the
     * new state.
     */
    private void toggleCancelFareLayout() {
        if (cancelFareExpandLayout.getVisibility() == View.VISIBLE) {
            AnimUtils.collapse(cancelFareExpandLayout, ivPlusPaymentDetails, R.drawable.ic_svg_down_arrow_white);
        } else {
            AnimUtils.expand(cancelFareExpandLayout, ivPlusPaymentDetails, R.drawable.ic_svg_up_arrow_white);
        }
    }

    /**
     * The same toggle for the passenger breakdown, but without animation. Both toggles use
     * ivPlusPaymentDetails as their arrow indicator.
     */
    private void toggleTotalFareLayout() {
        if (passengerPaymentDetailLayout.getVisibility() == View.VISIBLE) {
            AnimUtils.collapseWithoutAnim(passengerPaymentDetailLayout, ivPlusPaymentDetails, R.drawable.ic_svg_down_arrow_white);
        } else {
            AnimUtils.expandWithoutAnim(passengerPaymentDetailLayout, ivPlusPaymentDetails, R.drawable.ic_svg_up_arrow_white);
        }
    }

    /**
     * When the response is null, the banner keeps the visibility the layout gives it.
     */
    private void setMawaGifBannerView() {
        try {
            if (retrievePnrResponse != null) {
                // The banner is chosen by an airport code that MawaGifBannerHelper derives from
                // the selected flights.
                String airportCode = MawaGifBannerHelper.getAirportCode(retrievePnrResponse.getSelectedFlights());
                JSONObject bannerObj = MawaGifBannerHelper.getBannerDetailsJson(airportCode);
                // Stored even when null, so a click when no banner applies does nothing.
                mawaGifBannerObj = bannerObj;
                if (bannerObj != null) {
                    // getString throws JSONException when "mobileAppImage" is missing, and the
                    // catch below then hides the banner.
                    String imgUrl = AppURLHelper.getAbsoluteImageURLFor(bannerObj.getString("mobileAppImage"));
                    if (!StringUtils.isNullOrEmpty(imgUrl)) {
                        loadMawaGifBanner(imgUrl);
                    } else {
                        clMawagifBanner.setVisibility(View.GONE);
                    }
                } else {
                    clMawagifBanner.setVisibility(View.GONE);
                }
            }

        } catch (Exception e) {
            clMawagifBanner.setVisibility(View.GONE);
        }
    }

    /**
     * The image URL is also stored as a tag on the image view, keyed by the view's own id.
     */
    private void loadMawaGifBanner(String imgUrl) {
        clMawagifBanner.setVisibility(View.VISIBLE);
        FitXYRatioImageLoader.load(getActivity(), imgUrl, imvMawaGifBanner);
        imvMawaGifBanner.setTag(R.id.imvMawaGifBanner, imgUrl);
    }

    @OnClick(R.id.clMawagifBanner)
    public void onMawaGifBannerClicked() {
        try {
            // A link is followed only when "externalLink" exists, is not JSON null and is not
            // empty. "isExternal" set to true sends the link to the browser through loadURI. A
            // missing, null or false value opens it in the in-app web view instead. JSON errors
            // are swallowed, so a malformed banner makes the tap do nothing.
            if (mawaGifBannerObj != null && mawaGifBannerObj.has("externalLink") && !mawaGifBannerObj.isNull("externalLink")
                    && !StringUtils.isNullOrEmpty(mawaGifBannerObj.getString("externalLink"))) {
                if (mawaGifBannerObj.has("isExternal") && !mawaGifBannerObj.isNull("isExternal") && mawaGifBannerObj.getBoolean("isExternal")) {
                    loadURI(mawaGifBannerObj.getString("externalLink"));
                } else {
                    navigateToInAppWebViewActivity(mawaGifBannerObj.getString("externalLink"));
                }
            }
        } catch (Exception e) {

        }
    }

    private void navigateToInAppWebViewActivity(String url) {
        Intent intent = new Intent(getActivity(), InAppWebViewActivity.class);
        intent.putExtra("key_web_url", url);
        // With FLAG_ACTIVITY_CLEAR_TOP, if the web view activity is already in the task, the
        // activities above it are cleared, so repeated banner taps do not stack copies on top of
        // it.
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
    }

    @OnClick(R.id.clExpoBanner)
    public void onExpoBannerClicked() {
        // The presenter answers through onResendExpoSuccess or onResendExpoError.
        expoBannerPresenter.resendExpoPass();
    }

    /**
     * onDestroyView method of OverviewFragment class
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Both dialogs are dismissed so that neither stays on screen after the fragment's views
        // are destroyed.
        dismissErrorDialog();
        dismissSuccessDialog();
    }

    /**
     * onPrintOptionClicked function for print option clicked of OverviewFragment class
     */
    @OnClick(R.id.printRL)
    public void onPrintOptionClicked() {
        // Choosing print closes the email entry row first. The host is told only while it is
        // attached.
        hideEmailFields();
        if (listener == null) {
            return;
        }
        listener.printOptionClicked();
    }

    /**
     * onEmailClicked function for email option clicked of OverviewFragment class
     */
    //when email option clicked
    @OnClick(R.id.shareRL)
    public void onEmailClicked() {
        // Tapping the email option toggles the entry row. The row opens only when the booking
        // allows email; when it is already open, it closes whatever the flag says. The host is
        // notified on every tap.
        if (sendEmailLL.getVisibility() == View.VISIBLE) {
            hideEmailFields();
        } else {
            if (retrievePnrResponse != null && retrievePnrResponse.getPnrInformation() != null && retrievePnrResponse.getPnrInformation().getEmailAllowed()) {
                sendEmailLL.setVisibility(View.VISIBLE);
            }
        }
        if (listener == null) {
            return;
        }
        listener.onEmailClicked();
    }

    @OnClick(R.id.checkInBtn)
    public void onCheckinBtnClick() {
        // Debounce example: after a tap at 5,000 ms of elapsed realtime, a tap at 5,600 ms gives
        // 600 < 1000 and is ignored, while one at 6,100 ms goes through. elapsedRealtime counts
        // from boot and does not change with the wall clock.
        if (SystemClock.elapsedRealtime() - mLastClickTime < 1000) {
            return;
        }
        mLastClickTime = SystemClock.elapsedRealtime();

        // The AppsFlyer event carries the booking reference when there is one.
        logAppsFlyerOverviewEvents("af_manage_flow_check_in", getRetrievePnrEventMap());
        // The analytics bundle is built on a new thread, started from a task posted to this
        // thread's looper. If any part of the response chain is missing, the thread throws, the
        // exception is ignored and no event is logged, but check-in still goes ahead.
        Handler mHandler = new Handler();
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                Thread eventthread = new Thread() {
                    @Override
                    public void run() {
                        try {
                            Bundle bundle = new Bundle();
                            bundle.putString("travel_class",
                                    retrievePnrResponse.getSelectedFlights().get(0).getSelectedFare().getCabin());
                            bundle.putString("origin",
                                    retrievePnrResponse.getSelectedFlights().get(0).getOrigin());
                            bundle.putString("destination",
                                    retrievePnrResponse.getSelectedFlights().get(0).getDest());
                            bundle.putString("number_of_passengers",
                                    Integer.toString(retrievePnrResponse.getPassengerList().size()));
                            String journeyType = retrievePnrResponse.getSearchRequest().getJourneyType();
                            // Every journey type is reported as one-way
                            switch (journeyType) {
                                case "ow":
                                case "rt":
                                default:
                                    bundle.putString("flight_type", "oneway");
                                    break;
                            }
                            bundle.putString("adult_count",
                                    Integer.toString(retrievePnrResponse.getSearchRequest().getPaxInfo().getAdultCount()));
                            bundle.putString("child_count",
                                    Integer.toString(retrievePnrResponse.getSearchRequest().getPaxInfo().getChildCount()));
                            bundle.putString("infant_count",
                                    Integer.toString(retrievePnrResponse.getSearchRequest().getPaxInfo().getInfantCount()));

                            logAnalyticsEvent("manage_flow_check_in", bundle);
                        } catch (Exception e) {
                            //ignored
                        }
                    }
                };
                eventthread.start();
            }
        });
        // When the "blockCheckin" flag is set, the maintenance text is shown and check-in does not
        // start.
        if (Utils.getBlockFlag("blockCheckin")) {
            listener.showErrorPopUp(getResourceValueOf("olci_maintenance_text"));
        } else {
            String bookingReference = "";
            String lastName = "";
            if (retrievePnrResponse != null && retrievePnrResponse.getPnrInformation() != null && retrievePnrResponse.getPnrInformation().getBookingReference() != null) {
                bookingReference = retrievePnrResponse.getPnrInformation().getBookingReference();
            }


            if (retrievePnrResponse != null && retrievePnrResponse.getPassengerList() != null && !retrievePnrResponse.getPassengerList().isEmpty() && retrievePnrResponse.getPassengerList().get(0).getLastName() != null) {
                lastName = retrievePnrResponse.getPassengerList().get(0).getLastName();
            }
            // Progress is shown before the host starts check-in with the booking reference and the
            // first passenger's last name, each empty when missing.
            showProgress();
            listener.checkinClicked(bookingReference, lastName);

        }
    }

    @OnClick(R.id.checkinBannerBtn)
    public void onCheckinBannerBtnClick() {
        // Same flow as onCheckinBtnClick, for the banner's check-in button. Because both use
        // mLastClickTime, a tap on one button also debounces the other.
        if (SystemClock.elapsedRealtime() - mLastClickTime < 1000) {
            return;
        }
        mLastClickTime = SystemClock.elapsedRealtime();

        logAppsFlyerOverviewEvents("af_manage_flow_check_in", getRetrievePnrEventMap());
        Handler mHandler = new Handler();
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                Thread eventthread = new Thread() {
                    @Override
                    public void run() {
                        try {
                            Bundle bundle = new Bundle();
                            bundle.putString("travel_class",
                                    retrievePnrResponse.getSelectedFlights().get(0).getSelectedFare().getCabin());
                            bundle.putString("origin",
                                    retrievePnrResponse.getSelectedFlights().get(0).getOrigin());
                            bundle.putString("destination",
                                    retrievePnrResponse.getSelectedFlights().get(0).getDest());
                            bundle.putString("number_of_passengers",
                                    Integer.toString(retrievePnrResponse.getPassengerList().size()));
                            String journeyType = retrievePnrResponse.getSearchRequest().getJourneyType();
                            // Every journey type is reported as one-way
                            switch (journeyType) {
                                case "ow":
                                case "rt":
                                default:
                                    bundle.putString("flight_type", "oneway");
                                    break;
                            }
                            bundle.putString("adult_count",
                                    Integer.toString(retrievePnrResponse.getSearchRequest().getPaxInfo().getAdultCount()));
                            bundle.putString("child_count",
                                    Integer.toString(retrievePnrResponse.getSearchRequest().getPaxInfo().getChildCount()));
                            bundle.putString("infant_count",
                                    Integer.toString(retrievePnrResponse.getSearchRequest().getPaxInfo().getInfantCount()));

                            logAnalyticsEvent("manage_flow_check_in", bundle);
                        } catch (Exception e) {
                            //ignored
                        }
                    }
                };
                eventthread.start();
            }
        });
        if (Utils.getBlockFlag("blockCheckin")) {
            listener.showErrorPopUp(getResourceValueOf("olci_maintenance_text"));
        } else {
            String bookingReference = "";
            String lastName = "";
            if (retrievePnrResponse != null && retrievePnrResponse.getPnrInformation() != null && retrievePnrResponse.getPnrInformation().getBookingReference() != null) {
                bookingReference = retrievePnrResponse.getPnrInformation().getBookingReference();
            }

            if (retrievePnrResponse != null && retrievePnrResponse.getPassengerList() != null && !retrievePnrResponse.getPassengerList().isEmpty() && retrievePnrResponse.getPassengerList().get(0).getLastName() != null) {
                lastName = retrievePnrResponse.getPassengerList().get(0).getLastName();
            }
            showProgress();
            listener.checkinClicked(bookingReference, lastName);
        }
    }

    /**
     * Pay-now on the pending-payment card logs the AppsFlyer and analytics events, then passes the
     * current response to the host's retrievePnrApi. Unlike check-in, there is no debounce, so
     * quick repeated taps each reach the host.
     */
    @OnClick(R.id.payNowBtn)
    public void onClick() {
        logAppsFlyerOverviewEvents("af_manage_flow_pay_now", getRetrievePnrEventMap());
        Handler mHandler = new Handler();
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                Thread eventthread = new Thread() {
                    @Override
                    public void run() {
                        try {
                            Bundle bundle = new Bundle();
                            bundle.putString("travel_class",
                                    retrievePnrResponse.getSelectedFlights().get(0).getSelectedFare().getCabin());
                            bundle.putString("origin",
                                    retrievePnrResponse.getSelectedFlights().get(0).getOrigin());
                            bundle.putString("destination",
                                    retrievePnrResponse.getSelectedFlights().get(0).getDest());
                            bundle.putString("number_of_passengers",
                                    Integer.toString(retrievePnrResponse.getPassengerList().size()));
                            String journeyType = retrievePnrResponse.getSearchRequest().getJourneyType();
                            // Every journey type is reported as one-way
                            switch (journeyType) {
                                case "ow":
                                case "rt":
                                default:
                                    bundle.putString("flight_type", "oneway");
                                    break;
                            }
                            bundle.putString("adult_count",
                                    Integer.toString(retrievePnrResponse.getSearchRequest().getPaxInfo().getAdultCount()));
                            bundle.putString("child_count",
                                    Integer.toString(retrievePnrResponse.getSearchRequest().getPaxInfo().getChildCount()));
                            bundle.putString("infant_count",
                                    Integer.toString(retrievePnrResponse.getSearchRequest().getPaxInfo().getInfantCount()));

                            logAnalyticsEvent("manage_flow_pay_now", bundle);
                        } catch (Exception e) {
                            //ignored
                        }
                    }
                };
                eventthread.start();
            }
        });
        listener.retrievePnrApi(retrievePnrResponse);
    }

    /**
     * Pay-now on the payment-due card follows the same path as onClick: the same events, then the
     * host's retrievePnrApi with the current response.
     */
    @OnClick(R.id.paymentDuePayNowBtn)
    public void onPayClick() {
        logAppsFlyerOverviewEvents("af_manage_flow_pay_now", getRetrievePnrEventMap());
        Handler mHandler = new Handler();
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                Thread eventthread = new Thread() {
                    @Override
                    public void run() {
                        try {
                            Bundle bundle = new Bundle();
                            bundle.putString("travel_class",
                                    retrievePnrResponse.getSelectedFlights().get(0).getSelectedFare().getCabin());
                            bundle.putString("origin",
                                    retrievePnrResponse.getSelectedFlights().get(0).getOrigin());
                            bundle.putString("destination",
                                    retrievePnrResponse.getSelectedFlights().get(0).getDest());
                            bundle.putString("number_of_passengers",
                                    Integer.toString(retrievePnrResponse.getPassengerList().size()));
                            String journeyType = retrievePnrResponse.getSearchRequest().getJourneyType();
                            // Every journey type is reported as one-way
                            switch (journeyType) {
                                case "ow":
                                case "rt":
                                default:
                                    bundle.putString("flight_type", "oneway");
                                    break;
                            }
                            bundle.putString("adult_count",
                                    Integer.toString(retrievePnrResponse.getSearchRequest().getPaxInfo().getAdultCount()));
                            bundle.putString("child_count",
                                    Integer.toString(retrievePnrResponse.getSearchRequest().getPaxInfo().getChildCount()));
                            bundle.putString("infant_count",
                                    Integer.toString(retrievePnrResponse.getSearchRequest().getPaxInfo().getInfantCount()));

                            logAnalyticsEvent("manage_flow_pay_now", bundle);
                        } catch (Exception e) {
                            //ignored
                        }
                    }
                };
                eventthread.start();
            }
        });
        listener.retrievePnrApi(retrievePnrResponse);
    }

    /**
     * Parameters for AppsFlyer events. When there is no booking reference the map is empty, and
     * events are still logged without "pnr".
     */
    private Map<String, Object> getRetrievePnrEventMap() {
        Map<String, Object> eventMap = new HashMap<>();
        if (retrievePnrResponse != null && retrievePnrResponse.getPnrInformation() != null && retrievePnrResponse.getPnrInformation().getBookingReference() != null) {
            eventMap.put("pnr", retrievePnrResponse.getPnrInformation().getBookingReference());
        }
        return eventMap;
    }

    /**
     * shareWithOtherAppsClicked function for share option clicked of OverviewFragment class
     */
    // when share option clicked
    @OnClick(R.id.shareOutsideRL)
    public void onShareWithOtherAppsClicked() {
        // Closes the email row only if it is open. Sharing is handed to the host only when a
        // response exists and the host is attached.
        if (sendEmailLL.getVisibility() == View.VISIBLE) {
            hideEmailFields();
        }
        if (retrievePnrResponse != null && listener != null) {
            listener.shareWithOtherAppsClicked();
        }
    }

    /**
     * onRepeatBookingClicked function for repeat option clicked of OverviewFragment class
     */
    // when repeat option clicked
    @OnClick(R.id.repeatBookingRL)
    public void onRepeatBookingClicked() {
        hideEmailFields();
        // Repeat booking reaches the host only when the booking exists and its information allows
        // repeating; the email row is closed either way.
        if (retrievePnrResponse != null && retrievePnrResponse.getPnrInformation() != null && retrievePnrResponse.getPnrInformation().getRepeatAllowed()) {
            listener.repeatBookingClicked();
        }
    }

    /**
     * sendEmailButnClicked function for click of send email button in OverviewFragment class
     */
    @OnClick(R.id.sendEmailBtn)
    public void sendEmailButnClicked() {
        // An invalid address shows the error text and nothing is sent. A valid one hides the error
        // with INVISIBLE, which keeps its layout space, and hands the address to the host.
        if (ValidationUtils.isValidEmail(emailIdET.getText().toString())) {
            emailIdErrorTV.setVisibility(View.INVISIBLE);
            listener.emailOptionClicked(emailIdET.getText().toString());
        } else {
            emailIdErrorTV.setVisibility(View.VISIBLE);
        }
    }


    /**
     * hideEmailFields function for hiding email fields in OverviewFragment class
     */

    public void hideEmailFields() {
        // Clearing the text means the row always reopens empty.
        sendEmailLL.setVisibility(View.GONE);
        emailIdET.setText("");
    }

    /**
     * State comes from the host listener, not from the arguments bundle set in newInstance. The
     * listener is dereferenced without a check, so this must run after onAttach.
     */
    private void getExtras() {
        retrievePnrResponse = listener.getRetrievePnrResponse();
        pnrCancel = listener.getIsPnr();
        pnrSector = listener.getIsSector();
    }

    private String getResourceValueOf(String key) {
        if (listener == null) {
            // With no listener the key itself is returned, so a detached fragment shows raw keys
            // such as "Manage_print" instead of throwing.
            return key;
        }
        return listener.getResourceValueOf(key);
    }

    private String getExceptionValueOf(String key) {
        if (listener == null) {
            return key;
        }
        return listener.getExceptionValueOf(key);
    }

    /**
     * Builds "<lastName>_<reference>" from the primary passenger; for example, last name "Test"
     * and reference "AB12CD" give "Test_AB12CD". With no primary passenger, or an empty last name,
     * the result is just the reference. With neither value the result is "".
     */
    private String getFileNameForShare(RetrievePnrResponse retrievePnrResponse) {
        String lastName = getLastNameOfPrimaryPax(retrievePnrResponse);
        String bookingReference = "";
        if (retrievePnrResponse != null && retrievePnrResponse.getPnrInformation() != null
                && !TextUtils.isEmpty(retrievePnrResponse.getPnrInformation().getBookingReference())) {
            bookingReference = retrievePnrResponse.getPnrInformation().getBookingReference();
        }
        return (TextUtils.isEmpty(lastName) ? "" : lastName + "_") + bookingReference;
    }

    /**
     * The first passenger flagged as primary supplies the name, and null entries are skipped. Its
     * last name may itself be null, which the caller treats as empty.
     */
    private String getLastNameOfPrimaryPax(RetrievePnrResponse retrievePnrResponse) {
        if (retrievePnrResponse != null && !CollectionUtil.isNullOrEmpty(retrievePnrResponse.getPassengerList())) {
            for (PassengerList passenger : retrievePnrResponse.getPassengerList()) {
                if (passenger != null && passenger.isPrimaryPassenger()) {
                    return passenger.getLastName();
                }
            }
        }
        return "";
    }

    /**
     * addFlightDetails function for adding flight details in OverviewFragment class
     */
    private void addFlightDetails() {
        // Both adapters write into layouts owned by this fragment and receive the same listener
        // and presenter, so their rows call back through the same host. getActivity() must be
        // non-null here.
        ModifyFlightDetailAdapter flightDetailAdapter = new ModifyFlightDetailAdapter(getActivity(), flightDetailsLayout, getActivity().getSupportFragmentManager(), listener, retrievePnrResponse, presenter);
        flightDetailAdapter.setFlightDetails();
        PassengerFareDetailsAdapter passengerFareDetailsAdapter = new PassengerFareDetailsAdapter(getActivity(), retrievePnrResponse, presenter, passengerPaymentDetailLayout, ivPlusPaymentDetails, getIsAllowOnlyManageAncillary());
        passengerFareDetailsAdapter.setUpPassengerFareDetails();
        // The passenger breakdown starts collapsed; the total-fare row opens it through
        // toggleTotalFareLayout.
        passengerPaymentDetailLayout.setVisibility(View.GONE);
    }

    /**
     * Reports whether the booking allows managing only ancillaries; false when the booking
     * information is missing. The passenger fare adapter receives this value.
     */
    private boolean getIsAllowOnlyManageAncillary() {
        if (retrievePnrResponse != null && retrievePnrResponse.getPnrInformation() != null) {
            return retrievePnrResponse.getPnrInformation().getIsAllowOnlyManageAncillary();
        }
        return false;
    }

    /**
     * setUpPaymentHistoryView method is used to set up the payment history view
     */
    private void setUpPaymentHistoryView() {
        // The section appears only when the presenter returns at least one payment and air fares
        // are not hidden. isEmpty is called directly on the result, so the presenter must return a
        // list, not null.
        List<PaymentOption> paymentOptions = presenter.getPaymentHistoryItems(retrievePnrResponse);
        if (!paymentOptions.isEmpty() && !ViewUtils.getIsHideAirFare(retrievePnrResponse)) {
            paymentHistoryHeaderTV.setVisibility(View.VISIBLE);
            paymentHistoryLL.setVisibility(View.VISIBLE);
            paymentHistoryHeaderTV.setText(getResourceValueOf("Payment_history"));
            createPaymentHistoryView(paymentOptions);
        } else {
            paymentHistoryHeaderTV.setVisibility(View.GONE);
            paymentHistoryLL.setVisibility(View.GONE);
        }
    }

    /**
     * createPaymentHistoryView method is used to create the payment history view
     * <p>
     * Params: payments: List<PaymentOption>
     */

    private void createPaymentHistoryView(List<PaymentOption> payments) {
        // The trimmed payment type of each entry selects a row builder. A null entry or a blank
        // type adds no row, so every builder below receives a non-null payment.
        if (payments != null) {
            for (int i = 0; i < payments.size(); i++) {
                if (payments.get(i) != null && !StringUtils.isNullOrEmptyWhileTrim(payments.get(i).getPaymentType())) {
                    // Codes are matched case-sensitively after trimming, so a value such as "visa"
                    // falls through to the default branch.
                    switch (payments.get(i).getPaymentType().trim()) {

                        case "MSCD": // Fall through
                        case "VISA": // Fall through
                        case "AMEX": // Fall through
                        case "DINE": // Fall through
                        case "MIR":  // Fall through
                        case "JCB":  // Fall through
                        case "DSCV": // Fall through
                        case "RPAY":
                            createPaymentHistoryCardItem(payments.get(i));
                            break;
                        case "CASH":
                            createPaymentHistoryCashItem(payments.get(i));
                            break;
                        case "CCAV": // Fall through
                        case "KNET": // Fall through
                        case "NAPS": // Fall through
                        case "SDAD": // Fall through
                        case "MADA": // Fall through
                        case "BFIT": // Fall through
                        case "IDEL": // Fall through
                        case "ITPY": // Fall through
                        case "INET": // Fall through
                        case "ONET": // Fall through
                        case "CLIQ": // Fall through
                        case "QIWI": // Fall through
                        case "SPAY": // Fall through
                        case "IPAY": // Fall through
                        case "GPAY":// Fall through
                        case "PRPY":// Fall through
                        case "AEPG":// Fall through
                        case "UPI": // Fall through
                        case "IPBT": // Fall through
                        case "PYRU": // Fall through
                        case "BIZM":
                            createPaymentHistoryAlternatePayItem(payments.get(i));
                            break;
                        case "VCHR":
                            createPaymentHistoryVoucherItem(payments.get(i));
                            break;
                        case "PNTS":
                            createPaymentHistoryPointsItem(payments.get(i));
                            break;
                        case "MILE":
                            createPaymentHistoryMilesItem(payments.get(i));
                            break;


                        // Types not listed above produce a row only when the CMS supplies a valid
                        // logo URL for them; otherwise they are left out.
                        default:
                            onPaymentHistoryDefault(payments.get(i));
                            break;
                    }
                }
                // A divider follows every index except the last, even an index that produced no
                // row. For example, three entries with a blank middle type give row, divider,
                // divider, row.
                if (i < payments.size() - 1) {
                    View divider = LayoutInflater.from(getActivity()).inflate(R.layout.layout_modify_payment_history_divider, null);
                    paymentHistoryItemsContainerLL.addView(divider);
                }
            }
        }
    }

    private void onPaymentHistoryDefault(PaymentOption paymentOption) {
        if (paymentOption != null && !StringUtils.isNullOrEmptyWhileTrim(paymentOption.getPaymentType())) {
            // The CMS key is the payment type plus "_IMAGE_URL". Unlike the switch that routed it
            // here, the type is not trimmed.
            String url = ViewUtils.getResourceValue(paymentOption.getPaymentType() + "_IMAGE_URL");
            String paymentLogoURL = AppURLHelper.getAbsoluteImageURLFor(url);
            if (URLHelper.isValidURL(paymentLogoURL)) {
                createPaymentHistoryAlternatePayItem(paymentOption);
            }
        }
    }

    private String getPaymentTitle(String currency, String paymentType, String payTypeName) {
        return ViewUtils.getPaymentTitle(currency, paymentType, payTypeName);
    }

    /**
     * createPaymentHistoryAlternatePayItem method used to create payment item for alternate payment
     * <p>
     * Params: alternatePayment: PaymentOptions
     */

    private void createPaymentHistoryAlternatePayItem(PaymentOption alternatePayment) {
        // Reuses the points row layout: pointNameTV shows the payment method title and
        // pointPriceTV shows the amount.
        View alternatePayItem = LayoutInflater.from(getActivity()).inflate(R.layout.layout_modify_payment_history_points_item, null);
        TextView price = alternatePayItem.findViewById(R.id.pointPriceTV);
        TextView priceIN = alternatePayItem.findViewById(R.id.pointNameTV);
        ImageView imageView = alternatePayItem.findViewById(R.id.iconImage);
        TextView equivalentPrice = alternatePayItem.findViewById(R.id.pointEqPriceTV);
        String payTypeName = "";
        price.setText("");
        // Default logo. Types that set no drawable in the switch (INET, ITPY, IPBT and AEPG) keep
        // it.
        int drawable = R.drawable.uapg_logo;
        if (alternatePayment != null && !StringUtils.isNullOrEmptyWhileTrim(alternatePayment.getPaymentType())) {
            switch (alternatePayment.getPaymentType().trim()) {
                case "KNET":
                    payTypeName = "Payment_Type_knet";
                    drawable = R.drawable.payment_knet;
                    break;
                case "ONET":
                    payTypeName = "Payment_Type_onet";
                    drawable = R.drawable.svg_onet_icon;
                    break;
                case "NAPS":
                    payTypeName = "Payment_Type_naps";
                    drawable = R.drawable.payment_naps_logo;
                    break;
                case "SDAD":
                    payTypeName = "Payment_Type_sadad";
                    drawable = R.drawable.payment_sadad;
                    break;
                case "INET":
                    payTypeName = "Payment_Type_inet";
                    break;
                case "ITPY": // Fall through
                case "IPBT":
                    payTypeName = "Payment_Type_itpy";
                    break;
                case "AEPG":
                    payTypeName = "Payment_Type_aepg";
                    break;
                case "UPI":
                    payTypeName = "Payment_Type_upi";
                    drawable = R.drawable.svg_upi_logo;
                    break;
                case "BFIT":
                    payTypeName = "Payment_Type_bfit";
                    drawable = R.drawable.payment_benefit_logo;
                    break;
                case "IDEL":
                    payTypeName = "Payment_ideal";
                    drawable = R.drawable.ic_svg_ideal_logo;
                    break;
                case "CLIQ":
                    payTypeName = "Payment_cliq";
                    drawable = R.drawable.ic_svg_cliq;
                    break;
                case "QIWI":
                    payTypeName = "Payment_qiwi";
                    drawable = R.drawable.ic_svg_qiwi_logo;
                    break;
                // MOMO is not in the caller's list of alternate types. It reaches this method only
                // through onPaymentHistoryDefault, which first requires a valid CMS logo URL.
                case "MOMO":
                    payTypeName = "Payment_momo";
                    drawable = R.drawable.ic_svg_mobile_money;
                    break;
                case "IPAY":
                    payTypeName = "Payment_ipay";
                    drawable = R.drawable.svg_ipay;
                    break;
                case "SPAY":
                    payTypeName = "Payment_spay";
                    drawable = R.drawable.ic_svg_samsung_pay;
                    break;
                case "GPAY":
                    payTypeName = "Payment_gpay";
                    drawable = R.drawable.ic_svg_google_pay;
                    break;
                case "PRPY":
                    payTypeName = "Payment_prpy";
                    drawable = R.drawable.svg_prpy_logo;
                    break;
                case "BIZM":
                    payTypeName = "Payment_bizm";
                    drawable = R.drawable.ic_svg_bizum_logo;
                    break;
                case "PYRU":
                    payTypeName = "Payment_pyru";
                    drawable = R.drawable.ic_svg_russian_payment;
                    break;
                case "MADA":
                    payTypeName = "Payment_Type_mada";
                    drawable = R.drawable.svg_mada_logo;
                    break;
                case "CCAV":
                    payTypeName = "Payment_Type_ccav";
                    drawable = R.drawable.payment_card;
                    break;


                default:
                    // -1 marks a type with no local logo; its logo is then loaded from the CMS URL
                    // below.
                    drawable = -1;
                    break;
            }
            // payTypeName is the CMS key for the method's display name, or "" for unmapped types.
            // ViewUtils.getPaymentTitle combines it with the paid currency and the type.
            priceIN.setText(getPaymentTitle(alternatePayment.getCurrencyPaid(), alternatePayment.getPaymentType().trim(), payTypeName));
            if (drawable != -1) {
                imageView.setImageResource(drawable);
            } else if (!StringUtils.isNullOrEmptyWhileTrim(alternatePayment.getPaymentType())) {
                int placeHolder;
                String imgURL = ViewUtils.getResourceValue(alternatePayment.getPaymentType() + "_IMAGE_URL");
                String paymentLogoURL = AppURLHelper.getAbsoluteImageURLFor(imgURL);
                if (URLHelper.isValidURL(paymentLogoURL)) {
                    // The placeholder shows while Glide fetches the remote logo. When the URL is
                    // invalid, nothing is loaded and the image view keeps its inflated content.
                    placeHolder = MOMOHelper.getPlaceHolderFor(alternatePayment.getPaymentType()); // Get drawable placeholder
                    RequestOptions myOptions = new RequestOptions().placeholder(placeHolder); // to load placeholder
                    String fullImageURL = AppURLHelper.getAbsoluteImageURLFor(paymentLogoURL);
                    Glide.with(context)
                            .load(fullImageURL)
                            .apply(myOptions)
                            .into(imageView);
                }
            }
        }

        // The amount stays empty unless both the amount and the paid currency exist. NumberUtils
        // applies the decimal places for that currency.
        if (alternatePayment != null && alternatePayment.getAmount() != null && alternatePayment.getCurrencyPaid() != null) {
            price.setText(String.format("%s %s", alternatePayment.getCurrencyPaid(), NumberUtils.getValueWithRequiredDecimalNumbers(alternatePayment.getAmount(), alternatePayment.getCurrencyPaid())));
        }

        // The equivalent line appears only when the original currency differs from the paid one,
        // ignoring case. For example, paid "AED" with original "USD" shows the CMS
        // "Payment_equivalent" text in parentheses, with "{#}" replaced by "USD" and the formatted
        // original amount.
        if (alternatePayment != null && alternatePayment.getOriginalAmount() != null && alternatePayment.getOriginalCurrency() != null && alternatePayment.getCurrencyPaid() != null && !alternatePayment.getCurrencyPaid().equalsIgnoreCase(alternatePayment.getOriginalCurrency())) {
            equivalentPrice.setText("(" + getResourceValueOf("Payment_equivalent").replace("{#}", String.format("%s %s", alternatePayment.getOriginalCurrency(), NumberUtils.getValueWithRequiredDecimalNumbers(alternatePayment.getOriginalAmount(), alternatePayment.getOriginalCurrency()))) + ")");
            equivalentPrice.setVisibility(View.VISIBLE);
        } else {
            equivalentPrice.setVisibility(View.GONE);
        }
        // Rows are only ever appended to the container, never cleared. Building the history a
        // second time without clearing it would duplicate every row.
        paymentHistoryItemsContainerLL.addView(alternatePayItem);
    }

    /**
     * createPaymentHistoryCardItem method used to create payment item for card payment
     * <p>
     * Params: cardPayment: PaymentOptions
     */

    private void createPaymentHistoryCardItem(PaymentOption cardPayment) {
        // Stays empty unless the booking's first segment total has a currency and the payment has
        // a paid currency; then the paid currency is used. An empty code still formats, so the
        // amount text starts with a space.
        String payCurrencyCode = "";

        View cardItem = LayoutInflater.from(getActivity()).inflate(R.layout.layout_modify_payment_history_card_item, null);
        ImageView cardImageView = cardItem.findViewById(R.id.cardIconIV);
        TextView cardNumberTxt = cardItem.findViewById(R.id.cardNumberTV);
        TextView cardAmountTxt = cardItem.findViewById(R.id.cardPriceTV);
        TextView cardEqPrice = cardItem.findViewById(R.id.cardEquivalentPriceTV);
        if (cardPayment != null && !StringUtils.isNullOrEmptyWhileTrim(cardPayment.getPaymentType())) {
            // The logo is chosen from the trimmed card type.
            setCardImage(cardPayment.getPaymentType().trim(), cardImageView);
        }
        if (cardPayment != null && cardPayment.getAccountNumber() != null) {
            boolean isAmexCC = !StringUtils.isNullOrEmptyWhileTrim(cardPayment.getPaymentType())
                    && cardPayment.getPaymentType().trim().equals("AMEX");
            // Amex numbers are masked as 4-6-5 groups, other cards as 4-4-4-4. An Amex ending in
            // 1005 shows "•••• •••••• •1005" and a Visa ending in 1111 shows "•••• •••• ••••
            // 1111". The account number needs at least four characters for the substring.
            if (isAmexCC) { // As 'AMEX' card is 15 digit than other cards
                cardNumberTxt.setText("•••• •••••• •" + cardPayment.getAccountNumber().substring(cardPayment.getAccountNumber().length() - 4));
            } else {
                cardNumberTxt.setText("•••• •••• •••• " + cardPayment.getAccountNumber().substring(cardPayment.getAccountNumber().length() - 4));
            }
        }
        String amount = cardPayment != null && cardPayment.getAmount() != null ? cardPayment.getAmount() : "";
        if (retrievePnrResponse != null && retrievePnrResponse.getCostOfTravel() != null && retrievePnrResponse.getCostOfTravel().getSelectedSegmentsCostTotals() != null && !retrievePnrResponse.getCostOfTravel().getSelectedSegmentsCostTotals().isEmpty() && retrievePnrResponse.getCostOfTravel().getSelectedSegmentsCostTotals().get(0).getSegmentTotalCurrency() != null && cardPayment.getCurrencyPaid() != null) {
            payCurrencyCode = cardPayment.getCurrencyPaid();
        }

        if (cardPayment != null && cardPayment.getOriginalAmount() != null && cardPayment.getOriginalCurrency() != null && cardPayment.getCurrencyPaid() != null && !cardPayment.getCurrencyPaid().equalsIgnoreCase(cardPayment.getOriginalCurrency())) {
            String originalAmount = cardPayment.getOriginalAmount();
            String originalCurrency = cardPayment.getOriginalCurrency();
            // Commas are removed before formatting, so "1,234.5" is passed on as "1234.5".
            cardEqPrice.setText("(" + getResourceValueOf("Payment_equivalent").replace("{#}", String.format("%s %s", originalCurrency, NumberUtils.getValueWithRequiredDecimalNumbers(originalAmount.replaceAll(",", ""), originalCurrency))) + ")");
            cardEqPrice.setVisibility(View.VISIBLE);
        } else {
            cardEqPrice.setVisibility(View.GONE);
        }

        cardAmountTxt.setText(String.format("%s %s", payCurrencyCode, NumberUtils.getValueWithRequiredDecimalNumbers(amount.replaceAll(",", ""), payCurrencyCode)));

        paymentHistoryItemsContainerLL.addView(cardItem);
    }

    /**
     * setCardImage method is used to set card image to corresponding images
     * <p>
     * Params: paymentType: String, cardImg: ImageView
     */

    private void setCardImage(String paymentType, ImageView cardImg) {
        // Sets the logo for a trimmed card code. Codes not listed leave the inflated layout image
        // unchanged.
        if (paymentType != null) {
            switch (paymentType) {
                case "VISA":
                    cardImg.setImageResource(R.drawable.visa_logo);
                    break;
                case "MSCD":
                    cardImg.setImageResource(R.drawable.svg_master_card);
                    break;
                case "AMEX":
                    cardImg.setImageResource(R.drawable.amex_logo);
                    break;
                case "DINE":
                    cardImg.setImageResource(R.drawable.svg_diners_club);
                    break;
                case "MIR":
                    cardImg.setImageResource(-1);
                    break;
                case "JCB":
                    cardImg.setImageResource(R.drawable.svg_card_type_visa);
                    break;
                case "DSCV":
                    cardImg.setImageResource(R.drawable.discover_logo);
                    break;
                case "RPAY":
                    cardImg.setImageResource(R.drawable.svg_rupay_logo);
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * createPaymentHistoryCashItem method used to create payment item for cash payment
     * <p>
     * Params: cashPayment: PaymentOptions
     */

    private void createPaymentHistoryCashItem(PaymentOption cashPayment) {
        // Cash rows follow the same currency rule as card rows and show no logo. The caller passes
        // only non-null entries, which the currency check depends on.
        String payCurrencyCode = "";

        View cashItem = LayoutInflater.from(getActivity()).inflate(R.layout.layout_payment_history_cash_item, null);
        TextView cashAmount = cashItem.findViewById(R.id.cashAmountTV);
        TextView cashEqPrice = cashItem.findViewById(R.id.cashEqPriceTV);
        if (retrievePnrResponse != null && retrievePnrResponse.getCostOfTravel() != null && retrievePnrResponse.getCostOfTravel().getSelectedSegmentsCostTotals() != null && !retrievePnrResponse.getCostOfTravel().getSelectedSegmentsCostTotals().isEmpty() && retrievePnrResponse.getCostOfTravel().getSelectedSegmentsCostTotals().get(0).getSegmentTotalCurrency() != null && cashPayment.getCurrencyPaid() != null) {
            payCurrencyCode = cashPayment.getCurrencyPaid();
        }
        String amount = cashPayment != null && cashPayment.getAmount() != null ? cashPayment.getAmount() : "";
        cashAmount.setText(String.format("%s %s", payCurrencyCode, NumberUtils.getValueWithRequiredDecimalNumbers(amount.replaceAll(",", ""), payCurrencyCode)));

        if (cashPayment != null && cashPayment.getOriginalAmount() != null && cashPayment.getOriginalCurrency() != null && cashPayment.getCurrencyPaid() != null && !cashPayment.getCurrencyPaid().equalsIgnoreCase(cashPayment.getOriginalCurrency())) {
            String originalCurrency = cashPayment.getOriginalCurrency();
            String originalAmount = cashPayment.getOriginalAmount();

            cashEqPrice.setText("(" + getResourceValueOf("Payment_equivalent").replace("{#}", String.format("%s %s", originalCurrency, NumberUtils.getValueWithRequiredDecimalNumbers(originalAmount.replaceAll(",", ""), originalCurrency))) + ")");
            cashEqPrice.setVisibility(View.VISIBLE);
        } else {
            cashEqPrice.setVisibility(View.GONE);
        }
        paymentHistoryItemsContainerLL.addView(cashItem);
    }

    /**
     * createPaymentHistoryVoucherItem method used to create payment item for voucher payment
     * <p>
     * Params: voucherPayment: PaymentOptions
     */

    private void createPaymentHistoryVoucherItem(PaymentOption voucherPayment) {
        String payCurrencyCode = "";

        // The account number is shown as the voucher code. The payment is dereferenced directly,
        // which relies on the caller skipping null entries.
        View voucherItem = LayoutInflater.from(getActivity()).inflate(R.layout.layout_modify_payment_history_voucher_item, null);
        TextView voucherNumber = voucherItem.findViewById(R.id.voucherNumberTV);
        if (voucherPayment.getAccountNumber() != null) {
            voucherNumber.setText(voucherPayment.getAccountNumber());
        }
        TextView voucherAmount = voucherItem.findViewById(R.id.voucherPriceTV);
        TextView eqPrice = voucherItem.findViewById(R.id.voucherEqPriceTV);


        if (retrievePnrResponse != null && retrievePnrResponse.getCostOfTravel() != null && retrievePnrResponse.getCostOfTravel().getSelectedSegmentsCostTotals() != null && !retrievePnrResponse.getCostOfTravel().getSelectedSegmentsCostTotals().isEmpty() && retrievePnrResponse.getCostOfTravel().getSelectedSegmentsCostTotals().get(0).getSegmentTotalCurrency() != null && voucherPayment.getCurrencyPaid() != null) {
            payCurrencyCode = voucherPayment.getCurrencyPaid();
        }
        String amount = voucherPayment.getAmount() != null ? voucherPayment.getAmount() : "";

        voucherAmount.setText(String.format("%s %s", payCurrencyCode, NumberUtils.getValueWithRequiredDecimalNumbers(amount.replaceAll(",", ""), payCurrencyCode)));

        if (voucherPayment.getOriginalAmount() != null && voucherPayment.getOriginalCurrency() != null && voucherPayment.getCurrencyPaid() != null && !voucherPayment.getCurrencyPaid().equalsIgnoreCase(voucherPayment.getOriginalCurrency())) {
            String originalCurrency = voucherPayment.getOriginalCurrency();
            String originalAmount = voucherPayment.getOriginalAmount();

            eqPrice.setText("(" + getResourceValueOf("Payment_equivalent").replace("{#}", String.format("%s %s", originalCurrency, NumberUtils.getValueWithRequiredDecimalNumbers(originalAmount.replaceAll(",", ""), originalCurrency))) + ")");
            eqPrice.setVisibility(View.VISIBLE);
        } else {
            eqPrice.setVisibility(View.GONE);
        }

        paymentHistoryItemsContainerLL.addView(voucherItem);
    }

    /**
     * createPaymentHistoryPointsItem method used to create payment item for points payment
     * <p>
     * Params: pointsPayment: PaymentOptions
     */

    private void createPaymentHistoryPointsItem(PaymentOption pointsPayment) {
        // Points rows show the account number as the name, and the amount as a whole number
        // followed by the CMS points label.
        View pointsItem = LayoutInflater.from(getActivity()).inflate(R.layout.layout_modify_payment_history_points_item, null);
        TextView pointPrice = pointsItem.findViewById(R.id.pointPriceTV);
        TextView pointName = pointsItem.findViewById(R.id.pointNameTV);

        if (pointsPayment != null && pointsPayment.getAccountNumber() != null) {
            pointName.setText(pointsPayment.getAccountNumber());
        }

        String amount = pointsPayment != null && pointsPayment.getAmount() != null ? pointsPayment.getAmount() : "0";
        // Example: "1,250.7" becomes "1250.7". If that parses to 1250.7, the int cast drops the
        // fraction, giving "1250". A missing amount is taken as "0".
        int intpoints = (int) Utils.parseDouble(StringUtils.removeComma(amount));

        pointPrice.setText(String.format("%s %s", Integer.toString(intpoints), getResourceValueOf("Open_reward_point")));
        paymentHistoryItemsContainerLL.addView(pointsItem);
    }

    /**
     * createPaymentHistoryMilesItem method used to create payment item for miles payment
     * <p>
     * Params: milesPayment: PaymentOptions
     */

    private void createPaymentHistoryMilesItem(PaymentOption milesPayment) {
        // Miles rows work like points rows, but with the "SKY_Open_reward_point" label. The
        // account number goes into milestPriceTV and the whole-number amount into milesNameTV.
        View milesItem = LayoutInflater.from(getActivity()).inflate(R.layout.layout_modify_payment_history_miles, null);
        TextView milesPrice = milesItem.findViewById(R.id.milestPriceTV);
        TextView milesAmount = milesItem.findViewById(R.id.milesNameTV);
        if (milesPayment != null && milesPayment.getAccountNumber() != null) {
            milesPrice.setText(milesPayment.getAccountNumber());

        }
        String amount = milesPayment != null && milesPayment.getAmount() != null ? milesPayment.getAmount() : "0";
        int intpoints = (int) Utils.parseDouble(StringUtils.removeComma(amount));
        milesAmount.setText(String.format("%s %s", Integer.toString(intpoints), getResourceValueOf("SKY_Open_reward_point")));
        paymentHistoryItemsContainerLL.addView(milesItem);
    }

    /**
     * setSavePnrValues function for setting up SavePnr(cancel flight) values in OverviewFragment class
     */
    private void setSavePnrValues() {
        // Fills the cancellation summary. The labels and action icons are set first, and the
        // breakdown is filled only when the response carries cancel fare details.
        paymentHeaderTV.setText(getResourceValueOf("Manage_payment_title"));
        tvTotal.setText(getResourceValueOf("Manage_booking_total"));
        printTV.setText(getResourceValueOf("Manage_print"));
        shareTV.setText(getResourceValueOf("Manage_email"));
        repeatBookingTV.setText(getResourceValueOf("Manage_repeat"));
        showIcons();
        if (retrievePnrResponse != null) {
            cancelFare = retrievePnrResponse.getCancelFareDetails();
        }
        if (cancelFare != null) {
            String currency = "";
            String fare = "0";
            String taxes = "0";
            String penalty = "0";
            // Each part missing from the details falls back to "" for the currency or "0" for an
            // amount, so a missing fare reads as "<currency> 0".
            if (cancelFare != null && cancelFare.getCurrency() != null) {
                currency = cancelFare.getCurrency();
            }
            if (cancelFare != null && cancelFare.getFare() != null) {
                fare = cancelFare.getFare();
            }
            if (cancelFare != null && cancelFare.getTaxes() != null) {
                taxes = cancelFare.getTaxes();
            }
            if (cancelFare != null && cancelFare.getPenaltyAmount() != null) {
                penalty = cancelFare.getPenaltyAmount();
            }
            fareValue.setText(String.format("%s %s", currency, fare));
            taxesValue.setText(String.format("%s %s", currency, taxes));
            // The penalty is shown with a leading "-", for example "- AED 150" when the currency
            // is AED and the penalty is "150".
            penaltyValue.setText(String.format("%s %s %s", "-", currency, penalty));

            double refundedFare = Utils.parseDouble(StringUtils.removeComma(fare));
            List<Refundable> refundabletypes = null;
            if (cancelFare != null && cancelFare.getRefundable() != null) {
                refundabletypes = cancelFare.getRefundable();
            }
            if (refundabletypes != null && !refundabletypes.isEmpty()) {
                for (int i = 0; i < refundabletypes.size(); i++) {
                    String refundabletypesAmount = "0";
                    if (refundabletypes.get(i).getAmount() != null) {
                        refundabletypesAmount = refundabletypes.get(i).getAmount();
                    }
                    refundedFare = Utils.parseDouble(StringUtils.removeComma(refundabletypesAmount));
                }
            }

            double totalTaxes = Utils.parseDouble(StringUtils.removeComma(taxes));
            String insurance = zeroAmt;
            double penaltyVal = Utils.parseDouble(StringUtils.removeComma(penalty));
            if (retrievePnrResponse != null && retrievePnrResponse.getPnrInformation() != null && retrievePnrResponse.getPnrInformation().isDisrupted()) {
                if (retrievePnrResponse.getCancelFareDetails().getNonRefundable() != null && retrievePnrResponse.getCancelFareDetails().getNonRefundable().size() > 0) {
                    for (int i = 0; i < retrievePnrResponse.getCancelFareDetails().getNonRefundable().size(); i++) {
                        if (retrievePnrResponse.getCancelFareDetails().getNonRefundable().get(i).getServiceType().equalsIgnoreCase("Insurance")) {
                            insurance = retrievePnrResponse.getCancelFareDetails().getNonRefundable().get(i).getAmount();
                        }
                    }
                }
                double insuranceVal = Utils.parseDouble(StringUtils.removeComma(insurance));
            }

            // A missing total refundable amount counts as "0". Commas are removed, and a value with a "-"
            // keeps only the part after the first one, so "-1,200.50" becomes "1200.50".
            String totalRefundedfare = cancelFare.getTotalRefundableAmount() != null ? cancelFare.getTotalRefundableAmount().replaceAll(",", "") : "0";
            try {
                if (totalRefundedfare.contains("-")) {
                    String[] amount = totalRefundedfare.split("-");
                    if (amount.length > 1) {
                        totalRefundedfare = amount[1];
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            // Example: "1,200.50" ends up as 1200.5 and is then formatted with the decimals
            // NumberUtils requires. The fee row, by contrast, shows the raw penalty string.
            double refundedfareForSectors = Utils.parseDouble(StringUtils.removeComma(totalRefundedfare));

            refundValue.setText(String.format("%s %s", currency, NumberUtils.getValueWithRequiredDecimalNumbers(Double.toString(refundedfareForSectors))));
            feesValue.setText(String.format("%s %s", currency, penalty));
            // The cancellation breakdown starts collapsed; the total-fare row opens it.
            cancelFareExpandLayout.setVisibility(View.GONE);

            // hideViews has just shown the payment header and total row; setTotalFareView hides
            // them again when the computed total is zero or less.
            setTotalFareView();
        } else {
            System.out.println("Exception");
        }
    }

    /**
     * Enables the print, email and repeat icons from the booking's flags, then gives each one its
     * normal or grayed-out vector. When the booking information is missing, the icons keep their
     * current enabled state.
     */
    private void showIcons() {
        if (retrievePnrResponse != null && retrievePnrResponse.getPnrInformation() != null) {
            boolean isEnablePrint = isEnablePrint(retrievePnrResponse);
            printIV.setEnabled(isEnablePrint);
            shareIV.setEnabled(retrievePnrResponse.getPnrInformation().getEmailAllowed());
            repeatIV.setEnabled(retrievePnrResponse.getPnrInformation().getRepeatAllowed());
        }
        // Needs the attached context for resources and the theme.
        Resources resources = context.getResources();
        Resources.Theme theme = context.getTheme();
        if (printIV.isEnabled()) {
            final VectorDrawableCompat vectorDrawableCompat = VectorDrawableCompat.create(resources, R.drawable.svg_print_icon, theme);
            printIV.setImageDrawable(vectorDrawableCompat);
        } else {
            final VectorDrawableCompat vectorDrawableCompat = VectorDrawableCompat.create(resources, R.drawable.svg_print_icon_grayed_out, theme);
            printIV.setImageDrawable(vectorDrawableCompat);
        }

        if (repeatIV.isEnabled()) {
            final VectorDrawableCompat vectorDrawableCompat = VectorDrawableCompat.create(resources, R.drawable.svg_repeat_icon, theme);
            repeatIV.setImageDrawable(vectorDrawableCompat);
        } else {
            final VectorDrawableCompat vectorDrawableCompat = VectorDrawableCompat.create(resources, R.drawable.svg_repeat_icon_grayed_out, theme);
            repeatIV.setImageDrawable(vectorDrawableCompat);
        }

        final VectorDrawableCompat vectorDrawableCompat = VectorDrawableCompat.create(resources, R.drawable.svg_conf_email, theme);
        if (shareIV.isEnabled()) {
            shareIV.setImageDrawable(vectorDrawableCompat);
        } else {
            shareIV.setImageDrawable(vectorDrawableCompat);
        }

        final int shareOutsideIconRes = shareOutsideIV.isEnabled() ? R.drawable.svg_share_icon : R.drawable.svg_share_icon_grayed_out;
        shareOutsideIV.setImageDrawable(VectorDrawableCompat.create(resources, shareOutsideIconRes, theme));
    }

    /**
     * The cash form is "<currency> <totalFare>". The form not chosen by Flight.isFareTypeCash(),
     * and any form with missing parts, is "".
     */
    private void setFareText(FareType fareType, TextView fareTextView, String currency) {
        String cashFare = currency != null && fareType != null && fareType.getFare() != null && fareType.getFare().getTotalFare() != null
                ? String.format("%s %s", currency, fareType.getFare().getTotalFare()) : "";
        String pointsFare = fareType != null && fareType.getFarePoints() != null && currency != null && fareType.getTaxForPoints() != null
                ? String.format("%S %s %s %s", fareType.getFarePoints(), ivPlusPaymentDetails, currency, fareType.getTaxForPoints()) : "";
        fareTextView.setText(!Flight.isFareTypeCash() ? pointsFare : cashFare);
    }

    /**
     * setUpFlightHeaderViews function for setting trip details title and booking reference in OverviewFragment class
     */
    private void setUpFlightHeaderViews() {
        // The trip header shows the "Confirm_booking_ref" label followed by the booking reference,
        // or the label alone when there is no reference.
        tripDetailsTV.setText(getResourceValueOf("Manage_trip_details"));

        String bookingReference = "";
        if (retrievePnrResponse != null && retrievePnrResponse.getPnrInformation() != null && retrievePnrResponse.getPnrInformation().getBookingReference() != null) {
            bookingReference = retrievePnrResponse.getPnrInformation().getBookingReference();
        }

        bookingRefTV.setText(String.format("%s %s", ViewUtils.getResourceValue("Confirm_booking_ref"), bookingReference));
    }

    private void setUpBottomButtonsView() {
        // The presenter decides whether the cancel-trip button is shown; its text comes from CMS
        // either way.
        boolean shouldShowCancelTripBtn = presenter.getCancelTripVisibility(retrievePnrResponse);
        cancelTripBtn.setVisibility(shouldShowCancelTripBtn ? View.VISIBLE : View.GONE);
        cancelTripBtn.setText(getResourceValueOf("cancel_trip"));
    }

    private void setUpFlightItemAndPaymentViewData() {
        setPaymentTexts();
        // setTotalFareView runs after the payment texts are set and may hide the payment header
        // they label.
        setTotalFareView();
    }

    private void setPaymentTexts() {
        paymentHeaderTV.setText(getResourceValueOf("Manage_payment_title"));
        tvTotal.setText(getResourceValueOf("Manage_booking_total"));
    }

    private void setUpInsuranceView() {
        // When the presenter says the price is visible, the insurance view, price and header are
        // shown and the add button is hidden; otherwise the reverse. All texts are set in both
        // cases.
        boolean shouldShowView = presenter.getInsurancePriceVisibility(retrievePnrResponse);
        insuranceView.setVisibility(shouldShowView ? View.VISIBLE : View.GONE);
        insurancePriceTV.setVisibility(shouldShowView ? View.VISIBLE : View.GONE);
        addInsuranceBtn.setVisibility(shouldShowView ? View.GONE : View.VISIBLE);
        insuranceHeaderTV.setVisibility(shouldShowView ? View.VISIBLE : View.GONE);

        insuranceHeaderTV.setText(getResourceValueOf("Manage_insurance_title"));
        insuranceMsgTV.setText(getResourceValueOf("Manage_insurance_text"));
        insurancePriceTV.setText(presenter.getInsurancePrice(retrievePnrResponse));
        addInsuranceBtn.setText(getResourceValueOf("Extras_add"));

    }

    /**
     * setUpManageIoonsView function for setting up the print, email, share and repeat icons in OverviewFragment class
     */
    private void setUpManageIoonsView() {
        // The containers, icons and labels get the same flags, so a disallowed action is both
        // disabled and grayed out. Print uses ViewUtils.isEnablePrint, while email and repeat use
        // the booking's own flags.
        if (retrievePnrResponse != null && retrievePnrResponse.getPnrInformation() != null) {
            boolean isEnablePrint = isEnablePrint(retrievePnrResponse);
            printRL.setEnabled(isEnablePrint);
            shareRL.setEnabled(retrievePnrResponse.getPnrInformation().getEmailAllowed());
            repeatBookingRL.setEnabled(retrievePnrResponse.getPnrInformation().getRepeatAllowed());
            printIV.setEnabled(isEnablePrint);
            shareIV.setEnabled(retrievePnrResponse.getPnrInformation().getEmailAllowed());
            repeatIV.setEnabled(retrievePnrResponse.getPnrInformation().getRepeatAllowed());
            printTV.setTextColor(isEnablePrint ? shareIconsColor : shareIconsColorGrayedOut);
            // The share-with-other-apps label always uses the normal colour.
            shareWithOtherAppsTV.setTextColor(shareIconsColor);
            shareTV.setTextColor(retrievePnrResponse.getPnrInformation().getEmailAllowed() ? shareIconsColor : shareIconsColorGrayedOut);
            repeatBookingTV.setTextColor(retrievePnrResponse.getPnrInformation().getRepeatAllowed() ? shareIconsColor : shareIconsColorGrayedOut);
        }
        printTV.setText(getResourceValueOf("Manage_print"));
        shareTV.setText(getResourceValueOf("Manage_email"));
        repeatBookingTV.setText(getResourceValueOf("Manage_repeat"));
        shareWithOtherAppsTV.setText(getResourceValueOf("Manage_share"));
        emailIdInputLayout.setHint(getResourceValueOf("Send_email_confirmation"));
        Resources resources = context.getResources();
        Resources.Theme theme = context.getTheme();
        if (printIV.isEnabled()) {
            final VectorDrawableCompat vectorDrawableCompat = VectorDrawableCompat.create(resources, R.drawable.svg_print_icon, theme);
            printIV.setImageDrawable(vectorDrawableCompat);
        } else {
            final VectorDrawableCompat vectorDrawableCompat = VectorDrawableCompat.create(resources, R.drawable.svg_print_icon_grayed_out, theme);
            printIV.setImageDrawable(vectorDrawableCompat);
        }

        final int shareOutsideIconRes = shareOutsideIV.isEnabled() ? R.drawable.svg_share_icon : R.drawable.svg_share_icon_grayed_out;
        final VectorDrawableCompat shareOutsideVectorDrawableCompat = VectorDrawableCompat.create(resources, shareOutsideIconRes, theme);
        shareOutsideIV.setImageDrawable(shareOutsideVectorDrawableCompat);

        if (repeatIV.isEnabled()) {
            final VectorDrawableCompat vectorDrawableCompat = VectorDrawableCompat.create(resources, R.drawable.svg_repeat_icon, theme);
            repeatIV.setImageDrawable(vectorDrawableCompat);
        } else {
            final VectorDrawableCompat vectorDrawableCompat = VectorDrawableCompat.create(resources, R.drawable.svg_repeat_icon_grayed_out, theme);
            repeatIV.setImageDrawable(vectorDrawableCompat);
        }

        final VectorDrawableCompat vectorDrawableCompat = VectorDrawableCompat.create(resources, R.drawable.svg_conf_email, theme);
        if (shareIV.isEnabled()) {
            shareIV.setImageDrawable(vectorDrawableCompat);
        } else {
            shareIV.setImageDrawable(vectorDrawableCompat);
        }
    }

    private boolean isEnablePrint(RetrievePnrResponse retrievePnrResponse) {
        return ViewUtils.isEnablePrint(retrievePnrResponse);
    }

    private boolean isBookingPayedAndCompleted(RetrievePnrResponse retrievePnrResponse) {
        return ViewUtils.isBookingPayedAndCompleted(retrievePnrResponse);
    }

    private void setUpPaymentDueView() {
        // Under the diversion flow, setRUPaymentPendingViews shows its own pending card. This card
        // is then only hidden, and none of its texts are set.
        boolean isForDiversionFlow = isDiversionFlow();
        if (isForDiversionFlow) {
            paymentDueCC.setVisibility(View.GONE);
            return;
        }

        boolean shouldVisible = presenter.getPaymentDueVisibility(retrievePnrResponse);
        paymentDueCC.setVisibility(shouldVisible ? View.VISIBLE : View.GONE);
        paymentDueTV.setText(presenter.getPaymentDueText(retrievePnrResponse));
        paymentDuePayNowBtn.setText(getResourceValueOf("Trip_pay_now"));
    }

    private void setPayNowView() {
        // Hidden under the diversion flow for the same reason as the payment-due card. Otherwise
        // the presenter decides visibility and supplies the message.
        boolean isForDiversionFlow = isDiversionFlow();
        if (isForDiversionFlow) {
            payNowCC.setVisibility(View.GONE);
            return;
        }
        boolean shouldVisible = presenter.getPayNowLayoutVisibility(retrievePnrResponse);
        payNowCC.setVisibility(shouldVisible ? View.VISIBLE : View.GONE);
        payNowHeaderTV.setText(getResourceValueOf("Trip_pay_pending"));
        payNowMsgTV.setText(presenter.getPayNowMsg(retrievePnrResponse));
        payNowBtn.setText(getResourceValueOf("Trip_pay_now"));
    }

    private void setUpViewsForPayment() {
        // The payment-history step appends rows, so this chain must run only once per view. The
        // flight header and total-fare steps come last, and setTotalFareView may hide the payment
        // header again.
        setPayNowView();
        setUpManageIoonsView();
        setUpInsuranceView();
        setUpPaymentDueView();
        setUpPaymentHistoryView();
        setUpBottomButtonsView();
        setUpFlightHeaderViews();
        setUpFlightItemAndPaymentViewData();
    }

    /**
     * When air fares are hidden, the total is the sum of ancillary charges, in the first charge's
     * currency. Otherwise it is the parsed selected-segments total, in the booking currency. For
     * example, "1,234.5" becomes 1234.5 and is shown with grouping. A total of zero or less hides
     * the payment header and the total row.
     */
    private void setTotalFareView() {
        double totalFare = 0.0;
        String currency = "";
        if (ViewUtils.getIsHideAirFare(this.retrievePnrResponse)) {
            totalFare = getTotalCostForAncillary(this.retrievePnrResponse);
            currency = getCurrencyForAncillary(this.retrievePnrResponse);
        } else {
            if (retrievePnrResponse != null && retrievePnrResponse.getCostOfTravel() != null && retrievePnrResponse.getCostOfTravel().getSelectedSegmentsTotalCost() != null) {
                double parsedFare = Utils.parseDouble(StringUtils.removeComma(retrievePnrResponse.getCostOfTravel().getSelectedSegmentsTotalCost()));
                totalFare = totalFare + parsedFare;
                currency = retrievePnrResponse.getPnrInformation() != null && retrievePnrResponse.getPnrInformation().getCurrencyCode() != null ? retrievePnrResponse.getPnrInformation().getCurrencyCode() : "";
            }
        }

        if (totalFare > 0) {
            paymentHeaderTV.setVisibility(View.VISIBLE);
            totalFareCC.setVisibility(View.VISIBLE);
            String totalPriceInNumbers = NumberUtils.getValueWithGroupingAndRequiredDecimalNumbers(Double.toString(totalFare));
            tvTotalFare.setText(String.format("%s %s", currency, totalPriceInNumbers));
        } else {
            paymentHeaderTV.setVisibility(View.GONE);
            totalFareCC.setVisibility(View.GONE);
        }
    }

    /**
     * Returns the currency of the first charge of the first passenger charge entry, or "" when
     * either list is empty or the first entry is null.
     */
    private String getCurrencyForAncillary(final RetrievePnrResponse retrievePnrResponse) {
        if (retrievePnrResponse != null && retrievePnrResponse.getPnrInformation() != null
                && !CollectionUtil.isNullOrEmpty(retrievePnrResponse.getPnrInformation().getChargeInfo())) {
            PaxCharge paxCharge = retrievePnrResponse.getPnrInformation().getChargeInfo().get(0);
            if (paxCharge != null && !CollectionUtil.isNullOrEmpty(paxCharge.getCharges())) {
                Charge charge = paxCharge.getCharges().get(0);
                if (charge != null) {
                    return charge.getCurrencyCode();
                }
            }
        }
        return "";
    }

    /**
     * Adds up every non-null charge amount across all passenger charge entries. For example,
     * charges of 25.0 and 40.5 for one passenger and 10.0 for another give 75.5. With no charges
     * the total is 0, which hides the total row.
     */
    private double getTotalCostForAncillary(final RetrievePnrResponse retrievePnrResponse) {
        double totalCost = 0;
        if (retrievePnrResponse != null && retrievePnrResponse.getPnrInformation() != null
                && !CollectionUtil.isNullOrEmpty(retrievePnrResponse.getPnrInformation().getChargeInfo())) {
            final List<PaxCharge> paxCharges = retrievePnrResponse.getPnrInformation().getChargeInfo();
            for (PaxCharge paxCharge : paxCharges) {
                if (paxCharge != null && !CollectionUtil.isNullOrEmpty(paxCharge.getCharges())) {
                    final List<Charge> charges = paxCharge.getCharges();
                    for (Charge charge : charges) {
                        if (charge != null) {
                            totalCost += charge.getAmount();
                        }
                    }
                }
            }
        }
        return totalCost;
    }

    /**
     * showErrorDialogWithMsg method is used to show the error message alert
     *
     * @param message String
     */
    private void showErrorDialogWithMsg(String message) {
        // Any earlier error dialog is closed first, so this method leaves at most one of its
        // dialogs showing. The title and button text are set after show. Nothing is shown when the
        // activity is gone or finishing, and failures are swallowed.
        dismissErrorDialog();
        try {
            if (isActivityRunning()) {
                errorDialog = new ErrorPopUpDialog(getContext(), this, message);
                errorDialog.show();
                errorDialog.setTitleText(getResourceValueOf("Alert_warning"));
                errorDialog.setActionButtonText(getResourceValueOf("Alert_ok"));
            }
        } catch (Exception e) {

        }
    }

    /**
     * showSuccessDialogWithMsg method is used to show the success message alert
     *
     * @param message String
     */
    private void showSuccessDialogWithMsg(final String message) {
        // The previous success dialog is closed before a new one opens; like the error dialog, it
        // is shown only while the activity is running.
        dismissSuccessDialog();
        try {
            if (isActivityRunning()) {
                successPopUpDialog = new SuccessPopUpDialog(getContext(), this, message);
                successPopUpDialog.show();
            }
        } catch (Exception e) {

        }
    }

    /**
     * dismissErrorDialog method is used to dismiss the error dialog
     */
    private void dismissErrorDialog() {
        try {
            if (errorDialog != null && errorDialog.isShowing()) {
                errorDialog.dismiss();
            }
        } catch (Exception e) {

        }
    }

    /**
     * dismissSuccessDialog method is used to dismiss the success dialog
     */
    private void dismissSuccessDialog() {
        try {
            if (successPopUpDialog != null && successPopUpDialog.isShowing()) {
                successPopUpDialog.dismiss();
            }
        } catch (Exception e) {

        }
    }

    /**
     * isActivityRunning checking if the activity is running
     *
     * @return true - if the activity is not null and running
     */
    private boolean isActivityRunning() {
        // True only while the fragment has an activity and that activity is not finishing.
        return getActivity() != null && !getActivity().isFinishing();
    }

    /**
     * onResendExpoSuccess class method of OverviewFragment inherited from ExpoView
     */
    @Override
    public void onResendExpoSuccess(@NonNull final ResendPassResponse resendPassResponse) {
        // The response's CMS key selects the message for both outcomes; only the success text has
        // "{email}" filled in.
        if (!resendPassResponse.isSuccess()) {
            showErrorDialogWithMsg(getResourceValueOf(resendPassResponse.getCmsKey()));
        } else {
            showSuccessDialogWithMsg(formatSuccessMessage(getResourceValueOf(resendPassResponse.getCmsKey())));
        }
    }

    /**
     * formatSuccessMessage class method of OverviewFragment
     */
    @NonNull
    private String formatSuccessMessage(final String messageToDisplay) {
        // Replaces each "{email}" with the primary passenger's email from the expo presenter, or
        // with "" when there is no presenter. Empty input gives "".
        return TextUtils.isEmpty(messageToDisplay) ? "" : messageToDisplay.replace("{email}", expoBannerPresenter != null ? expoBannerPresenter.getEmailOfPrimaryPax(retrievePnrResponse) : "");
    }

    /**
     * onResendExpoError class method of OverviewFragment inherited from ExpoView
     */
    @Override
    public void onResendExpoError(@Nullable final AlviRenError alviRenError) {
        // Uses the exception text for the error's CMS key when there is one, and the general
        // flight error text otherwise, including when the error itself is null.
        String stringToBeDisplayed = alviRenError != null && alviRenError.getErrorDetails() != null && !TextUtils.isEmpty(alviRenError.getErrorDetails().getCmsKey()) ? getExceptionValueOf(alviRenError.getErrorDetails().getCmsKey()) : getResourceValueOf("Alert_flight_general_error");
        showErrorDialogWithMsg(stringToBeDisplayed);
    }

    /**
     * onButtonClick class method of OverviewFragment inherited from SuccessPopUpDialog.popUpOnClickListener
     */
    @Override
    public void onButtonClick() {
        dismissSuccessDialog();
    }

    /**
     * onErrorOkButtonClicked class method of OverviewFragment inherited from ErrorPopUpDialog.ErrorPopUpDialogListener
     */
    @Override
    public void onErrorOkButtonClicked() {
        dismissErrorDialog();
    }

    /**
     * hideProgress function of OverviewFragment inherited from OverviewFragmentView
     */
    @Override
    public void hideProgress() {
        if (listener != null) {
            listener.hideProgressForFragment();
        }
    }

    /**
     * showProgress function of OverviewFragment inherited from OverviewFragmentView
     */
    @Override
    public void showProgress() {
        if (listener != null) {
            listener.showProgressForFragment();
        }
    }

    /**
     * Listener interface to overview fragment
     */
    public interface OverviewFragmentListener {
        void printOptionClicked();

        void shareWithOtherAppsClicked();

        void onEmailClicked();

        void emailOptionClicked(String emailId);

        void repeatBookingClicked();

        void showErrorPopUp(String errorMessage);

        void showProgressForFragment();

        void hideProgressForFragment();

        void onViewMoreFlightClicked(final int flightInfoType, final DisruptedFlight disruptedFlightModel, final boolean shouldExpand, final boolean isAnimated);

        void onDepartureFlightModifyClicked();

        void onReturnFlightModifyClicked();

        void onFlightModifyClicked(final int flightScreenMode);

        RetrievePnrResponse getRetrievePnrResponse();

        void retrievePnrApi(final RetrievePnrResponse retrievePnrResponse);

        void retrievePnr(final RetrievePnrResponse retrievePnrResponse);

        boolean isDiversionFlow();

        boolean isBookingCancelled();

        void onAlternativeFlightAcceptClicked(final int acceptanceReason);

        void onCancelReaccomodatedFlightClicked(final int acceptanceReason);

        void callPrepare3Api(final RetrievePnrResponse retrievePnrResponse);

        @Nullable
        PaymentDiversionModel getDiversionFlowObject();

        boolean getIsPnr();

        boolean getIsSector();

        String getResourceValueOf(String key);

        String getExceptionValueOf(String key);

        void cancelPnr(CancelRequest cancelPnrModel, boolean cancel);

        void updateConsent(int modifyDisruptedFlightScreens, DisruptedFlight disruptedFlightModel);

        void checkinClicked(String bookingRef, String lastname);

    }

    /**
     * Shows the cancellation summary. The trip header, insurance, payment-due, history and footer
     * sections are hidden; the cancellation block and total row are shown. The values then come
     * from setSavePnrValues.
     */
    private void hideViews() {
        flightCancelLayout.setVisibility(View.GONE);
        cancelLay.setVisibility(View.VISIBLE);
        payNowCC.setVisibility(View.GONE);
        clPaymentPendingRuPay.setVisibility(View.GONE);
        tripDetailsTV.setVisibility(View.GONE);
        bookingRefTV.setVisibility(View.GONE);
        insuranceHeaderTV.setVisibility(View.GONE);
        insuranceView.setVisibility(View.GONE);
        paymentHeaderTV.setVisibility(View.VISIBLE);
        totalFareCC.setVisibility(View.VISIBLE);
        paymentDueCC.setVisibility(View.GONE);
        paymentHistoryLL.setVisibility(View.GONE);
        footerView.setVisibility(View.GONE);
        cancelPaymentTotal.setVisibility(View.VISIBLE);
        passengerPaymentDetailLayout.setVisibility(View.GONE);
        setSavePnrValues();
    }

    /**
     * Shows the full overview. Under the diversion flow, the pending-payment card is set up first;
     * then the payment sections are built, and finally the flight rows.
     */
    private void showViews() {
        cancelLay.setVisibility(View.GONE);
        if (isDiversionFlow()) {
            setRUPaymentPendingViews();
        }
        setUpViewsForPayment();
        addFlightDetails();
    }

    private void checkForFlightCancel() {
        // These accumulate over the first loop. Each disrupted flight in a disrupted booking
        // overwrites the flight numbers and the message, so the last such flight decides both.
        // count becomes 1 if any of those flights allows accept, reject, cart or refund.
        String disruptedFlights = "";
        String flightNumbers = null;
        int count = 0;
        // Once a flight allowing both accept and reject is found, the remaining flights are not checked
        boolean isAcceptAndRejectFound = false;
        if (retrievePnrResponse != null && retrievePnrResponse.getSelectedFlights() != null) {
            for (Flight flight : retrievePnrResponse.getSelectedFlights()) {
                if (flight != null && flight.getDisruptedFlight() != null) {
                    DisruptedFlight disruptedFlight = flight.getDisruptedFlight();
                    if (retrievePnrResponse != null && retrievePnrResponse.getPnrInformation() != null && retrievePnrResponse.getPnrInformation().isDisrupted()) {
                        // Flight numbers come from the disruption's own flight info when it has
                        // one, and from the flight's legs otherwise.
                        if (flight.getDisruptedFlight().getFlightInfo() == null) {
                            flightNumbers = FlightUtils.getFlightNumbers(flight.getLegs());
                        } else {
                            flightNumbers = FlightUtils.getFlightNumbers(flight.getDisruptedFlight().getFlightInfo().getLegs());
                        }
                        boolean isDisruptedFlightActionAllowed = ((disruptedFlight.getIsAcceptAllowed() != null && disruptedFlight.getIsAcceptAllowed())
                                || (disruptedFlight.getIsRejectAllowed() != null && disruptedFlight.getIsRejectAllowed())
                                || (disruptedFlight.getIsCartAllowed() != null && disruptedFlight.getIsCartAllowed())
                                || (disruptedFlight.getIsRefundAllowed() != null && disruptedFlight.getIsRefundAllowed()));

                        if (isDisruptedFlightActionAllowed) {
                            count = 1;
                        }

                        if (!CollectionUtil.isNullOrEmpty(disruptedFlight.getMessage())) {
                            if (disruptedFlight.getMessage().get(0) != null && disruptedFlight.getMessage().get(0).getCmsKey() != null) {
                                // The message key depends on the disruption status, the first
                                // message's CMS key, whether the booking is a staff booking, and
                                // whether the presenter considers the booking paid.
                                String cancelMessageKey = IROPMessageUtils.getIROPSCancelMessageKey(disruptedFlight.getDisruptionStatus(), disruptedFlight.getMessage().get(0).getCmsKey(), isStaffBooking(), presenter.isPaidBooking(retrievePnrResponse));
                                if (!TextUtils.isEmpty(cancelMessageKey)) {
                                    // The "{FZ#}" placeholder in the message is replaced by the
                                    // flight numbers.
                                    disruptedFlights = getResourceValueOf(cancelMessageKey).replace("{FZ#}", flightNumbers);
                                }
                            }
                        }

                    }
                    if (!isAcceptAndRejectFound) {
                        if (Boolean.TRUE.equals(flight.getDisruptedFlight().getIsAcceptAllowed()) && Boolean.TRUE.equals(flight.getDisruptedFlight().getIsRejectAllowed())) {
                            isAcceptAndRejectFound = true;
                        }
                    }
                }
            }
        }

        if (retrievePnrResponse != null && retrievePnrResponse.getPnrInformation() != null && retrievePnrResponse.getPnrInformation().isDisrupted()) {
            // The second loop takes the status from the first flight with a non-null disruption
            // status; that status chooses the title below.
            String status = "";
            if (retrievePnrResponse != null && retrievePnrResponse.getSelectedFlights() != null) {
                for (Flight flight : retrievePnrResponse.getSelectedFlights()) {
                    if (flight != null && flight.getDisruptedFlight() != null) {
                        if (flight.getDisruptedFlight().getDisruptionStatus() != null) {
                            status = flight.getDisruptedFlight().getDisruptionStatus();
                            break;
                        }
                    }
                }
            }

            if (!retrievePnrResponse.getPnrInformation().isDisrupted()) {
                flightCancelLayout.setVisibility(View.GONE);
            } else {
                flightCancelLayout.setVisibility(View.VISIBLE);
                takeActionBtn.setVisibility(View.VISIBLE);
                flightCancelTitle.setTypeface(ViewUtils.getBoldTypeface(getActivity()));
                flightCancelMessage.setTypeface(ViewUtils.getRegularTypeface(getActivity()));
                String flightCancelledMsg = getResourceValueOf("IROP_action_title");
                flightCancelledMsg = flightCancelledMsg.replace("{FZ#}", flightNumbers);
                // The title is "IROP_accepted_title" when the status equals reaccomAccepted,
                // ignoring case, and "IROP_action_title" otherwise. "{FZ#}" is replaced by the
                // flight numbers in both.
                String msg = (!TextUtils.isEmpty(status) && status.equalsIgnoreCase(reaccomAccepted)) ? getResourceValueOf("IROP_accepted_title") : flightCancelledMsg;
                if (!TextUtils.isEmpty(status) && status.equalsIgnoreCase(reaccomAccepted)) {
                    msg = msg.replace("{FZ#}", flightNumbers);
                }
                flightCancelTitle.setText(msg);
                flightCancelMessage.setText(disruptedFlights);
                takeActionBtn.setText(getResourceValueOf("IROP_action_btn"));
                // The take-action button stays only when some disrupted flight allowed an action
                // in the first loop; otherwise it is hidden again right after being shown.
                if (count != 0) {
                    takeActionBtn.setVisibility(View.VISIBLE);
                } else {
                    takeActionBtn.setVisibility(View.GONE);
                }
            }
        } else {
            flightCancelLayout.setVisibility(View.GONE);
        }
    }

    private boolean isStaffBooking() {
        // Unboxes the booking's staff flag; a missing flag or missing booking information counts
        // as false.
        if (retrievePnrResponse != null && retrievePnrResponse.getPnrInformation() != null && retrievePnrResponse.getPnrInformation().getStaff() != null) {
            return retrievePnrResponse.getPnrInformation().getStaff();
        }
        return false;
    }

    private void checkForBookingUnderReview() {
        // The review notice appears when the transaction status matches the review constant,
        // ignoring case. Its message has "{#}" replaced by the first passenger's email address, or
        // by "" when that is missing.
        if (retrievePnrResponse != null && retrievePnrResponse.getTransactionStatus() != null && retrievePnrResponse.getTransactionStatus().equalsIgnoreCase(AppConstants.TRANSACTION_STATUS_REVIEW)) {
            bookingUnderReviewTitle.setTypeface(ViewUtils.getBoldTypeface(getActivity()));
            bookingUnderReviewMessage.setTypeface(ViewUtils.getRegularTypeface(getActivity()));
            bookingUnderReviewLayout.setVisibility(View.VISIBLE);
            bookingUnderReviewTitle.setText(getResourceValueOf("Modify_review_title"));
            String email = "";
            if (retrievePnrResponse != null && retrievePnrResponse.getPassengerList() != null && !retrievePnrResponse.getPassengerList().isEmpty()) {
                if (retrievePnrResponse.getPassengerList().get(0).getEmailAddress() != null) {
                    email = retrievePnrResponse.getPassengerList().get(0).getEmailAddress();
                }
            }
            String msg = getResourceValueOf("Confirm_paylater_email").replace("{#}", email);
            bookingUnderReviewMessage.setText(msg);

        } else {
            bookingUnderReviewLayout.setVisibility(View.GONE);
        }
    }

    private boolean isBookingCancelled() {
        return listener != null && listener.isBookingCancelled();
    }

    /**
     * Acts only for pay-by-cash bookings: it shows the cash options and hides both pay-now
     * controls. For any other booking, the visibility set by earlier steps is left unchanged.
     */
    private void getPayByCashViewStatus() {
        boolean isPayByCash = false;
        if (retrievePnrResponse != null && retrievePnrResponse.getPnrInformation() != null && retrievePnrResponse.getPnrInformation().getPayByCash() != null) {
            isPayByCash = retrievePnrResponse.getPnrInformation().getPayByCash();
        }
        if (isPayByCash) {
            payByCashView.setVisibility(isPayByCash ? View.VISIBLE : View.GONE);
            payNowCC.setVisibility(View.GONE);
            paymentDuePayNowBtn.setVisibility(View.GONE);
        }
    }

    private void checkUpgradeToBusinessBannerEligibility(String bookingReference, String lastName) {
        // The request needs both the booking reference and the last name; without either, the
        // banner keeps its layout visibility.
        if (bannerPresenter == null || TextUtils.isEmpty(bookingReference) || TextUtils.isEmpty(lastName)) {
            return;
        }
        bannerPresenter.getUpgradeBannerEligibilityStatus(bookingReference, lastName);
    }

    /**
     * onUpgradeBannerClick method is used to navigate to respective Upgrade business page
     * handles the navigation.
     */
    private void onUpgradeBannerClick(final View upgradeBannerView) {
        // The navigation URL comes from the banner's tag. An empty URL does nothing, and with no
        // network the no-internet screen opens instead of the browser. Any exception is swallowed.
        try {
            final String upgradeBannerNavigationURL = getUpgradeBannerNavigationURL(upgradeBannerView);
            if (TextUtils.isEmpty(upgradeBannerNavigationURL)) {
                return;
            }

            if (!NetworkUtils.isNetworkAvailable(getContext())) {
                ViewUtils.goToNoInternetActivity(getActivity(), NoInternetActivity.class);
                return;
            }

            loadURI(upgradeBannerNavigationURL);
        } catch (final Exception exception) {
        }
    }

    @Nullable
    private String getUpgradeBannerNavigationURL(final View upgradeBannerView) {
        if (upgradeBannerView != null) {
            // Reads the tag stored in onUpgradeBusinessStatusSuccess under the banner image id; a
            // non-String tag would throw and be caught by the caller.
            return (String) upgradeBannerView.getTag(getUpgradeBannerImageTagID());
        }
        return null;
    }

    private int getUpgradeBannerImageTagID() {
        return R.id.imvBanner;
    }

    @Override
    public void upgradeBusinessEligibilityStatusSuccess(@Nullable final UpgradeBusinessBannerResponse upgradeBusinessBannerResponse) {
        // A null response is ignored, leaving the banner as it is.
        if (upgradeBusinessBannerResponse == null) {
            return;
        }
        onUpgradeBusinessStatusSuccess(upgradeBusinessBannerResponse);
    }

    private void onUpgradeBusinessStatusSuccess(@NonNull final UpgradeBusinessBannerResponse upgradeBusinessBannerResponse) {
        try {
            if (upgradeBusinessBannerResponse.isStatusEligible()) {
                // Turns the response's CMS key into an image URL, which is null when the key is
                // not present. An empty result hides the banner even though the booking is
                // eligible.
                String mUpgradeBusinessBannerURL = ViewUtils.getResourceValueAsNullIfKeyNotPresent(upgradeBusinessBannerResponse.getBannerUrlKey());
                if (TextUtils.isEmpty(mUpgradeBusinessBannerURL)) {
                    hideView(clUpgradeBusinessBanner);
                } else {
                    showView(clUpgradeBusinessBanner);
                    mUpgradeBusinessBannerURL = AppURLHelper.getAbsoluteImageURLFor(mUpgradeBusinessBannerURL);
                    FitXYRatioImageLoader.load(getContext(), mUpgradeBusinessBannerURL, imvUpgradeBusinessBanner);
                    // The navigation URL is stored on the image under its own id, for
                    // onUpgradeBannerClick to read.
                    imvUpgradeBusinessBanner.setTag(getUpgradeBannerImageTagID(), upgradeBusinessBannerResponse.getNavigationUrl());
                }
            } else {
                hideView(clUpgradeBusinessBanner);
            }
        } catch (final Exception exception) {
            // Any failure while loading or tagging hides the banner.
            hideView(clUpgradeBusinessBanner);
        }
    }

    @Override
    public void upgradeBusinessEligibilityStatusFailure(@Nullable final AlviRenError alviRenError) {
        // A failed eligibility call simply hides the banner.
        hideView(clUpgradeBusinessBanner);
    }

    private void hideView(@Nullable final View view) {
        if (view != null) {
            view.setVisibility(View.GONE);
        }
    }

    private void showView(@Nullable final View view) {
        if (view != null) {
            view.setVisibility(View.VISIBLE);
        }
    }

    private void orginDestValues() {
        // Builds the check-in message from the first search criterion. City names come from the
        // airport list, and the raw codes are used when no city is found. The result is the CMS
        // title followed by "<from> to <to>", with the connecting " to " fixed in English.
        String checkinFrom = "";
        String checkinTo = "";
        if (retrievePnrResponse != null && retrievePnrResponse.getSearchRequest() != null && retrievePnrResponse.getSearchRequest().getSearchCriteria() != null && !retrievePnrResponse.getSearchRequest().getSearchCriteria().isEmpty()) {
            SearchCriterium searchCriteria = retrievePnrResponse.getSearchRequest().getSearchCriteria().get(0);
            if (searchCriteria != null) {
                if (searchCriteria.getOrigin() != null) {
                    String originCity = getAirportCity(searchCriteria.getOrigin());
                    checkinFrom = originCity != null ? originCity : searchCriteria.getOrigin();
                }
                if (searchCriteria.getDest() != null) {
                    String destCity = getAirportCity(searchCriteria.getDest());
                    checkinTo = destCity != null ? destCity : searchCriteria.getDest();
                }
            }
        }
        checkInMsgTV.setText(getResourceValueOf("Modify_Retrieve_CheckIn_title") + checkinFrom + " to " + checkinTo);
    }

    private String getAirportCity(final String airportCode) {
        // Searches only the first category of the app-wide airport list for an exact,
        // case-sensitive key match. Returns null when no match exists or the list is not loaded.
        AirportListResponse airports = AlviRenApp.getAirportList();
        if (airports != null && airports.getCategory() != null && !airports.getCategory().isEmpty()) {
            if (airports.getCategory().get(0).getItem() != null) {
                List<AirportListItem> items = airports.getCategory().get(0).getItem();
                if (items != null) {
                    for (int i = 0; i < items.size(); i++) {
                        if (items.get(i).getKey() != null && items.get(i).getKey().equals(airportCode)) {
                            return (items.get(i).getCity());
                        }

                    }
                }
            }
        }
        return null;
    }

    private void setCheckinView() {
        // Driven by the static isCheckinOpen. Opening also fills the banner texts and the route
        // message; closing hides only the check-in row, message and button.
        if (isCheckinOpen) {
            onlineCheckin.setVisibility(View.VISIBLE);
            checkInMsgTV.setVisibility(View.VISIBLE);
            checkInBtn.setVisibility(View.VISIBLE);
            checkinBannerBtn.setText(getResourceValueOf("Trip_checkin_btn"));
            checkinBannerHeaderTV.setText(getResourceValueOf("Checkin_open_title"));
            checkinBannerMsgTV.setText(getResourceValueOf("Checkin_open_subtitle"));
            checkInBtn.setText(getResourceValueOf("Trip_checkin_btn"));
            orginDestValues();

        } else {
            onlineCheckin.setVisibility(View.GONE);
            checkInMsgTV.setVisibility(View.GONE);
            checkInBtn.setVisibility(View.GONE);
        }
    }

    @Override
    public void showCheckinSuccess(OlciValidatePnrResponse olciValidatePnrResponse) {
        // The status code is compared as the string "200". On any other code the flag is cleared,
        // but the views are left unchanged.
        if (olciValidatePnrResponse.getStatusCode().equalsIgnoreCase("200")) {
            isCheckinOpen = true;
            setCheckinView();
        } else {
            isCheckinOpen = false;
        }

    }

    @Override
    public void showCheckinError(String errorMessage, boolean isRetryAvailable) {
        // A failed check marks check-in as closed and hides its views; the error text and the
        // retry hint are not shown.
        isCheckinOpen = false;
        setCheckinView();

    }

    @OnClick(R.id.imvInFlightRetailBanner)
    public void onBannerImageClicked() {
        navigateToInFlightRetail();
    }

    private void navigateToInFlightRetail() {
        // The URL comes from the banner tag. When the tag is missing, loadURI receives null and
        // shows the invalid-address message.
        String bannerURL = getPromotionURLFromBannerView();

        loadURI(bannerURL);
    }

    @Nullable
    private String getPromotionURLFromBannerView() {
        try {
            // A tag that is not a String throws ClassCastException, which is swallowed so that
            // null is returned.
            return (String) inFlightRetailBannerIV.getTag(getBannerViewID());
        } catch (Exception exception) {

        }

        return null;
    }

    /**
     * logAppsFlyerOverviewEvents method used to log AppsFlyer overview events
     * <p>
     * Params: eventName: String, params: Map
     */
    private void logAppsFlyerOverviewEvents(final String eventName, final Map<String, Object> params) {
        // The AppsFlyer call is posted to this thread's looper, so it runs after the current click
        // handling finishes; getActivity() is evaluated only when the task runs.
        Handler mHandler = new Handler();
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                AppsFlyerLib.getInstance().logEvent(getActivity(), eventName, params);
            }
        });
    }

    @OnClick(R.id.cancelTripBtn)
    public void removePNR() {
        // Firebase analytics
        Handler mHandler = new Handler();
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                Thread eventthread = new Thread() {
                    @Override
                    public void run() {
                        try {
                            Bundle bundle = new Bundle();
                            bundle.putString("travel_class",
                                    retrievePnrResponse.getSelectedFlights().get(0).getSelectedFare().getCabin());
                            bundle.putString("origin",
                                    retrievePnrResponse.getSelectedFlights().get(0).getOrigin());
                            bundle.putString("destination",
                                    retrievePnrResponse.getSelectedFlights().get(0).getDest());
                            bundle.putString("number_of_passengers",
                                    Integer.toString(retrievePnrResponse.getPassengerList().size()));
                            String journeyType = retrievePnrResponse.getSearchRequest().getJourneyType();
                            // Every journey type is reported as one-way
                            switch (journeyType) {
                                case "ow":
                                case "rt":
                                default:
                                    bundle.putString("flight_type", "oneway");
                                    break;
                            }
                            bundle.putString("adult_count",
                                    Integer.toString(retrievePnrResponse.getSearchRequest().getPaxInfo().getAdultCount()));
                            bundle.putString("child_count",
                                    Integer.toString(retrievePnrResponse.getSearchRequest().getPaxInfo().getChildCount()));
                            bundle.putString("infant_count",
                                    Integer.toString(retrievePnrResponse.getSearchRequest().getPaxInfo().getInfantCount()));

                            logAnalyticsEvent("manage_flow_cancel", bundle);
                        } catch (Exception e) {
                            //ignored
                        }
                    }
                };
                eventthread.start();
            }
        });
        String bookingReference = "";
        if (retrievePnrResponse != null && retrievePnrResponse.getPnrInformation() != null && retrievePnrResponse.getPnrInformation().getBookingReference() != null) {
            bookingReference = retrievePnrResponse.getPnrInformation().getBookingReference();
        }

        CancelRequest cancelPnrModel = new CancelRequest();
        cancelPnrModel.setConfirmationNumber(bookingReference);
        cancelPnrModel.setCancelType(0);
        // These static flags on ModifyActivity are reset to false before the host starts the
        // cancel.
        ModifyActivity.extrasSector = false;
        ModifyActivity.fromPassenger = false;
        listener.cancelPnr(cancelPnrModel, true);
    }

    /**
     * onDiversionFlowPayNow method opens the diversion flow payment URL stored on the pay now button
     */
    @OnClick(R.id.btnPayNowRuPay)
    public void onDiversionFlowPayNow() {
        // Opens the payment URL that setRUPaymentPendingViews stored on the button; when no URL
        // was stored, the tap does nothing.
        if (btnPayNowRuPay != null) {
            String url = (String) btnPayNowRuPay.getTag(R.id.btnPayNowRuPay);
            if (url != null) {
                loadURI(url);
            }
        }
    }

    private void setRUPaymentPendingViews() {
        // Hides the regular pay-now and payment-due cards and shows the diversion pending card.
        // Its amount text comes from the presenter, and the payment URL is stored as a tag on the
        // pay-now button. The URL may be null when the host has no diversion object.
        boolean isForDiversionFlow = isDiversionFlow();
        if (!isForDiversionFlow) {
            return;
        }
        payNowCC.setVisibility(View.GONE);
        paymentDueCC.setVisibility(View.GONE);
        clPaymentPendingRuPay.setVisibility(View.VISIBLE);
        tvPaymentPendingHeader.setText(getResourceValueOf("Open_payment_pending"));
        tvPaymentPendingInfo.setText(getResourceValueOf("Russian_payment_pending_message"));
        tvPaymentPendingAmountInfo.setText(presenter == null ? "" : presenter.getRussianPayPendingAmountInfo(retrievePnrResponse));
        btnPayNowRuPay.setText(getResourceValueOf("Payment_pay_now"));
        btnPayNowRuPay.setTag(R.id.btnPayNowRuPay, getDiversionFlowURL());
    }

    @Nullable
    private String getDiversionFlowURL() {
        // Returns the host's diversion URL, or null when the host is detached or has no diversion
        // object.
        if (listener != null && listener.getDiversionFlowObject() != null) {
            return listener.getDiversionFlowObject().getDiversionFlowUrl();
        }
        return null;
    }

    private boolean isDiversionFlow() {
        // False whenever the fragment is detached, so the diversion-specific cards are never
        // chosen without a host.
        return listener != null && listener.isDiversionFlow();
    }
}
