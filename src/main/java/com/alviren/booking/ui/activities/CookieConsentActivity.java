/*
 * Hosts a cookie-consent preference screen inside the navigation-drawer activity. onCreate
 * registers the activity as the ContentVIewInflationListener before setContentView; its findViews
 * receives the DrawerLayout and keeps the toolbar views. It then sets the toolbar and shows the
 * consent SDK's storage-preference UI as a fragment in R.id.fragment_container. Every
 * getDialogBuilder call builds a fresh ConsentManager from the stored user country and the
 * device's first locale language. When the SDK reports that consent was stored, whether it
 * succeeded or failed, the listener runs handleUserConsent and then onBackPressed.
 */
package com.alviren.booking.ui.activities;

import android.content.Context;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.core.os.ConfigurationCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.FragmentManager;

import butterknife.OnClick;

import com.alviren.booking.R;
import com.alviren.booking.preferences.AlviRenPreferenceManager;
import com.alviren.booking.utils.Logger;
import com.alviren.booking.utils.ViewUtils;
import com.alviren.booking.utils.collection.CollectionUtil;
import com.google.firebase.FirebaseApp;
import com.osano.mobile_sdk.ConsentManager;
import com.osano.mobile_sdk.data.model.Category;
import com.osano.mobile_sdk.ui.consent_categories.StoragePreferenceDialogue;

import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

import org.jetbrains.annotations.NotNull;

public class CookieConsentActivity extends BaseNavDrawerActivity implements BaseNavDrawerActivity.ContentVIewInflationListener {

    private TextView toolBarTitle;
    private ImageView logoImage;
    private AppCompatImageButton upButton;

    @OnClick(R.id.upBtn)
    public void backButtonClicked(View view) {
       // Goes through onBackPressed so that the back-stack pop in removeAddedFragments also
       // happens for the toolbar up button.
       onBackPressed();
    }

    @Override
    public void onBackPressed() {
        // Pops the top back-stack entry, if there is one, before the default back handling runs.
        removeAddedFragments();
        super.onBackPressed();
    }

    private void removeAddedFragments() {
        try {
            FragmentManager fragmentManager = getSupportFragmentManager();
            int backStackCount = fragmentManager.getBackStackEntryCount();
            if (backStackCount > 0) {
                // Pops synchronously; any exception is ignored and back handling still continues.
                fragmentManager.popBackStackImmediate();
            }
        } catch (Exception e) {
        }
    }


    private StoragePreferenceDialogue.Builder getDialogBuilder() {
        // Each call creates a new builder and a new ConsentManager. The stored-consent listener is
        // attached before the theme is applied.
        StoragePreferenceDialogue.Builder builder = new StoragePreferenceDialogue.Builder(getContext(), getConsentManager());
        builder.setOnConsentStoredListener(consentStoredListener);
        return setDialogTheme(builder);
    }

    private String getCountryCodeOfLocation() {
        String userCountry = null;
        try {
            // A null preference value makes trim throw, which is caught and leaves null. An empty
            // value stays empty. Otherwise the value is lowercased with Locale.US, so " IN "
            // becomes "in".
            userCountry = AlviRenPreferenceManager.getInstance().getAppStringData("user_current_country").trim();
            if (!userCountry.isEmpty()) {
                userCountry = userCountry.toLowerCase(Locale.US);
            }
        } catch (Exception e) {
        }
        return userCountry;
    }

    private String getLanguageCode() {
        String userLanguage = null;
        try {
            // Takes the language of the first system-level locale, lowercased, for example "en".
            // Any failure leaves the result null.
            userLanguage = ConfigurationCompat.getLocales(Resources.getSystem().getConfiguration())
                    .get(0).getLanguage().toLowerCase(Locale.US);
        } catch (Exception e) {
        }
        return userLanguage;
    }

    private ConsentManager getConsentManager() {
        String userCountry = getCountryCodeOfLocation();
        String userLanguage = getLanguageCode();
        Logger.d("CookieConsentActivity", "OsanoConsent userCountry = " + userCountry);
        Logger.d("CookieConsentActivity", "OsanoConsent userLanguage = " + userLanguage);
        // The country and language passed here may be null or empty when the lookups above failed
        // or found nothing.
        return new ConsentManager.Builder(getContext())
                .setConfigId("YOUR_OSANO_CONFIG_ID")
                .setCustomerId("YOUR_OSANO_CUSTOMER_ID")
                .setCountryCode(userCountry)
                .setLanguageCode(userLanguage).build();
    }

    /**
     * Both outcomes do the same two things after the SDK's default handling: apply the consent,
     * then close the screen through onBackPressed.
     */
    ConsentManager.OnConsentStoredListener consentStoredListener = new ConsentManager.OnConsentStoredListener() {
        @Override
        public void onSuccess(@NonNull Set<Category> set) {
            super.onSuccess(set);
            applyUserConsent(CookieConsentActivity.this);
            CookieConsentActivity.this.onBackPressed();
        }

        @Override
        public void onFailure(@Nullable Throwable e) {
            super.onFailure(e);
            applyUserConsent(CookieConsentActivity.this);
            CookieConsentActivity.this.onBackPressed();
        }
    };

    private StoragePreferenceDialogue.Builder setDialogTheme(@NotNull StoragePreferenceDialogue.Builder builder) {
        // Passes color resource ids, not resolved color ints.
        return builder.setBackgroundColor(R.color.white)
                .setTextColor(R.color.deep_dark)
                .setAccentColor(R.color.green)
                .setPositiveColor(R.color.bg_orange)
                .setPositiveTextColor(R.color.white);
    }

    private void showConsentStoragePreferenceUIAsBottomSheet() {
        getDialogBuilder().showAsBottomSheet(getSupportFragmentManager());
    }

    private void showConsentStoragePreferenceUIAsDialog() {
        getDialogBuilder().showAsDialog(getSupportFragmentManager());
    }

    private void showConsentStoragePreferenceUIAsFragment() {
        // Needs the activity layout to contain R.id.fragment_container.
        getDialogBuilder().setContainer(R.id.fragment_container).showAsFragment(getSupportFragmentManager());
    }


    @Override
    public void findViews(DrawerLayout drawerLayout) {
        // Fills the fields that setToolbarTitle and setNavBarItems dereference, so they must be
        // set before those calls in onCreate.
        toolBarTitle = drawerLayout.findViewById(R.id.toolbar_title);
        logoImage = drawerLayout.findViewById(R.id.logo);
        upButton = drawerLayout.findViewById(R.id.upBtn);
    }

    private void setNavBarItems() {
       // Hides the logo and shows the title and up button in its place.
       logoImage.setVisibility(View.GONE);
       toolBarTitle.setVisibility(View.VISIBLE);
       upButton.setVisibility(View.VISIBLE);
    }

    private void setToolbarTitle() {
        toolBarTitle.setText(ViewUtils.getResourceValue("Menu_Cookie_Consent"));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registered before setContentView, because the toolbar setup just below relies on the
        // fields that findViews fills.
        setContentViewInflationListener(this);
        setContentView(R.layout.activity_cookie_consent);
        setToolbarTitle();
        setNavBarItems();
        showConsentStoragePreferenceUIAsFragment();
    }

    /**
     * A static bridge that lets the anonymous consent listener reach the private handleUserConsent
     * of the given activity.
     */
    static void applyUserConsent(CookieConsentActivity activity) {
        activity.handleUserConsent();
    }


    private Context getContext() {
        return this;
    }

    private Set<Category> fetchConsentCategories() {
        // Builds yet another ConsentManager just for this query.
        return getConsentManager().getConsentedCategories();
    }


    private void handleUserConsent() {
        Set<Category> consentCategories = fetchConsentCategories();
        // Returns early when there is no consent at all, whether the set is null or empty.
        if (CollectionUtil.isNullOrEmpty(consentCategories)) {
            return;
        }

        for (Category category : consentCategories) {
            if (category != null) {
                log("Category Key:- " + category.getKey() + " Name:- " + category.getName());
            }
        }

        Category[] allConsentCategories = Category.values();
        if (null == allConsentCategories) {
            return;
        }

        // Categories the user has not consented to, keyed by category key.
        Map<String, Category> categoryMap = new HashMap<>();
        for (Category category : allConsentCategories) {
            if (null != category) {
                if (!consentCategories.contains(category)) {
                    categoryMap.put(category.getKey(), category);
                }
            }
        }

        categoryMap.containsKey(Category.Analytics.getKey());
    }

    private void deInitializeFirebase() {
        // Deletes every FirebaseApp registered for this context and logs each one's name first.
        List<FirebaseApp> firebaseApps = FirebaseApp.getApps(getContext());

        for (FirebaseApp firebaseApp : firebaseApps) {
            log("Deleting Firebase App:- " + firebaseApp.getName());
            firebaseApp.delete();
        }
    }

    private void log(String message) {
        // Every message goes out under the same tag and with the same prefix.
        Logger.d("CookieConsentImpl", "CookieConsentImpl " + message);
    }

}
