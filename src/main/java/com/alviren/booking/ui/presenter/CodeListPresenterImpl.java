package com.alviren.booking.ui.presenter;

import com.alviren.booking.AlviRenApp;
import com.alviren.booking.api.models.MetaItem;
import com.alviren.booking.api.responses.CountryListResponse;
import com.alviren.booking.ui.presenter.interfaces.CodeListPresenter;

import java.util.List;

/**
 * Holds no state; every call reads the country list from AlviRenApp again.
 */
public class CodeListPresenterImpl implements CodeListPresenter {
    public CodeListPresenterImpl() {
    }

    /**
     * getCodeList() fetch the items of the first country list category
     *
     * @return List<MetaItem>, or null when no country list is loaded
     */
    @Override
    public List<MetaItem> getCodeList() {
        CountryListResponse countryListResponse = AlviRenApp.getCountryList();
        List<MetaItem> NationalityItem = null;
        if (countryListResponse != null) {
            // Only the first category is read, so a non-null response must contain at least one
            // category.
            NationalityItem = countryListResponse.getCategory().get(0).getItem();
        }
        return NationalityItem;
    }

}
