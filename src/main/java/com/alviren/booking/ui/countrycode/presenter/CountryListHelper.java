package com.alviren.booking.ui.countrycode.presenter;

import com.alviren.booking.AlviRenApp;
import com.alviren.booking.api.models.MetaItem;
import com.alviren.booking.api.responses.CountryListResponse;
import com.alviren.booking.api.responses.NewCountryListResponse;

import java.util.ArrayList;
import java.util.List;

/**
 * The lookups that the country pickers' presenters share.
 */
final class CountryListHelper {

    private CountryListHelper() {
    }

    /**
     * The items of the first category of the country list master file, or null when it is not
     * loaded.
     */
    static List<MetaItem> getCountryListItems() {
        CountryListResponse countryListResponse = AlviRenApp.getCountryList();
        if (countryListResponse == null || countryListResponse.getCategory() == null
                || countryListResponse.getCategory().isEmpty()) {
            return null;
        }
        return countryListResponse.getCategory().get(0).getItem();
    }

    /**
     * The items whose key matches one of the codes (ignoring case), in the order of the codes.
     */
    static List<MetaItem> pickByKey(List<MetaItem> items, List<String> codes) {
        List<MetaItem> picked = new ArrayList<>();
        if (items == null || codes == null) {
            return picked;
        }
        for (String code : codes) {
            for (MetaItem item : items) {
                if (item != null && item.getKey() != null && item.getKey().equalsIgnoreCase(code)) {
                    picked.add(item);
                    break;
                }
            }
        }
        return picked;
    }

    /**
     * The countries whose two-letter code (or, failing that, name) matches one of the codes,
     * ignoring case, in the order of the codes.
     */
    static List<NewCountryListResponse> pickCountries(List<NewCountryListResponse> countries, List<String> codes) {
        List<NewCountryListResponse> picked = new ArrayList<>();
        if (countries == null || codes == null) {
            return picked;
        }
        for (String code : codes) {
            for (NewCountryListResponse country : countries) {
                if (country == null) {
                    continue;
                }
                if ((country.getCountryCode2Letters() != null && country.getCountryCode2Letters().equalsIgnoreCase(code))
                        || (country.getCountryName() != null && country.getCountryName().equalsIgnoreCase(code))) {
                    picked.add(country);
                    break;
                }
            }
        }
        return picked;
    }
}
