/*
 * Runs the payment-form screen for one payment method, which is passed in through the fragment
 * arguments, and hosts exactly one child content fragment inside flFOPContent under
 * TAG_CONTENT_FRAGMENT. The host activity supplies an EpsQIWIFragmentListener in onAttach, and the
 * presenter is built in onCreateView. isFOPViewLoadState decides between the entry form
 * (QIWIFOPViewFragment) and the currency message (QIWIMessageFragment), and it also decides the
 * pay-button wording. A local broadcast refreshes the views, or sets a flag that onResume acts on
 * when the fragment is not resumed. The pay button either asks the host to switch currency or
 * validates the child and calls doPayNowAction.
 */
package com.alviren.booking.ui.epspayment.qiwi.views.fragments;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alviren.booking.AppConstants;
import com.alviren.booking.R;
import com.alviren.booking.api.models.eps.EPSPaymentMethod;
import com.alviren.booking.api.requests.eps.EPSPaymentRequest;
import com.alviren.booking.api.responses.eps.EPSFeeAndDiscountResponse;
import com.alviren.booking.ui.epspayment.BaseFOPFragment;
import com.alviren.booking.ui.epspayment.common.BaseFOPContentChildFragment;
import com.alviren.booking.ui.epspayment.common.BaseFopFragmentWithChildFragment;
import com.alviren.booking.ui.epspayment.itpy.model.FOPSearchItem;
import com.alviren.booking.ui.epspayment.landing.view.interfaces.FOPViewListener;
import com.alviren.booking.ui.epspayment.qiwi.presenter.EpsQIWIPresenterImpl;
import com.alviren.booking.ui.epspayment.qiwi.presenter.interfaces.EpsQIWIPresenter;
import com.alviren.booking.ui.epspayment.qiwi.views.fragments.content.QIWIFOPViewFragment;
import com.alviren.booking.ui.epspayment.qiwi.views.fragments.content.QIWIMessageFragment;
import com.alviren.booking.ui.epspayment.qiwi.views.interfaces.EpsQIWIView;
import com.alviren.booking.utils.Logger;
import com.alviren.booking.utils.NumberUtils;
import com.alviren.booking.utils.ViewUtils;
import com.alviren.booking.utils.collection.CollectionUtil;

import java.util.List;

public class EpsQIWIFragment extends BaseFopFragmentWithChildFragment implements EpsQIWIView {
    @BindView(R.id.flFOPContent)
    FrameLayout flFOPContent;
    @BindView(R.id.clCardContainer)
    ConstraintLayout clCardContainer;
    private static final String TAG_CONTENT_FRAGMENT = "qiwi_content_fragment";
    private EpsQIWIFragmentListener listener;
    private EpsQIWIPresenter presenter;
    private List<FOPSearchItem> items;
    private FOPSearchItem selectedItem;
    /**
     * Set by the receiver when an event arrives while the fragment is not resumed, so that
     * onResume can replay setViewsOnEvent once and then reset it.
     */
    private boolean eventReceivedWhenNotResumed = false;
    private BroadcastReceiver eventReceiver;

    {
        eventReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                if (isResumed()) triggerSetViewsOnEvent(EpsQIWIFragment.this);
                else setEventReceivedWhenNotResumed(EpsQIWIFragment.this, true);
            }
        };
    }

    public EpsQIWIFragment() {
    }

    /**
     * Stores the method in the arguments with BaseFOPFragment.putPaymentMethod, so it is restored
     * along with the fragment's arguments instead of being passed through the constructor.
     */
    public static EpsQIWIFragment newInstance(final EPSPaymentMethod paymentMethod) {
        final EpsQIWIFragment fragment = new EpsQIWIFragment();
        final Bundle args = new Bundle();
        BaseFOPFragment.putPaymentMethod(args, paymentMethod);
        fragment.setArguments(args);
        return fragment;
    }

    // Used by the event receiver to defer the refresh until the fragment is resumed.
    static void setEventReceivedWhenNotResumed(EpsQIWIFragment fragment, boolean eventReceivedWhenNotResumed) {
        fragment.eventReceivedWhenNotResumed = eventReceivedWhenNotResumed;
    }

    /**
     * Static bridge the anonymous receiver uses to reach the private setViewsOnEvent.
     */
    static void triggerSetViewsOnEvent(EpsQIWIFragment fragment) {
        fragment.setViewsOnEvent();
    }

    private void getExtras() {
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        final View view = inflater.inflate(R.layout.fragment_qiwi, container, false);
        ButterKnife.bind(this, view);
        getExtras();
        initialize();
        registerEventBroadcastReceiver();
        setCMSLabels();
        showPaymentView();
        setViews();
        return view;
    }

    /**
     * Hides the inherited other-options link only when the base layout provides it.
     */
    private void initialize() {
        presenter = new EpsQIWIPresenterImpl(this);
        if (tvOtherPaymentOptions != null) {
            tvOtherPaymentOptions.setVisibility(View.GONE);
        }
    }

    /**
     * Registered per view creation and paired with the unregister in onDestroyView. Any exception,
     * for example from a missing context, is swallowed so view creation continues.
     */
    private void registerEventBroadcastReceiver() {
        try {
            if (eventReceiver != null) {
                LocalBroadcastManager.getInstance(getContext()).registerReceiver(eventReceiver,
                        new IntentFilter("load_qiwi_fop_view"));
            }
        } catch (Exception ignored) {

        }
    }

    private void unregisterEventBroadcastReceiver() {
        try {
            if (eventReceiver != null) {
                LocalBroadcastManager.getInstance(getContext()).unregisterReceiver(eventReceiver);
            }
        } catch (Exception ignored) {

        }
    }

    private void setCMSLabels() {
        tvFOPHeaderLabel.setText(getTitle());
        updatePayButtonButtonText();
    }

    /**
     * Does nothing until initialize has created the presenter. It rebuilds the country items from
     * the method's countries, refreshes the button text, and swaps in the content fragment that
     * matches the current state.
     */
    private void setViews() {
        if (presenter != null) {
            setItems(presenter.getCountryListFromCountryCodes(getFOPCountryList()));
            updatePayButtonButtonText();
            addContentFragment(getContentFragmentFor(getPaymentMethodCode()));
        }
    }

    /**
     * Differs from setViews in two ways: it leaves the button text as it is, and it disables the
     * pay button when no country items exist or the selected currency is not AppConstants.RUBLE.
     */
    private void setViewsOnEvent() {
        if (presenter != null) {
            setItems(presenter.getCountryListFromCountryCodes(getFOPCountryList()));
            if (CollectionUtil.isNullOrEmpty(items) || !isCurrencySupported()){
                setPayButtonEnable(false);
            }
            addContentFragment(getContentFragmentFor(getPaymentMethodCode()));
        }
    }


    private void updatePayButtonButtonText() {
        final String payText;
        if (isFOPViewLoadState()) {
            payText = getResourceValueOf("Payment_pay_now");
        } else {
            payText = getResourceValueOf("Change_currency_continue");
        }
        setPayButtonText(payText);
    }

    /**
     * True when the host has MCC off, or when the selected currency equals AppConstants.RUBLE
     * ignoring case. For example, MCC on with a different currency gives false, which selects the
     * message fragment and the "Change_currency_continue" label. It needs a non-null listener.
     */
    private boolean isFOPViewLoadState() {
        return !listener.isMCCEnabled() || isCurrencySupported();
    }

    @Override
    public void hideSoftKeyboard() {
        try {
            final View view = getActivity().getCurrentFocus();
            if (view != null) {
                final InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
                if (imm != null) {
                    imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
                }
            }
        } catch (Exception e) {
            Logger.e(e.getMessage());
        }
    }

    /**
     * Lets the active content child add its fields to the request. When the tagged fragment is
     * missing or of another type, the request comes back unchanged.
     */
    private EPSPaymentRequest getUpdatedPaymentRequestOfContentFragment(final EPSPaymentRequest paymentRequest) {
        final Fragment contentFragment = getFragmentByTag(TAG_CONTENT_FRAGMENT);
        if (contentFragment instanceof BaseFOPContentChildFragment) {
            return ((BaseFOPContentChildFragment) contentFragment).getUpdatedPaymentRequest(paymentRequest);
        }
        return paymentRequest;
    }

    /**
     * Unregistering here pairs with the registration in onCreateView. Removing the child keeps a
     * stale content fragment from surviving into the next view.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unregisterEventBroadcastReceiver();
        removeContentFragment();
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // The listener stays null when the host context does not implement the interface, and
        // several methods below dereference it without a check.
        if (context instanceof EpsQIWIFragmentListener) {
            this.listener = (EpsQIWIFragmentListener) context;
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        this.listener = null;
    }

    @OnClick(R.id.imvClose)
    public void onCloseButton() {
        if (listener != null) {
            listener.onCloseQIWIFOP(getEpsPaymentMethod());
        }
    }

    private void showPaymentView() {
        clPaymentInfoContainer.setVisibility(View.VISIBLE);
    }

    @OnClick(R.id.btnPayNow)
    public void onPayButtonClicked() {
        // When ViewUtils.handleNetwork reports true, the click ends here.
        if (ViewUtils.handleNetwork(getActivity())) {
            return;
        }
        final FragmentManager fm = getChildFragmentManager();
        // Looks the child up by container id rather than by tag. A message fragment in the
        // container means the currency is unsupported, so the click becomes a request to switch to
        // AppConstants.RUBLE instead of a payment.
        final Fragment f = fm.findFragmentById(R.id.flFOPContent);
        if (f instanceof QIWIMessageFragment) {
            if (listener != null) {
                listener.handleAutomaticCurrencySwitchQIWI(AppConstants.RUBLE);
            }
            return;
        }
        if (!isValidContentFragmentInput()) {
            return;
        }
        if (listener != null) {
            listener.doPayNowAction();
        }
    }

    /**
     * With no tagged content child, the input counts as invalid, so the pay action is never
     * reached.
     */
    private boolean isValidContentFragmentInput() {
        final Fragment contentFragment = getFragmentByTag(TAG_CONTENT_FRAGMENT);
        if (contentFragment instanceof BaseFOPContentChildFragment) {
            return ((BaseFOPContentChildFragment) contentFragment).isValidToProceed();
        }
        return false;
    }

    /**
     * Replays at most one deferred event, however many broadcasts arrived while the fragment was
     * paused, because the flag is a single boolean.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (eventReceivedWhenNotResumed) {
            eventReceivedWhenNotResumed = false;
            setViewsOnEvent();
        }
    }

    private void addContentFragment(final Fragment contentFragment) {
        replaceFragment(contentFragment, TAG_CONTENT_FRAGMENT);
    }

    /**
     * Repeats the label, visibility and content steps of onCreateView for a new method without
     * rebinding or re-registering, so it expects the view and presenter to exist already.
     */
    public void refreshWithPaymentMethod(final EPSPaymentMethod paymentMethod) {
        setEpsPaymentMethod(paymentMethod);
        setCMSLabels();
        showPaymentView();
        setViews();
    }


    @Override
    public void setSelectionTo(FOPSearchItem item) {
        if (item != null) {
            item.setSelected(true);
        }
    }

    @Override
    public void setPayButtonEnable(boolean enable) {
        btnPayNow.setEnabled(enable);
    }

    /**
     * Deselection and clearing selectedItem happen only with more than one country item, so a
     * single item keeps its selection. The child's fields are cleared and the pay button is always
     * disabled.
     */
    public void clearViews() {
        if (!CollectionUtil.isNullOrEmpty(getItems()) && getItems().size() > 1) {
            if (selectedItem != null) {
                selectedItem.setSelected(false);
            }
        }
        clearContentFragmentView();
        setPayButtonEnable(false);
        if (!CollectionUtil.isNullOrEmpty(getItems()) && getItems().size() > 1) {
            setSelectedItem(null);
        }
    }

    private void clearContentFragmentView() {
        final Fragment contentFragment = getFragmentByTag(TAG_CONTENT_FRAGMENT);
        if (contentFragment instanceof BaseFOPContentChildFragment) {
            ((BaseFOPContentChildFragment) contentFragment).clearViews();
        }
    }

    @Override
    public void clearPreviousSelection() {
        clearItemSelection(selectedItem);
    }

    @Override
    public void clearItemSelection(FOPSearchItem selectedItem) {
        if (selectedItem != null) {
            selectedItem.setSelected(false);
        }
    }

    /**
     * Replaces whatever child is showing with the message fragment for the given currency. This
     * also switches onPayButtonClicked into its currency-switch branch.
     */
    public void showCurrencyNotSupportedView(String selectedCurrency) {
        addContentFragment(QIWIMessageFragment.newInstance(getEpsPaymentMethod(), selectedCurrency));
    }

    private void removeContentFragment() {
        final Fragment contentFragment = getFragmentByTag(TAG_CONTENT_FRAGMENT);
        removeFragment(contentFragment);
    }

    /**
     * executePendingTransactions runs the removal immediately instead of queueing it. Failures are
     * logged and not rethrown.
     */
    private void removeFragment(final Fragment fragment) {
        if (fragment == null) {
            return;
        }
        try {
            final FragmentManager fm = getChildFragmentManager();
            final FragmentTransaction ft = fm.beginTransaction();
            ft.remove(fragment);
            commitTransaction(ft);
            fm.executePendingTransactions();
        } catch (Exception e) {
            Logger.e("EPSQIWIFragment removeFragment " + e.getMessage());
        }
    }

    /**
     * Returns null when no child carries the tag or the lookup throws, and every caller treats
     * null as "no content fragment".
     */
    private Fragment getFragmentByTag(final String tag) {
        try {
            final FragmentManager fm = getChildFragmentManager();
            return fm.findFragmentByTag(tag);
        } catch (Exception e) {
            Logger.e("EPSQIWIFragment getFragmentByTag " + e.getMessage());
        }
        return null;
    }

    /**
     * Replacing under the shared tag keeps a single content child. Executing pending transactions
     * at once lets the next getFragmentByTag, for example in onPayButtonClicked, see the new child
     * right away.
     */
    private void replaceFragment(final Fragment fragment, final String tag) {
        if (fragment == null) {
            return;
        }
        try {
            final FragmentManager fm = getChildFragmentManager();
            final FragmentTransaction ft = fm.beginTransaction();
            ft.replace(R.id.flFOPContent, fragment, tag);
            commitTransaction(ft);
            fm.executePendingTransactions();
        } catch (Exception e) {
            Logger.e("EPSQIWIFragment replaceFragment " + e.getMessage());
        }
    }

    private void setItems(List<FOPSearchItem> items) {
        this.items = items;
    }

    @Nullable
    @Override
    public List<FOPSearchItem> getItems() {
        return items;
    }

    /**
     * Returns an empty string when no country is selected. getUpdatedPaymentRequest copies this
     * value into the request as the account holder country.
     */
    public String getSelectedCountry() {
        return selectedItem == null ? "" : selectedItem.getId();
    }

    @Override
    public String getPaymentDue() {
        return listener == null ? "" : listener.getPaymentDue();
    }

    private void setPayButtonText(final String text) {
        btnPayNow.setText(text);
    }

    /**
     * Amount 0 or less disables the button and shows the plain "Payment_pay_now" text, while a
     * positive amount fills {price} with the currency and formatted amount. The due line clamps a
     * negative amount to 0.0. The equivalent text comes from the host when MCC is on and the
     * currency has changed, or from "Payment_equivalent" when MCC is off and convertedCurrency
     * differs ignoring case. Otherwise it is empty. In every branch tvEquivalentAmount stays GONE
     * and the text goes to setEquivalentAmount.
     */
    public void setPayButtonViews(final Double amount, final String currency, final double amountToBeConverted, final String convertedCurrency) {
        final String payText;
        if (isFOPViewLoadState()) {
            if (amount <= 0) {
                setPayButtonEnable(false);
                payText = getResourceValueOf("Payment_pay_now");
            } else {
                final String price = String.format("%s %s", currency, NumberUtils.getValueWithRequiredDecimalNumbers(amount.toString(), currency));
                payText = getResourceValueOf("Card_pay_now").replace("{price}", price);
            }
        } else {
            payText = getResourceValueOf("Change_currency_continue");
        }
        setPayButtonText(payText);
        final String paymentDue = String.format("%s %s", currency, NumberUtils.getValueWithRequiredDecimalNumbers(String.valueOf(amount == null || amount < 0 ? 0.0 : amount), currency));
        setPaymentDueInfo(paymentDue);
        if (listener.isMCCEnabled()) {
            if (listener.isCurrencyChanged()) {
                String equivalentAmount = listener.getEquivalentAmount(getPaymentMethodCode());
                tvEquivalentAmount.setText(equivalentAmount);
                setEquivalentAmount(equivalentAmount);
                tvEquivalentAmount.setVisibility(View.GONE);
            } else {
                setEquivalentAmount("");
                tvEquivalentAmount.setVisibility(View.GONE);
            }
        } else if (!convertedCurrency.equalsIgnoreCase(currency)) {
            final String convertedAmount = String.format("%s %s", convertedCurrency, NumberUtils.getValueWithRequiredDecimalNumbers(Double.toString(amountToBeConverted), convertedCurrency));
            String paymentEquivalent = getResourceValueOf("Payment_equivalent");
            paymentEquivalent = paymentEquivalent.replace("{#}", convertedAmount);
            tvEquivalentAmount.setText(paymentEquivalent);
            setEquivalentAmount(paymentEquivalent);
            tvEquivalentAmount.setVisibility(View.GONE);
        } else {
            setEquivalentAmount("");
            tvEquivalentAmount.setVisibility(View.GONE);
        }
    }

    /**
     * Uses the generic "Payment_qiwi" label only when no payment method is set. Otherwise
     * ViewUtils builds the title from the selected currency and the method's code and name.
     */
    private String getTitle() {
        return getEpsPaymentMethod() == null ? getResourceValueOf("Payment_qiwi") : ViewUtils.getPaymentTitle(getSelectedCurrency(), getEpsPaymentMethod().method(), getEpsPaymentMethod().name());
    }

    private String getSelectedCurrency() {
        return listener == null ? "" : listener.getSelectedCurrency();
    }

    /**
     * Uses the converted fee and currency when MCC is on and both are non-null, otherwise the
     * original fee when present. Otherwise the text is empty. The label is filled but kept GONE,
     * and any exception is logged and swallowed.
     */
    public void setAdminFee(EPSFeeAndDiscountResponse fopFeeAndDiscountResponse) {
        if(fopFeeAndDiscountResponse != null) {
            try {
                CharSequence adminFeeInfo = "";
                if (listener.isMCCEnabled() && fopFeeAndDiscountResponse.getConvertedFeeAmount() != null && fopFeeAndDiscountResponse.getConvertedCurrency() != null) {
                    adminFeeInfo = getResourceValueOf("Card_admin_fee")
                            .replace("{AED}", fopFeeAndDiscountResponse.getConvertedCurrency() + " " + NumberUtils.getValueWithRequiredDecimalNumbers(Double.toString(fopFeeAndDiscountResponse.getConvertedFeeAmount().doubleValue()), fopFeeAndDiscountResponse.getConvertedCurrency()));
                } else if (fopFeeAndDiscountResponse.getFeeAmount() != null) {
                    adminFeeInfo = getResourceValueOf("Card_admin_fee")
                            .replace("{AED}", fopFeeAndDiscountResponse.getCurrency() + " " + NumberUtils.getValueWithRequiredDecimalNumbers(Double.toString(fopFeeAndDiscountResponse.getFeeAmount().doubleValue()), fopFeeAndDiscountResponse.getCurrency()));
                }
                tvAdminFeeInfo.setText(adminFeeInfo);
                setAdminFeeInfo(adminFeeInfo.toString());
                tvAdminFeeInfo.setVisibility(View.GONE);
            } catch (Exception e) {
                Logger.e(e.getMessage());
            }
        }
    }

    @Override
    public void setSelectedItem(FOPSearchItem item) {
        this.selectedItem = item;
    }

    private boolean isCurrencySupported() {
        String selectedCurrency = getSelectedCurrency();
        return AppConstants.RUBLE.equalsIgnoreCase(selectedCurrency);
    }

    /**
     * Mutates and returns the same request: method code, then selected country, then the child's
     * fields. The child's return value is not used. A null request is returned as null.
     */
    public EPSPaymentRequest getUpdatedPaymentRequest(final EPSPaymentRequest paymentRequest) {
        if (paymentRequest != null) {
            paymentRequest.setPaymentMethod(getPaymentMethodCode());
            paymentRequest.setAccountHolderCountry(getSelectedCountry());
            getUpdatedPaymentRequestOfContentFragment(paymentRequest);
        }
        return paymentRequest;
    }

    /**
     * Fills the summary texts for the unsupported-currency case straight from the response. Due,
     * converted and fee amounts are clamped so that null or negative becomes 0.0. The admin fee
     * always uses the original currency, unlike setAdminFee.
     */
    public void setPaymentInfoListForUnSupportedView(final EPSFeeAndDiscountResponse epsFeeAndDiscountResponse) {
        if (epsFeeAndDiscountResponse == null) {
            return;
        }
        final Double amount = epsFeeAndDiscountResponse.getPaymentDue();
        final String currency = epsFeeAndDiscountResponse.getCurrency();
        final CharSequence paymentDue = String.format("%s %s", currency, NumberUtils.getValueWithRequiredDecimalNumbers(String.valueOf((amount == null || amount < 0 ? 0.0 : amount)), currency));
        setPaymentDueInfo(paymentDue.toString());
        final String convertedCurrency = epsFeeAndDiscountResponse.getConvertedCurrency();
        final Double convertedAmount = epsFeeAndDiscountResponse.getConvertedPaymentDue();
        final Double amountToBeConverted = convertedAmount == null || convertedAmount < 0 ? 0.0 : convertedAmount;
        final String paymentEquivalent = String.format("%s %s %s", getResourceValueOf("Equivalent_to"), convertedCurrency, NumberUtils.getValueWithRequiredDecimalNumbers(String.valueOf(amountToBeConverted), convertedCurrency));
        setEquivalentAmount(paymentEquivalent);
        final Double adminFee = epsFeeAndDiscountResponse.getFeeAmount();
        final Double feeAmount = adminFee == null || adminFee < 0 ? 0.0 : adminFee;
        final CharSequence adminFeeInfo = getResourceValueOf("Card_admin_fee").replace("{AED}", currency + " " + NumberUtils.getValueWithRequiredDecimalNumbers(String.valueOf(feeAmount), currency));
        setAdminFeeInfo(adminFeeInfo.toString());
    }

    private List<String> getFOPCountryList() {
        return getEpsPaymentMethod() == null ? null : getEpsPaymentMethod().countries();
    }

    /**
     * The choice depends only on isFOPViewLoadState, so the same state test governs both the
     * content shown and the button text.
     */
    private BaseFOPContentChildFragment getContentFragmentFor(String currency) {
        BaseFOPContentChildFragment fragment;
        if (isFOPViewLoadState()) {
            fragment = QIWIFOPViewFragment.newInstance(getEpsPaymentMethod());
        } else {
            fragment = QIWIMessageFragment.newInstance(getEpsPaymentMethod(), getSelectedCurrency());
        }
        return fragment;
    }

    /**
     * Host contract: besides closing and paying, the host supplies the selected currency, MCC
     * state, payment due and equivalent-amount text that this fragment reads.
     */
    public interface EpsQIWIFragmentListener extends FOPViewListener {
        void onCloseQIWIFOP(final EPSPaymentMethod epsPaymentMethod);

        void handleAutomaticCurrencySwitchQIWI(String currency);

        String getSelectedCurrency();

        String getPaymentDue();

        String getEquivalentAmount(String selectedPaymentMethod);

        boolean isCurrencyChanged();

        boolean isMCCEnabled();

        boolean hasUserCheckedDebitAuthorizationCheckbox();

        void showAuthorizeCheckBoxUnCheckedError();

        void doPayNowAction();
    }
}
