package com.alviren.booking.ui.selectextras.landing.view;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Parcelable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import com.alviren.booking.AlviRenApp;
import com.alviren.booking.R;
import com.alviren.booking.analytics.AnalyticsUtils;
import com.alviren.booking.api.models.Flight;
import com.alviren.booking.api.models.IfeInfo;
import com.alviren.booking.api.models.OlciCheckInFlight;
import com.alviren.booking.api.models.OlciCheckInLeg;
import com.alviren.booking.api.models.OlciSelectExtrasResponse;
import com.alviren.booking.api.models.PassengerList;
import com.alviren.booking.api.requests.AvailabilityRequest;
import com.alviren.booking.api.responses.InsuranceResponse;
import com.alviren.booking.api.responses.OlciCheckinResponse;
import com.alviren.booking.api.responses.OptionalExtrasResponse;
import com.alviren.booking.api.responses.PaxDetailsResponse;
import com.alviren.booking.api.responses.RetrievePnrResponse;
import com.alviren.booking.api.responses.SavedCardsResponse;
import com.alviren.booking.api.responses.SelectExtrasResponse;
import com.alviren.booking.ui.activities.BaseNavDrawerActivity;
import com.alviren.booking.ui.epspayment.landing.view.EPSPaymentActivity;
import com.alviren.booking.ui.flightlisting.presenter.FlightListFragmentPresenterImpl;
import com.alviren.booking.ui.fragments.SummaryBottomSheetFragment;
import com.alviren.booking.ui.listeners.VectorDrawableInterface;
import com.alviren.booking.ui.mcc.MCCConversionObjectFetcher;
import com.alviren.booking.ui.mcc.view.MCCView;
import com.alviren.booking.ui.modify.changeDate.view.ChangeDateConfirmActivity;
import com.alviren.booking.ui.modify.interfaces.ServiceUpdateView;
import com.alviren.booking.ui.olci.olciselectpax.viewholder.OlciExtrasPaxTripListViewHolder;
import com.alviren.booking.ui.selectextras.landing.interfaces.ExtraItemListener;
import com.alviren.booking.ui.selectextras.landing.presenter.interfaces.SelectExtraPresenter;
import com.alviren.booking.ui.selectextras.landing.view.interfaces.SelectExtraView;
import com.alviren.booking.ui.selectextras.landing.viewholders.BaggageViewHolder;
import com.alviren.booking.ui.selectextras.landing.viewholders.IfeHeaderViewHolder;
import com.alviren.booking.ui.selectextras.landing.viewholders.MealsViewHolder;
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
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class SelectExtrasActivity extends BaseNavDrawerActivity
        implements BaseNavDrawerActivity.ContentVIewInflationListener, SelectExtraView, ExtraItemListener
        , SummaryBottomSheetFragment.FareSummaryFragmentListener
        , ConfirmationPopUpDialog.ConfirmationPopUpDialogListener,
        VectorDrawableInterface, ErrorPopUpDialog.ErrorPopUpDialogListener
        , SummaryViewFragment.SummaryFragmentViewListener
        , OlciExtrasPaxTripListViewHolder.OlciExtrasPaxTripListViewHolderListener
        , BaggageViewHolder.BaggageItemHolderListener,
        MealsViewHolder.MealsItemHolderListener, IfeHeaderViewHolder.IfeHeaderHolderListener
        , ServiceUpdateView, MCCView, MCCConversionObjectFetcher, OlciRestrictionPopUpDialog.OlciRestrictionPopUpDialogListener
        , HoldMyFarePopUpDialog.HoldFareDialogListener, DialogActionCloseListener,
        ChooseSeatDialogFragment.SeatSelectionBottomSheetListener {

    /**
     * Static, so the count is shared by every instance of this screen, and nothing here resets it.
     * handlePrepareSuccess navigates only when it exactly equals the threshold for the user type.
     */
    private static int apiCallsCompleted;
    private PaxDetailsResponse paxDetailsResponse;
    private SelectExtraPresenter presenter;
    private SelectExtrasResponse selectExtrasResponse;
    private OptionalExtrasResponse optionalExtrasResponse;
    private ErrorPopUpDialog erroDialog;
    private boolean isDeparture;
    private boolean isModifyIROPS;
    private String changeID;
    private boolean isModifyChangeDate;
    private LinearLayout mealsDetailsLL;
    private boolean isShowCoverGenius = true;
    Map<String, Map<String, String>> nestedStringMap = new HashMap<>();
    private RetrievePnrResponse retrievePnrResponse;
    private boolean isModify;
    private SavedCardsResponse savedCardsResponse;
    private InsuranceResponse insuranceResponse;
    private boolean shouldNavigateToWebPageForPayment = false;
    private OlciSelectExtrasResponse olciSelectExtrasResponse;
    private boolean isGDS;
    private OlciCheckinResponse checkinResponse;
    private String holdFeeTime;
    private boolean isOlci;
    private boolean isRandomSeatConsentShown;

    ErrorPopUpDialog.ErrorPopUpDialogListener errorOkListener = new ErrorPopUpDialog.ErrorPopUpDialogListener() {
        @Override
        public void onErrorOkButtonClicked() {
            // The error dialog is dismissed before finishing, so it is not left attached to a
            // finished activity.
            SelectExtrasActivity.invokeDismissErrorDialog(SelectExtrasActivity.this);
            SelectExtrasActivity.this.finish();
        }
    };

    private void handleNavigation() {
        // Both modify and IROPS bookings go to the change confirmation screen. Every other flow
        // goes to the payment screen.
        if (isModify || isModifyIROPS) {
            Intent landingIntent = new Intent(this, ChangeDateConfirmActivity.class);
            landingIntent.putExtra("extra_select_extra_response", (Parcelable) presenter.getUpdatedResponse(selectExtrasResponse));
            landingIntent.putExtra("extra_optional_extras", optionalExtrasResponse);
            landingIntent.putExtra("extra_is_departure", isDeparture());
            landingIntent.putExtra("extra_retrieve_pnr_response", (Parcelable) getExtraRetrievePnrResponse());
            landingIntent.putExtra("extra_is_modify_add_pax", getExtraIsModifyAddPax());
            landingIntent.putExtra("extra_is_modify_optional_extras", getExtraIsModifyOptionalExtra());
            landingIntent.putExtra("extra_pax_details", (Parcelable) paxDetailsResponse);
            landingIntent.putExtra("extra_savedCard", savedCardsResponse);
            landingIntent.putExtra("extra_flight_pos", getFlightPos());
            landingIntent.putExtra("extra_modifyirops", isModifyIROPS);
            landingIntent.putExtra("extra_coming_from_multicity", isComingFromMultiCity());
            landingIntent.putExtra("extra_is_modify_change_dtae", isModifyChangeDate);
            landingIntent.putExtra("extra_change_id", changeID);

            // The converted cart amount and the user-selected currency are added together or not
            // at all. Both are skipped when the converted amount is empty.
            if (!getUpdatedConvertedAmountForCart().isEmpty()) {
                landingIntent.putExtra("extra_converted_amount_in_cart", getUpdatedConvertedAmountForCart());
                landingIntent.putExtra("extra_user_selected_currency_from_avlblty_page", getExtraUserSelectedCurrency());
            }

            String dropReason = getDropReasonKey();
            // The dropped-insurance reason is added only when it holds more than whitespace.
            if (!StringUtils.isNullOrEmptyWhileTrim(dropReason)) {
                landingIntent.putExtra("extra_dropped_insurance", dropReason);
            }

            startActivity(landingIntent);
            // Progress is hidden only after the next screen has been started.
            hideProgress();
        } else {
            Intent landingIntent = new Intent(this, EPSPaymentActivity.class);

            if (!isComingFromMultiCity()) {
                landingIntent.putExtra("extra_select_extra_response", (Parcelable) presenter.getUpdatedResponse(selectExtrasResponse));
            } else {
                // In the multi-city flow, the selected flights are first updated with fare type
                // points and a security token from the stored conversions map. Only then is the
                // passenger response built from them.
                HashMap conversionsMap = (HashMap) FileUtils.readObjectFromFile(AppResourceFile.CONVERSIONS.getFileName());
                // This presenter instance is created only to update the flight list. It is given
                // no view.
                FlightListFragmentPresenterImpl flightListFragmentPresenter = new FlightListFragmentPresenterImpl(null);
                flightListFragmentPresenter.updateListWithFareTypePointsAndSecurityToken(conversionsMap, selectExtrasResponse.getSelectedFlights(), null);
                landingIntent.putExtra("extra_select_extra_response", (Parcelable) presenter.getUpdatedPassengerResponse(selectExtrasResponse));
            }

            landingIntent.putExtra("extra_coming_from_multicity", isComingFromMultiCity());
            landingIntent.putExtra("paymentUrl", selectExtrasResponse.getPciURLtoRedirect());
            landingIntent.putExtra("extra_optional_extras", optionalExtrasResponse);
            landingIntent.putExtra("extra_savedCard", savedCardsResponse);
            landingIntent.putExtra("extra_multicity_rt_flow", isMulticityRTFlow());

            // Same pairing as in the modify branch: both extras are present or neither is.
            if (!getUpdatedConvertedAmountForCart().isEmpty()) {
                landingIntent.putExtra("extra_converted_amount_in_cart", getUpdatedConvertedAmountForCart());
                landingIntent.putExtra("extra_user_selected_currency_from_avlblty_page", getExtraUserSelectedCurrency());
            }

            // Currency conversion data is passed only outside the modify flow.
            if (!getIsModifyFlow()) {
                landingIntent.putExtra("extra_currency_conversion", (Parcelable) getCurrencyResponse());
            }

            landingIntent.putExtra("extra_hold_fee_tlt_hr", holdFeeTime);

            startActivity(landingIntent);
            hideProgress();
        }
    }

    /**
     * The response is stored, and the count advanced, even when it is null. Every later use checks
     * for null.
     */
    private void handlePrepareSuccess(SelectExtrasResponse response) {
        selectExtrasResponse = response;
        ++apiCallsCompleted;
        // A null response, null validation rules or a null flag all mean false. The null checks
        // come before unboxing the Boolean.
        boolean shouldUseExternalGateway =
                response != null && response.getValidationRules() != null &&
                        response.getValidationRules().getUseExternalGateway() != null
                        ? response.getValidationRules().getUseExternalGateway() : false;
        shouldNavigateToWebPageForPayment = presenter.shouldNavigateToWebPageForPayment(isOlci, shouldUseExternalGateway);
        // The web-payment dialog only appears outside the modify flow. It does not navigate by
        // itself; this activity is its listener and continues from there.
        if (!getIsModifyFlow() && shouldNavigateToWebPageForPayment) {
            hideProgress();
            if (response != null && response.getPciURLtoRedirect() != null && !response.getPciURLtoRedirect().isEmpty()) {
                erroDialog = new ErrorPopUpDialog(this, this, getResourceValueOf("Payment_navigation_message"));
                erroDialog.show();
                erroDialog.setTitleText(getResourceValueOf("Payment_navigation_title"));
                erroDialog.setTitleTextColor(ViewUtils.getColor(erroDialog.getContext(), R.color.dark));
                erroDialog.setTitleTextSize(15);
                erroDialog.setActionButtonText(getResourceValueOf("Payment_navigation_btn"));
            } else {
                showError(getResourceValueOf("Alert_flight_general_error"), false);
            }
        } else {
            // Registered users wait for two API calls, guests for one, before navigating.
            boolean isGuestUser = AlviRenApp.getInstance().isGusetUser();
            // This is an equality test, not "at least". A third completion for a registered user,
            // or a second for a guest, does not navigate again.
            if (!isGuestUser && apiCallsCompleted == 2) {
                if (isModify || isModifyIROPS) {
                    handleNavigation();
                } else if (response != null && response.isPciFlow()) {
                    if (response.getPciURLtoRedirect() != null && !response.getPciURLtoRedirect().isEmpty()) {
                        handleNavigation();
                    } else {
                        hideProgress();
                        showError(getResourceValueOf("Alert_flight_general_error"), false);
                    }
                } else {
                    navigateToPaymentActivity();
                }
            } else if (isGuestUser && apiCallsCompleted == 1) {
                if (isModify || isModifyIROPS) {
                    handleNavigation();
                } else {
                    if (response != null && response.isPciFlow()) {
                        if (response.getPciURLtoRedirect() != null && !response.getPciURLtoRedirect().isEmpty()) {
                            handleNavigation();
                        } else {
                            hideProgress();
                            showError(getResourceValueOf("Alert_flight_general_error"), false);
                        }
                    } else {
                        navigateToPaymentActivity();
                    }
                }
            }
        }
    }

    private boolean isAddPaxAPIFlow() {
        return retrievePnrResponse!=null && "AddPax".equalsIgnoreCase(retrievePnrResponse.getCurrentChangeInProgress());
    }

    /**
     * A missing extra reads as false.
     */
    private boolean isComingFromMultiCity() {
        return getIntent().hasExtra("extra_coming_from_multicity") &&
                getIntent().getBooleanExtra("extra_coming_from_multicity", false);
    }

    /**
     * Returns false for a null response or no flights. The break leaves only the leg loop, but the
     * result is already true by then. If an exception occurs, the result is whatever was found
     * before it.
     */
    private boolean isEconomyClassPresent(OlciCheckinResponse response) {
        boolean isEconomyPresent = false;
        if (response != null && !CollectionUtil.isNullOrEmpty(response.getFlights())) {
            try {
                for (OlciCheckInFlight flight : response.getFlights()) {
                    if (flight != null && !CollectionUtil.isNullOrEmpty(flight.getLegs())) {
                        for (OlciCheckInLeg leg : flight.getLegs()) {
                            if (leg != null && "economy".equalsIgnoreCase(leg.getCabinClass())) {
                                isEconomyPresent = true;
                                break;
                            }
                        }
                    }
                }
            } catch (Exception e) {
            }
        }

        return isEconomyPresent;
    }


    private boolean isGDS() {
        return isGDS;
    }

    /**
     * A null rules object or a null flag counts as not mandatory.
     */
    private boolean isInsuranceMandatory() {
        return paxDetailsResponse != null &&
                paxDetailsResponse.getValidationRules() != null &&
                paxDetailsResponse.getValidationRules().getInsuranceMandatory() != null &&
                paxDetailsResponse.getValidationRules().getInsuranceMandatory();
    }

    private boolean isInterlineOrCodeShare(Flight flight) {
        return flight.getInterline() || flight.getCodeShare();
    }

    private boolean isMulticityRTFlow() {
        return getIntent().hasExtra("extra_multicity_rt_flow") &&
                getIntent().getBooleanExtra("extra_multicity_rt_flow", false);
    }

    /**
     * This overwrites the nestedStringMap field as a side effect. It needs optionalExtrasResponse
     * to be non-null. It passes only when every seat quote has a segment entry and every segment
     * has a seat for each non-infant passenger. For example, with 3 passengers including 1 infant
     * and 2 segments, each segment map must hold 2 entries.
     */
    private boolean isSeatForAllSegmentsSelected() {
        nestedStringMap = getSegmentWiseSeatMap();
        if (optionalExtrasResponse.getSeatQuotes().size() != nestedStringMap.size()) {
            return false;
        }
        int numberOfPaxToSelectSeats = getPassengerCountOtherThanInfant(paxDetailsResponse);

        Iterator entries = nestedStringMap.entrySet().iterator();
        boolean isPassengerSeatSelected = false;
        while (entries.hasNext()) {
            Map.Entry thisEntry = (Map.Entry) entries.next();
            Map passengerSeats = (Map) thisEntry.getValue();
            if (numberOfPaxToSelectSeats == passengerSeats.size()) {
                if (!isPassengerSeatSelected)
                    isPassengerSeatSelected = true;
            } else {
                return false;
            }
        }

        // This stays false when the map is empty, so zero segments never count as all seats
        // selected.
        return isPassengerSeatSelected;
    }

    private boolean isSeatPricingEnabled() {
        return !(checkinResponse == null || checkinResponse.getSelectedSSRList() == null) &&
                checkinResponse.getValidationRules().isEnableSeatPricing();
    }

    /**
     * With no OLCI extras response at all, this reports quotes as available. Only a present
     * response with a null or empty seat quote list gives false.
     */
    private boolean isSeatQuotesAvailable() {
        return olciSelectExtrasResponse == null
                ||
                !CollectionUtil.isNullOrEmpty(olciSelectExtrasResponse.getSeatQuotes());
    }

    private boolean isRandomSeatConsentShown() {
        return isRandomSeatConsentShown;
    }

    private void logReviewPageEvent() {
        if (checkinResponse != null) {
            logAnalyticsEvent("olci_continue_to_review", AnalyticsUtils.getParamForReviewPage(checkinResponse, "olci"));
        }
    }

    /**
     * This only shrinks a view, never enlarges it. It reads the laid-out height, so before layout
     * the height is 0 and nothing changes.
     */
    private static void limitViewHeight(View v, int maxHeight) {
        if (v.getHeight() > maxHeight) {
            ViewGroup.LayoutParams mLayoutParams = v.getLayoutParams();
            mLayoutParams.height = maxHeight;
            v.setLayoutParams(mLayoutParams);
        }
    }

    private void dismissAndNavigateToSeatMap(Dialog dialog, View view) {
        dialog.dismiss();
        navigateToSeatMap();
    }

    /**
     * The consent flag is set before dismissing, so the random-seat consent is not offered again.
     * The assist info dialog takes priority over the restriction dialog.
     */
    private void dismissAndShowNextDialog(Dialog dialog, View view) {
        setRandomSeatConsentShown(true);
        dialog.dismiss();
        if (isAssistInfoToShow()) {
            showAssistInfoDialog();
        } else {
            showOlciRestrictionDialog();
        }
    }

    private void logAppsFlyerExtrasEvent() {
        // The Handler binds to the calling thread's looper, so logging is deferred to a later loop
        // turn. The thread then builds the event map and logs it off that thread.
        new Handler().post(new Runnable() {
            @Override
            public void run() {
                new Thread() {
                    @Override
                    public void run() {
                        logAppsFlyerEvent("af_extras", extrasEventMapOf(SelectExtrasActivity.this));
                    }
                }.start();
            }
        });
    }

    private void logCheckoutProgress() {
        // Analytics are skipped on Huawei builds.
        if (AlviRenApp.isHuaweiBuild()) return;
        try {
            new Thread(() -> {
                if (getPaxDetailsExtra() != null) {
                    List<Flight> flights = getPaxDetailsExtra().getSelectedFlights();
                    AvailabilityRequest searchRequest = getPaxDetailsExtra().getSearchRequest();
                    // This local shadows the field. The field's value is preferred, and the one
                    // carried in the pax details extra is used only when the field is null.
                    InsuranceResponse insuranceResponse = this.insuranceResponse == null ?
                            getPaxDetailsExtra().getSelectedinsuranceQuotes() : this.insuranceResponse;
                    String flow = AnalyticsUtils.getFlow(retrievePnrResponse, paxDetailsResponse, selectExtrasResponse);

                    logAnalyticsEvent("checkout_progress", AnalyticsUtils.getParamForCheckoutProgress3(flights, searchRequest, insuranceResponse, flow));
                }

            }).start();

        } catch (Exception e) {
            Logger.e(e.getMessage());
        }
    }

    private void logContinueToCheckInEvent() {
        if (AlviRenApp.isHuaweiBuild()) return;
        try {
            new Thread(() -> {
                if (checkinResponse != null) {
                    logAnalyticsEvent("olci_continue_to_check_in_from_ssr", AnalyticsUtils.getOlciParamForContinueToCheckin(checkinResponse, "olci"));
                }
            }).start();
        } catch (Exception e) {
            Logger.e(e.getMessage());
        }
    }

    private void logIFEAddToCart() {
        if (AlviRenApp.isHuaweiBuild()) return;
        PaxDetailsResponse paxDetailsResponse = getPaxDetailsExtra();
        if (paxDetailsResponse == null || CollectionUtil.isNullOrEmpty(paxDetailsResponse.getPassengerList()))
            return;

        try {
            new Thread(() ->
            {
                String flow = AnalyticsUtils.getFlow(retrievePnrResponse, paxDetailsResponse, selectExtrasResponse);
                logAnalyticsEvent("add_to_cart", AnalyticsUtils.getItemsParamForAddToCartIFE(paxDetailsResponse, flow));

            }).start();

        } catch (Exception e) {
            Logger.e(e.getMessage());
        }
    }

    /**
     * Each IFE item is logged on its own thread with quantity fixed at "1". A null item logs
     * nothing.
     */
    private void logIFEEvent(IfeInfo ifeInfo, PaxDetailsResponse response) {
        if (ifeInfo == null) return;
        try {
            new Thread(() ->
            {
                Bundle bundle = new Bundle();
                bundle.putString("item_id", ifeInfo.getCodeType());
                bundle.putString("item_category", "IFE");
                bundle.putString("item_variant", getVariant(response));
                bundle.putString("price", ifeInfo.getAmount());
                bundle.putString("quantity", "1");
                setFlightInfo(bundle, ifeInfo.getPhysicalFlightId(), response);
                logAnalyticsEvent("manage_flow_modify_update_extras", bundle);
            }).start();
        } catch (Exception e) {
            Logger.e(e.getMessage());
        }
    }

    /**
     * One event is sent per selected IFE item per passenger. Passengers with no selections are
     * skipped.
     */
    private void logIFESelectionEvent() {
        PaxDetailsResponse response = getPaxDetailsExtra();
        if (response != null && response.getPassengerList() != null) {
            for (PassengerList passengerList : response.getPassengerList()) {
                if (passengerList.getSelectedIfeInfos() != null) {
                    for (IfeInfo ifeInfo : passengerList.getSelectedIfeInfos()) {
                        logIFEEvent(ifeInfo, response);
                    }
                }
            }
        }
    }

    private void logInsuranceAddToCart() {
        if (AlviRenApp.isHuaweiBuild()) return;
        PaxDetailsResponse paxDetailsResponse = getPaxDetailsExtra();
        InsuranceResponse insuranceResponse = getInsuranceExtra();
        // Both the pax details and the insurance extras are required; if either is missing,
        // nothing is logged.
        if (paxDetailsResponse == null || insuranceResponse == null) return;

        try {
            new Thread(() ->
            {
                String flow = AnalyticsUtils.getFlow(retrievePnrResponse, paxDetailsResponse, selectExtrasResponse);
                logAnalyticsEvent("add_to_cart", AnalyticsUtils.getItemsParamForAddToCartInsurance(paxDetailsResponse, insuranceResponse, flow));

            }).start();

        } catch (Exception e) {
            Logger.e(e.getMessage());
        }
    }

}
