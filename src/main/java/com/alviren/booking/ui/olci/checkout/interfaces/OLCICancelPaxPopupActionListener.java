package com.alviren.booking.ui.olci.checkout.interfaces;

import androidx.annotation.NonNull;

import com.alviren.booking.api.models.OlciPaxList;

import java.util.List;

/**
 * Told what the user does in the cancel check-in pop-up; type names the pop-up.
 */
public interface OLCICancelPaxPopupActionListener {

    void onClose(int type);

    void onCancelCheckIn(int type, @NonNull List<OlciPaxList> selectedPassengers);

    void onSelectAll(int type, boolean isAllSelected);

    void onSelectionChanged(int type, int selectedCount, boolean isAllSelected);
}
