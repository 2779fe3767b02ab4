package com.alviren.booking.ui.selectextras.landing.view;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Parcelable;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import com.alviren.booking.AlviRenApp;
import com.alviren.booking.R;
import com.alviren.booking.api.models.Flight;
import com.alviren.booking.api.models.OlciPassengerList;
import com.alviren.booking.api.models.OlciSelectExtrasResponse;
import com.alviren.booking.api.models.PassengerList;
import com.alviren.booking.api.responses.InsuranceResponse;
import com.alviren.booking.api.responses.OlciCheckinResponse;
import com.alviren.booking.api.responses.OlciSelectUpdateResponse;
import com.alviren.booking.api.responses.OptionalExtrasResponse;
import com.alviren.booking.api.responses.PaxDetailsResponse;
import com.alviren.booking.api.responses.SavedCardsResponse;
import com.alviren.booking.api.responses.SelectExtrasResponse;
import com.alviren.booking.api.responses.eps.EPSProcessPaymentResponse;
import com.alviren.booking.ui.activities.BaseNavDrawerActivity;
import com.alviren.booking.ui.epspayment.card.view.EPSSecurePageActivity;
import com.alviren.booking.ui.epspayment.landing.view.EPSPaymentActivity;
import com.alviren.booking.ui.flightlisting.presenter.FlightListFragmentPresenterImpl;
import com.alviren.booking.ui.flightsearch.searchflight.FlightSearchActivity;
import com.alviren.booking.ui.fragments.SummaryBottomSheetFragment;
import com.alviren.booking.ui.home.view.HomeActivity;
import com.alviren.booking.ui.listeners.VectorDrawableInterface;
import com.alviren.booking.ui.mcc.MCCConversionObjectFetcher;
import com.alviren.booking.ui.mcc.view.MCCView;
import com.alviren.booking.ui.modify.changeDate.view.ChangeDateConfirmActivity;
import com.alviren.booking.ui.modify.interfaces.ServiceUpdateView;
import com.alviren.booking.ui.olci.offerslanding.view.OLCIUpgradeOffersLandingActivity;
import com.alviren.booking.ui.olci.olcilanding.model.OLCIUpgradeWrapper;
import com.alviren.booking.ui.olci.olciselectpax.viewholder.OlciExtrasPaxTripListViewHolder;
import com.alviren.booking.ui.olci.review.view.OlciReviewActivity;
import com.alviren.booking.ui.payment.landing.view.PaymentActivity;
import com.alviren.booking.ui.selectextras.landing.interfaces.ExtraItemListener;
import com.alviren.booking.ui.selectextras.landing.presenter.interfaces.SelectExtraPresenter;
import com.alviren.booking.ui.selectextras.landing.view.interfaces.SelectExtraView;
import com.alviren.booking.ui.selectextras.landing.viewholders.BaggageViewHolder;
import com.alviren.booking.ui.selectextras.landing.viewholders.IfeHeaderViewHolder;
import com.alviren.booking.ui.selectextras.landing.viewholders.MealsViewHolder;
import com.alviren.booking.ui.selectextras.seat.view.SeatMapActivity;
import com.alviren.booking.ui.summary.SummaryViewFragment;
import com.alviren.booking.ui.views.ConfirmationPopUpDialog;
import com.alviren.booking.ui.views.ErrorPopUpDialog;
import com.alviren.booking.ui.views.HoldMyFarePopUpDialog;
import com.alviren.booking.ui.views.OlciRestrictionPopUpDialog;
import com.alviren.booking.ui.views.dialog.DialogActionCloseListener;
import com.alviren.booking.utils.FileUtils;
import com.alviren.booking.utils.Logger;
import com.alviren.booking.utils.StringUtils;
import com.alviren.booking.utils.ViewUtils;
import com.alviren.booking.utils.collection.CollectionUtil;
import com.alviren.booking.utils.resource.AppResourceFile;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.google.firebase.analytics.FirebaseAnalytics;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SelectExtrasActivity extends BaseNavDrawerActivity implements
        BaseNavDrawerActivity.ContentVIewInflationListener,
        SelectExtraView,
        ExtraItemListener,
        SummaryBottomSheetFragment.FareSummaryFragmentListener,
        ConfirmationPopUpDialog.ConfirmationPopUpDialogListener,
        VectorDrawableInterface, ErrorPopUpDialog.ErrorPopUpDialogListener,
        SummaryViewFragment.SummaryFragmentViewListener,
        OlciExtrasPaxTripListViewHolder.OlciExtrasPaxTripListViewHolderListener,
        BaggageViewHolder.BaggageItemHolderListener,
        MealsViewHolder.MealsItemHolderListener,
        IfeHeaderViewHolder.IfeHeaderHolderListener,
        ServiceUpdateView,
        MCCView,
        MCCConversionObjectFetcher, OlciRestrictionPopUpDialog.OlciRestrictionPopUpDialogListener,
        HoldMyFarePopUpDialog.HoldFareDialogListener, DialogActionCloseListener,
        ChooseSeatDialogFragment.SeatSelectionBottomSheetListener {

    private boolean isModifyIROPS;
    private boolean isSeatChange;
    private boolean isInsuranceChecked = false;
    /**
     * Starts true, so Cover Genius shows until it is switched off through setShowCoverGenius.
     */
    private boolean isShowCoverGenius = true;

    boolean isExtrasLoaded;
    private ErrorPopUpDialog erroDialog;
    private boolean isFromSkipButton = false;
    private OlciCheckinResponse checkinResponse;
    /**
     * Passed to getSeatMapSegmentsToExclude when opening the seat map in manage-ancillary mode.
     */
    Map<String, Map<String, String>> nestedStringMap = new HashMap<>();
    private OlciSelectExtrasResponse olciSelectExtrasResponse;
    private OlciSelectUpdateResponse olciSelectUpdateResponse;
    private String changeID;

    /**
     * Starts empty rather than null, so readers can use it before a total is known.
     */
    private String totalAmountFareWithCurrency = "";

    private PaxDetailsResponse paxDetailsResponse;
    private SavedCardsResponse savedCardsResponse;
    private boolean isModify;
    private boolean isDeparture;
    /**
     * Filled only in manage-ancillary mode by populateInitialPassengerDetails.
     */
    private List<PassengerList> initialPassengerDetails;
    private PaxDetailsResponse paxDetailsResponseBeforeModification;
    private boolean isModifyChangeDate;

    private Button addAssistButton;
    private TextView assistDescription;
    private TextView assistFareTV;
    private ImageView assistIconIV;
    private LinearLayout assistLL;
    private TextView assistTitle;
    private LinearLayout baggageLL;
    private BottomSheetDialogFragment bottomSheetDialogFragment;
    private CheckBox insuranceCB;
    private InsuranceResponse insuranceResponse;
    private boolean isGDS;
    private boolean isOlci;
    private OptionalExtrasResponse optionalExtrasResponse;
    private SelectExtraPresenter presenter;
    private SelectExtrasResponse selectExtrasResponse;

    /**
     * Logs nothing when there is no insurance extra. Currency, name and brand come from the first
     * selected flight only.
     */
    private void logInsuranceSelectionEvent() {
        InsuranceResponse insuranceResponse = getInsuranceExtra();
        if (insuranceResponse != null) {
            final Bundle bundle = new Bundle();
            try {
                bundle.putString(FirebaseAnalytics.Param.ITEM_ID, insuranceResponse.getProcessCode());
                bundle.putString(FirebaseAnalytics.Param.ITEM_CATEGORY, "Insurance");
                bundle.putString(FirebaseAnalytics.Param.PRICE, insuranceResponse.getPrice());
                bundle.putString(FirebaseAnalytics.Param.QUANTITY, "1");
                if (paxDetailsResponse != null) {
                    bundle.putString(FirebaseAnalytics.Param.ITEM_VARIANT, getVariant(paxDetailsResponse));
                    Flight flight = null;
                    if (paxDetailsResponse.getSelectedFlights().size() > 0) {
                        flight =
                                paxDetailsResponse.getSelectedFlights().get(0);
                    }
                    if (flight != null) {
                        bundle.putString(FirebaseAnalytics.Param.CURRENCY, flight.getCurrencyCode());
                        // For example, origin "DXB", destination "BOM" and cabin code "Y" give
                        // "DXBBOM-Y".
                        bundle.putString(FirebaseAnalytics.Param.ITEM_NAME, flight.getOrigin() + flight.getDest() + "-" + getCabinCode(flight));
                        bundle.putString(FirebaseAnalytics.Param.ITEM_BRAND, flight.getSelectedFare().getFareTypeName());
                    }
                }
            }catch (Exception e){

            }
            // The event is posted to the calling thread's message queue, so it is logged after the
            // current work finishes.
            new Handler().post(new Runnable() {
                @Override
                public void run() {
                    FirebaseAnalytics.getInstance(SelectExtrasActivity.this).logEvent("select_extra_insurance", bundle);
                }
            });
        }
    }

    /**
     * Huawei builds skip review logging.
     */
    private void logReview() {
        if (AlviRenApp.isHuaweiBuild())
            return;

        try {
            // Runs on its own thread so logging does not hold up navigation. The catch covers only
            // starting the thread, not errors inside logReviewEvent.
            new Thread(this::logReviewEvent).start();

        } catch (Exception e) {
            Logger.e(e.getMessage());
        }
    }

    /**
     * Static accessors take the activity explicitly, giving code that holds only an activity
     * reference access to these private fields.
     */
    static PaxDetailsResponse getPaxDetailsResponse(SelectExtrasActivity activity) {
        return activity.paxDetailsResponse;
    }

    /**
     * Stores the insurance quote only while the checkbox is ticked and clears it to null
     * otherwise. Needs paxDetailsResponse and insuranceCB to be set.
     */
    private void manageData() {
        paxDetailsResponse.setSelectedinsuranceQuotes(insuranceCB.isChecked() ? insuranceResponse : null);
    }

    static SelectExtraPresenter getPresenter(SelectExtrasActivity activity) {
        return activity.presenter;
    }

    /**
     * The saved card is added only when one exists. Currency conversion is passed only outside the
     * modify flow.
     */
    private void navigateToEpsPaymentActivity(String redirectUrl) {
        Intent intent = new Intent(this, EPSPaymentActivity.class);
        intent.putExtra("paymentUrl", redirectUrl);
        intent.putExtra("extra_checkin", checkinResponse);
        intent.putExtra("is_checkin", isOlci);
        if (savedCardsResponse != null) {
            intent.putExtra("extra_savedCard", savedCardsResponse);
        }
        if (!getIsModifyFlow()) {
            intent.putExtra("extra_currency_conversion", (Parcelable) getCurrencyResponse());
        }
        startActivity(intent);
    }

    /**
     * SINGLE_TOP with CLEAR_TOP reuses a flight search already on the stack and closes every
     * screen above it.
     */
    private void navigateToFlightSearchScreen() {
        Intent intent = new Intent(this, FlightSearchActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
    }

    /**
     * CLEAR_TOP alone closes the screens above an existing home screen. Under the standard launch
     * mode the home screen itself is recreated.
     */
    private void navigateToHome() {
        Intent i = new Intent(this, HomeActivity.class);
        i.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(i);
    }

    /**
     * Any failure while building or starting the offers screen is ignored, and the user stays on
     * this screen.
     */
    private void navigateToOffersLandingPage() {
        try {
            Intent intent = new Intent(this, OLCIUpgradeOffersLandingActivity.class);
            intent.putExtra("extras_check_in_response", checkinResponse);
            OLCIUpgradeWrapper olciUpgradeWrapper = new OLCIUpgradeWrapper(getOLCIUpgradeOffer(), null);
            intent.putExtra("extras_upgrade_wrapper", olciUpgradeWrapper);
            startActivity(intent);
        } catch (Exception ignored) {
        }
    }

    private void navigateToOlciReviewPage() {
        Intent intent = new Intent(this, OlciReviewActivity.class);
        intent.putExtra("extra_is_modify", getIsModifyFlow());
        intent.putExtra("is_seatchange", isSeatChange);
        intent.putExtra("is_checkin", isOlci);
        startActivity(intent);
    }

    /**
     * New bookings go to payment. Modify and IROPS flows go to the change-date confirmation screen
     * with the pre-modification passenger details.
     */
    private void navigateToPaymentActivity() {
        if (!isModify && !isModifyIROPS) {
            Intent i = new Intent(this, PaymentActivity.class);
            if (!isComingFromMultiCity()) {
                i.putExtra("extra_select_extra_response", (Parcelable) presenter.getUpdatedResponse(selectExtrasResponse));
            } else {
                // local conversion of currency for multi city flow
                FlightListFragmentPresenterImpl flightListPresenter = new FlightListFragmentPresenterImpl(null);
                HashMap conversionMap = (HashMap) FileUtils.readObjectFromFile(AppResourceFile.CONVERSIONS.getFileName());
                List<Flight> flightsList = selectExtrasResponse.getSelectedFlights();
                flightListPresenter.updateListWithFareTypePointsAndSecurityToken(conversionMap, flightsList, null);
                i.putExtra("extra_select_extra_response", (Parcelable) presenter.getUpdatedPassengerResponse(selectExtrasResponse));
            }
            i.putExtra("extra_optional_extras", optionalExtrasResponse);
            i.putExtra("extra_savedCard", savedCardsResponse);
            i.putExtra("extra_coming_from_multicity", isComingFromMultiCity());
            i.putExtra("is_checkin", isOlci);

            startActivity(i);
            // Progress is hidden only after the next screen has been requested.
            hideProgress();
        } else {
            Intent i = new Intent(this, ChangeDateConfirmActivity.class);
            i.putExtra("extra_select_extra_response", (Parcelable) presenter.getUpdatedResponse(selectExtrasResponse));
            i.putExtra("extra_optional_extras", optionalExtrasResponse);
            i.putExtra("extra_is_departure", isDeparture());
            i.putExtra("extra_retrieve_pnr_response", (Parcelable) getExtraRetrievePnrResponse());
            i.putExtra("extra_is_modify_add_pax", getExtraIsModifyAddPax());
            i.putExtra("extra_is_modify_optional_extras", getExtraIsModifyOptionalExtra());
            i.putExtra("extra_pax_details", (Parcelable) paxDetailsResponseBeforeModification);
            i.putExtra("extra_savedCard", savedCardsResponse);
            i.putExtra("extra_flight_pos", getFlightPos());
            i.putExtra("extra_modifyirops", isModifyIROPS);
            i.putExtra("extra_coming_from_multicity", isComingFromMultiCity());
            i.putExtra("extra_is_modify_change_dtae", isModifyChangeDate);

            // The dropped-insurance reason is attached only when it is not blank.
            String dropReason = getDropReasonKey();
            if (!StringUtils.isNullOrEmptyWhileTrim(dropReason))
                i.putExtra("extra_dropped_insurance", dropReason);

            startActivity(i);
            hideProgress();
        }
    }

    /**
     * Started for a result with request code 0. Excluded segments are sent only in
     * manage-ancillary mode, and the seat change and seat pricing flags only for check-in.
     */
    private void navigateToSeatMap() {
        Intent intent = new Intent(this, SeatMapActivity.class);
        intent.putExtra("extra_allow_only_manage_ancillary", getIsAllowOnlyManageAncillary());
        intent.putExtra("extra_pax_details", (Parcelable) paxDetailsResponse);
        intent.putExtra("extra_optional_extras", optionalExtrasResponse);
        if (getIsAllowOnlyManageAncillary()) {
            intent.putExtra("extra_seat_segments_to_exclude", (Serializable) getSeatMapSegmentsToExclude(nestedStringMap));
        }
        intent.putExtra("extra_checkin", checkinResponse);
        intent.putExtra("extras_ssr", (Parcelable) olciSelectExtrasResponse);
        intent.putExtra("is_checkin", isOlci);
        intent.putExtra("extra_is_modify_flow", getIsModifyFlow());
        intent.putExtra("olci_pax", olciSelectUpdateResponse);
        intent.putExtra("extra_change_id", changeID);
        intent.putExtra("extra_currency_conversion", (Parcelable) getCurrencyResponse());
        intent.putExtra("extra_currency_changed", isCurrencyChanged());
        if (isOlci) {
            intent.putExtra("is_seatchange", isSeatChange);
            intent.putExtra("extra_seat_pricing_enabled", isSeatPricingEnabled());
        }

        startActivityForResult(intent, 0);
    }

    private void navigateToSecurePage(String url) {
        Intent i = new Intent(this, EPSSecurePageActivity.class);
        i.putExtra("extra_gateway_url", url);
        i.putExtra("extra_is_external_payment_gateway", true);
        // The bypass flag is sent as the string "N", not as a boolean.
        i.putExtra("extra_is_bypassflow_allowed", "N");
        i.putExtra("extra_checkin", checkinResponse);
        i.putExtra("extra_select_extra_response", (Parcelable) presenter.getUpdatedResponse(selectExtrasResponse));
        i.putExtra("extra_optional_extra", optionalExtrasResponse);
        i.putExtra("extra_insurance", (Parcelable) insuranceResponse);
        i.putExtra("extra_is_modify", isModify);
        startActivity(i);
    }

    static String getTotalAmountFareWithCurrency(SelectExtrasActivity activity) {
        return activity.totalAmountFareWithCurrency;
    }

    static void setBottomSheetDialogFragment(SelectExtrasActivity activity, BottomSheetDialogFragment bottomSheetDialogFragment) {
        activity.bottomSheetDialogFragment = bottomSheetDialogFragment;
    }

    /**
     * Only check-in (isOlci) clicks do anything here. The random-seat and choose-seat prompts
     * appear only when seat pricing is on, seat quotes exist and the random-seat consent has not
     * been shown yet. Every other path opens the assist info dialog when there is assist info,
     * otherwise logs the review and opens the check-in review page.
     */
    private View.OnClickListener paymentOnClickListener() {
        return new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (getIsOlci()) {
                    // Blocks repeated taps before any dialog or navigation can start twice.
                    invokeDisableMultipleClicks(SelectExtrasActivity.this);
                    OlciSelectExtrasResponse olciSelectExtras = getOlciSelectExtrasResponse(SelectExtrasActivity.this);
                    if (getPresenter(SelectExtrasActivity.this).isSeatPricingFlowEnabled(olciSelectExtras, getCheckinResponse2(SelectExtrasActivity.this))) {
                        if (isSeatQuotesAvailableOf(SelectExtrasActivity.this)) {
                            // Clears the skip flag so the steps that follow treat this as the
                            // payment button, not the skip button.
                            setIsFromSkipButton(SelectExtrasActivity.this, false);

                            // These counts are worked out before the consent check, although only
                            // the branch for unshown consent uses them.
                            int paxCount = getPresenter(SelectExtrasActivity.this).getCheckInPaxCount(getOlciSelectExtrasResponse(SelectExtrasActivity.this));
                            int paxEligibleLegCount = getPresenter(SelectExtrasActivity.this).getEligibleLegCountForRandomSeat(getOlciSelectExtrasResponse(SelectExtrasActivity.this), getCheckinResponse2(SelectExtrasActivity.this));

                            Map<String, List<OlciPassengerList>> passengerListMapEligibleForSeatSelection = getPresenter(SelectExtrasActivity.this).getPassengerListMapForSeat(getOlciSelectExtrasResponse(SelectExtrasActivity.this), getCheckinResponse2(SelectExtrasActivity.this));

                            boolean isAllPaxAvailableForSeatSelection = getPresenter(SelectExtrasActivity.this).isAllPaxAvailableForSeatSelection(paxCount, paxEligibleLegCount, passengerListMapEligibleForSeatSelection);
                            boolean isAnyPaxAvailableForSeatSelection = getPresenter(SelectExtrasActivity.this).isAnyPaxAvailableForSeatSelection(passengerListMapEligibleForSeatSelection);

                            if (isRandomSeatConsentShownOf(SelectExtrasActivity.this)) {
                                if (isAssistInfoToShow()) {
                                    relayShowAssistInfoDialog(SelectExtrasActivity.this);
                                } else {
                                    relayLogReview(SelectExtrasActivity.this);
                                    relayNavigateToOlciReviewPage(SelectExtrasActivity.this);
                                }
                            } else {
                                // With no passenger eligible for a seat, the seat prompts are
                                // skipped and the flow continues as if consent had been given.
                                if (isAnyPaxAvailableForSeatSelection) {
                                    // Random seat is offered only when every passenger is eligible
                                    // on every eligible leg. A partial match gets the choose-seat
                                    // dialog instead.
                                    if (isAllPaxAvailableForSeatSelection) {
                                        relayShowRandomSeatSelectionPopUpDialog(SelectExtrasActivity.this);
                                    } else {
                                        relayShowChooseSeatPopUpDialog(SelectExtrasActivity.this);
                                    }
                                } else {
                                    if (isAssistInfoToShow()) {
                                        relayShowAssistInfoDialog(SelectExtrasActivity.this);
                                    } else {
                                        relayLogReview(SelectExtrasActivity.this);
                                        relayNavigateToOlciReviewPage(SelectExtrasActivity.this);
                                    }
                                }
                            }
                        } else {
                            if (isAssistInfoToShow()) {
                                relayShowAssistInfoDialog(SelectExtrasActivity.this);
                            } else {
                                relayLogReview(SelectExtrasActivity.this);
                                relayNavigateToOlciReviewPage(SelectExtrasActivity.this);
                            }
                        }
                    } else {
                        if (isAssistInfoToShow()) {
                            relayShowAssistInfoDialog(SelectExtrasActivity.this);
                        } else {
                            relayLogReview(SelectExtrasActivity.this);
                            relayNavigateToOlciReviewPage(SelectExtrasActivity.this);
                        }
                    }
                }
            }
        };
    }

    /**
     * Each passenger is wrapped in a new PassengerList, so the snapshot holds separate objects
     * from those in paxDetailsResponse. The snapshot is built only in manage-ancillary mode and is
     * left untouched otherwise.
     */
    private void populateInitialPassengerDetails() {
        // Keeps a copy of the passengers as they were before any change
        if (getIsAllowOnlyManageAncillary()) {
            initialPassengerDetails = new ArrayList<>();
            for (PassengerList passengerList : paxDetailsResponse.getPassengerList()) {
                PassengerList newPassengerList = new PassengerList(passengerList);
                initialPassengerDetails.add(newPassengerList);
            }
        }
    }

    /**
     * A seat change goes straight to the confirm call and ignores the payment response status.
     */
    private void processPaymentValidation(EPSProcessPaymentResponse paymentResponse) {

        if (isSeatChange) {
            showProgress();
            presenter.callConfirmApi();
        } else {

            // A 200 is treated as success only when it carries a non-empty redirect URL. A 200
            // without one shows the general error from the EPS exception lookup.
            if (paymentResponse.getStatusCode() == 200) {
                if (paymentResponse.getPgResponse() != null && paymentResponse.getPgResponse().getRedirectURL() != null && !paymentResponse.getPgResponse().getRedirectURL().isEmpty()) {
                    navigateToEpsPaymentActivity(paymentResponse.getPgResponse().getRedirectURL());
                } else {

                    String cmsKey = ViewUtils.getEpsExceptionValue("Alert_flight_general_error");
                    String description = getResourceValueOf(cmsKey);
                    erroDialog = new ErrorPopUpDialog(this, this, description);
                    // The dialog is not shown while the activity is finishing, because showing a
                    // window for a closing activity fails.
                    if (!isFinishing()) {
                        erroDialog.show();
                    }

                }
            } else {
                // Any other status uses the CMS key of the first error and falls back to the
                // general error key. The errors list must hold at least one entry, or get(0)
                // throws.
                String cmsKey = "Alert_flight_general_error";
                if (paymentResponse.getErrors().get(0).getCmskey() != null) {
                    cmsKey = paymentResponse.getErrors().get(0).getCmskey();
                }
                String description = getResourceValueOf(cmsKey);
                erroDialog = new ErrorPopUpDialog(this, this, description);
                if (!isFinishing()) {
                    erroDialog.show();
                }

            }
        }
    }

    /**
     * Dismisses the error dialog, then reopens assist selection by clicking the assist button in
     * code.
     */
    ErrorPopUpDialog.ErrorPopUpDialogListener errorOkListener2 = new ErrorPopUpDialog.ErrorPopUpDialogListener() {
        @Override
        public void onErrorOkButtonClicked() {
            invokeDismissErrorDialog(SelectExtrasActivity.this);
            getAddAssistButton(SelectExtrasActivity.this).performClick();
        }
    };

    static void setIsFromSkipButton(SelectExtrasActivity activity, boolean isFromSkipButton) {
        activity.isFromSkipButton = isFromSkipButton;
    }

    static void setInsuranceChecked(SelectExtrasActivity activity, boolean isInsuranceChecked) {
        activity.isInsuranceChecked = isInsuranceChecked;
    }

    static void setShowCoverGenius(SelectExtrasActivity activity, boolean isShowCoverGenius) {
        activity.isShowCoverGenius = isShowCoverGenius;
    }

    /**
     * Null views are skipped, so callers may pass views that were never bound.
     */
    private void setAllCaps(boolean allCaps, TextView... textViews) {
        for (TextView textView : textViews) {
            if (textView != null) {
                textView.setAllCaps(allCaps);
            }
        }
    }

    private void setAssistCMSKeys() {
        assistTitle.setText(getResourceValueOf("Extras_assist_title"));
        assistDescription.setText(getResourceValueOf("Extras_assist_subTitle"));
        addAssistButton.setText(getResourceValueOf("Extras_edit"));
        assistIconIV.setImageDrawable(getVectorDrawable(R.drawable.svg_extras_assist));
    }

    /**
     * The presenter gets assist quotes only when the check-in response has a non-empty list of
     * them.
     */
    private void setAssistPager() {
        if (olciSelectExtrasResponse != null && !CollectionUtil.isNullOrEmpty(olciSelectExtrasResponse.getAssistQuotes())) {
            presenter.setAssistQuotes(olciSelectExtrasResponse);
        }
    }

    /**
     * The fare text is always hidden. The section shows only when the presenter reports assist
     * info.
     */
    private void setAssistViews() {
        setAssistCMSKeys();
        assistFareTV.setVisibility(View.GONE);
        assistLL.setVisibility(presenter.isAssistInfoAvailable() ? View.VISIBLE : View.GONE);
    }

    /**
     * Baggage is hidden for GDS bookings and shown for all others.
     */
    private void setBaggageVisibilityForGDS() {
        baggageLL.setVisibility(isGDS() ? View.GONE : View.VISIBLE);
    }
}
