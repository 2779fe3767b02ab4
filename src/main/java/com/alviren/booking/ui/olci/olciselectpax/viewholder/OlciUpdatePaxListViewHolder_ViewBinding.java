/*
 * Connects an OlciUpdatePaxListViewHolder to the views of one inflated item: the constructor looks
 * up each view by resource id under a root view, checks it against the holder field's declared
 * type and stores it on the holder. It then attaches debounced click listeners that forward taps
 * on 32 of those views to handler methods on the holder, and copies a set of localized label
 * strings from the root's resources into holder fields. The binding keeps its own reference to the
 * holder and to each view that got a listener, because unbind clears the holder's view fields
 * first and still needs those references to detach the listeners. Construction has to finish
 * before the holder touches its views, and unbind may run once per binding.
 */
package com.alviren.booking.ui.olci.olciselectpax.viewholder;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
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
 * Implements Unbinder so the owner can release every view reference it handed to the holder
 * through a single call; one instance serves the single holder passed to its constructor.
 */
public class OlciUpdatePaxListViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder whose fields the constructor writes; unbind sets this to null, and that null is how a
   * second unbind call is detected and rejected.
   */
  private OlciUpdatePaxListViewHolder target;

  /**
   * Each ...ClickView field keeps the view that received a click listener, apart from the holder's
   * typed field, because unbind nulls the holder's fields before it detaches listeners and could
   * not reach these views otherwise.
   */
  private View natETClickView;

  /**
   * Holds the dosET view; its listener passes the tapped view on to showDocumentSubType.
   */
  private View dosETClickView;

  private View coiETClickView;

  private View doeETClickView;

  private View genETClickView;

  /**
   * Holds the dobET view, a DateField, whose taps go to onDateOfBirthClicked.
   */
  private View dobETClickView;

  private View cobETClickView;

  private View corETClickView;

  /**
   * Holds the soiET view; its one listener runs two holder methods per tap, so detaching it in
   * unbind stops both.
   */
  private View soiETClickView;

  private View doiETClickView;

  private View poiETClickView;

  private View sobETClickView;

  /**
   * The visa and permanent-resident click views run in parallel, but only the visa group has a
   * place-of-issue listener; prPlaceOfIssueText is bound without one.
   */
  private View visaCountryOfIssueTextClickView;

  private View visaPlaceOfIssueTextClickView;

  private View visaIssuingStateTextClickView;

  private View visaExpiryDateClickView;

  private View visaIssueDateClickView;

  private View prCountryOfIssueTextClickView;

  private View prIssuingStateTextClickView;

  private View prExpiryDateClickView;

  private View prIssueDateClickView;

  private View homeStateClickView;

  /**
   * Holds the homeCounty view, whose taps go to onHomeCountry.
   */
  private View homeCountyClickView;

  private View destStateClickView;

  private View destCountryClickView;

  /**
   * Holds the view with id visa_type, stored on the holder as visaType.
   */
  private View visaTypeClickView;

  private View imgDownClickView;

  /**
   * Holds the CheckBox bound as selectedItemBox; see the note at its binding on how the checked
   * state and the handler relate.
   */
  private View selectedItemBoxClickView;

  private View viewDetailsClickView;

  /**
   * The last three click views are buttons for the FFP add, save and cancel actions, each with its
   * own holder handler.
   */
  private View btnAddFFPClickView;

  private View saveBtnClickView;

  private View cancelBtnClickView;

  /**
   * UiThread marks the constructor for the main thread, since it reads views and sets listeners on
   * them. source is the root searched for every id, so all ids must resolve inside that subtree; a
   * missing id or a view of another type stops binding with an IllegalStateException whose message
   * quotes the description string, and fields assigned before that point stay set on the holder.
   */
  @UiThread
  public OlciUpdatePaxListViewHolder_ViewBinding(OlciUpdatePaxListViewHolder target, View source) {
    // The anonymous listeners below read the target parameter rather than this field, so each one
    // keeps the holder reachable from its view until unbind detaches it.
    this.target = target;

    // Reused for every view that needs both a typed field and a listener: findRequiredView fetches
    // it untyped, castView checks the type, and the same reference is saved as the click view and
    // given the listener.
    View view;
    // Container rows, one per form entry; findRequiredViewAsType checks each against LinearLayout,
    // so turning a row into another ViewGroup type in the layout fails here at bind time rather
    // than at first use.
    target.natLayout = Utils.findRequiredViewAsType(source, R.id.natLayout, "field 'natLayout'", LinearLayout.class);
    target.donLayout = Utils.findRequiredViewAsType(source, R.id.donLayout, "field 'donLayout'", LinearLayout.class);
    target.dosLayout = Utils.findRequiredViewAsType(source, R.id.dosLayout, "field 'dosLayout'", LinearLayout.class);
    target.coiLayout = Utils.findRequiredViewAsType(source, R.id.coiLayout, "field 'coiLayout'", LinearLayout.class);
    target.doeLayout = Utils.findRequiredViewAsType(source, R.id.doeLayout, "field 'doeLayout'", LinearLayout.class);
    target.fnmLayout = Utils.findRequiredViewAsType(source, R.id.fnmLayout, "field 'fnmLayout'", LinearLayout.class);
    target.mnmLayout = Utils.findRequiredViewAsType(source, R.id.mnmLayout, "field 'mnmLayout'", LinearLayout.class);
    target.lnmLayout = Utils.findRequiredViewAsType(source, R.id.lnmLayout, "field 'lnmLayout'", LinearLayout.class);
    target.genLayout = Utils.findRequiredViewAsType(source, R.id.genLayout, "field 'genLayout'", LinearLayout.class);
    target.dobLayout = Utils.findRequiredViewAsType(source, R.id.dobLayout, "field 'dobLayout'", LinearLayout.class);
    target.cobLayout = Utils.findRequiredViewAsType(source, R.id.cobLayout, "field 'cobLayout'", LinearLayout.class);
    target.corLayout = Utils.findRequiredViewAsType(source, R.id.corLayout, "field 'corLayout'", LinearLayout.class);
    target.soiLayout = Utils.findRequiredViewAsType(source, R.id.soiLayout, "field 'soiLayout'", LinearLayout.class);
    target.doiLayout = Utils.findRequiredViewAsType(source, R.id.doiLayout, "field 'doiLayout'", LinearLayout.class);
    target.pobLayout = Utils.findRequiredViewAsType(source, R.id.pobLayout, "field 'pobLayout'", LinearLayout.class);
    target.poiLayout = Utils.findRequiredViewAsType(source, R.id.poiLayout, "field 'poiLayout'", LinearLayout.class);
    target.sobLayout = Utils.findRequiredViewAsType(source, R.id.sobLayout, "field 'sobLayout'", LinearLayout.class);
    target.visaNumberLayout = Utils.findRequiredViewAsType(source, R.id.visaNumberLayout, "field 'visaNumberLayout'", LinearLayout.class);
    target.visaCountryOfIssueLayout = Utils.findRequiredViewAsType(source, R.id.visaCountryOfIssueLayout, "field 'visaCountryOfIssueLayout'", LinearLayout.class);
    target.visaPlaceOfIssueLayout = Utils.findRequiredViewAsType(source, R.id.visaPlaceOfIssueLayout, "field 'visaPlaceOfIssueLayout'", LinearLayout.class);
    target.visaIssuingStateLayout = Utils.findRequiredViewAsType(source, R.id.visaIssuingStateLayout, "field 'visaIssuingStateLayout'", LinearLayout.class);
    target.visaExpiryDateLayout = Utils.findRequiredViewAsType(source, R.id.visaExpiryDateLayout, "field 'visaExpiryDateLayout'", LinearLayout.class);
    target.visaDateOfIssueLayout = Utils.findRequiredViewAsType(source, R.id.visaDateOfIssueLayout, "field 'visaDateOfIssueLayout'", LinearLayout.class);
    target.permanentResidentNumberLayout = Utils.findRequiredViewAsType(source, R.id.permanentResidentNumberLayout, "field 'permanentResidentNumberLayout'", LinearLayout.class);
    target.prCountryOfIssueLayout = Utils.findRequiredViewAsType(source, R.id.prCountryOfIssueLayout, "field 'prCountryOfIssueLayout'", LinearLayout.class);
    target.prPlaceOfIssueLayout = Utils.findRequiredViewAsType(source, R.id.prPlaceOfIssueLayout, "field 'prPlaceOfIssueLayout'", LinearLayout.class);
    target.prIssuingStateLayout = Utils.findRequiredViewAsType(source, R.id.prIssuingStateLayout, "field 'prIssuingStateLayout'", LinearLayout.class);
    target.prExpiryDateLayout = Utils.findRequiredViewAsType(source, R.id.prExpiryDateLayout, "field 'prExpiryDateLayout'", LinearLayout.class);
    target.prDateOfIssueLayout = Utils.findRequiredViewAsType(source, R.id.prDateOfIssueLayout, "field 'prDateOfIssueLayout'", LinearLayout.class);
    target.homeAddressLayout = Utils.findRequiredViewAsType(source, R.id.homeAddressLayout, "field 'homeAddressLayout'", LinearLayout.class);
    target.homeCityLayout = Utils.findRequiredViewAsType(source, R.id.homeCityLayout, "field 'homeCityLayout'", LinearLayout.class);
    target.homeStateLayout = Utils.findRequiredViewAsType(source, R.id.homeStateLayout, "field 'homeStateLayout'", LinearLayout.class);
    target.zipCodeLayout = Utils.findRequiredViewAsType(source, R.id.zipCodeLayout, "field 'zipCodeLayout'", LinearLayout.class);
    target.homeCountryLayout = Utils.findRequiredViewAsType(source, R.id.homeCountryLayout, "field 'homeCountryLayout'", LinearLayout.class);
    target.destStateLayout = Utils.findRequiredViewAsType(source, R.id.destStateLayout, "field 'destStateLayout'", LinearLayout.class);
    target.destCityLayout = Utils.findRequiredViewAsType(source, R.id.destCityLayout, "field 'destCityLayout'", LinearLayout.class);
    target.destZipCodeLayout = Utils.findRequiredViewAsType(source, R.id.destZipCodeLayout, "field 'destZipCodeLayout'", LinearLayout.class);
    target.destCountryLayout = Utils.findRequiredViewAsType(source, R.id.destCountryLayout, "field 'destCountryLayout'", LinearLayout.class);
    // destContactNumberLayout is the one container in this run bound as RelativeLayout; changing
    // it in the layout to match its LinearLayout neighbours would make this cast throw.
    target.destContactNumberLayout = Utils.findRequiredViewAsType(source, R.id.destContactNumberLayout, "field 'destContactNumberLayout'", RelativeLayout.class);
    target.destAddressLayout = Utils.findRequiredViewAsType(source, R.id.destAddressLayout, "field 'destAddressLayout'", LinearLayout.class);
    target.redressLayout = Utils.findRequiredViewAsType(source, R.id.redressLayout, "field 'redressLayout'", LinearLayout.class);
    // Material TextInputLayout wrappers, bound separately from the EditText inside each so the
    // holder can address the wrapper and the text field on their own.
    target.natTextInputLayout = Utils.findRequiredViewAsType(source, R.id.natTextInputLayout, "field 'natTextInputLayout'", TextInputLayout.class);
    target.donTextInputLayout = Utils.findRequiredViewAsType(source, R.id.donTextInputLayout, "field 'donTextInputLayout'", TextInputLayout.class);
    target.dosTextInputLayout = Utils.findRequiredViewAsType(source, R.id.dosTextInputLayout, "field 'dosTextInputLayout'", TextInputLayout.class);
    target.coiTextInputLayout = Utils.findRequiredViewAsType(source, R.id.coiTextInputLayout, "field 'coiTextInputLayout'", TextInputLayout.class);
    target.doeTextInputLayout = Utils.findRequiredViewAsType(source, R.id.doeTextInputLayout, "field 'doeTextInputLayout'", TextInputLayout.class);
    // Two first-name wrappers exist under distinct ids, fnmTitleTextInputLayout and
    // fnmTextInputLayout; the title one pairs with the first_name_title EditText bound further
    // down.
    target.fnmTitleTextInputLayout = Utils.findRequiredViewAsType(source, R.id.fnmTitleTextInputLayout, "field 'fnmTitleTextInputLayout'", TextInputLayout.class);
    target.mnmTextInputLayout = Utils.findRequiredViewAsType(source, R.id.mnmTextInputLayout, "field 'mnmTextInputLayout'", TextInputLayout.class);
    target.fnmTextInputLayout = Utils.findRequiredViewAsType(source, R.id.fnmTextInputLayout, "field 'fnmTextInputLayout'", TextInputLayout.class);
    target.lnmTextInputLayout = Utils.findRequiredViewAsType(source, R.id.lnmTextInputLayout, "field 'lnmTextInputLayout'", TextInputLayout.class);
    target.genTextInputLayout = Utils.findRequiredViewAsType(source, R.id.genTextInputLayout, "field 'genTextInputLayout'", TextInputLayout.class);
    target.dobTextInputLayout = Utils.findRequiredViewAsType(source, R.id.dobTextInputLayout, "field 'dobTextInputLayout'", TextInputLayout.class);
    target.cobTextInputLayout = Utils.findRequiredViewAsType(source, R.id.cobTextInputLayout, "field 'cobTextInputLayout'", TextInputLayout.class);
    target.corTextInputLayout = Utils.findRequiredViewAsType(source, R.id.corTextInputLayout, "field 'corTextInputLayout'", TextInputLayout.class);
    target.soiTextInputLayout = Utils.findRequiredViewAsType(source, R.id.soiTextInputLayout, "field 'soiTextInputLayout'", TextInputLayout.class);
    target.doiTextInputLayout = Utils.findRequiredViewAsType(source, R.id.doiTextInputLayout, "field 'doiTextInputLayout'", TextInputLayout.class);
    target.pobTextInputLayout = Utils.findRequiredViewAsType(source, R.id.pobTextInputLayout, "field 'pobTextInputLayout'", TextInputLayout.class);
    target.poiTextInputLayout = Utils.findRequiredViewAsType(source, R.id.poiTextInputLayout, "field 'poiTextInputLayout'", TextInputLayout.class);
    target.sobTextInputLayout = Utils.findRequiredViewAsType(source, R.id.sobTextInputLayout, "field 'sobTextInputLayout'", TextInputLayout.class);
    // Field name and id differ here: the view comes from id openffpTextTitle but lands in
    // openffpText, so renaming either side has to keep this mapping.
    target.openffpText = Utils.findRequiredViewAsType(source, R.id.openffpTextTitle, "field 'openffpText'", TextView.class);
    target.visaNumberTextInputLayout = Utils.findRequiredViewAsType(source, R.id.visaNumberTextInputLayout, "field 'visaNumberTextInputLayout'", TextInputLayout.class);
    target.visaCountryOfIssueTextInputLayout = Utils.findRequiredViewAsType(source, R.id.visaCountryOfIssueTextInputLayout, "field 'visaCountryOfIssueTextInputLayout'", TextInputLayout.class);
    target.visaPlaceOfIssueTextInputLayout = Utils.findRequiredViewAsType(source, R.id.visaPlaceOfIssueTextInputLayout, "field 'visaPlaceOfIssueTextInputLayout'", TextInputLayout.class);
    target.visaIssuingStateTextInputLayout = Utils.findRequiredViewAsType(source, R.id.visaIssuingStateTextInputLayout, "field 'visaIssuingStateTextInputLayout'", TextInputLayout.class);
    target.visaExpiryDateTextInputLayout = Utils.findRequiredViewAsType(source, R.id.visaExpiryDateTextInputLayout, "field 'visaExpiryDateTextInputLayout'", TextInputLayout.class);
    target.visaIssueDateTextInputLayout = Utils.findRequiredViewAsType(source, R.id.visaIssueDateTextInputLayout, "field 'visaIssueDateTextInputLayout'", TextInputLayout.class);
    target.permanentResidentNumberTextInputLayout = Utils.findRequiredViewAsType(source, R.id.permanentResidentNumberTextInputLayout, "field 'permanentResidentNumberTextInputLayout'", TextInputLayout.class);
    target.prCountryOfIssueTextInputLayout = Utils.findRequiredViewAsType(source, R.id.prCountryOfIssueTextInputLayout, "field 'prCountryOfIssueTextInputLayout'", TextInputLayout.class);
    target.prPlaceOfIssueTextInputLayout = Utils.findRequiredViewAsType(source, R.id.prPlaceOfIssueTextInputLayout, "field 'prPlaceOfIssueTextInputLayout'", TextInputLayout.class);
    target.prIssuingStateTextInputLayout = Utils.findRequiredViewAsType(source, R.id.prIssuingStateTextInputLayout, "field 'prIssuingStateTextInputLayout'", TextInputLayout.class);
    target.prExpiryDateTextInputLayout = Utils.findRequiredViewAsType(source, R.id.prExpiryDateTextInputLayout, "field 'prExpiryDateTextInputLayout'", TextInputLayout.class);
    target.prIssueDateTextInputLayout = Utils.findRequiredViewAsType(source, R.id.prIssueDateTextInputLayout, "field 'prIssueDateTextInputLayout'", TextInputLayout.class);
    target.homeAddressTextInputLayout = Utils.findRequiredViewAsType(source, R.id.homeAddressTextInputLayout, "field 'homeAddressTextInputLayout'", TextInputLayout.class);
    target.homeCityTextInputLayout = Utils.findRequiredViewAsType(source, R.id.homeCityTextInputLayout, "field 'homeCityTextInputLayout'", TextInputLayout.class);
    target.homeStateTextInputLayout = Utils.findRequiredViewAsType(source, R.id.homeStateTextInputLayout, "field 'homeStateTextInputLayout'", TextInputLayout.class);
    target.zipCodeTextInputLayout = Utils.findRequiredViewAsType(source, R.id.zipCodeTextInputLayout, "field 'zipCodeTextInputLayout'", TextInputLayout.class);
    target.homeCountyTextInputLayout = Utils.findRequiredViewAsType(source, R.id.homeCountyTextInputLayout, "field 'homeCountyTextInputLayout'", TextInputLayout.class);
    target.destinationContactNumTextInputLayout = Utils.findRequiredViewAsType(source, R.id.destinationContactNumTextInputLayout, "field 'destinationContactNumTextInputLayout'", TextInputLayout.class);
    target.destAddressTextInputLayout = Utils.findRequiredViewAsType(source, R.id.destAddressTextInputLayout, "field 'destAddressTextInputLayout'", TextInputLayout.class);
    target.destCityTextInputLayout = Utils.findRequiredViewAsType(source, R.id.destCityTextInputLayout, "field 'destCityTextInputLayout'", TextInputLayout.class);
    target.destStateTextInputLayout = Utils.findRequiredViewAsType(source, R.id.destStateTextInputLayout, "field 'destStateTextInputLayout'", TextInputLayout.class);
    target.destZipCodeTextInputLayout = Utils.findRequiredViewAsType(source, R.id.destZipCodeTextInputLayout, "field 'destZipCodeTextInputLayout'", TextInputLayout.class);
    target.destCountryTextInputLayout = Utils.findRequiredViewAsType(source, R.id.destCountryTextInputLayout, "field 'destCountryTextInputLayout'", TextInputLayout.class);
    target.redressTextInputLayout = Utils.findRequiredViewAsType(source, R.id.redressTextInputLayout, "field 'redressTextInputLayout'", TextInputLayout.class);
    // Plain EditText with no click handler, so the one-step typed lookup is enough.
    target.openffpId = Utils.findRequiredViewAsType(source, R.id.openffpId, "field 'openffpId'", EditText.class);
    // Taps on natET go to onCountryOfResidenceClicked; the description names both the field and
    // the method, so a missing id reports what depended on it. DebouncingOnClickListener only
    // calls doClick while the library's shared enabled flag is set; a click clears the flag and a
    // task posted to the main thread sets it again, so a second tap arriving before that task
    // runs, on this or any other debounced view, is dropped.
    view = Utils.findRequiredView(source, R.id.natET, "field 'natET' and method 'onCountryOfResidenceClicked'");
    // The lookup above already succeeded, so castView only checks that the view is an EditText and
    // throws if it is not.
    target.natET = Utils.castView(view, R.id.natET, "field 'natET'", EditText.class);
    // Saved before the listener is attached, so unbind can detach it later through this field.
    natETClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // The handler takes no argument; if it needs the view it has to use the holder's natET
        // field.
        target.onCountryOfResidenceClicked();
      }
    });
    // Document-number input with no click handler.
    target.donET = Utils.findRequiredViewAsType(source, R.id.donET, "field 'donET'", EditText.class);
    // Unlike most handlers here, showDocumentSubType receives the tapped view v, which is the same
    // object the holder now holds in dosET.
    view = Utils.findRequiredView(source, R.id.dosET, "field 'dosET' and method 'showDocumentSubType'");
    target.dosET = Utils.castView(view, R.id.dosET, "field 'dosET'", EditText.class);
    dosETClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.showDocumentSubType(v);
      }
    });
    // Taps on the issuing-country field go to onIssuingCountryClicked.
    view = Utils.findRequiredView(source, R.id.coiET, "field 'coiET' and method 'onIssuingCountryClicked'");
    target.coiET = Utils.castView(view, R.id.coiET, "field 'coiET'", EditText.class);
    coiETClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onIssuingCountryClicked();
      }
    });
    // Bound as DateField, the date input class imported at the top, rather than EditText; the
    // layout must declare that class or castView throws. The same holds for dobET, doiET and the
    // visa and permanent-resident date fields.
    view = Utils.findRequiredView(source, R.id.doeET, "field 'doeET' and method 'onExpiryClicked'");
    target.doeET = Utils.castView(view, R.id.doeET, "field 'doeET'", DateField.class);
    doeETClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onExpiryClicked();
      }
    });
    // Name inputs carry no click binding; the order of these three lookups carries no meaning, as
    // each is an independent search under source.
    target.fnmET = Utils.findRequiredViewAsType(source, R.id.fnmET, "field 'fnmET'", EditText.class);
    target.lnmET = Utils.findRequiredViewAsType(source, R.id.lnmET, "field 'lnmET'", EditText.class);
    target.mnmET = Utils.findRequiredViewAsType(source, R.id.mnmET, "field 'mnmET'", EditText.class);
    // showGenderPopup gets the tapped view v, the same object stored as genET.
    view = Utils.findRequiredView(source, R.id.genET, "field 'genET' and method 'showGenderPopup'");
    target.genET = Utils.castView(view, R.id.genET, "field 'genET'", EditText.class);
    genETClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.showGenderPopup(v);
      }
    });
    // Date-of-birth field, also a DateField, wired to onDateOfBirthClicked.
    view = Utils.findRequiredView(source, R.id.dobET, "field 'dobET' and method 'onDateOfBirthClicked'");
    target.dobET = Utils.castView(view, R.id.dobET, "field 'dobET'", DateField.class);
    dobETClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onDateOfBirthClicked();
      }
    });
    // Taps on cobET go to onCountryOfBirth.
    view = Utils.findRequiredView(source, R.id.cobET, "field 'cobET' and method 'onCountryOfBirth'");
    target.cobET = Utils.castView(view, R.id.cobET, "field 'cobET'", EditText.class);
    cobETClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onCountryOfBirth();
      }
    });
    // Taps on corET go to onCorCountry.
    view = Utils.findRequiredView(source, R.id.corET, "field 'corET' and method 'onCorCountry'");
    target.corET = Utils.castView(view, R.id.corET, "field 'corET'", EditText.class);
    corETClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onCorCountry();
      }
    });
    // Two holder methods are bound to this one view, and the description lists both. Each accepted
    // tap runs selectIssuingState first and then onIdStateOfIssueClicked; if the first throws, the
    // second does not run.
    view = Utils.findRequiredView(source, R.id.soiET, "field 'soiET', method 'selectIssuingState', and method 'onIdStateOfIssueClicked'");
    target.soiET = Utils.castView(view, R.id.soiET, "field 'soiET'", EditText.class);
    soiETClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Runs before onIdStateOfIssueClicked on the same tap, so any holder state it sets is
        // already visible to that second call.
        target.selectIssuingState();
        target.onIdStateOfIssueClicked();
      }
    });
    // Date-of-issue DateField wired to onDateOfIssueClicked.
    view = Utils.findRequiredView(source, R.id.doiET, "field 'doiET' and method 'onDateOfIssueClicked'");
    target.doiET = Utils.castView(view, R.id.doiET, "field 'doiET'", DateField.class);
    doiETClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onDateOfIssueClicked();
      }
    });
    // pobET has no click binding, unlike poiET and sobET around it, so it needs no click-view
    // field.
    target.pobET = Utils.findRequiredViewAsType(source, R.id.pobET, "field 'pobET'", EditText.class);
    // Taps on poiET go to onIdPlaceOfIssueClicked.
    view = Utils.findRequiredView(source, R.id.poiET, "field 'poiET' and method 'onIdPlaceOfIssueClicked'");
    target.poiET = Utils.castView(view, R.id.poiET, "field 'poiET'", EditText.class);
    poiETClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onIdPlaceOfIssueClicked();
      }
    });
    // Taps on sobET go to onStateOfBirthClicked.
    view = Utils.findRequiredView(source, R.id.sobET, "field 'sobET' and method 'onStateOfBirthClicked'");
    target.sobET = Utils.castView(view, R.id.sobET, "field 'sobET'", EditText.class);
    sobETClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onStateOfBirthClicked();
      }
    });
    // Visa number is plain text input with no listener.
    target.visaNumber = Utils.findRequiredViewAsType(source, R.id.visaNumber, "field 'visaNumber'", EditText.class);
    // Taps on the visa country field go to onVisaIssuedCountry.
    view = Utils.findRequiredView(source, R.id.visaCountryOfIssueText, "field 'visaCountryOfIssueText' and method 'onVisaIssuedCountry'");
    target.visaCountryOfIssueText = Utils.castView(view, R.id.visaCountryOfIssueText, "field 'visaCountryOfIssueText'", EditText.class);
    visaCountryOfIssueTextClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onVisaIssuedCountry();
      }
    });
    // Taps on the visa place field go to onVisaIssuingPlaceClicked.
    view = Utils.findRequiredView(source, R.id.visaPlaceOfIssueText, "field 'visaPlaceOfIssueText' and method 'onVisaIssuingPlaceClicked'");
    target.visaPlaceOfIssueText = Utils.castView(view, R.id.visaPlaceOfIssueText, "field 'visaPlaceOfIssueText'", EditText.class);
    visaPlaceOfIssueTextClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onVisaIssuingPlaceClicked();
      }
    });
    // The method name onVisaIssuedStatee is spelled as declared on the holder; the call and the
    // description must match it exactly.
    view = Utils.findRequiredView(source, R.id.visaIssuingStateText, "field 'visaIssuingStateText' and method 'onVisaIssuedStatee'");
    target.visaIssuingStateText = Utils.castView(view, R.id.visaIssuingStateText, "field 'visaIssuingStateText'", EditText.class);
    visaIssuingStateTextClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onVisaIssuedStatee();
      }
    });
    // Visa expiry DateField wired to onDateOVisaExpiryClicked.
    view = Utils.findRequiredView(source, R.id.visaExpiryDate, "field 'visaExpiryDate' and method 'onDateOVisaExpiryClicked'");
    target.visaExpiryDate = Utils.castView(view, R.id.visaExpiryDate, "field 'visaExpiryDate'", DateField.class);
    visaExpiryDateClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onDateOVisaExpiryClicked();
      }
    });
    // Visa issue DateField wired to onDateOfVisaIssueClicked.
    view = Utils.findRequiredView(source, R.id.visaIssueDate, "field 'visaIssueDate' and method 'onDateOfVisaIssueClicked'");
    target.visaIssueDate = Utils.castView(view, R.id.visaIssueDate, "field 'visaIssueDate'", DateField.class);
    visaIssueDateClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onDateOfVisaIssueClicked();
      }
    });
    // Permanent-resident number is plain text input with no listener.
    target.permanentResidentNumber = Utils.findRequiredViewAsType(source, R.id.permanentResidentNumber, "field 'permanentResidentNumber'", EditText.class);
    // Taps on the permanent-resident country field go to onPrCardCountryOfIssue.
    view = Utils.findRequiredView(source, R.id.prCountryOfIssueText, "field 'prCountryOfIssueText' and method 'onPrCardCountryOfIssue'");
    target.prCountryOfIssueText = Utils.castView(view, R.id.prCountryOfIssueText, "field 'prCountryOfIssueText'", EditText.class);
    prCountryOfIssueTextClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onPrCardCountryOfIssue();
      }
    });
    // Bound without a listener, in contrast to visaPlaceOfIssueText above.
    target.prPlaceOfIssueText = Utils.findRequiredViewAsType(source, R.id.prPlaceOfIssueText, "field 'prPlaceOfIssueText'", EditText.class);
    // Taps on the permanent-resident issuing state go to onPemanentAddressVisaIssuedStateClicked.
    view = Utils.findRequiredView(source, R.id.prIssuingStateText, "field 'prIssuingStateText' and method 'onPemanentAddressVisaIssuedStateClicked'");
    target.prIssuingStateText = Utils.castView(view, R.id.prIssuingStateText, "field 'prIssuingStateText'", EditText.class);
    prIssuingStateTextClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onPemanentAddressVisaIssuedStateClicked();
      }
    });
    // Permanent-resident expiry DateField wired to onDateOfPrExpiryClicked.
    view = Utils.findRequiredView(source, R.id.prExpiryDate, "field 'prExpiryDate' and method 'onDateOfPrExpiryClicked'");
    target.prExpiryDate = Utils.castView(view, R.id.prExpiryDate, "field 'prExpiryDate'", DateField.class);
    prExpiryDateClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onDateOfPrExpiryClicked();
      }
    });
    // Permanent-resident issue DateField wired to onDateOfPrIssueClicked.
    view = Utils.findRequiredView(source, R.id.prIssueDate, "field 'prIssueDate' and method 'onDateOfPrIssueClicked'");
    target.prIssueDate = Utils.castView(view, R.id.prIssueDate, "field 'prIssueDate'", DateField.class);
    prIssueDateClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onDateOfPrIssueClicked();
      }
    });
    // Home address and city are free text with no listeners.
    target.homeAddress = Utils.findRequiredViewAsType(source, R.id.homeAddress, "field 'homeAddress'", EditText.class);
    target.homeCity = Utils.findRequiredViewAsType(source, R.id.homeCity, "field 'homeCity'", EditText.class);
    // Taps on homeState go to onHomeAddressStateClicked.
    view = Utils.findRequiredView(source, R.id.homeState, "field 'homeState' and method 'onHomeAddressStateClicked'");
    target.homeState = Utils.castView(view, R.id.homeState, "field 'homeState'", EditText.class);
    homeStateClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onHomeAddressStateClicked();
      }
    });
    target.zipCode = Utils.findRequiredViewAsType(source, R.id.zipCode, "field 'zipCode'", EditText.class);
    // The field and id are homeCounty, while the container is homeCountryLayout and the handler
    // onHomeCountry; each name has to match its own id or method.
    view = Utils.findRequiredView(source, R.id.homeCounty, "field 'homeCounty' and method 'onHomeCountry'");
    target.homeCounty = Utils.castView(view, R.id.homeCounty, "field 'homeCounty'", EditText.class);
    homeCountyClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onHomeCountry();
      }
    });
    // EditText for the first-name title, placed inside fnmTitleTextInputLayout bound earlier.
    target.first_name_title = Utils.findRequiredViewAsType(source, R.id.first_name_title, "field 'first_name_title'", EditText.class);
    // Destination contact number, address and city are plain text inputs.
    target.destinationContactNum = Utils.findRequiredViewAsType(source, R.id.destinationContactNum, "field 'destinationContactNum'", EditText.class);
    target.destAddress = Utils.findRequiredViewAsType(source, R.id.destAddress, "field 'destAddress'", EditText.class);
    target.destCity = Utils.findRequiredViewAsType(source, R.id.destCity, "field 'destCity'", EditText.class);
    // Taps on destState go to onDestinationAddressStateClicked.
    view = Utils.findRequiredView(source, R.id.destState, "field 'destState' and method 'onDestinationAddressStateClicked'");
    target.destState = Utils.castView(view, R.id.destState, "field 'destState'", EditText.class);
    destStateClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onDestinationAddressStateClicked();
      }
    });
    // Contact code is bound apart from destinationContactNum, so the holder reads the two parts
    // from separate views.
    target.destContactCode = Utils.findRequiredViewAsType(source, R.id.destContactCode, "field 'destContactCode'", EditText.class);
    target.destZipCode = Utils.findRequiredViewAsType(source, R.id.destZipCode, "field 'destZipCode'", EditText.class);
    // Taps on destCountry go to onDestCountry.
    view = Utils.findRequiredView(source, R.id.destCountry, "field 'destCountry' and method 'onDestCountry'");
    target.destCountry = Utils.castView(view, R.id.destCountry, "field 'destCountry'", EditText.class);
    destCountryClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onDestCountry();
      }
    });
    target.redress = Utils.findRequiredViewAsType(source, R.id.redress, "field 'redress'", EditText.class);
    // The id visa_type maps to the camel-case field visaType; showVisaTypePopup gets the tapped
    // view v.
    view = Utils.findRequiredView(source, R.id.visa_type, "field 'visaType' and method 'showVisaTypePopup'");
    target.visaType = Utils.castView(view, R.id.visa_type, "field 'visaType'", EditText.class);
    visaTypeClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.showVisaTypePopup(v);
      }
    });
    // Snake-case ids map to differently named fields: visa_type_input_layout, eu_disclaimer_txt as
    // visaTypeDisclaimerText, and visa_type_line_view as visaTypeDivider.
    target.visaTypeInputLayout = Utils.findRequiredViewAsType(source, R.id.visa_type_input_layout, "field 'visaTypeInputLayout'", TextInputLayout.class);
    target.visaTypeDisclaimerText = Utils.findRequiredViewAsType(source, R.id.eu_disclaimer_txt, "field 'visaTypeDisclaimerText'", TextView.class);
    target.visaTypeLayout = Utils.findRequiredViewAsType(source, R.id.visa_type_layout, "field 'visaTypeLayout'", RelativeLayout.class);
    // Bound as a plain View through findRequiredView, which skips the type check, so only the id
    // has to stay stable.
    target.visaTypeDivider = Utils.findRequiredView(source, R.id.visa_type_line_view, "field 'visaTypeDivider'");
    // Divider and spacer views, all plain View lookups without a cast; their layout element type
    // can change freely as long as the ids remain.
    target.saveffpView = Utils.findRequiredView(source, R.id.saveffpView, "field 'saveffpView'");
    target.natView = Utils.findRequiredView(source, R.id.natView, "field 'natView'");
    target.donView = Utils.findRequiredView(source, R.id.donView, "field 'donView'");
    target.dosView = Utils.findRequiredView(source, R.id.dosView, "field 'dosView'");
    target.coiView = Utils.findRequiredView(source, R.id.coiView, "field 'coiView'");
    target.doeView = Utils.findRequiredView(source, R.id.doeView, "field 'doeView'");
    target.fnmNameView = Utils.findRequiredView(source, R.id.fnmNameView, "field 'fnmNameView'");
    target.lastnameView = Utils.findRequiredView(source, R.id.lastnameView, "field 'lastnameView'");
    target.middleNameView = Utils.findRequiredView(source, R.id.middleNameView, "field 'middleNameView'");
    target.genderLineView = Utils.findRequiredView(source, R.id.genderLineView, "field 'genderLineView'");
    target.dobLineView = Utils.findRequiredView(source, R.id.dobLineView, "field 'dobLineView'");
    target.cobsLineView = Utils.findRequiredView(source, R.id.cobsLineView, "field 'cobsLineView'");
    target.cobLineView = Utils.findRequiredView(source, R.id.cobLineView, "field 'cobLineView'");
    target.soiView = Utils.findRequiredView(source, R.id.soiView, "field 'soiView'");
    target.doiLineView = Utils.findRequiredView(source, R.id.doiLineView, "field 'doiLineView'");
    target.pobView = Utils.findRequiredView(source, R.id.pobView, "field 'pobView'");
    target.poiView = Utils.findRequiredView(source, R.id.poiView, "field 'poiView'");
    target.sobView = Utils.findRequiredView(source, R.id.sobView, "field 'sobView'");
    target.visaNumberDivider = Utils.findRequiredView(source, R.id.visaNumberDivider, "field 'visaNumberDivider'");
    target.visaCountryDivider = Utils.findRequiredView(source, R.id.visaCountryDivider, "field 'visaCountryDivider'");
    target.visaPlaceOfIssueDivider = Utils.findRequiredView(source, R.id.visaPlaceOfIssueDivider, "field 'visaPlaceOfIssueDivider'");
    target.visaIssuingStateDivider = Utils.findRequiredView(source, R.id.visaIssuingStateDivider, "field 'visaIssuingStateDivider'");
    target.visaExpiryDateDivider = Utils.findRequiredView(source, R.id.visaExpiryDateDivider, "field 'visaExpiryDateDivider'");
    target.visaIssueDateDivider = Utils.findRequiredView(source, R.id.visaIssueDateDivider, "field 'visaIssueDateDivider'");
    target.permanentResDivider = Utils.findRequiredView(source, R.id.permanentResDivider, "field 'permanentResDivider'");
    target.prCountryOfIssueDivider = Utils.findRequiredView(source, R.id.prCountryOfIssueDivider, "field 'prCountryOfIssueDivider'");
    target.prPlaceOfIssueDivider = Utils.findRequiredView(source, R.id.prPlaceOfIssueDivider, "field 'prPlaceOfIssueDivider'");
    target.prIssuingStateDivider = Utils.findRequiredView(source, R.id.prIssuingStateDivider, "field 'prIssuingStateDivider'");
    target.prExpiryDateDivider = Utils.findRequiredView(source, R.id.prExpiryDateDivider, "field 'prExpiryDateDivider'");
    target.prIssueDateDivider = Utils.findRequiredView(source, R.id.prIssueDateDivider, "field 'prIssueDateDivider'");
    target.homeDivider = Utils.findRequiredView(source, R.id.homeDivider, "field 'homeDivider'");
    target.homeCityDivider = Utils.findRequiredView(source, R.id.homeCityDivider, "field 'homeCityDivider'");
    target.homeStateDivider = Utils.findRequiredView(source, R.id.homeStateDivider, "field 'homeStateDivider'");
    target.homeZipDivider = Utils.findRequiredView(source, R.id.homeZipDivider, "field 'homeZipDivider'");
    target.homeCountryDivider = Utils.findRequiredView(source, R.id.homeCountryDivider, "field 'homeCountryDivider'");
    target.destContdivider = Utils.findRequiredView(source, R.id.destContdivider, "field 'destContdivider'");
    target.destAddrdivider = Utils.findRequiredView(source, R.id.destAddrdivider, "field 'destAddrdivider'");
    target.destCitydivider = Utils.findRequiredView(source, R.id.destCitydivider, "field 'destCitydivider'");
    target.destStatedivider = Utils.findRequiredView(source, R.id.destStatedivider, "field 'destStatedivider'");
    target.destdivider = Utils.findRequiredView(source, R.id.destdivider, "field 'destdivider'");
    target.destZipdivider = Utils.findRequiredView(source, R.id.destZipdivider, "field 'destZipdivider'");
    target.destCountryDivider = Utils.findRequiredView(source, R.id.destCountryDivider, "field 'destCountryDivider'");
    target.redressDivider = Utils.findRequiredView(source, R.id.redressDivider, "field 'redressDivider'");
    // One TextView per input, named after the field it sits beside; each is cast to TextView, so
    // any TextView subclass in the layout also passes.
    target.natErrorTV = Utils.findRequiredViewAsType(source, R.id.natErrorTV, "field 'natErrorTV'", TextView.class);
    target.donErrorTV = Utils.findRequiredViewAsType(source, R.id.donErrorTV, "field 'donErrorTV'", TextView.class);
    target.dosErrorTV = Utils.findRequiredViewAsType(source, R.id.dosErrorTV, "field 'dosErrorTV'", TextView.class);
    target.coiErrorTV = Utils.findRequiredViewAsType(source, R.id.coiErrorTV, "field 'coiErrorTV'", TextView.class);
    target.doeErrorTV = Utils.findRequiredViewAsType(source, R.id.doeErrorTV, "field 'doeErrorTV'", TextView.class);
    target.fnmErrorTV = Utils.findRequiredViewAsType(source, R.id.fnmErrorTV, "field 'fnmErrorTV'", TextView.class);
    target.lnmErrorTV = Utils.findRequiredViewAsType(source, R.id.lnmErrorTV, "field 'lnmErrorTV'", TextView.class);
    target.mnmErrorTV = Utils.findRequiredViewAsType(source, R.id.mnmErrorTV, "field 'mnmErrorTV'", TextView.class);
    target.genErrorTV = Utils.findRequiredViewAsType(source, R.id.genErrorTV, "field 'genErrorTV'", TextView.class);
    target.dobErrorTV = Utils.findRequiredViewAsType(source, R.id.dobErrorTV, "field 'dobErrorTV'", TextView.class);
    target.cobErrorTV = Utils.findRequiredViewAsType(source, R.id.cobErrorTV, "field 'cobErrorTV'", TextView.class);
    target.corErrorTV = Utils.findRequiredViewAsType(source, R.id.corErrorTV, "field 'corErrorTV'", TextView.class);
    target.soiErrorTV = Utils.findRequiredViewAsType(source, R.id.soiErrorTV, "field 'soiErrorTV'", TextView.class);
    target.doiErrorTV = Utils.findRequiredViewAsType(source, R.id.doiErrorTV, "field 'doiErrorTV'", TextView.class);
    target.pobErrorTV = Utils.findRequiredViewAsType(source, R.id.pobErrorTV, "field 'pobErrorTV'", TextView.class);
    target.poiErrorTV = Utils.findRequiredViewAsType(source, R.id.poiErrorTV, "field 'poiErrorTV'", TextView.class);
    target.sobErrorTV = Utils.findRequiredViewAsType(source, R.id.sobErrorTV, "field 'sobErrorTV'", TextView.class);
    target.visaNumberErrorTV = Utils.findRequiredViewAsType(source, R.id.visaNumberErrorTV, "field 'visaNumberErrorTV'", TextView.class);
    target.visaCountryErrorTV = Utils.findRequiredViewAsType(source, R.id.visaCountryErrorTV, "field 'visaCountryErrorTV'", TextView.class);
    target.visaPlaceOfIssueErrorTV = Utils.findRequiredViewAsType(source, R.id.visaPlaceOfIssueErrorTV, "field 'visaPlaceOfIssueErrorTV'", TextView.class);
    target.visaIssuingStateErrorTV = Utils.findRequiredViewAsType(source, R.id.visaIssuingStateErrorTV, "field 'visaIssuingStateErrorTV'", TextView.class);
    target.visaExpiryDateErrorTV = Utils.findRequiredViewAsType(source, R.id.visaExpiryDateErrorTV, "field 'visaExpiryDateErrorTV'", TextView.class);
    target.visaIssueDateErrorTV = Utils.findRequiredViewAsType(source, R.id.visaIssueDateErrorTV, "field 'visaIssueDateErrorTV'", TextView.class);
    // visaTypeErrorTV sits among the visa error views even though the visa type input is bound
    // later.
    target.visaTypeErrorTV = Utils.findRequiredViewAsType(source, R.id.visaTypeErrorTV, "field 'visaTypeErrorTV'", TextView.class);
    target.permanentResidentNumberErrorTV = Utils.findRequiredViewAsType(source, R.id.permanentResidentNumberErrorTV, "field 'permanentResidentNumberErrorTV'", TextView.class);
    target.prCountryOfIssueErrorTV = Utils.findRequiredViewAsType(source, R.id.prCountryOfIssueErrorTV, "field 'prCountryOfIssueErrorTV'", TextView.class);
    target.prExpiryDateErrorTV = Utils.findRequiredViewAsType(source, R.id.prExpiryDateErrorTV, "field 'prExpiryDateErrorTV'", TextView.class);
    target.prIssueDateErrorTV = Utils.findRequiredViewAsType(source, R.id.prIssueDateErrorTV, "field 'prIssueDateErrorTV'", TextView.class);
    target.prPlaceOfIssueErrorTV = Utils.findRequiredViewAsType(source, R.id.prPlaceOfIssueErrorTV, "field 'prPlaceOfIssueErrorTV'", TextView.class);
    // The id and field are both spelled prIssuingStateeErrorTV; renaming one without the other
    // breaks this lookup.
    target.prIssuingStateeErrorTV = Utils.findRequiredViewAsType(source, R.id.prIssuingStateeErrorTV, "field 'prIssuingStateeErrorTV'", TextView.class);
    target.homeAddressErrorTV = Utils.findRequiredViewAsType(source, R.id.homeAddressErrorTV, "field 'homeAddressErrorTV'", TextView.class);
    target.homeCityErrorTV = Utils.findRequiredViewAsType(source, R.id.homeCityErrorTV, "field 'homeCityErrorTV'", TextView.class);
    target.homeStateErrorTV = Utils.findRequiredViewAsType(source, R.id.homeStateErrorTV, "field 'homeStateErrorTV'", TextView.class);
    target.zipCodeErrorTV = Utils.findRequiredViewAsType(source, R.id.zipCodeErrorTV, "field 'zipCodeErrorTV'", TextView.class);
    target.homeCountyErrorTV = Utils.findRequiredViewAsType(source, R.id.homeCountyErrorTV, "field 'homeCountyErrorTV'", TextView.class);
    target.destinationContactNumErrorTV = Utils.findRequiredViewAsType(source, R.id.destinationContactNumErrorTV, "field 'destinationContactNumErrorTV'", TextView.class);
    target.destAddressErrorTV = Utils.findRequiredViewAsType(source, R.id.destAddressErrorTV, "field 'destAddressErrorTV'", TextView.class);
    target.destCityErrorTV = Utils.findRequiredViewAsType(source, R.id.destCityErrorTV, "field 'destCityErrorTV'", TextView.class);
    target.destStateErrorTV = Utils.findRequiredViewAsType(source, R.id.destStateErrorTV, "field 'destStateErrorTV'", TextView.class);
    target.destZipCodeErrorTV = Utils.findRequiredViewAsType(source, R.id.destZipCodeErrorTV, "field 'destZipCodeErrorTV'", TextView.class);
    target.destCountryErrorTV = Utils.findRequiredViewAsType(source, R.id.destCountryErrorTV, "field 'destCountryErrorTV'", TextView.class);
    target.redressErrorTV = Utils.findRequiredViewAsType(source, R.id.redressErrorTV, "field 'redressErrorTV'", TextView.class);
    // Section containers and item-level roots, each cast to the LinearLayout or RelativeLayout
    // type written here.
    target.ffpMemberLayout = Utils.findRequiredViewAsType(source, R.id.ffpMemberLayout, "field 'ffpMemberLayout'", LinearLayout.class);
    target.visaMainLayout = Utils.findRequiredViewAsType(source, R.id.visaMainLayout, "field 'visaMainLayout'", RelativeLayout.class);
    target.permanentResidenceMainLayout = Utils.findRequiredViewAsType(source, R.id.permanentResidenceMainLayout, "field 'permanentResidenceMainLayout'", RelativeLayout.class);
    target.homeContactMainLayout = Utils.findRequiredViewAsType(source, R.id.homeContactMainLayout, "field 'homeContactMainLayout'", RelativeLayout.class);
    target.destinationContactMainLayout = Utils.findRequiredViewAsType(source, R.id.destinationContactMainLayout, "field 'destinationContactMainLayout'", RelativeLayout.class);
    target.checkToggle = Utils.findRequiredViewAsType(source, R.id.checkToggle, "field 'checkToggle'", RelativeLayout.class);
    target.checkinExpandRL = Utils.findRequiredViewAsType(source, R.id.checkinExpandRL, "field 'checkinExpandRL'", RelativeLayout.class);
    target.updatePaxInfoInclude = Utils.findRequiredViewAsType(source, R.id.updatePaxInfoInclude, "field 'updatePaxInfoInclude'", RelativeLayout.class);
    // The arrow image and the viewDetails text below each have a tap handler,
    // onPassengerListLayoutToggleClicked and onLayoutToggleClicked, which are separate holder
    // methods.
    view = Utils.findRequiredView(source, R.id.imgDown, "field 'imgDown' and method 'onPassengerListLayoutToggleClicked'");
    target.imgDown = Utils.castView(view, R.id.imgDown, "field 'imgDown'", ImageView.class);
    imgDownClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onPassengerListLayoutToggleClicked();
      }
    });
    // CheckBox taps toggle the checked state before the click listener runs, so selectionToggle
    // sees the new state. If the debounce gate drops a tap, the box still flips but
    // selectionToggle does not run.
    view = Utils.findRequiredView(source, R.id.selectedItemBox, "field 'selectedItemBox' and method 'selectionToggle'");
    target.selectedItemBox = Utils.castView(view, R.id.selectedItemBox, "field 'selectedItemBox'", CheckBox.class);
    selectedItemBoxClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.selectionToggle();
      }
    });
    // Display-only views for the item header, bound without listeners.
    target.star_logo = Utils.findRequiredViewAsType(source, R.id.star_logo, "field 'star_logo'", ImageView.class);
    target.profileImageTV = Utils.findRequiredViewAsType(source, R.id.profileImageTV, "field 'profileImageTV'", TextView.class);
    target.checkinMemberName = Utils.findRequiredViewAsType(source, R.id.checkinMemberName, "field 'checkinMemberName'", TextView.class);
    // saveFfpBtn is a TextView with no listener and is separate from the saveBtn Button wired to
    // saveFFPBtnClick below.
    target.saveFfpBtn = Utils.findRequiredViewAsType(source, R.id.saveFfpBtn, "field 'saveFfpBtn'", TextView.class);
    target.checkinMemberffp = Utils.findRequiredViewAsType(source, R.id.checkinMemberffp, "field 'checkinMemberffp'", TextView.class);
    // Taps on viewDetails go to onLayoutToggleClicked.
    view = Utils.findRequiredView(source, R.id.viewDetails, "field 'viewDetails' and method 'onLayoutToggleClicked'");
    target.viewDetails = Utils.castView(view, R.id.viewDetails, "field 'viewDetails'", TextView.class);
    viewDetailsClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onLayoutToggleClicked();
      }
    });
    // Message text and the add-FFP container, both bound without listeners.
    target.gccMessageTV = Utils.findRequiredViewAsType(source, R.id.gccMessageTV, "field 'gccMessageTV'", TextView.class);
    target.addFFPLL = Utils.findRequiredViewAsType(source, R.id.addFFPLL, "field 'addFFPLL'", LinearLayout.class);
    // Taps on the add button go to addFFPButtonClicked.
    view = Utils.findRequiredView(source, R.id.btnAddFFP, "field 'btnAddFFP' and method 'addFFPButtonClicked'");
    target.btnAddFFP = Utils.castView(view, R.id.btnAddFFP, "field 'btnAddFFP'", Button.class);
    btnAddFFPClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.addFFPButtonClicked();
      }
    });
    // Taps on saveBtn go to saveFFPBtnClick.
    view = Utils.findRequiredView(source, R.id.saveBtn, "field 'saveBtn' and method 'saveFFPBtnClick'");
    target.saveBtn = Utils.castView(view, R.id.saveBtn, "field 'saveBtn'", Button.class);
    saveBtnClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.saveFFPBtnClick();
      }
    });
    // Taps on cancelBtn go to onCancelFFPClicked.
    view = Utils.findRequiredView(source, R.id.cancelBtn, "field 'cancelBtn' and method 'onCancelFFPClicked'");
    target.cancelBtn = Utils.castView(view, R.id.cancelBtn, "field 'cancelBtn'", Button.class);
    cancelBtnClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onCancelFFPClicked();
      }
    });
    target.addFFPView = Utils.findRequiredView(source, R.id.addFFPView, "field 'addFFPView'");
    // Two category RadioButtons bound individually in addition to their group below.
    target.rbCategory1 = Utils.findRequiredViewAsType(source, R.id.rbCategory1, "field 'rbCategory1'", RadioButton.class);
    target.rbCategory2 = Utils.findRequiredViewAsType(source, R.id.rbCategory2, "field 'rbCategory2'", RadioButton.class);
    target.mainContent = Utils.findRequiredViewAsType(source, R.id.mainContent, "field 'mainContent'", RelativeLayout.class);
    // The group comes from id rgFlightSearch but is stored as idRdGroup.
    target.idRdGroup = Utils.findRequiredViewAsType(source, R.id.rgFlightSearch, "field 'idRdGroup'", RadioGroup.class);
    // Resources come from the root view's context, so the strings resolve against that view's
    // configuration, locale included, at bind time.
    Context context = source.getContext();
    Resources res = context.getResources();
    // Each label is copied once as a String; a later configuration change does not update these
    // fields unless the holder is bound again.
    target.strNational = res.getString(R.string.checkin_edit_toggle_national);
    target.strPassport = res.getString(R.string.checkin_edit_toggle_passport);
    target.adult = res.getString(R.string.checkin_adult);
    target.child = res.getString(R.string.checkin_child);
    target.infant = res.getString(R.string.checkin_infant);
    target.notapplicable = res.getString(R.string.notapplicable);
    target.str_first_name = res.getString(R.string.olci_update_fnm);
    target.str_middle_name = res.getString(R.string.olci_update_mnm);
    target.str_last_name = res.getString(R.string.olci_update_lnm);
    target.str_doc_type = res.getString(R.string.olci_update_dot);
    target.str_doc_subtype = res.getString(R.string.olci_update_dos);
    target.str_doc_number = res.getString(R.string.olci_update_don);
    target.str_issuing_country = res.getString(R.string.olci_update_coi);
    target.str_expiry_date = res.getString(R.string.olci_update_doe);
    target.str_nationality = res.getString(R.string.olci_update_nat);
    target.str_date_of_birth = res.getString(R.string.olci_update_dob);
    target.str_gender = res.getString(R.string.olci_update_gen);
    target.str_issuing_place = res.getString(R.string.olci_update_poi);
    target.str_issuing_state = res.getString(R.string.olci_update_soi);
    target.str_date_of_issue = res.getString(R.string.olci_update_doi);
    target.str_country_residence = res.getString(R.string.olci_update_cor);
    target.str_birth_country = res.getString(R.string.olci_update_cob);
    target.str_visa_number = res.getString(R.string.olci_update_vin);
    target.str_visa_issuing_country = res.getString(R.string.olci_update_vci);
    target.str_visa_issuing_place = res.getString(R.string.olci_update_vpi);
    target.str_visa_issuing_state = res.getString(R.string.olci_update_vsi);
    target.str_visa_expiry_date = res.getString(R.string.olci_update_vde);
    target.str_visa_issuing_date = res.getString(R.string.olci_update_vdi);
    target.str_pr_card_number = res.getString(R.string.olci_update_prn);
    target.str_pr_issuing_country = res.getString(R.string.olci_update_pci);
    target.str_pr_issuing_place = res.getString(R.string.olci_update_ppi);
    target.str_pr_issuing_state = res.getString(R.string.olci_update_psi);
    target.str_pr_expiry_date = res.getString(R.string.olci_update_pde);
    target.str_pr_issuing_date = res.getString(R.string.olci_update_pdi);
    target.str_home_address = res.getString(R.string.olci_update_had);
    target.str_home_city = res.getString(R.string.olci_update_hct);
    target.str_home_state = res.getString(R.string.olci_update_hst);
    target.str_home_zip_code = res.getString(R.string.olci_update_hzp);
    target.str_home_country = res.getString(R.string.olci_update_hco);
    target.str_birth_place = res.getString(R.string.olci_update_pob);
    target.str_birth_state = res.getString(R.string.olci_update_sob);
    target.str_dest_contact_num = res.getString(R.string.olci_update_dno);
    target.str_dest_address = res.getString(R.string.olci_update_dad);
    target.str_dest_city = res.getString(R.string.olci_update_dct);
    target.str_dest_state = res.getString(R.string.olci_update_dst);
    target.str_dest_zip_code = res.getString(R.string.olci_update_dzp);
    target.str_dest_country = res.getString(R.string.olci_update_dco);
    target.str_redress_num = res.getString(R.string.olci_update_rno);
    // Last label read; a missing string resource at any of these calls throws from getString and
    // leaves later labels unset.
    target.str_vit = res.getString(R.string.olci_update_vit);
  }

  /**
   * CallSuper requires a subclass that overrides unbind to call this method.
   */
  @Override
  @CallSuper
  public void unbind() {
    // Read into a local so the field can be cleared before the holder's fields are touched.
    OlciUpdatePaxListViewHolder target = this.target;
    // A second call finds target null and throws, so the owner must call unbind once per binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before any other step, so even if a later step throws, a repeat call fails at the
    // check above.
    this.target = null;

    // Drops the holder's references to layout views; the String label fields assigned in the
    // constructor are left as they are.
    target.natLayout = null;
    target.donLayout = null;
    target.dosLayout = null;
    target.coiLayout = null;
    target.doeLayout = null;
    target.fnmLayout = null;
    target.mnmLayout = null;
    target.lnmLayout = null;
    target.genLayout = null;
    target.dobLayout = null;
    target.cobLayout = null;
    target.corLayout = null;
    target.soiLayout = null;
    target.doiLayout = null;
    target.pobLayout = null;
    target.poiLayout = null;
    target.sobLayout = null;
    target.visaNumberLayout = null;
    target.visaCountryOfIssueLayout = null;
    target.visaPlaceOfIssueLayout = null;
    target.visaIssuingStateLayout = null;
    target.visaExpiryDateLayout = null;
    target.visaDateOfIssueLayout = null;
    target.permanentResidentNumberLayout = null;
    target.prCountryOfIssueLayout = null;
    target.prPlaceOfIssueLayout = null;
    target.prIssuingStateLayout = null;
    target.prExpiryDateLayout = null;
    target.prDateOfIssueLayout = null;
    target.homeAddressLayout = null;
    target.homeCityLayout = null;
    target.homeStateLayout = null;
    target.zipCodeLayout = null;
    target.homeCountryLayout = null;
    target.destStateLayout = null;
    target.destCityLayout = null;
    target.destZipCodeLayout = null;
    target.destCountryLayout = null;
    target.destContactNumberLayout = null;
    target.destAddressLayout = null;
    target.redressLayout = null;
    target.natTextInputLayout = null;
    target.donTextInputLayout = null;
    target.dosTextInputLayout = null;
    target.coiTextInputLayout = null;
    target.doeTextInputLayout = null;
    target.fnmTitleTextInputLayout = null;
    target.mnmTextInputLayout = null;
    target.fnmTextInputLayout = null;
    target.lnmTextInputLayout = null;
    target.genTextInputLayout = null;
    target.dobTextInputLayout = null;
    target.cobTextInputLayout = null;
    target.corTextInputLayout = null;
    target.soiTextInputLayout = null;
    target.doiTextInputLayout = null;
    target.pobTextInputLayout = null;
    target.poiTextInputLayout = null;
    target.sobTextInputLayout = null;
    target.openffpText = null;
    target.visaNumberTextInputLayout = null;
    target.visaCountryOfIssueTextInputLayout = null;
    target.visaPlaceOfIssueTextInputLayout = null;
    target.visaIssuingStateTextInputLayout = null;
    target.visaExpiryDateTextInputLayout = null;
    target.visaIssueDateTextInputLayout = null;
    target.permanentResidentNumberTextInputLayout = null;
    target.prCountryOfIssueTextInputLayout = null;
    target.prPlaceOfIssueTextInputLayout = null;
    target.prIssuingStateTextInputLayout = null;
    target.prExpiryDateTextInputLayout = null;
    target.prIssueDateTextInputLayout = null;
    target.homeAddressTextInputLayout = null;
    target.homeCityTextInputLayout = null;
    target.homeStateTextInputLayout = null;
    target.zipCodeTextInputLayout = null;
    target.homeCountyTextInputLayout = null;
    target.destinationContactNumTextInputLayout = null;
    target.destAddressTextInputLayout = null;
    target.destCityTextInputLayout = null;
    target.destStateTextInputLayout = null;
    target.destZipCodeTextInputLayout = null;
    target.destCountryTextInputLayout = null;
    target.redressTextInputLayout = null;
    target.openffpId = null;
    // Input fields are cleared next; holder code running after unbind must not read these without
    // a null check.
    target.natET = null;
    target.donET = null;
    target.dosET = null;
    target.coiET = null;
    target.doeET = null;
    target.fnmET = null;
    target.lnmET = null;
    target.mnmET = null;
    target.genET = null;
    target.dobET = null;
    target.cobET = null;
    target.corET = null;
    target.soiET = null;
    target.doiET = null;
    target.pobET = null;
    target.poiET = null;
    target.sobET = null;
    target.visaNumber = null;
    target.visaCountryOfIssueText = null;
    target.visaPlaceOfIssueText = null;
    target.visaIssuingStateText = null;
    target.visaExpiryDate = null;
    target.visaIssueDate = null;
    target.permanentResidentNumber = null;
    target.prCountryOfIssueText = null;
    target.prPlaceOfIssueText = null;
    target.prIssuingStateText = null;
    target.prExpiryDate = null;
    target.prIssueDate = null;
    target.homeAddress = null;
    target.homeCity = null;
    target.homeState = null;
    target.zipCode = null;
    target.homeCounty = null;
    target.first_name_title = null;
    target.destinationContactNum = null;
    target.destAddress = null;
    target.destCity = null;
    target.destState = null;
    target.destContactCode = null;
    target.destZipCode = null;
    target.destCountry = null;
    target.redress = null;
    target.visaType = null;
    target.visaTypeInputLayout = null;
    target.visaTypeDisclaimerText = null;
    target.visaTypeLayout = null;
    target.visaTypeDivider = null;
    target.saveffpView = null;
    target.natView = null;
    target.donView = null;
    target.dosView = null;
    target.coiView = null;
    target.doeView = null;
    target.fnmNameView = null;
    target.lastnameView = null;
    target.middleNameView = null;
    target.genderLineView = null;
    target.dobLineView = null;
    target.cobsLineView = null;
    target.cobLineView = null;
    target.soiView = null;
    target.doiLineView = null;
    target.pobView = null;
    target.poiView = null;
    target.sobView = null;
    target.visaNumberDivider = null;
    target.visaCountryDivider = null;
    target.visaPlaceOfIssueDivider = null;
    target.visaIssuingStateDivider = null;
    target.visaExpiryDateDivider = null;
    target.visaIssueDateDivider = null;
    target.permanentResDivider = null;
    target.prCountryOfIssueDivider = null;
    target.prPlaceOfIssueDivider = null;
    target.prIssuingStateDivider = null;
    target.prExpiryDateDivider = null;
    target.prIssueDateDivider = null;
    target.homeDivider = null;
    target.homeCityDivider = null;
    target.homeStateDivider = null;
    target.homeZipDivider = null;
    target.homeCountryDivider = null;
    target.destContdivider = null;
    target.destAddrdivider = null;
    target.destCitydivider = null;
    target.destStatedivider = null;
    target.destdivider = null;
    target.destZipdivider = null;
    target.destCountryDivider = null;
    target.redressDivider = null;
    // Error-label fields are cleared in the same order they were bound.
    target.natErrorTV = null;
    target.donErrorTV = null;
    target.dosErrorTV = null;
    target.coiErrorTV = null;
    target.doeErrorTV = null;
    target.fnmErrorTV = null;
    target.lnmErrorTV = null;
    target.mnmErrorTV = null;
    target.genErrorTV = null;
    target.dobErrorTV = null;
    target.cobErrorTV = null;
    target.corErrorTV = null;
    target.soiErrorTV = null;
    target.doiErrorTV = null;
    target.pobErrorTV = null;
    target.poiErrorTV = null;
    target.sobErrorTV = null;
    target.visaNumberErrorTV = null;
    target.visaCountryErrorTV = null;
    target.visaPlaceOfIssueErrorTV = null;
    target.visaIssuingStateErrorTV = null;
    target.visaExpiryDateErrorTV = null;
    target.visaIssueDateErrorTV = null;
    target.visaTypeErrorTV = null;
    target.permanentResidentNumberErrorTV = null;
    target.prCountryOfIssueErrorTV = null;
    target.prExpiryDateErrorTV = null;
    target.prIssueDateErrorTV = null;
    target.prPlaceOfIssueErrorTV = null;
    target.prIssuingStateeErrorTV = null;
    target.homeAddressErrorTV = null;
    target.homeCityErrorTV = null;
    target.homeStateErrorTV = null;
    target.zipCodeErrorTV = null;
    target.homeCountyErrorTV = null;
    target.destinationContactNumErrorTV = null;
    target.destAddressErrorTV = null;
    target.destCityErrorTV = null;
    target.destStateErrorTV = null;
    target.destZipCodeErrorTV = null;
    target.destCountryErrorTV = null;
    target.redressErrorTV = null;
    target.ffpMemberLayout = null;
    target.visaMainLayout = null;
    target.permanentResidenceMainLayout = null;
    target.homeContactMainLayout = null;
    target.destinationContactMainLayout = null;
    target.checkToggle = null;
    target.checkinExpandRL = null;
    target.updatePaxInfoInclude = null;
    // Header, toggle and FFP action fields; the six views with listeners among them are also
    // detached below through the binding's own fields.
    target.imgDown = null;
    target.selectedItemBox = null;
    target.star_logo = null;
    target.profileImageTV = null;
    target.checkinMemberName = null;
    target.saveFfpBtn = null;
    target.checkinMemberffp = null;
    target.viewDetails = null;
    target.gccMessageTV = null;
    target.addFFPLL = null;
    target.btnAddFFP = null;
    target.saveBtn = null;
    target.cancelBtn = null;
    target.addFFPView = null;
    target.rbCategory1 = null;
    target.rbCategory2 = null;
    target.mainContent = null;
    target.idRdGroup = null;

    // Listener removal uses the binding's click-view fields because the holder fields were nulled
    // above. Removing each listener breaks the link from the view to the anonymous listener that
    // captured the holder; a listener left attached would still call into a holder whose view
    // fields are now null.
    natETClickView.setOnClickListener(null);
    // Nulled after detaching so the binding itself stops referencing the view.
    natETClickView = null;
    dosETClickView.setOnClickListener(null);
    dosETClickView = null;
    coiETClickView.setOnClickListener(null);
    coiETClickView = null;
    doeETClickView.setOnClickListener(null);
    doeETClickView = null;
    genETClickView.setOnClickListener(null);
    genETClickView = null;
    dobETClickView.setOnClickListener(null);
    dobETClickView = null;
    cobETClickView.setOnClickListener(null);
    cobETClickView = null;
    corETClickView.setOnClickListener(null);
    corETClickView = null;
    // Detaching this one listener stops both holder methods bound to soiET.
    soiETClickView.setOnClickListener(null);
    soiETClickView = null;
    doiETClickView.setOnClickListener(null);
    doiETClickView = null;
    poiETClickView.setOnClickListener(null);
    poiETClickView = null;
    sobETClickView.setOnClickListener(null);
    sobETClickView = null;
    visaCountryOfIssueTextClickView.setOnClickListener(null);
    visaCountryOfIssueTextClickView = null;
    visaPlaceOfIssueTextClickView.setOnClickListener(null);
    visaPlaceOfIssueTextClickView = null;
    visaIssuingStateTextClickView.setOnClickListener(null);
    visaIssuingStateTextClickView = null;
    visaExpiryDateClickView.setOnClickListener(null);
    visaExpiryDateClickView = null;
    visaIssueDateClickView.setOnClickListener(null);
    visaIssueDateClickView = null;
    prCountryOfIssueTextClickView.setOnClickListener(null);
    prCountryOfIssueTextClickView = null;
    prIssuingStateTextClickView.setOnClickListener(null);
    prIssuingStateTextClickView = null;
    prExpiryDateClickView.setOnClickListener(null);
    prExpiryDateClickView = null;
    prIssueDateClickView.setOnClickListener(null);
    prIssueDateClickView = null;
    homeStateClickView.setOnClickListener(null);
    homeStateClickView = null;
    homeCountyClickView.setOnClickListener(null);
    homeCountyClickView = null;
    destStateClickView.setOnClickListener(null);
    destStateClickView = null;
    destCountryClickView.setOnClickListener(null);
    destCountryClickView = null;
    // The visa type listener held the view reference passed to showVisaTypePopup; after this, taps
    // on it reach no handler.
    visaTypeClickView.setOnClickListener(null);
    visaTypeClickView = null;
    imgDownClickView.setOnClickListener(null);
    imgDownClickView = null;
    // After this, taps still flip the checkbox's checked state, but selectionToggle no longer
    // runs.
    selectedItemBoxClickView.setOnClickListener(null);
    selectedItemBoxClickView = null;
    viewDetailsClickView.setOnClickListener(null);
    viewDetailsClickView = null;
    btnAddFFPClickView.setOnClickListener(null);
    btnAddFFPClickView = null;
    saveBtnClickView.setOnClickListener(null);
    saveBtnClickView = null;
    // Cancel is the last of the 32 click views; each field assigned in the constructor's click
    // bindings is detached and nulled here.
    cancelBtnClickView.setOnClickListener(null);
    cancelBtnClickView = null;
  }
}
