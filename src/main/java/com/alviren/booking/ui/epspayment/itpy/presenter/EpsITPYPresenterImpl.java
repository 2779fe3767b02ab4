/*
 * Presenter for the payment search screen. One method deselects every item in a list. The other
 * builds search items for a list of country codes by looking each code up in a country list read
 * from a stored file. It returns null when no codes are given or the file yields nothing.
 */
package com.alviren.booking.ui.epspayment.itpy.presenter;

import androidx.annotation.Nullable;

import com.alviren.booking.api.models.MetaItem;
import com.alviren.booking.api.responses.CountryListResponse;
import com.alviren.booking.ui.epspayment.itpy.model.FOPSearchItem;
import com.alviren.booking.ui.epspayment.itpy.presenter.interfaces.EpsITPYPresenter;
import com.alviren.booking.ui.epspayment.itpy.views.interfaces.EpsITPYView;
import com.alviren.booking.utils.FileUtils;
import com.alviren.booking.utils.StringUtils;
import com.alviren.booking.utils.collection.CollectionUtil;
import com.alviren.booking.utils.resource.MasterResourceFile;

import java.util.ArrayList;
import java.util.List;

public class EpsITPYPresenterImpl implements EpsITPYPresenter {

  private EpsITPYView view;

  public EpsITPYPresenterImpl(EpsITPYView view) {
    this.view = view;
  }

  @Override
  public List<FOPSearchItem> clearItemSelection(List<FOPSearchItem> itemList) {
    for (FOPSearchItem item : itemList) {
      if (item != null && item.isSelected()) {
        item.setSelected(false);
      }
    }

    return itemList;
  }

  @Override
  @Nullable
  public List<FOPSearchItem> getCountryListFromCountryCodes(List<String> countryCodes) {
    if (!CollectionUtil.isNullOrEmpty(countryCodes)) {
      Object object = FileUtils.readObjectFromFile(MasterResourceFile.COUNTRY_LIST.getFileName());

      if (object != null) {
        // Only the first category's items are searched. The cast expects the file to hold a
        // CountryListResponse.
        List<MetaItem> itemList = ((CountryListResponse) object).getCategory().get(0).getItem();
        List<FOPSearchItem> searchItemList = new ArrayList<>();

        // The output follows the order of the input codes. Blank or unmatched codes are skipped,
        // and a repeated code adds its item again. For example, ["ke", " ", "KE"] yields two items
        // when a key "KE" exists.
        for (String code : countryCodes) {
          if (!StringUtils.isNullOrEmptyWhileTrim(code)) {
            for (MetaItem item : itemList) {
              if (item != null && code.equalsIgnoreCase(item.getKey())) {
                searchItemList.add(new FOPSearchItem(item));

                // Stops at the first matching key, so each code adds at most one item.
                break;
              }
            }
          }
        }

        return searchItemList;
      }
    }

    return null;
  }
}
