/*
 * Shows telephone codes in the shared country picker list, using its own row layout and text view,
 * and lets a search match the country, its key or its "+code".
 */
package com.alviren.booking.ui.countrycode.adapter;

import com.alviren.booking.R;
import com.alviren.booking.api.models.MetaItem;

import java.util.List;

/**
 * The telephone code picker's list: each row shows the country and its telephone code.
 */
public class CodeListAdapter extends CountryCodeListAdapter<MetaItem> {

    public CodeListAdapter(List<MetaItem> codeList, List<MetaItem> popularCodeList, String popularTitle, String filterType) {
        super(codeList, popularCodeList, popularTitle, filterType);
    }

    @Override
    protected int getItemLayout() {
        return R.layout.code_list_item;
    }

    @Override
    protected int getItemTextViewId() {
        return R.id.tvMobileCode;
    }

    @Override
    protected String getDisplayText(MetaItem item) {
        if (item == null) {
            return "";
        }
        // A country value "India" with telephone code "91" shows as "India (+91)"; an entry with
        // no value shows only its key.
        return item.getValue() == null ? item.getKey() : item.getValue() + " (+" + getTelephoneCode(item) + ")";
    }

    @Override
    protected String getSearchText(MetaItem item) {
        // Searched as "value key +code", for example "India IN +91", so typing "+91", "in" or
        // "ind" all find the entry.
        return item == null ? "" : item.getValue() + " " + item.getKey() + " +" + getTelephoneCode(item);
    }

    /**
     * An entry without meta gives an empty code.
     */
    private static String getTelephoneCode(MetaItem item) {
        return item.getMeta() == null ? "" : item.getMeta().getTelephoneCode();
    }
}
