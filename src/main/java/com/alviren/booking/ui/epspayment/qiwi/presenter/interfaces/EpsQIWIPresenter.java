package com.alviren.booking.ui.epspayment.qiwi.presenter.interfaces;

import com.alviren.booking.ui.epspayment.itpy.model.FOPSearchItem;

import java.util.List;

public interface EpsQIWIPresenter {

    /**
     * The countries of the given codes, from the stored country list, in the order of the codes.
     */
    List<FOPSearchItem> getCountryListFromCountryCodes(List<String> countryCodes);

    List<FOPSearchItem> clearItemSelection(List<FOPSearchItem> itemList);
}
