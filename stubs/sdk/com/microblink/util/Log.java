// Stand-in for the Microblink SDK's com.microblink.util.Log (the SDK's core is not served): the
// SDK's logger: messages with {} placeholders, tagged with the caller's class, written to
// android.util.Log.
package com.microblink.util;

public final class Log {

    private static final String TAG = "Microblink";

    private Log() {
    }

    public static void v(Object caller, String message, Object... args) {
        android.util.Log.v(TAG, format(caller, message, args));
    }

    public static void d(Object caller, String message, Object... args) {
        android.util.Log.d(TAG, format(caller, message, args));
    }

    public static void i(Object caller, String message, Object... args) {
        android.util.Log.i(TAG, format(caller, message, args));
    }

    public static void w(Object caller, String message, Object... args) {
        android.util.Log.w(TAG, format(caller, message, args));
    }

    public static void e(Object caller, String message, Object... args) {
        android.util.Log.e(TAG, format(caller, message, args));
    }

    public static void e(Object caller, Throwable throwable, String message, Object... args) {
        android.util.Log.e(TAG, format(caller, message, args), throwable);
    }

    /** Fills each {} of the message with the next argument, after the caller's class name. */
    private static String format(Object caller, String message, Object... args) {
        StringBuilder sb = new StringBuilder();
        if (caller != null) {
            sb.append('[').append(caller instanceof Class ? ((Class<?>) caller).getSimpleName() : caller.getClass().getSimpleName()).append("] ");
        }
        int from = 0;
        int arg = 0;
        while (true) {
            int at = message.indexOf("{}", from);
            if (at < 0 || args == null || arg >= args.length) {
                sb.append(message.substring(from));
                break;
            }
            sb.append(message, from, at).append(args[arg++]);
            from = at + 2;
        }
        return sb.toString();
    }
}
