package com.alviren.booking.utils;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.Parcel;
import android.os.Parcelable;

import com.alviren.booking.AlviRenApp;
import com.alviren.booking.preferences.AlviRenPreferenceManager;
import com.alviren.booking.utils.resource.MasterResourceFile;
import com.alviren.booking.utils.resource.ResourceFile;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Keeps objects in files of the app's private storage (Java serialization). Each write also
 * stores the file's SHA-256, so a file changed after it was saved can be told.
 */
public final class FileUtils {

    private static final String SIGNATURE_KEY_PREFIX = "file_signature_";

    private FileUtils() {
    }

    /**
     * Result of {@link #readObjectFromFile(String, FileUtilsCallback)}, on the main thread.
     */
    public interface FileUtilsCallback {
        void onFileReadCompleted(Object response);
    }

    private static File fileOf(String fileName) {
        Context context = AlviRenApp.getInstance().getApplicationContext();
        return new File(context.getFilesDir(), fileName);
    }

    /**
     * Writes the object (it and everything it holds must be Serializable; a Parcelable that is not,
     * such as the check-in questionnaire, is kept as its Parcel's bytes) and stores its signature.
     * A failed write throws {@link IllegalStateException}.
     */
    public static void writeObjectToFile(String fileName, Object object) {
        File file = fileOf(fileName);
        try (ObjectOutputStream out = new ObjectOutputStream(new FileOutputStream(file))) {
            out.writeObject(object instanceof Parcelable && !(object instanceof Serializable) ? new ParcelBytes((Parcelable) object) : object);
        } catch (IOException e) {
            throw new IllegalStateException("cannot write " + fileName, e);
        }
        try {
            AlviRenPreferenceManager.getInstance().saveAppStringData(SIGNATURE_KEY_PREFIX + fileName, signatureOf(file));
        } catch (IOException e) {
            throw new IllegalStateException("cannot sign " + fileName, e);
        }
    }

    /**
     * Reads the object that {@link #writeObjectToFile(String, Object)} wrote; the caller names its
     * type. A file never written gives null (the callers' "nothing kept yet"); an unreadable one
     * throws {@link IllegalStateException}.
     */
    @SuppressWarnings("unchecked")
    public static <T> T readObjectFromFile(String fileName) {
        if (!fileOf(fileName).exists()) {
            return null;
        }
        try (ObjectInputStream in = new ObjectInputStream(new FileInputStream(fileOf(fileName)))) {
            Object object = in.readObject();
            return (T) (object instanceof ParcelBytes ? ((ParcelBytes) object).read() : object);
        } catch (IOException | ClassNotFoundException e) {
            throw new IllegalStateException("cannot read " + fileName, e);
        }
    }

    /**
     * Reads the file on a worker thread and hands the object (null when unreadable) to the
     * callback on the main thread.
     */
    public static void readObjectFromFile(String fileName, FileUtilsCallback callback) {
        Handler mainHandler = new Handler(Looper.getMainLooper());
        new Thread(() -> {
            Object object;
            try {
                object = readObjectFromFile(fileName);
            } catch (Exception e) {
                object = null;
            }
            final Object result = object;
            mainHandler.post(() -> callback.onFileReadCompleted(result));
        }).start();
    }

    public static boolean delete(String fileName) {
        AlviRenPreferenceManager.getInstance().saveAppStringData(SIGNATURE_KEY_PREFIX + fileName, "");
        return fileOf(fileName).delete();
    }

    public static boolean isFileExists(String fileName) {
        return fileOf(fileName).exists();
    }

    public static List<ResourceFile> getMasterResourceFileList() {
        return new ArrayList<>(Arrays.asList(MasterResourceFile.values()));
    }

    /**
     * True when any downloaded master file is missing or its bytes no longer match the signature
     * stored when it was written.
     */
    public static boolean isAnyObjectChangedSignatureAfterFileSaved() {
        for (ResourceFile resourceFile : getMasterResourceFileList()) {
            if (resourceFile.isDefaultItem()) {
                continue;
            }
            try {
                File file = fileOf(resourceFile.getFileName());
                String stored = AlviRenPreferenceManager.getInstance().getAppStringData(SIGNATURE_KEY_PREFIX + resourceFile.getFileName());
                if (!file.exists() || !signatureOf(file).equals(stored)) {
                    return true;
                }
            } catch (IOException e) {
                return true;
            }
        }
        return false;
    }

    private static String signatureOf(File file) throws IOException {
        try (FileInputStream in = new FileInputStream(file)) {
            MessageDigest digest = MessageDigest.getInstance("SHA-256");
            byte[] buffer = new byte[8192];
            int read;
            while ((read = in.read(buffer)) != -1) {
                digest.update(buffer, 0, read);
            }
            StringBuilder hex = new StringBuilder();
            for (byte b : digest.digest()) {
                hex.append(String.format("%02x", b));
            }
            return hex.toString();
        } catch (java.security.NoSuchAlgorithmException e) {
            throw new IOException(e);
        }
    }

    /**
     * A Parcelable's Parcel bytes, for a Parcelable that is not Serializable.
     */
    private static final class ParcelBytes implements Serializable {
        private final byte[] bytes;

        ParcelBytes(Parcelable object) {
            Parcel parcel = Parcel.obtain();
            try {
                parcel.writeParcelable(object, 0);
                bytes = parcel.marshall();
            } finally {
                parcel.recycle();
            }
        }

        Object read() {
            Parcel parcel = Parcel.obtain();
            try {
                parcel.unmarshall(bytes, 0, bytes.length);
                parcel.setDataPosition(0);
                return parcel.readParcelable(FileUtils.class.getClassLoader());
            } finally {
                parcel.recycle();
            }
        }
    }
}
