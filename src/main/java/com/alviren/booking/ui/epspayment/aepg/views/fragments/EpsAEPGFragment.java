/*
 * Shows a bank picker for the AEPG or INET payment method, with a search field that filters the
 * list, a pay button and a warning panel for unsupported currencies; which variant appears depends
 * on the method code in the fragment arguments. The host activity supplies data and actions
 * through EpsAEPGFragmentListener, which onAttach captures. EpsAepgPresenterImpl turns the host's
 * bank data into AepgBankInfo rows, and a BaseAdapter shows them, its filter driven by the search
 * text. Selecting a row stores it in bankInfo, marks it through the presenter and enables pay when
 * an amount is due; typing in the search field or calling clearViews removes that mark. Pay stops
 * early when ViewUtils.handleNetwork returns true, otherwise asks the host whether the debit was
 * authorized before running its pay action.
 */
package com.alviren.booking.ui.epspayment.aepg.views.fragments;

import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.Html;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alviren.booking.R;
import com.alviren.booking.api.models.AepgBankInfo;
import com.alviren.booking.api.models.eps.EPSPaymentMethod;
import com.alviren.booking.api.responses.eps.EPSFeeAndDiscountResponse;
import com.alviren.booking.api.responses.eps.InetBank;
import com.alviren.booking.ui.adapters.BaseAdapter;
import com.alviren.booking.ui.epspayment.BaseFOPFragment;
import com.alviren.booking.ui.epspayment.aepg.presenter.EpsAepgPresenterImpl;
import com.alviren.booking.ui.epspayment.aepg.presenter.interfaces.EpsAepgPresenter;
import com.alviren.booking.ui.epspayment.aepg.views.filter.AepgBankListFilter;
import com.alviren.booking.ui.epspayment.aepg.views.interfaces.EpsAEPGView;
import com.alviren.booking.ui.epspayment.landing.view.fragments.ChoosePaymentCurrencyFragment;
import com.alviren.booking.ui.epspayment.landing.view.interfaces.FOPViewListener;
import com.alviren.booking.ui.listeners.OnListItemClickListener;
import com.alviren.booking.ui.views.HeightSpecRecyclerview;
import com.alviren.booking.utils.NumberUtils;
import com.alviren.booking.utils.StringUtils;
import com.alviren.booking.utils.Utils;
import com.alviren.booking.utils.ViewUtils;
import com.alviren.booking.utils.collection.CollectionUtil;

import java.util.List;

/**
 * Expects its host activity to implement EpsAEPGFragmentListener; the view fields below must be
 * bound before any method touches them.
 */
public class EpsAEPGFragment extends BaseFOPFragment
        implements EpsAEPGView, OnListItemClickListener {

    @BindView(R.id.rvBankList)
    HeightSpecRecyclerview rvBankList;
    @BindView(R.id.selectBankET)
    EditText selectBankET;
    @BindView(R.id.headerTV)
    TextView headerTV;
    @BindView(R.id.selectBankTV)
    TextView selectBankTV;
    @BindView(R.id.searchDivider)
    View searchDivider;
    @BindView(R.id.selectBankRL)
    RelativeLayout selectBankRL;

    @BindView(R.id.unSupportedCurrencyWarningMessageCL)
    ConstraintLayout unSupportedCurrencyWarningMessageCL;
    @BindView(R.id.warningMessageSubTitle)
    TextView warningMessageSubTitle;
    @BindView(R.id.errorMessageTV)
    TextView errorMessageTV;
    /**
     * Stays null until setBankListAdapter receives a non-empty list, so the search watcher and row
     * clicks depend on a list having been shown.
     */
    private BaseAdapter adapter;
    private LinearLayoutManager mLayoutManager;
    private EpsAepgPresenter presenter;
    /**
     * Current rows; replaced by the presenter's updated list each time a row with a bank id is
     * clicked.
     */
    private List<AepgBankInfo> bankList;
    private List<String> aepgBankInfoList;
    /**
     * The bank the user picked, or null when nothing is picked; getSelectedBankId reads it.
     */
    private AepgBankInfo bankInfo;
    private EpsAEPGFragmentListener listener;
    private Context context;

    /**
     * Contract the host activity must fulfil; onAttach casts the context to it.
     */
    public interface EpsAEPGFragmentListener extends FOPViewListener {
        List<InetBank> getInetBankList();

        List<String> getAepgBankInfo();

        String getSelectedCurrency();

        String getPaymentDue();

        void doPayNowAction();

        boolean hasUserAuthorizedForAmountDebitAepgFrag();

        void showAuthorizeCheckBoxUncheckedErrorAepgFrag();

        boolean isMCCEnabledAepgFragment();

        boolean isCurrencyChangedAepgFrag();

        /**
         * Called with "AEPG" or "INET" depending on which variant this fragment shows.
         */
        String getEquivalentAmountAepgFragment(String method);
    }

    public EpsAEPGFragment() {
        // Required empty public constructor
    }

    @OnClick(R.id.imvClose)
    public void onCloseButton() {
        if (listener != null) {
            listener.onCloseFOP(getPaymentMethod());
        }
    }

    /**
     * The payment method goes into the arguments bundle, which Android keeps when it recreates the
     * fragment.
     */
    public static EpsAEPGFragment newInstance(EPSPaymentMethod paymentMethod) {
        EpsAEPGFragment fragment = new EpsAEPGFragment();
        Bundle args = new Bundle();
        BaseFOPFragment.putPaymentMethod(args, paymentMethod);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View v = inflater.inflate(R.layout.fragment_aepg, container, false);
        // Binding must come first, because every later step writes to bound views.
        ButterKnife.bind(this, v);
        getExtras();
        // Creates the presenter that setViews needs, so the order of these calls matters.
        initialize();
        toggleAllViews(true);
        setCMSValues();
        setViews();
        setTextChangeListener();
        return v;
    }

    private void getExtras() {
    }

    /**
     * Falls back to the generic "Payment_pay_now" text when no payment method was given; otherwise
     * builds the title from the host's selected currency and the method's code and name.
     */
    private String getTitle() {
        if (getPaymentMethod() == null) {
            return getResourceValueOf("Payment_pay_now");
        }
        return ViewUtils.getPaymentTitle(listener.getSelectedCurrency(), getPaymentMethod().method(),
                getPaymentMethod().name());
    }

    private void initialize() {
        presenter = new EpsAepgPresenterImpl(this);
        if (tvOtherPaymentOptions != null) {
            tvOtherPaymentOptions.setVisibility(View.GONE);
        }
    }

    private void setCMSValues() {

    }

    /**
     * Only the AEPG path asks the host for string bank info; any other method code uses the INET
     * list, and a method that is neither leaves bankList null, so no adapter is set. Pay starts
     * disabled until a row is chosen.
     */
    private void setViews() {
        if (isAepgView()) {
            tvFOPHeaderLabel.setText(getTitle());
            headerTV.setText(ViewUtils.getResourceValue("aepg_message"));
        } else {
            tvFOPHeaderLabel.setText(getTitle());
            headerTV.setText(ViewUtils.getResourceValue("inet_message"));
        }
        selectBankTV.setText(ViewUtils.getResourceValue("aepg_select_bank"));
        selectBankET.setHint(ViewUtils.getResourceValue("aepg_search_bank"));
        errorMessageTV.setText(ViewUtils.getResourceValue("aepg_select_bank_na"));
        if (isAepgView()) {
            aepgBankInfoList = listener.getAepgBankInfo();
            if (aepgBankInfoList != null && aepgBankInfoList.size() > 0) {
                bankList = presenter.getBankInfoList(aepgBankInfoList);
                setBankListAdapter(bankList);
            }
        } else {
            if (isIndianNetBankingView() && listener.getInetBankList() != null && !listener.getInetBankList().isEmpty()) {
                bankList = presenter.getInetBankInfoList(listener.getInetBankList());
            }
            setBankListAdapter(bankList);
        }
        enableDisablePaybutton(false);
    }

    /**
     * A null or empty list returns early, leaving any earlier adapter, so callers can pass an
     * unfilled list safely.
     */
    private void setBankListAdapter(List<AepgBankInfo> bankList) {
        if (null == bankList || bankList.isEmpty()) {
            return;
        }
        adapter = new BaseAdapter<>(bankList, BaseAdapter.AEPG_BANK_LIST_VIEW_HOLDER, R.layout.aepg_bank_list_item,
                BaseAdapter.AEPG_BANK_LIST_FILTER);
        adapter.setOnListItemClickListener(this);
        setListItemCountUpdateListener();
        mLayoutManager = new LinearLayoutManager(getContext());
        mLayoutManager.setSmoothScrollbarEnabled(true);
        rvBankList.setNestedScrollingEnabled(true);
        rvBankList.setLayoutManager(mLayoutManager);
        rvBankList.setAdapter(adapter);
    }

    /**
     * The adapter reports how many rows are left after filtering; zero shows the "no bank"
     * message, for example when a search matches nothing.
     */
    private void setListItemCountUpdateListener() {
        adapter.setListItemCountUpdateListener(new BaseAdapter.BaseAdapterListItemCountUpdateListener() {
            @Override
            public void listItemCount(int itemCount) {
                if (itemCount > 0) {
                    errorMessageTV.setVisibility(View.GONE);
                } else {
                    errorMessageTV.setVisibility(View.VISIBLE);
                }
            }
        });
    }

    /**
     * Filtering is done by the adapter's AepgBankListFilter; the cast assumes the adapter's filter
     * is of that type.
     */
    private void setTextChangeListener() {
        selectBankET.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence text, int start, int before, int count) {
                // An empty query hides the error text and runs the filter again with the empty
                // field text.
                if (text == null || text.toString().isEmpty()) {
                    errorMessageTV.setVisibility(View.GONE);
                    if (adapter == null) return;
                    AepgBankListFilter filterBase = (AepgBankListFilter) adapter.getFilter();
                    if (filterBase != null) {
                        filterBase.filter(selectBankET.getText().toString());
                    }
                    return;
                }
                if (null != rvBankList && null != adapter) {
                    rvBankList.setVisibility(View.VISIBLE);
                    // Narrowing the list clears the presenter's row mark and disables pay, but
                    // bankInfo keeps its value here; only clearViews sets it to null.
                    if (bankInfo != null) {
                        presenter.clearSelection(bankList);
                        enableDisablePaybutton(false);
                    }
                    AepgBankListFilter filterBase = (AepgBankListFilter) adapter.getFilter();
                    if (filterBase != null) {
                        filterBase.filter(text.toString());
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
    }

    /**
     * Resets the search text, the row mark and pay state. Setting the text to "" also fires the
     * watcher's empty-query branch.
     */
    public void clearViews() {
        if (bankInfo != null) {
            presenter.clearSelection(bankList);
        }
        selectBankET.setText("");
        enableDisablePaybutton(false);
        bankInfo = null;
    }

    public void enableDisablePaybutton(boolean isEnabled) {
        btnPayNow.setEnabled(isEnabled);
    }

    /**
     * Returns null when nothing is picked or the picked row has no id.
     */
    public String getSelectedBankId() {
        if (bankInfo == null || bankInfo.getBankId() == null) return null;
        return bankInfo.getBankId();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
        // Throws ClassCastException if the host does not implement EpsAEPGFragmentListener.
        listener = (EpsAEPGFragmentListener) context;
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Cleared so no callback reaches a detached host; methods that call the listener without a
        // null check must only run while attached.
        listener = null;
        this.context = null;
    }

    @Override
    public void onListItemClicked(Object object, Object bundleData) {
        // Hides the soft keyboard left open by the search field before marking the choice.
        View view = getActivity().getCurrentFocus();
        if (null != view) {
            InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
            if (null != imm) {
                imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
            }
        }
        bankInfo = (AepgBankInfo) object;
        // A row without a bank id is still stored in bankInfo, but the list is not re-marked.
        if (bankInfo != null && bankInfo.getBankId() != null) {
            bankList = presenter.getUpdatedBankInfoList(bankList, bankInfo.getBankId());
        }
        adapter.refreshList();
        // The due amount is passed through StringUtils.removeComma before parsing; pay is enabled
        // only for a parsed value above zero, so a due of 0 keeps it disabled.
        String amount = listener.getPaymentDue();
        if (amount != null && Utils.parseDouble(StringUtils.removeComma(amount)) > 0.00) {
            enableDisablePaybutton(true);
        } else {
            enableDisablePaybutton(false);
        }
    }

    @Override
    public void onListItemLongClicked(Object o, Object o1) {

    }

    /**
     * Runs only when the network check passes; unauthorized debit shows the host's checkbox error
     * instead of paying.
     */
    @OnClick(R.id.btnPayNow)
    public void onPayButtonClicked() {
        if (ViewUtils.handleNetwork(getActivity())) {
            return;
        }
        if (listener != null) {
            if (listener.hasUserAuthorizedForAmountDebitAepgFrag()) {
                listener.doPayNowAction();
            } else {
                listener.showAuthorizeCheckBoxUncheckedErrorAepgFrag();
            }
        }
    }

    /**
     * Lets the host fill the INET list after creation, once its bank list is available; it does
     * nothing for other methods or an empty list.
     */
    public void populateInetBanks() {
        if (isIndianNetBankingView() && listener.getInetBankList() != null && !listener.getInetBankList().isEmpty()) {
            bankList = presenter.getInetBankInfoList(listener.getInetBankList());
            setBankListAdapter(bankList);
        }
    }

    /**
     * Case-insensitive, so "aepg" also matches; a missing payment method yields false.
     */
    private boolean isAepgView() {
        return getPaymentMethod() == null ? false : "AEPG".equalsIgnoreCase(getPaymentMethod().method());
    }

    private boolean isIndianNetBankingView() {
        return getPaymentMethod() == null ? false : "INET".equalsIgnoreCase(getPaymentMethod().method());
    }

    /**
     * Uses the converted fee when the host has MCC enabled and both converted fields are set;
     * otherwise it falls back to the base fee. If neither applies, the text stays empty. The
     * inline label is filled but hidden; the text is shown through setAdminFeeText.
     */
    public void setAdminFee(EPSFeeAndDiscountResponse epsFeeObj) {
        if (epsFeeObj != null) {
            String adminFee = "";
            if (listener.isMCCEnabledAepgFragment() && epsFeeObj.getConvertedFeeAmount() != null && epsFeeObj.getConvertedCurrency() != null) {
                adminFee = ViewUtils.getResourceValue("Card_admin_fee").replace("{AED}",
                        epsFeeObj.getConvertedCurrency() + " " + NumberUtils.getValueWithRequiredDecimalNumbers(Double.toString(epsFeeObj.getConvertedFeeAmount()), epsFeeObj.getConvertedCurrency()));
            } else if (epsFeeObj.getFeeAmount() != null) {
                adminFee = ViewUtils.getResourceValue("Card_admin_fee").replace("{AED}",
                        epsFeeObj.getCurrency() + " " + NumberUtils.getValueWithRequiredDecimalNumbers(Double.toString(epsFeeObj.getFeeAmount()), epsFeeObj.getCurrency()));
            }
            tvAdminFeeInfo.setText(adminFee);
            setAdminFeeText(adminFee);
            tvAdminFeeInfo.setVisibility(View.GONE);
        }
    }

    /**
     * A due of zero or less disables pay and shows the plain pay label; a positive due puts
     * "currency amount" into the "{price}" placeholder.
     */
    public void setPayButtonViews(Double paymentDue, String paymentDueCurrency, double paymentDueInEquivalent,
                                  String eqPaymentCurrency) {
        if (paymentDue <= 0.00) {
            enableDisablePaybutton(false);
            btnPayNow.setText(ViewUtils.getResourceValue("Payment_pay_now"));
        } else {
            btnPayNow.setText(ViewUtils.getResourceValue("Card_pay_now").
                    replace("{price}",
                            String.format("%s %s", paymentDueCurrency,
                                    NumberUtils.getValueWithRequiredDecimalNumbers(
                                            paymentDue.toString(), paymentDueCurrency))));
        }
        // Negative dues are shown as zero, so -5.0 is formatted from "0.0" in paymentDueCurrency.
        String paymentInfo = String.format("%s %s", paymentDueCurrency,
                NumberUtils.getValueWithRequiredDecimalNumbers(
                        String.valueOf(paymentDue < 0.00 ? 0.00 : paymentDue), paymentDueCurrency));
        setAmountText(paymentInfo);
        // With MCC enabled, the host's equivalent amount is used only after a currency change;
        // without it, an equivalent line appears only when the two currencies differ. In each
        // branch the inline label stays hidden and the text goes to setEquivalentAmount.
        if (listener.isMCCEnabledAepgFragment()) {
            if (listener.isCurrencyChangedAepgFrag()) {
                String eqAmt = listener.getEquivalentAmountAepgFragment(isAepgView() ? "AEPG" : "INET");
                tvEquivalentAmount.setText(eqAmt);
                setEquivalentAmount(eqAmt);
                tvEquivalentAmount.setVisibility(View.GONE);
            } else {
                setEquivalentAmount("");
                tvEquivalentAmount.setVisibility(View.GONE);
            }
        } else {
            if (!eqPaymentCurrency.equalsIgnoreCase(paymentDueCurrency)) {
                String equivalentAmount = ViewUtils.getResourceValue("Payment_equivalent").replace("{#}",
                        String.format("%s %s", eqPaymentCurrency,
                                NumberUtils.getValueWithRequiredDecimalNumbers(
                                        Double.toString(paymentDueInEquivalent), eqPaymentCurrency)));
                tvEquivalentAmount.setText(equivalentAmount);
                setEquivalentAmount(equivalentAmount);
                tvEquivalentAmount.setVisibility(View.GONE);
            } else {
                setEquivalentAmount("");
                tvEquivalentAmount.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Hides the picker and payment info, then fills the warning text with the selected currency,
     * the method title and the allowed currencies, each in bold HTML.
     */
    public void showCurrencyNotSupportedView(String currencyCode) {
        toggleAllViews(false);
        String code = ChoosePaymentCurrencyFragment.getCurrencyNameFromCode(currencyCode) + " " + currencyCode;
        String selectedCurrency = "<b>" + code + "</b>";
        List<String> allowed = getPaymentMethod() == null ? null : getPaymentMethod().allowedCurrencies();
        StringBuilder productBuilder = new StringBuilder();
        if (getPaymentMethod() != null && !CollectionUtil.isNullOrEmpty(allowed)) {
            // For allowed ["AED", "USD"], this builds "<b>{name} AED</b>, <b>{name} USD</b>", with
            // a comma after every entry but the last.
            for (int i = 0; i < allowed.size(); i++) {
                if (!StringUtils.isNullOrEmptyWhileTrim(allowed.get(i))) {
                    productBuilder.append("<b>")
                            .append(ChoosePaymentCurrencyFragment.getCurrencyNameFromCode(allowed.get(i)))
                            .append(" ")
                            .append(allowed.get(i))
                            .append("</b>");
                }
                if (allowed.size() > 1) {
                    if (i < allowed.size() - 1) {
                        productBuilder.append(", ");
                    }
                }
            }
        }
        String allowedCurrency = productBuilder.toString();
        String fopTitle = "<b>" + getTitle() + "</b>";
        String unSupportedCurrencySubtitle =
                ViewUtils.getResourceValue("Currency_unsupported")
                        .replace("{{selectedCurrency}}", selectedCurrency)
                        .replace("{{fopName}}", fopTitle)
                        .replace("{{allowedCurrency}}", allowedCurrency);
        warningMessageSubTitle.setText(Html.fromHtml(unSupportedCurrencySubtitle));
        unSupportedCurrencyWarningMessageCL.setVisibility(View.VISIBLE);
    }

    /**
     * true shows the picker views; false hides them and the warning panel, which
     * showCurrencyNotSupportedView then shows again.
     */
    private void toggleAllViews(boolean toogle) {
        try {
            if (toogle) {
                rvBankList.setVisibility(View.VISIBLE);
                searchDivider.setVisibility(View.VISIBLE);
                selectBankET.setVisibility(View.VISIBLE);
                selectBankRL.setVisibility(View.VISIBLE);
                headerTV.setVisibility(View.VISIBLE);
                clPaymentInfoContainer.setVisibility(View.VISIBLE);
            } else {
                if (unSupportedCurrencyWarningMessageCL != null) {
                    unSupportedCurrencyWarningMessageCL.setVisibility(View.GONE);
                }
                rvBankList.setVisibility(View.GONE);
                searchDivider.setVisibility(View.GONE);
                selectBankET.setVisibility(View.GONE);
                selectBankRL.setVisibility(View.GONE);
                headerTV.setVisibility(View.GONE);
                clPaymentInfoContainer.setVisibility(View.GONE);
            }
        } catch (Exception e) {
        }
    }
}
