// Stand-in for com.osano.mobile_sdk.ConsentManager (Osano consent SDK, not served). Consent is kept on
// the device only (shared preferences, per config id): storeConsent saves the chosen categories and
// getConsentedCategories reads them back. Essential is always consented. Nothing is sent to Osano.
package com.osano.mobile_sdk;

import android.content.Context;
import android.content.SharedPreferences;

import com.osano.mobile_sdk.data.model.Category;

import java.util.EnumSet;
import java.util.HashSet;
import java.util.Set;

/**
 * In this stub the consent is one private shared-preferences string set of category keys, named
 * with the config id appended. storeConsent writes it with commit, so the save has finished before
 * the method returns. The listener gets onSuccess with the stored set, Essential included, only
 * when commit returns true, and onFailure otherwise.
 */
public class ConsentManager {

    private static final String PREFERENCES = "osano_consent";
    private static final String KEY_CATEGORIES = "consented_categories_";

    private final Context context;
    private final String configId;
    private final String customerId;
    private final String countryCode;
    private final String languageCode;

    private ConsentManager(Builder builder) {
        this.context = builder.context.getApplicationContext() != null
                ? builder.context.getApplicationContext() : builder.context;
        this.configId = builder.configId;
        this.customerId = builder.customerId;
        this.countryCode = builder.countryCode;
        this.languageCode = builder.languageCode;
    }

    private SharedPreferences preferences() {
        return context.getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE);
    }

    /** The categories consented to so far; only Essential until consent has been stored. */
    public Set<Category> getConsentedCategories() {
        Set<String> keys = preferences().getStringSet(KEY_CATEGORIES + configId, null);
        Set<Category> categories = EnumSet.of(Category.Essential);
        if (keys != null) {
            for (Category category : Category.values()) {
                if (keys.contains(category.getKey())) {
                    categories.add(category);
                }
            }
        }
        return categories;
    }

    /** Stores the given categories (Essential added) and reports them to the listener. */
    public void storeConsent(Set<Category> categories, OnConsentStoredListener listener) {
        Set<Category> stored = EnumSet.of(Category.Essential);
        if (categories != null) {
            stored.addAll(categories);
        }
        Set<String> keys = new HashSet<>();
        for (Category category : stored) {
            keys.add(category.getKey());
        }
        boolean written = preferences().edit().putStringSet(KEY_CATEGORIES + configId, keys).commit();
        if (listener != null) {
            if (written) {
                listener.onSuccess(stored);
            } else {
                listener.onFailure(new IllegalStateException("Consent could not be stored"));
            }
        }
    }

    /** Told whether storing the consent worked. */
    public static class OnConsentStoredListener {

        public void onSuccess(Set<Category> categories) {
        }

        public void onFailure(Throwable e) {
        }
    }

    public static class Builder {

        private final Context context;
        private String configId;
        private String customerId;
        private String countryCode;
        private String languageCode;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder setConfigId(String configId) {
            this.configId = configId;
            return this;
        }

        public Builder setCustomerId(String customerId) {
            this.customerId = customerId;
            return this;
        }

        public Builder setCountryCode(String countryCode) {
            this.countryCode = countryCode;
            return this;
        }

        public Builder setLanguageCode(String languageCode) {
            this.languageCode = languageCode;
            return this;
        }

        public ConsentManager build() {
            return new ConsentManager(this);
        }
    }
}
