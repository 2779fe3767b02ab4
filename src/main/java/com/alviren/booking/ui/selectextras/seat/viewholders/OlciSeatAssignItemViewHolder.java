/*
 * Renders one passenger's row in the check-in seat list for the flight at pagerPosition, and sends
 * hold or remove requests for that passenger's seat. render casts the bound item to an
 * OlciPassengerList and reads the seat currently picked on the seat map from the adapter.
 * setUpViews then shows Assign, Edit or the reassign/remove layout from the passenger's
 * selectedSeatInfos entry at pagerPosition. Assign and reassign clicks pass through a chain of
 * rule checks that may stop at a pop-up. Otherwise doAssignAction gives a HoldOlciSeatRequest to
 * the interactor, whose callbacks rewrite selectedSeatInfos and report to the adapter's listener.
 * Every method that reads the adapter casts its click listener to
 * OlciSeatAssignItemHolderListener, so setAdapter must run before render or any click.
 */
package com.alviren.booking.ui.selectextras.seat.viewholders;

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
import com.alviren.booking.api.models.OlciCheckInFlight;
import com.alviren.booking.api.models.OlciFlightsDetail;
import com.alviren.booking.api.models.OlciIncludedExtrasList;
import com.alviren.booking.api.models.OlciPassengerList;
import com.alviren.booking.api.models.SeatInfo;
import com.alviren.booking.api.models.SeatQuote;
import com.alviren.booking.api.models.eps.ChangeCostInfo;
import com.alviren.booking.api.requests.HoldOlciSeatRequest;
import com.alviren.booking.api.responses.OlciSeatAssignResponse;
import com.alviren.booking.api.responses.OlciSelectUpdateResponse;
import com.alviren.booking.api.responses.PaxDetailsResponse;
import com.alviren.booking.ui.adapters.BaseAdapter;
import com.alviren.booking.ui.listeners.OnListItemClickListener;
import com.alviren.booking.ui.listeners.VectorDrawableInterface;
import com.alviren.booking.ui.selectextras.seat.adapters.OlciSeatAssignAdapter;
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
import com.alviren.booking.utils.collection.CollectionUtil;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import retrofit2.Response;

/**
 * The holder is the listener for both dialog types it creates. OK on a restricted-seat dialog
 * continues into the hold request, while OK on an error dialog just dismisses it.
 */
public class OlciSeatAssignItemViewHolder extends BaseViewHolder implements View.OnClickListener, VectorDrawableInterface, RestrictedSeatPopUpDialog.RestrictedSeatPopUpDialogListener, ErrorPopUpDialog.ErrorPopUpDialogListener {

    /**
     * Duration passed to both the slide-in and the slide-out animation of the edit layout.
     */
    private static final int SLIDE_IN_DURATION = 200;
    /**
     * When true, the random-seat change rule in onReAssignClicked is skipped, so a randomly
     * assigned seat can still be changed.
     */
    private final boolean isSeatInclusiveFare;
    /**
     * Taken from the constructor's isPetChecked. When true, both assign and reassign stop at the
     * pet seat-selection alert before any other check runs.
     */
    private final boolean isPetIncluded;
    private static final String EXTRA_LEG_SPACE_CODE = "XLGR";

    /**
     * Shown while the passenger has no stored seat with a pax journey id on this flight. It is
     * enabled only when a seat is picked on the map and the listener reports it not already
     * assigned.
     */
    @BindView(R.id.btnAssign)
    Button btnAssign;
    /**
     * Holds the reassign and remove actions. It slides in over the button container from
     * onEditClicked and is otherwise INVISIBLE, which keeps its space in the row.
     */
    @BindView(R.id.itemEditContainerLl)
    LinearLayout itemEditLayout;
    @BindView(R.id.tvItemSeat)
    TextView tvSeat;
    /**
     * Its text doubles as its mode. The Seat_edit_Btn label opens the edit layout, and any other
     * label, such as Seat_reassign_Btn, goes straight to onReAssignClicked.
     */
    @BindView(R.id.btnEdit)
    Button btnEdit;
    @BindView(R.id.tvItemAssignee)
    TextView tvPassengerName;
    /**
     * Shown with a leading ampersand when the listener returns an infant name for this passenger,
     * hidden otherwise.
     */
    @BindView(R.id.tvAssignedInfantName)
    TextView tvAssignedInfantName;

    @BindView(R.id.tvItemAmount)
    TextView tvAmount;

    @BindView(R.id.editAndAssignButtonContainer)
    LinearLayout editAndAssignButtonContainer;

    /**
     * Enabled and coloured in onEditClicked. When disabled it is greyed with a grey icon until
     * setVectorDrawables restores the normal icon on the next render.
     */
    @BindView(R.id.tvEditReassign)
    TextView tvReAssign;

    @BindView(R.id.tvEditRemove)
    TextView tvRemove;

    /**
     * Set by setAdapter. Its click listener is cast to OlciSeatAssignItemHolderListener wherever
     * it is used, so a listener of any other type throws ClassCastException.
     */
    private OlciSeatAssignAdapter adapter;
    /**
     * Supplies the flight ids, SSR type, currency and visa-passenger restriction flag for this
     * page's flight. The request builders and the visa check call it directly, so it must be
     * non-null for them.
     */
    private SeatQuote seatQuote;
    /**
     * Last restricted-seat dialog shown. onOkButtonClicked and onCancelButtonClicked dismiss
     * whichever instance is stored here.
     */
    private RestrictedSeatPopUpDialog dialog;
    /**
     * Last error dialog shown. Each new alert replaces it, so onErrorOkButtonClicked dismisses the
     * newest one.
     */
    private ErrorPopUpDialog errorDialog;
    /**
     * Seat currently picked on the seat map, refreshed from the adapter on every render. Null
     * means nothing is picked, which disables assigning and makes both click handlers do nothing.
     */
    private SeatInfo selectedSeatInfo;
    /**
     * The single passenger item bound by the latest render. Its selectedSeatInfos and
     * flightsDetail lists are indexed by pagerPosition.
     */
    private OlciPassengerList passengerList;
    /**
     * Keyed by seat secureHash, as setUpViews looks entries up with getSecureHash. The constructor
     * replaces this empty map with the caller's map, which may be null.
     */
    private Map<String, SeatInfo> defaultSeatInfoMap = new HashMap<>();
    private static final int ELEVATION_VALUE = 1;
    private static final int ELEVATION_DURATION = 1;

    /**
     * Index of this page's flight in each passenger's selectedSeatInfos and flightsDetail lists.
     * The -1 default is overwritten by the constructor.
     */
    private int pagerPosition = -1;
    /**
     * Created per holder in the constructor. It performs the hold and remove calls whose results
     * arrive in the listeners built by getHoldOlciSeatListener and getRemoveOlciSeatListener.
     */
    private SeatMapFragmentInteractor interactor;
    /**
     * Source of each passenger's visa-run flag. When it is null, checkVisaRunOrNot returns false
     * for every passenger.
     */
    private OlciSelectUpdateResponse olciSelectUpdateResponse;

    public OlciSeatAssignItemViewHolder(View itemView, int pagerPosition, SeatInfo selectedSeatInfo, SeatQuote seatQuote, OlciSelectUpdateResponse olciSelectUpdateResponse, Map<String, SeatInfo> defaultSeatInfoMap, boolean isSeatInclusiveFare, boolean isPetChecked) {
        super(itemView);
        ButterKnife.bind(this, itemView);
        this.pagerPosition = pagerPosition;
        this.selectedSeatInfo = selectedSeatInfo;
        interactor = new SeatMapFragmentInteractorImpl();
        this.seatQuote = seatQuote;
        this.olciSelectUpdateResponse = olciSelectUpdateResponse;
        this.defaultSeatInfoMap = defaultSeatInfoMap;
        this.isSeatInclusiveFare = isSeatInclusiveFare;
        this.isPetIncluded = isPetChecked;
    }

    @Override
    public void setListeners() {

    }

    /**
     * Order matters: passengerList and selectedSeatInfo must be set before setUpViews reads them,
     * and selectedSeatInfo comes from the adapter, which must already be attached. Drawables are
     * reset last, which also undoes the grey reassign icon that onEditClicked may have set.
     */
    @Override
    public void render(Object item) {
        passengerList = (OlciPassengerList) item;
        selectedSeatInfo = adapter.getSelectedSeatInfo();
        setUpViews();
        setVectorDrawables();
    }

    /**
     * Returns true when this passenger travels with an infant and another infant-carrying
     * passenger already holds a seat in the same row on this page's flight. Entries with no seat
     * or no row are passed over. Example: picking 12C while such a passenger holds 12A returns
     * true; if that passenger holds 14A it returns false.
     */
    private boolean isInfantRestrictionPopupNeedToShow() {
        OlciSeatAssignItemHolderListener olciSeatAssignItemHolderListener = (OlciSeatAssignItemHolderListener) adapter.getOnListItemClickListener();
        if (olciSeatAssignItemHolderListener.isPassengerWithAccompanyingInfant(passengerList)) {
            List<OlciPassengerList> olciPaxResponse = olciSeatAssignItemHolderListener.getOlciPaxResponse();
            // A null or empty passenger list gives false.
            if (!CollectionUtil.isNullOrEmpty(olciPaxResponse)) {
                for (OlciPassengerList olciPassengerList : olciPaxResponse) {
                    if (!Objects.equals(olciPassengerList.getResPaxId(), passengerList.getResPaxId())) {
                        /*
                         * two passengers who each travel with an infant may not be seated in the same row
                         */
                        SeatInfo selectedInfantSeat = olciPassengerList.getSelectedSeatInfos().get(pagerPosition);
                        if (selectedInfantSeat == null || selectedInfantSeat.getRow() == null || selectedSeatInfo.getRow() == null) {
                        } else {
                            if (selectedInfantSeat.getRow().equals(selectedSeatInfo.getRow()) && olciSeatAssignItemHolderListener.isPassengerWithAccompanyingInfant(olciPassengerList)) {
                                return true;
                            }
                        }
                    }
                }
            }
        }
        return false;
    }

    /**
     * Checks run in a fixed order and the first match wins: pet, restricted seat, IFE-restricted
     * seat, visa-run restriction, then two seat-pricing rules that onAssignClicked lacks. Only if
     * none match is the seat held. Nothing happens when no seat is picked on the map.
     */
    @OnClick(R.id.tvEditReassign)
    public void onReAssignClicked() {
        boolean isVisaRunPassanger = checkVisaRunOrNot();
        if (selectedSeatInfo != null) {
            OlciSeatAssignItemHolderListener olciSeatAssignItemHolderListener = (OlciSeatAssignItemHolderListener) adapter.getOnListItemClickListener();
            if (isPetIncluded) {
                showSeatRestrictionDialog(ViewUtils.getResourceValue("Alert_olci_petc_seat_selection_not_allowed"));
            } else if (selectedSeatInfo.getRestrictedSeat()) {
                // Passenger type 6 is grouped with infant-carrying passengers and gets the infant
                // alert instead of the confirmation dialog.
                if (olciSeatAssignItemHolderListener.isPassengerWithAccompanyingInfant(passengerList) || passengerList.getPassengerType().intValue() == 6) {
                    errorDialog = new ErrorPopUpDialog(context, this, ViewUtils.getResourceValue("Alert_seat_infant"));
                    errorDialog.show();
                } else {
                    // This dialog asks for confirmation. Its OK button calls onOkButtonClicked,
                    // which proceeds to doAssignAction.
                    dialog = new RestrictedSeatPopUpDialog(context, this
                            , ViewUtils.getResourceValue("Exit_message_seat_title")
                            , ViewUtils.getResourceValue("Extra_leg_room_message"));
                    dialog.show();
                    // Height comes from a dimension resource, and the width fills the parent.
                    int height = Utils.getDimensionPixelSize(R.dimen.restricted_seat_popup_height);
                    dialog.setDialogDimensions(ViewGroup.LayoutParams.MATCH_PARENT, height);
                }
            } else if (selectedSeatInfo.isIFERestrictedSeat()) {
                dialog = new RestrictedSeatPopUpDialog(context, this
                        , ViewUtils.getResourceValue("Extra_Seat_Ife_restriction_title")
                        , ViewUtils.getResourceValue("Extra_Seat_Ife_restriction_message"));
                dialog.show();
                int height = Utils.getDimensionPixelSize(R.dimen.ife_restricted_seat_popup_height);
                dialog.setDialogDimensions(ViewGroup.LayoutParams.MATCH_PARENT, height);
            } else if (isVisaRunPassanger && seatQuote.getVisaPaxSeatRestricted()) {
                if (checkSeatSelected(passengerList)) {
                    showSeatRestrictionDialog(ViewUtils.getResourceValue("Alert_olci_VISA_Pax_Seat_change_not_allowed"));
                } else {
                    showSeatRestrictionDialog(ViewUtils.getResourceValue("Alert_olci_VISA_Pax_Seat_selection_not_allowed"));
                }
            } else if (olciSeatAssignItemHolderListener.isSeatPricingEnabled() && olciSeatAssignItemHolderListener.isSeatChange() && isSeatRandomAssigned() && !isSeatInclusiveFare) {
                showSeatRestrictionDialog(ViewUtils.getResourceValue("OLCI_Extras_RandomSeatChangeNotAllowed"));
            } else if (olciSeatAssignItemHolderListener.isSeatPricingEnabled() && olciSeatAssignItemHolderListener.isSeatChange() && isHigherAmountSeatSelected()) {
                showSeatRestrictionDialog(ViewUtils.getResourceValue("OLCI_Extras_SeatUpgradeNotAllowed"));
            } else {
                doAssignAction();
            }
        }
    }

    /**
     * Replaces errorDialog with a new dialog, so onErrorOkButtonClicked dismisses this latest one.
     */
    private void showSeatRestrictionDialog(String content) {
        errorDialog = new ErrorPopUpDialog(context, this, content);
        errorDialog.show();
    }

    /**
     * True when any included extra on this page's flight has SSR type SEAT, ignoring case. A null
     * SSR type gives false for that entry because the literal is the receiver. The included extras
     * list must be non-null for the loop.
     */
    private boolean checkSeatSelected(OlciPassengerList passenger) {
        OlciFlightsDetail olciFlightsDetail = passenger.getFlightsDetail().get(pagerPosition);
        List<OlciIncludedExtrasList> includedExtrasList = olciFlightsDetail.getIncludedExtrasList();
        for (OlciIncludedExtrasList olciIncludedExtrasList : includedExtrasList) {
            if ("SEAT".equalsIgnoreCase(olciIncludedExtrasList.getSsrType())) {
                return true;
            }
        }
        return false;
    }

    /**
     * Finds the bound passenger by resPaxId in the update response's pax details and returns true
     * when a matching entry's visa-run flag is true. A null flag counts as false, and a null
     * response or no match gives false.
     */
    private boolean checkVisaRunOrNot() {
        if (olciSelectUpdateResponse != null) {
            for (int i = 0; i < olciSelectUpdateResponse.getPaxDetails().size(); i++) {
                if (olciSelectUpdateResponse.getPaxDetails().get(i).getResPaxId().equals(passengerList.getResPaxId())) {
                    if (olciSelectUpdateResponse.getPaxDetails().get(i).getVisaRunPax() != null) {
                        if (olciSelectUpdateResponse.getPaxDetails().get(i).getVisaRunPax()) {
                            return true;
                        }
                    }
                }
            }
        }
        return false;
    }

    /**
     * True when an included SEAT extra on this flight has assignment type RANDOM_ASSIGNED, both
     * compared ignoring case. Entries with a null SSR type are skipped.
     */
    private boolean isSeatRandomAssigned() {
        OlciFlightsDetail olciFlightsDetail = passengerList.getFlightsDetail().get(pagerPosition);
        List<OlciIncludedExtrasList> includedExtrasList = olciFlightsDetail.getIncludedExtrasList();
        for (OlciIncludedExtrasList olciIncludedExtrasList : includedExtrasList) {
            if (olciIncludedExtrasList.getSsrType() != null) {
                if (olciIncludedExtrasList.getSsrType().equalsIgnoreCase("SEAT")) {
                    if ("RANDOM_ASSIGNED".equalsIgnoreCase(olciIncludedExtrasList.getSeatAssignmentType())) {
                        return true;
                    }
                }
            }
        }
        return false;
    }

    /**
     * The first SEAT extra that has an amount decides the result, provided the picked seat also
     * has an amount. The picked amount is parsed as a double and compared with strict
     * greater-than. Example: picked "25.00" against an included 20 gives true, and equal amounts
     * give false. A non-numeric picked amount throws NumberFormatException.
     */
    private boolean isHigherAmountSeatSelected() {
        if (selectedSeatInfo == null) {
            return false;
        }
        OlciFlightsDetail olciFlightsDetail = passengerList.getFlightsDetail().get(pagerPosition);
        List<OlciIncludedExtrasList> includedExtrasList = olciFlightsDetail.getIncludedExtrasList();
        for (OlciIncludedExtrasList olciIncludedExtrasList : includedExtrasList) {
            if (olciIncludedExtrasList.getSsrType() != null) {
                if (olciIncludedExtrasList.getSsrType().equalsIgnoreCase("SEAT")) {
                    if (olciIncludedExtrasList.getAmount() != null) {
                        if (selectedSeatInfo.getAmount() != null) {
                            if (Double.parseDouble(selectedSeatInfo.getAmount()) > olciIncludedExtrasList.getAmount()) {
                                return true;
                            }
                            return false;
                        }
                    }
                }
            }
        }
        return false;
    }

    // true when the selected seat and the given seat letter lie on opposite sides of the aisle
    private boolean isSeatAllowedToSit(String seat) {
        // Letters outside A to F on either seat yield false, as do two seats on the same side,
        // such as C with A. selectedSeatInfo must be non-null.
        if ((selectedSeatInfo.getSeat().equals("A") || selectedSeatInfo.getSeat().equals("B") || selectedSeatInfo.getSeat().equals("C")) && (seat.equals("D") || seat.equals("E") || seat.equals("F"))) {
            return true;
        }
        if ((selectedSeatInfo.getSeat().equals("D") || selectedSeatInfo.getSeat().equals("E") || selectedSeatInfo.getSeat().equals("F")) && (seat.equals("A") || seat.equals("B") || seat.equals("C"))) {
            return true;
        }
        return false;
    }

    /**
     * Removes the seat stored for this page's flight, not the one picked on the map. That entry
     * must exist, because the request builder reads its fields.
     */
    @OnClick(R.id.tvEditRemove)
    public void onRemoveClicked() {
        doRemoveAction(passengerList.getSelectedSeatInfos().get(pagerPosition));
    }

    /**
     * Tapping the name closes an open edit layout and does nothing when the layout is hidden.
     */
    @OnClick(R.id.tvItemAssignee)
    public void onItemNameClicked() {
        if (itemEditLayout.getVisibility() == View.VISIBLE) {
            hideEditLayoutWithAnimation();
        }
    }

    @Override
    public void onClick(View v) {

    }

    /**
     * The button's text selects the action. With the edit label it slides in the reassign/remove
     * layout; with any other label it goes straight to onReAssignClicked. Both paths need a seat
     * stored for this flight.
     */
    @OnClick(R.id.btnEdit)
    public void onEditClicked() {
        OlciSeatAssignItemHolderListener olciSeatAssignItemHolderListener = (OlciSeatAssignItemHolderListener) adapter.getOnListItemClickListener();
        if (btnEdit.getText().toString().equalsIgnoreCase(ViewUtils.getResourceValue("Seat_edit_Btn"))) {
            if (passengerList.getSelectedSeatInfos().get(pagerPosition) != null) {
                showEditLayoutWithAnimation();
                // Reassign inside the layout is enabled only when a seat is picked and the
                // listener reports it not already assigned.
                if (selectedSeatInfo != null && !olciSeatAssignItemHolderListener.isSeatAlreadyAssigned()) {
                    tvReAssign.setEnabled(true);
                    tvReAssign.setTextColor(ContextCompat.getColor(context, R.color.flight_search_radio_button_background));
                } else {
                    tvReAssign.setEnabled(false);
                    tvReAssign.setTextColor(ContextCompat.getColor(context, R.color.grey));
                    tvReAssign.setCompoundDrawablesWithIntrinsicBounds(null, getVectorDrawable(R.drawable.svg_reassign_grey), null, null);
                }
            }
        } else {
            if (passengerList.getSelectedSeatInfos().get(pagerPosition) != null) {
                onReAssignClicked();
            }
        }

    }

    /**
     * Runs the same check chain as onReAssignClicked up to the visa rule, without the two
     * seat-pricing rules, then holds the picked seat.
     */
    @OnClick(R.id.btnAssign)
    public void onAssignClicked() {
        boolean isVisaRunPassanger = checkVisaRunOrNot();
        if (selectedSeatInfo != null) {
            OlciSeatAssignItemHolderListener olciSeatAssignItemHolderListener = (OlciSeatAssignItemHolderListener) adapter.getOnListItemClickListener();
            if (isPetIncluded) {
                showSeatRestrictionDialog(ViewUtils.getResourceValue("Alert_olci_petc_seat_selection_not_allowed"));
            } else if (selectedSeatInfo.getRestrictedSeat()) {
                if (olciSeatAssignItemHolderListener.isPassengerWithAccompanyingInfant(passengerList) || passengerList.getPassengerType().intValue() == 6) {
                    errorDialog = new ErrorPopUpDialog(context, this, ViewUtils.getResourceValue("Alert_seat_infant"));
                    errorDialog.show();
                } else {
                    dialog = new RestrictedSeatPopUpDialog(context, this
                            , ViewUtils.getResourceValue("Exit_message_seat_title")
                            , ViewUtils.getResourceValue("Extra_leg_room_message"));
                    dialog.show();
                    int height = Utils.getDimensionPixelSize(R.dimen.restricted_seat_popup_height);
                    dialog.setDialogDimensions(ViewGroup.LayoutParams.MATCH_PARENT, height);
                }
            }else if (selectedSeatInfo.isIFERestrictedSeat()) {
                dialog = new RestrictedSeatPopUpDialog(context, this
                        , ViewUtils.getResourceValue("Extra_Seat_Ife_restriction_title")
                        , ViewUtils.getResourceValue("Extra_Seat_Ife_restriction_message"));
                dialog.show();
                int height = Utils.getDimensionPixelSize(R.dimen.ife_restricted_seat_popup_height);
                dialog.setDialogDimensions(ViewGroup.LayoutParams.MATCH_PARENT, height);
            } else if (isVisaRunPassanger && seatQuote.getVisaPaxSeatRestricted()) {
                if (checkSeatSelected(passengerList)) {
                    showSeatRestrictionDialog(ViewUtils.getResourceValue("Alert_olci_VISA_Pax_Seat_change_not_allowed"));
                } else {
                    showSeatRestrictionDialog(ViewUtils.getResourceValue("Alert_olci_VISA_Pax_Seat_selection_not_allowed"));
                }
            } else {
                doAssignAction();
            }
        }
    }

    /**
     * Confirming a restricted or IFE-restricted seat skips the remaining checks and goes directly
     * to doAssignAction, which still applies the infant-row rule.
     */
    @Override
    public void onOkButtonClicked() {
        dialog.dismiss();
        doAssignAction();
    }

    /**
     * Closes the dialog without sending any request.
     */
    @Override
    public void onCancelButtonClicked() {
        dialog.dismiss();
    }

    /**
     * An error dialog ends the flow, and nothing is retried after it is dismissed.
     */
    @Override
    public void onErrorOkButtonClicked() {
        errorDialog.dismiss();
    }

    /**
     * Ends in one of two outcomes: the two-infants alert, or a hold request with the progress view
     * shown until a callback hides it.
     */
    private void doAssignAction() {
        final OlciSeatAssignItemHolderListener olciSeatAssignItemHolderListener = (OlciSeatAssignItemHolderListener) adapter.getOnListItemClickListener();
        // scans for another journey's seat in the same row on the same side; a match only ends the inner scan
        List<OlciPassengerList> selectedList = olciSeatAssignItemHolderListener.getOlciPaxResponse();
        for (int j = 0; j < selectedList.size(); j++) {
            if (selectedList.get(j).getSelectedSeatInfos() != null) {
                List<SeatInfo> seatInfo = selectedList.get(j).getSelectedSeatInfos();
                for (int i = 0; i < seatInfo.size(); i++) {
                    if (pagerPosition == i && seatInfo.get(i) != null && seatInfo.get(i).getPassengerId() != selectedSeatInfo.getPassengerId()) {
                        if (seatInfo.get(i).getRow() == selectedSeatInfo.getRow() && !seatInfo.get(i).getPaxJourneyId().equals(passengerList.getPaxJourneyId()) && !isSeatAllowedToSit(seatInfo.get(i).getSeat())) {
                            break;
                        }
                    }
                }
            }
        }

        if (isInfantRestrictionPopupNeedToShow()) {
            errorDialog = new ErrorPopUpDialog(context, this, ViewUtils.getExceptionValue("SeatingTwoInfantsAisle"));
            errorDialog.show();
        } else {
            // The request is built twice: once to send and once to read the delta amount that the
            // success callback stores on the seat. Both builds read the same fields, so they carry
            // the same values.
            interactor.HoldOlciSeat(getHoldOlciSeatRequest(), getHoldOlciSeatListener(getHoldOlciSeatRequest().getDeltaAmount()));
            // Every callback path hides the progress view again, except when it returns early
            // because itemView is null.
            olciSeatAssignItemHolderListener.showProgressView();
        }
    }

    /**
     * Unlike assigning, removal runs no rule checks before the request.
     */
    private void doRemoveAction(final SeatInfo seat) {
        final OlciSeatAssignItemHolderListener olciSeatAssignItemHolderListener = (OlciSeatAssignItemHolderListener) adapter.getOnListItemClickListener();
        interactor.RemoveOlciSeat(getRemoveOlciSeatRequest(seat), getRemoveOlciSeatListener());
        olciSeatAssignItemHolderListener.showProgressView();
    }

    /**
     * The listener is read from the adapter when this callback object is created, so the callbacks
     * report to the listener present at request time.
     */
    private SeatMapFragmentInteractor.OnRemoveOlciSeatFinishedListener getRemoveOlciSeatListener() {
        return new SeatMapFragmentInteractor.OnRemoveOlciSeatFinishedListener() {
            final OlciSeatAssignItemHolderListener listener = (OlciSeatAssignItemHolderListener) adapter.getOnListItemClickListener();

            @Override
            public void onFailure(AlviRenError error) {
                if (itemView == null) {
                    return;
                }
                listener.hideProgressView();
                listener.onOlciSeatAssignFailure(error);
                Logger.v("point list api failed");
            }

            @Override
            public void onSuccess(Response<OlciSeatAssignResponse> response) {
                // Success is judged by the status code in the response body. Any other code just
                // hides the progress view and leaves selectedSeatInfos unchanged.
                if (response.body().getStatusCode().equals(200)) {
                    if (itemView == null) {
                        return;
                    }
                    // The removed seat is read from selectedSeatInfos at callback time. It is
                    // passed to seatRemoved after the entry has been updated.
                    SeatInfo seat = passengerList.getSelectedSeatInfos().get(pagerPosition);
                    // set when a default seat belongs to another pax journey
                    boolean exists = false;
                    if (defaultSeatInfoMap != null) {
                        for (SeatInfo seatInfo : defaultSeatInfoMap.values()) {
                            if (!seatInfo.getPaxJourneyId().equals(seat.getPaxJourneyId())) {
                                exists = true;
                                break;
                            }
                        }
                    }
                    // With a non-null map whose default seats all share this seat's pax journey,
                    // or an empty map, the entry is kept and marked as not changed in this
                    // session. With a null map, or any default seat on another pax journey, the
                    // entry is cleared to null. Example: defaults on J1 with the seat on J1 keep
                    // it; defaults on J1 and J2 clear it.
                    if (!exists && defaultSeatInfoMap != null) {
                        passengerList.getSelectedSeatInfos().get(pagerPosition).setSeatChangedInOLCISession(false);
                    } else {
                        passengerList.getSelectedSeatInfos().set(pagerPosition, null);
                    }
                    final OlciSeatAssignItemHolderListener olciSeatAssignItemHolderListener = (OlciSeatAssignItemHolderListener) adapter.getOnListItemClickListener();
                    olciSeatAssignItemHolderListener.hideProgressView();
                    olciSeatAssignItemHolderListener.seatRemoved(seat, passengerList.getResPaxId(), pagerPosition);

                } else {
                    if (itemView == null) {
                        return;
                    }
                    listener.hideProgressView();
                }
            }
        };
    }

    /**
     * deltaPoint is the delta amount worked out when the request was built, and it is stored on
     * the seat on success.
     */
    private SeatMapFragmentInteractor.OnHoldOlciSeatFinishedListener getHoldOlciSeatListener(final String deltaPoint) {
        return new SeatMapFragmentInteractor.OnHoldOlciSeatFinishedListener() {
            final OlciSeatAssignItemHolderListener listener = (OlciSeatAssignItemHolderListener) adapter.getOnListItemClickListener();

            @Override
            public void onFailure(AlviRenError error) {
                if (itemView == null) {
                    return;
                }
                listener.hideProgressView();
                listener.onOlciSeatAssignFailure(error);
                Logger.v("point list api failed");
            }

            @Override
            public void onSuccess(Response<OlciSeatAssignResponse> response) {

                if (response.body().getStatusCode().equals(200)) {
                    if (itemView == null) {
                        return;
                    }
                    listener.hideProgressView();
                    Logger.v("point list api success");
                    // The previously stored seat for this flight is kept only if it has a pax
                    // journey id. It becomes the previous-seat argument to onSeatAssigned and may
                    // be null.
                    SeatInfo seat = null;
                    if (passengerList.getSelectedSeatInfos() != null && passengerList.getSelectedSeatInfos().get(pagerPosition) != null && passengerList.getSelectedSeatInfos().get(pagerPosition).getPaxJourneyId() != null) {
                        seat = passengerList.getSelectedSeatInfos().get(pagerPosition);
                    }
                    // The picked seat is stamped with the passenger's initials, pax journey id and
                    // flight ids before it replaces the stored entry, so later renders show it as
                    // assigned.
                    selectedSeatInfo.setAssignedPassengerName(getShortName());
                    selectedSeatInfo.setSelected(false);
                    selectedSeatInfo.setDeltaAmount(deltaPoint);
                    selectedSeatInfo.setPaxJourneyId(passengerList.getPaxJourneyId());
                    selectedSeatInfo.setLegId(seatQuote.getPhysicalFlightId().toString());
                    selectedSeatInfo.setLogicalFlightId(seatQuote.getLogicalFlightId().toString());
                    if (seat != null) {
                        // Marks the seat changed in this session unless row and letter match the
                        // previous seat, with letter case ignored. It also copies the previous
                        // seat's create/manage-flow flag. Example: previous 12A and new 12a give
                        // false; new 14A gives true.
                        selectedSeatInfo.setSeatChangedInOLCISession(selectedSeatInfo.getSeat().equalsIgnoreCase(seat.getSeat()) && selectedSeatInfo.getRow().equals(seat.getRow()) ? false : true);
                        selectedSeatInfo.setSeatAlreadyAddedInCreateManageFlow(seat.isSeatAlreadyAddedInCreateManageFlow());
                    }

                    // selectedSeatInfos must be non-null and already have an index pagerPosition
                    // for this set to succeed.
                    passengerList.getSelectedSeatInfos().set(pagerPosition, selectedSeatInfo);
                    Logger.e(OlciSeatAssignItemViewHolder.class.getSimpleName(), "Passenger List : " + passengerList);
                    listener.onSeatAssigned(seat);
                    listener.removePassengerFromDialog(pagerPosition, selectedSeatInfo);
                    Logger.e(OlciSeatAssignItemViewHolder.class.getSimpleName(), "Previous Seat Info : " + seat);
                } else {
                    if (itemView == null) {
                        return;
                    }
                    listener.hideProgressView();
                    // Any non-200 status is treated as the seat being taken: the seat is marked
                    // unavailable and handed to onSeatAlreadyAssigned.
                    selectedSeatInfo.setAvailable(Boolean.FALSE);
                    listener.onSeatAlreadyAssigned(selectedSeatInfo);
                }
            }
        };
    }

    /**
     * Copies the stored seat's fields into a HoldOlciSeatRequest, the same request type the hold
     * path uses. RemoveOlciSeat receives it. isAvailable is filled from the seat's selected flag.
     */
    private HoldOlciSeatRequest getRemoveOlciSeatRequest(final SeatInfo seat) {
        HoldOlciSeatRequest holdOlciSeatRequest = new HoldOlciSeatRequest();
        holdOlciSeatRequest.setIsAvailable(seat.isSelected());
        holdOlciSeatRequest.setSecureHash(seat.getSecureHash());
        holdOlciSeatRequest.setCodeType(seat.getCodeType());
        holdOlciSeatRequest.setIsRestrictedSeat(seat.getRestrictedSeat());
        holdOlciSeatRequest.setRow(seat.getRow());
        holdOlciSeatRequest.setAmount(seat.getAmount());
        // isBusiness starts true and becomes false only when a flight detail matching both the
        // logical and physical flight ids has cabin class Economy, ignoring case. With no match,
        // paxJourneyId stays unset. If several details match, the last one's pax journey id is
        // kept.
        boolean isBusinessClass = true;
        for (int i = 0; i < passengerList.getFlightsDetail().size(); i++) {
            if (passengerList.getFlightsDetail().get(i).getLogicalFlightId().equalsIgnoreCase(seatQuote.getLogicalFlightId().toString())) {
                if (passengerList.getFlightsDetail().get(i).getPhysicalFlightId().equalsIgnoreCase(seatQuote.getPhysicalFlightId().toString())) {
                    holdOlciSeatRequest.setPaxJourneyId(passengerList.getFlightsDetail().get(i).getPaxJourneyId());
                    String cabinClass = passengerList.getFlightsDetail().get(i).getCabinClass();
                    if (cabinClass.equalsIgnoreCase("Economy")) {
                        isBusinessClass = false;
                    }
                }
            }
        }
        holdOlciSeatRequest.setIsBusiness(isBusinessClass);
        holdOlciSeatRequest.setSeat(seat.getSeat());
        holdOlciSeatRequest.setResPaxId(passengerList.getResPaxId());
        holdOlciSeatRequest.setPhysicalFlightId(seatQuote.getPhysicalFlightId().toString());
        holdOlciSeatRequest.setLogicalFlightId(seatQuote.getLogicalFlightId().toString());
        holdOlciSeatRequest.setRecordNumber(passengerList.getRecordNumber());
        holdOlciSeatRequest.setSsrType(seatQuote.getSsrType());
        return holdOlciSeatRequest;
    }

    /**
     * Built the same way as the remove request, but from the seat picked on the map, plus a delta
     * amount.
     */
    private HoldOlciSeatRequest getHoldOlciSeatRequest() {
        HoldOlciSeatRequest holdOlciSeatRequest = new HoldOlciSeatRequest();
        holdOlciSeatRequest.setIsAvailable(selectedSeatInfo.isSelected());
        holdOlciSeatRequest.setSecureHash(selectedSeatInfo.getSecureHash());
        holdOlciSeatRequest.setCodeType(selectedSeatInfo.getCodeType());
        holdOlciSeatRequest.setIsRestrictedSeat(selectedSeatInfo.getRestrictedSeat());
        holdOlciSeatRequest.setRow(selectedSeatInfo.getRow());
        holdOlciSeatRequest.setAmount(selectedSeatInfo.getAmount());
        // The delta starts as the seat's full amount and is overwritten below when a change-cost
        // entry lists this passenger, so such a passenger is charged the change cost instead.
        holdOlciSeatRequest.setDeltaAmount(selectedSeatInfo.getAmount());

        Long resPaxId = passengerList.getResPaxId();
        if (!CollectionUtil.isNullOrEmpty(selectedSeatInfo.getChangeCostInfo())) {
            List<ChangeCostInfo> changeCostInfoList = selectedSeatInfo.getChangeCostInfo();
            // Each matching entry overwrites the one before, so the last match wins. The id is
            // narrowed with intValue before the contains check. Commas are stripped before
            // parsing, so "1,250.50" is stored as "1250.5". An unparsable amount leaves the
            // earlier delta in place.
            for (ChangeCostInfo changeCostInfo : changeCostInfoList) {
                if (changeCostInfo != null && !CollectionUtil.isNullOrEmpty(changeCostInfo.getPaxIDs())) {
                    if (changeCostInfo.getPaxIDs().contains(resPaxId.intValue())) {
                        if (changeCostInfo.getAmount() != null) {
                            try {
                                String amountStr = changeCostInfo.getAmount();
                                Double amount = Double.parseDouble(amountStr.replaceAll(",", ""));
                                holdOlciSeatRequest.setDeltaAmount(String.valueOf(amount));
                            } catch (NumberFormatException e) {
                                System.err.println("Invalid amount format: " + changeCostInfo.getAmount());
                            }
                        }

                    }
                }
            }
        }


        // Uses the same flight-detail match as the remove request to set paxJourneyId and the
        // business flag.
        boolean isBusinessClass = true;
        for (int i = 0; i < passengerList.getFlightsDetail().size(); i++) {
            if (passengerList.getFlightsDetail().get(i).getLogicalFlightId().equalsIgnoreCase(seatQuote.getLogicalFlightId().toString())) {
                if (passengerList.getFlightsDetail().get(i).getPhysicalFlightId().equalsIgnoreCase(seatQuote.getPhysicalFlightId().toString())) {
                    holdOlciSeatRequest.setPaxJourneyId(passengerList.getFlightsDetail().get(i).getPaxJourneyId());
                    String cabinClass = passengerList.getFlightsDetail().get(i).getCabinClass();
                    if (cabinClass.equalsIgnoreCase("Economy")) {
                        isBusinessClass = false;
                    }
                }
            }
        }
        holdOlciSeatRequest.setIsBusiness(isBusinessClass);
        holdOlciSeatRequest.setSeat(selectedSeatInfo.getSeat());
        holdOlciSeatRequest.setResPaxId(passengerList.getResPaxId());
        holdOlciSeatRequest.setPhysicalFlightId(seatQuote.getPhysicalFlightId().toString());
        holdOlciSeatRequest.setLogicalFlightId(seatQuote.getLogicalFlightId().toString());
        holdOlciSeatRequest.setRecordNumber(passengerList.getRecordNumber());
        holdOlciSeatRequest.setSsrType(seatQuote.getSsrType());
        return holdOlciSeatRequest;
    }

    private String getCalculatedPoint() {
        OlciSeatAssignItemHolderListener olciSeatAssignItemHolderListener = (OlciSeatAssignItemHolderListener) adapter.getOnListItemClickListener();
        String.format(NumberUtils.getValueWithRequiredDecimalNumbers(passengerList.getSelectedSeatInfos().get(pagerPosition).getAmount()));
        return null;
    }

    /**
     * Builds upper-case initials from the first letters of the first and last names, and a missing
     * or empty name adds nothing. Example: "anna" and "lee" give "AL"; a missing last name gives
     * "A".
     */
    private String getShortName() {
        return String.format("%s%s", (passengerList != null && !StringUtils.isNullOrEmpty(passengerList.getFirstName())) ? passengerList.getFirstName().charAt(0) : "", (passengerList != null && !StringUtils.isNullOrEmpty(passengerList.getLastName())) ? passengerList.getLastName().charAt(0) : "").toUpperCase();
    }

    /**
     * The layout is made visible before the slide starts, so the animation is seen. The button
     * container is then hidden, so the two are not shown together.
     */
    private void showEditLayoutWithAnimation() {
        itemEditLayout.setVisibility(View.VISIBLE);
        itemEditLayout.startAnimation(AnimUtils.slideInRight(itemEditLayout.getWidth(), SLIDE_IN_DURATION));
        editAndAssignButtonContainer.setVisibility(View.GONE);
    }

    /**
     * The slide-out is started before the layout is set INVISIBLE, and the button container
     * returns at once.
     */
    private void hideEditLayoutWithAnimation() {
        itemEditLayout.startAnimation(AnimUtils.slideOutRight(itemEditLayout.getWidth(), SLIDE_IN_DURATION));
        itemEditLayout.setVisibility(View.INVISIBLE);
        editAndAssignButtonContainer.setVisibility(View.VISIBLE);
    }

    /**
     * Runs on every render, resetting both edit-action icons to their normal versions.
     */
    @Override
    public void setVectorDrawables() {
        tvRemove.setCompoundDrawablesWithIntrinsicBounds(null, getVectorDrawable(R.drawable.svg_remove_blue), null, null);
        tvReAssign.setCompoundDrawablesWithIntrinsicBounds(null, getVectorDrawable(R.drawable.svg_seat_reassign), null, null);
    }

    /**
     * Must be called before render or any click handler. An adapter that is not an
     * OlciSeatAssignAdapter throws ClassCastException here.
     */
    @Override
    public void setAdapter(BaseAdapter adapter) {
        this.adapter = (OlciSeatAssignAdapter) adapter;
    }

    /**
     * The stored seat for this flight leads to one of three states. If there is none (a null list,
     * a null entry or an entry without a pax journey id), Assign is shown. If the seat came from
     * the create/manage flow and was not changed this session, a reassign-labelled Edit is shown.
     * Otherwise Edit is labelled by whether the seat is one of this passenger's default seats.
     */
    private void setUpViews() {
        // First and last names are required here. Each is lowercased and then capitalised word by
        // word.
        tvPassengerName.setText(String.format("%s %s", StringUtils.capitalizeWords(passengerList.getFirstName().toLowerCase()), StringUtils.capitalizeWords(passengerList.getLastName().toLowerCase())));
        OlciSeatAssignItemHolderListener olciSeatAssignItemHolderListener = (OlciSeatAssignItemHolderListener) adapter.getOnListItemClickListener();

        // The infant line appears whenever the listener returns a non-null name. An empty name
        // shows just the ampersand.
        if (olciSeatAssignItemHolderListener != null && olciSeatAssignItemHolderListener.assignedInfantName(passengerList) != null) {
            String assignedInfantName = olciSeatAssignItemHolderListener.assignedInfantName(passengerList);
            tvAssignedInfantName.setVisibility(View.VISIBLE);
            tvAssignedInfantName.setText(String.format("& %s", (!StringUtils.isNullOrEmpty(assignedInfantName) ? StringUtils.capitalizeWords(assignedInfantName.toLowerCase()) : "")));
        } else {
            tvAssignedInfantName.setVisibility(View.GONE);
        }

        if (passengerList.getSelectedSeatInfos() != null) {
            if (passengerList.getSelectedSeatInfos().get(pagerPosition) != null) {
                if (passengerList.getSelectedSeatInfos().get(pagerPosition).getPaxJourneyId() != null) {
                    SeatInfo seatInfo = passengerList.getSelectedSeatInfos().get(pagerPosition);
                    itemEditLayout.setVisibility(View.INVISIBLE);
                    editAndAssignButtonContainer.setVisibility(View.VISIBLE);
                    btnAssign.setVisibility(View.GONE);
                    btnEdit.setVisibility(View.VISIBLE);
                    // The amount is shown only when the seat has one, and the non-default branch
                    // below may hide it again.
                    tvAmount.setVisibility(!StringUtils.isNullOrEmpty(seatInfo.getAmount()) ? View.VISIBLE : View.GONE);
                    if (seatInfo.isSeatAlreadyAddedInCreateManageFlow() && !seatInfo.isSeatChangedInOLCISession()) {
                        // Here Edit is disabled when nothing is picked on the map or the listener
                        // reports the pick already assigned.
                        btnEdit.setEnabled(!(selectedSeatInfo == null || olciSeatAssignItemHolderListener.isSeatAlreadyAssigned()));
                        btnEdit.setText(ViewUtils.getResourceValue("Seat_reassign_Btn"));
                    } else {
                        // For a default seat owned by this passenger, reassign is disabled when
                        // nothing is picked, when the pick is this same seat by secureHash, or
                        // when the pick already carries another name. A default seat owned by
                        // someone else gets an enabled Edit button.
                        if (defaultSeatInfoMap != null && defaultSeatInfoMap.containsKey(seatInfo.getSecureHash())) {
                            SeatInfo defaultSeat = defaultSeatInfoMap.get(seatInfo.getSecureHash());
                            if (defaultSeat != null && defaultSeat.getResPaxId().equals(seatInfo.getResPaxId())) {
                                if (selectedSeatInfo == null) {
                                    btnEdit.setEnabled(false);
                                } else if (selectedSeatInfo.getSecureHash().equals(seatInfo.getSecureHash())) {
                                    btnEdit.setEnabled(false);
                                } else if (selectedSeatInfo != null && selectedSeatInfo.getAssignedPassengerName() != null && !selectedSeatInfo.getAssignedPassengerName().isEmpty() && !selectedSeatInfo.getAssignedPassengerName().equals(seatInfo.getAssignedPassengerName())) {
                                    btnEdit.setEnabled(false);
                                } else {
                                    btnEdit.setEnabled(true);
                                }
                                btnEdit.setText(ViewUtils.getResourceValue("Seat_reassign_Btn"));
                            } else {
                                btnEdit.setEnabled(true);
                                btnEdit.setText(ViewUtils.getResourceValue("Seat_edit_Btn"));
                            }
                        } else {
                            // For a seat that is not a default seat, Edit is enabled unless the
                            // map pick already carries initials different from this seat's, in
                            // which case the amount is hidden too.
                            btnEdit.setEnabled(true);
                            if (selectedSeatInfo != null && selectedSeatInfo.getAssignedPassengerName() != null && !selectedSeatInfo.getAssignedPassengerName().isEmpty() && !selectedSeatInfo.getAssignedPassengerName().equals(seatInfo.getAssignedPassengerName())) {
                                btnEdit.setEnabled(false);
                                tvAmount.setVisibility(View.GONE);
                            }
                            btnEdit.setText(ViewUtils.getResourceValue("Seat_edit_Btn"));
                        }
                    }

                    tvSeat.setVisibility(View.VISIBLE);

                    // Uses the quote's currency when one is present, otherwise the plain fare
                    // format.
                    if (seatQuote != null && seatQuote.getCurrency() != null) {
                        tvAmount.setText(Utils.getFormattedFareBasedOnCurrency(seatQuote.getCurrency(), passengerList.getSelectedSeatInfos().get(pagerPosition).getAmount()));
                    } else {
                        tvAmount.setText(Utils.getFormattedFare(passengerList.getSelectedSeatInfos().get(pagerPosition).getAmount()));
                    }


                    // Shown as row followed by letter, so row 12 and seat C give "12C".
                    tvSeat.setText(String.format("%s%s", passengerList.getSelectedSeatInfos().get(pagerPosition).getRow(), passengerList.getSelectedSeatInfos().get(pagerPosition).getSeat()));
                } else {
                    editAndAssignButtonContainer.setVisibility(View.VISIBLE);
                    itemEditLayout.setVisibility(View.INVISIBLE);
                    btnEdit.setVisibility(View.GONE);
                    btnAssign.setVisibility(View.VISIBLE);
                    tvAmount.setVisibility(View.GONE);
                    tvSeat.setVisibility(View.GONE);
                    // Assign is disabled and marked selected when nothing is picked or the pick is
                    // already assigned, and enabled otherwise.
                    if (selectedSeatInfo == null || olciSeatAssignItemHolderListener.isSeatAlreadyAssigned()) {
                        btnAssign.setSelected(true);
                        btnAssign.setEnabled(false);
                    } else {
                        btnAssign.setSelected(false);
                        btnAssign.setEnabled(true);
                    }

                }
            } else {
                // The stored entry for this flight is null, so the same no-seat layout and Assign
                // rule as above apply.
                editAndAssignButtonContainer.setVisibility(View.VISIBLE);
                itemEditLayout.setVisibility(View.INVISIBLE);
                btnEdit.setVisibility(View.GONE);
                btnAssign.setVisibility(View.VISIBLE);
                tvAmount.setVisibility(View.GONE);
                tvSeat.setVisibility(View.GONE);
                if (selectedSeatInfo == null || olciSeatAssignItemHolderListener.isSeatAlreadyAssigned()) {
                    btnAssign.setSelected(true);
                    btnAssign.setEnabled(false);
                } else {
                    btnAssign.setSelected(false);
                    btnAssign.setEnabled(true);
                }
            }
        } else {
            // selectedSeatInfos itself is null, so the same no-seat layout and Assign rule apply.
            editAndAssignButtonContainer.setVisibility(View.VISIBLE);
            itemEditLayout.setVisibility(View.INVISIBLE);
            btnEdit.setVisibility(View.GONE);
            btnAssign.setVisibility(View.VISIBLE);
            tvAmount.setVisibility(View.GONE);
            tvSeat.setVisibility(View.GONE);
            if (selectedSeatInfo == null || olciSeatAssignItemHolderListener.isSeatAlreadyAssigned()) {
                btnAssign.setSelected(true);
                btnAssign.setEnabled(false);
            } else {
                btnAssign.setSelected(false);
                btnAssign.setEnabled(true);
            }
        }
    }

    /**
     * Implemented by the adapter's click listener. The holder reads passenger and flag state
     * through it and reports progress, assignment, removal and failures to it.
     */
    public interface OlciSeatAssignItemHolderListener extends OnListItemClickListener {

        void showProgressView();

        /**
         * Passengers on this screen. The infant-row and same-row scans read each one's
         * selectedSeatInfos at pagerPosition.
         */
        List<OlciPassengerList> getOlciPaxResponse();

        /**
         * When true, setUpViews and onEditClicked disable assigning the picked seat.
         */
        boolean isSeatAlreadyAssigned();

        /**
         * Receives the seat previously stored for this flight, which may be null.
         */
        void onSeatAssigned(SeatInfo seat);

        /**
         * Called with the picked seat, already marked unavailable, for any non-200 hold status.
         */
        void onSeatAlreadyAssigned(SeatInfo seat);

        void onSeatAssignedFailure();

        void onOlciSeatAssignFailure(AlviRenError error);

        void hideProgressView();

        void onOlciSeatRemoved();

        /**
         * Called after selectedSeatInfos has been updated, with the removed seat, the passenger's
         * resPaxId and the page index.
         */
        void seatRemoved(SeatInfo seat, Long resId, int passengerPosition);

        PaxDetailsResponse getPaxDetailResponse();

        Map getConversions();

        List<OlciCheckInFlight> getOlciFlights();

        /**
         * Together with isSeatPricingEnabled, switches on the random-seat and higher-price rules
         * in onReAssignClicked.
         */
        boolean isSeatChange();

        void removePassengerFromDialog(int pagerPosition, SeatInfo seatInfo);

        /**
         * Checked for this passenger and for every other passenger in the infant-row rule.
         */
        boolean isPassengerWithAccompanyingInfant(OlciPassengerList passengerList);

        String assignedInfantName(OlciPassengerList passengerList);

        boolean isSeatPricingEnabled();

        boolean isPreLollipop();

    }

}
