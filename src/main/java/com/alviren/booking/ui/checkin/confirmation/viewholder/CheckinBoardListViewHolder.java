/*
 * Binds one passenger to a row of the check-in confirmation list: initials, name, frequent-flyer
 * number, type label, email, check-in or boarding-pass state, seat text, and baggage and
 * entertainment extras. render stores the Passenger, runs setViews, then applies icons through
 * setVectorDrawables. setViews resets per-row baggage state and then calls the section setters in
 * a fixed order, because some of them read flags set by earlier ones. The adapter passed to
 * setAdapter supplies the item-click listener, which the boarding-pass, seat and view-pass paths
 * cast to CheckinBoardListViewHolderListener. Each of those paths reports the passenger and
 * adapter position through onListItemClicked before using the listener's other methods.
 */
package com.alviren.booking.ui.checkin.confirmation.viewholder;

import android.content.Context;
import android.graphics.drawable.StateListDrawable;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindString;
import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alviren.booking.AlviRenApp;
import com.alviren.booking.R;
import com.alviren.booking.api.models.BoardingPassenger;
import com.alviren.booking.api.models.CheckinObjects;
import com.alviren.booking.api.models.CodeTypeList;
import com.alviren.booking.api.models.Passenger;
import com.alviren.booking.api.responses.CodeTypeListResponse;
import com.alviren.booking.ui.adapters.BaseAdapter;
import com.alviren.booking.ui.listeners.OnListItemClickListener;
import com.alviren.booking.ui.listeners.VectorDrawableInterface;
import com.alviren.booking.ui.viewholders.BaseViewHolder;

import java.util.List;

public class CheckinBoardListViewHolder extends BaseViewHolder implements View.OnClickListener, VectorDrawableInterface {
    @BindView(R.id.checkinMemberName)
    TextView checkinMemberName;

    @BindView(R.id.checkinMemberffp)
    TextView checkinMemberffp;

    @BindView(R.id.checkinMemberEmail)
    TextView checkinMemberEmail;
    @BindView(R.id.checkinMemeberPassport)
    TextView checkinMemeberPassport;
    @BindView(R.id.selectedItemBox)
    CheckBox selectedItemBox;
    @BindView(R.id.btnCheckLL)
    LinearLayout btnCheckLL;
    @BindView(R.id.checkedIn)
    TextView checkedIn;
    @BindView(R.id.checkedinViewPass)
    TextView checkedinViewPass;
    @BindString(R.string.checkin_email)
    String checkin_email;
    @BindString(R.string.checkin_ffp)
    String checkin_ffp;
    @BindString(R.string.checkin_passport)
    String checkin_passport;
    @BindString(R.string.premium_entertainment)
    String entertainment;
    @BindString(R.string.inflight_entertainment)
    String inentertainment;
    @BindView(R.id.extrasRegion)
    RelativeLayout extrasRegion;
    @BindView(R.id.tvSeatExtra)
    TextView tvSeatExtra;
    @BindView(R.id.baggageExtra)
    TextView baggageExtra;
    @BindView(R.id.mealExtra)
    TextView mealExtra;
    @BindView(R.id.tvEntertainmentExtra)
    TextView tvEntertainmentExtra;

    @BindView(R.id.star_logo)
    ImageView star_logo;

    @BindView(R.id.profileImageTV)
    TextView profileImageTV;

    @BindString(R.string.adult)
    String adult;
    @BindString(R.string.child)
    String child;
    @BindString(R.string.infant)
    String infant;
    @BindView(R.id.bpMsg)
    TextView bpMsg;

    @BindView(R.id.headerDivider)
    View headerDivider;

    @BindView(R.id.headerSecondDivider)
    View headerSecondDivider;

    protected Context context;

    public static int parent;

    private BaseAdapter adapter;
    private Passenger passengerItem;
    /**
     * Set by setSeatOptionalExtras when a seat line is shown, and read by setOptExtras to decide
     * whether the divider above the baggage line appears; setViews clears it before either runs,
     * so it never carries over from a recycled row.
     */
    boolean hasSeatExtras = false;

    /**
     * Registers the whole row as its own click target, then lets ButterKnife fill the annotated
     * view and string fields; those fields stay null until bind returns.
     */
    public CheckinBoardListViewHolder(View itemView) {
        super(itemView);

        itemView.setOnClickListener(this);

        ButterKnife.bind(this, itemView);
        context = itemView.getContext();
    }

    /**
     * Callbacks the host screen supplies as the adapter's item-click listener; setCheckViews,
     * setSeatOptionalExtras and clickCheckViewPassBtn cast to this type, so a listener that only
     * implements the base interface throws ClassCastException there.
     */
    public interface CheckinBoardListViewHolderListener extends OnListItemClickListener {
        boolean isPreLollipop();

        void selectInfant(long passengerId, boolean isChecked);

        void selectParent(long passengerId, boolean isChecked);

        void callBoardingIntent(long passengerId);

        List<BoardingPassenger> boardingPax();

        String getSeats(long passengerId);
    }

    /**
     * A StateListDrawable shows the first entry whose state set matches, so the checked entry is
     * added first; the empty set matches every state and acts as the unchecked fallback, and
     * adding it first would show the unchecked image even when checked.
     */
    private StateListDrawable getCheckBoxBg() {
        final StateListDrawable drawable = new StateListDrawable();

        drawable.addState(new int[]{android.R.attr.state_checked}, getVectorDrawable(R.drawable.svg_green_checked_new));
        drawable.addState(new int[]{}, getVectorDrawable(R.drawable.svg_new_unchecked));

        return drawable;
    }

    /**
     * An issued boarding pass shows the checked-in labels, unless the host's boarding list marks
     * this passenger as restricted, in which case only the message shows; without a pass the
     * checkbox shows. A disabled check-in is tested last, so it overrides both branches and hides
     * the row, checkbox and message.
     */
    private void setCheckViews() {


        if (passengerItem.getBoardingpassIssued()) {
            btnCheckLL.setVisibility(View.VISIBLE);
            checkedIn.setVisibility(View.VISIBLE);
            checkedinViewPass.setVisibility(View.VISIBLE);
            selectedItemBox.setVisibility(View.GONE);
            bpMsg.setVisibility(View.GONE);

            // With a null listener the restricted check is skipped and the checked-in labels stay
            // visible as set above.
            CheckinBoardListViewHolderListener listener = (CheckinBoardListViewHolderListener) adapter.getOnListItemClickListener();
            if (listener != null) {
                listener.onListItemClicked(passengerItem, getAdapterPosition());

                List<BoardingPassenger> boardingPassengerList = listener.boardingPax();

                if(boardingPassengerList != null){
                for(int i = 0; i < boardingPassengerList.size(); i++){
                    // Every entry with this passenger's ID is examined, not just the first; only a
                    // restricted match changes anything, and a non-restricted one leaves the
                    // labels as set above.
                    if(passengerItem.getPassengerId().equals(boardingPassengerList.get(i).getPassengerId()) ){

                        if(boardingPassengerList.get(i).getIsBPRestricted()){
                            checkedIn.setVisibility(View.GONE);
                            checkedinViewPass.setVisibility(View.GONE);
                            selectedItemBox.setVisibility(View.GONE);
                            bpMsg.setVisibility(View.VISIBLE);
                        }
                    }
                }
                }

            }

        } else {
            btnCheckLL.setVisibility(View.GONE);
            selectedItemBox.setVisibility(View.VISIBLE);
            bpMsg.setVisibility(View.GONE);
        }


        if (passengerItem.getIsCheckinDisabled()) {
            btnCheckLL.setVisibility(View.GONE);
            selectedItemBox.setVisibility(View.GONE);
            bpMsg.setVisibility(View.GONE);
        }
    }

    /**
     * Takes the contact info typed "Email" (case-insensitive). If several match, the last one
     * wins. If the list has no email, the view is hidden.
     */
    private void setEmail() {
        // Hidden first so that a recycled row never keeps the previous passenger's email when no
        // contact matches.
        checkinMemberEmail.setVisibility(View.GONE);
        if (passengerItem.getPassengerContactInfos().size() > 0) {
            for (int i = 0; i < passengerItem.getPassengerContactInfos().size(); i++) {
                if (passengerItem.getPassengerContactInfos().get(i).getContactType().equalsIgnoreCase("Email")) {
                    checkinMemberEmail.setVisibility(View.VISIBLE);
                    checkinMemberEmail.setText(checkin_email + " " + passengerItem.getPassengerContactInfos().get(i).getContactField());
                }
            }

        } else {
            checkinMemberEmail.setVisibility(View.GONE);
        }
    }

    /**
     * Baggage working state for setOptExtras: the two labels derived from codes and the kilogram
     * sum parsed from them. setViews resets all but defaultBaggage before each render, and
     * setOptExtras always reassigns defaultBaggage; without the reset the sum would keep growing
     * across recycled rows.
     */
    String defaultBaggage;
    String addedBaggage;
    String upgradedBaggage;
    int extraBaggageKg;
    private String inKg = " kg";

    /**
     * Callers must check getOptionalExtras for null first, as setViews does. Passengers of type 5,
     * the type labelled infant in setViews, get neither an entertainment nor a baggage line.
     * Business entertainment is checked before regular in-flight entertainment, and each selects
     * its own label string.
     */
    private void setOptExtras() {
        if (!(passengerItem.getPassengerType() == 5)) {

            if (passengerItem.getOptionalExtras().getBusinessInFlightEntertainment() != null) {
                tvEntertainmentExtra.setText(inentertainment);
            } else if (passengerItem.getOptionalExtras().getInFlightEntertainment() != null) {
                tvEntertainmentExtra.setText(entertainment);
            } else {
                tvEntertainmentExtra.setVisibility(View.GONE);
            }
        } else {
            tvEntertainmentExtra.setVisibility(View.GONE);
        }

        // getBaggageDetails returns null when the code is not found; the text is then empty.
        if (CheckinObjects.getIsBusinessClass()) {
            // The business-class flag is read from static state in CheckinObjects, not from this
            // passenger.
            defaultBaggage = getShortCodeName("JBAGHAND");
        } else {
            defaultBaggage = getShortCodeName("BAGHAND");
        }

        // Business baggage is checked before the plain allowance, so when both exist only the
        // business code is used, and it is stored as the upgrade amount, not the added one. Each
        // branch shows the top divider only if a seat line was shown earlier.
        if (passengerItem.getOptionalExtras().getBusinessBaggage() != null) {
            if (hasSeatExtras) {
                headerDivider.setVisibility(View.VISIBLE);
            }
            if (passengerItem.getPassengerType() == 5) {
                baggageExtra.setVisibility(View.GONE);
            } else {
                upgradedBaggage = getShortCodeName(passengerItem.getOptionalExtras().getBusinessBaggage());
            }
        } else if (passengerItem.getOptionalExtras().getBaggageAllowance() != null) {
            if (hasSeatExtras) {
                headerDivider.setVisibility(View.VISIBLE);
            }
            if (passengerItem.getPassengerType() == 5) {
                baggageExtra.setVisibility(View.GONE);
            } else {
                addedBaggage = getShortCodeName(passengerItem.getOptionalExtras().getBaggageAllowance());
            }
        } else {

            if (hasSeatExtras) {
                headerDivider.setVisibility(View.VISIBLE);
            }
            if (passengerItem.getPassengerType() == 5) {
                baggageExtra.setVisibility(View.GONE);
            } else {
                // For non-infant passengers this text is replaced by the total computed below,
                // which falls back to the same default when no extra kilograms were found.
                baggageExtra.setText(defaultBaggage);
            }

        }

        // Checked separately from the branch above, so a baggage upgrade overwrites any business
        // baggage already stored in upgradedBaggage, and only one of them counts toward the total.
        if (passengerItem.getOptionalExtras().getBaggageUpgrade() != null) {
            if (hasSeatExtras) {
                headerDivider.setVisibility(View.VISIBLE);
            }
            if (passengerItem.getPassengerType() == 5) {
                baggageExtra.setVisibility(View.GONE);
            } else {
                upgradedBaggage = getShortCodeName(passengerItem.getOptionalExtras().getBaggageUpgrade());
            }
        }

        if (!(passengerItem.getPassengerType() == 5)) {
            // Short names are expected to look like "20 kg": splitting on " kg" leaves "20", which
            // parseInt reads. If the text before " kg" is not an integer, parseInt throws
            // NumberFormatException. An empty name, from a code that is not in the code-type list,
            // is skipped.
            if (!(addedBaggage.equalsIgnoreCase(null)) && !(addedBaggage.equalsIgnoreCase(""))) {
                String addedBagKg[] = addedBaggage.split(inKg);
                extraBaggageKg = Integer.parseInt(addedBagKg[0]);
            } else {
                System.out.println("No added baggage");
            }
            if (!(upgradedBaggage.equalsIgnoreCase(null)) && !(upgradedBaggage.equalsIgnoreCase(""))) {
                String upgradedBagKg[] = upgradedBaggage.split(inKg);
                extraBaggageKg = extraBaggageKg + Integer.parseInt(upgradedBagKg[0]);
            } else {
                System.out.println("No upgraded added baggage");
            }

            // Example: an added "20 kg" and an upgraded "10 kg" sum to 30, giving the default text
            // followed by " + 30 kg"; with no extras only the default is shown.
            if (extraBaggageKg == 0) {

                baggageExtra.setText(defaultBaggage);
            } else {

                baggageExtra.setText(defaultBaggage + " + " + Integer.toString(extraBaggageKg) + inKg);
            }
        }

        // setViews made the meal line and second divider visible just before calling this method,
        // so both end up hidden whenever optional extras are rendered.
        mealExtra.setVisibility(View.GONE);

        headerSecondDivider.setVisibility(View.GONE);
    }

    /**
     * For non-infant passengers, shows the seat line with text from the host's getSeats and sets
     * hasSeatExtras so setOptExtras can show the divider; a type 5 passenger gets no seat line or
     * divider. With a null listener only the extras region is made visible.
     */
    private void setSeatOptionalExtras() {
        extrasRegion.setVisibility(View.VISIBLE);
        CheckinBoardListViewHolderListener listener = (CheckinBoardListViewHolderListener) adapter.getOnListItemClickListener();
        if (listener != null) {
            listener.onListItemClicked(passengerItem, getAdapterPosition());

            if (!(passengerItem.getPassengerType() == 5)) {

                String seats = listener.getSeats(passengerItem.getPassengerId());

                tvSeatExtra.setText(seats);
                extrasRegion.setVisibility(View.VISIBLE);
                tvSeatExtra.setVisibility(View.VISIBLE);
                hasSeatExtras = true;
            } else {
                tvSeatExtra.setVisibility(View.GONE);
                headerDivider.setVisibility(View.GONE);
            }


        }
    }


    /**
     * The baggage fields and hasSeatExtras are reset before any section is filled.
     * setSeatOptionalExtras must run before setOptExtras, because setOptExtras reads the flag that
     * setSeatOptionalExtras sets.
     */
    private void setViews() {
        addedBaggage = "";
        upgradedBaggage = "";
        extraBaggageKg = 0;

        if ((passengerItem.getIsPrimaryPassenger() != null) && (passengerItem.getIsPrimaryPassenger())) {
            star_logo.setVisibility(View.VISIBLE);
        } else {
            star_logo.setVisibility(View.GONE);
        }

        // Initials take the first character of each name, so both names must be non-empty; an
        // empty name throws StringIndexOutOfBoundsException.
        profileImageTV.setText(String.format("%s%s", passengerItem.getFirstName().charAt(0), passengerItem.getLastName().charAt(0)));
        checkinMemberName.setText(passengerItem.getFirstName() + " " + passengerItem.getLastName());
        setCheckViews();

        if (passengerItem.getFFNum() != null && !passengerItem.getFFNum().toString().equalsIgnoreCase("")) {
            checkinMemberffp.setVisibility(View.VISIBLE);
            // With a hyphen, the part after the first hyphen is shown: "AB-12345" with tier "Gold"
            // becomes "12345(Gold)". The inner emptiness test repeats the outer one, so only a
            // null tier drops the suffix.
            if (passengerItem.getFFNum().toString().contains("-")) {
                String[] splited = passengerItem.getFFNum().toString().split("-");
                if ((passengerItem.getTier() != null) && !(passengerItem.getFFNum().toString().equalsIgnoreCase(""))) {
                    checkinMemberffp.setText(splited[1] + "(" + passengerItem.getTier() + ")");
                } else {
                    checkinMemberffp.setText(splited[1]);
                }
            } else {
                if ((passengerItem.getTier() != null) && !(passengerItem.getFFNum().toString().equalsIgnoreCase(""))) {
                    checkinMemberffp.setText(passengerItem.getFFNum().toString() + "(" + passengerItem.getTier() + ")");
                } else {
                    checkinMemberffp.setText(passengerItem.getFFNum().toString());
                }
            }
        } else {
            checkinMemberffp.setVisibility(View.GONE);
        }

        // Only types 1, 6 and 5 get a label here; for any other type this view's text is left
        // unchanged.
        if ((passengerItem.getPassengerType()) == 1) {
            checkinMemeberPassport.setText(adult);
        } else if ((passengerItem.getPassengerType()) == 6) {
            checkinMemeberPassport.setText(child);
        } else if ((passengerItem.getPassengerType()) == 5) {
            checkinMemeberPassport.setText(infant);
        }
        // A null primary flag counts as not primary, so the email line is hidden.
        if ((passengerItem.getIsPrimaryPassenger() != null) && (passengerItem.getIsPrimaryPassenger())) {
            setEmail();
        } else {
            checkinMemberEmail.setVisibility(View.GONE);
        }
        hasSeatExtras = false;
        headerDivider.setVisibility(View.GONE);
        // getSeatOptionalExtras must be non-null. An empty seat list hides the region, but
        // non-null optional extras below make it visible again.
        if (passengerItem.getSeatOptionalExtras().isEmpty()) {
            extrasRegion.setVisibility(View.GONE);
        }
        //Seat selection is done
        else {
            setSeatOptionalExtras();
        }
        //Extras
        if (passengerItem.getOptionalExtras() != null) {
            extrasRegion.setVisibility(View.VISIBLE);
            baggageExtra.setVisibility(View.VISIBLE);
            mealExtra.setVisibility(View.VISIBLE);

            headerSecondDivider.setVisibility(View.VISIBLE);

            tvEntertainmentExtra.setVisibility(View.VISIBLE);
            setOptExtras();
        }
        else {
            headerSecondDivider.setVisibility(View.GONE);
        }
    }

    /**
     * The view-binding class wires this through a debouncing listener. It reports the row, then
     * asks the host to open the boarding pass for this passenger ID; nothing happens when there is
     * no listener.
     */
    @OnClick(R.id.checkedinViewPass)
    public void clickCheckViewPassBtn() {
        CheckinBoardListViewHolderListener listener = (CheckinBoardListViewHolderListener) adapter.getOnListItemClickListener();
        if (listener != null) {
            listener.onListItemClicked(passengerItem, getAdapterPosition());
            listener.callBoardingIntent(passengerItem.getPassengerId());
        }
    }

    private String getShortCodeName(String code) {
        CodeTypeList codeType = getBaggageDetails(code);
        return codeType != null ? codeType.getResolvedShortCodeName() : "";
    }

    /**
     * Linear search of the app-wide code-type list for an exact, case-sensitive codeID match;
     * returns the first match, or null when nothing matches or AlviRenApp holds no response.
     */
    public CodeTypeList getBaggageDetails(String searchBaggage) {
        CodeTypeListResponse codeTypeListResponse = AlviRenApp.getCodeTypeResponse();
        List<CodeTypeList> codeTypeList = null;
        if (codeTypeListResponse != null) {
            codeTypeList = codeTypeListResponse.getCodeTypeList();

            for (int i = 0; i < codeTypeList.size(); i++) {
                if (codeTypeList.get(i).getCodeID().equals(searchBaggage)) {
                    return codeTypeList.get(i);
                }
            }
        }
        return null;
    }

    /**
     * The object must be a Passenger, and setAdapter must already have been called, because
     * several paths read the adapter's listener.
     */
    @Override
    public void render(Object object) {
        this.passengerItem = (Passenger) object;
        setViews();
        setVectorDrawables();
    }

    @Override
    public void setAdapter(BaseAdapter adapter) {
        this.adapter = adapter;
    }

    /**
     * Whole-row tap; it needs only the base listener type, so no cast is made here.
     */
    @Override
    public void onClick(View v) {
        OnListItemClickListener listener = adapter.getOnListItemClickListener();
        if (listener != null) {
            listener.onListItemClicked(passengerItem, getAdapterPosition());
        }
    }

    @Override
    public void setListeners() {

    }

    /**
     * Applies the initials oval, the icon drawn left of each extras line and the checkbox's state
     * background; render calls this after setViews on every bind.
     */
    @Override
    public void setVectorDrawables() {
        profileImageTV.setBackground(getVectorDrawable(R.drawable.svg_blue_oval));

        baggageExtra.setCompoundDrawablesWithIntrinsicBounds(getVectorDrawable(R.drawable.svg_checkin_extras), null, null, null);
        tvSeatExtra.setCompoundDrawablesWithIntrinsicBounds(getVectorDrawable(R.drawable.svg_checkin_baggage), null, null, null);
        mealExtra.setCompoundDrawablesWithIntrinsicBounds(getVectorDrawable(R.drawable.svg_extra_meals_checkin), null, null, null);
        tvEntertainmentExtra.setCompoundDrawablesWithIntrinsicBounds(getVectorDrawable(R.drawable.svg_checkin_enterainment), null, null, null);
        selectedItemBox.setBackground(getCheckBoxBg());
    }
}
