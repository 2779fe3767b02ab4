package com.alviren.booking.ui.selectextras.landing.view;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.os.Build;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.core.content.ContextCompat;
import com.alviren.booking.AlviRenApp;
import com.alviren.booking.R;
import com.alviren.booking.api.AlviRenError;
import com.alviren.booking.api.manage.models.DroppedSSRResponse;
import com.alviren.booking.api.models.ErrorResponse;
import com.alviren.booking.api.models.OlciPassengerList;
import com.alviren.booking.api.models.OlciSelectExtrasResponse;
import com.alviren.booking.api.models.PassengerList;
import com.alviren.booking.api.models.holdmybooking.ServiceQuote;
import com.alviren.booking.api.responses.InsuranceResponse;
import com.alviren.booking.api.responses.OlciCheckinResponse;
import com.alviren.booking.api.responses.OptionalExtrasResponse;
import com.alviren.booking.api.responses.PaxDetailsResponse;
import com.alviren.booking.api.responses.RetrievePnrResponse;
import com.alviren.booking.api.responses.SelectExtrasResponse;
import com.alviren.booking.api.responses.eps.EPSProcessPaymentResponse;
import com.alviren.booking.ui.activities.BaseNavDrawerActivity;
import com.alviren.booking.ui.fragments.SummaryBottomSheetFragment;
import com.alviren.booking.ui.listeners.VectorDrawableInterface;
import com.alviren.booking.ui.mcc.MCCConversionObjectFetcher;
import com.alviren.booking.ui.mcc.view.MCCView;
import com.alviren.booking.ui.modify.interfaces.ServiceUpdateView;
import com.alviren.booking.ui.olci.olcilanding.view.OlciActivity;
import com.alviren.booking.ui.olci.olciselectpax.viewholder.OlciExtrasPaxTripListViewHolder;
import com.alviren.booking.ui.selectextras.baggage.view.BaggageActivity;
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
import com.alviren.booking.utils.CustomViewPager;
import com.alviren.booking.utils.DisplayUtils;
import com.alviren.booking.utils.Utils;
import com.alviren.booking.utils.ViewUtils;
import com.alviren.booking.utils.collection.CollectionUtil;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class SelectExtrasActivity extends BaseNavDrawerActivity implements BaseNavDrawerActivity.ContentVIewInflationListener,
        SelectExtraView, ExtraItemListener, SummaryBottomSheetFragment.FareSummaryFragmentListener,
        ConfirmationPopUpDialog.ConfirmationPopUpDialogListener, VectorDrawableInterface, ErrorPopUpDialog.ErrorPopUpDialogListener, SummaryViewFragment.SummaryFragmentViewListener,
        OlciExtrasPaxTripListViewHolder.OlciExtrasPaxTripListViewHolderListener,
        BaggageViewHolder.BaggageItemHolderListener, MealsViewHolder.MealsItemHolderListener,
        IfeHeaderViewHolder.IfeHeaderHolderListener, ServiceUpdateView, MCCView, MCCConversionObjectFetcher,
        OlciRestrictionPopUpDialog.OlciRestrictionPopUpDialogListener, HoldMyFarePopUpDialog.HoldFareDialogListener,DialogActionCloseListener, ChooseSeatDialogFragment.SeatSelectionBottomSheetListener {

    /**
     * Static and written only in onPause and onResume. The click guards read AlviRenApp's
     * visibility flag, not this one.
     */
    private static boolean isActivityVisible;

    //region Views
    private AppCompatImageButton mealsSelectedIB, baggageSelectedIB, entertainmentSelectedIB;
    private TextView entertainmentFareTV, mealsFareTV, baggageFareTV;
    private CustomViewPager baggageVP;
    private Button btn_proceed;
    private Button btn_continue_pax;
    private Button addBaggageBtn;
    private Button addSeatBtn;
    private Button addMealsBtn;
    private Button addEntertainmentBtn;
    //endregion

    private boolean isOlci = false;
    boolean isExtrasLoaded;
    private boolean isModifyIROPS;
    private boolean isModifyUpgradeToBusiness;
    private boolean isModifyChangeDate;
    private boolean isAllowOnlyManageAncillary;

    /**
     * Static, so the count is shared by every instance of this screen. Each load resets it to 0
     * before new requests go out.
     */
    private static int apiCallsCompleted = 0;
    /**
     * Set from the flags on each itinerary load. It must be final before any response callback
     * compares the completed count against it.
     */
    private static int totalApiCallsCount = 0;
    private PaxDetailsResponse paxDetailsResponseBeforeModification;
    private RetrievePnrResponse itineraryResponseBeforeModification;
    private PaxDetailsResponse paxDetailsResponse;
    private RetrievePnrResponse retrievePnrResponse;
    private List<PassengerList> initialPassengerDetails;
    private String changeID;
    private DroppedSSRResponse droppedSSRResponse;
    private OptionalExtrasResponse optionalExtrasResponse;

    private OlciSelectExtrasResponse olciSelectExtrasResponse;
    private ErrorPopUpDialog erroDialog;
    private InsuranceResponse insuranceResponse;
    private EPSProcessPaymentResponse processPaymentResponse;
    private SelectExtraPresenter presenter;
    private boolean shouldNavigateToWebPageForPayment = false;
    private OlciCheckinResponse checkinResponse;
    private SelectExtrasResponse selectExtrasResponse;
    /**
     * Created once per activity instance and reused each time the seat sheet opens.
     */
    ChooseSeatDialogFragment chooseSeatDialogFragment = new ChooseSeatDialogFragment();


    /**
     * Used for failures that leave the page with nothing to show. Dismissing the error also
     * finishes the activity.
     */
    ErrorPopUpDialog.ErrorPopUpDialogListener errorOkListener = new ErrorPopUpDialog.ErrorPopUpDialogListener() {
        @Override
        public void onErrorOkButtonClicked() {
            SelectExtrasActivity.invokeDismissErrorDialog(SelectExtrasActivity.this);
            finish();
        }
    };


    @Override
    public void onDroppedSSRError(AlviRenError error) {
        apiCallsCompleted++;
        handleApiSuccess();
    }

    @Override
    public void onDroppedSSRSuccess(DroppedSSRResponse droppedSSRResponse) {
        this.droppedSSRResponse = droppedSSRResponse;
        apiCallsCompleted++;
        handleApiSuccess();
    }

    @Override
    public void onEditBaggageClicked(PassengerList passengerList, int position, View itemView) {
        // Does nothing while the app is not visible, so a late click cannot start BaggageActivity
        // from the background.
        if (!AlviRenApp.getInstance().isActivityVisible())
            return;
        Intent intent = new Intent(this, BaggageActivity.class);
        intent.putExtra("extra_pax_details", (Parcelable) paxDetailsResponse);
        intent.putExtra("extra_optional_extras", optionalExtrasResponse);
        Bitmap screenShot = DisplayUtils.takeScreenShot(itemView);
        intent.putExtra("extra_bitmap", Utils.convertBitmapToByteArray(screenShot));
        intent.putExtra("extra_pager_position", baggageVP.getCurrentItem());
        intent.putExtra("extra_allow_only_manage_ancillary", getIsAllowOnlyManageAncillary());
        intent.putExtra("extra_item_position", position);
        // The cast requires the passenger's baggage list to be an ArrayList, or it throws
        // ClassCastException.
        intent.putExtra("extra_selected_baggage_list", (ArrayList) passengerList.getSelectedBaggageInfos());
        // Same rule: initialPassengerDetails must be an ArrayList of Parcelable items.
        intent.putParcelableArrayListExtra("extra_passenger_list_copy", (ArrayList<? extends Parcelable>) initialPassengerDetails);
        intent.putExtra("extra_is_modify", getExtraIsModify());
        intent.putExtra("extra_is_modify_add_pax", getExtraIsModifyAddPax());
        intent.putExtra("extra_is_modify_optional_extras", getExtraIsModifyOptionalExtra());
        intent.putExtra("extra_modifyirops", getModifyIrops());
        intent.putExtra("extra_flight_pos", getFlightPos());
        intent.putExtra("extra_currency_conversion", (Parcelable) getCurrencyResponse());
        intent.putExtra("extra_currency_changed", isCurrencyChanged());
        // Both baggage entry points use request code 1, so results cannot be told apart by code.
        startActivityForResult(intent, 1);
    }

    @Override
    public void onEditOlciBaggageClicked(OlciPassengerList olciPassengerList, int position, View itemView) {
        if (!AlviRenApp.getInstance().isActivityVisible())
            return;
        Intent intent = new Intent(this, BaggageActivity.class);
        Bitmap screenShot = DisplayUtils.takeScreenShot(itemView);
        intent.putExtra("extra_bitmap", Utils.convertBitmapToByteArray(screenShot));
        intent.putExtra("extra_pager_position", baggageVP.getCurrentItem());
        intent.putExtra("extra_item_position", position);
        intent.putExtra("extra_selected_baggage_list", (ArrayList) olciPassengerList.getSelectedBaggageInfos());
        intent.putExtra("is_checkin", getIsOlci());
        intent.putExtra("extra_checkin", checkinResponse);
        intent.putExtra("extras_ssr", (Parcelable) olciSelectExtrasResponse);
        intent.putExtra("pax_id", olciPassengerList.getPaxJourneyId());
        intent.putExtra("res_pax_id", olciPassengerList.getResPaxId());
        startActivityForResult(intent, 1);
    }

    @Override
    public void onErrorOkButtonClicked() {
        erroDialog.dismiss();
        // The flag is cleared before navigating, so a later error dismissal does not open
        // OlciActivity again. CLEAR_TOP returns to an existing OlciActivity and removes the
        // screens above it.
        if (isOlci && isExtrasLoaded) {
            isExtrasLoaded = false;
            Intent olciIntent = new Intent(SelectExtrasActivity.this, OlciActivity.class);
            olciIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(olciIntent);
        }
        // The PCI redirect only happens when the flag was set and the response holds a non-empty
        // URL.
        if (shouldNavigateToWebPageForPayment) {
            if (selectExtrasResponse.getPciURLtoRedirect() != null && !selectExtrasResponse.getPciURLtoRedirect().isEmpty()) {
                navigateToSecurePage(selectExtrasResponse.getPciURLtoRedirect());
            }
        }
    }

    @Override
    public void onFlightSummaryExpandButtonClicked(boolean isExpanded) {

    }

    @Override
    public void onGetHoldMyFareTimeLimitError(AlviRenError error) {
        setHoldFareViews(false);
    }

    @Override
    public void onGetHoldMyFareTimeLimitSuccess(List<ServiceQuote> holdMyFareData) {
        if (CollectionUtil.isNullOrEmpty(holdMyFareData)) {
            setHoldFareViews(false);
        } else {
            setHoldFareViewData(holdMyFareData);
        }
    }

    @Override
    public void onGetItineraryError(AlviRenError error) {
        handleError(error, errorOkListener);
    }

    @Override
    public void onGetItinerarySuccess(RetrievePnrResponse retrievePnrResponse) {
        // A null itinerary is handled like a failed call. The return skips the counter reset and
        // every follow-up request.
        if (retrievePnrResponse == null) {
            handleError(null, errorOkListener);
            return;
        }
        // Reset before any request is fired, so counts left over from an earlier load or instance
        // cannot complete this one early.
        apiCallsCompleted = 0;
        // Counts the responses that must arrive before handleApiSuccess can finish loading.
        // Optional extras is always requested, and the modify flow adds insurance. A dropped-SSR
        // request for IROPS, upgrade or change date adds one more, so a modify IROPS load waits
        // for 3.
        totalApiCallsCount = ((getIsModifyFlow())) ? 2 : 1;
        this.retrievePnrResponse = retrievePnrResponse;
        // Deep-cloned so that later edits to retrievePnrResponse leave this snapshot unchanged.
        itineraryResponseBeforeModification = (RetrievePnrResponse) Utils.deepClone(retrievePnrResponse);
        paxDetailsResponse = presenter.convertRetrievePnrToPaxDetails(retrievePnrResponse);
        paxDetailsResponseBeforeModification = paxDetailsResponse;
        if (isModifyIROPS || isModifyUpgradeToBusiness || isModifyChangeDate) {
            totalApiCallsCount++;
            presenter.getDroppedSSR(changeID);
        }
        if (getIsModifyFlow()) {
            presenter.getModifyInsuranceDetails(changeID);
        }
        presenter.getModifyOptionalExtras(changeID);
    }

    @Override
    public void onHoldFareContinueClicked(View view) {
        // Clears the shared counter before the hold-fare calls, so their completions are counted
        // from zero.
        apiCallsCompleted = 0;
        callHoldFareApi();
    }

    @Override
    public void onIfeRemoved(PassengerList passengerList) {
        // IFE callbacks pass 2 and meal callbacks pass 1. Keep each pair of add and remove
        // callbacks on the same value.
        presenter.updatePaxDetails(passengerList, 2);
        entertainmentSelectedIB.setVisibility(presenter.getIFETickVisibility() ? View.VISIBLE : View.INVISIBLE);
        entertainmentFareTV.setText(presenter.getCalculatedPointWithTotalAmount(presenter.getSelectedIfeTotalAmount(), presenter.getPointsForSelectedIfe(), this), TextView.BufferType.SPANNABLE);
        setFare();
        setContinueButtonTextBasedOnSSRSelection();
        addEntertainmentBtn.setText(presenter.getIFECTAText(isAllowOnlyManageAncillary));
    }

    @Override
    public void onIfeSelected(PassengerList passengerList) {
        presenter.updatePaxDetails(passengerList, 2);
        entertainmentSelectedIB.setVisibility(presenter.getIFETickVisibility() ? View.VISIBLE : View.GONE);
        entertainmentFareTV.setText(presenter.getCalculatedPointWithTotalAmount(presenter.getSelectedIfeTotalAmount(), presenter.getPointsForSelectedIfe(), this), TextView.BufferType.SPANNABLE);
        setFare();
        setContinueButtonTextBasedOnSSRSelection();
        addEntertainmentBtn.setText(presenter.getIFECTAText(isAllowOnlyManageAncillary));
    }

    @Override
    public void onListItemClicked(Object o, Object o1) {

    }

    @Override
    public void onListItemLongClicked(Object o, Object o1) {

    }

    @Override
    public void onMealsRemoved(PassengerList passengerList) {
        presenter.updatePaxDetails(passengerList, 1);
        mealsSelectedIB.setVisibility(presenter.getMealTickVisibility() ? View.VISIBLE : View.INVISIBLE);
        mealsFareTV.setText(presenter.getCalculatedPointWithTotalAmount(presenter.getSelectedMealsTotalAmount(), presenter.getPointsForSelectedMeals(), this), TextView.BufferType.SPANNABLE);
        setFare();
        setContinueButtonTextBasedOnSSRSelection();
        addMealsBtn.setText(presenter.getMealCTAText(isAllowOnlyManageAncillary));
    }

    @Override
    public void onMealsSelected(PassengerList passengerList) {
        presenter.updatePaxDetails(passengerList, 1);
        mealsSelectedIB.setVisibility(presenter.getMealTickVisibility() ? View.VISIBLE : View.INVISIBLE);
        mealsFareTV.setText(presenter.getCalculatedPointWithTotalAmount(presenter.getSelectedMealsTotalAmount(), presenter.getPointsForSelectedMeals(), this), TextView.BufferType.SPANNABLE);
        setFare();
        setContinueButtonTextBasedOnSSRSelection();
        addMealsBtn.setText(presenter.getMealCTAText(isAllowOnlyManageAncillary));
    }

    @Override
    public void onModifyInsuranceError(AlviRenError error) {
        apiCallsCompleted++;
        handleApiSuccess();
    }

    @Override
    public void onModifyInsuranceSuccess(InsuranceResponse insuranceResponse) {
        apiCallsCompleted++;
        // The pax details and field are only updated for a non-null response, but the call is
        // counted either way.
        if (insuranceResponse != null) {
            paxDetailsResponse.setSelectedinsuranceQuotes(insuranceResponse);
            this.insuranceResponse = insuranceResponse;
        }
        handleApiSuccess();
    }

    @Override
    public void onModifyOptionalExtrasError(AlviRenError error) {
        handleError(error, errorOkListener);
    }

    @Override
    public void onModifyOptionalExtrasSuccess(OptionalExtrasResponse optionalExtrasResponse) {
        // A null body is treated as an error and is not counted, so handleApiSuccess is not
        // reached.
        if (optionalExtrasResponse == null) {
            handleError(null, errorOkListener);
        } else {
            this.optionalExtrasResponse = optionalExtrasResponse;
            apiCallsCompleted++;
            handleApiSuccess();
        }
    }

    @Override
    public void onOlciBaggageRemoved(OlciPassengerList olciPassengerList) {
        presenter.updateOlciPaxDetails(olciPassengerList, 0);
        baggageSelectedIB.setVisibility(View.INVISIBLE);
        baggageFareTV.setText(presenter.setSelectedOlciFare(olciSelectExtrasResponse.getPassengerList(), this), TextView.BufferType.SPANNABLE);
        addBaggageBtn.setText(presenter.getBaggageCTAText());

        // The presenter's answer replaces the INVISIBLE set above and decides the final tick
        // state.
        baggageSelectedIB.setVisibility(presenter.getBaggageTickVisibility() ? View.VISIBLE : View.GONE);
        setOlciContinueButtonText();
    }

    @Override
    public void onOlciBaggageSelected(OlciPassengerList olciPassengerList) {
        presenter.updateOlciPaxDetails(olciPassengerList, 0);
        baggageSelectedIB.setVisibility(presenter.getBaggageTickVisibility() ? View.VISIBLE : View.GONE);
        baggageFareTV.setText(presenter.setSelectedOlciFare(olciSelectExtrasResponse.getPassengerList(), this), TextView.BufferType.SPANNABLE);
        btn_continue_pax.setText(getResourceValueOf("OLCI_SelectExtras_skip_checkin"));
        addBaggageBtn.setText(presenter.getBaggageCTAText());
        // The proceed button is only ever enabled here, once baggage or seat icons show. Removing
        // baggage does not disable it again.
        if(presenter.getOlciBaggageIconVisibility() || presenter.getOlciSeatIconVisibility()) {
            btn_proceed.setBackgroundColor(ContextCompat.getColor(this, R.color.pumpkin_orange));
            btn_proceed.setTextColor(ContextCompat.getColor(this, R.color.white));
            btn_proceed.setClickable(true);
            btn_proceed.setEnabled(true);
        }
    }

    @Override
    protected void onPause() {
        isActivityVisible = false;
        super.onPause();
        AlviRenApp.activityPaused();
        // Unregisters only in OLCI mode, matching the registration in onResume. The two conditions
        // must stay the same.
        if (isOlci) {
            unregisterReceiver(br);
        }

    }

    @Override
    public void onProcessPaymentError(AlviRenError error) {
        String errorMessage = "";
        // Message priority: the cmskey of the first detail entry, then its internal message, then
        // the general error. With no detail entries, the top-level cms key is used, then the
        // general error.
        if (error.getErrorDetails().getErrorDet() != null && error.getErrorDetails().getErrorDet().size() > 0) {
            ErrorResponse errorResponse = (ErrorResponse) error.getErrorDetails().getErrorDet().get(0);
            if (errorResponse != null && errorResponse.getCmskey() != null) {
                errorMessage = ViewUtils.getExceptionValue(errorResponse.getCmskey());
            } else if (errorResponse != null && errorResponse.getInternalMessage() != null) {
                errorMessage = errorResponse.getInternalMessage();
            } else {
                errorMessage = getResourceValueOf("Alert_flight_general_error");
            }
        } else {
            if (error.getErrorDetails() != null && error.getErrorDetails().getCmsKey() != null) {
                errorMessage = ViewUtils.getExceptionValue(error.getErrorDetails().getCmsKey());
            } else {
                errorMessage = getResourceValueOf("Alert_flight_general_error");
            }
        }
        // Showing a dialog on a finishing activity fails on Android, so the error is silently
        // dropped in that case.
        if (!isFinishing()) {
            erroDialog = new ErrorPopUpDialog(this, this, errorMessage);
            erroDialog.show();
        }
    }

    @Override
    public void onProcessPaymentSuccess(EPSProcessPaymentResponse processPaymentResponse) {
        this.processPaymentResponse = processPaymentResponse;
        // Guest users skip the saved-cards fetch and go straight to payment validation.
        if (!AlviRenApp.getInstance().isGusetUser()) {
            presenter.getSavedCards();
        } else {
            processPaymentValidation(processPaymentResponse);
        }
    }



    @Override
    public void onRandomSeatBtnClicked() {
        // The seat sheet is dismissed first so that it never stays open under the popup shown
        // below.
        if (chooseSeatDialogFragment != null && chooseSeatDialogFragment.isVisible()) {
            chooseSeatDialogFragment.dismiss();
        }

        int checkInPaxCount = presenter.getCheckInPaxCount(olciSelectExtrasResponse);
        int eligibleLegCount = presenter.getEligibleLegCountForRandomSeat(olciSelectExtrasResponse, checkinResponse);

        Map<String, List<OlciPassengerList>> paxData = presenter.getPassengerListMapForSeat(olciSelectExtrasResponse,checkinResponse);

        boolean isAllPaxForRandomSeat = presenter.isAllPaxAvailableForSeatSelection(checkInPaxCount,eligibleLegCount, paxData);

        boolean isAnyLegHasSeatsLeft = presenter.isAnyPaxAvailableForSeatSelection(paxData);

        // If no leg has seats left, nothing is shown. If every checked-in passenger can be seated
        // on the eligible legs, the random-seat popup is shown. Otherwise the choose-seat dialog
        // is shown.
        if(isAnyLegHasSeatsLeft) {
            if (isAllPaxForRandomSeat) {
                showRandomSeatSelectionPopUpDialog();
            } else {
                showChooseSeatPopUpDialog();
            }
        }

    }


    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        if (savedInstanceState != null) {
            try {
                // State is only restored when optional extras were saved. The currency response
                // and insurance flag are saved on their own, but they are only restored inside
                // this branch.
                if (savedInstanceState.containsKey("extra_optional_extras")) {
                    optionalExtrasResponse = (OptionalExtrasResponse) savedInstanceState.getSerializable("extra_optional_extras");
                    // Any optional extras already in the intent are kept over the saved copy.
                    if (getIntent().getSerializableExtra("extra_optional_extras") == null)
                        getIntent().putExtra("extra_optional_extras", optionalExtrasResponse);
                    // A missing change id is written back into the intent as an empty string.
                    getIntent().putExtra("extra_change_id", savedInstanceState.getString("extra_change_id", ""));
                    setCurrencyResponse(getCurrencyResponseFrom(savedInstanceState));
                    if(getIntent() != null) {
                        getIntent().putExtra("extra_deeplink_block_insurance_preselect", savedInstanceState.getBoolean("extra_deeplink_block_insurance_preselect", false));
                    }
                }
            } catch (Exception ex) {
            }
        }

    }

    @SuppressLint("WrongConstant")
    @Override
    protected void onResume() {
        isActivityVisible = true;
        super.onResume();
        AlviRenApp.activityResumed();
        setContinueButtonTextBasedOnSSRSelection();
        try {
            if (isOlci) {
                // On API 26 and above the receiver is registered as not exported, so only
                // broadcasts from this app reach it. SuppressLint covers the flag constant.
                if (Build.VERSION.SDK_INT >= 26) {
                    ContextCompat.registerReceiver(this, br, new IntentFilter("your_package_name.countdown_br"), ContextCompat.RECEIVER_NOT_EXPORTED);
                } else {
                    registerReceiver(br, new IntentFilter("your_package_name.countdown_br"));
                }
                // The text is set from the current selection, though the button is hidden right
                // after.
                btn_continue_pax.setText(getResourceValueOf(!presenter.isAnythingSelected() ? "OLCI_SelectExtras_skip_checkin": "OLCI_continue__checkin_btn_title"));
                addSeatBtn.setText(presenter.getSeatCTAText());
                btn_continue_pax.setVisibility(View.GONE);
            }
        }
        catch (Exception ignored) {
        }

    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        try {
            // The optional extras are read from the intent, not the field, and are only saved when
            // present there. changeID is saved with them.
            OptionalExtrasResponse optionalExtrasResponse = (OptionalExtrasResponse) getIntent().getSerializableExtra("extra_optional_extras");
            if (optionalExtrasResponse != null) {
                outState.putSerializable("extra_optional_extras", optionalExtrasResponse);
                outState.putString("extra_change_id", changeID);
            }
            // Currency conversion and the insurance-preselect block are saved whether or not
            // optional extras exist.
            outState.putParcelable("extra_currency_conversion", getCurrencyResponse());
            outState.putBoolean("extra_deeplink_block_insurance_preselect", getExtraBlockInsurancePreselection());
        }
        catch (Exception ignored) {
        }
        super.onSaveInstanceState(outState);
    }


}
