/*
 * Shows a searchable list of nationalities and hands the one the user taps back to the calling
 * activity. onCreate binds the views and creates the presenter, then loads the list. The list
 * comes either from the base activity's fetch or from string items passed in the intent, and
 * popular country codes go to the adapter as a separate list when the base activity supplies them.
 * Each change in the search field is passed to the adapter's filter. A tap hides the keyboard,
 * puts the chosen MetaItem in the result under NATIONALITY_ITEM_EXTRA with RESULT_OK, and
 * finishes.
 */
package com.alviren.booking.ui.activities;

import android.app.Activity;
import android.content.Context;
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

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alviren.booking.R;
import com.alviren.booking.api.models.MetaItem;
import com.alviren.booking.ui.adapters.BaseAdapter;
import com.alviren.booking.ui.countrycode.adapter.NationalityAdapter;
import com.alviren.booking.ui.countrycode.presenter.NationalityPresenterImpl;
import com.alviren.booking.ui.countrycode.presenter.interfaces.NationalityPresenter;
import com.alviren.booking.ui.listeners.OnListItemClickListener;
import com.alviren.booking.ui.listeners.VectorDrawableInterface;
import com.alviren.booking.utils.ViewUtils;
import com.alviren.booking.utils.collection.CollectionUtil;

import java.util.ArrayList;
import java.util.List;

public class NationalityListActivity extends CountryCodeBaseActivity implements OnListItemClickListener,
        VectorDrawableInterface {

    @BindView(R.id.nationality)
    EditText nationality;
    @BindView(R.id.rvNationality)
    RecyclerView nationalityListRecyclerView;
    @BindView(R.id.toolbar_title)
    TextView toolBarTitle;
    @BindView(R.id.closeBtn)
    AppCompatImageButton closeBtn;
    /**
     * Result extra key; the caller reads the selected MetaItem, stored as a Parcelable, from it.
     */
    public static final String NATIONALITY_ITEM_EXTRA = "nationality_item";
    /**
     * Intent extra key for a string list that limits which country codes are shown; a missing or
     * empty list means the full list.
     */
    public static final String EXTRA_ITEMS_TO_SHOW = "extra_items_to_show";
    private NationalityPresenter presenter;
    LinearLayoutManager layoutManager;
    BaseAdapter nationalityAdapter;

    private ArrayList<String> getItemsToShow() {
        // Falls back to an empty list when there is no intent or no such extra, so
        // loadCountryCodesFromItems never receives null.
        return getIntent() != null && getIntent().getStringArrayListExtra(EXTRA_ITEMS_TO_SHOW) != null ?
                getIntent().getStringArrayListExtra(EXTRA_ITEMS_TO_SHOW) : new ArrayList<>();
    }

    /**
     * Loads the country code list either through the presenter fetch of the base activity or from the
     * items passed in the intent.
     */
    private void loadCountryCodeList() {
        if (shouldFetchCountryCodes()) {
            fetchCountryCodes(presenter);
        } else {
            loadCountryCodesFromItems();
        }
    }

    @OnClick(R.id.closeBtn)
    public void onCloseBtnClicked() {
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_nationality);
        ButterKnife.bind(this);
        // The presenter must exist before loadCountryCodeList, because both the fetch path and
        // loadCountryCodesFromItems call into it.
        presenter = new NationalityPresenterImpl();
        loadCountryCodeList();
        setVectorDrawables();
        setCMSLabels();
        setTextChangeListener();
        // Puts the grey search icon at the start of the search field; the other three drawable
        // slots are left empty.
        nationality.setCompoundDrawablesWithIntrinsicBounds(getCompatDrawable(R.drawable.svg_search_grey), null, null, null);
    }

    private void setCMSLabels() {
        // heading belongs to the base activity. When it is set, the title comes from the intent's
        // page_heading extra, and the title is left unchanged if there are no extras. When it is
        // null, the resource text is used.
        if (heading != null) {
            final Intent intent = getIntent();
            if (intent != null) {
                final Bundle bundle = intent.getExtras();
                if (bundle != null) {
                    toolBarTitle.setText(bundle.getString("page_heading"));
                }
            }
        } else {
            toolBarTitle.setText(ViewUtils.getResourceValue("PaxD_nationality"));
        }
        nationality.setHint(ViewUtils.getResourceValue("Alert_search_again"));
    }

    /**
     * <p>
     * Set nationality list to recyclerview using {@linkplain NationalityAdapter}.
     * </p>
     */
    private void setNationalityListAdapter(List<MetaItem> countryCodeList) {
        // For a null or empty list this method sets no adapter, so nationalityAdapter keeps its
        // earlier value and the search watcher does nothing while it is null.
        if (countryCodeList != null && !countryCodeList.isEmpty()) {
            // popularCountryList stays null when the base activity has no popular codes, and the
            // adapter is given that null as is.
            List<MetaItem> popularCountryList = getPopularCountryCodes() == null ? null : presenter.createPopularCountryListAndFilterCountryCodeListWithIt
                    (countryCodeList, getPopularCountryCodes());
            nationalityAdapter = new NationalityAdapter(countryCodeList, popularCountryList, getAdapterMode(), null);
            nationalityAdapter.setOnListItemClickListener(this);
            layoutManager = new LinearLayoutManager(this);
            nationalityListRecyclerView.setLayoutManager(layoutManager);
            nationalityListRecyclerView.setAdapter(nationalityAdapter);
        }
    }

    /**
     * This method will handle the text change event occurred in the edit box and will do filter function
     * on each time.
     */
    private void setTextChangeListener() {
        nationality.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Skips filtering until an adapter exists. Otherwise every change, including
                // clearing the field to empty text, re-runs the filter.
                if (nationalityListRecyclerView != null && nationalityAdapter != null) {
                    nationalityListRecyclerView.setVisibility(View.VISIBLE);
                    Filter filter = nationalityAdapter.getFilter();
                    if (filter != null) {
                        filter.filter(s.toString());
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {
            }
        });
    }

    @Override
    public void onListItemClicked(Object data, Object extra) {
        // Hides the soft keyboard of whichever view has focus, so it does not stay open after this
        // screen closes.
        View view = this.getCurrentFocus();
        if (view != null) {
            InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            if (imm != null) {
                imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
            }
        }
        // data must be a MetaItem that is also Parcelable; any other type throws
        // ClassCastException here or on the next line.
        MetaItem selectedNationality = (MetaItem) data;
        Intent returnIntent = new Intent();
        returnIntent.putExtra(NATIONALITY_ITEM_EXTRA, (Parcelable) selectedNationality);
        setResult(Activity.RESULT_OK, returnIntent);
        finish();
    }

    @Override
    public void onListItemLongClicked(Object data, Object extra) {

    }

    @Override
    public void setVectorDrawables() {

    }

    @Override
    void loadCountryCodesFromItems() {
        ArrayList<String> itemsToShow = getItemsToShow();
        // With no items passed, the presenter's full list is used. With items, for example two
        // strings, the presenter builds the list from those strings only.
        List<MetaItem> countryCodeList = CollectionUtil.isNullOrEmpty(itemsToShow) ? presenter.getCountryCodeList() : presenter
                .getCountryCodeList(itemsToShow);
        setNationalityListAdapter(countryCodeList);
    }
}
