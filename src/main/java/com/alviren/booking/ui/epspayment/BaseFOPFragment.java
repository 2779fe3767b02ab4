package com.alviren.booking.ui.epspayment;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alviren.booking.api.models.eps.EPSPaymentMethod;
import com.alviren.booking.ui.epspayment.adapter.PaymentInfoAdapter;
import com.alviren.booking.ui.epspayment.constants.Appearance;
import com.alviren.booking.ui.epspayment.landing.view.interfaces.FOPViewListener;
import com.alviren.booking.ui.epspayment.models.PaymentInfo;
import com.alviren.booking.ui.epspayment.models.Styling;
import com.alviren.booking.ui.fragments.BaseFragment;
import com.alviren.booking.utils.NumberUtils;
import com.alviren.booking.utils.StringUtils;
import com.alviren.booking.utils.ViewUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Base of the form-of-payment fragments of the payment screen. It keeps the payment method that
 * newInstance put into the arguments, the common header and pay-button views (bound by
 * BaseFOPFragment_ViewBinding) and the payment split-up list: its rows, the admin fee and the
 * equivalent amount shown under the amount to pay.
 */
public abstract class BaseFOPFragment extends BaseFragment {

    /**
     * Whether the form of payment pays the whole amount or only a part of it (vouchers, miles).
     */
    public enum PaymentOption {
        FULL,
        PARTIAL
    }

    protected static final String ARG_PAYMENT_METHOD = "arg_eps_payment_method";

    protected TextView tvFOPHeaderLabel;
    protected ConstraintLayout clPaymentInfoContainer;
    protected ConstraintLayout clAmountInfo;
    protected RecyclerView rvPaymentInfo;
    protected ConstraintLayout clPaymentInfoPayButtonContainer;
    protected Button btnPayNow;
    protected TextView tvAdminFeeInfo;
    protected TextView tvEquivalentAmount;
    protected TextView tvOtherPaymentOptions;

    private EPSPaymentMethod epsPaymentMethod;
    private FOPViewListener fopViewListener;
    private PaymentOption paymentOption = PaymentOption.FULL;
    private String selectedPaymentType;
    private String paymentCurrency;
    private String totalPaymentAmount;
    private String adminFee = "";
    private String equivalentAmount = "";
    private List<PaymentInfo> paymentInfoList;
    private PaymentInfoAdapter paymentInfoAdapter;

    /**
     * Puts the payment method into a new fragment's arguments, where getPaymentMethod finds it.
     */
    public static void putPaymentMethod(Bundle args, EPSPaymentMethod paymentMethod) {
        if (args != null) {
            args.putParcelable(ARG_PAYMENT_METHOD, paymentMethod);
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (context instanceof FOPViewListener) {
            fopViewListener = (FOPViewListener) context;
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        fopViewListener = null;
    }

    protected String getResourceValueOf(String key) {
        return ViewUtils.getResourceValue(key);
    }

    public EPSPaymentMethod getPaymentMethod() {
        if (epsPaymentMethod == null && getArguments() != null) {
            epsPaymentMethod = getArguments().getParcelable(ARG_PAYMENT_METHOD);
        }
        return epsPaymentMethod;
    }

    public EPSPaymentMethod getEpsPaymentMethod() {
        return getPaymentMethod();
    }

    public EPSPaymentMethod getEPSPaymentMethod() {
        return getPaymentMethod();
    }

    public EPSPaymentMethod getCurrentPaymentMethod() {
        return getPaymentMethod();
    }

    public void setEpsPaymentMethod(EPSPaymentMethod epsPaymentMethod) {
        this.epsPaymentMethod = epsPaymentMethod;
    }

    /**
     * The method code of the form of payment ("CARD", "KNET", "QIWI", ...), or null without a
     * method.
     */
    public String getPaymentMethodCode() {
        return getPaymentMethod() == null ? null : getPaymentMethod().method();
    }

    public String getFOPCode() {
        return getPaymentMethodCode();
    }

    /**
     * The payment code of the method, or the method code when the method has none.
     */
    public String getDefaultPaymentCode() {
        if (getPaymentMethod() == null) {
            return null;
        }
        return StringUtils.isNullOrEmptyWhileTrim(getPaymentMethod().paymentCode())
                ? getPaymentMethod().method() : getPaymentMethod().paymentCode();
    }

    protected void commitTransaction(FragmentTransaction transaction) {
        if (isStateSaved()) {
            transaction.commitAllowingStateLoss();
        } else {
            transaction.commit();
        }
    }

    public PaymentOption getPaymentOption() {
        return paymentOption;
    }

    public void setPaymentOption(PaymentOption paymentOption) {
        this.paymentOption = paymentOption;
    }

    /**
     * The payment type (e.g. "VCHR", "MILE") of the partial payment; the amount row added after
     * it carries it.
     */
    public void setSelectedPaymentType(String selectedPaymentType) {
        this.selectedPaymentType = selectedPaymentType;
    }

    public void setPaymentType(String paymentType) {
        setSelectedPaymentType(paymentType);
    }

    public String getPaymentCurrency() {
        return paymentCurrency;
    }

    public String getTotalPaymentAmount() {
        return totalPaymentAmount;
    }

    public String getTotalAmountText() {
        return totalPaymentAmount;
    }

    /**
     * The amount to pay as shown to the user ("AED 1,250.00"): kept, shown in the amount row of
     * the split-up and, with the pay button, in its label.
     */
    public void setAmountText(String amountText) {
        this.totalPaymentAmount = amountText;
        if (btnPayNow != null && !StringUtils.isNullOrEmptyWhileTrim(amountText)) {
            btnPayNow.setText(getResourceValueOf("Card_pay_now").replace("{price}", amountText));
        }
        updateAmountRow(amountText);
    }

    public void setPayAmountText(String amountText) {
        setAmountText(amountText);
    }

    public void setTotalPaymentAmount(String totalPaymentAmount) {
        setAmountText(totalPaymentAmount);
    }

    public void setPaymentDueText(String paymentDue) {
        setAmountText(paymentDue);
    }

    public void setPaymentDueInfo(String paymentDue) {
        setAmountText(paymentDue);
    }

    public void setPayableAmount(String payableAmount) {
        setAmountText(payableAmount);
    }

    public void setTotalAmountText(String totalAmount) {
        setAmountText(totalAmount);
    }

    /**
     * Keeps the currency and amount still to pay, enables the pay button only while something is
     * due and shows the amount ("USD 1,250.50") in it.
     */
    public void updatePaymentAmountState(String currency, String amount) {
        this.paymentCurrency = currency;
        double value = StringUtils.isNullOrEmptyWhileTrim(amount) ? 0 : Double.parseDouble(StringUtils.removeComma(amount));
        if (btnPayNow != null) {
            btnPayNow.setEnabled(value > 0);
        }
        setAmountText(String.format("%s %s", currency,
                NumberUtils.getValueWithRequiredDecimalNumbers(String.valueOf(value < 0 ? 0 : value), currency)));
    }

    public void updatePayButton(String currency, String amount) {
        updatePaymentAmountState(currency, amount);
    }

    /**
     * The booking total in the selected currency, as the host screen reports it.
     */
    public String getBookingTotal() {
        if (fopViewListener == null || StringUtils.isNullOrEmptyWhileTrim(fopViewListener.getPaymentDue())) {
            return "";
        }
        String currency = fopViewListener.getSelectedCurrency();
        return String.format("%s %s", currency, NumberUtils.getValueWithRequiredDecimalNumbers(
                StringUtils.removeComma(fopViewListener.getPaymentDue()), currency));
    }

    public String getBookingTotalAmount() {
        return getBookingTotal();
    }

    public void setAdminFeeText(String adminFee) {
        this.adminFee = adminFee == null ? "" : adminFee;
        if (paymentInfoAdapter != null) {
            paymentInfoAdapter.setAdminAmount(this.adminFee);
        }
    }

    public void setAdminFeeInfo(String adminFee) {
        setAdminFeeText(adminFee);
    }

    public void setEquivalentAmount(String equivalentAmount) {
        this.equivalentAmount = equivalentAmount == null ? "" : equivalentAmount;
        if (paymentInfoAdapter != null) {
            paymentInfoAdapter.setEquivalentAmount(this.equivalentAmount);
        }
    }

    public List<PaymentInfo> getPaymentInfoList() {
        return paymentInfoList;
    }

    /**
     * The split-up row with the given label, or null.
     */
    public PaymentInfo findPaymentInfo(String itemName) {
        if (paymentInfoList != null && itemName != null) {
            for (PaymentInfo info : paymentInfoList) {
                if (info != null && itemName.equals(info.getItemName())) {
                    return info;
                }
            }
        }
        return null;
    }

    /**
     * Starts an empty split-up list and shows it in the payment info list.
     */
    public void initPaymentInfoList() {
        paymentInfoList = new ArrayList<>();
        paymentInfoAdapter = new PaymentInfoAdapter(paymentInfoList, adminFee, equivalentAmount);
        if (rvPaymentInfo != null) {
            if (rvPaymentInfo.getLayoutManager() == null) {
                rvPaymentInfo.setLayoutManager(new LinearLayoutManager(getContext()));
            }
            rvPaymentInfo.setAdapter(paymentInfoAdapter);
        }
    }

    public void refreshPaymentInfoList() {
        if (paymentInfoAdapter != null) {
            paymentInfoAdapter.notifyDataSetChanged();
        }
        if (clAmountInfo != null) {
            clAmountInfo.setVisibility(paymentInfoList == null || paymentInfoList.isEmpty() ? View.GONE : View.VISIBLE);
        }
    }

    private void updateAmountRow(String amountText) {
        if (paymentInfoList == null) {
            return;
        }
        String label = getResourceValueOf("SKY_Miles_Amount_To_Pay");
        for (PaymentInfo info : paymentInfoList) {
            if (info != null && label != null && label.equals(info.getItemName())) {
                info.setValue(amountText);
                refreshPaymentInfoList();
                return;
            }
        }
        PaymentInfo info = new PaymentInfo();
        info.setItemName(label);
        info.setValue(amountText);
        info.setStyling(new Styling(Appearance.AMOUNT));
        info.setPaymentType(selectedPaymentType);
        paymentInfoList.add(info);
        refreshPaymentInfoList();
    }
}
