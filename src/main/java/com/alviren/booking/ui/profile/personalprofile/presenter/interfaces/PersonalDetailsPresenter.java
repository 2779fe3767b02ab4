package com.alviren.booking.ui.profile.personalprofile.presenter.interfaces;

import com.alviren.booking.api.models.MetaItem;
import com.alviren.booking.api.models.OpenResorceFileItem;
import com.alviren.booking.api.models.Resources;
import com.alviren.booking.api.requests.UpdateMemberProfileRequest;

import java.util.List;

/**
 * Calls of the personal details screen.
 */
public interface PersonalDetailsPresenter {

    /**
     * The app's open resource lists (genders, languages, …); empty when none are loaded.
     */
    List<Resources> getResourceList();

    /**
     * The items of the resource list with the given name; null when there is no such list.
     */
    List<OpenResorceFileItem> getOpenResourceList(String name, List<Resources> resourceList);

    /**
     * The item with the given key; null when there is none.
     */
    OpenResorceFileItem getResourceItem(String key, List<OpenResorceFileItem> items);

    /**
     * The display names of the items, in their order.
     */
    List<String> getResourceNameList(List<OpenResorceFileItem> items);

    /**
     * The country of a country code; null when it is unknown.
     */
    MetaItem getCountryItem(String countryCode);

    /**
     * The country code of the country whose value a field keeps as its tag.
     */
    String getCountryKey(String countryValue);

    void updatePersonalDetails(UpdateMemberProfileRequest request);

    void onDestroy();
}
