package com.alviren.booking.ui.presenter.interfaces;

import com.alviren.booking.api.models.MetaItem;
import com.alviren.booking.api.responses.NewCountryListResponse;

import java.util.List;

/**
 * In NationalityPresenterImpl, getNationalityList reads the same first category that
 * CodeListPresenterImpl.getCodeList reads.
 */
public interface NationalityPresenter {

    /**
     * getNationalityList() fetch Nationality list item
     *
     * @return List<MetaItem>
     */
    List<MetaItem> getNationalityList();

    /**
     * getCountryList() fetch Country list
     *
     * @return List<NewCountryListResponse>
     */
    List<NewCountryListResponse> getCountryList();

}
