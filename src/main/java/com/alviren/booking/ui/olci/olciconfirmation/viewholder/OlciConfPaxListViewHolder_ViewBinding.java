/*
 * The constructor runs once per holder. It looks up each view by id in source, casts it to its
 * field's type and stores it in the holder. It keeps ten click targets in its own fields so unbind
 * can detach their listeners. It also copies sixteen strings from resources into the holder.
 * unbind reverses the view and listener part and can run only once per binding.
 */
package com.alviren.booking.ui.olci.olciconfirmation.viewholder;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.webkit.WebView;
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

/**
 * Binds the views, click handlers and strings of OlciConfPaxListViewHolder's layout
 * (olci_conf_selector) into the holder, and releases them again in unbind(). Every view is
 * required: a layout without one of these ids makes the binding throw.
 */
public class OlciConfPaxListViewHolder_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared in unbind, which uses null here to detect a second unbind.
   */
  private OlciConfPaxListViewHolder target;

  /**
   * These ten views are held only so unbind can remove their click listeners.
   */
  private View viewChkboxAlone;

  private View viewChkboxAllPax;

  private View viewExpansionRL;

  private View viewBpMsg;

  private View viewSaveFfpBtn;

  private View viewBtnViewPass;

  private View viewBtnCancelCheckIn;

  private View viewChkboxApply;

  /**
   * Neither this view nor viewCheckinExpandText has a holder field, so this binding holds the only
   * reference to them.
   */
  private View viewSelectionToggle;

  private View viewCheckinExpandText;

  /**
   * Must run on the main thread, as every view lookup and setOnClickListener touches the view
   * tree.
   */
  @UiThread
  public OlciConfPaxListViewHolder_ViewBinding(final OlciConfPaxListViewHolder target, View source) {
    this.target = target;

    // Reused for each clickable view: it is looked up untyped, cast into the holder field, saved
    // in its view* field, then given its listener.
    View view;
    // findRequiredViewAsType combines the lookup and the cast; the quoted description appears only
    // in the error raised when the id is missing or the type does not match.
    target.mobileCodeET = Utils.findRequiredViewAsType(source, R.id.mobileCodeET, "field 'mobileCodeET'", EditText.class);
    target.pwdconfErrorTV = Utils.findRequiredViewAsType(source, R.id.pwdconfErrorTV, "field 'pwdconfErrorTV'", TextView.class);
    target.mobileNumberET = Utils.findRequiredViewAsType(source, R.id.mobileNumberET, "field 'mobileNumberET'", EditText.class);
    target.contactName = Utils.findRequiredViewAsType(source, R.id.contactName, "field 'contactName'", EditText.class);
    target.contactEmail = Utils.findRequiredViewAsType(source, R.id.contactEmail, "field 'contactEmail'", EditText.class);
    target.listColor = Utils.findRequiredViewAsType(source, R.id.listColor, "field 'listColor'", RelativeLayout.class);
    target.listColor_checkout = Utils.findRequiredViewAsType(source, R.id.listColor_checkout, "field 'listColor_checkout'", RelativeLayout.class);
    target.bplistcolor = Utils.findRequiredViewAsType(source, R.id.bplistcolor, "field 'bplistcolor'", RelativeLayout.class);
    target.profileImageTV = Utils.findRequiredViewAsType(source, R.id.profileImageTV, "field 'profileImageTV'", TextView.class);
    target.checkinMemberName = Utils.findRequiredViewAsType(source, R.id.checkinMemberName, "field 'checkinMemberName'", TextView.class);
    target.star_logo = Utils.findRequiredViewAsType(source, R.id.star_logo, "field 'star_logo'", ImageView.class);
    // The description names both the field and the click method, because this one lookup serves
    // both bindings.
    view = Utils.findRequiredView(source, R.id.chkboxAlone, "field 'chkboxAlone' and method 'eachPaxEmerContact'");
    target.chkboxAlone = Utils.castView(view, R.id.chkboxAlone, "field 'chkboxAlone'", CheckBox.class);
    viewChkboxAlone = view;
    // The debouncing listener ignores a click that arrives while an earlier debounced click is
    // still being handled, so rapid taps do not queue repeat calls.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Calls the holder through the captured target, so the listener keeps the holder alive
        // until unbind removes it.
        target.eachPaxEmerContact();
      }
    });
    view = Utils.findRequiredView(source, R.id.chkboxAllPax, "field 'chkboxAllPax' and method 'allPaxEmerContact'");
    target.chkboxAllPax = Utils.castView(view, R.id.chkboxAllPax, "field 'chkboxAllPax'", CheckBox.class);
    viewChkboxAllPax = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.allPaxEmerContact();
      }
    });
    target.checkinDetailRL = Utils.findRequiredViewAsType(source, R.id.checkinDetailRL, "field 'checkinDetailRL'", LinearLayout.class);
    // Bound as a plain View with no cast, so any view type under this id is accepted; expandItem,
    // emergency, ffpView and phoneView are bound the same way.
    target.underline = Utils.findRequiredView(source, R.id.underline, "field 'underline'");
    target.detailsVP = Utils.findRequiredViewAsType(source, R.id.detailsVP, "field 'detailsVP'", CustomViewPager.class);
    target.detailsTL = Utils.findRequiredViewAsType(source, R.id.detailsTL, "field 'detailsTL'", TabLayout.class);
    target.expandItem = Utils.findRequiredView(source, R.id.expandItem, "field 'expandItem'");
    target.detailsLL = Utils.findRequiredViewAsType(source, R.id.detailsLL, "field 'detailsLL'", LinearLayout.class);
    // The field imgDown is bound to the id imgDownTxt; renaming either the field or the id means
    // changing this line.
    target.imgDown = Utils.findRequiredViewAsType(source, R.id.imgDownTxt, "field 'imgDown'", TextView.class);
    target.imgBoardingDown = Utils.findRequiredViewAsType(source, R.id.imgBoardingDown, "field 'imgBoardingDown'", TextView.class);
    target.checkinMemberffp = Utils.findRequiredViewAsType(source, R.id.checkinMemberffp, "field 'checkinMemberffp'", TextView.class);
    target.emergency = Utils.findRequiredView(source, R.id.emergency, "field 'emergency'");
    target.emerDetRL = Utils.findRequiredViewAsType(source, R.id.emerDetRL, "field 'emerDetRL'", RelativeLayout.class);
    target.expandColor = Utils.findRequiredViewAsType(source, R.id.expandColor, "field 'expandColor'", RelativeLayout.class);
    // A tap on expansionRL calls clickDetailsBtn.
    view = Utils.findRequiredView(source, R.id.expansionRL, "field 'expansionRL' and method 'clickDetailsBtn'");
    target.expansionRL = Utils.castView(view, R.id.expansionRL, "field 'expansionRL'", RelativeLayout.class);
    viewExpansionRL = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickDetailsBtn();
      }
    });
    target.rlffp = Utils.findRequiredViewAsType(source, R.id.rlffp, "field 'rlffp'", RelativeLayout.class);
    target.ffpView = Utils.findRequiredView(source, R.id.ffpView, "field 'ffpView'");
    target.phoneView = Utils.findRequiredView(source, R.id.phoneView, "field 'phoneView'");
    target.selectedItemBox = Utils.findRequiredViewAsType(source, R.id.selectedItemBox, "field 'selectedItemBox'", CheckBox.class);
    // bpMsg is a TextView whose tap calls openMembership.
    view = Utils.findRequiredView(source, R.id.bpMsg, "field 'bpMsg' and method 'openMembership'");
    target.bpMsg = Utils.castView(view, R.id.bpMsg, "field 'bpMsg'", TextView.class);
    viewBpMsg = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.openMembership();
      }
    });
    view = Utils.findRequiredView(source, R.id.saveFfpBtn, "field 'saveFfpBtn' and method 'addffpBtnClick'");
    target.saveFfpBtn = Utils.castView(view, R.id.saveFfpBtn, "field 'saveFfpBtn'", TextView.class);
    viewSaveFfpBtn = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.addffpBtnClick();
      }
    });
    target.openffpId = Utils.findRequiredViewAsType(source, R.id.openffpId, "field 'openffpId'", EditText.class);
    target.boardingRL = Utils.findRequiredViewAsType(source, R.id.boardingRL, "field 'boardingRL'", LinearLayout.class);
    // viewPassBtn reads the id btn_view_pass, and cancelCheckInBtn below reads
    // btn_cancel_check_in, so field names and ids differ here too.
    view = Utils.findRequiredView(source, R.id.btn_view_pass, "field 'viewPassBtn' and method 'clickCheckViewPassBtn'");
    target.viewPassBtn = Utils.castView(view, R.id.btn_view_pass, "field 'viewPassBtn'", Button.class);
    viewBtnViewPass = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickCheckViewPassBtn();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_cancel_check_in, "field 'cancelCheckInBtn' and method 'onCancelCheckIn'");
    target.cancelCheckInBtn = Utils.castView(view, R.id.btn_cancel_check_in, "field 'cancelCheckInBtn'", Button.class);
    viewBtnCancelCheckIn = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCancelCheckIn();
      }
    });
    target.checkboxRL = Utils.findRequiredViewAsType(source, R.id.checkboxRL, "field 'checkboxRL'", LinearLayout.class);
    target.travelAdvisoryTitle = Utils.findRequiredViewAsType(source, R.id.travelAdvisoryTitle, "field 'travelAdvisoryTitle'", TextView.class);
    target.messagesWebView = Utils.findRequiredViewAsType(source, R.id.messagesWebView, "field 'messagesWebView'", WebView.class);
    target.travelAdvisoryMessageRL = Utils.findRequiredViewAsType(source, R.id.travelAdvisoryMessageRL, "field 'travelAdvisoryMessageRL'", RelativeLayout.class);
    target.codeErrorTV = Utils.findRequiredViewAsType(source, R.id.codeErrorTV, "field 'codeErrorTV'", TextView.class);
    target.emailErrorTV = Utils.findRequiredViewAsType(source, R.id.emailErrorTV, "field 'emailErrorTV'", TextView.class);
    target.contactnameErrorTV = Utils.findRequiredViewAsType(source, R.id.contactnameErrorTV, "field 'contactnameErrorTV'", TextView.class);
    target.flightNotificationRL = Utils.findRequiredViewAsType(source, R.id.flightNotificationRL, "field 'flightNotificationRL'", LinearLayout.class);
    target.infoCheckboxPrimaryPax = Utils.findRequiredViewAsType(source, R.id.infoCheckboxPrimaryPax, "field 'infoCheckboxPrimaryPax'", RelativeLayout.class);
    // The checkbox's tap calls the holder method applyToAll, while the line after this handler
    // fills a holder field also named applyToAll; Java keeps the two names apart.
    view = Utils.findRequiredView(source, R.id.chkboxApply, "field 'chkboxApply' and method 'applyToAll'");
    target.chkboxApply = Utils.castView(view, R.id.chkboxApply, "field 'chkboxApply'", CheckBox.class);
    viewChkboxApply = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.applyToAll();
      }
    });
    target.applyToAll = Utils.findRequiredViewAsType(source, R.id.applyToAll, "field 'applyToAll'", LinearLayout.class);
    // The description names only a method: no holder field receives this view.
    view = Utils.findRequiredView(source, R.id.selectionToggle, "method 'selectionToggle'");
    viewSelectionToggle = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.selectionToggle();
      }
    });
    // Like selectionToggle, this view only gets a click listener that calls
    // onPassengerListLayoutToggleClicked.
    view = Utils.findRequiredView(source, R.id.checkinExpandText, "method 'onPassengerListLayoutToggleClicked'");
    viewCheckinExpandText = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onPassengerListLayoutToggleClicked();
      }
    });

    // The strings come from the source view's context, so they match that context's configuration
    // when the holder is bound.
    Context context = source.getContext();
    Resources res = context.getResources();
    // Read once per binding: a later configuration change does not update these fields unless the
    // holder is bound again, and unbind leaves them set.
    target.allowedcheckin = res.getString(R.string.allowedcheckin);
    target.allowedboarding = res.getString(R.string.allowedboarding);
    target.OpenId = res.getString(R.string.checkin_open_id);
    target.ffp = res.getString(R.string.checkin_ffp);
    target.adult = res.getString(R.string.checkin_adult);
    target.child = res.getString(R.string.checkin_child);
    target.infant = res.getString(R.string.checkin_infant);
    target.notapplicable = res.getString(R.string.notapplicable);
    target.email = res.getString(R.string.olci_contact_email);
    target.mob = res.getString(R.string.olci_contact_mob);
    target.openffp = res.getString(R.string.open_ffp);
    target.openffpnotadded = res.getString(R.string.open_ffp_not);
    target.code = res.getString(R.string.code);
    target.name = res.getString(R.string.name);
    target.relation = res.getString(R.string.relation);
    target.number = res.getString(R.string.number);
  }

  /**
   * A subclass that overrides unbind must call this version.
   */
  @Override
  @CallSuper
  public void unbind() {
    OlciConfPaxListViewHolder target = this.target;
    // A second unbind fails here, before any field is touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the holder fields, so the binding counts as unbound from this point.
    this.target = null;

    // Nulling these releases the holder's view references; holder code that reads them after
    // unbind gets a NullPointerException.
    target.mobileCodeET = null;
    target.pwdconfErrorTV = null;
    target.mobileNumberET = null;
    target.contactName = null;
    target.contactEmail = null;
    target.listColor = null;
    target.listColor_checkout = null;
    target.bplistcolor = null;
    target.profileImageTV = null;
    target.checkinMemberName = null;
    target.star_logo = null;
    target.chkboxAlone = null;
    target.chkboxAllPax = null;
    target.checkinDetailRL = null;
    target.underline = null;
    target.detailsVP = null;
    target.detailsTL = null;
    target.expandItem = null;
    target.detailsLL = null;
    target.imgDown = null;
    target.imgBoardingDown = null;
    target.checkinMemberffp = null;
    target.emergency = null;
    target.emerDetRL = null;
    target.expandColor = null;
    target.expansionRL = null;
    target.rlffp = null;
    target.ffpView = null;
    target.phoneView = null;
    target.selectedItemBox = null;
    target.bpMsg = null;
    target.saveFfpBtn = null;
    target.openffpId = null;
    target.boardingRL = null;
    target.viewPassBtn = null;
    target.cancelCheckInBtn = null;
    target.checkboxRL = null;
    target.travelAdvisoryTitle = null;
    target.messagesWebView = null;
    target.travelAdvisoryMessageRL = null;
    target.codeErrorTV = null;
    target.emailErrorTV = null;
    target.contactnameErrorTV = null;
    target.flightNotificationRL = null;
    target.infoCheckboxPrimaryPax = null;
    target.chkboxApply = null;
    target.applyToAll = null;

    // Removing each listener drops the anonymous listener, and with it the view's reference to the
    // holder.
    viewChkboxAlone.setOnClickListener(null);
    viewChkboxAlone = null;
    viewChkboxAllPax.setOnClickListener(null);
    viewChkboxAllPax = null;
    viewExpansionRL.setOnClickListener(null);
    viewExpansionRL = null;
    viewBpMsg.setOnClickListener(null);
    viewBpMsg = null;
    viewSaveFfpBtn.setOnClickListener(null);
    viewSaveFfpBtn = null;
    viewBtnViewPass.setOnClickListener(null);
    viewBtnViewPass = null;
    viewBtnCancelCheckIn.setOnClickListener(null);
    viewBtnCancelCheckIn = null;
    viewChkboxApply.setOnClickListener(null);
    viewChkboxApply = null;
    viewSelectionToggle.setOnClickListener(null);
    viewSelectionToggle = null;
    viewCheckinExpandText.setOnClickListener(null);
    viewCheckinExpandText = null;
  }
}
