/*
 * Shows a searchable list of telephone country codes and returns the chosen MetaItem to the caller
 * as the activity result. onCreate binds the views and creates the presenter, then
 * loadCountryCodeList either builds the list at once or hands the presenter to
 * fetchPopularCountryCodes. populateCountryCodes reads the full list from the presenter, derives a
 * popular subset and installs a CodeListAdapter. Typing in the search field feeds the adapter's
 * Filter. A tap on a row hides the keyboard, sets RESULT_OK with the item under CODE_ITEM_EXTRA
 * and finishes.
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

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alviren.booking.R;
import com.alviren.booking.api.models.MetaItem;
import com.alviren.booking.ui.adapters.BaseAdapter;
import com.alviren.booking.ui.countrycode.adapter.CodeListAdapter;
import com.alviren.booking.ui.countrycode.presenter.CodeListPresenterImpl;
import com.alviren.booking.ui.countrycode.presenter.interfaces.CodeListPresenter;
import com.alviren.booking.ui.listeners.OnListItemClickListener;
import com.alviren.booking.ui.listeners.VectorDrawableInterface;
import com.alviren.booking.utils.PopularCountry;
import com.alviren.booking.utils.ViewUtils;
import com.alviren.booking.utils.collection.CollectionUtil;

import java.util.List;

public class CodeListActivity extends CountryCodeBaseActivity implements OnListItemClickListener, VectorDrawableInterface {

    /**
     * Key under which onListItemClicked puts the picked MetaItem into the result Intent, so
     * callers must read the extra with this same key.
     */
    public static final String CODE_ITEM_EXTRA = "code_item";

    /**
     * Stays null until setCodeListAdapter gets a non-empty list, and the search watcher checks for
     * null, so typing before then does nothing.
     */
    BaseAdapter adapter;
    LinearLayoutManager layoutManager;
    @BindView(R.id.searchET)
    EditText searchET;
    @BindView(R.id.rvCodeList)
    RecyclerView codeListRecyclerView;
    @BindView(R.id.toolbar_title)
    TextView toolBarTitle;
    @BindView(R.id.closeBtn)
    AppCompatImageButton closeBtn;

    private CodeListPresenter presenter;

    @OnClick(R.id.closeBtn)
    public void onCloseBtnClicked() {
        // Finishes without calling setResult, so the caller gets the default cancelled result with
        // no data.
        finish();
    }

    @Override
    public void setVectorDrawables() {}

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_code_list);
        // Must come after setContentView so the bound views exist, and before any code below
        // touches searchET or the list.
        ButterKnife.bind(this);
        // Created before loadCountryCodeList because both of its branches use the presenter.
        presenter = new CodeListPresenterImpl();
        loadCountryCodeList();
        setVectorDrawables();
        setCMSLabels();

        setTextChangeListener();
        // Puts the search icon in the left slot of the field; the other three drawable slots are
        // cleared.
        searchET.setCompoundDrawablesWithIntrinsicBounds(getVectorDrawable(R.drawable.svg_search_grey), null, null, null);
    }

    /**
     * There are three cases. With popular countries off, the list is built at once. With them on
     * and the BY_LIST filter, it is also built at once, because getPopularCountryList reads
     * getPopularCountriesByList directly. Any other filter goes through fetchPopularCountryCodes
     * with the presenter instead.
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
        // Hint and title text come from keyed lookups through ViewUtils.getResourceValue rather
        // than from Android string resources.
        searchET.setHint(ViewUtils.getResourceValue("Alert_search_again"));
        toolBarTitle.setText(ViewUtils.getResourceValue("Selection_List_telephone_code"));
    }

    /**
     * Do the actual setting adapter
     */
    private void setCodeListAdapter(List<MetaItem> codeList, List<MetaItem> popularCodeList) {
        // A null or empty list leaves the adapter null and the RecyclerView without an adapter, so
        // nothing is shown and search stays inert.
        if (codeList != null && !codeList.isEmpty()) {
            // popularCodeList may be null when getPopularCountryList found no popular source; it
            // is passed through as it is.
            adapter = new CodeListAdapter(codeList, popularCodeList, getPopularCountryTitle(), null);
            ((CodeListAdapter) adapter).setOnListItemClickListener(this);
            layoutManager = new LinearLayoutManager(this);
            codeListRecyclerView.setLayoutManager(layoutManager);
            codeListRecyclerView.setAdapter(adapter);
        }
    }

    private void setTextChangeListener() {
        searchET.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (codeListRecyclerView != null && adapter != null) {
                    // Forces the list visible on every text change before the filter runs.
                    codeListRecyclerView.setVisibility(View.VISIBLE);
                    Filter filter = adapter.getFilter();
                    if (filter != null) {
                        // Passes the whole current text on each keystroke, so the filter always
                        // works from the full query and not from the edit delta.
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
        // Hiding the keyboard needs the focused view's window token; if nothing has focus, this
        // step is skipped.
        View view = getCurrentFocus();
        if (view != null) {
            InputMethodManager imm = (InputMethodManager) (getSystemService(INPUT_METHOD_SERVICE));
            if (imm != null) {
                imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
            }
        }
        // Assumes the adapter reports MetaItem rows; the Parcelable cast below throws
        // ClassCastException if MetaItem does not implement it.
        MetaItem item = (MetaItem) clickedItem;
        Intent intent = new Intent();
        intent.putExtra(CODE_ITEM_EXTRA, (Parcelable) item);
        setResult(Activity.RESULT_OK, intent);
        finish();
    }

    @Override
    public void onListItemLongClicked(Object clickedItem, Object callerReference) {

    }

    /**
     * Returns null when there is no popular source. That happens with BY_LIST and a null or empty
     * list, or with any other filter when getPopularCountryCodes() is null. Otherwise it returns
     * whatever the presenter builds from codeList and that source.
     */
    private List<MetaItem> getPopularCountryList(List<MetaItem> codeList) {
        List<MetaItem> popularCountryCodeAfterFilter = null;
        if (getFilter() == PopularCountry.BY_LIST) {
            if (!CollectionUtil.isNullOrEmpty(getPopularCountriesByList())) {
                popularCountryCodeAfterFilter = presenter.createPopularCountryListAndFilterCountryCodeListWithIt(codeList, getPopularCountriesByList());
            }
        } else {
            if (getPopularCountryCodes() != null) {
                popularCountryCodeAfterFilter = presenter.createPopularCountryListAndFilterCountryCodeListWithIt(codeList,
                        getPopularCountryCodes());
            }
        }
        return popularCountryCodeAfterFilter;
    }

    @Override
    void populateCountryCodes() {
        // Reads the full list from the presenter synchronously on every call.
        List<MetaItem> countryCodeList = presenter.getCountryCodeList();
        List<MetaItem> popularCountryList = getPopularCountryList(countryCodeList);
        setCodeListAdapter(countryCodeList, popularCountryList);
    }
}
