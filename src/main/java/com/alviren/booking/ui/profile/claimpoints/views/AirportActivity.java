/*
 * Shows a searchable list of airports and returns the one the user taps to the calling activity.
 * The IsOrigin boolean extra picks the presenter's origin list when true and its destination list
 * otherwise, including when the extra is absent. Typing in the search field filters the adapter.
 * Tapping a row hides the keyboard, puts the item in the result intent under airport_item with
 * RESULT_OK, and finishes. The close button finishes without setting a result.
 */
package com.alviren.booking.ui.profile.claimpoints.views;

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
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindString;
import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alviren.booking.R;
import com.alviren.booking.api.models.AirportListItem;
import com.alviren.booking.ui.activities.BaseActivity;
import com.alviren.booking.ui.adapters.BaseAdapter;
import com.alviren.booking.ui.listeners.OnListItemClickListener;
import com.alviren.booking.ui.listeners.VectorDrawableInterface;
import com.alviren.booking.ui.profile.claimpoints.presenter.AirportPresenterImpl;
import com.alviren.booking.ui.profile.claimpoints.presenter.interfaces.AirportPresenter;
import com.alviren.booking.ui.profile.preferences.filters.AirportFilter;

import java.util.List;

public class AirportActivity extends BaseActivity implements OnListItemClickListener, VectorDrawableInterface {

    /**
     * Intent keys shared with callers: IS_FROM_ORIGIN is read from the launching intent, and
     * AIRPORT_ITEM_EXTRA is written to the result.
     */
    public static final String IS_FROM_ORIGIN = "IsOrigin";
    public static final String AIRPORT_ITEM_EXTRA = "airport_item";
    @BindView(R.id.departingAirportET)
    EditText airport;
    @BindView(R.id.departingAirportRV)
    RecyclerView departingAirportRV;
    @BindView(R.id.toolbar_title)
    TextView toolBarTitle;
    @BindView(R.id.closeBtn)
    AppCompatImageButton closeBtn;
    /**
     * Stays null when the chosen list is null or empty, which turns text filtering into a no-op.
     */
    BaseAdapter adapter;
    LinearLayoutManager layoutManager;
    @BindString(R.string.departing_airport)
    String departingAirport;
    private AirportPresenter presenter;

    private boolean getExtra() {
        return getIntent().getBooleanExtra(IS_FROM_ORIGIN, false);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_departing_airport);
        // Binding must run before any view field is touched below, because those fields are null
        // until then.
        ButterKnife.bind(this);
        presenter = new AirportPresenterImpl();
        // The title is the departing-airport string for both the origin and the destination list.
        toolBarTitle.setText(departingAirport);
        // Loads the adapter before the text watcher is attached; the watcher still guards against
        // a null adapter.
        setAirportList();
        setTextChangeListener();
        setVectorDrawables();
    }

    private void setAirportList() {
        if (getExtra()) {
            setAirportListAdapter(presenter.getOriginAirportList());
        } else {
            setAirportListAdapter(presenter.getDestinationAirportList());
        }
    }

    private void setTextChangeListener() {
        airport.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // Only non-empty text triggers a filter call, so clearing the field runs no filter
                // and leaves the last result shown.
                if (adapter != null && charSequence != null && !charSequence.toString().isEmpty()) {
                    // The cast relies on the adapter being built with
                    // BaseAdapter.AIRPORT_LIST_FILTER in setAirportListAdapter.
                    departingAirportRV.setVisibility(View.VISIBLE);
                    ((AirportFilter) adapter.getFilter()).filter(charSequence.toString());
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
    }

    @Override
    public void onListItemClicked(Object o, Object extra) {

        // Hides the soft keyboard from whichever view has focus before leaving; with no focused
        // view this step is skipped.
        View view = getCurrentFocus();
        if (view != null) {
            InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            if (imm != null) {
                imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
            }
        }

        AirportListItem airportItem = ((AirportListItem) o);
        Intent resultIntent = new Intent();
        // The cast needs AirportListItem to implement Parcelable, otherwise it throws
        // ClassCastException.
        resultIntent.putExtra(AIRPORT_ITEM_EXTRA, (Parcelable) airportItem);
        setResult(Activity.RESULT_OK, resultIntent);
        finish();

    }

    @Override
    public void onListItemLongClicked(Object o, Object extra) {

    }

    /**
     * Each call with data builds a fresh adapter and layout manager, while null or empty data
     * leaves any existing adapter in place.
     */
    public void setAirportListAdapter(List<AirportListItem> data) {

        if (data != null && !data.isEmpty()) {
            adapter = new BaseAdapter<AirportListItem>(data, BaseAdapter.AIRPORT_LIST_VIEW_HOLDER, R.layout.airport_list_item, BaseAdapter.AIRPORT_LIST_FILTER);
            adapter.setOnListItemClickListener(this);
            layoutManager = new LinearLayoutManager(this);
            departingAirportRV.setLayoutManager(layoutManager);
            departingAirportRV.setAdapter(adapter);
        }
    }

    /**
     * Finishing without setResult gives the caller RESULT_CANCELED and no item.
     */
    @OnClick(R.id.closeBtn)
    public void onCloseBtnClicked() {
        finish();
    }

    /**
     * Sets the close button background to the white close vector icon.
     */
    @Override
    public void setVectorDrawables() {
        closeBtn.setBackground(getVectorDrawable(R.drawable.svg_close_btn_white));
    }
}
