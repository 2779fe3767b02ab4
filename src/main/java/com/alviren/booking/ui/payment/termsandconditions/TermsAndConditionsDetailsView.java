/*
 * Drives the terms-and-conditions panel of the payment flow. It shows a description that is either
 * truncated or expanded, a link that either toggles a fare-rules pager or opens the carriage rules
 * in a browser, and cancel and agree buttons whose clicks go back to the listener. Each of the two
 * tabs, TERMS and CONDITIONS, keeps its own saved ViewVisibility in viewStateMap, and the current
 * tab decides which entry every setter reads and writes. Expanding the description hides the
 * pager, and showing the pager collapses the description, so the two never share the space.
 * setViewForTabSelection switches tabs by relabelling the views and then restoring that tab's
 * saved state.
 */
package com.alviren.booking.ui.payment.termsandconditions;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.viewpager.widget.ViewPager;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alviren.booking.R;
import com.alviren.booking.api.models.farerules.FareListRequest;
import com.alviren.booking.api.models.farerules.FareListResponse;
import com.alviren.booking.api.models.farerules.FlightSegment;
import com.alviren.booking.ui.popups.farerules.FareRulesTermsConditionPagerAdapter;
import com.alviren.booking.utils.DrawableUtils;
import com.alviren.booking.utils.Logger;
import com.alviren.booking.utils.Utils;
import com.alviren.booking.utils.ViewUtils;
import com.alviren.booking.utils.collection.CollectionUtil;
import com.google.android.material.tabs.TabLayout;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * View Component for displaying the Terms and Conditions Fragment of this app.
 *
 */
public class TermsAndConditionsDetailsView {

    private TextView tvTermsDescription;
    private TextView tvKnowMore;
    private Button btnCancel;
    private Button btnAgreeAndContinue;
    private TextView tvLink;
    RelativeLayout termsAndConditionsLayout;
    private View bottomDividerView;
    private LinearLayout bottomLayout;
    private boolean isComingFromMulticity;
    private boolean isTermsAndConditionsTab;
    private FareListResponse fareListResponse;
    private FareListRequest fareListRequest;
    private boolean isMulticity = false;
    /**
     * Character limit for the collapsed description; a description longer than this also makes the
     * know-more link visible.
     */
    private int DESC_CHARACTER_TRIM = 250;
    private TermsAndConditionsListener listener;
    private TermsAndConditionsFragment.TabSelection currentTabSelection =
            TermsAndConditionsFragment.TabSelection.TERMS;
    private ViewPager viewPager;
    private TabLayout tabLayout;
    private LinearLayout pagerLayout;
    private Context context;

    private int previousPagerVisibility = View.GONE;
    /**
     * Per-tab saved state, filled for both tabs in initializeMap before any view work, so lookups
     * for either tab find an entry.
     */
    private Map<TermsAndConditionsFragment.TabSelection, ViewVisibility> viewStateMap =
            new HashMap<>();
    public static final String EXTRA_TAB_NAME = "extra_tab_name";

    /**
     * This is the callback for the Terms and Conditions Fragment so that
     * it can communicate with the Terms and Conditions View directly on the needed
     * events.
     *
     */
    public interface TermsAndConditionsListener {
        void onCancelButtonClicked();

        void onAgreeClicked();

        void onKnowMoreClicked();

        FareListResponse getFareListResponse();

        FareListRequest getFareListRequest();

        boolean getApiStatus();

        boolean isOlci();

        void showErrorMessage();
    }

    /**
     * Order matters here. The map must exist before initializeView records COLLAPSE and GONE into
     * it, and the fare data must be fetched before setupViewPager and setupTab read it. Finally
     * the default TERMS tab is applied.
     */
    public TermsAndConditionsDetailsView(View rootView, Boolean isFromMultiCity,
                                         TermsAndConditionsListener listener) {
        context = rootView.getContext();
        this.isComingFromMulticity = isFromMultiCity;
        this.listener = listener;
        initializeMap();
        getValues();
        // Creates view
        createView(rootView);
        setViewForTabSelection(getCurrentSelectedTab());
    }

    /**
     * View Components
     */
    private void createView(View rootView) {
        // Binding wires only the @OnClick handlers; the view fields are looked up separately in
        // initializeView.
        ButterKnife.bind(this, rootView);
        initializeView(rootView);
    }

    /**
     * Getters
     */
    private Context getContext() {
        return context;
    }

    private TermsAndConditionsFragment.TabSelection getCurrentSelectedTab() {
        return currentTabSelection;
    }

    /**
     * Besides choosing the text, this sets the link's visibility as a side effect. In the OLCI
     * flow the TERMS tab hides the link, and every other case shows it. Both flows share the same
     * conditions body text.
     */
    private String getDescriptionBasedOnSelection(
            TermsAndConditionsFragment.TabSelection tabSelection) {
        if (listener.isOlci()) {
            if (TermsAndConditionsFragment.TabSelection.TERMS == tabSelection) {
                tvLink.setVisibility(View.GONE);
            } else tvLink.setVisibility(View.VISIBLE);
            return TermsAndConditionsFragment.TabSelection.TERMS == tabSelection ? (ViewUtils.getResourceValue("OLCITermsAndConditions.Text")) : (ViewUtils.getResourceValue("FareTC&CC_CC_body"));
        } else {
            tvLink.setVisibility(View.VISIBLE);
            return TermsAndConditionsFragment.TabSelection.TERMS == tabSelection
                    ? (ViewUtils.getResourceValue("FareTC&CC_TC_body"))
                    : (ViewUtils.getResourceValue("FareTC&CC_CC_body"));
        }
    }

    private boolean getIsTermsAndConditionsTab() {
        return isTermsAndConditionsTab;
    }

    /**
     * Returns the current tab's saved description state, or null when the map has no entry for
     * that tab.
     */
    private ViewState getTermsAndConditionsViewState() {

        if (viewStateMap != null && viewStateMap.get(getCurrentSelectedTab()) != null) {
            return viewStateMap.get(getCurrentSelectedTab()).descriptionVisibility;
        }
        return null;
    }

    /**
     * Helpers
     */
    private void getValues() {
        fareListResponse = listener.getFareListResponse();
        fareListRequest = listener.getFareListRequest();
    }

    private void initializeMap() {
        viewStateMap.put(TermsAndConditionsFragment.TabSelection.TERMS, new ViewVisibility());
        viewStateMap.put(TermsAndConditionsFragment.TabSelection.CONDITIONS,
                new ViewVisibility());
    }

    private void initializeView(View rootView) {

        tvTermsDescription = rootView.findViewById(R.id.tvTermsDescription);
        tvKnowMore = rootView.findViewById(R.id.tvKnowMore);
        btnCancel = rootView.findViewById(R.id.btnCancel);
        btnAgreeAndContinue = rootView.findViewById(R.id.btnAgreeAndContinue);
        tvLink = rootView.findViewById(R.id.tvLink);

        viewPager = rootView.findViewById(R.id.viewPager);
        tabLayout = rootView.findViewById(R.id.tabs);
        pagerLayout = rootView.findViewById(R.id.pagerLayout);
        bottomLayout = rootView.findViewById(R.id.bottomLayout);
        bottomDividerView = rootView.findViewById(R.id.tabDivider);

        termsAndConditionsLayout = rootView.findViewById(R.id.termsAndConditionsLL);

        // Starts collapsed with the pager hidden. The adapter must be set before
        // setupWithViewPager creates the tabs, and setupTab only customizes tabs that already
        // exist.
        setTermsAndConditionsViewState(ViewState.COLLAPSE);
        setInitialPagerVisibility();
        setupViewPager(viewPager);
        tabLayout.setupWithViewPager(viewPager);
        setupTab();
    }

    private Boolean isMultiCity() {
        return isComingFromMulticity;
    }

    private void setDescriptionBasedOnViewState(ViewState state) {

        String description = getDescriptionBasedOnSelection(getCurrentSelectedTab());
        // Expanded shows the full text; collapsed keeps at most DESC_CHARACTER_TRIM characters.
        // For example, a 400-character text shows its first 250, while a 120-character text is
        // shown whole.
        tvTermsDescription.setText(ViewState.EXPAND == state ? description
                : description.substring(0, Math.min(description.length(), DESC_CHARACTER_TRIM))
        );
    }

    /**
     * Expanding hides the pager and the know-more link. Collapsing leaves both as they are, so
     * callers that collapse refresh them afterwards.
     */
    private void setDescriptionLayout(ViewState state) {
        setDescriptionLayoutHeight(state);
        if (state == ViewState.EXPAND) {
            setPagerVisibility(View.GONE);
            tvKnowMore.setVisibility(View.GONE);
        }
        setDescriptionBasedOnViewState(state);
    }

    private void setDescriptionLayoutHeight(ViewState state) {
        getTermsAndConditionsViewState();
        // Collapsed wraps the content; expanded uses the fixed
        // terms_and_conditions_expanded_height dimension. The new state is stored for the current
        // tab after the layout is applied.
        int height = state == ViewState.COLLAPSE ? LinearLayout.LayoutParams.WRAP_CONTENT
                : getContext().getResources()
                .getDimensionPixelSize(R.dimen.terms_and_conditions_expanded_height);
        RelativeLayout.LayoutParams layoutParams =
                new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, height);
        termsAndConditionsLayout.setLayoutParams(layoutParams);
        termsAndConditionsLayout.requestLayout();
        setTermsAndConditionsViewState(state);
    }

    private void setDivider() {
        try {
            // Treats the TabLayout's first child as the LinearLayout holding the tab views and
            // puts a 2x1 grey divider with 10 px padding between the tabs. If that child is not a
            // LinearLayout nothing changes, and any exception is dropped.
            View root = tabLayout.getChildAt(0);
            if (root instanceof LinearLayout) {
                ((LinearLayout) root).setShowDividers(LinearLayout.SHOW_DIVIDER_MIDDLE);
                GradientDrawable drawable = new GradientDrawable();
                drawable.setColor(
                        ViewUtils.getColor(root.getContext(), R.color.grey));
                drawable.setSize(2, 1);
                ((LinearLayout) root).setDividerPadding(10);
                ((LinearLayout) root).setDividerDrawable(drawable);
            }
        } catch (Exception ignored) {

        }
    }

    @OnClick(R.id.btnAgreeAndContinue)
    public void onAgreeClicked() {
        listener.onAgreeClicked();
    }

    @OnClick(R.id.btnCancel)
    public void onCancelButtonClicked() {
        listener.onCancelButtonClicked();
    }

    @OnClick(R.id.tvKnowMore)
    public void onKnowMoreClicked() {
        // Only expands; the description collapses again when the pager is shown or the link is
        // tapped.
        setDescriptionLayout(ViewState.EXPAND);
    }

    @OnClick(R.id.tvLink)
    public void onLinkClicked() {
        // On the TERMS tab the link toggles the fare-rules pager, but only when getApiStatus
        // returns true; otherwise the listener shows an error. On the CONDITIONS tab it opens the
        // carriage rules URL from resources, and does nothing when that value is empty.
        if (TermsAndConditionsFragment.TabSelection.TERMS == getCurrentSelectedTab()) {
            if (listener.getApiStatus()) {
                setPagerVisibility(
                        pagerLayout.getVisibility() == View.GONE ? View.VISIBLE : View.GONE);
                // Showing the pager has already collapsed the description; collapsing again here
                // also covers the hide case, and the know-more link is then recomputed for the
                // collapsed text.
                setDescriptionLayout(ViewState.COLLAPSE);
                setKnowMoreVisibility();
            } else {
                listener.showErrorMessage();
            }
        } else {
            String carriageRule = ViewUtils.getResourceValue("Payment_Carriage_link");
            if (!TextUtils.isEmpty(carriageRule)) {
                Utils.openBrowserLink(getContext(), carriageRule);
            }
        }
    }

    private void setInitialPagerVisibility() {
        setPagerVisibility(View.GONE);
    }

    private void setKnowMoreVisibility() {
        ViewVisibility viewVisibility = viewStateMap.get(getCurrentSelectedTab());
        String description = getDescriptionBasedOnSelection(getCurrentSelectedTab());
        // Know-more is visible only when the current tab is collapsed and its description exceeds
        // the limit: a 251-character text shows it, while exactly 250 characters hides it.
        tvKnowMore.setVisibility(
                viewVisibility != null && ViewState.COLLAPSE == viewVisibility.descriptionVisibility
                        && !TextUtils.isEmpty(description)
                        && description.length() > DESC_CHARACTER_TRIM ? View.VISIBLE : View.GONE);
    }

    private void setPagerVisibility(int visibility) {
        try {
            // Re-anchors the bottom buttons. With the pager gone they sit below linkButtonLayout;
            // with the pager visible they pin to the parent's bottom. A failed cast of the layout
            // params is only logged, and the visibility is still applied.
            RelativeLayout.LayoutParams layoutParams =
                    (RelativeLayout.LayoutParams) bottomLayout.getLayoutParams();
            if (View.GONE == visibility) {
                layoutParams.removeRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
                layoutParams.addRule(RelativeLayout.BELOW, R.id.linkButtonLayout);
            } else {
                layoutParams.removeRule(RelativeLayout.BELOW);
                layoutParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
            }
        } catch (Exception re) {
            Logger.d("TermsAndConditions", "Exception in setting layout parameters for bottom layout");
        }
        // Showing the pager forces the description to collapse. This does not loop, because
        // setDescriptionLayout only calls back here for EXPAND, which passes GONE.
        if (visibility == View.VISIBLE) {
            setDescriptionLayout(ViewState.COLLAPSE);
        }
        viewPager.setVisibility(visibility);
        pagerLayout.setVisibility(visibility);
        // Saves the pager state for the current tab so setViewVisibility can restore it when the
        // tab is revisited.
        if (viewStateMap.get(getCurrentSelectedTab()) != null) {
            if (visibility == View.VISIBLE) {
                viewStateMap.get(getCurrentSelectedTab()).descriptionVisibility = ViewState.COLLAPSE;
            }
            viewStateMap.get(getCurrentSelectedTab()).viewPagerVisibility = visibility;
        }
    }

    private void setTabSelection(TermsAndConditionsFragment.TabSelection selection) {
        // Know-more and the description both read currentTabSelection, so setViewForTabSelection
        // assigns it before calling this. The link label gets a trailing arrow, and the button
        // texts follow the tab.
        setKnowMoreVisibility();
        if (viewStateMap.get(getCurrentSelectedTab()) != null) {
            setDescriptionBasedOnViewState(viewStateMap.get(getCurrentSelectedTab()).descriptionVisibility);
        }
        String txt = "<u>"
                + ViewUtils.getResourceValue(
                "FareTC&CC_CC_know_more"
        )
                + "</u>";
        tvKnowMore.setText(Html.fromHtml(txt));
        String link = ((TermsAndConditionsFragment.TabSelection.TERMS == selection) ?
                ((ViewUtils.getResourceValue("Terms_link_Btn"))) :
                ((ViewUtils.getResourceValue("Carriage_link_Btn"))));
        link = link + "  > ";
        tvLink.setText(link);
        btnCancel.setText(TermsAndConditionsFragment.TabSelection.TERMS == selection ?
                ViewUtils.getResourceValue("FareTC&CC_TC_cancel") :
                ViewUtils.getResourceValue("FareTC&CC_CC_cancel"));
        btnAgreeAndContinue.setText(TermsAndConditionsFragment.TabSelection.TERMS == selection ?
                ViewUtils.getResourceValue("FareTC&CC_TC_agree") :
                ViewUtils.getResourceValue("FareTC&CC_CC_agree"));
    }

    private void setTermsAndConditionsViewState(ViewState descriptionVisibility) {
        if (viewStateMap != null && viewStateMap.get(getCurrentSelectedTab()) != null) {
            viewStateMap.get(getCurrentSelectedTab()).descriptionVisibility = descriptionVisibility;
        }
    }

    /**
     * Restores the tab's saved layout, description first and then the pager, so a saved visible
     * pager ends with the description collapsed.
     */
    private void setViewVisibility(TermsAndConditionsFragment.TabSelection tabSelection) {
        if (viewStateMap.get(tabSelection) != null) {
            setDescriptionLayout(viewStateMap.get(tabSelection).descriptionVisibility);
            setPagerVisibility(viewStateMap.get(tabSelection).viewPagerVisibility);
        }
    }

    private void setupTab() {
        // Tabs come only from the flight segments of the first passenger. If any part of that
        // chain is null or empty, no tabs are customized.
        if (fareListResponse != null && fareListResponse.getPaxDetails() != null
                && !CollectionUtil.isNullOrEmpty(fareListResponse.getPaxDetails())
                && fareListResponse.getPaxDetails().get(0) != null
                && fareListResponse.getPaxDetails().get(0)
                .getFlightSegments() != null
                && fareListResponse.getPaxDetails().get(0)
                .getFlightSegments().getFlightSegment() != null) {
            List<FlightSegment> flights = fareListResponse.getPaxDetails().get(0)
                    .getFlightSegments().getFlightSegment();
            setDivider();
            for (int index = 0; index < flights.size(); index++) {
                View tab = LayoutInflater.from(getContext()).inflate(R.layout.layout_fare_rules_custom_tabs, null);
                TextView textView = tab.findViewById(R.id.tabText);
                textView.setCompoundDrawablesWithIntrinsicBounds(
                        DrawableUtils.getTabSVGBackgroundDrawable(getContext()), null, null, null);
                // Multicity tabs are labelled origin-destination and have no drawable. Otherwise
                // the first tab gets the outbound title and every later tab gets the inbound
                // title.
                if (isMultiCity()) {
                    textView.setText(String.format("%s-%s", flights.get(index).getOrigin(), flights.get(index).getDestination()));
                    textView.setCompoundDrawables(null, null, null, null);
                } else {
                    textView.setText(
                            ViewUtils.getResourceValue((index == 0) ? "FareRules_OBtitle" : "FareRules_IBtitle"));
                }
                // Only the inflated TextView becomes the custom view. An index with no matching
                // tab from the adapter is skipped.
                TabLayout.Tab tab1 = tabLayout.getTabAt(index);
                if (tab1 != null) {
                    tab1.setCustomView(textView);
                }
            }
            // With a single segment there is nothing to switch between, so the selection indicator
            // is hidden and the divider is given a blue background.
            if (flights.size() > 0 && flights.size() == 1) {
                tabLayout.setSelectedTabIndicatorHeight(0);
                bottomDividerView.setBackgroundColor(ContextCompat.getColor(context, R.color.alviren_logo_blue));
            }
        }
    }

    private void setupViewPager(ViewPager viewPager) {
        FareRulesTermsConditionPagerAdapter adapter =
                new FareRulesTermsConditionPagerAdapter(getContext(), fareListResponse, fareListRequest);
        viewPager.setAdapter(adapter);
    }


    /**
     * Entry point for tab changes, also called once from the constructor with TERMS. The current
     * tab must be set first, because every helper reads it.
     */
    public void setViewForTabSelection(TermsAndConditionsFragment.TabSelection tabSelection) {
        this.currentTabSelection = tabSelection;
        setTabSelection(tabSelection);
        setViewVisibility(tabSelection);
    }

    /**
     * This enum defines the current state of the description in the Terms and Conditions Fragment.
     */
    private enum ViewState {
        NOT_DEFINED, EXPAND, COLLAPSE
    }

    /**
     * Saved state for one tab: the pager visibility as a View constant and the description's
     * ViewState. The no-argument form starts with the pager gone and the description collapsed.
     */
    private class ViewVisibility {
        public int viewPagerVisibility;
        public ViewState descriptionVisibility;

        // Constructor
        public ViewVisibility(int viewPagerVisibility, ViewState descriptionVisibility) {
            this.viewPagerVisibility = viewPagerVisibility;
            this.descriptionVisibility = descriptionVisibility;
        }

        public ViewVisibility() {
            this.viewPagerVisibility = View.GONE;
            this.descriptionVisibility = ViewState.COLLAPSE;
        }
    }
}
