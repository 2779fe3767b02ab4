/*
 * Flattens the seat selection models into rows once, in the constructor, and serves them by
 * position; the row list is not changed afterwards. Each row carries its view type, an optional
 * header, its text and, for choice rows, a passenger status. getItemViewType reads the row's type,
 * onCreateViewHolder picks the choice or random layout from that type, and onBindViewHolder fills
 * the texts and shows the header view only when the row has a header.
 */
package com.alviren.booking.ui.selectextras.seat.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.alviren.booking.R;
import com.alviren.booking.api.models.seatselection.ChoiceSeatItem;
import com.alviren.booking.api.models.seatselection.RandomSelectionItem;
import com.alviren.booking.api.models.seatselection.SeatSelectionModel;
import com.alviren.booking.ui.selectextras.seat.viewholders.ViewHolderRandomSeat;

import java.util.ArrayList;
import java.util.List;

/**
 * The body of the seat choice dialog at check-in. Each model gives a block: its header on the
 * first line, then one line per passenger without a seat (choice models) or one line of advice
 * per item (random models), then its footer note.
 */
public class OlciSeatSelectionAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Compared with each model's view type: a model with 1 gives choice rows, and every other
     * value gives random rows.
     */
    private static final int VIEW_TYPE_CHOICE = 1;
    private static final int VIEW_TYPE_RANDOM = 0;

    private final List<Row> rows = new ArrayList<>();

    public OlciSeatSelectionAdapter(List<SeatSelectionModel> models) {
        // A null list leaves no rows, so the count is 0 and the dialog body is empty.
        if (models == null) {
            return;
        }
        for (SeatSelectionModel model : models) {
            String header = model.getHeader();
            if (model.getViewType() == VIEW_TYPE_CHOICE && model.getChoiceSeatItems() != null) {
                for (ChoiceSeatItem item : model.getChoiceSeatItems()) {
                    rows.add(new Row(VIEW_TYPE_CHOICE, header, item.getPassengerName(), item.getSeatStatus()));
                    // Only the first item of a block carries the model header. With header H and
                    // two passengers the rows are (H, first passenger) and (no header, second
                    // passenger).
                    header = null;
                }
            } else if (model.getItems() != null) {
                for (RandomSelectionItem item : model.getItems()) {
                    // After the first row the item's own sub-header is shown. The first row falls
                    // back to the sub-header when the model has no header.
                    rows.add(new Row(VIEW_TYPE_RANDOM, header != null ? header : item.getSubHeader(), item.getContent(), null));
                    header = null;
                }
            }
            if (model.getFooterInfo() != null) {
                // The header is still set here only when no item row was made, so a block with
                // just a footer shows the model header above the footer.
                rows.add(new Row(VIEW_TYPE_RANDOM, header, model.getFooterInfo(), null));
            }
        }
    }

    @Override
    public int getItemViewType(int position) {
        return rows.get(position).viewType;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        if (viewType == VIEW_TYPE_CHOICE) {
            return new ChoiceViewHolder(inflater.inflate(R.layout.item_layout_choose_seat, parent, false));
        }
        return new ViewHolderRandomSeat(inflater.inflate(R.layout.item_layout_random_seat, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        Row row = rows.get(position);
        TextView headerTV;
        if (holder instanceof ChoiceViewHolder) {
            ChoiceViewHolder choiceViewHolder = (ChoiceViewHolder) holder;
            choiceViewHolder.passengerNameTV.setText(row.content);
            choiceViewHolder.passengerStatusTV.setText(row.status);
            headerTV = choiceViewHolder.headerTV;
        } else {
            ((ViewHolderRandomSeat) holder).bind(row.content);
            // The random layout's header view is looked up by id on each bind rather than kept in
            // its holder.
            headerTV = holder.itemView.findViewById(R.id.item_headerTV);
        }
        headerTV.setText(row.header);
        // Set on every bind because holders are reused: a row without a header must hide a header
        // that an earlier row showed in the same view.
        headerTV.setVisibility(row.header == null ? View.GONE : View.VISIBLE);
    }

    @Override
    public int getItemCount() {
        return rows.size();
    }

    private static class Row {

        final int viewType;
        final String header;
        final String content;
        final String status;

        Row(int viewType, String header, String content, String status) {
            this.viewType = viewType;
            this.header = header;
            this.content = content;
            this.status = status;
        }
    }

    static class ChoiceViewHolder extends RecyclerView.ViewHolder {

        final TextView headerTV;
        final TextView passengerNameTV;
        final TextView passengerStatusTV;

        ChoiceViewHolder(View itemView) {
            super(itemView);
            headerTV = itemView.findViewById(R.id.item_header_chooseTV);
            passengerNameTV = itemView.findViewById(R.id.passengerNameTV);
            passengerStatusTV = itemView.findViewById(R.id.passenger_statusTV);
        }
    }
}
