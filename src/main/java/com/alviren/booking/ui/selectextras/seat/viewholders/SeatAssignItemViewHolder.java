/*
 * Renders one passenger row in the seat-assignment list and runs the assign, reassign and remove
 * actions for that passenger's seat on one flight leg. render stores the passenger, takes the seat
 * currently picked on the map from the adapter and rebuilds the row. Every action gets its host
 * callbacks by casting the adapter's item-click listener to SeatAssignItemHolderListener, so
 * setAdapter must run before render or any click. Assigning checks the restricted-seat and infant
 * rules, then sends a hold-seat or modify-flow request through the interactor, and one shared
 * success handler writes the new seat into the passenger's selected-seat list. That list is the
 * shared state: the row reads its seat from it and assign and remove write to it, either at the
 * pager index or, in manage-ancillary mode, at the entry whose leg id matches the seat quote's
 * physical flight.
 */
package com.alviren.booking.ui.selectextras.seat.viewholders;

import android.graphics.Typeface;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alviren.booking.R;
import com.alviren.booking.api.AlviRenError;
import com.alviren.booking.api.common.ApiCallback;
import com.alviren.booking.api.manage.models.PNRInfoCommonBase;
import com.alviren.booking.api.models.Flight;
import com.alviren.booking.api.models.PassengerList;
import com.alviren.booking.api.models.SeatInfo;
import com.alviren.booking.api.models.SeatQuote;
import com.alviren.booking.api.requests.HoldSeatRequest;
import com.alviren.booking.api.responses.ConvertCurrencyResponse;
import com.alviren.booking.api.responses.PaxDetailsResponse;
import com.alviren.booking.preferences.AlviRenPreferenceManager;
import com.alviren.booking.ui.adapters.BaseAdapter;
import com.alviren.booking.ui.listeners.OnListItemClickListener;
import com.alviren.booking.ui.listeners.VectorDrawableInterface;
import com.alviren.booking.ui.selectextras.seat.adapters.SeatAssignAdapter;
import com.alviren.booking.ui.selectextras.seat.presenter.SeatMapFragmentInteractorImpl;
import com.alviren.booking.ui.selectextras.seat.presenter.interfaces.SeatMapFragmentInteractor;
import com.alviren.booking.ui.viewholders.BaseViewHolder;
import com.alviren.booking.ui.views.ErrorPopUpDialog;
import com.alviren.booking.ui.views.RestrictedSeatPopUpDialog;
import com.alviren.booking.utils.AnimUtils;
import com.alviren.booking.utils.Logger;
import com.alviren.booking.utils.NumberUtils;
import com.alviren.booking.utils.StringUtils;
import com.alviren.booking.utils.Utils;
import com.alviren.booking.utils.ViewUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import retrofit2.Response;

/**
 * Implements both dialog listener interfaces so the restricted-seat and error popups can call back
 * into this row.
 */
public class SeatAssignItemViewHolder extends BaseViewHolder implements View.OnClickListener,
        VectorDrawableInterface, RestrictedSeatPopUpDialog.RestrictedSeatPopUpDialogListener,
        ErrorPopUpDialog.ErrorPopUpDialogListener {

    /**
     * Milliseconds; used by both the slide-in and the slide-out animation of the edit layout.
     */
    private static final int SLIDE_IN_DURATION = 200;
    private static final int ELEVATION_DURATION = 1;
    private static final int ELEVATION_VALUE = 1;
    @BindView(R.id.tvItemAssignee)
    TextView tvPassengerName;
    @BindView(R.id.tvAssignedInfantName)
    TextView tvAssignedInfantName;
    @BindView(R.id.tvItemSeat)
    TextView tvSeat;
    @BindView(R.id.tvItemAmount)
    TextView tvAmount;
    @BindView(R.id.btnAssign)
    Button btnAssign;
    @BindView(R.id.editAndAssignButtonContainer)
    LinearLayout editAndAssignButtonContainer;
    @BindView(R.id.itemEditContainerLl)
    LinearLayout itemEditLayout;
    @BindView(R.id.btnEdit)
    Button btnEdit;
    @BindView(R.id.tvEditReassign)
    TextView tvReAssign;
    @BindView(R.id.tvEditRemove)
    TextView tvRemove;
    /**
     * Index into the passenger's selected-seat list for the leg this page shows. The constructor
     * overwrites the -1 default, and outside manage-ancillary mode it is the only way the seat
     * slot is found.
     */
    private int pagerPosition = -1;
    private PassengerList passengerList;
    private SeatAssignAdapter adapter;
    private SeatMapFragmentInteractor interactor;
    /**
     * Seat currently picked on the seat map. It is set by the constructor and replaced from the
     * adapter on each render, and it is the seat sent in assign requests.
     */
    private SeatInfo selectedSeatInfo;
    /**
     * One field serves both the restricted-seat and the in-flight-entertainment popups, so
     * onOkButtonClicked and onCancelButtonClicked act on whichever was shown last.
     */
    private RestrictedSeatPopUpDialog dialog;
    private ErrorPopUpDialog errorDialog;
    private SeatQuote seatQuote;
    /**
     * When true, the seat is looked up by leg id rather than by pager index, and removal goes
     * through the server instead of being local only.
     */
    private boolean isAllowOnlyManageAncillary;

    public SeatAssignItemViewHolder(View view, int pagerPosition, SeatInfo selectedSeatInfo, SeatQuote seatQuote, boolean isAllowOnlyManageAncillary) {
        super(view);
        ButterKnife.bind(this, itemView);
        this.isAllowOnlyManageAncillary = isAllowOnlyManageAncillary;
        this.pagerPosition = pagerPosition;
        this.selectedSeatInfo = selectedSeatInfo;
        // Each row holds its own interactor, so its requests report back to this row's callbacks.
        interactor = new SeatMapFragmentInteractorImpl();
        this.seatQuote = seatQuote;
    }

    /**
     * Blocks the assignment when another passenger with an infant already sits in the same row on
     * this leg and in the same seat group as the picked seat; otherwise sends the request and
     * shows progress. It returns silently when the host has no passenger details.
     */
    private void doAssignAction() {
        SeatAssignItemHolderListener listener = (SeatAssignItemHolderListener) adapter.getOnListItemClickListener();
        PNRInfoCommonBase response = listener.getPaxDetailResponse();
        if (response == null)
            return;
        boolean isTwoInfantInSeat = false;
        List<PassengerList> list = response.getPassengerList();
        // A passenger is only compared when both that passenger and this one travel with an infant
        // and that passenger has seats. Only the seat at this row's pager position is checked,
        // because that index is the current leg.
        for (int itr = 0; itr < list.size(); itr++) {
            if (list.get(itr).getAccompanyingInfant() == null || this.passengerList.getAccompanyingInfant() == null ||
                    list.get(itr).getSelectedSeatInfos() == null)
                continue;
            List<SeatInfo> seatInfoList = list.get(itr).getSelectedSeatInfos();
            for (int subItr = 0; subItr < seatInfoList.size(); subItr++) {
                if (this.pagerPosition != subItr || seatInfoList.get(subItr) == null)
                    continue;

                // Example: this passenger picks 14B and another infant passenger holds 14C. The
                // rows match, the passenger ids differ, and B and C sit on the same side, so
                // isSeatAllowedToSit is false and the pick is rejected. Had the other seat been
                // 14E, the pick would be allowed.
                if (seatInfoList.get(subItr).getRow() == selectedSeatInfo.getRow()
                        && !seatInfoList.get(subItr).getPassengerId().equals(this.passengerList.getPassengerId())
                        && !isSeatAllowedToSit(seatInfoList.get(subItr).getSeat())) {
                    isTwoInfantInSeat = true;
                    break;
                }

            }
        }


        // code to disallow two infant to be assigned in same aisle
        // check for seat position and accompanying infant object
        if (isTwoInfantInSeat) {
            errorDialog = new ErrorPopUpDialog(context, this,
                    ViewUtils.getExceptionValue("SeatingTwoInfantsAisle"));
            errorDialog.show();
        } else {
            // else follow logic of assigning seat
            if (listener.getIsModifyFlow()) {
                interactor.assignSeat(getHoldSeatRequest(response.getSelectedFlights()), getWebSessionId(),
                        listener.getChangeID(), getModifySeatAssignCallback());

            } else {
                interactor.HoldSeat(getHoldSeatRequest(response.getSelectedFlights()), getHoldSeatListener());
            }

            // Progress is shown after the request is dispatched. Each callback path hides it
            // again.
            listener.showProgressView();
        }

    }

    /**
     * Reads the redeemable miles for the seat at the pager position and returns them as text, for
     * example 1500 becomes "1500". It returns null when that slot is empty or has no miles, and
     * setUpViews then shows no points text.
     */
    private String getCalculatedPoint() {
        SeatAssignItemHolderListener listener = (SeatAssignItemHolderListener) adapter.getOnListItemClickListener();
        SeatInfo seatInfo = this.passengerList.getSelectedSeatInfos().get(this.pagerPosition);

        if (seatInfo != null && seatInfo.getRedeemMiles() != null) {
            return Long.toString(seatInfo.getRedeemMiles());
        }

        return null;
    }

    /**
     * The host listener is captured when the callback object is built, so the adapter must already
     * be set at that point.
     */
    private SeatMapFragmentInteractor.OnHoldSeatFinishedListener getHoldSeatListener() {
        return new SeatMapFragmentInteractor.OnHoldSeatFinishedListener() {
            SeatAssignItemHolderListener listener =
                    (SeatAssignItemHolderListener) SeatAssignItemViewHolder.this.adapter.getOnListItemClickListener();

            @Override
            public void onFailure(AlviRenError error) {
                // Stops when the row's view is gone, so a late response does not touch the UI.
                if (itemView == null)
                    return;
                listener.hideProgressView();
                listener.onSeatAssignedFailure();
                Logger.v("point list api failed");
            }

            @Override
            public void onSuccess(Response<Integer> response) {

                handleSeatAssignSuccess(response, listener);
            }
        };
    }

    /**
     * Builds the request for the seat currently picked on the map.
     */
    private HoldSeatRequest getHoldSeatRequest(List<Flight> flightList) {
        return getHoldSeatRequest(flightList, this.selectedSeatInfo);
    }

    /**
     * Finds the flight whose logical id matches the seat quote, for example a quote id of 42
     * matching lfId "42". It then stamps the seat with this passenger's id and the quote's
     * physical flight as leg id and returns a request that carries only a copy of that flight with
     * this single seat. It returns null when no flight matches or when any step throws, for
     * example with a null seat quote.
     */
    private HoldSeatRequest getHoldSeatRequest(List<Flight> flightList, SeatInfo seatInfo) {
        try {
            HoldSeatRequest request = new HoldSeatRequest();
            for (Flight flight : flightList) {
                // Works on a copy so that replacing the selected seat quotes does not touch the
                // host's flight list. The seatInfo passed in is still changed in place.
                Flight flightCopy = new Flight(flight);
                if (String.valueOf(seatQuote.getLogicalFlightId()).equals(flightCopy.getLfId())) {
                    seatInfo.setPassengerId(passengerList.getPassengerId());
                    seatInfo.setLegId(Long.toString(seatQuote.getPhysicalFlightId().longValue()));
                    List<SeatInfo> seatInfoList = new ArrayList<>();
                    seatInfoList.add(seatInfo);
                    flightCopy.setSelectedSeatQuotes(seatInfoList);
                    // Every other part of the request is sent as null, so only the selected
                    // flight's seat is transmitted.
                    request.setPassengerList(null);
                    request.setPreferences(null);
                    request.setCurrency(null);
                    request.setSearchRequest(null);
                    request.setSelectedFlights(flightCopy);
                    request.setSelectedinsuranceQuotes(null);
                    return request;
                }
            }
        } catch (Exception e) {
            Logger.e("SeatAssignItemViewHolder getHoldSeatRequest() " + e.getMessage());
        }
        return null;
    }

    /**
     * Asks the host for the slot that belongs to this seat quote. It is used when no existing seat
     * entry matches the leg.
     */
    private int getIndexOfSeatQuoteInOptionalExtras() {
        return ((SeatAssignItemHolderListener) adapter.getOnListItemClickListener())
                .getIndexOfSeatQuoteInOptionalExtras(this.seatQuote);
    }

    /**
     * Callback for the modify-flow assignment. It shares the success path with the hold-seat
     * listener.
     */
    private ApiCallback<Integer> getModifySeatAssignCallback() {
        return new ApiCallback<Integer>() {

            SeatAssignItemHolderListener listener =
                    (SeatAssignItemHolderListener) SeatAssignItemViewHolder.this.adapter.getOnListItemClickListener();

            @Override
            public void onFailure(AlviRenError error) {
                if (itemView == null)
                    return;
                listener.hideProgressView();
                listener.onSeatAssignedFailure();

            }

            @Override
            public void onSuccess(Response<Integer> response) {
                handleSeatAssignSuccess(response, listener);
            }
        };
    }

    /**
     * Callback for removing a seat in manage-ancillary mode. Any reply other than a body of 3 is
     * reported as a remove failure, and the local list is only cleared on success.
     */
    private ApiCallback<Integer> getRemoveSeatCallback(final SeatInfo info) {
        return new ApiCallback<Integer>() {

            @Override
            public void onFailure(AlviRenError error) {
                // The adapter and listener are read here when the reply arrives rather than when
                // the callback is created, and each is null-checked.
                if (itemView == null || SeatAssignItemViewHolder.this.adapter == null)
                    return;
                SeatAssignItemHolderListener listener =
                        (SeatAssignItemHolderListener) adapter.getOnListItemClickListener();
                if (listener != null) {
                    listener.hideProgressView();
                    listener.onRemoveSeatFailure();
                }
            }

            @Override
            public void onSuccess(Response<Integer> response) {
                if (itemView == null || adapter == null)
                    return;
                SeatAssignItemHolderListener listener =
                        (SeatAssignItemHolderListener) adapter.getOnListItemClickListener();
                if (listener == null)
                    return;
                listener.hideProgressView();
                // a body of 3 marks a successful seat update
                if (response != null
                        && response.body() != null
                        && response.body().intValue()
                        == 3) {
                    processRemoveSeat(info);
                } else {
                    listener.onRemoveSeatFailure();
                }
            }
        };
    }

    /**
     * In manage-ancillary mode, returns the first seat whose leg id matches the quote's physical
     * flight id, ignoring case. Entries that throw, such as null slots, are skipped, and null is
     * returned when none match. In other modes, returns the slot at the pager position, which may
     * itself be null.
     */
    private SeatInfo getSelectedSeatInfo() {

        if (isAllowOnlyManageAncillary) {
            SeatInfo seatInfoFound = null;
            for (SeatInfo seatInfo : passengerList.getSelectedSeatInfos()) {
                try {
                    if (String.valueOf(seatQuote.getPhysicalFlightId()).equalsIgnoreCase(seatInfo.getLegId())) {
                        return seatInfo;
                    }
                } catch (Exception e) {
                    continue;
                }
            }
            return seatInfoFound;
        } else {
            return passengerList.getSelectedSeatInfos().get(pagerPosition);
        }
    }

    /**
     * Uppercased initials of the first and last name, for example "anna lee" becomes "AL". A
     * missing name adds nothing, and a null passenger gives an empty string.
     */
    private String getShortName() {
        if (this.passengerList == null) {
            return "";
        }
        String firstNameInitial =
                ((!StringUtils.isNullOrEmpty(this.passengerList.getFirstName()))
                        ? String.valueOf(this.passengerList.getFirstName().charAt(0)) : "");
        String lastNameInitial =
                ((!StringUtils.isNullOrEmpty(this.passengerList.getLastName()))
                        ? String.valueOf(this.passengerList.getLastName().charAt(0)) : "");
        return (String.format("%s%s", firstNameInitial, lastNameInitial).toUpperCase());
    }

    /**
     * Returns null when the preference lookup throws, and that null is passed on to the assign
     * request.
     */
    public String getWebSessionId() {
        try {
            return AlviRenPreferenceManager.getInstance().getWebSessionId();
        } catch (Exception e) {
            return null;
        }

    }

    /**
     * A body of 3 means the server accepted the seat, the same rule the remove callback uses. On
     * success the picked seat is written into the passenger's list and the seat it replaced is
     * handed to onSeatAssigned. Any other reply marks the picked seat unavailable and reports it
     * as already taken.
     */
    private void handleSeatAssignSuccess(Response<Integer> response,
                                         SeatAssignItemHolderListener listener) {
        if (response != null
                && response.body() != null
                && response.body().intValue() ==
                3) {
            if (itemView == null)
                return;

            SeatInfo oldSeatInfo = null;
            listener.hideProgressView();
            int indexReserved = 0;
            // The flag starts true, turns false on each mismatch and true again on a match. The
            // null check below makes it false whenever the loop ends without a match, including on
            // an empty list.
            boolean indexReservedFound = true;
            if (isAllowOnlyManageAncillary) {
                for (int itr = 0; itr < passengerList.getSelectedSeatInfos().size(); itr++) {
                    try {
                        if (String.valueOf(seatQuote.getPhysicalFlightId()).equalsIgnoreCase(passengerList.getSelectedSeatInfos().get(itr).getLegId())) {
                            indexReserved = itr;
                            oldSeatInfo = passengerList.getSelectedSeatInfos().get(itr);
                            indexReservedFound = true;
                            break;
                        } else {
                            indexReservedFound = false;
                        }
                    } catch (Exception e) {
                        continue;
                    }

                }
                if (oldSeatInfo == null)
                    indexReservedFound = false;


                // The initials are stored on the seat, and the flag records that the seat came
                // from the ancillary flow. setUpViews reads that flag to decide whether the edit
                // button is shown.
                selectedSeatInfo.setAssignedPassengerName(this.getShortName());
                selectedSeatInfo.setIsAssignedFromAncillary(this.isAllowOnlyManageAncillary);

                // Without a matching leg, the seat goes into the slot the host reports for this
                // quote. If that index is out of range, the exception is swallowed and the list
                // stays as it was.
                if (!indexReservedFound) {
                    try {
                        passengerList.getSelectedSeatInfos().set(this.getIndexOfSeatQuoteInOptionalExtras(), selectedSeatInfo);
                    } catch (Exception e) {
                    }
                } else {
                    passengerList.getSelectedSeatInfos().set(indexReserved, selectedSeatInfo);
                }
            } else {
                // The replaced seat is taken before the slot is overwritten, so the host can free
                // it on the map.
                if (this.passengerList.getSelectedSeatInfos().get(this.pagerPosition) != null)
                    oldSeatInfo = this.passengerList.getSelectedSeatInfos().get(this.pagerPosition);
                selectedSeatInfo.setAssignedPassengerName(this.getShortName());
                // The seat is unmarked as the map's current pick once it belongs to a passenger.
                selectedSeatInfo.setSelected(false);
                selectedSeatInfo.setIsAssignedFromAncillary(this.isAllowOnlyManageAncillary);
                this.passengerList
                        .getSelectedSeatInfos()
                        .set(this.pagerPosition, this.selectedSeatInfo);
            }


            listener.onSeatAssigned(oldSeatInfo);

        } else {
            if (itemView == null)
                return;
            listener.hideProgressView();
            // The seat is flagged unavailable before the host is told, so the host receives it
            // already marked taken.
            this.selectedSeatInfo.setAvailable(false);
            listener.onSeatAlreadyAssigned(this.selectedSeatInfo);
        }
    }

    /**
     * Starts the slide-out and hides the edit layout at once, bringing back the button container
     * it replaced.
     */
    private void hideEditLayoutWithAnimation() {

        itemEditLayout.startAnimation(AnimUtils.slideOutRight(itemEditLayout.getWidth(), SLIDE_IN_DURATION));
        itemEditLayout.setVisibility(View.INVISIBLE);
        editAndAssignButtonContainer.setVisibility(View.VISIBLE);
    }

    /**
     * Treats seat letters A–C and D–F as two groups and returns true only when the picked seat and
     * the other seat fall in different groups. Example: picked "C" and other "D" gives true, while
     * "A" and "C" gives false. Any letter outside A–F makes the result false.
     */
    private boolean isSeatAllowedToSit(String requestedSeat) {
        return ((selectedSeatInfo.getSeat().equals("A") || selectedSeatInfo.getSeat().equals("B") || selectedSeatInfo.getSeat().equals("C")) &&
                (requestedSeat.equals("D") || requestedSeat.equals("E") || requestedSeat.equals("F"))) ||
                (selectedSeatInfo.getSeat().equals("D") || selectedSeatInfo.getSeat().equals("E") || selectedSeatInfo.getSeat().equals("F")) &&
                        (requestedSeat.equals("A") || requestedSeat.equals("B") || requestedSeat.equals("C"));
    }

    /**
     * Does nothing until a seat is picked on the map.
     */
    @OnClick(R.id.btnAssign)
    public void onAssignClicked() {
        if (this.selectedSeatInfo == null) {
            return;
        }
        SeatAssignItemHolderListener listener =
                (SeatAssignItemHolderListener) adapter.getOnListItemClickListener();
        // A restricted seat is refused for a passenger with an infant or of type "Child". For any
        // other passenger it is refused when a wheelchair is assigned on this logical flight, and
        // otherwise needs confirmation first. A seat with an in-flight-entertainment restriction
        // also needs confirmation, and any other seat is assigned at once.
        if (this.selectedSeatInfo.getRestrictedSeat()) {
            if ((this.passengerList.getAccompanyingInfant() == null)
                    && !this.passengerList.getPassengerType().equals("Child")) {
                if (listener.isWheelChairAssigned(this.passengerList.getPassengerId(), this.seatQuote.getLogicalFlightId())) {
                    errorDialog = new ErrorPopUpDialog(context, this, ViewUtils.getResourceValue("Alert_seat_wheelchair"));
                    errorDialog.show();
                } else {
                    dialog = new RestrictedSeatPopUpDialog(context, this,
                            ViewUtils.getResourceValue("Exit_message_seat_title"),
                            ViewUtils.getResourceValue("Extra_leg_room_message"));
                    // The popup is shown before it is resized; the height comes from a dimension
                    // resource.
                    dialog.show();
                    int height = Utils.getDimensionPixelSize(R.dimen.restricted_seat_popup_height);
                    dialog.setDialogDimensions(ViewGroup.LayoutParams.MATCH_PARENT, height);
                }
            } else {
                errorDialog = new ErrorPopUpDialog(context, this,
                        ViewUtils.getResourceValue("Alert_seat_infant"));
                errorDialog.show();
            }
        } else if (this.selectedSeatInfo.isIFERestrictedSeat()) {
            dialog = new RestrictedSeatPopUpDialog(context, this
                    , ViewUtils.getResourceValue("Extra_Seat_Ife_restriction_title")
                    , ViewUtils.getResourceValue("Extra_Seat_Ife_restriction_message"));
            dialog.show();
            int height = Utils.getDimensionPixelSize(R.dimen.ife_restricted_seat_popup_height);
            dialog.setDialogDimensions(ViewGroup.LayoutParams.MATCH_PARENT, height);
        } else {
            doAssignAction();
        }
    }

    /**
     * The shared dialog field is dismissed and nothing is assigned.
     */
    @Override
    public void onCancelButtonClicked() {
        dialog.dismiss();
    }

    @Override
    public void onClick(View v) {

    }

    /**
     * Opens the edit actions only when this passenger has a seat on this leg. Reassign is enabled
     * only when a seat is picked on the map and the host does not report it as already assigned.
     */
    @OnClick(R.id.btnEdit)
    public void onEditClicked() {
        if (getSelectedSeatInfo() == null) {
            return;
        }
        SeatAssignItemHolderListener listener =
                (SeatAssignItemHolderListener) adapter.getOnListItemClickListener();
        showEditLayoutWithAnimation();
        if (this.selectedSeatInfo != null && !listener.isSeatAlreadyAssigned()) {
            tvReAssign.setEnabled(true);
            tvReAssign.setTextColor(ContextCompat.getColor(context, R.color.flight_search_radio_button_background));
        } else {
            tvReAssign.setEnabled(false);
            tvReAssign.setTextColor(ContextCompat.getColor(context, R.color.grey));
            // Swaps in a grey icon. setVectorDrawables restores the normal icon on the next
            // render.
            tvReAssign.setCompoundDrawablesWithIntrinsicBounds(null, getVectorDrawable(R.drawable.svg_reassign_grey),
                    null, null);
        }
    }

    @Override
    public void onErrorOkButtonClicked() {
        errorDialog.dismiss();
    }

    /**
     * Tapping the passenger name closes an open edit layout; otherwise it does nothing.
     */
    @OnClick(R.id.tvItemAssignee)
    public void onItemNameClicked() {
        if (itemEditLayout.getVisibility() == View.VISIBLE) {
            hideEditLayoutWithAnimation();
        }
    }

    /**
     * Confirmation path for restricted and entertainment-restricted seats: the popup is closed,
     * then the same assignment runs as for an unrestricted seat.
     */
    @Override
    public void onOkButtonClicked() {
        dialog.dismiss();
        doAssignAction();
    }

    /**
     * Runs only while the edit layout is open and a seat is picked. It applies the same
     * restriction rules as onAssignClicked, and also null-checks the listener before the
     * wheelchair lookup.
     */
    @OnClick(R.id.tvEditReassign)
    public void onReAssignClicked() {
        if (this.itemEditLayout.getVisibility() != View.VISIBLE
                || this.selectedSeatInfo == null) {
            return;
        }
        SeatAssignItemHolderListener listener =
                (SeatAssignItemHolderListener) adapter.getOnListItemClickListener();
        if (this.selectedSeatInfo.getRestrictedSeat()) {
            if ((this.passengerList.getAccompanyingInfant() == null)
                    && !this.passengerList.getPassengerType().equals("Child")) {
                if (listener != null && (listener.isWheelChairAssigned(this.passengerList.getPassengerId(), this.seatQuote.getLogicalFlightId()))) {
                    errorDialog = new ErrorPopUpDialog(context, this, ViewUtils.getResourceValue("Alert_seat_wheelchair"));
                    errorDialog.show();
                } else {
                    dialog = new RestrictedSeatPopUpDialog(context, this,
                            ViewUtils.getResourceValue("Exit_message_seat_title"),
                            ViewUtils.getResourceValue("Extra_leg_room_message"));
                    dialog.show();
                    int height = Utils.getDimensionPixelSize(R.dimen.restricted_seat_popup_height);
                    dialog.setDialogDimensions(ViewGroup.LayoutParams.MATCH_PARENT, height);
                }
            } else {
                errorDialog = new ErrorPopUpDialog(context, this,
                        ViewUtils.getResourceValue("Alert_seat_infant"));
                errorDialog.show();
            }
        } else if (this.selectedSeatInfo.isIFERestrictedSeat()) {
            dialog = new RestrictedSeatPopUpDialog(context, this
                    , ViewUtils.getResourceValue("Extra_Seat_Ife_restriction_title")
                    , ViewUtils.getResourceValue("Extra_Seat_Ife_restriction_message"));
            dialog.show();
            int height = Utils.getDimensionPixelSize(R.dimen.ife_restricted_seat_popup_height);
            dialog.setDialogDimensions(ViewGroup.LayoutParams.MATCH_PARENT, height);
        } else {
            doAssignAction();
        }
    }

    /**
     * In manage-ancillary mode the seat is first removed on the server and the list is cleared on
     * success. Otherwise it is cleared locally at once.
     */
    @OnClick(R.id.tvEditRemove)
    public void onRemoveClicked() {
        SeatInfo info = getSelectedSeatInfo();
        if (info == null)
            return;
        if (isAllowOnlyManageAncillary) {
            removeSeatByAPI(info);
        } else {
            processRemoveSeat(info);
        }
    }

    /**
     * Order matters: the passenger and the picked seat must be stored before setUpViews reads
     * them, and the icons are reapplied afterwards so any greyed reassign icon from an earlier
     * edit is reset.
     */
    @Override
    public void render(Object item) {
        passengerList = (PassengerList) item;
        selectedSeatInfo = adapter.getSelectedSeatInfo();
        setUpViews();
        setVectorDrawables();

    }

    @Override
    public void setAdapter(BaseAdapter adapter) {
        // The cast fails for any adapter that is not a SeatAssignAdapter.
        this.adapter = (SeatAssignAdapter) adapter;
    }

    @Override
    public void setListeners() {
    }

    /**
     * Sets the default top icons for remove and reassign.
     */
    @Override
    public void setVectorDrawables() {
        tvRemove.setCompoundDrawablesWithIntrinsicBounds(null, getVectorDrawable(R.drawable.svg_remove_blue),
                null, null);
        tvReAssign.setCompoundDrawablesWithIntrinsicBounds(null, getVectorDrawable(R.drawable.svg_seat_reassign),
                null, null);

    }

    /**
     * The slot in the passenger's list is cleared before the host is told, so the host sees the
     * passenger without this seat. The seat object itself is passed on, so the host can release
     * it.
     */
    private void processRemoveSeat(SeatInfo seatInfo) {
        resetSeatInObject(seatInfo);
        seatInfo.setIsAssignedFromAncillary(false);
        if (adapter == null) {
            return;
        }

        SeatAssignItemHolderListener listener =
                (SeatAssignItemHolderListener) adapter.getOnListItemClickListener();
        if (listener != null) {
            listener.seatRemoved(seatInfo);
        }
    }

    /**
     * Acts only in manage-ancillary mode during the modify flow, with passenger details and an
     * interactor present; in every other case it returns without any request. The request is built
     * for the seat being removed.
     */
    private void removeSeatByAPI(SeatInfo seatInfo) {
        if (!isAllowOnlyManageAncillary)
            return;

        if (adapter == null) {
            return;
        }
        SeatAssignItemHolderListener listener = (SeatAssignItemHolderListener) adapter.getOnListItemClickListener();
        if (listener != null) {
            PNRInfoCommonBase response = listener.getPaxDetailResponse();
            if (response != null && listener.getIsModifyFlow() && interactor != null) {
                listener.showProgressView();

                interactor.assignSeat(getHoldSeatRequest(response.getSelectedFlights(), seatInfo), getWebSessionId(), listener.getChangeID(), getRemoveSeatCallback(seatInfo));
            }
        }
    }

    /**
     * In manage-ancillary mode, nulls the first entry whose leg id matches the removed seat's,
     * ignoring case; entries that throw, such as null slots, are skipped. In other modes, nulls
     * the pager-position slot. The list keeps its length either way.
     */
    private void resetSeatInObject(SeatInfo seatInfo) {
        if (isAllowOnlyManageAncillary) {
            for (int itr = 0; itr < passengerList.getSelectedSeatInfos().size(); itr++) {
                try {
                    if (String.valueOf(seatInfo.getLegId()).equalsIgnoreCase(passengerList.getSelectedSeatInfos().get(itr).getLegId())) {
                        passengerList.getSelectedSeatInfos().set(itr, null);
                        break;
                    }
                } catch (Exception e) {

                }

            }
        } else {
            this.passengerList.getSelectedSeatInfos().set(this.pagerPosition, null);
        }
    }

    /**
     * Shows the passenger name, plus the infant name when the infant has a first name. With a seat
     * on this leg, the row shows its number and price behind the edit button; without one, it
     * shows the assign button.
     */
    private void setUpViews() {
        this.tvPassengerName.setText(String.format("%s %s", this.passengerList.getFirstName(), this.passengerList.getLastName()));
        if (this.passengerList.getAccompanyingInfant() != null
                && this.passengerList.getAccompanyingInfant().getFirstName() != null) {
            tvAssignedInfantName.setVisibility(View.VISIBLE);
            tvAssignedInfantName.setText(String.format("& %s %s", this.passengerList.getAccompanyingInfant().getFirstName(), this.passengerList.getAccompanyingInfant().getLastName()));
        } else {
            tvAssignedInfantName.setVisibility(View.GONE);
        }
        if (getSelectedSeatInfo() != null) {
            Logger.d("getSelectedSeatInfo: ", "ye kya" + getSelectedSeatInfo());
            btnAssign.setVisibility(View.GONE);
            itemEditLayout.setVisibility(View.INVISIBLE);
            editAndAssignButtonContainer.setVisibility(View.VISIBLE);
            btnEdit.setVisibility(View.VISIBLE);
            this.tvAmount.setVisibility(View.VISIBLE);
            this.tvSeat.setVisibility(View.VISIBLE);
            // In manage-ancillary mode, a seat not assigned through that flow gets neither the
            // assign nor the edit button, so it cannot be changed from this row.
            if (!getSelectedSeatInfo().isAssignedFromAncillary() && isAllowOnlyManageAncillary) {
                btnAssign.setVisibility(View.GONE);
                btnEdit.setVisibility(View.GONE);
            }
            SeatAssignItemHolderListener listener = (SeatAssignItemHolderListener) adapter.getOnListItemClickListener();
            ConvertCurrencyResponse currencyResponse = listener.getCurrencyResponse();

            // For cash fares, the amount is formatted in the quote's currency, converted when the
            // host reports a changed currency. Without a quote currency, the raw amount is
            // multiplied by the exchange rate instead, for example 20 × 1.5 gives 30, or printed
            // unchanged when the currency did not change.
            if (Flight.isFareTypeCash()) {

                String textToDisplay = null;
                if (this.seatQuote != null && seatQuote.getCurrency() != null) {
                    if (listener.isCurrencyChanged()) {
                        textToDisplay = Utils.getFormattedFareBasedOnCurrency(this.seatQuote.getCurrency(), this.getSelectedSeatInfo().getAmount(), listener.getCurrencyResponse());
                    } else {
                        textToDisplay = Utils.getFormattedFareBasedOnCurrency(this.seatQuote.getCurrency(), this.getSelectedSeatInfo().getAmount());
                    }
                    tvAmount.setText(textToDisplay);
                } else {
                    textToDisplay = listener.isCurrencyChanged() ? NumberUtils.formatWithAppDecimalFormat(Utils.parseDouble(this.getSelectedSeatInfo().getAmount()) * Utils.parseDouble(currencyResponse.getExchangeRate())) : NumberUtils.getValueWithRequiredDecimalNumbers(this.getSelectedSeatInfo().getAmount());
                    tvAmount.setText(textToDisplay);
                }
            } else {
                // For points fares, the row shows bold dark points at 14sp followed by the cash
                // price in grey at 12sp. With "(" and ")" passed as arguments, the price part
                // reads like " ( 25.00 )".
                if (getCalculatedPoint() != null) {
                    String calculatedPoint = getCalculatedPoint() + " " + ViewUtils.getResourceValue("SKY_Confirm_points");


                    String textCurrency;

                    if (this.seatQuote != null && seatQuote.getCurrency() != null) {
                        textCurrency = String.format(" %s %s %s", "(", Utils.getFormattedFareBasedOnCurrency(this.seatQuote.getCurrency(), this.getSelectedSeatInfo().getAmount()), ")");
                    } else {
                        textCurrency = String.format(" %s %s %s", "(", NumberUtils.getValueWithRequiredDecimalNumbers(this.getSelectedSeatInfo().getAmount()), ")");
                    }


                    int pointsSize = context.getResources().getDimensionPixelSize(R.dimen.fourteen_sp);
                    int monetarySize = context.getResources().getDimensionPixelSize(R.dimen.twelve_sp);
                    ForegroundColorSpan foregroundSpanPoints = new ForegroundColorSpan(ContextCompat.getColor(context, R.color.dark));
                    ForegroundColorSpan foregroundSpanMonetary = new ForegroundColorSpan(ContextCompat.getColor(context, R.color.grey));
                    SpannableString string1 = new SpannableString(calculatedPoint);
                    StyleSpan boldSpanPoints = new StyleSpan(Typeface.BOLD);
                    string1.setSpan(new AbsoluteSizeSpan(pointsSize), 0, calculatedPoint.length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
                    string1.setSpan(boldSpanPoints, 0, calculatedPoint.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    string1.setSpan(foregroundSpanPoints, 0, calculatedPoint.length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);

                    SpannableString string2 = new SpannableString(textCurrency);
                    string2.setSpan(new AbsoluteSizeSpan(monetarySize), 0, textCurrency.length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
                    string2.setSpan(foregroundSpanMonetary, 0, textCurrency.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

                    // The two styled parts are joined, then wrapped in a builder so the TextView
                    // holds an editable spannable.
                    Spanned finalString = (Spanned) TextUtils.concat(string1, string2);
                    Spannable spannable = new SpannableStringBuilder(finalString);
                    tvAmount.setText(spannable, TextView.BufferType.SPANNABLE);
                }
            }

            // The row and seat letter are joined into one label, for example 12 and "C" give
            // "12C".
            tvSeat.setText(getSelectedSeatInfo().getRow() + getSelectedSeatInfo().getSeat());
        } else {

            SeatAssignItemHolderListener listener = (SeatAssignItemHolderListener) adapter.getOnListItemClickListener();
            editAndAssignButtonContainer.setVisibility(View.VISIBLE);
            itemEditLayout.setVisibility(View.INVISIBLE);
            btnEdit.setVisibility(View.GONE);
            btnAssign.setVisibility(View.VISIBLE);
            this.tvAmount.setVisibility(View.GONE);
            this.tvSeat.setVisibility(View.GONE);
            // Assign stays disabled, and drawn as selected, until a seat is picked on the map that
            // the host does not report as already assigned.
            if (this.selectedSeatInfo == null || listener.isSeatAlreadyAssigned()) {
                btnAssign.setSelected(true);
                btnAssign.setEnabled(false);
            } else {
                btnAssign.setSelected(false);
                btnAssign.setEnabled(true);
            }
        }
    }

    /**
     * Shows the edit layout before starting the slide-in so the animation is visible, then hides
     * the button container.
     */
    private void showEditLayoutWithAnimation() {
        itemEditLayout.setVisibility(View.VISIBLE);
        itemEditLayout.startAnimation(AnimUtils.slideInRight(itemEditLayout.getWidth(), SLIDE_IN_DURATION));
        editAndAssignButtonContainer.setVisibility(View.GONE);
    }

    /**
     * Callbacks the host supplies through the adapter's item-click listener: booking and currency
     * data, the modify-flow flag and change id, progress control, and notifications for assign and
     * remove results.
     */
    public interface SeatAssignItemHolderListener extends OnListItemClickListener {

        String getChangeID();

        Map getConversions();

        ConvertCurrencyResponse getCurrencyResponse();

        /**
         * Slot in a passenger's selected-seat list for this quote, used when no entry matches its
         * leg.
         */
        int getIndexOfSeatQuoteInOptionalExtras(SeatQuote seatQuote);

        boolean getIsModifyFlow();

        PaxDetailsResponse getPaxDetailResponse();

        void hideProgressView();

        boolean isCurrencyChanged();

        boolean isPreLollipop();

        boolean isSeatAlreadyAssigned();

        /**
         * Used to refuse restricted seats to a passenger with a wheelchair on the given logical
         * flight.
         */
        boolean isWheelChairAssigned(String paxID, Long logicalFlightId);

        void onRemoveSeatFailure();

        void onSeatAlreadyAssigned(SeatInfo seatInfo);

        /**
         * Receives the seat that was replaced, or null when the slot was empty.
         */
        void onSeatAssigned(SeatInfo oldSeatInfo);

        void onSeatAssignedFailure();

        void seatRemoved(SeatInfo seatInfo);

        void showProgressView();
    }
}
