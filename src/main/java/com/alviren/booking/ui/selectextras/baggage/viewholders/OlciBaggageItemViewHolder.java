/*
 * Shows one purchasable baggage option in a list row and forwards taps to the adapter's listener.
 * render takes a BaggageInfo, styles the select button and tick from its selection flag, looks up
 * the weight label in the app-wide code-type list, and formats the price in the item's currency. A
 * tap on the row or on the select button calls onBaggageItemClicked with the item, its adapter
 * position less one and the inverse of its current selection, leaving the state change to the
 * listener. setAdapter must run before render and before any click, since both read the adapter's
 * listener.
 */
package com.alviren.booking.ui.selectextras.baggage.viewholders;

import android.graphics.Typeface;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alviren.booking.AlviRenApp;
import com.alviren.booking.R;
import com.alviren.booking.api.models.BaggageInfo;
import com.alviren.booking.api.models.CodeTypeList;
import com.alviren.booking.api.responses.CodeTypeListResponse;
import com.alviren.booking.ui.adapters.BaseAdapter;
import com.alviren.booking.ui.listeners.OnListItemClickListener;
import com.alviren.booking.ui.listeners.VectorDrawableInterface;
import com.alviren.booking.ui.selectextras.baggage.adapter.OlciBaggageAdapter;
import com.alviren.booking.ui.viewholders.BaseViewHolder;
import com.alviren.booking.utils.Utils;
import com.alviren.booking.utils.ViewUtils;

import java.util.List;
import java.util.Map;

public class OlciBaggageItemViewHolder extends BaseViewHolder implements View.OnClickListener, VectorDrawableInterface {

    @BindView(R.id.tvPurchaseWeight)
    TextView tvPurchaseWeight;
    @BindView(R.id.tvBaggageItemRate)
    TextView tvItemRate;
    @BindView(R.id.baggageItemBtnSelect)
    Button btnSelect;
    @BindView(R.id.baggageImageView)
    ImageView baggageImageView;

    /**
     * Item last passed to render; both click handlers report this item.
     */
    private BaggageInfo baggageInfoItem;
    private OlciBaggageAdapter adapter;

    /**
     * Resolved once in the constructor and reused on every render for the button text color.
     */
    private int blueTextColor, whiteColor;


    public OlciBaggageItemViewHolder(View itemView) {
        super(itemView);

        whiteColor = ContextCompat.getColor(context, R.color.white);
        blueTextColor = ContextCompat.getColor(context, R.color.confirm_fare_header_end_color);

        // Whole-row taps go to onClick; ButterKnife.bind fills the @BindView fields and wires the
        // select button to onSelectClicked.
        itemView.setOnClickListener(this);
        ButterKnife.bind(this, itemView);
    }


    /**
     * Selected items show the remove label in white with a tick at the end of the weight text;
     * unselected items show the select label in blue and drop all compound drawables, so a
     * recycled row does not keep a stale tick.
     */
    private void setSelectionChangesOnItem() {
        if (baggageInfoItem.isSelected) {
            btnSelect.setSelected(true);
            btnSelect.setText(ViewUtils.getResourceValue("Extras_remove"));
            btnSelect.setTextColor(whiteColor);
            tvPurchaseWeight.setCompoundDrawablesWithIntrinsicBounds(null, null, AppCompatResources.getDrawable(context, R.drawable.svg_dark_green_tick), null);

        } else {
            btnSelect.setSelected(false);
            btnSelect.setText(ViewUtils.getResourceValue("Extras_select"));
            btnSelect.setTextColor(blueTextColor);
            tvPurchaseWeight.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
        }
    }

    private void setUpViews() {

        // Selection styling goes first; the weight line below replaces its text but leaves the
        // drawables set here.
        setSelectionChangesOnItem();

        // The item's code type must have a matching entry in the loaded code-type list, because
        // the result is dereferenced on the next line.
        CodeTypeList baggageDetails = getBaggageDetails(baggageInfoItem.getCodeType());
        // For a short code name of 20KG this reads "+ 20KG " followed by the localized bag
        // subtitle.
        tvPurchaseWeight.setText("+ "+baggageDetails.getResolvedShortCodeName()+" "+ ViewUtils.getResourceValue("Fare_bag_subtitle"));

        tvItemRate.setText(Utils.getFormattedFareBasedOnCurrency(baggageInfoItem.getCurrency(), baggageInfoItem.getAmount()));
        tvItemRate.setTypeface(tvItemRate.getTypeface(), Typeface.BOLD);
    }

    /**
     * Linear scan of the code-type list held by the app; returns the first entry whose code id
     * equals codeType, or null when no response is loaded or nothing matches.
     */
    public CodeTypeList getBaggageDetails(String codeType) {
        CodeTypeListResponse codeTypeResponse = AlviRenApp.getCodeTypeResponse();
        if (codeTypeResponse != null) {
            List<CodeTypeList> codeTypeList = codeTypeResponse.getCodeTypeList();
            for (int i = 0; i < codeTypeList.size(); i++) {
                if (codeTypeList.get(i).getCodeID().equals(codeType)) {
                    return codeTypeList.get(i);
                }
            }
        }
        return null;
    }


    @Override
    public void onClick(View v) {
        OlciBaggageItemHolderListener onListItemClickListener = (OlciBaggageItemHolderListener) adapter.getOnListItemClickListener();
        if(onListItemClickListener != null) {
            if (baggageInfoItem.getBusiness()) {
                // The index is the adapter position minus one, so a row at adapter position 3
                // reports 2; the last argument asks for the opposite of the current selection.
                onListItemClickListener.onBaggageItemClicked(baggageInfoItem, getAdapterPosition() - 1, !baggageInfoItem.isSelected());
            } else {
                onListItemClickListener.onBaggageItemClicked(baggageInfoItem, getAdapterPosition() - 1, !baggageInfoItem.isSelected());
            }
        }
    }

    /**
     * Reached through the binding's debounced click listener on the select button; reports the
     * same arguments as a row tap.
     */
    @OnClick(R.id.baggageItemBtnSelect)
    public void onSelectClicked(){
        OlciBaggageItemHolderListener onListItemClickListener = (OlciBaggageItemHolderListener) adapter.getOnListItemClickListener();

        if (baggageInfoItem.getBusiness()) {
            onListItemClickListener.onBaggageItemClicked(baggageInfoItem, getAdapterPosition() - 1, !baggageInfoItem.isSelected());
        } else {
            onListItemClickListener.onBaggageItemClicked(baggageInfoItem, getAdapterPosition() - 1, !baggageInfoItem.isSelected());
        }
    }

    /**
     * The object must be a BaggageInfo, or the cast throws ClassCastException.
     */
    @Override
    public void render(Object obj) {
        baggageInfoItem = (BaggageInfo) obj;
        setUpViews();
        setVectorDrawables();
    }

    @Override
    public void setAdapter(BaseAdapter adapter) {
        // The adapter must be an OlciBaggageAdapter; its listener is read on every click and in
        // setVectorDrawables.
        this.adapter = (OlciBaggageAdapter) adapter;
    }


    @Override
    public void setListeners() {

    }

    @Override
    public void setVectorDrawables() {
        OlciBaggageItemHolderListener onListItemClickListener = (OlciBaggageItemHolderListener) adapter.getOnListItemClickListener();

        // The baggage icon is applied as the view's background, not as its image source.
        baggageImageView.setBackground(getVectorDrawable(R.drawable.svg_baggage_select_extra));
    }

    /**
     * Contract the adapter's listener must fulfil; the holder casts to it, so any other listener
     * type throws ClassCastException on click. Of these methods, this holder calls only
     * onBaggageItemClicked.
     */
    public interface OlciBaggageItemHolderListener extends OnListItemClickListener {
        /**
         * select is the requested new state, not the current one.
         */
        void onBaggageItemClicked(BaggageInfo baggageInfo, int pos, boolean select);

        boolean isBaggageRemaining(BaggageInfo baggageInfo);

        boolean isEconomy();

        boolean isPreLollipop();

        void showBaggageNotAvailablePopup();

        Map getConversions();
    }
}
