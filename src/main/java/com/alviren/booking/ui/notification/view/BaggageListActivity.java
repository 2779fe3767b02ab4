/*
 * Reads a parcelable list of bag tags from the launching intent and binds it into a vertical
 * RecyclerView through a private adapter that inflates one view-binding card per tag. Each card
 * shows the tag number both as text and as a bitmap drawn by Utils.encodeAsBitmap. The activity
 * keeps no state of its own beyond the adapter's list. Callers must put the list into the intent
 * under the key returned by the static getter before starting the activity, or the screen opens
 * empty.
 */
package com.alviren.booking.ui.notification.view;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alviren.booking.api.responses.contactless.baggage.BaggageTagResponse;
import com.alviren.booking.databinding.BaggageDetailListViewBinding;
import com.alviren.booking.databinding.BaggageTagBarcodeItemBinding;
import com.alviren.booking.ui.activities.BaseActivity;
import com.alviren.booking.utils.Utils;

import com.google.zxing.WriterException;

import java.util.ArrayList;
import java.util.List;

/**
 * The bag tags of a passenger's journey, one barcode card each, as the contactless boarding pass
 * screen hands them over. Done closes the screen.
 */
public class BaggageListActivity extends BaseActivity {

    /**
     * The sender and this screen must use the same string, so callers reach it only through the
     * getter below.
     */
    private static final String EXTRA_CONTACT_LESS_BAGGAGE_TAG_RESPONSE = "extra_contact_less_baggage_tag_response";

    public static String getEXTRA_CONTACT_LESS_BAGGAGE_TAG_RESPONSE() {
        return EXTRA_CONTACT_LESS_BAGGAGE_TAG_RESPONSE;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        BaggageDetailListViewBinding binding = BaggageDetailListViewBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // A missing extra gives null here; the adapter below gets an empty list in that case, so
        // getItemCount never calls size on null.
        List<BaggageTagResponse> bagTags = getIntent().getParcelableArrayListExtra(EXTRA_CONTACT_LESS_BAGGAGE_TAG_RESPONSE);
        binding.baggageDetailsRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        binding.baggageDetailsRecyclerView.setAdapter(new BagTagAdapter(bagTags == null ? new ArrayList<BaggageTagResponse>() : bagTags));
        binding.BaggageDoneBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Closes this screen and returns to whichever screen started it.
                finish();
            }
        });
    }

    /**
     * One card a bag tag: the passenger, the bag's sequence number, the tag number and its code.
     */
    private static class BagTagAdapter extends RecyclerView.Adapter<BagTagAdapter.BagTagViewHolder> {

        /**
         * Never null, because onCreate swaps a missing extra for an empty list.
         */
        private final List<BaggageTagResponse> bagTags;

        BagTagAdapter(List<BaggageTagResponse> bagTags) {
            this.bagTags = bagTags;
        }

        @NonNull
        @Override
        public BagTagViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            // The card is not attached to the parent here, because RecyclerView adds the row
            // itself when it lays it out.
            return new BagTagViewHolder(BaggageTagBarcodeItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull BagTagViewHolder holder, int position) {
            BaggageTagResponse bagTag = bagTags.get(position);
            holder.binding.baggageHolderNameTV.setText(bagTag.getPassengerName());
            holder.binding.seqValueTV.setText(bagTag.getSequenceNumber());
            holder.binding.tvBarCodeTagNumber.setText(bagTag.getBagTagNumber());
            try {
                // When encoding fails with WriterException, the image is cleared, so a recycled
                // card does not keep showing the barcode of the tag it held before.
                holder.binding.barCodeIV.setImageBitmap(Utils.encodeAsBitmap(bagTag.getBagTagNumber(), holder.itemView.getContext()));
            } catch (WriterException e) {
                holder.binding.barCodeIV.setImageBitmap(null);
            }
        }

        @Override
        public int getItemCount() {
            return bagTags.size();
        }

        static class BagTagViewHolder extends RecyclerView.ViewHolder {
            /**
             * The card binding is kept in the holder so that each bind reaches its views without
             * looking them up again.
             */
            final BaggageTagBarcodeItemBinding binding;

            BagTagViewHolder(BaggageTagBarcodeItemBinding binding) {
                super(binding.getRoot());
                this.binding = binding;
            }
        }
    }
}
