package com.alviren.booking.utils;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;

import java.util.Locale;

/**
 * Sets the language that the app's resources are shown in.
 */
public final class LocaleHelper {

    private LocaleHelper() {
    }

    /**
     * Makes the language the default and applies it to the context's resources.
     */
    public static Context setLocale(Context context, String language) {
        if (context == null) {
            return null;
        }
        Locale locale = new Locale(language);
        Locale.setDefault(locale);
        Resources resources = context.getResources();
        Configuration configuration = new Configuration(resources.getConfiguration());
        configuration.setLocale(locale);
        resources.updateConfiguration(configuration, resources.getDisplayMetrics());
        return context;
    }
}
