package com.alviren.booking.navigation;

import android.os.Handler;
import android.os.Looper;
import android.os.Parcel;
import android.os.Parcelable;

import com.alviren.booking.AlviRenApp;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * Hands large screen data from one screen to the next outside the Intent (which has a size
 * limit): the sender saves it under a key, the next screen reads it by that key. The data is
 * parcelled into a file in the app's cache, so it survives the sender's process being recreated.
 */
public class NavigationExtrasHelper<T extends Parcelable> {

    /** Result of {@link #saveExtrasAsync}, on the main thread. */
    public interface WriteStatusListener {
        void onComplete(String key, boolean success);
    }

    /** Result of {@link #getExtrasAsync}, on the main thread; null when nothing is saved. */
    public interface ReadStatusListener<T> {
        void onComplete(T result);
    }

    private static File fileOf(String key) {
        File dir = new File(AlviRenApp.getInstance().getCacheDir(), "navigation_extras");
        if (!dir.exists()) {
            dir.mkdirs();
        }
        return new File(dir, key);
    }

    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    /** Saves the data under the key, replacing what was there. */
    public boolean saveExtras(String key, T data) {
        Parcel parcel = Parcel.obtain();
        try (FileOutputStream out = new FileOutputStream(fileOf(key))) {
            parcel.writeParcelable(data, 0);
            out.write(parcel.marshall());
            return true;
        } catch (IOException | RuntimeException e) {
            return false;
        } finally {
            parcel.recycle();
        }
    }

    public void saveExtrasAsync(final String key, final T data, final WriteStatusListener listener) {
        new Thread(() -> {
            final boolean saved = saveExtras(key, data);
            if (listener != null) {
                MAIN.post(() -> listener.onComplete(key, saved));
            }
        }).start();
    }

    /** The data saved under the key, or null. */
    public T getExtras(String key) {
        File file = fileOf(key);
        if (!file.exists()) {
            return null;
        }
        Parcel parcel = Parcel.obtain();
        try (InputStream in = new FileInputStream(file)) {
            byte[] bytes = new byte[(int) file.length()];
            int read = 0;
            while (read < bytes.length) {
                int n = in.read(bytes, read, bytes.length - read);
                if (n < 0) {
                    break;
                }
                read += n;
            }
            parcel.unmarshall(bytes, 0, read);
            parcel.setDataPosition(0);
            return parcel.readParcelable(NavigationExtrasHelper.class.getClassLoader());
        } catch (IOException | RuntimeException e) {
            return null;
        } finally {
            parcel.recycle();
        }
    }

    public void getExtrasAsync(final String key, final ReadStatusListener<T> listener) {
        new Thread(() -> {
            final T result = getExtras(key);
            MAIN.post(() -> listener.onComplete(result));
        }).start();
    }

    /** Drops the data saved under the key. */
    public static boolean delete(String key) {
        return fileOf(key).delete();
    }
}
