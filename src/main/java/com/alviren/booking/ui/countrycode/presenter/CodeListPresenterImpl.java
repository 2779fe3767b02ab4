/*
 * Passes the telephone code picker's requests to CountryListHelper, which returns the first
 * category of the app's country list, or null while that list is not loaded.
 */
package com.alviren.booking.ui.countrycode.presenter;

import com.alviren.booking.api.models.MetaItem;
import com.alviren.booking.ui.countrycode.presenter.interfaces.CodeListPresenter;

import java.util.List;

/**
 * Holds no state; every call reads the country list from AlviRenApp again.
 */
public class CodeListPresenterImpl implements CodeListPresenter {

    public CodeListPresenterImpl() {
    }

    @Override
    public List<MetaItem> getCountryCodeList() {
        return CountryListHelper.getCountryListItems();
    }

    @Override
    public List<MetaItem> createPopularCountryListAndFilterCountryCodeListWithIt(List<MetaItem> codeList, List<String> popularCountryCodes) {
        return CountryListHelper.pickByKey(codeList, popularCountryCodes);
    }
}
