/*
 * Connects the navigation-drawer activity's layout to its fields and click handlers, adding these
 * bindings to the ones the parent binding sets up. The constructor looks up each view under a root
 * view, stores the typed view in the activity's field and attaches a click listener that calls the
 * matching activity method. Views used only for clicks are kept in this object's own fields, so
 * that unbind can later detach their listeners. unbind nulls the activity fields and listeners and
 * then lets the parent clear its own bindings; a second call throws.
 */
package com.alviren.booking.ui.activities;

import androidx.annotation.UiThread;
import androidx.drawerlayout.widget.DrawerLayout;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.alviren.booking.R;

public class BaseNavDrawerTransparentActivity_ViewBinding extends BaseNavDrawerActivity_ViewBinding {
  /**
   * Held until unbind; a null value is the marker that the bindings have already been cleared.
   */
  private BaseNavDrawerTransparentActivity target;

  /**
   * Each of these fields keeps a view that got a click listener, so unbind can remove the listener
   * even where the activity has no field for that view (upBtn, profile_layout and the others that
   * are bound only for clicks).
   */
  private View logoutBtnView;
  private View homeTVView;
  private View bookTVView;
  private View myBookingsTVView;
  private View checkInTVView;
  private View flightStatusTVView;
  private View upBtnView;
  private View profileLayoutView;
  private View loginBtnView;
  private View registerBtnView;
  private View closeBtnView;
  private View myProfileTVView;
  private View notificationBtnView;

  @UiThread
  public BaseNavDrawerTransparentActivity_ViewBinding(BaseNavDrawerTransparentActivity target) {
    // Uses the window's decor view as the search root, so lookups cover the whole window; the
    // activity's content view must already be set, or the required lookups below throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BaseNavDrawerTransparentActivity_ViewBinding(final BaseNavDrawerTransparentActivity target, View source) {
    // The parent binds first; unbind works in the reverse order, clearing this class's bindings
    // before calling super.unbind.
    super(target, source);

    this.target = target;

    // Butter Knife's required lookups throw an exception naming the field if the id is missing or
    // the view has another type, so the layout must contain every id used here.
    target.activityContainer = Utils.findRequiredViewAsType(source, R.id.activity_content, "field 'activityContainer'", FrameLayout.class);
    target.drawer = Utils.findRequiredViewAsType(source, R.id.drawer_layout, "field 'drawer'", DrawerLayout.class);
    target.userDetailsRL = Utils.findRequiredViewAsType(source, R.id.userDetailsRL, "field 'userDetailsRL'", RelativeLayout.class);
    target.loginSignUpLL = Utils.findRequiredViewAsType(source, R.id.loginSignUpLL, "field 'loginSignUpLL'", LinearLayout.class);
    // One local is reused for each view that needs a listener: it is found once, cast for the
    // field, kept for unbind, and then given its listener.
    View view;
    // The description names both the field and the method, so an error for a missing view tells
    // both uses.
    view = Utils.findRequiredView(source, R.id.logoutBtn, "field 'logoutBtn' and method 'onLogoutButtonClicked'");
    target.logoutBtn = Utils.castView(view, R.id.logoutBtn, "field 'logoutBtn'", Button.class);
    logoutBtnView = view;
    // Butter Knife's debouncing listener ignores further clicks that come in quick succession, so
    // a double tap runs the handler once; the clicked view is not passed on.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onLogoutButtonClicked();
      }
    });
    target.tvUserName = Utils.findRequiredViewAsType(source, R.id.userName, "field 'tvUserName'", TextView.class);
    target.userPhone = Utils.findRequiredViewAsType(source, R.id.userPhone, "field 'userPhone'", TextView.class);
    target.profileImageTV = Utils.findRequiredViewAsType(source, R.id.profileImageTV, "field 'profileImageTV'", TextView.class);
    view = Utils.findRequiredView(source, R.id.homeTV, "field 'homeTV' and method 'onHomeClicked'");
    target.homeTV = Utils.castView(view, R.id.homeTV, "field 'homeTV'", TextView.class);
    homeTVView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onHomeClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.bookTV, "field 'bookTV' and method 'onBookClicked'");
    target.bookTV = Utils.castView(view, R.id.bookTV, "field 'bookTV'", TextView.class);
    bookTVView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBookClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.myBookingsTV, "field 'myBookingsTV' and method 'onMyBookingsClicked'");
    target.myBookingsTV = Utils.castView(view, R.id.myBookingsTV, "field 'myBookingsTV'", TextView.class);
    myBookingsTVView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onMyBookingsClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.checkInTV, "field 'checkInTV' and method 'onCheckinClicked'");
    target.checkInTV = Utils.castView(view, R.id.checkInTV, "field 'checkInTV'", TextView.class);
    checkInTVView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCheckinClicked();
      }
    });
    target.toolbarParentRL = Utils.findRequiredViewAsType(source, R.id.toolbarParentRL, "field 'toolbarParentRL'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.flightStatusTV, "field 'flightStatusTV' and method 'onFlightStatusClicked'");
    target.flightStatusTV = Utils.castView(view, R.id.flightStatusTV, "field 'flightStatusTV'", TextView.class);
    flightStatusTVView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onFlightStatusClicked();
      }
    });
    target.drawerBtn = Utils.findRequiredViewAsType(source, R.id.drawerBtn, "field 'drawerBtn'", LinearLayout.class);
    target.drawerImgBtn = Utils.findRequiredViewAsType(source, R.id.drawerImgBtn, "field 'drawerImgBtn'", ImageButton.class);
    // From here on the views have no activity field and are bound only for clicks; the lookup is
    // still required, so a missing id throws.
    view = Utils.findRequiredView(source, R.id.upBtn, "method 'onUpButtonClicked'");
    upBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onUpButtonClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.profile_layout, "method 'onProfileDetailsClicked'");
    profileLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onProfileDetailsClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_login, "method 'onLoginButtonClicked'");
    loginBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onLoginButtonClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_register, "method 'onSignUpButtonClicked'");
    registerBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSignUpButtonClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_close, "method 'closeDrawer'");
    closeBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.closeDrawer();
      }
    });
    view = Utils.findRequiredView(source, R.id.myProfileTV, "method 'onMyProfileClicked'");
    myProfileTVView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onMyProfileClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.notification_btn, "method 'onNotificationIconClicked'");
    notificationBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onNotificationIconClicked();
      }
    });
  }

  @Override
  public void unbind() {
    // A local copy keeps the activity reachable for the field clearing below after this.target has
    // been nulled.
    BaseNavDrawerTransparentActivity target = this.target;
    // Calling unbind twice fails loudly instead of calling methods on views whose references are
    // already gone.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this, the activity sees null instead of a view from the detached layout.
    target.activityContainer = null;
    target.drawer = null;
    target.userDetailsRL = null;
    target.loginSignUpLL = null;
    target.logoutBtn = null;
    target.tvUserName = null;
    target.userPhone = null;
    target.profileImageTV = null;
    target.homeTV = null;
    target.bookTV = null;
    target.myBookingsTV = null;
    target.checkInTV = null;
    target.toolbarParentRL = null;
    target.flightStatusTV = null;
    target.drawerBtn = null;
    target.drawerImgBtn = null;

    // Removing each listener drops the view's link to an anonymous class that captured the
    // activity.
    logoutBtnView.setOnClickListener(null);
    logoutBtnView = null;
    homeTVView.setOnClickListener(null);
    homeTVView = null;
    bookTVView.setOnClickListener(null);
    bookTVView = null;
    myBookingsTVView.setOnClickListener(null);
    myBookingsTVView = null;
    checkInTVView.setOnClickListener(null);
    checkInTVView = null;
    flightStatusTVView.setOnClickListener(null);
    flightStatusTVView = null;
    upBtnView.setOnClickListener(null);
    upBtnView = null;
    profileLayoutView.setOnClickListener(null);
    profileLayoutView = null;
    loginBtnView.setOnClickListener(null);
    loginBtnView = null;
    registerBtnView.setOnClickListener(null);
    registerBtnView = null;
    closeBtnView.setOnClickListener(null);
    closeBtnView = null;
    myProfileTVView.setOnClickListener(null);
    myProfileTVView = null;
    notificationBtnView.setOnClickListener(null);
    notificationBtnView = null;

    // The parent's bindings are cleared last, the reverse of the constructor's order.
    super.unbind();
  }
}
