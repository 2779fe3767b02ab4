/*
 * Serves the nationality picker's lists by delegating to CountryListHelper and AlviRenApp. Both
 * getCountryCodeList overloads start from CountryListHelper.getCountryListItems, and the
 * popular-list methods pass the caller's list and codes straight to a helper filter.
 */
package com.alviren.booking.ui.countrycode.presenter;

import com.alviren.booking.AlviRenApp;
import com.alviren.booking.api.models.MetaItem;
import com.alviren.booking.api.responses.NewCountryListResponse;
import com.alviren.booking.ui.countrycode.presenter.interfaces.NationalityPresenter;

import java.util.List;

/**
 * Holds no state; both lists are read from AlviRenApp on every call.
 */
public class NationalityPresenterImpl implements NationalityPresenter {

    public NationalityPresenterImpl() {
    }

    @Override
    public List<MetaItem> getCountryCodeList() {
        return CountryListHelper.getCountryListItems();
    }

    @Override
    public List<MetaItem> getCountryCodeList(List<String> itemsToShow) {
        // This is the same filter as createPopularCountryListAndFilterCountryCodeListWithIt, but
        // it runs on the full list from the helper instead of on a list the caller supplies.
        return CountryListHelper.pickByKey(CountryListHelper.getCountryListItems(), itemsToShow);
    }

    @Override
    public List<NewCountryListResponse> getNewCountryList() {
        return AlviRenApp.getNewCountryList();
    }

    @Override
    public List<MetaItem> createPopularCountryListAndFilterCountryCodeListWithIt(List<MetaItem> countryCodeList, List<String> popularCountryCodes) {
        return CountryListHelper.pickByKey(countryCodeList, popularCountryCodes);
    }

    @Override
    public List<NewCountryListResponse> createPopularCountryListAndFilterNewCountryCodeListWithIt(List<NewCountryListResponse> countryList, List<String> popularCountryCodes) {
        return CountryListHelper.pickCountries(countryList, popularCountryCodes);
    }

    @Override
    public List<NewCountryListResponse> createPopularCountryByListAndFilterNewCountryListWithIt(List<NewCountryListResponse> countryList, List<String> popularCountries) {
        // This makes the same call with the same arguments as the method above, so both give the
        // same result for the same input; only the parameter name differs.
        return CountryListHelper.pickCountries(countryList, popularCountries);
    }
}
