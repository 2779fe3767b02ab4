package com.alviren.booking.ui.activities;

import android.content.Intent;
import android.os.Bundle;

import com.alviren.booking.ui.countrycode.adapter.NationalityAdapter;
import com.alviren.booking.ui.countrycode.presenter.interfaces.CodeListPresenter;
import com.alviren.booking.ui.countrycode.presenter.interfaces.NationalityPresenter;
import com.alviren.booking.utils.PopularCountry;
import com.alviren.booking.utils.ViewUtils;

import java.util.List;

/**
 * Base of the country pickers (telephone code, country, nationality). It reads what the caller
 * asked for: the page heading, whether popular countries come first ("key_show_popular_code"),
 * and which ones ("key_popular_country_code_type" with the codes in "key_popular_country_list").
 * A picker builds its list in populateCountryCodes (or loadCountryCodesFromItems).
 */
public abstract class CountryCodeBaseActivity extends BaseActivity {

    public static final String EXTRA_PAGE_HEADING = "page_heading";
    public static final String EXTRA_SHOW_POPULAR_CODE = "key_show_popular_code";
    public static final String EXTRA_POPULAR_COUNTRY_CODE_TYPE = "key_popular_country_code_type";
    public static final String EXTRA_POPULAR_COUNTRY_LIST = "key_popular_country_list";

    /**
     * The caller's page heading, null when none was given.
     */
    protected String pageHeadingData;
    protected String heading;

    private List<String> popularCountryCodes;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent intent = getIntent();
        if (intent != null && intent.getExtras() != null) {
            pageHeadingData = intent.getExtras().getString(EXTRA_PAGE_HEADING);
            heading = pageHeadingData;
        }
    }

    /**
     * Builds the picker's list.
     */
    void populateCountryCodes() {
    }

    /**
     * Builds the picker's list from the items that the caller named.
     */
    void loadCountryCodesFromItems() {
    }

    protected boolean isPopularCountryEnabled() {
        return getIntent() != null && getIntent().getBooleanExtra(EXTRA_SHOW_POPULAR_CODE, false);
    }

    /**
     * How the popular countries are given: BY_LIST when the caller listed them.
     */
    protected PopularCountry getFilter() {
        if (getIntent() == null) {
            return null;
        }
        Object type = getIntent().getSerializableExtra(EXTRA_POPULAR_COUNTRY_CODE_TYPE);
        return type instanceof PopularCountry ? (PopularCountry) type : null;
    }

    /**
     * The popular countries that the caller listed, or null.
     */
    protected List<String> getPopularCountriesByList() {
        return getIntent() == null ? null : getIntent().getStringArrayListExtra(EXTRA_POPULAR_COUNTRY_LIST);
    }

    /**
     * The popular country codes (found by fetchPopularCountryCodes, else the ones the caller
     * listed), or null when popular countries are not asked for.
     */
    protected List<String> getPopularCountryCodes() {
        if (popularCountryCodes != null) {
            return popularCountryCodes;
        }
        return isPopularCountryEnabled() ? getPopularCountriesByList() : null;
    }

    protected String getPopularCountryTitle() {
        return ViewUtils.getResourceValue("Airports_Search_Most_Popular");
    }

    protected int getAdapterMode() {
        return isPopularCountryEnabled() ? NationalityAdapter.MODE_WITH_POPULAR : NationalityAdapter.MODE_DEFAULT;
    }

    /**
     * True when popular countries are asked for but not listed by the caller, so they are looked
     * up before the list is built.
     */
    protected boolean shouldFetchCountryCodes() {
        return isPopularCountryEnabled() && getFilter() != PopularCountry.BY_LIST;
    }

    /**
     * Looks up the popular country codes, then builds the list. The codes are the ones the caller
     * handed in "key_popular_country_list"; without them the list has no popular section.
     */
    protected void fetchPopularCountryCodes(CodeListPresenter presenter) {
        popularCountryCodes = getPopularCountriesByList();
        populateCountryCodes();
    }

    protected void fetchPopularCountryCodes(NationalityPresenter presenter) {
        popularCountryCodes = getPopularCountriesByList();
        populateCountryCodes();
    }

    /**
     * As fetchPopularCountryCodes, for the pickers that build their list from the caller's items.
     */
    protected void fetchCountryCodes(NationalityPresenter presenter) {
        popularCountryCodes = getPopularCountriesByList();
        loadCountryCodesFromItems();
    }
}
