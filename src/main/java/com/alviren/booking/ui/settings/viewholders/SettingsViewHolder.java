/*
 * Renders one settings row, choosing its kind by comparing the title, ignoring case, with
 * localized resource texts. The app version row shows the installed package's version name in
 * place of a switch. Other rows show a switch whose checked state is read from the system on each
 * render: notification state, or whether the location or contacts permission is granted. The
 * holder stores no setting state of its own; it only passes taps on to the listener together with
 * the row's title.
 */
package com.alviren.booking.ui.settings.viewholders;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.SwitchCompat;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.alviren.booking.R;
import com.alviren.booking.api.models.SettingsModel;
import com.alviren.booking.utils.Logger;
import com.alviren.booking.utils.StringUtils;
import com.alviren.booking.utils.Utils;
import com.alviren.booking.utils.ViewUtils;

/**
 * A row of the settings: its title and subtitle, and either a switch that shows the current state
 * of the setting (notifications, location, contacts) or, for the app version row, the version.
 * A tap on the switch goes to the listener, which sets the switch to the real state.
 */
public class SettingsViewHolder extends RecyclerView.ViewHolder {

    private final TextView title;
    private final TextView subTitle;
    private final SwitchCompat switchBtn;
    private final FrameLayout settingInfoLayout;
    private final TextView settingInfoTV;
    private final SettingsViewHolderListener listener;

    public interface SettingsViewHolderListener {
        /**
         * Receives the row's title as the setting's key, and the switch itself so the listener can
         * set its state.
         */
        void onSwitchBtnClicked(String name, SwitchCompat switchBtn);
    }

    public SettingsViewHolder(@NonNull View itemView, SettingsViewHolderListener listener) {
        super(itemView);
        this.listener = listener;
        title = itemView.findViewById(R.id.title);
        subTitle = itemView.findViewById(R.id.subTitle);
        switchBtn = itemView.findViewById(R.id.switchBtn);
        settingInfoLayout = itemView.findViewById(R.id.settingInfoLayout);
        settingInfoTV = itemView.findViewById(R.id.settingInfoTV);
    }

    public void render(final SettingsModel item) {
        final String name = item.getTitle();
        title.setText(name);
        subTitle.setText(item.getSubTitle());
        // A null or empty subtitle hides the view so the title is not followed by a blank line.
        subTitle.setVisibility(StringUtils.isNullOrEmpty(item.getSubTitle()) ? View.GONE : View.VISIBLE);

        Context context = itemView.getContext();
        // Rows are told apart by their shown text, not an id, so a change to a localized string
        // changes which branch a row takes; a null title always gets a switch.
        if (name != null && name.equalsIgnoreCase(ViewUtils.getResourceValue("Setting_appversion"))) {
            switchBtn.setVisibility(View.GONE);
            settingInfoLayout.setVisibility(View.VISIBLE);
            settingInfoTV.setText(getAppVersion(context));
            // Holders are reused, so a listener left from an earlier switch row must be removed
            // from the hidden switch.
            switchBtn.setOnClickListener(null);
            return;
        }

        // Undoes the version branch's visibility in case this holder last showed the version row.
        settingInfoLayout.setVisibility(View.GONE);
        switchBtn.setVisibility(View.VISIBLE);
        // setChecked does not call the click listener, so rendering the current state never
        // reports a tap.
        switchBtn.setChecked(isSettingOn(context, name));
        // A tap toggles the switch before onClick runs, so the listener first sees the toggled
        // state until it sets the real one.
        switchBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onSwitchBtnClicked(name, switchBtn);
                }
            }
        });
    }

    /**
     * Returns false for a null title or one matching none of the three settings texts, so such a
     * row shows an unchecked switch.
     */
    private boolean isSettingOn(Context context, String name) {
        if (name == null) {
            return false;
        }
        if (name.equalsIgnoreCase(ViewUtils.getResourceValue("Setting_notification"))) {
            return Utils.isNotificationEnabled(context);
        }
        if (name.equalsIgnoreCase(ViewUtils.getResourceValue("Setting_location"))) {
            // Only the grant of fine location counts; whether location services are turned on is
            // not checked.
            return ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED;
        }
        if (name.equalsIgnoreCase(ViewUtils.getResourceValue("Setting_phone_contact"))) {
            return ContextCompat.checkSelfPermission(context, Manifest.permission.READ_CONTACTS) == PackageManager.PERMISSION_GRANTED;
        }
        return false;
    }

    /**
     * Returns the empty string if the package lookup throws, so the version row then shows no
     * text.
     */
    private String getAppVersion(Context context) {
        try {
            PackageInfo packageInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            return packageInfo.versionName;
        } catch (Exception e) {
            Logger.d(e.getMessage());
            return "";
        }
    }
}
