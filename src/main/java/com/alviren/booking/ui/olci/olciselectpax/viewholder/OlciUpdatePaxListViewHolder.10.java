package com.alviren.booking.ui.olci.olciselectpax.viewholder;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.os.SystemClock;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;
import androidx.appcompat.app.AlertDialog;

import butterknife.BindString;
import butterknife.BindView;
import butterknife.OnClick;
import com.alviren.booking.R;
import com.alviren.booking.api.models.MetaItem;
import com.alviren.booking.api.models.OlciPaxList;
import com.alviren.booking.api.models.PassportListItem;
import com.alviren.booking.api.models.StateList;
import com.alviren.booking.api.responses.OlciCheckinResponse;
import com.alviren.booking.ui.adapters.BaseAdapter;
import com.alviren.booking.ui.common.model.ScrollInfo;
import com.alviren.booking.ui.listeners.DatePickerListener;
import com.alviren.booking.ui.listeners.OnListItemClickListener;
import com.alviren.booking.ui.listeners.VectorDrawableInterface;
import com.alviren.booking.ui.olci.olciselectpax.adapter.OlciUpdatePaxDetailsListAdapter;
import com.alviren.booking.ui.viewholders.BaseViewHolder;
import com.alviren.booking.utils.Logger;
import com.alviren.booking.utils.Utils;
import com.alviren.booking.utils.collection.CollectionUtil;
import com.alviren.booking.utils.datefield.DateFieldHelper;
import com.google.android.material.textfield.TextInputLayout;
import com.vcb.edit.datefield.DateField;
import com.vcb.edit.datefield.constants.StatusType;
import java.util.ArrayList;
import java.util.List;

/**
 * Row holder for one passenger in the check-in update list: document fields, date fields, the
 * frequent-flyer entry and the selection tick. Every click handler casts the adapter's listener to
 * OlciPaxListViewHolderListener, so the adapter must be given a listener of that type, or the cast
 * throws ClassCastException.
 */
public class OlciUpdatePaxListViewHolder extends BaseViewHolder implements View.OnClickListener, DatePickerListener, VectorDrawableInterface, DateFieldHelper.DateFieldInputListener {

    @BindString(R.string.olci_update_don)
    String str_doc_number;

    @BindView(R.id.gccMessageTV)
    TextView gccMessageTV;

    @BindView(R.id.donTextInputLayout)
    TextInputLayout donTextInputLayout;

    @BindView(R.id.dosErrorTV)
    TextView dosErrorTV;

    @BindView(R.id.dosTextInputLayout)
    TextInputLayout dosTextInputLayout;

    @BindView(R.id.dosView)
    View dosView;

    @BindView(R.id.addFFPView)
    View addFFPView;

    @BindView(R.id.addFFPLL)
    LinearLayout addFFPLL;

    @BindView(R.id.dosET)
    EditText dosET;

    @BindView(R.id.donErrorTV)
    TextView donErrorTV;

    @BindView(R.id.openffpId)
    EditText openffpId;

    @BindView(R.id.saveBtn)
    Button saveBtn;

    @BindView(R.id.selectedItemBox)
    CheckBox selectedItemBox;

    private BaseAdapter adapter;

    private OlciPaxList passengerItem;

    /**
     * Shared by the date handlers to ignore a second tap within 1000 ms of the last accepted one.
     */
    private long mLastClickTime = 0;

    private boolean fromDob = false;

    /**
     * Records which date field was tapped last. EXPIRY_DATE is also 0, so until another field is
     * tapped the expiry date is the one assumed.
     */
    private int DATE_FIELD = 0;

    private int EXPIRY_DATE = 0;

    private int DATE_OF_BIRTH = 1;

    private int VISA_DATE_OF_EXPIRY = 2;

    private int VISA_DATE_OF_ISSUE = 3;

    private int PR_DATE_OF_EXPIRY = 4;

    private int PR_DATE_OF_ISSUE = 5;

    private int DOI_DATE_OF_ISSUE = 6;

    @BindView(R.id.rbCategory1)
    RadioButton rbCategory1;

    @BindView(R.id.rbCategory2)
    RadioButton rbCategory2;

    @BindView(R.id.visaExpiryDate)
    DateField visaExpiryDate;

    @BindView(R.id.visaIssueDate)
    DateField visaIssueDate;

    private boolean isGCC = false;

    protected Context context;

    private DateFieldHelper dobDateHelper;

    private DateFieldHelper visaIssueDateHelper;

    private DateFieldHelper visaExpiryDateHelper;

    private DateFieldHelper prExpiryDateHelper;

    private DateFieldHelper prIssueDateHelper;

    private DateFieldHelper doiDateHelper;

    private DateFieldHelper doeDateHelper;

    private InputMethodManager imm;

    private void showNationalityList(int type, String title) {
        OlciPaxListViewHolderListener listener = (OlciPaxListViewHolderListener) adapter.getOnListItemClickListener();
        if (listener != null) {
            listener.onNationalityClicked(getAdapterPosition(), passengerItem, type, title);
        }
    }

    private void showNationalViews() {
        gccMessageTV.setVisibility(View.VISIBLE);
        rbCategory2.setChecked(true);
        rbCategory1.setChecked(false);
        rbCategory2.setClickable(true);
        // National-ID mode stores DOT 23. showPassViews stores DOT 1, so whichever view was shown
        // last decides the saved value.
        passengerItem.getApisInfo().setDOT(23);
        donTextInputLayout.setHint(String.format("%s%s", getResourceValueOf("Checkin_Apis_national_id"), isRequiredFeild(str_doc_number) ? "*" : ""));
        // The error text is only swapped when the error is already visible, so switching modes
        // never brings up a hidden error.
        if (donErrorTV.getVisibility() == View.VISIBLE) {
            donErrorTV.setText(getResourceValueOf("Checkin_Apis_document_id_error"));
        }
        // National IDs carry no document subtype, so the subtype field, its divider and its error
        // are all hidden.
        dosTextInputLayout.setVisibility(View.GONE);
        dosView.setVisibility(View.GONE);
        dosErrorTV.setVisibility(View.GONE);
    }

    private void showPassViews() {
        rbCategory1.setChecked(true);
        rbCategory2.setChecked(false);
        // isGCC is only ever raised to true from the saved nationality. Otherwise it keeps its
        // current value, and it is never reset to false here.
        isGCC = checkAlreadySavedNationalityGCC() ? checkAlreadySavedNationalityGCC() : isGCC;
        handleGCC();
        this.passengerItem.getApisInfo().setDOT(1);
        donTextInputLayout.setHint(String.format("%s%s", getResourceValueOf("Checkin_Apis_passport"), isRequiredFeild(str_doc_number) ? "*" : ""));
        if (donErrorTV.getVisibility() == View.VISIBLE) {
            donErrorTV.setText(getResourceValueOf("Checkin_Apis_passport_error"));
        }

        if (this.passengerItem != null && this.passengerItem.getApisInfo() != null && this.passengerItem.getApisInfo().getDOS() != null) {
            if (this.passengerItem.getApisInfo().getDOS() != null)
                setPassportDocumentTypeValue();
        }

        dosTextInputLayout.setVisibility(View.VISIBLE);
        dosView.setVisibility(View.VISIBLE);
    }

    private void showPassportTypeDialog() {
        // When no passport types are available, no dialog opens and DOS stays as it was.
        final List<PassportListItem> passportTypes = Utils.getPassportTypes();

        if (passportTypes != null && !CollectionUtil.isNullOrEmpty(passportTypes)) {
            List<String> documents = getDocumentNameList(passportTypes);

            final CharSequence[] itemsArray = documents.toArray(new CharSequence[documents.size()]);
            AlertDialog.Builder builder = new AlertDialog.Builder(context);
            builder.setItems(itemsArray, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    // The index matches passportTypes because getDocumentNameList keeps list
                    // order. The visible value goes into the field and the key goes into DOS.
                    dosET.setText(passportTypes.get(which).getValue());
                    passengerItem.getApisInfo().setDOS(passportTypes.get(which).getKey());
                }
            });
            builder.show();
        }
    }

    private void showSoftKeyboard(View view) {
        if (view != null) {
            try {
                // Kept in a field so onCancelFFPClicked can toggle the keyboard later. If the
                // keyboard was never shown here, imm stays null and cancel leaves the keyboard
                // alone.
                imm = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                if (imm != null) {
                    imm.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT);
                }
            } catch (Exception e) {
                Logger.e(e.getMessage());
            }
        }

    }

    private void showVisaNationalityList(int type, String title) {
        OlciPaxListViewHolderListener listener = (OlciPaxListViewHolderListener) adapter.getOnListItemClickListener();
        if (listener != null) {
            listener.onVisaIssuedCountryClicked(getAdapterPosition(), passengerItem, type, title);
        }
    }

    private void showVisaTypeDialog() {
        final List<PassportListItem> visaList = Utils.getVisaTypes();

        if (visaList != null && !CollectionUtil.isNullOrEmpty(visaList)) {
            List<String> documents = getDocumentNameList(visaList);

            final CharSequence[] itemsArray = documents.toArray(new CharSequence[documents.size()]);
            AlertDialog.Builder builder = new AlertDialog.Builder(context);
            // The selected index is looked up in visaList, which has the same order as the
            // displayed names.
            builder.setItems(itemsArray, (dialog, which) -> onVisaTypeSelected(visaList, dialog, which));
            builder.show();
        }
    }


    /**
     * The model flag and the checkbox are kept in step, so the selection survives a rebind.
     */
    private void tickSelected() {
        passengerItem.setSelected(true);
        selectedItemBox.setChecked(true);
    }

    private void untickSelected() {
        passengerItem.setSelected(false);
        selectedItemBox.setChecked(false);
    }

    private void updateDOBDateFieldArgs() {
        if (passengerItem == null) {
            return;
        }
        OlciPaxListViewHolderListener listener = (OlciPaxListViewHolderListener) adapter.getOnListItemClickListener();
        // Passenger type 1 maps to "Adult", 6 to "Child" and 5 to "Infant". Any other type sends
        // an empty string to the date picker.
        String paxType = passengerItem.getPassengerType().equals(Integer.valueOf(1)) ? "Adult"
                : passengerItem.getPassengerType().equals(Integer.valueOf(6)) ? "Child"
                : passengerItem.getPassengerType().equals(Integer.valueOf(5)) ? "Infant" : "";
        Bundle bundle = new Bundle();
        bundle.putString("extra_date_piker_feild", paxType);
        bundle.putString("Modify", "Checkin");
        // Without a listener the bundle carries no flight dates and no infant minimum.
        if (listener != null) {
            bundle.putString("flight_date", listener.getFlightDate());
            bundle.putString("rt_flight_date", listener.getRTFlightDate());
            // equals(5) autoboxes to Integer 5, the same type code mapped to "Infant" above. Only
            // infants get a minimum age in days.
            if (passengerItem.getPassengerType().equals(5)) {
                bundle.putInt("infant_min_days", listener.getInfantMinDays());
            }
        }
        dobDateHelper().updateArguments(bundle);
    }

    private void updateDOEDateFieldArgs() {
        doeDateHelper().updateArguments(getExpiryDateBundle());
    }

    private void updateDOIDateFieldArgs() {
        doiDateHelper().updateArguments(getIssuingDateBundle());
    }

    private void updatePRExpiryDateFieldArgs() {
        prExpiryDateHelper().updateArguments(getExpiryDateBundle());
    }

    private void updatePRIssueDateFieldArgs() {
        prIssueDateHelper().updateArguments(getIssuingDateBundle());
    }

    private void updateVisaExpiryDateFieldArgs() {
        visaExpiryDateHelper().updateArguments(getExpiryDateBundle());
    }

    private void updateVisaIssueDateFieldArgs() {
        visaIssueDateHelper().updateArguments(getIssuingDateBundle());
    }

    /**
     * Created on first use and reused afterwards. Repeated argument updates go to one helper per
     * field.
     */
    private DateFieldHelper visaExpiryDateHelper() {
        if (visaExpiryDateHelper == null) {
            visaExpiryDateHelper = new DateFieldHelper(visaExpiryDate, this);
        }
        return visaExpiryDateHelper;
    }

    /**
     * Lazily created, like visaExpiryDateHelper.
     */
    private DateFieldHelper visaIssueDateHelper() {
        if (visaIssueDateHelper == null) {
            visaIssueDateHelper = new DateFieldHelper(visaIssueDate, this);
        }
        return visaIssueDateHelper;
    }

    @OnClick(R.id.addFFPLL)
    public void addFFPButtonClicked() {
        // Passenger rows come after the flight rows, so the listener gets the adapter position
        // minus getFlightSize(). With 2 flight rows, adapter position 5 is passenger index 3. The
        // adapter itself is handed the raw layout position.
        if (adapter instanceof OlciUpdatePaxDetailsListAdapter) {
            ((OlciUpdatePaxDetailsListAdapter) adapter).clickedFFPPosition(getLayoutPosition());
        }
        OlciPaxListViewHolderListener listener = (OlciPaxListViewHolderListener) adapter.getOnListItemClickListener();
        if (listener != null) {

            openffpId.getText().clear();
            // Save stays disabled until the cleared field holds new input.
            saveBtn.setEnabled(false);
            if (passengerItem.getSkyWordNumber() == null)
                openffpId.getText().clear();
            passengerItem.setFfpOpenMode(!passengerItem.isFfpOpenMode());
            passengerItem.setShouldShowFFPField(true);
            int flightCount = listener.getFlightSize();
            // Toggling open mode here makes each tap on the add button alternate between opening
            // and closing the entry.
            listener.onPassengerListLayoutToggleClicked(getAdapterPosition() - flightCount);
        }
    }

    public void clickCheckViewPassBtn() {
        OlciPaxListViewHolderListener listener = (OlciPaxListViewHolderListener) adapter.getOnListItemClickListener();
        if (listener != null) {
            listener.onListItemClicked(passengerItem, getAdapterPosition());
            listener.callBoardingIntent(passengerItem.getResPaxId());
        }
    }

    /**
     * function to get country code
     */
    public String getCountryCode(String country) {
        // Works only when the adapter is an OlciUpdatePaxDetailsListAdapter; any other adapter
        // throws ClassCastException.
        return ((OlciUpdatePaxDetailsListAdapter) adapter).getCountryCode(country);
    }

    /**
     * function to get metaItem
     */
    public MetaItem getCountryMeta(String country) {
        // Has the same adapter-type requirement as getCountryCode.
        return ((OlciUpdatePaxDetailsListAdapter) adapter).getCountryMeta(country);
    }

    /**
     * function to get each document name type
     */
    public List<String> getDocumentNameList(List<PassportListItem> documentTypes) {
        // Keeps the input order so that a dialog index maps back to the same PassportListItem.
        List<String> documentNames = new ArrayList<>();
        for (int i = 0; i < documentTypes.size(); i++) {
            documentNames.add(documentTypes.get(i).getValue());
        }
        return documentNames;
    }

    @OnClick(R.id.cancelBtn)
    public void onCancelFFPClicked() {
        // Resets both flags so a rebind shows the add button, not the entry field.
        passengerItem.setFfpOpenMode(false);
        passengerItem.setShouldShowFFPField(false);
        addFFPView.setVisibility(View.GONE);
        addFFPLL.setVisibility(View.VISIBLE);
        // imm is set only if showSoftKeyboard ran. This call toggles the keyboard state rather
        // than forcing it hidden.
        if (imm != null)
            imm.toggleSoftInput(InputMethodManager.SHOW_IMPLICIT, 0);
    }

    @Override
    public void onClick(View view) {
        OnListItemClickListener listItemClickListener = adapter.getOnListItemClickListener();
        if (listItemClickListener != null) {
            listItemClickListener.onListItemClicked(passengerItem, getAdapterPosition());
        }
    }

    @OnClick(R.id.correspAddressCountryPlaceHolder)
    public void onCorCountry() {
        // The number passed to the list tells the listener which country field to fill. The visa
        // list handles 4, 8, 9 and 10, and the nationality list handles 1, 7 and 108.
        showVisaNationalityList(10, getResourceValueOf("Selection_List_country"));
    }

    @OnClick(R.id.countryOfBirthPlaceHolder)
    public void onCountryOfBirth() {
        showVisaNationalityList(8, getResourceValueOf("Selection_List_country"));
    }

    @OnClick(R.id.countryOfResidencePlaceHolder)
    public void onCountryOfResidenceClicked() {
        showNationalityList(1, getResourceValueOf("Selection_List_country"));
    }

    @OnClick(R.id.visaExpiryDate)
    public void onDateOVisaExpiryClicked() {
        // Taps less than 1000 ms after the last accepted date tap are dropped, so a double tap
        // cannot open two pickers.
        if (SystemClock.elapsedRealtime() - mLastClickTime < 1000) {
            return;
        }
        mLastClickTime = SystemClock.elapsedRealtime();
        fromDob = false;
        DATE_FIELD = VISA_DATE_OF_EXPIRY;
    }

    @OnClick(R.id.dateOfBirthPlaceHolder)
    public void onDateOfBirthClicked() {
        if (SystemClock.elapsedRealtime() - mLastClickTime < 1000)
            return;
        mLastClickTime = SystemClock.elapsedRealtime();
        fromDob = true;
        DATE_FIELD = DATE_OF_BIRTH;
    }

    @OnClick(R.id.doiPlaceHolder)
    public void onDateOfIssueClicked() {
        if (SystemClock.elapsedRealtime() - mLastClickTime < 1000)
            return;
        mLastClickTime = SystemClock.elapsedRealtime();
        fromDob = false;
        DATE_FIELD = DOI_DATE_OF_ISSUE;

    }

    @OnClick(R.id.prExpiryDatePlaceHolder)
    public void onDateOfPrExpiryClicked() {
        if (SystemClock.elapsedRealtime() - mLastClickTime < 1000)
            return;
        mLastClickTime = SystemClock.elapsedRealtime();
        fromDob = false;
        DATE_FIELD = PR_DATE_OF_EXPIRY;
    }

    @OnClick(R.id.prIssueDatePlaceHolder)
    public void onDateOfPrIssueClicked() {
        if (SystemClock.elapsedRealtime() - mLastClickTime < 1000)
            return;
        mLastClickTime = SystemClock.elapsedRealtime();
        // fromDob is true for date of birth, PR issue and visa issue, and false for expiry, visa
        // expiry and DOI.
        fromDob = true;
        DATE_FIELD = PR_DATE_OF_ISSUE;
    }

    @OnClick(R.id.visaIssueDate)
    public void onDateOfVisaIssueClicked() {
        fromDob = true;
        DATE_FIELD = VISA_DATE_OF_ISSUE;
    }
    @Override
    public void onDateSet(String inputValue, StatusType statusType, String statusMsg, int id) {
        // Only the statuses listed here act. Any other status leaves the field and its error
        // untouched.
        switch (statusType) {

            case VALID:
                onDateSelected(inputValue, id);
                break;
            case INVALID:
            case OUT_OF_MIN_RANGE:
            case OUT_OF_MAX_RANGE:
                setErrorMessage(inputValue, statusMsg, id);
                break;
        }
    }

    @OnClick(R.id.destCountryPlaceHolder)
    public void onDestCountry() {
        showVisaNationalityList(9, getResourceValueOf("Selection_List_country"));
    }

    @OnClick(R.id.destAddressStatePlaceHolder)
    public void onDestinationAddressStateClicked() {
        OlciPaxListViewHolderListener listener = (OlciPaxListViewHolderListener) adapter.getOnListItemClickListener();
        if (listener != null) {
            // 104, 105 and 106 tell the state picker which field gets the result: home address,
            // destination address and ID issue state. The title is passed as null.
            listener.onVisaIssuedStateClicked(getAdapterPosition(), passengerItem, 105, null, getStateList());
        }
    }

    @OnClick(R.id.expiryDatePlaceHolder)
    public void onExpiryClicked() {
        if (SystemClock.elapsedRealtime() - mLastClickTime < 1000)
            return;
        mLastClickTime = SystemClock.elapsedRealtime();
        fromDob = false;
        DATE_FIELD = EXPIRY_DATE;
    }

    @OnClick(R.id.homeAddressStatePlaceHolder)
    public void onHomeAddressStateClicked() {
        OlciPaxListViewHolderListener listener = (OlciPaxListViewHolderListener) adapter.getOnListItemClickListener();
        if (listener != null) {
            listener.onVisaIssuedStateClicked(getAdapterPosition(), passengerItem, 104, null, getStateList());
        }
    }

    @OnClick(R.id.homeCountryPlaceHolder)
    public void onHomeCountry() {
        showVisaNationalityList(4, getResourceValueOf("Selection_List_country"));
    }


    @OnClick(R.id.idPlaceOfIssuePlaceHolder)
    public void onIdPlaceOfIssueClicked() {
        showNationalityList(108, getResourceValueOf("Selection_List_country"));
    }

    @OnClick(R.id.idStateOfIssuePlaceHolder)
    public void onIdStateOfIssueClicked() {
        OlciPaxListViewHolderListener listener = (OlciPaxListViewHolderListener) adapter.getOnListItemClickListener();
        if (listener != null) {
            listener.onVisaIssuedStateClicked(getAdapterPosition(), passengerItem, 106, null, getStateList());
        }
    }

    @OnClick(R.id.issuingCountryPlaceHolder)
    public void onIssuingCountryClicked() {
        showNationalityList(7, getResourceValueOf("Selection_List_country"));
    }

    @OnClick(R.id.openffpId)
    public void onLayoutToggleClicked() {
        OlciPaxListViewHolderListener listener = (OlciPaxListViewHolderListener) adapter.getOnListItemClickListener();
        if (listener != null) {
            passengerItem.setFfpOpenMode(false);
            int flightCount = listener.getFlightSize();

            // Runs after open mode has been forced off. A scroll target is kept only when the FFP
            // field is showing or the row is collapsed and about to expand. Any other case clears
            // the target so the list does not jump.
            if (passengerItem != null && (passengerItem.shouldShowFFPField() || !passengerItem.isExpand())
                    && adapter instanceof OlciUpdatePaxDetailsListAdapter)
                setScrollInfo(new ScrollInfo(getBindingAdapterPosition(), 0));
            else
                setScrollInfo(null);
            listener.onPassengerListLayoutToggleClicked(getAdapterPosition() - flightCount);
        }
    }

    @OnClick(R.id.passengerItemLayoutBtn)
    public void onPassengerListLayoutToggleClicked() {
        OlciPaxListViewHolderListener listener = (OlciPaxListViewHolderListener) adapter.getOnListItemClickListener();
        if (listener != null) {
            passengerItem.setFfpOpenMode(false);
            int flightCount = listener.getFlightSize();

            // Same scroll rule as onLayoutToggleClicked, and the same flight-row offset on the
            // position passed to the listener.
            if (passengerItem != null && (passengerItem.shouldShowFFPField() || !passengerItem.isExpand())
                    && adapter instanceof OlciUpdatePaxDetailsListAdapter)
                setScrollInfo(new ScrollInfo(getBindingAdapterPosition(), 0));
            else
                setScrollInfo(null);
            listener.onPassengerListLayoutToggleClicked(getAdapterPosition() - flightCount);
        }
    }

    /**
     * Callbacks the adapter's listener must provide. Positions passed in are adapter positions
     * unless noted otherwise.
     */
    public interface OlciPaxListViewHolderListener extends OnListItemClickListener {

        String getFlightDate();

        int getFlightSize();

        String getRTFlightDate();


        boolean isPreLollipop();

        /**
         * The value received here is already the passenger index, with the flight rows subtracted.
         */
        void onPassengerListLayoutToggleClicked(int adapterPosition);

        void selectInfant(long itemID, boolean isChecked);

        void selectParent(long itemID, boolean isChecked);

        void onNationalityClicked(int adapterPosition, OlciPaxList passengerItem, int position, String title);

        void callBoardingIntent(long itemID);

        void onVisaIssuedCountryClicked(int adapterPosition, OlciPaxList passengerItem, int position, String title);

        void onVisaIssuedStateClicked(int adapterPosition, OlciPaxList passengerItem, int position, String title, List<StateList> stateResponse);

        int getInfantMinDays();

        boolean checkActivity();

        OlciCheckinResponse getOlciCheckinResp();

        void addffpBtnClicked(int adapterPosition, String id, OlciPaxList passengerItem);

        boolean getExtrasbtnClick();
    }
}
