package com.alviren.booking.ui.selectextras.landing.view;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Parcelable;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import com.alviren.booking.AlviRenApp;
import com.alviren.booking.R;
import com.alviren.booking.api.AlviRenError;
import com.alviren.booking.api.models.AssistQuote;
import com.alviren.booking.api.models.Flight;
import com.alviren.booking.api.models.IfeInfo;
import com.alviren.booking.api.models.MealQuote;
import com.alviren.booking.api.models.MealsInfo;
import com.alviren.booking.api.models.OlciCheckInFlight;
import com.alviren.booking.api.models.OlciPassengerList;
import com.alviren.booking.api.models.OlciSelectExtrasResponse;
import com.alviren.booking.api.models.PassengerList;
import com.alviren.booking.api.responses.ConvertCurrencyResponse;
import com.alviren.booking.api.responses.InsuranceResponse;
import com.alviren.booking.api.responses.OlciCheckinResponse;
import com.alviren.booking.api.responses.OptionalExtrasResponse;
import com.alviren.booking.api.responses.PaxDetailsResponse;
import com.alviren.booking.api.responses.RetrievePnrResponse;
import com.alviren.booking.api.responses.SelectExtrasResponse;
import com.alviren.booking.ui.activities.BaseNavDrawerActivity;
import com.alviren.booking.ui.epspayment.constants.APIFlowType;
import com.alviren.booking.ui.fragments.SummaryBottomSheetFragment;
import com.alviren.booking.ui.listeners.VectorDrawableInterface;
import com.alviren.booking.ui.mcc.MCCConversionObjectFetcher;
import com.alviren.booking.ui.mcc.presenter.MCCPresenterImpl;
import com.alviren.booking.ui.mcc.presenter.interfaces.MCCPresenter;
import com.alviren.booking.ui.mcc.view.MCCView;
import com.alviren.booking.ui.modify.interfaces.ServiceUpdatePresenter;
import com.alviren.booking.ui.modify.interfaces.ServiceUpdatePresenterImpl;
import com.alviren.booking.ui.modify.interfaces.ServiceUpdateView;
import com.alviren.booking.ui.modify.retrievePnr.view.ModifyActivity;
import com.alviren.booking.ui.olci.olcilanding.timerservices.BroadcastService;
import com.alviren.booking.ui.olci.olciselectpax.viewholder.OlciExtrasPaxTripListViewHolder;
import com.alviren.booking.ui.selectextras.assist.view.AssistActivity;
import com.alviren.booking.ui.selectextras.landing.interfaces.ExtraItemListener;
import com.alviren.booking.ui.selectextras.landing.presenter.SelectExtraPresenterImpl;
import com.alviren.booking.ui.selectextras.landing.presenter.interfaces.SelectExtraPresenter;
import com.alviren.booking.ui.selectextras.landing.view.interfaces.SelectExtraView;
import com.alviren.booking.ui.selectextras.landing.viewholders.BaggageViewHolder;
import com.alviren.booking.ui.selectextras.landing.viewholders.IfeHeaderViewHolder;
import com.alviren.booking.ui.selectextras.landing.viewholders.MealsViewHolder;
import com.alviren.booking.ui.selectextras.meals.views.MealsActivity;
import com.alviren.booking.ui.summary.SummaryViewFragment;
import com.alviren.booking.ui.views.ConfirmationPopUpDialog;
import com.alviren.booking.ui.views.ErrorPopUpDialog;
import com.alviren.booking.ui.views.HoldMyFarePopUpDialog;
import com.alviren.booking.ui.views.OlciRestrictionPopUpDialog;
import com.alviren.booking.ui.views.dialog.DialogActionCloseListener;
import com.alviren.booking.utils.CustomViewPager;
import com.alviren.booking.utils.DisplayUtils;
import com.alviren.booking.utils.Logger;
import com.alviren.booking.utils.Utils;
import com.alviren.booking.utils.collection.CollectionUtil;
import com.alviren.booking.utils.collection.PredicatePassengerNew;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import java.util.ArrayList;
import java.util.List;

public class SelectExtrasActivity extends BaseNavDrawerActivity implements BaseNavDrawerActivity.ContentVIewInflationListener, SelectExtraView, ExtraItemListener, SummaryBottomSheetFragment.FareSummaryFragmentListener, ConfirmationPopUpDialog.ConfirmationPopUpDialogListener, VectorDrawableInterface, ErrorPopUpDialog.ErrorPopUpDialogListener, SummaryViewFragment.SummaryFragmentViewListener, OlciExtrasPaxTripListViewHolder.OlciExtrasPaxTripListViewHolderListener, BaggageViewHolder.BaggageItemHolderListener, MealsViewHolder.MealsItemHolderListener, IfeHeaderViewHolder.IfeHeaderHolderListener, ServiceUpdateView, MCCView, MCCConversionObjectFetcher, OlciRestrictionPopUpDialog.OlciRestrictionPopUpDialogListener, HoldMyFarePopUpDialog.HoldFareDialogListener, DialogActionCloseListener, ChooseSeatDialogFragment.SeatSelectionBottomSheetListener {
    // Request code of the seat selection screen
    private static final int REQUEST_CLASSIC = 0;
    /**
     * onActivityResult routes on these codes, so each must stay distinct.
     */
    private static final int REQUEST_CLASSIC_BAGGAGE = 1;
    private static final int REQUEST_CLASSIC_MEALS = 2;
    private static final int REQUEST_CLASSIC_ASSIST = 3;

    private boolean isModify;
    private boolean isModifyOptionalExtras;
    private boolean isModifyAddPax;
    private boolean isOlci;
    private boolean isIROPsOptionalExtras;
    private boolean isModifyUpgradeToBusiness;
    private boolean isModifyIROPS;
    private boolean isModifyChangeDate;

    private RetrievePnrResponse itineraryResponseBeforeModification;

    private CountDownTimer countDownTimer;
    private SelectExtraPresenter presenter;

    private ServiceUpdatePresenter serviceUpdatePresenter;
    private boolean isSeatChange;
    ChooseSeatDialogFragment chooseSeatDialogFragment = new ChooseSeatDialogFragment();

    private List<MealsInfo> originalSelectedMealInfo;

    private InsuranceResponse insuranceResponse;
    private PaxDetailsResponse paxDetailsResponse;
    private OptionalExtrasResponse optionalExtrasResponse;
    private CheckBox insuranceCB;
    private Button addBaggageBtn;
    private Button addSeatBtn;
    private MCCPresenter mccPresenter;
    private RetrievePnrResponse retrievePnrResponse;
    /**
     * This flag is static, so it is shared by every instance of this screen. Back and destroy both
     * clear it.
     */
    private static boolean isActivityVisible;

    private BottomSheetDialogFragment bottomSheetDialogFragment;
    private ConfirmationPopUpDialog dialog;
    private TextView journeyFare;
    private List<PassengerList> originalPassengerList;
    private TextView equivalentAmountTV;
    /**
     * This stays empty until a currency conversion succeeds.
     */
    private String updatedConvertedAmountForCart = "";
    private ErrorPopUpDialog erroDialog;
    private TextView baggageFareTV;
    private AppCompatImageButton baggageSelectedIB;
    private CustomViewPager assistVP;
    private TextView seatFareTV;
    private AppCompatImageButton seatSelectedIB;
    private CustomViewPager mealsVP;
    private OlciRestrictionPopUpDialog restrictionPopUpDialog;
    private OlciCheckinResponse checkinResponse;

    private Button btn_continue_pax;
    private boolean isDeparture;

    private OlciSelectExtrasResponse olciSelectExtrasResponse;
    private String changeID;
    private ConvertCurrencyResponse currencyResponse;
    @Override
    public ConvertCurrencyResponse getCurrencyResponse() {
        return currencyResponse;
    }

    /**
     * This is false when there is no intent or the extra is not set.
     */
    public boolean getExtraBlockInsurancePreselection() {
        return getIntent() != null && getIntent().getBooleanExtra("extra_deeplink_block_insurance_preselect", false);
    }

    @Override
    public boolean getExtraIsModify() {
        return isModify;
    }

    @Override
    public boolean getExtraIsModifyAddPax() {
        return isModifyAddPax;
    }

    @Override
    public boolean getExtraIsModifyOptionalExtra() {
        return isModifyOptionalExtras;
    }

    @Override
    public boolean getExtraIsModifyUpgradeToBusiness() {
        return isModifyUpgradeToBusiness;
    }

    @Override
    public RetrievePnrResponse getExtraRetrievePnrResponse() {
        return retrievePnrResponse;
    }

    @Override
    public List<PassengerList> getFilteredPassengersIfAddPax(List<PassengerList> passengerList) {
        List<PassengerList> filteredList = passengerList;
        if (isAddPaxAPIFlow() &&
                !CollectionUtil.isNullOrEmpty(passengerList)) {
            filteredList = CollectionUtil.filter(passengerList, new PredicatePassengerNew());
        }
        return filteredList;
    }

    public int getFlightPos() {
        // The default is 0 when the extra is absent.
        return getIntent().getIntExtra("extra_flight_pos", 0);
    }

    @Override
    public int getFlightSize(){
        // This needs checkinResponse, which is present only in OLCI. It throws if called without
        // it.
        return checkinResponse.getFlights().size();
    }
    @Override
    public InsuranceResponse getInsuranceExtra() {
        return insuranceResponse;
    }

    @Override
    public boolean getIsModifyFlow() {
        // isSeatChange counts as a modify flow too. onCreate hands this value to the presenter
        // once, so flags that change later do not reach it.
        return (isModify || isModifyOptionalExtras || isModifyAddPax ||isIROPsOptionalExtras || isModifyUpgradeToBusiness || isModifyIROPS || isModifyChangeDate || isSeatChange);
    }

    @Override
    public boolean getIsOlci() {
        return isOlci;
    }

    @Override
    public RetrievePnrResponse getItineraryResponseBeforeModification() {
        return itineraryResponseBeforeModification;
    }

    @Override
    public MealQuote getMealQuote(int index) {
        // The null checks cover a missing response, an empty list or a null entry. They do not
        // bound the index, so index must lie within the meal quote list.
        if (optionalExtrasResponse == null ||
                CollectionUtil.isNullOrEmpty(optionalExtrasResponse.getMealQuotes()) ||
                optionalExtrasResponse.getMealQuotes().get(index) == null) {
            return null;
        } else {
            return optionalExtrasResponse.getMealQuotes().get(index);
        }
    }

    @Override
    public boolean getMealQuoteAvailable(MealQuote mealQuote) {
        List<Flight> flights;
        boolean isAvailable = false;
        if (isModifyOptionalExtras) {
            flights = getExtraRetrievePnrResponse().getSelectedFlights();
            for (Flight flight : flights) {
                for (MealsInfo mealInfo: flight.getSelectedMealQuotes()) {
                    if (mealInfo.getPhysicalFlightId().equals(mealQuote.getPhysicalFlightId())) {
                        return true;
                    }
                }
            }
        }
        return isAvailable;
    }

    @Override
    public List<OlciCheckInFlight> getOlciFlightDetails() {
        return checkinResponse.getFlights();
    }

    @Override
    public List<OlciPassengerList> getOlciPaxResponse() {
        return olciSelectExtrasResponse.getPassengerList();
    }

    @Override
    public OlciCheckinResponse getOlciRetrieveResponse() {
        return checkinResponse;
    }

    @Override
    public OlciSelectExtrasResponse getOlciSelectExtrasResponse() {
        return olciSelectExtrasResponse;
    }

    @Override
    public OptionalExtrasResponse getOptionalExtra() {
        return optionalExtrasResponse;
    }

    @Override
    public PaxDetailsResponse getPaxDetailsExtra() {
        return paxDetailsResponse;
    }

    @Override
    public boolean isBusiness(IfeInfo ifeAttribute) {
        return presenter.isBusiness(ifeAttribute);
    }

    @Override
    public boolean isCurrencyChanged() {
        boolean isChanged = false;
        if (isOlci) {
            return isChanged;
        }
        List<Flight> flightList = getPaxDetailsExtra().getSelectedFlights();
        Flight flights = flightList.get(0);
        if (getExtraUserSelectedCurrency() != null && !getExtraUserSelectedCurrency().equalsIgnoreCase(flights.getSelectedFare().getFare().getCurrencyCode()) &&
                getCurrencyResponse() != null) {
            isChanged = true;
        }
        return isChanged;
    }

    @Override
    public boolean isDeparture() {
        return isDeparture;
    }

    @Override
    public boolean isIFERemaining(IfeInfo ifeAttribute, int ifeAttributePosition, int positionSelectedPassenger) {
        return presenter.isIfeRemaining(ifeAttribute, ifeAttributePosition, positionSelectedPassenger);
    }

    @Override
    public boolean isInsuranceSelected() {
        // insuranceCB must be bound before this is called.
        return insuranceCB.isChecked();
    }

    @Override
    public boolean isThisActivityVisible() {
        return isActivityVisible;
    }

    @Override
    public void onActionClose(int item, @Nullable Bundle args) {

    }

    @Override
    public void onActionNegative(Dialog dialog) {

        dismissDialog();

    }

    @Override
    public void onActionPositive(Dialog dialog) {
        // The dialog is dismissed before leaving. CLEAR_TOP together with SINGLE_TOP reuses an
        // existing ModifyActivity in the task and delivers this intent to it instead of stacking a
        // new one. The extras ask it to refresh and open the passenger tab.
        dismissDialog();
        Intent intent = new Intent(SelectExtrasActivity.this, ModifyActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        intent.putExtra("extra_modify_refresh", true);
        intent.putExtra("is_navigate_to_passenger_tab", true);
        startActivity(intent);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (!isOlci) {
            setContinueButtonTextBasedOnSSRSelection();
        } else {
            btn_continue_pax.setText(getResourceValueOf(!presenter.isAnythingSelected() ? "OLCI_SelectExtras_skip_checkin" : "OLCI_continue__checkin_btn_title"));
        }

        switch (requestCode) {
            case REQUEST_CLASSIC_BAGGAGE:
                if (resultCode == Activity.RESULT_OK) {
                    updateBaggageViewHolder(data);
                    if (isOlci) {
                        setOlciContinueButtonText();
                    }
                }
                break;
            case REQUEST_CLASSIC_MEALS:
                if (resultCode == Activity.RESULT_OK) {
                    updateMealsViewHolder(data);
                }
                break;

            // A seat map result replaces the pax details, optional extras, the isOlci flag and the
            // check-in data. The branch below reads the isOlci value it just received, not the one
            // the screen started with.
            case REQUEST_CLASSIC:
                if (resultCode == Activity.RESULT_OK) {
                    paxDetailsResponse = data.getParcelableExtra("extra_pax_details");
                    optionalExtrasResponse = (OptionalExtrasResponse) data.getSerializableExtra("extra_optional_extras");
                    isOlci = data.getBooleanExtra("is_checkin", false);
                    checkinResponse = (OlciCheckinResponse) data.getParcelableExtra("extra_checkin");
                    olciSelectExtrasResponse = data.getParcelableExtra("extras_ssr");
                    if (!isOlci){
                        if (seatFareTV != null) {
                            seatFareTV.setText(presenter.getCalculatedPointWithTotalAmount(presenter.getSelectedSeatsTotalAmount(), presenter.getPointsForSelectedSeats(), this));
                        }
                        setFare();
                        seatSelectedIB.setVisibility(presenter.getSeatTickVisibility() ? View.VISIBLE : View.INVISIBLE);
                        addSeatBtn.setText(presenter.getSeatCTAText());

                    } else {
                        seatFareTV.setText(presenter.getCalculatedPointWithTotalAmount(presenter.getSelectedOlciSeatsTotalAmount(), presenter.getPointsForSelectedOlciSeats(), this));
                        seatSelectedIB.setVisibility(presenter.getSeatTickVisibility() ? View.VISIBLE : View.INVISIBLE);
                        addSeatBtn.setText(presenter.getSeatCTAText());
                        setOlciContinueButtonText();
                    }

                    // Seat selection can hand off straight to baggage by simulating a tap on the
                    // baggage button once the seat views are refreshed.
                    if (data.getBooleanExtra("extra_open_baggage_section", false)) {
                        addBaggageBtn.performClick();
                    }
                }

                // This is read outside the RESULT_OK check, so a cancelled seat map can still
                // record consent. The null check covers results that come back without an intent.
                if (data!=null && data.getBooleanExtra("extra_random_seat_consent_status",false)) {
                    setRandomSeatConsentShown(true);
                }
                break;
            case REQUEST_CLASSIC_ASSIST:
                if (resultCode == Activity.RESULT_OK) {
                    updateAssistViewHolder(data);
                }
                break;
        }
    }

    @Override
    public void onAddExtraError(AlviRenError error) {
        if (!isFinishing()) {
            erroDialog = new ErrorPopUpDialog(this, this, getResourceValueOf("Alert_flight_general_error"));
            erroDialog.show();
        }

    }

    @Override
    public void onAddExtraSuccess(SelectExtrasResponse selectExtrasResponse) {
        handlePrepareSuccess(selectExtrasResponse);
    }

    @Override
    public void onAddMealsClicked(PassengerList passengerList, int position, View anchor, String segmentToDisplay) {
        AlviRenApp.getInstance();
        // The meal screen opens only while the app reports an activity visible.
        if (!AlviRenApp.isActivityVisible()) {
            return;
        }
        if (getExtraIsModify()) {
            // Original meals are captured only in the plain modify flow, so the meal screen gets
            // them alongside the current selection.
            originalSelectedMealInfo = presenter.getPassengerOriginalMealInfo(originalPassengerList, passengerList.getPassengerId());
        }
        Intent intent = new Intent(SelectExtrasActivity.this, MealsActivity.class);
        intent.putExtra("extra_pax_details", (Parcelable) paxDetailsResponse);
        intent.putExtra("extra_optional_extras", optionalExtrasResponse);
        intent.putExtra("extra_primary_passenger", passengerList.isPrimaryPassenger());
        // The meal screen receives a screenshot of the tapped view, encoded as bytes.
        intent.putExtra("extra_bitmap", Utils.convertBitmapToByteArray(DisplayUtils.takeScreenShot(anchor)));
        intent.putExtra("extra_pager_position", mealsVP.getCurrentItem());
        intent.putExtra("extra_item_position", position);
        // The cast requires the selected meals to be held in an ArrayList, or null. Any other List
        // type throws here.
        intent.putExtra("extra_selected_meals_list", (ArrayList<MealsInfo>) passengerList.getSelectedMealsInfos());
        if (getExtraIsModify()) {
            intent.putExtra("extra_original_selected_meals_list", (ArrayList<MealsInfo>) originalSelectedMealInfo);
        }
        intent.putExtra("extra_currency_conversion", (Parcelable) getCurrencyResponse());
        intent.putExtra("extra_currency_changed", isCurrencyChanged());

        startActivityForResult(intent, REQUEST_CLASSIC_MEALS);
    }

    @Override
    public void onAssistEditClicked(OlciPassengerList list, AssistQuote assistQuote, int position, View anchor) {
        AlviRenApp.getInstance();
        // As with meals, nothing opens unless the app reports an activity visible.
        if (!AlviRenApp.isActivityVisible()) {
            return;
        }
        Intent intent = new Intent(SelectExtrasActivity.this, AssistActivity.class);
        intent.putExtra("extra_pager_position", assistVP.getCurrentItem());
        intent.putExtra("extra_item_position", position);
        intent.putExtra("extra_selected_passenger", (Parcelable) list);
        intent.putExtra("extra_selected_quote", (Parcelable) assistQuote);
        // The assist pager titles are cast the same way, so they must be an ArrayList.
        intent.putStringArrayListExtra("extra_pager_titles", (ArrayList<String>) presenter.getOlciAssistPagerTitles());
        intent.putExtra("extra_checkin", checkinResponse);
        startActivityForResult(intent, REQUEST_CLASSIC_ASSIST);
    }

    @Override
    public void onBackPressed() {
        // The static visibility flag is cleared before anything else. In any modify flow, back
        // shows a confirmation instead of leaving. Its positive action returns to ModifyActivity
        // and its negative action only dismisses.
        isActivityVisible = false;
        if (getExtraIsModify()) {
            dialog = new ConfirmationPopUpDialog.Builder(getContext())
                    .setTitle(getResourceValueOf("Alert_warning"))
                    .setDescription(getResourceValueOf("Alert_back_selectextra"))
                    .setActionListener(this).build();
            if (!isFinishing()) {
                dialog.show();
            }
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public void onBaggageRemoved(PassengerList passengerList) {
        // Removal and selection run the same refresh of the tick, fare, totals, continue text and
        // button label. Keep the two methods in step.
        presenter.updatePaxDetails(passengerList, 0);
        baggageSelectedIB.setVisibility(presenter.getBaggageTickVisibility() ? View.VISIBLE : View.INVISIBLE);
        baggageFareTV.setText(presenter.getCalculatedPointWithTotalAmount(presenter.getSelectedBaggageTotalAmount(), presenter.getPointsForSelectedBaggage(), this), TextView.BufferType.SPANNABLE);
        setFare();
        setContinueButtonTextBasedOnSSRSelection();
        addBaggageBtn.setText(presenter.getBaggageCTAText());
    }

    @Override
    public void onBaggageSelected(PassengerList passengerList) {
        presenter.updatePaxDetails(passengerList, 0);
        baggageSelectedIB.setVisibility(presenter.getBaggageTickVisibility() ? View.VISIBLE : View.INVISIBLE);
        baggageFareTV.setText(presenter.getCalculatedPointWithTotalAmount(presenter.getSelectedBaggageTotalAmount(), presenter.getPointsForSelectedBaggage(), this), TextView.BufferType.SPANNABLE);
        setFare();
        setContinueButtonTextBasedOnSSRSelection();
        addBaggageBtn.setText(presenter.getBaggageCTAText());
    }

    @Override
    public void onCancelButtonClicked() {
        if (!isFinishing()) {
            // The restriction dialog is dismissed only while the activity is not finishing.
            restrictionPopUpDialog.dismiss();
        }
    }

    @Override
    public void onChooseSeatBtnClicked() {
        Logger.d("==========", "onChooseSeatBtnClicked");
        navigateToSeatMap();
        // The seat map is launched before the bottom sheet is dismissed.
        chooseSeatDialogFragment.dismiss();

    }

    @Override
    public void onCloseButtonClicked() {
        if (bottomSheetDialogFragment != null) {
            bottomSheetDialogFragment.dismiss();
        }
    }

    @Override
    public void onContinueButtonClicked() {
        if (!isFinishing()) {
            // Continuing from the restriction dialog dismisses it and then skips and continues
            // check-in.
            restrictionPopUpDialog.dismiss();
            doSkipAndContinueCheckinAction();
        }
    }

    @Override
    public void onConvertCurrencyError(AlviRenError error, APIFlowType apiFlowType) {
        // On failure only the progress is hidden, and the fare shown before the call stays as it
        // was.
        hideProgress();

    }

    @Override
    public void onConvertCurrencySuccess(List<ConvertCurrencyResponse> convertCurrencyResponse, APIFlowType apiFlowType) {
        hideProgress();

        // Only the first conversion is used. A response with toCurrency "USD" and convertedAmount
        // "120.50" shows "USD 120.50" and keeps the same string for the cart. An empty list or a
        // null amount shows the general error instead.
        if (convertCurrencyResponse != null  && convertCurrencyResponse.size() > 0  && convertCurrencyResponse.get(0).getConvertedAmount() != null) {
            journeyFare.setText(String.format("%s %s", convertCurrencyResponse.get(0).getToCurrency(), convertCurrencyResponse.get(0).getConvertedAmount()));
            updatedConvertedAmountForCart = String.format("%s %s", convertCurrencyResponse.get(0).getToCurrency(), convertCurrencyResponse.get(0).getConvertedAmount());
            equivalentAmountTV.setVisibility(View.VISIBLE);
        } else {
            erroDialog = new ErrorPopUpDialog(this, this, getResourceValueOf("Alert_flight_general_error"));
            erroDialog.show();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentViewInflationListener(this);
        setContentView(R.layout.activity_select_extras_landing);
        getExtras();
        presenter = new SelectExtraPresenterImpl(this, getIsModifyFlow());
        serviceUpdatePresenter = new ServiceUpdatePresenterImpl(this);
        mccPresenter = new MCCPresenterImpl(this);
        setOrderedPaxList();
        setBaggageVisibilityForGDS();
        setOLCIUpgradeView();
        setInsuranceState();
        if (isOlci) {
            presenter.formatOlciBaggageQuotes();
            presenter.createInitialOlciSelectedQuoteList();
            presenter.addOlciInterlineCodeshareSeatTabs(checkinResponse);
            findExtraItemsView();
            setViews();
            setToolBarItems();
            setClickListeners();
            setTripDetails();
            setOlciPagers();
            setOlciFare();
            callTimerFn();
        } else {
            if (getIsModifyFlow()) {
                presenter.getItinerary(changeID);
            } else {
                getHoldFareTimeLimit();
                handleDataForCreateAndManageFlow();
            }
        }
        // This runs on every path, so insuranceCB must already be bound by this point, whichever
        // branch ran above.
        setInsurancePriceVisibility(insuranceCB.isChecked());
    }

    @Override
    protected void onDestroy() {
        isActivityVisible = false;
        presenter.onDestroy();
        stopService(new Intent(this, BroadcastService.class));
        dismissDialog();
        cancelTimer(countDownTimer);
        super.onDestroy();

    }
}
