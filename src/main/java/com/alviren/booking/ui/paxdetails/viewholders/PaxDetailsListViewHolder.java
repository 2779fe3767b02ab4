/*
 * Binds one passenger of a booking form inside a RecyclerView row: names, title radio buttons,
 * dates of birth, contact details, a rewards number and a travel document block, and writes edits
 * back into the bound PassengerList. render(Object) retargets the text listeners, resets errors,
 * sets visibility and fills fields, so setListeners must have run first because render updates the
 * listeners that method creates. The next button marks this adapter position as continue-clicked,
 * may check the member id through the interactor first, then validateFields shows errors, scrolls
 * to the first one and, when checkValidation passes, hands control to the listener.
 */
package com.alviren.booking.ui.paxdetails.viewholders;

import android.Manifest;
import android.app.Activity;
import android.app.FragmentManager;
import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.SystemClock;
import android.text.InputFilter;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindColor;
import butterknife.BindString;
import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnCheckedChanged;
import butterknife.OnClick;
import butterknife.OnFocusChange;

import com.alviren.booking.R;
import com.alviren.booking.api.AlviRenError;
import com.alviren.booking.api.models.AssignedAdult;
import com.alviren.booking.api.models.MemberProfileItem;
import com.alviren.booking.api.models.MemberProfileList;
import com.alviren.booking.api.models.PassengerList;
import com.alviren.booking.api.models.ValidateMemberProfile;
import com.alviren.booking.api.models.ValidateMemberProfileItem;
import com.alviren.booking.api.requests.ValidateMemberRequest;
import com.alviren.booking.api.responses.FareConfirmationResponse;
import com.alviren.booking.api.responses.ValidateMemberResponse;
import com.alviren.booking.preferences.AlviRenPreferenceManager;
import com.alviren.booking.ui.adapters.BaseAdapter;
import com.alviren.booking.ui.calendar.DatePickerDialogFragment;
import com.alviren.booking.ui.common.model.ScrollInfo;
import com.alviren.booking.ui.listeners.CustomActionCallbackListener;
import com.alviren.booking.ui.listeners.DatePickerListener;
import com.alviren.booking.ui.listeners.OnListItemClickListener;
import com.alviren.booking.ui.listeners.TextChangeListener;
import com.alviren.booking.ui.listeners.VectorDrawableInterface;
import com.alviren.booking.ui.paxdetails.adapters.PaxAssignAdapter;
import com.alviren.booking.ui.paxdetails.adapters.PaxDetailsAdapter;
import com.alviren.booking.ui.paxdetails.presenter.PaxDetailsInteractorImpl;
import com.alviren.booking.ui.paxdetails.presenter.interfaces.PaxDetailsInteractor;
import com.alviren.booking.ui.viewholders.BaseViewHolder;
import com.alviren.booking.ui.views.ErrorPopUpDialog;
import com.alviren.booking.utils.AnimUtils;
import com.alviren.booking.utils.AppConfig;
import com.alviren.booking.utils.DateUtils;
import com.alviren.booking.utils.DrawableUtils;
import com.alviren.booking.utils.Logger;
import com.alviren.booking.utils.StringUtils;
import com.alviren.booking.utils.Utils;
import com.alviren.booking.utils.ValidationUtils;
import com.alviren.booking.utils.ViewUtils;
import com.alviren.booking.utils.collection.CollectionUtil;
import com.alviren.booking.utils.datefield.DateFieldHelper;
import com.alviren.booking.utils.inputfilter.AlphaSpaceInputFilter;
import com.alviren.booking.utils.view.ItemClickListener;
import com.alviren.booking.utils.view.RecyclerViewTouchListener;
import com.alviren.booking.utils.view.ViewTypeItemDivider;
import com.google.android.material.textfield.TextInputLayout;
import com.vcb.edit.datefield.DateField;
import com.vcb.edit.datefield.constants.StatusType;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import retrofit2.Response;

public class PaxDetailsListViewHolder extends BaseViewHolder implements View.OnClickListener,
        DatePickerListener, View.OnFocusChangeListener, VectorDrawableInterface, ErrorPopUpDialog.ErrorPopUpDialogListener, DateFieldHelper.DateFieldInputListener {

    /**
     * Date-time pattern used as the fallback when stored expiry or issue dates do not pass the
     * plain yyyy-MM-dd check, and for parsing the return travel date.
     */
    public static final String ARRIVAL_DEPARTURE_API_DATE_FORMAT = "yyyy-MM-dd'T'HH:mm:ss";
    public static final String FLIGHT_LIST_RETURN_VIEW_DATE_FORMAT = "dd MMM";
    public static final String PAX_DETAILS_DATE_FORMAT = "dd-MMM-yyyy";
    /**
     * Static, so one value is shared by every holder of this class; when true, doNextButtonAction
     * only counts passing holders instead of moving on. The next button always resets it to false
     * before validating.
     */
    public static boolean continueButtonClicked = false;
    /**
     * Collapsible travel document section; its visibility is reconciled with
     * item.isAdvPassengerInfoExpand by matchAdvancePaxVariableStateWithUI at the end of each
     * render.
     */
    @BindView(R.id.advPassengerInfoLayout)
    RelativeLayout advPassengerInfoLayout;
    @BindView(R.id.ffpNumberContainerLL)
    LinearLayout ffpNumberContainerLL;
    @BindView(R.id.promation_checkBoxIV)
    CheckBox promotionCheckBox;
    @BindView(R.id.informationLL)
    LinearLayout informationLL;
    @BindView(R.id.promotionTV)
    TextView promotionTV;
    @BindView(R.id.acceptSocialMediaUpdatesRL)
    RelativeLayout acceptSocialMediaUpdatesRL;
    @BindView(R.id.acceptSocialMediaUpdatesCB)
    CheckBox acceptSocialMediaUpdatesCB;
    @BindView(R.id.acceptSocialMediaUpdatesTV)
    TextView acceptSocialMediaUpdatesTV;
    @BindView(R.id.mobileLL)
    LinearLayout mobileLL;
    @BindView(R.id.rewardsInterlineTV)
    TextView rewardsInterlineTV;
    @BindView(R.id.contactIV)
    ImageView contactIV;
    @BindView(R.id.advPassengerRL)
    RelativeLayout advPassengerRL;
    @BindView(R.id.tvPrimaryPassenger)
    TextView tvPrimaryPassenger;
    @BindView(R.id.firstNameRL)
    RelativeLayout firstNameRL;
    @BindView(R.id.ivPlus)
    ImageView ivPlus;
    @BindView(R.id.passengerDetailsRL)
    RelativeLayout passengerHeaderRL;
    /**
     * The passenger body under the header; setExpandViews expands or collapses it from
     * item.isExpand, and doNextButtonAction collapses it when moving to the next passenger.
     */
    @BindView(R.id.passengerDetailsLayout)
    RelativeLayout passengerDetailsRL;
    @BindView(R.id.rgFlightSearch)
    RadioGroup radioGroupTitleType;
    @BindView(R.id.rbCategory1)
    RadioButton rbCategory1;
    @BindView(R.id.rbCategory2)
    RadioButton rbCategory2;
    @BindView(R.id.tvPassengerName)
    TextView tvPassengerName;
    @BindView(R.id.firstNameTextInputLayout)
    TextInputLayout firstNameTextInputLayout;
    @BindView(R.id.firstNameET)
    EditText firstNameET;
    @BindView(R.id.firstNameDivider)
    View firstNameDivider;
    @BindView(R.id.firstNameErrorTV)
    TextView firstNameErrorTV;
    @BindView(R.id.lastNameTextInputLayout)
    TextInputLayout lastNameTextInputLayout;
    @BindView(R.id.lastNameET)
    EditText lastNameET;
    @BindView(R.id.lastNameDivider)
    View lastNameDivider;
    @BindView(R.id.lastNameErrorTV)
    TextView lastNameErrorTV;
    @BindView(R.id.genderTV)
    TextView genderTV;
    @BindView(R.id.genderErrorTV)
    TextView genderErrorTV;
    @BindView(R.id.travelNumberLayout)
    RelativeLayout travelNumberLayout;
    @BindView(R.id.mobileTextInputLayout)
    TextInputLayout mobileTextInputLayout;
    @BindView(R.id.mobileNumberET)
    EditText mobileNumberET;
    @BindView(R.id.mobileLayoutDivider)
    View mobileLayoutDivider;
    @BindView(R.id.mobileErrorTV)
    TextView mobileErrorTV;
    @BindView(R.id.mobileCodeTextInputLayout)
    TextInputLayout mobileCodeTextInputLayout;
    @BindView(R.id.mobileCodeET)
    EditText mobileCodeET;
    @BindView(R.id.travelMobileCodeTextInputLayout)
    TextInputLayout travelMobileCodeTextInputLayout;
    @BindView(R.id.travelMobileCodeET)
    EditText travelMobileCodeET;
    @BindView(R.id.travelMobileRL)
    RelativeLayout travelMobileRL;
    @BindView(R.id.travelMobileTextInputLayout)
    TextInputLayout travelMobileTextInputLayout;
    @BindView(R.id.travelMobileNumberET)
    EditText travelMobileNumberET;
    @BindView(R.id.travelMobileDivider)
    View travelMobileDivider;
    @BindView(R.id.travelMobileErrorTV)
    TextView travelMobileErrorTV;
    @BindView(R.id.emailTextInputLayout)
    TextInputLayout emailTextInputLayout;
    @BindView(R.id.emailET)
    EditText emailET;
    @BindView(R.id.emailErrorTV)
    TextView emailErrorTV;
    @BindView(R.id.rewardsNumberTextInputLayout)
    TextInputLayout rewardsNumberTextInputLayout;
    @BindView(R.id.rewardsNumberET)
    EditText rewardsNumberET;
    @BindView(R.id.rewardsDivider)
    View rewardsDivider;
    @BindView(R.id.rewardsErrorTV)
    TextView rewardsErrorTV;
    @BindView(R.id.receivePromotionRL)
    RelativeLayout receivePromotionRL;
    @BindView(R.id.dobRL)
    RelativeLayout dobRL;
    @BindView(R.id.dobDivider)
    View dobDivider;
    @BindString(R.string.male)
    String male;
    @BindString(R.string.female)
    String female;
    @BindString(R.string.mr)
    String mr;
    @BindString(R.string.miss)
    String miss;
    @BindString(R.string.mrs)
    String mrs;
    @BindString(R.string.ms)
    String ms;
    @BindString(R.string.mstr)
    String mstr;
    /**
     * Date of birth field for children and infants; adults enter their date of birth in
     * advdateOfBirthET inside the travel document section instead.
     */
    @BindView(R.id.dateOfBirthET)
    DateField dateOfBirthET;
    @BindView(R.id.dobTextInputLayout)
    TextInputLayout dobTextInputLayout;
    @BindView(R.id.dobErrorTV)
    TextView dobErrorTV;
    @BindView(R.id.nationalityTextInputLayout)
    TextInputLayout nationalityTextInputLayout;
    @BindView(R.id.nationalityET)
    EditText nationalityET;
    @BindView(R.id.nationalityDivider)
    View nationalityDivider;
    @BindView(R.id.countryOfResidenceErrorTV)
    TextView countryOfResidenceErrorTV;
    @BindView(R.id.assignedToTextInputLayout)
    TextInputLayout assignedToTextInputLayout;
    @BindView(R.id.assignedToET)
    EditText assignedToET;
    @BindView(R.id.assignedToDivider)
    View assignedToDivider;
    @BindView(R.id.assignedToError)
    TextView assignedToError;
    @BindView(R.id.wrapperAssignToDivider)
    LinearLayout wrapperAssignToDivider;
    @BindColor(R.color.white)
    int white;
    @BindView(R.id.advdobDivider)
    View advdobDivider;
    @BindColor(R.color.timber_wolf)
    int timberWolf;
    @BindView(R.id.advancedPassengerInfoExpandIV)
    ImageView advancedPassengerInfoExpandIV;
    @BindView(R.id.phoneNumberExpandIV)
    ImageView phoneNumberExpandIV;
    @BindView(R.id.advancedPassengerInformationTV)
    TextView advancedPassengerInformationTV;
    @BindView(R.id.advdobRL)
    RelativeLayout advdobRL;
    /**
     * Adult date of birth, shown only in the create flow; the passenger type decides which of the
     * two date fields is read, written and validated.
     */
    @BindView(R.id.advdateOfBirthET)
    DateField advdateOfBirthET;
    @BindView(R.id.advdobTextInputLayout)
    TextInputLayout advdobTextInputLayout;
    @BindView(R.id.advdobErrorTV)
    TextView advdobErrorTV;
    @BindView(R.id.nextPassengerBtn)
    Button nextPassengerBtn;

    @BindView(R.id.documentNumberTextInputLayout)
    TextInputLayout documentNumberTextInputLayout;
    @BindView(R.id.documentNumberET)
    EditText documentNumberET;
    @BindView(R.id.documentNumberDivider)
    View documentNumberDivider;

    @BindView(R.id.documentNumberErrorTV)
    TextView documentNumberErrorTV;

    @BindView(R.id.issuingCountryTextInputLayout)
    TextInputLayout issuingCountryTextInputLayout;

    @BindView(R.id.issuingCountryET)
    EditText issuingCountryET;

    @BindView(R.id.issuingCountryDivider)
    View issuingCountryDivider;

    @BindView(R.id.issuingCountryErrorTV)
    TextView issuingCountryErrorTV;

    @BindView(R.id.advPassengerNationalityTextInputLayout)
    TextInputLayout advPassengerNationalityTextInputLayout;

    @BindView(R.id.advPassengerNationalityET)
    EditText advPassengerNationalityET;

    @BindView(R.id.advPassengerNationalityDivider)
    View advPassengerNationalityDivider;

    @BindView(R.id.advPassNationalityErrorTV)
    TextView advPassNationalityErrorTV;

    @BindView(R.id.expiryDateTextInputLayout)
    TextInputLayout expiryDateTextInputLayout;
    @BindView(R.id.expiryDateET)
    DateField expiryDateET;
    @BindView(R.id.expiryDateDivider)
    View expiryDateDivider;
    @BindView(R.id.expiryDateErrorTV)
    TextView expiryDateErrorTV;

    @BindView(R.id.issueDateTextInputLayout)
    TextInputLayout issueDateTextInputLayout;
    @BindView(R.id.issueDateET)
    DateField issueDateET;
    @BindView(R.id.issueDateDivider)
    View issueDateDivider;
    @BindView(R.id.issueDateErrorTV)
    TextView issueDateErrorTV;

    //DateFields
    private DateFieldHelper advDateOfBirthDateHelper, dateOfBirthDateHelper, expiryDateHelper, issuingDateHelper;
    /**
     * Passenger bound by the last render call; click handlers, text callbacks and validation all
     * read and mutate this object directly, so it changes whenever the holder is recycled.
     */
    private PassengerList item;
    private DatePickerDialogFragment mDatePickerDialogFragment;
    /**
     * Set through setAdapter; most shared state comes from casting it to PaxDetailsAdapter, and
     * its OnListItemClickListener is cast to PaxDetailsListViewHolderListener.
     */
    private BaseAdapter adapter;
    private PaxDetailsInteractor interactor;
    private FareConfirmationResponse response;
    /**
     * Holds the most recently shown error dialog; validateFields checks it so that checkValidation
     * does not advance while a dialog is on screen.
     */
    private ErrorPopUpDialog errorDialog;
    private CustomActionCallbackListener customActionCallbackListener;

    //TextChange Listeners
    private TextChangeListener firstNameTextChangeListener, secondNameTextChangeListener, lastNameTextChangeListener, mobileCodeTextChangeListener,
            mobileNumberTextChangeListener, emailTextChangeListener, documentNumberTextChangeListener, travelMobileNumberTextChangeListener,
            rewardsNumberTextChangeListener, dobTextChangeListener, advDOBTextChangeListener, issuingDateTextChangeListener, expiryDateTextChangeListener;
    /**
     * Set by the date of birth click and focus handlers and cleared by the passport date handlers;
     * doDateOfBirthClick builds a helper only while it is true.
     */
    private boolean fromDob;
    private boolean isModifyAddPax;
    private boolean isFromPassportIssueDate;

    /**
     * When true the nationality field appears in the main passenger section and the duplicate
     * nationality field in the travel document section is hidden.
     */
    private boolean isNationalityEnabledInMainInfo;
    /**
     * Marks that validation was requested by the next button or a continue-click render; the
     * member id callback clears it and runs validateFields once, so a plain focus-driven member
     * check does not trigger navigation.
     */
    private boolean isFromNextOrContinueButton;

    //when next button is clicked for all passengers, the index is updated every time to identify the last item
    private int indexCount;
    /**
     * Fixed in the constructor: always false in the modify flow, otherwise taken from the fare
     * confirmation response; it drives required markers, document validation and the
     * issue-date-before-birth check.
     */
    private boolean isApisMandatory;

    /**
     * Timestamp in elapsedRealtime milliseconds, shared by the date of birth, expiry and issue
     * click handlers, so a tap on any of them within one second of another is dropped.
     */
    private long mLastClickTime = 0;

    /**
     * Return flight date string as supplied by the adapter; empty when none was passed.
     */
    private String travelReturnDate = "";

    /**
     * Views must be bound by ButterKnife before any step below touches them. The adapter is stored
     * before setVectorDrawables, because the arrow drawables come from it and would be null
     * without it.
     */
    public PaxDetailsListViewHolder(View view, FareConfirmationResponse fareConfirmationResponse, boolean isModifyAddPax,
                                    BaseAdapter adapter, boolean isNationalityEnabledInMainInfo, String returnDate) {

        super(view);
        // A tap anywhere on the row reaches onClick, which reports the passenger and position to
        // the listener.
        view.setOnClickListener(this);
        ButterKnife.bind(this, view);

        setInputFilters();
        setActionListeners();
        mDatePickerDialogFragment = new DatePickerDialogFragment();

        interactor = new PaxDetailsInteractorImpl();
        this.response = fareConfirmationResponse;
        this.isModifyAddPax = isModifyAddPax;
        setAdapter(adapter);

        // The modify flow never requires travel document data, so every APIS-dependent check and
        // star marker is off there.
        if (this.isModifyAddPax) {
            isApisMandatory = false;
        } else {
            isApisMandatory = Utils.isAdvancedPassengerInformationMandatory(this.response);
        }

        setFont();
        setVectorDrawables();
        this.isNationalityEnabledInMainInfo = isNationalityEnabledInMainInfo;
        // The passport date helpers need no passenger-specific data, so their arguments are set
        // once here, while date of birth arguments are refreshed on every render because they
        // depend on the passenger type.
        updateIssuingDateFieldFieldArgs();
        updateExpiryDateFieldArgs();

        this.travelReturnDate = returnDate;
    }

    /**
     * setFilters replaces any filters declared in the layout, so both name fields accept only what
     * AlphaSpaceInputFilter lets through.
     */
    private void setInputFilters() {
        firstNameET.setFilters(new InputFilter[]{new AlphaSpaceInputFilter()});
        lastNameET.setFilters(new InputFilter[]{new AlphaSpaceInputFilter()});
    }

    @OnClick(R.id.dateOfBirthET)
    public void onDateOfBirthClicked() {
        // Clearing focus on the rewards field fires onFocusChange for it when it was focused,
        // which starts a member id check if an id is entered; the last name field likewise
        // refreshes the header name.
        lastNameET.clearFocus();
        rewardsNumberET.clearFocus();
        fromDob = true;
        isFromPassportIssueDate = false;
    }

    /**
     * Gaining focus on the date of birth field is treated the same as tapping it.
     */
    @OnFocusChange(R.id.dateOfBirthET)
    public void onFocus() {
        if (dateOfBirthET.isFocused()) {
            onDateOfBirthClicked();
        }
    }

    /**
     * After a successful member check the adapter's notifyDataSetChanged can refocus this field;
     * that first focus only consumes the adapter's flag instead of running the click handling.
     */
    @OnFocusChange(R.id.advdateOfBirthET)
    public void onadvFocus() {
        if (advdateOfBirthET.isFocused()) {
            if (getIsFromNotifyAfterValidate()) {
                setIsFromNotifyAfterValidate(false);
            } else {
                onadvDateOfBirthClicked();
            }
        }
    }

    /**
     * Reads the flag from the adapter so all holders see the same value; without an adapter it is
     * false.
     */
    private boolean getIsFromNotifyAfterValidate() {
        if (adapter != null) {
            return ((PaxDetailsAdapter) adapter).getIsFromNotifyAfterValidate();
        } else {
            return false;
        }
    }

    private void setIsFromNotifyAfterValidate(boolean isFromNotifyAfterValidate) {
        if (adapter != null) {
            ((PaxDetailsAdapter) adapter).setIsFromNotifyAfterValidate(isFromNotifyAfterValidate);
        }
    }

    @OnClick(R.id.advdateOfBirthET)
    public void onadvDateOfBirthClicked() {
        lastNameET.clearFocus();
        rewardsNumberET.clearFocus();
        fromDob = true;
        isFromPassportIssueDate = false;
    }

    /**
     * Expiry and issue clicks clear fromDob so a pending date of birth helper is not created for
     * them.
     */
    @OnClick(R.id.expiryDateET)
    public void onExpiryDateClicked() {
        lastNameET.clearFocus();
        rewardsNumberET.clearFocus();
        fromDob = false;
        isFromPassportIssueDate = false;
    }

    @OnClick(R.id.issueDateET)
    public void onIssueDateClicked() {
        lastNameET.clearFocus();
        rewardsNumberET.clearFocus();
        fromDob = false;
        isFromPassportIssueDate = true;
    }


    /**
     * When the passenger is collapsed and about to be expanded, the adapter position is stored as
     * scroll info with offset 0 so the adapter can bring it into view; in every other case the
     * scroll info is cleared before the listener performs the toggle.
     */
    @OnClick({2131429091, 2131428537})
    public void onPassengerListLayoutToggleClicked() {
        lastNameET.clearFocus();
        rewardsNumberET.clearFocus();
        PaxDetailsListViewHolderListener listener = (PaxDetailsListViewHolderListener) adapter.getOnListItemClickListener();
        if (listener != null) {
            if (item != null && !item.isExpand() && adapter instanceof PaxDetailsAdapter) {
                int adapterPosition = this.getBindingAdapterPosition();
                ScrollInfo scrollInfo = new ScrollInfo(adapterPosition, 0);
                setScrollInfo(scrollInfo);
            } else {
                setScrollInfo(null);
            }
            listener.onPassengerListLayoutToggleClicked(getAdapterPosition());
        }
    }

    /**
     * The radio button only sets the title text for the passenger type; the gender error is then
     * recomputed from item.isValidTitle.
     */
    @OnClick(R.id.rbCategory1)
    public void onMaleGenderClicked() {
        setMaleValues();
        setGenderErrorVisibility();
    }

    @OnClick(R.id.rbCategory2)
    public void onFemaleGenderClicked() {
        setFemaleValues();
        setGenderErrorVisibility();
    }

    /**
     * Marking the position first lets later renders and text callbacks show errors for this
     * passenger. With a member id, validation waits for the member check callback, which calls
     * validateFields because isFromNextOrContinueButton is set here.
     */
    @OnClick(R.id.nextPassengerBtn)
    public void onNextPassengerButtonClicked() {
        markContinueClickForThisItem();
        item.setHasCorError(false);
        indexCount = 0;
        continueButtonClicked = false;
        isFromNextOrContinueButton = true;
        if (item != null && item.getMemberId() != null && !item.getMemberId().isEmpty()) {
            callValidateMemberIdApi();
        } else {
            validateFields();
        }
    }

    @OnClick(R.id.mobileCodeET)
    public void onMobileCodeClicked() {
        lastNameET.clearFocus();
        rewardsNumberET.clearFocus();
        // The number is a list type passed through to the listener, which decides which code list
        // to show.
        showCodeList(4);
    }

    @OnClick(R.id.nationalityET)
    public void onCountryOfResidenceClicked() {
        lastNameET.clearFocus();
        rewardsNumberET.clearFocus();
        // List type 1 with the country selection title; the chosen value is applied by the
        // listener, not here.
        showNationalityList(1, getResourceValue("Selection_List_country"));
    }

    @OnClick(R.id.issuingCountryET)
    public void showIssuingCountryClicked() {
        lastNameET.clearFocus();
        rewardsNumberET.clearFocus();
        // Same list as country of residence but with list type 3 so the listener can tell the
        // issuing country selection apart.
        showNationalityList(3, getResourceValue("Selection_List_country"));
    }

    @OnClick({2131428089, 2131428083})
    public void chooseContacts() {
        PaxDetailsListViewHolderListener listener = (PaxDetailsListViewHolderListener) adapter.getOnListItemClickListener();
        if (listener != null) {
            listener.onChooseContactClicked(item);
        }
    }

    @OnClick(R.id.assignedToET)
    public void assignedToButtonClicked(View view) {
        scrollToThisItemAndAssignToAction();
    }

    /**
     * Posting delays the work until after the current frame, then the adapter scrolls the
     * assign-to field into view and its callback opens the adult list; any exception is only
     * logged.
     */
    private void scrollToThisItemAndAssignToAction() {
        try {
            itemView.post(() -> {
                ((PaxDetailsAdapter) adapter).scrollToView(getBindingAdapterPosition(), assignedToET, 0, aBoolean ->
                        onAssignToAction());
            });
        } catch (Exception e) {
            Logger.e("PaxDetailsListViewHolder scrollToThisItemBeforeAction() " + e.getMessage());
        }
    }

    /**
     * Shows the popup only when the listener offers at least one adult; the arrow turns up here
     * and the popup's dismiss listener turns it back down.
     */
    private void onAssignToAction() {
        try {
            final PaxDetailsListViewHolderListener listener = (PaxDetailsListViewHolderListener) adapter.getOnListItemClickListener();
            if (listener != null) {
                final List<AssignedAdult> aList = listener.getAvailableAssignedAdultList();
                if (!aList.isEmpty()) {
                    assignedToET.setCompoundDrawablesWithIntrinsicBounds(null, null, getUpArrowDrawable(), null);
                    showAssignedAdultList(wrapperAssignToDivider, aList);
                }
            }
        } catch (Exception e) {
            Logger.e("onAssignToAction " + e.getMessage());
        }
    }

    @OnClick(2131430549)
    public void onTravelMobileLayoutClicked() {
        // Toggles the alternative travel mobile number section, using the item's expand flag
        // rather than the view's visibility.
        performTravelMobileClick();
    }

    @OnClick(R.id.advancedPassengerInfoExpandIV)
    public void onAdvancedPassengerInfoLayoutToggleClicked() {
        performAdvancedPassengerClick();
    }

    /**
     * Greys the promotion text depending on the checked state; setListeners also attaches its own
     * checked-change listener to this checkbox.
     */
    @OnCheckedChanged(R.id.promation_checkBoxIV)
    void onPromoCheckBoxClicked(CompoundButton checkBoxIV, boolean isprimary) {
        promotionTV.setTextColor(isprimary ? ContextCompat.getColor(context, R.color.grey) : ContextCompat.getColor(context, R.color.grey_opacity_63));
    }

    @Override
    public void onClick(View v) {
        // Passes the bound passenger and the current adapter position, which may be NO_POSITION if
        // the row is being removed.
        PaxDetailsListViewHolderListener listener = (PaxDetailsListViewHolderListener) adapter.getOnListItemClickListener();
        if (listener != null) {
            listener.onListItemClicked(item, getAdapterPosition());
        }
    }

    @Override
    public void render(Object object) {
        // The listeners are retargeted before setViewData calls setText, so any text callbacks
        // those calls trigger refer to the new passenger rather than the previous one.
        this.item = (PassengerList) object;
        updateTextChangeListeners();
        updateDateOfBirthDateFieldArgs();
        // Errors are cleared before visibility and data are set because the holder is recycled and
        // may still show another passenger's errors.
        resetErrorViewsForThisItem();
        setExpandViews();
        setViews();
        setCMSLabels();
        setRadioButtonViews();
        setViewData();
        setImeOptions();
        matchAdvancePaxVariableStateWithUI();
        // Rebinding a position that was already continue-clicked repeats validation; a member id
        // is rechecked only while editing is allowed, and a successful check disables editing, so
        // a validated id is not sent again.
        if (isContinueClickedForThisItem()) {
            isFromNextOrContinueButton = true;
            if (item.getMemberId() != null && !item.getMemberId().isEmpty() && item.isAllowEditing()) {
                callValidateMemberIdApi();
            } else {
                validateFields();
            }
        }
        // Runs last so it sees the mobile row visibility and code text that setViews and
        // setViewData just set.
        checkForCountryCodeAutoPopulation();
    }

    /**
     * Builds the date of birth helper arguments: passenger type under extra_date_piker_feild, the
     * flow name, both flight dates and, for infants, the minimum age in days. For an infant in the
     * create flow the bundle holds Infant, the listener's minimum days, Create and the two dates;
     * adults update the adult field helper, all others the child field helper.
     */
    private void updateDateOfBirthDateFieldArgs() {
        String depStrFlightDate = "";
        String retOWFlightDate = "";
        final Bundle args = new Bundle();

        PaxDetailsListViewHolderListener listener = (PaxDetailsListViewHolderListener) adapter.getOnListItemClickListener();

        if (listener != null) {
            depStrFlightDate = listener.getFlightDate();
            retOWFlightDate = listener.getRTFlightDate();
        }
        if (item != null && item.getPassengerType() != null) {
            if (item.getPassengerType().equals("Adult")) {
                args.putString("extra_date_piker_feild", "Adult");
            } else if (item.getPassengerType().equals("Child")) {
                args.putString("extra_date_piker_feild", "Child");
            } else if (item.getPassengerType().equals("Infant")) {
                args.putString("extra_date_piker_feild", "Infant");
                if (listener != null) {
                    args.putInt("infant_min_days", listener.getInfantMinDays());
                }
            }
        }
        args.putString("Modify", getFlow());
        args.putString("flight_date", depStrFlightDate);
        args.putString("rt_flight_date", retOWFlightDate);
        if (item.getPassengerType().equalsIgnoreCase("Adult")) {
            advDateOfBirthDateHelper().updateArguments(args);

        } else {
            dateOfBirthDateHelper().updateArguments(args);

        }
    }

    /**
     * Drops a second tap within 1000 ms, for example taps at 5000 ms and 5600 ms elapsed keep only
     * the first. It builds the same arguments as updateDateOfBirthDateFieldArgs but creates a new
     * helper on each accepted tap.
     */
    private void doDateOfBirthClick() {
        if (SystemClock.elapsedRealtime() - mLastClickTime < 1000L) {
            return;
        }
        mLastClickTime = SystemClock.elapsedRealtime();
        String depStrFlightDate = "";
        String retOWFlightDate = "";
        final Bundle args = new Bundle();

        PaxDetailsListViewHolderListener listener = (PaxDetailsListViewHolderListener) adapter.getOnListItemClickListener();

        if (listener != null) {
            depStrFlightDate = listener.getFlightDate();
            retOWFlightDate = listener.getRTFlightDate();
        }
        if (item != null && item.getPassengerType() != null) {
            if (item.getPassengerType().equals("Adult")) {
                args.putString("extra_date_piker_feild", "Adult");
            } else if (item.getPassengerType().equals("Child")) {
                args.putString("extra_date_piker_feild", "Child");
            } else if (item.getPassengerType().equals("Infant")) {
                args.putString("extra_date_piker_feild", "Infant");
                if (listener != null) {
                    args.putInt("infant_min_days", listener.getInfantMinDays());
                }
            }
        }
        args.putString("Modify", getFlow());
        args.putString("flight_date", depStrFlightDate);
        args.putString("rt_flight_date", retOWFlightDate);
        if (fromDob) {
            if (item.getPassengerType().equalsIgnoreCase("Adult")) {
                new DateFieldHelper(args, advdateOfBirthET, this);
            } else {
                new DateFieldHelper(args, dateOfBirthET, this);
            }
        }
    }

    /**
     * Debounced with the same shared timestamp; passes only a fixed label to a new helper bound to
     * the expiry field.
     */
    private void doExpiryClick() {
        if (SystemClock.elapsedRealtime() - mLastClickTime < 1000L) {
            return;
        }
        mLastClickTime = SystemClock.elapsedRealtime();
        final Bundle args = new Bundle();
        args.putString("extra_date_piker_feild", "Passport Expiry Date");
        new DateFieldHelper(args, expiryDateET, this);
    }

    private void doIssueClick() {
        if (SystemClock.elapsedRealtime() - mLastClickTime < 1000L) {
            return;
        }
        mLastClickTime = SystemClock.elapsedRealtime();
        final Bundle args = new Bundle();
        args.putString("extra_date_piker_feild", "Passport Issuing Date");
        new DateFieldHelper(args, issueDateET, this);
    }

    /**
     * Opens the dialog only when it has never been shown or is not currently showing, which
     * prevents stacking two pickers; the context must be an Activity for the framework
     * FragmentManager cast.
     */
    private void showDatePiker(Bundle bundle) {
        if (mDatePickerDialogFragment != null && (mDatePickerDialogFragment.getDialog() == null
                || !mDatePickerDialogFragment.getDialog().isShowing())) {
            mDatePickerDialogFragment.setDatePickerListener(this);
            mDatePickerDialogFragment.setArguments(bundle);
            FragmentManager fragmentManager = ((Activity) context).getFragmentManager();
            mDatePickerDialogFragment.show(fragmentManager, "datePicker");
        }
    }

    /**
     * Created lazily and kept for the holder's lifetime, so later renders only replace its
     * arguments instead of making new helpers.
     */
    private DateFieldHelper dateOfBirthDateHelper() {
        if (dateOfBirthDateHelper == null) {
            dateOfBirthDateHelper = new DateFieldHelper(dateOfBirthET, this);
        }
        return dateOfBirthDateHelper;
    }

    private DateFieldHelper advDateOfBirthDateHelper() {
        if (advDateOfBirthDateHelper == null) {
            advDateOfBirthDateHelper = new DateFieldHelper(advdateOfBirthET, this);
        }
        return advDateOfBirthDateHelper;
    }

    private void updateIssuingDateFieldFieldArgs() {
        final Bundle args = new Bundle();
        args.putString("extra_date_piker_feild", "Passport Issuing Date");
        issuingDateHelper().updateArguments(args);
    }

    private DateFieldHelper issuingDateHelper() {
        if (issuingDateHelper == null) {
            issuingDateHelper = new DateFieldHelper(issueDateET, this);
        }
        return issuingDateHelper;
    }

    private DateFieldHelper expiryDateHelper() {
        if (expiryDateHelper == null) {
            expiryDateHelper = new DateFieldHelper(expiryDateET, this);
        }
        return expiryDateHelper;
    }

    private void updateExpiryDateFieldArgs() {
        final Bundle args = new Bundle();
        args.putString("extra_date_piker_feild", "Passport Expiry Date");
        expiryDateHelper().updateArguments(args);
    }

    /**
     * Returns the field's current date pattern string, used to convert between stored yyyy-MM-dd
     * values and what the field displays.
     */
    private String formatOf(DateField dateField) {
        return dateField.getDateFormat().format();
    }

    /**
     * Each listener is keyed by its field's view id and gets its own callback; the callbacks read
     * this.item when they fire, so they follow whichever passenger is currently bound.
     */
    private void setTextChangeListeners() {
        firstNameTextChangeListener = new TextChangeListener(firstNameET.getId(), getTextChangeListenerCallback());
        lastNameTextChangeListener = new TextChangeListener(lastNameET.getId(), getTextChangeListenerCallback());
        mobileCodeTextChangeListener = new TextChangeListener(mobileCodeET.getId(), getTextChangeListenerCallback());
        mobileNumberTextChangeListener = new TextChangeListener(mobileNumberET.getId(), getTextChangeListenerCallback());
        emailTextChangeListener = new TextChangeListener(emailET.getId(), getTextChangeListenerCallback());
        documentNumberTextChangeListener = new TextChangeListener(documentNumberET.getId(), getTextChangeListenerCallback());
        travelMobileNumberTextChangeListener = new TextChangeListener(travelMobileNumberET.getId(), getTextChangeListenerCallback());
        rewardsNumberTextChangeListener = new TextChangeListener(rewardsNumberET.getId(), getTextChangeListenerCallback());
        dobTextChangeListener = new TextChangeListener(dateOfBirthET.getId(), getTextChangeListenerCallback());
        advDOBTextChangeListener = new TextChangeListener(advdateOfBirthET.getId(), getTextChangeListenerCallback());
        issuingDateTextChangeListener = new TextChangeListener(issueDateET.getId(), getTextChangeListenerCallback());
        expiryDateTextChangeListener = new TextChangeListener(expiryDateET.getId(), getTextChangeListenerCallback());

        dateOfBirthET.addTextChangedListener(dobTextChangeListener);
        advdateOfBirthET.addTextChangedListener(advDOBTextChangeListener);
        issueDateET.addTextChangedListener(issuingDateTextChangeListener);
        expiryDateET.addTextChangedListener(expiryDateTextChangeListener);
        firstNameET.addTextChangedListener(firstNameTextChangeListener);
        lastNameET.addTextChangedListener(lastNameTextChangeListener);
        mobileCodeET.addTextChangedListener(mobileCodeTextChangeListener);
        mobileNumberET.addTextChangedListener(mobileNumberTextChangeListener);
        emailET.addTextChangedListener(emailTextChangeListener);
        documentNumberET.addTextChangedListener(documentNumberTextChangeListener);
        travelMobileNumberET.addTextChangedListener(travelMobileNumberTextChangeListener);
        rewardsNumberET.addTextChangedListener(rewardsNumberTextChangeListener);
        // One shared selection action callback is attached to the plain text fields; the date
        // fields and the mobile code field do not get it.
        customActionCallbackListener = new CustomActionCallbackListener();
        firstNameET.setCustomSelectionActionModeCallback(customActionCallbackListener);
        lastNameET.setCustomSelectionActionModeCallback(customActionCallbackListener);
        mobileNumberET.setCustomSelectionActionModeCallback(customActionCallbackListener);
        emailET.setCustomSelectionActionModeCallback(customActionCallbackListener);
        documentNumberET.setCustomSelectionActionModeCallback(customActionCallbackListener);
        travelMobileNumberET.setCustomSelectionActionModeCallback(customActionCallbackListener);
        rewardsNumberET.setCustomSelectionActionModeCallback(customActionCallbackListener);
        documentNumberET.setCustomSelectionActionModeCallback(customActionCallbackListener);
        issuingCountryET.setCustomSelectionActionModeCallback(customActionCallbackListener);
    }

    /**
     * Must run after setTextChangeListeners, because the listener fields are null until that
     * method creates them.
     */
    private void updateTextChangeListeners() {
        firstNameTextChangeListener.updatePassenger(item);
        lastNameTextChangeListener.updatePassenger(item);
        mobileCodeTextChangeListener.updatePassenger(item);
        mobileNumberTextChangeListener.updatePassenger(item);
        emailTextChangeListener.updatePassenger(item);
        documentNumberTextChangeListener.updatePassenger(item);
        travelMobileNumberTextChangeListener.updatePassenger(item);
        rewardsNumberTextChangeListener.updatePassenger(item);
        dobTextChangeListener.updatePassenger(item);
        advDOBTextChangeListener.updatePassenger(item);
        issuingDateTextChangeListener.updatePassenger(item);
        expiryDateTextChangeListener.updatePassenger(item);
    }

    private TextChangeListener.TextChangeListenerCallback getTextChangeListenerCallback() {
        return new TextChangeListener.TextChangeListenerCallback() {

            @Override
            public void onMobileCodeTextChanged() {
                // For the primary passenger the social media code and number mirror the contact
                // values only while updates are accepted and are nulled otherwise; a visible
                // mobile error is reset to normal as soon as the code changes.
                if (item != null && item.isPrimaryPassenger()) {
                    setSocialMediaMobileCountryCode(item.isAcceptedForSocialMediaUpdates() ? item.getContactMobileContryCode() : null);
                    setSocialMediaMobileNumber(item.isAcceptedForSocialMediaUpdates() ? item.getContactMobileNumber() : null);
                    if (mobileErrorTV.getVisibility() == View.VISIBLE) {
                        ViewUtils.setViewStateNormal(mobileErrorTV, mobileLayoutDivider);
                    }
                }
            }

            // Errors appear while typing only after the next button or a continue-click render has
            // marked this position, so a fresh form stays clean.
            @Override
            public void setLastNameErrorVisibility() {
                if (isContinueClickedForThisItem()) {
                    lastNameErrorTV.setVisibility(isValidLastName() ? View.GONE : View.VISIBLE);
                    lastNameDivider.setBackgroundColor(isValidLastName() ? getGrey22Color() : getVermilionColor());
                }
            }

            @Override
            public void setDobErrorVisibility() {
                // Typing a date only clears the date of birth error, never sets it; setting
                // happens in validateFields or after a rejected picker date.
                if (item.getPassengerType() != null && (item.getPassengerType().equals("Infant") || item.getPassengerType().equals("Child"))) {
                    clearDOBError();
                }
                if (isApisMandatory) {
                    clearDOBError();
                }
            }

            @Override
            public void setIssueDateErrorVisibility() {
                // The issue, adult date of birth and expiry callbacks likewise only clear their
                // errors, and only when the travel document data is mandatory.
                if (isApisMandatory) {
                    clearIssueDateError();
                }
            }

            @Override
            public void setAdvDobErrorVisibility() {
                if (isApisMandatory) {
                    clearAdvDOBError();
                }
            }

            @Override
            public void setFirstNameErrorVisibility() {
                if (isContinueClickedForThisItem()) {
                    setFirstNameErrorField();
                }
            }

            @Override
            public void setExpiryErrorVisibility() {
                if (isApisMandatory) {
                    clearExpiryDateError();
                }
            }

            @Override
            public void setEmailErrorVisibility() {
                if (isContinueClickedForThisItem() && item.isPrimaryPassenger()) {
                    emailErrorTV.setVisibility(item.isValidEmail(isModifyAddPax) ? View.GONE : View.VISIBLE);
                    emailET.setBackgroundResource(item.isValidEmail(isModifyAddPax) ? R.drawable.email_ediitext_bg_selector : R.drawable.email_ediitext_error_selector);
                }
            }

            // Not gated by the continue click, so the message shows as soon as the text is 1 to 8
            // characters: 12345 shows it, while an empty text or 123456789 hides it.
            @Override
            public void setSkywardNumberErrorVisibility() {
                rewardsErrorTV.setVisibility(isValidSkywardNumber() ? View.GONE : View.VISIBLE);
                rewardsDivider.setBackgroundColor(isValidSkywardNumber() ? getGrey22Color() : getVermilionColor());
            }

            @Override
            public void setMobileErrorVisibility() {
                // Also mirrors the contact number into the social media fields for the primary
                // passenger, then clears a visible mobile error whatever the passenger.
                if (item != null && item.isPrimaryPassenger()) {
                    setSocialMediaMobileCountryCode(item.isAcceptedForSocialMediaUpdates() ? item.getContactMobileContryCode() : null);
                    setSocialMediaMobileNumber(item.isAcceptedForSocialMediaUpdates() ? item.getContactMobileNumber() : null);
                }

                if (mobileErrorTV.getVisibility() == View.VISIBLE) {
                    ViewUtils.setViewStateNormal(mobileErrorTV, mobileLayoutDivider);
                }
            }

            @Override
            public void setCountryErrorVisibility() {
                // nationalityShown is set by setViews during render, so this check follows the
                // same rule as validateFields.
                if (isContinueClickedForThisItem()) {
                    if (nationalityShown) {
                        countryOfResidenceErrorTV.setVisibility(TextUtils.isEmpty(item.getNationality()) ? View.VISIBLE : View.GONE);
                        nationalityDivider.setBackgroundColor(!TextUtils.isEmpty(item.getNationality()) ? getGrey22Color() : getVermilionColor());
                    }
                }
            }

            @Override
            public void setDocumentErrorVisibility() {
                // Document number and issuing country errors update while typing only when the
                // position is continue-clicked and the travel document data is mandatory.
                if (isContinueClickedForThisItem() && isApisMandatory) {
                    documentNumberErrorTV.setVisibility(item.isValidDocumentNumber() ? View.GONE : View.VISIBLE);
                    documentNumberDivider.setBackgroundColor(item.isValidDocumentNumber() ? getGrey22Color() : getVermilionColor());
                }
            }

            @Override
            public void setIssuingCountryErrorVisibility() {
                if (isContinueClickedForThisItem() && isApisMandatory) {
                    issuingCountryErrorTV.setVisibility(item.isValidIssuingCountry() ? View.GONE : View.VISIBLE);
                    issuingCountryDivider.setBackgroundColor(item.isValidIssuingCountry() ? getGrey22Color() : getVermilionColor());
                }
            }
        };
    }

    /**
     * Value stored under the Modify key of the date helper arguments.
     */
    private String getFlow() {
        return isModifyAddPax ? "Modify" : "Create";
    }

    private void setCMSLabels() {
        // A trailing star marks a required field; getResourceValue falls back to the key itself
        // when there is no adapter.
        firstNameTextInputLayout.setHint(getResourceValue("PaxD_fist_name") + "*");
        lastNameTextInputLayout.setHint(getResourceValue("PaxD_last_name") + "*");
        nationalityTextInputLayout.setHint(getResourceValue("PaxD_nationality") + "*");
        rewardsNumberTextInputLayout.setHint(getResourceValue("SKY_PaxD_open_reward"));
        mobileCodeTextInputLayout.setHint(getResourceValue("PaxD_code") + "*");
        mobileTextInputLayout.setHint(getResourceValue("PaxD_phone") + "*");
        emailTextInputLayout.setHint(getResourceValue("PaxD_email") + "*");
        // The date of birth is required for children and infants always, and for adults only when
        // the travel document data is mandatory; an adult in a non-mandatory booking gets no star.
        dobTextInputLayout.setHint(getResourceValue("PaxD_dob") + (((item.getPassengerType().equals("Child") || item.getPassengerType().equals("Infant") || (item.getPassengerType().equals("Adult") && isApisMandatory))) ? "*" : ""));
        documentNumberTextInputLayout.setHint(getResourceValue("PaxD_doc_num") + (isApisMandatory ? "*" : ""));
        issuingCountryTextInputLayout.setHint(getResourceValue("PaxD_issu_ctry") + (isApisMandatory ? "*" : ""));
        advPassengerNationalityTextInputLayout.setHint(getResourceValue("PaxD_nationality") + (isApisMandatory ? "*" : ""));
        expiryDateTextInputLayout.setHint(getResourceValue("PaxD_exp_Date") + (isApisMandatory ? "*" : ""));
        advdobTextInputLayout.setHint(getResourceValue("PaxD_dob") + ((item.getPassengerType().equals("Adult") && isApisMandatory) ? "*" : ""));
        issueDateTextInputLayout.setHint(getResourceValue("PaxD_issuing_Date") + ((isApisMandatory) ? "*" : ""));

        firstNameErrorTV.setText(getResourceValue("PaxD_error_first"));
        genderTV.setText(getResourceValue("PaxD_gender") + "*");
        countryOfResidenceErrorTV.setText(getResourceValue("PaxD_error_nationality"));
        lastNameErrorTV.setText(getResourceValue("PaxD_error_last"));
        genderErrorTV.setText(getResourceValue("PaxD_error_title"));
        dobErrorTV.setText(getDOBErrorText());
        mobileErrorTV.setText(getResourceValue("PaxD_error_phone"));
        emailErrorTV.setText(getResourceValue("PaxD_error_email"));
        rewardsErrorTV.setText(getResourceValue("SKY_PaxD_error_FFP_duplicate"));
        assignedToError.setText(getResourceValue("PaxD_error_acc_adult"));
        advdobErrorTV.setText(getDOBErrorText());

        advancedPassengerInformationTV.setText(getResourceValue("PaxD_apis") + (isApisMandatory ? getResourceValue("PaxD_mandatory") : getResourceValue("PaxD_optional")));
        // The button reads as continue only on the last adapter position; with three passengers
        // that is position 2.
        nextPassengerBtn.setText(!isLastItem() ? getResourceValue("PaxD_nxt_pass") : getResourceValue("PaxD_continue"));

        PaxDetailsListViewHolderListener listener = (PaxDetailsListViewHolderListener) adapter.getOnListItemClickListener();
        rewardsInterlineTV.setText(getResourceValue("SKY_Availability_interline_message"));

        tvPrimaryPassenger.setText(getResourceValue("PaxD_primary"));
        promotionTV.setText(getResourceValue("PaxD_notification"));
        setAcceptSocialMediaCheckboxText();
        documentNumberErrorTV.setText(getResourceValue("PaxD_error_doc_number"));
        issuingCountryErrorTV.setText(getResourceValue("PaxD_error_issuer"));
        advPassNationalityErrorTV.setText(getResourceValue("PaxD_error_nationality"));
        expiryDateErrorTV.setText(getResourceValue("PaxD_empty_passportDate"));
    }

    private void setRadioButtonViews() {
        rbCategory1.setText(ViewUtils.getResourceValue("PaxD_male"));
        rbCategory2.setText(ViewUtils.getResourceValue("PaxD_female"));
    }

    /**
     * Called after setViews so it reads the visibilities set for this passenger; the rewards field
     * offers next only when the travel document section is shown.
     */
    private void setImeOptions() {
        rewardsNumberET.setImeOptions(advPassengerRL.getVisibility() == View.VISIBLE ? EditorInfo.IME_ACTION_NEXT : EditorInfo.IME_ACTION_DONE);
        dateOfBirthET.setImeOptions(advPassengerRL.getVisibility() == View.VISIBLE || ffpNumberContainerLL.getVisibility() == View.VISIBLE ? EditorInfo.IME_ACTION_NEXT : EditorInfo.IME_ACTION_DONE);
    }

    /**
     * Each section animates only when the item's flag and the view's visibility disagree, so
     * rebinding an unchanged passenger starts no animation; the travel document section is never
     * expanded here in the modify flow.
     */
    private void setExpandViews() {
        if (item != null) {
            if (item.isExpand() && passengerDetailsRL.getVisibility() == View.GONE) {
                AnimUtils.expand(passengerDetailsRL, ivPlus, R.drawable.ic_svg_up_arrow_black);
            } else if (!item.isExpand() && passengerDetailsRL.getVisibility() == View.VISIBLE) {
                AnimUtils.collapse(passengerDetailsRL, ivPlus, R.drawable.ic_svg_down_arrow_black);
            }
            if (item.isTravelMobileExpand() && travelNumberLayout.getVisibility() == View.GONE) {
                AnimUtils.expand(travelNumberLayout, phoneNumberExpandIV, R.drawable.ic_svg_up_arrow_blue);
            } else if (!item.isTravelMobileExpand() && travelNumberLayout.getVisibility() == View.VISIBLE) {
                AnimUtils.collapse(travelNumberLayout, phoneNumberExpandIV, R.drawable.ic_svg_down_arrow_blue);
            }
            if (item.isAdvPassengerInfoExpand() && advPassengerInfoLayout.getVisibility() == View.GONE) {
                if (!isModifyAddPax) {
                    AnimUtils.expand(advPassengerInfoLayout, advancedPassengerInfoExpandIV, R.drawable.ic_svg_up_arrow_blue);
                }
            } else if (!item.isAdvPassengerInfoExpand() && advPassengerInfoLayout.getVisibility() == View.VISIBLE) {
                AnimUtils.collapse(advPassengerInfoLayout, advancedPassengerInfoExpandIV, R.drawable.ic_svg_down_arrow_blue);
            }
        }
    }

    private void setViewData() {
        if (item != null) {
            assignedToET.setText(item.getAccompanyingAdultName() != null ? item.getAccompanyingAdultName() : "");
            issuingCountryET.setText(item.getIssuingCountryName() != null ? item.getIssuingCountryName() : "");
            firstNameET.setText(item.getFirstName() != null ? item.getFirstName() : "");
            lastNameET.setText(item.getLastName() != null ? item.getLastName() : "");
            if (item.getPassengerType().equalsIgnoreCase("Adult")) {
                // The stored date of birth is yyyy-MM-dd and is converted to the field's display
                // pattern; adults fill the travel document date field, all others the child field.
                advdateOfBirthET.setText((item.getDob() != null && !item.getDob().isEmpty()) ? DateUtils.getDate(item.getDob(), "yyyy-MM-dd", formatOf(advdateOfBirthET)) : "");
            } else {
                dateOfBirthET.setText((item.getDob() != null && !item.getDob().isEmpty()) ? DateUtils.getDate(item.getDob(), "yyyy-MM-dd", formatOf(dateOfBirthET)) : "");
            }

            PaxDetailsListViewHolderListener listener = (PaxDetailsListViewHolderListener) adapter.getOnListItemClickListener();
            nationalityET.setText(item.getNationality() != null ? listener.getCountryNameFromCode(item.getNationality()) : "");
            boolean forceValidation = isContinueClickedForThisItem();
            // The stored code has no plus sign, so 44 is displayed as +44.
            mobileCodeET.setText(item.getContactMobileContryCode() != null ? String.format("+%s", item.getContactMobileContryCode()) : "");
            mobileNumberET.setText(item.getContactMobileNumber() != null ? item.getContactMobileNumber() : "");
            // The alternative travel number fields show the same contact code and number as the
            // main mobile fields.
            travelMobileNumberET.setText(item.getContactMobileNumber() != null ? item.getContactMobileNumber() : "");
            travelMobileCodeET.setText(item.getContactMobileContryCode() != null ? String.format("+%s", item.getContactMobileContryCode()) : "");
            emailET.setText(item.getEmailAddress() != null ? item.getEmailAddress() : "");
            documentNumberET.setText(item.getDocumentNumber() != null ? item.getDocumentNumber() : "");

            // Expiry and issue dates are first tried as yyyy-MM-dd; when DateUtils rejects that
            // pattern they are parsed with the API date-time pattern instead, and a null value
            // empties the field.
            if (item.getDocumentExpiryDate() != null) {
                if (DateUtils.isThisDateValid(item.getDocumentExpiryDate(), "yyyy-MM-dd")) {
                    expiryDateET.setText((item.getDocumentExpiryDate() != null && !item.getDocumentExpiryDate().isEmpty()) ? DateUtils.getDate(item.getDocumentExpiryDate(), "yyyy-MM-dd", formatOf(expiryDateET)) : "");
                } else {
                    expiryDateET.setText((item.getDocumentExpiryDate() != null && !item.getDocumentExpiryDate().isEmpty()) ? DateUtils.getDate(item.getDocumentExpiryDate(), ARRIVAL_DEPARTURE_API_DATE_FORMAT, formatOf(expiryDateET)) : "");
                }
            } else {
                expiryDateET.setText("");
            }

            if (item.getDocumentIssueDate() != null) {
                if (DateUtils.isThisDateValid(item.getDocumentIssueDate(), "yyyy-MM-dd")) {
                    issueDateET.setText((item.getDocumentIssueDate() != null && !item.getDocumentIssueDate().isEmpty()) ? DateUtils.getDate(item.getDocumentIssueDate(), "yyyy-MM-dd", formatOf(issueDateET)) : "");
                } else {
                    issueDateET.setText((item.getDocumentIssueDate() != null && !item.getDocumentIssueDate().isEmpty()) ? DateUtils.getDate(item.getDocumentIssueDate(), ARRIVAL_DEPARTURE_API_DATE_FORMAT, formatOf(issueDateET)) : "");
                }
            } else {
                issueDateET.setText("");
            }

            if (listener != null) {
                advPassengerNationalityET.setText(item.getNationality() != null ? listener.getCountryNameFromCode(item.getNationality()) : "");
            }

            String title = item.getTitle() != null && !item.getTitle().isEmpty() ? item.getTitle() : "";

            // An empty last name shows the passenger's default name in the header; otherwise the
            // title and last name are joined with a space and passed to capitalizeWords.
            String titleForName = (item.getLastName() != null && item.getLastName().isEmpty()) ? item.getPassengerDefaultName() : String.format("%s %s", title, item.getLastName());

            // The primary passenger label is hidden in the modify flow and otherwise follows the
            // item's primary flag.
            if (listener.isModifyAddPax()) {
                tvPrimaryPassenger.setVisibility(View.GONE);
            } else {
                tvPrimaryPassenger.setVisibility(item.isPrimaryPassenger() ? View.VISIBLE : View.GONE);
            }

            tvPassengerName.setText(StringUtils.capitalizeWords(titleForName));

            // When the host reports a continue on all passengers, this holder validates itself if
            // its position is one past the reported error index, for example position 3 when the
            // index is 2.
            boolean isContinueButtonClickedForThisItem = listener.getIsContinueClickedForAllPax();
            int index = listener.getPosofPaxError();
            if (isContinueButtonClickedForThisItem && index == getAdapterPosition() - 1) {
                validateFields();
            }
        }
    }

    @Override
    public void setVectorDrawables() {
        // Drop-down arrows come from the adapter and are null when no adapter is set.
        assignedToET.setCompoundDrawablesWithIntrinsicBounds(null, null, getArrowDrawable(), null);
        nationalityET.setCompoundDrawablesWithIntrinsicBounds(null, null, getArrowDrawable(), null);

        mobileCodeET.setCompoundDrawablesWithIntrinsicBounds(null, null, getArrowDrawable(), null);
        travelMobileCodeET.setCompoundDrawablesWithIntrinsicBounds(null, null, getArrowDrawable(), null);
        issuingCountryET.setCompoundDrawablesWithIntrinsicBounds(null, null, getArrowDrawable(), null);
        advPassengerNationalityET.setCompoundDrawablesWithIntrinsicBounds(null, null, getArrowDrawable(), null);

        promotionCheckBox.setBackground(DrawableUtils.getCheckBoxSelectorBg(context));
        acceptSocialMediaUpdatesCB.setBackground(DrawableUtils.getCheckBoxSelectorBg(context));
    }

    private void setViews() {
        if (item != null) {

            if (isApisMandatory) {
                advPassengerRL.setVisibility(View.VISIBLE);
            } else {
                advPassengerRL.setVisibility(View.GONE);
            }
            // Reset on every bind, then set to true only when the nationality belongs to the main
            // section; both validation paths read it.
            nationalityShown = false;
            isRouteMessageAvailable();

            // The checkbox takes the item's saved choice or the adapter's API default, and the
            // result is written back so the item holds an explicit value from now on.
            promotionCheckBox.setChecked(isSubscribedToPromotions());
            setSubscribedToPromotions(promotionCheckBox.isChecked());
            setCheckboxTextColorColor(promotionCheckBox.isChecked());

            acceptSocialMediaUpdatesCB.setChecked(isSubscribedToSocialMedia());
            setSubscribedToSocialMediaUpdates(acceptSocialMediaUpdatesCB.isChecked());
            setAcceptSocialMediaUpdatesTextColor(acceptSocialMediaUpdatesCB.isChecked());
            setAcceptSocialMediaCheckboxText();
            // The social media row needs the configuration flag, the create flow and a primary
            // adult passenger all at once.
            acceptSocialMediaUpdatesRL.setVisibility(showSocialMediaUpdateView() ? View.VISIBLE : View.GONE);

            // Infants have no rewards number container; children and adults do.
            ffpNumberContainerLL.setVisibility(item.getPassengerType().equals("Infant") ? View.GONE : View.VISIBLE);

            receivePromotionRL.setVisibility(item.isPrimaryPassenger() && item.getPassengerType().equals("Adult") ? View.VISIBLE : View.GONE);
            // Children and infants enter their date of birth in the main section, while adults get
            // theirs in the travel document section, and only in the create flow.
            dobRL.setVisibility(item.getPassengerType().equals("Infant") || item.getPassengerType().equals("Child") ? View.VISIBLE : View.GONE);
            dobDivider.setVisibility(item.getPassengerType().equals("Infant") || item.getPassengerType().equals("Child") ? View.VISIBLE : View.GONE);
            advdobRL.setVisibility(View.GONE);
            advdobDivider.setVisibility(View.GONE);

            if (isModifyAddPax) {
                informationLL.setVisibility(View.GONE);
                advPassengerRL.setVisibility(View.GONE);
                advPassengerInfoLayout.setVisibility(View.GONE);
            } else {
                informationLL.setVisibility(View.VISIBLE);
                advPassengerInfoLayout.setVisibility(View.VISIBLE);
                if (isApisMandatory) {
                    advPassengerRL.setVisibility(View.VISIBLE);
                } else {
                    advPassengerRL.setVisibility(View.GONE);
                }
                advdobRL.setVisibility(item.getPassengerType().equals("Adult") ? View.VISIBLE : View.GONE);
                advdobDivider.setVisibility(item.getPassengerType().equals("Adult") ? View.VISIBLE : View.GONE);
            }

            // Only the primary passenger gets mobile and email fields; others are stored with a
            // null primary flag rather than false, and their travel number sections are hidden.
            if (item.isPrimaryPassenger()) {
                mobileLL.setVisibility(View.VISIBLE);
                mobileLayoutDivider.setVisibility(View.VISIBLE);
                travelMobileRL.setVisibility(View.GONE);
                emailTextInputLayout.setVisibility(View.VISIBLE);
                item.setPrimaryPassenger(Boolean.TRUE);
            } else {
                mobileLL.setVisibility(View.GONE);
                mobileLayoutDivider.setVisibility(View.GONE);
                travelNumberLayout.setVisibility(View.GONE);
                travelMobileRL.setVisibility(View.GONE);
                emailTextInputLayout.setVisibility(View.GONE);
                item.setPrimaryPassenger(null);
            }
            // With mandatory travel document data the item's flag is inverted and the section
            // expanded; render then calls matchAdvancePaxVariableStateWithUI, which sets the flag
            // again from the section's actual visibility.
            if (isApisMandatory) {
                item.setAdvPassengerInfoExpand(!item.isAdvPassengerInfoExpand());
                if (!isModifyAddPax) {
                    AnimUtils.expand(advPassengerInfoLayout, advancedPassengerInfoExpandIV, R.drawable.ic_svg_up_arrow_blue);
                }
            } else {
                item.setAdvPassengerInfoExpand(item.isAdvPassengerInfoExpand());
                AnimUtils.collapse(advPassengerInfoLayout, advancedPassengerInfoExpandIV, R.drawable.ic_svg_down_arrow_blue);
            }

            // True only for infants, who alone must be assigned to an accompanying adult.
            boolean isString = item.getPassengerType() != null && item.getPassengerType().equals("Infant");
            assignedToTextInputLayout.setVisibility(isString ? View.VISIBLE : View.GONE);
            if (item.getPassengerDefaultName() != null) {
                assignedToTextInputLayout.setHint("Assign " + item.getPassengerDefaultName() + " to *");
            }
            // Replaces the hint set just above: the {infant} placeholder of the resource text is
            // swapped for the default name and a star appended, so a resource of Assign {infant}
            // to with name Infant 1 gives Assign Infant 1 to*.
            assignedToTextInputLayout.setHint(getResourceValue("PaxD_assignto").replace("{infant}", item.getPassengerDefaultName()) + "*");
            assignedToDivider.setVisibility(isString ? View.VISIBLE : View.GONE);
            rewardsErrorTV.setVisibility(View.GONE);
            rewardsNumberET.setText(item.getMemberId());

            PaxDetailsListViewHolderListener listener = (PaxDetailsListViewHolderListener) adapter.getOnListItemClickListener();
            // The interline message shows for interline or code share journeys.
            rewardsInterlineTV.setVisibility(listener.isInterline() || listener.isCodeShare() ? View.VISIBLE : View.GONE);

            // After a successful member check allowEditing is false, so names and the rewards
            // number are disabled and given the tab background colour.
            firstNameET.setEnabled(item.isAllowEditing());
            lastNameET.setEnabled(item.isAllowEditing());
            rewardsNumberET.setEnabled(item.isAllowEditing());
            firstNameTextInputLayout.setBackgroundColor(item.isAllowEditing() ? ContextCompat.getColor(context, R.color.white) : ContextCompat.getColor(context, R.color.fare_list_tab_color));
            lastNameTextInputLayout.setBackgroundColor(item.isAllowEditing() ? ContextCompat.getColor(context, R.color.white) : ContextCompat.getColor(context, R.color.fare_list_tab_color));
            rewardsNumberTextInputLayout.setBackgroundColor(item.isAllowEditing() ? ContextCompat.getColor(context, R.color.white) : ContextCompat.getColor(context, R.color.fare_list_tab_color));
            setTitleValue();
            // Inside the travel document section the nationality field is hidden when the main
            // section already collects it.
            if (isApisMandatory) {
                advPassengerNationalityTextInputLayout.setVisibility(isNationalityEnabledInMainInfo ? View.GONE : View.VISIBLE);
                advPassengerNationalityDivider.setVisibility(isNationalityEnabledInMainInfo ? View.GONE : View.VISIBLE);
            }
        }
    }

    /**
     * Titles compare case-insensitively with the bound string resources and then pass through
     * setMaleValues or setFemaleValues, so an adult stored with the mstr text is rewritten to the
     * mr text. A title matching neither group leaves the radios as they were; an empty one clears
     * both and the group.
     */
    private void setTitleValue() {
        if ((item.getTitle() != null) && (!TextUtils.isEmpty(item.getTitle()))) {
            if ((item.getTitle().equalsIgnoreCase(mr)) || (item.getTitle().equalsIgnoreCase(mstr))) {
                rbCategory1.setChecked(true);
                rbCategory2.setChecked(false);
                setMaleValues();
            }
            if ((item.getTitle().equalsIgnoreCase(miss)) || (item.getTitle().equalsIgnoreCase(ms)) || (item.getTitle().equalsIgnoreCase(mrs))) {
                rbCategory2.setChecked(true);
                rbCategory1.setChecked(false);
                setFemaleValues();
            }
        } else {
            rbCategory1.setChecked(false);
            rbCategory2.setChecked(false);
            radioGroupTitleType.check(-1);
        }
    }

    /**
     * Fills the code only for a visible mobile row. It returns early when the item already has a
     * code and the field shows text, for example item 44 with field +44, but fills it when the
     * item has no code or the field is empty.
     */
    private void checkForCountryCodeAutoPopulation() {
        if (isMobileLayoutVisible()) {
            if (item == null || !StringUtils.isNullOrEmptyWhileTrim(item.getContactMobileContryCode())) {
                if (mobileCodeET == null || !StringUtils.isNullOrEmptyWhileTrim(mobileCodeET.getText())) {
                    return;
                }
            }
            if (isLocationEnabledAndHasPermission()) {
                setCountryCodeBasedOnSavedLocation();
            } else {
                setCountryCodeBasedOnDefaultCountry();
            }
        }
    }

    /**
     * A blank saved location falls back to the default country before the lookup turns the country
     * into a dialling code.
     */
    private void setCountryCodeBasedOnSavedLocation() {
        String countryCode = getCountryCodeForCurrentSavedLocation();
        if (StringUtils.isNullOrEmptyWhileTrim(countryCode)) {
            countryCode = getDefaultCountry();
        }
        setMobileCountryCode(Utils.getCountryCodeFromCountryListFor(countryCode));
    }

    private void setCountryCodeBasedOnDefaultCountry() {
        setMobileCountryCode(Utils.getCountryCodeFromCountryListFor(getDefaultCountry()));
    }

    /**
     * Reads the saved country under user_current_country; stays empty when no preference manager
     * is available.
     */
    private String getCountryCodeForCurrentSavedLocation() {
        String countryCode = "";
        AlviRenPreferenceManager alviRenPreferenceManager = AlviRenPreferenceManager.getInstance();
        if (alviRenPreferenceManager != null) {
            countryCode = alviRenPreferenceManager.getAppStringData("user_current_country");
        }
        return countryCode;
    }

    private String getDefaultCountry() {
        return "AE";
    }

    private boolean isMobileLayoutVisible() {
        return mobileLL != null && mobileLL.getVisibility() == View.VISIBLE;
    }

    /**
     * Either coarse or fine location permission is enough, but location services must also be on.
     */
    private boolean isLocationEnabledAndHasPermission() {
        return (isPermissionGrantedFor(Manifest.permission.ACCESS_COARSE_LOCATION) || isPermissionGrantedFor
                (Manifest.permission.ACCESS_FINE_LOCATION)) && Utils.isLocationServiceEnabled(context);
    }

    private boolean isPermissionGrantedFor(String permission) {
        return ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED;
    }

    private boolean showSocialMediaUpdateView() {
        if (isSocialMediaConfigurationEnabled()) {
            return !isModifyAddPax && item != null && item.isPrimaryPassenger() && !TextUtils.isEmpty(item.getPassengerType()) && "Adult".equals(item.getPassengerType());
        } else {
            return false;
        }
    }

    private boolean isSocialMediaConfigurationEnabled() {
        return AppConfig.SOCIAL_MEDIA_ENABLED;
    }

    /**
     * Package-private and reset on each render; true means the main-section nationality is
     * required by validation.
     */
    boolean nationalityShown;

    /**
     * Only ever makes the main nationality field visible; it never hides it.
     */
    private void isRouteMessageAvailable() {
        if (isNationalityEnabledInMainInfo) {
            nationalityShown = true;
            nationalityTextInputLayout.setVisibility(View.VISIBLE);
            nationalityDivider.setVisibility(View.VISIBLE);
        }
    }

    /**
     * The passenger's own choice wins when set, otherwise the adapter's API flag is used.
     */
    private boolean isSubscribedToPromotions() {
        return item != null && item.getSubscribedToPromotions() != null ? item.getSubscribedToPromotions() : isSubscribedToPromotionsAPIFlag();
    }

    /**
     * A missing or different adapter type throws on the cast and ends up as false.
     */
    private boolean isSubscribedToPromotionsAPIFlag() {
        try {
            return ((PaxDetailsAdapter) adapter).isSubscribedToPromotionsAPIFlag();
        } catch (Exception e) {
            return false;
        }
    }

    private boolean isSubscribedToSocialMedia() {
        return item != null && item.getAcceptedForSocialMediaUpdates() != null ? item.getAcceptedForSocialMediaUpdates() : isSubscribedToSocialMediaUpdatesAPIFlag();
    }

    private boolean isSubscribedToSocialMediaUpdatesAPIFlag() {
        try {
            return ((PaxDetailsAdapter) adapter).isSubscribedToSocialMediaUpdatesAPIFlag();
        } catch (Exception e) {
            return false;
        }
    }

    /**
     * The code is saved to the item as given, while the field removes every plus sign and adds
     * one: 44 and +44 both show +44, and a blank code shows an empty field.
     */
    private void setMobileCountryCode(String countryCode) {
        if (mobileCodeET == null) {
            return;
        }
        if (item != null) {
            item.setContactMobileContryCode(countryCode);
        }

        String formattedCountryCode = !StringUtils.isNullOrEmptyWhileTrim(countryCode) ? String.format("+%s", countryCode.replaceAll("\\+", "")) : "";
        mobileCodeET.setText(formattedCountryCode);
    }

    @Override
    public void setAdapter(BaseAdapter adapter) {
        this.adapter = adapter;
    }

    /**
     * Only labels and dividers known to this method are reset; the four date error pairs go
     * through their clear helpers so the divider colour is restored too.
     */
    private void resetErrorViewsForThisItem() {
        firstNameErrorTV.setVisibility(View.GONE);
        lastNameErrorTV.setVisibility(View.GONE);
        genderErrorTV.setVisibility(View.GONE);
        mobileErrorTV.setVisibility(View.GONE);
        travelMobileErrorTV.setVisibility(View.GONE);
        emailErrorTV.setVisibility(View.GONE);
        rewardsErrorTV.setVisibility(View.GONE);
        countryOfResidenceErrorTV.setVisibility(View.GONE);
        dobErrorTV.setVisibility(View.GONE);
        assignedToError.setVisibility(View.GONE);

        nationalityDivider.setBackgroundColor(getGrey22Color());
        mobileLayoutDivider.setBackgroundColor(getGrey22Color());
        assignedToDivider.setBackgroundColor(getGrey22Color());
        dobDivider.setBackgroundColor(getGrey22Color());
        firstNameDivider.setBackgroundColor(getGrey22Color());
        lastNameDivider.setBackgroundColor(getGrey22Color());
        travelMobileDivider.setBackgroundColor(getGrey22Color());
        rewardsDivider.setBackgroundColor(getGrey22Color());

        clearDOBError();
        clearAdvDOBError();
        clearIssueDateError();
        clearExpiryDateError();
    }

    private void setCheckboxTextColorColor(boolean isChecked) {
        promotionTV.setTextColor(isChecked ? ContextCompat.getColor(context, R.color.grey) : ContextCompat.getColor(context, R.color.promo_check_box_disabled));
    }

    private void setAcceptSocialMediaUpdatesTextColor(boolean isChecked) {
        acceptSocialMediaUpdatesTV.setTextColor(isChecked ? ContextCompat.getColor(context, R.color.grey) : ContextCompat.getColor(context, R.color.promo_check_box_disabled));
    }

    private void setAcceptSocialMediaCheckboxText() {
        acceptSocialMediaUpdatesTV.setText(ViewUtils.getSocialMediaCheckboxSpannableText(acceptSocialMediaUpdatesTV.getContext(), acceptSocialMediaUpdatesCB.isChecked()));
    }

    /**
     * Makes the item's flag agree with what is on screen, because setViews may have inverted it
     * while expanding the section.
     */
    private void matchAdvancePaxVariableStateWithUI() {
        if (item != null && advPassengerInfoLayout != null) {
            if (!item.isAdvPassengerInfoExpand() && advPassengerInfoLayout.getVisibility() == View.VISIBLE) {
                item.setAdvPassengerInfoExpand(true);
            } else if (item.isAdvPassengerInfoExpand() && View.GONE == advPassengerInfoLayout.getVisibility()) {
                item.setAdvPassengerInfoExpand(false);
            }
        }
    }

    /**
     * List type 5 separates the travel number code from the main code; unlike the other pickers it
     * leaves rewards focus alone.
     */
    @OnClick(R.id.travelMobileCodeET)
    public void onTravelMobileCodeClicked() {
        lastNameET.clearFocus();
        showCodeList(5);
    }

    /**
     * Only a VALID status stores the date; invalid and out-of-range results show an error and
     * leave the item's stored date as it was.
     */
    @Override
    public void onDateSet(String date, StatusType statusType, String reason, int fieldId) {
        switch (statusType) {
            case VALID:
                onDateSelected(date, fieldId);
                break;
            case INVALID:
            case OUT_OF_MIN_RANGE:
            case OUT_OF_MAX_RANGE:
                setErrorMessage(date, reason, fieldId);
                break;
            default:
                break;
        }
    }

    /**
     * Either date of birth field is routed by passenger type, and the error text used is always
     * the non-empty variant because a date was entered.
     */
    private void setErrorMessage(String date, String reason, int fieldId) {
        if (fieldId == dateOfBirthET.getId() || fieldId == advdateOfBirthET.getId()) {
            if (item.getPassengerType().equalsIgnoreCase("Adult")) {
                setAdvDOBError(false);
            } else {
                setDOBError(false);
            }
        } else if (fieldId == issueDateET.getId()) {
            setIssueDateError(getResourceValue("PaxD_error_issuing_date"));
        } else if (fieldId == expiryDateET.getId()) {
            setExpiryDateError(false);
        }
    }

    @Override
    public void onDateSelected(String date) {

    }

    /**
     * Dates are saved to the item as yyyy-MM-dd. Changing the date of birth or issue date rechecks
     * that the issue date does not precede birth.
     */
    private void onDateSelected(String date, int fieldId) {
        if (fieldId == dateOfBirthET.getId() || fieldId == advdateOfBirthET.getId()) {
            if (item.getPassengerType().equalsIgnoreCase("Adult")) {
                item.setDob(getDateInFormatNeededForItemObject(date, advdateOfBirthET));
                clearAdvDOBError();

            } else {
                item.setDob(getDateInFormatNeededForItemObject(date, dateOfBirthET));
                clearDOBError();
            }
            checkDOBIssueDateCombination();
        } else if (fieldId == issueDateET.getId()) {
            item.setDocumentIssueDate(getDateInFormatNeededForItemObject(date, issueDateET));
            clearIssueDateError();
            checkDOBIssueDateCombination();
        } else if (fieldId == expiryDateET.getId()) {
            item.setDocumentExpiryDate(getDateInFormatNeededForItemObject(date, expiryDateET));
            clearExpiryDateError();
        }
    }

    /**
     * Runs only after a continue click so the combined error does not appear while the user first
     * fills the form.
     */
    private void checkDOBIssueDateCombination() {

        if (isContinueClickedForThisItem()) {
            boolean isDateComparisonInvalid = doIssueDateDOBInvalidHandling();
            if (isDateComparisonInvalid) {
                setIssueDateError(getResourceValue("PaxD_error_passportIssue_date"));
            } else {
                clearIssueDateError();
            }
        }

    }

    /**
     * Converts from the field's own pattern to yyyy-MM-dd, for example 05/03/2020 becomes
     * 2020-03-05 when the field uses dd/MM/yyyy; a parse failure returns null, which the caller
     * then stores in the item.
     */
    private String getDateInFormatNeededForItemObject(String date, DateField dateField) {
        try {
            return dateField.format(date, dateField.getDateFormat().format(), "yyyy-MM-dd");
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return null;
    }

    @Override
    public void onErrorOkButtonClicked() {
        errorDialog.dismiss();
    }

    /**
     * hasFocus is not checked, so both gaining and losing focus run this. The header name falls
     * back to the passenger type when the last name is empty and is lowercased before
     * capitalizing; any focus change on the rewards field with an id present starts a member
     * check.
     */
    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        int id = v.getId();
        if (id == R.id.lastNameET) {
            String title = item.getTitle() != null && !item.getTitle().isEmpty() ? item.getTitle() : "";
            String titleForName = (item.getLastName().isEmpty()) ? item.getPassengerType() : String.format("%s %s", title, item.getLastName());
            tvPassengerName.setText(StringUtils.capitalizeWords(titleForName.toLowerCase()));
        } else if (id == R.id.rewardsNumberET) {
            if (item.getMemberId() != null && !item.getMemberId().isEmpty()) {
                callValidateMemberIdApi();
            } else {
                rewardsErrorTV.setVisibility(View.GONE);
            }
        }
    }

    @OnClick(2131429735)
    public void onAnotherNumberLayoutToggleClicked() {
        performTravelMobileClick();
    }

    /**
     * Uses the item's flag to choose the animation and then inverts it, so flag and section stay
     * paired as long as nothing else changes the visibility.
     */
    private void performTravelMobileClick() {
        lastNameET.clearFocus();
        rewardsNumberET.clearFocus();
        if (item.isTravelMobileExpand()) {
            AnimUtils.collapse(travelNumberLayout, phoneNumberExpandIV, R.drawable.ic_svg_down_arrow_blue);
        } else {
            AnimUtils.expand(travelNumberLayout, phoneNumberExpandIV, R.drawable.ic_svg_up_arrow_blue);
        }
        item.setTravelMobileExpand(!item.isTravelMobileExpand());
    }

    private Drawable getArrowDrawable() {
        return adapter == null ? null : ((PaxDetailsAdapter) adapter).getArrowSVG();
    }

    private Drawable getUpArrowDrawable() {
        return adapter == null ? null : ((PaxDetailsAdapter) adapter).getUpArrowDrawable();
    }

    /**
     * Requires a non-blank name made only of letters and spaces according to ValidationUtils.
     */
    private boolean isValidFirstName() {
        return item != null && !StringUtils.isNullOrEmptyWhileTrim(item.getFirstName()) && ValidationUtils.isAlphaSpace(item.getFirstName());
    }

    /**
     * Without an adapter the key itself is returned, so labels read as raw keys.
     */
    public String getResourceValue(String keyName) {
        return adapter != null ? ((PaxDetailsAdapter) adapter).getResourceValue(keyName) : keyName;
    }


    /**
     * Continue-click state lives in the adapter per position so it survives recycling; with no
     * adapter or any exception the answer is false.
     */
    private boolean isContinueClickedForThisItem() {
        boolean result = false;
        try {
            if (adapter == null) {
                return result;
            }
            result = ((PaxDetailsAdapter) adapter).isContinueClickedForPosition(getAdapterPosition());
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }

    private void markContinueClickForThisItem() {
        try {
            if (adapter == null) {
                return;
            }
            ((PaxDetailsAdapter) adapter).markContinueClickedStatusForPosition(getAdapterPosition());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void clearContinueClickForThisItem() {
        try {
            if (adapter == null) {
                return;
            }
            ((PaxDetailsAdapter) adapter).clearContinueClickedStatusForPosition(getAdapterPosition());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private boolean isValidLastName() {
        return item != null && !StringUtils.isNullOrEmptyWhileTrim(item.getLastName()) && ValidationUtils.isAlphaSpace(item.getLastName());
    }

    /**
     * Without an adapter both colour helpers return -1, which as an ARGB int is 0xFFFFFFFF, opaque
     * white.
     */
    private int getVermilionColor() {
        return adapter == null ? -1 : ((PaxDetailsAdapter) adapter).getVermilionColor();
    }

    private int getGrey22Color() {
        return adapter == null ? -1 : ((PaxDetailsAdapter) adapter).getGrey22Color();
    }

    /**
     * Compares against the adapter's count, so with three passengers only position 2 is last.
     */
    private boolean isLastItem() {
        return getAdapterPosition() == adapter.getItemCount() - 1;
    }

    public void setScrollInfo(@Nullable ScrollInfo scrollInfo) {
        if (adapter instanceof PaxDetailsAdapter) {
            ((PaxDetailsAdapter) adapter).setScrollInfo(scrollInfo);
        }
    }

    private void validateFields() {
        if (item != null) {
            // The email error text switches to the invalid-format message only when something was
            // typed; an empty field keeps the text set by setCMSLabels.
            if (!emailET.getText().toString().isEmpty() && !item.isValidEmail(isModifyAddPax)) {
                emailErrorTV.setText(getResourceValue("PaxD_error_valid_email"));
            }
            firstNameErrorTV.setText(getResourceValue("PaxD_error_first"));
            // Every error label is hidden first and each check below shows its own again, so no
            // stale error survives a new validation.
            ViewUtils.hideViews(new View[]{firstNameErrorTV, lastNameErrorTV, genderErrorTV, mobileErrorTV, travelMobileErrorTV,
                    emailErrorTV, documentNumberErrorTV, issuingCountryErrorTV, countryOfResidenceErrorTV, expiryDateErrorTV, issueDateErrorTV, advPassNationalityErrorTV,
                    dobErrorTV, advdobErrorTV, assignedToError});
            if (item.isPrimaryPassenger()) {
                handleValidation(item.getContactMobileContryCode(), item.getContactMobileNumber(), mobileErrorTV, mobileLayoutDivider);
                emailErrorTV.setVisibility(item.isValidEmail(isModifyAddPax) ? View.GONE : View.VISIBLE);
                emailET.setBackgroundResource(item.isValidEmail(isModifyAddPax) ? R.drawable.email_ediitext_bg_selector : R.drawable.email_ediitext_error_selector);
            }
            boolean isString = item.getPassengerType() != null && item.getPassengerType().equals("Infant");
            if (isString) {
                assignedToError.setVisibility(isAssigneSelected() ? View.GONE : View.VISIBLE);
                assignedToDivider.setBackgroundColor(isAssigneSelected() ? getGrey22Color() : getVermilionColor());
            }
            // A rewards number of 1 to 8 characters shows the error, for example 1234; an empty
            // field shows none.
            boolean isFFPNotNull = !rewardsNumberET.getText().toString().isEmpty() && rewardsNumberET.getText().toString().length() < 9;
            if (isFFPNotNull) {
                rewardsErrorTV.setVisibility(View.VISIBLE);
            }
            if ((item.getPassengerType() != null) && ((item.getPassengerType().equals("Infant")) || (item.getPassengerType().equals("Child")))) {
                // A child or infant date must be valid input and not after the current time when
                // read as dd/MM/yyyy; an empty field gets the empty message, anything else the
                // invalid message.
                if (dateOfBirthET.isValidInput() && !isDobAfterCurrentDate(dateOfBirthET.getText().toString())) {
                    clearDOBError();
                } else {
                    setDOBError(dateOfBirthET.getText().toString().isEmpty());
                }
            }
            firstNameErrorTV.setVisibility(isValidFirstName() ? View.GONE : View.VISIBLE);
            firstNameDivider.setBackgroundColor(isValidFirstName() ? getGrey22Color() : getVermilionColor());
            lastNameErrorTV.setVisibility(isValidLastName() ? View.GONE : View.VISIBLE);
            lastNameDivider.setBackgroundColor(isValidLastName() ? getGrey22Color() : getVermilionColor());
            setGenderErrorVisibility();

            // A name-length failure overrides the first name message and colour even when the
            // first name itself is valid.
            if (!item.isValidLength()) {
                firstNameErrorTV.setText(getResourceValue("PaxD_error_name_length"));
                firstNameErrorTV.setVisibility(View.VISIBLE);
                firstNameDivider.setBackgroundColor(getVermilionColor());
            }

            if (nationalityShown) {
                countryOfResidenceErrorTV.setVisibility(TextUtils.isEmpty(item.getNationality()) ? View.VISIBLE : View.GONE);
                nationalityDivider.setBackgroundColor(TextUtils.isEmpty(item.getNationality()) ? getVermilionColor() : getGrey22Color());
            }

            if (isApisMandatory) {
                if (item.getPassengerType().equalsIgnoreCase("Adult")) {
                    // In the modify flow the adult date of birth never shows an error here.
                    boolean shouldShowNoError = isModifyAddPax || advdateOfBirthET.isValidInput();
                    if (shouldShowNoError) {
                        clearAdvDOBError();
                    } else {
                        setAdvDOBError(advdateOfBirthET.getText().toString().isEmpty());
                    }
                }
                documentNumberErrorTV.setVisibility(item.isValidDocumentNumber() ? View.GONE : View.VISIBLE);
                documentNumberDivider.setBackgroundColor(item.isValidDocumentNumber() ? getGrey22Color() : getVermilionColor());

                issuingCountryErrorTV.setVisibility(item.isValidIssuingCountry() ? View.GONE : View.VISIBLE);
                issuingCountryDivider.setBackgroundColor(item.isValidIssuingCountry() ? getGrey22Color() : getVermilionColor());

                if (!isNationalityEnabledInMainInfo && advPassengerNationalityTextInputLayout.getVisibility() == View.VISIBLE) {
                    advPassNationalityErrorTV.setVisibility(item.isValidNationality() ? View.GONE : View.VISIBLE);
                    advPassengerNationalityDivider.setBackgroundColor(item.isValidNationality() ? getGrey22Color() : getVermilionColor());
                }

                if (expiryDateET.isValidInput()){
                    clearExpiryDateError();
                }else {
                    setExpiryDateError(expiryDateET.getText().toString().isEmpty());
                }

                if (issueDateET.isValidInput()){
                    clearIssueDateError();
                }else {
                    setIssueDateError(getResourceValue("PaxD_error_issuing_date"));
                }

                // When every document check passes the section is toggled; with any check failing
                // it is only expanded, and only if currently collapsed, so the errors can be seen.
                if (item.isValidDocumentNumber() && item.isValidIssuingCountry() && item.isValidNationality() && item.isValidExpiryDate() && item.isValidIssueDate() && isValidDOBOfItem() && (!doIssueDateDOBInvalidHandling())) {
                    performAdvancedPassengerClick();
                } else if (!item.isAdvPassengerInfoExpand()) {
                    performAdvancedPassengerClick();
                }
            }

            // Runs after the plain issue date check so the issue-before-birth message replaces the
            // generic one.
            setDependentValidationParametersUI();
            // While an error dialog is showing, for example after a rejected member id,
            // checkValidation is skipped and the form does not advance.
            if (!(errorDialog != null && errorDialog.isShowing())) {
                checkValidation();
            }
            scrollToErrorView();

        }
    }

    private void setDependentValidationParametersUI() {

        if (doIssueDateDOBInvalidHandling()) {
            setIssueDateError(getResourceValue("PaxD_error_passportIssue_date"));
        }
    }

    /**
     * Compares only when the data is mandatory and both dates are valid; returns true when the
     * issue date is strictly before birth, for example birth 2010-06-01 and issue 2009-12-31,
     * while the same day is accepted.
     */
    private boolean doIssueDateDOBInvalidHandling() {

        boolean isInvalid = false;
        if (isApisMandatory) {
            boolean canValidate = issueDateET.isValidInput() && isValidDOBOfItem();
            if (canValidate) {
                Date issueDate = issueDateET.getDate();
                Date dobDate = getDOBOfItem();
                boolean isNotNull = issueDate != null && dobDate != null;
                if (isNotNull) {
                    isInvalid = issueDate.before(dobDate);
                }
            }


        }
        return isInvalid;

    }

    /**
     * Adults have a date of birth here only in the create flow with mandatory document data;
     * otherwise null is returned.
     */
    private Date getDOBOfItem() {
        String passengerType = item == null ? "" : item.getPassengerType();
        if ("Child".equalsIgnoreCase(passengerType) || "Infant".equalsIgnoreCase(passengerType)) {
            return dateOfBirthET.getDate();
        }
        return !isModifyAddPax && isApisMandatory && "Adult".equalsIgnoreCase(passengerType) ? advdateOfBirthET.getDate() : null;
    }

    /**
     * Returns false for adults outside that case, which keeps the issue-versus-birth check from
     * running for them.
     */
    private boolean isValidDOBOfItem() {
        String passengerType = item == null ? "" : item.getPassengerType();
        if ("Child".equalsIgnoreCase(passengerType) || "Infant".equalsIgnoreCase(passengerType)) {
            return dateOfBirthET != null && dateOfBirthET.isValidInput() && !isDobAfterCurrentDate(dateOfBirthET.getText().toString());
        }
        if (!isModifyAddPax && isApisMandatory && "Adult".equalsIgnoreCase(passengerType)) {
            return advdateOfBirthET != null && advdateOfBirthET.isValidInput();
        }
        return false;
    }

    // An infant must still be under two years old on the return travel date
    private boolean checkInfantDOBValidation() {
        if (travelReturnDate != null && !travelReturnDate.isEmpty() && "Infant".equalsIgnoreCase(item.getPassengerType())) {
            Date returnDate = DateUtils.getDate(travelReturnDate, ARRIVAL_DEPARTURE_API_DATE_FORMAT);
            Date dobDate = DateUtils.getDate(item.getDob(), "yyyy-MM-dd");
            Calendar calendar = Calendar.getInstance();
            calendar.setTime(dobDate);
            calendar.add(Calendar.YEAR, 2);
            return !returnDate.after(calendar.getTime());
        }
        return true;
    }

    /**
     * Parses with dd/MM/yyyy in a US English locale and compares with the current instant:
     * 01/01/2999 gives true, while today's date gives false because midnight has passed;
     * unparsable text also gives false.
     */
    public boolean isDobAfterCurrentDate(String birthday) {
        SimpleDateFormat sdf = new SimpleDateFormat("dd/MM/yyyy", new Locale("en", "US", "US"));
        Date eDate = null, sDate = null;
        try {
            eDate = sdf.parse(birthday);
            sDate = Calendar.getInstance().getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return eDate != null && eDate.after(sDate);
    }

    /**
     * Targets only the first failing field in a fixed order: infant assignment, names, length,
     * title, then contact data for a primary passenger, or date of birth, nationality and document
     * fields for others. For a primary passenger the chain stops in the contact branch, so fields
     * after it are not reached.
     */
    private void scrollToErrorView() {
        try {
            if (item == null) return;
            EditText editText = null;
            if ("Infant".equalsIgnoreCase(item.getPassengerType()) && (!isAssigneSelected())) {
                editText = assignedToET;
            } else if (!isValidFirstName()) {
                editText = firstNameET;
            } else if (!isValidLastName()) {
                editText = lastNameET;
            } else if (!item.isValidLength()) {
                editText = firstNameET;
            } else if (!item.isValidTitle()) {
                // Fields that are not typed into, such as the title and code pickers, are scrolled
                // to without moving a cursor.
                scrollToView(genderTV);
            } else if (item.isPrimaryPassenger()) {
                if (!item.isValidEmail(isModifyAddPax)) {
                    editText = emailET;
                } else if (!isModifyAddPax && StringUtils.isNullOrEmptyWhileTrim(item.getContactMobileContryCode())) {
                    scrollToView(mobileCodeET);
                } else if (!isModifyAddPax && StringUtils.isNullOrEmptyWhileTrim(item.getContactMobileNumber())) {
                    editText = mobileNumberET;
                }
            } else if (("Infant".equalsIgnoreCase(item.getPassengerType()) || "Child".equalsIgnoreCase(item.getPassengerType()))
                    && !dateOfBirthET.isValidInput()) {
                editText = dateOfBirthET;
            } else if (nationalityShown && TextUtils.isEmpty(item.getNationality())) {
                editText = nationalityET;
            } else if (isApisMandatory) {
                if ("Adult".equalsIgnoreCase(item.getPassengerType()) && !isModifyAddPax && !advdateOfBirthET.isValidInput()) {
                    editText = advdateOfBirthET;
                } else if (!item.isValidDocumentNumber()) {
                    editText = documentNumberET;
                } else if (!item.isValidIssuingCountry()) {
                    scrollToView(issuingCountryET);
                } else if (!isNationalityEnabledInMainInfo && advPassengerNationalityTextInputLayout.getVisibility() == View.VISIBLE && !item.isValidNationality()) {
                    scrollToView(advPassengerNationalityET);
                } else if (!issueDateET.isValidInput() || !item.isValidIssueDate()) {
                    editText = issueDateET;
                } else if (doIssueDateDOBInvalidHandling()) {
                    editText = issueDateET;
                } else if (!expiryDateET.isValidInput() || !item.isValidExpiryDate()) {
                    editText = expiryDateET;
                }
            }

            // Scrolls first and then places the cursor at the end of the chosen field.
            if (editText != null) {
                scrollToView(editText);
                ViewUtils.setCursorSelectionEnd(editText);
            }
        } catch (Exception e) {
            Logger.e("PaxDetailsListViewHolder scrollToErrorView", "scrollToErrorView " + e.getMessage());
        }
    }

    /**
     * The field's on-screen position is passed to the adapter, which decides how to move the list;
     * failures are only logged.
     */
    private void scrollToView(TextView view) {
        try {
            int[] location = new int[2];
            view.getLocationOnScreen(location);
            ((PaxDetailsAdapter) adapter).moveToLocation(location);
        } catch (Exception e) {
            Logger.e("PaxDetailsListViewHolder", "PaxDetailsListViewHolder scrollToView " + e.getMessage());
        }
    }

    /**
     * An infant counts as assigned as soon as the assign-to field shows any text.
     */
    private boolean isAssigneSelected() {
        return (!assignedToET.getText().toString().isEmpty() && assignedToET.getText().toString() != null);
    }

    private void showCodeList(int listType) {
        PaxDetailsListViewHolderListener listener = (PaxDetailsListViewHolderListener) adapter.getOnListItemClickListener();
        if (listener != null) {
            listener.onMobileCodeClicked(getAdapterPosition(), item, listType);
        }
    }

    private void showNationalityList(int listType, String title) {
        PaxDetailsListViewHolderListener listener = (PaxDetailsListViewHolderListener) adapter.getOnListItemClickListener();
        if (listener != null) {
            listener.onNationalityClicked(getAdapterPosition(), item, listType, title);
        }
    }

    /**
     * A new dialog is built on every call and stored so onErrorOkButtonClicked can dismiss it and
     * validateFields can see that it is showing.
     */
    private void showErrorDialog(String message) {
        try {
            errorDialog = new ErrorPopUpDialog(context, this, message);
            errorDialog.show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Only the main mobile number field is validated when editing ends.
     */
    private void onDoneEditing(View view) {
        if (view == null) return;
        if (view.getId() == R.id.mobileNumberET) {
            handleValidation(item.getContactMobileContryCode(), item.getContactMobileNumber(), mobileErrorTV, mobileLayoutDivider);
        }
    }

    /**
     * In the modify flow the state is always normal. Otherwise a blank code or number is an error
     * and returns false, while a number ValidationUtils rejects only shows a warning and still
     * returns true.
     */
    private boolean handleValidation(CharSequence contactCode, CharSequence contactNumber, TextView
            mErrorTextView, View divider) {
        if (isModifyAddPax) {
            ViewUtils.setViewStateNormal(mErrorTextView, divider);
        } else if (StringUtils.isNullOrEmptyWhileTrim(contactCode) || StringUtils.isNullOrEmptyWhileTrim(contactNumber)) {
            ViewUtils.setViewStateError(mErrorTextView, divider);
            mErrorTextView.setText(getResourceValue("PaxD_error_phone"));
            return false;
        } else if (!ValidationUtils.isValidPhoneNumber(contactCode.toString(), contactNumber.toString())) {
            ViewUtils.setViewStateWarning(mErrorTextView, divider);
            mErrorTextView.setText(getResourceValue("PaxD_error_Invalid_number"));
        } else {
            ViewUtils.setViewStateNormal(mErrorTextView, divider);
        }
        return true;
    }

    /**
     * Children and infants need names, a title and a valid date of birth, plus full document data
     * when it is mandatory.
     */
    private boolean isValidChildOrInfant() {
        boolean children = item != null && isValidFirstName() && item.isValidTitle() && isValidLastName() && isValidDob();
        if (children) {
            if (isApisMandatory) {
                children = isValidTravelDoc();
            }
        }
        return children;
    }

    private boolean isValidPrimaryUser() {
        // In the modify flow the mobile code and number are not required for the primary
        // passenger.
        boolean primaryUser = item != null && isValidFirstName() && item.isValidTitle() && isValidLastName() && item.isValidEmail(isModifyAddPax) &&
                (isModifyAddPax || (!StringUtils.isNullOrEmptyWhileTrim(item.getContactMobileContryCode()) && !StringUtils.isNullOrEmptyWhileTrim(item.getContactMobileNumber())));
        if (primaryUser) {
            if (isApisMandatory) {
                primaryUser = isValidTravelDoc();
                if (primaryUser) {
                    // The adult date of birth is checked only while its field is visible; when
                    // hidden it counts as valid.
                    primaryUser = advdateOfBirthET != null && advdateOfBirthET.getVisibility() == View.VISIBLE ?
                            advdateOfBirthET.isValidInput() : true;
                }
            }
        }
        return primaryUser;
    }

    private boolean isValidAdult() {
        boolean adult = item != null && isValidFirstName() && item.isValidTitle() && isValidLastName();
        if (adult) {
            if (isApisMandatory) {
                adult = isValidTravelDoc();
                if (adult) {
                    adult = advdateOfBirthET != null && advdateOfBirthET.getVisibility() == View.VISIBLE ?
                            advdateOfBirthET.isValidInput() : true;
                }
            }
        }
        return adult;
    }

    /**
     * Dates are taken from the fields' input validity while the other values come from the item;
     * the date of birth is skipped in the modify flow.
     */
    private boolean isValidTravelDoc() {
        return item != null && item.isValidIssuingCountry() && item.isValidDocumentNumber()
                && item.isValidNationality() && expiryDateET.isValidInput()
                && issueDateET.isValidInput() && (isModifyAddPax || isValidDob());
    }

    /**
     * Empty counts as valid, otherwise at least 9 characters are needed, so 12345678 fails and
     * 123456789 passes.
     */
    private boolean isValidSkywardNumber() {
        if (rewardsNumberET.getText().toString().isEmpty()) {
            return true;
        }
        return rewardsNumberET.getText().toString().isEmpty() || (rewardsNumberET.getText().toString().length() >= 9);
    }

    /**
     * Adults are checked against the travel document date field, all other types against the main
     * date field.
     */
    private boolean isValidDob() {
        DateField dateField = item.getPassengerType().equalsIgnoreCase("Adult") ? advdateOfBirthET : dateOfBirthET;
        return dateField.isValidInput();
    }

    /**
     * Chooses the rule set by role: a primary passenger in the create flow first, then other
     * adults, adults in the modify flow, children, and finally infants, which also need an
     * assigned adult. A type matching none of these is invalid.
     */
    private void checkValidation() {
        boolean isValid;
        if (item != null) {
            if (item.isPrimaryPassenger() && !isModifyAddPax) {
                isValid = isValidPrimaryUser();
            } else if ("Adult".equalsIgnoreCase(item.getPassengerType())
                    && !item.isPrimaryPassenger()) {
                isValid = isValidAdult();
            } else if ("Adult".equalsIgnoreCase(item.getPassengerType()) && isModifyAddPax) {
                isValid = isValidAdult();
            } else if ("Child".equalsIgnoreCase(item.getPassengerType())) {
                isValid = isValidChildOrInfant();
            } else
                isValid = "Infant".equalsIgnoreCase(item.getPassengerType()) && isAssigneSelected() && isValidChildOrInfant();

            // The checks below can only turn the result false; a missing nationality after a
            // button press also marks the item with a country-of-residence error, which the next
            // button clears again.
            if (!item.getMemberId().isEmpty() && !isValidSkywardNumber()) {
                isValid = false;
            }

            if (!item.isValidLength()) {
                isValid = false;
            }

            if (nationalityShown && (isFromNextOrContinueButton && TextUtils.isEmpty(item.getNationality()))) {
                item.setHasCorError(true);
                isValid = false;
            }

            // Navigation happens only when the issue date does not precede birth, the result is
            // valid and no country-of-residence error is set.
            if (!(doIssueDateDOBInvalidHandling())) {
                if (isValid && !item.isHasCorError()) {
                    doNextButtonAction();
                }
            }
        }
    }

    /**
     * In counting mode this holder's indexCount grows by one per passing call and the shared flag
     * resets when it equals the item count. Otherwise the continue-click mark is cleared before
     * notifying the listener, so the next render of this position does not validate again.
     */
    private void doNextButtonAction() {

        if (continueButtonClicked) {
            indexCount = indexCount + 1;
            if (indexCount == adapter.getItemCount()) {
                continueButtonClicked = false;
            }
        } else {
            PaxDetailsListViewHolderListener listener = (PaxDetailsListViewHolderListener) adapter.getOnListItemClickListener();
            if (listener != null) {
                if (isLastItem()) {
                    clearContinueClickForThisItem();

                    listener.onContinueClicked();
                } else {
                    AnimUtils.collapse(passengerDetailsRL, ivPlus, R.drawable.ic_svg_down_arrow_black);
                    clearContinueClickForThisItem();
                    listener.onNextPassengerClicked(item, getAdapterPosition());
                }
            }
        }
    }

    /**
     * Chooses the animation from the item's flag and then inverts the flag, keeping the two in
     * step.
     */
    private void performAdvancedPassengerClick() {
        if (item.isAdvPassengerInfoExpand()) {
            AnimUtils.collapse(advPassengerInfoLayout, advancedPassengerInfoExpandIV, R.drawable.ic_svg_down_arrow_blue);
        } else {
            AnimUtils.expand(advPassengerInfoLayout, advancedPassengerInfoExpandIV, R.drawable.ic_svg_up_arrow_blue);
        }
        item.setAdvPassengerInfoExpand(!item.isAdvPassengerInfoExpand());
    }

    private void setGenderErrorVisibility() {
        genderErrorTV.setVisibility(item.isValidTitle() ? View.GONE : View.VISIBLE);
    }

    private void setFirstNameErrorField() {
        firstNameErrorTV.setText(getResourceValue("PaxD_error_first"));
        firstNameErrorTV.setVisibility(isValidFirstName() ? View.GONE : View.VISIBLE);
        firstNameDivider.setBackgroundColor(isValidFirstName() ? getGrey22Color() : getVermilionColor());
    }

    /**
     * Adults get the mr text, children and infants the mstr text; any other passenger type keeps
     * its title.
     */
    private void setMaleValues() {
        if (item.getPassengerType().equalsIgnoreCase("Adult")) {
            item.setTitle(mr);
        } else if (item.getPassengerType().equalsIgnoreCase("Child")) {
            item.setTitle(mstr);
        } else if (item.getPassengerType().equalsIgnoreCase("Infant")) {
            item.setTitle(mstr);
        }
    }

    /**
     * Adults get the ms text, children and infants the miss text; other types are unchanged.
     */
    private void setFemaleValues() {
        if (item.getPassengerType().equalsIgnoreCase("Adult")) {
            item.setTitle(ms);
        } else if (item.getPassengerType().equalsIgnoreCase("Child")) {
            item.setTitle(miss);
        } else if (item.getPassengerType().equalsIgnoreCase("Infant")) {
            item.setTitle(miss);
        }
    }

    /**
     * Must run before the first render, which dereferences the text listeners created here; both
     * checkbox listeners write straight into the bound item.
     */
    @Override
    public void setListeners() {
        setTextChangeListeners();
        setFocusChangeListeners();
        setEditorActionListeners();
        promotionCheckBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton checkBoxIV, boolean isPrimary) {
                setCheckboxTextColorColor(isPrimary);
                setSubscribedToPromotions(isPrimary);
            }
        });
        acceptSocialMediaUpdatesCB.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                setAcceptSocialMediaUpdatesTextColor(isChecked);
                setAcceptSocialMediaCheckboxText();
                setSubscribedToSocialMediaUpdates(isChecked);
            }
        });
    }

    private void setSubscribedToPromotions(boolean isChecked) {
        item.setSubscribedToPromotions(isChecked);
    }

    /**
     * Ticking the box copies the current contact code and number into the social media fields,
     * unticking nulls both.
     */
    private void setSubscribedToSocialMediaUpdates(boolean isChecked) {
        item.setAcceptForSocialMediaUpdates(isChecked);
        setSocialMediaMobileCountryCode(isChecked ? item.getContactMobileContryCode() : null);
        setSocialMediaMobileNumber(isChecked ? item.getContactMobileNumber() : null);
    }

    private void setSocialMediaMobileCountryCode(String socialMediaMobileCountryCode) {
        item.setSocialMediaMobileCountryCode(socialMediaMobileCountryCode);
    }

    private void setSocialMediaMobileNumber(String socialMediaMobileNumber) {
        item.setSocialMediaMobileNumber(socialMediaMobileNumber);
    }

    /**
     * This holder's onFocusChange serves only these two fields.
     */
    private void setFocusChangeListeners() {
        lastNameET.setOnFocusChangeListener(this);
        rewardsNumberET.setOnFocusChangeListener(this);
    }

    /**
     * Called from the constructor, unlike setListeners; leaving the mobile number field or
     * pressing an action key validates it.
     */
    private void setActionListeners() {
        mobileNumberET.setOnFocusChangeListener(getFocusChangeListener());
        mobileNumberET.setOnEditorActionListener(getEditorActionListener(mobileNumberET));
    }

    private void setEditorActionListeners() {
        rewardsNumberET.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int i, KeyEvent keyEvent) {
                // Enter or the done action starts a member check when an id is entered; returning
                // false leaves the key event to default handling.
                if (((keyEvent != null) && (keyEvent.getKeyCode() == KeyEvent.KEYCODE_ENTER)) || (i == EditorInfo.IME_ACTION_DONE)) {
                    if (item.getMemberId() != null && !item.getMemberId().isEmpty()) {
                        callValidateMemberIdApi();
                    }
                }
                return false;
            }
        });
    }

    /**
     * Only losing focus validates, so moving into the field shows nothing new.
     */
    private View.OnFocusChangeListener getFocusChangeListener() {
        return (v, hasFocus) -> {
            if (!hasFocus) {
                onDoneEditing(v);
            }
        };
    }

    /**
     * The handler hides the keyboard, clears focus and validates, then consumes the action.
     * Clearing focus also fires the focus listener above, so the mobile number is validated twice.
     */
    private TextView.OnEditorActionListener getEditorActionListener(EditText editText) {
        return (v, actionId, event) -> {
            if (isDoneEditing(actionId, event)) {
                if (context instanceof Activity) {
                    ViewUtils.hideKeyboard((Activity) context, v);
                }
                handleCursorOfInputField(editText);
                onDoneEditing(v);
                return true;
            }
            return false;
        };
    }

    /**
     * Treats search, done and next actions, or an Enter key-down, as the end of editing.
     */
    private boolean isDoneEditing(int actionId, KeyEvent event) {
        return (actionId == EditorInfo.IME_ACTION_SEARCH) || (actionId == EditorInfo.IME_ACTION_DONE) ||
                (actionId == EditorInfo.IME_ACTION_NEXT) || ((event != null) &&
                (event.getAction() == KeyEvent.ACTION_DOWN) && (event.getKeyCode() == KeyEvent.KEYCODE_ENTER));
    }

    private void handleCursorOfInputField(EditText editText) {
        try {
            if (editText != null) {
                editText.clearFocus();
            }
        } catch (Exception e) {
            Logger.e("handleCursorOnInputField " + e.getMessage());
        }
    }

    /**
     * The position and passenger captured when the request was sent let a recycled holder still
     * update the right passenger; rewards field views are touched only when the holder still sits
     * at that position.
     */
    private PaxDetailsInteractor.OnValidateMemberFinishedListener getOnValidateMemberFinishedListener(int position, final PassengerList passengerData) {
        return new PaxDetailsInteractor.OnValidateMemberFinishedListener() {

            @Override
            public void onSuccess(Response<ValidateMemberResponse> response) {
                PaxDetailsListViewHolderListener listener = (PaxDetailsListViewHolderListener) adapter.getOnListItemClickListener();
                if (listener != null) {
                    listener.hideProgress();
                }
                if (response != null && response.body() != null && response.body().getMemberProfiles() != null && !StringUtils.isNullOrEmptyWhileTrim(response.body().getMemberProfiles().getProcessCode())) {
                    ValidateMemberProfile memberProfiles = response.body().getMemberProfiles();
                    // The code treats process code 00 as success and then looks only at the first
                    // member profile returned.
                    if ("00".equals(memberProfiles.getProcessCode())) {
                        Logger.v("member id validation success");
                        if (memberProfiles.getMemberProfile() != null && !memberProfiles.getMemberProfile().isEmpty() && memberProfiles.getMemberProfile().get(0).getIsValid()) {
                            ValidateMemberProfileItem memberProfileItem = memberProfiles.getMemberProfile().get(0);

                            if (getAdapterPosition() == position) {
                                rewardsErrorTV.setVisibility(View.GONE);
                            }

                            // On a valid profile the passenger's id is replaced by the returned
                            // member id, the tier text goes into both tier name and tier info, and
                            // editing is locked.
                            passengerData.setValidMemberId(true);
                            String memberName = memberProfileItem == null || memberProfileItem.getTier() == null ? "" : memberProfileItem.getTier();
                            String tierName = memberProfileItem == null || memberProfileItem.getTier() == null ? "" : memberProfileItem.getTier();
                            String membershipNumber = memberProfileItem == null || memberProfileItem.getMemberID() == null ? "" : memberProfileItem.getMemberID();

                            passengerData.setTierName(tierName);
                            passengerData.setTierInfo(memberName);
                            passengerData.setMemberId(membershipNumber);
                            passengerData.setAllowEditing(false);

                            // Validation runs before the list refresh, so a passing form can
                            // already advance; the notify flag set afterwards is consumed by
                            // onadvFocus.
                            if (isFromNextOrContinueButton){
                                isFromNextOrContinueButton = false;
                                validateFields();
                            }

                            if (adapter != null) {
                                setIsFromNotifyAfterValidate(true);
                                adapter.notifyDataSetChanged();
                            }
                        } else {
                            int adapterPosition = getAdapterPosition();
                            String message = getResourceValue("SKY_PaxD_error_FFP_duplicate");
                            // The dialog is shown before validateFields, so checkValidation is
                            // skipped and an invalid member id keeps the passenger on this form.
                            showErrorDialog(message);

                            if (isFromNextOrContinueButton){
                                isFromNextOrContinueButton = false;
                                validateFields();
                            }

                            // The rejected id is cleared from the passenger whatever the position.
                            passengerData.setValidMemberId(false);
                            passengerData.setMemberId("");
                            if (adapterPosition == position) {
                                rewardsNumberET.setText("");
                            }
                        }
                    } else {
                        // Any other process code empties the rewards field and shows the message
                        // ViewUtils maps from 702.
                        rewardsNumberET.getText().clear();
                        String errorStr = "702";
                        showErrorDialog(ViewUtils.getExceptionValue(errorStr));
                    }
                } else {
                    String message = getResourceValue("SKY_Alert_Invalid_member");
                    showErrorDialog(message);
                }
            }

            @Override
            public void onFailure(AlviRenError error) {
                // The progress indicator is hidden on failure too, and a button-initiated
                // validation still runs so field errors appear.
                PaxDetailsListViewHolderListener listener = (PaxDetailsListViewHolderListener) adapter.getOnListItemClickListener();
                if (listener != null) {
                    listener.hideProgress();
                }

                if (isFromNextOrContinueButton){
                    isFromNextOrContinueButton = false;
                    validateFields();
                }

            }
        };
    }

    private String getDOBErrorText() {
        return getResourceValue("PaxD_empty_dob");
    }

    /**
     * An empty field gets the empty-date message; an invalid date gets a separate message for
     * infants and for everyone else.
     */
    private void setDOBError(boolean isDateEmpty) {
        if (isDateEmpty) {
            dobErrorTV.setText(getResourceValue("PaxD_empty_dob"));
        } else {
            dobErrorTV.setText(getResourceValue(item.getPassengerType().equals("Infant") ? "PaxD_infant_dob_error" : "PaxD_error_dob"));
        }
        setError(dobErrorTV, dobDivider);
    }

    private void setExpiryDateError(boolean isDateEmpty) {
        if (isDateEmpty) {
            expiryDateErrorTV.setText(getResourceValue("PaxD_empty_passportDate"));
        } else {
            expiryDateErrorTV.setText(getResourceValue("PaxD_error_exp"));
        }
        setError(expiryDateErrorTV, expiryDateDivider);
    }

    private void setAdvDOBError(boolean isDateEmpty) {
        if (isDateEmpty) {
            advdobErrorTV.setText(getResourceValue("PaxD_empty_dob"));
        } else {
            advdobErrorTV.setText(getResourceValue("PaxD_error_dob"));
        }
        setError(advdobErrorTV, advdobDivider);
    }

    /**
     * Takes the message text directly because the issue date has two distinct errors, invalid
     * input and before birth.
     */
    private void setIssueDateError(String problem) {
        issueDateErrorTV.setText(problem);
        setError(issueDateErrorTV, issueDateDivider);
    }

    /**
     * All date errors share this pair: label visible and divider in the vermilion colour, and
     * clearError reverses both.
     */
    private void setError(TextView textView, View line) {
        textView.setVisibility(View.VISIBLE);
        line.setBackgroundColor(getVermilionColor());
    }

    private void clearDOBError() {
        clearError(dobErrorTV, dobDivider);
    }

    private void clearAdvDOBError() {
        clearError(advdobErrorTV, advdobDivider);
    }

    private void clearExpiryDateError() {
        clearError(expiryDateErrorTV, expiryDateDivider);
    }

    private void clearIssueDateError() {
        clearError(issueDateErrorTV, issueDateDivider);
    }

    private void clearError(TextView textView, View line) {
        textView.setVisibility(View.GONE);
        line.setBackgroundColor(getGrey22Color());
    }

    /**
     * Shows progress, sends one profile with the member id and both names, and relies on the
     * callback to hide progress on success and failure alike.
     */
    private void callValidateMemberIdApi() {
        PaxDetailsListViewHolderListener listener = (PaxDetailsListViewHolderListener) adapter.getOnListItemClickListener();
        if (listener != null) {
            listener.showProgress();
        }
        ValidateMemberRequest validateMemberRequest = new ValidateMemberRequest();
        MemberProfileList memberProfileList = new MemberProfileList();
        List<MemberProfileItem> memberProfileItems = new ArrayList<>();
        MemberProfileItem memberProfile = new MemberProfileItem();
        memberProfile.setMemberID(item.getMemberId());
        memberProfile.setName(item.getFirstName());
        memberProfile.setSurname(item.getLastName());
        memberProfileItems.add(memberProfile);
        memberProfileList.setMemberProfile(memberProfileItems);
        validateMemberRequest.setMemberProfiles(memberProfileList);

        interactor.validateMemberId(validateMemberRequest, getOnValidateMemberFinishedListener(getAdapterPosition(), item));
    }

    /**
     * Refreshes the infant assignment error; any exception is ignored.
     */
    private void setAssignToErrorField() {
        try {
            if (item.getPassengerType() != null && item.getPassengerType().equals("Infant")) {
                assignedToError.setVisibility(isAssigneSelected() ? View.GONE : View.VISIBLE);
                assignedToDivider.setBackgroundColor(isAssigneSelected() ? getGrey22Color() : getVermilionColor());
            }
        } catch (Exception e) {

        }
    }

    private void setFont() {
        ViewUtils.setTextInputLayoutTypeface(context, new TextInputLayout[]{firstNameTextInputLayout, lastNameTextInputLayout, dobTextInputLayout, nationalityTextInputLayout, mobileCodeTextInputLayout,
                mobileTextInputLayout, travelMobileCodeTextInputLayout, travelMobileTextInputLayout, emailTextInputLayout, rewardsNumberTextInputLayout, expiryDateTextInputLayout,
                issueDateTextInputLayout, documentNumberTextInputLayout, issuingCountryTextInputLayout, advPassengerNationalityTextInputLayout}, "regular");
    }

    @OnClick(R.id.advPassengerRL)
    public void onAdvancePassengerLayoutClicked() {
        performAdvancedPassengerClick();
    }

    @OnClick(R.id.advPassengerNationalityET)
    public void showAdvPassengerNationalityClicked() {
        lastNameET.clearFocus();
        rewardsNumberET.clearFocus();
        // List type 2 identifies the nationality field of the travel document section.
        showNationalityList(2, getResourceValue("PaxD_nationality"));
    }

    /**
     * The popup drops below the wrapper and matches its measured width; being focusable with
     * outside touches enabled, a tap elsewhere dismisses it and the dismiss listener restores the
     * down arrow.
     */
    private void showAssignedAdultList(View anchoredView, List<AssignedAdult> aList) {
        if (anchoredView == null || CollectionUtil.isNullOrEmpty(aList)) {
            return;
        }
        View popupContentView = LayoutInflater.from(context).inflate(R.layout.layout_pax_assign_list, null, false);
        RecyclerView recyclerView = popupContentView.findViewById(R.id.rvAssignPaxList);
        PopupWindow popupWindow = new PopupWindow(popupContentView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        initializeRecyclerView(recyclerView, popupWindow);
        recyclerView.setAdapter(new PaxAssignAdapter(aList));

        popupWindow.setWidth(getPopupWindowWidth(anchoredView));
        popupWindow.setContentView(popupContentView);
        popupWindow.setOutsideTouchable(true);
        popupWindow.setFocusable(true);
        popupWindow.showAsDropDown(anchoredView);
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                assignedToET.setCompoundDrawablesWithIntrinsicBounds(null, null, getArrowDrawable(), null);
            }
        });
    }

    /**
     * The 200 pixel fallback applies only to a null anchor, which showAssignedAdultList has
     * already rejected.
     */
    private int getPopupWindowWidth(View anchoredView) {
        return anchoredView != null ? anchoredView.getMeasuredWidth() : 200;
    }

    public static final int POP_UP_WINDOW_SIZE = 300;

    /**
     * Vertical list with an inset divider drawable; item taps are detected by a touch listener
     * rather than click listeners on the rows.
     */
    private void initializeRecyclerView(RecyclerView recyclerview, PopupWindow popupWindow) {
        if (context == null || recyclerview == null) {
            return;
        }
        recyclerview.setLayoutManager(new LinearLayoutManager(context, RecyclerView.VERTICAL, false));

        ViewTypeItemDivider viewTypeItemDecorator = new ViewTypeItemDivider(context, LinearLayoutManager.VERTICAL, null, false);
        viewTypeItemDecorator.setDrawable(DrawableUtils.getDrawable(context, R.drawable.svg_item_divider_assign_pax));
        viewTypeItemDecorator.setDividerInsetResource(context, R.dimen.pax_assign_divider_side_margin);
        recyclerview.addItemDecoration(viewTypeItemDecorator);

        recyclerview.setItemAnimator(new DefaultItemAnimator());

        recyclerview.addOnItemTouchListener(new RecyclerViewTouchListener(recyclerview, getRVItemClickListener(popupWindow)));
    }

    private ItemClickListener getRVItemClickListener(PopupWindow popupWindow) {
        return new ItemClickListener() {
            @Override
            public void onClick(View view, final int position) {
                // The popup is dismissed before the tag is read, so even a tap without an
                // AssignedAdult tag closes it.
                if (popupWindow != null) {
                    popupWindow.dismiss();
                }
                final AssignedAdult aData = (AssignedAdult) view.getTag(R.id.tvName);
                if (aData == null) {
                    return;
                }
                final PaxDetailsListViewHolderListener listener = (PaxDetailsListViewHolderListener) adapter.getOnListItemClickListener();
                if (listener != null) {
                    // In the modify flow an adult flagged by the listener as having a restricted
                    // seat is refused with a dialog and nothing is changed.
                    if (isModifyAddPax && listener.isRestrictedSeatSelected(aData)) {
                        String error = getResourceValue("Modify_alert_seat_infant");
                        showErrorDialog(error);
                        return;
                    }
                    // The listener is told about the previous and the new adult before the item is
                    // updated, so it still sees the old accompanying adult id.
                    listener.onAssignedAdultSelected(item.getAccompanyingAdult(), aData, item);
                }
                assignedToET.setText(StringUtils.normalizeNull(aData.getName()));
                item.setAccompanyingAdult(aData.getPassengerId());
                item.setAccompanyingAdultName(aData.getName());
                // After a continue click the assignment error is refreshed at once, so it vanishes
                // as soon as an adult is picked.
                if (isContinueClickedForThisItem()) {
                    setAssignToErrorField();
                }
            }

            @Override
            public void onLongClick(View view, final int position) {
            }
        };
    }

    /**
     * Callbacks the host screen implements; every holder casts the adapter's
     * OnListItemClickListener to this type, so the host's listener must implement it or those
     * casts fail.
     */
    public interface PaxDetailsListViewHolderListener extends OnListItemClickListener {
        void onMobileCodeClicked(int adapterPosition, PassengerList item, int listType);

        void onNationalityClicked(int adapterPosition, PassengerList item, int listType, String title);

        void onNextPassengerClicked(PassengerList item, int pos);

        void onContinueClicked();

        void onChooseContactClicked(PassengerList item);

        void onChooseContactsClicked(PassengerList item);

        void onPassengerListLayoutToggleClicked(int position);

        List<AssignedAdult> getAvailableAssignedAdultList();

        void onAssignedAdultSelected(String oldValue, AssignedAdult aData, PassengerList item);

        boolean isInterline();

        boolean isCodeShare();

        void onLoginBtnClicked();

        boolean isModifyAddPax();

        String getCountryNameFromCode(String countryCode);

        void hideProgress();

        void showProgress();

        boolean isPreLollipop();

        boolean isRestrictedSeatSelected(AssignedAdult address);

        String getFlightDate();

        FareConfirmationResponse getRouteMsgsResp();

        String getRTFlightDate();

        int getInfantMinDays();

        String getOpenRewardsCodeShareMsg();

        String getOpenRewardsInterlineMsg();

        int getPosofPaxError();

        boolean getIsContinueClickedForAllPax();
    }

}
