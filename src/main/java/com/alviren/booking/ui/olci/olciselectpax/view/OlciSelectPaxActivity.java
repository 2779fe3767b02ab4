/*
 * Shows the booking's passengers with their check-in status per flight, lets the user tick those
 * to check in, and hands the ticked ones to the passenger details screen. The booking arrives as
 * an intent extra and is replaced each time the common presenter retrieves it again, which many
 * api successes trigger; each replacement rebuilds the adapter. Row view holders call back through
 * the listener methods here, which read the booking, forward rule changes to the presenter and
 * refresh the list. Two static fields expose the current booking and the continue-pressed flag to
 * other classes, so both are reset on each bind.
 */
package com.alviren.booking.ui.olci.olciselectpax.view;

import android.app.Dialog;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alviren.booking.R;
import com.alviren.booking.api.AlviRenError;
import com.alviren.booking.api.models.CheckinBoardingPass;
import com.alviren.booking.api.models.OlciAddFFPResponse;
import com.alviren.booking.api.models.OlciCheckInFlight;
import com.alviren.booking.api.models.OlciCheckInLeg;
import com.alviren.booking.api.models.OlciPaxList;
import com.alviren.booking.api.models.OlciPopover;
import com.alviren.booking.api.models.OlciSelectExtrasResponse;
import com.alviren.booking.api.models.OlciValidatePnrResponse;
import com.alviren.booking.api.models.Pax;
import com.alviren.booking.api.responses.OlciCheckinResponse;
import com.alviren.booking.api.responses.OlciDirectCheckinResponse;
import com.alviren.booking.api.responses.OlciSelectPaxResponse;
import com.alviren.booking.api.responses.SavedCardsResponse;
import com.alviren.booking.api.responses.eps.EPSProcessPaymentResponse;
import com.alviren.booking.api.responses.OlciQuestionaireResponse;
import com.alviren.booking.api.responses.OlciSelectUpdateResponse;
import com.alviren.booking.databinding.OlciDangerousGoodsBinding;
import com.alviren.booking.ui.activities.BaseNavDrawerActivity;
import com.alviren.booking.ui.activities.InAppWebViewActivity;
import com.alviren.booking.ui.common.IChildViewScrollHelper;
import com.alviren.booking.ui.fragments.CheckinFlightItineraryDialogFragment;
import com.alviren.booking.ui.listeners.OnListItemClickListener;
import com.alviren.booking.ui.olci.CheckInStatus;
import com.alviren.booking.ui.olci.base.presenter.OLCICommonPresenterImpl;
import com.alviren.booking.ui.olci.base.presenter.interfaces.OLCICommonPresenter;
import com.alviren.booking.ui.olci.base.view.interfaces.OLCICommonView;
import com.alviren.booking.ui.olci.olciboardingpass.view.OlciBoardingPassActivity;
import com.alviren.booking.ui.olci.olciselectpax.adapter.OlciDetailsListAdapter;
import com.alviren.booking.ui.olci.olciselectpax.interfaces.OlciItemListener;
import com.alviren.booking.ui.olci.olciselectpax.presenter.OlciSelectUpdatePaxPresenterImpl;
import com.alviren.booking.ui.olci.olciselectpax.presenter.interfaces.SelectUpdatePaxPresenter;
import com.alviren.booking.ui.olci.olciselectpax.view.fragment.VisaRequirementsDialogFragment;
import com.alviren.booking.ui.olci.olciselectpax.view.interfaces.SelectPaxView;
import com.alviren.booking.ui.olci.olciselectpax.viewholder.OlciDisclaimerListViewHolder;
import com.alviren.booking.ui.olci.olciselectpax.viewholder.OlciPaxListUtils;
import com.alviren.booking.ui.olci.olciselectpax.viewholder.OlciPaxListViewHolder;
import com.alviren.booking.ui.olci.olciselectpax.viewholder.OlciSelectPaxTripListViewHolder;
import com.alviren.booking.ui.views.ErrorPopUpDialog;
import com.alviren.booking.utils.ViewUtils;
import com.alviren.booking.utils.collection.CollectionUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Online check-in: the passengers of the retrieved booking, with their check-in status on each
 * flight. The passengers ticked here go on to OlciUpdatePaxDetails, which takes their travel
 * documents.
 */
public class OlciSelectPaxActivity extends BaseNavDrawerActivity implements BaseNavDrawerActivity.ContentVIewInflationListener,
        SelectPaxView, OLCICommonView, OnListItemClickListener, OlciItemListener,
        OlciSelectPaxTripListViewHolder.SelectPaxTripListViewHolderListener,
        OlciPaxListViewHolder.OlciPaxListViewHolderListener,
        OlciDisclaimerListViewHolder.OlciDisclaimerListViewHolderListener,
        ErrorPopUpDialog.ErrorPopUpDialogListener, IChildViewScrollHelper {

    /**
     * Intent keys shared with the screens that start this one; OlciUpdatePaxDetails also receives
     * the questionnaire under this class's key.
     */
    public static final String EXTRA_CHECKIN_REESPONSE = "extra_checkin";
    public static final String EXTRA_QUESTIONAIRE_RESPONSE = "checkin_questionaire";
    public static final String EXTRA_BOARDING_RESPONSE = "checkin_boarding";

    /**
     * The booking that the passenger rows read; set on every bind of this screen.
     */
    public static OlciCheckinResponse checkResp;
    /**
     * Set once continue was pressed, so the passenger rows show their errors.
     */
    public static boolean isFromActivity = false;

    private TextView toolBarTitle;
    private TextView notificationCount;
    private ImageView logoImage;
    private AppCompatImageButton upButton;
    private RecyclerView recyclerView;
    private Button continueButton;
    private OlciDetailsListAdapter adapter;
    private SelectUpdatePaxPresenter presenter;
    private OLCICommonPresenter commonPresenter;
    /**
     * Can be null when the extra is missing; only the getters that check for null are usable then.
     */
    private OlciCheckinResponse checkinResponse;
    private OlciQuestionaireResponse questResponse;
    /**
     * Its presence is one of the conditions isBoardingPassIssued requires.
     */
    private CheckinBoardingPass boardingPass;
    /**
     * Holds only the latest dialog, so onErrorOkButtonClicked dismisses that one alone.
     */
    private ErrorPopUpDialog errorDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The inflation listener is registered before setContentView. setNavBarItems and
        // createAdapter, which use the fields findViews assigns, run only after it.
        setContentViewInflationListener(this);
        // Both presenters take this activity as their view, so their callbacks land in the methods
        // below.
        presenter = new OlciSelectUpdatePaxPresenterImpl(this);
        commonPresenter = new OLCICommonPresenterImpl(this);
        setContentView(R.layout.checkin_olci_updatepax);
        setNavBarItems();
        // Extras are read before createAdapter, which needs checkinResponse.
        getExtras(getIntent());
        createAdapter();
    }

    /**
     * Coming back with the refresh flag (after an FFP number was added) retrieves the booking
     * again.
     */
    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Replacing the intent makes later getIntent calls see the new extras.
        setIntent(intent);
        // Without the refresh flag the new intent changes nothing else. With it, a questionnaire
        // or boarding pass present in the intent replaces the held one, the check-in extra is
        // ignored, and the booking is fetched afresh.
        if (intent.getBooleanExtra(OlciUpdatePaxDetails.EXTRA_IS_REFRESH_NEEDED, false)) {
            // hasExtra guards keep the old value when an extra is absent, unlike getExtras, which
            // overwrites with null.
            if (intent.hasExtra(EXTRA_QUESTIONAIRE_RESPONSE)) {
                questResponse = intent.getParcelableExtra(EXTRA_QUESTIONAIRE_RESPONSE);
            }
            if (intent.hasExtra(EXTRA_BOARDING_RESPONSE)) {
                boardingPass = intent.getParcelableExtra(EXTRA_BOARDING_RESPONSE);
            }
            commonPresenter.retrieveCheckInPNR();
        }
    }

    private void getExtras(Intent intent) {
        // getParcelableExtra yields null for a missing key; a null booking leaves the list without
        // an adapter.
        checkinResponse = intent.getParcelableExtra(EXTRA_CHECKIN_REESPONSE);
        questResponse = intent.getParcelableExtra(EXTRA_QUESTIONAIRE_RESPONSE);
        boardingPass = intent.getParcelableExtra(EXTRA_BOARDING_RESPONSE);
    }

    private void createAdapter() {
        // The static copy is set before the null check, so a null booking is published too.
        // Resetting the flag makes a rebuilt list start as if continue had not been pressed.
        checkResp = checkinResponse;
        isFromActivity = false;
        if (checkinResponse == null) {
            return;
        }
        // A new adapter is built on each bind rather than updating the old one, so rows always
        // read the current booking.
        adapter = new OlciDetailsListAdapter(checkinResponse, this);
        adapter.setOnListItemClickListener(this);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(adapter);
    }

    private void setNavBarItems() {
        notificationCount.setVisibility(View.GONE);
        logoImage.setVisibility(View.GONE);
        toolBarTitle.setVisibility(View.VISIBLE);
        toolBarTitle.setText(ViewUtils.getResourceValue("OLCI_PaxList_title"));
        upButton.setVisibility(View.VISIBLE);
        // Up goes through onBackPressed so that the static flag is reset there as well.
        upButton.setOnClickListener(view -> onBackPressed());
        continueButton.setOnClickListener(view -> onContinueClicked());
    }

    @Override
    public void findViews(DrawerLayout parent) {
        toolBarTitle = parent.findViewById(R.id.toolbar_title);
        notificationCount = parent.findViewById(R.id.notification_count);
        logoImage = parent.findViewById(R.id.logo);
        upButton = parent.findViewById(R.id.upBtn);
        recyclerView = parent.findViewById(R.id.rvCheckinDetails);
        continueButton = parent.findViewById(R.id.btn_continue_checkin);
        continueButton.setText(ViewUtils.getResourceValue("OLCI_continue__checkin_btn_title"));
    }

    /**
     * The ticked passengers who are not checked in yet go on to the passenger details; without
     * one, the screen says so.
     */
    private void onContinueClicked() {
        // The flag is set before the empty check, so the refresh below draws rows in their
        // continue-pressed state.
        isFromActivity = true;
        ArrayList<OlciPaxList> selectedPax = getSelectedPaxList();
        // For example, with nothing ticked the list refreshes, an error shows and no navigation
        // happens.
        if (selectedPax.isEmpty()) {
            refreshList();
            showError(ViewUtils.getResourceValue("OLCI_PaxList_select_pax_error"), false);
            return;
        }
        Intent intent = new Intent(this, OlciUpdatePaxDetails.class);
        intent.putExtra(OlciUpdatePaxDetails.EXTRA_CHECKIN_REESPONSE, checkinResponse);
        intent.putParcelableArrayListExtra(OlciUpdatePaxDetails.SELECT_PAX_REESPONSE, selectedPax);
        // The cast selects the Parcelable overload of putExtra for the boarding pass.
        intent.putExtra(OlciUpdatePaxDetails.EXTRA_ITENARY_REESPONSE, (Parcelable) boardingPass);
        intent.putExtra(EXTRA_QUESTIONAIRE_RESPONSE, questResponse);
        startActivity(intent);
    }

    private ArrayList<OlciPaxList> getSelectedPaxList() {
        // Keeps booking order and includes any ticked passenger, whatever their status.
        ArrayList<OlciPaxList> selectedPax = new ArrayList<>();
        for (OlciPaxList pax : getPaxList()) {
            if (pax.isSelected()) {
                selectedPax.add(pax);
            }
        }
        return selectedPax;
    }

    private List<OlciPaxList> getPaxList() {
        // Returns the booking's own list, so setSelected and setExpand change the booking itself.
        // Without a booking, a fresh empty list is returned and changes to it are lost.
        return checkinResponse == null || checkinResponse.getPaxList() == null ? new ArrayList<>() : checkinResponse.getPaxList();
    }

    private void refreshList() {
        if (adapter != null) {
            adapter.refreshList();
        }
    }

    // --------------------------------- View - Presenter ---------------------------------------

    @Override
    public void showError(String message, boolean isCmsKey) {
        // Progress is hidden even when finishing, but no dialog is shown then, since a dialog
        // cannot be attached to a finishing activity's window.
        hideProgress();
        if (isFinishing()) {
            return;
        }
        // With isCmsKey the message is a key looked up through getOlciExceptionValue; otherwise it
        // is shown as is. showBoardingError passes its own flag here as that choice.
        errorDialog = new ErrorPopUpDialog(this, this, isCmsKey ? ViewUtils.getOlciExceptionValue(message) : message);
        errorDialog.show();
    }

    @Override
    public void onErrorOkButtonClicked() {
        if (errorDialog != null) {
            errorDialog.dismiss();
        }
    }

    @Override
    public void onPassengersValidationSuccess(List<HashMap<String, String>> listError, int res) {
        // Only the refresh is done; the error list and code are not read here.
        refreshList();
    }

    @Override
    public void showSelectUpdatePaxSuccess(OlciSelectUpdateResponse olciSelectUpdateResponse) {
        hideProgress();
        // After a select or update succeeds, the booking is fetched again so the statuses shown
        // match the server.
        commonPresenter.retrieveCheckInPNR();
    }

    @Override
    public void showUpdatePaxSuccess(OlciSelectUpdateResponse olciSelectUpdateResponse) {
        hideProgress();
        commonPresenter.retrieveCheckInPNR();
    }

    @Override
    public void showOlciExtrasSuccess(OlciSelectExtrasResponse selectExtrasResponse) {
        hideProgress();
    }

    /**
     * The booking as the api now holds it replaces the shown one.
     */
    @Override
    public void showRetrieveSuccess(OlciCheckinResponse checkinResponse) {
        hideProgress();
        if (checkinResponse != null) {
            // A null result keeps the current booking and adapter.
            this.checkinResponse = checkinResponse;
            createAdapter();
        }
    }

    @Override
    public void showBoardingPass(CheckinBoardingPass boardingPass) {
        hideProgress();
        this.boardingPass = boardingPass;
    }

    /**
     * An FFP number was added: the booking is retrieved again to show it.
     */
    @Override
    public void showSuccess(OlciAddFFPResponse response) {
        // Adding an FFP number refetches the booking, which rebuilds the list with the new number.
        commonPresenter.retrieveCheckInPNR();
    }

    @Override
    public void showSuccess(OlciValidatePnrResponse olciValidateResponse) {
        commonPresenter.retrieveCheckInPNR();
    }

    @Override
    public OlciCheckinResponse getOlciResp() {
        return checkinResponse;
    }

    @Override
    public OlciCheckinResponse getCheckInResponse() {
        return checkinResponse;
    }

    @Override
    public void showSelectPaxSuccess(OlciSelectPaxResponse selectPaxCheckinResponse) {
        hideProgress();
        commonPresenter.retrieveCheckInPNR();
    }

    @Override
    public void showDirectCheckinSuccess(OlciDirectCheckinResponse directCheckinResponse) {
        hideProgress();
        commonPresenter.retrieveCheckInPNR();
    }

    @Override
    public void olciRetrieveSuccess(OlciCheckinResponse response) {
        showRetrieveSuccess(response);
    }

    @Override
    public void showBoardingError(String message, boolean isBoardingError) {
        showError(message, isBoardingError);
    }

    @Override
    public void showSeatSuccess(OlciSelectExtrasResponse selectExtrasResponse) {
        hideProgress();
    }

    @Override
    public void onSavedCardSuccess(SavedCardsResponse response) {
        hideProgress();
    }

    @Override
    public void onSavedCardError(AlviRenError error) {
        hideProgress();
    }

    @Override
    public void onOLCIProcessPaymentSuccess(EPSProcessPaymentResponse response) {
        hideProgress();
        commonPresenter.retrieveCheckInPNR();
    }

    @Override
    public void onOLCIProcessPaymentError(AlviRenError error) {
        showError(ViewUtils.getResourceValue("Alert_flight_general_error"), false);
    }

    @Override
    public void showQuestionnaireSuccess(OlciQuestionaireResponse questResponse) {
        this.questResponse = questResponse;
    }

    @Override
    public void showQuestionnaireError() {
        hideProgress();
    }

    // --------------------------------- List callbacks -----------------------------------------

    @Override
    public void onListItemClicked(Object data, Object intentData) {
    }

    @Override
    public void onListItemLongClicked(Object data, Object intentData) {
    }

    @Override
    public void onOlciSeatChangeClicked(boolean changeSeat) {
        onContinueClicked();
    }

    @Override
    public boolean isAllCheckedIn() {
        // Returns false until an adapter exists.
        return adapter != null && adapter.isAllPaxCheckedIn();
    }

    @Override
    public void displayIternary(int position) {
        // Bounds are checked before indexing: with two flights, position 2 or -1 returns without a
        // dialog.
        if (checkinResponse == null || CollectionUtil.isNullOrEmpty(checkinResponse.getFlights()) || position < 0
                || position >= checkinResponse.getFlights().size()) {
            return;
        }
        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
        DialogFragment newFragment = CheckinFlightItineraryDialogFragment.newInstance(checkinResponse.getFlights().get(position));
        // Not cancelable, so back and outside touches do not close it; only the fragment itself
        // can.
        newFragment.setCancelable(false);
        newFragment.show(ft, "itinerary_fragment");
    }

    @Override
    public String getConfirmationNumber() {
        // Reads checkinResponse without a null check, so a booking must already be bound.
        return checkinResponse.getConfirmationNumber();
    }

    /**
     * Ticks every passenger who may still check in, or unticks all when all were ticked.
     */
    @Override
    public void selectAllClicked() {
        // Trace: A allowed and ticked, B allowed and unticked, C barred. Then allSelected is
        // false, so A and B are ticked and C unticked. A second click finds all allowed ticked,
        // and everyone is unticked. With no allowed passenger, allSelected stays true and everyone
        // is unticked.
        boolean allSelected = true;
        for (OlciPaxList pax : getPaxList()) {
            if (isCheckInAllowed(pax) && !pax.isSelected()) {
                allSelected = false;
            }
        }
        for (OlciPaxList pax : getPaxList()) {
            // Barred passengers are unticked in both branches, so select-all never ticks one.
            pax.setSelected(!allSelected && isCheckInAllowed(pax));
        }
        refreshList();
    }

    private boolean isCheckInAllowed(OlciPaxList pax) {
        Pax restrictions = getRestrictionValues(pax);
        // Missing restriction data counts as allowed; only an explicit false from
        // getAllowedCheckin bars a passenger.
        return restrictions == null || restrictions.getPaxRestrictions() == null
                || restrictions.getPaxRestrictions().getAllowedCheckin();
    }

    @Override
    public String getRemainingTimeToCheckin() {
        // Like getConfirmationNumber, this needs a bound booking.
        return checkinResponse.getRemainingTimeToCheckin();
    }

    @Override
    public OlciCheckinResponse getCheckinResponse() {
        return checkinResponse;
    }

    @Override
    public int getFlightSize() {
        return checkinResponse == null || checkinResponse.getFlights() == null ? 0 : checkinResponse.getFlights().size();
    }

    @Override
    public void selectParent(long travelsWithPassengerId, boolean isChecked) {
        // The presenter edits the passengers in place, so the refresh is what shows the new ticks.
        presenter.selectedParent(getPaxList(), travelsWithPassengerId, isChecked);
        refreshList();
    }

    @Override
    public void selectInfant(long resPaxId, boolean isChecked) {
        presenter.selectInfant(getPaxList(), resPaxId, isChecked);
        refreshList();
    }

    @Override
    public void onCheckBoxselectionChanged() {
        refreshList();
    }

    /**
     * Opens the passenger at the given index and closes the others.
     */
    @Override
    public void onPassengerListLayoutToggleClicked(int position) {
        List<OlciPaxList> paxList = getPaxList();
        for (int i = 0; i < paxList.size(); i++) {
            // The clicked row flips and every other row closes. With row 1 open, clicking 1 closes
            // all; clicking 2 then opens only 2.
            paxList.get(i).setExpand(i == position && !paxList.get(i).isExpand());
            if (i != position) {
                // The FFP entry closes on the other rows only; the clicked row keeps its FFP mode.
                paxList.get(i).setFfpOpenMode(false);
            }
        }
        refreshList();
    }

    /**
     * The passenger's status on the first leg of each flight, in flight order.
     */
    @Override
    public List<String> getListOfCheckInStatusForPax(OlciPaxList item) {
        List<String> statuses = new ArrayList<>();
        if (checkinResponse == null || checkinResponse.getFlights() == null || item == null) {
            return statuses;
        }
        for (OlciCheckInFlight flight : checkinResponse.getFlights()) {
            // Only the first leg of each flight is read. A flight without legs, or without this
            // passenger, counts as NOT_CHECKED_IN, so the list always has one entry per flight.
            Pax pax = CollectionUtil.isNullOrEmpty(flight.getLegs()) ? null : getPaxOnLeg(flight.getLegs().get(0), item);
            statuses.add(pax == null ? CheckInStatus.NOT_CHECKED_IN.getStatus() : pax.getStatus());
        }
        return statuses;
    }

    private Pax getPaxOnLeg(OlciCheckInLeg leg, OlciPaxList item) {
        // A passenger without a resPaxId never matches, so callers treat it as absent.
        if (leg == null || leg.getPax() == null || item.getResPaxId() == null) {
            return null;
        }
        for (Pax pax : leg.getPax()) {
            if (item.getResPaxId().equals(pax.getResPaxId())) {
                return pax;
            }
        }
        return null;
    }

    @Override
    public boolean sameDataComparison() {
        return presenter.sameDataComparison(checkinResponse, getPaxList());
    }

    @Override
    public void applyToAllPax(int index, OlciPaxList paxList, boolean state) {
        presenter.applyToAllPax(paxList, checkinResponse, getPaxList(), state);
        refreshList();
    }

    @Override
    public void allPaxContact(int adapterPosition, OlciPaxList paxList) {
        presenter.allPaxContact(checkinResponse, paxList, getPaxList());
    }

    @Override
    public void eachPaxContact(OlciPaxList paxList) {
        presenter.eachPaxContact(paxList, getPaxList(), checkinResponse);
    }

    @Override
    public void eachPaxUncheck(OlciPaxList paxList) {
        presenter.eachPaxUncheck(paxList, getPaxList(), checkinResponse);
    }

    @Override
    public OlciCheckinResponse getCheckinResp() {
        return checkinResponse;
    }

    /**
     * The passenger's check-in state on the first leg of the first flight.
     */
    @Override
    public Pax getRestrictionValues(OlciPaxList paxList) {
        // Restrictions come from the first leg of the first flight only; later flights are not
        // consulted.
        if (checkinResponse == null || CollectionUtil.isNullOrEmpty(checkinResponse.getFlights())
                || CollectionUtil.isNullOrEmpty(checkinResponse.getFlights().get(0).getLegs())) {
            return null;
        }
        return getPaxOnLeg(checkinResponse.getFlights().get(0).getLegs().get(0), paxList);
    }

    @Override
    public boolean isBoardingPassIssued(long id) {
        Pax pax = null;
        // The loop does not stop at a match, so with duplicate ids the last one wins.
        for (OlciPaxList paxItem : getPaxList()) {
            // The null check comes first because comparing the boxed id with the long unboxes it,
            // which would throw on null.
            if (paxItem.getResPaxId() != null && paxItem.getResPaxId() == id) {
                pax = getRestrictionValues(paxItem);
            }
        }
        // Both conditions must hold: the boarding pass has been loaded, and the passenger is
        // allowed one on the first leg.
        return boardingPass != null && pax != null && pax.getPaxRestrictions() != null
                && pax.getPaxRestrictions().getAllowedBoardingPass();
    }

    @Override
    public void callBoardingIntent(long id) {
        Intent boarding = new Intent(this, OlciBoardingPassActivity.class);
        // These literal keys are what the boarding pass screen reads; the boarding pass may be
        // null here.
        boarding.putExtra("extra_boarding", (Parcelable) boardingPass);
        boarding.putExtra("passenger_id", id);
        startActivity(boarding);
    }

    @Override
    public void onCancelCheckIn(OlciPaxList paxList) {
        OlciPaxListUtils.attachListener(this, paxList);
    }

    @Override
    public void addffpBtnClicked(int adapterPosition, String ffpNumber, OlciPaxList paxList) {
        // Progress is shown before the presenter sends the FFP number.
        showProgress();
        presenter.setAddffpRequest(paxList, ffpNumber);
    }

    @Override
    public void requestFocusToView(View view) {
        if (view != null) {
            view.requestFocus();
        }
    }

    @Override
    public int getLegCount() {
        int legSize = 0;
        // Sums legs over all flights, with a null leg list counting as zero. Flights of 2 and 1
        // legs give 3. Needs a bound booking with a non-null flight list.
        for (OlciCheckInFlight flight : checkinResponse.getFlights()) {
            legSize += flight.getLegs() == null ? 0 : flight.getLegs().size();
        }
        return legSize;
    }

    @Override
    public void onMobileCodeClicked(int adapterPosition, OlciPaxList paxList, int mobileCodeId) {
    }

    @Override
    public void onMobileCodeClicked(int adapterPosition, int listType) {
    }

    @Override
    public void changeButtonColorFn() {
        // Enabled exactly when at least one passenger is ticked.
        continueButton.setEnabled(!getSelectedPaxList().isEmpty());
    }

    @Override
    public boolean isMultiplePax() {
        return getPaxList().size() > 1;
    }

    @Override
    public boolean isPreLollipop() {
        // True below API 21.
        return Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP;
    }

    @Override
    public OlciQuestionaireResponse getQuestionaireResp() {
        return questResponse;
    }

    /**
     * The travel-document link: the visa-requirements pop-up where the questionnaire says the
     * link is TIM's, else the link's page.
     */
    @Override
    public void getUrlDisplayed(String url, boolean isTIM) {
        if (isTIM) {
            // In the TIM case the url is not passed; the dialog fragment opens on its own.
            VisaRequirementsDialogFragment.newInstance().show(getSupportFragmentManager(), VisaRequirementsDialogFragment.TAG_VISA_REQUIREMENT_FRAGMENT);
            return;
        }
        Intent intent = new Intent(this, InAppWebViewActivity.class);
        intent.putExtra(InAppWebViewActivity.KEY_WEB_URL, url);
        startActivity(intent);
    }

    /**
     * The dangerous-goods link: a pop-up with the notice, closed by its close or dismiss button.
     */
    @Override
    public void getImageDisplayed(OlciPopover popover) {
        Dialog dialog = new Dialog(this);
        OlciDangerousGoodsBinding binding = OlciDangerousGoodsBinding.inflate(getLayoutInflater());
        binding.dangerousGoods.setText(ViewUtils.getResourceValue("olci_dangerous_goods_title"));
        binding.goodsMsg.setText(ViewUtils.getResourceValue("olci_dangerous_goods_msg"));
        // Both buttons close the same dialog.
        binding.closeBtn.setOnClickListener(view -> dialog.dismiss());
        binding.dismissBtn.setOnClickListener(view -> dialog.dismiss());
        dialog.setContentView(binding.getRoot());
        dialog.show();
    }

    @Override
    public boolean isfromActivity() {
        return isFromActivity;
    }

    @Override
    public void checkButtonClick() {
        changeButtonColorFn();
    }

    @Override
    public void onBackPressed() {
        // The flag is reset before leaving, so rows built later do not start in the
        // continue-pressed state.
        isFromActivity = false;
        super.onBackPressed();
    }
}
