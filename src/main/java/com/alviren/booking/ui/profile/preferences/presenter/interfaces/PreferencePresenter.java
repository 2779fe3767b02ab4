package com.alviren.booking.ui.profile.preferences.presenter.interfaces;

import com.alviren.booking.api.models.AirportListItem;
import com.alviren.booking.api.models.MetaItem;
import com.alviren.booking.api.models.OpenResorceFileItem;
import com.alviren.booking.api.models.Preference;
import com.alviren.booking.api.models.Resources;
import com.alviren.booking.api.requests.UpdateMemberProfileRequest;

import java.util.List;

/**
 * Calls of the preferences screen. A preference is a type (seat, meal, hotel, …) and a value;
 * some types occur once, others (holidays, favourite destinations, hotels, car hire) several
 * times.
 */
public interface PreferencePresenter {

    List<Resources> getResourceList();

    List<OpenResorceFileItem> getOpenResourceList(String name, List<Resources> resourceList);

    OpenResorceFileItem getResourceItem(String key, List<OpenResorceFileItem> items);

    List<String> getResourceNameList(List<OpenResorceFileItem> items);

    /**
     * The airport of an airport code; null when it is unknown.
     */
    AirportListItem getAirportItem(String airportCode);

    /**
     * The country of a country code; null when it is unknown.
     */
    MetaItem getCountryItemMeta(String countryCode);

    /**
     * The first preference of the type; null when there is none.
     */
    Preference isPreferenceAvailable(List<Preference> preferenceList, String type);

    /**
     * Every preference of the type, in list order.
     */
    List<Preference> getFilteredPrefList(String type, List<Preference> preferenceList);

    /**
     * The position of the preference with the type and value; -1 when there is none.
     */
    int getHolidayPreference(String type, String value, List<Preference> preferenceList);

    boolean isHolidayAvailable(String type, String value, List<Preference> preferenceList);

    /**
     * Gives the preference of the type that holds oldValue the new value, and marks it updated.
     */
    void updatePreference(String type, String oldValue, String newValue, List<Preference> preferenceList);

    void updatePreferenceDetails(UpdateMemberProfileRequest request);
}
