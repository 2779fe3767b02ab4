/*
 * Shows a searchable list of countries as NewCountryListResponse items and returns the picked item
 * as the activity result. Loading goes through the same three-way choice as the code list, using a
 * NationalityPresenter. The loaded list is also kept in countryList, which is saved to instance
 * state and restored from it, and the search watcher filters only while that list is non-empty.
 * The title comes from the "page_heading" intent extra when the inherited pageHeadingData is
 * non-null, and otherwise from a resource key.
 */
package com.alviren.booking.ui.activities;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.Filter;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alviren.booking.R;
import com.alviren.booking.api.responses.NewCountryListResponse;
import com.alviren.booking.ui.adapters.BaseAdapter;
import com.alviren.booking.ui.countrycode.adapter.CountryListAdapter;
import com.alviren.booking.ui.countrycode.presenter.NationalityPresenterImpl;
import com.alviren.booking.ui.countrycode.presenter.interfaces.NationalityPresenter;
import com.alviren.booking.ui.listeners.OnListItemClickListener;
import com.alviren.booking.ui.listeners.VectorDrawableInterface;
import com.alviren.booking.utils.PopularCountry;
import com.alviren.booking.utils.ViewUtils;
import com.alviren.booking.utils.collection.CollectionUtil;

import java.util.ArrayList;
import java.util.List;

public class CountryListActivity extends CountryCodeBaseActivity implements OnListItemClickListener, VectorDrawableInterface {

    /**
     * Key under which onListItemClicked puts the picked country into the result Intent.
     */
    public static final String COUNTRY_ITEM_EXTRA = "country_item";
    /**
     * Bundle key used to save countryList and restore it across recreation.
     */
    public static final String EXTRA_COUNTRY_LIST = "extra_country_list";

    BaseAdapter adapter;
    LinearLayoutManager layoutManager;
    @BindView(R.id.nationality)
    EditText nationality;
    @BindView(R.id.rvNationality)
    RecyclerView nationalityListRecyclerView;
    @BindView(R.id.toolbar_title)
    TextView toolBarTitle;
    @BindView(R.id.closeBtn)
    AppCompatImageButton closeBtn;

    private NationalityPresenter presenter;

    /**
     * Set by populateCountryCodes and by onRestoreInstanceState; it stays null until one of them
     * runs.
     */
    private List<NewCountryListResponse> countryList;

    @OnClick(R.id.closeBtn)
    public void onCloseBtnClicked() {
        finish();
    }

    @Override
    public void setVectorDrawables() {}

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_nationality);
        ButterKnife.bind(this);
        presenter = new NationalityPresenterImpl();
        loadCountryCodeList();
        setVectorDrawables();
        setCMSLabels();
        setTextChangeListener();
        nationality.setCompoundDrawablesWithIntrinsicBounds(getVectorDrawable(R.drawable.svg_search_grey), null, null, null);
    }

    /**
     * With popular countries off, or with the BY_LIST filter, the list is built at once. Any other
     * filter hands the presenter to fetchPopularCountryCodes instead.
     */
    private void loadCountryCodeList() {
        if (isPopularCountryEnabled()) {
            if (getFilter() == PopularCountry.BY_LIST) {
                populateCountryCodes();
            } else
                fetchPopularCountryCodes(presenter);
        } else
            populateCountryCodes();
    }

    private void setCMSLabels() {
        // pageHeadingData only chooses the branch. The title itself is the "page_heading" extra; a
        // missing extra shows an empty title, and missing intent extras leave the title unset.
        if (pageHeadingData != null) {
            Intent mIntent = getIntent();
            if (mIntent != null) {
                Bundle mBundle = mIntent.getExtras();
                if (mBundle != null) {
                    String pageTitle = mBundle.getString("page_heading");
                    toolBarTitle.setText(pageTitle);
                }
            }
        } else {
            toolBarTitle.setText(ViewUtils.getResourceValue("PaxD_nationality"));
        }
        // The search hint is set in both branches.
        nationality.setHint(ViewUtils.getResourceValue("Alert_search_again"));
    }

    /**
     * Do the actual setting adapter
     */
    private void setNationalityListAdapter(List<NewCountryListResponse> nationalityList, List<NewCountryListResponse> popularCountryList) {
        // A null or empty list leaves the adapter null, so nothing is shown and the watcher stays
        // inert.
        if (nationalityList != null && !nationalityList.isEmpty()) {
            adapter = new CountryListAdapter(nationalityList, popularCountryList, getPopularCountryTitle(), null);
            ((CountryListAdapter) adapter).setOnListItemClickListener(this);
            layoutManager = new LinearLayoutManager(this);
            nationalityListRecyclerView.setLayoutManager(layoutManager);
            nationalityListRecyclerView.setAdapter(adapter);
        }
    }

    private void setTextChangeListener() {
        nationality.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Filtering needs an adapter, a non-empty countryList and the RecyclerView;
                // otherwise the keystroke is ignored.
                if (adapter != null && !CollectionUtil.isNullOrEmpty(countryList) && nationalityListRecyclerView != null) {
                    nationalityListRecyclerView.setVisibility(View.VISIBLE);
                    Filter filter = adapter.getFilter();
                    if (filter != null) {
                        filter.filter(s.toString());
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    @Override
    public void onListItemClicked(Object clickedItem, Object callerReference) {
        View view = getCurrentFocus();
        if (view != null) {
            InputMethodManager imm = (InputMethodManager) (getSystemService(INPUT_METHOD_SERVICE));
            if (imm != null) {
                imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
            }
        }
        // Assumes the adapter reports NewCountryListResponse rows; the Parcelable cast below
        // throws ClassCastException if the type does not implement it.
        NewCountryListResponse item = (NewCountryListResponse) clickedItem;
        Intent intent = new Intent();
        intent.putExtra(COUNTRY_ITEM_EXTRA, (Parcelable) item);
        setResult(Activity.RESULT_OK, intent);
        finish();
    }

    @Override
    public void onListItemLongClicked(Object clickedItem, Object callerReference) {

    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        try {
            // The cast fails if the presenter returned a List that is not an ArrayList; the
            // exception is caught and nothing is saved, but super still runs.
            outState.putParcelableArrayList(EXTRA_COUNTRY_LIST, (ArrayList<? extends Parcelable>) countryList);
        } catch (Exception e) {
        }
        super.onSaveInstanceState(outState);
    }

    @Override
    protected void onRestoreInstanceState(@NonNull Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        try {
            if (savedInstanceState.containsKey(EXTRA_COUNTRY_LIST)) {
                // Runs after onCreate, so the restored list replaces the one loaded there. The
                // adapter is not rebuilt and keeps the list it was created with.
                countryList = savedInstanceState.getParcelableArrayList(EXTRA_COUNTRY_LIST);
            }
        } catch (Exception e) {
        }
    }

    /**
     * Picks the by-list presenter method for BY_LIST and the code-based one for any other filter.
     * It returns null when the chosen source is null, or empty in the BY_LIST case.
     */
    private List<NewCountryListResponse> getPopularCountryList(List<NewCountryListResponse> countryListInfos) {
        List<NewCountryListResponse> popularCountryListAfterFilter = null;
        if (getFilter() == PopularCountry.BY_LIST) {
            if (!CollectionUtil.isNullOrEmpty(getPopularCountriesByList())) {
                popularCountryListAfterFilter = presenter.createPopularCountryByListAndFilterNewCountryListWithIt(countryListInfos, getPopularCountriesByList());
            }
        } else {
            if (getPopularCountryCodes() != null) {
                popularCountryListAfterFilter = presenter.createPopularCountryListAndFilterNewCountryCodeListWithIt(countryListInfos, getPopularCountryCodes());
            }
        }
        return popularCountryListAfterFilter;
    }

    @Override
    void populateCountryCodes() {
        // Stored in the field so that the search watcher and onSaveInstanceState see the same list
        // the adapter was built from.
        countryList = presenter.getNewCountryList();
        List<NewCountryListResponse> popularCountryList = getPopularCountryList(countryList);
        setNationalityListAdapter(countryList, popularCountryList);
    }
}
