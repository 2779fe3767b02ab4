/*
 * Builds a new dialog on each showDialog call, with a ViewPager fed by
 * FareRulesTermsConditionPagerAdapter and a TabLayout linked to it. Tabs first take the adapter's
 * origin-destination titles, and outside multi-city trips they are then renamed to the outbound
 * and inbound titles. The tab strip shows only when there is more than one page, and the close
 * icon dismisses the dialog.
 */
package com.alviren.booking.ui.popups.farerules;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.alviren.booking.R;
import com.alviren.booking.api.models.farerules.FareListRequest;
import com.alviren.booking.api.models.farerules.FareListResponse;
import com.alviren.booking.utils.ViewUtils;
import com.google.android.material.tabs.TabLayout;

/**
 * The fare rules and terms and conditions in a dialog, one tab per flight segment: outbound and
 * inbound, or each route of a multi-city trip.
 */
public class FareRulesAndTermsConditionPopUp {

    private final Context context;
    private final boolean isMultiCity;
    private final FareListResponse fareListResponse;
    private final FareListRequest fareListRequest;
    private Dialog dialog;

    public FareRulesAndTermsConditionPopUp(Context context, boolean isMultiCity, FareListResponse fareListResponse, FareListRequest fareListRequest) {
        this.context = context;
        this.isMultiCity = isMultiCity;
        this.fareListResponse = fareListResponse;
        this.fareListRequest = fareListRequest;
    }

    public void showDialog() {
        dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.layout_fare_rules_terms_condition);
        ViewPager viewPager = dialog.findViewById(R.id.viewPager);
        TabLayout tabs = dialog.findViewById(R.id.tabs);
        View closeImage = dialog.findViewById(R.id.closeImage);
        TextView rulesMsgTitleLbl = dialog.findViewById(R.id.rulesMsgTitleLbl);

        FareRulesTermsConditionPagerAdapter adapter = new FareRulesTermsConditionPagerAdapter(context, fareListResponse, fareListRequest);
        viewPager.setAdapter(adapter);
        // Linking rebuilds the tabs from the adapter's page titles, so it must come before the
        // renaming loop or it would overwrite the new texts.
        tabs.setupWithViewPager(viewPager);
        for (int index = 0; index < adapter.getCount(); index++) {
            TabLayout.Tab tab = tabs.getTabAt(index);
            if (tab != null && !isMultiCity) {
                // Index 0 gets the outbound title and every later index the inbound one; for
                // example, three segments read outbound, inbound, inbound.
                tab.setText(ViewUtils.getResourceValue(index == 0 ? "FareRules_OBtitle" : "FareRules_IBtitle"));
            }
        }
        tabs.setVisibility(adapter.getCount() > 1 ? View.VISIBLE : View.GONE);
        // The header is set once to the outbound title and does not follow the selected tab.
        rulesMsgTitleLbl.setText(ViewUtils.getResourceValue("FareRules_OBtitle"));
        closeImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        // The window can be absent, hence the check. The width fills the screen and the height
        // follows the content.
        if (dialog.getWindow() != null) {
            dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        dialog.show();
    }
}
