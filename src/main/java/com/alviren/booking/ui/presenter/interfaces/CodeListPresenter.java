package com.alviren.booking.ui.presenter.interfaces;

import com.alviren.booking.api.models.MetaItem;

import java.util.List;

/**
 * CodeListPresenterImpl returns null when no country list is loaded.
 */
public interface CodeListPresenter {

    /**
     * getCodeList() fetch the items of the first country list category
     *
     * @return List<MetaItem>
     */
    List<MetaItem> getCodeList();

}
