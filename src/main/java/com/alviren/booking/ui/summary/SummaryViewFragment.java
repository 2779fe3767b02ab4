/*
 * Shows a booking's summary: one pager page and one tab per selected flight, a route header, the
 * passenger count, the total fare (cash, points plus tax, or a converted currency), an optional
 * hold-fare fee box and, on payment confirmation, an upgrade-to-business banner. Every input is
 * read on demand from the arguments Bundle that the two newInstance factories fill. onAttach
 * captures the host callbacks, and onCreateView binds the views, creates the presenters and builds
 * the pager, tabs, route and totals through setUpSummaryView. It then asks for banner eligibility
 * and applies any currency conversion the host already holds. Selecting a page recomputes the
 * route and the totals, and each total text that is shown is also broadcast locally and reported
 * to the payment host.
 */
package com.alviren.booking.ui.summary;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Parcelable;
import android.text.TextUtils;
import android.util.Pair;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.IdRes;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alviren.booking.R;
import com.alviren.booking.api.AlviRenError;
import com.alviren.booking.api.helpers.AppURLHelper;
import com.alviren.booking.api.models.CostOfTravel;
import com.alviren.booking.api.models.FareType;
import com.alviren.booking.api.models.Flight;
import com.alviren.booking.api.models.FrequentFlyerMember;
import com.alviren.booking.api.models.PassengerFareDetail;
import com.alviren.booking.api.models.PassengerList;
import com.alviren.booking.api.models.PnrInformation;
import com.alviren.booking.api.models.SearchCriterium;
import com.alviren.booking.api.models.SelectedSegmentsCostTotal;
import com.alviren.booking.api.requests.AvailabilityRequest;
import com.alviren.booking.api.responses.ConvertCurrencyResponse;
import com.alviren.booking.api.responses.InsuranceResponse;
import com.alviren.booking.api.responses.OptionalExtrasResponse;
import com.alviren.booking.api.responses.PaymentConfirmationResponse;
import com.alviren.booking.api.responses.UpgradeBusinessBannerResponse;
import com.alviren.booking.api.responses.eps.EPSFeeAndDiscountResponse;
import com.alviren.booking.constants.BroadcastEventType;
import com.alviren.booking.constants.BroadcastResult;
import com.alviren.booking.ui.activities.NoInternetActivity;
import com.alviren.booking.ui.adapters.BaseFragmentPagerAdapter;
import com.alviren.booking.ui.constants.AppFlow;
import com.alviren.booking.ui.constants.NavigationFlow;
import com.alviren.booking.ui.epspayment.landing.view.EPSPaymentActivity;
import com.alviren.booking.ui.mcc.MCCConversionObjectFetcher;
import com.alviren.booking.ui.modify.retrievePnr.presenter.BannerPresenterImpl;
import com.alviren.booking.ui.modify.retrievePnr.presenter.interfaces.BannerAPIView;
import com.alviren.booking.ui.modify.retrievePnr.presenter.interfaces.BannerPresenter;
import com.alviren.booking.ui.presenter.SummaryPresenterImpl;
import com.alviren.booking.ui.presenter.interfaces.SummaryPresenter;
import com.alviren.booking.ui.summary.views.FlightSummaryFragment;
import com.alviren.booking.utils.AnimUtils;
import com.alviren.booking.utils.DateUtils;
import com.alviren.booking.utils.FitXYRatioImageLoader;
import com.alviren.booking.utils.Logger;
import com.alviren.booking.utils.NetworkUtils;
import com.alviren.booking.utils.NumberUtils;
import com.alviren.booking.utils.StringUtils;
import com.alviren.booking.utils.Utils;
import com.alviren.booking.utils.ViewUtils;
import com.alviren.booking.utils.WrapContentViewPager;
import com.alviren.booking.utils.collection.CollectionUtil;
import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * Acts as page-change listener for the flight pager and tab listener for its TabLayout. As
 * BannerAPIView it receives the result of the upgrade-banner eligibility request, and as
 * MCCConversionObjectFetcher it hands out a currency conversion response taken from the host
 * activity or, failing that, from the parent fragment.
 */
public class SummaryViewFragment extends Fragment implements ViewPager.OnPageChangeListener, TabLayout.OnTabSelectedListener, BannerAPIView, MCCConversionObjectFetcher {


    /**
     * Argument keys for the Bundle built in the factories; a few flags ("extra_is_modify",
     * "extra_is_modify_add_pax", "extra_is_modify_optional_extras", "extra_modifyirops") are
     * written and read as inline literals rather than through constants.
     */
    public static final String EXTRA_PNR_INFORMATION = "extra_pnr_information";
    public static final String EXTRA_AVAILABILITY_API_REQUEST = "extra_availability_api_request";
    public static final String EXTRA_FREQUENT_FLYERS = "extra_frequent_flyers";
    public static final String EXTRA_PASSENGER_LIST = "extra_passenger_list";
    public static final String EXTRA_PAX_DETAILS = "extra_pax_details";
    public static final String EXTRA_INSURANCE_RESPONSE = "extra_insurance_response";
    public static final String EXTRA_COST_OF_TRAVEL = "extra_cost_of_travel";
    public static final String EXTRA_SEARCHED_FLIGHT = "extra_search_flight";
    public static final String EXTRA_OPTIONAL_EXTRAS = "extra_optional_extras";
    public static final String EXTRA_SHOULD_ADD_BG_COLOR_FOR_TOTAL_VIEW = "extra_should_add_bg_color_for_total_view";
    /**
     * The Constant EXTRA_IS_BOTTOM_SHEET_MODE : Whether the view is being used in bottom sheet or not.
     */
    public static final String EXTRA_IS_BOTTOM_SHEET_MODE = "extra_is_bottom_sheet_mode";
    public static final String EXTRA_IS_EXPAND = "extra_is_expand";
    /**
     * Private key that carries a CMS resource key for the total label; setTotalFareLayoutBg falls
     * back to "Confirm_total" when it is absent or empty.
     */
    private static final String EXTRA_TOTAL_LABEL_CMS_KEY = "extra_total_label_key";

    /**
     * Set to true only by the payment-confirmation factory; the other factory never writes it, so
     * it reads as false there.
     */
    public static final String EXTRA_IS_FROM_PAYMENT_CONFIRMATION = "extra_is_from_payment_confirmation";
    /**
     * Neither factory writes this key or EXTRA_SELECTED_FARE_TYPE, so their getters return values
     * only when a caller-supplied Bundle already holds them.
     */
    public static final String EXTRA_SELECTED_DEPARTURE_FLIGHT = "extra_selected_departure_flight";
    public static final String EXTRA_SELECTED_FARE_TYPE = "extra_selected_fare_type";
    public static final String EXTRA_PASSENGER_FARE_DETAILS = "extra_passenger_fare_details";
    /**
     * The Constant EXTRA_FROM_PAY_NOW : Whether the view is being used in pay now
     */
    public static final String EXTRA_FROM_PAY_NOW = "extra_pay_now";
    public static final String EXTRA_IS_FROM_SSR = "extra_is_from_ssr";
    /**
     * Pre-formatted converted amount; onCreateView shows it as the total when the payment host has
     * no converted fare of its own.
     */
    public static final String EXTRA_CONVERTED_AMOUNT_TEXT = "extra_converted_amount_text";
    private static final double BOTTOM_SHEET_HEIGHT_RATIO = 0.85;
    public static final String EXTRA_IS_FROM_PAYMENT_SCREEN = "extra_is_from_payment_screen";
    /**
     * Pre-formatted total that replaces the computed one when the summary is opened from the SSR
     * flow.
     */
    public static final String EXTRA_TOTAL_FARE_WITH_CURRENCY = "total_amount_fare_with_currency";

    /**
     * Parse format for departure times from the API, e.g. "2024-03-05T14:30:00"; the pay format
     * below is the fallback when this parse yields nothing.
     */
    public static final String ARRIVAL_DEPARTURE_API_DATE_FORMAT = "yyyy-MM-dd'T'HH:mm:ss";
    public static final String ARRIVAL_DEPARTURE_DATE_FORMAT = "HH:mm";
    public static final String ARRIVAL_DEPARTURE_PAY_DATEONLY_FORMAT = "mm/dd/yyyy";
    public static final String ARRIVAL_DEPARTURE_PAY_DATE_FORMAT = "MM/dd/yyyy hh:mm:ss aa";
    /**
     * Tab and page indices; setUpSummaryView renders the route of index 0 first.
     */
    public static final int ONE_WAY_JOURNEY_INDEX = 0;
    public static final int RETURN_JOURNEY_INDEX = 1;
    /**
     * Tab date display format; with SimpleDateFormat-style patterns a departure on the 5th of
     * March renders like "05 Mar(Tue)".
     */
    public static final String FLIGHT_LIST_RETURN_VIEW_DATE_FORMAT = "dd MMM(EEE)";

    /**
     * Created in initialize before the first total is computed; it supplies per-route fares,
     * points and insurance amounts.
     */
    private SummaryPresenter presenter;
    /**
     * Built with this fragment as its view, so the eligibility result comes back through
     * upgradeBusinessEligibilityStatusSuccess or upgradeBusinessEligibilityStatusFailure.
     */
    private BannerPresenter bannerPresenter;

    /**
     * ButterKnife-bound views; they stay null until ButterKnife.bind runs in onCreateView, so no
     * method that touches them may run earlier.
     */
    @BindView(R.id.flightInfoViewPager)
    WrapContentViewPager flightSummaryViewPager;

    @BindView(R.id.flightInfoTabs)
    TabLayout flightSummaryTabLayout;

    @BindView(R.id.expandButtonIV)
    ImageView plusButtonIV;

    @BindView(R.id.tvTotalJourneyFare)
    TextView tvTotalJourneyFare;

    @BindView(R.id.tvEquivalentValue)
    TextView tvEquivalentValue;

    @BindView(R.id.tvTotalJourneyPoints)
    TextView tvTotalJourneyPoints;

    @BindView(R.id.tvOriginAirport)
    TextView tvOriginAirport;

    @BindView(R.id.tvDestinationAirport)
    TextView tvDestinationAirport;

    @BindView(R.id.multicityLabelTextView)
    TextView multicityLabelTextView;

    @BindView(R.id.originDestinationAirportRL)
    RelativeLayout originDestinationAirportRL;

    @BindView(R.id.tvPassengerCount)
    TextView tvPassengerCount;

    @BindView(R.id.tvTotal)
    TextView tvTotal;

    @BindView(R.id.totalRL)
    RelativeLayout totalJourneyCostLayout;

    /**
     * One FlightSummaryFragment per selected flight, hosted by the child fragment manager.
     */
    private BaseFragmentPagerAdapter pagerAdapter;
    /**
     * Starts from EXTRA_IS_EXPAND in onCreateView; the expand button flips it, page selection
     * forces it to true and setSummaryExpand sets it without any animation.
     */
    private boolean isSummaryExpanded = false;

    /**
     * Cast from the host in onAttach without a type check, so every host must implement
     * SummaryFragmentViewListener.
     */
    private SummaryFragmentViewListener summaryListener;

    /**
     * Assigned only when the host is EPSPaymentActivity; it receives the computed fare values and
     * supplies the MCC conversion data.
     */
    private SummaryFragmentFareSetListener summaryFragmentFareSetListener;
    private PaymentConfirmationResponse paymentConfirmationResponse;

    @BindView(R.id.holdFareView)
    View holdFareSummaryView;
    /**
     * Looked up inside holdFareSummaryView by initializeForHoldMyFare rather than bound by
     * ButterKnife.
     */
    private TextView tvPaymentSummaryTitle;
    private TextView tvPaymentSummaryAmount;
    private TextView tvPaymentSummaryDesc;
    /**
     * Bound by ButterKnife and then reassigned to the view with the same id found inside
     * holdFareSummaryView.
     */
    @BindView(R.id.tvHoldFeeEquivalentAmount)
    TextView tvHoldFeeEquivalentAmount;

    @BindView(R.id.plusGradeBannerIV)
    ImageView plusGradeBannerIV;

    /**
     * Once non-null, setHoldMyFareView no longer rewrites the hold-fare texts, so the first
     * response set here or there is the one shown.
     */
    private EPSFeeAndDiscountResponse feesAndDiscountResponse;
    private boolean isModify, isModifyAddPax, isModifyOptionalExtras;

    /**
     * Host context saved in onAttach and used to inflate the custom tab views.
     */
    private Context context;
    /**
     * Set only when the host implements MCCConversionObjectFetcher and cleared in onDetach; while
     * null, getCurrencyResponse asks the parent fragment instead.
     */
    private MCCConversionObjectFetcher mccConversionObjectFetcher;

    /**
     * Optional host callback for error pop-ups and dialog dismissal; when it is null both calls
     * simply do nothing.
     */
    private ActivityCommunicator activityCommunicator;

    /**
     * Sends an extras-free local broadcast announcing that the currency conversion step is done;
     * any exception is logged and dropped.
     */
    private void broadcastCurrencyConversion() {
        try {
            Intent intent = new Intent("currency_conversion_payment_finished");
            LocalBroadcastManager.getInstance(getContext()).sendBroadcast(intent);
        } catch (Exception e) {
            Logger.d(e.getMessage());
        }
    }

    /**
     * Wraps the displayed total in a BroadcastResult of type TOTAL and sends it as a local
     * broadcast under "event_fare_set", with the result stored under "broadcast_extra".
     */
    private void broadcastTotalFare(String fareText) {
        try {
            BroadcastResult<String> res = new BroadcastResult<>("event_fare_set", BroadcastEventType.TOTAL, NavigationFlow.get(AppFlow.UNDEFINED));
            res.setResult(fareText);
            Intent intent = new Intent("event_fare_set");
            intent.putExtra("broadcast_extra", res);
            // Nothing is sent while the fragment has no context, for example before attach or
            // after detach.
            if (getContext() != null) {
                LocalBroadcastManager.getInstance(getContext()).sendBroadcast(intent);
            }
        } catch (Exception ex) {
            Logger.e("broadcastTotalFare SummaryViewFragment" + ex.getMessage());
        }
    }

    /**
     * Checks whether the request is a one way or a return journey (normal create flow).
     */
    private boolean checkIfNormalCreateFlowFlight(AvailabilityRequest request) {
        // return true- if only one flight
        if (request.getSearchCriteria().size() == 1) {
            return true;
        }
        // if 2 flights check if its return or not
        else if (request.getSearchCriteria().size() == 2) {
            String firstFlightOrigin = request.getSearchCriteria().get(0).getOrigin();
            String firstFlightDest = request.getSearchCriteria().get(0).getDest();
            String secondFlightOrigin = request.getSearchCriteria().get(1).getOrigin();
            String secondFlightDest = request.getSearchCriteria().get(1).getDest();

            // Example: DXB→LHR then LHR→DXB is a return and yields true, while DXB→LHR then
            // LHR→JFK falls through and yields false.
            if (firstFlightOrigin.equalsIgnoreCase(secondFlightDest) && firstFlightDest.equalsIgnoreCase(secondFlightOrigin)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Requests the banner only on the payment-confirmation screen and outside the diversion flow;
     * in the other cases it hides the banner right away. An exception thrown inside leaves the
     * banner's visibility as it was.
     */
    private void checkUpgradeToBusinessBannerEligibility() {

        try {
            // Do not show upgrade business banner for diversion flow
            if (isDiversionFlow()) {
                hideView(plusGradeBannerIV);
                return; // no need to proceed further
            }


            // This is the check to make sure upgrade banner is shown in payment confirmation screen only.
            if (!isFromPaymentConfirmation()) {
                hideView(plusGradeBannerIV);
                return; // no need to proceed further
            }

            // The booking reference comes from the PNR information and the last name from the
            // first passenger; either one may end up empty, and an empty value stops the overload
            // below from sending any request.
            List<PassengerList> passengerLists = getExtraPassengerList();
            PnrInformation pnrInformation = getPnrInformation();
            String bookingReference = pnrInformation != null ? pnrInformation.getBookingReference() : "";

            String lastName = "";

            if (!CollectionUtil.isNullOrEmpty(passengerLists)) {
                PassengerList passengerList = passengerLists.get(0);
                lastName = passengerList != null ? passengerList.getLastName() : "";
            }

            checkUpgradeToBusinessBannerEligibility(bookingReference, lastName);

        } catch (Exception e) {
        }

    }

    /**
     * Asks the host to dismiss its dialog when it implements ActivityCommunicator; exceptions are
     * swallowed so the screen keeps running.
     */
    private void dismissDialogOfActivity() {
        try {
            if (activityCommunicator != null)
                activityCommunicator.dismissDialog();
        } catch (Exception e) {
            // hiding exception from user, only used for debugging
        }
    }

    /**
     * Adds up every non-blank segment total after stripping commas; when the segment list is null
     * or empty it parses the overall amount instead. Example: "1,200.50" and "800" give 2000.5. An
     * exception returns whatever had been summed so far, and a missing cost of travel returns 0.
     */
    private double getCostOfTravelForPaymentConfirmation() {
        double cost = 0;
        try {
            CostOfTravel costOfTravel = getExtraCostOfTravel();
            if (costOfTravel != null) {
                if (CollectionUtil.isNullOrEmpty(costOfTravel.getSelectedSegmentsCostTotals())) {
                    cost = Utils.parseDouble(StringUtils.removeComma(getExtraCostOfTravel().getAmount()));
                } else {
                    for (SelectedSegmentsCostTotal segmentsCostTotal : costOfTravel.getSelectedSegmentsCostTotals()) {
                        if (segmentsCostTotal != null && !StringUtils.isNullOrEmptyWhileTrim(segmentsCostTotal.getSegmentTotalAmount())) {
                            double segmentCost = Utils.parseDouble(StringUtils.removeComma(segmentsCostTotal.getSegmentTotalAmount()));
                            cost = cost + segmentCost;
                        }
                    }
                }

            }
        } catch (Exception e) {
        }
        return cost;
    }

    /**
     * Casts the parent fragment to MCCConversionObjectFetcher; when the parent does not implement
     * it, the ClassCastException is logged and null is returned, and having no parent also returns
     * null.
     */
    private ConvertCurrencyResponse getCurrencyResponseOfParentFragment() {
        ConvertCurrencyResponse response = null;
        try {
            MCCConversionObjectFetcher currencyObjectFetcher = (MCCConversionObjectFetcher) getParentFragment();
            if (currencyObjectFetcher != null) {
                response = currencyObjectFetcher.getCurrencyResponse();
            }
        } catch (Exception e) {
            Logger.d(e.getMessage());
        }
        return response;
    }

    /**
     * Get the equivalent amount to be shown below main amount, based on currency.
     *
     * @param currencyCode the currency code.
     * @param amount       the amount.
     * @return the equivalent amount in single string with currency code and amount with required decimals and parenthesis.
     */
    private String getEquivalentAmountOf(String currencyCode, String amount) {

        try {
            String amountWithRequiredDecimals = currencyCode + " " + NumberUtils.getValueWithRequiredDecimalNumbers(amount, currencyCode);
            String innerText = ViewUtils.getResourceValue("Payment_equivalent").replace("{#}", amountWithRequiredDecimals);
            return "(" + innerText + ")";

        } catch (Exception e) {
            Logger.e("getEquivalentAmountOf exception", " -> " + e.getMessage());
            return "";
        }

    }

    /**
     * These argument readers return "" rather than null, so callers such as onCreateView can call
     * isEmpty() on the result directly.
     */
    private String getExtraConvertedAmountText() {
        String convertedText = "";
        if (getArguments() != null && getArguments().getString(EXTRA_CONVERTED_AMOUNT_TEXT) != null) {
            convertedText = getArguments().getString(EXTRA_CONVERTED_AMOUNT_TEXT);
        }
        return convertedText;
    }

    private boolean getExtraShouldAddBgColorForTotalFareView() {
        return getArguments() != null && getArguments().getBoolean(EXTRA_SHOULD_ADD_BG_COLOR_FOR_TOTAL_VIEW, false);
    }

    private String getExtraTotalFareWithCurrency() {
        String totalFare = "";
        if (getArguments() != null && getArguments().getString(EXTRA_TOTAL_FARE_WITH_CURRENCY) != null) {
            totalFare = getArguments().getString(EXTRA_TOTAL_FARE_WITH_CURRENCY);
        }
        return totalFare;
    }

    private String getExtraTotalLabelCmsKey() {
        return getArguments() != null && getArguments().getString(EXTRA_TOTAL_LABEL_CMS_KEY) != null ? getArguments().getString(EXTRA_TOTAL_LABEL_CMS_KEY) : "";
    }

    private boolean getIsFromPaymentScreen() {
        return getArguments() != null && getArguments().getBoolean(EXTRA_IS_FROM_PAYMENT_SCREEN, false);
    }

    /**
     * Last text put into tvEquivalentValue through setEquivalentAmount, kept alongside the view.
     */
    private String equivalentText;

    /**
     * Returns the key under which the upgrade banner stores its navigation URL as tag.
     */
    @IdRes
    private int getUpgradeBannerImageTagID() {
        return R.id.plusGradeBannerIV;
    }

    @Nullable
    private String getUpgradeBannerNavigationURL(View upgradeBannerView) {

        if (upgradeBannerView != null) {
            return (String) upgradeBannerView.getTag(getUpgradeBannerImageTagID());
        }
        return null;
    }

    /**
     * Runs right after setTotalFareView in both setPassengerFlightAndTotalFareDetails and
     * setCostWithCurrentCurrency, so the points line that setTotalFareView sets is hidden again on
     * those paths.
     */
    private void hideRedemptionView() {
        tvTotalJourneyPoints.setVisibility(View.GONE);
    }

    /**
     * true hides the pager (GONE) and false shows it; setup hides it, and onPageSelected shows it
     * again.
     */
    private void hideUnHidePager(boolean shouldManage) {
        flightSummaryViewPager.setVisibility(shouldManage ? View.GONE : View.VISIBLE);
    }

    private void hideView(@Nullable View view) {
        if (view != null) {
            view.setVisibility(View.GONE);
        }
    }

    /**
     * The presenters must exist before setUpSummaryView, because the total fare computation inside
     * it calls presenter. The listeners are attached first so that later page and tab events reach
     * this fragment.
     */
    private void initialize() {
        presenter = new SummaryPresenterImpl();
        bannerPresenter = new BannerPresenterImpl(this);

        flightSummaryViewPager.addOnPageChangeListener(this);
        flightSummaryTabLayout.addOnTabSelectedListener(this);
        setUpSummaryView();
    }

    /**
     * Must run after ButterKnife.bind and before setHoldMyFareView, which writes to these views;
     * it also sets the fixed hold-fare description text.
     */
    private void initializeForHoldMyFare() {
        tvPaymentSummaryTitle = holdFareSummaryView.findViewById(R.id.tv_payment_summary_title);
        tvPaymentSummaryAmount = holdFareSummaryView.findViewById(R.id.tv_payment_amount);
        tvPaymentSummaryDesc = holdFareSummaryView.findViewById(R.id.tv_payment_summary_desc);
        tvHoldFeeEquivalentAmount = holdFareSummaryView.findViewById(R.id.tvHoldFeeEquivalentAmount);
        tvPaymentSummaryDesc.setText(ViewUtils.getResourceValue("SummaryCart_holdfare_description"));
    }

    /**
     * True only when both currency codes are non-blank and differ when case is ignored. Example:
     * "USD" against "usd" gives false, "USD" against "EUR" gives true, and a null response gives
     * false.
     */
    private boolean isCurrencyNotEqual(String originalCurrencyCode, ConvertCurrencyResponse currencyResponse) {

        return !StringUtils.isNullOrEmptyWhileTrim(originalCurrencyCode) && currencyResponse != null && !StringUtils.isNullOrEmptyWhileTrim(currencyResponse.getToCurrency()) && !originalCurrencyCode.equalsIgnoreCase(currencyResponse.getToCurrency());
    }

    private boolean isDiversionFlow() {
        // Checks getArguments first because getPnrInformation dereferences the arguments without a
        // null check.
        PnrInformation pnrInformation = getArguments() == null ? null : getPnrInformation();

        return pnrInformation != null && pnrInformation.isDiversionFlow();
    }

    /**
     * The first flight's interline or code-share flag decides the total layout and hides the
     * points line.
     */
    private boolean isInterlineOrCodeShare(Flight flight) {
        return flight.getInterline() || flight.getCodeShare();
    }

    /**
     * Multicity according to the PNR information; without PNR information it is false.
     */
    private boolean isMulticity() {
        return (getPnrInformation() != null && getPnrInformation().isMultiCity()) ? true : false;
    }

    private boolean isSourcePaymentConfirmation() {
        // Neither factory writes "extra_calling_source", so it can only come in through the Bundle
        // passed to the payment-confirmation factory. When it does, totals use the per-segment sum
        // from getCostOfTravelForPaymentConfirmation.
        return getArguments() != null && "source_payment_confirmation".equalsIgnoreCase(getArguments().getString("extra_calling_source"));
    }

    /**
     * An empty URL, a missing browser and any other failure each map to their own error message.
     * These messages appear only when the host implements ActivityCommunicator.
     */
    private void loadURI(String url) {
        try {

            if (TextUtils.isEmpty(url)) {
                showErrorDialogOfActivity(getString(R.string.error_msg_unable_to_open_invalid_address));
            } else {
                Utils.openBrowserLinkWithoutCatchingException(getActivity(), url);
            }

        } catch (ActivityNotFoundException e) {
            showErrorDialogOfActivity(getString(R.string.exception_msg_please_install_browser));
            Logger.d("SummaryViewFragment", "loadURI() Activity not found to open the URI --> " + url);

        } catch (Exception e) {
            showErrorDialogOfActivity(getString(R.string.cannot_handle_the_request));
            Logger.d("SummaryViewFragment", "loadURI() cannot open URI --> " + url);
            e.printStackTrace();
        }
    }

    /**
     * Puts every input into a fresh Bundle. The lists are cast to ArrayList, so callers must pass
     * ArrayList instances or null. shouldFetchModifyValuesFromCostOfTravel is stored as
     * "extra_is_modify", and the payment-confirmation flag is left unset.
     */
    public static SummaryViewFragment newInstance(List<Flight> searchedFlightList, AvailabilityRequest availabilityRequest, List<PassengerList> passengerList, InsuranceResponse insuranceResponse, CostOfTravel costOfTravel, OptionalExtrasResponse optionalExtrasResponse, boolean shouldFetchModifyValuesFromCostOfTravel, boolean isModifyAddPax, boolean isModifyOptionalExtras, boolean isSummaryExpand, boolean isfrompayNow, boolean isRenderingBottomSheetMode, List<FrequentFlyerMember> frequentFlyers, PnrInformation pnrInformation, boolean isModifyIrops, boolean isComingFromSSR, String convertedCurrencyText, boolean isShouldAddBgColorForTotalView, String totalLabelKey, String totalAmountWithCurrency, boolean isFromPaymentScreen) {

        SummaryViewFragment fragment = new SummaryViewFragment();

        Bundle args = new Bundle();
        args.putParcelableArrayList(EXTRA_FREQUENT_FLYERS, (ArrayList<? extends Parcelable>) frequentFlyers);
        args.putParcelable(EXTRA_AVAILABILITY_API_REQUEST, availabilityRequest);
        args.putParcelableArrayList(EXTRA_PASSENGER_LIST, (ArrayList<? extends Parcelable>) passengerList);
        args.putParcelableArrayList(EXTRA_SEARCHED_FLIGHT, (ArrayList<? extends Parcelable>) searchedFlightList);
        args.putSerializable(EXTRA_OPTIONAL_EXTRAS, optionalExtrasResponse);
        args.putParcelable(EXTRA_INSURANCE_RESPONSE, insuranceResponse);
        args.putParcelable(EXTRA_COST_OF_TRAVEL, costOfTravel);
        args.putBoolean("extra_is_modify", shouldFetchModifyValuesFromCostOfTravel);
        args.putBoolean("extra_is_modify_add_pax", isModifyAddPax);
        args.putBoolean("extra_is_modify_optional_extras", isModifyOptionalExtras);
        args.putBoolean(EXTRA_IS_BOTTOM_SHEET_MODE, isRenderingBottomSheetMode);
        args.putBoolean(EXTRA_FROM_PAY_NOW, isfrompayNow);
        args.putBoolean(EXTRA_IS_EXPAND, isSummaryExpand);
        args.putBoolean("extra_modifyirops", isModifyIrops);
        args.putParcelable(EXTRA_PNR_INFORMATION, pnrInformation);
        args.putBoolean(EXTRA_IS_FROM_SSR, isComingFromSSR);
        args.putString(EXTRA_CONVERTED_AMOUNT_TEXT, convertedCurrencyText);
        args.putBoolean(EXTRA_SHOULD_ADD_BG_COLOR_FOR_TOTAL_VIEW, isShouldAddBgColorForTotalView);
        args.putString(EXTRA_TOTAL_LABEL_CMS_KEY, totalLabelKey);
        args.putString(EXTRA_TOTAL_FARE_WITH_CURRENCY, totalAmountWithCurrency);
        args.putBoolean(EXTRA_IS_FROM_PAYMENT_SCREEN, isFromPaymentScreen);

        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Opens the stored banner URL only while the network is up and shows the no-internet screen
     * otherwise; without a URL the click does nothing. Exceptions are swallowed.
     */
    private void onUpgradeBannerClicked(View upgradeBanner) {
        try {

            String navigationURL = getUpgradeBannerNavigationURL(upgradeBanner);

            if (!TextUtils.isEmpty(navigationURL)) {
                if (NetworkUtils.isNetworkAvailable(getContext())) {
                    loadURI(navigationURL);
                } else {
                    ViewUtils.goToNoInternetActivity(getActivity(), NoInternetActivity.class);
                }
            }

        } catch (Exception e) {
        }

    }

    /**
     * Shows the banner only when the response is eligible and its banner key resolves to a
     * resource value. The image is loaded from the absolute image URL built from that value, and
     * the navigation URL is stored as a tag for the click handler. Every other outcome, including
     * an exception, hides the banner.
     */
    private void onUpgradeBusinessStatusSuccess(UpgradeBusinessBannerResponse response) {

        try {
            if (response != null) {
                if (response.isStatusEligible()) {

                    String bannerUrlKey = ViewUtils.getResourceValueAsNullIfKeyNotPresent(response.getBannerUrlKey());

                    if (!TextUtils.isEmpty(bannerUrlKey)) {
                        showView(plusGradeBannerIV);

                        String imageURIPath = AppURLHelper.getAbsoluteImageURLFor(bannerUrlKey);

                        FitXYRatioImageLoader.load(getContext(), imageURIPath, plusGradeBannerIV);

                        plusGradeBannerIV.setTag(getUpgradeBannerImageTagID(), response.getNavigationUrl());


                    } else { // hide view if url key is not present
                        hideView(plusGradeBannerIV);
                    }

                } else { // hide view if status not eligible

                    hideView(plusGradeBannerIV);
                }

            } else {  // hide view if response is null

                hideView(plusGradeBannerIV);
            }

        } catch (Exception e) {
            hideView(plusGradeBannerIV);
        }
    }

    /**
     * Prefers the host activity as the source and falls back to the parent fragment; it returns
     * null when neither supplies one.
     */
    @Override
    public ConvertCurrencyResponse getCurrencyResponse() {
        return mccConversionObjectFetcher == null ? getCurrencyResponseOfParentFragment() : mccConversionObjectFetcher.getCurrencyResponse();
    }

    @Override
    public void upgradeBusinessEligibilityStatusFailure(AlviRenError error) {
        hideView(plusGradeBannerIV); // hide the view
    }

    @Override
    public void upgradeBusinessEligibilityStatusSuccess(UpgradeBusinessBannerResponse upgradeBusinessBannerResponse) {

        // A null response returns early and leaves the banner's visibility unchanged;
        // onUpgradeBusinessStatusSuccess would have hidden it instead.
        if (upgradeBusinessBannerResponse == null)
            return;

        onUpgradeBusinessStatusSuccess(upgradeBusinessBannerResponse);
    }

    /**
     * The first child of TabLayout is the tab strip, and each of its children is one tab view
     * holding the custom views from setupFlightSummaryTab. The indicator height drops to 0 and
     * both text views are deselected, so a collapsed summary shows no active tab. The custom views
     * must already be in place, otherwise findViewById returns null here.
     */
    private void removeDefaultSelection() {

        ViewGroup vg = (ViewGroup) flightSummaryTabLayout.getChildAt(0);
        int tabsCount = vg.getChildCount();
        flightSummaryTabLayout.setSelectedTabIndicatorHeight(0);
        for (int j = 0; j < tabsCount; j++) {
            ViewGroup viewGroup = (ViewGroup) vg.getChildAt(j);
            TextView cityNameTV = viewGroup.findViewById(R.id.cityNames);
            TextView flightDateTV = viewGroup.findViewById(R.id.travelDate);

            cityNameTV.setSelected(false);
            flightDateTV.setSelected(false);
        }

    }

    private void setEquivalentAmount(String value) {
        tvEquivalentValue.setText(value);
    }

    /**
     * Uses start and end margins, which swap sides in right-to-left layouts; the values are in
     * pixels.
     */
    private void setMargin(ViewGroup.MarginLayoutParams p, int start, int end) {
        p.setMarginStart(start);
        p.setMarginEnd(end);
    }

    /**
     * Hides the origin/destination header and shows a single label made of the origin city of each
     * leg. Example: legs DXB→LHR and LHR→JFK build "Dubai / London / ", and cutting the last two
     * characters leaves "Dubai / London ".
     */
    private void setMulticityRouteLabelTextView(List<SearchCriterium> searchedFlights) {
        originDestinationAirportRL.setVisibility(View.GONE);
        multicityLabelTextView.setVisibility(View.VISIBLE);

        StringBuilder builder = new StringBuilder();

        for (SearchCriterium searchedFlight : searchedFlights) {

            builder.append(Utils.getAirportCityFromCode(searchedFlight.getOrigin()));
            builder.append(" / ");
        }

        if (builder.length() > 2) {
            builder.setLength(builder.length() - 2); // Remove trailing "/ "
        }


        multicityLabelTextView.setText(builder.toString());
    }


    /**
     * Chooses the route header first. One-way and return journeys get the origin and destination
     * views. Multicity in the modify flows gets the header in plain modify and the label in
     * add-pax or optional-extras modify. Other multicity journeys get the label. The passenger
     * line and the totals follow.
     */
    private void setPassengerFlightAndTotalFareDetails(int selectedTabPosition) {

        AvailabilityRequest request = getExtraAvailabilityRequest();
        List<SearchCriterium> searchedFlights = request.getSearchCriteria();

        // ONE WAY or RETURN
        if (checkIfNormalCreateFlowFlight(request)) {

            originDestinationAirportRL.setVisibility(View.VISIBLE);
            multicityLabelTextView.setVisibility(View.GONE);

            setRouteViews(searchedFlights, selectedTabPosition);
        }

        // MULTICITY - modify, modify add pax, modify addon
        else if (getExtraIsModify() || showMulticityLabelTextView()) {

            if (showMulticityLabelTextView()) { // only for modify addon and modify add pax
                setMulticityRouteLabelTextView(searchedFlights);
            } else {    // normal modify


                originDestinationAirportRL.setVisibility(View.VISIBLE);
                multicityLabelTextView.setVisibility(View.GONE);

                setRouteViews(searchedFlights, selectedTabPosition);
            }
        }


        // MULTICITY
        else {

            setMulticityRouteLabelTextView(searchedFlights);

        }


        // PASSENGER COUNT


        String adultValue = "";
        String childValue = "";
        String infantValue = "";
        String convertedString = "";

        // Counts above 1 use the plural resource key. Example: 2 adults and 1 infant give "2
        // <Confirm_adults>  1 <Confirm_infant>", where the empty child slot leaves a double space.
        if (request.getPaxInfo().getAdultCount() != 0) {
            adultValue = String.format("%s %s", request.getPaxInfo().getAdultCount(), ViewUtils.getResourceValue(request.getPaxInfo().getAdultCount() > 1 ? "Confirm_adults" : "Confirm_adult"));
        }

        if (request.getPaxInfo().getChildCount() != 0) {
            childValue = String.format("%s %s", request.getPaxInfo().getChildCount(), ViewUtils.getResourceValue(request.getPaxInfo().getChildCount() > 1 ? "Confirm_children" : "Confirm_child"));
        }

        if (request.getPaxInfo().getInfantCount() != 0) {
            infantValue = String.format("%s %s", request.getPaxInfo().getInfantCount(), ViewUtils.getResourceValue(request.getPaxInfo().getInfantCount() > 1 ? "Confirm_infants" : "Confirm_infant"));
        }

        convertedString = String.format("%s %s %s", adultValue, childValue, infantValue);

        tvPassengerCount.setText(convertedString);

        setTotalFareView();
        hideRedemptionView();
    }

    /**
     * The labels always come from the first selected Flight, whatever selectedTabPosition is. The
     * position must still lie inside the search criteria list, because get(selectedTabPosition) is
     * evaluated. Example: origin "DXB" renders as "<city of DXB>(DXB)".
     */
    private void setRouteViews(List<SearchCriterium> searchedFlights, int selectedTabPosition) {
        SearchCriterium selectedCriterium = searchedFlights.get(selectedTabPosition);
        Flight selectedFlight = getExtraSearchedFlight().get(0);

        // Get code from flight object instead of search criterium as it can
        // be different
        String orginAirportValue = String.format("%s%s%s%s", Utils.getAirportCityFromCode(selectedFlight.getOrigin()), "(", selectedFlight.getOrigin(), ")");

        String destAirportValue = String.format("%s%s%s%s", Utils.getAirportCityFromCode(selectedFlight.getDest()), "(", selectedFlight.getDest(), ")");
        tvOriginAirport.setText(orginAirportValue);
        tvDestinationAirport.setText(destAirportValue);
    }

    /**
     * Keeps the current page, restores the indicator height of 5 that removeDefaultSelection had
     * set to 0, and marks the current tab's texts as selected so their selected styling shows.
     */
    private void setTabSelection() {
        flightSummaryViewPager.setCurrentItem(flightSummaryViewPager.getCurrentItem());
        ViewGroup vg = (ViewGroup) flightSummaryTabLayout.getChildAt(0);
        int tabsCount = vg.getChildCount();
        flightSummaryTabLayout.setSelectedTabIndicatorHeight(5);
        ViewGroup viewGroup = (ViewGroup) vg.getChildAt(flightSummaryViewPager.getCurrentItem());

        TextView cityNameTV = viewGroup.findViewById(R.id.cityNames);
        TextView flightDateTV = viewGroup.findViewById(R.id.travelDate);

        cityNameTV.setSelected(true);
        flightDateTV.setSelected(true);

    }

    /**
     * Formats a duration of the form hours:minutes with the hour and minute labels.
     */
    private String setTotalDuration(String durationTime) {
        String resultString = "";
        String[] splitString = durationTime.split(":");
        resultString = splitString[0] + ViewUtils.getResourceValue("Aavilability_h") + splitString[1] + ViewUtils.getResourceValue("Aavilability_min");

        return resultString;
    }

    private void setTotalFareLayoutBg() {
        // With the background flag set, the total row gets a peacock-blue background, white texts,
        // 12/11/12 dp outer margins with no bottom margin, and a 12 dp bottom margin on the points
        // line.
        if (getExtraShouldAddBgColorForTotalFareView()) {
            totalJourneyCostLayout.setBackgroundColor(ViewUtils.getColor(totalJourneyCostLayout.getContext(), R.color.peacockBlue));
            tvTotal.setTextColor(ViewUtils.getColor(tvTotal.getContext(), R.color.white));
            tvTotalJourneyFare.setTextColor(ViewUtils.getColor(tvTotalJourneyFare.getContext(), R.color.white));
            tvEquivalentValue.setTextColor(ViewUtils.getColor(tvEquivalentValue.getContext(), R.color.white));
            tvTotalJourneyPoints.setTextColor(ViewUtils.getColor(tvTotalJourneyPoints.getContext(), R.color.white));

            ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) totalJourneyCostLayout.getLayoutParams();
            params.setMargins(NumberUtils.getDpInPx(getResources(), 12), NumberUtils.getDpInPx(getResources(), 11), NumberUtils.getDpInPx(getResources(), 12), 0);

            RelativeLayout.LayoutParams params2 = (RelativeLayout.LayoutParams) tvTotalJourneyPoints.getLayoutParams();
            params2.setMargins(0, 0, 0, NumberUtils.getDpInPx(getResources(), 12));
        }

        // set total label, from the passed CMS key if any, else the default one
        if (!StringUtils.isNullOrEmpty(getExtraTotalLabelCmsKey())) {
            tvTotal.setText(ViewUtils.getResourceValue(getExtraTotalLabelCmsKey()));
        } else {
            tvTotal.setText(ViewUtils.getResourceValue("Confirm_total"));
        }

    }


    /**
     * Computes the journey total and the points text, then picks what to show from the fare type
     * (cash or points), interline or code-share status, and the flow flags (modify, bottom sheet,
     * pay now, payment screen). It writes the total view (and broadcasts it), the points line and
     * the equivalent-amount line, and finally reports the totals to the payment host.
     */
    private void setTotalFareView() {
        List<Flight> flightList = getExtraSearchedFlight();

        // With no selected flights the whole total row is hidden and the listener is never called.
        if (flightList == null || flightList.size() == 0) {
            totalJourneyCostLayout.setVisibility(View.GONE);
            return;
        }

        Flight flight = flightList.get(0);


        FareType departureFare = null;
        FareType returnFare = null;
        departureFare = flight.getSelectedFare();
        // The return fare is read only from the second flight, and only the bottom-sheet cash path
        // adds it.
        if (flightList.size() > 1) {
            returnFare = flightList.get(1).getSelectedFare();
        }

        double totalFareString = 0.0;
        int tempTotalPoints = 0;
        double totalTaxForPoints = 0.0;

        // Sum up fares, taxes and points of all selected flights
        if (getIsFromPayNow() == false) {

            for (Flight selectedFlight : flightList) {
                FareType selectedFare = selectedFlight.getSelectedFare();
                // A flight without a selected fare hides the total row and returns before anything
                // is reported to the listener.
                if (selectedFare == null) {
                    totalJourneyCostLayout.setVisibility(View.GONE);
                    return;
                }

                if (selectedFare.getTaxForPoints() != null) {
                    totalTaxForPoints += Utils.parseDouble(StringUtils.removeComma(selectedFare.getTaxForPoints()));
                }

                presenter.setQuoteIndices(selectedFlight, getOptionalExtrasResponse());
                // This loop runs only when pay-now is false, so the flag argument reduces to
                // getExtraIsModify(). The cost-of-travel amount defaults to "0" when no cost of
                // travel is present.
                double flightTotalFare = presenter.getTotalFareForARoute(getExtraCostOfTravel() != null ? getExtraCostOfTravel().getAmount() : "0", selectedFare, getExtraPassengerList(), (getIsFromPayNow() ? true : getExtraIsModify() ? true : false), getExtraIsModifyOptionalExtras(), getIsBottomSheetMode());
                totalFareString += flightTotalFare;


                // The running total is truncated to int after each addition. Example: 0 + 1500.7
                // gives 1500, and adding 200.9 then gives 1700.
                tempTotalPoints = (int) (tempTotalPoints + presenter.getTotalPointsForARoute(selectedFare, getExtraPassengerList(), getOptionalExtrasResponse()));
            }
        }


        //Including Insurance Amount
        if (getIsFromPayNow() == false) {
            // The insurance price is added both to the cash total and to the cash part of a points
            // payment. Example: "1,050.00" adds 1050 to each. With no InsuranceResponse, the
            // presenter's insurance amount from the cost of travel is used instead unless it
            // equals "0.0"; either way, neither modify flag may be set.
            if (getInsuranceResponse() != null) {
                if (getInsuranceResponse().getPrice() != null && !getInsuranceResponse().getPrice().isEmpty() && !getExtraIsModify() && !getExtraIsModifyOptionalExtras() && getInsuranceResponse().getPrice() != "") {
                    totalTaxForPoints += Utils.parseDouble(StringUtils.removeComma(getInsuranceResponse().getPrice()));
                    totalFareString += Utils.parseDouble(StringUtils.removeComma(getInsuranceResponse().getPrice()));
                }
            } else {
                if (presenter.getInsuranceAmount(getExtraCostOfTravel()) != null && !presenter.getInsuranceAmount(getExtraCostOfTravel()).isEmpty() && !getExtraIsModify() && !getExtraIsModifyOptionalExtras() && !presenter.getInsuranceAmount(getExtraCostOfTravel()).equals("0.0")) {
                    totalTaxForPoints += Double.valueOf(presenter.getInsuranceAmount(getExtraCostOfTravel()).replaceAll(",", ""));
                    totalFareString += Double.valueOf(presenter.getInsuranceAmount(getExtraCostOfTravel()).replaceAll(",", ""));
                }
            }

            // This path adds the price only when both modify flags are set; when exactly one of
            // them is set, no insurance is added at all.
            if (getInsuranceResponse() != null && !TextUtils.isEmpty(getInsuranceResponse().getPrice()) && getExtraIsModify() && getExtraIsModifyOptionalExtras() && !TextUtils.isEmpty(getInsuranceResponse().getPrice())) {
                totalTaxForPoints += Utils.parseDouble(StringUtils.removeComma(getInsuranceResponse().getPrice()));
                totalFareString += Utils.parseDouble(StringUtils.removeComma(getInsuranceResponse().getPrice()));
            }
        }

        // If the flight is interline, show amount only
        String totalJourneyFareDetail = "";


        // Points layout: fare type is not cash, the first flight is neither interline nor
        // code-share, and the flow is not modify. Here the main view shows "points + tax" and the
        // points line shows "or <currency> <cash total>".
        if (!Flight.isFareTypeCash() && !isInterlineOrCodeShare(flight) && getExtraIsModify() == false) { // Hide points for modify flow as well

            // If any points are available
            String textToShowForPointsIfAny = "";
            // The currency code comes from the fare type when present, otherwise from its nested
            // fare.
            if (departureFare.getCurrencyCode() != null) {
                if (tempTotalPoints != 0) {
                    // Example: 25000 points with 350.5 tax in USD gives "<25000 formatted>
                    // <SKY_Confirm_points> + USD <350.5 comma-separated>"; with no points and no
                    // tax the text is just "0 <SKY_Confirm_points>".
                    textToShowForPointsIfAny = String.format("%s %s + %s %s", NumberUtils.getDecimalFormattedValue(String.valueOf((tempTotalPoints))), ViewUtils.getResourceValue("SKY_Confirm_points"), departureFare.getCurrencyCode(), NumberUtils.getCommaSeparatedValue(totalTaxForPoints));
                } else if (totalTaxForPoints != 0.0) {
                    textToShowForPointsIfAny = String.format("%s %s + %s %s", "0 ", ViewUtils.getResourceValue("SKY_Confirm_points"), departureFare.getCurrencyCode(), NumberUtils.getCommaSeparatedValue(totalTaxForPoints));
                } else {
                    textToShowForPointsIfAny = String.format("%s %s", "0", ViewUtils.getResourceValue("SKY_Confirm_points"));
                }

                totalJourneyFareDetail = String.format("%s %s %s", ViewUtils.getResourceValue("Confirm_or"), departureFare.getCurrencyCode(), NumberUtils.getCommaSeparatedValue(totalFareString));

            } else {

                if (tempTotalPoints != 0) {
                    textToShowForPointsIfAny = String.format("%s %s + %s %s", NumberUtils.getDecimalFormattedValue(String.valueOf((tempTotalPoints))), ViewUtils.getResourceValue("SKY_Confirm_points"), departureFare.getFare().getCurrencyCode(), NumberUtils.getCommaSeparatedValue(totalTaxForPoints));
                } else if (totalTaxForPoints != 0.0) {
                    textToShowForPointsIfAny = String.format("%s %s + %s %s", "0 ", ViewUtils.getResourceValue("SKY_Confirm_points"), departureFare.getFare().getCurrencyCode(), NumberUtils.getCommaSeparatedValue(totalTaxForPoints));
                } else {
                    textToShowForPointsIfAny = String.format("%s %s", "0", ViewUtils.getResourceValue("SKY_Confirm_points"));
                }

                totalJourneyFareDetail = String.format("%s %s %s", ViewUtils.getResourceValue("Confirm_or"), departureFare.getFare().getCurrencyCode(), NumberUtils.getCommaSeparatedValue(totalFareString));
            }

            tvTotalJourneyPoints.setText(totalJourneyFareDetail);
            setTotalJourneyFareAndBroadcast(textToShowForPointsIfAny);

        } else {

            String textToShowForPointsIfAny = "";
            if (departureFare.getCurrencyCode() != null) {

                if (tempTotalPoints != 0) {
                    textToShowForPointsIfAny = String.format("%s %s %s + %s %s", ViewUtils.getResourceValue("Confirm_or"), NumberUtils.getDecimalFormattedValue(Integer.toString((tempTotalPoints))), ViewUtils.getResourceValue("SKY_Confirm_points"), departureFare.getCurrencyCode(), NumberUtils.getCommaSeparatedValue(totalTaxForPoints));
                } else if (totalTaxForPoints != 0.0) {
                    textToShowForPointsIfAny = String.format("%s %s + %s %s", "0", ViewUtils.getResourceValue("SKY_Confirm_points"), departureFare.getCurrencyCode(), NumberUtils.getCommaSeparatedValue(totalTaxForPoints));
                } else {
                    textToShowForPointsIfAny = String.format("%s %s", "0", ViewUtils.getResourceValue("SKY_Confirm_points"));
                }

                String currencyCode;

                // Setting Text for Total Label
                if (!getIsBottomSheetMode() && getExtraIsModify()) { // modify flow

                    currencyCode = getExtraCostOfTravel().getCurrencyCode();
                    totalJourneyFareDetail = getModifyFlow() ? String.format("%s %s", getExtraCostOfTravel().getCurrencyCode(), NumberUtils.getValueWithRequiredDecimalNumbers(departureFare.getFare().getTotalFare(), getExtraCostOfTravel().getCurrencyCode())) : Utils.getFareBasedOnCurrency(getExtraCostOfTravel().getCurrencyCode(), departureFare.getFare().getTotalFare(), getCurrencyResponse());
                    setTotalJourneyFareAndBroadcast(totalJourneyFareDetail);
                    // Overwrites the summed total with the first flight's fare, so the equivalent
                    // line and the listener both see this value.
                    totalFareString = Utils.parseDouble(StringUtils.removeComma(departureFare.getFare().getTotalFare()));

                } else { // from pay now  OR bottom sheet mode

                    // Setting Text for Total Label
                    currencyCode = departureFare.getCurrencyCode();

                    String departureTotalFareString;
                    // Modify-like flows show the first flight's own total fare; the other flows
                    // below compute a journey amount first.
                    if (getModifyFlow()) {
                        departureTotalFareString = String.format("%s %s", departureFare.getCurrencyCode(), (NumberUtils.getValueWithRequiredDecimalNumbers(departureFare.getFare().getTotalFare(), departureFare.getCurrencyCode())));
                    } else {
                        double totalDepartureTotalFareToSet;
                        // The payment screen and confirmation take the cost-of-travel amount, or
                        // the per-segment sum when the calling source is payment confirmation, and
                        // 0 without a cost of travel. Elsewhere it adds departure and return
                        // fares, e.g. 420.00 + 380.00 gives 800.0, passed as "800.0".
                        if (getIsFromPaymentScreen() || isFromPaymentConfirmation()) {
                            if (getExtraCostOfTravel() != null) {
                                totalDepartureTotalFareToSet = isSourcePaymentConfirmation() ? getCostOfTravelForPaymentConfirmation() : Utils.parseDouble(StringUtils.removeComma(getExtraCostOfTravel().getAmount()));
                            } else {
                                totalDepartureTotalFareToSet = 0;
                            }
                        } else {
                            totalDepartureTotalFareToSet = Utils.parseDouble(StringUtils.removeComma(departureFare.getFare().getTotalFare()));
                            if (returnFare != null) {
                                totalDepartureTotalFareToSet += Utils.parseDouble(StringUtils.removeComma(returnFare.getFare().getTotalFare()));
                            }
                        }
                        // The SSR flow shows the pre-formatted total argument as it is.
                        if (getExtraIsComingFromSSR()) {
                            departureTotalFareString = getExtraTotalFareWithCurrency();
                        } else {
                            departureTotalFareString = Utils.getFareBasedOnCurrency(departureFare.getCurrencyCode(), Double.toString(totalDepartureTotalFareToSet), getCurrencyResponse());
                        }
                    }
                    setTotalJourneyFareAndBroadcast(departureTotalFareString);
                }

                // Uses totalFareString, the loop sum, which can differ from the amount just
                // displayed on the bottom-sheet path. The line is visible only when the
                // conversion's target currency differs from currencyCode.
                setEquivalentAmount(equivalentText = getEquivalentAmountOf(currencyCode, Double.toString(totalFareString)));
                tvEquivalentValue.setVisibility(isCurrencyNotEqual(currencyCode, getCurrencyResponse()) ? View.VISIBLE : View.GONE);
            } else {

                if (tempTotalPoints != 0) {
                    textToShowForPointsIfAny = String.format("%s %s %s + %s %s", ViewUtils.getResourceValue("Confirm_or"), NumberUtils.getDecimalFormattedValue(Integer.toString(tempTotalPoints)), ViewUtils.getResourceValue("SKY_Confirm_points"), departureFare.getFare().getCurrencyCode(), NumberUtils.getCommaSeparatedValue(totalTaxForPoints));
                } else if (totalTaxForPoints != 0.0) {
                    textToShowForPointsIfAny = String.format("%s %s + %s %s", "0", ViewUtils.getResourceValue("SKY_Confirm_points"), departureFare.getFare().getCurrencyCode(), NumberUtils.getCommaSeparatedValue(totalTaxForPoints));
                } else {
                    textToShowForPointsIfAny = String.format("%s %s", "0", ViewUtils.getResourceValue("SKY_Confirm_points"));
                }

                // Setting Text for Total Label
                if (!getIsBottomSheetMode() && getExtraIsModify()) {

                    totalFareString = getExtraCostOfTravel() != null ? isSourcePaymentConfirmation() ? getCostOfTravelForPaymentConfirmation() : Utils.parseDouble(StringUtils.removeComma(getExtraCostOfTravel().getAmount())) : 0;

                    if (getModifyFlow()) {
                        // Case when the currency has been changed with MCC enabled, the converted fare is shown
                        if (summaryFragmentFareSetListener != null && summaryFragmentFareSetListener.isCurrencyChangedSummaryViewFragment() && summaryFragmentFareSetListener.isMCCEnabled()) {

                            Pair<String, String> totalAmountTaxAmountPair = summaryFragmentFareSetListener.getConvertedTotalFareAndTaxPoints();

                            if (totalAmountTaxAmountPair != null && totalAmountTaxAmountPair.first != null && totalAmountTaxAmountPair.second != null) {
                                setFareInNewCurrency(summaryFragmentFareSetListener.getOriginalCurrencyCode(), summaryFragmentFareSetListener.getTotalFareInOriginalCurrency(), summaryFragmentFareSetListener.getToCurrencyCode(), totalAmountTaxAmountPair.first, totalAmountTaxAmountPair.second, "", summaryFragmentFareSetListener.isCurrencyChangedSummaryViewFragment());
                            }
                        } else {
                            totalJourneyFareDetail = String.format("%s %s", getExtraCostOfTravel().getCurrencyCode(), NumberUtils.getValueWithRequiredDecimalNumbers(Double.toString(totalFareString), getExtraCostOfTravel().getCurrencyCode()));
                            setTotalJourneyFareAndBroadcast(totalJourneyFareDetail);
                        }
                    } else {
                        totalJourneyFareDetail = Utils.getFareBasedOnCurrency(getExtraCostOfTravel().getCurrencyCode(), Double.toString(totalFareString), getCurrencyResponse());
                        setTotalJourneyFareAndBroadcast(totalJourneyFareDetail);
                    }

                } else { // from pay now mode

                    // Setting Text for Total Label
                    if (getIsFromPayNow() && getExtraCostOfTravel() != null) {
                        totalFareString = isSourcePaymentConfirmation() ? getCostOfTravelForPaymentConfirmation() : Utils.parseDouble(StringUtils.removeComma(getExtraCostOfTravel().getAmount()));
                    }
                    totalJourneyFareDetail = !getModifyFlow() ? Utils.getFareBasedOnCurrency(departureFare.getFare().getCurrencyCode(), Double.toString(totalFareString), getCurrencyResponse()) : String.format("%s %s", departureFare.getFare().getCurrencyCode(), NumberUtils.getValueWithRequiredDecimalNumbers(Double.toString(totalFareString), departureFare.getFare().getCurrencyCode()));
                    setTotalJourneyFareAndBroadcast(totalJourneyFareDetail);
                }
            }


            // Interline or code-share journeys and payment confirmation never show the points
            // line.
            if (isInterlineOrCodeShare(flight) || isFromPaymentConfirmation()) {
                tvTotalJourneyPoints.setVisibility(View.GONE);
            } else {

                if (getExtraIsModify() || getIsFromPayNow()) { // from modify flow and from pay now we will show points in base price

                    String totalPointsForFlight = null;

                    if (getExtraCostOfTravel() != null && getExtraCostOfTravel().getBaseAmountForPoints() != null) {
                        // The presenter derives the points from the cost of travel's base amount
                        // for points, and the line appears only when that result parses to a
                        // positive integer.
                        totalPointsForFlight = presenter.getPassengerPoints(getExtraCostOfTravel().getBaseAmountForPoints());
                    }

                    if (totalPointsForFlight != null && !totalPointsForFlight.isEmpty() && (Integer.parseInt((totalPointsForFlight)) > 0)) {

                        int totalPointsForFlightInt = Integer.parseInt(totalPointsForFlight);
                        tvTotalJourneyPoints.setVisibility(View.VISIBLE);

                        double totalBaseCost = getExtraCostOfTravel() != null ? isSourcePaymentConfirmation() ? getCostOfTravelForPaymentConfirmation() : Utils.parseDouble(StringUtils.removeComma(getExtraCostOfTravel().getAmount())) : 0;
                        double baseCostPerPoints = (getExtraCostOfTravel().getAmount() != null ? Utils.parseDouble(StringUtils.removeComma(getExtraCostOfTravel().getBaseAmountForPoints())) : 0);
                        // The cash part is the total cost minus the base amount for points.
                        // Example: a total of "1,000.00" and a base of "600" leave 400 in the fare
                        // currency.
                        double airFareRpint = totalBaseCost - baseCostPerPoints;

                        String basePointsText = "";

                        // The > 0 check above means this first case is the one taken here.
                        if (totalPointsForFlightInt != 0) {
                            basePointsText = String.format("%s %s %s + %s %s", ViewUtils.getResourceValue("Confirm_or"), NumberUtils.getDecimalFormattedValue(Integer.toString(totalPointsForFlightInt)), ViewUtils.getResourceValue("SKY_Confirm_points"), departureFare.getFare().getCurrencyCode(), NumberUtils.getValueWithRequiredDecimalNumbers(Double.toString(airFareRpint), departureFare.getFare().getCurrencyCode()));
                        } else if (airFareRpint != 0.0) {
                            basePointsText = String.format("%s %s + %s %s", "0", ViewUtils.getResourceValue("SKY_Confirm_points"), departureFare.getFare().getCurrencyCode(), NumberUtils.getValueWithRequiredDecimalNumbers(Double.toString(airFareRpint), departureFare.getFare().getCurrencyCode()));
                        } else {
                            basePointsText = String.format("%s %s", "0", ViewUtils.getResourceValue("SKY_Confirm_points"));
                        }

                        tvTotalJourneyPoints.setText(basePointsText);

                    } else {
                        tvTotalJourneyPoints.setVisibility(View.GONE);
                    }

                } else {
                    // Other cash flows show the "or <points> + <tax>" text built above.
                    tvTotalJourneyPoints.setVisibility(View.VISIBLE);
                    tvTotalJourneyPoints.setText(textToShowForPointsIfAny);
                }
            }
        }

        if (summaryFragmentFareSetListener != null) {
            // The payment host gets the total under slot 0 and the points tax under slot 1 as
            // String.valueOf of a double (e.g. "800.0"), plus the raw insurance price under slot 2
            // when there is one. This happens for both layouts.
            summaryFragmentFareSetListener.onFaresSet(new Pair<>(EPSPaymentActivity.refIdArrayForCurrencyConversion[0], String.valueOf(totalFareString)));
            summaryFragmentFareSetListener.onFaresSet(new Pair<>(EPSPaymentActivity.refIdArrayForCurrencyConversion[1], String.valueOf(totalTaxForPoints)));
            if (getInsuranceResponse() != null && getInsuranceResponse().getPrice() != null && !getInsuranceResponse().getPrice().isEmpty()) {
                summaryFragmentFareSetListener.onFaresSet(new Pair<>(EPSPaymentActivity.refIdArrayForCurrencyConversion[2], getInsuranceResponse().getPrice()));
            }

        }
    }

    private void setTotalJourneyFare(String text) {
        // Null-checked because this can run before ButterKnife binds the view.
        if (this.tvTotalJourneyFare != null) {
            this.tvTotalJourneyFare.setText(text);
        }
    }

    /**
     * Each total shown is broadcast too, so listeners always receive the same text that is on
     * screen.
     */
    private void setTotalJourneyFareAndBroadcast(String text) {
        setTotalJourneyFare(text);
        broadcastTotalFare(text);
    }

    /**
     * Builds one custom tab view per flight. Journeys counted as one-way or return get
     * "Payment_departure"/"Payment_return" labels with the flight's departure date. Multicity
     * journeys get "origin - dest" from the search criteria with an ordinal date. The list must be
     * non-null, because the loop reads its size.
     */
    private void setupFlightSummaryTab(List<Flight> flightList) {
        boolean isMultiCityJourney = true;

        if (flightList != null && flightList.size() > 1) {

            // For normal create flow
            if (checkIfNormalCreateFlowFlight(getExtraAvailabilityRequest()))
                isMultiCityJourney = true;
            else
                isMultiCityJourney = false; // for multicity journey, and all other flows
        }


        for (int i = 0; i < flightList.size(); i++) {
            LayoutInflater inflater = LayoutInflater.from(context);
            View customTab = inflater.inflate(R.layout.layout_multicity_payment_flight_info_tab,
                    null);
            TextView cityNamesTV = customTab.findViewById(R.id.cityNames);
            TextView flightDateTV = customTab.findViewById(R.id.travelDate);
            View divider = customTab.findViewById(R.id.divider);
            Typeface typeface = ViewUtils.getRegularTypeface(context);
            // A PNR marked multicity with more than one flight always switches to the origin-dest
            // style, even when the legs form a return.
            isMultiCityJourney = isMulticity() && flightList.size() > 1 ? false : isMultiCityJourney;

            if (isMultiCityJourney) {
                cityNamesTV.setText(ViewUtils.getResourceValue(i == 0 ? "Payment_departure" : "Payment_return"));
                String departureTime = flightList.get(i).getDepartureTime();
                String flightDate = DateUtils.getDate(departureTime, ARRIVAL_DEPARTURE_API_DATE_FORMAT, FLIGHT_LIST_RETURN_VIEW_DATE_FORMAT);

                // A null result from the API format triggers a second parse in month/day/year
                // 12-hour form.
                if (flightDate == null) {
                    flightDate = DateUtils.getDate(departureTime, "M/d/yyyy hh:mm:ss aa", FLIGHT_LIST_RETURN_VIEW_DATE_FORMAT);
                }

                flightDateTV.setText(flightDate);
            } else {
                cityNamesTV.setText(getExtraAvailabilityRequest().getSearchCriteria().get(i).getOrigin() + " - " + getExtraAvailabilityRequest().getSearchCriteria().get(i).getDest());
                String departureTime = getExtraAvailabilityRequest().getSearchCriteria().get(i).getDate();
                String flightDate = DateUtils.getFormattedOrdinalDate(departureTime, ARRIVAL_DEPARTURE_API_DATE_FORMAT);
                // An empty ordinal date triggers a retry with the payment date format.
                if (TextUtils.isEmpty(flightDate)) {
                    flightDate = DateUtils.getFormattedOrdinalDate(departureTime, ARRIVAL_DEPARTURE_PAY_DATE_FORMAT);
                }

                flightDateTV.setText(flightDate);
                flightDateTV.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
            }


            // The last tab has no divider after it.
            if (i == flightList.size() - 1) {
                divider.setVisibility(View.GONE);
            }

            cityNamesTV.setTypeface(typeface);
            flightDateTV.setTypeface(typeface);

            // Tabs exist only after setupWithViewPager, one per pager page, so a missing tab just
            // skips its custom view.
            TabLayout.Tab tabAtIndex = flightSummaryTabLayout.getTabAt(i);
            if (tabAtIndex == null) {
                tabAtIndex = null;
            } else {
                tabAtIndex = flightSummaryTabLayout.getTabAt(i);
            }
            if (tabAtIndex != null) {
                tabAtIndex.setCustomView(customTab);
            }
        }
    }

    private void setupFlightSummaryViewPager(List<Flight> flightList) {
        // The child fragment manager ties the page fragments to this fragment. Each page gets its
        // flight index and the SSR flag.
        pagerAdapter = new BaseFragmentPagerAdapter(getChildFragmentManager());

        for (int i = 0; i < flightList.size(); i++) {
            pagerAdapter.addFragment(FlightSummaryFragment.newInstance(i, getExtraIsComingFromSSR()), "");
        }
        // Missing origins and destinations are filled in before the adapter is set, so the pages
        // and setRouteViews read the completed values.
        updateOriginAndDestinationOfFlight(flightList);
        flightSummaryViewPager.setAdapter(pagerAdapter);

    }

    /**
     * Shows the message only through a host that implements ActivityCommunicator; exceptions are
     * swallowed.
     */
    private void showErrorDialogOfActivity(String message) {

        try {

            if (activityCommunicator != null)
                activityCommunicator.showErrorPopUp(message);

        } catch (Exception e) {
            // hiding exception from user, only used for debugging
        }

    }

    private boolean showMulticityLabelTextView() {
        // The add-pax and optional-extras modify flows show the multicity label instead of the
        // route header.
        return getExtraIsModifyOptionalExtras() || getExtraIsModifyAddPax();
    }

    /**
     * Shows the provided view if it is not null.
     */
    private void showView(@Nullable View view) {
        if (view != null) {
            view.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Collapses the pager and swaps the arrow icon without changing isSummaryExpanded.
     */
    public void collapseSummary() {
        if (flightSummaryViewPager != null) {
            AnimUtils.collapse(flightSummaryViewPager, plusButtonIV, R.drawable.ic_svg_down_arrow_black);
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The cast is unconditional, so attaching to a host that lacks SummaryFragmentViewListener
        // throws ClassCastException.
        summaryListener = (SummaryFragmentViewListener) context;

        if (context instanceof EPSPaymentActivity) {
            // EPSPaymentActivity is cast straight to SummaryFragmentFareSetListener, so that
            // activity must implement it.
            summaryFragmentFareSetListener = (SummaryFragmentFareSetListener) context;
        }

        if (context instanceof ActivityCommunicator) {
            activityCommunicator = (ActivityCommunicator) context;
        }

        if (context instanceof MCCConversionObjectFetcher) {
            mccConversionObjectFetcher = (MCCConversionObjectFetcher) context;
        }

        this.context = context;
    }

    @OnClick(R.id.plusGradeBannerIV)
    public void onBannerImageClicked() {
        onUpgradeBannerClicked(plusGradeBannerIV);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Bundle args = getArguments();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Order matters: views are bound first, initialize builds the summary on those views, the
        // hold-fare views are looked up, and the banner request goes out before the expand state
        // is applied.
        View view = inflater.inflate(R.layout.fragment_summary_view, container, false);

        ButterKnife.bind(this, view);
        initialize();
        initializeForHoldMyFare();
        checkUpgradeToBusinessBannerEligibility();
        isSummaryExpanded = getIsSummaryExpand();

        if (getIsSummaryExpand()) {

            // An expanded summary shows the expand button only on payment confirmation, while a
            // collapsed one clears the tab selection.
            plusButtonIV.setVisibility(isFromPaymentConfirmation() ? View.VISIBLE : View.GONE);
            AnimUtils.expand(flightSummaryViewPager, plusButtonIV, R.drawable.ic_svg_up_arrow_black);

        } else {

            removeDefaultSelection();
        }

        // A conversion already held by the payment host overrides the computed total; otherwise a
        // non-empty converted-amount argument is shown with the equivalent line visible.
        if (summaryFragmentFareSetListener != null && summaryFragmentFareSetListener.isCurrencyChangedSummaryViewFragment() && summaryFragmentFareSetListener.isMCCEnabled()) {
            Pair<String, String> totalAmountTaxAmountPair = summaryFragmentFareSetListener.getConvertedTotalFareAndTaxPoints();

            if (totalAmountTaxAmountPair != null && totalAmountTaxAmountPair.first != null && totalAmountTaxAmountPair.second != null) {
                setFareInNewCurrency(summaryFragmentFareSetListener.getOriginalCurrencyCode(), summaryFragmentFareSetListener.getTotalFareInOriginalCurrency(), summaryFragmentFareSetListener.getToCurrencyCode(), totalAmountTaxAmountPair.first, totalAmountTaxAmountPair.second, "", summaryFragmentFareSetListener.isCurrencyChangedSummaryViewFragment());
            }
        } else if (!getExtraConvertedAmountText().isEmpty()) {
            setTotalJourneyFareAndBroadcast(getExtraConvertedAmountText());
            tvEquivalentValue.setVisibility(View.VISIBLE);
        }

        return view;
    }

    @Override
    public void onDetach() {
        // Only these two callbacks are cleared; summaryListener and summaryFragmentFareSetListener
        // keep their host references.
        super.onDetach();
        activityCommunicator = null;
        mccConversionObjectFetcher = null;
    }

    @OnClick(R.id.expandButtonIV)
    public void onExpandButtonClicked() {
        // Collapsing clears the tab highlight and expanding restores it; the host learns the new
        // state either way.
        if (isSummaryExpanded) {
            isSummaryExpanded = false;
            removeDefaultSelection();
            AnimUtils.collapse(flightSummaryViewPager, plusButtonIV, R.drawable.ic_svg_down_arrow_black);
        } else {
            isSummaryExpanded = true;
            setTabSelection();
            AnimUtils.expand(flightSummaryViewPager, plusButtonIV, R.drawable.ic_svg_up_arrow_black);
        }

        summaryListener.onFlightSummaryExpandButtonClicked(isSummaryExpanded);
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageSelected(int position) {
        // Selecting a page shows the pager, renders that page's route and totals, forces the
        // expanded state and tells the host.
        hideUnHidePager(false);
        setPassengerFlightAndTotalFareDetails(position);
        isSummaryExpanded = true;
        AnimUtils.expand(flightSummaryViewPager, plusButtonIV, R.drawable.ic_svg_up_arrow_black);
        summaryListener.onFlightSummaryExpandButtonClicked(isSummaryExpanded);
    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {
        Logger.print("Test" + tab.getPosition());
    }

    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        // Restores the indicator height that removeDefaultSelection sets to 0.
        flightSummaryTabLayout.setSelectedTabIndicatorHeight(5);
    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {
        Logger.print("Test" + tab.getPosition());
    }

    /**
     * Sets the cost with current currency.
     * It will re-render the information on screen.
     */
    public void setCostWithCurrentCurrency() {
        // The broadcast goes out before the totals are recomputed; any exception is logged and the
        // previous texts stay.
        try {
            broadcastCurrencyConversion();

            setTotalFareView();
            hideRedemptionView();
        } catch (Exception e) {
            Logger.d(e.getMessage());
        }
    }

    /**
     * Sets the total fare converted into the new currency.
     */
    public void setFareInNewCurrency(String originalCurrencyCode, String total, String foreignCurrency, String foreignAmount, String foreignAmountPoints, String foreignCurrencyCodePoints, boolean isEquivalentNeeded) {

        if (Flight.isFareTypeCash()) {

            // Nothing changes for cash fares when foreignAmount is null or empty, apart from the
            // equivalent line's visibility.
            if (foreignAmount != null && !TextUtils.isEmpty(foreignAmount)) {
                String stringToDisplay = String.format("%s %s", foreignCurrency, NumberUtils.getValueWithRequiredDecimalNumbers(foreignAmount, foreignCurrency));

                setTotalJourneyFareAndBroadcast(stringToDisplay);

                // Set equivalent amount.
                if (!StringUtils.isNullOrEmptyWhileTrim(originalCurrencyCode) && !originalCurrencyCode.equalsIgnoreCase(foreignCurrency)) {
                    setEquivalentAmount(equivalentText = getEquivalentAmountOf(originalCurrencyCode, total));
                }

                String currentValueOfTotalJourneyPoints = tvTotalJourneyPoints.getText().toString();
                int removeIndex = currentValueOfTotalJourneyPoints.indexOf("+");

                if (removeIndex != -1) {
                    String pointsString = currentValueOfTotalJourneyPoints.substring(0, removeIndex);

                    if (foreignAmountPoints != null && !foreignAmountPoints.isEmpty()) {
                        NumberUtils.getValueWithRequiredDecimalNumbers(foreignAmountPoints, foreignCurrency);
                    }
                }
            }


        } else {

            String currentValueOfTotalJourneyFare = tvTotalJourneyFare.getText().toString();
            int removeIndex = currentValueOfTotalJourneyFare.indexOf("+");

            // Example: "25,000 Points + USD 350.50" with EUR and "320.1" becomes "25,000 Points +
            // EUR <320.1 formatted>". A text without "+" is left as it is.
            if (removeIndex != -1) {
                String stringToDisplay = currentValueOfTotalJourneyFare.substring(0, removeIndex); // include white space

                if (foreignAmountPoints != null && !foreignAmountPoints.isEmpty()) {
                    stringToDisplay = stringToDisplay + "+ " + foreignCurrency + " " + NumberUtils.getValueWithRequiredDecimalNumbers(foreignAmountPoints, foreignCurrency);
                }
                setTotalJourneyFareAndBroadcast(stringToDisplay);
            }

            String currentValueOfTotalJourneyPoints = tvTotalJourneyPoints.getText().toString();
            int removePointsIndex = currentValueOfTotalJourneyPoints.indexOf(" ");

            if (removePointsIndex != -1) {
                String pointsString = currentValueOfTotalJourneyFare.substring(0, removePointsIndex);
                NumberUtils.getValueWithRequiredDecimalNumbers(foreignAmount, foreignCurrency);
            }
        }

        if (isEquivalentNeeded) {
            tvEquivalentValue.setVisibility(View.VISIBLE);
        } else {
            tvEquivalentValue.setVisibility(View.GONE);
        }
    }

    public void setFeesAndDiscountResponse(EPSFeeAndDiscountResponse feesAndDiscountResponse) {
        this.feesAndDiscountResponse = feesAndDiscountResponse;
    }

    /**
     * The hold-fare box is always made visible, but its texts are written only while no fees
     * response is stored yet. A changed currency shows the converted due amount plus the original
     * amount as an equivalent; otherwise the original amount is shown. A null due amount shows as
     * "0.0".
     */
    public void setHoldMyFareView(EPSFeeAndDiscountResponse feesAndDiscountResponse, String epsHoldMyFareMinimumFeesValue, boolean isCurrencyChanged) {
        holdFareSummaryView.setVisibility(View.VISIBLE);
        if (this.feesAndDiscountResponse == null) {
            this.feesAndDiscountResponse = feesAndDiscountResponse;
            String amount = "0.0";
            if (isCurrencyChanged) {
                tvHoldFeeEquivalentAmount.setVisibility(View.VISIBLE);
                tvPaymentSummaryDesc.setVisibility(View.VISIBLE);
                tvHoldFeeEquivalentAmount.setText(getEquivalentAmountOf(feesAndDiscountResponse.getCurrency(), feesAndDiscountResponse.getPaymentDueBefore() != null ? Double.toString(feesAndDiscountResponse.getPaymentDueBefore()) : "0.0"));
                Object convertedAmount = feesAndDiscountResponse.getConvertedPaymentDueBefore() != null ? NumberUtils.getValueWithRequiredDecimalNumbers(Double.toString(feesAndDiscountResponse.getConvertedPaymentDueBefore())) : Double.valueOf(0.0);
                amount = String.format("%s %s", feesAndDiscountResponse.getConvertedFeeCurrency(), convertedAmount);
            } else {
                tvHoldFeeEquivalentAmount.setVisibility(View.GONE);
                tvPaymentSummaryDesc.setVisibility(View.GONE);
                amount = String.format("%s %s", feesAndDiscountResponse.getCurrency(), feesAndDiscountResponse.getPaymentDueBefore() != null ? NumberUtils.getValueWithRequiredDecimalNumbers(Double.toString(feesAndDiscountResponse.getPaymentDueBefore())) : Double.valueOf(0.0));
            }

            // The "{#}" in the title template is replaced with the minimum fee value supplied by
            // the caller.
            tvPaymentSummaryTitle.setText(ViewUtils.getResourceValue("SummaryCart_holdfare_Info").replace("{#}", epsHoldMyFareMinimumFeesValue));
            tvPaymentSummaryAmount.setText(amount);
        }
    }

    /**
     * Updates the flag only, with no animation; the next button press toggles from this value.
     */
    public void setSummaryExpand(boolean isExpand) {
        isSummaryExpanded = isExpand;
    }

    /**
     * The adapter must exist before setupWithViewPager creates the tabs from it. The custom tab
     * views are applied after that, because setting up the tabs replaces them. The route and
     * totals of the first page are rendered while the pager is hidden.
     */
    public void setUpSummaryView() {
        setupFlightSummaryViewPager(getExtraSearchedFlight());
        flightSummaryTabLayout.setupWithViewPager(flightSummaryViewPager);
        setupFlightSummaryTab(getExtraSearchedFlight());
        hideUnHidePager(true);
        setPassengerFlightAndTotalFareDetails(ONE_WAY_JOURNEY_INDEX);
        wrapTabIndicatorToTitle(flightSummaryTabLayout, 5, 5);

        setTotalFareLayoutBg();
    }

    /**
     * Changes the flight objects in place. Example: with no origin or destination and a fare route
     * "DXB_LHR", origin becomes "DXB" and destination "LHR". A route used for a missing
     * destination must contain "_", because index 1 is read.
     */
    public void updateOriginAndDestinationOfFlight(List<Flight> searchedFlightList) {
        for (int i = 0; i < searchedFlightList.size(); i++) {
            // origin and destination may come null, fall back to the route of the selected fare
            if ((searchedFlightList.get(i).getOrigin() == null || searchedFlightList.get(i).getDest() == null) && searchedFlightList.get(i).getSelectedFare() != null && searchedFlightList.get(i).getSelectedFare().getRoute() != null) {
                String[] splitedRoute = searchedFlightList.get(i).getSelectedFare().getRoute().split("_");
                if (searchedFlightList.get(i).getOrigin() == null) {
                    searchedFlightList.get(i).setOrigin(splitedRoute[0]);
                }
                if (searchedFlightList.get(i).getDest() == null) {
                    searchedFlightList.get(i).setDest(splitedRoute[1]);
                }
            }
        }
    }

    /**
     * This will set Tab Indicator(Underline) width equal to that of the Title(Text in Tab Header),
     * by default the indicator width is same as that of the Tab Header.
     */

    public void wrapTabIndicatorToTitle(TabLayout tabLayout, int externalMargin, int internalMargin) {
        View tabStrip = tabLayout.getChildAt(0);
        if (tabStrip instanceof ViewGroup) {
            ViewGroup tabStripGroup = (ViewGroup) tabStrip;
            int childCount = tabStripGroup.getChildCount();
            for (int i = 0; i < childCount; i++) {
                View tabView = tabStripGroup.getChildAt(i);
                //set minimum width to 0 for instead for small texts, indicator is not wrapped as expected
                tabView.setMinimumWidth(0);
                // set padding to 0 for wrapping indicator as title
                tabView.setPadding(0, tabView.getPaddingTop(), 0, tabView.getPaddingBottom());

                // setting custom margin between tabs
                if (tabView.getLayoutParams() instanceof ViewGroup.MarginLayoutParams) {
                    ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) tabView.getLayoutParams();
                    if (i == 0) {
                        // left
                        setMargin(layoutParams, externalMargin, internalMargin);
                    } else if (i == childCount - 1) {
                        // right
                        setMargin(layoutParams, internalMargin, externalMargin);
                    } else {
                        // internal
                        setMargin(layoutParams, internalMargin, internalMargin);
                    }
                }
            }

            tabLayout.requestLayout();
        }
    }

    /**
     * This will check whether the user is eligible for upgrading to business or not.
     */
    private void checkUpgradeToBusinessBannerEligibility(String pnrOrTicketNumber, String firstPassengerLastName) {

        if (bannerPresenter != null && !TextUtils.isEmpty(pnrOrTicketNumber) && !TextUtils.isEmpty(firstPassengerLastName)) {
            bannerPresenter.getUpgradeBannerEligibilityStatus(pnrOrTicketNumber, firstPassengerLastName);
        }
    }

    /**
     * Optional host contract for error pop-ups and dialog dismissal.
     */
    public interface ActivityCommunicator {

        void showErrorPopUp(String message);

        void dismissDialog();
    }

    /**
     * Contract of the payment host: it receives fare values keyed by reference ids and supplies
     * the MCC state and converted amounts used by onCreateView and setTotalFareView.
     */
    public interface SummaryFragmentFareSetListener {

        void onFaresSet(Pair<String, String> fare);

        boolean isCurrencyChangedSummaryViewFragment();

        boolean isMCCEnabled();

        Pair<String, String> getConvertedTotalFareAndTaxPoints();

        String getOriginalCurrencyCode();

        String getTotalFareInOriginalCurrency();

        String getToCurrencyCode();

    }

    /**
     * Required host contract; onAttach casts every host to it.
     */
    public interface SummaryFragmentViewListener {

        void onFlightSummaryExpandButtonClicked(boolean isExpanded);
    }

    /**
     * Writes into the caller's Bundle when one is given, so any extra flags already in it (calling
     * source, pay-now, modify) stay in effect. The lists are cast to ArrayList, and the
     * payment-confirmation flag is always set.
     */
    public static SummaryViewFragment newInstance(PaymentConfirmationResponse paymentConfirmationResponse, OptionalExtrasResponse optionalExtrasResponse, String totalFareLabelKey, Bundle args) {
        SummaryViewFragment fragment = new SummaryViewFragment();
        if (args == null) {
            args = new Bundle();
        }
        args.putParcelable(EXTRA_AVAILABILITY_API_REQUEST, paymentConfirmationResponse.getSearchRequest());
        args.putParcelableArrayList(EXTRA_FREQUENT_FLYERS, (ArrayList<? extends Parcelable>) paymentConfirmationResponse.getFrequentFlyerMember());
        args.putParcelableArrayList(EXTRA_PASSENGER_LIST, (ArrayList<? extends Parcelable>) paymentConfirmationResponse.getPassengerList());
        args.putParcelable(EXTRA_PNR_INFORMATION, paymentConfirmationResponse.getPnrInformation());
        args.putParcelableArrayList(EXTRA_PASSENGER_FARE_DETAILS, (ArrayList<? extends Parcelable>) paymentConfirmationResponse.getPassengerFareDetails());
        args.putParcelableArrayList(EXTRA_SEARCHED_FLIGHT, (ArrayList<? extends Parcelable>) paymentConfirmationResponse.getSelectedFlights());
        args.putSerializable(EXTRA_OPTIONAL_EXTRAS, optionalExtrasResponse);
        args.putParcelable(EXTRA_INSURANCE_RESPONSE, paymentConfirmationResponse.getSelectedinsuranceQuotes());
        args.putParcelable(EXTRA_COST_OF_TRAVEL, paymentConfirmationResponse.getCostOfTravel());
        args.putBoolean(EXTRA_IS_FROM_PAYMENT_CONFIRMATION, true);
        args.putString(EXTRA_TOTAL_LABEL_CMS_KEY, totalFareLabelKey);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * The getters below dereference getArguments() directly; both factories call setArguments, so
     * fragments created through them always have it.
     */
    public PnrInformation getPnrInformation() {
        return getArguments().getParcelable(EXTRA_PNR_INFORMATION);
    }

    public List<FrequentFlyerMember> getFrequentFlyers() {
        return getArguments().getParcelableArrayList(EXTRA_FREQUENT_FLYERS);
    }

    public AvailabilityRequest getExtraAvailabilityRequest() {
        return getArguments().getParcelable(EXTRA_AVAILABILITY_API_REQUEST);
    }

    public List<PassengerList> getExtraPassengerList() {
        return getArguments().getParcelableArrayList(EXTRA_PASSENGER_LIST);
    }

    public InsuranceResponse getInsuranceResponse() {
        return getArguments().getParcelable(EXTRA_INSURANCE_RESPONSE);
    }

    public CostOfTravel getExtraCostOfTravel() {
        return getArguments().getParcelable(EXTRA_COST_OF_TRAVEL);
    }

    public List<Flight> getExtraSearchedFlight() {
        return getArguments().getParcelableArrayList(EXTRA_SEARCHED_FLIGHT);
    }

    public OptionalExtrasResponse getOptionalExtrasResponse() {
        return (OptionalExtrasResponse) getArguments().getSerializable(EXTRA_OPTIONAL_EXTRAS);
    }

    public boolean getIsBottomSheetMode() {
        return getArguments().getBoolean(EXTRA_IS_BOTTOM_SHEET_MODE, false);
    }

    /**
     * @return whether the summary fragment is being used for pay now.
     */
    public boolean getIsFromPayNow() {
        return getArguments().getBoolean(EXTRA_FROM_PAY_NOW, false);
    }

    /**
     * Defaults to true, so summaries from the payment-confirmation factory start expanded unless
     * the passed Bundle says otherwise.
     */
    public boolean getIsSummaryExpand() {
        return getArguments().getBoolean(EXTRA_IS_EXPAND, true);
    }

    public Flight getSelectedDepartureFlightExtra() {
        return getArguments().getParcelable(EXTRA_SELECTED_DEPARTURE_FLIGHT);
    }

    public FareType getSelectedFareType() {
        return getArguments().getParcelable(EXTRA_SELECTED_FARE_TYPE);
    }

    public boolean getExtraIsModify() {
        return getArguments().getBoolean("extra_is_modify", false);
    }

    public boolean getExtraIsModifyAddPax() {
        return getArguments().getBoolean("extra_is_modify_add_pax", false);
    }

    public boolean isFromPaymentConfirmation() {
        return getArguments().getBoolean(EXTRA_IS_FROM_PAYMENT_CONFIRMATION, false);
    }

    public boolean getExtraIsModifyOptionalExtras() {
        return getArguments().getBoolean("extra_is_modify_optional_extras", false);
    }

    public boolean getExtraComingFromIROPS() {
        return getArguments().getBoolean("extra_modifyirops", false);
    }

    public List<PassengerFareDetail> getPassengerFareDetailsList() {
        return getArguments().getParcelableArrayList(EXTRA_PASSENGER_FARE_DETAILS);
    }

    public boolean getExtraIsComingFromSSR() {
        return getArguments().getBoolean(EXTRA_IS_FROM_SSR, false);
    }

    /**
     * Neither factory writes EXTRA_PAX_DETAILS; it has a value only when a caller-supplied Bundle
     * holds it.
     */
    public List<PassengerList> getIROPsPaxDetails() {
        return getArguments().getParcelableArrayList(EXTRA_PAX_DETAILS);
    }

    /**
     * True when any one of the modify, add-pax, optional-extras, pay-now or IROPS flags is set;
     * such flows show amounts formatted directly instead of passing them through currency
     * conversion.
     */
    public boolean getModifyFlow() {
        return getExtraIsModify() || getExtraIsModifyAddPax() || getExtraIsModifyOptionalExtras() || getIsFromPayNow() || getExtraComingFromIROPS() || getExtraIsModifyAddPax();
    }
}
