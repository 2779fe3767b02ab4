/*
 * Binds one economy meal to a list row: render stores the MealsInfo and fills the name, image,
 * select button and a price line showing either a cash amount or redeem points followed by the
 * cash amount. setAdapter must be called before render or any click, because both read the
 * MealsItemViewHolderListener from the adapter. Taps on the row or the select button ask that
 * listener whether the meal can be chosen, then toggle it or show an unavailable popup. The
 * overlay's close and select icons report the choice to the hosting context's MealFragmentListener
 * and hide the overlay.
 */
package com.alviren.booking.ui.selectextras.meals.viewholders;

import android.graphics.Typeface;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.alviren.booking.R;
import com.alviren.booking.api.helpers.AppURLHelper;
import com.alviren.booking.api.models.Flight;
import com.alviren.booking.api.models.MealsInfo;
import com.alviren.booking.api.responses.ConvertCurrencyResponse;
import com.alviren.booking.ui.adapters.BaseAdapter;
import com.alviren.booking.ui.listeners.OnListItemClickListener;
import com.alviren.booking.ui.listeners.VectorDrawableInterface;
import com.alviren.booking.ui.selectextras.meals.views.fragments.MealsFragment;
import com.alviren.booking.ui.viewholders.BaseViewHolder;
import com.alviren.booking.ui.views.RoundedImageView;
import com.alviren.booking.utils.CustomTypeFaceSpan;
import com.alviren.booking.utils.NumberUtils;
import com.alviren.booking.utils.Utils;
import com.alviren.booking.utils.ViewUtils;

import java.util.Map;

public class MealsEconomyViewHolder extends BaseViewHolder implements View.OnClickListener, VectorDrawableInterface {

    /**
     * Field initializers run after the superclass constructor returns, so the inherited context
     * must already be set by then or these colour lookups fail.
     */
    private final int whiteColor=ContextCompat.getColor(context,R.color.white);
    /**
     * Text colour of the button while the meal is unselected; whiteColor is used while it is
     * selected.
     */
    private final int blueTextColor=ContextCompat.getColor(context,R.color.confirm_fare_header_end_color);

    @BindView(R.id.imageMealsItemView) ImageView imageView;
    @BindView(R.id.tvMealsItemName) TextView tvMealsName;
    @BindView(R.id.tvMealsItemRate) TextView tvMealsRate;
    @BindView(R.id.mealsItemBtnSelect)
    Button btnSelect;

    @BindView(R.id.mealsItemOverLayLayout) FrameLayout overLay;
    @BindView(R.id.tvMealsItemOverlayDescription) TextView tvOverlayDescription;
    @BindView(R.id.mealsItemCloseButton) RoundedImageView closeIcon;
    @BindView(R.id.mealsItemSelectButton) RoundedImageView selectIcon;

    private MealsFragment.MealFragmentListener mealFragmentListener;
    private MealsInfo mealsInfo;
    private BaseAdapter adapter;

    /**
     * The row itself gets this holder as its click listener, so a tap anywhere on the row goes
     * through onClick.
     */
    public MealsEconomyViewHolder(View itemView) {
        super(itemView);
        itemView.setOnClickListener(this);
        // Binding has to happen before any bound view is used, and the cast below throws
        // ClassCastException if the context does not implement MealFragmentListener.
        ButterKnife.bind(this, itemView);
        mealFragmentListener = (MealsFragment.MealFragmentListener) context;
    }

    /**
     * Called from render with mealsInfo already set; adapter must be non-null or the listener
     * lookup throws.
     */
    private void setUpViews() {
        setSelectionChangesOnItem();
        tvMealsName.setText(mealsInfo.getMealName());
        Glide.with(context).load(AppURLHelper.getAbsoluteImageURLFor(mealsInfo.getMealImage())).into(imageView);

        MealsItemViewHolderListener onListItemClickListener = (MealsItemViewHolderListener) adapter.getOnListItemClickListener();

        //for cash
        if (Flight.isFareTypeCash()) {

            Typeface typeface = ViewUtils.getBoldTypeface(context);
            String price;
            // The converted price is used only when there is a listener, it has a currency
            // response and it reports a changed currency; in every other case the raw currency and
            // amount are joined with a space, for example "AED" and 120 give "AED 120".
            if ((onListItemClickListener != null) && (onListItemClickListener.getCurrencyResponse() != null && onListItemClickListener.isCurrencyChanged())) {
                price = Utils.getFareBasedOnCurrency(mealsInfo.getCurrency(), mealsInfo.getAmount(), onListItemClickListener.getCurrencyResponse());
            } else {
                price = mealsInfo.getCurrency() + " " + mealsInfo.getAmount();
            }
            tvMealsRate.setText(price);
            tvMealsRate.setTypeface(typeface);

        } else if (getCalculatedPoint() != null) { // show points
            String points = getCalculatedPoint() + " " + ViewUtils.getResourceValue("SKY_Confirm_points");

            // The format puts a space before each part, so currency "AED" with formatted amount X
            // gives " ( AED X )", which follows the points text directly.
            String price = String.format(" %s %s %s", "(", mealsInfo.getCurrency() + " " + NumberUtils.getValueWithRequiredDecimalNumbers(mealsInfo.getAmount()), ")");

            int fontSizePoint = context.getResources().getDimensionPixelSize(R.dimen.fourteen_sp);
            int fontSizePrice = context.getResources().getDimensionPixelSize(R.dimen.twelve_sp);

            ForegroundColorSpan blackColorSpan = new ForegroundColorSpan(ContextCompat.getColor(context, R.color.dark));
            ForegroundColorSpan greyColorSpan = new ForegroundColorSpan(ContextCompat.getColor(context, R.color.grey));

            SpannableString pointsSpannableString = new SpannableString(points);
            Typeface pointsTypeface = ViewUtils.getBoldTypeface(context);
            Typeface priceTypeface = ViewUtils.getRegularTypeface(context);

            // Points text gets the larger size, bold face and dark colour; the price part below
            // gets the smaller size, regular face and grey.
            pointsSpannableString.setSpan(new AbsoluteSizeSpan(fontSizePoint), 0, points.length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
            pointsSpannableString.setSpan(new CustomTypeFaceSpan("", pointsTypeface), 0, points.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            pointsSpannableString.setSpan(blackColorSpan, 0, points.length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);

            SpannableString priceSpannableString = new SpannableString(price);
            priceSpannableString.setSpan(new AbsoluteSizeSpan(fontSizePrice), 0, price.length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
            priceSpannableString.setSpan(new CustomTypeFaceSpan("", priceTypeface), 0, priceSpannableString.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            priceSpannableString.setSpan(greyColorSpan, 0, price.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

            // TextUtils.concat keeps the spans of both parts, so the two styles stay on their own
            // ranges in one TextView.
            Spanned spann = (Spanned) TextUtils.concat(pointsSpannableString, priceSpannableString);
            SpannableStringBuilder ssb = new SpannableStringBuilder(spann);

            tvMealsRate.setText(ssb, TextView.BufferType.SPANNABLE);
        } else {
            // Cleared explicitly because recycled rows would otherwise keep the previous meal's
            // price.
            tvMealsRate.setText("");
        }
    }

    // Returns null when the meal has no redeem miles
    private String getCalculatedPoint() {
        MealsItemViewHolderListener onListItemClickListener = (MealsItemViewHolderListener) adapter.getOnListItemClickListener();

        if (mealsInfo.getRedeemMiles() != null) {
            // longValue drops any fractional part, so the points text is always a whole number.
            return Long.toString(mealsInfo.getRedeemMiles().longValue());
        }
        return null;
    }

    /**
     * Each branch resets the selected state, text and colour, so a recycled row never keeps the
     * look of its previous meal; only the unselected branch clears the name's compound drawables.
     */
    private void setSelectionChangesOnItem() {
        if (mealsInfo.isSelected()) {
            btnSelect.setSelected(true);
            btnSelect.setText(ViewUtils.getResourceValue("Extras_remove"));
            btnSelect.setTextColor(whiteColor);
        } else {
            btnSelect.setSelected(false);
            btnSelect.setText(ViewUtils.getResourceValue("Extras_select"));
            btnSelect.setTextColor(blueTextColor);
            tvMealsName.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
        }
    }

    @Override
    public void render(Object object) {
        // The object must be a MealsInfo, otherwise the cast throws.
        mealsInfo = (MealsInfo) object;
        setUpViews();
    }


    /**
     * Closing the overlay reports the meal as not selected and hides the apply-to-all option
     * before removing the overlay.
     */
    @OnClick(R.id.mealsItemCloseButton)
    public void onCloseIconClick() {
        mealsInfo.setApplyToAllVisibility(false);
        mealFragmentListener.onMealsInfoSelected(mealsInfo, false);
        hideOverlay();
    }

    /**
     * Same steps as the close icon, but the meal is reported as selected.
     */
    @OnClick(R.id.mealsItemSelectButton)
    public void onSelectIconClick() {
        mealsInfo.setApplyToAllVisibility(false);
        mealFragmentListener.onMealsInfoSelected(mealsInfo, true);
        hideOverlay();
    }

    /**
     * Visibility and clickability are toggled together here and in showOverlay.
     */
    private void hideOverlay() {
        overLay.setVisibility(View.GONE);
        overLay.setClickable(false);
    }

    private void showOverlay() {
        overLay.setVisibility(View.VISIBLE);
        overLay.setClickable(true);
    }

    /**
     * The new selection state passed on is the inverse of the current one, so a tap toggles the
     * meal; removing is always allowed, while adding needs isMealsRemaining to return true. With
     * no listener the tap is ignored.
     */
    @OnClick(R.id.mealsItemBtnSelect)
    public void OnSelectButtonClick() {
        MealsItemViewHolderListener onListItemClickListener = (MealsItemViewHolderListener) adapter.getOnListItemClickListener();
        if (onListItemClickListener != null) {
            if (onListItemClickListener.isMealsRemaining(mealsInfo) || mealsInfo.isSelected()) { //meals still available or already selected, so no popup.
                onListItemClickListener.onEconomyMealItemClicked(mealsInfo, getAdapterPosition(), !mealsInfo.isSelected());
            } else {// selection is not possible, show the not available popup
                onListItemClickListener.showMealsNotAvailablePopup();
            }
        }
    }

    /**
     * Applies the same rule as the select button to a tap anywhere on the row.
     */
    @Override
    public void onClick(View view) {
        MealsItemViewHolderListener onListItemClickListener = (MealsItemViewHolderListener) adapter.getOnListItemClickListener();
        if (onListItemClickListener != null) {
            if (onListItemClickListener.isMealsRemaining(mealsInfo) || mealsInfo.isSelected()) { //meals still available or already selected, so no popup.
                onListItemClickListener.onEconomyMealItemClicked(mealsInfo, getAdapterPosition(), !mealsInfo.isSelected());
            } else {// selection is not possible, show the not available popup
                onListItemClickListener.showMealsNotAvailablePopup();
            }
        }
    }

    @Override
    public void setListeners() {

    }

    @Override
    public void setAdapter(BaseAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void setVectorDrawables() {
        MealsItemViewHolderListener onListItemClickListener = (MealsItemViewHolderListener) adapter.getOnListItemClickListener();
    }

    /**
     * Supplied by the adapter; it decides whether a meal can be added, receives toggles with the
     * row position and supplies the currency data for cash prices.
     */
    public interface MealsItemViewHolderListener extends OnListItemClickListener {
        void onEconomyMealItemClicked(MealsInfo mealsInfo, int position, boolean isSelected);

        boolean isMealsRemaining(MealsInfo mealsInfo);

        void showMealsNotAvailablePopup();

        Map getConversions();

        boolean isCurrencyChanged();

        ConvertCurrencyResponse getCurrencyResponse();

        boolean isPreLollipop();

    }
}
