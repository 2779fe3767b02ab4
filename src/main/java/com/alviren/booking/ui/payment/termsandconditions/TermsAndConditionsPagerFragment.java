/*
 * Shows one page of the payment terms dialog. The page is either the terms-and-conditions text or
 * the conditions-of-carriage text, chosen by comparing the tab name in the arguments with the
 * "Terms_link_Btn" resource value. The host context must implement the listener interface, which
 * is cast in onAttach, because onCreateView pulls the fare response from it before building a
 * fare-rules ViewPager with one custom tab per flight segment. Clicks go to the listener. The link
 * either toggles the pager panel and collapses the description, or opens a carriage link. The
 * expand or collapse state lives as a tag on the description layout, and showing or hiding the
 * pager also moves the bottom bar and asks the parent fragment to resize the dialog.
 */
package com.alviren.booking.ui.payment.termsandconditions;

import android.content.Context;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.graphics.drawable.DrawableCompat;
import androidx.fragment.app.Fragment;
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

import java.util.List;

public class TermsAndConditionsPagerFragment extends Fragment {
    /**
     * Argument key for the tab label; getExtras and onCreateView compare its value with the
     * "Terms_link_Btn" resource to pick the page variant.
     */
    public static final String EXTRA_TAB_NAME = "extra_tab_name";

    private TextView tvTermsDescription;
    private Button btnCancel;
    private Button btnAgreeAndContinue;
    private TextView tvLink;
    private TextView tvKnowMore;
    private TabLayout tabLayout;
    private ViewPager viewPager;
    private LinearLayout pagerLayout;
    private LinearLayout bottomLayout;
    RelativeLayout termsAndConditionsLayout;
    /**
     * True only when the tab name matches the terms label ignoring case; decides whether tvLink
     * toggles the pager or opens a browser.
     */
    private boolean isTermsAndConditionsTab;
    private boolean isMulticity = false;
    private TermsAndConditionsPagerFragmentListener listener;
    /**
     * Filled from the listener in onCreateView before SetView, so the adapter and tabs can read
     * it; when null, setupTab adds no custom tab views.
     */
    private FareListResponse fareListResponse;


    /**
     * Height states for the description layout; NOT_DEFINED is the starting tag, so the first
     * EXPAND or COLLAPSE request always differs from it and is applied.
     */
    private enum ViewState {
        NOT_DEFINED,
        EXPAND,
        COLLAPSE
    }

    /**
     * The adapter must be set before setupWithViewPager, which creates one tab per adapter page,
     * and setupTab can only style tabs that already exist; listener and fareListResponse must
     * already be set.
     */
    private void SetView(View view) {
        tvTermsDescription = view.findViewById(R.id.tvTermsDescription);
        tvKnowMore = view.findViewById(R.id.tvKnowMore);
        btnCancel = view.findViewById(R.id.btnCancel);
        btnAgreeAndContinue = view.findViewById(R.id.btnAgreeAndContinue);
        tvLink = view.findViewById(R.id.tvLink);
        viewPager = view.findViewById(R.id.viewPager);
        tabLayout = view.findViewById(R.id.tabs);
        pagerLayout = view.findViewById(R.id.pagerLayout);
        bottomLayout = view.findViewById(R.id.bottomLayout);
        termsAndConditionsLayout = view.findViewById(R.id.termsAndConditionsLL);

        this.setTermsAndConditionsViewState(ViewState.NOT_DEFINED);
        setInitialPagerVisibility();
        setupViewPager(viewPager);
        tabLayout.setupWithViewPager(viewPager);
        setupTab();

    }

    /**
     * A null bundle, or any exception during the lookup, leaves the terms flag unchanged (false by
     * default).
     */
    private void getExtras(Bundle bundle) {
        if (bundle == null) return;
        try {
            this.isTermsAndConditionsTab = !TextUtils.isEmpty(bundle.getString(EXTRA_TAB_NAME)) &&
                    bundle.getString(EXTRA_TAB_NAME).equalsIgnoreCase(ViewUtils.getResourceValue("Terms_link_Btn"));
        } catch (Exception ignore) {
        }
    }

    private Boolean isMulticity() {
        Bundle bundle = getArguments();
        return bundle.getBoolean("extra_coming_from_multicity");
    }

    /**
     * Both values go into the arguments bundle so they survive fragment re-creation; the multicity
     * flag is read back each time tabs are set up.
     */
    public static TermsAndConditionsPagerFragment newInstance(String txtName, Boolean isFromMultiCity) {
        TermsAndConditionsPagerFragment termsAndConditionsPagerFragment = new TermsAndConditionsPagerFragment();
        Bundle args = new Bundle();
        args.putString(EXTRA_TAB_NAME, txtName);
        args.putBoolean("extra_coming_from_multicity", isFromMultiCity);
        termsAndConditionsPagerFragment.setArguments(args);
        return termsAndConditionsPagerFragment;
    }

    /**
     * Acts only when the state changes, so repeated Know More taps cause no new layout pass.
     * Example: tag NOT_DEFINED, call COLLAPSE, height becomes the collapsed dimension and the tag
     * becomes COLLAPSE; a second COLLAPSE does nothing. The fresh LayoutParams carry no
     * RelativeLayout rules.
     */
    private void setDescriptionLayoutHeight(ViewState viewState) {
        if (viewState != this.getTermsAndConditionsViewState()) {
            int height = viewState == ViewState.COLLAPSE ? this.getResources().getDimensionPixelSize(R.dimen.terms_and_conditions_collapsed_height) : this.getResources().getDimensionPixelSize(R.dimen.terms_and_conditions_expanded_height);
            RelativeLayout.LayoutParams imageParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height);
            this.termsAndConditionsLayout.setLayoutParams(imageParams);
            this.termsAndConditionsLayout.requestLayout();
            this.setTermsAndConditionsViewState(viewState);
        }
    }

    /**
     * Returns null if no state tag has been stored yet.
     */
    private ViewState getTermsAndConditionsViewState() {
        return (ViewState) this.termsAndConditionsLayout.getTag(R.id.tvKnowMore);
    }

    /**
     * Tints the flight icon with the radio-button background color and places it at the text's
     * start; any failure leaves the view as it was.
     */
    private void setFlightDrawableTintToTextView(TextView textView) {
        try {
            Drawable wrappedDrawable = DrawableCompat.wrap(getResources().getDrawable(R.drawable.png_flight));
            wrappedDrawable.setColorFilter(ViewUtils.getColor(getActivity(), R.color.flight_search_radio_button_background), PorterDuff.Mode.SRC_ATOP);
            DrawableCompat.setTint(wrappedDrawable, ViewUtils.getColor(getActivity(), R.color.flight_search_radio_button_background));
            DrawableCompat.setTintMode(wrappedDrawable, PorterDuff.Mode.SRC_ATOP);
            textView.setCompoundDrawablesWithIntrinsicBounds(wrappedDrawable, null, null, null);
        } catch (Exception ignore) {
        }
    }

    /**
     * The pager panel starts hidden; SetView and onCreateView both call this.
     */
    private void setInitialPagerVisibility() {
        setPagerVisibility(View.GONE);
    }

    /**
     * The null checks allow callers to pass views looked up with findViewById on getView().
     */
    private void setInitialValuesForTermsTab(TextView tvTermsDescription, TextView tvKnowMore) {
        if (tvTermsDescription != null)
            tvTermsDescription.setText(ViewUtils.getResourceValue("FareTC&CC_TC_body"));
        if (tvKnowMore != null)
            tvKnowMore.setVisibility(View.GONE);
    }

    /**
     * When hidden, the bottom bar sits below the description layout; when shown, it is pinned to
     * the parent's bottom so the pager fills the space between. A failure in the rule changes is
     * only logged, and visibility is still applied. Then the parent TermsAndConditionsFragment
     * resizes the dialog for its current page; if the parent is missing or another type, the
     * failure is swallowed.
     */
    private void setPagerVisibility(int visibility) {
        try {
            RelativeLayout.LayoutParams parms = (RelativeLayout.LayoutParams) bottomLayout.getLayoutParams();
            if (View.GONE == visibility) {
                parms.removeRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
                parms.addRule(RelativeLayout.BELOW, R.id.termsAndConditionsLL);
            } else {
                parms.removeRule(RelativeLayout.BELOW);
                parms.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
            }
        } catch (Exception e) {
            Logger.d("TermsAndConditions", "Exception in setting layout parameters for bottom layout");
        }
        this.pagerLayout.setVisibility(visibility);
        try {
            ((TermsAndConditionsFragment) this.getParentFragment()).setDialogHeightBasedOnFragment(((TermsAndConditionsFragment) this.getParentFragment()).getPagerPosition());
        } catch (Exception ignore) {
        }
    }

    private void setTermsAndConditionsViewState(TermsAndConditionsPagerFragment.ViewState viewState) {
        // The tvKnowMore id serves only as the tag key here.
        this.termsAndConditionsLayout.setTag(R.id.tvKnowMore, viewState);
    }

    /**
     * Only the first passenger's segments are used, and tab i is styled from segment i.
     * Non-multicity trips label tab 0 as outbound and every later tab as inbound, keeping the
     * icon. Multicity tabs show origin and destination joined by a dash, e.g. "AAA" and "BBB" give
     * "AAA-BBB", and the icon is removed. If the tab for an index is null, its inflated view is
     * discarded.
     */
    private void setupTab() {
        if (fareListResponse != null && fareListResponse.getPaxDetails() != null && !CollectionUtil.isNullOrEmpty(fareListResponse.getPaxDetails()) &&
                fareListResponse.getPaxDetails().get(0) != null && fareListResponse.getPaxDetails().get(0).getFlightSegments() != null &&
                fareListResponse.getPaxDetails().get(0).getFlightSegments().getFlightSegment() != null) {
            List<FlightSegment> flightSegmentList = fareListResponse.getPaxDetails().get(0).getFlightSegments().getFlightSegment();
            for (int i = 0; i < flightSegmentList.size(); i++) {
                TabLayout.Tab tab = tabLayout.getTabAt(i);
                TextView tab_view = (TextView) LayoutInflater.from(getActivity()).inflate(R.layout.layout_fare_rules_custom_tabs, null);
                tab_view.setCompoundDrawablesWithIntrinsicBounds(DrawableUtils.getTabSVGBackgroundDrawable(getContext()), null, null, null);
                if (!isMulticity())
                    tab_view.setText(ViewUtils.getResourceValue(i == 0 ? "FareRules_OBtitle" : "FareRules_IBtitle"));
                else {
                    tab_view.setText(String.format("%s-%s", flightSegmentList.get(i).getOrigin(), flightSegmentList.get(i).getDestination()));
                    tab_view.setCompoundDrawables(null, null, null, null);
                }
                if (tab != null) {
                    tab.setCustomView(tab_view);
                }
            }
        }
    }

    /**
     * The adapter gets the response from the field and the request directly from the listener.
     */
    private void setupViewPager(ViewPager viewPager) {
        viewPager.setAdapter(new FareRulesTermsConditionPagerAdapter(getActivity(), fareListResponse, listener.getFareReq()));
    }

    private FareListResponse getFareListExtra() {
        return getArguments().getParcelable("extra_fare_list_response");
    }

    private FareListRequest getFareListRequest() {
        return getArguments().getParcelable("extra_fare_rules_request");
    }

    // CLICKS

    @OnClick(R.id.btnCancel)
    public void onCancelButtonCliked() {
        this.listener.onCancelButtonClicked();
    }

    @OnClick(R.id.btnAgreeAndContinue)
    public void onAgreeClicked() {
        this.listener.onAgreeClicked();
    }

    @OnClick(R.id.tvKnowMore)
    public void onKnowMoreCliked() {
        // Passes the fragment's own arguments so the listener can tell which tab asked, then
        // expands the description.
        Bundle bundle = this.getArguments();
        this.listener.onKnowMoreCliked(bundle);
        setDescriptionLayoutHeight(ViewState.EXPAND);
    }

    @OnClick(R.id.tvLink)
    public void onLinkCliked() {
        // On the terms tab, each tap flips pager visibility, collapses the description and
        // restores the terms body with Know More hidden.
        if (isTermsAndConditionsTab) {
            setPagerVisibility(pagerLayout.getVisibility() == View.GONE ? View.VISIBLE : View.GONE);
            setDescriptionLayoutHeight(ViewState.COLLAPSE);
            View view = this.getView();
            if (view != null) {
                setInitialValuesForTermsTab((TextView) view.findViewById(R.id.tvTermsDescription), (TextView) view.findViewById(R.id.tvKnowMore));
            }
        } else {
            // Other tabs open the carriage link in a browser; an empty resource value does
            // nothing.
            String link = ViewUtils.getResourceValue("Payment_Carriage_link");
            if (!TextUtils.isEmpty(link)) {
                Utils.openBrowserLink(getContext(), link);
            }
        }
    }

    //Fragment methods

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The host context must implement the listener, or this cast throws ClassCastException
        // during attach.
        this.listener = (TermsAndConditionsPagerFragmentListener) context;

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.layout_payment_terms_and_conditions, container, false);
        // Click handlers are attached through the matching _ViewBinding class.
        ButterKnife.bind(this, view);
        // Must run before SetView, which builds the adapter and tabs from this response.
        this.fareListResponse = listener.getFareResp();
        Bundle bundle = getArguments();
        getExtras(bundle);
        SetView(view);
        // This also asks the parent fragment to resize the dialog again after the views are set
        // up.
        setInitialPagerVisibility();
        // An exact match on the tab name selects the terms texts; any other value, including null,
        // gets the carriage texts.
        if (TextUtils.equals(bundle.getString(EXTRA_TAB_NAME), ViewUtils.getResourceValue("Terms_link_Btn"))) {
            setInitialValuesForTermsTab(tvTermsDescription, tvKnowMore);
            String linkText = ViewUtils.getResourceValue("Terms_link_Btn") + "  > ";
            tvLink.setText(linkText);
            btnCancel.setText(ViewUtils.getResourceValue("FareTC&CC_TC_cancel"));
            btnAgreeAndContinue.setText(ViewUtils.getResourceValue("FareTC&CC_TC_agree"));
        } else {
            String tvdesc = ViewUtils.getResourceValue("FareTC&CC_CC_body");
            tvTermsDescription.setText(tvdesc);
            String linkText = ViewUtils.getResourceValue("Carriage_link_Btn") + "  > ";
            tvLink.setText(linkText);
            tvKnowMore.setVisibility(View.GONE);
            btnCancel.setText(ViewUtils.getResourceValue("FareTC&CC_CC_cancel"));
            btnAgreeAndContinue.setText(ViewUtils.getResourceValue("FareTC&CC_CC_agree"));
        }
        return view;
    }


    /**
     * Implemented by the host context; it supplies fare data during view creation and receives the
     * button and Know More clicks.
     */
    public interface TermsAndConditionsPagerFragmentListener {
        void onCancelButtonClicked();

        void onKnowMoreCliked(Bundle bundle);

        void onAgreeClicked();

        FareListRequest getFareReq();

        FareListResponse getFareResp();
    }

}
