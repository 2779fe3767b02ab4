/*
 * Looks up every view that one passenger-details row needs from its inflated layout, stores each
 * view in a field of the PaxDetailsListViewHolder, and routes clicks, two focus changes and one
 * checked change to that holder's handler methods. It also fills the holder's color and
 * title-string fields from the row's resources. The constructor does all of this in one pass and
 * throws as soon as any required view is absent or of the wrong class, so a holder is either fully
 * bound or never returned. unbind reverses the work exactly once: it nulls the holder's view
 * fields and then removes the listeners from the views it kept for that purpose.
 */
package com.alviren.booking.ui.paxdetails.viewholders;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.core.content.ContextCompat;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.alviren.booking.R;
import com.google.android.material.textfield.TextInputLayout;
import com.vcb.edit.datefield.DateField;

/**
 * Implements ButterKnife's Unbinder, so whoever creates the binding can release the row with one
 * unbind call. The holder owns the view fields, while this object owns every listener registration
 * made on those views.
 */
public class PaxDetailsListViewHolder_ViewBinding implements Unbinder {
    /**
     * The holder whose fields are filled and whose handlers are called. It stays non-null from
     * construction until unbind, which sets it to null and uses that null as the marker that the
     * bindings are already gone.
     */
    private PaxDetailsListViewHolder target;

    /**
     * Each ...ClickView field keeps a view that received a listener, so unbind can remove that
     * listener without looking the view up again. By the time unbind reaches them, the holder's
     * own fields for these views are already null, so these are the only references left.
     */
    private View nextPassengerBtnClickView;
    private View ivPlusClickView;
    private View contactIVClickView;
    private View advancedPassengerInfoExpandIVClickView;
    private View phoneNumberExpandIVClickView;
    private View nationalityETClickView;
    private View mobileCodeETClickView;
    private View travelMobileCodeETClickView;
    private View issuingCountryETClickView;
    private View advPassengerNationalityETClickView;
    private View expiryDateETClickView;
    private View dateOfBirthETClickView;
    private View assignedToETClickView;
    private View advdateOfBirthETClickView;
    private View issueDateETClickView;
    private View travelMobileRLClickView;
    private View advPassengerRLClickView;
    private View promotionCheckBoxClickView;
    private View rbCategory1ClickView;
    private View rbCategory2ClickView;
    /**
     * contactRL and expandRL have no holder field at all, so these two references are the only way
     * unbind can reach those views to detach their listeners.
     */
    private View contactRLClickView;
    private View expandRLClickView;

    @UiThread
    public PaxDetailsListViewHolder_ViewBinding(final PaxDetailsListViewHolder target,
                                                View source) {
        // Saved only so unbind can reach the holder. The listeners capture the final parameter,
        // not this field, so clearing the field in unbind does not by itself stop them; that is
        // why unbind also detaches each listener.
        this.target = target;

        // One local is reused for each view that needs both a field and a listener. Every listener
        // below calls target and never reads this local, so overwriting it with the next lookup
        // does not change what an earlier listener does.
        View view;
        // The description string is used only to build the exception message when
        // R.id.nextPassengerBtn is not under source; it has no effect on a successful lookup.
        view = Utils.findRequiredView(source, R.id.nextPassengerBtn, "field 'nextPassengerBtn' and method 'onNextPassengerButtonClicked'");
        // castView checks that the found view is a Button before the field is set, so the holder
        // never sees a field of the wrong type. The same view is then kept and given a listener.
        target.nextPassengerBtn = Utils.castView(view, R.id.nextPassengerBtn,
                "field 'nextPassengerBtn'", Button.class);
        nextPassengerBtnClickView = view;
        // DebouncingOnClickListener turns off every debounced listener after one click and posts a
        // task to turn them back on. A second tap, on this or any other debounced view in the app,
        // that arrives before the main thread runs that task is dropped. A fast double tap on Next
        // therefore calls onNextPassengerButtonClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View v) {
                target.onNextPassengerButtonClicked();
            }
        });
        // ivPlus and expandRL, bound near the end, both call onPassengerListLayoutToggleClicked,
        // so tapping either toggles the same thing. Changing that handler changes both.
        view = Utils.findRequiredView(source, R.id.ivPlus, "field 'ivPlus' and method 'onPassengerListLayoutToggleClicked'");
        target.ivPlus = Utils.castView(view, R.id.ivPlus, "field 'ivPlus'",
                ImageView.class);
        ivPlusClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View v) {
                target.onPassengerListLayoutToggleClicked();
            }
        });
        // contactIV and the contactRL container bound near the end both call chooseContacts. Only
        // the icon is stored on the holder.
        view = Utils.findRequiredView(source, R.id.contactIV, "field 'contactIV' and method 'chooseContacts'");
        target.contactIV = Utils.castView(view, R.id.contactIV, "field 'contactIV'",
                ImageView.class);
        contactIVClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View v) {
                target.chooseContacts();
            }
        });
        // Tapping this icon calls onAdvancedPassengerInfoLayoutToggleClicked. The advPassengerRL
        // container bound further down calls a separate handler, onAdvancePassengerLayoutClicked,
        // so the icon and its row can behave differently.
        view = Utils.findRequiredView(source, R.id.advancedPassengerInfoExpandIV, "field 'advancedPassengerInfoExpandIV' and method 'onAdvancedPassengerInfoLayoutToggleClicked'");
        target.advancedPassengerInfoExpandIV = Utils.castView(view, R.id.advancedPassengerInfoExpandIV, "field 'advancedPassengerInfoExpandIV'",
                ImageView.class);
        advancedPassengerInfoExpandIVClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View v) {
                target.onAdvancedPassengerInfoLayoutToggleClicked();
            }
        });
        // The view id says phoneNumberExpandIV while the handler is named
        // onAnotherNumberLayoutToggleClicked, so a search for either name alone misses the other.
        view = Utils.findRequiredView(source, R.id.phoneNumberExpandIV, "field 'phoneNumberExpandIV' and method 'onAnotherNumberLayoutToggleClicked'");
        target.phoneNumberExpandIV = Utils.castView(view, R.id.phoneNumberExpandIV, "field 'phoneNumberExpandIV'",
                ImageView.class);
        phoneNumberExpandIVClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View v) {
                target.onAnotherNumberLayoutToggleClicked();
            }
        });
        // Views with no handler use findRequiredViewAsType, which does the lookup and the class
        // check in one call and needs no separate click-view field. Every error text view that
        // follows is required, so the layout must contain each of these ids even if the holder
        // keeps some hidden.
        target.tvPassengerName = Utils.findRequiredViewAsType(source, R.id.tvPassengerName, "field 'tvPassengerName'", TextView.class);
        target.tvPrimaryPassenger = Utils.findRequiredViewAsType(source, R.id.tvPrimaryPassenger, "field 'tvPrimaryPassenger'", TextView.class);
        target.firstNameErrorTV = Utils.findRequiredViewAsType(source, R.id.firstNameErrorTV, "field 'firstNameErrorTV'", TextView.class);
        target.lastNameErrorTV = Utils.findRequiredViewAsType(source, R.id.lastNameErrorTV, "field 'lastNameErrorTV'", TextView.class);
        target.genderErrorTV = Utils.findRequiredViewAsType(source, R.id.genderErrorTV, "field 'genderErrorTV'", TextView.class);
        target.mobileErrorTV = Utils.findRequiredViewAsType(source, R.id.mobileErrorTV, "field 'mobileErrorTV'", TextView.class);
        target.travelMobileErrorTV = Utils.findRequiredViewAsType(source, R.id.travelMobileErrorTV, "field 'travelMobileErrorTV'", TextView.class);
        target.emailErrorTV = Utils.findRequiredViewAsType(source, R.id.emailErrorTV, "field 'emailErrorTV'", TextView.class);
        target.rewardsErrorTV = Utils.findRequiredViewAsType(source, R.id.rewardsErrorTV, "field 'rewardsErrorTV'", TextView.class);
        target.advancedPassengerInformationTV = Utils.findRequiredViewAsType(source, R.id.advancedPassengerInformationTV, "field 'advancedPassengerInformationTV'", TextView.class);
        target.documentNumberErrorTV = Utils.findRequiredViewAsType(source, R.id.documentNumberErrorTV, "field 'documentNumberErrorTV'", TextView.class);
        target.issuingCountryErrorTV = Utils.findRequiredViewAsType(source, R.id.issuingCountryErrorTV, "field 'issuingCountryErrorTV'", TextView.class);
        target.countryOfResidenceErrorTV = Utils.findRequiredViewAsType(source, R.id.countryOfResidenceErrorTV, "field 'countryOfResidenceErrorTV'", TextView.class);
        target.expiryDateErrorTV = Utils.findRequiredViewAsType(source, R.id.expiryDateErrorTV, "field 'expiryDateErrorTV'", TextView.class);
        target.advPassNationalityErrorTV = Utils.findRequiredViewAsType(source, R.id.advPassNationalityErrorTV, "field 'advPassNationalityErrorTV'", TextView.class);
        target.dobErrorTV = Utils.findRequiredViewAsType(source, R.id.dobErrorTV, "field 'dobErrorTV'", TextView.class);
        target.assignedToError = Utils.findRequiredViewAsType(source, R.id.assignedToError, "field 'assignedToError'", TextView.class);
        target.advdobErrorTV = Utils.findRequiredViewAsType(source, R.id.advdobErrorTV, "field 'advdobErrorTV'", TextView.class);
        target.issueDateErrorTV = Utils.findRequiredViewAsType(source, R.id.issueDateErrorTV, "field 'issueDateErrorTV'", TextView.class);
        // The two name fields get no click listener, so typing reaches the EditText directly. The
        // fields that open pickers are the ones wired to handlers below.
        target.firstNameET = Utils.findRequiredViewAsType(source, R.id.firstNameET, "field 'firstNameET'", EditText.class);
        target.lastNameET = Utils.findRequiredViewAsType(source, R.id.lastNameET, "field 'lastNameET'", EditText.class);
        // nationalityET calls onCountryOfResidenceClicked, while countryOfResidenceErrorTV and the
        // separate advPassengerNationalityET also exist. Match fields and handlers by these
        // bindings, not by their names.
        view = Utils.findRequiredView(source, R.id.nationalityET, "field 'nationalityET' and method 'onCountryOfResidenceClicked'");
        target.nationalityET = Utils.castView(view, R.id.nationalityET, "field 'nationalityET'",
                EditText.class);
        nationalityETClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View v) {
                target.onCountryOfResidenceClicked();
            }
        });
        // Both phone-code fields, mobileCodeET here and travelMobileCodeET below, are clickable
        // and call their own handlers. The number fields next to them are plain EditTexts with no
        // listener.
        view = Utils.findRequiredView(source, R.id.mobileCodeET, "field 'mobileCodeET' and method 'onMobileCodeClicked'");
        target.mobileCodeET = Utils.castView(view, R.id.mobileCodeET, "field 'mobileCodeET'",
                EditText.class);
        mobileCodeETClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View v) {
                target.onMobileCodeClicked();
            }
        });
        target.mobileNumberET = Utils.findRequiredViewAsType(source, R.id.mobileNumberET, "field 'mobileNumberET'", EditText.class);
        view = Utils.findRequiredView(source, R.id.travelMobileCodeET, "field 'travelMobileCodeET' and method 'onTravelMobileCodeClicked'");
        target.travelMobileCodeET = Utils.castView(view, R.id.travelMobileCodeET, "field 'travelMobileCodeET'",
                EditText.class);
        travelMobileCodeETClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View v) {
                target.onTravelMobileCodeClicked();
            }
        });
        target.travelMobileNumberET = Utils.findRequiredViewAsType(source, R.id.travelMobileNumberET, "field 'travelMobileNumberET'", EditText.class);
        target.emailET = Utils.findRequiredViewAsType(source, R.id.emailET, "field 'emailET'", EditText.class);
        target.rewardsNumberET = Utils.findRequiredViewAsType(source, R.id.rewardsNumberET, "field 'rewardsNumberET'", EditText.class);
        target.documentNumberET = Utils.findRequiredViewAsType(source, R.id.documentNumberET, "field 'documentNumberET'", EditText.class);
        // issuingCountryET calls showIssuingCountryClicked. Unlike most handlers here, its name
        // starts with show.
        view = Utils.findRequiredView(source, R.id.issuingCountryET, "field 'issuingCountryET' and method 'showIssuingCountryClicked'");
        target.issuingCountryET = Utils.castView(view, R.id.issuingCountryET, "field 'issuingCountryET'",
                EditText.class);
        issuingCountryETClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View v) {
                target.showIssuingCountryClicked();
            }
        });
        view = Utils.findRequiredView(source, R.id.advPassengerNationalityET, "field 'advPassengerNationalityET' and method 'showAdvPassengerNationalityClicked'");
        target.advPassengerNationalityET = Utils.castView(view, R.id.advPassengerNationalityET, "field 'advPassengerNationalityET'",
                EditText.class);
        advPassengerNationalityETClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View v) {
                target.showAdvPassengerNationalityClicked();
            }
        });
        // expiryDateET must be a DateField from com.vcb.edit.datefield. castView rejects a plain
        // EditText at this id even though the field is clickable in the same way.
        view = Utils.findRequiredView(source, R.id.expiryDateET, "field 'expiryDateET' and method 'onExpiryDateClicked'");
        target.expiryDateET = Utils.castView(view, R.id.expiryDateET, "field 'expiryDateET'",
                DateField.class);
        expiryDateETClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View v) {
                target.onExpiryDateClicked();
            }
        });
        // dateOfBirthET gets two listeners on the same view: a debounced click listener and an
        // ordinary focus listener. Both are kept reachable through dateOfBirthETClickView, and
        // unbind clears both.
        view = Utils.findRequiredView(source, R.id.dateOfBirthET, "field 'dateOfBirthET', method 'onDateOfBirthClicked', and method 'onFocus'");
        target.dateOfBirthET = Utils.castView(view, R.id.dateOfBirthET, "field 'dateOfBirthET'",
                DateField.class);
        dateOfBirthETClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View v) {
                target.onDateOfBirthClicked();
            }
        });
        // onFocus is called when the field gains focus and again when it loses it, because
        // hasFocus is not passed on. The handler cannot tell the two cases apart from its
        // arguments. This listener is not debounced.
        view.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            public void onFocusChange(View v, boolean hasFocus) {
                target.onFocus();
            }
        });
        // assignedToButtonClicked is the only handler here that receives the clicked view as an
        // argument; v is this assignedToET itself.
        view = Utils.findRequiredView(source, R.id.assignedToET, "field 'assignedToET' and method 'assignedToButtonClicked'");
        target.assignedToET = Utils.castView(view, R.id.assignedToET, "field 'assignedToET'", EditText.class);
        assignedToETClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View v) {
                target.assignedToButtonClicked(v);
            }
        });
        // advdateOfBirthET repeats the dateOfBirthET pattern with its own pair of handlers,
        // onadvDateOfBirthClicked and onadvFocus. onadvFocus likewise runs on both gaining and
        // losing focus.
        view = Utils.findRequiredView(source, R.id.advdateOfBirthET, "field 'advdateOfBirthET', method 'onadvDateOfBirthClicked', and method 'onadvFocus'");
        target.advdateOfBirthET = Utils.castView(view, R.id.advdateOfBirthET, "field 'advdateOfBirthET'", DateField.class);
        advdateOfBirthETClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View v) {
                target.onadvDateOfBirthClicked();
            }
        });
        view.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            public void onFocusChange(View v, boolean hasFocus) {
                target.onadvFocus();
            }
        });
        // issueDateET is the third DateField in the row, after expiryDateET and advdateOfBirthET.
        // It gets only a click handler.
        view = Utils.findRequiredView(source, R.id.issueDateET, "field 'issueDateET' and method 'onIssueDateClicked'");
        target.issueDateET = Utils.castView(view, R.id.issueDateET, "field 'issueDateET'",
                DateField.class);
        issueDateETClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View v) {
                target.onIssueDateClicked();
            }
        });
        // passengerHeaderRL is read from id passengerDetailsRL, and passengerDetailsRL is read
        // from id passengerDetailsLayout. The field names do not follow the ids, so renaming
        // either id in the layout means editing these two lines.
        target.passengerHeaderRL = Utils.findRequiredViewAsType(source, R.id.passengerDetailsRL, "field 'passengerHeaderRL'", RelativeLayout.class);
        target.passengerDetailsRL = Utils.findRequiredViewAsType(source, R.id.passengerDetailsLayout, "field 'passengerDetailsRL'", RelativeLayout.class);
        target.travelNumberLayout = Utils.findRequiredViewAsType(source, R.id.travelNumberLayout, "field 'travelNumberLayout'", RelativeLayout.class);
        target.advPassengerInfoLayout = Utils.findRequiredViewAsType(source, R.id.advPassengerInfoLayout, "field 'advPassengerInfoLayout'", RelativeLayout.class);
        target.firstNameRL = Utils.findRequiredViewAsType(source, R.id.firstNameRL, "field 'firstNameRL'", RelativeLayout.class);
        // These wrappers must be Material TextInputLayout instances. Each one pairs with an
        // EditText or DateField bound above, but that pairing lives in the layout, not in this
        // class.
        target.nationalityTextInputLayout = Utils.findRequiredViewAsType(source, R.id.nationalityTextInputLayout, "field 'nationalityTextInputLayout'", TextInputLayout.class);
        target.emailTextInputLayout = Utils.findRequiredViewAsType(source, R.id.emailTextInputLayout, "field 'emailTextInputLayout'", TextInputLayout.class);
        target.dobTextInputLayout = Utils.findRequiredViewAsType(source, R.id.dobTextInputLayout, "field 'dobTextInputLayout'", TextInputLayout.class);
        target.expiryDateTextInputLayout = Utils.findRequiredViewAsType(source, R.id.expiryDateTextInputLayout, "field 'expiryDateTextInputLayout'", TextInputLayout.class);
        target.documentNumberTextInputLayout = Utils.findRequiredViewAsType(source, R.id.documentNumberTextInputLayout, "field 'documentNumberTextInputLayout'", TextInputLayout.class);
        target.issuingCountryTextInputLayout = Utils.findRequiredViewAsType(source, R.id.issuingCountryTextInputLayout, "field 'issuingCountryTextInputLayout'", TextInputLayout.class);
        target.advPassengerNationalityTextInputLayout = Utils.findRequiredViewAsType(source, R.id.advPassengerNationalityTextInputLayout, "field 'advPassengerNationalityTextInputLayout'", TextInputLayout.class);
        target.assignedToTextInputLayout = Utils.findRequiredViewAsType(source, R.id.assignedToTextInputLayout, "field 'assignedToTextInputLayout'", TextInputLayout.class);
        target.firstNameTextInputLayout = Utils.findRequiredViewAsType(source, R.id.firstNameTextInputLayout, "field 'firstNameTextInputLayout'", TextInputLayout.class);
        target.lastNameTextInputLayout = Utils.findRequiredViewAsType(source, R.id.lastNameTextInputLayout, "field 'lastNameTextInputLayout'", TextInputLayout.class);
        target.mobileCodeTextInputLayout = Utils.findRequiredViewAsType(source, R.id.mobileCodeTextInputLayout, "field 'mobileCodeTextInputLayout'", TextInputLayout.class);
        target.mobileTextInputLayout = Utils.findRequiredViewAsType(source, R.id.mobileTextInputLayout, "field 'mobileTextInputLayout'", TextInputLayout.class);
        target.travelMobileCodeTextInputLayout = Utils.findRequiredViewAsType(source, R.id.travelMobileCodeTextInputLayout, "field 'travelMobileCodeTextInputLayout'", TextInputLayout.class);
        target.rewardsNumberTextInputLayout = Utils.findRequiredViewAsType(source, R.id.rewardsNumberTextInputLayout, "field 'rewardsNumberTextInputLayout'", TextInputLayout.class);
        target.travelMobileTextInputLayout = Utils.findRequiredViewAsType(source, R.id.travelMobileTextInputLayout, "field 'travelMobileTextInputLayout'", TextInputLayout.class);
        target.advdobTextInputLayout = Utils.findRequiredViewAsType(source, R.id.advdobTextInputLayout, "field 'advdobTextInputLayout'", TextInputLayout.class);
        target.issueDateTextInputLayout = Utils.findRequiredViewAsType(source, R.id.issueDateTextInputLayout, "field 'issueDateTextInputLayout'", TextInputLayout.class);
        // mobileLL must be a LinearLayout. The travel-number container travelMobileRL, bound next,
        // is a clickable RelativeLayout.
        target.mobileLL = Utils.findRequiredViewAsType(source, R.id.mobileLL, "field 'mobileLL'", LinearLayout.class);
        // travelMobileRL is stored on the holder and also kept as a click view, so the whole
        // container calls onTravelMobileLayoutClicked.
        view = Utils.findRequiredView(source, R.id.travelMobileRL, "field 'travelMobileRL' and method 'onTravelMobileLayoutClicked'");
        target.travelMobileRL = Utils.castView(view, R.id.travelMobileRL, "field 'travelMobileRL'",
                RelativeLayout.class);
        travelMobileRLClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View v) {
                target.onTravelMobileLayoutClicked();
            }
        });
        view = Utils.findRequiredView(source, R.id.advPassengerRL, "field 'advPassengerRL' and method 'onAdvancePassengerLayoutClicked'");
        target.advPassengerRL = Utils.castView(view, R.id.advPassengerRL, "field 'advPassengerRL'",
                RelativeLayout.class);
        advPassengerRLClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View v) {
                target.onAdvancePassengerLayoutClicked();
            }
        });
        // dobRL and advdobRL are the RelativeLayout containers of the two date-of-birth fields.
        // They get no listener; clicks on those fields go through the DateField handlers above.
        target.dobRL = Utils.findRequiredViewAsType(source, R.id.dobRL, "field 'dobRL'", RelativeLayout.class);
        target.advdobRL = Utils.findRequiredViewAsType(source, R.id.advdobRL, "field 'advdobRL'", RelativeLayout.class);
        target.genderTV = Utils.findRequiredViewAsType(source, R.id.genderTV, "field 'genderTV'", TextView.class);
        // Dividers are looked up with findRequiredView and no class, so any View subclass at these
        // ids is accepted and the holder fields are typed as plain View.
        target.nationalityDivider = Utils.findRequiredView(source, R.id.nationalityDivider, "field 'nationalityDivider'");
        target.mobileLayoutDivider = Utils.findRequiredView(source, R.id.mobileLayoutDivider, "field 'mobileLayoutDivider'");
        target.assignedToDivider = Utils.findRequiredView(source, R.id.assignedToDivider, "field 'assignedToDivider'");
        // wrapperAssignToDivider is named like a divider but must be a LinearLayout, unlike the
        // plain-View dividers around it.
        target.wrapperAssignToDivider = Utils.findRequiredViewAsType(source, R.id.wrapperAssignToDivider, "field 'wrapperAssignToDivider'", LinearLayout.class);
        target.dobDivider = Utils.findRequiredView(source, R.id.dobDivider, "field 'dobDivider'");
        target.documentNumberDivider = Utils.findRequiredView(source, R.id.documentNumberDivider, "field 'documentNumberDivider'");
        target.firstNameDivider = Utils.findRequiredView(source, R.id.firstNameDivider, "field 'firstNameDivider'");
        target.issuingCountryDivider = Utils.findRequiredView(source, R.id.issuingCountryDivider, "field 'issuingCountryDivider'");
        target.lastNameDivider = Utils.findRequiredView(source, R.id.lastNameDivider, "field 'lastNameDivider'");
        target.expiryDateDivider = Utils.findRequiredView(source, R.id.expiryDateDivider, "field 'expiryDateDivider'");
        target.travelMobileDivider = Utils.findRequiredView(source, R.id.travelMobileDivider, "field 'travelMobileDivider'");
        target.rewardsDivider = Utils.findRequiredView(source, R.id.rewardsDivider, "field 'rewardsDivider'");
        target.advPassengerNationalityDivider = Utils.findRequiredView(source, R.id.advPassengerNationalityDivider, "field 'advPassengerNationalityDivider'");
        target.advdobDivider = Utils.findRequiredView(source, R.id.advdobDivider, "field 'advdobDivider'");
        target.issueDateDivider = Utils.findRequiredView(source, R.id.issueDateDivider, "field 'issueDateDivider'");
        // rewardsInterlineTV, informationLL and receivePromotionRL are plain lookups with no
        // handler. Only the checkbox inside the promotion area reports changes.
        target.rewardsInterlineTV = Utils.findRequiredViewAsType(source, R.id.rewardsInterlineTV, "field 'rewardsInterlineTV'", TextView.class);
        target.informationLL = Utils.findRequiredViewAsType(source, R.id.informationLL, "field 'informationLL'", LinearLayout.class);
        target.receivePromotionRL = Utils.findRequiredViewAsType(source, R.id.receivePromotionRL, "field 'receivePromotionRL'", RelativeLayout.class);
        // The layout id is spelled promation_checkBoxIV, so search for that spelling when changing
        // it. castView requires a CheckBox.
        view = Utils.findRequiredView(source, R.id.promation_checkBoxIV, "field 'promotionCheckBox' and method 'onPromoCheckBoxClicked'");
        target.promotionCheckBox = Utils.castView(view, R.id.promation_checkBoxIV, "field 'promotionCheckBox'",
                CheckBox.class);
        // This view gets a checked-change listener instead of a debounced click listener, so the
        // debouncing above does not apply. Android fires it on every state change, including a
        // setChecked call from code, so programmatic checks also reach onPromoCheckBoxClicked with
        // the new state.
        promotionCheckBoxClickView = view;
        ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                target.onPromoCheckBoxClicked(buttonView, isChecked);
            }
        });
        // promotionTV is the label next to the promotion checkbox and has no listener of its own.
        target.promotionTV = Utils.findRequiredViewAsType(source, R.id.promotionTV, "field 'promotionTV'", TextView.class);
        target.acceptSocialMediaUpdatesRL = Utils.findRequiredViewAsType(source, R.id.acceptSocialMediaUpdatesRL, "field 'acceptSocialMediaUpdatesRL'", RelativeLayout.class);
        // acceptSocialMediaUpdatesCB is bound with no listener, so changes to it are not reported
        // to the holder through this class; the holder must read its state itself.
        target.acceptSocialMediaUpdatesCB = Utils.findRequiredViewAsType(source, R.id.acceptSocialMediaUpdatesCB, "field 'acceptSocialMediaUpdatesCB'", CheckBox.class);
        target.acceptSocialMediaUpdatesTV = Utils.findRequiredViewAsType(source, R.id.acceptSocialMediaUpdatesTV, "field 'acceptSocialMediaUpdatesTV'", TextView.class);
        target.ffpNumberContainerLL = Utils.findRequiredViewAsType(source, R.id.ffpNumberContainerLL, "field 'ffpNumberContainerLL'", LinearLayout.class);
        // rbCategory1 calls onMaleGenderClicked and rbCategory2 calls onFemaleGenderClicked. These
        // are click listeners, so they run on a user tap and not when code checks a button.
        view = Utils.findRequiredView(source, R.id.rbCategory1, "field 'rbCategory1' and method 'onMaleGenderClicked'");
        target.rbCategory1 = Utils.castView(view, R.id.rbCategory1, "field 'rbCategory1'",
                RadioButton.class);
        rbCategory1ClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View v) {
                target.onMaleGenderClicked();
            }
        });
        view = Utils.findRequiredView(source, R.id.rbCategory2, "field 'rbCategory2' and method 'onFemaleGenderClicked'");
        target.rbCategory2 = Utils.castView(view, R.id.rbCategory2, "field 'rbCategory2'",
                RadioButton.class);
        rbCategory2ClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View v) {
                target.onFemaleGenderClicked();
            }
        });
        // radioGroupTitleType is read from id rgFlightSearch, and the group itself gets no
        // listener. The two buttons' click handlers are the only way selection is reported.
        target.radioGroupTitleType = Utils.findRequiredViewAsType(source, R.id.rgFlightSearch, "field 'radioGroupTitleType'",
                RadioGroup.class);

        // contactRL is bound for its click only. The description names just the method because no
        // field receives this view.
        view = Utils.findRequiredView(source, R.id.contactRL, "method 'chooseContacts'");
        contactRLClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View v) {
                target.chooseContacts();
            }
        });
        // expandRL calls the same toggle handler as ivPlus, so the header area and the plus icon
        // act as one control.
        view = Utils.findRequiredView(source, R.id.expandRL, "method 'onPassengerListLayoutToggleClicked'");
        expandRLClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View v) {
                target.onPassengerListLayoutToggleClicked();
            }
        });
        // The context comes from the row's root view, so colors and strings resolve against that
        // view's context and its configuration.
        Context context = source.getContext();
        Resources res = context.getResources();
        // Colors are resolved once, here, into plain int fields. ContextCompat.getColor applies
        // the context's theme where the platform supports it. Later configuration changes do not
        // update these values.
        target.timberWolf = ContextCompat.getColor(context, R.color.timber_wolf);
        target.white = ContextCompat.getColor(context, R.color.white);

        // The gender and title strings are read once and stored on the holder. unbind leaves them,
        // and the two colors, in place because they are values, not views.
        target.male = res.getString(R.string.male);
        target.female = res.getString(R.string.female);
        target.mr = res.getString(R.string.mr);
        target.mrs = res.getString(R.string.mrs);
        target.miss = res.getString(R.string.miss);
        target.ms = res.getString(R.string.ms);
        target.mstr = res.getString(R.string.mstr);
    }

    @Override
    @CallSuper
    public void unbind() {
        // Copies the holder into a local so the null check and all of the clearing below work on
        // the same reference.
        PaxDetailsListViewHolder target = this.target;
        // A second call throws IllegalStateException instead of doing nothing, so each binding
        // must be unbound exactly once.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before anything else, so the binding counts as released even if a later step
        // fails, and any further unbind call is refused.
        this.target = null;

        // Only view fields are nulled. Holder code that still runs after this point gets a
        // NullPointerException if it touches them.
        target.nextPassengerBtn = null;
        target.ivPlus = null;
        target.contactIV = null;
        target.advancedPassengerInfoExpandIV = null;
        target.phoneNumberExpandIV = null;
        target.tvPassengerName = null;
        target.tvPrimaryPassenger = null;
        target.firstNameErrorTV = null;
        target.lastNameErrorTV = null;
        target.genderErrorTV = null;
        target.mobileErrorTV = null;
        target.travelMobileErrorTV = null;
        target.emailErrorTV = null;
        target.rewardsErrorTV = null;
        target.advancedPassengerInformationTV = null;
        target.documentNumberErrorTV = null;
        target.issuingCountryErrorTV = null;
        target.countryOfResidenceErrorTV = null;
        target.expiryDateErrorTV = null;
        target.advPassNationalityErrorTV = null;
        target.dobErrorTV = null;
        target.assignedToError = null;
        target.advdobErrorTV = null;
        target.issueDateErrorTV = null;
        target.firstNameET = null;
        target.lastNameET = null;
        target.nationalityET = null;
        target.mobileCodeET = null;
        target.mobileNumberET = null;
        target.travelMobileCodeET = null;
        target.travelMobileNumberET = null;
        target.emailET = null;
        target.rewardsNumberET = null;
        target.documentNumberET = null;
        target.issuingCountryET = null;
        target.advPassengerNationalityET = null;
        target.expiryDateET = null;
        target.dateOfBirthET = null;
        target.assignedToET = null;
        target.advdateOfBirthET = null;
        target.issueDateET = null;
        target.passengerHeaderRL = null;
        target.passengerDetailsRL = null;
        target.travelNumberLayout = null;
        target.advPassengerInfoLayout = null;
        target.firstNameRL = null;
        target.nationalityTextInputLayout = null;
        target.emailTextInputLayout = null;
        target.dobTextInputLayout = null;
        target.expiryDateTextInputLayout = null;
        target.documentNumberTextInputLayout = null;
        target.issuingCountryTextInputLayout = null;
        target.advPassengerNationalityTextInputLayout = null;
        target.assignedToTextInputLayout = null;
        target.firstNameTextInputLayout = null;
        target.lastNameTextInputLayout = null;
        target.mobileCodeTextInputLayout = null;
        target.mobileTextInputLayout = null;
        target.travelMobileCodeTextInputLayout = null;
        target.rewardsNumberTextInputLayout = null;
        target.travelMobileTextInputLayout = null;
        target.advdobTextInputLayout = null;
        target.issueDateTextInputLayout = null;
        target.mobileLL = null;
        target.travelMobileRL = null;
        target.advPassengerRL = null;
        target.dobRL = null;
        target.advdobRL = null;
        target.genderTV = null;
        target.nationalityDivider = null;
        target.mobileLayoutDivider = null;
        target.assignedToDivider = null;
        target.wrapperAssignToDivider = null;
        target.dobDivider = null;
        target.documentNumberDivider = null;
        target.firstNameDivider = null;
        target.issuingCountryDivider = null;
        target.lastNameDivider = null;
        target.expiryDateDivider = null;
        target.travelMobileDivider = null;
        target.rewardsDivider = null;
        target.advPassengerNationalityDivider = null;
        target.advdobDivider = null;
        target.issueDateDivider = null;
        target.rewardsInterlineTV = null;
        target.informationLL = null;
        target.receivePromotionRL = null;
        target.promotionCheckBox = null;
        target.promotionTV = null;
        target.acceptSocialMediaUpdatesRL = null;
        target.acceptSocialMediaUpdatesCB = null;
        target.acceptSocialMediaUpdatesTV = null;
        target.ffpNumberContainerLL = null;
        target.rbCategory1 = null;
        target.rbCategory2 = null;
        target.radioGroupTitleType = null;

        // Each listener is an anonymous class that holds the holder, so removing it ends the
        // view's reference to the holder. It also stops a tap on a still-attached view from
        // reaching a holder whose fields are now null. Each click-view field is non-null here,
        // because the constructor either set all of them or threw.
        nextPassengerBtnClickView.setOnClickListener(null);
        nextPassengerBtnClickView = null;
        ivPlusClickView.setOnClickListener(null);
        ivPlusClickView = null;
        contactIVClickView.setOnClickListener(null);
        contactIVClickView = null;
        advancedPassengerInfoExpandIVClickView.setOnClickListener(null);
        advancedPassengerInfoExpandIVClickView = null;
        phoneNumberExpandIVClickView.setOnClickListener(null);
        phoneNumberExpandIVClickView = null;
        nationalityETClickView.setOnClickListener(null);
        nationalityETClickView = null;
        mobileCodeETClickView.setOnClickListener(null);
        mobileCodeETClickView = null;
        travelMobileCodeETClickView.setOnClickListener(null);
        travelMobileCodeETClickView = null;
        issuingCountryETClickView.setOnClickListener(null);
        issuingCountryETClickView = null;
        advPassengerNationalityETClickView.setOnClickListener(null);
        advPassengerNationalityETClickView = null;
        expiryDateETClickView.setOnClickListener(null);
        expiryDateETClickView = null;
        // dateOfBirthET carries both a click listener and a focus listener, so both are removed
        // before the reference is dropped; clearing only one would leave the focus path calling
        // onFocus.
        dateOfBirthETClickView.setOnClickListener(null);
        dateOfBirthETClickView.setOnFocusChangeListener(null);
        dateOfBirthETClickView = null;
        assignedToETClickView.setOnClickListener(null);
        assignedToETClickView = null;
        // Same two-listener clearing as dateOfBirthET, for advdateOfBirthET and its onadvFocus
        // handler.
        advdateOfBirthETClickView.setOnClickListener(null);
        advdateOfBirthETClickView.setOnFocusChangeListener(null);
        advdateOfBirthETClickView = null;
        issueDateETClickView.setOnClickListener(null);
        issueDateETClickView = null;
        travelMobileRLClickView.setOnClickListener(null);
        travelMobileRLClickView = null;
        advPassengerRLClickView.setOnClickListener(null);
        advPassengerRLClickView = null;
        ((CompoundButton) promotionCheckBoxClickView).setOnCheckedChangeListener(null);
        // The cast on the line before is needed because View has no setOnCheckedChangeListener.
        // This view was given no click listener, so the checked listener is the only one to
        // remove.
        promotionCheckBoxClickView = null;
        // The radio buttons lose their click listeners, while radioGroupTitleType was only nulled
        // above because it never had one.
        rbCategory1ClickView.setOnClickListener(null);
        rbCategory1ClickView = null;
        rbCategory2ClickView.setOnClickListener(null);
        rbCategory2ClickView = null;
        // contactRL and expandRL are cleared last. Since the holder has no fields for them, this
        // removal and the nulling of these two references are all the cleanup they get.
        contactRLClickView.setOnClickListener(null);
        contactRLClickView = null;
        expandRLClickView.setOnClickListener(null);
        expandRLClickView = null;

    }
}
