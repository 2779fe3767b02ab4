/*
 * Runs the confirmation screen of online check-in. It reads a check-in response and a boarding
 * pass from the launching intent and shows them in a RecyclerView: one row per flight, then the
 * passengers already checked in, then those still open, then an optional retail banner. User
 * actions such as continuing check-in, changing a seat, editing contacts, adding a frequent flyer
 * number or cancelling check-in go to the presenters. The presenters answer through the show* and
 * on* callbacks, which chain from PNR validation to check-in retrieval, then to the seat-change
 * API or boarding passes, the questionnaire and the select-pax screen. checkinResponse is mutable
 * state shared by every callback. A countdown broadcast from BroadcastService keeps its remaining
 * time current or reports that the check-in window has closed.
 */
package com.alviren.booking.ui.olci.olciconfirmation.view;

import android.content.ActivityNotFoundException;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.os.Bundle;
import android.os.Parcelable;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.core.content.ContextCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.Lifecycle;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alviren.booking.AlviRenApp;
import com.alviren.booking.R;
import com.alviren.booking.analytics.AnalyticsUtils;
import com.alviren.booking.api.AlviRenError;
import com.alviren.booking.api.models.CheckinBoardingPass;
import com.alviren.booking.api.models.CheckinIncludedExtra;
import com.alviren.booking.api.models.ErrorResponse;
import com.alviren.booking.api.models.Flight;
import com.alviren.booking.api.models.MetaItem;
import com.alviren.booking.api.models.OlciAddFFPResponse;
import com.alviren.booking.api.models.OlciCheckInFlight;
import com.alviren.booking.api.models.OlciCheckInLeg;
import com.alviren.booking.api.models.OlciContactInfo;
import com.alviren.booking.api.models.OlciIncludedExtrasList;
import com.alviren.booking.api.models.OlciPaxList;
import com.alviren.booking.api.models.OlciSelectExtrasResponse;
import com.alviren.booking.api.models.OlciSelectedSSRList;
import com.alviren.booking.api.models.OlciValidatePnrResponse;
import com.alviren.booking.api.models.Pax;
import com.alviren.booking.api.models.SeatInfo;
import com.alviren.booking.api.models.SeatQuote;
import com.alviren.booking.api.requests.UpdateContactRequest;
import com.alviren.booking.api.responses.CancelCheckInResponse;
import com.alviren.booking.api.responses.OlciCheckinResponse;
import com.alviren.booking.api.responses.OlciDirectCheckinResponse;
import com.alviren.booking.api.responses.OlciQuestionaireResponse;
import com.alviren.booking.api.responses.OlciSelectPaxResponse;
import com.alviren.booking.api.responses.olci.group.OlciGroupValidateNameResponse;
import com.alviren.booking.api.responses.olci.group.OlciValidateGroupResponse;
import com.alviren.booking.ui.activities.BaseNavDrawerActivity;
import com.alviren.booking.ui.activities.CodeListActivity;
import com.alviren.booking.ui.activities.NoInternetActivity;
import com.alviren.booking.ui.adapters.BaseAdapter;
import com.alviren.booking.ui.common.OnTaskCompletionListener;
import com.alviren.booking.ui.fragments.CheckinFlightItineraryDialogFragment;
import com.alviren.booking.ui.listeners.OnListItemClickListener;
import com.alviren.booking.ui.olci.checkout.OLCICheckoutPaxListPopup;
import com.alviren.booking.ui.olci.checkout.interfaces.OLCICancelPaxPopupActionListener;
import com.alviren.booking.ui.olci.common.presenter.CancelCheckInPresenterImpl;
import com.alviren.booking.ui.olci.common.presenter.interfaces.CancelCheckInPresenter;
import com.alviren.booking.ui.olci.common.view.CancelCheckInView;
import com.alviren.booking.ui.olci.group.presenter.OLCIGroupPNRPresenterImpl;
import com.alviren.booking.ui.olci.group.view.OLCIGroupPNRListActivity;
import com.alviren.booking.ui.olci.group.view.interfaces.OLCIGroupPNRView;
import com.alviren.booking.ui.olci.ifr.IFRBannerHelper;
import com.alviren.booking.ui.olci.ifr.InFlightRetailBannerViewHolder;
import com.alviren.booking.ui.olci.ifr.model.InFlightRetail;
import com.alviren.booking.ui.olci.olciboardingpass.view.OlciBoardingPassActivity;
import com.alviren.booking.ui.olci.olciconfirmation.adapter.OlciConfDetailsListAdapter;
import com.alviren.booking.ui.olci.olciconfirmation.presenter.OlciConfirmationPresenterImpl;
import com.alviren.booking.ui.olci.olciconfirmation.presenter.interfaces.OlciConfirmationPresenter;
import com.alviren.booking.ui.olci.olciconfirmation.view.interfaces.OlciConfirmationView;
import com.alviren.booking.ui.olci.olciconfirmation.viewholder.OlciConfPaxListViewHolder;
import com.alviren.booking.ui.olci.olciconfirmation.viewholder.OlciConfPaxOpenListViewHolder;
import com.alviren.booking.ui.olci.olciconfirmation.viewholder.OlciConfTripListViewHolder;
import com.alviren.booking.ui.olci.olcilanding.timerservices.BroadcastService;
import com.alviren.booking.ui.olci.olcilanding.view.OlciActivity;
import com.alviren.booking.ui.olci.olciselectpax.interfaces.OlciItemListener;
import com.alviren.booking.ui.olci.olciselectpax.view.OlciSelectPaxActivity;
import com.alviren.booking.ui.olci.requests.CancelCheckInApiRequest;
import com.alviren.booking.ui.selectextras.landing.view.SelectExtrasActivity;
import com.alviren.booking.ui.views.CancelCheckInConfirmationDialog;
import com.alviren.booking.ui.views.ErrorPopUpDialog;
import com.alviren.booking.ui.views.SuccessPopUpDialog;
import com.alviren.booking.utils.Logger;
import com.alviren.booking.utils.NetworkUtils;
import com.alviren.booking.utils.StringUtils;
import com.alviren.booking.utils.Utils;
import com.alviren.booking.utils.ViewUtils;
import com.alviren.booking.utils.collection.CollectionUtil;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;


/**
 * The activity implements the view-holder, dialog, presenter-view and banner listener interfaces,
 * so adapter rows, popups and the three presenters all call back into this one instance. Nearly
 * every callback reads or changes checkinResponse, flaggedPassengers or the adapter built from
 * them, so these fields must be set by getExtras before any callback can arrive.
 */
public class OlciConfirmationActivity extends BaseNavDrawerActivity implements BaseNavDrawerActivity.ContentVIewInflationListener, OlciItemListener, OlciConfirmationView, OnListItemClickListener, OlciConfPaxListViewHolder.ConfPaxListViewHolderListener, OlciConfTripListViewHolder.ConfTripListViewHolderListener, OlciConfPaxOpenListViewHolder.ConfPaxOpenListViewHolderListener, ErrorPopUpDialog.ErrorPopUpDialogListener, SuccessPopUpDialog.popUpOnClickListener, InFlightRetailBannerViewHolder.InFlightRetailBannerViewHolderListener, OLCIGroupPNRView, CancelCheckInView {

    /**
     * Intent extra keys that getExtras reads: the first holds the parcelable check-in response and
     * the second the parcelable boarding pass.
     */
    public static final String EXTRA_CHECKIN_REESPONSE = "extra_checkin";
    public static final String EXTRA_BOARDING_REESPONSE = "extra_boarding";
    /**
     * Static, so the value is shared by every instance and outlives a recreated activity. The
     * continue button and a successful cancel-check-in set it to true, and showBoardingPass then
     * goes on to the questionnaire. showQuestionaireSuccess and callSelectPaxApi set it back to
     * false.
     */
    public static Boolean isFromActivity = false;
    /**
     * Holds the error popup shown last. showError and showErrorDialog replace it, and
     * dismissErrorDialog checks it for null before dismissing.
     */
    public ErrorPopUpDialog errorDialog;
    private MetaItem mobileCodeItem;
    OlciConfirmationPresenter confirmationPresenter;
    private CancelCheckInPresenter cancelCheckInPresenter;
    private List<OlciPaxList> passenger;
    private OlciCheckinResponse checkinResponse;
    private OlciQuestionaireResponse questResponse;
    private OlciSelectExtrasResponse optionalExtrasResponse;
    /**
     * passengerListItem and position are stored by the three-argument onMobileCodeClicked before
     * the code list screen opens.
     */
    private OlciPaxList passengerListItem;
    private int position;
    /**
     * Set to true when the check-in window closes. onErrorOkButtonClicked checks it to send the
     * user back to OlciActivity, then clears it so later error dialogs only dismiss.
     */
    private boolean windowClosed;
    /**
     * Set by onOlciSeatChangeClicked before validation starts. showRetrieveSuccess reads it to
     * choose the seat-change API over the boarding-pass path, and showSeatSuccess clears it after
     * SelectExtrasActivity starts.
     */
    private boolean seatChangeMode;
    private SuccessPopUpDialog successDialog;
    private TextView toolBarTitle;
    private LinearLayoutManager mLayoutManager;
    private ImageView logoImage;
    private TextView notificationCount;
    private AppCompatImageButton upButton;
    RecyclerView checkinDetailsList;
    Button continueButton;
    private CancelCheckInConfirmationDialog cancelCheckInConfirmationDialog;
    private OLCIGroupPNRPresenterImpl groupPresenter;

    /**
     * selectedPaxId, emailAddress and mobileNumber are saved by onMobileCodeClicked and applied in
     * onActivityResult. editedEmail, contactPhone and countryCode are saved by callSaveApi and
     * applied in showSaveSuccess, once the presenter reports that the save succeeded.
     */
    long selectedPaxId;
    String emailAddress;
    String mobileNumber;
    String contactPhone;
    String countryCode;
    String editedEmail;
    /**
     * Deep copy of the passenger list, taken in setValues before the presenter mutates the live
     * list. getInitialPaxData compares against it so the presenter can tell which contact values
     * were changed.
     */
    private List<OlciPaxList> initialPaxList;

    /**
     * Pick which API onPassengersValidationSuccess calls once validation passes. Only the
     * direct-check-in flag is ever set to true in this class.
     */
    boolean isSelectPaxFlow;
    boolean isDirectCheckinFlow;
    /**
     * Built by createListsforAdapter. activePaxIds ends up as the same list object as
     * eligiblePaxIds, so a change to one shows in the other.
     */
    List<Long> eligiblePaxIds;
    List<Long> checkedInPaxIds;
    List<Long> activePaxIds;

    /**
     * Rows given to the adapter: placeholder rows for flights and the banner, mixed with real
     * passengers. headingCount is the index of the first active passenger row.
     */
    List<OlciPaxList> adapterPassengers = new ArrayList<>();
    BaseAdapter adapter;
    int headingCount;

    /**
     * Set by callSaveApi. showSaveSuccess and showRetrieveSuccess read it to decide between
     * patching contacts locally and re-running the confirm API followed by a full list rebuild.
     */
    private boolean isApplyToAll = false;

    /**
     * flaggedPassengers is the presenter's flagged version of the live passenger list, and the
     * selection callbacks act on it. selectedPassengers is the subset that onContinueClicked
     * returns when the continue button is pressed.
     */
    List<OlciPaxList> flaggedPassengers;
    List<OlciPaxList> selectedPassengers;

    CheckinBoardingPass boardingPass;

    private List<OlciPaxList> editPassengerList;

    /**
     * Static and set by onPassengersValidationSuccess, so other code can read the per-passenger
     * error maps of the latest validation.
     */
    public static List<HashMap<String, String>> listErrors;

    @Override
    public void showError(String error, boolean fromOlciConfig) {
        hideProgress();
        if(isFinishing()) {
            return;
        }
        if(fromOlciConfig)
            errorDialog = new ErrorPopUpDialog(this, this, ViewUtils.getOlciExceptionValue(error));
        else
            errorDialog = new ErrorPopUpDialog(this, this, error);
        if (!isFinishing()) {
            errorDialog.show();
        }
    }

    @Override
    public void callSaveApi(String emailAddress, String countryCode, String mobileNumber, OlciPaxList item, boolean isApplyToAll) {
        showProgress();
        selectedPaxId = item.getResPaxId();
        editedEmail = emailAddress;
        contactPhone = mobileNumber;
        this.countryCode = countryCode;
        this.isApplyToAll = isApplyToAll;
        OlciPaxList paxItem = getInitialPaxData(item);
        confirmationPresenter.callSaveApi(emailAddress, countryCode, mobileNumber, item, isApplyToAll, paxItem);
    }

    @Override
    public OlciPaxList getInitialPaxData(OlciPaxList selectedPax) {
        return confirmationPresenter.getInitialPaxData(initialPaxList, selectedPax);
    }

    @Override
    public void findViews(DrawerLayout v) {
        toolBarTitle = (TextView) v.findViewById(R.id.toolbar_title);
        notificationCount = (TextView) v.findViewById(R.id.notification_count);
        logoImage = (ImageView) v.findViewById(R.id.logo);
        upButton = (AppCompatImageButton) v.findViewById(R.id.upBtn);
        checkinDetailsList = (RecyclerView) v.findViewById((R.id.rvCheckinDetails));
        continueButton = v.findViewById(R.id.btn_continue_checkin);
    }

    @Override
    public void setButtonColor() {
        if (confirmationPresenter.onContinueClicked(flaggedPassengers).size() > 0) {
            continueButton.setEnabled(true);
            continueButton.setBackgroundColor(ViewUtils.getColor(OlciConfirmationActivity.this, R.color.pumpkin_orange));
            continueButton.setTextColor(ViewUtils.getColor(OlciConfirmationActivity.this, R.color.white));
        } else {
            continueButton.setEnabled(false);
            continueButton.setBackgroundColor(ViewUtils.getColor(OlciConfirmationActivity.this, R.color.promo_code_color));
            continueButton.setTextColor(ViewUtils.getColor(OlciConfirmationActivity.this, R.color.dark_opacity_77));
        }
    }

    @Override
    public boolean sameDataComparison() {
        return confirmationPresenter.sameDataComparison(checkinResponse, flaggedPassengers);
    }

    @Override
    public void onBackPressed() {
        // Back navigation is disabled on this screen.
    }

    @Override
    public void displayIternary(int position) {
        OlciCheckInFlight flight = checkinResponse.getFlights().get(position);
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        DialogFragment itineraryDialog = CheckinFlightItineraryDialogFragment.newInstance(flight);
        itineraryDialog.setCancelable(false);
        itineraryDialog.show(transaction, "itinerary_fragment");
    }

    @Override
    public void selectParent(long resPaxId, boolean isSelected) {
        confirmationPresenter.selectedParent(flaggedPassengers, resPaxId, isSelected);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void selectInfant(long resPaxId, boolean isSelected) {
        confirmationPresenter.selectInfant(flaggedPassengers, resPaxId, isSelected);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void eachPaxUncheck(OlciPaxList item) {
        confirmationPresenter.eachPaxUncheck(item, flaggedPassengers, checkinResponse);
    }

    @Override
    public void eachPaxContact(OlciPaxList item) {
        confirmationPresenter.eachPaxContact(item, flaggedPassengers, checkinResponse);
    }

    @Override
    public void allPaxContact(int position, OlciPaxList items) {
        confirmationPresenter.allPaxContact(checkinResponse, items, flaggedPassengers);
    }

    @Override
    public void applyToAllPax(int pos, OlciPaxList items, boolean isApplyToAll) {
        confirmationPresenter.applyToAllPax(items, checkinResponse, flaggedPassengers, isApplyToAll);
    }

    @Override
    public void selectAllClicked() {
        confirmationPresenter.selectAll(flaggedPassengers, checkinResponse.getFlights().get(0).getLegs().get(0).getPax());
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onButtonClick() {
        successDialog.dismiss();
        finish();
    }

    @Override
    public void addffpBtnClicked(int position, String ffpNumber) {
        showProgress();
        confirmationPresenter.setAddffpRequest(flaggedPassengers.get(position), ffpNumber);
    }

    @Override
    public void onBannerClicked(InFlightRetail inFlightRetail) {
        if(inFlightRetail != null && !TextUtils.isEmpty(inFlightRetail.getPromotionURL())) {
            try {
                Utils.openBrowserLinkWithoutCatchingException(OlciConfirmationActivity.this, inFlightRetail.getPromotionURL());
            } catch (ActivityNotFoundException e) {
                showErrorDialog(getString(R.string.exception_msg_please_install_browser));
            } catch (Exception e){
                showErrorDialog(getString(R.string.cannot_handle_the_request));
                e.printStackTrace();
            }
        }

    }

    @Override
    public void showSelectPaxSuccess(OlciSelectPaxResponse selectpaxResponse) {
        hideProgress();
        callEditDetailsScreen(selectedPassengers);
    }

    @Override
    public void showSeatSuccess(OlciSelectExtrasResponse response) {
        hideProgress();
        optionalExtrasResponse = response;
        setSeatValues();
        Intent selectExtrasIntent = new Intent(this, SelectExtrasActivity.class);
        selectExtrasIntent.putExtra("extra_checkin", checkinResponse);
        selectExtrasIntent.putExtra("extras_ssr", (Parcelable) response);
        selectExtrasIntent.putExtra("is_checkin", true);
        selectExtrasIntent.putExtra("is_seatchange", seatChangeMode);
        startActivity(selectExtrasIntent);
        seatChangeMode = false;
    }

    @Override
    public void showSaveSuccess(UpdateContactRequest response) {
        hideProgress();

        if (!isApplyToAll) {
            for (int i = 0; i < checkinResponse.getPaxList().size(); i++) {
                // The update runs once per entry in checkedInPaxIds, and at least once, so the
                // contact is changed even when that list is empty. After the first pass the contact
                // list is non-empty, so later passes overwrite the same fields.
                for (int j = 0; j < Math.max(1, checkedInPaxIds.size()); j++) {
                    if (checkinResponse.getPaxList().get(i).getResPaxId().equals(selectedPaxId)) {
                        List<OlciContactInfo> contactList = checkinResponse.getPaxList().get(i).getContactInfo();
                        if (contactList.size() > 0) {
                            for (int k = 0; k < contactList.size(); k++) {
                                if (contactList.get(k).getContactType().equalsIgnoreCase(getResources().getString(R.string.olci_contact_email))) {
                                    contactList.get(k).setContactField(editedEmail);
                                }
                                if (contactList.get(k).getContactType().equalsIgnoreCase(getResources().getString(R.string.olci_contact_mob))) {
                                    contactList.get(k).setCountryCode(countryCode);
                                    contactList.get(k).setContactPhone(contactPhone);
                                }
                            }
                        } else {
                            OlciContactInfo item1 = new OlciContactInfo();
                            item1.setContactType(getResources().getString(R.string.olci_contact_email));
                            item1.setContactField(editedEmail);
                            contactList.add(0, item1);

                            OlciContactInfo item2 = new OlciContactInfo();
                            item2.setContactType(getResources().getString(R.string.olci_contact_mob));
                            item2.setContactPhone(contactPhone);
                            item2.setCountryCode(countryCode);
                            contactList.add(1, item2);
                        }
                    }
                }
            }
            adapter.notifyDataSetChanged();
        } else {
            confirmationPresenter.callConfirmApi();
        }
    }

    @Override
    public void showSuccess(OlciAddFFPResponse response) {
        hideProgress();
        if (!isFinishing()) {
            successDialog = new SuccessPopUpDialog(this, this, getResources().getString(R.string.success_ffp));
            successDialog.show();
        }
    }

    @Override
    public void showQuestionaireError() {
        hideProgress();
        callSelectPaxIntent();
    }

    @Override
    public void showQuestionaireSuccess(OlciQuestionaireResponse response) {
        hideProgress();
        questResponse = response;
        isFromActivity = false;
        callSelectPaxIntent();
    }

    @Override
    public void showBoardingPass(CheckinBoardingPass response) {
        System.out.println("test");
        hideProgress();
        boardingPass = response;
        setValues();
        if (isFromActivity) {
            showProgress();
            callQuestinaireResponse();
        }
    }

    private void callQuestinaireResponse() {
        showProgress();
        confirmationPresenter.callQuestionaire();
    }

    private void callApi() {
        // The dialog is hidden in showBoardingPass just before this runs, so progress is shown
        // again for the questionnaire request.
        showProgress();
        confirmationPresenter.callConfirmApi();
    }

    @Override
    public void showDirectCheckinSuccess(OlciDirectCheckinResponse response) {
        callConfirmationScreen();
    }

    @Override
    public void showRetrieveSuccess(OlciCheckinResponse response) {
        List<OlciSelectedSSRList> list = null;
        if (checkinResponse != null) {
            list = checkinResponse.getSelectedSSRList();
        }
        checkinResponse = response;
        if (seatChangeMode) {
            confirmationPresenter.callOlciSeatChangeApi();
        } else {
            if (list != null) {
                checkinResponse.setSelectedSSRList(list);
            }
            if (isApplyToAll) {
                isApplyToAll = false;
                setValues();
            } else {
                confirmationPresenter.getBoardingPasses();
            }
        }
    }

    @Override
    public void showValidateSuccess(OlciValidatePnrResponse response) {
        if (response.getStatusCode().equalsIgnoreCase("200")) {
            if(isGroupFlow()) {
                hideProgress();
                callValidateGroupApi();
            } else {
                confirmationPresenter.retrieveCheckinPnr();
            }
        }else{
            showError(getResources().getString(R.string.validation_failed), false);
        }

    }

    @Override
    public int getFlightSize() {
        return checkinResponse.getFlights().size();
    }

    @Override
    public int headingSize() {
        return headingCount;
    }

    @Override
    public View getScrollParent() {
        return OlciConfirmationView.super.getScrollParent();
    }

    @Override
    public List<Long> getCheckedInPaxSize() {
        return checkedInPaxIds;
    }

    @Override
    public boolean isMultiplePax() {
        if (flaggedPassengers.size() > 1) {
            return true;
        } else {
            return false;
        }
    }

    @Override
    public OlciCheckinResponse getCheckinResponse() {
        return checkinResponse;
    }

    @Override
    public String getConfirmationNumber() {
        return checkinResponse.getConfirmationNumber();
    }

    public void showFlightItinerary(Flight flight) {

    }

    @Override
    public boolean isAllCheckedIn() {
        return confirmationPresenter.isAllCheckedIn(flaggedPassengers, checkinResponse.getFlights().get(0).getLegs().get(0).getPax());
    }

    @Override
    public OlciCheckinResponse getCheckinResp() {
        return checkinResponse;
    }

    @Override
    public int getLegCount() {
        int i = 0;
        for (int j = 0; j < checkinResponse.getFlights().size(); j++) {
            for (int k = 0; k < checkinResponse.getFlights().get(j).getLegs().size(); k++) {
                i = i + 1;
            }
        }
        return i;
    }

    /**
     * Opens the boarding pass of the passenger.
     */
    @Override
    public void callBoardingIntent(long resPaxId) {
        Intent boardingIntent = new Intent(this, OlciBoardingPassActivity.class);
        // The whole boarding pass object goes to the next screen together with the passenger id,
        // which that screen uses to pick the passenger.
        boardingIntent.putExtra(OlciBoardingPassActivity.EXTRA_BOARDING, (Parcelable) boardingPass);
        boardingIntent.putExtra(OlciBoardingPassActivity.EXTRA_PASSENGER_ID, resPaxId);
        startActivity(boardingIntent);
    }

    @Override
    public boolean isBoardingPassIssued(long resPaxId) {
        return confirmationPresenter.isBoardingPassIssued(resPaxId, boardingPass);
    }

    @Override
    public List<String> getListOfCheckInStatusForPax(OlciPaxList olciPaxList) {
        List<String> statusList = new ArrayList<>();
        if (checkinResponse != null && !CollectionUtil.isNullOrEmpty(checkinResponse.getFlights())) {
            List<OlciCheckInFlight> legs = checkinResponse.getFlights();
            for (OlciCheckInFlight leg : legs) {
                if (leg != null && !CollectionUtil.isNullOrEmpty(leg.getLegs())) {
                    List<OlciCheckInLeg> pax = leg.getLegs();
                    for (OlciCheckInLeg olciCheckInLeg : pax) {
                        if (olciCheckInLeg != null && !CollectionUtil.isNullOrEmpty(olciCheckInLeg.getPax())) {
                            List<Pax> paxs = olciCheckInLeg.getPax();
                            for (Pax pax1 : paxs) {
                                if (pax1 != null && pax1.getResPaxId() != null && olciPaxList != null && olciPaxList.getResPaxId() != null && olciPaxList.getResPaxId().equals(pax1.getResPaxId())) {
                                    statusList.add(pax1.getStatus());
                                }
                            }
                        }
                    }
                }
            }
        }
        return statusList;
    }

    /**
     * Order matters here. The inflation listener must be set before setContentView so findViews
     * binds the fields that setNavBarItems and setClickListener use. Presenters must exist before
     * getExtras, because setValues calls confirmationPresenter. getExtras must run before logging and the
     * timer, because both read checkinResponse.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentViewInflationListener(this);

        confirmationPresenter = new OlciConfirmationPresenterImpl(this);
        groupPresenter = new OLCIGroupPNRPresenterImpl(this);
        cancelCheckInPresenter = new CancelCheckInPresenterImpl(this);
        setContentView(R.layout.conf_olci_selectpax);
        setNavBarItems();
        setClickListener();
        getExtras();

        logCheckinConfirmEvent();
        setCms();
        // Runs last because the countdown service is started with the remaining time from
        // checkinResponse, which getExtras has just loaded.
        callTimerFn();
    }

    @Override
    protected void onDestroy() {
        stopService(new Intent(this, BroadcastService.class));
        super.onDestroy();
        dismissErrorDialog();
    }

    private void logCheckinConfirmEvent() {
        // The analytics event is skipped on Huawei builds. Elsewhere it is logged on a new
        // background thread so the call does not block onCreate.
        if(AlviRenApp.isHuaweiBuild())
            return;
        try {
            new Thread(this::logEvent).start();
        } catch (Exception e) {
            Logger.e(e.getMessage());
        }
    }

    private void logEvent() {
        // checkinResponse is null when the intent carried no response, and then nothing is logged.
        if (checkinResponse != null) {
            logAnalyticsEvent("checkin_complete",
                    AnalyticsUtils.getParamForOlciConfirmation(checkinResponse, "olci"));
        }
    }

    private void setClickListener() {
        // Both buttons share one listener that chooses its action by view id.
        upButton.setOnClickListener(getClickListener());
        continueButton.setOnClickListener(getClickListener());
    }

    private View.OnClickListener getClickListener() {
        return (new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int id = v.getId();
                switch (id) {
                    case R.id.btn_continue_checkin:
                        // These flags are set before validation starts: isFromActivity makes
                        // showBoardingPass go on to the questionnaire, and the direct-check-in
                        // flag picks the API that onPassengersValidationSuccess calls.
                        isFromActivity = true;
                        isDirectCheckinFlow = true;
                        isSelectPaxFlow = false;
                        selectedPassengers = confirmationPresenter.onContinueClicked(flaggedPassengers);
                        if (selectedPassengers.size() > 0) {
                            callCheckin();
                        }else{
                            Toast.makeText(getApplicationContext(), "Please select Passengers", Toast.LENGTH_SHORT).show();
                        }
                        break;
                    case R.id.upBtn:
                        // onBackPressed does nothing on this screen, and setNavBarItems hides the
                        // up button, so this branch has no effect.
                        onBackPressed();
                        break;
                }
            }
        });
    }

    private void setNavBarItems() {
        // The toolbar shows only the confirmation title. The notification badge, logo and up
        // button are hidden.
        notificationCount.setVisibility(View.GONE);
        logoImage.setVisibility(View.GONE);
        toolBarTitle.setVisibility(View.VISIBLE);
        toolBarTitle.setText(getResources().getString(R.string.confirmation));
        upButton.setVisibility(View.GONE);
    }

    private void setValues() {
        // All the work needs a non-empty passenger list; otherwise the cancel error is shown and
        // the list is not built. The snapshot is deep-cloned before the presenter mutates the live
        // list. editPassengerList is the response's own list, so flags and accompanying children
        // added by the presenter change checkinResponse itself.
        if (checkinResponse != null && checkinResponse.getPaxList() != null && checkinResponse.getPaxList().size() > 0) {
            initialPaxList = (ArrayList) Utils.deepClone(checkinResponse.getPaxList());
            editPassengerList = checkinResponse.getPaxList();
            confirmationPresenter.addAccompanyingChild(editPassengerList);
            flaggedPassengers = confirmationPresenter.addFlag(editPassengerList);
            confirmationPresenter.setEmergencyContact(flaggedPassengers, checkinResponse);
            //set the adapter first
            createListsforAdapter(checkinResponse);
            // Continue is shown only while some passenger can still check in. INVISIBLE instead of
            // GONE keeps the space for the button in the layout.
            if (activePaxIds != null && activePaxIds.size() != 0) {
                continueButton.setVisibility(View.VISIBLE);
            } else {
                continueButton.setVisibility(View.INVISIBLE);
            }
        } else {
            showError(getResources().getString(R.string.cancel_error), false);
        }
    }

    private void createListsforAdapter(OlciCheckinResponse checkinResponse) {
        // A passenger of the first leg counts as checked in when it has a status and its
        // restrictions forbid check-in. Every other passenger of the pax list stays eligible. For
        // example, with A allowed and B not, checkedInPaxIds is [B] and eligiblePaxIds becomes [A,
        // B] minus B, which is [A].
        activePaxIds = new ArrayList<>();
        checkedInPaxIds = new ArrayList<>();
        eligiblePaxIds = new ArrayList<>();
        for (int i = 0; i < checkinResponse.getFlights().get(0).getLegs().get(0).getPax().size(); i++) {
            if (checkinResponse.getFlights().get(0).getLegs().get(0).getPax().get(i).getStatus() != null && checkinResponse.getFlights().get(0).getLegs().get(0).getPax().get(i).getPaxRestrictions() != null && !checkinResponse.getFlights().get(0).getLegs().get(0).getPax().get(i).getPaxRestrictions().getAllowedCheckin()) {
                checkedInPaxIds.add(checkinResponse.getFlights().get(0).getLegs().get(0).getPax().get(i).getResPaxId());
            }
        }
        for (int i = 0; i < checkinResponse.getPaxList().size(); i++) {
            eligiblePaxIds.add(checkinResponse.getPaxList().get(i).getResPaxId());
        }
        for (int i = 0; i < checkedInPaxIds.size(); i++) {
            // On a List of Long this calls remove(Object), not remove(int), so it removes the
            // first element equal to the id rather than the element at an index.
            eligiblePaxIds.remove(checkedInPaxIds.get(i));
        }
        activePaxIds = eligiblePaxIds;
        createAdapter(checkedInPaxIds, activePaxIds);
    }

    private void createAdapter(List<Long> checkedInPaxIds, List<Long> activePaxIds) {
        // Row layout: F flight placeholders first, then checked-in passengers in pax-list order,
        // then active passengers, then a banner placeholder at the end if there is a banner. For
        // example, 2 flights, 1 checked-in, 2 active and a banner give six rows, [H, H, C, A, A,
        // Banner], and headingCount = 1 + 2 = 3, the index of the first active passenger.
        headingCount = 0;
        List<OlciPaxList> checkedInPaxList = new ArrayList<>();
        List<OlciPaxList> activePaxList = new ArrayList<>();
        adapterPassengers = new ArrayList<>();
        if (checkinResponse.getPaxList().size() > 0) {
            for (int i = 0; i < checkinResponse.getFlights().size(); i++) {
                adapterPassengers.add(i, getDummyPax());
            }
        }
        int checkedPosition = adapterPassengers.size();
        for (int i = 0; i < checkinResponse.getPaxList().size(); i++) {
            for (int j = 0; j < checkedInPaxIds.size(); j++) {
                if (checkedInPaxIds.get(j).equals(checkinResponse.getPaxList().get(i).getResPaxId())) {
                    checkedInPaxList.add(checkinResponse.getPaxList().get(i));
                    adapterPassengers.add(checkedPosition, checkinResponse.getPaxList().get(i));
                    checkedPosition += 1;
                }
            }
        }
        // Here the list holds only the flight placeholders and the checked-in passengers, so this
        // equals checkedPosition after the previous loop and active rows follow directly.
        int activePos = checkedInPaxList.size() + checkinResponse.getFlights().size();
        for (int i = 0; i < checkinResponse.getPaxList().size(); i++) {
            for (int j = 0; j < activePaxIds.size(); j++) {
                if (activePaxIds.get(j).equals(checkinResponse.getPaxList().get(i).getResPaxId())) {
                    activePaxList.add(checkinResponse.getPaxList().get(i));
                    adapterPassengers.add(activePos, checkinResponse.getPaxList().get(i));
                    activePos += 1;
                }
            }
        }
        // The banner is looked up for the confirmation placement; a non-null result adds one more
        // placeholder row at the end.
        InFlightRetail inFlightRetail = IFRBannerHelper.getInFlightRetailObjectForOLCI(checkinResponse, "olci-confirmation");
        if (inFlightRetail != null) {
            adapterPassengers.add(getDummyPax());
        }

        adapter = new OlciConfDetailsListAdapter(adapterPassengers, checkinResponse, checkedInPaxIds.size(), this, inFlightRetail);
        adapter.setOnListItemClickListener(this);
        mLayoutManager = new LinearLayoutManager(this);
        checkinDetailsList.setLayoutManager(mLayoutManager);
        // A zero change duration makes item-change notifications, such as the countdown refreshing
        // row 0 on every tick, redraw without a cross-fade.
        if (checkinDetailsList.getItemAnimator() != null) {
            checkinDetailsList.getItemAnimator().setChangeDuration(0);
        }
        checkinDetailsList.setAdapter(adapter);
        headingCount = checkedInPaxIds.size() + checkinResponse.getFlights().size();
    }

    /**
     * Placeholder entry that takes a list position for a row that is not a passenger,
     * such as a flight header or the in-flight retail banner.
     *
     * @return an empty passenger list object
     */
    private OlciPaxList getDummyPax() {
        return new OlciPaxList();
    }

    @Override
    public void callErrorTimePopUp() {
        if(!isFinishing()) {
            windowClosed = true;
            showError(ViewUtils.getResourceValue("Olci_window_closed"), false);
        }
    }

    private void getExtras() {
        // Both extras may be absent. setValues then reports the cancel error, and the null checks
        // in logging and the timer skip their work.
        Intent intent = getIntent();
        checkinResponse = intent.getParcelableExtra(EXTRA_CHECKIN_REESPONSE);
        boardingPass = intent.getParcelableExtra(EXTRA_BOARDING_REESPONSE);
        windowClosed = false;
        seatChangeMode = false;
        setValues();
    }

    private void setCms() {
        // The button label comes from a resource key lookup instead of the layout text.
        continueButton.setText(ViewUtils.getResourceValue("OLCI_Confirmation_checkin_btn"));
    }

    @Override
    public void onErrorOkButtonClicked() {
        errorDialog.dismiss();
        if (windowClosed) {
            windowClosed = false;
            Intent comUpcomingIntent = new Intent(OlciConfirmationActivity.this, OlciActivity.class);
            comUpcomingIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(comUpcomingIntent);
        }
    }

    @Override
    public void onPassengerListLayoutToggleClicked(int headerSize) {
        //toggles the passenger list
        openPassenger(headerSize);
    }

    private void openPassenger(int pos) {
        // Accordion behavior: the passenger at pos toggles and all others collapse. For example,
        // pos 1 with passengers 0 and 1 expanded leaves 0 collapsed and 1 collapsed, while pos 1
        // with all collapsed expands only 1. pos indexes checkinResponse's pax list, not adapter
        // rows.
        List<OlciPaxList> data = checkinResponse.getPaxList();
        if (!CollectionUtil.isNullOrEmpty(data)) {
            for (int i = 0; i < data.size(); i++) {
                if (i == pos) {
                    data.get(i).setExpand(!data.get(i).isExpand());
                } else {
                    data.get(i).setExpand(false);
                }
            }
        }
        Logger.v("continue validation error pos = " + Integer.toString(pos));
        adapter.refreshList();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful result for request code 4 is handled. The country code chosen in
        // CodeListActivity is combined with the email and mobile saved by onMobileCodeClicked, and
        // every contact entry of the matching passenger is marked as edited.
        if (requestCode == 4 && resultCode == RESULT_OK) {
            MetaItem item = getCodeListExtra(data);
            mobileCodeItem = getCodeListExtra(data);
            for (int i = 0; i < checkinResponse.getPaxList().size(); i++) {
                if (checkinResponse.getPaxList().get(i).getResPaxId().equals(selectedPaxId)) {
                    List<OlciContactInfo> contactList;
                    contactList = checkinResponse.getPaxList().get(i).getContactInfo();
                    if (contactList.size() > 0) {
                        for (int j = 0; j < contactList.size(); j++) {
                            contactList.get(j).setEditClicked(true);
                            if (contactList.get(j).getContactType().equalsIgnoreCase(getResources().getString(R.string.olci_contact_mob))) {
                                contactList.get(j).setCountryCode(item.getMeta().getTelephoneCode());
                                contactList.get(j).setContactPhone(mobileNumber);
                                contactList.get(j).setEditClicked(true);
                            }
                            if (contactList.get(j).getContactType().equalsIgnoreCase(getResources().getString(R.string.olci_contact_email))) {
                                contactList.get(j).setContactField(emailAddress);
                                contactList.get(j).setEditClicked(true);
                            }
                        }
                    } else {
                        OlciContactInfo item1 = new OlciContactInfo();
                        item1.setContactType(getResources().getString(R.string.olci_contact_mob));
                        item1.setCountryCode(item.getMeta().getTelephoneCode());
                        item1.setContactPhone(mobileNumber);
                        contactList.add(0, item1);
                        contactList.get(0).setEditClicked(true);

                        OlciContactInfo item2 = new OlciContactInfo();
                        item2.setContactType(getResources().getString(R.string.olci_contact_email));
                        item2.setContactField(emailAddress);
                        contactList.add(1, item2);
                        contactList.get(1).setEditClicked(true);
                    }
                }
            }

            adapter.notifyDataSetChanged();
        }
    }

    private MetaItem getCodeListExtra(Intent data) {
        // Reads the MetaItem that CodeListActivity returns under this key; a null data intent is
        // not handled here.
        return data.getParcelableExtra("code_item");
    }

    private void setResponse() {
        // Builds checkinResponse from this embedded JSON through Gson and runs the same
        // preparation as setValues. It stores no snapshot in initialPaxList and leaves the
        // continue button visibility as it is.
        String confirmResponse="{  \n" +
                "      \"bookingCurrency\":\"AED\",\n" +
                "      \"confirmationNumber\":\"ST9MXC\",\n" +
                "      \"flights\":[  \n" +
                "         {  \n" +
                "            \"departureDate\":\"2018-07-07T18:35:00\",\n" +
                "            \"destination\":\"MCT\",\n" +
                "            \"destinationCity\":\"Muscat\",\n" +
                "            \"duration\":\"00:00:00\",\n" +
                "            \"flightFares\":[  \n" +
                "               {  \n" +
                "                  \"cabin\":\"ECONOMY\",\n" +
                "                  \"Discount\":0,\n" +
                "                  \"displayAmountNoTaxes\":0,\n" +
                "                  \"fareAmount\":0,\n" +
                "                  \"fareBasisCode\":\"MO6AE2\",\n" +
                "                  \"fareClass\":\"M \",\n" +
                "                  \"fareId\":0,\n" +
                "                  \"fareTypeId\":0,\n" +
                "                  \"isPromoFare\":false,\n" +
                "                  \"passengerTypeId\":1,\n" +
                "                  \"taxes\":0,\n" +
                "                  \"total\":0\n" +
                "               }\n" +
                "            ],\n" +
                "            \"legs\":[  \n" +
                "               {  \n" +
                "                  \"arrivalDate\":\"2018-07-07T19:40:00\",\n" +
                "                  \"cabinClass\":\"ECONOMY\",\n" +
                "                  \"departureDate\":\"2018-07-07T18:35:00\",\n" +
                "                  \"destination\":\"MCT\",\n" +
                "                  \"destinationCity\":\"Muscat\",\n" +
                "                  \"destinationTerminal\":\"\",\n" +
                "                  \"displayFlightNumber\":\"047\",\n" +
                "                  \"duration\":\"39000000000\",\n" +
                "                  \"equipmentType\":\"73H\",\n" +
                "                  \"flightNum\":\"047\",\n" +
                "                  \"isCodeShare\":false,\n" +
                "                  \"isInterline\":false,\n" +
                "                  \"operatingCarrier\":\"FZ\",\n" +
                "                  \"origin\":\"DXB\",\n" +
                "                  \"originCity\":\"Dubai International Airport\",\n" +
                "                  \"originTerminal\":\"2\",\n" +
                "                  \"pax\":[  \n" +
                "                     {  \n" +
                "                        \"cabinClass\":\"ECONOMY\",\n" +
                "                        \"includedExtras\":[  \n" +
                "                           {  \n" +
                "\n" +
                "                           }\n" +
                "                        ],\n" +
                "                        \"paxJourneyId\":\"965019\",\n" +
                "                        \"paxRestrictions\":{  \n" +
                "                           \"allowedBaggage\":true,\n" +
                "                           \"allowedBoardingPass\":false,\n" +
                "                           \"allowedCheckin\":true,\n" +
                "                           \"allowedEmail\":false,\n" +
                "                           \"allowedIFE\":false,\n" +
                "                           \"allowedMeal\":false,\n" +
                "                           \"allowedSMS\":false,\n" +
                "                           \"allowedSeat\":true,\n" +
                "                           \"isAppOk\":false\n" +
                "                        },\n" +
                "                        \"recordNumber\":2,\n" +
                "                        \"resPaxId\":95157471,\n" +
                "                        \"status\":\"CheckInOpen\"\n" +
                "                     },\n" +
                "                     {  \n" +
                "                        \"cabinClass\":\"ECONOMY\",\n" +
                "                        \"includedExtras\":[  \n" +
                "                           {  \n" +
                "\n" +
                "                           },\n" +
                "                           {  \n" +
                "\n" +
                "                           }\n" +
                "                        ],\n" +
                "                        \"paxJourneyId\":\"965018\",\n" +
                "                        \"paxRestrictions\":{  \n" +
                "                           \"allowedBaggage\":false,\n" +
                "                           \"allowedBoardingPass\":true,\n" +
                "                           \"allowedCheckin\":false,\n" +
                "                           \"allowedEmail\":true,\n" +
                "                           \"allowedIFE\":false,\n" +
                "                           \"allowedMeal\":false,\n" +
                "                           \"allowedSMS\":true,\n" +
                "                           \"allowedSeat\":false,\n" +
                "                           \"isAppOk\":true\n" +
                "                        },\n" +
                "                        \"recordNumber\":1,\n" +
                "                        \"resPaxId\":95157470,\n" +
                "                        \"status\":\"CheckedIn\"\n" +
                "                     }\n" +
                "                  ],\n" +
                "                  \"physicalFlightID\":\"113273\",\n" +
                "                  \"segmentId\":\"10709558:113273:7/7/2018 6:35:00 PM\",\n" +
                "                  \"sellingCarrier\":\"FZ\",\n" +
                "                  \"sellingCarrierFlightNumber\":\"047\"\n" +
                "               }\n" +
                "            ],\n" +
                "            \"logicalFlightID\":\"10709558\",\n" +
                "            \"origin\":\"DXB\",\n" +
                "            \"originCity\":\"Dubai International Airport\"\n" +
                "         }\n" +
                "      ],\n" +
                "      \"paxList\":[  \n" +
                "         {  \n" +
                "            \"allPaxDisclosedEmergencyContact\":false,\n" +
                "            \"apisInfo\":{  \n" +
                "               \"FNM\":\"LINA\",\n" +
                "               \"LNM\":\"TESTER\"\n" +
                "            },\n" +
                "            \"contactInfo\":[  \n" +
                "\n" +
                "            ],\n" +
                "            \"expand\":false,\n" +
                "            \"fFNum\":\"\",\n" +
                "            \"firstName\":\"LINA\",\n" +
                "            \"gender\":\"M\",\n" +
                "            \"isApisOk\":false,\n" +
                "            \"isApplyToAllSelected\":false,\n" +
                "            \"isPrimaryPassenger\":false,\n" +
                "            \"isSelected\":false,\n" +
                "            \"lastName\":\"TESTER\",\n" +
                "            \"middleName\":\"\",\n" +
                "            \"passengerType\":1,\n" +
                "            \"paxJourneyId\":\"965019\",\n" +
                "            \"recordNumber\":2,\n" +
                "            \"resPaxId\":95157471,\n" +
                "            \"tier\":\"\",\n" +
                "            \"title\":\"MRS\"\n" +
                "         },\n" +
                "         {  \n" +
                "            \"allPaxDisclosedEmergencyContact\":false,\n" +
                "            \"apisInfo\":{  \n" +
                "               \"DON\":\"XXXABCD\",\n" +
                "               \"FNM\":\"OMAR\",\n" +
                "               \"LNM\":\"TESTER\",\n" +
                "               \"NAT\":\"On File\"\n" +
                "            },\n" +
                "            \"contactInfo\":[  \n" +
                "               {  \n" +
                "                  \"contactField\":\"93555010199\",\n" +
                "                  \"contactID\":\"158590389\",\n" +
                "                  \"contactPhone\":\"555010199\",\n" +
                "                  \"contactType\":\"MobilePhone\",\n" +
                "                  \"countryCode\":\"93\"\n" +
                "               },\n" +
                "               {  \n" +
                "                  \"contactField\":\"guest@mail.example\",\n" +
                "                  \"contactID\":\"158590390\",\n" +
                "                  \"contactType\":\"Email\"\n" +
                "               }\n" +
                "            ],\n" +
                "            \"expand\":false,\n" +
                "            \"fFNum\":\"\",\n" +
                "            \"firstName\":\"OMAR\",\n" +
                "            \"gender\":\"M\",\n" +
                "            \"isApisOk\":true,\n" +
                "            \"isApplyToAllSelected\":false,\n" +
                "            \"isPrimaryPassenger\":true,\n" +
                "            \"isSelected\":false,\n" +
                "            \"lastName\":\"TESTER\",\n" +
                "            \"middleName\":\"\",\n" +
                "            \"passengerType\":1,\n" +
                "            \"paxJourneyId\":\"965018\",\n" +
                "            \"recordNumber\":1,\n" +
                "            \"resPaxId\":95157470,\n" +
                "            \"tier\":\"\",\n" +
                "            \"title\":\"MR\"\n" +
                "         }\n" +
                "      ],\n" +
                "      \"questionnaire\":[  \n" +
                "         {  \n" +
                "            \"defaultValue\":\"1\",\n" +
                "            \"key\":\"Q_TRAVEL_DOC_REQUIRED\"\n" +
                "         },\n" +
                "         {  \n" +
                "            \"defaultValue\":\"0\",\n" +
                "            \"key\":\"Q_DANGEROUS_GOODS\"\n" +
                "         }\n" +
                "      ],\n" +
                "      \"remainingTimeToCheckin\":\"04:45:51\",\n" +
                "      \"selectedPax\":[  \n" +
                "\n" +
                "      ],\n" +
                "      \"selectedSSRList\":[  \n" +
                "\n" +
                "      ],\n" +
                "      \"statusCode\":\"200\",\n" +
                "      \"validationRules\":{  \n" +
                "         \"apisFileds\":{  \n" +
                "            \"optional\":[  \n" +
                "\n" +
                "            ],\n" +
                "            \"required\":[  \n" +
                "               \"LNM\",\n" +
                "               \"FNM\",\n" +
                "               \"DOT\",\n" +
                "               \"DOE\",\n" +
                "               \"NAT\",\n" +
                "               \"DOB\",\n" +
                "               \"GEN\",\n" +
                "               \"DON\"\n" +
                "            ]\n" +
                "         },\n" +
                "         \"isGDS\":false\n" +
                "      }\n" +
                "   }";
        checkinResponse = new Gson().fromJson(confirmResponse, OlciCheckinResponse.class);
        editPassengerList = checkinResponse.getPaxList();
        confirmationPresenter.addAccompanyingChild(editPassengerList);
        flaggedPassengers = confirmationPresenter.addFlag(editPassengerList);
        confirmationPresenter.setEmergencyContact(flaggedPassengers, checkinResponse);
        //set the adapter first
        createListsforAdapter(checkinResponse);
    }

    @Override
    public String getRemainingTimeToCheckin() {
        return checkinResponse.getRemainingTimeToCheckin();
    }

    @Override
    public void onOlciSeatChangeClicked(boolean changeSeat) {
        logAnalyticsEvent("olci_change_seat", new Bundle());
        showProgress();
        seatChangeMode = changeSeat;
        if(isGroupFlow()) {
            callValidateGroupApi();
        } else {
            callCheckin();
        }
    }

    private void callCheckin() {
        // Validation uses the confirmation number and the last name of the first passenger, so the
        // pax list must not be empty. Its result arrives in showValidateSuccess.
        showProgress();
        confirmationPresenter.validateApi(checkinResponse.getConfirmationNumber(), checkinResponse.getPaxList().get(0).getLastName());
    }

    @Override
    public Pax getRestrictionValues(OlciPaxList paxList) {
        List<Pax> passenger = checkinResponse.getFlights().get(0).getLegs().get(0).getPax();
        Pax item = new Pax();
        for (int i = 0; i < passenger.size(); i++) {
            if (passenger.get(i).getResPaxId().equals(paxList.getResPaxId())) {
                item = passenger.get(i);
            }
        }
        return item;
    }

    private void setSeatValues() {
        // For each seat extra in the check-in response, finds the seat with the same row and
        // column in the quote for that leg's physical flight and stamps it with the passenger's
        // ids. The seat map then shows who sits where. For example, row "12", column "c" matches
        // the SeatInfo with row 12 and seat "C", since columns are compared ignoring case.
        int row = 0;
        if (optionalExtrasResponse != null && !CollectionUtil.isNullOrEmpty(optionalExtrasResponse.getPassengerList())) {
            for (int i = 0; i < optionalExtrasResponse.getPassengerList().size(); i++) {
                for (int k = 0; k < checkinResponse.getFlights().size(); k++) {
                    List<OlciCheckInLeg> legs = checkinResponse.getFlights().get(k).getLegs();
                    for (int j = 0; j < legs.size(); j++) {
                        List<Pax> pax = legs.get(j).getPax();
                        for (int l = 0; l < checkinResponse.getFlights().get(k).getLegs().get(j).getPax().size(); l++) {
                            for (int m = 0; m < pax.get(l).getIncludedExtras().size(); m++) {
                                List<CheckinIncludedExtra> includedExtraItems = pax.get(l).getIncludedExtras();
                                String ssrType = includedExtraItems.get(m).getSsrType();
                                if (ssrType.equalsIgnoreCase("SEAT")) {
                                    if (!StringUtils.isNullOrEmpty(includedExtraItems.get(m).getRow())) {
                                        // The row arrives as text and is parsed to an int. A value
                                        // of 0 together with a non-empty column still means no
                                        // match is tried.
                                        row = Integer.parseInt(includedExtraItems.get(m).getRow());
                                    }
                                    String column = includedExtraItems.get(m).getColumn();
                                    if (row != 0 && !column.equalsIgnoreCase("")) {
                                        for (int n = 0; n < optionalExtrasResponse.getSeatQuotes().size(); n++) {
                                            List<SeatQuote> seatQuotes = optionalExtrasResponse.getSeatQuotes();
                                            for (int a = 0; a < seatQuotes.size(); a++) {
                                                // The leg's physical flight id is a string and is
                                                // parsed to a long to compare it with the quote's
                                                // id.
                                                if (seatQuotes.get(a).getPhysicalFlightId().equals(Long.parseLong(legs.get(j).getPhysicalFlightID()))) {
                                                    List<SeatInfo> seats = seatQuotes.get(a).getSeatInfo();
                                                    for (int b = 0; b < seats.size(); b++) {
                                                        int seatRow = seats.get(b).getRow();
                                                        String seatColumn = seats.get(b).getSeat();
                                                        if (row == seatRow && column.equalsIgnoreCase(seatColumn)) {
                                                            seats.get(b).setResPaxId(pax.get(l).getResPaxId());
                                                            seats.get(b).setPaxJourneyId(pax.get(l).getPaxJourneyId());
                                                            seats.get(b).setRecordNumber(pax.get(l).getRecordNumber());
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }

                        }
                    }
                }

            }
            // Runs once the passenger ids are stamped, because updateDetails matches seats by
            // those ids.
            updateDetails();

        }

    }

    private void updateDetails() {
        // Pairs the j-th flight detail of each passenger with the j-th seat quote, so both lists
        // must follow the same flight order. Quotes past the end are skipped by the size check.
        // Each seat stamped with that passenger gets the initials of their first and last name in
        // upper case, for example "jane" and "doe" give "JD". A missing name part adds nothing.
        for (int i = 0; i < optionalExtrasResponse.getPassengerList().size(); i++) {
            for (int j = 0; j < optionalExtrasResponse.getPassengerList().get(i).getFlightsDetail().size(); j++) {
                List<OlciIncludedExtrasList> includedExtrasList = optionalExtrasResponse.getPassengerList().get(i).getFlightsDetail().get(j).getIncludedExtrasList();
                for (int k = 0; k < includedExtrasList.size(); k++) {
                    String ssrType = includedExtrasList.get(k).getSsrType();
                    if (ssrType.equalsIgnoreCase("SEAT") && optionalExtrasResponse.getSeatQuotes().size() > j) {
                        List<SeatInfo> seatInfo = optionalExtrasResponse.getSeatQuotes().get(j).getSeatInfo();
                        for (int m = 0; m < seatInfo.size(); m++) {
                            if (seatInfo.get(m).getPaxJourneyId() != null && seatInfo.get(m).getResPaxId().equals(optionalExtrasResponse.getPassengerList().get(i).getResPaxId())) {
                                seatInfo.get(m).setAssignedPassengerName(String.format("%s%s", StringUtils.isNullOrEmpty(optionalExtrasResponse.getPassengerList().get(i).getFirstName()) ? "" : optionalExtrasResponse.getPassengerList().get(i).getFirstName().charAt(0), StringUtils.isNullOrEmpty(optionalExtrasResponse.getPassengerList().get(i).getLastName()) ? "" : optionalExtrasResponse.getPassengerList().get(i).getLastName().charAt(0)).toUpperCase());
                            }
                        }
                    }
                }
            }
        }
    }

    private void callSelectPaxApi(List<OlciPaxList> selectedPassengers) {
        // isFromActivity is cleared so that a later boarding-pass refresh does not start the
        // questionnaire again.
        isFromActivity = false;
        showProgress();
        confirmationPresenter.callSelectPaxApi(selectedPassengers);
    }

    private void callSelectPaxIntent() {
        // The next screen gets the current response, the questionnaire, which may be null, and the
        // boarding pass.
        Intent selectPaxIntent = new Intent(this, OlciSelectPaxActivity.class);
        selectPaxIntent.putExtra("extra_checkin", checkinResponse);
        selectPaxIntent.putExtra("checkin_questionaire", questResponse);
        selectPaxIntent.putExtra("checkin_boarding", (Parcelable) boardingPass);
        startActivity(selectPaxIntent);
    }

    private void callEditDetailsScreen(List<OlciPaxList> selectedPassengers) {
    }

    private void callDirectCheckinApi(List<OlciPaxList> selectedPassengers) {
        // Progress stays visible until showDirectCheckinSuccess or an error arrives.
        showProgress();
        confirmationPresenter.callDirectCheckinApi(selectedPassengers);
    }

    private void callConfirmationScreen() {
    }

    @Override
    protected void onPause() {
        super.onPause();
        // The receiver is registered in onResume and removed here, so countdown ticks reach the
        // screen only while it is in the foreground.
        unregisterReceiver(countdownReceiver);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // From API 26 on, the receiver is registered through ContextCompat as not exported, so
        // only broadcasts from this app reach it.
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            ContextCompat.registerReceiver(this, countdownReceiver, new IntentFilter("your_package_name.countdown_br"), ContextCompat.RECEIVER_NOT_EXPORTED);
        } else {
            registerReceiver(countdownReceiver, new IntentFilter("your_package_name.countdown_br"));
        }
    }

    @Override
    public void onValidateGroupSuccess(OlciValidateGroupResponse groupResponse) {
        // The status code is compared as an Integer. Without a network the user goes to the
        // no-internet screen. Only a response marked new goes on to retrieve the PNR; any other
        // successful response just ends the progress.
        if(groupResponse != null && groupResponse.getStatusCode() != null && 200 == groupResponse.getStatusCode().intValue()) {
            if(!NetworkUtils.isNetworkAvailable(this)) {
                hideProgress();
                ViewUtils.goToNoInternetActivity(this, NoInternetActivity.class);
            } else {
                if((groupResponse.getNew() != null && groupResponse.getNew())) {
                    confirmationPresenter.retrieveCheckinPnr();
                } else {
                    hideProgress();
                }
            }
        } else {
            hideProgress();
            handleError(null);
        }
    }

    @Override
    public void onValidateGroupFailure(AlviRenError alviRenError) {
        // handleError turns the API error into a dialog or the cancel-confirmation popup.
        handleError(alviRenError);
    }

    @Override
    public void onNameValidationSuccess(OlciGroupValidateNameResponse groupValidateNameResponse) {

    }

    @Override
    public void onNameValidationFailure(AlviRenError error) {
    }

    @Override
    public void onMobileCodeClicked(int pos, OlciPaxList passList, int requestCode) {
        passengerListItem = passList;
        position = pos;
        startActivityForResult(new Intent(this, CodeListActivity.class), requestCode);
    }

    @Override
    public void onMobileCodeClicked(OlciPaxList passList, int requestCode, long paxId, String email, String mobile) {
        passengerListItem = passList;
        selectedPaxId = paxId;
        emailAddress = email;
        mobileNumber = mobile;
        startActivityForResult(new Intent(this, CodeListActivity.class), requestCode);
    }

    @Override
    public void onListItemClicked(Object currentItem, Object allItems) {

    }

    @Override
    public void onListItemLongClicked(Object currentPassengerListItem, Object allItems)
    {

    }

    @Override
    public void scrollBy(int x, int y) {
        OlciConfirmationView.super.scrollBy(x, y);
    }

    @Override
    public void scrollToView(int pos, View recyclerView, int headerItems) {
        OlciConfirmationView.super.scrollToView(pos, recyclerView, headerItems);
    }

    @Override
    public void scrollToView(int pos, View recyclerView, int headerItems, OnTaskCompletionListener listener) {
        OlciConfirmationView.super.scrollToView(pos, recyclerView, headerItems, listener);
    }

    @Override
    public void scrollToView(View target) {
        OlciConfirmationView.super.scrollToView(target);
    }

    /**
     * Unlike the activity's own listener, this one only dismisses the dialog and never navigates,
     * even when windowClosed is set.
     */
    ErrorPopUpDialog.ErrorPopUpDialogListener errorOkListener = new ErrorPopUpDialog.ErrorPopUpDialogListener() {
        @Override
        public void onErrorOkButtonClicked() {
            dismissErrorDialog();
        }
    };

    private void dismissErrorDialog() {
        // Exceptions are swallowed so that dismissing a dialog whose window is already detached,
        // for example while the activity is being destroyed, cannot crash.
        try {
            if (errorDialog != null && errorDialog.isShowing()) {
                errorDialog.dismiss();
            }
        } catch (Exception ignored) {
        }
    }

    private void showErrorDialog(String message) {
        // Any dialog on screen is closed first so two error popups never stack. The new one uses
        // errorOkListener, which only dismisses.
        try {
            dismissErrorDialog();
            if (!isFinishing()) {
                errorDialog = new ErrorPopUpDialog(this, errorOkListener, message);
                errorDialog.show();
            }
        } catch (Exception ignored) {
        }
    }

        private BroadcastReceiver countdownReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Reads the extras sent by BroadcastService. When the finished extra is present and
            // the countdown text is not empty, the remaining time is stored and row 0 is redrawn.
            // When the finished extra is absent, the window-closed error is shown, and its OK
            // returns to OlciActivity. Exceptions are only printed, so a bad broadcast cannot
            // crash the screen.
            try {
                final String countdown = intent.getStringExtra("countdown");
                String finished = intent.getStringExtra("countdownfinished");
                if (finished != null && finished != "") {
                    if (!"".equals(countdown)) {
                        checkinResponse.setRemainingTimeToCheckin(countdown);
                        adapter.notifyItemChanged(0);
                    }
                } else {
                    if(!isFinishing()) {
                        windowClosed = true;
                        showError(ViewUtils.getResourceValue("Olci_window_closed"), false);
                    }

                }
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        }
    };

    @Override
    public void onStop() {
        // unregisterReceiver throws when the receiver is not registered, which is normal here
        // after onPause has already removed it, so the exception is swallowed.
        try {
            unregisterReceiver(countdownReceiver);
        } catch (Exception ignored) {
        }
        super.onStop();
    }

    public void callTimerFn() {
        // Starts BroadcastService with the remaining time text. The service sends back the
        // countdown broadcasts that countdownReceiver handles. Nothing starts without a response
        // or a remaining time, and failures are ignored.
        try {
            if (checkinResponse != null) {
                if (checkinResponse.getRemainingTimeToCheckin() != null) {
                    Intent broadIntent = new Intent(this, BroadcastService.class);
                    broadIntent.putExtra("olci_timer", checkinResponse.getRemainingTimeToCheckin());
                    startService(broadIntent);
                }
            }
        } catch (Exception e) {

        }
    }

    private void handleError(@Nullable final AlviRenError alviRenError) {
       try{
           // Only the first error detail is read. A CMS key is turned into a message and, if the
           // confirmation title resource is not empty, shown in the cancel-confirmation popup.
           // Otherwise the internal message is used, or else the general flight error. For
           // example, with a CMS key but an empty title, the translated message still appears in a
           // plain error dialog.
           boolean handledError = false;
           String message = "";

           if(alviRenError != null &&
                   alviRenError.getErrorDetails() != null &&
                   !CollectionUtil.isNullOrEmpty(alviRenError.getErrorDetails().getErrorDet())) {
               ErrorResponse errorDetails = alviRenError.getErrorDetails().getErrorDet().get(0);
               if(errorDetails != null && (!TextUtils.isEmpty(errorDetails.getCmskey()) || !TextUtils.isEmpty(errorDetails.getInternalMessage()))) {
                   if(!TextUtils.isEmpty(errorDetails.getCmskey())) {
                       message = ViewUtils.getOlciExceptionValue(errorDetails.getCmskey());
                       String title = ViewUtils.getResourceValue("SelfCheckoutConfirmationErrorDialogTitle");
                       if(title != null && !title.isEmpty()) {
                           showCancelConfirmationPopup(title, message);
                           handledError = true;
                       }
                   } else if(!TextUtils.isEmpty(errorDetails.getInternalMessage())) {
                       message = errorDetails.getInternalMessage();
                   } else {
                       message = getResourceValueOf("Alert_flight_general_error");
                   }
               } else {
                   message = getResourceValueOf("Alert_flight_general_error");
               }
           } else {
               message = getResourceValueOf("Alert_flight_general_error");
           }

           if(!handledError) {
               showErrorDialog(message);
           }
       } catch (Exception e){
           e.printStackTrace();
       }
    }

    /**
     * Checks to call the group api flow
     * @return true if it is group PNR flow
     */
    private boolean isGroupFlow() {
        // A null group flag counts as not a group booking.
        return checkinResponse != null && checkinResponse.getGroupFlow() != null && checkinResponse.getGroupFlow();
    }

    private void callValidateGroupApi() {
        // The request is built from the pax list. When it is empty or the confirmation number is
        // null, no group validation is sent.
        if(!CollectionUtil.isNullOrEmpty(confirmationPresenter.getValidateGroupRequest(checkinResponse.getPaxList())) && checkinResponse.getConfirmationNumber() != null) {
            groupPresenter.validateGroup(confirmationPresenter.getValidateGroupRequest(checkinResponse.getPaxList()), checkinResponse.getConfirmationNumber());
        }
    }

    private void callGroupCheckInScreen() {
        // Opens the group PNR list for this booking reference; without a reference nothing
        // happens.
        if (checkinResponse != null && !StringUtils.isNullOrEmpty(checkinResponse.getConfirmationNumber())) {
            Intent groupIntent = new Intent(this, OLCIGroupPNRListActivity.class);
            groupIntent.putExtra("check_in_booking_reference", checkinResponse.getConfirmationNumber());
            startActivity(groupIntent);
        }
    }

    //Cancel check in related methods
    /**
     * Gets the paxlists allowed for check out
     * @return list of eligible passengers
     */
    private ArrayList<OlciPaxList> getCheckoutAllowedPassengers() {
        ArrayList<OlciPaxList> notCheckedInPassengers = new ArrayList<>();
        if(checkinResponse != null && !CollectionUtil.isNullOrEmpty(checkinResponse.getPaxList())) {
            for(OlciPaxList olciPaxList : checkinResponse.getPaxList()) {
                // Null entries are skipped and only passengers whose restrictions allow offload
                // are kept.
                if(olciPaxList != null && isPassengerAllowedForCheckout(olciPaxList)) {
                    notCheckedInPassengers.add(olciPaxList);
                }
            }
        }
        return notCheckedInPassengers;
    }

    /**
     * Checks whether the passenger may be checked out (offloaded)
     * @param olciPaxList passenger list item
     * @return true if passenger is eligible for checkout
     */
    private boolean isPassengerAllowedForCheckout(OlciPaxList olciPaxList) {
        if(olciPaxList != null) {
            // Restrictions come from getRestrictionValues, so only the first leg of the first
            // flight decides.
            Pax pax = getRestrictionValues(olciPaxList);
            if(pax != null && pax.getPaxRestrictions() != null) {
                return pax.getPaxRestrictions().isAllowedOffload();
            }
        }
        return false;
    }

    @Override
    public void onPassengersValidationSuccess(List<HashMap<String, String>> errorFields, ArrayList errorPax) {

        // Each error map counts at most once toward sizeError, because the key loop breaks on the
        // first of the four error keys whose value is yes. With any error, the list is redrawn and
        // the first failing passenger is expanded. Otherwise the flow flags pick the select-pax or
        // direct check-in API for selectedPassengers.
        listErrors =  errorFields;

        int sizeError = 0;
        List<String> values;
        for (int j = 0; j < listErrors.size(); j++) {
            HashMap mapvalue = listErrors.get(j);
            Iterator it = mapvalue.keySet().iterator();
            while (it.hasNext())
            {
                String key = (String) it.next();
                values = Arrays.asList(String.valueOf(mapvalue.get(key)));
                if((key.equalsIgnoreCase("FnameError")&& values.get(0) == "yes") ||
                        (key.equalsIgnoreCase("RelationError") && values.get(0)=="yes") ||
                        (key.equalsIgnoreCase("CodeError") && values.get(0)=="yes") ||
                        (key.equalsIgnoreCase("MobileError") && values.get(0)=="yes")) {
                    sizeError++;
                    break;
                }

            }
        }

        // The first entry of errorPax is parsed as the index of the passenger to expand. For
        // example, ["2"] gives 2, and an empty list gives 0.
        int posErr = errorPax.size() > 0? Integer.parseInt(errorPax.get(0).toString()):0;

        if (sizeError > 0) {
            adapter.notifyDataSetChanged();
            openErrorPax(posErr);

        } else {
            if(selectedPassengers.size() > 0) {
                if (isSelectPaxFlow) {
                    callSelectPaxApi(selectedPassengers);
                    Toast.makeText(this, "Validated and Select pax api called", Toast.LENGTH_SHORT).show();
                }
                else if (isDirectCheckinFlow) {
                    callDirectCheckinApi(selectedPassengers);
                    Toast.makeText(this, "Validated and Direct pax api called", Toast.LENGTH_SHORT).show();
                }
            }
        }
    }

    private void openErrorPax(int pos) {
        // Expands only the passenger at pos in editPassengerList, which is the response's own
        // list, and collapses all others.
        for (int i = 0; i < editPassengerList.size(); i++)
            if (i == pos)
                editPassengerList.get(i).setExpand(true);
            else
                editPassengerList.get(i).setExpand(false);
    }

    /**
     * Shows pop up dialog for cancel check in flow
     */
    private void showCheckoutPopup(ArrayList<OlciPaxList> olciPaxLists) {
        // Returns at once on an empty list. The popup is shown only while the activity is resumed,
        // since a fragment transaction after the state is saved throws IllegalStateException; any
        // failure is logged.
        if(CollectionUtil.isNullOrEmpty(olciPaxLists))
            return;
        try {
            if(Lifecycle.State.RESUMED == getLifecycle().getCurrentState()) {
            FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
            OLCICheckoutPaxListPopup checkoutPaxListPopup = new OLCICheckoutPaxListPopup();
            Bundle b = new Bundle();
            b.putParcelableArrayList(OLCICheckoutPaxListPopup.Extras.EXTRA_DATA_LIST, olciPaxLists);
            checkoutPaxListPopup.setArguments(b);
            checkoutPaxListPopup.setCancelable(false);
            checkoutPaxListPopup.setActionListener(getCheckoutPopupActionListener());
            checkoutPaxListPopup.show(transaction, "app_dialog_fragment");
            }
        } catch (Exception ex) {
            Logger.d(ex.getMessage());
        }
    }

    private OLCICancelPaxPopupActionListener getCheckoutPopupActionListener() {
        // Only onCancelCheckIn acts. A non-empty selection is turned into a cancel request, and
        // the result comes back through onCancelCheckInSuccess or onCancelCheckInError.
        return new OLCICancelPaxPopupActionListener() {
            @Override
            public void onClose(int type) {
            }

            @Override
            public void onCancelCheckIn(int type, @NonNull List<OlciPaxList> selectedPassengers) {
                Logger.d("Call API here with items " + selectedPassengers.size());
                if(CollectionUtil.isNullOrEmpty(selectedPassengers))
                    return;
                CancelCheckInApiRequest request = cancelCheckInPresenter.getCancelCheckInRequest(selectedPassengers);
                cancelCheckInPresenter.cancelCheckIn(request);
            }

            @Override
            public void onSelectAll(int type, boolean isAllSelected) {

            }

            @Override
            public void onSelectionChanged(int type, int selectedCount, boolean isAllSelected) {
            }
        };
    }

    private void showCancelConfirmationPopup(String title, String message) {
        // Confirming closes the popup and starts the check-in validation chain again, so the
        // screen reloads from the server.
        cancelCheckInConfirmationDialog = new CancelCheckInConfirmationDialog(this, title, message, () -> {
            cancelCheckInConfirmationDialog.cancel();
            callCheckin();
        });
        cancelCheckInConfirmationDialog.show();
    }

    @Override
    public void onCancelCheckIn(OlciPaxList olciPaxList) {
        ArrayList<OlciPaxList> eligiblePassengers = getCheckoutAllowedPassengers();
        if(!CollectionUtil.isNullOrEmpty(eligiblePassengers)) {
            showCheckoutPopup(eligiblePassengers);
        }
    }

    @Override
    public void onCancelCheckInSuccess(CancelCheckInResponse response) {
        // A missing response or a status other than 200 shows the general error. On success, the
        // same flags as the continue button are set, so the reload that the confirmation popup
        // starts goes on through boarding passes to the questionnaire.
        if(response == null || response.getStatusCode() == null || 200 != response.getStatusCode().intValue()) {
            handleError(null);
        } else {
            isFromActivity = true;
            isDirectCheckinFlow = true;
            isSelectPaxFlow = false;
            showCancelConfirmationPopup(ViewUtils.getResourceValue("SelfCheckoutPaxListTitle"), ViewUtils.getResourceValue("SelfCheckoutSuccessDescription"));
        }
    }

    @Override
    public void onCancelCheckInError(AlviRenError alviRenError) {
        handleError(alviRenError);
    }
}
