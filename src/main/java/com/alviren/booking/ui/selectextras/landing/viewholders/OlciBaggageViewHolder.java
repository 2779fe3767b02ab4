/*
 * Shows one passenger's baggage card on a pager page. render receives the passenger, and setViews
 * sets the name, the infant label and the edit button's visibility. setWeight then reads the
 * passenger's included extras from the check-in response and this page's selected baggage, and
 * builds the cabin weight text, the checked weight text and a total fare. Code types are resolved
 * by ID against the app-wide code type list. setAdapter must be called before any click or
 * selection update, because both read their listener from the adapter. A matching selection is
 * stored on the passenger, the card is redrawn, and a selection or removal is reported to that
 * listener.
 */
package com.alviren.booking.ui.selectextras.landing.viewholders;

import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alviren.booking.AlviRenApp;
import com.alviren.booking.R;
import com.alviren.booking.api.models.BaggageInfo;
import com.alviren.booking.api.models.BaggageQuote;
import com.alviren.booking.api.models.CheckinIncludedExtra;
import com.alviren.booking.api.models.CodeTypeList;
import com.alviren.booking.api.models.OlciFlightsDetail;
import com.alviren.booking.api.models.OlciPassengerList;
import com.alviren.booking.api.models.OlciSelectExtrasResponse;
import com.alviren.booking.api.models.Pax;
import com.alviren.booking.api.responses.CodeTypeListResponse;
import com.alviren.booking.api.responses.OlciCheckinResponse;
import com.alviren.booking.ui.adapters.BasePagerAdapter;
import com.alviren.booking.ui.listeners.OnListItemClickListener;
import com.alviren.booking.ui.selectextras.landing.adapters.OlciBaggagePagerAdapter;
import com.alviren.booking.ui.selectextras.landing.interfaces.ExtraItemListener;
import com.alviren.booking.ui.viewholders.BasePagerViewHolder;
import com.alviren.booking.utils.FlightUtils;
import com.alviren.booking.utils.Logger;
import com.alviren.booking.utils.StringUtils;
import com.alviren.booking.utils.Utils;
import com.alviren.booking.utils.ViewUtils;

import java.util.List;
import java.util.Map;

public class OlciBaggageViewHolder extends BasePagerViewHolder {
    private final Context context;
    /**
     * Together with pagerPosition, this identifies the holder; updateViewHolderWithSelectedItem
     * ignores updates whose positions differ from these.
     */
    private int itemPosition;
    /**
     * Index into the passenger's selected baggage list for this page.
     */
    private int pagerPosition;
    /**
     * Set by render and null before it; setViews returns early while it is null.
     */
    private OlciPassengerList olciPassengerList;
    private OlciBaggagePagerAdapter adapter;
    private OlciSelectExtrasResponse olciSelectExtrasResponse;
    private OlciCheckinResponse olciCheckinResponse;
    /**
     * Its logical flight ID picks the flight detail, and its baggage info lists decide whether the
     * passenger may edit baggage.
     */
    private BaggageQuote baggageQuote;

    @BindView(R.id.nameTV)
    TextView nameTV;
    @BindView(R.id.infantNameTV)
    TextView infantNameTV;
    @BindView(R.id.checkinTV)
    TextView checkinTV;
    @BindView(R.id.cabinTV)
    TextView cabinTV;
    @BindView(R.id.cabinWeightTV)
    TextView cabinWeightTV;
    @BindView(R.id.checkinWeightTV)
    TextView checkinWeightTV;
    @BindView(R.id.fareTV)
    TextView fareTV;
    @BindView(R.id.editBaggageIV)
    Button editBaggageIV;
    @BindView(R.id.plusTV)
    TextView plusTV;
    /**
     * Overwritten by each included baggage code type that has a non-empty qty, and not reset
     * between calls to setWeight.
     */
    private int quantity = 0;

    public OlciBaggageViewHolder(OlciSelectExtrasResponse olciSelectExtrasResponse, OlciCheckinResponse olciCheckinResponse, View itemView, int itemPosition, Context context, int pagerPosition, BaggageQuote baggageQuote) {
        super(itemView);
        this.context = context;
        this.itemPosition = itemPosition;
        this.pagerPosition = pagerPosition;
        this.baggageQuote = baggageQuote;
        this.olciSelectExtrasResponse = olciSelectExtrasResponse;
        this.olciCheckinResponse = olciCheckinResponse;
        // Views are bound after every field is stored.
        ButterKnife.bind(this, itemView);
    }

    @Override
    public void render(Object data) {
        // A non-passenger object throws ClassCastException here.
        olciPassengerList = (OlciPassengerList) data;
        setViews();
    }
    /**
     * Formats the amount of this page's selected baggage as a string and looks it up in the
     * conversions map. The adapter's listener must implement BaggageItemHolderListener, or the
     * cast fails. Returns null when there is no map or no entry for that key.
     */
    private String getCalculatedPoint () {
        String selectedPoint = null;
        BaggageItemHolderListener listener = (BaggageItemHolderListener) adapter.getExtraItemListener();
        final String selectedQuantity = String.format("%s", olciPassengerList.getSelectedBaggageInfos().get(pagerPosition).getAmount());
        if (listener.getConversions() != null) {
            selectedPoint =  (String) listener.getConversions().get(selectedQuantity);
        }

        return selectedPoint;
    }
    /**
     * Returns the first flight detail whose logical flight ID matches the quote's, ignoring case,
     * or null when the list is null or nothing matches.
     */
    private OlciFlightsDetail getSelectedFlightFromExtrasResponse() {
        if (olciPassengerList.getFlightsDetail() != null) {
            for (OlciFlightsDetail item : olciPassengerList.getFlightsDetail()) {
                if (item != null && item.getLogicalFlightId() != null && item.getLogicalFlightId().equalsIgnoreCase(baggageQuote.getLogicalFlightId())) {
                    return item;
                }
            }
        }

        return null;
    }

    private void setInfantName() {
        // Comparing with Integer 5 needs a non-null passenger type, or this throws.
        if(olciPassengerList.getPassengerType().equals(5)) {
            infantNameTV.setText(ViewUtils.getResourceValue("Pax_Infants"));
            infantNameTV.setVisibility(View.VISIBLE);
        }else {
            infantNameTV.setVisibility(View.GONE);
        }
    }

    private void setViews() {
        if (olciPassengerList == null) return;

        // Starts as the add label; setWeight switches it to the edit label when the passenger has
        // included or selected baggage.
        editBaggageIV.setText(ViewUtils.getResourceValue("Extras_add"));
        // Each name is lowercased before its words are capitalized, so "DOE" becomes "Doe".
        nameTV.setText(String.format("%s %s", StringUtils.capitalizeWords(olciPassengerList.getFirstName().toLowerCase()), StringUtils.capitalizeWords(olciPassengerList.getLastName().toLowerCase())));
        // Any exception here, such as a null cabin class, leaves the button's visibility as it
        // was.
        try {
            OlciFlightsDetail olciFlightsDetail = getSelectedFlightFromExtrasResponse();
            // The button is shown only when the passenger type isn't 5, the flight is economy or
            // not found, and the passenger is in the quote's applicable list.
            if (!olciPassengerList.getPassengerType().equals(5) && (olciFlightsDetail == null || olciFlightsDetail.getCabinClass().equalsIgnoreCase("economy")) && isPaxApplicable()) {
                editBaggageIV.setVisibility(View.VISIBLE);
            } else {
                editBaggageIV.setVisibility(View.GONE);
            }
        } catch (Exception ignored){}
        setInfantName();
        updateViews(false);
    }

    private void setWeight(boolean selection) {
        String currencyText = olciCheckinResponse.getBookingCurrency();
        Double fareTxt = 0.0;
        int cabinKg = 0;
        String checkInKg = "";
        // Only the first leg's passengers are read; an empty leg list throws here.
        List<Pax> paxList = FlightUtils.getLegsFromCheckInResponse(olciCheckinResponse, baggageQuote).get(0).getPax();
        for (int i = 0; i < paxList.size(); i++) {
            if (paxList.get(i).getResPaxId().equals(olciPassengerList.getResPaxId())) {
                List<CheckinIncludedExtra> checkinIncludedExtraList = paxList.get(i).getIncludedExtras();
                for (int j = 0; j < checkinIncludedExtraList.size(); j++) {
                    // For a handbag extra, the number before " kg" becomes the cabin weight, so "7
                    // kg" gives 7. If it can't be parsed, the earlier value stays.
                    if(checkinIncludedExtraList.get(j).getSsrType().equalsIgnoreCase(context.getResources().getString(R.string.olci_ssr_handbag))) {
                        CodeTypeList codeTypeList = getBaggageDetails(checkinIncludedExtraList.get(j).getCodeType());
                        if (codeTypeList == null) continue;
                        String weight = codeTypeList.getResolvedShortCodeName();
                        try {
                            String cabinKgString[] = weight.split(" kg");
                            cabinKg = Integer.parseInt(cabinKgString[0]);
                        }catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                    // For a baggage extra, the amount is added to the fare even when its code type
                    // can't be resolved.
                    if(checkinIncludedExtraList.get(j).getSsrType().equalsIgnoreCase(context.getResources().getString(R.string.olci_ssr_baggage))) {
                        editBaggageIV.setText(ViewUtils.getResourceValue("Extras_edit"));
                        CodeTypeList codeTypeList = getBaggageDetails(checkinIncludedExtraList.get(j).getCodeType());
                        if (codeTypeList == null) {
                            fareTxt += checkinIncludedExtraList.get(j).getAmount();
                            continue;
                        }
                        if(codeTypeList.getQty()!=null && !codeTypeList.getQty().isEmpty()) {
                            quantity = Integer.parseInt(codeTypeList.getQty());
                        }
                        String weight = codeTypeList.getResolvedShortCodeName();
                        fareTxt += checkinIncludedExtraList.get(j).getAmount();
                        try {
                            // The weight "20 kg" stores 20 on the passenger, and the names are
                            // joined, e.g. "20 kg + 10 kg". If parsing fails, the text is not
                            // extended.
                            String checkInKgString[] = weight.split(" kg");
                            olciPassengerList.setCheckinBaggagWeight(Integer.parseInt(checkInKgString[0]));
                            Integer.parseInt(checkInKgString[0]);
                            if(checkInKg.isEmpty()){
                                checkInKg = codeTypeList.getResolvedShortCodeName();
                            } else {
                                String temp = codeTypeList.getResolvedShortCodeName();
                                checkInKg += " + "+temp;
                            }

                        }catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }
                // Needs a selected list long enough for pagerPosition, since get throws otherwise,
                // plus a non-null entry with a purchased weight.
                if(olciPassengerList.getSelectedBaggageInfos()!=null && olciPassengerList.getSelectedBaggageInfos().get(pagerPosition)!= null &&
                        olciPassengerList.getSelectedBaggageInfos().get(pagerPosition)!= null && olciPassengerList.getSelectedBaggageInfos().get(pagerPosition).getPurchasedWeight()!= null) {

                    editBaggageIV.setText(ViewUtils.getResourceValue("Extras_edit"));
                    CodeTypeList codeTypeList = getBaggageDetails(olciPassengerList.getSelectedBaggageInfos().get(pagerPosition).getCodeType());
                    if(codeTypeList != null && checkInKg.isEmpty()){
                        checkInKg = codeTypeList.getResolvedShortCodeName();
                    } else if (codeTypeList != null) {
                        checkInKg += " + "+codeTypeList.getResolvedShortCodeName();
                    }
                    if(olciPassengerList.getSelectedBaggageInfos().get(pagerPosition) != null && olciPassengerList.getSelectedBaggageInfos().get(pagerPosition).getPurchasedWeight() != null) {
                        int purchasedWT = olciPassengerList.getSelectedBaggageInfos().get(pagerPosition).getPurchasedWeight();
                    }

                    // Adds the selected amount to the fare: included 30.0 plus a selected "15"
                    // gives 45.0.
                    final String removedCommaAmuont =
                            StringUtils.removeComma(olciPassengerList.getSelectedBaggageInfos().get(pagerPosition).getAmount());
                    fareTxt +=Utils.parseDouble(removedCommaAmuont);
                }

            }
        }
        cabinTV.setText(ViewUtils.getResourceValue("Fare_handbag_subtitle"));
        checkinTV.setText(ViewUtils.getResourceValue("Fare_bag_subtitle"));
        // checkInKg starts empty and is never null here.
        if(checkInKg!=null && !checkInKg.isEmpty()) {
            // Type 5 shows only the text; otherwise a quantity of 2 with "23 kg" shows "2 x 23
            // kg". Empty text shows "0 " followed by the kg label.
            if(olciPassengerList.getPassengerType().equals(5))
                checkinWeightTV.setText(checkInKg);
            else if (quantity > 1) {
                checkinWeightTV.setText(Integer.toString(quantity) + " x " + checkInKg);
            } else {
                checkinWeightTV.setText(checkInKg);
            }
        }else {
            checkinWeightTV.setText("0"+" "+ViewUtils.getResourceValue("Extras_kg"));
        }
        if(cabinKg > 0)
            cabinWeightTV.setText(String.format("%s %s", Integer.toString(cabinKg), ViewUtils.getResourceValue("Extras_kg")));
        else {
            cabinWeightTV.setText("0"+" "+ViewUtils.getResourceValue("Extras_kg"));
        }
        // A positive total is formatted in the booking currency; zero shows the included label.
        if(fareTxt > 0) {
            fareTV.setText(Utils.getFormattedFareBasedOnCurrency(currencyText, fareTxt));
        }
        else
            fareTV.setText(ViewUtils.getResourceValue("Extras_included"));

        fareTV.setVisibility(View.VISIBLE);
    }

    private void updateViews(boolean selection) {
        setWeight(selection);
    }

    /**
     * True when the passenger's resPaxId equals that of any applicable passenger in any of the
     * quote's baggage infos; it needs a non-null resPaxId.
     */
    boolean isPaxApplicable() {

        for (BaggageInfo baggageInfo : baggageQuote.getBaggageInfo()) {
            for (OlciPassengerList paxList : baggageInfo.getApplicablePax()) {
                if (olciPassengerList.getResPaxId().equals(paxList.getResPaxId())) {
                    return true;
                }
            }
        }

        return false;
    }

    /**
     * Searches the app-wide code type list for the first entry with this code ID. Returns null
     * when the response is absent or nothing matches.
     */
    public CodeTypeList getBaggageDetails(String codeTypeID) {
        CodeTypeListResponse codeTypeListResponse = AlviRenApp.getCodeTypeResponse();
        if (codeTypeListResponse != null) {
            List<CodeTypeList> ctl = codeTypeListResponse.getCodeTypeList();
            for(int i=0 ; i<ctl.size() ;i++) {
                if(ctl.get(i).getCodeID().equals(codeTypeID)) {
                    return ctl.get(i);
                }
            }
        }
        return null;
    }

    /**
     * Passes the passenger, item position and card view to the adapter's listener, and does
     * nothing when the listener is null.
     */
    @OnClick(R.id.editBaggageIV)
    public void onEditBaggageClicked() {
        ExtraItemListener listener = adapter.getExtraItemListener();
        if (listener != null) {
            listener.onEditOlciBaggageClicked(olciPassengerList, itemPosition, itemView);
        }
    }

    @Override
    public void setAdapter(BasePagerAdapter adapter) {
        this.adapter = (OlciBaggagePagerAdapter) adapter;
    }

    /**
     * Acts only when both positions match this holder. It stamps each non-null info with the
     * passenger's journey ID, stores the list on the passenger, and redraws before notifying.
     */
    public void updateViewHolderWithSelectedItem(List<BaggageInfo> selectedBaggage, int realPosition, int itemPosition) {
        if (realPosition != pagerPosition || itemPosition != this.itemPosition) {
            return;
        }
        for(BaggageInfo baggageInfo : selectedBaggage) {
            if(baggageInfo != null){
                baggageInfo.setPaxJourneyId(olciPassengerList.getPaxJourneyId());
            }
        }
        olciPassengerList.setSelectedBaggageInfos(selectedBaggage);
        ExtraItemListener listener = adapter.getExtraItemListener();
        updateViews(true);
        // A null entry at this page's index means the selection was undone; anything else counts
        // as a selection.
        if(selectedBaggage.get(realPosition) == null) {
            /* code if user undo the baggage selection */
            listener.onOlciBaggageRemoved(olciPassengerList);
        }else {
            listener.onOlciBaggageSelected(olciPassengerList);
        }
        Logger.d("receiver got message");
    }
    /**
     * A listener that also supplies the conversions map read by getCalculatedPoint; its keys are
     * amount strings.
     */
    public interface BaggageItemHolderListener extends OnListItemClickListener {
        public Map getConversions ();
    }
}
