/*
 * Binds one passenger row of a check-in confirmation list and handles that row's taps and edits.
 * render stores the OlciPaxList item, then fills the initials, name, passenger-type label and
 * frequent-flyer line, switches view visibility by check-in status, loads the emergency-contact
 * fields and builds per-flight tabs. Nearly every step reaches the host through the adapter's
 * click listener cast to ConfPaxOpenListViewHolderListener, so setAdapter must run before render.
 * Text watchers and checkbox handlers write straight into the bound passenger model before
 * notifying the listener. Positions sent to the listener are raw adapter positions in some calls,
 * and have getFlightSize() or one subtracted in others.
 */
package com.alviren.booking.ui.olci.olciconfirmation.viewholder;

import android.app.Activity;
import android.graphics.drawable.StateListDrawable;
import android.text.Editable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.style.ForegroundColorSpan;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindString;
import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alviren.booking.R;
import com.alviren.booking.api.models.OlciCheckInLeg;
import com.alviren.booking.api.models.OlciPaxList;
import com.alviren.booking.api.models.Pax;
import com.alviren.booking.api.responses.OlciCheckinResponse;
import com.alviren.booking.ui.adapters.BaseAdapter;
import com.alviren.booking.ui.listeners.OnListItemClickListener;
import com.alviren.booking.ui.listeners.VectorDrawableInterface;
import com.alviren.booking.ui.olci.CheckInStatus;
import com.alviren.booking.ui.olci.base.view.OLCIBaseViewHolder;
import com.alviren.booking.ui.olci.olciconfirmation.view.OlciConfirmationActivity;
import com.alviren.booking.ui.olci.olciselectpax.adapter.OlciDetailsPagerAdapter;
import com.alviren.booking.ui.olci.olciselectpax.view.OlciSelectPaxActivity;
import com.alviren.booking.ui.selectextras.landing.adapters.OlciPagerAdapter;
import com.alviren.booking.utils.AnimUtils;
import com.alviren.booking.utils.CustomViewPager;
import com.alviren.booking.utils.DisplayUtils;
import com.alviren.booking.utils.Logger;
import com.alviren.booking.utils.StringUtils;
import com.alviren.booking.utils.ValidationUtils;
import com.alviren.booking.utils.ViewUtils;
import com.alviren.booking.utils.collection.CollectionUtil;
import com.google.android.material.tabs.TabLayout;

import java.util.List;

import org.apache.commons.lang3.text.WordUtils;

/**
 * Row holder that also serves as the row's click listener and supplies its own drawables through
 * setVectorDrawables; the base class takes the status message view and the color views it returns.
 */
public class OlciConfPaxOpenListViewHolder extends OLCIBaseViewHolder implements View.OnClickListener, VectorDrawableInterface {

    public static int parent;
    @BindView(R.id.star_logo)
    ImageView star_logo;
    @BindView(R.id.selectedItemBox)
    CheckBox selectedItemBox;
    @BindView(R.id.profileImageTV)
    TextView profileImageTV;
    @BindView(R.id.checkinMemberName)
    TextView checkinMemberName;

    @BindView(R.id.checkboxRL)
    LinearLayout checkboxRL;
    @BindView(R.id.chkboxAllPax)
    CheckBox chkboxAllPax;
    @BindView(R.id.chkboxAlone)
    CheckBox chkboxAlone;
    @BindView(R.id.chkboxApply)
    CheckBox chkboxApply;
    @BindView(R.id.passengerRL)
    RelativeLayout passengerRL;
    @BindView(R.id.detailsLL)
    LinearLayout detailsLL;
    @BindView(R.id.ffpView)
    View ffpView;
    @BindView(R.id.checkinMemberffp)
    TextView checkinMemberffp;
    @BindView(R.id.checkInPassengers)
    TextView checkInPassengers;
    @BindView(R.id.boardingRL)
    LinearLayout boardingRL;
    @BindView(R.id.bpMsg)
    TextView bpMsg;
    @BindView(R.id.imgBoardingDown)
    TextView imgBoardingDown;
    @BindView(R.id.applyToAll)
    LinearLayout applyToAll;
    @BindView(R.id.infoCheckboxPrimaryPax)
    RelativeLayout infoCheckboxPrimaryPax;
    @BindView(R.id.detailsTL)
    TabLayout detailsTL;

    @BindView(R.id.imgDown)
    TextView imgDown;
    /**
     * Passenger-type codes compared against getPassengerType(); any other code gets no name text
     * from setViews and no type branch in checkSelection.
     */
    public static final int ADULT = 1;
    public static final int CHILD = 6;
    public static final int INFANT = 5;

    @BindView(R.id.checkinDetailRL)
    LinearLayout checkinDetailRL;
    @BindView(R.id.contactName)
    EditText contactName;
    @BindView(R.id.contactnameErrorTV)
    TextView contactnameErrorTV;
    @BindView(R.id.contactEmail)
    EditText contactEmail;
    @BindView(R.id.emailErrorTV)
    TextView emailErrorTV;
    @BindView(R.id.mobileCodeET)
    EditText mobileCodeET;
    @BindView(R.id.codeErrorTV)
    TextView codeErrorTV;
    @BindView(R.id.mobileNumberET)
    EditText mobileNumberET;
    @BindView(R.id.pwdconfErrorTV)
    TextView pwdconfErrorTV;
    @BindView(R.id.phoneView)
    View phoneView;
    @BindView(R.id.emerDetRL)
    RelativeLayout emerDetRL;
    @BindView(R.id.expandItem)
    View expandItem;
    @BindView(R.id.expansionRL)
    RelativeLayout expansionRL;
    @BindView(R.id.listColor)
    RelativeLayout listColor;
    @BindView(R.id.listColor_checkout)
    RelativeLayout listColor_checkout;
    @BindView(R.id.bplistcolor)
    RelativeLayout bplistcolor;
    @BindView(R.id.expandColor)
    RelativeLayout expandColor;
    @BindView(R.id.emergency)
    View emergency;


    @BindView(R.id.rlffp)
    RelativeLayout rlffp;
    @BindView(R.id.openffpId)

    EditText openffpId;
    @BindView(R.id.saveFfpBtn)
    TextView saveFfpBtn;

    @BindString(R.string.name)
    String name;
    @BindString(R.string.relation)
    String relation;
    @BindString(R.string.code)
    String code;
    @BindString(R.string.number)
    String number;
    @BindString(R.string.open_ffp)
    String openffp;
    @BindString(R.string.checkin_open_id)
    String OpenId;
    @BindString(R.string.checkin_adult)
    String adult;
    @BindString(R.string.checkin_child)
    String child;
    @BindString(R.string.checkin_ffp)
    String ffp;
    @BindString(R.string.checkin_infant)
    String infant;

    @BindString(R.string.allowedcheckin)
    String allowedcheckin;
    @BindString(R.string.allowedboarding)
    String allowedboarding;
    @BindString(R.string.notapplicable)
    String notapplicable;

    /**
     * Last value read from listener.getFlightSize(), subtracted from the adapter position to get
     * the index the listener expects; for example, adapter position 5 with a flight size of 2
     * gives 3. It keeps its previous value when the listener is null.
     */
    private int flightSize;

    @BindView(R.id.btn_view_pass)
    Button viewPassBtn;

    /**
     * Result of getRestrictionValues for the bound passenger, refreshed on each bind by
     * setCheckViews; it supplies the status string and the check-in and boarding-pass permissions.
     */
    Pax restrictions;

    private BaseAdapter adapter;

    /**
     * Passed to setOffscreenPageLimit so the flight pager keeps up to six pages on each side of
     * the current one alive instead of rebuilding them.
     */
    private static final int PAGER_OFFSCREEN_LIMIT = 6;

    private int initialPosition = 0;
    /**
     * Passenger currently bound, replaced on every render; every watcher and click handler reads
     * or writes this instance, so edits land on whichever passenger the row last showed.
     */
    private OlciPaxList paxList;
    @BindView(R.id.btn_cancel_check_in)
    Button cancelCheckInBtn;
    @BindView(R.id.underline)
    View underline;
    int pagerLimit = 3;
    int flightIndex = 0;

    private OlciPagerAdapter olciPagerAdapter;
    private OlciDetailsPagerAdapter pagerAdapter;

    @BindView(R.id.detailsVP)
    CustomViewPager detailsVP;

    /**
     * Watchers and editor listeners are attached once per holder rather than per bind, and they
     * act on whatever paxList holds when they fire.
     */
    public OlciConfPaxOpenListViewHolder(View view) {
        super(view);
        view.setOnClickListener(this);
        // Binding against itemView fills every @BindView, @BindString and @OnClick member; the
        // listener setup below uses the bound EditText fields, so it must come after this call.
        ButterKnife.bind(this, itemView);
        context = view.getContext();
        setTextChangeListener();
        setActionListeners();
    }

    /**
     * Toggles selection, then notifies the listener with the passenger index, which is the adapter
     * position minus getFlightSize(). An infant also asks the listener to select its parent by
     * getTravelsWithPassengerId(), and an adult asks it to select its infant by getResPaxId(),
     * each with the new selected flag. For those two types onListItemClicked is sent twice: once
     * inside the type branch and once after it.
     */
    private void checkSelection() {

        if (!paxList.isSelected()) {
            tickSelected();
        } else {
            untickSelected();
        }
        // The cast assumes the adapter's listener implements ConfPaxOpenListViewHolderListener,
        // and adapter must already be set.
        ConfPaxOpenListViewHolderListener listener = (ConfPaxOpenListViewHolderListener) adapter.getOnListItemClickListener();

        if (listener != null) {
            flightSize = listener.getFlightSize();
        }
        if (paxList.getPassengerType() == INFANT){
            if (listener != null) {
                listener.onListItemClicked(paxList, getAdapterPosition()-flightSize);
                listener.selectParent(paxList.getTravelsWithPassengerId(), paxList.isSelected());
            }
        }

        if (paxList.getPassengerType() == ADULT){
            if (listener != null) {
                listener.onListItemClicked(paxList, getAdapterPosition()-flightSize);
                listener.selectInfant(paxList.getResPaxId(), paxList.isSelected());
            }
        }

        // Sent for every passenger type, including CHILD, which has no branch above.
        if (listener != null) {
            listener.onListItemClicked(paxList, getAdapterPosition()-flightSize);
        }
    }

    /**
     * Builds a fresh two-state background on each call, so each checkbox gets its own drawable.
     * StateListDrawable uses the first entry whose state set matches, and the empty state set
     * matches any state, so the checked entry must come first or the green image would never show.
     */
    private StateListDrawable getCheckBoxBg() {
        StateListDrawable drawable = new StateListDrawable();
        drawable.addState(new int[]{android.R.attr.state_checked}, getDrawableOfRes(R.drawable.svg_checkbox_green));
        drawable.addState(new int[]{}, getDrawableOfRes(R.drawable.svg_check_grey));
        return drawable;
    }


    /**
     * Handles keyboard actions for the given field; isDoneEditing decides which actions count, and
     * returning false lets the framework handle all other actions.
     */
    private TextView.OnEditorActionListener getEditorActionListener(final EditText editText) {
        return (v, actionId, event) -> {
            if (isDoneEditing(actionId, event)) {
                // The keyboard is hidden only when the stored context is an Activity; focus is
                // cleared and validation runs either way.
                if (context instanceof Activity)
                    ViewUtils.hideKeyboard((Activity) context, v);
                // Clearing focus fires the focus listener from getFocusChangeListener, which
                // already calls onDoneEditing, so the next call runs validation a second time for
                // the same field.
                handleCursorOfInputField(editText);
                onDoneEditing(v);
                return true;
            }
            return false;
        };
    }

    private View.OnFocusChangeListener getFocusChangeListener() {
        return (v, hasFocus) -> {
            // If focus is lost, trigger validation
            if (!hasFocus) {
                onDoneEditing(v);
            }
        };
    }


    /**
     * Drops focus from the given field and skips a null field; any exception is only logged, so
     * the editor action still completes.
     */
    private void handleCursorOfInputField(EditText inputField) {
        try {
            if (inputField != null) {
                inputField.clearFocus();
            }
        } catch (Exception e) {
            Logger.e("handleCursorOnInputField " + e.getMessage());
        }
    }

    /**
     * Validates a country code and mobile number pair and sets the state of errorView and view. It
     * returns false when either part is null or blank (error state, PaxD_error_phone text) or when
     * masked data fails isValidMaskedMobileData (error state, PaxD_error_valid_number text). An
     * unmasked number that fails ValidationUtils.isValidPhoneNumber only gets a warning and the
     * method still returns true.
     */
    private boolean handleValidation(CharSequence countryCode, CharSequence mobileNum, TextView errorView, View view) {
        boolean isInputValid = !StringUtils.isNullOrEmptyWhileTrim(countryCode)
                && !StringUtils.isNullOrEmptyWhileTrim(mobileNum);
        if (isInputValid) {
            // Masked or on-file data cannot be checked as a real number, so the pair is accepted
            // only if each part is itself masked or on file. For example, code "+*" with number
            // "12**" passes, because the code is still "*" after removing "+" and both contain an
            // asterisk. Code "+44" with number "12**" fails because the code is neither masked nor
            // on file.
            if (isOnFileOrMasked(countryCode.toString()) || isOnFileOrMasked(mobileNum.toString())) {
                if (isValidMaskedMobileData(countryCode.toString(), mobileNum.toString())) {
                    ViewUtils.setViewStateNormal(errorView, view);
                    errorView.setText("");
                    return true;
                } else {
                    ViewUtils.setViewStateError(errorView, view);
                    errorView.setText(getResourceValueOf("PaxD_error_valid_number"));
                    return false;
                }

            }
            if (!ValidationUtils.isValidPhoneNumber(countryCode.toString(), mobileNum.toString())) {
                ViewUtils.setViewStateWarning(errorView, view);
                errorView.setText(getResourceValueOf("PaxD_error_Invalid_number"));
            } else {
                ViewUtils.setViewStateNormal(errorView, view);
            }
            // Reaching here means both parts were non-blank, so the result is true whether the
            // number passed validation or only drew a warning.
            isInputValid = true;
        } else {
            ViewUtils.setViewStateError(errorView, view);
            errorView.setText(getResourceValueOf("PaxD_error_phone"));
        }
        return isInputValid;
    }


    /**
     * True for the keyboard's search or done action, or for a hardware Enter key on its down event
     * only, so the matching up event does not count a second time.
     */
    private boolean isDoneEditing(int $actionId, KeyEvent $event) {
        return $actionId == EditorInfo.IME_ACTION_SEARCH || $actionId == EditorInfo.IME_ACTION_DONE
                || ($event != null && $event.getAction() == KeyEvent.ACTION_DOWN && $event.getKeyCode() == KeyEvent.KEYCODE_ENTER);
    }

    /**
     * Data counts as masked when it contains "*" or equals, ignoring case, the text looked up for
     * olci_apis_onfile; a null argument fails both tests.
     */
    private boolean isOnFileOrMasked(String data) {
        return (getResourceValueOf("olci_apis_onfile").equalsIgnoreCase(data)
                || (data != null && data.contains("*")));
    }

    /**
     * Requires both parts to be non-blank, the country code to be non-blank after removing every
     * "+", and both parts to be masked or on file; a code of only "+" therefore fails.
     */
    private boolean isValidMaskedMobileData(String countryCode, String mobileNumber) {
        return !StringUtils.isNullOrEmptyWhileTrim(countryCode) && !StringUtils.isNullOrEmptyWhileTrim(mobileNumber) &&
                !StringUtils.isNullOrEmptyWhileTrim(countryCode.replace("+", "")) && isOnFileOrMasked(countryCode) && isOnFileOrMasked(mobileNumber);
    }

    /**
     * Only the mobile number field is validated; any other view id passes through untouched, and
     * the result of handleValidation only decides whether the method returns early.
     */
    private void onDoneEditing(View view) {
        if (view == null) return;

        if (R.id.mobileNumberET == view.getId()) {
            if (!handleValidation(mobileCodeET.getText(), mobileNumberET.getText(), pwdconfErrorTV, phoneView))
                return;
        }

    }

    /**
     * Only mobileNumberET gets focus and editor-action listeners, so handleValidation is triggered
     * only by leaving that field or by pressing done in it.
     */
    private void setActionListeners() {
        mobileNumberET.setOnFocusChangeListener(getFocusChangeListener());
        mobileNumberET.setOnEditorActionListener(getEditorActionListener(mobileNumberET));
    }


    /**
     * Sets status-driven visibility for the row. It returns early, without changing visibility or
     * status colors, when the listener or the getRestrictionValues result is null. A status
     * matching none of the branches leaves every view as setViews or an earlier bind left it.
     */
    private void setCheckViews() {
        ConfPaxOpenListViewHolderListener listener = (ConfPaxOpenListViewHolderListener) adapter.getOnListItemClickListener();
        if (listener != null) {
            // Only the row whose adapter position equals headingSize() shows passengerRL; every
            // other row hides it.
            if (getAdapterPosition() == listener.headingSize())
                passengerRL.setVisibility(View.VISIBLE);
            else
                passengerRL.setVisibility(View.GONE);
            flightSize = listener.getFlightSize();
            // Unlike the other callers, this one sends the adapter position minus one rather than
            // minus getFlightSize().
            listener.onListItemClicked(paxList, getAdapterPosition() - 1);

            restrictions = listener.getRestrictionValues(paxList);
            if (restrictions == null) return;
            String status = restrictions.getStatus();
            // setCheckInStatus receives the parsed status first; the CHECKED_IN branch below can
            // replace it.
            setCheckInStatus(CheckInStatus.getInstanceOf(status));

            // Not checked in and the standby variants show the selection row, details toggle,
            // frequent-flyer line and message, and hide the selection checkbox, boarding section
            // and emergency details.
            if (CheckInStatus.NOT_CHECKED_IN.isStatusSameAs(status)
                    || CheckInStatus.STANDBY.isStatusSameAs(status)
                    || CheckInStatus.STANDBY_ID50.isStatusSameAs(status)
                    || CheckInStatus.STANDBY_ID90.isStatusSameAs(status)) {

                ViewUtils.showViews(
                        checkboxRL,
                        imgBoardingDown,
                        checkinMemberffp,
                        bpMsg);
                ViewUtils.hideViews(
                        selectedItemBox,
                        boardingRL,
                        emerDetRL);
            } else if (CheckInStatus.OFFLOAD.isStatusSameAs(status)) {
                // Offloaded passengers get the checkbox row and frequent-flyer views, and rlffp
                // shows only when getfFNum() is null or empty.
                ViewUtils.showViews(
                        checkboxRL,
                        checkinMemberffp,
                        ffpView);
                ViewUtils.hideViews(
                        boardingRL,
                        bpMsg,
                        emerDetRL);
                rlffp.setVisibility(TextUtils.isEmpty(paxList.getfFNum()) ? View.VISIBLE : View.GONE);
            } else if (CheckInStatus.BOARDED.isStatusSameAs(status)
                    || CheckInStatus.TRANSIT_BOARDED.isStatusSameAs(status)
                    || CheckInStatus.TRANSIT_CHECKED_IN.isStatusSameAs(status)) {
                // Boarded and transit statuses show the boarding section and details and hide the
                // selection and frequent-flyer entry views. setViews sets the text of
                // checkinMemberffp again after this method returns.
                ViewUtils.showViews(
                        boardingRL,
                        imgBoardingDown,
                        checkinMemberffp,
                        detailsLL);

                ViewUtils.hideViews(
                        checkboxRL,
                        selectedItemBox,
                        bpMsg,
                        expandItem,
                        emerDetRL,
                        emergency,
                        rlffp,
                        ffpView);

                checkinMemberffp.setText(getResourceValueOf("OLCI_PaxList_Pax_open_id_not_added"));
                checkinMemberffp.setTextColor(getColorOfRes(R.color.grey));

            } else if (CheckInStatus.CHECK_IN_OPEN.isStatusSameAs(status)
                    && restrictions.getPaxRestrictions().getAllowedCheckin()) {
                // An open status counts only when the restrictions allow check-in; an open status
                // without that permission matches no branch.
                ViewUtils.showViews(
                        checkboxRL,
                        checkinMemberffp,
                        ffpView);
                ViewUtils.hideViews(
                        boardingRL,
                        bpMsg,
                        emerDetRL);
                rlffp.setVisibility(TextUtils.isEmpty(paxList.getfFNum()) ? View.VISIBLE : View.GONE);
            } else if (CheckInStatus.CHECKED_IN.isStatusSameAs(status) && !restrictions.getPaxRestrictions().getAllowedCheckin()) {
                // For a checked-in passenger who may no longer check in, the boarding-pass
                // permission decides the outcome. If a pass is allowed, the selection box and
                // message are hidden. If not, the message shows, the view-pass button is hidden
                // and the row is presented as NOT_CHECKED_IN.
                if (restrictions.getPaxRestrictions().getAllowedBoardingPass()) {
                    ViewUtils.hideViews(
                            selectedItemBox,
                            bpMsg);
                } else {
                    ViewUtils.showViews(
                            bpMsg);
                    ViewUtils.hideViews(viewPassBtn);
                    setCheckInStatus(CheckInStatus.NOT_CHECKED_IN);
                }
                // These views are shown whatever the boarding-pass permission is.
                ViewUtils.showViews(
                        boardingRL,
                        imgBoardingDown,
                        checkinMemberffp,
                        detailsLL);

                ViewUtils.hideViews(checkboxRL,
                        expandItem,
                        emerDetRL,
                        emergency,
                        rlffp,
                        ffpView);
                checkinMemberffp.setText(getResourceValueOf("OLCI_PaxList_Pax_open_id_not_added"));
                checkinMemberffp.setTextColor(getColorOfRes(R.color.grey));
                if (CheckInStatus.CHECKED_IN.isStatusSameAs(status)) {
                    selectedItemBox.setVisibility(View.GONE);
                } else {
                    ViewUtils.showViews(
                            checkinMemberffp,
                            imgBoardingDown);
                    ViewUtils.hideViews(
                            checkboxRL,
                            boardingRL,
                            bpMsg,
                            emerDetRL,
                            rlffp,
                            ffpView);
                }
            }
            // setStatusColors runs only when the listener returns a non-empty list of statuses for
            // this passenger.
            List<String> CheckInStatuses = listener.getListOfCheckInStatusForPax(paxList);

            if(!CollectionUtil.isNullOrEmpty(CheckInStatuses)){
                setStatusColors(CheckInStatuses);
            }
        }
    }

    /**
     * Sets texts looked up by key through getResourceValueOf; the details toggle label follows
     * isExpand(), showing the hide label when expanded and the show label otherwise.
     */
    private void setCms() {
        viewPassBtn.setText(getResourceValueOf("CheckInPassengerCell_viewpass_btn_text"));

        if (paxList.isExpand()) {
            imgBoardingDown.setText(getResourceValueOf("OLCI_PaxList_hide_details"));
        } else if (!paxList.isExpand()) {
            imgBoardingDown.setText(getResourceValueOf("OLCI_PaxList_show_details"));
        }
        checkInPassengers.setText(getResourceValueOf("OLCI_Confirmation_checkin_remaining"));
    }

    /**
     * Animates checkinDetailRL open or closed to match isExpand() and gives imgDown the matching
     * label.
     */
    private void setExpandViews() {
        if (paxList.isExpand()) {
            AnimUtils.expandForTextView(checkinDetailRL, imgDown, getResourceValueOf("OLCI_PaxList_hide_details"));
        } else if (!paxList.isExpand()) {
            AnimUtils.collapseForTextView(checkinDetailRL, imgDown, getResourceValueOf("OLCI_PaxList_show_details"));
        }
    }

    /**
     * Runs after setViews has written the frequent-flyer line. For an infant it replaces the line
     * with the label plus the not-applicable text and hides the emergency and frequent-flyer entry
     * views; other types are left as they are.
     */
    private void setFfpVisibility() {

        if (paxList.getPassengerType() == INFANT) {
            checkinMemberffp.setText(getResourceValueOf("OLCI_PaxList_Pax_open_id") + " " + notapplicable);
            checkinMemberffp.setClickable(true);
            checkinMemberffp.setEnabled(true);
            emergency.setVisibility(View.GONE);
            emerDetRL.setVisibility(View.GONE);

            rlffp.setVisibility(View.GONE);
            ffpView.setVisibility(View.GONE);
        }
    }

    /**
     * Each contact watcher hides its error text once its field is non-empty. After every change it
     * passes the field's text to setValue together with the bound string that names the target, so
     * typing edits paxList's emergency contact directly. Filling the fields in showEmergencyData
     * also runs these watchers and writes each shown value back through setValue.
     */
    private void setTextChangeListener() {
        openffpId.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The save button appears when the text reaches exactly eight characters, for
                // example on typing the eighth one; this watcher never hides it again.
                if (s != null && !s.toString().isEmpty()) {
                    if (openffpId.getText().length() == 8)
                        saveFfpBtn.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        contactName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The error text is only hidden here; showErrors is what makes it visible.
                if (contactName.getText().toString() != null
                        && !contactName.getText().toString().isEmpty()) {
                    contactnameErrorTV.setVisibility(View.GONE);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
                setValue(name, contactName.getText().toString());
            }
        });

        contactEmail.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (contactEmail.getText().toString() != null
                        && !contactEmail.getText().toString().isEmpty()) {
                    emailErrorTV.setVisibility(View.GONE);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
                // The contactEmail field is stored as the contact relation, which matches
                // showEmergencyData loading getContactRelation() into the same field.
                setValue(relation, contactEmail.getText().toString());
            }
        });

        mobileCodeET.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (mobileCodeET.getText().toString() != null
                        && !mobileCodeET.getText().toString().isEmpty()) {
                    // The code and number watchers both hide pwdconfErrorTV, because
                    // handleValidation reports the pair through that one view.
                    pwdconfErrorTV.setVisibility(View.GONE);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
                setValue(code, mobileCodeET.getText().toString());
            }
        });

        mobileNumberET.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (mobileNumberET.getText().toString() != null
                        && !mobileNumberET.getText().toString().isEmpty()) {
                    pwdconfErrorTV.setVisibility(View.GONE);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
                setValue(number, mobileNumberET.getText().toString());
            }
        });
    }

    /**
     * Reads the check-in response from the listener, derives tab titles from its flights, attaches
     * the flight pager and then decorates each tab with its status icon.
     */
    private void setUpPagers(int position) {

        ConfPaxOpenListViewHolderListener mListener = (ConfPaxOpenListViewHolderListener) adapter.getOnListItemClickListener();
        if (mListener != null) {
            OlciCheckinResponse checkinResp = mListener.getCheckinResp();

            // setTabHeader reads one title per tab, so the titles must cover every tab that
            // setupWithViewPager creates.
            List<String> flightTitles = getFlightTitles(checkinResp.getFlights());
            setOlciAdapter(flightTitles, checkinResp);
            setTabHeader(getFlightStatuses(checkinResp.getFlights()), flightTitles);
        }
    }

    /**
     * Routes a value to the emergency-contact field whose bound string equals type, ignoring case.
     * Name and relation are tested as one pair and code and number as a separate pair, so a type
     * that matched one string from each pair would set two fields.
     */
    private void setValue(String type, String value) {

        if (type.equalsIgnoreCase(name)) {
            paxList.getEmergencyContact().setContactName(value);
        } else if (type.equalsIgnoreCase(relation)) {
            paxList.getEmergencyContact().setContactRelation(value);
        }

        if (type.equalsIgnoreCase(code)) {
            paxList.getEmergencyContact().setCountryCode(value);
        } else if (type.equalsIgnoreCase(number)) {
            paxList.getEmergencyContact().setContactNumber(value);
        }

    }

    /**
     * Notifies the listener with the raw adapter position, then builds the details pager adapter
     * and the flight tabs; nothing happens without a listener.
     */
    private void setViewPager(){

        ConfPaxOpenListViewHolderListener mListener = (ConfPaxOpenListViewHolderListener) adapter.getOnListItemClickListener();
        if (mListener != null) {
            mListener.onListItemClicked(paxList, getAdapterPosition());
            setUpViewPager(getAdapterPosition());
            setUpPagers(getAdapterPosition());
        }
    }

    /**
     * Fills the row in a fixed order: identity and type label first, then status visibility,
     * checkbox states and emergency data, then the frequent-flyer line. The infant override and
     * the selection tick come last, so they win over the earlier steps.
     */
    private void setViews() {

        selectedItemBox.setVisibility(View.VISIBLE);
        // A null getIsPrimaryPassenger() counts as not primary and hides the star.
        if (paxList.getIsPrimaryPassenger() != null && paxList.getIsPrimaryPassenger()) {
            star_logo.setVisibility(View.VISIBLE);
        } else {
            star_logo.setVisibility(View.GONE);
        }

        // Initials are the first character of each non-empty name; for example "JOHN" and "SMITH"
        // give "JS", and a missing name adds nothing.
        profileImageTV.setText(String.format("%s%s", (paxList != null && paxList.getFirstName() != null && !paxList.getFirstName().isEmpty()) ?
                paxList.getFirstName().charAt(0) : "", (paxList != null && paxList.getLastName() != null && !paxList.getLastName().isEmpty()) ? paxList.getLastName().charAt(0) : ""));

        // Names are lower-cased and then capitalised word by word, so "MARY ANN" becomes "Mary
        // Ann".
        String firstName = WordUtils.capitalize((paxList != null && !StringUtils.isNullOrEmpty(paxList.getFirstName())) ?
                paxList.getFirstName().toLowerCase() : "");
        String lastName = WordUtils.capitalize((paxList != null && !StringUtils.isNullOrEmpty(paxList.getLastName())) ?
                paxList.getLastName().toLowerCase() : "");

        if (paxList.getPassengerType() == ADULT) {
            String mainText = firstName + " " + lastName;
            String fullString = mainText + "\n" + adult;

            SpannableString spannableString = new SpannableString(fullString);

            // The span starts at mainText.length(), which is the position of the newline, so the
            // newline and the type label are grey and the name keeps its color. For example, "Jo
            // Li" has length 5, so everything from index 5 to the end is grey.
            spannableString.setSpan(new ForegroundColorSpan(getColorOfRes(R.color.grey)), mainText.length(), fullString.length(), 0);

            checkinMemberName.setText(spannableString);
            emergency.setVisibility(View.GONE);

        } else if (paxList.getPassengerType() == CHILD) {
            String mainText = firstName + " " + lastName;
            String fullString = mainText + "\n" + child;

            SpannableString spannableString = new SpannableString(fullString);

            spannableString.setSpan(new ForegroundColorSpan(getColorOfRes(R.color.grey)), mainText.length(), fullString.length(), 0);
            checkinMemberName.setText(spannableString);
            emergency.setVisibility(View.GONE);

        } else if (paxList.getPassengerType() == INFANT) {

            String mainText = firstName + " " + lastName;
            String fullString = mainText + "\n" + infant;

            SpannableString spannableString = new SpannableString(fullString);

            spannableString.setSpan(new ForegroundColorSpan(getColorOfRes(R.color.grey)), mainText.length(), fullString.length(), 0);

            checkinMemberName.setText(spannableString);
            emerDetRL.setVisibility(View.GONE);
            ffpView.setVisibility(View.GONE);
            emergency.setVisibility(View.GONE);
        }
        // These three read paxList and the listener and can override visibility set above, so they
        // must run after the type-specific hiding.
        setCheckViews();
        showCheckViews();
        showEmergencyData();

        // A number containing "-" shows only the part after the first dash, followed by the tier
        // in brackets; for example "AB-123456" shows "123456". A number without a dash is shown in
        // full.
        if (paxList.getfFNum() != null && !paxList.getfFNum().equalsIgnoreCase("")) {
            if (paxList.getfFNum().toString().contains("-")) {
                String[] ffp = paxList.getfFNum().toString().split("-");
                checkinMemberffp.setText(String.format("%s %s(%s)", getResourceValueOf("OLCI_PaxList_Pax_open_id"), ffp[1], paxList.getTier()));
            } else
                checkinMemberffp.setText(String.format("%s %s(%s)", getResourceValueOf("OLCI_PaxList_Pax_open_id"), paxList.getfFNum().toString(), paxList.getTier()));
            checkinMemberffp.setClickable(true);
            checkinMemberffp.setEnabled(true);
            rlffp.setVisibility(View.GONE);
            expandItem.setVisibility(View.VISIBLE);

        } else {
            // Without a number, the line is grey, disabled and not clickable, and expandItem is
            // hidden.
            checkinMemberffp.setText(String.format("%s", getResourceValueOf("OLCI_PaxList_Pax_open_id_not_added")));
            checkinMemberffp.setTextColor(getColorOfRes(R.color.grey));
            checkinMemberffp.setClickable(false);
            checkinMemberffp.setEnabled(false);
            expandItem.setVisibility(View.GONE);
        }
        setFfpVisibility();
        // Syncs the checkbox with the model's selected flag, so a reused row does not keep the
        // previous passenger's tick.
        if (!paxList.isSelected()) {
            selectedItemBox.setChecked(false);
        } else {
            selectedItemBox.setChecked(true);
            paxList.setSelected(true);
        }
    }

    /**
     * Derives the emergency-contact checkboxes from the model: the alone box is ticked whenever
     * the passenger has not disclosed a contact. For a primary passenger with the all-passengers
     * flag set, both boxes are ticked and the individual disclosure flag is cleared. emerDetRL
     * ends hidden in every branch.
     */
    private void showCheckViews() {

        if (!paxList.getDisclosedEmergencyContact()) {
            chkboxAlone.setChecked(true);
            emerDetRL.setVisibility(View.GONE);
        } else {
            chkboxAlone.setChecked(false);
            emerDetRL.setVisibility(View.GONE);
        }

        // getPrimaryPassenger() must be non-null and true; a null value skips the primary
        // handling.
        if (paxList.getPrimaryPassenger() != null && paxList.getPrimaryPassenger()) {
            if (paxList.getAllPaxDisclosedEmergencyContact()) {
                chkboxAllPax.setChecked(true);
                chkboxAlone.setChecked(true);
                paxList.setDisclosedEmergencyContact(false);
                emerDetRL.setVisibility(View.GONE);
            } else if (!paxList.getAllPaxDisclosedEmergencyContact() && !chkboxAlone.isChecked()) {
                chkboxAllPax.setChecked(false);
                emerDetRL.setVisibility(View.GONE);
            } else if (!paxList.getAllPaxDisclosedEmergencyContact() && chkboxAlone.isChecked()) {
                chkboxAlone.setChecked(true);
                paxList.setDisclosedEmergencyContact(false);
                emerDetRL.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Shows the apply-to-all controls only for the primary passenger, and only when the listener
     * reports several passengers. The apply box ends ticked only if sameDataComparison() is true
     * and the model's apply flag is set; a false comparison clears that flag first. Contact fields
     * are then loaded from the model, with null or empty values shown as empty text.
     */
    private void showEmergencyData() {
        ConfPaxOpenListViewHolderListener mListener = (ConfPaxOpenListViewHolderListener) adapter.getOnListItemClickListener();
        if (mListener != null) {
            if (mListener.isMultiplePax()) {
                if (paxList.getPrimaryPassenger() != null && paxList.getPrimaryPassenger()) {
                    applyToAll.setVisibility(View.VISIBLE);
                    if (mListener.sameDataComparison()) {
                        chkboxApply.setChecked(true);
                    } else {
                        chkboxApply.setChecked(false);
                        paxList.setApplyToAllSelected(false);
                    }

                    if (paxList.isApplyToAllSelected()) {
                        chkboxApply.setChecked(true);
                    } else {
                        chkboxApply.setChecked(false);
                    }
                    infoCheckboxPrimaryPax.setVisibility(View.VISIBLE);
                } else {
                    applyToAll.setVisibility(View.GONE);
                    infoCheckboxPrimaryPax.setVisibility(View.GONE);
                }
            } else {
                applyToAll.setVisibility(View.GONE);
                infoCheckboxPrimaryPax.setVisibility(View.GONE);
            }
            // The fields are filled only when the passenger has an emergency contact.
            if (paxList.getEmergencyContact() != null) {
                contactEmail.setText((paxList.getEmergencyContact().getContactRelation() != null && ! paxList.getEmergencyContact().getContactRelation().equalsIgnoreCase("")) ? paxList.getEmergencyContact().getContactRelation().toString(): "");
                contactName.setText((paxList.getEmergencyContact().getContactName() != null && ! paxList.getEmergencyContact().getContactName().equalsIgnoreCase("")) ? paxList.getEmergencyContact().getContactName().toString() : "");
                mobileNumberET.setText((paxList.getEmergencyContact().getContactNumber() != null && ! paxList.getEmergencyContact().getContactNumber().toString().equalsIgnoreCase("") ) ? paxList.getEmergencyContact().getContactNumber().toString() : "");
                mobileCodeET.setText( (  paxList.getEmergencyContact().getCountryCode() != null && ! paxList.getEmergencyContact().getCountryCode().toString().equalsIgnoreCase("")) ? paxList.getEmergencyContact().getCountryCode() : "");

            }
        }
    }

    /**
     * Flags missing contact data only for a selected passenger who discloses a contact. The name
     * and relation errors show when those values are null or empty, and the phone pair goes
     * through handleValidation using the model's country code and the typed number.
     */
    private void showErrors() {
        if (paxList.isSelected() && paxList.getDisclosedEmergencyContact()) {
            contactnameErrorTV.setVisibility((paxList.getEmergencyContact().getContactName() != null && !paxList.getEmergencyContact().getContactName().equalsIgnoreCase("")) ? View.GONE : View.VISIBLE);
            emailErrorTV.setVisibility((paxList.getEmergencyContact().getContactRelation() != null && !paxList.getEmergencyContact().getContactRelation().equalsIgnoreCase("")) ? View.GONE : View.VISIBLE);
            handleValidation(paxList.getEmergencyContact().getCountryCode(), mobileNumberET.getText().toString(), pwdconfErrorTV, phoneView);

        }
    }


    /**
     * Passes the row's raw adapter position, its passenger and the caller's type code to the
     * listener.
     */
    private void showMobileCodeList(int code) {

        ConfPaxOpenListViewHolderListener listener = (ConfPaxOpenListViewHolderListener) adapter.getOnListItemClickListener();
        if (listener != null)
            listener.onMobileCodeClicked(getAdapterPosition(), paxList, code);
    }

    /**
     * Marks the passenger as selected, ticks its checkbox and refreshes the button color
     */
    private void tickSelected() {
        paxList.setSelected(true);
        selectedItemBox.setChecked(true);

        ConfPaxOpenListViewHolderListener listener = (ConfPaxOpenListViewHolderListener) adapter.getOnListItemClickListener();

        if (listener != null) {
            listener.setButtonColor();
        }
    }

    /**
     * Marks the passenger as not selected, unticks its checkbox and refreshes the button color
     */
    private void untickSelected() {
        paxList.setSelected(false);
        selectedItemBox.setChecked(false);

        ConfPaxOpenListViewHolderListener listener = (ConfPaxOpenListViewHolderListener) adapter.getOnListItemClickListener();

        if (listener != null) {
            listener.setButtonColor();
        }
    }

    /**
     * Sends the typed frequent-flyer text and the passenger index (adapter position minus
     * getFlightSize()) to the listener, which this handler uses without checking for null.
     */
    @OnClick(2131430083)
    public void addffpBtnClick() {
        ConfPaxOpenListViewHolderListener listener = (ConfPaxOpenListViewHolderListener) adapter.getOnListItemClickListener();
        flightSize = listener.getFlightSize();
        listener.addffpBtnClicked(getAdapterPosition() - flightSize, openffpId.getText().toString());
    }

    /**
     * Ticking the all-passengers box sets that flag, ticks the alone box and clears individual
     * disclosure; for a primary passenger it also unticks apply-to-all, and then allPaxContact
     * runs. Unticking clears the flag and, for a primary passenger, unticks alone and sets
     * disclosure; then eachPaxUncheck runs.
     */
    @OnClick(R.id.chkboxAllPax)
    public void allPaxEmerContact() {
        if (chkboxAllPax.isChecked()) {
            paxList.setAllPaxDisclosedEmergencyContact(true);
            if (paxList.getPrimaryPassenger() != null && paxList.getIsPrimaryPassenger()) {
                emerDetRL.setVisibility(View.GONE);
                chkboxAlone.setChecked(true);
                chkboxApply.setChecked(false);
                paxList.setDisclosedEmergencyContact(false);
            } else {
                chkboxAlone.setChecked(true);
                emerDetRL.setVisibility(View.GONE);
                paxList.setDisclosedEmergencyContact(false);
            }
            ConfPaxOpenListViewHolderListener listener = (ConfPaxOpenListViewHolderListener) adapter.getOnListItemClickListener();
            if (listener != null) {
                listener.allPaxContact(getAdapterPosition(), paxList);
            }
        } else {
            paxList.setAllPaxDisclosedEmergencyContact(false);
            if (paxList.getPrimaryPassenger() != null && paxList.getIsPrimaryPassenger()) {
                if (chkboxAlone.isChecked()) {
                    chkboxAlone.setChecked(false);
                    emerDetRL.setVisibility(View.GONE);
                    paxList.setDisclosedEmergencyContact(true);
                } else if (!chkboxAlone.isChecked()) {
                    emerDetRL.setVisibility(View.GONE);
                    paxList.setDisclosedEmergencyContact(true);
                }
            }
            ConfPaxOpenListViewHolderListener listener = (ConfPaxOpenListViewHolderListener) adapter.getOnListItemClickListener();
            if (listener != null) {
                listener.eachPaxUncheck(paxList);
            }
        }
        // Infants are reset after either branch: they disclose a contact and never carry the
        // all-passengers flag, whatever the box shows.
        if (paxList.getPassengerType() == INFANT) {
            paxList.setDisclosedEmergencyContact(true);
            paxList.setAllPaxDisclosedEmergencyContact(false);
        }
    }

    /**
     * Forwards the apply box's state as it is after the click, with the raw adapter position.
     */
    @OnClick(2131427903)
    public void applyToAll() {

        ConfPaxOpenListViewHolderListener listener = (ConfPaxOpenListViewHolderListener) adapter.getOnListItemClickListener();
        if (listener != null) {
            listener.applyToAllPax(getAdapterPosition(), paxList, chkboxApply.isChecked());
        }
    }


    /**
     * Errors are shown on bind only while the static OlciSelectPaxActivity.isFromActivity flag is
     * set.
     */
    public void checking() {
        if (OlciSelectPaxActivity.isFromActivity) {
            showErrors();
        }
    }

    /**
     * Selects the passenger in the listener first, then requests the boarding intent by the
     * reservation passenger id.
     */
    @OnClick(R.id.btn_view_pass)
    public void clickCheckViewPassBtn() {
        ConfPaxOpenListViewHolderListener listener = (ConfPaxOpenListViewHolderListener) adapter.getOnListItemClickListener();
        if (listener != null) {
            listener.onListItemClicked(paxList, getAdapterPosition());
            listener.callBoardingIntent(paxList.getResPaxId());
        }
    }

    /**
     * Asks the listener to toggle the details layout for the passenger index, which is the adapter
     * position minus getFlightSize().
     */
    @OnClick(2131428980)
    public void clickDetailsBtn() {
        ConfPaxOpenListViewHolderListener listener = (ConfPaxOpenListViewHolderListener) adapter.getOnListItemClickListener();
        if (listener != null) {
            flightSize = listener.getFlightSize();
            listener.onPassengerListLayoutToggleClicked(getAdapterPosition() - flightSize);
        }
    }

    /**
     * Ticking alone clears both disclosure flags and calls eachPaxContact. Unticking for a primary
     * passenger with the all box ticked first unticks that box; because the box is now unticked,
     * the next check also runs, so the model ends with both disclosure and the all-passengers flag
     * true. A non-primary passenger gets disclosure set and eachPaxUncheck called; a null primary
     * flag does neither.
     */
    @OnClick(R.id.chkboxAlone)
    public void eachPaxEmerContact() {
        if (chkboxAlone.isChecked()) {
            emerDetRL.setVisibility(View.GONE);
            paxList.setDisclosedEmergencyContact(false);
            paxList.setAllPaxDisclosedEmergencyContact(false);
            ConfPaxOpenListViewHolderListener listener = (ConfPaxOpenListViewHolderListener) adapter.getOnListItemClickListener();
            if (listener != null) {
                listener.eachPaxContact(paxList);
            }
        } else {
            if (paxList.getPrimaryPassenger() != null && paxList.getPrimaryPassenger() && chkboxAllPax.isChecked()) {
                emerDetRL.setVisibility(View.GONE);
                chkboxAlone.setChecked(false);
                chkboxAllPax.setChecked(false);
                paxList.setDisclosedEmergencyContact(false);
                paxList.setAllPaxDisclosedEmergencyContact(true);
            }

            if (paxList.getPrimaryPassenger() != null && paxList.getPrimaryPassenger() && (!chkboxAllPax.isChecked())) {
                chkboxAlone.setChecked(false);
                emerDetRL.setVisibility(View.GONE);
                paxList.setDisclosedEmergencyContact(true);
                paxList.setAllPaxDisclosedEmergencyContact(true);
            } else if (paxList.getPrimaryPassenger() != null && !paxList.getPrimaryPassenger()) {
                emerDetRL.setVisibility(View.GONE);
                paxList.setDisclosedEmergencyContact(true);
                ConfPaxOpenListViewHolderListener listener = (ConfPaxOpenListViewHolderListener) adapter.getOnListItemClickListener();
                if (listener != null) {
                    listener.eachPaxUncheck(paxList);
                }
            }
        }
        // Infants end with both disclosure flags false, whatever state the box is in.
        if (paxList.getPassengerType() == INFANT) {
            paxList.setDisclosedEmergencyContact(false);
            paxList.setAllPaxDisclosedEmergencyContact(false);
        }
    }

    /**
     * Hands bpMsg to the base class as the view for status messages.
     */
    @Override
    public TextView getStatusMessageView() {
        return bpMsg;
    }

    /**
     * The four colored strips that the base class tints in setStatusColors.
     */
    @Override
    public View[] getViewsForStatusColor() {
        return new View[]{listColor, expandColor, bplistcolor , listColor_checkout};
    }

    /**
     * Whole-row taps pass the raw adapter position, without the flight offset that checkSelection
     * subtracts.
     */
    @Override
    public void onClick(View view) {
        OnListItemClickListener listener = adapter.getOnListItemClickListener();
        if (listener != null) {
            listener.onListItemClicked(paxList, getAdapterPosition());
        }
    }


    /**
     * Tapping the country code field forwards a fixed type code through showMobileCodeList.
     */
    @OnClick(R.id.mobileCodeET)
    public void onMobileCodeClicked() {
        showMobileCodeList(4);
    }


    /**
     * The same toggle as clickDetailsBtn, bound to another view; the listener is used here without
     * a null check.
     */
    @OnClick(2131428982)
    public void onPassengerListLayoutToggleClicked() {
        ConfPaxOpenListViewHolderListener listener = (ConfPaxOpenListViewHolderListener) adapter.getOnListItemClickListener();
        flightSize = listener.getFlightSize();
        listener.onPassengerListLayoutToggleClicked(getAdapterPosition() - flightSize);
    }

    /**
     * Unlike the other toggles, this passes the raw adapter position with no flight offset.
     */
    @OnClick(R.id.checkinMemberffp)
    public void openMembership() {
        ConfPaxOpenListViewHolderListener listener = (ConfPaxOpenListViewHolderListener) adapter.getOnListItemClickListener();
        if (listener != null) {
            listener.onPassengerListLayoutToggleClicked(getAdapterPosition());
        }
    }

    /**
     * Stores the item and rebuilds the row in order. setViews loads the contact fields before
     * checking runs, so showErrors validates the number just loaded; the pager and the expand
     * state come last.
     */
    @Override
    public void render(Object item) {
        paxList = (OlciPaxList) item;

        setCms();
        setVectorDrawables();
        setViews();
        checking();
        setViewPager();
        setExpandViews();
    }


    /**
     * A tap on the row's selection control toggles the passenger through checkSelection.
     */
    @OnClick(2131430210)
    public void selectionToggle() {
        checkSelection();
    }

    /**
     * Must be called before render or any click, because every listener lookup dereferences
     * adapter.
     */
    @Override
    public void setAdapter(BaseAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void setListeners() {
    }

    /**
     * Creates a new pager adapter on every bind from the response, titles and passenger;
     * setupWithViewPager then rebuilds the tabs from the adapter's pages, and setTabHeader
     * decorates them next.
     */
    public void setOlciAdapter(List<String> flightTitles, OlciCheckinResponse checkinResponse) {
        olciPagerAdapter = new OlciPagerAdapter(checkinResponse, flightTitles, context, paxList);
        detailsVP.setAdapter(olciPagerAdapter);
        detailsVP.setOffscreenPageLimit(PAGER_OFFSCREEN_LIMIT);
        detailsTL.setupWithViewPager(detailsVP);
        DisplayUtils.setTabFont(context, detailsTL);
        detailsLL.setVisibility(View.VISIBLE);
    }

    /**
     * Replaces each tab's view with an inflated layout that holds the flight title, a number badge
     * and a checked icon. Statuses are matched upper-cased: CHECKEDIN, BOARDED, TRANSITBOARDED and
     * TRANSITCHECKEDIN show the checked icon, and every other value, including unknown ones, shows
     * the number. Tabs without a status keep the layout's default icon visibility.
     */
    public void setTabHeader(List<String> checkInStatuses, List<String> flights) {

        for (int i = 0; i < detailsTL.getTabCount(); i++) {

            LinearLayout tab = (LinearLayout) LayoutInflater.from(context).inflate(R.layout.layout_olci_tab, null);
            TextView tab_title = (TextView) tab.findViewById(R.id.tab_title);
            TextView icon_notcheckedin = (TextView) tab.findViewById(R.id.icon_notcheckedin);
            ImageView icon_checkedin = (ImageView) tab.findViewById(R.id.icon_checkedin);
            // flights must hold at least getTabCount() entries, or get(i) throws.
            tab_title.setText(flights.get(i));
            // Badge numbers are one-based, so the first tab shows 1.
            icon_notcheckedin.setText(String.format("%s", i + 1));
            // Icons are only updated when a status exists for this tab
            if (checkInStatuses != null && checkInStatuses.size() > i && checkInStatuses.get(i) != null) {
                // Upper-casing makes the match case-insensitive; for example "checkedIn" becomes
                // "CHECKEDIN" and shows the checked icon.
                String checkinStatus = checkInStatuses.get(i).toUpperCase();
                switch (checkinStatus) {
                    case "NOTCHECKEDIN":
                        icon_notcheckedin.setVisibility(View.VISIBLE);
                        icon_checkedin.setVisibility(View.GONE);
                        break;

                    case "CHECKEDINOPEN":
                        icon_notcheckedin.setVisibility(View.VISIBLE);
                        icon_checkedin.setVisibility(View.GONE);
                        break;

                    case "CHECKEDIN":
                        icon_notcheckedin.setVisibility(View.GONE);
                        icon_checkedin.setVisibility(View.VISIBLE);
                        break;
                    case "OFFLOAD":
                        icon_notcheckedin.setVisibility(View.VISIBLE);
                        icon_checkedin.setVisibility(View.GONE);
                        break;

                    case "BOARDED":
                        icon_notcheckedin.setVisibility(View.GONE);
                        icon_checkedin.setVisibility(View.VISIBLE);
                        break;

                    case "TRANSITBOARDED":
                        icon_notcheckedin.setVisibility(View.GONE);
                        icon_checkedin.setVisibility(View.VISIBLE);
                        break;
                    case "TRANSITCHECKEDIN":
                        icon_notcheckedin.setVisibility(View.GONE);
                        icon_checkedin.setVisibility(View.VISIBLE);
                        break;
                    case "STANDBY":
                        icon_notcheckedin.setVisibility(View.VISIBLE);
                        icon_checkedin.setVisibility(View.GONE);
                        break;

                    default:
                        icon_notcheckedin.setVisibility(View.VISIBLE);
                        icon_checkedin.setVisibility(View.GONE);
                        break;

                }
            }
            // getTabAt(i) stays in range because i stays below getTabCount().
            detailsTL.getTabAt(i).setCustomView(tab);

        }
    }

    /**
     * Builds an OlciDetailsPagerAdapter from the response's flight legs only when the response has
     * flights, and keeps it in pagerAdapter. The context must be an OlciConfirmationActivity,
     * because the fragment manager is obtained by casting to it.
     */
    public void setUpViewPager(int position) {
        ConfPaxOpenListViewHolderListener mListener = (ConfPaxOpenListViewHolderListener) adapter.getOnListItemClickListener();
        if(mListener != null){
            OlciCheckinResponse checkinResp = mListener.getCheckinResp();
            if(checkinResp != null && !CollectionUtil.isNullOrEmpty(checkinResp.getFlights())) {
                List<OlciCheckInLeg> olciLegs = getFlightLegs(checkinResp.getFlights());
                FragmentManager fm = ((OlciConfirmationActivity) context).getSupportFragmentManager();
                pagerAdapter = new OlciDetailsPagerAdapter(fm, olciLegs);
                mListener.onListItemClicked(paxList, getAdapterPosition());
            }
        }

    }


    /**
     * Forwards only page selections, by index, to setUpTabs; the scroll callbacks do nothing.
     */
    private ViewPager.OnPageChangeListener getOnPageChangeListener() {
        return new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int i) {
                setUpTabs(i);
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        };
    }

    private void setUpTabs(int i) {
    }

    /**
     * Sets backgrounds from drawable resources on each bind; each checkbox gets its own state
     * drawable from getCheckBoxBg, and the code field shows a down arrow on its right.
     */
    @Override
    public void setVectorDrawables() {
        profileImageTV.setBackground(getDrawableOfRes(R.drawable.svg_blue_oval));
        chkboxAlone.setBackground(getCheckBoxBg());
        chkboxAllPax.setBackground(getCheckBoxBg());
        chkboxApply.setBackground(getCheckBoxBg());
        selectedItemBox.setBackground(getCheckBoxBg());
        mobileCodeET.setCompoundDrawablesWithIntrinsicBounds(null, null, getDrawableOfRes(R.drawable.svg_arrow_down_black), null);
        underline.setBackground(getDrawableOfRes(R.drawable.svg_tab_underline));
    }

    /**
     * Contract that the adapter's click listener must fulfil, since every handler in this holder
     * casts to it. The positions it receives differ by call: some are raw adapter positions,
     * others have getFlightSize() or one subtracted.
     */
    public interface ConfPaxOpenListViewHolderListener extends OnListItemClickListener {
        void addffpBtnClicked(int position, String value);

        void allPaxContact(int position, OlciPaxList paxList);

        void applyToAllPax(int position, OlciPaxList paxList, boolean value);

        void callBoardingIntent(long paxId);

        void eachPaxContact(OlciPaxList paxList);

        void eachPaxUncheck(OlciPaxList paxList);

        boolean isMultiplePax();

        boolean sameDataComparison();

        void onMobileCodeClicked(int position, OlciPaxList paxList, int type);

        boolean isPreLollipop();

        void onPassengerListLayoutToggleClicked(int position);

        void setButtonColor();

        int headingSize();

        OlciCheckinResponse getCheckinResp();

        /**
         * Subtracted from adapter positions in several handlers to form passenger indexes.
         */
        int getFlightSize();

        int getLegCount();

        /**
         * Called from checkSelection: selectParent with an infant's travelling-with id and
         * selectInfant with an adult's reservation passenger id, each with the new selected flag.
         */
        void selectParent(long paxId , boolean isSelected);
        void selectInfant(long paxId , boolean isSelected);

        /**
         * A null result makes setCheckViews stop before any status handling.
         */
        Pax getRestrictionValues(OlciPaxList paxList);

        /**
         * A non-empty result drives setStatusColors in setCheckViews.
         */
        List<String> getListOfCheckInStatusForPax(OlciPaxList paxList);
    }
}
