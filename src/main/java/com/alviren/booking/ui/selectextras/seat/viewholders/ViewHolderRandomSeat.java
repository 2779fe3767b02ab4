package com.alviren.booking.ui.selectextras.seat.viewholders;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alviren.booking.R;

/**
 * One line of the random seat advice: what happens to a passenger who does not choose a seat.
 */
public class ViewHolderRandomSeat extends RecyclerView.ViewHolder {

    @BindView(R.id.contentTv)
    TextView contentTv;

    public ViewHolderRandomSeat(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }

    public void bind(String content) {
        contentTv.setText(content);
    }
}
