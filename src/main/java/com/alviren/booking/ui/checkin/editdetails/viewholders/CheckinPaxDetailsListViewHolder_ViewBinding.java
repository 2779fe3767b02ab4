/*
 * Binds a CheckinPaxDetailsListViewHolder to its item layout: the constructor looks up each
 * required view by id, casts it and stores it in the holder's fields, attaches debounced click
 * listeners that forward to holder methods, and copies localized strings from the context's
 * resources into the holder's string fields. Every view that gets a listener is also kept in a
 * private field here, so unbind can detach listeners after the holder's own fields are nulled. The
 * constructor must run before the holder touches any bound field, and unbind may be called only
 * once per binding; after it, the holder's view fields are null.
 */
package com.alviren.booking.ui.checkin.editdetails.viewholders;

import android.content.res.Resources;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.alviren.booking.R;
import com.google.android.material.textfield.TextInputLayout;
import com.vcb.edit.datefield.DateField;

/**
 * ButterKnife view binding for {@link CheckinPaxDetailsListViewHolder}: binds its views,
 * click handlers and string resources.
 */
public class CheckinPaxDetailsListViewHolder_ViewBinding implements Unbinder {
    /**
     * Holder being bound; unbind sets it to null, which is how a second unbind call is detected.
     */
    private CheckinPaxDetailsListViewHolder target;

    /**
     * Views that carry click listeners, each kept so unbind can remove the listener; they
     * duplicate references the holder also holds, because unbind nulls the holder's fields before
     * it detaches the listeners.
     */
    private View expansionClickView;
    private View emergencyContactView;
    private View editDetailsView;
    private View nationalityView;
    private View dateOfBirthView;
    private View issuingCountryView;
    private View expiryView;
    private View mobileCodeView;
    private View rbCategory1View;
    private View rbCategory2View;
    private View chkboxApplyView;
    private View chkboxAloneView;
    private View chkboxAllPaxView;

    /**
     * Must run on the main thread because it reads and changes views. A missing id or a wrong view
     * type makes the ButterKnife Utils call throw IllegalStateException, and the message includes
     * the quoted description, such as field 'signup_logo'. A layout change that drops or retypes a
     * view therefore fails here, not later with a null field.
     */
    @UiThread
    public CheckinPaxDetailsListViewHolder_ViewBinding(final CheckinPaxDetailsListViewHolder target, View source) {
        // The listeners below capture the final parameter target, not this field, so clearing this
        // field in unbind does not by itself detach them.
        this.target = target;

        target.signup_logo = Utils.findRequiredViewAsType(source, R.id.signup_logo, "field 'signup_logo'", ImageView.class);
        // Scratch reference reused for each view that needs both a field and a click listener: it
        // is found untyped first, so the same instance can be cast for the field and also saved
        // for unbind.
        View view;
        // The description names both the field and the handler method, so a failure message points
        // at both.
        view = Utils.findRequiredView(source, R.id.expansionClick, "field 'expansionClick' and method 'onPassengerListLayoutToggleClicked'");
        target.expansionClick = Utils.castView(view, R.id.expansionClick, "field 'expansionClick'", ImageView.class);
        expansionClickView = view;
        // ButterKnife's DebouncingOnClickListener ignores clicks that arrive before its re-enable
        // task runs on the main thread, so a quick double tap calls the toggle handler once. That
        // flag is shared by all such listeners, so a tap on one view also briefly blocks taps on
        // the others.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onPassengerListLayoutToggleClicked();
            }
        });

        // Views without listeners are found and typed in one call; each lookup throws if the id is
        // absent from source.
        target.profileImageTV = Utils.findRequiredViewAsType(source, R.id.profileImageTV, "field 'profileImageTV'", TextView.class);
        target.checkinMemberName = Utils.findRequiredViewAsType(source, R.id.checkinMemberName, "field 'checkinMemberName'", TextView.class);
        target.checkinMemberffp = Utils.findRequiredViewAsType(source, R.id.checkinMemberffp, "field 'checkinMemberffp'", TextView.class);
        target.checkinEmail = Utils.findRequiredViewAsType(source, R.id.checkinEmail, "field 'checkinEmail'", TextView.class);
        target.checkinPassport = Utils.findRequiredViewAsType(source, R.id.checkinPassport, "field 'checkinPassport'", TextView.class);
        // Same find, cast, save and listen sequence as expansionClick; clicks here go to
        // editEmergencyContact.
        view = Utils.findRequiredView(source, R.id.emergencyContact, "field 'emergencyContact' and method 'editEmergencyContact'");
        target.emergencyContact = Utils.castView(view, R.id.emergencyContact, "field 'emergencyContact'", TextView.class);
        emergencyContactView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.editEmergencyContact();
            }
        });
        view = Utils.findRequiredView(source, R.id.editDetails, "field 'editDetails' and method 'editProfileDetails'");
        target.editDetails = Utils.castView(view, R.id.editDetails, "field 'editDetails'", TextView.class);
        editDetailsView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.editProfileDetails();
            }
        });
        target.messageTV = Utils.findRequiredViewAsType(source, R.id.messageTV, "field 'messageTV'", TextView.class);
        target.checkinEditMsg = Utils.findRequiredViewAsType(source, R.id.checkinEditMsg, "field 'checkinEditMsg'", TextView.class);
        // The nationality text field takes clicks and routes them to onCountryOfResidenceClicked,
        // so the field name and the handler name differ; search by id when changing either one.
        view = Utils.findRequiredView(source, R.id.nationality, "field 'nationality' and method 'onCountryOfResidenceClicked'");
        target.nationality = Utils.castView(view, R.id.nationality, "field 'nationality'", EditText.class);
        nationalityView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onCountryOfResidenceClicked();
            }
        });
        // DateField is a custom view class; castView throws if the layout's date_of_birth element
        // is any other class.
        view = Utils.findRequiredView(source, R.id.date_of_birth, "field 'date_of_birth' and method 'onDateOfBirthClicked'");
        target.date_of_birth = Utils.castView(view, R.id.date_of_birth, "field 'date_of_birth'", DateField.class);
        dateOfBirthView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onDateOfBirthClicked();
            }
        });
        target.passportId = Utils.findRequiredViewAsType(source, R.id.passportId, "field 'passportId'", EditText.class);
        view = Utils.findRequiredView(source, R.id.issuingCountry, "field 'issuingCountry' and method 'showIssuingCountryClicked'");
        target.issuingCountry = Utils.castView(view, R.id.issuingCountry, "field 'issuingCountry'", EditText.class);
        issuingCountryView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.showIssuingCountryClicked();
            }
        });
        view = Utils.findRequiredView(source, R.id.expiry, "field 'expiry' and method 'onExpiryDateClicked'");
        target.expiry = Utils.castView(view, R.id.expiry, "field 'expiry'", DateField.class);
        expiryView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onExpiryDateClicked();
            }
        });
        target.contactName = Utils.findRequiredViewAsType(source, R.id.contactName, "field 'contactName'", EditText.class);
        target.contactEmail = Utils.findRequiredViewAsType(source, R.id.contactEmail, "field 'contactEmail'", EditText.class);
        view = Utils.findRequiredView(source, R.id.mobileCodeET, "field 'mobileCodeET' and method 'onMobileCodeClicked'");
        target.mobileCodeET = Utils.castView(view, R.id.mobileCodeET, "field 'mobileCodeET'", EditText.class);
        mobileCodeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onMobileCodeClicked();
            }
        });
        target.mobileNumberET = Utils.findRequiredViewAsType(source, R.id.mobileNumberET, "field 'mobileNumberET'", EditText.class);
        target.contactnameErrorTV = Utils.findRequiredViewAsType(source, R.id.contactnameErrorTV, "field 'contactnameErrorTV'", TextView.class);
        target.emailErrorTV = Utils.findRequiredViewAsType(source, R.id.emailErrorTV, "field 'emailErrorTV'", TextView.class);
        target.codeErrorTV = Utils.findRequiredViewAsType(source, R.id.codeErrorTV, "field 'codeErrorTV'", TextView.class);
        target.pwdconfErrorTV = Utils.findRequiredViewAsType(source, R.id.pwdconfErrorTV, "field 'pwdconfErrorTV'", TextView.class);
        target.checkinSelectorHeader = Utils.findRequiredViewAsType(source, R.id.checkinSelectorHeader, "field 'checkinSelectorHeader'", RelativeLayout.class);
        target.expansionRL = Utils.findRequiredViewAsType(source, R.id.expansionRL, "field 'expansionRL'", RelativeLayout.class);
        target.checkinDetailRL = Utils.findRequiredViewAsType(source, R.id.checkinDetailRL, "field 'checkinDetailRL'", RelativeLayout.class);
        // The layout id here is extrasLL and the type is LinearLayout, while the holder field is
        // extrasRL; the id and the type must both match the layout for the lookup to succeed.
        target.extrasRL = Utils.findRequiredViewAsType(source, R.id.extrasLL, "field 'extrasRL'", LinearLayout.class);
        target.emerDetRL = Utils.findRequiredViewAsType(source, R.id.emerDetRL, "field 'emerDetRL'", RelativeLayout.class);
        target.applyToAll = Utils.findRequiredViewAsType(source, R.id.applyToAll, "field 'applyToAll'", LinearLayout.class);
        target.infoCheckboxPrimaryPax = Utils.findRequiredViewAsType(source, R.id.infoCheckboxPrimaryPax, "field 'infoCheckboxPrimaryPax'", RelativeLayout.class);
        target.infoCheckPax = Utils.findRequiredViewAsType(source, R.id.infoCheckPax, "field 'infoCheckPax'", RelativeLayout.class);
        target.emerDetails = Utils.findRequiredViewAsType(source, R.id.emerDetails, "field 'emerDetails'", RelativeLayout.class);
        // Bound as a plain View with no cast, so any view class under this id is accepted.
        target.checkinToggle = Utils.findRequiredView(source, R.id.checkinToggle, "field 'checkinToggle'");
        target.nationalityTextInputLayout = Utils.findRequiredViewAsType(source, R.id.nationalityTextInputLayout, "field 'nationalityTextInputLayout'", TextInputLayout.class);
        target.dobTextInputLayout = Utils.findRequiredViewAsType(source, R.id.dobTextInputLayout, "field 'dobTextInputLayout'", TextInputLayout.class);
        target.passportNoTextInputLayout = Utils.findRequiredViewAsType(source, R.id.passportNoTextInputLayout, "field 'passportNoTextInputLayout'", TextInputLayout.class);
        target.issuingCountryTextInputLayout = Utils.findRequiredViewAsType(source, R.id.issuingCountryTextInputLayout, "field 'issuingCountryTextInputLayout'", TextInputLayout.class);
        target.expiryTextInputLayout = Utils.findRequiredViewAsType(source, R.id.expiryTextInputLayout, "field 'expiryTextInputLayout'", TextInputLayout.class);
        target.contactNameLayout = Utils.findRequiredViewAsType(source, R.id.contactNameLayout, "field 'contactNameLayout'", TextInputLayout.class);
        target.contactEmailLayout = Utils.findRequiredViewAsType(source, R.id.contactEmailLayout, "field 'contactEmailLayout'", TextInputLayout.class);
        target.mobileCodeTextInputLayout = Utils.findRequiredViewAsType(source, R.id.mobileCodeTextInputLayout, "field 'mobileCodeTextInputLayout'", TextInputLayout.class);
        target.mobileTextInputLayout = Utils.findRequiredViewAsType(source, R.id.mobileTextInputLayout, "field 'mobileTextInputLayout'", TextInputLayout.class);
        // Each radio button has its own listener, and onNationalIdTVClicked and onPassportClicked
        // run on every click, including a click on a button that is already checked.
        view = Utils.findRequiredView(source, R.id.rbCategory1, "field 'rbCategory1' and method 'onNationalIdTVClicked'");
        target.rbCategory1 = Utils.castView(view, R.id.rbCategory1, "field 'rbCategory1'", RadioButton.class);
        rbCategory1View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onNationalIdTVClicked();
            }
        });
        view = Utils.findRequiredView(source, R.id.rbCategory2, "field 'rbCategory2' and method 'onPassportClicked'");
        target.rbCategory2 = Utils.castView(view, R.id.rbCategory2, "field 'rbCategory2'", RadioButton.class);
        rbCategory2View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onPassportClicked();
            }
        });
        // The three checkbox handlers take no argument, so a handler that needs the checked state
        // reads it from chkboxApply, chkboxAlone or chkboxAllPax. CompoundButton toggles before it
        // calls the listener, so that state is already the new one.
        view = Utils.findRequiredView(source, R.id.chkboxApply, "field 'chkboxApply' and method 'applyToAll'");
        target.chkboxApply = Utils.castView(view, R.id.chkboxApply, "field 'chkboxApply'", CheckBox.class);
        chkboxApplyView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.applyToAll();
            }
        });
        view = Utils.findRequiredView(source, R.id.chkboxAlone, "field 'chkboxAlone' and method 'eachPaxEmerContact'");
        target.chkboxAlone = Utils.castView(view, R.id.chkboxAlone, "field 'chkboxAlone'", CheckBox.class);
        chkboxAloneView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.eachPaxEmerContact();
            }
        });
        view = Utils.findRequiredView(source, R.id.chkboxAllPax, "field 'chkboxAllPax' and method 'allPaxEmerContact'");
        target.chkboxAllPax = Utils.castView(view, R.id.chkboxAllPax, "field 'chkboxAllPax'", CheckBox.class);
        chkboxAllPaxView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.allPaxEmerContact();
            }
        });
        target.emer_title = Utils.findRequiredViewAsType(source, R.id.emer_title, "field 'emer_title'", TextView.class);
        target.emer_subtitle = Utils.findRequiredViewAsType(source, R.id.emer_subtitle, "field 'emer_subtitle'", TextView.class);
        target.emer_chkalone = Utils.findRequiredViewAsType(source, R.id.emer_chkalone, "field 'emer_chkalone'", TextView.class);
        target.emer_allpax = Utils.findRequiredViewAsType(source, R.id.emer_allpax, "field 'emer_allpax'", TextView.class);
        target.emer_apply = Utils.findRequiredViewAsType(source, R.id.emer_apply, "field 'emer_apply'", TextView.class);
        target.documentNumberErrorTV = Utils.findRequiredViewAsType(source, R.id.documentNumberErrorTV, "field 'documentNumberErrorTV'", TextView.class);
        target.issuingCountryErrorTV = Utils.findRequiredViewAsType(source, R.id.issuingCountryErrorTV, "field 'issuingCountryErrorTV'", TextView.class);
        target.dobErrorTV = Utils.findRequiredViewAsType(source, R.id.dobErrorTV, "field 'dobErrorTV'", TextView.class);
        target.expiryDateErrorTV = Utils.findRequiredViewAsType(source, R.id.expiryDateErrorTV, "field 'expiryDateErrorTV'", TextView.class);
        target.advPassNationalityErrorTV = Utils.findRequiredViewAsType(source, R.id.advPassNationalityErrorTV, "field 'advPassNationalityErrorTV'", TextView.class);
        // Dividers are bound as untyped Views, with no cast and no listener.
        target.documentNumberDivider = Utils.findRequiredView(source, R.id.documentNumberDivider, "field 'documentNumberDivider'");
        target.issuingCountryDivider = Utils.findRequiredView(source, R.id.issuingCountryDivider, "field 'issuingCountryDivider'");
        target.dobDivider = Utils.findRequiredView(source, R.id.dobDivider, "field 'dobDivider'");
        target.expiryDateDivider = Utils.findRequiredView(source, R.id.expiryDateDivider, "field 'expiryDateDivider'");
        target.nationalityDivider = Utils.findRequiredView(source, R.id.nationalityDivider, "field 'nationalityDivider'");

        // Resources come from the item view's context, so strings resolve for that context's
        // configuration at bind time; they are read once and do not follow later configuration
        // changes.
        Resources res = source.getContext().getResources();

        // Strings are copied into holder fields rather than looked up on each render; unbind
        // leaves these fields in place.
        target.strNational = res.getString(R.string.checkin_edit_toggle_national);
        target.strPassport = res.getString(R.string.checkin_edit_toggle_passport);
        target.checkin_email = res.getString(R.string.checkin_email);
        target.checkin_ffp = res.getString(R.string.checkin_ffp);
        target.checkin_passport = res.getString(R.string.checkin_passport);
        target.adult=res.getString(R.string.adult);
        target.child=res.getString(R.string.child);
        target.infant=res.getString(R.string.infant);
        target.relation=res.getString(R.string.relation);
        target.name=res.getString(R.string.name);
        target.code=res.getString(R.string.code);
        target.number=res.getString(R.string.number);
    }

    @CallSuper
    @Override
    public void unbind() {
        CheckinPaxDetailsListViewHolder target = this.target;
        // A second call throws IllegalStateException, because the first call set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the holder's fields, so the binding no longer refers to the holder even
        // if a later line throws.
        this.target = null;

        // Nulling the holder's view fields lets the item's view tree be collected even if the
        // holder lives on; holder code that runs after unbind sees null in these fields.
        target.signup_logo = null;
        target.expansionClick = null;
        target.profileImageTV = null;
        target.checkinMemberName = null;
        target.checkinMemberffp = null;
        target.checkinEmail = null;
        target.checkinPassport = null;
        target.emergencyContact = null;
        target.editDetails = null;
        target.messageTV = null;
        target.checkinEditMsg = null;
        target.nationality = null;
        target.date_of_birth = null;
        target.passportId = null;
        target.issuingCountry = null;
        target.expiry = null;
        target.contactName = null;
        target.contactEmail = null;
        target.mobileCodeET = null;
        target.mobileNumberET = null;
        target.contactnameErrorTV = null;
        target.emailErrorTV = null;
        target.codeErrorTV = null;
        target.pwdconfErrorTV = null;
        target.checkinSelectorHeader = null;
        target.expansionRL = null;
        target.checkinDetailRL = null;
        target.extrasRL = null;
        target.emerDetRL = null;
        target.applyToAll = null;
        target.infoCheckboxPrimaryPax = null;
        target.infoCheckPax = null;
        target.emerDetails = null;
        target.checkinToggle = null;
        target.nationalityTextInputLayout = null;
        target.dobTextInputLayout = null;
        target.passportNoTextInputLayout = null;
        target.issuingCountryTextInputLayout = null;
        target.expiryTextInputLayout = null;
        target.contactNameLayout = null;
        target.contactEmailLayout = null;
        target.mobileCodeTextInputLayout = null;
        target.mobileTextInputLayout = null;
        target.rbCategory1 = null;
        target.rbCategory2 = null;
        target.chkboxApply = null;
        target.chkboxAlone = null;
        target.chkboxAllPax = null;
        target.emer_title = null;
        target.emer_subtitle = null;
        target.emer_chkalone = null;
        target.emer_allpax = null;
        target.emer_apply = null;
        target.documentNumberErrorTV = null;
        target.issuingCountryErrorTV = null;
        target.dobErrorTV = null;
        target.expiryDateErrorTV = null;
        target.advPassNationalityErrorTV = null;
        target.documentNumberDivider = null;
        target.issuingCountryDivider = null;
        target.dobDivider = null;
        target.expiryDateDivider = null;
        target.nationalityDivider = null;

        // Listeners are removed through the saved views because the holder's fields are already
        // null. Each anonymous listener captured the holder, so a listener left attached would
        // keep the holder reachable from the view.
        expansionClickView.setOnClickListener(null);
        expansionClickView = null;
        emergencyContactView.setOnClickListener(null);
        emergencyContactView = null;
        editDetailsView.setOnClickListener(null);
        editDetailsView = null;
        nationalityView.setOnClickListener(null);
        nationalityView = null;
        dateOfBirthView.setOnClickListener(null);
        dateOfBirthView = null;
        issuingCountryView.setOnClickListener(null);
        issuingCountryView = null;
        expiryView.setOnClickListener(null);
        expiryView = null;
        mobileCodeView.setOnClickListener(null);
        mobileCodeView = null;
        rbCategory1View.setOnClickListener(null);
        rbCategory1View = null;
        rbCategory2View.setOnClickListener(null);
        rbCategory2View = null;
        chkboxApplyView.setOnClickListener(null);
        chkboxApplyView = null;
        chkboxAloneView.setOnClickListener(null);
        chkboxAloneView = null;
        // Each listener view saved in the constructor is cleared here, so a listener added to the
        // constructor needs a matching pair of lines here.
        chkboxAllPaxView.setOnClickListener(null);
        chkboxAllPaxView = null;
    }
}
