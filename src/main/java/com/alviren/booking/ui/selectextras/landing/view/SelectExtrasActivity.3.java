package com.alviren.booking.ui.selectextras.landing.view;

import android.graphics.drawable.StateListDrawable;
import android.os.Bundle;
import android.os.Parcelable;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.lifecycle.Lifecycle;
import com.alviren.booking.R;
import com.alviren.booking.analytics.appsflyer.AppsFlyerUtil;
import com.alviren.booking.analytics.models.CurrencyInfo;
import com.alviren.booking.api.AlviRenError;
import com.alviren.booking.api.models.Flight;
import com.alviren.booking.api.models.OlciSelectExtrasResponse;
import com.alviren.booking.api.models.PassengerList;
import com.alviren.booking.api.models.SeatInfo;
import com.alviren.booking.api.responses.InsuranceResponse;
import com.alviren.booking.api.responses.OLCIUpgradeOffer;
import com.alviren.booking.api.responses.OlciCheckinResponse;
import com.alviren.booking.api.responses.OlciSelectUpdateResponse;
import com.alviren.booking.api.responses.OptionalExtrasResponse;
import com.alviren.booking.api.responses.PaxDetailsResponse;
import com.alviren.booking.api.responses.RetrievePnrResponse;
import com.alviren.booking.ui.activities.BaseNavDrawerActivity;
import com.alviren.booking.ui.fragments.SummaryBottomSheetFragment;
import com.alviren.booking.ui.listeners.VectorDrawableInterface;
import com.alviren.booking.ui.mcc.MCCConversionObjectFetcher;
import com.alviren.booking.ui.mcc.view.MCCView;
import com.alviren.booking.ui.modify.interfaces.ServiceUpdateView;
import com.alviren.booking.ui.olci.olciselectpax.viewholder.OlciExtrasPaxTripListViewHolder;
import com.alviren.booking.ui.selectextras.insurenece.util.AddInsuranceDialog;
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
import com.alviren.booking.utils.Utils;
import com.alviren.booking.utils.ViewUtils;
import com.alviren.booking.utils.collection.CollectionUtil;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SelectExtrasActivity extends BaseNavDrawerActivity implements BaseNavDrawerActivity.ContentVIewInflationListener, SelectExtraView, ExtraItemListener, SummaryBottomSheetFragment.FareSummaryFragmentListener, ConfirmationPopUpDialog.ConfirmationPopUpDialogListener, VectorDrawableInterface, ErrorPopUpDialog.ErrorPopUpDialogListener, SummaryViewFragment.SummaryFragmentViewListener, OlciExtrasPaxTripListViewHolder.OlciExtrasPaxTripListViewHolderListener, BaggageViewHolder.BaggageItemHolderListener, MealsViewHolder.MealsItemHolderListener, IfeHeaderViewHolder.IfeHeaderHolderListener, ServiceUpdateView, MCCView, MCCConversionObjectFetcher, OlciRestrictionPopUpDialog.OlciRestrictionPopUpDialogListener, HoldMyFarePopUpDialog.HoldFareDialogListener, DialogActionCloseListener, ChooseSeatDialogFragment.SeatSelectionBottomSheetListener {
    private AppCompatImageButton baggageSelectedIB;
    private AppCompatImageButton mealsSelectedIB;
    private AppCompatImageButton entertainmentSelectedIB;
    private AppCompatImageButton seatSelectedIB;
    private Button addBaggageBtn;
    private Button addEntertainmentBtn;
    private Button addSeatBtn;
    private Button addMealsBtn;
    private RelativeLayout summaryRL;
    private SelectExtraPresenter presenter;
    private List<PassengerList> originalPassengerList;
    private boolean isModify;
    private boolean isModifyAddPax;
    private boolean isModifyOptionalExtras;
    private boolean isDeparture;
    private boolean isModifyIROPS;
    private boolean isSeatChange;
    private boolean isOlci;
    private boolean isGDS;
    private OLCIUpgradeOffer olciUpgradeOffer;
    private PaxDetailsResponse paxDetailsResponse;
    private OptionalExtrasResponse optionalExtrasResponse;
    private InsuranceResponse insuranceResponse;
    private boolean isModifyUpgradeToBusiness;
    private boolean isModifyChangeDate;
    private int pos;
    private String journeyDateDetails;
    private String journeyPlaceDetails;
    private String changeID;
    private String insurancePersonCount;
    private OlciCheckinResponse checkinResponse;
    private boolean isInsuranceChecked = false;
    private boolean isAllowOnlyManageAncillary;
    /**
     * These are static, so their values are shared by every instance of this activity, not held
     * per screen.
     */
    private static boolean isActivityVisible;
    private static int apiCallsCompleted;
    private static int totalApiCallsCount;
    boolean isExtrasLoaded;
    private OlciSelectExtrasResponse olciSelectExtrasResponse;
    private OlciSelectUpdateResponse olciSelectUpdateResponse;
    private String updatedConvertedAmountForCart = "";
    private Boolean isInsMandatory = Boolean.FALSE;

    private PaxDetailsResponse paxDetailsResponseBeforeModification;

    private RetrievePnrResponse retrievePnrResponse;

    private void getExtras() {
        if (this.getIntent() != null) {
            Bundle extras = this.getIntent().getExtras();
            setCurrencyResponse(getCurrencyResponseFrom(extras));
        }

        isAllowOnlyManageAncillary = this.getIntent().getBooleanExtra("extra_allow_only_manage_ancillary", false);
        isGDS = this.getIntent().getBooleanExtra("extra_gds_pnr", false);
        paxDetailsResponse = this.getIntent().getParcelableExtra("extra_pax_details");
        optionalExtrasResponse = (OptionalExtrasResponse) getIntent().getSerializableExtra("extra_optional_extras");
        // This shares the same object for now; handleDataForCreateAndManageFlow later replaces it
        // with a copy in the modify flows.
        paxDetailsResponseBeforeModification = paxDetailsResponse;
        insuranceResponse = getIntent().getParcelableExtra("extra_insurance");
        journeyDateDetails = this.getIntent().getStringExtra("extra_journey_date_details");
        journeyPlaceDetails = this.getIntent().getStringExtra("extra_journey_place_details");
        retrievePnrResponse = this.getIntent().getParcelableExtra("extra_retrieve_pnr_response");
        isModify = this.getIntent().getBooleanExtra("extra_is_modify", false);
        isModifyAddPax = this.getIntent().getBooleanExtra("extra_is_modify_add_pax", false);
        isModifyOptionalExtras = this.getIntent().getBooleanExtra("extra_is_modify_optional_extras", false);
        // Unlike the other flags, this one defaults to true when the extra is missing.
        isDeparture = this.getIntent().getBooleanExtra("extra_is_departure", true);
        isModifyUpgradeToBusiness = getIntent().getBooleanExtra("extra_is_modify_upgrade_to_business", false);
        isModifyChangeDate = this.getIntent().getBooleanExtra("extra_is_modify_change_dtae", false);
        pos = this.getIntent().getIntExtra("extra_flight_pos", 0);

        isModifyIROPS = getIntent().getBooleanExtra("extra_modifyirops", false);
        // summaryRL must already be bound before getExtras runs, or this line throws.
        if (isComingFromMultiCity() || getIsModifyFlow()) {
            summaryRL.setVisibility(View.GONE);
        }

        isOlci = this.getIntent().getBooleanExtra("is_checkin", false);
        isSeatChange = this.getIntent().getBooleanExtra("is_seatchange", false);
        checkinResponse = this.getIntent().getParcelableExtra("extra_checkin");
        olciSelectExtrasResponse = this.getIntent().getParcelableExtra("extras_ssr");
        olciSelectUpdateResponse = this.getIntent().getParcelableExtra("olci_pax");
        changeID = this.getIntent().getStringExtra("extra_change_id");
        isInsMandatory = this.getIntent().getBooleanExtra("is_insurance_mandatory", false);

        isActivityVisible = true;
        isExtrasLoaded = false;
    }

    /**
     * Setup runs only when the completed count exactly equals the total, so a count that goes past
     * the total never triggers it.
     */
    private void handleApiSuccess() {
        if ((apiCallsCompleted == totalApiCallsCount)) {
            showProgress();
            handleDataForCreateAndManageFlow();
        }
    }

    private void handleDataForCreateAndManageFlow() {

        // The presenter adds the interline and codeshare tabs and the initial quote list before
        // the views are found and filled, because the views read that state.
        presenter.updateSeatQuotesWithFlightNumber();
        presenter.addInterlineCodeshareIfeTabs();
        presenter.addInterlineCodeshareSeatTabs();
        presenter.addInterlineCodeshareMealsTabs();
        presenter.createInitialSelectedQuoteList();
        findExtraItemsView();
        setViews();
        setVisibilityOfSeatUpdateButtonForManageAncillary();

        // This set includes optional extras; the dropped-item block below does not.
        if (isModifyOptionalExtras || isModifyChangeDate || isModifyIROPS || isModifyUpgradeToBusiness) {
            presenter.updatePaxDetailsResponse();
            populateInitialPassengerDetails();
            // The baseline copy is taken after updatePaxDetailsResponse, so later comparisons
            // start from the updated data. Until now the field pointed at the same object as
            // paxDetailsResponse.
            paxDetailsResponseBeforeModification = new PaxDetailsResponse(paxDetailsResponse);
            addBaggageBtn.setText(presenter.getBaggageCTAText());
            addEntertainmentBtn.setText(presenter.getIFECTAText(isAllowOnlyManageAncillary));
            setFare();
        }
        presenter.setDefaultMealIfNothingSelected(paxDetailsResponse, optionalExtrasResponse);
        baggageSelectedIB.setVisibility(presenter.getBaggageTickVisibility() ? View.VISIBLE : View.INVISIBLE);
        entertainmentSelectedIB.setVisibility(presenter.getIFETickVisibility() ? View.VISIBLE : View.GONE);
        seatSelectedIB.setVisibility(presenter.getSeatTickVisibility() ? View.VISIBLE : View.INVISIBLE);
        mealsSelectedIB.setVisibility(presenter.getMealTickVisibility() ? View.VISIBLE : View.INVISIBLE);

        addMealsBtn.setText(presenter.getMealCTAText(isAllowOnlyManageAncillary));
        addSeatBtn.setText(presenter.getSeatCTAText());


        // The extras event is logged only in the create flow.
        if(!getIsModifyFlow() && !getIsOlci()){
            logAppsFlyerExtrasEvent();
        }
        setClickListeners();
        setPagers();
        setToolBarItems();
        manageData();
        setVectorDrawables();
        setIncludedMealMessage();
        setContinueButtonTextBasedOnSSRSelection();

        if (isModifyIROPS || isModifyChangeDate || isModifyUpgradeToBusiness) {
            setDroppedIfeInfo();
            setDroppedMealInfo();
            setDroppedSeatInfo();
            setDroppedBaggageInfo();
        }
        // The deep clone comes after the default meal and the other presenter updates, so the
        // original list already contains them.
        originalPassengerList = (List<PassengerList>) Utils.deepClone(paxDetailsResponse.getPassengerList());
        setEquivalentAmountTV();
        // This pairs with the showProgress call in handleApiSuccess.
        hideProgress();

    }

    /**
     * A null pax details object gives an empty currency code and null search and flight data.
     */
    private Map<String, Object> getExtrasEventMap() {
        String currencyCode = paxDetailsResponse == null ? "" : getCurrencyCodeFromFlight(paxDetailsResponse.getSelectedFlights());
        String currentCurrency = getExtraUserSelectedCurrency();
        CurrencyInfo currencyInfo = new CurrencyInfo(currencyCode, currentCurrency);
        return AppsFlyerUtil.getSelectExtrasEventObject(getFlow(), (paxDetailsResponse == null ? null : paxDetailsResponse.getSearchRequest()), (paxDetailsResponse == null ? null : paxDetailsResponse.getSelectedFlights()), currencyInfo);
    }

    /**
     * Removes Latin letters and commas, so "AED 1,234.50" becomes "1234.50". Other symbols stay.
     * Price must not be null.
     */
    private String getFareToConvert(String price) {
        if(!price.isEmpty()){
            String filtered = price.replaceAll("[a-zA-Z]","");
            return filtered.replaceAll(",","").trim();
        }
        return price;
    }

    /**
     * The modify flow takes precedence over check-in.
     */
    private String getFlow() {
        if (getIsModifyFlow()) {
            return "modify";
        } else if (getIsOlci()) {
            return "checkin";
        } else {
            return "create";
        }
    }

    /**
     * The CMS message is used when a key is present, otherwise the general error. A listener
     * selects the custom popup instead of showError.
     */
    private void handleError(AlviRenError error, ErrorPopUpDialog.ErrorPopUpDialogListener listener) {
        hideProgress();
        String errorMessage = "";
        if (error != null && error.getErrorDetails() != null && !TextUtils.isEmpty(error.getErrorDetails().getCmsKey())) {
            errorMessage = ViewUtils.getExceptionValue(error.getErrorDetails().getCmsKey());
        } else {
            errorMessage = ViewUtils.getResourceValue("Alert_flight_general_error");
        }
        if(listener != null) showErrorPopUp(errorMessage, listener);       // show custom error pop up
        else showError(errorMessage, false);

    }

    private View.OnClickListener getInsurancePolicyOnClickListener() {
        return new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A CheckBox has already toggled by the time its click listener runs, so this
                // value is the new state. The cast requires that the view is a CheckBox.
                boolean isChecked = ((CheckBox) view).isChecked();
                relaySetInsurancePriceVisibility(SelectExtrasActivity.this, isChecked);
                if (isChecked) {
                    setIsInsuranceChecked(SelectExtrasActivity.this, true);
                    getPaxDetailsResponse(SelectExtrasActivity.this).setSelectedinsuranceQuotes(insuranceResponseOf(SelectExtrasActivity.this));
                } else {
                    setIsInsuranceChecked(SelectExtrasActivity.this, false);
                    setIsShowCoverGenius(SelectExtrasActivity.this, false);
                    // Unchecking clears the selected quotes and hides the cover offer. The fare is
                    // recalculated in both branches.
                    getPaxDetailsResponse(SelectExtrasActivity.this).setSelectedinsuranceQuotes(null);
                }
                relaySetFare(SelectExtrasActivity.this);
            }
        };
    }

    private View.OnClickListener getInsurancePolicyLinkOnClickListener() {
        return new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                relayShowInsuranceInfoDialog(SelectExtrasActivity.this);
            }
        };
    }

    /**
     * The field takes priority. Only when it is null are the quotes already selected on the pax
     * details used.
     */
    private InsuranceResponse getInsuranceResponse() {
        if (this.insuranceResponse == null) {
            return getPaxDetailsExtra() == null ? null : getPaxDetailsExtra().getSelectedinsuranceQuotes();
        } else {
            return this.insuranceResponse;
        }
    }

    private boolean getIsAllowOnlyManageAncillary() {
        return isAllowOnlyManageAncillary;
    }

    private boolean getModifyIrops() {
        return isModifyIROPS;
    }

    private boolean getInsuranceTabVisibility() {
        // Commas are removed before parsing, so "1,250.00" becomes 1250.0. The price must be
        // numeric after that, or Double.valueOf throws.
        return getInsuranceExtra() != null && getInsuranceExtra().getPrice() != null && Double.valueOf(getInsuranceExtra().getPrice().replaceAll(",", "")) > 0;
    }

    static boolean isActivityInsuranceChecked(SelectExtrasActivity activity) {
        return activity.isInsuranceChecked;
    }

    private View.OnClickListener getHoldFareListener() {
        return new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Clicks are ignored unless the activity is resumed, so no popup opens after it
                // has paused.
                if (getLifecycle().getCurrentState() != Lifecycle.State.RESUMED) {
                    return;
                }
                // The selected quotes are cleared only when insurance is available but unchecked.
                // In that case the cover popup comes before the hold fare popup if the insurance
                // flow is required.
                if(getIsInsuranceAvailable(SelectExtrasActivity.this)){
                    if(!isActivityInsuranceChecked(SelectExtrasActivity.this)) {
                        getPaxDetailsResponse(SelectExtrasActivity.this).setSelectedinsuranceQuotes(null);
                        if(isInsuranceFlowRequired(SelectExtrasActivity.this)) {
                            relayShowCoverGeniusPopup(SelectExtrasActivity.this, AddInsuranceDialog.Flow.HOLD_FARE);
                        }else{
                            relayShowHoldFarePopUp(SelectExtrasActivity.this);
                        }
                    }else{
                        relayShowHoldFarePopUp(SelectExtrasActivity.this);
                    }
                }else{
                    relayShowHoldFarePopUp(SelectExtrasActivity.this);
                }
            }
        };
    }

    private void getHoldFareTimeLimit() {
        presenter.getHoldMyFareTimeLimit();
    }

    /**
     * A StateListDrawable uses the first state that matches. The empty state set matches
     * everything, so it must be added last.
     */
    private StateListDrawable getInsuranceCBBg() {
        StateListDrawable states = new StateListDrawable();
        states.addState(new int[]{android.R.attr.state_checked}, getDrawableFromResource(R.drawable.svg_green_checked_new));
        states.addState(new int[]{}, getDrawableFromResource(R.drawable.svg_new_unchecked));
        return states;
    }

    private View.OnClickListener getOLCIUpgradeClickListener() {
        return new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (view == null) {
                    return;
                }
                int id = view.getId();
                if (R.id.tv_upgrade == id) {
                    relayNavigateToOffersLandingPage(SelectExtrasActivity.this);
                }
            }
        };
    }

    private OLCIUpgradeOffer getOLCIUpgradeOffer() {
        return olciUpgradeOffer;
    }

    /**
     * Reads the same key as getExtras but as a Parcelable. Any failure, including a failed cast,
     * gives null.
     */
    private OptionalExtrasResponse getOptionalExtraFromIntent() {
        try {
            Parcelable parcelable = getIntent().getParcelableExtra("extra_optional_extras");
            return (OptionalExtrasResponse)parcelable;
        } catch (Exception ex) {
            return null;
        }
    }

    private String getPassengerCountForCoverGenius(String header) {
        // Replaces the PASSENGERCOUNT token and then strips braces, so "{PASSENGERCOUNT}
        // travellers" with a count of 3 becomes "3 travellers". The result is also kept in
        // insurancePersonCount.
        insurancePersonCount = getResourceValueOf(header).replace("PASSENGERCOUNT", String.valueOf(presenter.getPassengerCountForInsurance(isModifyAddPax, getPaxDetailsExtra(), getInsuranceResponse()))).replaceAll("[{}]", "");
        return insurancePersonCount;
    }

    /**
     * Infants are matched case-insensitively and skipped. A null response or an empty list gives
     * 0.
     */
    private int getPassengerCountOtherThanInfant(PaxDetailsResponse paxDetailsResponse) {
        int numOfPax = 0;
        if (paxDetailsResponse == null || CollectionUtil.isNullOrEmpty(paxDetailsResponse.getPassengerList())) {
            return numOfPax;
        }
        for (PassengerList passenger : paxDetailsResponse.getPassengerList()) {
            if (!"Infant".equalsIgnoreCase(passenger.getPassengerType())) {
                numOfPax = numOfPax + 1;
            }
        }
        return numOfPax;
    }

    /**
     * Returns the seat segments in which every non-infant passenger already holds a seat. For
     * example, 2 adults and 1 infant give a count of 2, so a segment with 2 passenger ids is
     * included and a segment with 1 is not. An empty map or a zero count gives an empty result.
     */
    private Map<String, Map<String, String>> getSeatMapSegmentsToExclude(Map<String, Map<String, String>> segmentWiseSeatMap) {
        Map<String, Map<String, String>> segmentsToExclude = new HashMap<String, Map<String, String>>();
        if (segmentWiseSeatMap == null || segmentWiseSeatMap.size() <= 0) {
            return segmentsToExclude;
        }
        int totalNoOfPax = getPassengerCountOtherThanInfant(paxDetailsResponse);
        if (totalNoOfPax <= 0) {
            return segmentsToExclude;
        }
        for (Map.Entry<String, Map<String, String>> entry2 : segmentWiseSeatMap.entrySet()) {
            String key = entry2.getKey();
            Map<String, String> value = entry2.getValue();
            if (totalNoOfPax == value.size()) {
                segmentsToExclude.put(key, value);
            }
        }
        return segmentsToExclude;
    }

    /**
     * Maps each seat key (built from the flight lfId and leg id) to a map of passenger id to
     * itself, which works as a set, so duplicate ids collapse. A segment gets an entry even when
     * none of its seats has a passenger id. Any exception returns the map built so far.
     */
    private Map<String, Map<String, String>> getSegmentWiseSeatMap() {
        Map<String, Map<String, String>> segmentWiseSeatMap = new HashMap<String, Map<String, String>>();
        if (paxDetailsResponse == null || CollectionUtil.isNullOrEmpty(paxDetailsResponse.getSelectedFlights())) {
            return segmentWiseSeatMap;
        }
        // The seat quotes only gate the work here; the loop below reads the seats selected on each
        // flight.
        if (optionalExtrasResponse == null || CollectionUtil.isNullOrEmpty(optionalExtrasResponse.getSeatQuotes())) {
            return segmentWiseSeatMap;
        }
        try {
            for (final Flight selectedFlight : paxDetailsResponse.getSelectedFlights()) {
                if (selectedFlight == null || TextUtils.isEmpty(selectedFlight.getLfId())) {
                    continue;
                }
                for (SeatInfo seat : selectedFlight.getSelectedSeatQuotes()) {
                    if (seat == null || TextUtils.isEmpty(seat.getLegId())) {
                        continue;
                    }
                    if (segmentWiseSeatMap.get(ViewUtils.getSeatKey(selectedFlight.getLfId(), seat.getLegId())) == null) {
                        segmentWiseSeatMap.put(ViewUtils.getSeatKey(selectedFlight.getLfId(), seat.getLegId()), new HashMap<String, String>());
                    }
                    if (TextUtils.isEmpty(seat.getPassengerId())) {
                        continue;
                    }
                    segmentWiseSeatMap.get(ViewUtils.getSeatKey(selectedFlight.getLfId(), seat.getLegId())).put(seat.getPassengerId(), seat.getPassengerId());
                }
            }
        } catch (Exception ex) {
        }
        return segmentWiseSeatMap;
    }


    private View.OnClickListener getSummaryOnClickListener() {
        return new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // This avoids opening a second summary sheet while one is already visible.
                if (getBottomSheetDialogFragment(SelectExtrasActivity.this) != null && getBottomSheetDialogFragment(SelectExtrasActivity.this).isVisible()) {
                    return;
                }
                setBottomSheetDialogFragment(SelectExtrasActivity.this, SummaryBottomSheetFragment.newInstance(getPaxDetailsExtra(), getOptionalExtra(),
                        getExtraIsModify(), getExtraIsModifyAddPax(), getExtraIsModifyOptionalExtra(),
                        true, isInsuranceSummaryVisible(SelectExtrasActivity.this), true,
                        false, updatedConvertedAmountForCartOf(SelectExtrasActivity.this), getTotalAmountFareWithCurrency(SelectExtrasActivity.this)));
                // The sheet can only be closed through its own actions.
                getBottomSheetDialogFragment(SelectExtrasActivity.this).setCancelable(false);
                getBottomSheetDialogFragment(SelectExtrasActivity.this).show(getSupportFragmentManager(), getBottomSheetDialogFragment(SelectExtrasActivity.this).getTag());
            }
        };

    }


    /**
     * The stored amount is returned only when the intent carries the converted amount text;
     * otherwise the result is empty.
     */
    private String getUpdatedConvertedAmountForCart() {
        if (getIntent().getStringExtra("extra_converted_amount_text") != null) {
            return this.updatedConvertedAmountForCart;
        } else {
            return "";
        }
    }

    /**
     * Any exception, such as a null response or search request, gives an empty variant.
     */
    private String getVariant(PaxDetailsResponse response) {
        try {
            return response.getSearchRequest().getVariant();
        } catch (Exception ex) {
            ex.printStackTrace();
            return "";
        }

    }

}
