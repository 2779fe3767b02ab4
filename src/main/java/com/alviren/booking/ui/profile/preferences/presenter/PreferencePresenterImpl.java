/*
 * Resource and country lookups delegate to static helpers on PersonalDetailsPresenterImpl. The
 * airport lookup scans the app-wide airport list held by AlviRenApp. The list helpers work on a
 * list the caller supplies: getHolidayPreference finds a position by type and value, and
 * isHolidayAvailable and updatePreference build on it. updatePreference edits that list in place
 * and pushes it to the view. updatePreferenceDetails sends a request through the interactor; a
 * valid reply is cached before the view is told, and anything else reaches the view as an error
 * message.
 */
package com.alviren.booking.ui.profile.preferences.presenter;

import com.alviren.booking.AlviRenApp;
import com.alviren.booking.api.AlviRenError;
import com.alviren.booking.api.models.AirportCategory;
import com.alviren.booking.api.models.AirportListItem;
import com.alviren.booking.api.models.MetaItem;
import com.alviren.booking.api.models.OpenResorceFileItem;
import com.alviren.booking.api.models.Preference;
import com.alviren.booking.api.models.Resources;
import com.alviren.booking.api.requests.UpdateMemberProfileRequest;
import com.alviren.booking.api.responses.AirportListResponse;
import com.alviren.booking.api.responses.ProfileDetailsResponse;
import com.alviren.booking.ui.profile.personalprofile.presenter.PersonalDetailsInteractorImpl;
import com.alviren.booking.ui.profile.personalprofile.presenter.PersonalDetailsPresenterImpl;
import com.alviren.booking.ui.profile.personalprofile.presenter.interfaces.PersonalDetailsInteractor;
import com.alviren.booking.ui.profile.preferences.presenter.interfaces.PreferencePresenter;
import com.alviren.booking.ui.profile.preferences.views.interfaces.PreferenceView;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Response;

/**
 * Presenter of the preferences screen: looks up the display values of the preferences, edits the
 * list of preferences, and sends the profile with it. A profile that the server accepts replaces
 * the app-wide cached one.
 */
public class PreferencePresenterImpl implements PreferencePresenter {

    /**
     * updatePreference stamps this on each preference it changes.
     */
    public static final String ACTION_TYPE_U = "U";

    private final PreferenceView view;
    /**
     * Created in the constructor, so each presenter has its own interactor.
     */
    private final PersonalDetailsInteractor interactor;

    /**
     * The view must not be null, because the constructor calls it at once.
     */
    public PreferencePresenterImpl(PreferenceView view) {
        this.view = view;
        this.interactor = new PersonalDetailsInteractorImpl();
        // The screen starts from an empty list; a profile with preferences replaces it.
        view.setPreferenceList(new ArrayList<Preference>());
    }

    @Override
    public List<Resources> getResourceList() {
        return PersonalDetailsPresenterImpl.resourceList();
    }

    @Override
    public List<OpenResorceFileItem> getOpenResourceList(String name, List<Resources> resourceList) {
        return PersonalDetailsPresenterImpl.resourceItems(name, resourceList);
    }

    @Override
    public OpenResorceFileItem getResourceItem(String key, List<OpenResorceFileItem> items) {
        return PersonalDetailsPresenterImpl.resourceItem(key, items);
    }

    @Override
    public List<String> getResourceNameList(List<OpenResorceFileItem> items) {
        return PersonalDetailsPresenterImpl.resourceNames(items);
    }

    @Override
    public AirportListItem getAirportItem(String airportCode) {
        // Read on each call; if the list is not loaded, the result is null.
        AirportListResponse airportList = AlviRenApp.getAirportList();
        if (airportCode == null || airportList == null || airportList.getCategory() == null) {
            return null;
        }
        for (AirportCategory category : airportList.getCategory()) {
            if (category == null || category.getItem() == null) {
                continue;
            }
            // Codes are compared exactly, including case. The first match across categories wins,
            // so a code listed under two categories returns the earlier one.
            for (AirportListItem item : category.getItem()) {
                if (airportCode.equals(item.getKey())) {
                    return item;
                }
            }
        }
        return null;
    }

    @Override
    public MetaItem getCountryItemMeta(String countryCode) {
        return PersonalDetailsPresenterImpl.countryOf(countryCode);
    }

    @Override
    public Preference isPreferenceAvailable(List<Preference> preferenceList, String type) {
        // Null input gives null, the same as no match.
        if (preferenceList == null || type == null) {
            return null;
        }
        for (Preference preference : preferenceList) {
            // Calling equals on type means a preference with a null type just fails to match.
            if (type.equals(preference.getPreferenceType())) {
                return preference;
            }
        }
        return null;
    }

    @Override
    public List<Preference> getFilteredPrefList(String type, List<Preference> preferenceList) {
        // Always a new list, empty rather than null, so callers can iterate it without checks.
        List<Preference> filtered = new ArrayList<>();
        if (preferenceList == null || type == null) {
            return filtered;
        }
        for (Preference preference : preferenceList) {
            if (type.equals(preference.getPreferenceType())) {
                filtered.add(preference);
            }
        }
        return filtered;
    }

    @Override
    public int getHolidayPreference(String type, String value, List<Preference> preferenceList) {
        // -1 covers both null input and no match.
        if (preferenceList == null || type == null || value == null) {
            return -1;
        }
        for (int i = 0; i < preferenceList.size(); i++) {
            Preference preference = preferenceList.get(i);
            // Both fields must match, and the first match wins. Example: list [(A,x), (B,y),
            // (B,z)] with type B and value z gives 2.
            if (type.equals(preference.getPreferenceType()) && value.equals(preference.getPreferenceValue())) {
                return i;
            }
        }
        return -1;
    }

    @Override
    public boolean isHolidayAvailable(String type, String value, List<Preference> preferenceList) {
        return getHolidayPreference(type, value, preferenceList) >= 0;
    }

    @Override
    public void updatePreference(String type, String oldValue, String newValue, List<Preference> preferenceList) {
        // When no preference has this type and oldValue, nothing changes and the view is not
        // refreshed.
        int position = getHolidayPreference(type, oldValue, preferenceList);
        if (position < 0) {
            return;
        }
        // The object inside the caller's list is changed, so the same list is handed back to the
        // view.
        Preference preference = preferenceList.get(position);
        preference.setActionType(ACTION_TYPE_U);
        preference.setPreferenceValue(newValue);
        view.setPreferenceList(preferenceList);
    }

    @Override
    public void updatePreferenceDetails(UpdateMemberProfileRequest request) {
        interactor.updatePersonalDetails(request, new PersonalDetailsInteractor.OnUpdateProfileFinishedListener() {
            @Override
            public void onFailure(AlviRenError error) {
                // errorMessageOf turns the error into display text. Below it is called with null
                // for a reply that has no usable body.
                view.onUpdateProfileError(PersonalDetailsPresenterImpl.errorMessageOf(error));
            }

            @Override
            public void onSuccess(Response<ProfileDetailsResponse> response) {
                ProfileDetailsResponse body = response.body();
                // A reply without a body or a member profile is treated as an error, and the
                // cached profile is left alone.
                if (body == null || body.getMemberProfile() == null) {
                    view.onUpdateProfileError(PersonalDetailsPresenterImpl.errorMessageOf(null));
                    return;
                }
                // Saved before the view is notified, so its success handler already finds the new
                // profile in AlviRenApp.
                AlviRenApp.saveProfileDetailsResponse(body);
                view.onUpdateProfileSuccess(body);
            }
        });
    }
}
