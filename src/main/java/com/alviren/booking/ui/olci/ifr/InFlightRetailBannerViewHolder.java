/*
 * Shows a banner image that Glide loads from the item's image path, after AppURLHelper makes the
 * path absolute. A tap hands the bound banner to the adapter's click listener when that listener
 * implements the nested callback interface. setAdapter must run before the first tap, because the
 * click handler reads the adapter without a null check.
 */
package com.alviren.booking.ui.olci.ifr;

import android.text.TextUtils;
import android.widget.ImageView;

import com.alviren.booking.api.helpers.AppURLHelper;
import com.alviren.booking.ui.adapters.BaseAdapter;
import com.alviren.booking.ui.listeners.OnListItemClickListener;
import com.alviren.booking.ui.olci.ifr.model.InFlightRetail;
import com.alviren.booking.ui.viewholders.BaseViewHolder;
import com.bumptech.glide.Glide;

/**
 * The in-flight retail banner row of a check-in list: its image, which opens the promotion.
 */
public class InFlightRetailBannerViewHolder extends BaseViewHolder {

    private final ImageView bannerImage;
    private BaseAdapter adapter;
    private InFlightRetail inFlightRetail;

    public InFlightRetailBannerViewHolder(ImageView bannerImage) {
        super(bannerImage);
        this.bannerImage = bannerImage;
    }

    @Override
    public void setAdapter(BaseAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void setListeners() {
        bannerImage.setOnClickListener(v -> {
            OnListItemClickListener listener = adapter.getOnListItemClickListener();
            if (listener instanceof InFlightRetailBannerViewHolderListener) {
                ((InFlightRetailBannerViewHolderListener) listener).onBannerClicked(inFlightRetail);
            }
        });
    }

    @Override
    public void render(Object item) {
        inFlightRetail = (InFlightRetail) item;
        // With a null banner or an empty image path, Glide is not called and the image view is
        // left as it was. A later tap still passes the banner stored above, which may be null.
        if (inFlightRetail != null && !TextUtils.isEmpty(inFlightRetail.getBannerImgURL())) {
            Glide.with(bannerImage.getContext())
                    .load(AppURLHelper.getAbsoluteImageURLFor(inFlightRetail.getBannerImgURL()))
                    .into(bannerImage);
        }
    }

    public interface InFlightRetailBannerViewHolderListener extends OnListItemClickListener {
        void onBannerClicked(InFlightRetail inFlightRetail);
    }
}
