/*
 * Connects a PassengersFragment to its inflated layout. The constructor looks up each required
 * child view by resource ID, casts it to the type of the matching fragment field, and stores it
 * there. For some views it also attaches a debounced click listener that calls one of the
 * fragment's handler methods. Those views are saved a second time in this object's own fields, so
 * unbind can null every fragment field first and still detach each listener afterwards.
 * Construction binds everything in one pass, and unbind may run only once per instance.
 */
package com.alviren.booking.ui.modify.retrievePnr.view.fragment;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.alviren.booking.R;
import com.google.android.material.textfield.TextInputLayout;
import com.vcb.edit.datefield.DateField;

/**
 * Implements ButterKnife's Unbinder, so code that holds this only as an Unbinder can still release
 * every view reference with one call. An instance serves one fragment and one view tree.
 */
public class PassengersFragment_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until the first unbind. unbind treats null here as proof that the
     * bindings were already cleared.
     */
    private PassengersFragment target;

    /**
     * Each ...ClickView field holds the same view object that got a listener in the constructor.
     * It is kept apart from the fragment field because unbind nulls the fragment's fields before
     * it detaches listeners. There are eighteen such fields, one for each view with a click
     * handler.
     */
    private View tvEmergencyContactClickView;

    private View tvOptionalClickView;

    private View addContactIconClickView;

    private View codeETClickView;

    private View updateContactDetailsBtnClickView;

    private View updateProfileBtnClickView;

    private View addNewContainerLLClickView;

    private View btnRemoveClickView;

    private View memberffpNumberTVClickView;

    private View dateOfBirthClickView;

    private View nationalityClickView;

    private View issuingCountryClickView;

    private View expiryClickView;

    private View addFfpBtnClickView;

    private View issueClickView;

    private View fareRulesTextViewClickView;

    private View wspCountryCodeETClickView;

    private View expandButtonIVClickView;

    @UiThread
    public PassengersFragment_ViewBinding(final PassengersFragment fragment, View source) {
        // Saved only so unbind can reach the fragment. The listeners below capture the final
        // parameter fragment directly, not this field.
        this.target = fragment;

        // Scratch variable for each clickable view. It holds the untyped lookup result so that one
        // object can be cast into the fragment field, saved in a ...ClickView field, and given a
        // listener.
        View view;
        // The description names both the field and the handler method, so the error for a missing
        // ID points at both.
        view = Utils.findRequiredView(source, R.id.tvEmergencyContact, "field 'tvEmergencyContact' and method 'showUpdateContactDetailsFields'");
        // castView checks the found view against TextView, so the layout must use a TextView or a
        // subclass at this ID. The typed reference goes to the fragment; the untyped one is kept
        // for the listener.
        fragment.tvEmergencyContact = Utils.castView(view, R.id.tvEmergencyContact, "field 'tvEmergencyContact'", TextView.class);
        this.tvEmergencyContactClickView = view;
        // DebouncingOnClickListener calls doClick only while a shared flag is enabled. At the
        // first click it clears the flag and posts a task that re-enables it. Because the flag is
        // shared by all such listeners, a second tap on any debounced view before that task runs
        // is dropped. The p0 argument is unused here.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                fragment.showUpdateContactDetailsFields();
            }
        });
        // tvOptional, and addContactIcon further down, call the same
        // showUpdateContactDetailsFields handler as tvEmergencyContact, so three separate views
        // lead to one method.
        view = Utils.findRequiredView(source, R.id.tvOptional, "field 'tvOptional' and method 'showUpdateContactDetailsFields'");
        fragment.tvOptional = Utils.castView(view, R.id.tvOptional, "field 'tvOptional'", TextView.class);
        this.tvOptionalClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                fragment.showUpdateContactDetailsFields();
            }
        });
        // Fields without a handler use findRequiredViewAsType, which does the lookup and the cast
        // in one call. It leaves no saved view behind for unbind to detach.
        fragment.updateContactLL = Utils.findRequiredViewAsType(source, R.id.updateContactLL, "field 'updateContactLL'", LinearLayout.class);
        // Cast to TextView, so the element at R.id.addContactIcon must be a TextView or a
        // subclass.
        view = Utils.findRequiredView(source, R.id.addContactIcon, "field 'addContactIcon' and method 'showUpdateContactDetailsFields'");
        fragment.addContactIcon = Utils.castView(view, R.id.addContactIcon, "field 'addContactIcon'", TextView.class);
        this.addContactIconClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                fragment.showUpdateContactDetailsFields();
            }
        });
        // Display and input fields between clickable views are bound in layout-lookup order only.
        // The order has no effect on behaviour, except that a failure stops binding at that point.
        fragment.update_contactTV = Utils.findRequiredViewAsType(source, R.id.update_contactTV, "field 'update_contactTV'", TextView.class);
        fragment.emailET = Utils.findRequiredViewAsType(source, R.id.emailET, "field 'emailET'", EditText.class);
        // codeET is cast to TextView, not EditText. Its tap calls showMobileCode with no
        // arguments, unlike the date and country fields below, which receive the tapped view.
        view = Utils.findRequiredView(source, R.id.codeET, "field 'codeET' and method 'showMobileCode'");
        fragment.codeET = Utils.castView(view, R.id.codeET, "field 'codeET'", TextView.class);
        this.codeETClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                fragment.showMobileCode();
            }
        });
        // phoneNumberET has no listener; its text is not observed by this class.
        fragment.phoneNumberET = Utils.findRequiredViewAsType(source, R.id.phoneNumberET, "field 'phoneNumberET'", EditText.class);
        // onUpdateContactClicked takes no arguments, so the handler cannot tell which view
        // triggered it. Only this button is wired to it here.
        view = Utils.findRequiredView(source, R.id.updateContactDetailsBtn, "field 'updateContactDetailsBtn' and method 'onUpdateContactClicked'");
        fragment.updateContactDetailsBtn = Utils.castView(view, R.id.updateContactDetailsBtn, "field 'updateContactDetailsBtn'", Button.class);
        this.updateContactDetailsBtnClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                fragment.onUpdateContactClicked();
            }
        });
        // The field is updateProfileBtn, but its tap goes to onAddAPISClicked, so searching by
        // either name alone finds only half of this link.
        view = Utils.findRequiredView(source, R.id.updateProfileBtn, "field 'updateProfileBtn' and method 'onAddAPISClicked'");
        fragment.updateProfileBtn = Utils.castView(view, R.id.updateProfileBtn, "field 'updateProfileBtn'", Button.class);
        this.updateProfileBtnClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                fragment.onAddAPISClicked();
            }
        });
        fragment.optionalExtraLabel = Utils.findRequiredViewAsType(source, R.id.optionalExtraLabel, "field 'optionalExtraLabel'", TextView.class);
        // A LinearLayout gets a listener here. setOnClickListener also makes a ViewGroup
        // clickable, so taps inside it that no child consumes reach addPax.
        view = Utils.findRequiredView(source, R.id.addNewContainerLL, "field 'addNewContainerLL' and method 'addPax'");
        fragment.addNewContainerLL = Utils.castView(view, R.id.addNewContainerLL, "field 'addNewContainerLL'", LinearLayout.class);
        this.addNewContainerLLClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                fragment.addPax();
            }
        });
        // btnRemove is bound as a TextView, not a Button, and its tap calls removePax with no view
        // argument.
        view = Utils.findRequiredView(source, R.id.btnRemove, "field 'btnRemove' and method 'removePax'");
        fragment.btnRemove = Utils.castView(view, R.id.btnRemove, "field 'btnRemove'", TextView.class);
        this.btnRemoveClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                fragment.removePax();
            }
        });
        // memberNameTV is display-only and needs no saved click view.
        fragment.memberNameTV = Utils.findRequiredViewAsType(source, R.id.memberNameTV, "field 'memberNameTV'", TextView.class);
        // The layout ID memberffpNumberTV differs from the field memberffpTV, and the saved view
        // uses the ID-based name memberffpNumberTVClickView. Renaming the layout ID means updating
        // the R.id reference here, not the field.
        view = Utils.findRequiredView(source, R.id.memberffpNumberTV, "field 'memberffpTV' and method 'onFfpNumberClick'");
        fragment.memberffpTV = Utils.castView(view, R.id.memberffpNumberTV, "field 'memberffpTV'", TextView.class);
        this.memberffpNumberTVClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                fragment.onFfpNumberClick();
            }
        });
        // Same ID-versus-field split: R.id.memberffpNumberET fills memberffpET.
        fragment.memberffpET = Utils.findRequiredViewAsType(source, R.id.memberffpNumberET, "field 'memberffpET'", EditText.class);
        fragment.emailTV = Utils.findRequiredViewAsType(source, R.id.emailTV, "field 'emailTV'", TextView.class);
        fragment.milesTV = Utils.findRequiredViewAsType(source, R.id.milesTV, "field 'milesTV'", TextView.class);
        fragment.passportTV = Utils.findRequiredViewAsType(source, R.id.passportTV, "field 'passportTV'", TextView.class);
        // Field names and IDs differ here: primaryPassengerIndicator comes from R.id.signup_logo
        // and shortNameTV from R.id.profileImageTV. When editing the layout, search by the ID, not
        // the field name.
        fragment.primaryPassengerIndicator = Utils.findRequiredViewAsType(source, R.id.signup_logo, "field 'primaryPassengerIndicator'", ImageView.class);
        fragment.shortNameTV = Utils.findRequiredViewAsType(source, R.id.profileImageTV, "field 'shortNameTV'", TextView.class);
        // From here on, several handlers take the tapped view. showDatePicker receives p0, which
        // is the same DateField object stored in date_of_birth.
        view = Utils.findRequiredView(source, R.id.date_of_birth, "field 'date_of_birth' and method 'showDatePicker'");
        fragment.date_of_birth = Utils.castView(view, R.id.date_of_birth, "field 'date_of_birth'", DateField.class);
        this.dateOfBirthClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                fragment.showDatePicker(p0);
            }
        });
        // nationality and issuingCountry are cast to EditText but also get click listeners that
        // pass the tapped view on. Only taps are bound; text typed into them is not observed here.
        view = Utils.findRequiredView(source, R.id.nationality, "field 'nationality' and method 'showNationalityList'");
        fragment.nationality = Utils.castView(view, R.id.nationality, "field 'nationality'", EditText.class);
        this.nationalityClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                fragment.showNationalityList(p0);
            }
        });
        // nationalId has no listener, so unlike its neighbours it uses the one-step typed lookup.
        fragment.nationalId = Utils.findRequiredViewAsType(source, R.id.nationalId, "field 'nationalId'", EditText.class);
        view = Utils.findRequiredView(source, R.id.issuingCountry, "field 'issuingCountry' and method 'showIssuingCountry'");
        fragment.issuingCountry = Utils.castView(view, R.id.issuingCountry, "field 'issuingCountry'", EditText.class);
        this.issuingCountryClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                fragment.showIssuingCountry(p0);
            }
        });
        // expiry, and issue further down, are DateField views like date_of_birth. Each has its own
        // handler, which receives the tapped view.
        view = Utils.findRequiredView(source, R.id.expiry, "field 'expiry' and method 'showExpiryPicker'");
        fragment.expiry = Utils.castView(view, R.id.expiry, "field 'expiry'", DateField.class);
        this.expiryClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                fragment.showExpiryPicker(p0);
            }
        });
        // Display-only fields follow. voucherMessageTV comes from R.id.voucher_messageTV, and
        // passengerRecyclerView from R.id.passengerRV.
        fragment.radioGroup = Utils.findRequiredViewAsType(source, R.id.radioGroup, "field 'radioGroup'", RadioGroup.class);
        fragment.checkinEditMsg = Utils.findRequiredViewAsType(source, R.id.checkinEditMsg, "field 'checkinEditMsg'", TextView.class);
        fragment.updatePassengerDetailsLL = Utils.findRequiredViewAsType(source, R.id.updatePassengerDetailsLL, "field 'updatePassengerDetailsLL'", LinearLayout.class);
        fragment.voucherMessageTV = Utils.findRequiredViewAsType(source, R.id.voucher_messageTV, "field 'voucherMessageTV'", TextView.class);
        fragment.passengerRecyclerView = Utils.findRequiredViewAsType(source, R.id.passengerRV, "field 'passengerRecyclerView'", RecyclerView.class);
        // addFfpBtn forwards to onAddFFPButtonClicked with no argument.
        view = Utils.findRequiredView(source, R.id.addFfpBtn, "field 'addFfpBtn' and method 'onAddFFPButtonClicked'");
        fragment.addFfpBtn = Utils.castView(view, R.id.addFfpBtn, "field 'addFfpBtn'", Button.class);
        this.addFfpBtnClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                fragment.onAddFFPButtonClicked();
            }
        });
        // issue is the third DateField; showIssueDatePicker gets the tapped view, as the other
        // picker handlers do.
        view = Utils.findRequiredView(source, R.id.issue, "field 'issue' and method 'showIssueDatePicker'");
        fragment.issue = Utils.castView(view, R.id.issue, "field 'issue'", DateField.class);
        this.issueClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                fragment.showIssueDatePicker(p0);
            }
        });
        // Error labels are bound as plain TextViews. This class only assigns them and sets neither
        // their text nor their visibility.
        fragment.addAPINationalityErrorTV = Utils.findRequiredViewAsType(source, R.id.addAPINationalityErrorTV, "field 'addAPINationalityErrorTV'", TextView.class);
        fragment.addAPIDateOfBirthErrorTV = Utils.findRequiredViewAsType(source, R.id.addAPIDateOfBirthErrorTV, "field 'addAPIDateOfBirthErrorTV'", TextView.class);
        fragment.addAPIPassportErrorTV = Utils.findRequiredViewAsType(source, R.id.addAPIPassportErrorTV, "field 'addAPIPassportErrorTV'", TextView.class);
        fragment.addAPIPlaceOfIssueErrorTV = Utils.findRequiredViewAsType(source, R.id.addAPIPlaceOfIssueErrorTV, "field 'addAPIPlaceOfIssueErrorTV'", TextView.class);
        fragment.addAPIDateOfExpiryErrorTV = Utils.findRequiredViewAsType(source, R.id.addAPIDateOfExpiryErrorTV, "field 'addAPIDateOfExpiryErrorTV'", TextView.class);
        fragment.addFFPErrorTV = Utils.findRequiredViewAsType(source, R.id.addFFPErrorTV, "field 'addFFPErrorTV'", TextView.class);
        fragment.addAPIDateOfIssueErrorTV = Utils.findRequiredViewAsType(source, R.id.addAPIDateOfIssueErrorTV, "field 'addAPIDateOfIssueErrorTV'", TextView.class);
        fragment.wspPhoneNumberErrorTV = Utils.findRequiredViewAsType(source, R.id.wspPhoneNumberErrorTV, "field 'wspPhoneNumberErrorTV'", TextView.class);
        fragment.phoneNumberErrorTV = Utils.findRequiredViewAsType(source, R.id.phoneNumberErrorTV, "field 'phoneNumberErrorTV'", TextView.class);
        // TextInputLayout wrappers are looked up by their own IDs, separately from the edit
        // fields, so each wrapper needs an ID in the layout or binding fails.
        fragment.emailTextInputLayout = Utils.findRequiredViewAsType(source, R.id.emailTextInputLayout, "field 'emailTextInputLayout'", TextInputLayout.class);
        fragment.codeTextInputLayout = Utils.findRequiredViewAsType(source, R.id.codeTextInputLayout, "field 'codeTextInputLayout'", TextInputLayout.class);
        fragment.phoneNumberTextInputLayout = Utils.findRequiredViewAsType(source, R.id.phoneNumberTextInputLayout, "field 'phoneNumberTextInputLayout'", TextInputLayout.class);
        fragment.nationalityTextInputLayout = Utils.findRequiredViewAsType(source, R.id.nationalityTextInputLayout, "field 'nationalityTextInputLayout'", TextInputLayout.class);
        fragment.nameTextInputLayout = Utils.findRequiredViewAsType(source, R.id.nameTextInputLayout, "field 'nameTextInputLayout'", TextInputLayout.class);
        fragment.homeNumberTextInputLayout = Utils.findRequiredViewAsType(source, R.id.homeNumberTextInputLayout, "field 'homeNumberTextInputLayout'", TextInputLayout.class);
        fragment.mobileNumberTextInputLayout = Utils.findRequiredViewAsType(source, R.id.mobileNumberTextInputLayout, "field 'mobileNumberTextInputLayout'", TextInputLayout.class);
        fragment.prefNumberTextInputLayout = Utils.findRequiredViewAsType(source, R.id.prefNumberTextInputLayout, "field 'prefNumberTextInputLayout'", TextInputLayout.class);
        fragment.dobTextInputLayout = Utils.findRequiredViewAsType(source, R.id.dobTextInputLayout, "field 'dobTextInputLayout'", TextInputLayout.class);
        fragment.nationalIdNoTextInputLayout = Utils.findRequiredViewAsType(source, R.id.nationalIdNoTextInputLayout, "field 'nationalIdNoTextInputLayout'", TextInputLayout.class);
        fragment.issuingCountryTextInputLayout = Utils.findRequiredViewAsType(source, R.id.issuingCountryTextInputLayout, "field 'issuingCountryTextInputLayout'", TextInputLayout.class);
        fragment.expiryTextInputLayout = Utils.findRequiredViewAsType(source, R.id.expiryTextInputLayout, "field 'expiryTextInputLayout'", TextInputLayout.class);
        fragment.issueTextInputLayout = Utils.findRequiredViewAsType(source, R.id.issueTextInputLayout, "field 'issueTextInputLayout'", TextInputLayout.class);
        fragment.addFFPInputLayout = Utils.findRequiredViewAsType(source, R.id.addFFPInputLayout, "field 'addFFPInputLayout'", TextInputLayout.class);
        // addLL and ffpLL are cast to LinearLayout; a layout element of another ViewGroup class at
        // these IDs would make castView throw.
        fragment.addLL = Utils.findRequiredViewAsType(source, R.id.addLL, "field 'addLL'", LinearLayout.class);
        fragment.ffpLL = Utils.findRequiredViewAsType(source, R.id.ffpLL, "field 'ffpLL'", LinearLayout.class);
        // These five are bound as bare View with no cast, so any view class at these IDs is
        // accepted.
        fragment.addNewPassengerSeparator = Utils.findRequiredView(source, R.id.addNewPassengerSeparator, "field 'addNewPassengerSeparator'");
        fragment.remPass = Utils.findRequiredView(source, R.id.remPass, "field 'remPass'");
        fragment.recyclerPass = Utils.findRequiredView(source, R.id.recyclerPass, "field 'recyclerPass'");
        fragment.retrievePass = Utils.findRequiredView(source, R.id.retrievePass, "field 'retrievePass'");
        fragment.cancelSectorPnrPass = Utils.findRequiredView(source, R.id.cancelSectorPnrPass, "field 'cancelSectorPnrPass'");
        // The name, email, home, mobile and preferred-number edit fields have no listeners. The
        // cancelContactDetailsBtn below gets no click handler from this class.
        fragment.nameET = Utils.findRequiredViewAsType(source, R.id.nameET, "field 'nameET'", EditText.class);
        fragment.emailCancelET = Utils.findRequiredViewAsType(source, R.id.emailCancelET, "field 'emailCancelET'", EditText.class);
        fragment.homeNumberET = Utils.findRequiredViewAsType(source, R.id.homeNumberET, "field 'homeNumberET'", EditText.class);
        fragment.mobileNumberET = Utils.findRequiredViewAsType(source, R.id.mobileNumberET, "field 'mobileNumberET'", EditText.class);
        fragment.prefNumberET = Utils.findRequiredViewAsType(source, R.id.prefNumberET, "field 'prefNumberET'", EditText.class);
        fragment.cancelContactDetailsBtn = Utils.findRequiredViewAsType(source, R.id.cancelContactDetailsBtn, "field 'cancelContactDetailsBtn'", Button.class);
        fragment.cancelPassMsg = Utils.findRequiredViewAsType(source, R.id.cancelPassMsg, "field 'cancelPassMsg'", TextView.class);
        fragment.optionalExtrasContainer = Utils.findRequiredViewAsType(source, R.id.optionalExtrasContainer, "field 'optionalExtrasContainer'", LinearLayout.class);
        fragment.addNewPassenger = Utils.findRequiredViewAsType(source, R.id.addNewPassenger, "field 'addNewPassenger'", TextView.class);
        // onFareRulesTextViewClick receives the tapped TextView as p0.
        view = Utils.findRequiredView(source, R.id.fareRulesTextView, "field 'fareRulesTextView' and method 'onFareRulesTextViewClick'");
        fragment.fareRulesTextView = Utils.castView(view, R.id.fareRulesTextView, "field 'fareRulesTextView'", TextView.class);
        this.fareRulesTextViewClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                fragment.onFareRulesTextViewClick(p0);
            }
        });
        // Dividers are untyped View lookups, like the separators above, so the layout may use any
        // view class for them.
        fragment.emailDivider = Utils.findRequiredView(source, R.id.emailDivider, "field 'emailDivider'");
        fragment.codeDivider = Utils.findRequiredView(source, R.id.codeDivider, "field 'codeDivider'");
        fragment.phoneNumberDivider = Utils.findRequiredView(source, R.id.phoneNumberDivider, "field 'phoneNumberDivider'");
        fragment.wspNumberDivider = Utils.findRequiredView(source, R.id.wspNumberDivider, "field 'wspNumberDivider'");
        fragment.nationalityDivider = Utils.findRequiredView(source, R.id.nationalityDivider, "field 'nationalityDivider'");
        fragment.dobDivider = Utils.findRequiredView(source, R.id.dobDivider, "field 'dobDivider'");
        fragment.nationalIdDivider = Utils.findRequiredView(source, R.id.nationalIdDivider, "field 'nationalIdDivider'");
        fragment.placeofIssueDivider = Utils.findRequiredView(source, R.id.placeofIssueDivider, "field 'placeofIssueDivider'");
        fragment.dateofExpiryDivider = Utils.findRequiredView(source, R.id.dateofExpiryDivider, "field 'dateofExpiryDivider'");
        fragment.nameDivider = Utils.findRequiredView(source, R.id.nameDivider, "field 'nameDivider'");
        fragment.emailsDivider = Utils.findRequiredView(source, R.id.emailsDivider, "field 'emailsDivider'");
        fragment.homeDivider = Utils.findRequiredView(source, R.id.homeDivider, "field 'homeDivider'");
        fragment.mobileDivider = Utils.findRequiredView(source, R.id.mobileDivider, "field 'mobileDivider'");
        fragment.prefNumberDivider = Utils.findRequiredView(source, R.id.prefNumberDivider, "field 'prefNumberDivider'");
        fragment.dateofIssueDivider = Utils.findRequiredView(source, R.id.dateofIssueDivider, "field 'dateofIssueDivider'");
        // In this group, only wspCountryCodeET gets a handler; the checkbox, message, wrappers and
        // number field are bound for the fragment's own use.
        fragment.socialMediaMainLayoutLL = Utils.findRequiredViewAsType(source, R.id.socialMediaMainLayoutLL, "field 'socialMediaMainLayoutLL'", LinearLayout.class);
        fragment.wspConfirmCheckBox = Utils.findRequiredViewAsType(source, R.id.wspConfirmCheckBox, "field 'wspConfirmCheckBox'", CheckBox.class);
        fragment.wspConfirmMessageTV = Utils.findRequiredViewAsType(source, R.id.wspConfirmMessageTV, "field 'wspConfirmMessageTV'", TextView.class);
        fragment.wspCountryCodeTextInputLayout = Utils.findRequiredViewAsType(source, R.id.wspCountryCodeTextInputLayout, "field 'wspCountryCodeTextInputLayout'", TextInputLayout.class);
        fragment.wspNumberTextInputLayout = Utils.findRequiredViewAsType(source, R.id.wspNumberTextInputLayout, "field 'wspNumberTextInputLayout'", TextInputLayout.class);
        fragment.wspNumberET = Utils.findRequiredViewAsType(source, R.id.wspNumberET, "field 'wspNumberET'", EditText.class);
        // wspCountryCodeET is an EditText whose tap calls showWspMobileCode with no argument. It
        // mirrors codeET above, which is cast to TextView instead.
        view = Utils.findRequiredView(source, R.id.wspCountryCodeET, "field 'wspCountryCodeET' and method 'showWspMobileCode'");
        fragment.wspCountryCodeET = Utils.castView(view, R.id.wspCountryCodeET, "field 'wspCountryCodeET'", EditText.class);
        this.wspCountryCodeETClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                fragment.showWspMobileCode();
            }
        });
        // docDetailRL is cast to LinearLayout. castView checks the runtime class, so the element
        // at this ID must be a LinearLayout or a subclass.
        fragment.docDetailRL = Utils.findRequiredViewAsType(source, R.id.docDetailRL, "field 'docDetailRL'", LinearLayout.class);
        // expandButtonIV is the last clickable view; onExpandButtonClicked gets the ImageView as
        // p0.
        view = Utils.findRequiredView(source, R.id.expandButtonIV, "field 'expandButtonIV' and method 'onExpandButtonClicked'");
        fragment.expandButtonIV = Utils.castView(view, R.id.expandButtonIV, "field 'expandButtonIV'", ImageView.class);
        this.expandButtonIVClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                fragment.onExpandButtonClicked(p0);
            }
        });
        // The last two lookups have no handlers. Once the constructor returns without throwing,
        // every fragment field listed in unbind holds a non-null view, because each required
        // lookup throws rather than return null.
        fragment.advPassengerInfoTV = Utils.findRequiredViewAsType(source, R.id.advPassengerInfoTV, "field 'advPassengerInfoTV'", TextView.class);
        fragment.passengerOptionalExtraLayout = Utils.findRequiredViewAsType(source, R.id.passengerOptionalExtraLayout, "field 'passengerOptionalExtraLayout'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        // A local copy lets the field be cleared before the long sequence of assignments that uses
        // it.
        PassengersFragment target = this.target;
        // A second call finds target null and throws, so each binding can be unbound at most once.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before any other step, so if a later step threw, a retry would hit the guard
        // above rather than repeat the clearing.
        this.target = null;

        // Each fragment field bound in the constructor is nulled, in the same order. Any fragment
        // code that reads these fields after unbind gets null.
        target.tvEmergencyContact = null;
        target.tvOptional = null;
        target.updateContactLL = null;
        target.addContactIcon = null;
        target.update_contactTV = null;
        target.emailET = null;
        target.codeET = null;
        target.phoneNumberET = null;
        target.updateContactDetailsBtn = null;
        target.updateProfileBtn = null;
        target.optionalExtraLabel = null;
        target.addNewContainerLL = null;
        target.btnRemove = null;
        target.memberNameTV = null;
        target.memberffpTV = null;
        target.memberffpET = null;
        target.emailTV = null;
        target.milesTV = null;
        target.passportTV = null;
        target.primaryPassengerIndicator = null;
        target.shortNameTV = null;
        target.date_of_birth = null;
        target.nationality = null;
        target.nationalId = null;
        target.issuingCountry = null;
        target.expiry = null;
        target.radioGroup = null;
        target.checkinEditMsg = null;
        target.updatePassengerDetailsLL = null;
        target.voucherMessageTV = null;
        target.passengerRecyclerView = null;
        target.addFfpBtn = null;
        target.issue = null;
        target.addAPINationalityErrorTV = null;
        target.addAPIDateOfBirthErrorTV = null;
        target.addAPIPassportErrorTV = null;
        target.addAPIPlaceOfIssueErrorTV = null;
        target.addAPIDateOfExpiryErrorTV = null;
        target.addFFPErrorTV = null;
        target.addAPIDateOfIssueErrorTV = null;
        target.wspPhoneNumberErrorTV = null;
        target.phoneNumberErrorTV = null;
        target.emailTextInputLayout = null;
        target.codeTextInputLayout = null;
        target.phoneNumberTextInputLayout = null;
        target.nationalityTextInputLayout = null;
        target.nameTextInputLayout = null;
        target.homeNumberTextInputLayout = null;
        target.mobileNumberTextInputLayout = null;
        target.prefNumberTextInputLayout = null;
        target.dobTextInputLayout = null;
        target.nationalIdNoTextInputLayout = null;
        target.issuingCountryTextInputLayout = null;
        target.expiryTextInputLayout = null;
        target.issueTextInputLayout = null;
        target.addFFPInputLayout = null;
        target.addLL = null;
        target.ffpLL = null;
        // The untyped separator and container views are cleared the same way as the typed ones.
        target.addNewPassengerSeparator = null;
        target.remPass = null;
        target.recyclerPass = null;
        target.retrievePass = null;
        target.cancelSectorPnrPass = null;
        target.nameET = null;
        target.emailCancelET = null;
        target.homeNumberET = null;
        target.mobileNumberET = null;
        target.prefNumberET = null;
        target.cancelContactDetailsBtn = null;
        target.cancelPassMsg = null;
        target.optionalExtrasContainer = null;
        target.addNewPassenger = null;
        target.fareRulesTextView = null;
        target.emailDivider = null;
        target.codeDivider = null;
        target.phoneNumberDivider = null;
        target.wspNumberDivider = null;
        target.nationalityDivider = null;
        target.dobDivider = null;
        target.nationalIdDivider = null;
        target.placeofIssueDivider = null;
        target.dateofExpiryDivider = null;
        target.nameDivider = null;
        target.emailsDivider = null;
        target.homeDivider = null;
        target.mobileDivider = null;
        target.prefNumberDivider = null;
        target.dateofIssueDivider = null;
        target.socialMediaMainLayoutLL = null;
        target.wspConfirmCheckBox = null;
        target.wspConfirmMessageTV = null;
        target.wspCountryCodeTextInputLayout = null;
        target.wspNumberTextInputLayout = null;
        target.wspNumberET = null;
        target.wspCountryCodeET = null;
        target.docDetailRL = null;
        target.expandButtonIV = null;
        target.advPassengerInfoTV = null;
        target.passengerOptionalExtraLayout = null;

        // Listeners are detached through this binding's saved views, because the fragment fields
        // were nulled above. Each listener captured the fragment, so detaching it removes the view
        // tree's path back to the fragment.
        this.tvEmergencyContactClickView.setOnClickListener(null);
        // Nulling each saved view after detaching leaves this binding holding no views once unbind
        // finishes.
        this.tvEmergencyContactClickView = null;
        this.tvOptionalClickView.setOnClickListener(null);
        this.tvOptionalClickView = null;
        this.addContactIconClickView.setOnClickListener(null);
        this.addContactIconClickView = null;
        this.codeETClickView.setOnClickListener(null);
        this.codeETClickView = null;
        this.updateContactDetailsBtnClickView.setOnClickListener(null);
        this.updateContactDetailsBtnClickView = null;
        this.updateProfileBtnClickView.setOnClickListener(null);
        this.updateProfileBtnClickView = null;
        this.addNewContainerLLClickView.setOnClickListener(null);
        this.addNewContainerLLClickView = null;
        this.btnRemoveClickView.setOnClickListener(null);
        this.btnRemoveClickView = null;
        this.memberffpNumberTVClickView.setOnClickListener(null);
        this.memberffpNumberTVClickView = null;
        this.dateOfBirthClickView.setOnClickListener(null);
        this.dateOfBirthClickView = null;
        this.nationalityClickView.setOnClickListener(null);
        this.nationalityClickView = null;
        this.issuingCountryClickView.setOnClickListener(null);
        this.issuingCountryClickView = null;
        this.expiryClickView.setOnClickListener(null);
        this.expiryClickView = null;
        this.addFfpBtnClickView.setOnClickListener(null);
        this.addFfpBtnClickView = null;
        this.issueClickView.setOnClickListener(null);
        this.issueClickView = null;
        this.fareRulesTextViewClickView.setOnClickListener(null);
        this.fareRulesTextViewClickView = null;
        this.wspCountryCodeETClickView.setOnClickListener(null);
        this.wspCountryCodeETClickView = null;
        // The eighteen detach-and-null pairs follow the constructor's order. A view given a
        // listener in the constructor needs a matching pair here, or its listener stays attached
        // and keeps the fragment reachable from the view.
        this.expandButtonIVClickView.setOnClickListener(null);
        this.expandButtonIVClickView = null;
    }
}
