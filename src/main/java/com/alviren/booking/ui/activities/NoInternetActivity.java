package com.alviren.booking.ui.activities;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import com.alviren.booking.R;
import com.alviren.booking.utils.NetworkUtils;

/**
 * Shown when a screen finds no network. Refresh checks the network again and, once it is back,
 * returns to the screen that opened this one.
 */
public class NoInternetActivity extends BaseActivity {

    private Button refreshBtn;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_no_internet);
        refreshBtn = findViewById(R.id.refreshBtn);
        refreshBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onRefreshClicked();
            }
        });
    }

    private void onRefreshClicked() {
        if (NetworkUtils.isNetworkAvailable(this)) {
            finish();
        }
    }
}
