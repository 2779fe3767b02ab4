package com.alviren.booking;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import com.alviren.booking.backend.BackendStandIn;
import com.alviren.booking.preferences.AlviRenPreferenceManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;

/**
 * The README's start command (mvn -B -Pwhole test -Dtest=StartCommand): starts the backend
 * stand-in, launches the launcher activity under Robolectric, follows it to the first screen that
 * waits for a person, prints that screen's visible texts and saves a screenshot of it
 * (target/screenshots/start.png) when Robolectric's native graphics work on this machine.
 * A later run by default; -Dstart.firstRun=true starts as the first run (the tutorial).
 * Not a test (surefire's default pattern does not match it).
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-mdpi")
public class StartCommand {

    @Test
    public void start() throws Exception {
        try (BackendStandIn backend = BackendStandIn.startAsGateway()) {
            System.out.println("backend stand-in at " + backend.baseUrl());
            AlviRenPreferenceManager.getInstance().setTutorialShownStatus(!Boolean.getBoolean("start.firstRun"));

            Activity screen = StartRun.launch();

            System.out.println("screen waiting for a person: " + screen.getClass().getName());
            for (String text : StartRun.visibleTexts(screen)) {
                System.out.println("  " + text);
            }
            saveScreenshot(screen, new File("target/screenshots/start.png"));
        }
    }

    private static void saveScreenshot(Activity screen, File file) {
        try {
            View root = screen.getWindow().getDecorView();
            Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(bitmap);
            root.draw(canvas);
            Dialog dialog = StartRun.shownDialog();
            if (dialog != null) {
                View dialogRoot = dialog.getWindow().getDecorView();
                canvas.translate((root.getWidth() - dialogRoot.getWidth()) / 2f, (root.getHeight() - dialogRoot.getHeight()) / 2f);
                dialogRoot.draw(canvas);
            }
            file.getParentFile().mkdirs();
            try (OutputStream out = new FileOutputStream(file)) {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            System.out.println("screenshot: " + file.getAbsolutePath());
        } catch (Throwable e) {
            System.out.println("no screenshot (Robolectric's native graphics do not work here): " + e);
        }
    }
}
