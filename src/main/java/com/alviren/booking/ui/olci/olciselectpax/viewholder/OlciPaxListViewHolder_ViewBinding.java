/*
 * Connects an OlciPaxListViewHolder to the views inside its item layout. The constructor looks up
 * each required view by id, casts it to the type of the holder field and stores it on the holder;
 * twelve of those views also get a debounced click listener that calls a holder method. The
 * constructor also reads eight localized strings from the item view's resources into holder
 * fields. Each view that received a listener is also kept in a BoundView field of this class.
 * unbind nulls the holder's view fields, removes those listeners through the saved references, and
 * works only once per binding object.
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
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.alviren.booking.R;
import com.alviren.booking.utils.CustomViewPager;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.textfield.TextInputLayout;

/**
 * Implements ButterKnife's Unbinder so whoever owns the holder can release these bindings through
 * the common interface; until unbind runs it keeps a strong reference to the holder.
 */
public class OlciPaxListViewHolder_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind; a null value is how unbind tells that it has
   * already run.
   */
  private OlciPaxListViewHolder target;

  /**
   * Each BoundView field keeps the exact view a click listener was set on, so unbind can remove
   * the listener after it has already set the holder's own field for that view to null.
   */
  private View selectionToggleBoundView;

  private View imgDownBoundView;

  private View mobileCodeBoundView;

  private View chkboxApplyBoundView;

  private View chkboxAloneBoundView;

  private View chkboxAllPaxBoundView;

  private View cancelCheckInBoundView;

  private View viewPassBoundView;

  private View imgBoardingDownBoundView;

  private View addFFPBoundView;

  private View saveFFPBoundView;

  private View cancelFFPBoundView;

  @UiThread
  public OlciPaxListViewHolder_ViewBinding(final OlciPaxListViewHolder target, View source) {
    this.target = target;

    // Scratch variable for views that need both a typed field and a listener: the raw view is
    // found once, cast for the field, then reused for the listener.
    View view;
    // findRequiredViewAsType finds by id and casts in one step; the quoted description is used
    // only in the error message when the id is missing or the view has another type.
    target.checkinMemberName = Utils.findRequiredViewAsType(source, R.id.checkinMemberName, "field 'checkinMemberName'", TextView.class);
    target.checkinMemberffp = Utils.findRequiredViewAsType(source, R.id.checkinMemberffp, "field 'checkinMemberffp'", TextView.class);
    // The description names both the field and the method because this view serves both, so a
    // missing id reports both of them.
    view = Utils.findRequiredView(source, R.id.selectedItemBox, "field 'selectedItemBox' and method 'selectionToggle'");
    // castView throws IllegalStateException if the view found at selectedItemBox is not a
    // CheckBox.
    target.selectedItemBox = Utils.castView(view, R.id.selectedItemBox, "field 'selectedItemBox'", CheckBox.class);
    selectionToggleBoundView = view;
    // ButterKnife's DebouncingOnClickListener shares one enabled flag across all its instances, so
    // a second tap on any debounced view that arrives before the main thread re-enables the flag
    // is dropped and selectionToggle runs once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // The handler takes no arguments; the clicked view v is not passed on to the holder.
        target.selectionToggle();
      }
    });
    target.boardingRL = Utils.findRequiredViewAsType(source, R.id.boardingRL, "field 'boardingRL'", LinearLayout.class);
    target.star_logo = Utils.findRequiredViewAsType(source, R.id.star_logo, "field 'star_logo'", ImageView.class);
    target.checkinDetailRL = Utils.findRequiredViewAsType(source, R.id.checkinDetailRL, "field 'checkinDetailRL'", LinearLayout.class);
    target.expansionRL = Utils.findRequiredViewAsType(source, R.id.expansionRL, "field 'expansionRL'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.imgDown, "field 'imgDown' and method 'onPassengerListLayoutToggleClicked'");
    target.imgDown = Utils.castView(view, R.id.imgDown, "field 'imgDown'", TextView.class);
    imgDownBoundView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onPassengerListLayoutToggleClicked();
      }
    });
    target.profileImageTV = Utils.findRequiredViewAsType(source, R.id.profileImageTV, "field 'profileImageTV'", TextView.class);
    target.bpMsg = Utils.findRequiredViewAsType(source, R.id.bpMsg, "field 'bpMsg'", TextView.class);
    target.openffpId = Utils.findRequiredViewAsType(source, R.id.openffpId, "field 'openffpId'", EditText.class);
    target.saveFfpBtn = Utils.findRequiredViewAsType(source, R.id.saveFfpBtn, "field 'saveFfpBtn'", TextView.class);
    // Bound as a plain View with no cast, so any view type at this id is accepted; the same holds
    // for ffpView, the three contact views, emergency and underline.
    target.expandItem = Utils.findRequiredView(source, R.id.expandItem, "field 'expandItem'");
    target.contactName = Utils.findRequiredViewAsType(source, R.id.contactName, "field 'contactName'", EditText.class);
    target.contactEmail = Utils.findRequiredViewAsType(source, R.id.contactEmail, "field 'contactEmail'", EditText.class);
    view = Utils.findRequiredView(source, R.id.mobileCodeET, "field 'mobileCodeET' and method 'onMobileCodeClicked'");
    target.mobileCodeET = Utils.castView(view, R.id.mobileCodeET, "field 'mobileCodeET'", EditText.class);
    mobileCodeBoundView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onMobileCodeClicked();
      }
    });
    target.mobileNumberET = Utils.findRequiredViewAsType(source, R.id.mobileNumberET, "field 'mobileNumberET'", EditText.class);
    target.contactnameErrorTV = Utils.findRequiredViewAsType(source, R.id.contactnameErrorTV, "field 'contactnameErrorTV'", TextView.class);
    target.emailErrorTV = Utils.findRequiredViewAsType(source, R.id.emailErrorTV, "field 'emailErrorTV'", TextView.class);
    target.codeErrorTV = Utils.findRequiredViewAsType(source, R.id.codeErrorTV, "field 'codeErrorTV'", TextView.class);
    target.pwdconfErrorTV = Utils.findRequiredViewAsType(source, R.id.pwdconfErrorTV, "field 'pwdconfErrorTV'", TextView.class);
    view = Utils.findRequiredView(source, R.id.chkboxApply, "field 'chkboxApply' and method 'applyToAll'");
    target.chkboxApply = Utils.castView(view, R.id.chkboxApply, "field 'chkboxApply'", CheckBox.class);
    chkboxApplyBoundView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.applyToAll();
      }
    });
    view = Utils.findRequiredView(source, R.id.chkboxAlone, "field 'chkboxAlone' and method 'eachPaxEmerContact'");
    target.chkboxAlone = Utils.castView(view, R.id.chkboxAlone, "field 'chkboxAlone'", CheckBox.class);
    chkboxAloneBoundView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.eachPaxEmerContact();
      }
    });
    view = Utils.findRequiredView(source, R.id.chkboxAllPax, "field 'chkboxAllPax' and method 'allPaxEmerContact'");
    target.chkboxAllPax = Utils.castView(view, R.id.chkboxAllPax, "field 'chkboxAllPax'", CheckBox.class);
    chkboxAllPaxBoundView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.allPaxEmerContact();
      }
    });
    target.emerDetRL = Utils.findRequiredViewAsType(source, R.id.emerDetRL, "field 'emerDetRL'", RelativeLayout.class);
    target.listColor = Utils.findRequiredViewAsType(source, R.id.listColor, "field 'listColor'", RelativeLayout.class);
    target.listColor_checkout = Utils.findRequiredViewAsType(source, R.id.listColor_checkout, "field 'listColor_checkout'", RelativeLayout.class);
    // The layout id btn_cancel_check_in differs from the field name cancelCheckInBtn; the saved
    // reference is named after the handler, onCancelCheckIn, instead.
    view = Utils.findRequiredView(source, R.id.btn_cancel_check_in, "field 'cancelCheckInBtn' and method 'onCancelCheckIn'");
    target.cancelCheckInBtn = Utils.castView(view, R.id.btn_cancel_check_in, "field 'cancelCheckInBtn'", Button.class);
    cancelCheckInBoundView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onCancelCheckIn();
      }
    });
    // The handler name ViewPassBtnClick must match the holder method exactly, including its
    // capital letter.
    view = Utils.findRequiredView(source, R.id.btn_view_pass, "field 'viewPassBtn' and method 'ViewPassBtnClick'");
    target.viewPassBtn = Utils.castView(view, R.id.btn_view_pass, "field 'viewPassBtn'", Button.class);
    viewPassBoundView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.ViewPassBtnClick();
      }
    });
    target.expandColor = Utils.findRequiredViewAsType(source, R.id.expandColor, "field 'expandColor'", RelativeLayout.class);
    target.bplistcolor = Utils.findRequiredViewAsType(source, R.id.bplistcolor, "field 'bplistcolor'", RelativeLayout.class);
    target.infoCheckboxPrimaryPax = Utils.findRequiredViewAsType(source, R.id.infoCheckboxPrimaryPax, "field 'infoCheckboxPrimaryPax'", RelativeLayout.class);
    target.applyToAll = Utils.findRequiredViewAsType(source, R.id.applyToAll, "field 'applyToAll'", LinearLayout.class);
    target.checkboxRL = Utils.findRequiredViewAsType(source, R.id.checkboxRL, "field 'checkboxRL'", LinearLayout.class);
    target.contactNameLayout = Utils.findRequiredViewAsType(source, R.id.contactNameLayout, "field 'contactNameLayout'", TextInputLayout.class);
    target.contactEmailLayout = Utils.findRequiredViewAsType(source, R.id.contactEmailLayout, "field 'contactEmailLayout'", TextInputLayout.class);
    // The id openffpTextTitle fills the field openffpText, so a search by field name will not find
    // the layout id.
    target.openffpText = Utils.findRequiredViewAsType(source, R.id.openffpTextTitle, "field 'openffpText'", TextView.class);
    target.mobileCodeTextInputLayout = Utils.findRequiredViewAsType(source, R.id.mobileCodeTextInputLayout, "field 'mobileCodeTextInputLayout'", TextInputLayout.class);
    target.mobileTextInputLayout = Utils.findRequiredViewAsType(source, R.id.mobileTextInputLayout, "field 'mobileTextInputLayout'", TextInputLayout.class);
    target.rlffp = Utils.findRequiredViewAsType(source, R.id.rlffp, "field 'rlffp'", RelativeLayout.class);
    target.ffpView = Utils.findRequiredView(source, R.id.ffpView, "field 'ffpView'");
    view = Utils.findRequiredView(source, R.id.imgBoardingDown, "field 'imgBoardingDown' and method 'clickDetailsBtn'");
    target.imgBoardingDown = Utils.castView(view, R.id.imgBoardingDown, "field 'imgBoardingDown'", TextView.class);
    imgBoardingDownBoundView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clickDetailsBtn();
      }
    });
    target.conctactNameView = Utils.findRequiredView(source, R.id.conctactNameView, "field 'conctactNameView'");
    target.emailView = Utils.findRequiredView(source, R.id.emailView, "field 'emailView'");
    target.phoneView = Utils.findRequiredView(source, R.id.phoneView, "field 'phoneView'");
    target.emer_title = Utils.findRequiredViewAsType(source, R.id.emer_title, "field 'emer_title'", TextView.class);
    target.emer_subtitle = Utils.findRequiredViewAsType(source, R.id.emer_subtitle, "field 'emer_subtitle'", TextView.class);
    target.emer_chkalone = Utils.findRequiredViewAsType(source, R.id.emer_chkalone, "field 'emer_chkalone'", TextView.class);
    target.emer_allpax = Utils.findRequiredViewAsType(source, R.id.emer_allpax, "field 'emer_allpax'", TextView.class);
    target.emer_apply = Utils.findRequiredViewAsType(source, R.id.emer_apply, "field 'emer_apply'", TextView.class);
    target.detailsLL = Utils.findRequiredViewAsType(source, R.id.detailsLL, "field 'detailsLL'", LinearLayout.class);
    target.detailsTL = Utils.findRequiredViewAsType(source, R.id.detailsTL, "field 'detailsTL'", TabLayout.class);
    // Found by type, so the view at detailsVP must be a CustomViewPager or a subclass of it, or
    // the cast fails.
    target.detailsVP = Utils.findRequiredViewAsType(source, R.id.detailsVP, "field 'detailsVP'", CustomViewPager.class);
    target.emergency = Utils.findRequiredView(source, R.id.emergency, "field 'emergency'");
    target.underline = Utils.findRequiredView(source, R.id.underline, "field 'underline'");
    view = Utils.findRequiredView(source, R.id.btnAddFFP, "field 'btnAddFFP' and method 'addFFPButtonClicked'");
    target.btnAddFFP = Utils.castView(view, R.id.btnAddFFP, "field 'btnAddFFP'", Button.class);
    addFFPBoundView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.addFFPButtonClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.saveBtn, "field 'saveBtn' and method 'saveFFPBtnClick'");
    target.saveBtn = Utils.castView(view, R.id.saveBtn, "field 'saveBtn'", Button.class);
    saveFFPBoundView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.saveFFPBtnClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.cancelBtn, "field 'cancelBtn' and method 'onCancelFFPClicked'");
    target.cancelBtn = Utils.castView(view, R.id.cancelBtn, "field 'cancelBtn'", Button.class);
    cancelFFPBoundView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onCancelFFPClicked();
      }
    });
    target.addFFPLL = Utils.findRequiredViewAsType(source, R.id.addFFPLL, "field 'addFFPLL'", LinearLayout.class);
    target.mainContent = Utils.findRequiredViewAsType(source, R.id.mainContent, "field 'mainContent'", RelativeLayout.class);

    // The strings are read once, at bind time, from the item view's context, so they reflect the
    // resources in effect when the holder was bound; unbind does not clear them.
    Context context = source.getContext();
    Resources res = context.getResources();
    target.adult = res.getString(R.string.checkin_adult);
    target.child = res.getString(R.string.checkin_child);
    target.infant = res.getString(R.string.checkin_infant);
    target.notapplicable = res.getString(R.string.notapplicable);
    target.relation = res.getString(R.string.relation);
    target.name = res.getString(R.string.name);
    target.code = res.getString(R.string.code);
    target.number = res.getString(R.string.number);
  }

  @Override
  @CallSuper
  public void unbind() {
    OlciPaxListViewHolder target = this.target;
    // A second call finds target already null and throws, so each binding can be released only
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing this reference first drops this object's hold on the holder before the fields are
    // reset.
    this.target = null;

    // Nulls each view field that the constructor filled, so the holder no longer reaches the
    // item's view tree through them; the eight resource strings stay in place.
    target.checkinMemberName = null;
    target.checkinMemberffp = null;
    target.selectedItemBox = null;
    target.boardingRL = null;
    target.star_logo = null;
    target.checkinDetailRL = null;
    target.expansionRL = null;
    target.imgDown = null;
    target.profileImageTV = null;
    target.bpMsg = null;
    target.openffpId = null;
    target.saveFfpBtn = null;
    target.expandItem = null;
    target.contactName = null;
    target.contactEmail = null;
    target.mobileCodeET = null;
    target.mobileNumberET = null;
    target.contactnameErrorTV = null;
    target.emailErrorTV = null;
    target.codeErrorTV = null;
    target.pwdconfErrorTV = null;
    target.chkboxApply = null;
    target.chkboxAlone = null;
    target.chkboxAllPax = null;
    target.emerDetRL = null;
    target.listColor = null;
    target.listColor_checkout = null;
    target.cancelCheckInBtn = null;
    target.viewPassBtn = null;
    target.expandColor = null;
    target.bplistcolor = null;
    target.infoCheckboxPrimaryPax = null;
    target.applyToAll = null;
    target.checkboxRL = null;
    target.contactNameLayout = null;
    target.contactEmailLayout = null;
    target.openffpText = null;
    target.mobileCodeTextInputLayout = null;
    target.mobileTextInputLayout = null;
    target.rlffp = null;
    target.ffpView = null;
    target.imgBoardingDown = null;
    target.conctactNameView = null;
    target.emailView = null;
    target.phoneView = null;
    target.emer_title = null;
    target.emer_subtitle = null;
    target.emer_chkalone = null;
    target.emer_allpax = null;
    target.emer_apply = null;
    target.detailsLL = null;
    target.detailsTL = null;
    target.detailsVP = null;
    target.emergency = null;
    target.underline = null;
    target.btnAddFFP = null;
    target.saveBtn = null;
    target.cancelBtn = null;
    target.addFFPLL = null;
    target.mainContent = null;

    // Listeners are removed through the saved BoundView references because the holder's fields
    // were nulled just above; each anonymous listener captured the holder, so removing it also
    // stops the views from pointing back at the holder.
    selectionToggleBoundView.setOnClickListener(null);
    selectionToggleBoundView = null;
    imgDownBoundView.setOnClickListener(null);
    imgDownBoundView = null;
    mobileCodeBoundView.setOnClickListener(null);
    mobileCodeBoundView = null;
    chkboxApplyBoundView.setOnClickListener(null);
    chkboxApplyBoundView = null;
    chkboxAloneBoundView.setOnClickListener(null);
    chkboxAloneBoundView = null;
    chkboxAllPaxBoundView.setOnClickListener(null);
    chkboxAllPaxBoundView = null;
    cancelCheckInBoundView.setOnClickListener(null);
    cancelCheckInBoundView = null;
    viewPassBoundView.setOnClickListener(null);
    viewPassBoundView = null;
    imgBoardingDownBoundView.setOnClickListener(null);
    imgBoardingDownBoundView = null;
    addFFPBoundView.setOnClickListener(null);
    addFFPBoundView = null;
    saveFFPBoundView.setOnClickListener(null);
    saveFFPBoundView = null;
    cancelFFPBoundView.setOnClickListener(null);
    cancelFFPBoundView = null;
  }
}
