/*
 * Shows and edits the seat map for one check-in flight leg. newInstance stores the leg's seat map
 * and leg index as arguments, and onCreateView binds the views and reads those arguments before it
 * fills the header from the host's SeatMapFragmentListener and asks the presenter to set up the
 * adapter. setUpAdapter builds the seat grid once, marks seats that passengers already hold on
 * this leg and picks the next-leg button label. Tapping a seat tracks selectedSeatInfo and slides
 * in a child SeatAssignFragment. Closing slides the panel out and removes that child only when the
 * animation ends.
 */
package com.alviren.booking.ui.checkin.seatselection.view.fragments;

import android.content.Context;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.StyleSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindString;
import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alviren.booking.R;
import com.alviren.booking.api.AlviRenError;
import com.alviren.booking.api.models.CheckInFlight;
import com.alviren.booking.api.models.CheckInSeat;
import com.alviren.booking.api.models.CheckInSeatMap;
import com.alviren.booking.api.models.CheckInSeatResponse;
import com.alviren.booking.api.models.Passenger;
import com.alviren.booking.api.models.SeatOptionalExtra;
import com.alviren.booking.api.responses.CheckinResponse;
import com.alviren.booking.ui.adapters.BaseAdapter;
import com.alviren.booking.ui.base.ProgressView;
import com.alviren.booking.ui.checkin.seatselection.adapters.SeatAdapter;
import com.alviren.booking.ui.checkin.seatselection.presenter.SeatMapFragmentPresenterImpl;
import com.alviren.booking.ui.checkin.seatselection.presenter.interfaces.SeatMapFragmentPresenter;
import com.alviren.booking.ui.checkin.seatselection.view.interfaces.SeatMapFragmentView;
import com.alviren.booking.ui.fragments.BaseFragment;
import com.alviren.booking.ui.listeners.OnListItemClickListener;
import com.alviren.booking.ui.listeners.VectorDrawableInterface;
import com.alviren.booking.utils.ViewUtils;

import java.util.List;

public class SeatMapFragment extends BaseFragment implements SeatMapFragmentView, OnListItemClickListener, VectorDrawableInterface {

    /**
     * Argument key for the leg's Parcelable seat map, written by newInstance and read back by
     * getExtras.
     */
    public static final String EXTRA_SEAT_QUOTE = "extra_seat_quote";
    /**
     * Argument key for the leg index. The index selects host data and each passenger's per-leg
     * seat extra.
     */
    public static final String EXTRA_POSITION = "extra_position";
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.nextLegNavigationBtn)
    Button nextLegNavigationBtn;
    @BindView(R.id.selectedCountTv)
    TextView selectedSeatTV;
    @BindView(R.id.sourceAndDestinationTV)
    TextView sourceAndDestinationTV;
    @BindView(R.id.flightNumberTV)
    TextView flightNumberTV;
    @BindView(R.id.dateTV)
    TextView dateTV;
    @BindView(R.id.seatAssignContainer)
    FrameLayout frameLayout;
    @BindView(R.id.tvSeatAvailable)
    TextView tvSeatAvailable;
    @BindView(R.id.tvSeatSelected)
    TextView tvSeatSelected;
    @BindView(R.id.tvSeatReserved)
    TextView tvSeatReserved;
    @BindView(R.id.tvSeatExtra)
    TextView tvSeatExtra;
    @BindString(R.string.fz_text)
    String fz;
    @BindString(R.string.checkin_seat_checkin_autoassign)
    String continuebtn;
    @BindString(R.string.checkin_seat_skip)
    String skips;
    /**
     * The one seat currently selected on this leg, or null when none is selected; cleared by
     * onClearAll and by tapping the selected seat again.
     */
    private CheckInSeat selectedSeatInfo;
    /**
     * Seat rows as last passed to setUpAdapter, outer list per row; an empty list never replaces
     * them.
     */
    private List<List<CheckInSeat>> seatInfoLists;
    private SeatMapFragmentListener listener;
    private CheckInSeatMap seatQuote;
    private int position;
    /**
     * Created on the first non-empty setUpAdapter call; later calls only swap its data, so
     * refreshSeatMap needs that first call to have happened.
     */
    private BaseAdapter adapter;
    private SeatMapFragmentPresenter presenter;
    private LinearLayoutManager mLayoutManager;
    /**
     * Host context kept from onAttach for loading animations and vector drawables.
     */
    private Context context;
    private CheckInSeatResponse seatRes;

    /**
     * create a new instance of SeatMapFragment
     *
     * @param seatQuote seat map of the leg
     * @param position  position of the leg
     * @return SeatMapFragment
     */
    public static SeatMapFragment newInstance(CheckInSeatMap seatQuote, int position) {
        SeatMapFragment seatMapFragment = new SeatMapFragment();
        Bundle args = new Bundle();

        // The seat map travels as a Parcelable inside the arguments Bundle, so getExtras gets it
        // back when the fragment is recreated.
        args.putParcelable(EXTRA_SEAT_QUOTE, seatQuote);
        args.putInt(EXTRA_POSITION, position);

        seatMapFragment.setArguments(args);
        return seatMapFragment;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
        // The host must implement SeatMapFragmentListener; otherwise this cast throws
        // ClassCastException on attach.
        listener = (SeatMapFragmentListener) context;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.checkin_seat_map, container, false);
        // The presenter must exist before setViews, which calls presenter.setAdapter.
        presenter = new SeatMapFragmentPresenterImpl(this);
        // Views are bound before anything below touches them.
        ButterKnife.bind(this, view);

        // Must run before setViews, which reads seatQuote and position; if the order is reversed,
        // setViews sees a null seat map and leg 0.
        getExtras();
        setViews();
        setCMSLabels();
        setVectorDrawables();
        return view;
    }

    private void setUpTableView() {
    }

    private void setCMSLabels() {
        // Legend texts come from keyed lookups through ViewUtils rather than string resources.
        tvSeatAvailable.setText(ViewUtils.getResourceValue("Seat_available"));
        tvSeatSelected.setText(ViewUtils.getResourceValue("Seat_selected"));
        tvSeatReserved.setText(ViewUtils.getResourceValue("Seat_reserved"));
        tvSeatExtra.setText(ViewUtils.getResourceValue("Seat_extraLeg"));
    }

    private void setViews() {
        sourceAndDestinationTV.setText(listener.getOrgDestText(position));
        flightNumberTV.setText(String.format("%s", "FZ " + seatQuote.getFlightNumber()));
        dateTV.setText(listener.getDate(seatQuote));
        // Builds the count label, e.g. a host count of 2 gives "2 " followed by the looked-up
        // Seat_selectCount text.
        selectedSeatTV.setText(String.format("%s %s", listener.getSeatCount(position), ViewUtils.getResourceValue("Seat_selectCount")));
        setUpTableView();
        presenter.setAdapter();
    }

    private void getExtras() {
        seatQuote = getArguments().getParcelable(EXTRA_SEAT_QUOTE);
        position = getArguments().getInt(EXTRA_POSITION);
    }

    private void callSeatMapAPI() {

    }


    @OnClick({R.id.selectedCountTv, R.id.arrowUp})
    public void selectedCountViewClicked() {
        showSeatAssignFragment();
    }

    @OnClick(R.id.nextLegNavigationBtn)
    public void onNextLegButtonClicked() {

        // The button is hidden before the host is told, so a second tap cannot reach it while the
        // host moves on.
        nextLegNavigationBtn.setVisibility(View.GONE);

        // Rebuilds the same text that setLabel(true) shows, because setFonts joins the two strings
        // with " \n" and spans do not change toString.
        String autoAssign = continuebtn + " \n" + skips;
        // Passes true when the button shows the auto-assign/skip text or the Alert_continue lookup
        // text, and false for any other label set through showNextLegNavigationButton.
        listener.onNextLegButtonClicked(nextLegNavigationBtn.getText().toString().equals(autoAssign) || nextLegNavigationBtn.getText().toString().equals(ViewUtils.getResourceValue("Alert_continue")));

    }

    /**
     * The caller's text also decides the flag that onNextLegButtonClicked later sends to the host.
     */
    public void showNextLegNavigationButton(final String seatSelectionType) {
        nextLegNavigationBtn.setText(seatSelectionType);
        nextLegNavigationBtn.setVisibility(View.VISIBLE);
    }

    @Override
    public void showProgress() {
        // The listener is null before onAttach, so progress calls made then are dropped.
        if (listener != null) {
            listener.showProgress();
        }
    }

    @Override
    public void hideProgress() {
        if (listener != null) {
            listener.hideProgress();
        }
    }

    @Override
    public void showSuccess(CheckInSeatResponse seatRes) {

    }

    @Override
    public void showError(String errorMessage) {

    }

    public void onSeatAssigned(CheckInSeat seatInfo) {
        // Only when a seat is assigned that differs from the selected one is the previous
        // selection passed to presenter.keepSeat for this leg.
        if (selectedSeatInfo != null && seatInfo != null && !(presenter.isSame(seatInfo, selectedSeatInfo))) {
            presenter.keepSeat(selectedSeatInfo, seatQuote);
        }
    }

    public void onSeatRemoved(CheckInSeat seatInfo) {
        presenter.onSeatRemoved(seatInfo, seatQuote);
    }

    public void onClearAll() {
        // The local selection is cleared before the presenter clears the seats of this leg's map.
        setSelectedSeatInfo(null);
        presenter.onClearAll(seatQuote);
    }

    @Override
    public void onHoldSeatSuccess() {

    }

    public CheckInSeat getSelectedSeatInfo() {
        return selectedSeatInfo;
    }

    public void setSelectedSeatInfo(CheckInSeat seatInfo) {
        selectedSeatInfo = seatInfo;
    }

    /**
     * True gives the two-size auto-assign/skip label, false the plain continue text.
     */
    private void setLabel(boolean isTrue) {
        if (isTrue) {
            nextLegNavigationBtn.setText(setFonts(getResources().getString(R.string.checkin_seat_checkin_autoassign),
                    getResources().getString(R.string.checkin_seat_skip)));
        } else {
            nextLegNavigationBtn.setText(getResources().getString(R.string.continue_text));
        }
    }

    public void refreshSeatMap() {
        // Throws if no adapter has been built yet, that is before setUpAdapter receives a
        // non-empty list.
        adapter.refreshList();
    }

    @Override
    public void onListItemClicked(Object object, Object extra) {
        // Items from SeatAdapter are CheckInSeat objects; the seat's selected flag is read as it
        // arrives here.
        CheckInSeat seatInfo = (CheckInSeat) object;
        // Tapping a different seat drops the old selection, so at most one seat stays marked
        // selected.
        if (selectedSeatInfo != null && !(presenter.isSame(seatInfo, selectedSeatInfo))) {
            selectedSeatInfo.setSelected(false);
        }

        // Redraws the grid so the old seat's cleared flag shows.
        refreshSeatMap();

        // A selected seat becomes the current one and opens the assign panel; a deselected seat
        // leaves no selection.
        if (seatInfo.isSelected()) {
            selectedSeatInfo = seatInfo;
            showSeatAssignFragment();
        } else {
            selectedSeatInfo = null;
        }
    }

    @Override
    public void onListItemLongClicked(Object object, Object extra) {

    }

    @Override
    public void onHoldSeatError(AlviRenError error) {

    }

    @Override
    public void setUpAdapter(List<List<CheckInSeat>> seatInfoLists) {
        // An empty list is ignored, leaving the previous rows and adapter untouched.
        if (!seatInfoLists.isEmpty()) {
            this.seatInfoLists = seatInfoLists;
            if (adapter == null) {
                // Passengers are taken from the first flight in the host's journey details,
                // whatever this leg's index.
                List<Passenger> list = ((CheckInFlight) getPaxDetailsExtra().getJourneyDetails().getFlights().get(0)).
                        getPassengers();
                // mark the seats passengers already hold on this leg
                boolean resultSeatEmpty = true;
                // Checks every seat against every passenger's seat extras, so the work grows with
                // seats times passengers times extras.
                for (int i = 0; i < seatInfoLists.size(); i++) {
                    for (int j = 0; j < seatInfoLists.get(i).size(); j++) {
                        for (int paxCount = 0; paxCount < list.size(); paxCount++) {
                            if (list.get(paxCount).getSeatOptionalExtras() != null) {
                                List<SeatOptionalExtra> listSS = list.get(paxCount).getSeatOptionalExtras();
                                for (int k = 0; k < listSS.size(); k++) {
                                    // Only the extra at index position counts for this leg, and
                                    // only if it has a non-empty seat and a row other than 0. For
                                    // example, with position 1 and extras [3A, 12C], only 12C is
                                    // checked.
                                    if (k == position && !(listSS.get(k).getSeat().equalsIgnoreCase("")) && !listSS.get(k).getRow().equals(0)) {
                                        // A seat matches when its letter is equal ignoring case
                                        // and its row is equal.
                                        if (seatInfoLists.get(i).get(j).getSeat().equalsIgnoreCase(listSS.get(k).getSeat())
                                                && seatInfoLists.get(i).get(j).getRow() == listSS.get(k).getRow()) {
                                            seatInfoLists.get(i).get(j).setSelected(true);
                                            // The seat shows the holder's initials, e.g. first
                                            // name "Ann" and last name "Lee" give "AL".
                                            seatInfoLists.get(i).get(j).setName(String.format("%s%s", list.get(paxCount).getFirstName().charAt(0), list.get(paxCount).getLastName().charAt(0)));
                                        }
                                        // Cleared for any qualifying extra even without a matching
                                        // seat, so the label depends on passenger data, not on
                                        // what the grid contains.
                                        resultSeatEmpty = false;
                                    }
                                }
                            }
                        }
                    }
                }
                // With no seat held on this leg the button offers auto-assign/skip, otherwise
                // continue.
                setLabel(resultSeatEmpty);
                adapter = new SeatAdapter(seatInfoLists);
                adapter.setOnListItemClickListener(this);
                mLayoutManager = new LinearLayoutManager(getActivity());
                recyclerView.setLayoutManager(mLayoutManager);
                recyclerView.setAdapter(adapter);
            } else {
                // Data swaps skip the passenger marking above, which runs only when the adapter is
                // first built.
                adapter.setData(seatInfoLists);
            }
        }
    }

    /**
     * Returns the same seat map object as getSeatQuoteExtra.
     */
    public CheckInSeatMap getSeatQuote() {
        return seatQuote;
    }

    @Override
    public CheckInSeatMap getSeatQuoteExtra() {
        return seatQuote;
    }

    public void showSeatAssignFragment() {
        SeatAssignFragment seatAssignFragment = SeatAssignFragment.newInstance();
        // The child is tagged with its simple class name, which is the tag the slide-out listener
        // uses to find and remove it.
        getChildFragmentManager()
                .beginTransaction()
                .replace(R.id.seatAssignContainer, seatAssignFragment, seatAssignFragment.getClass().getSimpleName())
                .commit();
        slideInSeatAsignListView();
    }

    private void slideInSeatAsignListView() {

        // The panel starts its slide-up animation and is made visible right after.
        final Animation bottomUp = AnimationUtils.loadAnimation(context,
                R.anim.bottom_up_seat_assign);

        frameLayout.startAnimation(bottomUp);
        frameLayout.setVisibility(View.VISIBLE);
    }

    public void closeSeatAssignFragment() {
        if (frameLayout != null && frameLayout.getVisibility() == View.VISIBLE) {
            // Runs only while the panel is visible. The container stops taking clicks during the
            // slide-out.
            frameLayout.setClickable(false);
            slideOutSeatAssignListView();
        }
    }

    public void slideOutSeatAssignListView() {
        final Animation bottomDown = AnimationUtils.loadAnimation(context,
                R.anim.bottom_down_seat_assign);

        frameLayout.startAnimation(bottomDown);
        bottomDown.setAnimationListener(getBottomDownAnimatorListener());
    }

    /**
     * Builds the listener that finishes closing the panel once the slide-down ends.
     */
    private Animation.AnimationListener getBottomDownAnimatorListener() {
        return new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // The panel is hidden and the assign fragment removed only once the slide-down has
                // finished.
                frameLayout.setVisibility(View.GONE);
                SeatAssignFragment seatAssignFragment = (SeatAssignFragment) getChildFragmentManager()
                        .findFragmentByTag(SeatAssignFragment.class.getSimpleName());
                if (seatAssignFragment != null) {
                    // commitAllowingStateLoss lets the removal go through even if the fragment's
                    // state was already saved when the animation ends.
                    getChildFragmentManager().beginTransaction().remove(seatAssignFragment).commitAllowingStateLoss();
                }
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        };
    }


    /**
     * Builds the two-line button label: the first string at the eighteen_sp size, the second at
     * twelve_sp.
     */
    private CharSequence setFonts(String firstTextStr, String secondTextStr) {
        SpannableString firstText = new SpannableString(firstTextStr);
        // Flag 18 is Spanned.SPAN_INCLUSIVE_INCLUSIVE.
        firstText.setSpan(new AbsoluteSizeSpan(getResources().getDimensionPixelSize(R.dimen.eighteen_sp)), 0,
                firstTextStr.length(), 18);

        SpannableString secondText = new SpannableString(secondTextStr);
        secondText.setSpan(new AbsoluteSizeSpan(getResources().getDimensionPixelSize(R.dimen.twelve_sp)), 0,
                secondTextStr.length(), 18);

        // The " \n" separator must stay the same as the string onNextLegButtonClicked builds, or
        // the auto-assign check stops matching.
        CharSequence finalText = TextUtils.concat(firstText, " \n", secondText);

        SpannableString styledFinalText = new SpannableString(finalText);

        ViewUtils.getMediumTypeface(context);

        // Applies a normal style over the first string's characters only.
        styledFinalText.setSpan(new StyleSpan(Typeface.NORMAL), 0, firstTextStr.length(), 0);
        return styledFinalText;
    }

    public void updateSelectedSeatCount(int seatCount) {
        // Any exception while updating the label is printed and the old text stays.
        try {
            selectedSeatTV.setText(String.format("%s %s", seatCount, ViewUtils.getResourceValue("Seat_selectCount")));
        } catch (Exception e) {
            e.printStackTrace();
        }

    }


    public CheckinResponse getPaxDetailsExtra() {
        // Passenger and journey data come from the host, so this works only while attached.
        return listener.getPaxDetailsExtra();
    }

    public boolean isAssignFragmentVisible() {
        return frameLayout != null && frameLayout.getVisibility() == View.VISIBLE;

    }

    /**
     * Contract the host activity must implement. It supplies header texts and passenger data,
     * takes the next-leg decision and, through ProgressView, shows and hides progress.
     */
    public interface SeatMapFragmentListener extends ProgressView {

        int getSeatCount(int position);

        String getFlightNumber();

        void callConfirmationIntent();

        String getDate(CheckInSeatMap seatQuote);

        String getOrgDestText(int position);

        CheckInSeatResponse getSeats();

        boolean isPreLollipop();

        void onNextLegButtonClicked(boolean isAssign);

        CheckinResponse getPaxDetailsExtra();
    }

    @Override
    public void setVectorDrawables() {
        // Legend icons sit above their texts, and the round arrow sits at the right of the count
        // label; vectors load through AppCompatResources using the stored context.
        tvSeatAvailable.setCompoundDrawablesWithIntrinsicBounds(null, AppCompatResources.getDrawable(context, R.drawable.svg_seat_category_available), null, null);
        tvSeatSelected.setCompoundDrawablesWithIntrinsicBounds(null, AppCompatResources.getDrawable(context, R.drawable.svg_seat_category_selected), null, null);
        tvSeatReserved.setCompoundDrawablesWithIntrinsicBounds(null, AppCompatResources.getDrawable(context, R.drawable.svg_seat_category_reserved), null, null);
        tvSeatExtra.setCompoundDrawablesWithIntrinsicBounds(null, AppCompatResources.getDrawable(context, R.drawable.svg_seat_category_extra), null, null);
        selectedSeatTV.setCompoundDrawablesWithIntrinsicBounds(null, null, AppCompatResources.getDrawable(context, R.drawable.svg_round_up_arrow), null);
    }
}
