package com.alviren.booking.ui.epspayment.itpy.presenter.interfaces;

import com.alviren.booking.ui.epspayment.itpy.model.FOPSearchItem;

import java.util.List;

public interface EpsITPYPresenter {

    List<FOPSearchItem> clearItemSelection(List<FOPSearchItem> itemList);

    /**
     * The countries of the given codes, from the stored country list, in the order of the codes.
     */
    List<FOPSearchItem> getCountryListFromCountryCodes(List<String> countryCodes);
}
