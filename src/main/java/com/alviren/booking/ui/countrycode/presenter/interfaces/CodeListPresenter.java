package com.alviren.booking.ui.countrycode.presenter.interfaces;

import com.alviren.booking.api.models.MetaItem;

import java.util.List;

public interface CodeListPresenter {

    /**
     * The telephone codes of the country list master file, or null when it is not loaded.
     */
    List<MetaItem> getCountryCodeList();

    /**
     * The items of codeList whose key is one of popularCountryCodes, in the order of the codes.
     */
    List<MetaItem> createPopularCountryListAndFilterCountryCodeListWithIt(List<MetaItem> codeList, List<String> popularCountryCodes);
}
