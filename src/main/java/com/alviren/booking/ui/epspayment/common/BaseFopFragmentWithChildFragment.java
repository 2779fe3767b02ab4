package com.alviren.booking.ui.epspayment.common;

import com.alviren.booking.ui.epspayment.BaseFOPFragment;
import com.alviren.booking.ui.epspayment.itpy.model.FOPSearchItem;

import java.util.List;

/**
 * A form-of-payment fragment whose input lives in a child fragment (BaseFOPContentChildFragment):
 * the child reads the method's countries from here, selects one and turns the pay button on or
 * off as its input becomes valid.
 */
public abstract class BaseFopFragmentWithChildFragment extends BaseFOPFragment {

    public abstract List<FOPSearchItem> getItems();

    /**
     * The item marked as selected, or null.
     */
    public FOPSearchItem getSelectedItem() {
        if (getItems() != null) {
            for (FOPSearchItem item : getItems()) {
                if (item != null && item.isSelected()) {
                    return item;
                }
            }
        }
        return null;
    }

    public abstract void setSelectedItem(FOPSearchItem selectedItem);

    public abstract void setSelectionTo(FOPSearchItem item);

    public abstract void clearItemSelection(FOPSearchItem item);

    public abstract void clearPreviousSelection();

    public abstract void setPayButtonEnable(boolean enable);

    public abstract void hideSoftKeyboard();

    public abstract String getPaymentDue();
}
