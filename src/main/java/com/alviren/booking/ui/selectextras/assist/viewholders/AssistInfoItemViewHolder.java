package com.alviren.booking.ui.selectextras.assist.viewholders;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import com.alviren.booking.api.models.AssistInfo;
import com.alviren.booking.api.models.CodeTypeList;
import com.alviren.booking.ui.adapters.BaseAdapter;
import com.alviren.booking.ui.listeners.OnListItemClickListener;
import com.alviren.booking.ui.viewholders.BaseViewHolder;
import com.alviren.booking.utils.Utils;

/**
 * One assistance a passenger can ask for on a flight: its name (and, once asked, what it covers)
 * beside a box that asks for it. The row is a box placed in the row's layout.
 */
public class AssistInfoItemViewHolder extends BaseViewHolder implements View.OnClickListener {

    private final CheckBox assistCB;
    private AssistInfo assistInfo;
    private BaseAdapter adapter;

    public AssistInfoItemViewHolder(View itemView) {
        super(itemView);
        assistCB = new CheckBox(itemView.getContext());
        ((ViewGroup) itemView).addView(assistCB, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        assistCB.setOnClickListener(this);
    }

    @Override
    public void render(Object item) {
        assistInfo = (AssistInfo) item;
        CodeTypeList codeType = Utils.getCodeTypeFromCode(assistInfo.getCodeType());
        String name = codeType != null ? codeType.getResolvedCodeName() : assistInfo.getCodeType();
        assistCB.setText(assistInfo.isSelected() && !TextUtils.isEmpty(assistInfo.getAssistOptedDes())
                ? String.format("%s\n%s", name, assistInfo.getAssistOptedDes()) : name);
        assistCB.setChecked(assistInfo.isSelected());
    }

    @Override
    public void onClick(View view) {
        AssistInfoItemViewHolderListener listener = adapter == null ? null : (AssistInfoItemViewHolderListener) adapter.getOnListItemClickListener();
        if (listener != null) {
            listener.onAssistInfoSelected(assistInfo, getAdapterPosition(), assistCB.isChecked());
        }
    }

    @Override
    public void setAdapter(BaseAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void setListeners() {
    }

    /**
     * The adapter's click listener must implement this for the cast in this holder to succeed.
     */
    public interface AssistInfoItemViewHolderListener extends OnListItemClickListener {

        void onAssistInfoSelected(AssistInfo assistInfo, int position, boolean checked);
    }
}
