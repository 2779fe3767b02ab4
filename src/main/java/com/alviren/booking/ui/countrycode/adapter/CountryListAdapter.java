/*
 * Lists countries by name in the shared picker; a search matches either the name or the two-letter
 * code.
 */
package com.alviren.booking.ui.countrycode.adapter;

import com.alviren.booking.api.responses.NewCountryListResponse;

import java.util.List;

/**
 * The country picker's list: each row shows the country's name.
 */
public class CountryListAdapter extends CountryCodeListAdapter<NewCountryListResponse> {

    public CountryListAdapter(List<NewCountryListResponse> countryList, List<NewCountryListResponse> popularCountryList, String popularTitle, String filterType) {
        super(countryList, popularCountryList, popularTitle, filterType);
    }

    @Override
    protected String getDisplayText(NewCountryListResponse item) {
        return item == null ? "" : item.getCountryName();
    }

    @Override
    protected String getSearchText(NewCountryListResponse item) {
        // Searching "fr" therefore finds a country whose two-letter code is FR, even when its name
        // lacks those letters.
        return item == null ? "" : item.getCountryName() + " " + item.getCountryCode2Letters();
    }
}
