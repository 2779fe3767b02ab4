package com.alviren.booking.ui.countrycode.adapter;

import com.alviren.booking.api.models.MetaItem;
import com.alviren.booking.utils.StringUtils;

import java.util.List;

/**
 * The nationality picker's list: each row shows the nationality (the country name when the entry
 * has no nationality text). In MODE_WITH_POPULAR the popular entries come first.
 */
public class NationalityAdapter extends CountryCodeListAdapter<MetaItem> {

    public static final int MODE_DEFAULT = 0;
    public static final int MODE_WITH_POPULAR = 1;

    private final int mode;

    public NationalityAdapter(List<MetaItem> countryCodeList, List<MetaItem> popularCountryList, int mode, String filterType) {
        super(countryCodeList, popularCountryList, null, filterType);
        this.mode = mode;
        rebuildRows();
    }

    @Override
    protected boolean showPopularSection() {
        return mode == MODE_WITH_POPULAR && super.showPopularSection();
    }

    @Override
    protected String getDisplayText(MetaItem item) {
        if (item == null) {
            return "";
        }
        return StringUtils.isNullOrEmpty(item.getDescription()) ? item.getValue() : item.getDescription();
    }

    @Override
    protected String getSearchText(MetaItem item) {
        return item == null ? "" : item.getValue() + " " + item.getDescription() + " " + item.getKey();
    }
}
