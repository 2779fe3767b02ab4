package com.alviren.booking.ui.notification;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.widget.ListView;
import android.widget.TextView;

import com.alviren.booking.R;
import com.alviren.booking.backend.BackendStandIn;
import com.alviren.booking.preferences.AlviRenPreferenceManager;
import com.alviren.booking.ui.notification.view.NotificationListingActivity;
import com.alviren.booking.ui.user.JobRun;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

/**
 * The notification inbox, opened as the drawer's bell opens it: the device's unread messages from
 * the stand-in; opening one marks it read (the unread count drops) and opens its target screen.
 */
@RunWith(RobolectricTestRunner.class)
public class NotificationInboxJobTest {

    private BackendStandIn backend;

    @After
    public void stopBackend() {
        if (backend != null) {
            backend.close();
        }
    }

    @Test
    public void openingAMessageMarksItReadAndOpensItsScreen() throws Exception {
        backend = BackendStandIn.startAsGateway();
        AlviRenPreferenceManager.getInstance().setTutorialShownStatus(true);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), NotificationListingActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        NotificationListingActivity inbox = JobRun.start(intent);

        try {
            com.alviren.booking.app.notification.CloudMessagingUtil.fetchDeviceToken(new com.alviren.booking.utils.taskcallback.TaskListener<String>() {
                public void onSuccess(String t) { System.out.println("PROBE token " + t); }
                public void onFailed(com.alviren.booking.utils.taskcallback.Failure f) { System.out.println("PROBE failed " + f.getCode() + " " + f.getMessage()); }
            });
        } catch (Throwable t) { t.printStackTrace(System.out); System.out.println("PROBE threw " + t); }
        TextView count = inbox.findViewById(R.id.notificationCountTextView);
        List<String> texts = JobRun.visibleTexts(inbox.getWindow().getDecorView());
        System.out.println("inbox shows " + texts + "; requests " + backend.state().requests());
        assertEquals("1", count.getText().toString());
        ListView list = inbox.findViewById(R.id.notificationListView);
        int position = 0;
        while (position < list.getCount() && list.getAdapter().getItemViewType(position) != 0) {
            position++;
        }
        list.performItemClick(list.getAdapter().getView(position, null, list), position, list.getItemIdAtPosition(position));
        Activity screen = JobRun.follow(inbox);

        System.out.println("then " + screen + " shows " + JobRun.visibleTexts(screen.getWindow().getDecorView()));
        assertEquals("0", count.getText().toString());
    }
}
