package com.alviren.booking.ui.activities;

import androidx.fragment.app.FragmentTransaction;

/**
 * A side-menu screen that changes its fragments: a transaction is committed normally while the
 * screen is resumed, and allowing state loss once its state has been saved, so that an answer
 * arriving in the background does not crash the screen.
 */
public class BaseFragmentTransactionNavActivity extends BaseLifecycleStateNavActivity {

    public void commitTransaction(FragmentTransaction transaction) {
        if (transaction == null || isFinishing()) {
            return;
        }
        if (isInResumedState()) {
            transaction.commit();
        } else {
            transaction.commitAllowingStateLoss();
        }
    }

    public void commitFragmentTransaction(FragmentTransaction transaction) {
        commitTransaction(transaction);
    }
}
