/*
 * Shows a dialog with two tab headers, terms and conditions and conditions of carriage, and hands
 * the content area to TermsAndConditionsDetailsView. The fragment passes itself to that view as
 * its listener. The host context must implement TermsAndConditionsListener: onAttach casts it, and
 * onCreateView needs it for the multicity flag. Tab clicks switch the details view and recolour
 * the headers. Data queries from the view (fare request and response, API status, isOlci, error
 * display) go straight to the host. Agreeing dismisses the dialog and returns the payment method
 * stored by newInstance.
 */
package com.alviren.booking.ui.payment.termsandconditions;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alviren.booking.R;
import com.alviren.booking.api.models.eps.EPSPaymentMethod;
import com.alviren.booking.api.models.farerules.FareListRequest;
import com.alviren.booking.api.models.farerules.FareListResponse;
import com.alviren.booking.ui.adapters.BaseFragmentPagerAdapter;
import com.alviren.booking.utils.ViewUtils;

/**
 * Callbacks from the details view (agree, cancel, data lookups) arrive here; most are relayed
 * unchanged to the host listener.
 */
public class TermsAndConditionsFragment extends DialogFragment implements TermsAndConditionsDetailsView.TermsAndConditionsListener {

    public static final String TAG_TERMS_AND_CONDITIONS_FRAGMENT = "terms_and_conditions_fragment";
    /**
     * Page indices checked in onPageSelected: position 0 highlights the terms tab and any other
     * position highlights the carriage tab.
     */
    private static final int TERMS_CONDITION_POSITION = 0;
    private static final int CONDITIONS_CARRIAGE_POSITION = 1;

    /**
     * Argument keys; newInstance stores only EXTRA_PAYMENT_METHOD, so the fare getters read null
     * unless a caller adds the other keys to the bundle.
     */
    public static final String EXTRA_TAB_NAME = "extra_tab_name";
    public static final String EXTRA_PAYMENT_METHOD = "extra_payment_method";
    public static final String EXTRA_FARE_LIST_RES = "extra_fare_list_response";
    public static final String EXTRA_FARE_RULES_REQUEST = "extra_fare_rules_request";

    private static final int DIALOG_HEIGHT = 500;

    @BindView(R.id.termsDivider)
    View termsDivider;

    @BindView(R.id.conditionsDivider)
    View conditionsDivider;

    @BindView(R.id.tvTermsAndConditions)
    TextView tvTermsAndConditions;

    @BindView(R.id.tvConditionsOfCarriage)
    TextView tvConditionsOfCarriage;

    @BindView(R.id.headerRL)
    RelativeLayout headerRL;

    /**
     * Set only in onAttach by casting the host context; onCreateView and getFragment call it, so
     * it must be attached first.
     */
    private TermsAndConditionsListener listener;

    private FareListResponse fareListResponse;

    private BaseFragmentPagerAdapter pagerAdapter;

    @OnClick(R.id.tvTermsAndConditions)
    public void onTermsAndConditionsClicked() {
        // The details view and the header colours are updated together so that the visible content
        // and the highlighted tab stay in step.
        TabSelection termsTabSelection = TabSelection.TERMS;
        detailsView.setViewForTabSelection(termsTabSelection);
        setTabIndicatorsForTab(termsTabSelection);
    }

    @OnClick(R.id.tvConditionsOfCarriage)
    public void onConditionsOfCarriageClicked() {
        TabSelection conditionsTabSelection = TabSelection.CONDITIONS;
        detailsView.setViewForTabSelection(conditionsTabSelection);
        setTabIndicatorsForTab(conditionsTabSelection);
    }
    /**
     * Calls getArguments() with no null check, so it relies on the fragment having been built
     * through newInstance.
     */
    private FareListRequest getExtraFareListRequest() {
        return getArguments().getParcelable(EXTRA_FARE_RULES_REQUEST);
    }

    /**
     * The selected tab's divider and label get pumpkin_orange and the other tab's get dark; any
     * value other than TERMS, including null, highlights the carriage tab.
     */
    private void setTabIndicatorsForTab(TabSelection tabSelection) {
        if (TabSelection.TERMS == tabSelection) {
            conditionsDivider.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.dark));
            termsDivider.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.pumpkin_orange));
            tvConditionsOfCarriage.setTextColor(ContextCompat.getColor(getContext(), R.color.dark));
            tvTermsAndConditions.setTextColor(ContextCompat.getColor(getContext(), R.color.pumpkin_orange));
        } else {
            conditionsDivider.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.pumpkin_orange));
            termsDivider.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.dark));
            tvConditionsOfCarriage.setTextColor(ContextCompat.getColor(getContext(), R.color.pumpkin_orange));
            tvTermsAndConditions.setTextColor(ContextCompat.getColor(getContext(), R.color.dark));
        }
    }

    /**
     * Applies the same colouring as setTabIndicatorsForTab but keyed by page index; for example,
     * position 1 highlights the carriage tab.
     */
    private ViewPager.OnPageChangeListener getViewPagerPageChangeListener() {
        return new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                // Do nothing
            }

            @Override
            public void onPageSelected(int position) {
                // The window is resized before recolouring; the position passed in has no effect
                // on the size.
                setDialogHeightBasedOnFragment(position);
                if (position == TERMS_CONDITION_POSITION) {
                    conditionsDivider.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.dark));
                    termsDivider.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.pumpkin_orange));
                    tvConditionsOfCarriage.setTextColor(ContextCompat.getColor(getContext(), R.color.dark));
                    tvTermsAndConditions.setTextColor(ContextCompat.getColor(getContext(), R.color.pumpkin_orange));
                } else {
                    conditionsDivider.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.pumpkin_orange));
                    termsDivider.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.dark));
                    tvConditionsOfCarriage.setTextColor(ContextCompat.getColor(getContext(), R.color.pumpkin_orange));
                    tvTermsAndConditions.setTextColor(ContextCompat.getColor(getContext(), R.color.dark));
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                // Do nothing
            }
        };
    }

    private void setUpViewPager() {
    }

    public int getPagerPosition() {
        return 0;
   }
    /**
     * Builds a page for the given tab name with the host's multicity flag, so the listener must
     * already be attached.
     */
    public Fragment getFragment(String tabName) {
        return TermsAndConditionsPagerFragment.newInstance(tabName, this.listener.isFromMulticity());
    }

    private EPSPaymentMethod getPaymentMethodExtra() {
        // Gives null when no arguments exist, and otherwise the stored payment method, or null if
        // that key is absent.
        return getArguments() == null ? null : (EPSPaymentMethod) getArguments().getParcelable(EXTRA_PAYMENT_METHOD);
    }

    public static TermsAndConditionsFragment newInstance(EPSPaymentMethod ePSPaymentMethod) {
        // The payment method is kept in the arguments bundle so that it survives until
        // onAgreeClicked hands it back to the host.
        TermsAndConditionsFragment fragment = new TermsAndConditionsFragment();
        Bundle args = new Bundle();
        args.putParcelable(EXTRA_PAYMENT_METHOD, ePSPaymentMethod);
        fragment.setArguments(args);
        return fragment;
    }
    private FareListResponse getFareListExtra() {
        // Like getExtraFareListRequest, this assumes the arguments bundle exists.
        return getArguments().getParcelable(EXTRA_FARE_LIST_RES);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the dialog attaches the returned view itself.
        View view = inflater.inflate(R.layout.layout_terms_and_conditions, container, false);
        // Binding has to come before the lines below, which write into the bound tab labels.
        ButterKnife.bind(this, view);

        setUpViewPager();

        View termsAndCondLay = view.findViewById(R.id.terms_and_conditions_layout);
        // Needs the host listener from onAttach and this fragment as its callback target; the tab
        // click handlers rely on this field being set.
        this.detailsView = new TermsAndConditionsDetailsView(termsAndCondLay,this.listener.isFromMulticity(), this);

        // Tab labels come from ViewUtils.getResourceValue, looked up by these keys, rather than
        // from the layout's text.
        this.tvTermsAndConditions.setText(ViewUtils.getResourceValue("FareTC&CC_TC"));
        this.tvConditionsOfCarriage.setText(ViewUtils.getResourceValue("Carriage_link_Btn"));

        return view;
    }

    TermsAndConditionsDetailsView detailsView;
    private void setDialogueSize() {
        try {
            if (getDialog() == null) {
                return;
            }
            Window window;
            window = getDialog().getWindow();

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onStart() {
        try {
            // Any exception from super.onStart or the sizing step is printed and swallowed rather
            // than propagated.
            super.onStart();
            setDialogueSize();

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

        // Throws ClassCastException if the host does not implement TermsAndConditionsListener.
        this.listener = (TermsAndConditionsListener) context;
    }

    @Override
    public void onKnowMoreClicked() {
    }

    @Override
    public void onCancelButtonClicked() {
        getDialog().dismiss();
    }

    @Override
    public void onAgreeClicked() {
        // Dismisses first, then reports the payment method to the host; it may be null if no
        // arguments were set.
        getDialog().dismiss();
        listener.onAgreeAndContinueClicked(getPaymentMethodExtra());
    }

    @Override
    public FareListRequest getFareListRequest() {
        // This getter and the ones below forward straight to the host, so the details view reaches
        // host data only through this fragment.
        return listener.getFareReq();
    }

    @Override
    public FareListResponse getFareListResponse() {
        return listener.getFareResp();
    }

    @Override
    public boolean getApiStatus() {
        return listener.getApiStat();
    }

    @Override
    public boolean isOlci() {
        return listener.isOlci();
    }

    @Override
    public void showErrorMessage() {
        listener.showErrorMsg();
    }

    /**
     * Host contract that onAttach requires of the context.
     */
    public interface TermsAndConditionsListener {

        void onAgreeAndContinueClicked(EPSPaymentMethod epsPaymentMethod);

        FareListResponse getFareResp();
        FareListRequest getFareReq();
        boolean getApiStat();
        boolean isOlci();

        void showErrorMsg();

        boolean isFromMulticity();

        void showProgress();
    }

    public enum TabSelection {
        TERMS,CONDITIONS;
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // The no-title feature must be requested before the dialog's content is set, so it is done
        // here on the new dialog and not in onCreateView.
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        Window window = dialog.getWindow();
        if (window != null) {
            window.requestFeature(Window.FEATURE_NO_TITLE);
        }
        return dialog;
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        // super is not called here.
    }

    @Override
    public void onResume() {
        super.onResume();
        // Applies the full-width, wrap-height window layout each time the fragment resumes.
        setDialogHeightBasedOnFragment(0);
    }

    /**
     * Parameter i is unused, so every call sets the same size. Call only while shown as a dialog,
     * because getDialog() and its window are used directly.
     */
    public void setDialogHeightBasedOnFragment(int i) {
        // Stretch the dialog to full width and wrap its height to the content
        WindowManager.LayoutParams layoutParams = getDialog().getWindow().getAttributes();
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
        // The changed attributes take effect only once they are written back to the window.
        getDialog().getWindow().setAttributes(layoutParams);
    }

}
