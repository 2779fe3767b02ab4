/*
 * Binds each offer to a view-binding card: the title and description become text, and the image is
 * loaded with Glide from its path, made absolute by AppURLHelper. The adapter keeps the list it is
 * given as a reference, not a copy, so the item count follows that list. A null list is replaced
 * with an empty one.
 */
package com.alviren.booking.ui.olci.offerslanding.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.alviren.booking.api.helpers.AppURLHelper;
import com.alviren.booking.api.responses.olci.offers.landing.OLCILandingOffer;
import com.alviren.booking.databinding.OlciUpgradeOffersLandingCarouselItemBinding;
import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.List;

/**
 * The carousel of upsell offers on the check-in upgrade offers screen: one card per offer with its
 * image, title and description.
 */
public class OLCIOffersLandingCarouselAdapter extends RecyclerView.Adapter<OLCIOffersLandingCarouselAdapter.OfferViewHolder> {

    private final Context context;
    private final List<OLCILandingOffer> offers;

    public OLCIOffersLandingCarouselAdapter(Context context, List<OLCILandingOffer> offers) {
        this.context = context;
        this.offers = offers == null ? new ArrayList<>() : offers;
    }

    @NonNull
    @Override
    public OfferViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflated with the adapter's own context and with attach set to false, because
        // RecyclerView adds the item view itself.
        return new OfferViewHolder(OlciUpgradeOffersLandingCarouselItemBinding.inflate(LayoutInflater.from(context), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull OfferViewHolder holder, int position) {
        OLCILandingOffer offer = offers.get(position);
        holder.binding.olciOffersLandingItemHeading.setText(offer.getTitle());
        holder.binding.olciOffersLandingItemDescription.setText(offer.getDescription());
        if (!TextUtils.isEmpty(offer.getImage())) {
            Glide.with(context).load(AppURLHelper.getAbsoluteImageURLFor(offer.getImage())).into(holder.binding.imvBannerImage);
        } else {
            // Clearing the drawable stops a recycled card from keeping the image of the offer it
            // showed before.
            holder.binding.imvBannerImage.setImageDrawable(null);
        }
    }

    @Override
    public int getItemCount() {
        // Read from the held list, so changes made to that list only appear once the adapter is
        // notified of them.
        return offers.size();
    }

    static class OfferViewHolder extends RecyclerView.ViewHolder {
        final OlciUpgradeOffersLandingCarouselItemBinding binding;

        OfferViewHolder(OlciUpgradeOffersLandingCarouselItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
