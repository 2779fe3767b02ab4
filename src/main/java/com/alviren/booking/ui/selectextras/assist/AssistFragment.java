/*
 * Shows a passenger's assist-info options as a list, lets the user pick at most one of them, and
 * reports each pick and the final Done press to the hosting context. The host is cast to
 * AssistFragmentListener in onAttach, and onCreateView then binds the views, reads the arguments
 * and builds the list, in that order. assistInfoList is the passenger's own list: selection taps
 * rewrite its selected and opted flags and hand it back to the passenger. Done then rescans those
 * flags for the chosen item.
 */
package com.alviren.booking.ui.selectextras.assist;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alviren.booking.R;
import com.alviren.booking.api.models.AssistInfo;
import com.alviren.booking.api.models.AssistQuote;
import com.alviren.booking.api.models.OlciPassengerList;
import com.alviren.booking.ui.adapters.BaseAdapter;
import com.alviren.booking.ui.listeners.OnListItemClickListener;
import com.alviren.booking.ui.selectextras.assist.presenter.interfaces.AssistFragmentPresenter;
import com.alviren.booking.ui.selectextras.assist.viewholders.AssistInfoItemViewHolder;
import com.alviren.booking.utils.DrawableUtils;
import com.alviren.booking.utils.StringUtils;
import com.alviren.booking.utils.ViewUtils;
import com.alviren.booking.utils.collection.CollectionUtil;

import java.util.List;

public class AssistFragment extends Fragment implements
        OnListItemClickListener, AssistInfoItemViewHolder.AssistInfoItemViewHolderListener {

    @BindView(R.id.assistInfoRV)
    RecyclerView assistInfoRV;

    @BindView(R.id.applyToAllCB)
    CheckBox applyToAllCB;

    @BindView(R.id.applyToAllTV)
    TextView applyToAllTV;

    @BindView(R.id.assistInfoDesTv)
    TextView assistInfoDesTv;

    @BindView(R.id.done)
    Button doneBtn;

    private RelativeLayout progressBarRL;

    private BaseAdapter assistInfoAdapter;

    private LinearLayoutManager mLayoutManager;

    private Context context;

    private AssistFragmentListener assistFragmentListener;

    private AssistQuote assistQuote;

    private OlciPassengerList selectedPassenger;

    private AssistInfo getSelectedAssistInfo() {
        // Returns the first row whose selected flag is set, or null when none is set or
        // setAdapters never filled the list.
        if (assistInfoList != null && !CollectionUtil.isNullOrEmpty(assistInfoList)) {
            for (AssistInfo assistInfoItem : assistInfoList) {
                if (assistInfoItem.isSelected())
                    return assistInfoItem;
            }
        }
        return null;
    }

    private int pagerPosition;

    private List<AssistInfo> assistInfoList;

    private AssistInfo selectedAssistInfo;

    private AssistFragmentPresenter presenter;

    /**
     * The bundle should carry the keys that getExtras reads; the fragment keeps it as its
     * arguments.
     */
    public static AssistFragment newInstance(final Bundle bundle) {
        AssistFragment assistFragment = new AssistFragment();
        assistFragment.setArguments(bundle);
        return assistFragment;
    }

    private void getExtras() {
        // getArguments is non-null only when the fragment was built through newInstance or given
        // arguments some other way.
        assistQuote = getArguments().getParcelable("extra_selected_quote");
        pagerPosition = getArguments().getInt("extra_pager_position", 0);
        selectedPassenger = getArguments().getParcelable("extra_selected_passenger");
    }

    private void setAdapters() {
        // The list is left null when there is no passenger or the passenger has no assist info, so
        // later selection taps and Done find nothing.
        if (selectedPassenger != null && !CollectionUtil.isNullOrEmpty(selectedPassenger.getAssistInfoList())) {
            assistInfoList = selectedPassenger.getAssistInfoList();
            setAssistAdapter(selectedPassenger.getAssistInfoList());
        }
    }

    private void setAssistAdapter(final List<AssistInfo> assistInfoList) {
        // The adapter and layout manager are created only on the first call; later calls just hand
        // the adapter new data.
        if (assistInfoAdapter == null) {
            assistInfoAdapter = new BaseAdapter<>(assistInfoList, BaseAdapter.ASSIST_INFO_VIEWHOLDER, R.layout.layout_assist_info_item, null);
            assistInfoAdapter.setOnListItemClickListener(this);
            mLayoutManager = new LinearLayoutManager(getActivity());
            assistInfoRV.setLayoutManager(mLayoutManager);
            assistInfoRV.setAdapter(assistInfoAdapter);
        } else {
            assistInfoAdapter.setData(assistInfoList);
        }
    }

    private void setViews() {
        applyToAllCB.setBackground(DrawableUtils.getCheckBoxSelectorGreenGreyBg(getActivity()));
        applyToAllTV.setText(ViewUtils.getResourceValue("MeetAssist_Apply_Same_Time_All_Description"));
        assistInfoDesTv.setText(ViewUtils.getResourceValue("MeetAssist_Choose_Time_Arrival_Description"));
        doneBtn.setText(ViewUtils.getResourceValue("MeetAssist_Done_Title"));
        // Apply-to-all stays visible only when the quote has more than one passenger and the
        // host's item position extra is 0 or less. assistFragmentListener is already set here
        // because onAttach runs before onCreateView.
        if (assistQuote != null && !CollectionUtil.isNullOrEmpty(assistQuote.getPassengerList())
                && (assistQuote.getPassengerList().size() == 1 || assistFragmentListener.getItemPositionExtra() > 0)) {
            // hide the apply-to-all option
            applyToAllCB.setVisibility(View.GONE);
            applyToAllTV.setVisibility(View.GONE);
        }
         // This must come after getExtras, because it reads selectedPassenger.
         setAdapters();
    }

    @Override
    public void onAttach(final Context context) {
        super.onAttach(context);
        this.context = context;
        // The host must implement AssistFragmentListener, or this cast throws ClassCastException.
        assistFragmentListener = (AssistFragmentListener) context;
    }

    @Override
    public View onCreateView(final LayoutInflater inflater,
                             final ViewGroup container, final Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_assist, container, false);
        // Binding must happen before setViews, which uses every bound field.
        ButterKnife.bind(this, view);
        progressBarRL = view.findViewById(R.id.progressBarRL);
        // Runs before setViews, which needs assistQuote and selectedPassenger.
        getExtras();
        setViews();
        return view;
    }

    @Override
    public void onAssistInfoSelected(final AssistInfo assistInfoItemClicked, final int position, final boolean checked) {
        // Taps are dropped until setAdapters has filled assistInfoList.
        if (assistInfoItemClicked != null && !CollectionUtil.isNullOrEmpty(assistInfoList)) {
            // an item with an opted description is not marked as opted
            if (!StringUtils.isNullOrEmpty(assistInfoItemClicked.getAssistOptedDes()))
                assistInfoItemClicked.setAssistOpted(false);
            this.selectedAssistInfo = assistInfoItemClicked;
            // This pass leaves the row at position selected only when checked. Every other row
            // ends unselected and not opted.
            for (int index = 0; index < assistInfoList.size(); index++) {
                if (index == position && checked) {
                    assistInfoList.get(index).setSelected(true);
                } else {
                    assistInfoList.get(index).setSelected(false);
                }
                // Example: position 1, checked true, and the clicked item has an opted
                // description. Row 1 ends selected, with opted set true and then false; rows 0 and
                // 2 end unselected and not opted. With checked false, no row stays selected.
                if (index == position) {
                    assistInfoList.get(index).setSelected(checked);
                    assistInfoList.get(index).setAssistOpted(checked);
                    // The check reads the clicked item's description, not that of the row at
                    // index.
                    if (!StringUtils.isNullOrEmpty(assistInfoItemClicked.getAssistOptedDes())) {
                        assistInfoList.get(index).setAssistOpted(false);
                    }
                } else {
                    assistInfoList.get(index).setAssistOpted(false);
                    assistInfoList.get(index).setSelected(false);
                }

            }
            // The updated flags go back onto the passenger before it is passed to the host.
            selectedPassenger.setAssistInfoList(assistInfoList);
            assistInfoAdapter.refreshList();
            // The host gets the clicked item even when it was just unchecked; checked tells the
            // two cases apart.
            assistFragmentListener.onAssistInfoSelected(checked, assistInfoItemClicked, assistQuote, selectedPassenger);
        }
    }

    /**
     * Plain row clicks have no effect; selection arrives through onAssistInfoSelected instead.
     */
    @Override
    public void onListItemClicked(final Object list, final Object position) {

    }

    @Override
    public void onListItemLongClicked(final Object list, final Object position) {
    }

    @OnClick(R.id.done)
    public void onDoneButtonClick() {
        // The last clicked item is replaced by a fresh scan, so after an uncheck the host receives
        // null.
        selectedAssistInfo = getSelectedAssistInfo();
        assistFragmentListener.onDoneButtonClicked(applyToAllCB.isChecked(), selectedAssistInfo, assistQuote);
    }

    public interface AssistFragmentListener {
        void onAssistInfoSelected(final boolean selected, final AssistInfo selectedAssistInfo, final AssistQuote assistQuote, final OlciPassengerList olciPassengerList);

        void onDoneButtonClicked(final boolean isApplyToAll, final AssistInfo selectedAssistInfo, final AssistQuote assistQuote);

        /**
         * Read only in setViews, where a value above 0 hides the apply-to-all option.
         */
        int getItemPositionExtra();
    }

    /**
     * Does nothing until setAssistAdapter has created the adapter.
     */
    public void refreshList() {
        if (assistInfoAdapter != null) {
            assistInfoAdapter.refreshList();
        }
    }
}
