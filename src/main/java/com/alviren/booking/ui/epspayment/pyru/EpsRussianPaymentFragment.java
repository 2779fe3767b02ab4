/*
 * Shows one payment-method screen inside the payment flow: it inflates its layout, binds views,
 * and on view creation fills the header title and a WebView description, then shows the
 * payment-info panel. When the host context implements the nested listener interface it becomes
 * the listener, which supplies the selected currency, MCC flags and equivalent amounts and
 * receives close and pay-now taps. Callers push data in through refreshWithPaymentMethod,
 * setPayButtonViews, setAdminFee and showCurrencyNotSupportedView, the last of which swaps the
 * info panel for an unsupported-currency warning. An error pop-up is kept in a field and dismissed
 * when the view or the fragment is destroyed.
 */
package com.alviren.booking.ui.epspayment.pyru;

import android.content.Context;
import android.os.Bundle;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alviren.booking.R;
import com.alviren.booking.api.models.eps.EPSPaymentMethod;
import com.alviren.booking.api.responses.eps.EPSFeeAndDiscountResponse;
import com.alviren.booking.api.responses.eps.EPSSession;
import com.alviren.booking.api.responses.eps.EPSSystemConfigurations;
import com.alviren.booking.ui.epspayment.BaseFOPFragment;
import com.alviren.booking.ui.epspayment.landing.view.fragments.ChoosePaymentCurrencyFragment;
import com.alviren.booking.ui.epspayment.landing.view.interfaces.FOPViewListener;
import com.alviren.booking.ui.views.ErrorPopUpDialog;
import com.alviren.booking.utils.Logger;
import com.alviren.booking.utils.NumberUtils;
import com.alviren.booking.utils.StringUtils;
import com.alviren.booking.utils.ViewUtils;
import com.alviren.booking.utils.collection.CollectionUtil;

import java.util.List;

public class EpsRussianPaymentFragment extends BaseFOPFragment {


    public static final String EXTRAS_SPAY_CONFIG = "extras_spay_config";

    @BindView(R.id.wvDescription)
    WebView wvDescription;
    /**
     * Set in onAttach only if the context implements the interface and cleared in onDetach, so it
     * can be null; most callers check it first.
     */
    private EpsRussianPaymentFragmentListener listener;

    @BindView(R.id.clPaymentInfoContainer)
    ConstraintLayout clPaymentInfoContainer;

    @BindView(R.id.unSupportedCurrencyWarningMessageCL)
    ConstraintLayout clUnSupportedCurrencyWarning;

    @BindView(R.id.warningMessageSubTitle)
    TextView tvWarningMessageSubTitle;

    /**
     * Holds at most one dialog: showErrorDialogWithListener dismisses a showing one before
     * replacing it.
     */
    private ErrorPopUpDialog errorDialog;

    /**
     * The payment method goes into the arguments bundle through putPaymentMethod, so it is
     * restored with the arguments when the framework recreates the fragment.
     */
    public static EpsRussianPaymentFragment newInstance(EPSPaymentMethod epsPaymentMethod) {
        Bundle bundle = new Bundle();
        EpsRussianPaymentFragment epsRussianPaymentFragment = new EpsRussianPaymentFragment();
        putPaymentMethod(bundle, epsPaymentMethod);
        epsRussianPaymentFragment.setArguments(bundle);
        return epsRussianPaymentFragment;

    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getExtras();

    }

    @Override
    public @Nullable
    View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_russian_payment, container, false);
        // Binding must come before onViewCreated, because every step there uses the bound fields.
        ButterKnife.bind(this, view);
        return view;
    }


    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // setCMSLabels reads the listener for the title, so it needs onAttach to have run;
        // showPaymentView resets a recreated view to the info panel.
        initialize();
        register();
        setCMSLabels();
        showPaymentView();
        setViews();
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Also called from onDestroyView; the isShowing check makes the second call do nothing.
        dismissErrorDialog();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        dismissErrorDialog();
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Cleared so taps or refresh calls after detach no longer reach the old host.
        listener = null;
    }


    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // A host that does not implement the interface leaves listener null, and the close and pay
        // taps then do nothing.
        if (context instanceof EpsRussianPaymentFragmentListener) {
            listener = (EpsRussianPaymentFragmentListener) context;
        }
    }

    private void getExtras() {

    }

    private void initialize() {

    }

    private void register() {

    }

    private void setCMSLabels() {
        // tvFOPHeaderLabel is inherited from BaseFOPFragment.
        tvFOPHeaderLabel.setText(getTitle());
        setDescriptionView(wvDescription);
    }

    private void setViews() {

    }

    /**
     * The two containers are exclusive: one is VISIBLE while the other is GONE.
     */
    private void showPaymentView() {
        clPaymentInfoContainer.setVisibility(View.VISIBLE);
        clUnSupportedCurrencyWarning.setVisibility(View.GONE);
    }


    private void showUnsupportedCurrencyWarningView() {
        clPaymentInfoContainer.setVisibility(View.GONE);
        clUnSupportedCurrencyWarning.setVisibility(View.VISIBLE);
    }


    /**
     * Pixel size that replaces the size placeholder in the description's div style.
     */
    private int getDescriptionTextSize() {
        return 12;
    }

    private void setDescriptionView(WebView tvDescription) {
        int fontSize = getDescriptionTextSize();
        try {
            String html = "<html>"
                    + "   <head>"
                    + "      <style type=\"text/css\">"
                    + "         @font-face {"
                    + "         font-family: DescFont;"
                    + "         src: url(\"font/effra_regular.ttf\")"
                    + "         }"
                    + "         body {"
                    + "         font-family: DescFont;"
                    + "         }"
                    + "         /* body {"
                    + "         font-family: DescFont;"
                    + "         font-size: medium;"
                    + "         text-align: justify;"
                    + "         } */"
                    + "      </style>"
                    + "   </head>"
                    + "   <body>"
                    + "      <div style=\"margin-left:-8px;font-size:{{*DESC_SIZE_PLACEHOLDER*}}px;font-family:DescFont;\">"
                    + "         {{*DESC_PLACEHOLDER*}}"
                    + "      </div>"
                    + "   </body>"
                    + "</html>";
            html = html.replace("{{*DESC_SIZE_PLACEHOLDER*}}", String.valueOf(fontSize));
            html = html.replace("{{*DESC_PLACEHOLDER*}}", getDescription());
            tvDescription.loadDataWithBaseURL("file:///android_res/", html, "text/html", "utf-8", null);
        } catch (Exception ex) {
            Logger.e(ex.getMessage());
        }
    }

    private String getTitle() {
        // The formatted title needs both a payment method and an attached listener. Before
        // onAttach, or without a method, the fallback resource text is used.
        if (getPaymentMethod() != null && listener != null) {
            return ViewUtils.getPaymentTitle(listener.getSelectedCurrency(), getPaymentMethod().method(), getPaymentMethod().name());
        } else {
            return getResourceValueOf("Payment_pyru");
        }

    }

    private String getDescription() {
        return getResourceValueOf("Russian_payment_view_description");
    }


    @OnClick(R.id.imvClose)
    public void onCloseButton() {
        // Passes the current method so the host can tell which form of payment was closed.
        if (listener != null) listener.onCloseFOP(getPaymentMethod());

    }


    @OnClick(R.id.btnPayNow)
    public void onPayButtonClicked() {
        // When ViewUtils.handleNetwork returns true, the tap ends here and the host is not told.
        if (ViewUtils.handleNetwork(getActivity())) return;
        if (listener != null) listener.doPayNowAction();
    }

    /**
     * Repeats the label, panel and views steps of onViewCreated for a new method, so it needs the
     * views to be bound already.
     */
    public void refreshWithPaymentMethod(EPSPaymentMethod method) {
        setEpsPaymentMethod(method);
        setCMSLabels();
        showPaymentView();
        setViews();
    }

    /**
     * The ternary has type double, so a null or negative total becomes 0.0. For example, null with
     * "USD" passes "0.0" to the formatter and leaves totalPrice unread.
     */
    public void setPayButtonViews( Double totalPrice,String currencyCode, double equivalentAmount, String equivalentCurrencyCode) {
        btnPayNow.setText(getResourceValueOf("Confirm_continue"));
        setTotalAmountText(String.format("%s %s", currencyCode, NumberUtils.getValueWithRequiredDecimalNumbers(String.valueOf((totalPrice == null || totalPrice < 0) ? 0 : totalPrice), currencyCode)));
        // listener is dereferenced without a check here and in setAdminFee, so both need an
        // attached host.
        if (listener.isMCCEnabled()) {
            // Under MCC the host builds the equivalent text from the formatted total text, and an
            // unchanged currency clears it. In all four branches tvEquivalentAmount ends up GONE,
            // and the text is only stored through setEquivalentAmount.
            if (listener.isCurrencyChanged()) {
                String equivalentAmountStr = listener.getEquivalentAmount(getTotalAmountText());
                tvEquivalentAmount.setText(equivalentAmountStr);
                setEquivalentAmount(equivalentAmountStr);
                tvEquivalentAmount.setVisibility(View.GONE);
            } else {
                setEquivalentAmount("");
                tvEquivalentAmount.setVisibility(View.GONE);
            }
        } else {
            // Codes are compared ignoring case, so "usd" against "USD" counts as equal and stores
            // an empty equivalent; equivalentCurrencyCode must be non-null.
            if (!equivalentCurrencyCode.equalsIgnoreCase(currencyCode)) {
                // The "{#}" placeholder becomes "CODE amount", with the amount formatted for the
                // equivalent currency's decimals.
                String equivalentAmountStr = getResourceValueOf("Payment_equivalent").replace("{#}", String.format("%s %s", equivalentCurrencyCode, NumberUtils.getValueWithRequiredDecimalNumbers(Double.toString(equivalentAmount), equivalentCurrencyCode)));
                tvEquivalentAmount.setText(equivalentAmountStr);
                setEquivalentAmount(equivalentAmountStr);
                tvEquivalentAmount.setVisibility(View.GONE);
            } else {
                setEquivalentAmount("");
                tvEquivalentAmount.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Picks the converted fee when MCC is on and that fee is above zero with a currency; otherwise
     * the original fee when it is above zero; otherwise an empty string, which clears any earlier
     * text. For example, with MCC on and a converted fee of 0, the original fee is shown. A null
     * response leaves the views untouched.
     */
    public void setAdminFee(EPSFeeAndDiscountResponse feeAndDiscountResponse) {
        String payStackFeeAndVat="";
        try {
            if (feeAndDiscountResponse != null) {
                if (listener.isMCCEnabled() && feeAndDiscountResponse.getConvertedFeeAmount() != null && feeAndDiscountResponse.getConvertedFeeAmount() > 0 && feeAndDiscountResponse.getConvertedCurrency() != null) {
                    // The resource's "{AED}" placeholder is replaced by "currency amount" whatever
                    // the real currency is.
                    payStackFeeAndVat = getResourceValueOf("Card_admin_fee").replace("{AED}", feeAndDiscountResponse.getConvertedCurrency() + " " + NumberUtils.getValueWithRequiredDecimalNumbers(Double.toString(feeAndDiscountResponse.getConvertedFeeAmount()), feeAndDiscountResponse.getConvertedCurrency()));
                } else if (feeAndDiscountResponse.getFeeAmount() != null && feeAndDiscountResponse.getFeeAmount() > 0) {
                    payStackFeeAndVat = getResourceValueOf("Card_admin_fee").replace("{AED}", feeAndDiscountResponse.getCurrency() + " " + NumberUtils.getValueWithRequiredDecimalNumbers(Double.toString(feeAndDiscountResponse.getFeeAmount()), feeAndDiscountResponse.getCurrency()));
                }
                tvAdminFeeInfo.setText(payStackFeeAndVat);
                setAdminFeeText(payStackFeeAndVat);
                tvAdminFeeInfo.setVisibility(View.GONE);
            }
        } catch (Exception e) {
            Logger.e(e.getMessage());
        }
    }

    public void showCurrencyNotSupportedView(String selectedCurrency) {
        try {
            // The panel switches before the message is built, so the warning view still shows if
            // building the message throws; such exceptions are swallowed.
            showUnsupportedCurrencyWarningView();
            selectedCurrency = "<b>" + ChoosePaymentCurrencyFragment.getCurrencyNameFromCode(selectedCurrency) + " " + selectedCurrency + "</b>";
            // With no payment method the list is null and allowedCurrencies ends up empty.
            List<String> fopSupportedCurrencies = (getPaymentMethod() == null) ? null : getPaymentMethod().allowedCurrencies();
            StringBuilder message = new StringBuilder();
            // Comma-separated list of the allowed currencies, each in bold
            if (getPaymentMethod() != null && !CollectionUtil.isNullOrEmpty(fopSupportedCurrencies)) {
                for (int i = 0; i < fopSupportedCurrencies.size(); i++) {
                    if (!StringUtils.isNullOrEmptyWhileTrim(fopSupportedCurrencies.get(i))) {
                        message.append("<b>");
                        message.append(ChoosePaymentCurrencyFragment.getCurrencyNameFromCode(fopSupportedCurrencies.get(i)));
                        message.append(" ");
                        message.append(fopSupportedCurrencies.get(i));
                        message.append("</b>");
                    }

                    // A separator follows every index except the last, so ["USD", "EUR"] yields
                    // "<b>name USD</b>, <b>name EUR</b>".
                    if (fopSupportedCurrencies.size() > 1 && i < (fopSupportedCurrencies.size() - 1)) {
                        message.append(", ");
                    }
                }
            }
            String allowedCurrencies = message.toString();
            String fopName = "<b>" + getTitle() + "</b>";
            String warningMessage = getResourceValueOf("Currency_unsupported");
            warningMessage = warningMessage.replace("{{selectedCurrency}}", selectedCurrency);
            warningMessage = warningMessage.replace("{{fopName}}", fopName);
            warningMessage = warningMessage.replace("{{allowedCurrency}}", allowedCurrencies);
            // Html.fromHtml turns the <b> tags from all three substitutions into bold spans.
            tvWarningMessageSubTitle.setText(Html.fromHtml(warningMessage));
        } catch (Exception ignored) {

        }
    }

    /**
     * Kept as a field so the same instance can be handed to each new error dialog; it dismisses
     * this fragment's current dialog.
     */
    ErrorPopUpDialog.ErrorPopUpDialogListener dismissListener = () -> EpsRussianPaymentFragment.this.dismissErrorDialog();


    private void showErrorDialogWithListener(String errorMessage, ErrorPopUpDialog.ErrorPopUpDialogListener listener) {
        try {
            // No dialog is created while the fragment is being removed. The button text is set
            // after show(), and any exception is ignored.
            if (!isRemoving()) {
                if (errorDialog != null && errorDialog.isShowing()) {
                    dismissErrorDialog();
                }
                errorDialog = new ErrorPopUpDialog(getContext(), listener, errorMessage);
                errorDialog.show();
                errorDialog.setActionButtonText(getResourceValueOf("Alert_ok"));
            }
        } catch (Exception ignored) {
        }
    }

    /**
     * Once dismissed, isShowing is false, so repeat calls do nothing.
     */
    private void dismissErrorDialog() {
        try {
            if (errorDialog != null && errorDialog.isShowing()) {
                errorDialog.dismiss();
            }
        } catch (Exception ignored) {
        }
    }

    /**
     * Contract the host activity implements. This fragment calls getSelectedCurrency,
     * isMCCEnabled, isCurrencyChanged, getEquivalentAmount and doPayNowAction, plus onCloseFOP
     * from the parent interface.
     */
    public interface EpsRussianPaymentFragmentListener extends FOPViewListener {
        /**
         * setPayButtonViews passes the formatted total text here, such as "USD 10.00", not a bare
         * code.
         */
        String getEquivalentAmount(String currencyCode);
        void doPayNowAction();
        String getSessionId();
        String getSelectedCurrency();
        void showProgress();
        void hideProgress();
        EPSSystemConfigurations getSystemConfiguration();
        boolean isMCCEnabled();
        boolean isCurrencyChanged();
        void enablePayButton(boolean enabled );
        EPSSession getSession();
        String  getPaymentDue();
        void showAuthorizeCheckBoxUnCheckedError();
        boolean hasUserCheckedDebitAuthorizationCheckbox();
    }
}
