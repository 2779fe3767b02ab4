/*
 * Backs the personal details screen. It looks up display text for profile codes in the app's
 * cached open resource file and country list, and sends edited profiles through
 * PersonalDetailsInteractorImpl. The lookups are public static helpers, and each interface method
 * simply delegates to one, so other classes can reuse the same rules without an instance. An
 * update reply is only treated as success when its body carries a member profile; the profile is
 * then cached app-wide before the view hears of it. errorMessageOf is the shared rule for turning
 * a failure into text, also used by ChangePasswordPresenterImpl.
 */
package com.alviren.booking.ui.profile.personalprofile.presenter;

import android.text.TextUtils;

import com.alviren.booking.AlviRenApp;
import com.alviren.booking.api.AlviRenError;
import com.alviren.booking.api.models.MetaCategory;
import com.alviren.booking.api.models.MetaItem;
import com.alviren.booking.api.models.OpenResorceFileItem;
import com.alviren.booking.api.models.OpenResourceFile;
import com.alviren.booking.api.models.Resources;
import com.alviren.booking.api.requests.UpdateMemberProfileRequest;
import com.alviren.booking.api.responses.CountryListResponse;
import com.alviren.booking.api.responses.ProfileDetailsResponse;
import com.alviren.booking.ui.profile.personalprofile.presenter.interfaces.PersonalDetailsInteractor;
import com.alviren.booking.ui.profile.personalprofile.presenter.interfaces.PersonalDetailsPresenter;
import com.alviren.booking.ui.profile.personalprofile.views.interfaces.PersonalDetailsView;
import com.alviren.booking.utils.ViewUtils;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Response;

/**
 * Presenter of the personal details screen: looks up the display values of the profile's codes
 * in the app's resource and country lists, and sends the edited profile. A profile that the
 * server accepts replaces the app-wide cached one.
 */
public class PersonalDetailsPresenterImpl implements PersonalDetailsPresenter {

    private PersonalDetailsView view;
    /**
     * Created here, so every presenter instance sends its updates through its own
     * PersonalDetailsInteractorImpl.
     */
    private final PersonalDetailsInteractor interactor;

    public PersonalDetailsPresenterImpl(PersonalDetailsView view) {
        this.view = view;
        this.interactor = new PersonalDetailsInteractorImpl();
    }

    @Override
    public List<Resources> getResourceList() {
        return resourceList();
    }

    @Override
    public List<OpenResorceFileItem> getOpenResourceList(String name, List<Resources> resourceList) {
        return resourceItems(name, resourceList);
    }

    @Override
    public OpenResorceFileItem getResourceItem(String key, List<OpenResorceFileItem> items) {
        return resourceItem(key, items);
    }

    @Override
    public List<String> getResourceNameList(List<OpenResorceFileItem> items) {
        return resourceNames(items);
    }

    @Override
    public MetaItem getCountryItem(String countryCode) {
        return countryOf(countryCode);
    }

    @Override
    public String getCountryKey(String countryValue) {
        return countryKeyOf(countryValue);
    }

    @Override
    public void updatePersonalDetails(UpdateMemberProfileRequest request) {
        interactor.updatePersonalDetails(request, new PersonalDetailsInteractor.OnUpdateProfileFinishedListener() {
            @Override
            public void onFailure(AlviRenError error) {
                if (view == null) {
                    return;
                }
                view.onUpdateProfileError(errorMessageOf(error));
            }

            @Override
            public void onSuccess(Response<ProfileDetailsResponse> response) {
                if (view == null) {
                    return;
                }
                ProfileDetailsResponse body = response.body();
                // A successful HTTP reply without a profile counts as a failure, and
                // errorMessageOf(null) gives the general error text.
                if (body == null || body.getMemberProfile() == null) {
                    view.onUpdateProfileError(errorMessageOf(null));
                    return;
                }
                // Cached before the view is told, so anything the success handler reads from the
                // app cache already holds the new profile.
                AlviRenApp.saveProfileDetailsResponse(body);
                view.onUpdateProfileSuccess(body);
            }
        });
    }

    @Override
    public void onDestroy() {
        // Callbacks check the view for null, so late update replies are dropped after this.
        view = null;
    }

    /**
     * The open resource lists of the app; empty when the resource file is not loaded.
     */
    public static List<Resources> resourceList() {
        OpenResourceFile openResource = AlviRenApp.getOpenResource();
        if (openResource == null || openResource.getResources() == null) {
            return new ArrayList<>();
        }
        return openResource.getResources();
    }

    public static List<OpenResorceFileItem> resourceItems(String name, List<Resources> resourceList) {
        // A missing name or list gives null, not an empty list; callers must check.
        if (name == null || resourceList == null) {
            return null;
        }
        for (Resources resources : resourceList) {
            // Names must match exactly, including case, and the first matching list wins.
            if (resources != null && name.equals(resources.getName())) {
                return resources.getItem();
            }
        }
        return null;
    }

    public static OpenResorceFileItem resourceItem(String key, List<OpenResorceFileItem> items) {
        if (key == null || items == null) {
            return null;
        }
        for (OpenResorceFileItem item : items) {
            // Keys match ignoring case; for example, "m" finds an item keyed "M", and the first
            // such item wins.
            if (item != null && key.equalsIgnoreCase(item.getKey())) {
                return item;
            }
        }
        return null;
    }

    /**
     * Returns an empty list, never null, when items is null, and keeps the items' order.
     */
    public static List<String> resourceNames(List<OpenResorceFileItem> items) {
        List<String> names = new ArrayList<>();
        if (items != null) {
            for (OpenResorceFileItem item : items) {
                names.add(item.getValue());
            }
        }
        return names;
    }

    /**
     * The country whose key (the code kept in the profile) is the given code; failing that, the
     * one whose value is.
     */
    public static MetaItem countryOf(String countryCode) {
        // A null or empty code returns null, so the country list is not searched.
        if (TextUtils.isEmpty(countryCode)) {
            return null;
        }
        // Rebuilt on every call from the cached country list, so it reflects whatever list is
        // cached at that moment.
        List<MetaItem> countries = countries();
        for (MetaItem item : countries) {
            if (countryCode.equalsIgnoreCase(item.getKey())) {
                return item;
            }
        }
        // Reached only when no key matched, so a code equal to one country's key wins over another
        // country's value; for example, "India" with no such key falls through to the country
        // whose value is "India".
        for (MetaItem item : countries) {
            if (countryCode.equalsIgnoreCase(item.getValue())) {
                return item;
            }
        }
        return null;
    }

    /**
     * The code of the country with the given value; the value itself when no country has it.
     */
    public static String countryKeyOf(String countryValue) {
        // Null or empty comes back unchanged, so a cleared field stays cleared.
        if (TextUtils.isEmpty(countryValue)) {
            return countryValue;
        }
        for (MetaItem item : countries()) {
            // Unlike countryOf, the value must match case exactly; "india" would not match
            // "India".
            if (countryValue.equals(item.getValue())) {
                return item.getKey();
            }
        }
        // An unknown value passes through, for example "Atlantis" returns "Atlantis", so the
        // caller always gets some key to send.
        return countryValue;
    }

    private static List<MetaItem> countries() {
        // Joins the items of every category in order, skipping null categories and null item
        // lists; with no cached list the result is empty.
        List<MetaItem> countries = new ArrayList<>();
        CountryListResponse countryList = AlviRenApp.getCountryList();
        if (countryList != null && countryList.getCategory() != null) {
            for (MetaCategory category : countryList.getCategory()) {
                if (category != null && category.getItem() != null) {
                    countries.addAll(category.getItem());
                }
            }
        }
        return countries;
    }

    /**
     * The server's message, else the text of its error key, else the general error text.
     */
    public static String errorMessageOf(AlviRenError error) {
        // A null error, or one without details, goes straight to the general text.
        if (error != null && error.getErrorDetails() != null) {
            if (!TextUtils.isEmpty(error.getErrorDetails().getMessage())) {
                return error.getErrorDetails().getMessage();
            }
            if (!TextUtils.isEmpty(error.getErrorDetails().getCmsKey())) {
                // An empty message falls through to the CMS key, whose text comes from ViewUtils'
                // exception values.
                return ViewUtils.getExceptionValue(error.getErrorDetails().getCmsKey());
            }
        }
        return ViewUtils.getResourceValue("Alert_flight_general_error");
    }
}
