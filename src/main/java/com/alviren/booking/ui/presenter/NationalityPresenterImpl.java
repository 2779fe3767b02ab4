package com.alviren.booking.ui.presenter;

import com.alviren.booking.AlviRenApp;
import com.alviren.booking.api.models.MetaItem;
import com.alviren.booking.api.responses.CountryListResponse;
import com.alviren.booking.api.responses.NewCountryListResponse;
import com.alviren.booking.ui.presenter.interfaces.NationalityPresenter;

import java.util.List;

/**
 * Holds no state; both lists are read from AlviRenApp on every call.
 */
public class NationalityPresenterImpl implements NationalityPresenter {

    public NationalityPresenterImpl() {
    }

    /**
     * getNationalityList() fetch Nationality list item
     *
     * @return List<MetaItem>, or null when no country list is loaded
     */
    @Override
    public List<MetaItem> getNationalityList() {
        CountryListResponse countryListResponse = AlviRenApp.getCountryList();
        List<MetaItem> NationalityItem = null;
        if (countryListResponse != null) {
            // This is the same first-category lookup as CodeListPresenterImpl, so a non-null
            // response must contain at least one category.
            NationalityItem = countryListResponse.getCategory().get(0).getItem();
        }
        return NationalityItem;
    }

    /**
     * getCountryList() fetch Country list
     *
     * @return List<NewCountryListResponse>
     */
    @Override
    public List<NewCountryListResponse>  getCountryList() {
        // Returns whatever AlviRenApp.getNewCountryList() gives, with no null check.
        return AlviRenApp.getNewCountryList();
    }
}
