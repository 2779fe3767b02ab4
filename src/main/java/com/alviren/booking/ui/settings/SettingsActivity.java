/*
 * Shows a settings list of four rows keyed Setting_notification, Setting_location,
 * Setting_phone_contact and Setting_appversion, where each switch tap checks the current system
 * state and then asks for a runtime permission or shows an alert dialog. onCreate registers this
 * activity as the content-inflation listener, sets the layout, builds the row models, sets up the
 * toolbar and attaches the adapter. A switch tap arrives in onSwitchBtnClicked, which finds the
 * row by its title. Permission answers come back through onRequestPermissionsResult, which
 * rebuilds the list on a grant. Each adapter build also logs a User_Properties event from the
 * cached member profile on a new thread.
 */
package com.alviren.booking.ui.settings;

import android.Manifest;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.SwitchCompat;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.OnClick;

import com.alviren.booking.AlviRenApp;
import com.alviren.booking.R;
import com.alviren.booking.api.models.MemberProfile;
import com.alviren.booking.api.models.SettingsModel;
import com.alviren.booking.preferences.AlviRenPreferenceManager;
import com.alviren.booking.ui.activities.BaseNavDrawerActivity;
import com.alviren.booking.ui.settings.adapters.SettingAdapter;
import com.alviren.booking.ui.settings.viewholders.SettingsViewHolder;
import com.alviren.booking.ui.views.ErrorPopUpDialog;
import com.alviren.booking.utils.Utils;
import com.alviren.booking.utils.ViewUtils;

import java.util.ArrayList;
import java.util.List;

public class SettingsActivity extends BaseNavDrawerActivity implements BaseNavDrawerActivity.ContentVIewInflationListener, SettingsViewHolder.SettingsViewHolderListener,
        ErrorPopUpDialog.ErrorPopUpDialogListener {

    /**
     * Request codes passed to requestPermissions and matched in onRequestPermissionsResult; they
     * must differ so each result reaches its own case.
     */
    private final int MY_PERMISSIONS_REQUEST_READ_CONTACTS = 44;
    private final int MY_PERMISSIONS_REQUEST_ACCESS_LOCATION = 45;
    private TextView knowYourFlightStatusTextView;
    private TextView toolBarTitle;
    private TextView notificationCount;
    private TextView findStatusByTextView;
    private TextView recentSearchTextView;
    private TextView flightStatusDateTextView;
    private TextView selectedDateTextView;
    private TextView flyingFromErrorTextView;
    private TextView flyingToErrorTextView;
    private TextView dateOfFlightErrorTextView;
    private TextView flightNumberErrorTextView;

    private ImageView logoImage;

    private AppCompatImageButton upButton;

    RecyclerView settingsRecyclerView;

    List<SettingsModel> settingItems = null;
    private ErrorPopUpDialog errorDialog;

    /**
     * Returns the city of the first address, or an empty string when any step throws, for example
     * a null address list, or an empty list where get(0) throws IndexOutOfBoundsException.
     */
    private String getCity(MemberProfile profileDetailsResponse) {
        try {
            return profileDetailsResponse.getAddress().get(0).getCity();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }

    /**
     * Same lookup as getCity but for the country of the first address; any failure gives an empty
     * string.
     */
    private String getCountry(MemberProfile profileDetailsResponse) {
        try {
            return profileDetailsResponse.getAddress().get(0).getCountry();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }

    /**
     * Returns the member card tier, or an empty string if the card is null or the call throws.
     */
    private String getTire(MemberProfile profileDetailsResponse) {
        try {
            return profileDetailsResponse.getMemberCard().getTier();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }

    /**
     * The three booleans are always set, and is_guest and is_ffp are always opposites; profile
     * fields are added only for a non-null profile, with user_id and ffp_id both taken from getId.
     */
    private Bundle getUserPropertiesBundle(MemberProfile profileDetailsResponse) {
        Bundle bundle = new Bundle();
        bundle.putBoolean("notifications_enabled", isNotificationAllowed());
        bundle.putBoolean("is_guest", AlviRenApp.getInstance().isGusetUser());
        bundle.putBoolean("is_ffp", !AlviRenApp.getInstance().isGusetUser());
        if (profileDetailsResponse != null) {
            bundle.putString("user_id", profileDetailsResponse.getId());
            bundle.putString("ffp_id", profileDetailsResponse.getId());
            bundle.putString("residence_country", getCountry(profileDetailsResponse));
            bundle.putString("home_airport", getCity(profileDetailsResponse));
            bundle.putString("gender", profileDetailsResponse.getGender());
            bundle.putString("frequent_flyer_status", getTire(profileDetailsResponse));
        }
        return bundle;
    }

    /**
     * Any exception from the preference manager yields false, so a preference failure does not
     * stop the bundle from being built.
     */
    private boolean isNotificationAllowed() {
        try {
            return AlviRenPreferenceManager.getInstance().getIsNotificationAllowed();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    // Builds and logs the user properties on a background thread.
    private void logUserProperties(final MemberProfile profileDetailsResponse) {
        // The Handler uses the calling thread's looper, so the Runnable runs on a later pass of
        // that loop and only then starts the new thread; exceptions inside that thread are printed
        // and dropped.
        Handler h = new Handler();
        h.post(new Runnable() {
            @Override
            public void run() {
                Thread t = new Thread() {
                    @Override
                    public void run() {
                        try {
                            Bundle bundle = getUserPropertiesBundle(profileDetailsResponse);
                            logEvent("User_Properties", bundle);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                };
                t.start();
            }
        });
    }

    /**
     * Rebuilds the row models from scratch; this order is the row order, and these title keys are
     * the ones onSwitchBtnClicked compares against.
     */
    private void prepareSettingList() {
        settingItems = new ArrayList<>();
        settingItems.add(new SettingsModel(ViewUtils.getResourceValue("Setting_notification"), ViewUtils.getResourceValue("")));
        settingItems.add(new SettingsModel(ViewUtils.getResourceValue("Setting_location"), ViewUtils.getResourceValue("")));
        settingItems.add(new SettingsModel(ViewUtils.getResourceValue("Setting_phone_contact"), ViewUtils.getResourceValue("")));
        settingItems.add(new SettingsModel(ViewUtils.getResourceValue("Setting_appversion"), ViewUtils.getResourceValue("Setting_appversion_subTitle")));
    }

    /**
     * Reads toolbar views that only findViews assigns; hides the notification badge and logo and
     * shows the title and the up button.
     */
    private void setNavBarItems() {
        notificationCount.setVisibility(View.GONE);
        logoImage.setVisibility(View.GONE);
        toolBarTitle.setVisibility(View.VISIBLE);
        toolBarTitle.setText(ViewUtils.getResourceValue("Setting_view_title"));
        upButton.setVisibility(View.VISIBLE);
    }

    /**
     * A fresh adapter over settingItems is created on every call: at start, after a permission
     * grant and after a notification toggle. Each call also logs user properties again when the
     * app holds a member profile.
     */
    private void setSettingListAdapter() {

        SettingAdapter myItemsAdapter = new SettingAdapter(settingItems, this);
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(this);

        settingsRecyclerView.setLayoutManager(mLayoutManager);
        settingsRecyclerView.setAdapter(myItemsAdapter);

        if (AlviRenApp.getProfileDetailsResponse() != null) {
            MemberProfile memberProfile = AlviRenApp.getProfileDetailsResponse().getMemberProfile();
            if (memberProfile != null) {
                logUserProperties(memberProfile);
            }
        }
    }

    /**
     * Asks for one permission only; the answer arrives in onRequestPermissionsResult under
     * permissionID.
     */
    private void showPermissionDialog(int permissionID, String permissionStrring) {
        ActivityCompat.requestPermissions(this,
                new String[]{permissionStrring},
                permissionID);
    }

    @OnClick(R.id.upBtn)
    public void backButtonClicked(View view) {
        finish();
    }

    @Override
    public void findViews(DrawerLayout parentView) {
        toolBarTitle = parentView.findViewById(R.id.toolbar_title);
        notificationCount = parentView.findViewById(R.id.notification_count);
        logoImage = parentView.findViewById(R.id.logo);
        upButton = parentView.findViewById(R.id.upBtn);
        settingsRecyclerView = parentView.findViewById(R.id.settingList);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The calls below read views that only findViews assigns, and findViews is reached through
        // the listener registered here; prepareSettingList must also run before
        // setSettingListAdapter, which wraps settingItems.
        setContentViewInflationListener(this);
        setContentView(R.layout.activity_settings);
        prepareSettingList();
        setNavBarItems();
        setSettingListAdapter();
    }

    @Override
    public void onErrorOkButtonClicked() {
        errorDialog.dismiss();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode,
            @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only grantResults[0] is checked because showPermissionDialog requests a single
        // permission each time; other request codes match no case and do nothing.
        switch (requestCode) {
            case MY_PERMISSIONS_REQUEST_READ_CONTACTS: {
                // If request is cancelled, the result arrays are empty.

                if (grantResults.length > 0
                        && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    setSettingListAdapter();
                } else if (permissions.length > 0 && !ActivityCompat.shouldShowRequestPermissionRationale(this, permissions[0])) {
                    // Reached on denial when the system would not show a rationale, as after the
                    // user chose not to be asked again, so the alert is shown instead.
                    showWarningError(ViewUtils.getResourceValue("Settings_contact_permission_enable_alert"));
                }
                return;
            }
            case MY_PERMISSIONS_REQUEST_ACCESS_LOCATION: {
                // If request is cancelled, the result arrays are empty.

                if (grantResults.length > 0
                        && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    setSettingListAdapter();
                } else if (permissions.length > 0 && !ActivityCompat.shouldShowRequestPermissionRationale(this, permissions[0])) {
                    // Same denial handling as the contacts case, using the location alert key.
                    showWarningError(ViewUtils.getResourceValue("Settings_gps_permission_enable_alert"));
                }
                return;
            }
        }
    }

    @Override
    public void onSwitchBtnClicked(String name, SwitchCompat switchBtn) {
        // Rows are matched by comparing the tapped title, ignoring case, with the same resource
        // values prepareSettingList used.
        if (name.equalsIgnoreCase(ViewUtils.getResourceValue("Setting_notification"))) {
            // The switch is reset to the system notification state rather than the tapped value,
            // so a tap alone never flips it.
            switchBtn.setChecked(Utils.isNotificationEnabled(SettingsActivity.this));
            if (Utils.isNotificationEnabled(SettingsActivity.this)) {

                // The stored flag is set to true only when notifications are enabled; the disabled
                // branch leaves it unchanged.
                AlviRenPreferenceManager.getInstance().setNotificationAllowed(true);

                showWarningError(ViewUtils.getResourceValue("Settings_notification_permission_disable_alert"));
            } else
                showWarningError(ViewUtils.getResourceValue("Settings_notification_permission_enable_alert"));
            // Rebuilding here also logs user properties again when a profile exists.
            setSettingListAdapter();
        } else if (name.equalsIgnoreCase(ViewUtils.getResourceValue("Setting_location"))) {
            // The switch mirrors the current fine-location grant; a missing grant sends a request
            // with MY_PERMISSIONS_REQUEST_ACCESS_LOCATION, and an existing one shows the disable
            // alert.
            switchBtn.setChecked((ContextCompat.checkSelfPermission(this,
                    Manifest.permission.ACCESS_FINE_LOCATION)) == PackageManager.PERMISSION_GRANTED);
            if (ContextCompat.checkSelfPermission(this,
                    Manifest.permission.ACCESS_FINE_LOCATION)
                    != PackageManager.PERMISSION_GRANTED) {

                showPermissionDialog(MY_PERMISSIONS_REQUEST_ACCESS_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION);
            } else {
                showWarningError(ViewUtils.getResourceValue("Settings_gps_permission_disable_alert"));
            }
        } else if (name.equalsIgnoreCase(ViewUtils.getResourceValue("Setting_phone_contact"))) {
            // Same pattern for READ_CONTACTS, using the contacts request code and alert keys.
            switchBtn.setChecked((ContextCompat.checkSelfPermission(this,
                    Manifest.permission.READ_CONTACTS)) == PackageManager.PERMISSION_GRANTED);
            if (ContextCompat.checkSelfPermission(this,
                    Manifest.permission.READ_CONTACTS)
                    != PackageManager.PERMISSION_GRANTED) {

                showPermissionDialog(MY_PERMISSIONS_REQUEST_READ_CONTACTS, Manifest.permission.READ_CONTACTS);

            } else {
                showWarningError(ViewUtils.getResourceValue("Settings_contact_permission_disable_alert"));
            }
        }
    }

    public void showWarningError(String message) {
        // Skipping the dialog while the activity is finishing avoids showing a window on a closing
        // activity; each shown dialog replaces the errorDialog reference.
        if (!isFinishing()) {
            errorDialog = new ErrorPopUpDialog(this, this, message);
            errorDialog.show();
        }
    }
}
