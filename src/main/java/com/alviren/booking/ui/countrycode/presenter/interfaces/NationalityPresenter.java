package com.alviren.booking.ui.countrycode.presenter.interfaces;

import com.alviren.booking.api.models.MetaItem;
import com.alviren.booking.api.responses.NewCountryListResponse;

import java.util.List;

public interface NationalityPresenter {

    /**
     * The nationalities of the country list master file, or null when it is not loaded.
     */
    List<MetaItem> getCountryCodeList();

    /**
     * Only the nationalities whose key is one of itemsToShow.
     */
    List<MetaItem> getCountryCodeList(List<String> itemsToShow);

    /**
     * The countries of the new country list master file.
     */
    List<NewCountryListResponse> getNewCountryList();

    List<MetaItem> createPopularCountryListAndFilterCountryCodeListWithIt(List<MetaItem> countryCodeList, List<String> popularCountryCodes);

    List<NewCountryListResponse> createPopularCountryListAndFilterNewCountryCodeListWithIt(List<NewCountryListResponse> countryList, List<String> popularCountryCodes);

    List<NewCountryListResponse> createPopularCountryByListAndFilterNewCountryListWithIt(List<NewCountryListResponse> countryList, List<String> popularCountries);
}
