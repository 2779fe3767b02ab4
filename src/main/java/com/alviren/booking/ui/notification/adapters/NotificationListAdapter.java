package com.alviren.booking.ui.notification.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.alviren.booking.R;
import com.alviren.booking.api.responses.notification.UserNotificationResponse;
import com.alviren.booking.utils.AppConfig;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.TreeSet;

/**
 * The rows of the notification inbox: notifications and, before the first one of each day, a
 * date header. Headers stand in the same list as the notifications (the screen indexes that
 * list by row position), so a header row holds the notification it introduces; header rows
 * cannot be tapped.
 */
public class NotificationListAdapter extends BaseAdapter {

    private static final int TYPE_ITEM = 0;
    private static final int TYPE_SEPARATOR = 1;

    private final Context context;
    private final List<UserNotificationResponse> notifications;
    private final TreeSet<Integer> sectionHeaders = new TreeSet<>();

    public NotificationListAdapter(Context context, List<UserNotificationResponse> notifications) {
        this.context = context;
        this.notifications = notifications;
    }

    public void addItem(final UserNotificationResponse item) {
        notifications.add(item);
    }

    /**
     * A header for the item just added stands before it; otherwise it is added at the end.
     */
    public void addSectionHeaderItem(final UserNotificationResponse item) {
        int position = notifications.size();
        if (position > 0 && notifications.get(position - 1) == item && !sectionHeaders.contains(position - 1)) {
            position = position - 1;
            TreeSet<Integer> shifted = new TreeSet<>();
            for (Integer header : sectionHeaders) {
                shifted.add(header >= position ? header + 1 : header);
            }
            sectionHeaders.clear();
            sectionHeaders.addAll(shifted);
        }
        notifications.add(position, item);
        sectionHeaders.add(position);
    }

    @Override
    public void notifyDataSetChanged() {
        // The screen clears the list on refresh; headers beyond its end are gone with it.
        if (notifications.isEmpty()) {
            sectionHeaders.clear();
        }
        super.notifyDataSetChanged();
    }

    @Override
    public int getItemViewType(int position) {
        return sectionHeaders.contains(position) ? TYPE_SEPARATOR : TYPE_ITEM;
    }

    @Override
    public int getViewTypeCount() {
        return 2;
    }

    @Override
    public boolean isEnabled(int position) {
        return getItemViewType(position) == TYPE_ITEM;
    }

    @Override
    public int getCount() {
        return notifications.size();
    }

    @Override
    public UserNotificationResponse getItem(int position) {
        return notifications.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        final UserNotificationResponse notification = getItem(position);
        if (getItemViewType(position) == TYPE_SEPARATOR) {
            if (convertView == null) {
                convertView = LayoutInflater.from(context).inflate(R.layout.layout_notification_date_section, parent, false);
            }
            ((TextView) convertView.findViewById(R.id.dateTextView)).setText(getFormattedDate(notification.getNotificationDate(), "dd MMM yyyy"));
            return convertView;
        }
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.layout_notification_item, parent, false);
        }
        ((TextView) convertView.findViewById(R.id.notificationTitle)).setText(notification.getTitle());
        ((TextView) convertView.findViewById(R.id.notificationSubTitle)).setText(notification.getMessage());
        ((TextView) convertView.findViewById(R.id.notificationTimeTV)).setText(getFormattedDate(notification.getNotificationDate(), "HH:mm"));
        final boolean isRead = notification.getRead() != null && notification.getRead();
        ((ImageView) convertView.findViewById(R.id.unreadIV)).setVisibility(isRead ? View.GONE : View.VISIBLE);
        return convertView;
    }

    /**
     * The notification's date ("yyyy-MM-dd HH:mm:ss", or its first ten characters as a day) in the
     * given pattern; the text as it came when it does not parse.
     */
    private String getFormattedDate(String notificationDate, String pattern) {
        if (notificationDate == null) {
            return "";
        }
        DateFormat outputFormat = new SimpleDateFormat(pattern, AppConfig.getAppDefaultLocale());
        for (String inputPattern : new String[]{"yyyy-MM-dd'T'HH:mm:ss", "yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd"}) {
            try {
                Date date = new SimpleDateFormat(inputPattern, AppConfig.getAppDefaultLocale()).parse(notificationDate);
                if (date != null) {
                    return outputFormat.format(date);
                }
            } catch (Exception ignored) {
            }
        }
        return notificationDate;
    }
}
