/*
 * Feeds a grid of payment methods, with getView filling one reusable cell per method. Each cell
 * gets the method's icon, a display name and an optional title row. The cell whose method code
 * equals that of the method last given to setSelectedMethod is marked selected. The selection
 * lives only in this adapter.
 */
package com.alviren.booking.ui.payment.adapters;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.alviren.booking.api.models.eps.EPSPaymentMethod;
import com.alviren.booking.databinding.ItemLayoutPaymentmethodsBinding;
import com.alviren.booking.utils.ViewUtils;

import java.util.List;

/**
 * The grid of payment methods on the payment screens: each cell shows the method's icon and CMS
 * name, and the selected method's cell is drawn selected.
 */
public class PaymentModeAdaptor extends BaseAdapter {

    private final Context context;
    /**
     * Kept as given, with no copy made here; a null list makes getCount return 0, so the grid is
     * empty.
     */
    private final List<EPSPaymentMethod> modes;
    private EPSPaymentMethod selectedMethod;

    public PaymentModeAdaptor(Context context, List<EPSPaymentMethod> modes) {
        this.context = context;
        this.modes = modes;
    }

    /**
     * Null clears the selection. Call notifyDataSetChanged afterwards to redraw.
     */
    public void setSelectedMethod(EPSPaymentMethod selectedMethod) {
        this.selectedMethod = selectedMethod;
    }

    @Override
    public int getCount() {
        return modes != null ? modes.size() : 0;
    }

    @Override
    public EPSPaymentMethod getItem(int position) {
        return modes.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ItemLayoutPaymentmethodsBinding binding;
        // A recycled view carries its binding in its tag, so the layout is inflated once per view
        // and later calls reuse the binding.
        if (convertView == null) {
            binding = ItemLayoutPaymentmethodsBinding.inflate(LayoutInflater.from(context), parent, false);
            convertView = binding.getRoot();
            convertView.setTag(binding);
        } else {
            binding = (ItemLayoutPaymentmethodsBinding) convertView.getTag();
        }
        EPSPaymentMethod method = getItem(position);
        // 0 is not a valid drawable resource id, so setImageResource is skipped for it.
        if (method.icon() != 0) {
            binding.imgPaymentIcon.setImageResource(method.icon());
        }
        // When a name is present it is resolved through ViewUtils; otherwise the raw method code
        // is shown, so a method with no name and code "CC" shows "CC".
        binding.tvPaymentMethodName.setText(method.name() != null ? ViewUtils.getResourceValue(method.name()) : method.method());
        // A null or empty title hides the row with GONE so it takes no space; both branches set
        // the visibility, because a recycled cell may come in with either state.
        if (!TextUtils.isEmpty(method.getTitle())) {
            binding.tvPaymentMethodDesc.setText(method.getTitle());
            binding.tvPaymentMethodDesc.setVisibility(View.VISIBLE);
        } else {
            binding.tvPaymentMethodDesc.setVisibility(View.GONE);
        }
        // Methods are the same when their codes are, e.g. a new EPSPaymentMethod("CC") selects
        // the card cell.
        boolean isSelected = selectedMethod != null && selectedMethod.method() != null
                && selectedMethod.method().equals(method.method());
        // The selected state is set on every call, true or false, so a recycled cell never keeps
        // the previous method's selection.
        binding.paymentCardLayout.setSelected(isSelected);
        return convertView;
    }
}
