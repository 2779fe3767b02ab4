/*
 * Builds a no-title popup from the hold-fare layout with a header, a subtitle with the formatted
 * hold price and hold time put into its placeholders, and a list of bullet lines drawn by
 * ContentAdapter. The views exist only after onCreate, so all text and listeners are set there
 * from the values the constructor stored. Continue hands the tapped view to the listener. The
 * close icon calls dismissDialog, which logs any failure of dismiss instead of throwing it.
 */
package com.alviren.booking.ui.views;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alviren.booking.R;
import com.alviren.booking.api.models.holdmybooking.ServiceQuote;
import com.alviren.booking.utils.Logger;
import com.alviren.booking.utils.Utils;
import com.alviren.booking.utils.ViewUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Offers to hold the fare: the hold fee (from the hold quote), how long the fare is held, and the
 * points of the offer. Continue goes to the listener; close only closes the popup.
 */
public class HoldMyFarePopUpDialog extends Dialog {

    /**
     * Bullet lines for the list; never null after construction.
     */
    private final List<String> contentList;
    private final ServiceQuote holdFareQuote;
    private final String holdFeeTime;
    private final HoldFareDialogListener listener;

    public interface HoldFareDialogListener {
        void onHoldFareContinueClicked(View view);
    }

    public HoldMyFarePopUpDialog(Context context, List<String> contentList, ServiceQuote holdFareQuote, String holdFeeTime,
                                 HoldFareDialogListener listener) {
        super(context);
        // A null list becomes an empty one, so the adapter shows no rows instead of failing in
        // getItemCount.
        this.contentList = contentList == null ? new ArrayList<String>() : contentList;
        this.holdFareQuote = holdFareQuote;
        this.holdFeeTime = holdFeeTime;
        this.listener = listener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.layout_hold_my_fare_popup);
        // Taps outside the popup are ignored; the close icon and dismissDialog close it.
        setCanceledOnTouchOutside(false);
        TextView holdFareHeaderTV = findViewById(R.id.holdFareHeaderTV);
        TextView holdFareSubTV = findViewById(R.id.holdFareSubTV);
        Button btnContinue = findViewById(R.id.btnContinue);
        View closeIV = findViewById(R.id.closeIV);
        RecyclerView rvHoldFareDescription = findViewById(R.id.rvHoldFareDescription);

        holdFareHeaderTV.setText(ViewUtils.getResourceValue("Extras_holdfare_title"));
        // As SelectExtrasActivity.setHoldFareCms fills the same text.
        String amount = holdFareQuote == null ? "" : Utils.getFormattedFareBasedOnCurrency(holdFareQuote.getCurrency(), holdFareQuote.getPrice(), null);
        // A null value would make String.replace throw, so each placeholder gets an empty string
        // instead; a null holdFeeTime simply removes "{hour}" from the text.
        holdFareSubTV.setText(ViewUtils.getResourceValue("Extras_holdfare_subtitle").replace("{amount}", amount)
                .replace("{hour}", holdFeeTime == null ? "" : holdFeeTime));
        btnContinue.setText(ViewUtils.getResourceValue("Extras_holdfare_button_text"));

        // The list lays out no rows until it has a layout manager.
        rvHoldFareDescription.setLayoutManager(new LinearLayoutManager(getContext()));
        rvHoldFareDescription.setAdapter(new ContentAdapter(contentList));

        btnContinue.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener is used without a null check, so the dialog must be built with one
                // before continue can be tapped.
                listener.onHoldFareContinueClicked(v);
            }
        });
        closeIV.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismissDialog();
            }
        });
    }

    /**
     * Dismisses only while showing, and logs instead of throwing if dismiss fails.
     */
    public void dismissDialog() {
        try {
            if (isShowing()) {
                dismiss();
            }
        } catch (Exception e) {
            Logger.d(e.getMessage());
        }
    }

    /**
     * Shows each string as one bullet row, reading from the list reference passed in.
     */
    private static class ContentAdapter extends RecyclerView.Adapter<ContentAdapter.LineViewHolder> {

        private final List<String> lines;

        ContentAdapter(List<String> lines) {
            this.lines = lines;
        }

        @NonNull
        @Override
        public LineViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            // Rows are plain TextViews made in code with no layout file; onBindViewHolder casts
            // itemView back to TextView.
            TextView line = new TextView(parent.getContext());
            // Converts 4dp to pixels for the screen's density (8px at density 2.0), used as top
            // and bottom padding.
            int padding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 4, parent.getResources().getDisplayMetrics());
            line.setPadding(0, padding, 0, padding);
            line.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            return new LineViewHolder(line);
        }

        /**
         * Puts a bullet and a space before the line at position, so "Free cancel" is shown as "•
         * Free cancel".
         */
        @Override
        public void onBindViewHolder(@NonNull LineViewHolder holder, int position) {
            ((TextView) holder.itemView).setText("\u2022 " + lines.get(position));
        }

        @Override
        public int getItemCount() {
            return lines.size();
        }

        static class LineViewHolder extends RecyclerView.ViewHolder {
            LineViewHolder(@NonNull View itemView) {
                super(itemView);
            }
        }
    }
}
