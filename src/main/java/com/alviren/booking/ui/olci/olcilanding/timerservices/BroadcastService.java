package com.alviren.booking.ui.olci.olcilanding.timerservices;

import android.app.Service;
import android.content.Intent;
import android.os.CountDownTimer;
import android.os.IBinder;

import java.util.Locale;

/**
 * Counts down the time left to check in and broadcasts it once a second. The time comes in the
 * "olci_timer" extra as H:mm:ss. Each tick carries the remaining time under "countdown" and the
 * "countdownfinished" extra; the broadcast sent when the time is up carries no
 * "countdownfinished", which tells the screens that the check-in window has closed.
 */
public class BroadcastService extends Service {

    public static final String COUNTDOWN_BR = "your_package_name.countdown_br";
    private static final long TICK_MILLIS = 1000;

    private CountDownTimer countDownTimer;

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        long millis = intent == null ? 0 : getMillisOf(intent.getStringExtra("olci_timer"));
        if (millis > 0) {
            countDownTimer = new CountDownTimer(millis, TICK_MILLIS) {
                @Override
                public void onTick(long millisUntilFinished) {
                    Intent tick = new Intent(COUNTDOWN_BR);
                    tick.setPackage(getPackageName());
                    tick.putExtra("countdown", format(millisUntilFinished));
                    tick.putExtra("countdownfinished", "false");
                    sendBroadcast(tick);
                }

                @Override
                public void onFinish() {
                    Intent finished = new Intent(COUNTDOWN_BR);
                    finished.setPackage(getPackageName());
                    finished.putExtra("countdown", format(0));
                    sendBroadcast(finished);
                    stopSelf();
                }
            };
            countDownTimer.start();
        } else {
            Intent finished = new Intent(COUNTDOWN_BR);
            finished.setPackage(getPackageName());
            finished.putExtra("countdown", format(0));
            sendBroadcast(finished);
            stopSelf();
        }
        return START_NOT_STICKY;
    }

    /**
     * "2:07:30" gives 2 h 7 min 30 s; a negative, blank or malformed time gives 0.
     */
    private static long getMillisOf(String time) {
        if (time == null || time.trim().isEmpty() || time.contains("-")) {
            return 0;
        }
        try {
            String[] parts = time.trim().split(":");
            long seconds = 0;
            for (String part : parts) {
                seconds = seconds * 60 + Long.parseLong(part.trim());
            }
            return seconds * 1000;
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    private static String format(long millis) {
        long seconds = millis / 1000;
        return String.format(Locale.ENGLISH, "%d:%02d:%02d", seconds / 3600, (seconds % 3600) / 60, seconds % 60);
    }

    @Override
    public void onDestroy() {
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        super.onDestroy();
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
