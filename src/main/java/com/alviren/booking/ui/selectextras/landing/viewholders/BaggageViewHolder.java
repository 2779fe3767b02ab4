/*
 * Shows one passenger's baggage row in a pager page: the name, an infant label, the cabin and
 * check-in weights, the price of this page's selected baggage and an Add or Edit button. render
 * takes a PassengerList; each step reads the passenger's selected-baggage list at pagerPosition,
 * plus the fare type and baggage quote given to the constructor. Cash fares are formatted in
 * currency, converted when the adapter's BaggageItemHolderListener says so; other fares with
 * redeem miles show styled points. setAdapter must run before render, because the name and fare
 * read the adapter's listener. updateViewHolderWithSelectedItem stores a new selection for the
 * matching page and row, redraws the row and notifies the listener.
 */
package com.alviren.booking.ui.selectextras.landing.viewholders;

import android.content.Context;
import android.graphics.Typeface;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alviren.booking.AlviRenApp;
import com.alviren.booking.R;
import com.alviren.booking.api.models.BaggageInfo;
import com.alviren.booking.api.models.BaggageQuote;
import com.alviren.booking.api.models.CodeTypeList;
import com.alviren.booking.api.models.FareType;
import com.alviren.booking.api.models.Flight;
import com.alviren.booking.api.models.PassengerList;
import com.alviren.booking.api.responses.CodeTypeListResponse;
import com.alviren.booking.api.responses.ConvertCurrencyResponse;
import com.alviren.booking.ui.adapters.BasePagerAdapter;
import com.alviren.booking.ui.listeners.OnListItemClickListener;
import com.alviren.booking.ui.selectextras.landing.adapters.BaggagePagerAdapter;
import com.alviren.booking.ui.selectextras.landing.interfaces.ExtraItemListener;
import com.alviren.booking.ui.viewholders.BasePagerViewHolder;
import com.alviren.booking.utils.Logger;
import com.alviren.booking.utils.NumberUtils;
import com.alviren.booking.utils.StringUtils;
import com.alviren.booking.utils.Utils;
import com.alviren.booking.utils.ViewUtils;
import com.alviren.booking.utils.collection.CollectionUtil;

import java.util.List;
import java.util.Map;
import java.util.regex.Pattern;

public class BaggageViewHolder extends BasePagerViewHolder {

    private final Context context;

    @BindView(R.id.nameTV)
    TextView nameTV;

    @BindView(R.id.infantNameTV)
    TextView infantNameTV;

    @BindView(R.id.plusTV)
    TextView plusTV;

    @BindView(R.id.editBaggageIV)
    Button editBaggageIV;

    @BindView(R.id.fareTV)
    TextView fareTV;

    @BindView(R.id.cabinWeightTV)
    TextView cabinWeightTV;

    @BindView(R.id.checkinWeightTV)
    TextView checkinWeightTV;

    @BindView(R.id.cabinTV)
    TextView cabinTV;

    @BindView(R.id.checkinTV)
    TextView checkinTV;

    /**
     * Supplies the cabin class, the currency code and the baggage descriptions that the included
     * weights are parsed from.
     */
    private FareType fareType;

    private PassengerList passenger;
    private BaggagePagerAdapter adapter;

    /**
     * Index into the passenger's selected-baggage list for this page; updates for any other page
     * are ignored.
     */
    private int pagerPosition;
    /**
     * Row index sent to the listener and checked by updateViewHolderWithSelectedItem.
     */
    private int itemPosition;

    /**
     * Offered baggage options; their weights override the selection's own weight when the code
     * types match.
     */
    private BaggageQuote baggageQuote;

    public BaggageViewHolder(View view, FareType fareType, int itemPosition,
                             Context context, int pagerPosition, BaggageQuote baggageQuote) {
        super(view);

        this.context = context;
        this.fareType = fareType;
        this.itemPosition = itemPosition;
        this.pagerPosition = pagerPosition;
        this.baggageQuote = baggageQuote;

        ButterKnife.bind(this, view);
    }

    /**
     * Returns this page's redeem-miles value as a decimal string, or null when there is none,
     * which makes getFare skip the points display. Expects a selection at pagerPosition; getFare
     * returns before calling this when there is none.
     */
    private String getCalculatedPoint() {
        BaggageItemHolderListener baggageItemHolderListener = (BaggageItemHolderListener) this.adapter.getExtraItemListener();
        BaggageInfo baggageInfo = this.passenger.getSelectedBaggageInfos().get(pagerPosition);
        if (baggageInfo.getRedeemMiles() != null) {
            return Long.toString(baggageInfo.getRedeemMiles());
        }
        return null;
    }

    /**
     * Returns the weight of the first quote option whose code type equals the selection's,
     * ignoring case. Returns 0 when info, the quote or its list is missing, or no code matches;
     * setWeight reads 0 as "use the selection's own weight".
     */
    private int getCheckInWeightOfSelectedBaggageQuotes(BaggageInfo info) {
        if(info != null && this.baggageQuote !=  null && !CollectionUtil.isNullOrEmpty(this.baggageQuote.getBaggageInfo())) {
            List<BaggageInfo> baggageInfos = this.baggageQuote.getBaggageInfo();
            for(BaggageInfo quoteInfo : baggageInfos){
                if (info.getCodeType() != null && quoteInfo != null && !StringUtils.isNullOrEmpty(quoteInfo.getCodeType()) && info.getCodeType().equalsIgnoreCase(quoteInfo.getCodeType())){
                    return quoteInfo.getWeight();
                }
            }
        }
        return 0;
    }

    private void getFare() {
        // No selection, or an amount of zero or less, shows the localized included label and
        // stops.
        if (this.passenger.getSelectedBaggageInfos().get(pagerPosition) == null || Utils.valueAsDoubleFrom(this.passenger.getSelectedBaggageInfos().get(pagerPosition).getAmount()) <= 0) {
            fareTV.setText(ViewUtils.getResourceValue("Extras_included"));
            return;
        }
        BaggageItemHolderListener baggageItemHolderListener = (BaggageItemHolderListener) this.adapter.getExtraItemListener();
        // Cash fares use the converted amount only when the listener has a currency response and
        // reports a changed currency; otherwise the amount is formatted in the fare's own
        // currency.
        if (Flight.isFareTypeCash()) {
            String value;
            if (baggageItemHolderListener != null && baggageItemHolderListener.getCurrencyResponse() != null && baggageItemHolderListener.isCurrencyChanged()) {
                value = Utils.getFormattedFareBasedOnCurrency(this.fareType.getFare().getCurrencyCode(), this.passenger.getSelectedBaggageInfos().get(pagerPosition).getAmount(), baggageItemHolderListener.getCurrencyResponse());
            } else {
                value = Utils.getFormattedFareBasedOnCurrency(this.fareType.getFare().getCurrencyCode(), this.passenger.getSelectedBaggageInfos().get(pagerPosition).getAmount());
            }
            fareTV.setText(value);
        } else if (getCalculatedPoint() != null) {
            String resourceValue = ViewUtils.getResourceValue("SKY_Confirm_points");
            String spannedValuePoints = getCalculatedPoint() + " " + resourceValue;
            String spannedValueCurrencyCode = String.format(" %s %s %s", "(",
                    this.fareType.getFare().getCurrencyCode() + " " + NumberUtils.getValueWithRequiredDecimalNumbers(this.passenger.getSelectedBaggageInfos().get(pagerPosition).getAmount()),
                    ")");

            int pointTextSize = this.context.getResources().getDimensionPixelSize(R.dimen.fifteen_sp);
            int currencyCodeTextSize = this.context.getResources().getDimensionPixelSize(R.dimen.twelve_sp);
            ForegroundColorSpan foregroundPointColorSpan = new ForegroundColorSpan(ContextCompat.getColor(this.context, R.color.dark));
            ForegroundColorSpan foregroundCurrencyCodeColorSpan = new ForegroundColorSpan(ContextCompat.getColor(this.context, R.color.grey));
            SpannableString spannablePointString = new SpannableString(spannedValuePoints);
            StyleSpan fontStyleSpan = new StyleSpan(Typeface.BOLD);
            spannablePointString.setSpan(new AbsoluteSizeSpan(pointTextSize), 0, spannedValuePoints.length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
            spannablePointString.setSpan(fontStyleSpan, 0, spannedValuePoints.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            spannablePointString.setSpan(foregroundPointColorSpan, 0, spannedValuePoints.length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);

            SpannableString spannableCurrencyCodeString = new SpannableString(spannedValueCurrencyCode);
            spannableCurrencyCodeString.setSpan(new AbsoluteSizeSpan(currencyCodeTextSize), 0, spannedValueCurrencyCode.length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
            spannableCurrencyCodeString.setSpan(foregroundCurrencyCodeColorSpan, 0, spannedValueCurrencyCode.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            // concat keeps the spans of both parts; the builder gives setText a spannable buffer.
            Spanned ssp = (Spanned) TextUtils.concat(spannablePointString, spannableCurrencyCodeString);
            SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(ssp);

            fareTV.setText(spannableStringBuilder, TextView.BufferType.SPANNABLE);
        }
    }

    private void setEditButtonText() {
        // Any selection for this page means Edit; none means Add.
        if (this.passenger.getSelectedBaggageInfos().get(pagerPosition) != null) {
            editBaggageIV.setText(ViewUtils.getResourceValue("Extras_edit"));
            return;
        }
        editBaggageIV.setText(ViewUtils.getResourceValue("Extras_add"));
    }

    private void setInfantName() {
        // The type match is exact and case-sensitive, so only "Infant" gets the label.
        if (this.passenger.getPassengerType().equals("Infant")) {
            infantNameTV.setText(ViewUtils.getResourceValue("Pax_Infants"));
            infantNameTV.setVisibility(View.VISIBLE);
            return;
        }
        infantNameTV.setVisibility(View.GONE);
    }

    private void setPassengerName() {
        final BaggageItemHolderListener listener = (BaggageItemHolderListener) this.adapter.getExtraItemListener();
        // When getIsOlci is true, names are lower-cased and then capitalised word by word;
        // otherwise they are shown as received.
        if(listener != null && listener.getIsOlci()) {
            this.nameTV.setText(String.format("%s %s", StringUtils.capitalizeWords(this.passenger.getFirstName().toLowerCase()), StringUtils.capitalizeWords(this.passenger.getLastName().toLowerCase())));
        } else {
            this.nameTV.setText(String.format("%s %s", this.passenger.getFirstName(), this.passenger.getLastName()));
        }
    }

    private void setViews() {
        setPassengerName();

        // Infants, and any cabin other than economy (compared ignoring case), get no baggage
        // button.
        if (this.passenger.getPassengerType().equals("Infant") || !this.fareType.getCabin().equalsIgnoreCase("economy")) {
            editBaggageIV.setVisibility(View.GONE);
        } else {
            editBaggageIV.setVisibility(View.VISIBLE);
        }

        setInfantName();

        updateViews();
    }

    /**
     * Works out the cabin weight from the fare's baggage description and the check-in weight from
     * the fare or the current selection, then writes both with labels.
     */
    private void setWeight() {
        int cabinWeight;
        int checkInWeight;

        String cleanString;
        if (this.passenger.getPassengerType().equals("Infant")) {
            cleanString = String.format("%s %s", this.fareType.getInfantBaggageDescription(), "+");
        } else {
            cleanString = String.format("%s %s", this.fareType.getBaggageDescription(), "+");
        }

        // Appending " +" means that splitting on the kg label plus " +" leaves the cabin number
        // first. For example, if the label is "kg", "7 kg" becomes "7 kg +", splits to "7 " and
        // parses to 7.
        String[] weights = cleanString.split(Pattern.quote(ViewUtils.getResourceValue("Extras_kg") + " +"));

        // A description made only of the delimiter splits into an empty array, and the cabin
        // weight falls back to 0.
        if (weights.length > 0) {
            cabinWeight = NumberUtils.getIntegerFromString(weights[0].trim());
        } else {
            cabinWeight = 0;
        }

        // The default check-in weight comes from the fare's infant or adult description, or 0 when
        // that description gives null.
        if (this.passenger.getPassengerType().equals("Infant")) {
            if (this.fareType.getCheckinWeightFromInfantBaggageDescription() != null) {
                checkInWeight = NumberUtils.getIntegerFromString(this.fareType.getCheckinWeightFromInfantBaggageDescription());
            } else {
                checkInWeight = 0;
            }

        } else {
            if (this.fareType.getCheckinWeightFromBaggageDescription() != null) {
                checkInWeight = NumberUtils.getIntegerFromString(this.fareType.getCheckinWeightFromBaggageDescription());
            } else {
                checkInWeight = 0;
            }

        }

        // A selection for this page overrides the default. The quote's weight for the same code
        // type is used first, and the selection's own weight when that lookup gives 0 or less. For
        // example, a code matched in the quote at 23 gives 23, and an unmatched selection of 20
        // gives 20.
        if (this.passenger.getSelectedBaggageInfos().get(pagerPosition) != null) {
            BaggageInfo info = this.passenger.getSelectedBaggageInfos().get(pagerPosition);

            if( info != null) {
                checkInWeight = getCheckInWeightOfSelectedBaggageQuotes(info);
                if(checkInWeight <= 0){
                    checkInWeight = info.getWeight();
                }
            }

        }


        // Shows "0" with the kg label when parsing gave 0 or less.
        cabinWeightTV.setText(cabinWeight > 0 ? String.format("%s %s", Integer.toString(cabinWeight), ViewUtils.getResourceValue("Extras_kg")) : "0 " + ViewUtils.getResourceValue("Extras_kg"));


        cabinTV.setText(ViewUtils.getResourceValue("Fare_handbag_subtitle"));
        checkinTV.setText(ViewUtils.getResourceValue("Fare_bag_subtitle"));

        // Interline and codeshare routes look up the fare's included check-in code among the
        // app-wide code types, to prefix a piece count.
        if (baggageQuote.isInterLineRoute || baggageQuote.isCodeShareRoute) {
            CodeTypeList codeTypeList = getBaggageDetails(this.fareType.getIncludes().getCheckinBaggage());
            // A non-empty quantity gives text such as "2 x 23 kg".
            if (codeTypeList != null && !codeTypeList.getQty().isEmpty()) {

                // An infant with no check-in weight has the value, its label and the plus sign
                // hidden; other passengers show "0 kg" instead.
                if (this.passenger.getPassengerType().equals("Infant")) {
                    if (checkInWeight > 0) {
                        checkinWeightTV.setText(String.format("%s %s %s %s", codeTypeList.getQty(), "x", Integer.toString(checkInWeight), ViewUtils.getResourceValue("Extras_kg")));
                    } else {
                        checkinWeightTV.setVisibility(View.GONE);
                        checkinTV.setVisibility(View.GONE);
                        plusTV.setVisibility(View.GONE);
                    }

                } else {
                    checkinWeightTV.setText(checkInWeight > 0 ? String.format("%s %s %s %s", codeTypeList.getQty(), "x", Integer.toString(checkInWeight), ViewUtils.getResourceValue("Extras_kg")) : "0 " + ViewUtils.getResourceValue("Extras_kg"));

                }
            }else {

                // Same rule as above, but without a quantity, because the code type is missing or
                // its quantity is empty.
                if (this.passenger.getPassengerType().equals("Infant")) {
                    if (checkInWeight > 0) {
                        checkinWeightTV.setText(String.format("%s %s", Integer.toString(checkInWeight), ViewUtils.getResourceValue("Extras_kg")));
                    } else {
                        checkinWeightTV.setVisibility(View.GONE);
                        checkinTV.setVisibility(View.GONE);
                        plusTV.setVisibility(View.GONE);
                    }

                } else {
                    checkinWeightTV.setText(checkInWeight > 0 ? String.format("%s %s", Integer.toString(checkInWeight), ViewUtils.getResourceValue("Extras_kg")) : "0 " + ViewUtils.getResourceValue("Extras_kg"));
                }


            }

        } else {


            // Routes that are neither interline nor codeshare show the weight alone, with the same
            // infant and adult rule.
            if (this.passenger.getPassengerType().equals("Infant")) {
                if (checkInWeight > 0) {
                    checkinWeightTV.setText(String.format("%s %s", Integer.toString(checkInWeight), ViewUtils.getResourceValue("Extras_kg")));
                } else {
                    checkinWeightTV.setVisibility(View.GONE);
                    checkinTV.setVisibility(View.GONE);
                    plusTV.setVisibility(View.GONE);
                }
            } else {

                checkinWeightTV.setText(checkInWeight > 0 ? String.format("%s %s", Integer.toString(checkInWeight), ViewUtils.getResourceValue("Extras_kg")) : "0 " + ViewUtils.getResourceValue("Extras_kg"));

            }

        }

    }

    /**
     * Refreshes the parts that depend on the selection: price, weights, then button text.
     */
    private void updateViews() {

        getFare();
        setWeight();
        setEditButtonText();
    }

    /**
     * Searches the app-wide code type list for an exact, case-sensitive code ID match. Returns
     * null when that response is not loaded or nothing matches.
     */
    public CodeTypeList getBaggageDetails(String data) {
        CodeTypeListResponse codeTypeListResponse = AlviRenApp.getCodeTypeResponse();
        if (codeTypeListResponse != null) {
            List<CodeTypeList> list = codeTypeListResponse.getCodeTypeList();
            for (int i = 0; i < list.size(); i++) {

                String codeID = list.get(i).getCodeID();

                if (codeID.equals(data)) {
                    return list.get(i);
                }
            }
        }

        return null;
    }

    /**
     * Sends the passenger, row position and row view to the adapter's listener; without a listener
     * the click does nothing.
     */
    @OnClick(R.id.editBaggageIV)
    public void onEditBaggageClicked() {
        ExtraItemListener extraItemListener = this.adapter.getExtraItemListener();
        if (extraItemListener != null) {
            extraItemListener.onEditBaggageClicked(this.passenger, this.itemPosition, this.itemView);
        }
    }

    @Override
    public void render(Object data) {
        // data must be a PassengerList, or the cast throws ClassCastException.
        this.passenger = (PassengerList) data;
        setViews();
    }

    @Override
    public void setAdapter(BasePagerAdapter adapter) {
        this.adapter = (BaggagePagerAdapter) adapter;
    }

    /**
     * Acts only when both the page and the row match this holder. It stamps this passenger's id on
     * each non-null entry, stores the list and redraws. It then calls onBaggageRemoved if this
     * page's entry is null, or onBaggageSelected otherwise. The list must have an entry at
     * pagerPosition, and the adapter must have a listener.
     */
    public void updateViewHolderWithSelectedItem(List<BaggageInfo> selectedBaggageInfos, int pagerPosition, int itemPosition) {

        if (pagerPosition != this.pagerPosition) {
            return;
        }

        if (itemPosition != this.itemPosition) {
            return;
        }
        for (BaggageInfo baggageInfo : selectedBaggageInfos) {
            if (baggageInfo != null) {
                baggageInfo.setPassengerId(this.passenger.getPassengerId());
            }
        }
        this.passenger.setSelectedBaggageInfos(selectedBaggageInfos);
        ExtraItemListener extraItemListener = this.adapter.getExtraItemListener();
        updateViews();
        if (selectedBaggageInfos.get(pagerPosition) == null) {
            extraItemListener.onBaggageRemoved(this.passenger);
        } else {
            extraItemListener.onBaggageSelected(this.passenger);
        }

        Logger.d("receiver got message");
    }

    /**
     * Extra data the adapter's listener supplies to this row: the getIsOlci flag used for name
     * formatting, and the currency response and changed flag used for cash prices.
     */
    public interface BaggageItemHolderListener extends OnListItemClickListener {

        Map getConversions();

        boolean getIsOlci();

        ConvertCurrencyResponse getCurrencyResponse();

        boolean isCurrencyChanged();

    }
}
