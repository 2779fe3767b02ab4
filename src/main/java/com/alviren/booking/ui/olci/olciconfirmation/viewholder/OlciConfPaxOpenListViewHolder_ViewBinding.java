/*
 * Binds the views inside one item's root view to the fields of an OlciConfPaxOpenListViewHolder,
 * and later releases them, following Butter Knife's Unbinder contract. The constructor looks up
 * each view by resource id inside source and stores it in a holder field. It also gives ten of
 * those views debouncing click listeners that call holder methods, and copies thirteen localized
 * strings into holder fields. unbind undoes the view and listener part: it clears the holder
 * reference, nulls the view fields and detaches every stored listener. The constructor runs first,
 * and unbind may run only once per instance.
 */
package com.alviren.booking.ui.olci.olciconfirmation.viewholder;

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

/**
 * Keeps the holder and the ten clicked views so that unbind can release exactly what the
 * constructor attached; one instance serves one holder.
 */
public class OlciConfPaxOpenListViewHolder_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and nulled by unbind; a null here marks a binding already cleared,
   * which unbind uses to reject a second call.
   */
  private OlciConfPaxOpenListViewHolder target;

  /**
   * These ten fields keep the raw View each listener was set on, apart from the typed holder
   * fields, because unbind nulls the holder fields first and still needs these views to remove the
   * listeners.
   */
  private View checkinMemberffpClickable;
  private View selectedItemBoxClickable;
  private View viewPassBtnClickable;
  private View imgDownClickable;
  private View saveFfpBtnClickable;
  private View mobileCodeETClickable;
  private View chkboxApplyClickable;
  private View chkboxAloneClickable;
  private View chkboxAllPaxClickable;
  private View imgBoardingDownClickable;

  @UiThread
  public OlciConfPaxOpenListViewHolder_ViewBinding(final OlciConfPaxOpenListViewHolder holder, View source) {
    this.target = holder;

    // Scratch variable reused for each clickable view: the view is found once, cast into the
    // holder field, remembered and given its listener before the next lookup overwrites it.
    View view;
    holder.checkinMemberName = Utils.findRequiredViewAsType(source, R.id.checkinMemberName, "field 'checkinMemberName'", TextView.class);
    // The description names both the field and the method, so a missing view reports the click
    // handler it would have carried as well.
    view = Utils.findRequiredView(source, R.id.checkinMemberffp, "field 'checkinMemberffp' and method 'openMembership'");
    holder.checkinMemberffp = Utils.castView(view, R.id.checkinMemberffp, "field 'checkinMemberffp'", TextView.class);
    checkinMemberffpClickable = view;
    // The anonymous listener captures holder, so the view keeps the holder reachable until unbind
    // removes the listener. The debouncing base drops a second click that arrives before the first
    // has been handled, so a double tap calls openMembership once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        holder.openMembership();
      }
    });
    // On a CheckBox, Android flips the checked state before it calls the click listener, so
    // selectionToggle already sees the new state.
    view = Utils.findRequiredView(source, R.id.selectedItemBox, "field 'selectedItemBox' and method 'selectionToggle'");
    holder.selectedItemBox = Utils.castView(view, R.id.selectedItemBox, "field 'selectedItemBox'", CheckBox.class);
    selectedItemBoxClickable = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        holder.selectionToggle();
      }
    });
    // Views without a listener use findRequiredViewAsType, which does the lookup and the cast in
    // one call with the same failure rules.
    holder.boardingRL = Utils.findRequiredViewAsType(source, R.id.boardingRL, "field 'boardingRL'", LinearLayout.class);
    holder.checkInPassengers = Utils.findRequiredViewAsType(source, R.id.checkInPassengers, "field 'checkInPassengers'", TextView.class);
    holder.cancelCheckInBtn = Utils.findRequiredViewAsType(source, R.id.btn_cancel_check_in, "field 'cancelCheckInBtn'", Button.class);
    view = Utils.findRequiredView(source, R.id.btn_view_pass, "field 'viewPassBtn' and method 'clickCheckViewPassBtn'");
    holder.viewPassBtn = Utils.castView(view, R.id.btn_view_pass, "field 'viewPassBtn'", Button.class);
    viewPassBtnClickable = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        holder.clickCheckViewPassBtn();
      }
    });
    holder.star_logo = Utils.findRequiredViewAsType(source, R.id.star_logo, "field 'star_logo'", ImageView.class);
    holder.checkinDetailRL = Utils.findRequiredViewAsType(source, R.id.checkinDetailRL, "field 'checkinDetailRL'", LinearLayout.class);
    holder.expansionRL = Utils.findRequiredViewAsType(source, R.id.expansionRL, "field 'expansionRL'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.imgDown, "field 'imgDown' and method 'onPassengerListLayoutToggleClicked'");
    holder.imgDown = Utils.castView(view, R.id.imgDown, "field 'imgDown'", TextView.class);
    imgDownClickable = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        holder.onPassengerListLayoutToggleClicked();
      }
    });
    holder.profileImageTV = Utils.findRequiredViewAsType(source, R.id.profileImageTV, "field 'profileImageTV'", TextView.class);
    holder.bpMsg = Utils.findRequiredViewAsType(source, R.id.bpMsg, "field 'bpMsg'", TextView.class);
    holder.openffpId = Utils.findRequiredViewAsType(source, R.id.openffpId, "field 'openffpId'", EditText.class);
    view = Utils.findRequiredView(source, R.id.saveFfpBtn, "field 'saveFfpBtn' and method 'addffpBtnClick'");
    holder.saveFfpBtn = Utils.castView(view, R.id.saveFfpBtn, "field 'saveFfpBtn'", TextView.class);
    saveFfpBtnClickable = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        holder.addffpBtnClick();
      }
    });
    // Bound as a plain View with no cast, so any view type under this id is accepted; the same
    // holds for phoneView, emergency, ffpView and underline.
    holder.expandItem = Utils.findRequiredView(source, R.id.expandItem, "field 'expandItem'");
    holder.contactName = Utils.findRequiredViewAsType(source, R.id.contactName, "field 'contactName'", EditText.class);
    holder.contactEmail = Utils.findRequiredViewAsType(source, R.id.contactEmail, "field 'contactEmail'", EditText.class);
    view = Utils.findRequiredView(source, R.id.mobileCodeET, "field 'mobileCodeET' and method 'onMobileCodeClicked'");
    holder.mobileCodeET = Utils.castView(view, R.id.mobileCodeET, "field 'mobileCodeET'", EditText.class);
    mobileCodeETClickable = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        holder.onMobileCodeClicked();
      }
    });
    holder.mobileNumberET = Utils.findRequiredViewAsType(source, R.id.mobileNumberET, "field 'mobileNumberET'", EditText.class);
    holder.contactnameErrorTV = Utils.findRequiredViewAsType(source, R.id.contactnameErrorTV, "field 'contactnameErrorTV'", TextView.class);
    holder.emailErrorTV = Utils.findRequiredViewAsType(source, R.id.emailErrorTV, "field 'emailErrorTV'", TextView.class);
    holder.codeErrorTV = Utils.findRequiredViewAsType(source, R.id.codeErrorTV, "field 'codeErrorTV'", TextView.class);
    holder.pwdconfErrorTV = Utils.findRequiredViewAsType(source, R.id.pwdconfErrorTV, "field 'pwdconfErrorTV'", TextView.class);
    holder.phoneView = Utils.findRequiredView(source, R.id.phoneView, "field 'phoneView'");
    // Each of these three check boxes sends its click to its own holder method. As with
    // selectedItemBox, the checked state has already flipped when the method runs, and nothing in
    // this binding ties the three boxes together.
    view = Utils.findRequiredView(source, R.id.chkboxApply, "field 'chkboxApply' and method 'applyToAll'");
    holder.chkboxApply = Utils.castView(view, R.id.chkboxApply, "field 'chkboxApply'", CheckBox.class);
    chkboxApplyClickable = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        holder.applyToAll();
      }
    });
    view = Utils.findRequiredView(source, R.id.chkboxAlone, "field 'chkboxAlone' and method 'eachPaxEmerContact'");
    holder.chkboxAlone = Utils.castView(view, R.id.chkboxAlone, "field 'chkboxAlone'", CheckBox.class);
    chkboxAloneClickable = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        holder.eachPaxEmerContact();
      }
    });
    view = Utils.findRequiredView(source, R.id.chkboxAllPax, "field 'chkboxAllPax' and method 'allPaxEmerContact'");
    holder.chkboxAllPax = Utils.castView(view, R.id.chkboxAllPax, "field 'chkboxAllPax'", CheckBox.class);
    chkboxAllPaxClickable = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        holder.allPaxEmerContact();
      }
    });
    holder.emerDetRL = Utils.findRequiredViewAsType(source, R.id.emerDetRL, "field 'emerDetRL'", RelativeLayout.class);
    holder.listColor = Utils.findRequiredViewAsType(source, R.id.listColor, "field 'listColor'", RelativeLayout.class);
    holder.expandColor = Utils.findRequiredViewAsType(source, R.id.expandColor, "field 'expandColor'", RelativeLayout.class);
    holder.bplistcolor = Utils.findRequiredViewAsType(source, R.id.bplistcolor, "field 'bplistcolor'", RelativeLayout.class);
    holder.listColor_checkout = Utils.findRequiredViewAsType(source, R.id.listColor_checkout, "field 'listColor_checkout'", RelativeLayout.class);
    holder.infoCheckboxPrimaryPax = Utils.findRequiredViewAsType(source, R.id.infoCheckboxPrimaryPax, "field 'infoCheckboxPrimaryPax'", RelativeLayout.class);
    holder.applyToAll = Utils.findRequiredViewAsType(source, R.id.applyToAll, "field 'applyToAll'", LinearLayout.class);
    holder.checkboxRL = Utils.findRequiredViewAsType(source, R.id.checkboxRL, "field 'checkboxRL'", LinearLayout.class);
    holder.passengerRL = Utils.findRequiredViewAsType(source, R.id.passengerRL, "field 'passengerRL'", RelativeLayout.class);
    holder.detailsLL = Utils.findRequiredViewAsType(source, R.id.detailsLL, "field 'detailsLL'", LinearLayout.class);
    // The tab layout and the pager are bound separately; no link between the two is made in this
    // binding.
    holder.detailsTL = Utils.findRequiredViewAsType(source, R.id.detailsTL, "field 'detailsTL'", TabLayout.class);
    holder.detailsVP = Utils.findRequiredViewAsType(source, R.id.detailsVP, "field 'detailsVP'", CustomViewPager.class);
    holder.emergency = Utils.findRequiredView(source, R.id.emergency, "field 'emergency'");
    holder.rlffp = Utils.findRequiredViewAsType(source, R.id.rlffp, "field 'rlffp'", RelativeLayout.class);
    holder.ffpView = Utils.findRequiredView(source, R.id.ffpView, "field 'ffpView'");
    view = Utils.findRequiredView(source, R.id.imgBoardingDown, "field 'imgBoardingDown' and method 'clickDetailsBtn'");
    holder.imgBoardingDown = Utils.castView(view, R.id.imgBoardingDown, "field 'imgBoardingDown'", TextView.class);
    imgBoardingDownClickable = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        holder.clickDetailsBtn();
      }
    });
    // Last view lookup; the string reads below are reached only when every required view above was
    // found and cast.
    holder.underline = Utils.findRequiredView(source, R.id.underline, "field 'underline'");

    // Strings come from the source view's own context, so they follow that context's locale and
    // configuration at bind time. They are read once and not refreshed if the configuration
    // changes while this binding lives.
    Context context = source.getContext();
    Resources res = context.getResources();
    holder.OpenId = res.getString(R.string.checkin_open_id);
    holder.ffp = res.getString(R.string.checkin_ffp);
    holder.adult = res.getString(R.string.checkin_adult);
    holder.child = res.getString(R.string.checkin_child);
    holder.infant = res.getString(R.string.checkin_infant);
    holder.notapplicable = res.getString(R.string.notapplicable);
    holder.openffp = res.getString(R.string.open_ffp);
    holder.relation = res.getString(R.string.relation);
    holder.name = res.getString(R.string.name);
    holder.code = res.getString(R.string.code);
    holder.number = res.getString(R.string.number);
    holder.allowedcheckin = res.getString(R.string.allowedcheckin);
    holder.allowedboarding = res.getString(R.string.allowedboarding);
  }

  /**
   * Releases the binding; afterwards the holder's view fields are null and the views no longer
   * call back into the holder.
   */
  @Override
  @CallSuper
  public void unbind() {
    OlciConfPaxOpenListViewHolder target = this.target;
    // A second unbind finds target null and throws, so callers must track whether they have
    // already unbound.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the field resets, so the binding drops its own holder reference while the
    // local copy does the work below.
    this.target = null;

    // Only view fields are nulled; the thirteen string fields set from resources keep their
    // values.
    target.checkinMemberName = null;
    target.checkinMemberffp = null;
    target.selectedItemBox = null;
    target.boardingRL = null;
    target.checkInPassengers = null;
    target.cancelCheckInBtn = null;
    target.viewPassBtn = null;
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
    target.phoneView = null;
    target.chkboxApply = null;
    target.chkboxAlone = null;
    target.chkboxAllPax = null;
    target.emerDetRL = null;
    target.listColor = null;
    target.expandColor = null;
    target.bplistcolor = null;
    target.listColor_checkout = null;
    target.infoCheckboxPrimaryPax = null;
    target.applyToAll = null;
    target.checkboxRL = null;
    target.passengerRL = null;
    target.detailsLL = null;
    target.detailsTL = null;
    target.detailsVP = null;
    target.emergency = null;
    target.rlffp = null;
    target.ffpView = null;
    target.imgBoardingDown = null;
    target.underline = null;

    // Each listener is removed from the view itself, which breaks the view-to-holder link held by
    // the anonymous listener. Then the stored view is dropped, so this binding keeps no views
    // either.
    checkinMemberffpClickable.setOnClickListener(null);
    checkinMemberffpClickable = null;
    selectedItemBoxClickable.setOnClickListener(null);
    selectedItemBoxClickable = null;
    viewPassBtnClickable.setOnClickListener(null);
    viewPassBtnClickable = null;
    imgDownClickable.setOnClickListener(null);
    imgDownClickable = null;
    saveFfpBtnClickable.setOnClickListener(null);
    saveFfpBtnClickable = null;
    mobileCodeETClickable.setOnClickListener(null);
    mobileCodeETClickable = null;
    chkboxApplyClickable.setOnClickListener(null);
    chkboxApplyClickable = null;
    chkboxAloneClickable.setOnClickListener(null);
    chkboxAloneClickable = null;
    chkboxAllPaxClickable.setOnClickListener(null);
    chkboxAllPaxClickable = null;
    imgBoardingDownClickable.setOnClickListener(null);
    imgBoardingDownClickable = null;
  }
}
