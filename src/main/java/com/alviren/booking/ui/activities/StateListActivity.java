/*
 * Shows a searchable list of states read from the EXTRA_STATE_LIST parcelable list in the intent
 * and returns the tapped state to the caller. onCreate reuses the nationality layout and builds a
 * BaseAdapter with the state view holder and state filter. It then reads the optional page title
 * before setting labels and the search watcher. Typing runs the adapter's StateFilter on the
 * current text. A tap hides the keyboard and returns the StateList under EXTRA_SELECTED_STATE with
 * RESULT_OK before finishing.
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
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alviren.booking.R;
import com.alviren.booking.api.models.StateList;
import com.alviren.booking.ui.adapters.BaseAdapter;
import com.alviren.booking.ui.filters.StateFilter;
import com.alviren.booking.ui.listeners.OnListItemClickListener;
import com.alviren.booking.ui.listeners.VectorDrawableInterface;
import com.alviren.booking.utils.ViewUtils;

import java.util.List;

public class StateListActivity extends BaseActivity implements OnListItemClickListener, VectorDrawableInterface {

    @BindView(R.id.nationality)
    EditText stateET;
    @BindView(R.id.rvNationality)
    RecyclerView nationalityListRecyclerView;
    @BindView(R.id.toolbar_title)
    TextView toolBarTitle;
    @BindView(R.id.closeBtn)
    AppCompatImageButton closeBtn;
    public static final String EXTRA_STATE_LIST = "state_list";
    public static final String EXTRA_SELECTED_STATE = "selected_state";
    /**
     * Optional extra; when present, its text replaces the default state title.
     */
    public static final String EXTRA_PAGE_TITLE = "page_heading";
    LinearLayoutManager layoutManager;
    BaseAdapter stateAdapter;
    /**
     * Holds the page title extra; setCMSLabels only checks whether it is non-null.
     */
    private String heading;

    @Override
    public ViewGroup getProgressLayout() {
        return null;
    }

    /**
     * Returns null when there is no intent, no extras, or no EXTRA_STATE_LIST entry;
     * setStateListAdapter then shows nothing.
     */
    public List<StateList> getStateList() {
        List<StateList> list = null;
        if (getIntent() != null) {
            final Bundle bundle = getIntent().getExtras();
            if (bundle != null) {
                list = bundle.getParcelableArrayList(EXTRA_STATE_LIST);
            }
        }
        return list;
    }

    @OnClick(R.id.closeBtn)
    public void onCloseBtnClicked() {
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Shares the nationality layout, which is why the bound view ids carry nationality names.
        setContentView(R.layout.activity_nationality);
        ButterKnife.bind(this);
        setVectorDrawables();
        setStateListAdapter(getStateList());
        // heading must be read before setCMSLabels, which uses it to choose between the intent
        // title and the default label.
        if (getIntent().hasExtra(EXTRA_PAGE_TITLE)) {
            if (getIntent() != null) {
                final Bundle bundle = getIntent().getExtras();
                if (bundle != null) {
                    heading = bundle.getString(EXTRA_PAGE_TITLE);
                }
            }
        }
        setCMSLabels();
        setTextChangeListener();
        stateET.setCompoundDrawablesWithIntrinsicBounds(getCompatDrawable(R.drawable.svg_search_grey), null, null, null);
    }

    private void setCMSLabels() {
        if (heading != null)
        {
            if (getIntent() != null)
            {
                final Bundle bundle = getIntent().getExtras();
                if (bundle != null)
                {
                    toolBarTitle.setText(bundle.getString(EXTRA_PAGE_TITLE));
                }
            }
        }
        else
        {
            toolBarTitle.setText(ViewUtils.getResourceValue("Selection_List_state"));
        }
        stateET.setHint(ViewUtils.getResourceValue("Alert_search_again"));
    }

    /**
     * <p>
     * Set state list to recyclerview using {@linkplain BaseAdapter}.
     * </p>
     */
    private void setStateListAdapter(List<StateList> stateLists) {
        // A null or empty list leaves stateAdapter null, which also turns the search watcher into
        // a no-op.
        if (stateLists != null && !stateLists.isEmpty()) {
            // Rows reuse the nationality item layout, and STATE_LIST_FILTER selects the filter
            // that the text watcher later casts to StateFilter.
            stateAdapter = new BaseAdapter<StateList>(stateLists, BaseAdapter.STATE_LIST_ITEM_VIEW_HOLDER, R.layout.nationality_list_item, BaseAdapter.STATE_LIST_FILTER);
            stateAdapter.setOnListItemClickListener(this);
            layoutManager = new LinearLayoutManager(this);
            nationalityListRecyclerView.setLayoutManager(layoutManager);
            nationalityListRecyclerView.setAdapter(stateAdapter);
        }
    }

    /**
     * This method will handle the text change event occurred in the edit box and will do filter function
     * on each text change.
     */
    private void setTextChangeListener() {
        stateET.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Empty text is passed to the filter as well, so clearing the field restores the
                // full list.
                if (s != null && stateAdapter != null) {
                    nationalityListRecyclerView.setVisibility(View.VISIBLE);
                    // The cast relies on the adapter having been built with STATE_LIST_FILTER in
                    // setStateListAdapter.
                    StateFilter filter = (StateFilter) stateAdapter.getFilter();
                    filter.filter(s.toString());
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {
            }
        });
    }

    @Override
    public void onListItemClicked(Object data, Object extra) {
        View view = this.getCurrentFocus();
        if (view != null) {
            InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            if (imm != null) {
                imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
            }
        }
        // data must be a StateList that is also Parcelable, or the casts here and below throw
        // ClassCastException.
        StateList selectedState = (StateList) data;
        Intent returnIntent = new Intent();
        returnIntent.putExtra(EXTRA_SELECTED_STATE, (Parcelable) selectedState);
        setResult(Activity.RESULT_OK, returnIntent);
        finish();
    }

    @Override
    public void onListItemLongClicked(Object data, Object extra) {
    }

    @Override
    public void setVectorDrawables() {

    }
}
