package com.alviren.booking.ui.activities;

import android.os.Bundle;

/**
 * A side-menu screen that keeps track of where it is in its lifecycle, so that work coming back
 * from a call (a dialog, a fragment, a navigation) is done only while the screen is resumed.
 */
public class BaseLifecycleStateNavActivity extends BaseNavDrawerActivity {

    private boolean resumed;

    private boolean stateSaved;

    @Override
    protected void onResume() {
        super.onResume();
        resumed = true;
        stateSaved = false;
    }

    @Override
    protected void onPause() {
        resumed = false;
        super.onPause();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        stateSaved = true;
        super.onSaveInstanceState(outState);
    }

    @Override
    public boolean isInResumedState() {
        return resumed && !stateSaved && !isFinishing();
    }

    public boolean isStateSaved() {
        return stateSaved;
    }
}
