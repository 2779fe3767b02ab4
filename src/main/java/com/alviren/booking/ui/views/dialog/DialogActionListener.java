package com.alviren.booking.ui.views.dialog;

import android.os.Bundle;

import androidx.annotation.Nullable;

/**
 * Receives the choice made in an app dialog: the dialog's id and the extra arguments that were
 * given to its builder; a dialog's close button reports through {@link DialogActionCloseListener}.
 */
public interface DialogActionListener extends DialogActionCloseListener {

    void onActionPositive(int dialogID, @Nullable Bundle extraArguments);

    void onActionNegative(int dialogID, @Nullable Bundle extraArguments);
}
