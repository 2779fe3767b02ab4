/*
 * Callback receiving a dialog's ID and extra bundle when it closes.
 */
package com.alviren.booking.ui.views.dialog;

import android.os.Bundle;

import androidx.annotation.Nullable;

public interface DialogActionCloseListener {

    void onActionClose(int dialogID, @Nullable Bundle extraArguments);
}
