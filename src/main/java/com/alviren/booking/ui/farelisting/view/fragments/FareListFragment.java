/*
 * Shows the fare types passed in the arguments, lets the user select at most one, and reports the
 * choice to the host activity. The host must implement FareListFragmentListener; it may also
 * implement MCCConversionObjectFetcher, whose currency response is handed to the list adapter. Row
 * callbacks update the selected flags on the shared fare list, refresh the adapter, and enable or
 * disable the continue button. Pressing continue passes the selected fare type to the host.
 */
package com.alviren.booking.ui.farelisting.view.fragments;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Parcelable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alviren.booking.R;
import com.alviren.booking.api.models.FareType;
import com.alviren.booking.api.models.Flight;
import com.alviren.booking.api.responses.ConvertCurrencyResponse;
import com.alviren.booking.ui.adapters.BaseAdapter;
import com.alviren.booking.ui.farelisting.adapters.FareListAdapter;
import com.alviren.booking.ui.farelisting.presenter.FareListPresenterImpl;
import com.alviren.booking.ui.farelisting.presenter.interfaces.FareListPresenter;
import com.alviren.booking.ui.farelisting.view.interfaces.FareListingView;
import com.alviren.booking.ui.farelisting.viewholders.FareListViewHolder;
import com.alviren.booking.ui.fragments.BaseFragment;
import com.alviren.booking.ui.mcc.MCCConversionObjectFetcher;
import com.alviren.booking.utils.ViewUtils;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

public class FareListFragment extends BaseFragment implements FareListViewHolder.FareListViewHolderListener, FareListingView {

    /**
     * Argument keys written by newInstance and read back by the private getters.
     */
    public static final String EXTRA_FARE_TYPE_LIST = "extra_fare_type_list";
    public static final String EXTRA_HEADER_MESSAGE = "extra_header_message";
    public static final String EXTRA_INTERLINE_OR_CODESHARE = "extra_interline_or_codeshare";

    private FareListPresenter presenter;

    @BindView(R.id.rvFareList)
    RecyclerView rvFareList;
    @BindView(R.id.btnContinue)
    Button btnContinue;

    /**
     * The argument list; the selected fare is recorded in its elements' selected flags, and this
     * same list is handed to the adapter.
     */
    private List<FareType> fareTypes;
    private LinearLayoutManager mLayoutManager;

    /**
     * Tracks the row selected through onSelectButtonClicked; non-null only after a select, and
     * reset to null on a deselect.
     */
    private FareType selectedfareType;
    FareListFragmentListener fareListListener;
    private MCCConversionObjectFetcher mccConversionObjectFetcher;

    private BaseAdapter adapter;
    private Context context;

    /**
     * Assigned in onActivityCreated; read only by getFlightDetailExtra.
     */
    private WeakReference<AppCompatActivity> appWR;

    /**
     * The cast to ArrayList throws ClassCastException unless fareTypeList is a
     * java.util.ArrayList, for example one built by Arrays.asList.
     */
    public static FareListFragment newInstance(List<FareType> fareTypeList, String headerMessage, boolean interlineOrCodeshare) {
        FareListFragment f = new FareListFragment();
        Bundle args = new Bundle();
        args.putParcelableArrayList(EXTRA_FARE_TYPE_LIST, (ArrayList<? extends Parcelable>) fareTypeList);
        args.putString(EXTRA_HEADER_MESSAGE, headerMessage);
        args.putBoolean(EXTRA_INTERLINE_OR_CODESHARE, interlineOrCodeshare);
        f.setArguments(args);
        return f;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
        // Throws ClassCastException if the host does not implement FareListFragmentListener;
        // onCreateView relies on this field at once.
        fareListListener = (FareListFragmentListener) context;
        // Optional; when the host lacks it, the adapter gets a null currency response.
        if (context instanceof MCCConversionObjectFetcher) {
            mccConversionObjectFetcher = (MCCConversionObjectFetcher) context;
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container.
        View view = inflater.inflate(R.layout.fragment_fare_list, container, false);
        ButterKnife.bind(this, view);

        presenter = new FareListPresenterImpl();

        // The continue label is read by resource key, depending on whether the host is in upgrade
        // mode.
        if (fareListListener.isUpgradeToBusiness())
            btnContinue.setText(ViewUtils.getResourceValue("Manage_upgrade"));
        else
            btnContinue.setText(ViewUtils.getResourceValue("Fare_continue"));


        // Needs the arguments set by newInstance; getArguments returning null would throw here.
        fareTypes = getFareListExtra();
        setFareListAdapter(fareTypes);

        return view;
    }

    @Override
    public void onListItemClicked(Object object, Object isSelected) {

    }

    @Override
    public void onListItemLongClicked(Object object, Object isLongSelected) {

    }

    @Override
    public void onKnowMoreClicked(FareType fareType) {
        // The analytics event is posted to the current thread's looper and then run on a new
        // thread, so logging stays off this call path; any exception while logging is ignored.
        new Handler().post(new Runnable() {
            @Override
            public void run() {
                new Thread() {
                    @Override
                    public void run() {
                        try {
                            Bundle params = new Bundle();
                            params.putString("fare_type", fareType.getFareTypeName());
                            FareListFragment.this.logEvent("fare_details_know_more", params);

                        } catch (Exception e) {

                        }
                    }
                }.start();

            }
        });
        // Runs right away, before the posted logging runs.
        fareListListener.onKnowMoreClicked(fareType);
    }


    @Override
    public void onSelectButtonClicked(FareType fareType, int position, boolean isSelected) {
        // Only the tapped row takes isSelected; all others are cleared. Example: three fares,
        // tapping position 1 with isSelected true gives false, true, false; with isSelected false
        // all three become false.
        if (fareTypes != null) {
            for (int i = 0; i < fareTypes.size(); i++) {
                if (i == position)
                    fareTypes.get(i).setSelected(isSelected);
                else
                    fareTypes.get(i).setSelected(false);
            }
        }
        // Refreshes the rows with the new flags, then tells the host and records the selection so
        // the continue button matches.
        setFareListAdapter(fareTypes);
        fareListListener.onSelectButtonClicked();
        if (isSelected) selectedfareType = fareType;
        else selectedfareType = null;
        setContinueButton(isSelected);
    }

    /**
     * Clears every flag and disables continue; selectedfareType is left as it was.
     */
    public void unselectAllItems() {
        if (fareTypes != null) {
            for (int i = 0; i < fareTypes.size(); i++) {
                fareTypes.get(i).setSelected(false);
            }
        }
        setContinueButton(false);
        setFareListAdapter(fareTypes);
    }

    /**
     * Does nothing until the view is bound, since rvFareList is null before onCreateView. The
     * first call creates the adapter, and each newly bound list gets it and a layout manager.
     * Later calls reuse the adapter and refresh its currency response and data.
     */
    private void setFareListAdapter(List<FareType> fareTypes) {
        if (rvFareList == null) return;
        if (adapter == null) {
            adapter = new FareListAdapter(fareTypes, getCurrencyResponse());
            adapter.setOnListItemClickListener(this);
        } else {
            setCurrencyResponseToAdapter();
            adapter.setData(fareTypes);
        }
        if (rvFareList.getAdapter() != adapter) {
            mLayoutManager = new LinearLayoutManager(getActivity());
            rvFareList.setLayoutManager(mLayoutManager);
            rvFareList.setAdapter(adapter);
        }
    }

    private void setCurrencyResponseToAdapter() {
        ConvertCurrencyResponse currencyResponse = getCurrencyResponse();
        // The cast holds because setFareListAdapter is the only place adapter is assigned, and it
        // always creates a FareListAdapter.
        FareListAdapter fareListAdapter = (FareListAdapter) adapter;
        fareListAdapter.setCurrencyResponse(currencyResponse);
    }

    private ConvertCurrencyResponse getCurrencyResponse() {
        // Null when the host does not implement the fetcher, and again after onDetach.
        return mccConversionObjectFetcher == null ? null
                : mccConversionObjectFetcher.getCurrencyResponse();
    }

    private List<FareType> getFareListExtra() {
        return getArguments().getParcelableArrayList(EXTRA_FARE_TYPE_LIST);
    }

    private String getHeaderMessageExtra() {
        return getArguments().getString(EXTRA_HEADER_MESSAGE);
    }

    private boolean getInterlineOrCodeshareExtra() {
        return getArguments().getBoolean(EXTRA_INTERLINE_OR_CODESHARE);
    }

    /**
     * Pressed state mirrors enabled; does nothing before the view is bound, or after unbinding has
     * nulled btnContinue.
     */
    private void setContinueButton(boolean flag) {
        if (btnContinue == null) return;
        if (flag) {
            btnContinue.setPressed(true);
            btnContinue.setEnabled(true);
        } else {
            btnContinue.setPressed(false);
            btnContinue.setEnabled(false);
        }
    }

    @Override
    public int getBottomOfView() {
        return 0;
    }

    @Override
    public boolean isUpgradeToBusiness() {
        return fareListListener.isUpgradeToBusiness();
    }

    @Override
    public boolean isModify() {
        return fareListListener.isModify();
    }

    public Flight getFlightDetailExtra() {
        // Depends on appWR, which is null until onActivityCreated and stays null if that cast
        // failed.
        return (Flight) appWR.get().getIntent().getParcelableExtra(EXTRA_FARE_TYPE_LIST);
    }

    @Override
    public boolean isInterlineOrCodeshare() {
        return getInterlineOrCodeshareExtra();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        try {
            // Casting getActivity to AppCompatActivity can fail; the exception is ignored and
            // appWR stays null.
            appWR = new WeakReference<>((AppCompatActivity) getActivity());
        } catch (Exception e) {

        }
    }

    @OnClick(R.id.btnContinue)
    public void onContinueButtonClicked() {
        // Does nothing when no fare is selected.
        if (selectedfareType != null) {
            fareListListener.onContinueButtonClicked(selectedfareType);
        }

    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Only the fetcher is cleared, so getCurrencyResponse returns null from here on;
        // fareListListener and context keep their references.
        mccConversionObjectFetcher = null;
    }

    /**
     * Implemented by the host activity; the fragment reaches it through the cast in onAttach.
     */
    public interface FareListFragmentListener {
        void onContinueButtonClicked(FareType fareType);

        void onSelectButtonClicked();

        void onFareListItemClicked(FareType fareType);

        void onKnowMoreClicked(FareType fareType);

        public boolean isUpgradeToBusiness();

        boolean isModify();

        boolean isCombinabilityStrictMode();

        List<String> getCombinableList();
    }

}
