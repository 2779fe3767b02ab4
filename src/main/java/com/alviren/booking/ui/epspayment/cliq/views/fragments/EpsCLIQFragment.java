/*
 * Runs the CLiQ payment panel, switching between three exclusive states: payment content, an
 * unsupported-currency warning and an out-of-range warning. onViewCreated creates the presenter,
 * sets labels, resets to the payment state and calls setViews, which builds the country items and
 * then either loads the options child or shows the currency warning. Later, setAdminFee renders
 * the fee and runs the limit check, which can switch to the range warning or restore the payment
 * state. One child content fragment at a time lives in flFOPContent under a single tag; the
 * options child calls loadContentFragmentFor to swap in mobile or alias entry. The pay button
 * validates that child before handing off to the host listener.
 */
package com.alviren.booking.ui.epspayment.cliq.views.fragments;

import android.content.Context;
import android.os.Bundle;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alviren.booking.AppConstants;
import com.alviren.booking.R;
import com.alviren.booking.api.models.eps.EPSPaymentMethod;
import com.alviren.booking.api.requests.eps.EPSPaymentRequest;
import com.alviren.booking.api.responses.eps.EPSFeeAndDiscountResponse;
import com.alviren.booking.ui.epspayment.BaseFOPFragment;
import com.alviren.booking.ui.epspayment.cliq.constants.CLIQPaymentOption;
import com.alviren.booking.ui.epspayment.cliq.presenter.EpsCLIQPresenterImpl;
import com.alviren.booking.ui.epspayment.cliq.presenter.interfaces.EpsCLIQPresenter;
import com.alviren.booking.ui.epspayment.cliq.views.fragments.content.CLIQPaymentOptionsFragment;
import com.alviren.booking.ui.epspayment.cliq.views.fragments.content.CLIQPaymentWithAliasFragment;
import com.alviren.booking.ui.epspayment.cliq.views.fragments.content.CLIQPaymentWithMobileFragment;
import com.alviren.booking.ui.epspayment.cliq.views.interfaces.CLIQPaymentOptionsContract;
import com.alviren.booking.ui.epspayment.cliq.views.interfaces.EpsCLIQView;
import com.alviren.booking.ui.epspayment.common.BaseFOPContentChildFragment;
import com.alviren.booking.ui.epspayment.common.BaseFOPWithIDFragment;
import com.alviren.booking.ui.epspayment.common.BaseFopFragmentWithChildFragment;
import com.alviren.booking.ui.epspayment.itpy.model.FOPSearchItem;
import com.alviren.booking.ui.epspayment.landing.view.fragments.ChoosePaymentCurrencyFragment;
import com.alviren.booking.ui.epspayment.landing.view.interfaces.FOPViewListener;
import com.alviren.booking.ui.fragments.BaseFragment;
import com.alviren.booking.utils.Logger;
import com.alviren.booking.utils.NumberUtils;
import com.alviren.booking.utils.StringUtils;
import com.alviren.booking.utils.Utils;
import com.alviren.booking.utils.ViewUtils;
import com.alviren.booking.utils.collection.CollectionUtil;

import java.util.List;

/**
 * Acts as the presenter's view through EpsCLIQView and as the host for the options child through
 * CLIQPaymentOptionsContract, which is how selection and child swaps reach this class.
 */
public class EpsCLIQFragment extends BaseFopFragmentWithChildFragment implements EpsCLIQView, CLIQPaymentOptionsContract {

    /**
     * Implemented by the host Context and picked up in onAttach only if the Context implements it.
     * Otherwise it stays null, and the null-checked callers here fall back to "" or do nothing.
     */
    public interface EpsCLIQFragmentListener extends FOPViewListener {
        boolean isMCCEnabled();

        boolean isCurrencyChanged();

        String getSelectedCurrency();

        /**
         * Receives the payment method code from getPaymentMethodCode and returns display text used
         * as the equivalent amount.
         */
        String getEquivalentAmount(String paymentMethod);

        boolean hasUserCheckedDebitAuthorizationCheckbox();

        void showAuthorizeCheckBoxUnCheckedError();

        void doPayNowAction();

        String getPaymentDue();

    }

    /**
     * Every child content fragment is added under this one tag in flFOPContent. Since replace
     * swaps whatever is there, at most one child exists, and all lookups, validation, clearing and
     * request building go through this tag.
     */
    private static final String TAG_CONTENT_FRAGMENT = "cliq_content_fragment";
    private static final String COUNTRY_CODE = "00962";

    @BindView(R.id.flFOPContent)
    FrameLayout flFOPContent;

    @BindView(R.id.clCardContainer)
    ConstraintLayout clCardContainer;

    @BindView(R.id.clLimitOutOfRange)
    ConstraintLayout clLimitOutOfRange;

    @BindView(R.id.tvLimitOutOfRange)
    TextView tvLimitOutOfRange;

    @BindView(R.id.unSupportedCurrencyWarningMessageCL)
    ConstraintLayout clUnSupportedCurrencyWarning;

    @BindView(R.id.warningMessageSubTitle)
    TextView tvWarningMessageSubTitle;

    /**
     * Built by the presenter from the payment method's country codes. clearViews checks its size
     * to decide whether the current selection may be dropped.
     */
    private List<FOPSearchItem> items;
    /**
     * The selected country, whose id becomes the account holder country in the payment request. It
     * is null when nothing is chosen.
     */
    private FOPSearchItem selectedItem;

    private EpsCLIQPresenter presenter;
    private EpsCLIQFragmentListener listener;

    public EpsCLIQFragment() {
    }

    /**
     * Stores the payment method in the arguments through the BaseFOPFragment helper so
     * getEpsPaymentMethod can read it back after the fragment is recreated.
     */
    public static EpsCLIQFragment newInstance(final EPSPaymentMethod paymentMethod) {
        final EpsCLIQFragment fragment = new EpsCLIQFragment();
        final Bundle args = new Bundle();
        BaseFOPFragment.putPaymentMethod(args, paymentMethod);
        fragment.setArguments(args);
        return fragment;
    }

    private void getExtras() {
    }

    /**
     * The presenter must exist before setViews runs, because setViews does nothing while the
     * presenter is null.
     */
    private void initialize() {
        presenter = new EpsCLIQPresenterImpl(this);
        if (tvOtherPaymentOptions != null) {
            tvOtherPaymentOptions.setVisibility(View.GONE);
        }
    }

    private void setCMSLabels() {
        setTitle(getTitle());
        btnPayNow.setText(getResourceValueOf("Payment_pay_now"));
    }

    /**
     * With no payment method this falls back to the pay-now label. Otherwise the title is built
     * from the selected currency and the method's code and name, so it can change when the
     * currency changes.
     */
    private String getTitle() {
        if (getEpsPaymentMethod() == null) {
            return getResourceValueOf("Payment_pay_now");
        } else {
            return ViewUtils.getPaymentTitle(getSelectedCurrency(), getEpsPaymentMethod().method(), getEpsPaymentMethod().name());
        }
    }

    /**
     * Returns "" while no listener is attached, which makes isCurrencySupported false in that
     * window.
     */
    private String getSelectedCurrency() {
        if (listener == null) return "";
        return listener.getSelectedCurrency();
    }

    /**
     * The order matters: items are set before the options child is added so it can read them
     * through getItems. Whether content or the currency warning appears depends on
     * isFOPViewLoadState.
     */
    private void setViews() {
        if (presenter != null) {
            setItems(presenter.getCountryListFromCountryCodes(getFOPCountryList()));
            if (isFOPViewLoadState()) {
                addContentFragment(getPaymentOptionsFragment());
            } else {
                showCurrencyNotSupportedView(getSelectedCurrency());
            }
        }
    }

    /**
     * Content loads whenever MCC is off, whatever the currency. With MCC on it loads only for JOD,
     * compared case-insensitively. For example, MCC on with "usd" selected leads to the
     * unsupported-currency warning.
     */
    private boolean isFOPViewLoadState() {
        return !listener.isMCCEnabled() || isCurrencySupported();
    }

    private boolean isCurrencySupported() {
        return AppConstants.JOD.equalsIgnoreCase(getSelectedCurrency());
    }

    @Override
    public @Nullable
    View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_cliq, container, false);
        ButterKnife.bind(this, view);
        return view;
    }

    /**
     * showPaymentView resets visibility to the content state before setViews runs, so setViews can
     * still switch to the warning afterwards. initialize must come before setViews for the
     * presenter to exist.
     */
    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        getExtras();
        initialize();
        setCMSLabels();
        showPaymentView();
        setViews();
    }

    /**
     * Removes the tagged child together with the view.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        removeContentFragment();
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        if (context instanceof EpsCLIQFragmentListener) {
            listener = (EpsCLIQFragmentListener) context;
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        listener = null;
    }

    /**
     * The checks run in order: when ViewUtils.handleNetwork reports true, the method returns at
     * once. Next the child must report that it may proceed, and a missing child or one that is not
     * a BaseFOPContentChildFragment counts as invalid. Finally both a listener and a selected
     * country are needed before doPayNowAction runs.
     */
    @OnClick(R.id.btnPayNow)
    public void onPayButtonClicked() {
        if (ViewUtils.handleNetwork(getActivity())) return;

        if (!isValidContentFragmentInput()) {
            return;
        }
        if (listener != null && selectedItem != null) {
            listener.doPayNowAction();
        }
    }

    @Override
    public List<FOPSearchItem> getItems() {
        return items;
    }

    private void setItems(List<FOPSearchItem> items) {
        this.items = items;
    }

    /**
     * On a warning screen or the options list, close dismisses the whole method through the
     * listener. While a mobile or alias entry child is showing, close goes back to the options
     * list instead. The title is reset in both cases.
     */
    @OnClick(R.id.ivClose)
    public void onCloseButton() {
        setTitle(getTitle());
        if (isShowingUnsupportedCurrencyView() || isShowingOutOfRangeView() || isContentFOPOptionsFragment()) {
            if (listener != null) {
                listener.onCloseFOP(getEpsPaymentMethod());
            }
        } else {
            addContentFragment(getPaymentOptionsFragment());
        }
    }

    private boolean isContentFOPOptionsFragment() {
        return getFragmentByTag(TAG_CONTENT_FRAGMENT) instanceof CLIQPaymentOptionsFragment;
    }

    private boolean isShowingOutOfRangeView() {
        return clLimitOutOfRange != null && clLimitOutOfRange.getVisibility() == View.VISIBLE;
    }

    /**
     * The selection is dropped only when there is more than one country. With a one-item list the
     * single country stays selected and set, so payment never loses its account holder country.
     * The child's inputs are cleared and pay is disabled either way.
     */
    public void clearViews() {
        if (!CollectionUtil.isNullOrEmpty(getItems()) && getItems().size() > 1) {
            if (selectedItem != null)
                selectedItem.setSelected(false);
        }
        clearContentFragmentView();
        setPayButtonEnable(false);
        if (!CollectionUtil.isNullOrEmpty(getItems()) && getItems().size() > 1) {
            setSelectedItem(null);
        }
    }

    /**
     * Does nothing when the child is missing or is not a BaseFOPContentChildFragment.
     */
    private void clearContentFragmentView() {
        Fragment fragment = getFragmentByTag(TAG_CONTENT_FRAGMENT);
        if (fragment instanceof BaseFOPContentChildFragment) {
            ((BaseFOPContentChildFragment) fragment).clearViews();
        }
    }

    @Override
    public void setPayButtonEnable(boolean payButtonenabled) {
        btnPayNow.setEnabled(payButtonenabled);
    }

    private void setOutOfRangeMessage(String message) {
        if (tvLimitOutOfRange != null)
            tvLimitOutOfRange.setText(message);
    }

    @Override
    public void setSelectedItem(FOPSearchItem selectedItem) {
        this.selectedItem = selectedItem;
    }

    @Override
    public void setTitle(String title) {
        if (tvFOPHeaderLabel != null)
            tvFOPHeaderLabel.setText(title);
    }

    @Override
    public FOPSearchItem getSelectedItem() {
        return selectedItem;
    }

    @Override
    public void clearItemSelection(FOPSearchItem item) {
        if (item != null) {
            item.setSelected(false);
        }
    }

    @Override
    public void setSelectionTo(FOPSearchItem item) {
        if (item != null) {
            item.setSelected(true);
        }
    }

    /**
     * A null request comes back as null. Otherwise the request is filled with the method code and
     * the country id, which is "" with no selection, and then handed to the child. The child's
     * return value is not used; only changes made to this same request object reach the caller.
     */
    public EPSPaymentRequest getUpdatedPaymentRequest(EPSPaymentRequest paymentRequest) {
        if (paymentRequest != null) {
            paymentRequest.setPaymentMethod(getPaymentMethodCode());
            paymentRequest.setAccountHolderCountry(getSelectedCountry());
            getUpdatedPaymentRequestOfContentFragment(paymentRequest);
        }
        return paymentRequest;
    }

    private EPSPaymentRequest getUpdatedPaymentRequestOfContentFragment(EPSPaymentRequest paymentRequest) {
        Fragment fragment = getFragmentByTag(TAG_CONTENT_FRAGMENT);
        if (fragment instanceof BaseFOPContentChildFragment) {
            return ((BaseFOPContentChildFragment) fragment).getUpdatedPaymentRequest(paymentRequest);
        } else {
            return paymentRequest;
        }
    }

    /**
     * Returns "" rather than null when no country is chosen, so the request always receives a
     * string.
     */
    public String getSelectedCountry() {
        return selectedItem == null ? "" : selectedItem.getId();
    }

    /**
     * Switches to the warning first, which also removes the child, and then fills three
     * placeholders with bold HTML. For example, allowed currencies ["JOD", "EUR"] become "<b>name
     * JOD</b>, <b>name EUR</b>", where each name comes from getCurrencyNameFromCode. With no
     * method or an empty list, the allowed-currency placeholder becomes "".
     */
    public void showCurrencyNotSupportedView(String selectedCurrencyCode) {
        showUnsupportedCurrencyWarningView();
        String selectedCurrency = "<b>" + ChoosePaymentCurrencyFragment.getCurrencyNameFromCode(selectedCurrencyCode) + " " + selectedCurrencyCode + "</b>";

        List<String> allowedCurrencies = getEpsPaymentMethod() == null ? null : getEpsPaymentMethod().allowedCurrencies();

        StringBuilder multipleSupportedCurrencies = new StringBuilder();
        if (getEpsPaymentMethod() == null || CollectionUtil.isNullOrEmpty(allowedCurrencies)) {
            multipleSupportedCurrencies.append("");
        } else {

            for (int i = 0; i < allowedCurrencies.size(); i++) {
                // Blank entries are skipped as text, but the separator check below still runs for
                // them.
                if (!StringUtils.isNullOrEmptyWhileTrim(allowedCurrencies.get(i))) {
                    multipleSupportedCurrencies.append("<b>");
                    multipleSupportedCurrencies.append(ChoosePaymentCurrencyFragment.getCurrencyNameFromCode(allowedCurrencies.get(i)));
                    multipleSupportedCurrencies.append(" ");
                    multipleSupportedCurrencies.append(allowedCurrencies.get(i));
                    multipleSupportedCurrencies.append("</b>");
                }
                if (allowedCurrencies.size() > 1 && i < allowedCurrencies.size() - 1) {
                    multipleSupportedCurrencies.append(", ");
                }
            }
        }

        // getTitle can include the selected currency, so the bolded method name matches the
        // header.
        String highlightFOPTypeName = "<b>" + getTitle() + "</b>";

        String message = getResourceValueOf("Currency_unsupported").replace("{{selectedCurrency}}", selectedCurrency)
                .replace("{{fopName}}", highlightFOPTypeName).replace("{{allowedCurrency}}", multipleSupportedCurrencies.toString());

        // Html.fromHtml turns the <b> tags built above into bold spans in the TextView.
        tvWarningMessageSubTitle.setText(Html.fromHtml(message));
    }

    private boolean isShowingUnsupportedCurrencyView() {
        return clUnSupportedCurrencyWarning != null && clUnSupportedCurrencyWarning.getVisibility() == View.VISIBLE;
    }

    /**
     * A due of 0 or less shows the plain pay label and disables the button. Otherwise the label
     * carries "currency amount" in place of {price}. The due text clamps negatives, so -5.0 is
     * shown as the formatted value of 0. The equivalent amount comes from the listener when MCC is
     * on and the currency changed. With MCC off it is built from the actual currency only when
     * that currency differs from the formatted one. In every other case it is "". The text view
     * stays GONE in all branches; the value goes to setEquivalentAmount.
     */
    public void setPayButtonViews(Double convertedPaymentDueValue, String formattedCurrency, double paymentDueValueInActualCurrency, String actualCurrency) {
        String payNowTextString;
        if (convertedPaymentDueValue <= 0) {
            payNowTextString = getResourceValueOf("Payment_pay_now");
            setPayButtonEnable(false);
        } else {
            String payNowPrice = String.format("%s %s", formattedCurrency,
                    NumberUtils.getValueWithRequiredDecimalNumbers(convertedPaymentDueValue.toString(),
                            formattedCurrency));
            payNowTextString = getResourceValueOf("Card_pay_now").replace("{price}", payNowPrice);
        }

        btnPayNow.setText(payNowTextString);

        // This clamp only affects the due text; the button branch above has already handled values
        // of 0 or below.
        String convertedPaymentDueString = String.valueOf(convertedPaymentDueValue < 0 ? 0 : convertedPaymentDueValue);

        convertedPaymentDueString = String.format("%s %s", formattedCurrency,
                NumberUtils.getValueWithRequiredDecimalNumbers(convertedPaymentDueString, formattedCurrency));
        setPaymentDueText(convertedPaymentDueString);

        if (listener.isMCCEnabled()) {
            if (listener.isCurrencyChanged()) {
                String equivalentAmountString = listener.getEquivalentAmount(getPaymentMethodCode());
                tvEquivalentAmount.setText(equivalentAmountString);
                setEquivalentAmount(equivalentAmountString);
                tvEquivalentAmount.setVisibility(View.GONE);
            } else {
                setEquivalentAmount("");
                tvEquivalentAmount.setVisibility(View.GONE);
            }
        } else {
            if (!actualCurrency.equalsIgnoreCase(formattedCurrency)) {
                String equivalentAmountInActualCurrency = String.format("%s %s", actualCurrency,
                        NumberUtils.getValueWithRequiredDecimalNumbers(Double.toString(paymentDueValueInActualCurrency), actualCurrency));
                String equivalentAmountString = getResourceValueOf("Payment_equivalent").replace("{#}", equivalentAmountInActualCurrency);
                tvEquivalentAmount.setText(equivalentAmountString);
                setEquivalentAmount(equivalentAmountString);
                tvEquivalentAmount.setVisibility(View.GONE);
            } else {
                setEquivalentAmount("");
                tvEquivalentAmount.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Any exception, such as the child manager being unavailable when the fragment is not
     * attached, is logged and turned into null. Callers then treat that case as having no child.
     */
    private Fragment getFragmentByTag(String tag) {
        Fragment fragment;
        try {
            fragment = getChildFragmentManager().findFragmentByTag(tag);
        } catch (Exception e) {
            fragment = null;
            Logger.e("EpsCLIQFragment getFragmentByTag " + e.getMessage());
        }
        return fragment;
    }

    private List<String> getFOPCountryList() {
        return getEpsPaymentMethod() == null ? null : getEpsPaymentMethod().countries();
    }

    private BaseFragment getPaymentOptionsFragment() {
        return CLIQPaymentOptionsFragment.newInstance(getEpsPaymentMethod());
    }

    private void addContentFragment(final Fragment fragment) {
        replaceFragment(fragment, TAG_CONTENT_FRAGMENT);
    }

    /**
     * A null fragment is ignored. executePendingTransactions makes the new child findable by tag
     * right after this call, which the close, validation and request methods rely on. Failures are
     * logged and swallowed, leaving the previous child in place.
     */
    private void replaceFragment(final Fragment fragment, final String TAG) {
        if (fragment == null) return;
        try {
            final FragmentTransaction fragmentTransaction = getChildFragmentManager().beginTransaction();
            fragmentTransaction.replace(R.id.flFOPContent, fragment, TAG);
            commitTransaction(fragmentTransaction);
            getChildFragmentManager().executePendingTransactions();
        } catch (final Exception e) {
            Logger.e("EPSITPYFragment replaceFragment " + e.getMessage());
        }
    }

    /**
     * The converted fee is used when MCC is on and both the converted amount and the converted
     * currency exist. Otherwise the base fee is used when present, and if neither applies the text
     * is "". "{AED}" is replaced by "currency amount". Any exception skips the rest of the block,
     * including the limit check.
     */
    public void setAdminFee(final EPSFeeAndDiscountResponse response) {
        if (response != null) {
            try {

                String adminAmount = "";
                if (listener.isMCCEnabled() && response.getConvertedFeeAmount() != null &&
                        response.getConvertedCurrency() != null) {
                    adminAmount = getResourceValueOf("Card_admin_fee").replace("{AED}", response.getConvertedCurrency()
                            + " " + NumberUtils.getValueWithRequiredDecimalNumbers(Double.toString(response.getConvertedFeeAmount()),
                            response.getConvertedCurrency()));
                } else {
                    if (response.getFeeAmount() != null) {
                        adminAmount = getResourceValueOf("Card_admin_fee").replace("{AED}", response.getCurrency()
                                + " " + NumberUtils.getValueWithRequiredDecimalNumbers(Double.toString(response.getFeeAmount()),
                                response.getCurrency()));
                    }
                }
                tvAdminFeeInfo.setText(adminAmount);
                setAdminFeeText(adminAmount);
                tvAdminFeeInfo.setVisibility(View.GONE);
                handleLimitOutOfRangeState(response);

            } catch (final Exception e) {
                Logger.e(e.getMessage());
            }
        }
    }

    /**
     * Returns early when there is no base currency or no payment due. The due and the currency
     * used for formatting are the converted ones when a converted currency is present, and the
     * base ones otherwise. For example, upper "1,000" with a due of 1200 compares 1000 >= 1200,
     * which is false, so the upper-limit warning shows. A lower limit of "5" with a due of 3 shows
     * the lower-limit warning. When both checks fail, the lower message is written last and is the
     * one shown.
     */
    private void handleLimitOutOfRangeState(EPSFeeAndDiscountResponse response) {
        if (response == null || StringUtils.isNullOrEmptyWhileTrim(response.getCurrency())) return;

        Double paymentDueValue = response.getConvertedPaymentDue();
        if (paymentDueValue == null || StringUtils.isNullOrEmptyWhileTrim(response.getConvertedCurrency())) {
            paymentDueValue = response.getPaymentDue();
        }

        if (paymentDueValue == null) return;

        String convertedCurrency;
        if (StringUtils.isNullOrEmptyWhileTrim(response.getConvertedCurrency())) {
            convertedCurrency = response.getCurrency();
        } else {
            convertedCurrency = response.getConvertedCurrency();
        }


        boolean isPaymentWithLimitRange = true;
        // 1. Check with the upper limit
        if (!StringUtils.isNullOrEmptyWhileTrim(response.getUpperLimit())) {
            // Commas are stripped before parsing, so "1,000" compares as 1000.
            Double upperLimitInDouble = Utils.parseDouble(StringUtils.removeComma(response.getUpperLimit()));
            isPaymentWithLimitRange = upperLimitInDouble >= paymentDueValue;
            if (!isPaymentWithLimitRange) {
                final String upperLimitOutOfRangeMsg = ViewUtils.getResourceValue("CliqUpperNotInLimit").
                        replace("{{upperlimit}}", NumberUtils.getValueWithDecimalsFor(convertedCurrency, response.getUpperLimit()));
                setOutOfRangeMessage(upperLimitOutOfRangeMsg);
                showLimitOutOfRangeWarningView();
            }
        }

        // 2. Check with the lower limit
        if (!StringUtils.isNullOrEmpty(response.getLowerLimit())) {
            Double lowerLimitInString = Utils.parseDouble(StringUtils.removeComma(response.getLowerLimit()));
            boolean isPaymentDueGreaterThanLowerLimit = lowerLimitInString <= paymentDueValue;
            // The result is ANDed with the upper-limit outcome so a failed upper check is never
            // undone here.
            isPaymentWithLimitRange = isPaymentWithLimitRange && isPaymentDueGreaterThanLowerLimit;
            if (!isPaymentDueGreaterThanLowerLimit) {
                final String lowerLimitOutOfRangeMsg = ViewUtils.getResourceValue("CliqLowerNotInLimit").
                        replace("{{lowerlimit}}", NumberUtils.getValueWithDecimalsFor(convertedCurrency, response.getLowerLimit()));
                setOutOfRangeMessage(lowerLimitOutOfRangeMsg);
                showLimitOutOfRangeWarningView();
            }
        }
        // 3. Show the payment option screen If its not out of range
        if (isPaymentWithLimitRange) {
            setOutOfRangeMessage("");
            showPaymentView();
            // setViews runs only when there is no child, so an entry the user is filling in is not
            // replaced. After a warning has removed the child, setViews rebuilds it.
            if (getFragmentByTag(TAG_CONTENT_FRAGMENT) == null) {
                setViews();
            }
        }
    }

    /**
     * The warning states remove the child as well as hiding it, so returning to the payment state
     * has to go through setViews to add a new one.
     */
    private void showUnsupportedCurrencyWarningView() {
        flFOPContent.setVisibility(View.GONE);
        removeContentFragment();
        clPaymentInfoContainer.setVisibility(View.GONE);
        clLimitOutOfRange.setVisibility(View.GONE);
        clUnSupportedCurrencyWarning.setVisibility(View.VISIBLE);
    }

    private void showLimitOutOfRangeWarningView() {
        flFOPContent.setVisibility(View.GONE);
        removeContentFragment();
        clPaymentInfoContainer.setVisibility(View.GONE);
        clUnSupportedCurrencyWarning.setVisibility(View.GONE);
        clLimitOutOfRange.setVisibility(View.VISIBLE);
    }

    /**
     * Restores visibility only and adds no child; setViews or a close action supplies the content.
     */
    private void showPaymentView() {
        flFOPContent.setVisibility(View.VISIBLE);
        clPaymentInfoContainer.setVisibility(View.VISIBLE);
        clUnSupportedCurrencyWarning.setVisibility(View.GONE);
        clLimitOutOfRange.setVisibility(View.GONE);
    }

    private void removeContentFragment() {
        Fragment fragment = getFragmentByTag(TAG_CONTENT_FRAGMENT);
        removeFragment(fragment);
    }

    private void removeFragment(Fragment fragment) {
        if (fragment == null) return;
        try {
            final FragmentTransaction fragmentTransaction = getChildFragmentManager().beginTransaction();
            fragmentTransaction.remove(fragment);
            commitTransaction(fragmentTransaction);
            getChildFragmentManager().executePendingTransactions();
        } catch (final Exception e) {
            Logger.e("EpsCLIQFragment removeFragment " + e.getMessage());
        }
    }

    /**
     * Swaps in a new payment method and repeats the tail of onViewCreated, so labels, countries
     * and the content or warning state all follow the new method.
     */
    public void refreshWithPaymentMethod(EPSPaymentMethod epsPaymentMethod) {
        setEpsPaymentMethod(epsPaymentMethod);
        setCMSLabels();
        showPaymentView();
        setViews();
    }

    /**
     * Payment is blocked when there is no child, or when the child is not a
     * BaseFOPContentChildFragment.
     */
    private boolean isValidContentFragmentInput() {
        Fragment fragment = getFragmentByTag(TAG_CONTENT_FRAGMENT);
        if (fragment instanceof BaseFOPContentChildFragment) {
            return ((BaseFOPContentChildFragment) fragment).isValidToProceed();
        } else {
            return false;
        }
    }

    /**
     * Uses the focused view's window token; with no focused view nothing happens. Any exception,
     * such as a missing activity, is logged and ignored.
     */
    @Override
    public void hideSoftKeyboard() {
        try {
            View view = getActivity().getCurrentFocus();
            if (view != null) {
                InputMethodManager inputManager = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
                if (inputManager != null)
                    inputManager.hideSoftInputFromWindow(view.getWindowToken(), 0);
            }
        } catch (Exception e) {
            Logger.e(e.getMessage());
        }
    }

    /**
     * Only the item's selected flag is cleared; the selectedItem reference stays set until
     * setSelectedItem changes it.
     */
    @Override
    public void clearPreviousSelection() {
        clearItemSelection(selectedItem);
    }

    /**
     * Any option other than MOBILE_NUMBER, including INVALID and null, maps to the alias fragment.
     */
    private BaseFOPWithIDFragment getContentFragmentFor(CLIQPaymentOption paymentOption) {
        if (CLIQPaymentOption.MOBILE_NUMBER == paymentOption) {
            return CLIQPaymentWithMobileFragment.newInstance(getEpsPaymentMethod());
        } else {
            return CLIQPaymentWithAliasFragment.newInstance(getEpsPaymentMethod());
        }
    }

    /**
     * The fragment is built before the check, so for null or INVALID it is created and then
     * discarded, and the current child stays in place.
     */
    @Override
    public void loadContentFragmentFor(CLIQPaymentOption paymentOption) {
        BaseFOPWithIDFragment baseFOPWithIDFragment = getContentFragmentFor(paymentOption);
        if (paymentOption != null && CLIQPaymentOption.INVALID != paymentOption) {
            addContentFragment(baseFOPWithIDFragment);
        }
    }

    /**
     * Returns "" when no listener is attached; otherwise the value comes from the host.
     */
    @Override
    public String getPaymentDue() {
        return listener == null ? "" : listener.getPaymentDue();
    }
}
