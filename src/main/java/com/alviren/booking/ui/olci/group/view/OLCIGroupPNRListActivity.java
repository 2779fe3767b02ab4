/*
 * An Android screen where a user builds a list of passengers under one booking reference to check
 * in together, verifying each passenger by name before continuing. Each verify click checks the
 * network and looks for duplicates, then asks the group presenter to validate the name; a valid
 * reply marks that row verified. Continue sends the verified rows to the group validation call. A
 * success flagged as new drives a second presenter through retrieve check-in, boarding passes and
 * the questionnaire, each callback starting the next step, and ends by opening the passenger
 * selection screen. Failures are shown in a single error dialog.
 */
package com.alviren.booking.ui.olci.group.view;

import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alviren.booking.AlviRenApp;
import com.alviren.booking.R;
import com.alviren.booking.api.AlviRenError;
import com.alviren.booking.api.models.BookingDetails;
import com.alviren.booking.api.models.CheckinBoardingPass;
import com.alviren.booking.api.models.ErrorResponse;
import com.alviren.booking.api.models.OlciValidatePnrResponse;
import com.alviren.booking.api.requests.OlciGroupValidateNameRequest;
import com.alviren.booking.api.responses.MyBookingResponse;
import com.alviren.booking.api.responses.OlciCheckinResponse;
import com.alviren.booking.api.responses.OlciQuestionaireResponse;
import com.alviren.booking.api.responses.olci.group.OlciGroupValidateNameResponse;
import com.alviren.booking.api.responses.olci.group.OlciValidateGroupResponse;
import com.alviren.booking.ui.activities.BaseNavDrawerActivity;
import com.alviren.booking.ui.activities.NoInternetActivity;
import com.alviren.booking.ui.listeners.OnListItemClickListener;
import com.alviren.booking.ui.olci.group.adapter.OLCIGroupPNRItemAdapter;
import com.alviren.booking.ui.olci.group.model.OLCIGroupPNRItemModel;
import com.alviren.booking.ui.olci.group.presenter.OLCIGroupPNRPresenterImpl;
import com.alviren.booking.ui.olci.group.presenter.interfaces.OLCIGroupPNRPresenter;
import com.alviren.booking.ui.olci.group.view.interfaces.OLCIGroupPNRView;
import com.alviren.booking.ui.olci.group.viewholder.OLCIGroupPNRFooterViewHolder;
import com.alviren.booking.ui.olci.group.viewholder.OLCIGroupPNRItemViewHolder;
import com.alviren.booking.ui.olci.olcilanding.presenter.OlciPresenterImpl;
import com.alviren.booking.ui.olci.olcilanding.presenter.interfaces.CheckInPresenter;
import com.alviren.booking.ui.olci.olcilanding.view.interfaces.CheckInView;
import com.alviren.booking.ui.olci.olciselectpax.view.OlciSelectPaxActivity;
import com.alviren.booking.ui.views.ErrorPopUpDialog;
import com.alviren.booking.utils.Logger;
import com.alviren.booking.utils.NetworkUtils;
import com.alviren.booking.utils.ViewUtils;
import com.alviren.booking.utils.collection.CollectionUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * Serves as the view for two presenters. The group presenter handles name and group validation,
 * and the check-in presenter's callbacks are reused here for the retrieve chain. Several
 * CheckInView callbacks, such as the booking list ones, are left empty on this screen.
 */
public class OLCIGroupPNRListActivity extends BaseNavDrawerActivity
        implements OLCIGroupPNRView, BaseNavDrawerActivity.ContentVIewInflationListener
        , OnListItemClickListener, OLCIGroupPNRItemViewHolder.OLCIGroupPNRItemViewHolderClickListener
        , ErrorPopUpDialog.ErrorPopUpDialogListener, OLCIGroupPNRFooterViewHolder.OLCIGroupPNRFooterViewHolderListener, CheckInView {

    /**
     * Intent keys. The booking reference key is read in onCreate and passed to both the adapter
     * and the group validation call.
     */
    public static final String EXTRA_BOOKING_REFERENCE = "check_in_booking_reference";
    public static final String EXTRA_CHECK_IN_RESPONSE = "check_in_response";
    public static final String EXTRA_BOARDING_RESPONSE = "check_in_boarding";
    public static final String EXTRA_QUESTIONNAIRE_RESPONSE = "check_in_questionnaire";
    private CheckInPresenter checkPresenter;
    private TextView toolBarTitle, notificationCount;
    private ImageView logoImage;
    private RecyclerView rvOLCIGroup;
    private Button btnContinueCheckIn;
    private OLCIGroupPNRItemAdapter adapter;
    /**
     * Rows shown by the adapter. The adapter is built on this same list object, so changes made
     * here followed by refreshList update the screen. addNewItem and onRemoveClicked keep it
     * between one and nine rows.
     */
    private List<OLCIGroupPNRItemModel> itemList;
    private String bookingReference;
    private OLCIGroupPNRPresenter presenter;
    private OlciQuestionaireResponse questionnaireResponse;
    /**
     * These three fields are filled step by step during the retrieve chain and passed as extras to
     * the passenger selection screen.
     */
    private CheckinBoardingPass checkinBoardingPass;
    private OlciCheckinResponse olciCheckinResponse;
    private OlciQuestionaireResponse questResponse;
    /**
     * The row being verified. It is stored before validateName so the asynchronous success
     * callback knows which row to mark. A second verify click before the reply arrives replaces
     * it.
     */
    private OLCIGroupPNRItemModel groupPNRModelItem;
    private ErrorPopUpDialog errorDialog;
    private OlciCheckinResponse checkInResponse;
    private CheckinBoardingPass checkInBoardingPass;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registered before setContentView so that findViews can fill the view fields that
        // setNavBarItems and initialize use right after.
        setContentViewInflationListener(this);
        setContentView(R.layout.activity_olci_group_check_in);
        presenter = new OLCIGroupPNRPresenterImpl(this);
        checkPresenter = new OlciPresenterImpl(this);
        getExtras();
        setNavBarItems();
        initialize();
        setClickListeners();
        register();
        // Runs after initialize, because the adapter is built on the itemList that initialize
        // creates.
        setAdapter();
    }

    private void getExtras() {
        bookingReference = getBookingReferenceExtra();
    }

    private void setNavBarItems() {
        // Any failure here, for example a view that findViews did not find, is only logged so the
        // screen still opens.
        try {
            notificationCount.setVisibility(View.GONE);
            logoImage.setVisibility(View.GONE);
            toolBarTitle.setVisibility(View.VISIBLE);
            toolBarTitle.setText(getResourceValueOf("Checkin_Add_Passenger_title"));
            showUpButton();
        } catch (Exception e) {
            Logger.e("OLCIGroupPNRListActivity", "setNavBarItems " + e.getMessage());
        }
    }

    private void initialize() {
        logEvent("olci_passenger_verify", new Bundle());
        setInitialItemList();
        initializeRecyclerView();
        // Stays disabled until at least one row is verified. onNameValidationSuccess enables it,
        // and onRemoveClicked recomputes it.
        btnContinueCheckIn.setEnabled(false);
        btnContinueCheckIn.setText(getResourceValueOf("Group_Checkin_Btn"));
    }

    private void initializeRecyclerView() {
        LinearLayoutManager manager = new LinearLayoutManager(this);
        rvOLCIGroup.setLayoutManager(manager);
    }

    private void setClickListeners() {
        btnContinueCheckIn.setOnClickListener(getClickListener());
    }

    private void setContinueButtonBackground() {
        List<OLCIGroupPNRItemModel> pnrItemModels = presenter.getVerifiedPaxList(itemList);
        // Enabled only when the presenter reports at least one verified row, so removing the last
        // verified row turns it off again.
        btnContinueCheckIn.setEnabled(!CollectionUtil.isNullOrEmpty(pnrItemModels));
    }

    private View.OnClickListener getClickListener() {
        return new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                switch (view.getId()) {
                    case R.id.btnContinueCheckIn:
                        doCheckInAction();
                        break;
                }
            }
        };
    }

    private void setInitialItemList() {
        itemList = new ArrayList<>();
        // Starts with one empty row so the form is ready to fill as soon as the screen opens.
        itemList.add(new OLCIGroupPNRItemModel());
    }

    private String getBookingReferenceExtra() {
        // Returns null when there is no intent or it lacks the key.
        return getIntent() != null && getIntent().hasExtra(EXTRA_BOOKING_REFERENCE) ? getIntent().getStringExtra(EXTRA_BOOKING_REFERENCE) : null;
    }

    private void register() {
        setToolbarItemClickListener(getToolbarItemClickListener());
    }

    private ToolbarItemClickListener getToolbarItemClickListener() {
        return new ToolbarItemClickListener() {
            @Override
            public void onUpButtonClicked() {
                onBackPressed();
            }
        };
    }

    private void setAdapter() {
        // Leaves the list without an adapter if findViews could not find the RecyclerView.
        if (rvOLCIGroup == null)
            return;
        // The adapter is created only once. Later changes to itemList are shown through
        // refreshList.
        if (adapter == null) {
            adapter = new OLCIGroupPNRItemAdapter(getItemList(), bookingReference);
            adapter.setOnListItemClickListener(this);
            rvOLCIGroup.setAdapter(adapter);
        }
    }

    private void refreshList() {
        // Requires setAdapter to have created the adapter first.
        adapter.notifyDataSetChanged();
    }

    private List<OLCIGroupPNRItemModel> getItemList() {
        return this.itemList;
    }

    @Override
    public void findViews(DrawerLayout drawerLayout) {
        toolBarTitle = (TextView) drawerLayout.findViewById(R.id.toolbar_title);
        notificationCount = (TextView) drawerLayout.findViewById(R.id.notification_count);
        logoImage = (ImageView) drawerLayout.findViewById(R.id.logo);
        rvOLCIGroup = (RecyclerView) drawerLayout.findViewById(R.id.rvOLCIGroup);
        btnContinueCheckIn = (Button) drawerLayout.findViewById(R.id.btnContinueCheckIn);
    }

    @Override
    public void onAddMoreButtonClicked() {
        addNewItem();
    }

    private void addNewItem() {
        // The size check caps the list at nine rows. With eight rows one more is added; with nine,
        // the click does nothing.
        if (!CollectionUtil.isNullOrEmpty(itemList) && itemList.size() < 9) {
            itemList.add(new OLCIGroupPNRItemModel());
            refreshList();
        }
    }

    @Override
    public void onVerifyNameClicked(OLCIGroupPNRItemModel item, int position) {
        // The network is checked before the row is stored, so an offline click leaves
        // groupPNRModelItem unchanged.
        if (!NetworkUtils.isNetworkAvailable(this)) {
            ViewUtils.goToNoInternetActivity(this, NoInternetActivity.class);
            return;
        }
        groupPNRModelItem = item;
        if (!CollectionUtil.isNullOrEmpty(itemList)) {
            List<OLCIGroupPNRItemModel> verifiedPaxList = presenter.getVerifiedPaxList(itemList);
            // Duplicates are checked only against rows that are already verified, not against
            // unverified rows.
            if (presenter.isDuplicatePaxPresent(item, verifiedPaxList)) {
                showErrorDialogWithMessage(ViewUtils.getResourceValue("Group_duplicate_name"));
            } else {
                presenter.validateName(getValidateNameRequest(item, verifiedPaxList));
            }
        }
    }

    private OlciGroupValidateNameRequest getValidateNameRequest(OLCIGroupPNRItemModel item, List<OLCIGroupPNRItemModel> verifiedPaxList) {
        OlciGroupValidateNameRequest validateNameRequest = new OlciGroupValidateNameRequest();
        List<Long> paxJourneyIDList = new ArrayList<>();
        validateNameRequest.setFName(item.getFirstName());
        validateNameRequest.setLName(item.getLastName());
        // Only positive journey ids are sent, so verified rows holding 0 are skipped. For example,
        // ids 12, 0 and 7 produce the list [12, 7].
        for (OLCIGroupPNRItemModel pax : verifiedPaxList) {
            if (pax.getPaxJourneyID() > 0) {
                paxJourneyIDList.add(pax.getPaxJourneyID());
            }
        }
        validateNameRequest.setPaxJourneyIDS(paxJourneyIDList);
        return validateNameRequest;
    }

    @Override
    public void onListItemClicked(Object clickedItem, Object extraData) {
    }

    @Override
    public void onListItemLongClicked(Object clickedItem, Object extraData) {

    }

    private void doCheckInAction() {
        // Does nothing when no row is verified, which matches the button being disabled in that
        // state.
        List<OLCIGroupPNRItemModel> verifiedPaxList = presenter.getVerifiedPaxList(itemList);
        if (!CollectionUtil.isNullOrEmpty(verifiedPaxList)) {
            if (!NetworkUtils.isNetworkAvailable(this)) {
                ViewUtils.goToNoInternetActivity(this, NoInternetActivity.class);
                return;
            } else {
                presenter.callValidateGroupApi(verifiedPaxList, bookingReference);
            }
        }
    }

    @Override
    public void onNameValidationSuccess(OlciGroupValidateNameResponse response) {
        if (response != null) {
            // A null valid flag counts as invalid. An invalid reply leaves the row unchanged and
            // shows no message.
            if (response.getValid() != null && response.getValid()) {
                groupPNRModelItem.setVerified(true);
                // A missing passenger type is stored as 0.
                groupPNRModelItem.setPassengerType(response.getPassengerType() != null ? response.getPassengerType() : 0);
                // The journey id is replaced only by a positive value; otherwise the row keeps its
                // previous id.
                if (response.getPaxJourneyID() != null && response.getPaxJourneyID() > 0) {
                    groupPNRModelItem.setPaxJourneyID(response.getPaxJourneyID());
                }
                btnContinueCheckIn.setEnabled(true);
                refreshList();
            }
        }
    }

    @Override
    public void onNameValidationFailure(AlviRenError error) {
        handleError(error);
    }

    @Override
    public void onValidateGroupSuccess(OlciValidateGroupResponse response) {
        // Only a non-null response with status code 200 continues. A null response, a missing code
        // or any other code shows the general error.
        if (response != null && response.getStatusCode() != null && 200 == response.getStatusCode()) {
            // The network is checked again before the multi-step retrieve chain starts.
            if (!NetworkUtils.isNetworkAvailable(this)) {
                hideProgress();
                ViewUtils.goToNoInternetActivity(this, NoInternetActivity.class);
            } else {
                // Only a response flagged as new starts the chain retrieveCheckinPnr, then
                // boarding passes, then questionnaire, then the select-pax screen. Otherwise
                // the progress is hidden and nothing further happens here.
                if (response.getNew() != null && response.getNew()) {
                    checkPresenter.retrieveCheckinPnr();
                } else {
                    hideProgress();
                }
            }
        } else {
            hideProgress();
            // Passing null makes handleError fall through to the general error message.
            handleError(null);
        }
    }

    @Override
    public void onValidateGroupFailure(AlviRenError error) {
        handleError(error);
    }

    private void handleError(@Nullable AlviRenError error) {
        try {
            String message;
            // Only the first error entry is used. Its cms key takes priority over its internal
            // message, and the general message is used when both are empty. For example, an empty
            // key with internal message "X" shows "X".
            if (error != null && error.getErrorDetails() != null && !CollectionUtil.isNullOrEmpty(error.getErrorDetails().getErrorDet())) {
                ErrorResponse errorResponse = error.getErrorDetails().getErrorDet().get(0);
                if (errorResponse != null) {
                    if (TextUtils.isEmpty(errorResponse.getCmskey()) && TextUtils.isEmpty(errorResponse.getInternalMessage())) {
                        message = getResourceValueOf("Alert_flight_general_error");
                    } else if (!TextUtils.isEmpty(errorResponse.getCmskey())) {
                        message = ViewUtils.getOlciExceptionValue(errorResponse.getCmskey());
                    } else if (!TextUtils.isEmpty(errorResponse.getInternalMessage())) {
                        message = errorResponse.getInternalMessage();
                    } else {
                        message = getResourceValueOf("Alert_flight_general_error");
                    }
                } else {
                    message = getResourceValueOf("Alert_flight_general_error");
                }
            } else {
                message = getResourceValueOf("Alert_flight_general_error");
            }
            showErrorDialogWithMessage(message);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onRemoveClicked(OLCIGroupPNRItemModel model, int position) {
        if (!CollectionUtil.isNullOrEmpty(itemList)) {
            // With a single row, the row is cleared rather than removed, so the list never becomes
            // empty. Resetting the journey id to 0 keeps the row out of later name-validation
            // requests.
            if (1 == itemList.size()) {
                model.setFirstName("");
                model.setLastName("");
                model.setVerified(false);
                model.setPaxJourneyID(0L);
            } else if (itemList.size() > 1) {
                // The position comes from the row's view holder and must be a valid index into
                // itemList.
                itemList.remove(position);
            }

        }
        // Recomputed after either path, since a verified row may have just been cleared or
        // removed.
        setContinueButtonBackground();
        refreshList();
    }

    @Override
    public void onErrorOkButtonClicked() {
        dismissErrorDialog();
    }

    private void showErrorDialogWithMessage(String message) {
        try {
            // Any open dialog is dismissed first, so at most one error dialog is visible at a
            // time.
            dismissErrorDialog();
            // No dialog is created while the activity is finishing.
            if (!isFinishing()) {
                errorDialog = new ErrorPopUpDialog(this, this, message);
                errorDialog.show();
                // The button text is set after show() on the dialog that was just opened.
                errorDialog.setActionButtonText(getResourceValueOf("Alert_ok"));
            }
        } catch (Exception e) {

        }
    }

    private void dismissErrorDialog() {
        try {
            if (errorDialog != null && errorDialog.isShowing()) {
                errorDialog.dismiss();
            }
        } catch (Exception e) {

        }
    }

    @Override
    public void showSuccess(OlciValidatePnrResponse olciValidatePnrResponse) {
    }

    private void callSelectPaxIntent() {
        // Without a check-in response nothing is opened. The questionnaire and boarding pass
        // extras may still be null.
        if (olciCheckinResponse == null) return;
        Intent intent = new Intent(this, OlciSelectPaxActivity.class);
        intent.putExtra("extra_checkin", olciCheckinResponse);
        intent.putExtra("checkin_questionaire", questResponse);
        intent.putExtra("checkin_boarding", (Parcelable) checkinBoardingPass);
        startActivity(intent);
        // Finishing this activity means going back from passenger selection does not return to
        // this list.
        finish();
    }

    @Override
    public void showRetrieveSuccess(OlciCheckinResponse response) {
        // Any remaining-time value that contains a minus sign stops the chain and shows the
        // window-closed message. Otherwise the response is stored and boarding passes are
        // requested.
        if (response != null && response.getRemainingTimeToCheckin() != null && response.getRemainingTimeToCheckin().contains("-")) {
            hideProgress();
            showErrorDialogWithMessage(ViewUtils.getResourceValue("Olci_window_closed"));
        } else {
            olciCheckinResponse = response;
            // A null response also reaches this branch; callSelectPaxIntent later returns early
            // because olciCheckinResponse stays null.
            checkPresenter.getBoardingPasses();
        }
    }

    @Override
    public void showError(String error, boolean isOlciException) {
        hideProgress();
        // When isOlciException is true, the error is treated as a key and mapped through
        // getOlciExceptionValue; otherwise the text is shown as given.
        showErrorDialogWithMessage(isOlciException ? ViewUtils.getOlciExceptionValue(error) : error);
    }

    @Override
    public void showBoardingPass(CheckinBoardingPass boardingPasses) {
        // Stored before the questionnaire request, so the boarding pass is ready when
        // callSelectPaxIntent builds the intent.
        this.checkinBoardingPass = boardingPasses;
        callQuestinaireResponse();
    }

    private void callQuestinaireResponse() {
        checkPresenter.callQuestionaire();
    }

    @Override
    public void showQuestionaireSuccess(OlciQuestionaireResponse response) {
        hideProgress();
        this.questResponse = response;
        callSelectPaxIntent();
    }

    @Override
    public void showQuestionaireError() {
        hideProgress();
        // A questionnaire failure still moves on to passenger selection, with questResponse left
        // as it was.
        callSelectPaxIntent();
    }

    private CheckinBoardingPass getExtrasBoardingPassResponse() {
        // Each of these readers returns null when the intent or the key is missing.
        return getIntent() != null && getIntent().hasExtra(EXTRA_BOARDING_RESPONSE) ? (CheckinBoardingPass) getIntent().getParcelableExtra(EXTRA_BOARDING_RESPONSE) : null;
    }

    private OlciCheckinResponse getExtrasCheckInResponse() {
        return getIntent() != null && getIntent().hasExtra(EXTRA_CHECK_IN_RESPONSE) ? (OlciCheckinResponse) getIntent().getParcelableExtra(EXTRA_CHECK_IN_RESPONSE) : null;
    }

    private OlciQuestionaireResponse getQuestionnaireResponse() {
        // Falls back to the questionnaire held by AlviRenApp when the intent lacks this extra.
        return getIntent() != null && getIntent().hasExtra(EXTRA_QUESTIONNAIRE_RESPONSE) ? (OlciQuestionaireResponse) getIntent().getParcelableExtra(EXTRA_QUESTIONNAIRE_RESPONSE) : AlviRenApp.getCheckInQuestionnaire();
    }

    /**
     * These booking-list callbacks from CheckInView take no action on this screen.
     */
    @Override
    public void onMyBookingsError(AlviRenError error) {
    }

    @Override
    public void onMyBookingsSuccess(MyBookingResponse response) {
    }

    @Override
    public void getUpComingBookingList(List<BookingDetails> bookingDetails) {

    }
}
