/*
 * Finds each side-menu view of a BaseNavDrawerActivity inside a source view, stores it in the
 * activity's fields and wires the click handlers; unbind later undoes all of this. Every lookup is
 * required, so a layout missing any of these ids fails at construction with a message that names
 * the field or method. Each clickable view is also kept in a field here, because unbind needs it
 * to take the listener off again after the activity's fields are cleared.
 */
package com.alviren.booking.ui.activities;

import android.annotation.SuppressLint;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.core.widget.NestedScrollView;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.alviren.booking.R;

/**
 * Binds the side-menu shell of a BaseNavDrawerActivity: the fields marked with BindView and the
 * OnClick handlers. The bindings of the subclasses extend this one.
 */
public class BaseNavDrawerActivity_ViewBinding implements Unbinder {
  /**
   * The bound activity; it becomes null once unbind has run, which is how a second unbind is
   * caught.
   */
  private BaseNavDrawerActivity target;
  /**
   * Views that carry a click listener, kept so that unbind can remove each listener; four of them,
   * such as the unactPartView ones, have no activity field at all.
   */
  private View btnloginView;
  private View btnregisterView;
  private View drawerBtnView;
  private View logoutBtnView;
  private View notificationbtnView;
  private View settingbtnView;
  private View unactPartViewView;
  private View unactPartViewLLView;
  private View upBtnView;
  private View userDetailsLLView;

  /**
   * For an activity, the lookups search its whole window through the decor view.
   */
  @UiThread
  public BaseNavDrawerActivity_ViewBinding(BaseNavDrawerActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Binds against any root view that holds the side-menu layout; the description strings passed
   * below appear only in the error raised when a view is missing or has the wrong type.
   */
  @UiThread
  @SuppressLint("ClickableViewAccessibility")
  public BaseNavDrawerActivity_ViewBinding(final BaseNavDrawerActivity target, View source) {
    this.target = target;

    // Reused for each clickable view: it holds the found view while that view's field, its kept
    // reference and its listener are set.
    View view;
    // Each view is cast to its field's type, so a view of another type fails here rather than on
    // first use.
    target.activityContainer = Utils.findRequiredViewAsType(source, R.id.activity_content, "field 'activityContainer'", FrameLayout.class);
    target.drawer = Utils.findRequiredViewAsType(source, R.id.drawer_layout, "field 'drawer'", DrawerLayout.class);
    target.rvMenu = Utils.findRequiredViewAsType(source, R.id.rvMenu, "field 'rvMenu'", RecyclerView.class);
    target.toolbarParentRL = Utils.findRequiredViewAsType(source, R.id.toolbarParentRL, "field 'toolbarParentRL'", RelativeLayout.class);
    target.drawerImgBtn = Utils.findRequiredViewAsType(source, R.id.drawerImgBtn, "field 'drawerImgBtn'", AppCompatImageButton.class);
    view = Utils.findRequiredView(source, R.id.drawerBtn, "field 'drawerBtn' and method 'onNavIconClicked'");
    // For a clickable view, the untyped view is found first and then cast for the field, so one
    // object serves as the field, the kept reference and the listener host.
    target.drawerBtn = Utils.castView(view, R.id.drawerBtn, "field 'drawerBtn'", LinearLayout.class);
    drawerBtnView = view;
    // The debouncing listener ignores further clicks on any bound view until the main thread has
    // processed the first one, so a fast double tap runs the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onNavIconClicked();
      }
    });
    target.userDetailsRL = Utils.findRequiredViewAsType(source, R.id.userDetailsRL, "field 'userDetailsRL'", RelativeLayout.class);
    target.loginSignUpLL = Utils.findRequiredViewAsType(source, R.id.loginSignUpLL, "field 'loginSignUpLL'", LinearLayout.class);
    // The view id and the field name differ here: R.id.userName fills tvUserName.
    target.tvUserName = Utils.findRequiredViewAsType(source, R.id.userName, "field 'tvUserName'", TextView.class);
    target.tvSkywardsID = Utils.findRequiredViewAsType(source, R.id.tvSkywardsID, "field 'tvSkywardsID'", TextView.class);
    target.tvSkywardsMiles = Utils.findRequiredViewAsType(source, R.id.tvSkywardsMiles, "field 'tvSkywardsMiles'", TextView.class);
    target.tvUserSkywardsMiles = Utils.findRequiredViewAsType(source, R.id.tvUserSkywardsMiles, "field 'tvUserSkywardsMiles'", TextView.class);
    // upBtn, btn_login, btn_register and logoutBtn follow the same pattern: a typed field, a kept
    // view and a debounced listener.
    view = Utils.findRequiredView(source, R.id.upBtn, "field 'upBtn' and method 'onUpButtonClicked'");
    target.upBtn = Utils.castView(view, R.id.upBtn, "field 'upBtn'", AppCompatImageButton.class);
    upBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onUpButtonClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_login, "field 'btn_login' and method 'onLoginButtonClicked'");
    target.btn_login = Utils.castView(view, R.id.btn_login, "field 'btn_login'", Button.class);
    btnloginView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onLoginButtonClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_register, "field 'btn_register' and method 'onSignUpButtonClicked'");
    target.btn_register = Utils.castView(view, R.id.btn_register, "field 'btn_register'", Button.class);
    btnregisterView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSignUpButtonClicked();
      }
    });
    target.guestTV = Utils.findRequiredViewAsType(source, R.id.guestTV, "field 'guestTV'", TextView.class);
    view = Utils.findRequiredView(source, R.id.logoutBtn, "field 'logoutBtn' and method 'onLogoutButtonClicked'");
    target.logoutBtn = Utils.castView(view, R.id.logoutBtn, "field 'logoutBtn'", Button.class);
    logoutBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onLogoutButtonClicked();
      }
    });
    target.profileImageTV = Utils.findRequiredViewAsType(source, R.id.profileImageTV, "field 'profileImageTV'", TextView.class);
    // Likewise, notification_btn fills notificationIV and is cast to ImageView.
    view = Utils.findRequiredView(source, R.id.notification_btn, "field 'notificationIV' and method 'onNotificationIconClicked'");
    target.notificationIV = Utils.castView(view, R.id.notification_btn, "field 'notificationIV'", ImageView.class);
    notificationbtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onNotificationIconClicked();
      }
    });
    target.notificationCount = Utils.findRequiredViewAsType(source, R.id.notif_count, "field 'notificationCount'", TextView.class);
    target.menuItemsScrollView = Utils.findRequiredViewAsType(source, R.id.menuItemsScrollView, "field 'menuItemsScrollView'", NestedScrollView.class);
    target.progressBarRL = Utils.findRequiredViewAsType(source, R.id.progressBarRL, "field 'progressBarRL'", RelativeLayout.class);
    // The four views from here on only get a listener and have no field in the activity.
    view = Utils.findRequiredView(source, R.id.unactPartView, "method 'closeDrawer'");
    unactPartViewView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.closeDrawer();
      }
    });
    view = Utils.findRequiredView(source, R.id.unactPartViewLL, "method 'lnrcloseDrawer'");
    unactPartViewLLView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.lnrcloseDrawer();
      }
    });
    view = Utils.findRequiredView(source, R.id.userDetailsLL, "method 'onProfileDetailsClicked'");
    userDetailsLLView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onProfileDetailsClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.setting_btn, "method 'onSettingIconClicked'");
    settingbtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSettingIconClicked();
      }
    });
  }

  /**
   * A subclass binding that overrides unbind must call this one.
   */
  @Override
  @CallSuper
  public void unbind() {
    BaseNavDrawerActivity target = this.target;
    // A second unbind throws instead of running again over fields that are already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the target first means the binding no longer holds the activity.
    this.target = null;

    // Nulling the fields lets the activity drop its views once it is unbound.
    target.activityContainer = null;
    target.drawer = null;
    target.rvMenu = null;
    target.toolbarParentRL = null;
    target.drawerImgBtn = null;
    target.drawerBtn = null;
    target.userDetailsRL = null;
    target.loginSignUpLL = null;
    target.tvUserName = null;
    target.tvSkywardsID = null;
    target.tvSkywardsMiles = null;
    target.tvUserSkywardsMiles = null;
    target.upBtn = null;
    target.btn_login = null;
    target.btn_register = null;
    target.guestTV = null;
    target.logoutBtn = null;
    target.profileImageTV = null;
    target.notificationIV = null;
    target.notificationCount = null;
    target.menuItemsScrollView = null;
    target.progressBarRL = null;

    // The listeners capture the activity, so removing them and dropping the kept views breaks the
    // last links from these views back to it.
    btnloginView.setOnClickListener(null);
    btnloginView = null;
    btnregisterView.setOnClickListener(null);
    btnregisterView = null;
    drawerBtnView.setOnClickListener(null);
    drawerBtnView = null;
    logoutBtnView.setOnClickListener(null);
    logoutBtnView = null;
    notificationbtnView.setOnClickListener(null);
    notificationbtnView = null;
    settingbtnView.setOnClickListener(null);
    settingbtnView = null;
    unactPartViewView.setOnClickListener(null);
    unactPartViewView = null;
    unactPartViewLLView.setOnClickListener(null);
    unactPartViewLLView = null;
    upBtnView.setOnClickListener(null);
    upBtnView = null;
    userDetailsLLView.setOnClickListener(null);
    userDetailsLLView = null;
  }
}
