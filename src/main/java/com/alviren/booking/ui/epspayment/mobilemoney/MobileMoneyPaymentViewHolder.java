/*
 * Shows one mobile money option as a radio button and an icon loaded with Glide. The checked state
 * comes from the binding adapter's selected index. The icon URL is looked up from a resource key
 * built from the item, and a per-item placeholder is shown while loading and on failure.
 */
package com.alviren.booking.ui.epspayment.mobilemoney;

import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.alviren.booking.R;
import com.alviren.booking.api.helpers.AppURLHelper;
import com.alviren.booking.ui.adapters.BaseAdapter;
import com.alviren.booking.ui.epspayment.helper.MOMOHelper;
import com.alviren.booking.ui.viewholders.BaseViewHolder;
import com.alviren.booking.utils.Logger;
import com.alviren.booking.utils.ViewUtils;

public class MobileMoneyPaymentViewHolder extends BaseViewHolder<String> {

    private RadioButton rbSelection;
    private ImageView imvIcon;

    public MobileMoneyPaymentViewHolder(@NonNull View itemView) {
        super(itemView);
        rbSelection =itemView.findViewById(R.id.rbSelection);
        imvIcon =itemView.findViewById(R.id.imvIcon);
    }

    private MobileMoneyPaymentAdapter getAdapter() {
        if (getBindingAdapter() instanceof  MobileMoneyPaymentAdapter) {
            return ((MobileMoneyPaymentAdapter) getBindingAdapter());
        }
        return null;
    }

    /**
     * Falls back to 0 when the holder is not bound to a MobileMoneyPaymentAdapter, so in that case
     * only the first row shows as checked.
     */
    private int getSelectedItemIndex() {
        return getAdapter() == null ? 0 : getAdapter().getSelectedItemIndex();
    }

    @Override
    public void setAdapter(BaseAdapter adapter) {
        // No child nested RecyclerView adapter is being used here.
    }

    @Override
    public void setListeners() {
        // Not required for simple RecyclerView.
    }

    @Override
    public void render(String item) {

        // Computed outside the try so the catch block can still show it; an exception here is not
        // caught.
        int placeHolder = MOMOHelper.getPlaceHolderFor(item);
        try {
            rbSelection.setChecked(getBindingAdapterPosition() == getSelectedItemIndex());
            RequestOptions requestOptions = new RequestOptions()
                    .placeholder(placeHolder);

            // The key is the item plus a suffix, for example item "X" gives "X_IMAGE_URL". A null
            // item from an out-of-range position gives "null_IMAGE_URL".
            String url = ViewUtils.getResourceValue(item + "_IMAGE_URL");
            String absoluteImageURL = AppURLHelper.getAbsoluteImageURLFor(url);
            Glide.with(itemView)
                    .load(absoluteImageURL)
                    .apply(requestOptions)
                    .into(imvIcon);
        } catch (Exception e) {
            // Any failure while setting the check state or loading logs the message and shows the
            // placeholder directly.
            Logger.d(e.getMessage());
            imvIcon.setImageResource(placeHolder);
        }
    }
}
