package com.alviren.booking.ui.olci.group.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.alviren.booking.R;
import com.alviren.booking.ui.adapters.BaseAdapter;
import com.alviren.booking.ui.olci.group.model.OLCIGroupPNRItemModel;
import com.alviren.booking.ui.olci.group.viewholder.OLCIGroupPNRFooterViewHolder;
import com.alviren.booking.ui.olci.group.viewholder.OLCIGroupPNRItemViewHolder;
import com.alviren.booking.ui.viewholders.BaseViewHolder;
import com.alviren.booking.utils.ViewUtils;

import java.util.List;

/**
 * The group check-in form: a header with the booking reference, one row per passenger name, and
 * the footer that adds a row. It shows the screen's own list, so rows added or removed there show
 * after notifyDataSetChanged.
 */
public class OLCIGroupPNRItemAdapter extends BaseAdapter<OLCIGroupPNRItemModel> {

    private static final int HEADER_VIEW_TYPE = 0;
    private static final int ITEM_VIEW_TYPE = 1;
    private static final int FOOTER_VIEW_TYPE = 2;
    /**
     * The form takes at most this many passengers; the footer hides at the limit.
     */
    public static final int MAX_PASSENGERS = 9;

    private final String bookingReference;

    public OLCIGroupPNRItemAdapter(List<OLCIGroupPNRItemModel> itemList, String bookingReference) {
        super(itemList, null);
        this.bookingReference = bookingReference;
    }

    @Override
    public int getItemCount() {
        return items.size() + 2;
    }

    @Override
    public int getItemViewType(int position) {
        if (position == 0) {
            return HEADER_VIEW_TYPE;
        }
        return position == getItemCount() - 1 ? FOOTER_VIEW_TYPE : ITEM_VIEW_TYPE;
    }

    @NonNull
    @Override
    public BaseViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        switch (viewType) {
            case HEADER_VIEW_TYPE:
                return new HeaderViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.olci_group_pnr_list_header, parent, false));
            case FOOTER_VIEW_TYPE:
                return new OLCIGroupPNRFooterViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.olci_group_pnr_list_footer, parent, false));
            default:
                return OLCIGroupPNRItemViewHolder.create(parent);
        }
    }

    /**
     * Passenger rows show their passenger and know its index in the list; the header shows the
     * booking reference and the footer whether more rows may be added.
     */
    @SuppressWarnings("unchecked")
    @Override
    public void onBindViewHolder(@NonNull BaseViewHolder holder, int position) {
        holder.setAdapter(this);
        int viewType = getItemViewType(position);
        if (viewType == ITEM_VIEW_TYPE) {
            holder.render(items.get(position - 1));
        } else if (viewType == HEADER_VIEW_TYPE) {
            holder.render(bookingReference);
        } else {
            holder.render(items.size() < MAX_PASSENGERS);
        }
        holder.setListeners();
    }

    /**
     * The header: what the form is for and the booking it checks in.
     */
    private static class HeaderViewHolder extends BaseViewHolder {

        private final TextView tvInfoMain;
        private final TextView tvInfoSub;
        private final TextView tvInfoDes;
        private final TextView tvInfoAdd;

        HeaderViewHolder(View itemView) {
            super(itemView);
            tvInfoMain = itemView.findViewById(R.id.tvInfoMain);
            tvInfoSub = itemView.findViewById(R.id.tvInfoSub);
            tvInfoDes = itemView.findViewById(R.id.tvInfoDes);
            tvInfoAdd = itemView.findViewById(R.id.tvInfoAdd);
        }

        @Override
        public void setAdapter(BaseAdapter adapter) {
        }

        @Override
        public void setListeners() {
        }

        @Override
        public void render(Object item) {
            tvInfoMain.setText(ViewUtils.getResourceValue("Group_Checkin_header_title"));
            tvInfoSub.setText(item == null ? "" : String.valueOf(item));
            tvInfoDes.setText(ViewUtils.getResourceValue("Group_Checkin_header_description"));
            tvInfoAdd.setText(ViewUtils.getResourceValue("Group_Checkin_add_passenger"));
        }
    }
}
