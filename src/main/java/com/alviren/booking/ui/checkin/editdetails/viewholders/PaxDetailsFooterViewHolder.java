/*
 * Renders the footer row of the pax details list: a consent checkbox, its label, and an error line
 * that a boolean passed to render shows or hides. The checkbox gets a state-list background of two
 * vector drawables. A click reports its checked state to the adapter's listener, which must
 * implement PaxDetailsFooterViewHolderListener. setAdapter must be called before the first click,
 * since the click handler uses the adapter without a null check.
 */
package com.alviren.booking.ui.checkin.editdetails.viewholders;

import android.graphics.drawable.StateListDrawable;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alviren.booking.R;
import com.alviren.booking.ui.adapters.BaseAdapter;
import com.alviren.booking.ui.checkin.editdetails.adapters.CheckinPaxDetailsAdapter;
import com.alviren.booking.ui.listeners.OnListItemClickListener;
import com.alviren.booking.ui.listeners.VectorDrawableInterface;
import com.alviren.booking.ui.viewholders.BaseViewHolder;
import com.alviren.booking.utils.ViewUtils;

public class PaxDetailsFooterViewHolder extends BaseViewHolder implements VectorDrawableInterface {

    private CheckinPaxDetailsAdapter adapter;
    /**
     * Last value passed to render; true shows agreeErrorTV.
     */
    private boolean isShowError;
    @BindView(R.id.agreeCB)
    CheckBox agreeCB;
    @BindView(R.id.agreeErrorTV)
    TextView agreeErrorTV;
    @BindView(R.id.agreeTV)
    TextView agreeTV;


    public PaxDetailsFooterViewHolder(View itemView, boolean isError) {
        super(itemView);
       // ButterKnife.bind fills the @BindView fields and wires agreeCB clicks to
       // loadMoreButtonClicked.
       ButterKnife.bind(this, itemView);
    }


    @Override
    public void render(Object data) {
        // data must be a Boolean: another type throws ClassCastException, and null throws
        // NullPointerException on unboxing.
        this.isShowError = (boolean) data;
        setViews();
        setVectorDrawables();
    }

    private void setViews() {
        // Label and error texts come from ViewUtils.getResourceValue by key and are set on every
        // render, so a recycled holder shows current text.
        agreeTV.setText(ViewUtils.getResourceValue("Checkin_Apis_controller_checkbox_txt"));

        agreeErrorTV.setText(ViewUtils.getResourceValue("Checkin_Apis_controller_checkbox_error"));
        // GONE rather than INVISIBLE, so the hidden error takes no space in the row.
        agreeErrorTV.setVisibility(isShowError ? View.VISIBLE : View.GONE);

    }

    @Override
    public void setAdapter(BaseAdapter adapter) {
        this.adapter = (CheckinPaxDetailsAdapter) adapter;
    }

    private StateListDrawable getCheckBoxBg() {
        StateListDrawable states = new StateListDrawable();
        // Order matters: StateListDrawable uses the first entry that matches, and the empty state
        // set matches anything, so it must stay last or the checked image never shows.
        states.addState(new int[]{android.R.attr.state_checked}, getVectorDrawable(R.drawable.svg_checkbox_green));
        states.addState(new int[]{}, getVectorDrawable(R.drawable.svg_check_grey));

        return states;
    }

    @Override
    public void setListeners() {


    }

    @Override
    public void setVectorDrawables() {
        agreeCB.setBackground(getCheckBoxBg());
    }

    @OnClick(R.id.agreeCB)
    public void loadMoreButtonClicked() {
        // The cast throws ClassCastException if the adapter's listener is some other
        // OnListItemClickListener type, and a null listener is skipped. The checkbox toggles
        // before this runs, so isChecked gives the new state.
        PaxDetailsFooterViewHolderListener listener = (PaxDetailsFooterViewHolderListener) adapter.getOnListItemClickListener();
        if (listener != null) {
            listener.onAgreeCheckBoxClicked(agreeCB.isChecked());
        }
    }

    public interface PaxDetailsFooterViewHolderListener extends OnListItemClickListener {
        void onAgreeCheckBoxClicked(boolean checked);
        boolean isPreLollipop();
    }
}
