/*
 * Shows one passenger's assistance row inside an assist pager. render receives an
 * OlciPassengerList and writes the capitalised name, the chosen assist time slot and any passenger
 * linked as travelling with this one. The select button passes the passenger, the quote and the
 * row position to the ExtraItemListener taken from the adapter, so setAdapter must run before a
 * click. updateViewHolderWithSelectedItem swaps in a new passenger and quote but redraws only the
 * time slot line, so the name and linked-passenger text keep what render last set.
 */
package com.alviren.booking.ui.selectextras.landing.viewholders;

import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alviren.booking.R;
import com.alviren.booking.api.models.AssistQuote;
import com.alviren.booking.api.models.OlciPassengerList;
import com.alviren.booking.api.models.OlciPaxList;
import com.alviren.booking.api.models.OlciSelectExtrasResponse;
import com.alviren.booking.api.responses.OlciCheckinResponse;
import com.alviren.booking.ui.adapters.BasePagerAdapter;
import com.alviren.booking.ui.selectextras.landing.adapters.AssistPagerAdapter;
import com.alviren.booking.ui.selectextras.landing.interfaces.ExtraItemListener;
import com.alviren.booking.ui.viewholders.BasePagerViewHolder;
import com.alviren.booking.utils.DateUtils;
import com.alviren.booking.utils.StringUtils;
import com.alviren.booking.utils.Utils;
import com.alviren.booking.utils.ViewUtils;
import com.alviren.booking.utils.collection.CollectionUtil;

public class AssistViewHolder extends BasePagerViewHolder {

    private final Context context;

    /**
     * Pattern of the slot times held in the selected assist info; they are reformatted to
     * SLOT_TIME_FORMAT, so a start of 09:30:00 is shown as 09:30.
     */
    private static final String SLOT_DATE_FORMAT_API = "dd/MM/yyyy HH:mm:ss";
    private static final String SLOT_TIME_FORMAT = "HH:mm";

    @BindView(R.id.nameTV)
    TextView nameTV;

    @BindView(R.id.infantNameTV)
    TextView infantNameTV;

    @BindView(R.id.selectBtn)
    Button selectBtn;

    @BindView(R.id.timeSlot)
    TextView timeSlot;

    private AssistPagerAdapter adapter;
    private OlciPassengerList passenger;
    private AssistQuote assistQuote;
    private OlciSelectExtrasResponse olciSelectExtrasResponse;

    private OlciCheckinResponse olciCheckinResponse;

    private int pagerPosition;
    private int itemPosition;

    /**
     * Only stores the inputs and binds the views; passenger stays null until render or
     * updateViewHolderWithSelectedItem, so no text is set here.
     */
    public AssistViewHolder(OlciSelectExtrasResponse olciSelectExtrasResponse, OlciCheckinResponse olciCheckinResponse,
                            View view, int itemPosition, Context context, int pagerPosition, AssistQuote assistQuote) {
        super(view);
        this.context = context;
        this.itemPosition = itemPosition;
        this.pagerPosition = pagerPosition;
        this.assistQuote = assistQuote;
        this.olciSelectExtrasResponse = olciSelectExtrasResponse;
        this.olciCheckinResponse = olciCheckinResponse;
        ButterKnife.bind(this, view);
    }

    /**
     * Walks the check-in passenger list and returns the first entry whose travels-with id equals
     * this passenger's reservation id, formatted as "& First Last" with the first letter of each
     * name upper-cased. Returns null when the response or its list is null or empty, or when
     * nothing matches. Requires passenger to be set.
     */
    private String getAssociatedInfant(){
        if(olciCheckinResponse != null && !CollectionUtil.isNullOrEmpty(olciCheckinResponse.getPaxList())) {
            for (OlciPaxList olciAdult : olciCheckinResponse.getPaxList()) {
                if (passenger.getResPaxId().equals(olciAdult.getTravelsWithPassengerId())) {
                    return String.format("& %s %s", Utils.getFirstLetterUpperCaseString(olciAdult.getFirstName()),
                            Utils.getFirstLetterUpperCaseString(olciAdult.getLastName()));
                }
            }
        }
        return null;
    }

    /**
     * The slot line is visible whenever an opted flag exists, whether true or false, and hidden
     * when the info or the flag is null. True shows "from - to", for example "09:30 - 10:00".
     * False shows the localized not-opted text.
     */
    private void setSelectedAssistInfos(){
        if (passenger.getSelectedAssistInfo()  != null && passenger.getSelectedAssistInfo().getAssistOpted() != null ) {
            timeSlot.setVisibility(View.VISIBLE);
            if (passenger.getSelectedAssistInfo() != null && passenger.getSelectedAssistInfo().getAssistOpted() != null && passenger.getSelectedAssistInfo().getAssistOpted()) {
                String timeSlotStr = String.format("%s - %s", DateUtils.getDate(passenger.getSelectedAssistInfo().getAssistSlotFrom(),  SLOT_DATE_FORMAT_API, SLOT_TIME_FORMAT),
                        DateUtils.getDate(passenger.getSelectedAssistInfo().getAssistSlotTo(), SLOT_DATE_FORMAT_API, SLOT_TIME_FORMAT));
                timeSlot.setText(timeSlotStr);
            } else{
                timeSlot.setText(ViewUtils.getResourceValue("Olci_assist_Not_Opted"));
            }
        } else {
            timeSlot.setVisibility(View.GONE);
        }
    }

    /**
     * A null passenger from render returns at once and leaves whatever the row showed before.
     */
    private void setViews() {
        if (this.passenger == null) {
            return;
        }
        selectBtn.setText(ViewUtils.getResourceValue("Extras_add"));
        // Names are lower-cased first so that capitalizeWords turns "JANE DOE" into "Jane Doe".
        String passengerName = String.format("%s %s", StringUtils.capitalizeWords(this.passenger.getFirstName().toLowerCase()), StringUtils.capitalizeWords(this.passenger.getLastName().toLowerCase()));
        nameTV.setText(passengerName);

        // Set the Slot details

        setSelectedAssistInfos();

        String associatedInfant = getAssociatedInfant();
        // The linked-passenger line is shown only when getAssociatedInfant found a match;
        // otherwise it is removed from the layout.
        if(!StringUtils.isNullOrEmpty(associatedInfant)) {
            infantNameTV.setVisibility(View.VISIBLE);
            infantNameTV.setText(associatedInfant);
        } else {
            infantNameTV.setVisibility(View.GONE);
        }
    }

    /**
     * Sends the current passenger, quote, row position and row view to the adapter's listener;
     * without a listener the click does nothing.
     */
    @OnClick(R.id.selectBtn)
    public void onAddAssistClicked() {

        ExtraItemListener extraItemListener = this.adapter.getExtraItemListener();
        if (extraItemListener != null) {
            extraItemListener.onAssistEditClicked(this.passenger,assistQuote,itemPosition,this.itemView);
        }
    }

    @Override
    public void render(Object data) {
        // data must be an OlciPassengerList, or the cast throws ClassCastException.
        this.passenger = (OlciPassengerList) data;
        setViews();
    }

    @Override
    public void setAdapter(BasePagerAdapter adapter) {
        this.adapter = (AssistPagerAdapter) adapter;
    }

    /**
     * Called after a selection changes, to point this row at the updated passenger and quote. Only
     * setSelectedAssistInfos runs, so the name and linked-passenger text are not refreshed.
     */
    public void updateViewHolderWithSelectedItem(OlciPassengerList passenger, AssistQuote assistQuote, int pagerPosition,
                                                 int itemPosition) {
        this.passenger = passenger;
        this.assistQuote = assistQuote;
        this.itemPosition = itemPosition;
        this.pagerPosition = pagerPosition;
        setSelectedAssistInfos();
    }
}
