/*
 * Keeps a working copy of the cash-or-points choice, seeded by the constructor. The two buttons
 * flip it, and updateButtons marks exactly one as selected. Only apply reports the choice to the
 * listener; close drops it unreported. Since the choice lives in a field, showing the same
 * instance again starts from the last toggled value, even if it was never applied.
 */
package com.alviren.booking.ui.multicity.dialogs;

import android.app.Activity;
import android.app.Dialog;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.TextView;

import com.alviren.booking.R;
import com.alviren.booking.ui.multicity.view.SelectFareFragment;
import com.alviren.booking.utils.ViewUtils;

/**
 * Lets the user see the multi-city fares in cash or in points; apply hands the choice to the
 * listener.
 */
public class ViewFareInDialog {

    private final Activity activity;
    private final SelectFareFragment.MulticityFareListFragmentListener listener;
    /**
     * Changed by the button clicks before apply, not only by the constructor.
     */
    private boolean isCashSelected;

    public ViewFareInDialog(Activity activity, boolean isCashSelected, SelectFareFragment.MulticityFareListFragmentListener listener) {
        this.activity = activity;
        this.isCashSelected = isCashSelected;
        this.listener = listener;
    }

    public void showDialog() {
        if (activity == null || activity.isFinishing()) {
            return;
        }
        final Dialog dialog = new Dialog(activity);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        // Only apply and the close image end the dialog.
        dialog.setCancelable(false);
        dialog.setContentView(R.layout.layout_filter_view_type);
        ((TextView) dialog.findViewById(R.id.viewFareInLbl)).setText(ViewUtils.getResourceValue("Book_View_Fare"));
        final Button cashBtn = dialog.findViewById(R.id.viewInCashBtn);
        final Button pointsBtn = dialog.findViewById(R.id.viewinPointsBtn);
        Button applyBtn = dialog.findViewById(R.id.applyBtn);
        cashBtn.setText(ViewUtils.getResourceValue("Book_Cash"));
        pointsBtn.setText(ViewUtils.getResourceValue("SKY_Book_Points"));
        applyBtn.setText(ViewUtils.getResourceValue("Sort_apply"));
        // Sets the starting selection before any click, from the value given to the constructor.
        updateButtons(cashBtn, pointsBtn);
        cashBtn.setOnClickListener(v -> {
            isCashSelected = true;
            updateButtons(cashBtn, pointsBtn);
        });
        pointsBtn.setOnClickListener(v -> {
            isCashSelected = false;
            updateButtons(cashBtn, pointsBtn);
        });
        // Dismisses first; a null listener means apply just closes the dialog.
        applyBtn.setOnClickListener(v -> {
            dialog.dismiss();
            if (listener != null) {
                listener.onViewfareInOptionSelected(isCashSelected);
            }
        });
        dialog.findViewById(R.id.closeImage).setOnClickListener(v -> dialog.dismiss());
        if (dialog.getWindow() != null) {
            dialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        }
        dialog.show();
    }

    /**
     * Both states come from one boolean, so the two buttons are never selected together.
     */
    private void updateButtons(Button cashBtn, Button pointsBtn) {
        cashBtn.setSelected(isCashSelected);
        pointsBtn.setSelected(!isCashSelected);
    }
}
