/*
 * Shows the seat map for one flight leg and lets the user pick a seat, then hands that seat to an
 * assignment panel that slides up from the bottom. The host activity must implement
 * SeatMapFragmentListener, because onAttach casts the context to it and the fragment reads seat
 * counts, route text, dates and passenger data from it. onCreateView binds the views, reads the
 * arguments written by newInstance and builds the presenter. setUpViews then either shows a route
 * message or asks the presenter for rows, which come back through setUpAdapter. Seat taps set
 * selectedSeatInfo, which the child SeatAssignFragment reads, and onSeatAssigned and onSeatRemoved
 * pass changes to the presenter.
 */
package com.alviren.booking.ui.selectextras.seat.view.fragments;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alviren.booking.R;
import com.alviren.booking.api.AlviRenError;
import com.alviren.booking.api.models.OlciPassengerList;
import com.alviren.booking.api.models.SeatInfo;
import com.alviren.booking.api.models.SeatQuote;
import com.alviren.booking.api.responses.OlciCheckinResponse;
import com.alviren.booking.api.responses.OptionalExtrasResponse;
import com.alviren.booking.api.responses.PaxDetailsResponse;
import com.alviren.booking.ui.adapters.BaseAdapter;
import com.alviren.booking.ui.fragments.BaseFragment;
import com.alviren.booking.ui.listeners.OnListItemClickListener;
import com.alviren.booking.ui.listeners.VectorDrawableInterface;
import com.alviren.booking.ui.selectextras.seat.adapters.SeatAdapter;
import com.alviren.booking.ui.selectextras.seat.presenter.SeatMapFragmentPresenterImpl;
import com.alviren.booking.ui.selectextras.seat.presenter.interfaces.SeatMapFragmentPresenter;
import com.alviren.booking.ui.selectextras.seat.view.interfaces.SeatMapFragmentView;
import com.alviren.booking.utils.Logger;
import com.alviren.booking.utils.StringUtils;
import com.alviren.booking.utils.ViewUtils;
import com.alviren.booking.utils.collection.CollectionUtil;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

public class SeatMapFragment extends BaseFragment implements SeatMapFragmentView, OnListItemClickListener, VectorDrawableInterface {

    /**
     * Argument keys written by newInstance and read back in getExtras; both sides must use the
     * same constants.
     */
    public static final String EXTRA_SEAT_QUOTE = "extra_seat_quote";
    public static final String EXTRA_POSITION = "extra_position";
    public static final String EXTRA_ALLOW_ONLY_ANCILLARY = "extra_allow_only_ancillary";
    @BindView(R.id.selectedCountTv)
    TextView selectedSeatTV;
    @BindView(R.id.sourceAndDestinationTV)
    TextView sourceAndDestinationTV;
    @BindView(R.id.dateTV)
    TextView dateTV;
    @BindView(R.id.flightNumberTV)
    TextView flightNumberTV;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.interLineOrCodeshareMsgTV)
    TextView interLineOrCodeshareMsgTV;
    @BindView(R.id.headerRL)
    View headerRL;
    @BindView(R.id.summaryStripRL)
    View summaryStripRL;
    @BindView(R.id.seatSelectionRL)
    RelativeLayout seatSelectionRL;
    @BindView(R.id.nextLegNavigationBtn)
    Button nextLegNavigationBtn;
    @BindView(R.id.tvSeatAvailable)
    TextView tvSeatAvailable;
    @BindView(R.id.tvSeatSelected)
    TextView tvSeatSelected;
    @BindView(R.id.tvSeatReserved)
    TextView tvSeatReserved;
    @BindView(R.id.tvSeatExtra)
    TextView tvSeatExtra;
    @BindView(R.id.arrowUp)
    TextView arrowUp;
    @BindView(R.id.seatAssignContainer)
    FrameLayout frameLayout;
    /**
     * Seat data for this leg, parceled into the arguments by newInstance and read back by
     * getExtras on every onCreateView.
     */
    private SeatQuote seatQuote;
    private LinearLayoutManager mLayoutManager;
    /**
     * Index of this leg, used for the route text, the seat count outside manage-ancillary mode and
     * the presenter's row filtering when listener.getIsOlci() is true.
     */
    private int position;
    private SeatMapFragmentListener listener;
    private Context context;
    /**
     * Seat the user last tapped while it stays selected; null when nothing is picked, and after
     * closeSeatAssignFragment or onClearAll. The assign panel receives it through refreshViews.
     */
    private SeatInfo selectedSeatInfo;
    /**
     * Created once by the first non-empty setUpAdapter call and null before that, which is why
     * refreshSeatMap checks it.
     */
    private BaseAdapter adapter;
    /**
     * When true, seat counts and the assign panel are keyed by this leg's logical and physical
     * flight ids rather than by page position.
     */
    private boolean isAllowOnlyManageAncillary;
    /**
     * Copies of seats that had a passenger name and were not available when the rows were first
     * built with listener.getIsOlci() true, keyed by String.valueOf of the secure hash. It stays
     * empty on the other path, which turns the refresh methods below into no-ops.
     */
    private Map<String, SeatInfo> defaultSeatInfoMap = new HashMap<>();
    /**
     * Rows last passed to setUpAdapter. It is set before defaultSeatInfoMap can be filled, so the
     * loops guarded by a non-empty map never see it null.
     */
    private List<List<SeatInfo>> seatInfoLists;
    /**
     * Last seat restored by refreshDefaultSeatMap; onSeatAssigned uses it to keep the passenger's
     * earlier seat again.
     */
    private SeatInfo previousSeatInfoCurrentPax;
    private SeatMapFragmentPresenter presenter;

    public SeatMapFragment() {
    }

    /**
     * Once the panel has slid out, this hides the frame and pops the child back stack. Hiding only
     * at the end keeps the frame drawn while it animates.
     */
    private Animation.AnimationListener getBottomDownAnimatorListener() {
        return new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                if (frameLayout != null) {
                    frameLayout.setVisibility(View.GONE);
                }
                // remove from back stack
                getChildFragmentManager().popBackStack();
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        };
    }

    /**
     * getArguments() must be non-null, so the fragment has to come from newInstance. A missing
     * position reads as 0 and a missing ancillary flag reads as false.
     */
    private void getExtras() {
        seatQuote = getArguments().getParcelable(EXTRA_SEAT_QUOTE);
        position = getArguments().getInt(EXTRA_POSITION);
        isAllowOnlyManageAncillary = getArguments().getBoolean(EXTRA_ALLOW_ONLY_ANCILLARY, false);
    }

    /**
     * Returns the listener's passenger list only while the fragment is attached to an activity and
     * the listener is set; otherwise it returns null.
     */
    @SuppressWarnings("unchecked")
    private List<OlciPassengerList> getOLCIPassengers() {
        if (getActivity() != null && listener != null) {
            return listener.getOlciPaxResponse();
        }
        return null;
    }

    @SuppressWarnings("unchecked")
    private OlciPassengerList getOLCIPax(Long resPaxId) {
        List<OlciPassengerList> paxList = getOLCIPassengers();
        if (resPaxId != null && !CollectionUtil.isNullOrEmpty(paxList))
            for (OlciPassengerList pax : paxList) {
                if (pax != null && pax.getResPaxId() != null && resPaxId.equals(pax.getResPaxId())) return pax;
            }
        return null;
    }

    /**
     * Column letters for the non-OLCI adapter come from the first compartment of the first deck.
     * Spaces are stripped and the result is used only if exactly six characters remain: "AB C DEF"
     * gives "ABCDEF", while "ABC DEFG" has seven and falls back to the default. Any exception also
     * falls back.
     */
    private String getProcessedSeatColumnLabel(SeatQuote seatMapQuote) {
        String columnConfig = "ABCDEF";
        try {
            if (seatMapQuote != null &&
                    !CollectionUtil.isNullOrEmpty(seatMapQuote.getSeatDeckLayouts()) &&
                    !CollectionUtil.isNullOrEmpty(seatMapQuote.getSeatDeckLayouts().get(0).getSeatCompartments()) &&
                    !TextUtils.isEmpty(seatMapQuote.getSeatDeckLayouts().get(0).getSeatCompartments().get(0).getColumnConfig())) {

                String processedColumnConfigValue = seatMapQuote.getSeatDeckLayouts().get(0).getSeatCompartments().get(0).getColumnConfig().trim().replaceAll(" ", "");
                if (!TextUtils.isEmpty(processedColumnConfigValue) && 6 == processedColumnConfigValue.length())
                    return processedColumnConfigValue;
            }
        } catch (Exception ignored) {
        }

        return columnConfig;
    }


    /**
     * Builds the labels from the seats themselves: each seat value not already in the builder is
     * appended, the loop stops at six characters, and the result is sorted. Seats F, A, C, A, B,
     * E, D give "FACBED" and then "ABCDEF". Fewer than six distinct letters, or a value that
     * pushes the length past six, returns the default.
     */
    private String getProcessedSeatColumnLabelForOLCI(SeatQuote seatMapQuote) {
        try {

            if (seatMapQuote != null && !CollectionUtil.isNullOrEmpty(seatMapQuote.getSeatInfo())) {

                StringBuilder str = new StringBuilder();

                for (SeatInfo seat : seatMapQuote.getSeatInfo()) {
                    if (!TextUtils.isEmpty(seat.getSeat()) && str.indexOf(seat.getSeat()) < 0)
                        str.append(seat.getSeat());

                    if (str.length() == 6) break;
                }

                if (!TextUtils.isEmpty(str) && 6 == str.length()) {
                    char[] tempArray = str.toString().toCharArray(); // Converting string to character array
                    Arrays.sort(tempArray);
                    return new String(tempArray);
                }
            }
        } catch (Exception ignored) {
        }

        return "ABCDEF";
    }

    /**
     * Only place the arguments bundle is built; getExtras depends on all three entries.
     */
    public static SeatMapFragment newInstance(SeatQuote seatMapQuote, int position,
                                              boolean isAllowOnlyManageAncillary) {
        SeatMapFragment fragment = new SeatMapFragment();
        Bundle bundle = new Bundle();
        bundle.putParcelable(EXTRA_SEAT_QUOTE, seatMapQuote);
        bundle.putInt(EXTRA_POSITION, position);
        bundle.putBoolean(EXTRA_ALLOW_ONLY_ANCILLARY, isAllowOnlyManageAncillary);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Looks the panel up by its container id and does nothing while no panel is attached.
     */
    private void refreshSeatAssignView() {
        SeatAssignFragment fragment = (SeatAssignFragment) getChildFragmentManager().findFragmentById(R.id.seatAssignContainer);
        if (fragment != null)
            fragment.refreshViews(selectedSeatInfo);
    }

    private void setCMSLabels() {
        tvSeatAvailable.setText(ViewUtils.getResourceValue("Seat_available"));
        tvSeatSelected.setText(ViewUtils.getResourceValue("Seat_selected"));
        tvSeatReserved.setText(ViewUtils.getResourceValue("Seat_reserved"));
        tvSeatExtra.setText(ViewUtils.getResourceValue("Seat_extraLeg"));
    }

    /**
     * Records seats already held by a passenger, meaning they have a non-empty name and are not
     * available. Each is stored as a new SeatInfo built from the row object, separate from the one
     * the adapter draws. A repeated hash overwrites the earlier entry.
     */
    private void setPaxDefaultSeatMap(List<List<SeatInfo>> seatInfoLists) {
        for (int i = 0; i < seatInfoLists.size(); i++) {
            List<SeatInfo> seatInfo = seatInfoLists.get(i);
            for (int j = 0; j < seatInfo.size(); j++) {
                SeatInfo seat = seatInfo.get(j);
                if (seat.getAssignedPassengerName() != null && !seat.getAssignedPassengerName().isEmpty() && !seat.isAvailable()) {
                    defaultSeatInfoMap.put(String.valueOf(seat.getSecureHash()), new SeatInfo(seat));
                }
            }
        }
    }

    private void setUpTableView() {
    }

    /**
     * Expects onAttach to have set the listener, since the regular-route branch reads from it.
     * setContinueButtonVisibility runs in every branch once seatQuote is non-null.
     */
    private void setUpViews() {
        if (seatQuote != null) {
            {
                // No seat data: show the route's message, falling back to the "Seat_not_available"
                // text when that message is null or empty, and hide the map.
                if (seatQuote.getSeatInfo() == null) {
                    if (seatQuote.isInterLineRoute) {
                        interLineOrCodeshareMsgTV.setText((seatQuote.getInterLineCmsMsg() == null || TextUtils.isEmpty(seatQuote.getInterLineCmsMsg()))
                                ? ViewUtils.getResourceValue("Seat_not_available") : seatQuote.getInterLineCmsMsg());
                    } else if (seatQuote.isCodeShareRoute) {
                        interLineOrCodeshareMsgTV.setText((seatQuote.getCodeShareCmsMsg() == null || TextUtils.isEmpty(seatQuote.getCodeShareCmsMsg()))
                                ? ViewUtils.getResourceValue("Seat_not_available") : seatQuote.getCodeShareCmsMsg());
                    } else {
                        interLineOrCodeshareMsgTV.setText(ViewUtils.getResourceValue("Seat_not_available"));
                    }
                    headerRL.setVisibility(View.GONE);
                    summaryStripRL.setVisibility(View.GONE);
                    recyclerView.setVisibility(View.GONE);
                    interLineOrCodeshareMsgTV.setVisibility(View.VISIBLE);
                } else {
                    // Seat data exists but the route is interline or codeshare: the map stays
                    // hidden and the route message is shown, or empty text when there is none.
                    if (seatQuote.isInterLineRoute) {
                        headerRL.setVisibility(View.GONE);
                        summaryStripRL.setVisibility(View.GONE);
                        recyclerView.setVisibility(View.GONE);
                        if (seatQuote.getInterLineCmsMsg() != null) {
                            interLineOrCodeshareMsgTV.setText(seatQuote.getInterLineCmsMsg());
                        } else {
                            interLineOrCodeshareMsgTV.setText("");
                        }
                        interLineOrCodeshareMsgTV.setVisibility(View.VISIBLE);
                    } else if (seatQuote.isCodeShareRoute) {
                        headerRL.setVisibility(View.GONE);
                        summaryStripRL.setVisibility(View.GONE);
                        recyclerView.setVisibility(View.GONE);
                        if (seatQuote.getCodeShareCmsMsg() != null) {
                            interLineOrCodeshareMsgTV.setText(seatQuote.getCodeShareCmsMsg());
                        } else {
                            interLineOrCodeshareMsgTV.setText("");
                        }
                        interLineOrCodeshareMsgTV.setVisibility(View.VISIBLE);
                    } else {
                        // Regular route: show the map parts and fill the header from the listener.
                        interLineOrCodeshareMsgTV.setVisibility(View.GONE);
                        seatSelectionRL.setVisibility(View.VISIBLE);
                        headerRL.setVisibility(View.VISIBLE);
                        summaryStripRL.setVisibility(View.VISIBLE);
                        recyclerView.setVisibility(View.VISIBLE);
                        sourceAndDestinationTV.setText(listener.getOrgDestText(position));
                        flightNumberTV.setText(String.format("%s %s", "FZ", seatQuote.getFlightNumber()));
                        dateTV.setText(listener.getDate(seatQuote));
                        if (isAllowOnlyManageAncillary) {
                            // Manage-ancillary mode counts seats by flight ids; otherwise it
                            // counts by this fragment's position.
                            selectedSeatTV.setText(String.format("%s %s",
                                    listener.getSeatCount(String.valueOf(seatQuote.getLogicalFlightId()), String.valueOf(seatQuote.getPhysicalFlightId())),
                                    ViewUtils.getResourceValue("Seat_selectCount")));
                        } else {
                            selectedSeatTV.setText(String.format("%s %s", listener.getSeatCount(position), ViewUtils.getResourceValue("Seat_selectCount")));
                        }
                        setUpTableView();
                        // The presenter builds the rows and calls back into setUpAdapter.
                        presenter.setAdapter();
                    }
                }

                setContinueButtonVisibility();
            }
        }
    }

    /**
     * Starts the slide-up animation, then makes the frame visible so it is shown while moving in.
     */
    private void slideInSeatAsignListView() {
        if (frameLayout != null) {
            Animation bottomUp = AnimationUtils.loadAnimation(context, R.anim.bottom_up_seat_assign);
            frameLayout.startAnimation(bottomUp);
            frameLayout.setVisibility(View.VISIBLE);
        }
    }

    /**
     * The last leg gets the "Seat_select_bag" text and every other leg gets "Seat_select_next".
     */
    private void updateButtonText() {

        showNextLegNavigationButton((listener.isLastItem()) ? ViewUtils.getResourceValue("Seat_select_bag") :
                ViewUtils.getResourceValue("Seat_select_next"));
    }

    /**
     * Acts only while the panel is open. The tentative selection is undone while selectedSeatInfo
     * still points at the seat; clearing the field first would leave that seat drawn as selected.
     */
    public void closeSeatAssignFragment() {
        if (frameLayout != null && frameLayout.getVisibility() == View.VISIBLE) {
            frameLayout.setClickable(false);
            slideOutSeatAssignListView();
            undoLastClickedItemSelectionOfUnAssignedItem();
            setSelectedSeatInfo(null);
            refreshSeatMap();
        }
    }

    /**
     * Returns null rather than an empty map when no default seats were recorded.
     */
    public Map<String, SeatInfo> getDefaultSeatMap() {
        return defaultSeatInfoMap.isEmpty() ? null : defaultSeatInfoMap;
    }

    @Override
    public PaxDetailsResponse getPaxDetailsExtra() {
        return listener.getPaxDetailsExtra();
    }

    public SeatQuote getSeatQuote() {
        return seatQuote;
    }

    @Override
    public SeatQuote getSeatQuoteExtra() {
        return seatQuote;
    }

    public SeatInfo getSelectedSeatInfo() {
        return selectedSeatInfo;
    }

    @Override
    public void hideProgress() {
        if (listener != null) {
            listener.hideProgress();
        }
    }

    /**
     * Frame visibility stands for the open state. The frame becomes GONE only when the slide-out
     * ends, so this still reports open during that animation.
     */
    public boolean isAssignFragmentVisible() {
        return frameLayout != null && frameLayout.getVisibility() == View.VISIBLE;
    }

    /**
     * Throws ClassCastException if the host does not implement SeatMapFragmentListener.
     */
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
        listener = (SeatMapFragmentListener) context;
    }

    /**
     * Clears the local selection before the presenter clears the seats on this quote.
     */
    public void onClearAll() {
        setSelectedSeatInfo(null);
        presenter.onClearAll(seatQuote);
    }

    /**
     * Order matters: views must be bound and the arguments read before setUpViews, and the
     * presenter must exist because setUpViews calls presenter.setAdapter.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_seat_map, container, false);
        ButterKnife.bind(this, view);
        getExtras();
        presenter = new SeatMapFragmentPresenterImpl(this);
        setUpViews();
        setCMSLabels();
        setVectorDrawables();
        return view;
    }

    @Override
    public void onHoldSeatError(AlviRenError error) {
    }

    @Override
    public void onHoldSeatSuccess() {
    }

    /**
     * When a different seat is tapped, as judged by presenter.isSame, the old one is deselected
     * first. After a redraw the tapped seat's own selected flag decides the outcome: selected
     * opens the panel or refreshes the open one, and unselected clears the selection and refreshes
     * the panel. The object must be a SeatInfo.
     */
    @Override
    public void onListItemClicked(Object object, Object actionType) {
        SeatInfo seatInfo = (SeatInfo) object;
        if (selectedSeatInfo != null && !presenter.isSame(seatInfo, selectedSeatInfo)) {
            selectedSeatInfo.setSelected(false);
        }
        refreshSeatMap();
        if (seatInfo.isSelected()) {
            selectedSeatInfo = seatInfo;
            if (!isAssignFragmentVisible()) {
                showSeatAssignFragment();
            } else {
                refreshSeatAssignView();
            }
        } else {
            selectedSeatInfo = null;
            refreshSeatAssignView();
        }
    }

    @Override
    public void onListItemLongClicked(Object object, Object actionType) {
    }

    /**
     * The listener's own last-leg answer is passed back to it.
     */
    @OnClick({R.id.nextLegNavigationBtn})
    public void onNextLegButtonClicked() {
        boolean isLastItem = listener.isLastItem();
        listener.onNextLegButtonClicked(isLastItem);
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    /**
     * Keeps the new seat only when both seats are non-null and the assigned seat differs from the
     * tapped one. When default seats exist and the remembered previous seat, the new seat and the
     * tapped seat share one pax journey id, the previous seat is kept again if it is in the
     * default map. The flag is true when its stored owner's resPaxId differs from its current one,
     * and false when they match.
     */
    public void onSeatAssigned(SeatInfo seatInfo) {
        if (selectedSeatInfo != null && seatInfo != null && !presenter.isSame(seatInfo, selectedSeatInfo)) {
            presenter.keepSeat(seatInfo, seatQuote, true);
            if (!defaultSeatInfoMap.isEmpty()) { // checking about if previous selected seat is default seat or not
                if (previousSeatInfoCurrentPax != null && Objects.equals(seatInfo.getPaxJourneyId(), selectedSeatInfo.getPaxJourneyId()) &&
                        Objects.equals(previousSeatInfoCurrentPax.getPaxJourneyId(), seatInfo.getPaxJourneyId())) {
                    if (defaultSeatInfoMap.containsKey(previousSeatInfoCurrentPax.getSecureHash())) {
                        if (!Objects.equals(defaultSeatInfoMap.get(previousSeatInfoCurrentPax.getSecureHash()).getResPaxId(), previousSeatInfoCurrentPax.getResPaxId())) {
                            presenter.keepSeat(previousSeatInfoCurrentPax, seatQuote, true);
                        } else {
                            presenter.keepSeat(previousSeatInfoCurrentPax, seatQuote, false);
                        }
                    }
                }
            }
        }
    }

    public void onSeatRemoved(SeatInfo seatInfo) {
        presenter.onSeatRemoved(seatInfo, seatQuote);
    }

    /**
     * Copies the default hash, resPaxId and added-in-flow flag back onto each matching row seat.
     * It remembers the last match in previousSeatInfoCurrentPax and redraws after each match.
     */
    public void refreshDefaultSeatMap() {
        if (!defaultSeatInfoMap.isEmpty()) {
            for (int i = 0; i < seatInfoLists.size(); i++) {
                List<SeatInfo> seatInfo = seatInfoLists.get(i);
                for (int j = 0; j < seatInfo.size(); j++) {
                    SeatInfo seat = seatInfo.get(j);
                    if (defaultSeatInfoMap.containsKey(seat.getSecureHash())) {
                        SeatInfo defaultSeatInfo = defaultSeatInfoMap.get(seat.getSecureHash());
                        if (defaultSeatInfo != null) {
                            seat.setSecureHash(defaultSeatInfo.getSecureHash());
                            seat.setResPaxId(defaultSeatInfo.getResPaxId());
                            seat.setSeatAlreadyAddedInCreateManageFlow(defaultSeatInfo.isSeatAlreadyAddedInCreateManageFlow());
                            previousSeatInfoCurrentPax = seat;
                            adapter.refreshList();
                        }
                    }
                }
            }
        }
    }

    /**
     * Does nothing until setUpAdapter has created the adapter.
     */
    public void refreshSeatMap() {
        if (adapter != null) {
            adapter.refreshList();
        }
    }

    /**
     * For seats in the default map whose resPaxId equals seatId, restores every stored field. With
     * a non-null id and a position of 0 or more, it also writes the default seat into that
     * passenger's selected-seat list at seatQuotePosition. Passing -1 skips that step, and a
     * position outside the list makes List.set throw.
     */
    public void refreshSeatMapForSeatRemoval(Long seatId, int seatQuotePosition) {
        if (!defaultSeatInfoMap.isEmpty()) {
            for (int i = 0; i < seatInfoLists.size(); i++) {
                List<SeatInfo> seatInfo = seatInfoLists.get(i);
                for (int j = 0; j < seatInfo.size(); j++) {
                    SeatInfo seat = seatInfo.get(j);
                    if (defaultSeatInfoMap.containsKey(seat.getSecureHash()) && Objects.equals(seatId, seat.getResPaxId())) {
                        SeatInfo defaultSeatInfo = defaultSeatInfoMap.get(seat.getSecureHash());
                        if (defaultSeatInfo != null) {

                            seat.setSelected(defaultSeatInfo.isSelected());
                            seat.setAssignedPassengerName(defaultSeatInfo.getAssignedPassengerName());
                            seat.setSecureHash(defaultSeatInfo.getSecureHash());
                            seat.setResPaxId(defaultSeatInfo.getResPaxId());
                            seat.setSeatAlreadyAddedInCreateManageFlow(defaultSeatInfo.isSeatAlreadyAddedInCreateManageFlow());
                            if (seatId != null && seatQuotePosition > -1) {
                                OlciPassengerList olciPax = getOLCIPax(seatId);
                                if (olciPax != null)
                                    olciPax.getSelectedSeatInfos().set(seatQuotePosition, defaultSeatInfo);
                            }
                            adapter.refreshList();
                        }
                    }
                }
            }
        }
    }

    /**
     * Both the seat selection area and the summary strip open the assign panel.
     */
    @OnClick({R.id.seatSelectionRL, R.id.summaryStripRL})
    public void selectedCountViewClicked() {
        showSeatAssignFragment();
    }

    /**
     * The count comes from the listener's current page position, not from this fragment's
     * position; in manage-ancillary mode it is looked up by this leg's logical and physical flight
     * id, as in setUpViews. With zero seats the button is hidden only on a regular route.
     * Interline and codeshare routes have no seat map here, so the button is still shown.
     */
    public void setContinueButtonVisibility() {
        int selectedSeatCount = isAllowOnlyManageAncillary
                ? listener.getSeatCount(String.valueOf(seatQuote.getLogicalFlightId()), String.valueOf(seatQuote.getPhysicalFlightId()))
                : listener.getSeatCount(listener.getPagePosition());
        updateSelectedSeatCount(selectedSeatCount);
        if (selectedSeatCount > 0) {
            updateButtonText();
        } else {
            if (!seatQuote.isInterLineRoute && !seatQuote.isCodeShareRoute) {
                nextLegNavigationBtn.setVisibility(View.GONE);
            } else {
                updateButtonText();
            }
        }
    }

    public void setSelectedSeatInfo(SeatInfo seatInfo) {
        selectedSeatInfo = seatInfo;
    }

    /**
     * An empty list is ignored and the previous rows stay. The first call creates the adapter and
     * layout manager, and later calls only pass the list to setData. With listener.getIsOlci()
     * true, the presenter filters the rows for this position, the defaults are recorded from the
     * filtered rows, and the labels come from the seats; the field still holds the unfiltered
     * list.
     */
    @SuppressWarnings("unchecked")
    @Override
    public void setUpAdapter(List<List<SeatInfo>> seatInfoLists) {
        if (!seatInfoLists.isEmpty()) {
            this.seatInfoLists = seatInfoLists;
            if (adapter == null) {
                if (!listener.getIsOlci()) {
                    adapter = new SeatAdapter(seatInfoLists, getProcessedSeatColumnLabel(seatQuote));
                    adapter.setOnListItemClickListener(this);
                    mLayoutManager = new LinearLayoutManager(getActivity());
                    recyclerView.setLayoutManager(mLayoutManager);
                    recyclerView.setAdapter(adapter);
                } else {
                    OlciCheckinResponse olciCheckinResponse = listener.getOlciRetrieveResponse();
                    List<List<SeatInfo>> paxFreeSeatObj = presenter.getFilteredSeatInfoList(olciCheckinResponse, seatInfoLists, position);
                    setPaxDefaultSeatMap(paxFreeSeatObj); // setting default seat map
                    adapter = new SeatAdapter(paxFreeSeatObj, getProcessedSeatColumnLabelForOLCI(seatQuote));
                    adapter.setOnListItemClickListener(this);
                    mLayoutManager = new LinearLayoutManager(getActivity());
                    recyclerView.setLayoutManager(mLayoutManager);
                    recyclerView.setAdapter(adapter);
                }
            } else adapter.setData(seatInfoLists);
        }
    }

    /**
     * Legend icons sit above their labels, and the arrow is placed in the right-hand slot.
     */
    @Override
    public void setVectorDrawables() {
        tvSeatAvailable.setCompoundDrawablesWithIntrinsicBounds(null, getVectorDrawable(context, R.drawable.svg_seat_category_available), null, null);
        tvSeatSelected.setCompoundDrawablesWithIntrinsicBounds(null, getVectorDrawable(context, R.drawable.svg_seat_category_selected), null, null);
        tvSeatReserved.setCompoundDrawablesWithIntrinsicBounds(null, getVectorDrawable(context, R.drawable.svg_seat_category_reserved), null, null);
        tvSeatExtra.setCompoundDrawablesWithIntrinsicBounds(null, getVectorDrawable(context, R.drawable.svg_seat_category_extra), null, null);
        arrowUp.setCompoundDrawablesWithIntrinsicBounds(null, null, getVectorDrawable(context, R.drawable.svg_round_up_arrow), null);
    }

    public void showNextLegNavigationButton(String textString) {
        nextLegNavigationBtn.setText(textString);
        nextLegNavigationBtn.setVisibility(View.VISIBLE);
    }

    @Override
    public void showProgress() {
        if (listener != null) {
            listener.showProgress();
        }
    }

    /**
     * Replaces any panel in the container with a new one for this leg's flight ids, then slides
     * the frame in. commit() runs the transaction asynchronously.
     */
    public void showSeatAssignFragment() {
        SeatAssignFragment fragment = SeatAssignFragment.newInstance(isAllowOnlyManageAncillary, String.valueOf(seatQuote.getLogicalFlightId()),
                String.valueOf(seatQuote.getPhysicalFlightId()));
        getChildFragmentManager().beginTransaction().replace(R.id.seatAssignContainer, fragment, fragment.getClass().getSimpleName()).commit();
        slideInSeatAsignListView();
    }

    /**
     * The listener is attached right after the animation starts; the animation only runs on later
     * frames, so its end callback still fires.
     */
    public void slideOutSeatAssignListView() {
        if (frameLayout != null) {
            Animation bottomDownAnimation = AnimationUtils.loadAnimation(context, R.anim.bottom_down_seat_assign);
            frameLayout.startAnimation(bottomDownAnimation);
            bottomDownAnimation.setAnimationListener(getBottomDownAnimatorListener());
        }
    }

    /**
     * Resets the flag only on an available seat with no passenger name, so seats already carrying
     * a passenger stay selected. Exceptions are logged.
     */
    public void undoLastClickedItemSelectionOfUnAssignedItem() {
        try {
            if (selectedSeatInfo != null && selectedSeatInfo.isAvailable() && StringUtils.isNullOrEmptyWhileTrim(selectedSeatInfo.getAssignedPassengerName())) {
                selectedSeatInfo.setSelected(false);
            }
        } catch (Exception e) {
            Logger.e("undoLastClickedItemSelectionOfUnAssignedItem " + e.getMessage());
        }
    }

    /**
     * Count first, then the localized suffix, e.g. 2 gives "2 " followed by the "Seat_selectCount"
     * text.
     */
    public void updateSelectedSeatCount(int selectedSeatCount) {
        try {
            selectedSeatTV.setText(String.format("%s %s", selectedSeatCount, ViewUtils.getResourceValue("Seat_selectCount")));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Contract the host activity must implement. getSeatCount is offered both by page position and
     * by flight ids, matching the two modes.
     */
    public interface SeatMapFragmentListener {
        void showProgress();

        void hideProgress();

        boolean isPreLollipop();

        int getPagePosition();

        String getOrgDestText(int position);

        void onNextLegButtonClicked(boolean isLastItem);

        int getSeatCount(int seatMapQuotePosition);

        int getSeatCount(String logicalFlightId, String physicalFlightId);

        PaxDetailsResponse getPaxDetailsExtra();

        OptionalExtrasResponse getOptionalExtra();

        List<OlciPassengerList> getOlciPaxResponse();

        OlciCheckinResponse getOlciRetrieveResponse();

        boolean getIsOlci();

        String getDate(SeatQuote seatRow);

        void showSeatAssignFragment();

        boolean isLastItem();
    }
}
