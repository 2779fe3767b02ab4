/*
 * Binds one passenger row of the online check-in passenger list and handles taps on it. render
 * takes an OlciPaxList item and runs fixed steps: resource labels, section visibility from the
 * check-in status and restrictions the host returns, emergency-contact fields, a per-flight tab
 * pager, FFP cursor placement and error display. Nearly every call goes out through the adapter's
 * click listener cast to OlciPaxListViewHolderListener, so setAdapter must run before render or
 * any tap. Text watchers wired once in the constructor write edits into whichever paxItem was
 * rendered last. Checkbox, selection and FFP handlers change paxItem flags that the next render
 * reads back, and selectedPaxJourneyId and selectPaxPosition are static, so every row shares them.
 */
package com.alviren.booking.ui.olci.olciselectpax.viewholder;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.Typeface;
import android.graphics.drawable.StateListDrawable;
import android.text.Editable;
import android.text.SpannableString;
import android.text.TextWatcher;
import android.text.style.ForegroundColorSpan;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindString;
import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alviren.booking.R;
import com.alviren.booking.api.models.OlciCheckInFlight;
import com.alviren.booking.api.models.OlciCheckInLeg;
import com.alviren.booking.api.models.OlciPaxList;
import com.alviren.booking.api.models.Pax;
import com.alviren.booking.api.models.PaxRestrictions;
import com.alviren.booking.api.responses.OlciCheckinResponse;
import com.alviren.booking.preferences.AlviRenPreferenceManager;
import com.alviren.booking.ui.adapters.BaseAdapter;
import com.alviren.booking.ui.adapters.TabsPagerAdapter;
import com.alviren.booking.ui.common.model.ScrollInfo;
import com.alviren.booking.ui.listeners.OnListItemClickListener;
import com.alviren.booking.ui.listeners.VectorDrawableInterface;
import com.alviren.booking.ui.olci.CheckInStatus;
import com.alviren.booking.ui.olci.base.view.OLCIBaseViewHolder;
import com.alviren.booking.ui.olci.olciselectpax.adapter.OlciDetailsListAdapter;
import com.alviren.booking.ui.olci.olciselectpax.interfaces.OlciItemListener;
import com.alviren.booking.ui.olci.olciselectpax.view.OlciSelectPaxActivity;
import com.alviren.booking.ui.selectextras.landing.adapters.OlciPagerAdapter;
import com.alviren.booking.utils.AnimUtils;
import com.alviren.booking.utils.CustomViewPager;
import com.alviren.booking.utils.DisplayUtils;
import com.alviren.booking.utils.Logger;
import com.alviren.booking.utils.StringUtils;
import com.alviren.booking.utils.Utils;
import com.alviren.booking.utils.ValidationUtils;
import com.alviren.booking.utils.ViewUtils;
import com.alviren.booking.utils.collection.CollectionUtil;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.textfield.TextInputLayout;

import java.util.List;

import org.apache.commons.lang3.text.WordUtils;

/**
 * Implements View.OnClickListener because the constructor registers the holder itself for taps on
 * the whole row, and VectorDrawableInterface so setVectorDrawables can give the icon, underline
 * and checkboxes their vector backgrounds.
 */
public class OlciPaxListViewHolder extends OLCIBaseViewHolder implements View.OnClickListener, VectorDrawableInterface {
    @BindView(R.id.checkinMemberName)
    TextView checkinMemberName;

    @BindView(R.id.checkinMemberffp)
    TextView checkinMemberffp;

    @BindView(R.id.profileImageTV)
    TextView profileImageTV;

    @BindView(R.id.expandItem)
    View expandItem;

    @BindView(R.id.expandColor)
    RelativeLayout expandColor;

    @BindView(R.id.boardingRL)
    LinearLayout boardingRL;

    @BindView(R.id.star_logo)
    ImageView star_logo;

    @BindView(R.id.checkboxRL)
    LinearLayout checkboxRL;

    @BindView(R.id.checkinDetailRL)
    LinearLayout checkinDetailRL;

    @BindView(R.id.btn_view_pass)
    Button viewPassBtn;

    @BindView(R.id.btn_cancel_check_in)
    Button cancelCheckInBtn;

    @BindView(R.id.listColor)
    RelativeLayout listColor;

    @BindView(R.id.listColor_checkout)
    RelativeLayout listColor_checkout;

    @BindView(R.id.bpMsg)
    TextView bpMsg;

    @BindView(R.id.bplistcolor)
    RelativeLayout bplistcolor;

    @BindView(R.id.selectedItemBox)
    CheckBox selectedItemBox;

    @BindView(R.id.expansionRL)
    RelativeLayout expansionRL;

    @BindView(R.id.underline)
    View underline;

    @BindView(R.id.imgDown)
    TextView imgDown;

    @BindView(R.id.imgBoardingDown)
    TextView imgBoardingDown;

    @BindView(R.id.mainContent)
    RelativeLayout mainContent;

    @BindView(R.id.emergency)
    View emergency;

    @BindView(R.id.emerDetRL)
    RelativeLayout emerDetRL;

    @BindView(R.id.emer_title)
    TextView emer_title;

    @BindView(R.id.emer_subtitle)
    TextView emer_subtitle;

    @BindView(R.id.emer_chkalone)
    TextView emer_chkalone;

    @BindView(R.id.emer_allpax)
    TextView emer_allpax;

    @BindView(R.id.emer_apply)
    TextView emer_apply;

    @BindView(R.id.applyToAll)
    LinearLayout applyToAll;

    @BindView(R.id.contactName)
    EditText contactName;

    @BindView(R.id.contactEmail)
    EditText contactEmail;

    @BindView(R.id.contactNameLayout)
    TextInputLayout contactNameLayout;

    @BindView(R.id.contactEmailLayout)
    TextInputLayout contactEmailLayout;

    @BindView(R.id.emailView)
    View emailView;

    @BindView(R.id.conctactNameView)
    View conctactNameView;

    @BindView(R.id.phoneView)
    View phoneView;

    @BindView(R.id.openffpId)
    EditText openffpId;

    @BindView(R.id.rlffp)
    RelativeLayout rlffp;


    @BindView(R.id.ffpView)
    View ffpView;

    @BindView(R.id.openffpTextTitle)
    TextView openffpText;

    @BindView(R.id.saveFfpBtn)
    TextView saveFfpBtn;

    @BindView(R.id.addFFPLL)
    LinearLayout addFFPLL;

    @BindView(R.id.detailsTL)
    TabLayout detailsTL;

    @BindView(R.id.mobileTextInputLayout)
    TextInputLayout mobileTextInputLayout;

    @BindView(R.id.mobileNumberET)
    EditText mobileNumberET;

    @BindView(R.id.mobileCodeTextInputLayout)
    TextInputLayout mobileCodeTextInputLayout;

    @BindView(R.id.mobileCodeET)
    EditText mobileCodeET;

    @BindView(R.id.chkboxAlone)
    CheckBox chkboxAlone;

    @BindView(R.id.chkboxAllPax)
    CheckBox chkboxAllPax;

    @BindView(R.id.chkboxApply)
    CheckBox chkboxApply;

    @BindView(R.id.infoCheckboxPrimaryPax)
    RelativeLayout infoCheckboxPrimaryPax;

    @BindView(R.id.btnAddFFP)
    Button btnAddFFP;

    @BindView(R.id.saveBtn)
    Button saveBtn;

    @BindView(R.id.cancelBtn)
    Button cancelBtn;

    @BindView(R.id.contactnameErrorTV)
    TextView contactnameErrorTV;

    @BindView(R.id.emailErrorTV)
    TextView emailErrorTV;

    @BindView(R.id.codeErrorTV)
    TextView codeErrorTV;

    @BindView(R.id.pwdconfErrorTV)
    TextView pwdconfErrorTV;

    /**
     * Holds one page per flight; setOlciAdapter gives it a new OlciPagerAdapter on every render
     * and links it to detailsTL.
     */
    @BindView(R.id.detailsVP)
    CustomViewPager detailsVP;

    /**
     * code, number, relation and name are used both as labels and as keys: the text watchers pass
     * them to setValue, which compares them to choose which emergency-contact field gets the
     * edited text.
     */
    @BindString(R.string.code)
    String code;

    @BindString(R.string.number)
    String number;

    @BindString(R.string.relation)
    String relation;

    @BindString(R.string.name)
    String name;

    /**
     * adult, child and infant are the labels getTypeName returns for passenger types 1, 6 and 5;
     * they appear in grey under the name.
     */
    @BindString(R.string.checkin_adult)
    String adult;

    @BindString(R.string.checkin_child)
    String child;

    @BindString(R.string.checkin_infant)
    String infant;

    @BindString(R.string.notapplicable)
    String notapplicable;

    @BindView(R.id.detailsLL)
    LinearLayout detailsLL;


    /**
     * Static, so it is shared by every row; setUpViewPager overwrites it on each render, and after
     * a full list bind it holds the journey id of the row bound last.
     */
    public static String selectedPaxJourneyId;


    /**
     * Starts at 3 but setUpViewPager replaces it with the number of legs in checkResp on every
     * render; lastLegCount gets the same value.
     */
    int legCount = 3;
    int lastLegCount = 0;
    private final OlciItemListener olciContext;
    private BaseAdapter adapter;
    private OlciCheckinResponse checkResp;
    private OlciPaxList paxItem;
    /**
     * Set by setCheckViews from listener.getRestrictionValues; it is reassigned only when the
     * listener exists, and otherwise keeps the value from the previous bind. setViews and
     * setViewVisibility read it.
     */
    Pax restrictionValues;
    /**
     * Passed to setOffscreenPageLimit so the pager keeps up to six pages on each side of the
     * current one alive instead of recreating them.
     */
    private static final int PAGER_OFFSCREEN_LIMIT = 6;
    /**
     * Static passenger index (adapter position minus the flight count), written on each layout
     * toggle and shared by all rows.
     */
    public static int selectPaxPosition = 0;
    private OlciPagerAdapter olciPagerAdapter;

    /**
     * Order matters here: the views must be bound before setTextChangeListener and
     * setActionListeners attach listeners to them, and context is taken from the item view, which
     * the permission checks and inflation use later.
     */
    public OlciPaxListViewHolder(View itemView, OlciItemListener olciContext) {
        super(itemView);
        itemView.setOnClickListener(this);
        // Binds the annotated views and @OnClick handlers under rootView, the root held by the
        // base holder.
        ButterKnife.bind(this, rootView);
        context = itemView.getContext();
        this.olciContext = olciContext;
        setTextChangeListener();
        setActionListeners();
    }

    /**
     * Contract the host implements. Each handler casts adapter.getOnListItemClickListener() to
     * this type and uses it both to report actions and to read check-in data such as restrictions,
     * statuses and the check-in response.
     */
    public interface OlciPaxListViewHolderListener extends OnListItemClickListener {
        void selectParent(long travelsWithPassengerId, boolean isChecked);

        void selectInfant(long resPaxId, boolean isChecked);

        void onCheckBoxselectionChanged();

        void onPassengerListLayoutToggleClicked(int position);

        /**
         * setCheckViews uses this result to colour the status strips; an empty or null list leaves
         * the colours as they are.
         */
        List<String> getListOfCheckInStatusForPax(OlciPaxList item);

        /**
         * Read by showEmergencyData; a false result clears the primary passenger's apply-to-all
         * flag.
         */
        boolean sameDataComparison();

        void applyToAllPax(int index, OlciPaxList paxList, boolean state);

        void allPaxContact(int adapterPosition, OlciPaxList paxList);

        void eachPaxContact(OlciPaxList paxList);

        void eachPaxUncheck(OlciPaxList paxList);

        OlciCheckinResponse getCheckinResp();

        Pax getRestrictionValues(OlciPaxList paxList);

        boolean isBoardingPassIssued(long id);

        void callBoardingIntent(long id);

        void onCancelCheckIn(OlciPaxList paxList);

        void addffpBtnClicked(int adapterPosition, String ffpNumber, OlciPaxList paxList);

        void requestFocusToView(View view);

        int getLegCount();

        void onMobileCodeClicked(int adapterPosition, OlciPaxList paxList, int mobileCodeId);

        void changeButtonColorFn();

        boolean isMultiplePax();

        /**
         * Number of flight rows above the passengers; the toggle handlers subtract it from the
         * adapter position to get the passenger index.
         */
        int getFlightSize();

        boolean isPreLollipop();
    }

    /**
     * Flips paxItem.selected and the checkbox together, then tells the host. Rows of type 5 also
     * report their travels-with id through selectParent so the linked passenger can follow, and
     * rows of type 1 report their resPaxId through selectInfant. The item positions sent here are
     * the adapter position minus one.
     */
    private void checkSelection() {
        final OlciPaxListViewHolderListener listener = (OlciPaxListViewHolderListener) adapter.getOnListItemClickListener();
        if (!paxItem.isSelected()) {
            tickSelected();
        } else {
            untickSelected();
        }
        // Example: when a type 5 row is ticked, selectParent receives its travelsWithPassengerId
        // with true, after onListItemClicked has reported the row.
        if (paxItem.getPassengerType() == 5) {
            if (listener != null) {
                listener.onListItemClicked(paxItem, getAdapterPosition() - 1);
                listener.selectParent(paxItem.getTravelsWithPassengerId(), paxItem.isSelected());
            }

        }
        if (paxItem.getPassengerType() == 1) {
            if (listener != null) {
                listener.onListItemClicked(paxItem, getAdapterPosition() - 1);
                listener.selectInfant(paxItem.getResPaxId(), paxItem.isSelected());
            }
        }
        if (listener != null) {
            listener.onListItemClicked(paxItem, getAdapterPosition() - 1);
        }
        // Runs after all per-item notifications so the host sees the final selection state when it
        // recounts.
        listener.onCheckBoxselectionChanged();
    }

    /**
     * Hides the keyboard through the view's window token. Any exception is logged and the caller
     * goes on.
     */
    private void dismissSoftKeyboard(View viewToFreeze) {
        if (viewToFreeze != null) {
            try {
                InputMethodManager inputMethodManager =
                        (InputMethodManager) viewToFreeze.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                if (inputMethodManager != null) {
                    inputMethodManager.hideSoftInputFromWindow(viewToFreeze.getWindowToken(), 0);
                }
            } catch (Exception e) {
                Logger.e(e.getMessage());
            }
        }
    }

    /**
     * The adapter records the layout position where "add FFP" was tapped, and -1 means none. Only
     * the matching row acts on it, and only when the FFP field is visible and enabled.
     */
    private void setFFPCursor() {
        try {
            if ((adapter instanceof OlciDetailsListAdapter) && ((OlciDetailsListAdapter) adapter).getClickedFFPPosition() > -1) {
                if (((OlciDetailsListAdapter) adapter).getClickedFFPPosition() == getLayoutPosition()) {
                    // The marker is reset to -1 before the work is posted, so later binds of this
                    // or other rows do not grab focus again.
                    if (openffpId != null && openffpId.getVisibility() == View.VISIBLE && openffpId.isEnabled()) {
                        ((OlciDetailsListAdapter) adapter).clickedFFPPosition(-1);
                        // Posted to the item view's queue so focus, keyboard and the saveBtn
                        // bottom are taken after the current bind returns, and the adapter scrolls
                        // mainContent to show the field.
                        itemView.post(() -> {
                            openffpId.requestFocus();
                            // The cursor goes to the end of the text, for example position 3 for
                            // "123", or 0 when the field is empty.
                            openffpId.setSelection(StringUtils.isNullOrEmpty(openffpId.getText()) ? 0 : openffpId.getText().length());

                            showSoftKeyboard(openffpId);

                            int viewBottom;
                            // Without saveBtn a fixed 40dp dimension is used as the bottom offset
                            // for the scroll.
                            if (saveBtn == null) {
                                viewBottom = Utils.getDimensionPixelSize(R.dimen.fourty_dp);
                            } else {
                                viewBottom = saveBtn.getBottom();
                            }

                            ((OlciDetailsListAdapter) adapter).scrollToView(getBindingAdapterPosition(), mainContent, viewBottom);
                        });
                    }
                }
            }
        } catch (Exception e) {
            Logger.e(e.getMessage());
        }
    }

    /**
     * Walks flights, then legs, then pax in the host's check-in response and returns the text for
     * the message key of the first pax that matches this row. A match needs the same resPaxId, a
     * restriction that disallows the boarding pass and a non-blank message key. Null legs, flights
     * and empty lists are skipped; with no match or no response the result is null.
     */
    private String getBpMessageForHayya() {

        final OlciPaxListViewHolderListener listener =
                (OlciPaxListViewHolderListener) adapter.getOnListItemClickListener();

        OlciCheckinResponse checkinResponse = listener != null ? listener.getCheckinResp() : null;

        if (checkinResponse == null || CollectionUtil.isNullOrEmpty(checkinResponse.getFlights())) {
            return null;
        }

        for (OlciCheckInFlight flight : checkinResponse.getFlights()) {
            if (flight == null || CollectionUtil.isNullOrEmpty(flight.getLegs())) {
                continue;
            }
            for (OlciCheckInLeg leg : flight.getLegs()) {
                if (leg == null || CollectionUtil.isNullOrEmpty(leg.getPax())) {
                    continue;
                }
                for (Pax pax : leg.getPax()) {
                    final PaxRestrictions paxRestrictions = pax.getPaxRestrictions();

                    // Ids are compared through toString ignoring case, so 1234 on both sides
                    // matches whatever numeric type each side uses.
                    if (this.paxItem != null && this.paxItem.getResPaxId() != null &&
                            pax.getResPaxId() != null &&
                            this.paxItem.getResPaxId().toString().equalsIgnoreCase(pax.getResPaxId().toString())
                            && paxRestrictions != null
                            && !paxRestrictions.isAllowedBoardingPass()
                                && paxRestrictions.getBpMsgKey() != null &&
                            !StringUtils.isNullOrEmptyWhileTrim(paxRestrictions.getBpMsgKey())) {
                        return ViewUtils.getOlciExceptionValue(paxRestrictions.getBpMsgKey());
                    }
                }
            }
        }
        return null;
    }

    private SpannableString getDisplayName(String savedType) {
        try {
            String firstName =
                    this.paxItem != null && !StringUtils.isNullOrEmpty(this.paxItem.getFirstName()) ? this.paxItem.getFirstName().toLowerCase() : "";
            // Lowercasing first and then capitalizing each word gives "Anna" for "ANNA" and "Mary
            // Ann" for "MARY ANN".
            firstName = WordUtils.capitalize(firstName);
            String lastName =
                    this.paxItem != null && !StringUtils.isNullOrEmpty(this.paxItem.getLastName()) ? this.paxItem.getLastName().toLowerCase() : "";

            lastName = WordUtils.capitalize(lastName);

            StringBuilder name = new StringBuilder();
            if (firstName != null) {
                name.append(firstName).append(" ");
            }
            if (lastName != null) {
                name.append(lastName);
            }
            // The grey span begins where the name ends. Example: "Anna" and "Lee" give "Anna Lee"
            // (8 chars), and adding "\nAdult" greys indices 8 to 14; a null type leaves a
            // zero-length span. Any exception makes the method return null.
            int savedTypeStartIndex = name.length();
            if (savedType != null) {
                name.append("\n").append(savedType);
            }
            SpannableString savedTypeString = new SpannableString(name.toString());
            savedTypeString.setSpan(new ForegroundColorSpan(getColorOfRes(R.color.grey)), savedTypeStartIndex, savedTypeString.length(), 0);
            return savedTypeString;

        } catch (Exception e) {
            return null;
        }
    }

    private void showErrors() {
        final OlciPaxListViewHolderListener listener =
                (OlciPaxListViewHolderListener) adapter.getOnListItemClickListener();
        // Errors only concern selected rows; for an unselected row the name error is cleared and
        // the phone error is left as it is.
        if (paxItem.isSelected()) {
            // Checked only when the passenger chose to give an emergency contact and a contact
            // object exists.
            if (Boolean.TRUE.equals(paxItem.getDisclosedEmergencyContact()) && paxItem.getEmergencyContact() != null) {
                contactnameErrorTV.setVisibility(
                        paxItem.getEmergencyContact().getContactName() != null && !paxItem.getEmergencyContact().getContactName().equalsIgnoreCase("") ? View.GONE : View.VISIBLE);
                conctactNameView.setBackgroundColor(getColorOfRes(paxItem.getEmergencyContact().getContactName() != null
                        && !paxItem.getEmergencyContact().getContactName().equalsIgnoreCase("") ? R.color.grey_with_opacity_22 : R.color.vermillion));
                // Focus moves to the name field only when the row is expanded and the name error
                // is showing.
                if (listener != null && paxItem.isExpand() && contactnameErrorTV.getVisibility() == View.VISIBLE) {
                    listener.requestFocusToView(contactName);
                }

                // The phone check runs even when the name failed, so when both are wrong the
                // mobile number field gets the last focus request.
                if (!handleValidation(paxItem.getEmergencyContact().getCountryCode(), paxItem.getEmergencyContact().getContactNumber(), pwdconfErrorTV, phoneView)) {
                    if (listener != null && paxItem.isExpand()) {
                        listener.requestFocusToView(mobileNumberET);
                    }
                }

            }
        } else {
            clearNameError();
        }
    }

    /**
     * Has three outcomes. A blank code or number is an error and returns false. If either value is
     * on file or masked, both must be, or it is an error that returns false. Otherwise a library
     * phone check that fails only shows a warning and still returns true. Example: "+971" with
     * "50****12" returns false, because only the number is masked.
     */
    private boolean handleValidation(CharSequence code, CharSequence number, TextView txtError, final View phoneView) {
        boolean isValid = true;
        if (StringUtils.isNullOrEmptyWhileTrim(code) || StringUtils.isNullOrEmptyWhileTrim(number)) {
            ViewUtils.setViewStateError(txtError, phoneView);
            txtError.setText(getResourceValueOf("PaxD_error_phone"));
            isValid = false;
        } else {
            if (isOnFileOrMasked(code.toString()) || isOnFileOrMasked(number.toString())) {
                if (isValidMaskedMobileData(code.toString(), number.toString())) {
                    ViewUtils.setViewStateNormal(txtError, phoneView);
                    txtError.setText("");
                } else {
                    ViewUtils.setViewStateError(txtError, phoneView);
                    txtError.setText(getResourceValueOf("PaxD_error_valid_number"));
                    isValid = false;
                }
            } else if (!ValidationUtils.isValidPhoneNumber(code.toString(), number.toString())) {
                // The warning leaves isValid true, so callers treat such a number as acceptable.
                ViewUtils.setViewStateWarning(txtError, phoneView);
                txtError.setText(getResourceValueOf("PaxD_error_Invalid_number"));
            } else {
                ViewUtils.setViewStateNormal(txtError, phoneView);
            }
        }
        // True also in the warning case; only the two error branches make it false.
        return isValid;
    }

    /**
     * Needs both parts non-blank, a code that is more than plus signs ("+" alone fails), and both
     * parts on file or masked.
     */
    private boolean isValidMaskedMobileData(final String code, final String number){
        return !StringUtils.isNullOrEmptyWhileTrim(code) &&
                !StringUtils.isNullOrEmptyWhileTrim(number) &&
                !StringUtils.isNullOrEmptyWhileTrim(code.replace("+","")) &&
                isOnFileOrMasked(code) &&
                isOnFileOrMasked(number);
    }

    private boolean isOnFileOrMasked(final String str) {
       // Matches the localized "olci_apis_onfile" text ignoring case, or any value that contains
       // '*'. A null value matches neither test.
       return getResourceValueOf("olci_apis_onfile").equalsIgnoreCase(str) ||
                (str != null && str.contains("*"));
    }

    private void clearNameError() {
        contactnameErrorTV.setVisibility(View.GONE);
        conctactNameView.setBackgroundColor(getColorOfRes(R.color.grey_with_opacity_22));
    }

    private void showSoftKeyboard(View viewToFreeze) {
        if (viewToFreeze != null) {
            try {
                InputMethodManager inputMethodManager =
                        (InputMethodManager) viewToFreeze.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                if (inputMethodManager != null) {
                    // Uses SHOW_IMPLICIT, and like dismissSoftKeyboard it logs failures instead of
                    // throwing.
                    inputMethodManager.showSoftInput(viewToFreeze, InputMethodManager.SHOW_IMPLICIT);
                }
            } catch (Exception e) {
                Logger.e(e.getMessage());
            }
        }
    }

    @Override
    public void onClick(View v) {
        OnListItemClickListener listener = adapter.getOnListItemClickListener();
        if (listener != null) {
            // A tap on the whole row reports the raw adapter position, not the position minus one
            // that checkSelection and setCheckViews use.
            listener.onListItemClicked(paxItem, getAdapterPosition());
        }
    }

    @OnClick(R.id.btn_view_pass)
    public void ViewPassBtnClick() {
        final OlciPaxListViewHolderListener listener =
                (OlciPaxListViewHolderListener) adapter.getOnListItemClickListener();
        if (listener != null) {
            listener.onListItemClicked(paxItem, getAdapterPosition());
            // callBoardingIntent receives the passenger's resPaxId after the row is reported.
            listener.callBoardingIntent(paxItem.getResPaxId());
        }
    }

    private StateListDrawable getCheckBoxBg() {
        StateListDrawable states = new StateListDrawable();
        // The checked state is added first because a StateListDrawable uses the first state set
        // that matches.
        states.addState(new int[]{android.R.attr.state_checked}, getVectorDrawable(R.drawable.svg_checkbox_green));
        // An empty state set matches any state, so it is the unchecked fallback.
        states.addState(new int[]{}, getVectorDrawable(R.drawable.svg_check_grey));
        return states;
    }

    private void untickSelected() {
        paxItem.setSelected(false);
        selectedItemBox.setChecked(false);
    }

    private void tickSelected() {
        paxItem.setSelected(true);
        selectedItemBox.setChecked(true);
    }

    @Override
    public TextView getStatusMessageView() {
        return bpMsg;
    }

    @Override
    public View[] getViewsForStatusColor() {
        return new View[]{listColor, expandColor, bplistcolor, listColor_checkout};
    }


    private void setViews() {
        try {
            selectedItemBox.setVisibility(View.VISIBLE);
            // The star is shown only when the primary flag is non-null and true.
            if (paxItem.getIsPrimaryPassenger() != null && paxItem.getIsPrimaryPassenger()) {
                star_logo.setVisibility(View.VISIBLE);
            } else {
                star_logo.setVisibility(View.GONE);
            }
            // Builds the initials, for example "AL" for Anna Lee; a missing or empty name part
            // adds nothing.
            profileImageTV.setText(String.format("%s%s",
                    this.paxItem != null && this.paxItem.getFirstName() != null && !this.paxItem.getFirstName().isEmpty() ? this.paxItem.getFirstName().charAt(0) : "",
                    this.paxItem != null && this.paxItem.getLastName() != null && !this.paxItem.getLastName().isEmpty() ? this.paxItem.getLastName().charAt(0) : ""));
            // Uses the type label from getTypeName as the grey second line.
            checkinMemberName.setText(getDisplayName(getTypeName(this.paxItem.getPassengerType())));

            // Type 5 rows have no emergency contact or FFP sections.
            if (paxItem.getPassengerType() == 5) {
                emerDetRL.setVisibility(View.GONE);
                emergency.setVisibility(View.GONE);
                addFFPLL.setVisibility(View.GONE);
            } else {
                emergency.setVisibility(View.VISIBLE);
            }

            // The order matters: setCheckViews loads restrictionValues, which setViewVisibility
            // and the emergency check below rely on. An exception at any step skips the rest of
            // setViews.
            setFfpVisibility();
            setCheckViews();
            showCheckViews();
            setViewVisibility();
            // Emergency fields are filled only when the status is check-in open or offload and the
            // restrictions allow check-in.
            if (restrictionValues != null && (CheckInStatus.CHECK_IN_OPEN.isStatusSameAs(restrictionValues.getStatus()) || CheckInStatus.OFFLOAD.isStatusSameAs(restrictionValues.getStatus())) && restrictionValues.getPaxRestrictions() != null && restrictionValues.getPaxRestrictions().getAllowedCheckin()) {
                showEmergencyData();
            }
            // Sets the checkbox from the model on every bind, because a reused view may still show
            // the previous row's state.
            if (!paxItem.isSelected()) {
                selectedItemBox.setChecked(false);
            } else {
                selectedItemBox.setChecked(true);
                paxItem.setSelected(true);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * True only when the activity's isFromActivity flag is set and the row is selected with a
     * disclosed emergency contact.
     */
    private boolean showValidationError() {
        return OlciSelectPaxActivity.isFromActivity && paxItem != null && paxItem.isSelected() && paxItem.getDisclosedEmergencyContact() != null && paxItem.getDisclosedEmergencyContact();

    }

    private void showCheckViews() {
        // A non-primary passenger who chose not to disclose gets "alone" ticked and the details
        // hidden. A null or true disclosure flag unticks it and shows the details.
        if (paxItem != null && paxItem.getDisclosedEmergencyContact() != null && !paxItem.getDisclosedEmergencyContact()) {
            if (!paxItem.getPrimaryPassenger()) {
                chkboxAlone.setChecked(true);
                emerDetRL.setVisibility(View.GONE);
            }
        } else {
            chkboxAlone.setChecked(false);
            emerDetRL.setVisibility(View.VISIBLE);
        }
        // For the primary passenger the all-pax flag wins: it ticks both boxes and forces
        // disclosure to false. Otherwise the current "alone" box decides whether the details show.
        if (paxItem.getPrimaryPassenger() != null && paxItem.getPrimaryPassenger()) {
            if (paxItem.getAllPaxDisclosedEmergencyContact()) {
                chkboxAllPax.setChecked(true);
                chkboxAlone.setChecked(true);
                paxItem.setDisclosedEmergencyContact(false);
                emerDetRL.setVisibility(View.GONE);
            } else if (!paxItem.getAllPaxDisclosedEmergencyContact() && !chkboxAlone.isChecked()) {
                chkboxAllPax.setChecked(false);
                emerDetRL.setVisibility(View.VISIBLE);
            } else if (!paxItem.getAllPaxDisclosedEmergencyContact() && chkboxAlone.isChecked()) {
                chkboxAlone.setChecked(true);
                paxItem.setDisclosedEmergencyContact(false);
                emerDetRL.setVisibility(View.GONE);

            }
        }
    }

    private void setViewVisibility() {
        // Nothing changes here when restrictionValues or its restrictions are missing.
        if (restrictionValues != null && restrictionValues.getPaxRestrictions() != null) {
            final String status = restrictionValues.getStatus();
            // Runs first so the FFP line has its text before the visibility below is chosen.
            setFFpNumber();
            // Non-infant rows whose status is check-in open or offload get the editable sections.
            if (5 != paxItem.getPassengerType() && (CheckInStatus.CHECK_IN_OPEN.isStatusSameAs(status)
                    || CheckInStatus.OFFLOAD.isStatusSameAs(status))) {
                emergency.setVisibility(View.VISIBLE);

                checkinMemberffp.setVisibility(StringUtils.isNullOrEmpty(paxItem.getfFNum()) ? View.GONE : View.VISIBLE);
                // In FFP edit mode the entry area replaces the add link. Outside it, the add link
                // appears only while no FFP number exists.
                if (paxItem.isFfpOpenMode()) {
                    expandItem.setVisibility(View.VISIBLE);
                    addFFPLL.setVisibility(View.GONE);
                } else {
                    expandItem.setVisibility(View.GONE);
                    addFFPLL.setVisibility(StringUtils.isNullOrEmpty(paxItem.getfFNum()) ? View.VISIBLE : View.GONE);
                }
            } else {
                // Any other status hides editing, and the FFP line shows, in grey, only for
                // checked-in passengers.
                emergency.setVisibility(View.GONE);
                addFFPLL.setVisibility(View.GONE);
                expandItem.setVisibility(View.GONE);
                checkinMemberffp.setTextColor(getColorOfRes(R.color.grey));
                checkinMemberffp.setVisibility(CheckInStatus.CHECKED_IN.isStatusSameAs(status) ? View.VISIBLE : View.GONE);
            }


            // The cancel button appears only when the allowed-offload flag is non-null and true.
            if (restrictionValues.getPaxRestrictions() != null && restrictionValues.getPaxRestrictions().getAllowedOffload() != null && restrictionValues.getPaxRestrictions().getAllowedOffload()) {
                cancelCheckInBtn.setText(getResourceValueOf("SelfCheckoutCancelActionLabel"));
                cancelCheckInBtn.setVisibility(View.VISIBLE);
            } else {
                cancelCheckInBtn.setVisibility(View.GONE);

            }
        }
    }

    private void setFfpVisibility() {
        if (paxItem.getPassengerType() == 5) {
            // Type 5 rows get a fixed "not applicable" FFP text and a disabled, non-clickable
            // line.
            checkinMemberffp.setText(getResourceValueOf("OLCI_PaxList_Pax_open_id") + " " + notapplicable);
            checkinMemberffp.setClickable(false);
            checkinMemberffp.setEnabled(false);
            emergency.setVisibility(View.GONE);
            emerDetRL.setVisibility(View.GONE);
            addFFPLL.setVisibility(View.GONE);
        }
    }

    private String getTypeName(int passengerType) {
        // Any other type, such as 2, gives "", so getDisplayName adds a newline with nothing after
        // it.
        switch (passengerType) {
            case 1:
                return adult;
            case 5:
                return infant;
            case 6:
                return child;
            default:
                return "";
        }

    }

    private void setCheckViews() {
        // Both start hidden; the status branches below turn them back on where needed.
        ViewUtils.hideViews(bpMsg);
        ViewUtils.hideViews(viewPassBtn);
        final OlciPaxListViewHolderListener listener =
                (OlciPaxListViewHolderListener) adapter.getOnListItemClickListener();
        // Without a listener the status views stay as they are and restrictionValues keeps its old
        // value.
        if (listener != null) {
            listener.onListItemClicked(paxItem, getAdapterPosition() - 1);
            // A null result stops here, before the status and colours are applied.
            restrictionValues = listener.getRestrictionValues(paxItem);
            if (restrictionValues == null) {
                return;
            }
            String status = restrictionValues.getStatus();
            // The base status is set first; some branches below replace it with NOT_CHECKED_IN.
            setCheckInStatus(CheckInStatus.getInstanceOf(status));
            // Not checked in and every standby status show the selection area and the status
            // message, but hide the checkbox itself.
            if (CheckInStatus.NOT_CHECKED_IN.isStatusSameAs(status) || CheckInStatus.STANDBY.isStatusSameAs(status) || CheckInStatus.STANDBY_ID50.isStatusSameAs(status) || CheckInStatus.STANDBY_ID90.isStatusSameAs(status)) {
                ViewUtils.showViews(checkboxRL, imgBoardingDown, checkinMemberffp, bpMsg);
                ViewUtils.hideViews(selectedItemBox, boardingRL, emerDetRL);
            } else if (CheckInStatus.OFFLOAD.isStatusSameAs(status)) {
                // Offload shows the selection and emergency sections; the FFP entry shows only
                // while no FFP number exists.
                ViewUtils.showViews(checkboxRL, checkinMemberffp, emerDetRL);
                ViewUtils.hideViews(boardingRL, bpMsg);

                expandItem.setVisibility(StringUtils.isNullOrEmptyWhileTrim(paxItem.getfFNum()) ? View.VISIBLE : View.GONE);
            } else if (CheckInStatus.BOARDED.isStatusSameAs(status) || CheckInStatus.TRANSIT_BOARDED.isStatusSameAs(status) || CheckInStatus.TRANSIT_CHECKED_IN.isStatusSameAs(status)) {
                // A boarded or transit passenger sees the view-pass button once a pass is issued;
                // otherwise the message is shown and the status is set to NOT_CHECKED_IN.
                if (listener.isBoardingPassIssued(paxItem.getResPaxId())) {
                    ViewUtils.hideViews(bpMsg);
                    ViewUtils.showViews(viewPassBtn);
                } else {
                    ViewUtils.showViews(bpMsg);
                    ViewUtils.hideViews(viewPassBtn);
                    setCheckInStatus(CheckInStatus.NOT_CHECKED_IN);
                }
                // Every editing section is hidden for these passengers and the FFP line gets the
                // grey "not added" text.
                ViewUtils.showViews(boardingRL, imgBoardingDown, checkinMemberffp,detailsLL);
                ViewUtils.hideViews(checkboxRL, selectedItemBox, expandItem, emerDetRL, emergency, addFFPLL);

                checkinMemberffp.setText(getResourceValueOf("OLCI_PaxList_Pax_open_id_not_added"));
                checkinMemberffp.setTextColor(getColorOfRes(R.color.grey));

            } else if (CheckInStatus.CHECK_IN_OPEN.isStatusSameAs(status) && restrictionValues.getPaxRestrictions() != null && restrictionValues.getPaxRestrictions().getAllowedCheckin()) {
                // Check-in open counts only when the restrictions allow check-in; otherwise no
                // branch matches and only the initial hiding applies.
                ViewUtils.showViews(checkboxRL, checkinMemberffp, emerDetRL);
                ViewUtils.hideViews(boardingRL, bpMsg);
            } else if (CheckInStatus.CHECKED_IN.isStatusSameAs(status) && restrictionValues.getPaxRestrictions() != null && !restrictionValues.getPaxRestrictions().getAllowedCheckin()) {
                // Checked-in passengers with check-in no longer allowed split on whether a
                // boarding pass is allowed.
                if (restrictionValues.getPaxRestrictions().getAllowedBoardingPass()) {
                    if (listener.isBoardingPassIssued(paxItem.getResPaxId())) {
                        ViewUtils.hideViews(bpMsg);
                        ViewUtils.showViews(viewPassBtn);
                    } else {
                        ViewUtils.showViews(bpMsg);
                        ViewUtils.hideViews(viewPassBtn);
                        setCheckInStatus(CheckInStatus.NOT_CHECKED_IN);
                    }
                    ViewUtils.showViews(boardingRL,detailsLL);
                    ViewUtils.hideViews(checkboxRL, selectedItemBox, expandItem, emergency, addFFPLL);
                    checkinMemberffp.setText(getResourceValueOf("OLCI_PaxList_Pax_open_id_not_added"));
                    checkinMemberffp.setTextColor(getColorOfRes(R.color.grey));
                } else if (!restrictionValues.getPaxRestrictions().getAllowedBoardingPass()) {
                    // No boarding pass allowed: the message shows, the view-pass button is hidden.
                    ViewUtils.showViews(boardingRL, detailsLL, bpMsg);
                    ViewUtils.hideViews(checkboxRL, viewPassBtn,emergency, expandItem, selectedItemBox);
                    checkinMemberffp.setText(getResourceValueOf("OLCI_PaxList_Pax_open_id_not_added"));
                    checkinMemberffp.setTextColor(getColorOfRes(R.color.grey));
                    // A message from getBpMessageForHayya replaces the status text. With none, the
                    // status becomes NOT_CHECKED_IN instead.
                    final String msgForHayya = getBpMessageForHayya();
                    if (!StringUtils.isNullOrEmpty(msgForHayya)) {
                        bpMsg.setText(msgForHayya);
                    } else {
                        setCheckInStatus(CheckInStatus.NOT_CHECKED_IN);
                    }
                } else {
                    // Hides the selection, boarding area and message.
                    ViewUtils.hideViews(checkboxRL, boardingRL, bpMsg);
                }
                // Applies to every checked-in case above.
                ViewUtils.showViews(checkinMemberffp, imgBoardingDown);
                ViewUtils.hideViews(emerDetRL, addFFPLL, expandItem);

            }
            // Status strip colours are applied only when the host returns at least one status.
            final List<String> listOfCheckInStatusForPax = listener.getListOfCheckInStatusForPax(paxItem);
            if (!CollectionUtil.isNullOrEmpty(listOfCheckInStatusForPax)) {
                setStatusColors(listOfCheckInStatusForPax);
            }
        }
    }

    private void setValue(String hintValue, String value) {

        // Hint values are matched ignoring case. Name and relation form one chain and code and
        // number another, so a single call can write two fields if the strings match across
        // chains. paxItem must have an emergency contact.
        if (hintValue.equalsIgnoreCase(name)) {
            paxItem.getEmergencyContact().setContactName(value);
        } else if (hintValue.equalsIgnoreCase(relation)) {
            paxItem.getEmergencyContact().setContactRelation(value);
        }
        // Example: setValue(code, "+971") sets the country code to "+971".
        if (hintValue.equalsIgnoreCase(code)) {
            paxItem.getEmergencyContact().setCountryCode(value);
        } else if (hintValue.equalsIgnoreCase(number)) {
            paxItem.getEmergencyContact().setContactNumber(value);
        }
    }

    private void showEmergencyData() {
        final OlciPaxListViewHolderListener listener =
                (OlciPaxListViewHolderListener) adapter.getOnListItemClickListener();
        if (listener != null) {
            // Apply-to-all is offered only to the primary passenger on a booking with more than
            // one passenger.
            if (listener.isMultiplePax() && paxItem.getPrimaryPassenger() != null && paxItem.getPrimaryPassenger()) {
                applyToAll.setVisibility(View.VISIBLE);

                // Together with the check below, the box ends up ticked only when
                // sameDataComparison is true and the apply-to-all flag was already set.
                if (listener.sameDataComparison()) {
                    chkboxApply.setChecked(true);
                } else {
                    chkboxApply.setChecked(false);
                    paxItem.setApplyToAllSelected(false);
                }

                // Sets the box from the flag, which decides the final state.
                if (paxItem.isApplyToAllSelected()) {
                    chkboxApply.setChecked(true);
                } else {
                    chkboxApply.setChecked(false);
                }
                infoCheckboxPrimaryPax.setVisibility(View.VISIBLE);
            } else {
                applyToAll.setVisibility(View.GONE);
                infoCheckboxPrimaryPax.setVisibility(View.GONE);
            }
            // Each field gets "" when its value is null or empty. Setting the text fires the
            // watchers, which write the same values back through setValue.
            if (paxItem.getEmergencyContact() != null) {

                // contactEmail holds the contact relation, and its watcher writes to the relation
                // as well.
                contactEmail.setText(paxItem.getEmergencyContact().getContactRelation() != null && !paxItem.getEmergencyContact().getContactRelation().equalsIgnoreCase("") ? paxItem.getEmergencyContact().getContactRelation().toString() : "");
                // Tags store the adapter position the field belongs to.
                contactName.setTag(getAdapterPosition());
                contactName.setText(paxItem.getEmergencyContact().getContactName() != null && !paxItem.getEmergencyContact().getContactName().equalsIgnoreCase("") ? paxItem.getEmergencyContact().getContactName().toString() : "");

                mobileNumberET.setText(paxItem.getEmergencyContact().getContactNumber() != null && !paxItem.getEmergencyContact().getContactNumber().toString().equalsIgnoreCase("") ? paxItem.getEmergencyContact().getContactNumber().toString() : "");
                mobileNumberET.setTag(getAdapterPosition());

                mobileCodeET.setText(paxItem.getEmergencyContact().getCountryCode() != null && !paxItem.getEmergencyContact().getCountryCode().toString().equalsIgnoreCase("") ? paxItem.getEmergencyContact().getCountryCode() : "");
            }
        }
    }

    private void setEmerValue() {
        if (paxItem.getEmergencyContact() != null) {
            // Only non-null values are copied, so for a null value a reused field keeps the
            // previous row's text.
            if (this.paxItem.getEmergencyContact().getContactName() != null) {
                contactName.setText(this.paxItem.getEmergencyContact().getContactName());
            }
            if (this.paxItem.getEmergencyContact().getContactNumber() != null) {
                mobileNumberET.setText(this.paxItem.getEmergencyContact().getContactNumber());
            }
            if (this.paxItem.getEmergencyContact().getContactRelation() != null) {
                contactEmail.setText(this.paxItem.getEmergencyContact().getContactRelation());
            }
            if (this.paxItem.getEmergencyContact().getCountryCode() != null) {
                mobileCodeET.setText(this.paxItem.getEmergencyContact().getCountryCode());
            }
        }
    }

    private void setCms() {
        // Every label comes from a resource key looked up through getResourceValueOf.
        emer_title.setText(getResourceValueOf("Emergency_view_title"));
        emer_subtitle.setText(getResourceValueOf("Emergency_view_subtitle"));
        emer_chkalone.setText(getResourceValueOf("Emergency_view_notprovide"));
        emer_allpax.setText(getResourceValueOf("Emergency_view_notprovideall"));
        emer_apply.setText(getResourceValueOf("Checkin_emergency_use_error"));
        contactNameLayout.setHint(getResourceValueOf("Update_contact_name"));
        contactEmailLayout.setHint(getResourceValueOf("Update_contact_relationship"));
        // The trailing "*" marks the code and number as required.
        mobileCodeTextInputLayout.setHint(getResourceValueOf("Modify_contact_code") + "*");
        mobileTextInputLayout.setHint(getResourceValueOf("Update_contact_Mobilenumber") + "*");


        saveFfpBtn.setText(getResourceValueOf("OLCI_PaxList_Pax_ffp_save"));

        openffpText.setText(getResourceValueOf("OLCI_PaxList_Pax_open_placeholder"));
        viewPassBtn.setText(getResourceValueOf("CheckInPassengerCell_viewpass_btn_text"));

        btnAddFFP.setText(getResourceValueOf("OLCI_PaxList_Pax_add_ffp"));
        saveBtn.setText(getResourceValueOf("OLCI_PaxList_Pax_ffp_save"));
        cancelBtn.setText(getResourceValueOf("Alert_cancel"));


        // Sets the label for the boarding details toggle from the current expand flag.
        if (paxItem.isExpand()) {
            imgBoardingDown.setText(getResourceValueOf("OLCI_PaxList_hide_details"));
        } else if (!paxItem.isExpand()) {
            imgBoardingDown.setText(getResourceValueOf("OLCI_PaxList_show_details"));
        }
    }

    private void setExpandViews() {
        // Animates checkinDetailRL open or shut and sets the imgDown label to match.
        if (paxItem.isExpand()) {
            AnimUtils.expandForTextView(checkinDetailRL, imgDown, getResourceValueOf("OLCI_PaxList_hide_details"));
        } else if (!paxItem.isExpand()) {
            AnimUtils.collapseForTextView(checkinDetailRL, imgDown, getResourceValueOf("OLCI_PaxList_show_details"));


        }
    }

    private boolean isPermissionGrantedFor(String permission) {
        // Uses the context set in the constructor.
        return ContextCompat.checkSelfPermission(this.context, permission) == PackageManager.PERMISSION_GRANTED;
    }

    private boolean isLocationEnabledAndHasPermission() {
        // Either coarse or fine permission is enough, but location services must also be on.
        return (isPermissionGrantedFor(Manifest.permission.ACCESS_COARSE_LOCATION) ||
                isPermissionGrantedFor(Manifest.permission.ACCESS_FINE_LOCATION)) &&
                Utils.isLocationServiceEnabled(this.context);
    }

    private String getCountryCodeForCurrentSavedLocation() {
        String userCountry = "";
        if (AlviRenPreferenceManager.getInstance() != null) {
            // Gives "" when the preference manager is missing; the caller then uses the default
            // country.
            userCountry = AlviRenPreferenceManager.getInstance().getAppStringData("user_current_country");
        }
        return userCountry;
    }

    private String getDefaultCountry() {
        return "AE";
    }

    private void setCountryCodeBasedOnSavedLocation() {
        String countryCodeFor = getCountryCodeForCurrentSavedLocation();
        // A blank saved country falls back to getDefaultCountry.
        if (StringUtils.isNullOrEmptyWhileTrim(countryCodeFor)) {
            countryCodeFor = getDefaultCountry();
        }
        // The country key is turned into a dial code through the app's country list.
        String countryCode = Utils.getCountryCodeFromCountryListFor(countryCodeFor);
        setMobileCountryCode(countryCode);
    }

    private void setCountryCodeBasedOnDefaultCountry() {
        setMobileCountryCode(Utils.getCountryCodeFromCountryListFor(getDefaultCountry()));
    }

    private void setMobileCountryCode(final String countryCode) {
        if (mobileCodeET == null) {
            return;
        }
        String code = "";
        if (!StringUtils.isNullOrEmptyWhileTrim(countryCode)) {
            // Removes every plus sign and adds one back, so "971" and "++971" both become "+971".
            // A blank input gives "", which clears the field.
            code = String.format("+%s", countryCode.replaceAll("\\+", ""));
        }
        mobileCodeET.setText(code);
    }

    private boolean isEmergencyLayoutVisible() {
        // Also false while the view is not bound.
        return emerDetRL != null && emerDetRL.getVisibility() == View.VISIBLE;
    }

    private void checkForCountryCodeAutoPopulation() {
        // Only for a visible emergency section with an existing contact.
        if (!isEmergencyLayoutVisible() || paxItem == null || paxItem.getEmergencyContact() == null) {
            return;
        }
        // Returns when both the model's code and the field already have text, so a value is filled
        // in when either one is blank.
        if ((paxItem == null || paxItem.getEmergencyContact() == null || !StringUtils.isNullOrEmptyWhileTrim(paxItem.getEmergencyContact().getCountryCode())) &&
                (mobileCodeET == null || !StringUtils.isNullOrEmptyWhileTrim(mobileCodeET.getText()))) {
            return;
        }

        // The field's watcher copies the new code into the model.
        if (isLocationEnabledAndHasPermission()) {
            setCountryCodeBasedOnSavedLocation();
        } else {
            setCountryCodeBasedOnDefaultCountry();
        }
    }

    @Override
    public void render(Object item) {
        // The item must be an OlciPaxList; any other type fails the cast.
        paxItem = (OlciPaxList) item;
        // Takes the response from a static field on OlciSelectPaxActivity; setUpViewPager and
        // addFFPButtonClicked read checkResp.
        checkResp = OlciSelectPaxActivity.checkResp;
        // Labels come before setViews because later steps may replace some of them.
        setCms();
        setViews();
        setEmerValue();
        // Rebuilds the flight pager for this passenger on every bind.
        setViewPager();
        setExpandViews();
        setFont();
        setVectorDrawables();
        // Only queues the focus work; the clear below runs first, so the queued code sees an empty
        // field and puts the cursor at 0.
        setFFPCursor();
        openffpId.getText().clear();
        // Runs after setViews so it sees the final visibility of the emergency section.
        checkForCountryCodeAutoPopulation();
        // Validation comes last, after every field has its value for this item.
        checking();

    }

    @Override
    public void setAdapter(BaseAdapter adapter) {
        // Must be called before render or any handler, since they all read the listener from this
        // adapter.
        this.adapter = adapter;

    }

    private void setTextChangeListener() {
        // These watchers are added once per holder and write into the current paxItem, so edits
        // always go to the item bound last.
        openffpId.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // Save turns on at 9 characters or more (8 keeps it off). Emptying the field does
                // not reset the button, which is why addFFPButtonClicked turns it off explicitly.
                if (charSequence != null && !charSequence.toString().isEmpty()) {
                    saveBtn.setEnabled(openffpId.getText().length() >= 9);
                }

            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
        contactName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The name error is only cleared here; emptying the field does not show it again
                // until showErrors runs.
                if (contactName.getText().toString() != null && !contactName.getText().toString().isEmpty()) {
                    contactnameErrorTV.setVisibility(View.GONE);
                    conctactNameView.setBackgroundColor(getColorOfRes(R.color.grey_with_opacity_22));
                }

            }

            @Override
            public void afterTextChanged(Editable editable) {

                // Each finished edit writes the full field text into the contact name.
                setValue(name, contactName.getText().toString());

            }
        });
        contactEmail.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (contactEmail.getText().toString() != null) {
                    contactEmail.getText().toString().isEmpty();
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

                setValue(relation, contactEmail.getText().toString());

            }
        });

        mobileCodeET.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Any change to the code resets the phone error state shown by handleValidation.
                if (pwdconfErrorTV.getVisibility() == View.VISIBLE) {
                    ViewUtils.setViewStateNormal(pwdconfErrorTV, phoneView);
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {
                    // The country code field's text goes into the contact's country code.
                    setValue(code, mobileCodeET.getText().toString());
            }
        });


        mobileNumberET.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (pwdconfErrorTV.getVisibility() == View.VISIBLE) {
                    ViewUtils.setViewStateNormal(pwdconfErrorTV, phoneView);
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {
                // The mobile number text goes into the contact number.
                setValue(number, mobileNumberET.getText().toString());
            }
        });
    }

    private void setFont() {
        // Applies the regular typeface to the hints of all four input layouts.
        final Typeface regularTypeFace = ViewUtils.getRegularTypeface(context);
        DisplayUtils.setHintFont(contactNameLayout, regularTypeFace);
        DisplayUtils.setHintFont(contactEmailLayout, regularTypeFace);
        DisplayUtils.setHintFont(mobileTextInputLayout, regularTypeFace);
        DisplayUtils.setHintFont(mobileCodeTextInputLayout, regularTypeFace);
    }

    @OnClick(R.id.onPassengerListLayoutToggleClicked)
    public void onPassengerListLayoutToggleClicked() {
        final OlciPaxListViewHolderListener listener =
                (OlciPaxListViewHolderListener) adapter.getOnListItemClickListener();
        // Example: with 2 flight rows above, adapter position 5 becomes passenger index 3. The
        // listener is used here without a null check.
        selectPaxPosition = getAdapterPosition() - listener.getFlightSize();
        // Leaves FFP edit mode whenever the row is toggled.
        paxItem.setFfpOpenMode(false);
        final int flightSize = listener.getFlightSize();
        // A scroll target is stored when the FFP field is to show or the row is collapsed and
        // about to open; otherwise the pending scroll is cleared.
        if (paxItem != null && (paxItem.shouldShowFFPField() || !paxItem.isExpand()) && adapter instanceof OlciDetailsListAdapter) {
            setScrollInfo(new ScrollInfo(getBindingAdapterPosition(), 0));
        } else {
            setScrollInfo(null);
        }
        // The host performs the expand or collapse.
        listener.onPassengerListLayoutToggleClicked(getAdapterPosition() - flightSize);

        // Hides the emergency and FFP sections again for type 5 rows after the toggle.
        if (paxItem.getPassengerType() == 5) {
            emerDetRL.setVisibility(View.GONE);
            addFFPLL.setVisibility(View.GONE);
            emergency.setVisibility(View.GONE);
        }

    }

    @OnClick(R.id.selectionToggle)
    public void selectionToggle() {
        // A collapsed row whose box is ticked is toggled open before checkSelection flips the
        // selection, which then unticks it.
        if (!paxItem.isExpand() && selectedItemBox.isChecked()) {
            onPassengerListLayoutToggleClicked();
        }
        // The selection always flips, whether or not the row was toggled.
        checkSelection();
    }

    @OnClick(R.id.clickDetailsBtn)
    public void clickDetailsBtn() {
        final OlciPaxListViewHolderListener listener =
                (OlciPaxListViewHolderListener) adapter.getOnListItemClickListener();
        if (listener != null) {
            // Works like the layout toggle, but leaves FFP edit mode as it is and does nothing
            // without a listener.
            if (paxItem != null && (paxItem.shouldShowFFPField() || !paxItem.isExpand()) && adapter instanceof OlciDetailsListAdapter) {
                setScrollInfo(new ScrollInfo(getBindingAdapterPosition(), 0));
            } else {
                setScrollInfo(null);
            }
            // Uses the same passenger index: adapter position minus the flight count.
            listener.onPassengerListLayoutToggleClicked(getAdapterPosition() - listener.getFlightSize());
        }
    }

    public void setScrollInfo(@Nullable ScrollInfo scrollInfo) {
        // Null clears any pending scroll; adapters of other types ignore the call.
        if (adapter instanceof OlciDetailsListAdapter) {
            ((OlciDetailsListAdapter) adapter).setScrollInfo(scrollInfo);
        }
    }


    @OnClick(R.id.addFFPLL)
    public void addFFPButtonClicked() {
        // Records this layout position so setFFPCursor on the next bind focuses this row's FFP
        // field.
        if (adapter instanceof OlciDetailsListAdapter) {
            ((OlciDetailsListAdapter) adapter).clickedFFPPosition(getLayoutPosition());
        }
        final OlciPaxListViewHolderListener listener = (OlciPaxListViewHolderListener) adapter.getOnListItemClickListener();
        if (listener != null) {
            // Clears the field and turns Save off, because the text watcher does not react to an
            // empty field.
            openffpId.getText().clear();
            saveBtn.setEnabled(false);
            // Switches edit mode on or off and asks for the FFP field to show.
            paxItem.setFfpOpenMode(!paxItem.isFfpOpenMode());
            paxItem.setShouldShowFFPField(true);
            // Here the passenger index subtracts the flight count of checkResp, not
            // listener.getFlightSize().
            listener.onPassengerListLayoutToggleClicked(getAdapterPosition() - checkResp.getFlights().size());
        }
    }

    @OnClick(R.id.saveFfpBtn)
    public void saveFFPBtnClick() {
        final OlciPaxListViewHolderListener listener = (OlciPaxListViewHolderListener) adapter.getOnListItemClickListener();
        if (listener != null) {
            // Saves the typed number on the item before the host is told.
            paxItem.setSkyWordNumber(openffpId.getText().toString());
            // The host gets the adapter position minus one together with the raw text.
            listener.addffpBtnClicked(getAdapterPosition() -1, openffpId.getText().toString(), paxItem);

            // The keyboard is hidden only after the host has been notified.
            dismissSoftKeyboard(openffpId);
        }
    }

    @OnClick(R.id.allPaxChk)
    public void allPaxEmerContact() {
        final OlciPaxListViewHolderListener listener = (OlciPaxListViewHolderListener) adapter.getOnListItemClickListener();
        // Ticked means no contact for all passengers: the details are hidden and "alone" is
        // ticked, and for the primary passenger apply-to-all is also unticked.
        if (chkboxAllPax.isChecked()) {
            paxItem.setAllPaxDisclosedEmergencyContact(true);
            if (paxItem.getPrimaryPassenger() != null && paxItem.getIsPrimaryPassenger()) { // prim pax
                emerDetRL.setVisibility(View.GONE);
                chkboxAlone.setChecked(true);
                chkboxApply.setChecked(false);
                paxItem.setDisclosedEmergencyContact(false);
            } else {
                chkboxAlone.setChecked(true);
                emerDetRL.setVisibility(View.GONE);
                paxItem.setDisclosedEmergencyContact(false);

            }
            // The host applies the all-pax choice from this row's position.
            if (listener != null) {
                listener.allPaxContact(getAdapterPosition(), paxItem);
            }


        } else {
            // Unticked clears the all-pax flag. For the primary passenger the details reopen and
            // disclosure is set to true whatever the "alone" box showed.
            paxItem.setAllPaxDisclosedEmergencyContact(false);
            if (paxItem.getPrimaryPassenger() != null && paxItem.getIsPrimaryPassenger()) {
                if (chkboxAlone.isChecked()) {
                    chkboxAlone.setChecked(false);
                    emerDetRL.setVisibility(View.VISIBLE);
                    paxItem.setDisclosedEmergencyContact(true);
                } else if (!chkboxAlone.isChecked()) {
                    emerDetRL.setVisibility(View.VISIBLE);
                    paxItem.setDisclosedEmergencyContact(true);
                }
            }

            // The host is told so it can clear the choice on the other rows.
            if (listener != null) {
                listener.eachPaxUncheck(paxItem);
            }
        }

        // Type 5 rows always end with disclosure true and all-pax false, whatever happened above.
        if (paxItem.getPassengerType() == 5) {
            paxItem.setDisclosedEmergencyContact(true);
            paxItem.setAllPaxDisclosedEmergencyContact(false);
        }

        // Runs after the flags are final so the host can restyle its button; there is no null
        // check on the listener.
        listener.changeButtonColorFn();

    }

    @OnClick(R.id.eachPaxChk)
    public void eachPaxEmerContact() {
        final OlciPaxListViewHolderListener listener = (OlciPaxListViewHolderListener) adapter.getOnListItemClickListener();
        // Ticked "alone" hides the details and clears both flags before the host is told.
        if (chkboxAlone.isChecked()) {
            emerDetRL.setVisibility(View.GONE);
            paxItem.setDisclosedEmergencyContact(false);
            paxItem.setAllPaxDisclosedEmergencyContact(false);
            if (listener != null) {
                listener.eachPaxContact(paxItem);
            }
        } else if (paxItem.getPrimaryPassenger() != null && paxItem.getPrimaryPassenger() && chkboxAllPax.isChecked()) {
            // Primary passenger with all-pax ticked: both boxes are unticked and the details stay
            // hidden, while the all-pax flag is set to true.
            emerDetRL.setVisibility(View.GONE);
            chkboxAlone.setChecked(false);
            chkboxAllPax.setChecked(false);
            paxItem.setDisclosedEmergencyContact(false);
            paxItem.setAllPaxDisclosedEmergencyContact(true);
        } else if (paxItem.getPrimaryPassenger() != null && paxItem.getPrimaryPassenger() && !chkboxAllPax.isChecked()) {
            // Primary passenger without all-pax: the details reopen and disclosure is set to true.
            chkboxAlone.setChecked(false);
            emerDetRL.setVisibility(View.VISIBLE);
            paxItem.setDisclosedEmergencyContact(true);
            paxItem.setAllPaxDisclosedEmergencyContact(false);
        } else if (paxItem.getPrimaryPassenger() != null && !paxItem.getPrimaryPassenger()) {
            // Non-primary passenger unticking: the details reopen, disclosure is set to true, and
            // the host is told.
            emerDetRL.setVisibility(View.VISIBLE);
            paxItem.setDisclosedEmergencyContact(true);
            if (listener != null) {
                listener.eachPaxUncheck(paxItem);
            }
        }


        // Type 5 rows end with both flags false.
        if (paxItem.getPassengerType() == 5) {
            paxItem.setDisclosedEmergencyContact(false);
            paxItem.setAllPaxDisclosedEmergencyContact(false);
        }

        listener.changeButtonColorFn();


    }

    @OnClick(R.id.applyToAll)
    public void applyToAll() {
        final OlciPaxListViewHolderListener listener = (OlciPaxListViewHolderListener) adapter.getOnListItemClickListener();
        if (listener != null) {
            // Passes the current state of the apply box; the host copies or clears the contact
            // across passengers.
            listener.applyToAllPax(getAdapterPosition(), paxItem, chkboxApply.isChecked());

        }
        listener.changeButtonColorFn();
    }

    @OnClick(R.id.onCancelFFPClicked)
    public void onCancelFFPClicked() {
        // Cancels FFP entry locally: the flags and views are reset here and the host is not
        // called.
        paxItem.setFfpOpenMode(false);
        paxItem.setShouldShowFFPField(false);
        expandItem.setVisibility(View.GONE);
        addFFPLL.setVisibility(View.VISIBLE);
        dismissSoftKeyboard(openffpId);
    }

    @OnClick(R.id.mobileCodeET)
    public void onMobileCodeClicked() {
        // Passes the fixed id 4 through to the host with this row's position.
        showMobileCodeList(4);

    }

    @OnClick(R.id.btn_cancel_check_in)
    public void onCancelCheckIn() {
        final OlciPaxListViewHolderListener listener = (OlciPaxListViewHolderListener) adapter.getOnListItemClickListener();
        if (listener != null) {
            // The host handles cancelling check-in for this passenger.
            listener.onCancelCheckIn(paxItem);
        }
    }

    private void showMobileCodeList(int mobileCodeId) {
        final OlciPaxListViewHolderListener listener = (OlciPaxListViewHolderListener) adapter.getOnListItemClickListener();
        if (listener != null) {
            // Does nothing without a listener.
            listener.onMobileCodeClicked(getAdapterPosition(), paxItem, mobileCodeId);
        }

    }

    @Override
    public void setListeners() {
    }

    public void checking() {
        // Errors show only when the activity's isFromActivity flag is set.
        if (OlciSelectPaxActivity.isFromActivity) {
            showErrors();
        }
    }

    private TextView.OnEditorActionListener getEditorActionListener(final EditText view) {
        // Returning true consumes the action so the default IME handling does not run.
        return (v, actionId, event) -> {
            // The keyboard is hidden only when the context is an Activity.
            if (isDoneEditing(actionId, event)) {
                if (context instanceof Activity) {
                    ViewUtils.hideKeyboard((Activity) context, v);
                }
                // Clearing focus can also fire the focus listener, which runs the same validation
                // a second time.
                handleCursorOfInputField(view);
                onDoneEditing(v);

                return true;
            }
            return false;
        };
    }

    private boolean isDoneEditing(int actionId, KeyEvent event) {
        // Search, Done, or an Enter key down count; Enter key up returns false.
        return actionId == EditorInfo.IME_ACTION_SEARCH || actionId == EditorInfo.IME_ACTION_DONE || (event != null && (event.getAction() == KeyEvent.ACTION_DOWN && event.getKeyCode() == KeyEvent.KEYCODE_ENTER));
    }

    private void handleCursorOfInputField(final EditText view) {
        if (view == null) {
            return;
        }
        try {
            // Errors from clearing focus are logged, and validation still runs after.
            view.clearFocus();
        } catch (Exception e) {
            Logger.e("handleCursorOnInputField " + e.getMessage());
        }
    }

    private View.OnFocusChangeListener getFocusChangeListener() {
        return (v, hasFocus) -> {
            // Losing focus counts as finishing the edit.
            if (!hasFocus) {
                onDoneEditing(v);
            }
        };
    }

    private void onDoneEditing(View view) {
        if (view == null) {
            return;
        }
        int id = view.getId();

        // Only the mobile number field is validated; the result is shown and otherwise ignored.
        if (R.id.mobileNumberET == id) {
            handleValidation(mobileCodeET.getText(), mobileNumberET.getText(), pwdconfErrorTV, phoneView);
        }

    }

    private void setActionListeners() {
        // Only the mobile number field validates when focus leaves it or an editor action arrives.
        this.mobileNumberET.setOnFocusChangeListener(getFocusChangeListener());
        this.mobileNumberET.setOnEditorActionListener(getEditorActionListener(mobileNumberET));
    }

    private void setViewPager() {
        final OnListItemClickListener onListItemClickListener = (OlciPaxListViewHolderListener) adapter.getOnListItemClickListener();
        // Both pager steps are skipped without a listener.
        if (onListItemClickListener != null) {
            onListItemClickListener.onListItemClicked(paxItem, getAdapterPosition());
            // setUpViewPager reads the legs from checkResp, and setUpPagers builds the tabs from
            // the host's response.
            setUpViewPager(getAdapterPosition());
            setUpPagers(getAdapterPosition());

        }
    }

    private ViewPager.OnPageChangeListener getOnPageChangeListener() {
        // Sends the selected page index on to setUpTabs; scroll callbacks are ignored.
        return new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {
            }

            @Override
            public void onPageSelected(int position) {
                setUpTabs(position);
            }

            @Override
            public void onPageScrollStateChanged(int i) {
            }
        };
    }

    private void setUpTabs(int position) {

    }

    private void setUpPagers(int position) {
        final OlciPaxListViewHolderListener listener = (OlciPaxListViewHolderListener) adapter.getOnListItemClickListener();
        if (listener != null) {
            // The response must not be null, since its flights are read at once.
            OlciCheckinResponse response = listener.getCheckinResp();

            // Titles and statuses are both taken from the same flight list, so each tab gets its
            // matching status.
            List<String> flightNames = getFlightTitles(response.getFlights());

            setOlciAdapter(flightNames, response);
            // Runs after setOlciAdapter so the tabs already exist for the custom views.
            setTabHeader(getFlightStatuses(response.getFlights()), flightNames);
        }
    }

    public void setOlciAdapter(List<String> flightList, OlciCheckinResponse olciCheckinResponse) {
        // A new adapter is built for this passenger on each bind, and it passes item events to
        // olciContext.
        olciPagerAdapter = new OlciPagerAdapter(olciCheckinResponse, flightList, context, paxItem);
        olciPagerAdapter.setOlciItemListener(olciContext);
        detailsVP.setAdapter(olciPagerAdapter);
        // Pages beyond this limit on either side are recreated when shown again.
        detailsVP.setOffscreenPageLimit(PAGER_OFFSCREEN_LIMIT);
        // Creates one tab per page; setTabHeader then gives each tab its custom view.
        detailsTL.setupWithViewPager(detailsVP);
        DisplayUtils.setTabFont(context, detailsTL);
        // The details section is shown once the pager is set up.
        detailsLL.setVisibility(View.VISIBLE);
    }

    public void setTabHeader(List<String> status, List<String> flightNames) {
        try {
            // Needs a status and a flight name for every tab. An exception ends the loop without a
            // trace, and the remaining tabs keep their default views.
            for (int i = 0; i < detailsTL.getTabCount(); i++) {
                // Inflated without a parent because setCustomView attaches it to the tab.
                LinearLayout preferenceTab = (LinearLayout) LayoutInflater.from(context).inflate(R.layout.layout_olci_tab, null);
                TextView tab = preferenceTab.findViewById(R.id.tab_title);
                TextView icon_notcheckedin = preferenceTab.findViewById(R.id.icon_notcheckedin);
                ImageView icon_checkedin = preferenceTab.findViewById(R.id.icon_checkedin);
                tab.setText(flightNames.get(i));
                // Tab numbers start at 1, so tab 0 shows "1".
                icon_notcheckedin.setText(String.format("%s", i + 1));
                // Upper-casing makes the match ignore case, so "boarded" is handled as "BOARDED".
                String str = status.get(i).toUpperCase();

                // Checked-in, boarded and transit statuses show the tick icon. Open, not checked
                // in, standby, offload and any unknown status show the tab number.
                switch (str) {
                    case "NOTCHECKEDIN":
                    case "CHECKEDINOPEN":
                    case "STANDBY":
                    case "OFFLOAD":
                        icon_notcheckedin.setVisibility(View.VISIBLE);
                        icon_checkedin.setVisibility(View.GONE);
                        break;
                    case "BOARDED":
                    case "TRANSITCHECKEDIN":
                    case "TRANSITBOARDED":
                        icon_notcheckedin.setVisibility(View.GONE);
                        icon_checkedin.setVisibility(View.VISIBLE);
                        break;
                    case "CHECKEDIN":
                        icon_notcheckedin.setVisibility(View.GONE);
                        icon_checkedin.setVisibility(View.VISIBLE);
                        break;
                    default:
                        icon_notcheckedin.setVisibility(View.VISIBLE);
                        icon_checkedin.setVisibility(View.GONE);
                        break;
                }

                // Replaces the tab's default view with the custom one.
                detailsTL.getTabAt(i).setCustomView(preferenceTab);

            }
        } catch (Exception e) {

        }
    }

    private void setFFpNumber() {
        // An empty FFP number gets the "not added" text and the line's visibility is left as it
        // was.
        if (this.paxItem.getfFNum() != null && !this.paxItem.getfFNum().equalsIgnoreCase("")) {
            // A number with a hyphen shows the part after the first hyphen: "XX-12345" shows
            // 12345, with the tier as given.
            if (this.paxItem.getfFNum().contains("-")) {
                final String[] ffpArray = this.paxItem.getfFNum().split("-");
                checkinMemberffp.setText(String.format("%s \n%s (%s)", getResourceValueOf("OLCI_PaxList_Pax_open_id"), ffpArray[1], this.paxItem.getTier()));
            } else {
                // A number without a hyphen gets the literal "EK" prefix and a title-cased tier,
                // so "123456789" with "SILVER" gives "EK123456789 (Silver)". An empty tier gives
                // "()".
                checkinMemberffp.setText(String.format("%s \n%s (%s)", getResourceValueOf("OLCI_PaxList_Pax_open_id"), "EK" + this.paxItem.getfFNum(), !StringUtils.isNullOrEmpty(this.paxItem.getTier()) ? this.paxItem.getTier().substring(0, 1).toUpperCase() + this.paxItem.getTier().substring(1).toLowerCase() : ""));
            }
            // A saved number is shown as fixed, read-only text, and the add link is hidden.
            checkinMemberffp.setClickable(false);
            checkinMemberffp.setEnabled(false);
            checkinMemberffp.setVisibility(View.VISIBLE);
            addFFPLL.setVisibility(View.GONE);
        } else {
            checkinMemberffp.setText(getResourceValueOf("OLCI_PaxList_Pax_open_id_not_added"));

        }
    }

    public void setUpViewPager(int position) {

        // The cast means this holder works only inside OlciSelectPaxActivity.
        FragmentManager manager = ((OlciSelectPaxActivity) context).getSupportFragmentManager();

        // Counts legs over all flights in checkResp; a null or empty list gives 0.
        List<OlciCheckInLeg> passengerList = getFlightLegs(checkResp.getFlights());
        legCount = CollectionUtil.isNullOrEmpty(passengerList) ? 0 : passengerList.size();
        lastLegCount = legCount;
        // Records this passenger's journey id in the static field shared by all rows.
        selectedPaxJourneyId = paxItem.getPaxJourneyId();
        new TabsPagerAdapter(manager, passengerList, checkResp);
    }

    @Override
    public void setVectorDrawables() {

        // Each checkbox gets its own StateListDrawable from getCheckBoxBg, and the code field gets
        // a down-arrow at its end.
        profileImageTV.setBackground(getVectorDrawable(R.drawable.svg_blue_oval));
        chkboxAlone.setBackground(getCheckBoxBg());
        chkboxAllPax.setBackground(getCheckBoxBg());
        chkboxApply.setBackground(getCheckBoxBg());
        selectedItemBox.setBackground(getCheckBoxBg());
        mobileCodeET.setCompoundDrawablesWithIntrinsicBounds(null, null, getVectorDrawable(R.drawable.svg_arrow_down_black), null);
        underline.setBackground(getVectorDrawable(R.drawable.svg_tab_underline));
    }


}
