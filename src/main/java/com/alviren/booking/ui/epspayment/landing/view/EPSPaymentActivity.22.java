package com.alviren.booking.ui.epspayment.landing.view;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import androidx.fragment.app.Fragment;
import com.alviren.booking.api.manage.interfaces.BaseManageView;
import com.alviren.booking.api.manage.pnr.modify.interfaces.ManageItineraryView;
import com.alviren.booking.api.models.eps.EPSPaymentMethod;
import com.alviren.booking.api.responses.eps.EPSFeeAndDiscountResponse;
import com.alviren.booking.api.responses.eps.EPSSession;
import com.alviren.booking.ui.activities.BaseFragmentTransactionNavActivity;
import com.alviren.booking.ui.activities.BaseNavDrawerActivity;
import com.alviren.booking.ui.common.IChildViewScrollHelper;
import com.alviren.booking.ui.epspayment.aepg.views.fragments.EpsAEPGFragment;
import com.alviren.booking.ui.epspayment.card.view.fargment.EPSCardFragment;
import com.alviren.booking.ui.epspayment.cliq.views.fragments.EpsCLIQFragment;
import com.alviren.booking.ui.epspayment.gpay.EpsGPayFragment;
import com.alviren.booking.ui.epspayment.itpy.views.fragments.EpsITPYFragment;
import com.alviren.booking.ui.epspayment.itpy.views.fragments.fop.ITPYFOPUPIFragment;
import com.alviren.booking.ui.epspayment.landing.presenter.interfaces.EPSPaymentPresenter;
import com.alviren.booking.ui.epspayment.landing.view.fragments.ChoosePaymentCurrencyFragment;
import com.alviren.booking.ui.epspayment.landing.view.fragments.CurrencyChangeWarningFragment;
import com.alviren.booking.ui.epspayment.landing.view.interfaces.EPSPaymentView;
import com.alviren.booking.ui.epspayment.landing.view.interfaces.FOPViewListener;
import com.alviren.booking.ui.epspayment.miles.view.fragments.EpsMilesFragment;
import com.alviren.booking.ui.epspayment.mobilemoney.EpsMobileMoneyFragment;
import com.alviren.booking.ui.epspayment.mobilemoney.MobileMoneyTimerDialogFragment;
import com.alviren.booking.ui.epspayment.models.PaymentInfo;
import com.alviren.booking.ui.epspayment.paybycash.view.fragments.PayByCashFragment;
import com.alviren.booking.ui.epspayment.pyru.EpsRussianPaymentFragment;
import com.alviren.booking.ui.epspayment.qiwi.views.fragments.EpsQIWIFragment;
import com.alviren.booking.ui.epspayment.sadadknet.view.fragment.SadadKnetFragment;
import com.alviren.booking.ui.epspayment.spay.EpsSPayFragment;
import com.alviren.booking.ui.epspayment.upi.EpsUpiFragment;
import com.alviren.booking.ui.epspayment.voucher.view.fragments.EPSVoucherFragment;
import com.alviren.booking.ui.mcc.MCCConversionObjectFetcher;
import com.alviren.booking.ui.mcc.view.MCCView;
import com.alviren.booking.ui.olci.base.view.interfaces.OLCIBaseView;
import com.alviren.booking.ui.payment.termsandconditions.TermsAndConditionsFragment;
import com.alviren.booking.ui.payment.termsandconditions.TermsAndConditionsPagerFragment;
import com.alviren.booking.ui.popups.popupview.FareRulesView;
import com.alviren.booking.ui.summary.SummaryViewFragment;
import com.alviren.booking.ui.views.ErrorPopUpDialog;
import com.alviren.booking.ui.views.PaymentFailurePopUp;
import com.alviren.booking.ui.views.dialog.DialogActionListener;
import com.alviren.booking.utils.NumberUtils;
import com.alviren.booking.utils.StringUtils;
import com.alviren.booking.utils.collection.CollectionUtil;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The activity hosts one fragment per payment method and acts as the listener for all of them.
 * setAmountToPay pushes amounts, fees and currencies into whichever fragment matches
 * selectedMethod.
 */
public class EPSPaymentActivity extends
        BaseFragmentTransactionNavActivity implements BaseNavDrawerActivity.ContentVIewInflationListener,
        EPSPaymentView,
        OLCIBaseView,
        EPSCardFragment.EPSCardFragmentListener,
        EPSVoucherFragment.EPSVoucherFragmentListener,
        SadadKnetFragment.SadadKnetFragmentListener,
        TermsAndConditionsFragment.TermsAndConditionsListener,
        TermsAndConditionsPagerFragment.TermsAndConditionsPagerFragmentListener,
        ErrorPopUpDialog.ErrorPopUpDialogListener,
        SummaryViewFragment.SummaryFragmentViewListener,
        SummaryViewFragment.SummaryFragmentFareSetListener,
        EpsMilesFragment.MilesFragmentListener,
        EpsAEPGFragment.EpsAEPGFragmentListener, PaymentFailurePopUp.PaymentFailurePopUpListener,
        FareRulesView,
        ChoosePaymentCurrencyFragment.ChoosePaymentCurrencyListener,
        CurrencyChangeWarningFragment.CurrencyChangeWarningFragmentListener,
        EpsUpiFragment.EpsUpiFragmentListener,
        BaseManageView,
        ManageItineraryView,
        MCCView,
        MCCConversionObjectFetcher,
        EpsITPYFragment.EpsITPYFragmentListener,
        FOPViewListener,
        EpsQIWIFragment.EpsQIWIFragmentListener,
        DialogActionListener,
        IChildViewScrollHelper,
        ITPYFOPUPIFragment.ITPYFOPUPIListener,
        PayByCashFragment.PayByCashFragmentListener, EpsCLIQFragment.EpsCLIQFragmentListener,
        EpsGPayFragment.EpsGPayFragmentListener, EpsSPayFragment.EpsSPayFragmentListener,
        EpsRussianPaymentFragment.EpsRussianPaymentFragmentListener,
        EpsMobileMoneyFragment.EpsMobileMoneyFragmentListener, MobileMoneyTimerDialogFragment.MobileMoneyTimerDialogListener {

    private EPSPaymentPresenter presenter;
    // Kept as text and parsed wherever a map or response amount is missing.
    private String paymentDue;
    private EPSSession session;
    private List<PaymentInfo> paymentInfoList;
    private EPSCardFragment cardView;
    private EPSVoucherFragment voucherView;
    private SadadKnetFragment sadadView;
    private SadadKnetFragment knetView;
    private SadadKnetFragment benefitView;
    private EpsMilesFragment milesView;
    private EpsAEPGFragment aepgView;
    private EPSCardFragment onetView;
    private EPSCardFragment madaView;
    private EpsUpiFragment upiView;
    private EPSCardFragment rupayCardView;
    private EpsITPYFragment itpyView;
    private EpsAEPGFragment inetView;
    private SadadKnetFragment napsView;
    private EPSPaymentMethod selectedMethod;
    private PayByCashFragment payByCashView;
    private Button payLaterBtn;
    private TextView totalAmountDueForPayLater;

    // Cached responses for these four methods are read before the map. They are consulted only in
    // the CARD, ONET, RUPAY and MADA branches.
    private EPSFeeAndDiscountResponse cardFeeAndDiscount, onetFeeAndDiscount,
            rupayCardFeeAndDiscount, madaFeeAndDiscount;

    String mccCurrency;

    // Keyed by method code or by the getKeyForFOP key, depending on the key rule in
    // setAmountToPay.
    Map<String, EPSFeeAndDiscountResponse> feeAndDiscountMap = new HashMap<>();

    // Updates the pay-later button and text, then refreshes only the fragment of the selected
    // method. The branches are tested in order and the first match wins. Any exception stops the
    // refresh where it happened, and views already updated keep their new values.
    @Override
    public void setAmountToPay() {
        try {

            // When the due parses to zero or less, pay later is disabled. A null due leaves it
            // enabled.
            if (paymentDue != null && parseDouble(paymentDue) <= 0) {
                payLaterBtn.setEnabled(false);
            } else {
                payLaterBtn.setEnabled(true);
            }

            // The pay-later figure always comes from the "VCHR" entry, whatever method is
            // selected. It is shown only with MCC on and a value above zero.
            Double equivalentPaymentDue = presenter.getEquivalentPaymentAmountFromMap(feeAndDiscountMap, "VCHR");

            if (isMCCEnabled() && equivalentPaymentDue != null && equivalentPaymentDue > 0) {
                String price = session.getCurrency() + " " + NumberUtils.getValueWithRequiredDecimalNumbers(Double.toString(equivalentPaymentDue), session.getCurrency());

                // Every "{#}" in the resource text is replaced by the session currency, a space
                // and the formatted amount.
                String mccPayLaterText = getResourceValueOf("Payment_PL_amount_text").replace("{#}", price);
                totalAmountDueForPayLater.setText(mccPayLaterText);
                totalAmountDueForPayLater.setVisibility(View.VISIBLE);
            } else {
                totalAmountDueForPayLater.setVisibility(View.GONE);
            }

            if (isPaymentMethodSameAsOf("CARD", selectedMethod) && cardView != null) {
                EPSCardFragment card = cardView;

                EPSFeeAndDiscountResponse discountResponse = cardFeeAndDiscount != null
                        ? cardFeeAndDiscount
                        : getFeeAndDiscount(getKeyForFOP(selectedMethod));

                if (discountResponse != null) {
                    // With MCC on and the currency changed, the converted currency is used,
                    // falling back to mccCurrency when it is blank. In every other case the
                    // session currency is used.
                    String currency = isMCCEnabled() && isCurrencyChanged()
                            ? StringUtils.isNullOrEmptyWhileTrim(discountResponse.getConvertedCurrency()) ? mccCurrency : discountResponse.getConvertedCurrency()
                            : session.getCurrency();

                    // Amount precedence: the converted due if MCC is on and it is above zero, then
                    // the response's paymentDue, then the parsed paymentDue field. For example,
                    // with MCC on and a converted due of 0, a response paymentDue of 500.0 is
                    // used.
                    Double paymentDue = isMCCEnabled() && discountResponse.getConvertedPaymentDue() != null && discountResponse.getConvertedPaymentDue() > 0
                            ? discountResponse.getConvertedPaymentDue()
                            : discountResponse.getPaymentDue() == null
                            ? parseDouble(this.paymentDue)
                            : discountResponse.getPaymentDue();

                    card.setAdminFee(discountResponse);

                    card.setEquivalentAmountView(discountResponse, isMCCEnabled());

                    // This override reads only the cached cardFeeAndDiscount field, not the map
                    // fallback. It needs the switch flag, a converted due above zero, and a
                    // non-blank converted currency. That currency must equal mccCurrency (ignoring
                    // case) unless MCC is off. Amount and currency are replaced together so the
                    // button never mixes them.
                    if (cardFeeAndDiscount != null && cardFeeAndDiscount.isSwitchToConvertedCurrency()
                            && cardFeeAndDiscount.getConvertedPaymentDue() != null && cardFeeAndDiscount.getConvertedPaymentDue() > 0
                            && !StringUtils.isNullOrEmptyWhileTrim(cardFeeAndDiscount.getConvertedCurrency())
                            && (cardFeeAndDiscount.getConvertedCurrency().equalsIgnoreCase(mccCurrency)
                            || !isMCCEnabled())) {
                        paymentDue = cardFeeAndDiscount.getConvertedPaymentDue();
                        currency = cardFeeAndDiscount.getConvertedCurrency();
                    }

                    card.setPayButtonViews(paymentDue, currency);
                }

                if (!CollectionUtil.isNullOrEmpty(paymentInfoList)) {
                    card.refreshPaymentInfoList();
                }

            } else
                if (isPaymentMethodSameAsOf("SDAD", selectedMethod) && sadadView != null) {
                SadadKnetFragment sadad = sadadView;

                // Key rule repeated in most branches: with MCC on, or before a discount is fetched
                // for the method, the raw method code is used. Otherwise getKeyForFOP supplies the
                // key, so map lookups follow whichever key was stored.
                String key = isMCCEnabled() || !isDiscountFetchedFor(selectedMethod)
                        ? selectedMethod.method()
                        : getKeyForFOP(selectedMethod);

                Double fee = presenter.getPaymentAmountFromMap(feeAndDiscountMap, key);

                sadad.setAdminFee(getFeeAndDiscount(key));

                Double paymentDue = fee != null
                        ? fee
                        : parseDouble(this.paymentDue);

                // Inside this branch the inner condition is always true, so the button always gets
                // mccCurrency.
                if (isMCCEnabled()) {
                    sadad.setPayButtonViews(paymentDue, isMCCEnabled() ? mccCurrency : session.getCurrency());
                } else {
                    EPSFeeAndDiscountResponse discountResponse = presenter.getResponseFromMap(feeAndDiscountMap, key);

                    // Without MCC, a converted due above zero is shown in the converted currency.
                    // Otherwise the map amount, or the parsed field, is shown in the session
                    // currency.
                    if (discountResponse != null && discountResponse.getConvertedPaymentDue() != null
                            && discountResponse.getConvertedPaymentDue() > 0) {
                        sadad.setPayButtonViews(discountResponse.getConvertedPaymentDue(), discountResponse.getConvertedCurrency());
                    } else {
                        sadad.setPayButtonViews(paymentDue, session.getCurrency());
                    }
                }

                if (!CollectionUtil.isNullOrEmpty(paymentInfoList)) {
                    sadad.refreshPaymentInfoList();
                }

            } else if (isPaymentMethodSameAsOf("KNET", selectedMethod) && knetView != null) {
                SadadKnetFragment knet = knetView;

                String key = isMCCEnabled() || !isDiscountFetchedFor(selectedMethod)
                        ? selectedMethod.method()
                        : getKeyForFOP(selectedMethod);
                Double fee = presenter.getPaymentAmountFromMap(feeAndDiscountMap, key);

                knet.setAdminFee(getFeeAndDiscount(key));

                Double paymentDue = fee != null
                        ? fee
                        : parseDouble(this.paymentDue);


                if (!CollectionUtil.isNullOrEmpty(paymentInfoList)) {
                    knet.refreshPaymentInfoList();
                }

                // The same rule as the SDAD branch applies, except that here the info list is
                // refreshed before the button.
                if (isMCCEnabled()) {
                    knet.setPayButtonViews(paymentDue, isMCCEnabled() ? mccCurrency : session.getCurrency());
                } else {
                    EPSFeeAndDiscountResponse discountResponse = presenter.getResponseFromMap(feeAndDiscountMap, key);

                    if (discountResponse != null && discountResponse.getConvertedPaymentDue() != null
                            && discountResponse.getConvertedPaymentDue() > 0) {
                        knet.setPayButtonViews(discountResponse.getConvertedPaymentDue(), discountResponse.getConvertedCurrency());
                    } else {
                        knet.setPayButtonViews(paymentDue, session.getCurrency());
                    }
                }

            } else if (isPaymentMethodSameAsOf("ONET", selectedMethod) && onetView != null) {
                EPSCardFragment oneT = onetView;

                EPSFeeAndDiscountResponse discountResponse = onetFeeAndDiscount != null
                        ? onetFeeAndDiscount
                        : getFeeAndDiscount(getKeyForFOP(selectedMethod));

                // With MCC on, the method is blocked when mccCurrency is not supported for it. It
                // is also blocked when the method has no allowed-currency list and mccCurrency is
                // not OMR. The return ends the whole refresh, so the payment info list below is
                // not refreshed.
                if (isMCCEnabled() && (!isSelectedCurrencySupportedFor(mccCurrency, selectedMethod)
                        || (selectedMethod.allowedCurrencies() == null && !mccCurrency.equalsIgnoreCase("OMR")))) {
                    oneT.showCurrencyUnSupportedErrorView(mccCurrency, "OMR", selectedMethod.method());
                    return;
                } else {
                    Double paymentDue;
                    String method = selectedMethod.method();
                    String currency = "";

                    // A cached ONET response with a discount above zero takes priority. Its
                    // converted due is used if above zero, otherwise its paymentDue, with no
                    // fallback to the field in this path.
                    if (onetFeeAndDiscount != null &&
                            onetFeeAndDiscount.getDiscountAmount() != null &&
                            onetFeeAndDiscount.getDiscountAmount() > 0) {
                        if (onetFeeAndDiscount.getConvertedPaymentDue() != null && onetFeeAndDiscount.getConvertedPaymentDue() > 0) {
                            paymentDue = onetFeeAndDiscount.getConvertedPaymentDue();

                        } else {
                            paymentDue = onetFeeAndDiscount.getPaymentDue();
                        }
                        oneT.setAdminFee(onetFeeAndDiscount);
                    } else {
                        if (discountResponse == null) {
                            paymentDue = null;
                        } else if (discountResponse.getConvertedPaymentDue() != null && discountResponse.getConvertedPaymentDue() > 0) {
                            paymentDue = discountResponse.getConvertedPaymentDue();
                        } else {
                            paymentDue = discountResponse.getPaymentDue();
                        }
                        // The admin fee here is looked up by the raw method code, while
                        // discountResponse above may have come from the getKeyForFOP key.
                        oneT.setAdminFee(getFeeAndDiscount(method));
                        paymentDue = paymentDue != null
                                ? paymentDue
                                : parseDouble(this.paymentDue);
                    }

                    if (isMCCEnabled()) {
                        oneT.setPayButtonViews(paymentDue, isMCCEnabled() && isCurrencyChanged() ? mccCurrency : session.getCurrency());
                        oneT.setEquivalentAmountView();
                    } else {
                        // The currency stays "" when there is no response. Otherwise the converted
                        // currency is used when non-null, or else the response's currency.
                        if (discountResponse != null)
                            currency = discountResponse.getConvertedCurrency() != null
                                    ? discountResponse.getConvertedCurrency()
                                    : discountResponse.getCurrency();
                        oneT.setPayButtonViews(paymentDue, currency);

                        // When the session is already in OMR, null clears the equivalent amount.
                        // For any other currency the response supplies it.
                        if (session != null && session.getCurrency().equals("OMR")) {
                            oneT.setEquivalentAmountView(null);
                        } else {
                            oneT.setEquivalentAmountView(discountResponse);
                        }
                    }
                }

                if (!CollectionUtil.isNullOrEmpty(paymentInfoList)) {
                    oneT.refreshPaymentInfoList();
                }

            } else if (isPaymentMethodSameAsOf("MADA", selectedMethod) && madaView != null) {
                EPSCardFragment mada = madaView;

                EPSFeeAndDiscountResponse discountResponse = madaFeeAndDiscount != null
                        ? madaFeeAndDiscount
                        : getFeeAndDiscount(getKeyForFOP(selectedMethod));

                // Same gate as ONET, with SAR as the expected currency. The return ends the whole
                // refresh.
                if (isMCCEnabled() && (!isSelectedCurrencySupportedFor(mccCurrency, selectedMethod)
                        || (selectedMethod.allowedCurrencies() == null && !mccCurrency.equalsIgnoreCase("SAR")))) {
                    mada.showCurrencyUnSupportedErrorView(mccCurrency, "SAR", selectedMethod.method());
                    return;
                } else {
                    Double paymentDue;
                    String method = selectedMethod.method();
                    String currency = "";

                    // A cached MADA response with a discount above zero wins. Otherwise the chosen
                    // response is used, with the parsed field as fallback.
                    if (madaFeeAndDiscount != null &&
                            madaFeeAndDiscount.getDiscountAmount() != null &&
                            madaFeeAndDiscount.getDiscountAmount() > 0) {
                        if (madaFeeAndDiscount.getConvertedPaymentDue() != null && madaFeeAndDiscount.getConvertedPaymentDue() > 0) {
                            paymentDue = madaFeeAndDiscount.getConvertedPaymentDue();

                        } else {
                            paymentDue = madaFeeAndDiscount.getPaymentDue();
                        }
                        mada.setAdminFee(madaFeeAndDiscount);
                    } else {
                        if (discountResponse == null) {
                            paymentDue = null;
                        } else if (discountResponse.getConvertedPaymentDue() != null && discountResponse.getConvertedPaymentDue() > 0) {
                            paymentDue = discountResponse.getConvertedPaymentDue();
                        } else {
                            paymentDue = discountResponse.getPaymentDue();
                        }
                        mada.setAdminFee(getFeeAndDiscount(method));
                        paymentDue = paymentDue != null
                                ? paymentDue
                                : parseDouble(this.paymentDue);
                    }

                    if (isMCCEnabled()) {
                        mada.setPayButtonViews(paymentDue, isMCCEnabled() && isCurrencyChanged() ? mccCurrency : session.getCurrency());
                        mada.setEquivalentAmountView();
                    } else {
                        if (discountResponse != null)
                            currency = discountResponse.getConvertedCurrency() != null
                                    ? discountResponse.getConvertedCurrency()
                                    : discountResponse.getCurrency();
                        mada.setPayButtonViews(paymentDue, currency);

                        // When the session is already in SAR, the equivalent amount is cleared
                        // with null.
                        if (session != null && session.getCurrency().equals("SAR")) {
                            mada.setEquivalentAmountView(null);
                        } else {
                            mada.setEquivalentAmountView(discountResponse);
                        }
                    }
                }

                if (!CollectionUtil.isNullOrEmpty(paymentInfoList)) {
                    mada.refreshPaymentInfoList();
                }

            } else if (isPaymentMethodSameAsOf("BFIT", selectedMethod) && benefitView != null) {
                SadadKnetFragment benefit = benefitView;

                String key = isMCCEnabled() || !isDiscountFetchedFor(selectedMethod)
                        ? selectedMethod.method()
                        : getKeyForFOP(selectedMethod);
                Double fee = presenter.getPaymentAmountFromMap(feeAndDiscountMap, key);

                benefit.setAdminFee(getFeeAndDiscount(key));

                Double paymentDue = fee != null
                        ? fee
                        : parseDouble(this.paymentDue);


                if (isMCCEnabled()) {
                    benefit.setPayButtonViews(paymentDue, isMCCEnabled() ? mccCurrency : session.getCurrency());
                } else {
                    EPSFeeAndDiscountResponse discountResponse = presenter.getResponseFromMap(feeAndDiscountMap, key);

                    if (discountResponse != null && discountResponse.getConvertedPaymentDue() != null
                            && discountResponse.getConvertedPaymentDue() > 0) {
                        benefit.setPayButtonViews(discountResponse.getConvertedPaymentDue(), discountResponse.getConvertedCurrency());
                    } else {
                        benefit.setPayButtonViews(paymentDue, session.getCurrency());
                    }
                }

                if (!CollectionUtil.isNullOrEmpty(paymentInfoList)) {
                    benefit.refreshPaymentInfoList();
                }

            } else if (isPaymentMethodSameAsOf("NAPS", selectedMethod) && napsView != null) {
                SadadKnetFragment naps = napsView;

                String key = isMCCEnabled() || !isDiscountFetchedFor(selectedMethod)
                        ? selectedMethod.method()
                        : getKeyForFOP(selectedMethod);
                Double fee = presenter.getPaymentAmountFromMap(feeAndDiscountMap, key);

                naps.setAdminFee(getFeeAndDiscount(key));

                Double paymentDue = fee != null
                        ? fee
                        : parseDouble(this.paymentDue);


                if (isMCCEnabled()) {
                    naps.setPayButtonViews(paymentDue, isMCCEnabled() ? mccCurrency : session.getCurrency());
                } else {
                    EPSFeeAndDiscountResponse discountResponse = presenter.getResponseFromMap(feeAndDiscountMap, key);

                    if (discountResponse != null && discountResponse.getConvertedPaymentDue() != null
                            && discountResponse.getConvertedPaymentDue() > 0) {
                        naps.setPayButtonViews(discountResponse.getConvertedPaymentDue(), discountResponse.getConvertedCurrency());
                    } else {
                        naps.setPayButtonViews(paymentDue, session.getCurrency());
                    }
                }

                if (!CollectionUtil.isNullOrEmpty(paymentInfoList)) {
                    naps.refreshPaymentInfoList();
                }

            } else if (isPaymentMethodSameAsOf("VCHR", selectedMethod) && voucherView != null) {
                EPSVoucherFragment voucher = voucherView;
                String key = isMCCEnabled() || !isDiscountFetchedFor(selectedMethod)
                        ? selectedMethod.method()
                        : getKeyForFOP(selectedMethod);
                Double data = presenter.getPaymentAmountFromMap(feeAndDiscountMap, key);

                // The fallback strips commas from the paymentDue string before parsing it.
                Double voucherAmount = data != null
                        ? data
                        : Double.parseDouble(StringUtils.removeComma(paymentDue));

                voucher.setPaymentAmount(
                        isMCCEnabled() && isCurrencyChanged() ? mccCurrency : session.getCurrency(),
                        NumberUtils.getValueWithRequiredDecimalNumbers(voucherAmount.toString()),
                        isCurrencyChanged(),
                        getEquivalentAmount(key)
                );

                if (!CollectionUtil.isNullOrEmpty(paymentInfoList)) {
                    voucher.refreshPaymentInfoList();
                }

                // Voucher selection also refreshes the admin fees on the card and rupay views,
                // using their "CARD" and "RPAY" entries. Its own try keeps a failure here from
                // reaching the outer catch and prints the trace instead.
                try {
                    cardView.setAdminFee(getFeeAndDiscount("CARD"));

                    if (rupayCardView != null)
                        rupayCardView.setAdminFee(getFeeAndDiscount("RPAY"));
                } catch (Exception e) {
                    e.printStackTrace();
                }

            } else if (isPaymentMethodSameAsOf("MILE", selectedMethod) && milesView != null) {
                String key = isMCCEnabled() || !isDiscountFetchedFor(selectedMethod)
                        ? selectedMethod.method()
                        : getKeyForFOP(selectedMethod);
                Double data = presenter.getPaymentAmountFromMap(feeAndDiscountMap, key);

                Double paymentDue = data != null
                        ? data
                        : parseDouble(this.paymentDue);

                milesView.setPayButtonViews(
                        isMCCEnabled() && isCurrencyChanged() ? mccCurrency : session.getCurrency(),
                        NumberUtils.getValueWithRequiredDecimalNumbers(paymentDue.toString())
                );

                if (!CollectionUtil.isNullOrEmpty(paymentInfoList)) {
                    milesView.refreshPaymentInfoList();
                }

                // Same as the voucher branch: the card and rupay fees are refreshed under their
                // own try.
                try {
                    cardView.setAdminFee(getFeeAndDiscount("CARD"));

                    if (rupayCardView != null)
                        rupayCardView.setAdminFee(getFeeAndDiscount("RPAY"));
                } catch (Exception e) {
                    e.printStackTrace();
                }

            } else if (itpyView != null && (isPaymentMethodSameAsOf("IPBT", selectedMethod)
                    || isIATADependantMethod(selectedMethod) || isConfiguredThroughIATAGateway(selectedMethod))) {
                // Shown in the session currency when no usable response matches it.
                Double defaultAmount = 0.0;
                EpsITPYFragment itpayView = itpyView;
                String key = isMCCEnabled() || !isDiscountFetchedFor(selectedMethod)
                        ? selectedMethod.method()
                        : getKeyForFOP(selectedMethod);
                Double data = presenter.getPaymentAmountFromMap(feeAndDiscountMap, key);

                if (!CollectionUtil.isNullOrEmpty(paymentInfoList)) {
                    itpyView.refreshPaymentInfoList();
                }

                if (isMCCEnabled()) {
                    if (isSelectedCurrencySupportedFor(mccCurrency, selectedMethod)) {
                        itpayView.setAdminFee(getFeeAndDiscount(key));

                        itpayView.setPayButtonViews(data != null ? data : parseDouble(this.paymentDue),
                                isCurrencyChanged() ? mccCurrency : session.getCurrency(),
                                getConvertedPaymentDue(key),
                                session.getCurrency());
                    } else {
                        itpayView.showCurrencyNotSupportedView(mccCurrency);
                    }
                } else {
                    EPSFeeAndDiscountResponse discountResponse = presenter.getResponseFromMap(feeAndDiscountMap, key);

                    // Here the presenter may rewrite the method's config for the converted
                    // currency. The fragment is refreshed with that method first, so the fee and
                    // pay button below apply to the updated method.
                    if (isPaymentMethodNeedsToUpdate(discountResponse, session)) {
                        presenter.updatePaymentMethodsWithAdditionalConfigForNonMCC(selectedMethod,
                                discountResponse.getConvertedCurrency(), getSession());

                        itpayView.refreshWithPaymentMethod(selectedMethod);
                    }

                    itpayView.setAdminFee(getFeeAndDiscount(key));

                    // Three outcomes apply. A converted due above zero shows the converted amount
                    // and currency, with the original due in the session currency. A missing
                    // response or session, a blank session currency, or a session currency that
                    // differs from the response's shows 0.0 in the session currency, and nothing
                    // at all without a session. Otherwise the response's own due and currency are
                    // shown.
                    if (discountResponse != null && discountResponse.getConvertedPaymentDue() != null
                            && discountResponse.getConvertedPaymentDue() > 0) {
                        itpayView.setPayButtonViews(discountResponse.getConvertedPaymentDue(), discountResponse.getConvertedCurrency(),
                                discountResponse.getPaymentDue(), session.getCurrency());
                    } else if (discountResponse == null || session == null || StringUtils.isNullOrEmptyWhileTrim(session.getCurrency())
                            || !session.getCurrency().equalsIgnoreCase(discountResponse.getCurrency())) {

                        if (session != null) {
                            itpayView.setPayButtonViews(defaultAmount,
                                    session.getCurrency(),
                                    getConvertedPaymentDue(key),
                                    session.getCurrency());
                        }
                    } else {
                        itpayView.setPayButtonViews(discountResponse.getPaymentDue(),
                                discountResponse.getCurrency(),
                                discountResponse.getPaymentDue(), session.getCurrency());
                    }
                }

            } else if (isPaymentMethodSameAsOf("AEPG", selectedMethod)
                    && !isConfiguredThroughIATAGateway(selectedMethod) && aepgView != null) {
                EpsAEPGFragment aepg = aepgView;

                String key = isMCCEnabled() || !isDiscountFetchedFor(selectedMethod)
                        ? selectedMethod.method()
                        : getKeyForFOP(selectedMethod);
                Double data = presenter.getPaymentAmountFromMap(feeAndDiscountMap, key);
                Double paymentDue = data != null
                        ? data
                        : parseDouble(this.paymentDue);

                // Gated by isMCCEnabledAepgFragment rather than isMCCEnabled. Under it, only an
                // mccCurrency of AED is accepted, and every other currency gets the not-supported
                // view.
                if (isMCCEnabledAepgFragment()) {
                    if (mccCurrency.equalsIgnoreCase("AED")) {
                        aepg.setAdminFee(getFeeAndDiscount(key));

                        if (!CollectionUtil.isNullOrEmpty(paymentInfoList)) {
                            aepg.refreshPaymentInfoList();
                        }

                        // The converted due here is fetched without a key, unlike the keyed calls
                        // in other branches.
                        aepg.setPayButtonViews(paymentDue, isCurrencyChanged() ? mccCurrency : session.getCurrency(),
                                getConvertedPaymentDue(),
                                session.getCurrency());
                    } else {
                        aepg.showCurrencyNotSupportedView(mccCurrency);
                    }
                } else {
                    aepg.setAdminFee(getFeeAndDiscount(key));
                    EPSFeeAndDiscountResponse discountResponse = presenter.getResponseFromMap(feeAndDiscountMap, key);

                    if (discountResponse != null && discountResponse.getConvertedPaymentDue() != null
                            && discountResponse.getConvertedPaymentDue() > 0) {
                        aepg.setPayButtonViews(discountResponse.getConvertedPaymentDue(), discountResponse.getConvertedCurrency(),
                                discountResponse.getPaymentDue(), session.getCurrency());
                    } else {
                        aepg.setPayButtonViews(paymentDue,
                                session.getCurrency(),
                                getConvertedPaymentDue(),
                                session.getCurrency());
                    }
                }

            } else if (isPaymentMethodSameAsOf("UPI", selectedMethod)
                    && !isConfiguredThroughIATAGateway(selectedMethod) && upiView != null) {
                EpsUpiFragment upi = upiView;

                String key = isMCCEnabled() || !isDiscountFetchedFor(selectedMethod)
                        ? selectedMethod.method()
                        : getKeyForFOP(selectedMethod);
                Double data = presenter.getPaymentAmountFromMap(feeAndDiscountMap, key);

                if (!CollectionUtil.isNullOrEmpty(paymentInfoList)) {
                    upi.refreshPaymentInfoList();
                }

                // Gated by isMCCEnabledUpiFragment. A method with no allowed-currency list still
                // passes when mccCurrency is INR.
                if (isMCCEnabledUpiFragment()) {
                    if (isSelectedCurrencySupportedFor(mccCurrency, selectedMethod) ||
                            (selectedMethod.allowedCurrencies() == null && mccCurrency.equalsIgnoreCase("INR"))) {
                        upi.setAdminFee(getFeeAndDiscount(key));

                        // No local paymentDue exists in this branch, so this parses the field.
                        upi.setPayButtonViews(data != null ? data : parseDouble(paymentDue),
                                isCurrencyChanged() ? mccCurrency : session.getCurrency(),
                                getConvertedPaymentDue(key),
                                session.getCurrency());
                    } else {
                        upi.showCurrencyUnSupportedErrorView(mccCurrency);
                    }
                } else {
                    upi.setAdminFee(getFeeAndDiscount(key));

                    Double paymentDue1 = data != null
                            ? data
                            : parseDouble(this.paymentDue);

                    EPSFeeAndDiscountResponse discountResponse = presenter.getResponseFromMap(feeAndDiscountMap, key);

                    if (discountResponse != null && discountResponse.getConvertedPaymentDue() != null
                            && discountResponse.getConvertedPaymentDue() > 0) {
                        upi.setPayButtonViews(discountResponse.getConvertedPaymentDue(), discountResponse.getConvertedCurrency(),
                                discountResponse.getPaymentDue(), session.getCurrency());
                    } else {
                        upi.setPayButtonViews(paymentDue1,
                                session.getCurrency(),
                                getConvertedPaymentDue(key),
                                session.getCurrency());
                    }
                }

            } else if (isPaymentMethodSameAsOf("RPAY", selectedMethod) && rupayCardView != null) {
                EPSCardFragment rupay = rupayCardView;

                // Same gate as ONET, with INR as the expected currency. The return ends the whole
                // refresh.
                if (isMCCEnabled() && (!isSelectedCurrencySupportedFor(mccCurrency, selectedMethod)
                        || (selectedMethod.allowedCurrencies() == null && !mccCurrency.equalsIgnoreCase("INR")))) {
                    rupay.showCurrencyUnSupportedErrorView(mccCurrency, "INR", selectedMethod.method());
                    return;
                } else {
                    Double paymentDue;
                    String method = selectedMethod.method();
                    String currency = "";
                    // Unlike ONET and MADA, the response comes only from the raw method code, not
                    // from getKeyForFOP.
                    EPSFeeAndDiscountResponse discountResponse = getFeeAndDiscount(method);
                    if (!CollectionUtil.isNullOrEmpty(paymentInfoList)) {
                        rupay.refreshPaymentInfoList();
                    }

                    if (rupayCardFeeAndDiscount != null &&
                            rupayCardFeeAndDiscount.getDiscountAmount() != null &&
                            rupayCardFeeAndDiscount.getDiscountAmount() > 0) {
                        if (rupayCardFeeAndDiscount.getConvertedPaymentDue() != null && rupayCardFeeAndDiscount.getConvertedPaymentDue() > 0) {
                            paymentDue = rupayCardFeeAndDiscount.getConvertedPaymentDue();
                        } else {
                            paymentDue = rupayCardFeeAndDiscount.getPaymentDue();
                        }
                        rupay.setAdminFee(rupayCardFeeAndDiscount);
                    } else {
                        if (discountResponse == null) {
                            paymentDue = null;
                        } else if (discountResponse.getConvertedPaymentDue() != null && discountResponse.getConvertedPaymentDue() > 0) {
                            paymentDue = discountResponse.getConvertedPaymentDue();
                        } else {
                            paymentDue = discountResponse.getPaymentDue();
                        }
                        rupay.setAdminFee(getFeeAndDiscount(method));
                        paymentDue = paymentDue != null
                                ? paymentDue
                                : parseDouble(this.paymentDue);
                    }

                    if (isMCCEnabled()) {
                        rupay.setPayButtonViews(paymentDue, isMCCEnabled() && isCurrencyChanged() ? mccCurrency : session.getCurrency());
                        rupay.setEquivalentAmountView();
                    } else {
                        if (discountResponse != null)
                            currency = discountResponse.getConvertedCurrency() != null
                                    ? discountResponse.getConvertedCurrency()
                                    : discountResponse.getCurrency();
                        rupay.setPayButtonViews(paymentDue, currency);

                        // When the session is already in INR, the equivalent amount is cleared
                        // with null.
                        if (session != null && session.getCurrency().equals("INR")) {
                            rupay.setEquivalentAmountView(null);
                        } else {
                            rupay.setEquivalentAmountView(discountResponse);
                        }
                    }
                }

            } else if (isPaymentMethodSameAsOf("INET", selectedMethod)
                    && !isConfiguredThroughIATAGateway(selectedMethod) && inetView != null) {
                EpsAEPGFragment inet = inetView;

                String key = isMCCEnabled() || !isDiscountFetchedFor(selectedMethod)
                        ? selectedMethod.method()
                        : getKeyForFOP(selectedMethod);
                Double data = presenter.getPaymentAmountFromMap(feeAndDiscountMap, key);

                if (!CollectionUtil.isNullOrEmpty(paymentInfoList)) {
                    inet.refreshPaymentInfoList();
                }

                if (isMCCEnabled()) {
                    // Same INR fallback as UPI, but gated by the general isMCCEnabled.
                    if (isSelectedCurrencySupportedFor(mccCurrency, selectedMethod)
                            || (selectedMethod.allowedCurrencies() == null && mccCurrency.equalsIgnoreCase("INR"))) {
                        inet.setAdminFee(getFeeAndDiscount(key));

                        inet.setPayButtonViews(data != null ? data : parseDouble(this.paymentDue),
                                isCurrencyChanged() ? mccCurrency : session.getCurrency(),
                                getConvertedPaymentDue(key),
                                session.getCurrency());
                    } else {
                        inet.showCurrencyNotSupportedView(mccCurrency);
                    }
                } else {
                    inet.setAdminFee(getFeeAndDiscount(key));
                    EPSFeeAndDiscountResponse discountResponse = presenter.getResponseFromMap(feeAndDiscountMap, key);
                    Double paymentDueAmount = data != null
                            ? data
                            : parseDouble(this.paymentDue);

                    if (discountResponse != null && discountResponse.getConvertedPaymentDue() != null
                            && discountResponse.getConvertedPaymentDue() > 0) {
                        inet.setPayButtonViews(discountResponse.getConvertedPaymentDue(), discountResponse.getConvertedCurrency(),
                                discountResponse.getPaymentDue(), session.getCurrency());
                    } else {
                        inet.setPayButtonViews(paymentDueAmount,
                                session.getCurrency(),
                                getConvertedPaymentDue(key),
                                session.getCurrency());
                    }
                }

            } else if (getFragmentByTag(getTagFromPaymentMethod(selectedMethod)) != null && isPaymentMethodSameAsOf("QIWI", selectedMethod)) {
                // Used when no response matches the session currency.
                Double defaultAmount = 0.0;
                // Found by tag rather than through a field. The cast assumes this tag holds only
                // an EpsQIWIFragment.
                EpsQIWIFragment qiWIView = (EpsQIWIFragment) getFragmentByTag(getTagFromPaymentMethod(selectedMethod));

                if (qiWIView == null) return;

                String key = isMCCEnabled() || !isDiscountFetchedFor(selectedMethod)
                        ? selectedMethod.method()
                        : getKeyForFOP(selectedMethod);
                Double data = presenter.getPaymentAmountFromMap(feeAndDiscountMap, key);

                if (!CollectionUtil.isNullOrEmpty(paymentInfoList)) {
                    qiWIView.refreshPaymentInfoList();
                }

                if (isMCCEnabled()) {
                    EPSFeeAndDiscountResponse discountResponse = getFeeAndDiscount(key);
                    if (isSelectedCurrencySupportedFor(mccCurrency, selectedMethod)) {
                        qiWIView.setAdminFee(discountResponse);
                        qiWIView.setPayButtonViews(data != null ? data : parseDouble(this.paymentDue),
                                isCurrencyChanged() ? mccCurrency : session.getCurrency(),
                                getConvertedPaymentDue(key),
                                session.getCurrency());
                    } else {
                        // When the currency is unsupported, the info list is still filled from the
                        // response before the not-supported view is shown.
                        qiWIView.setPaymentInfoListForUnSupportedView(discountResponse);
                        qiWIView.showCurrencyNotSupportedView(mccCurrency);
                    }
                } else {
                    EPSFeeAndDiscountResponse discountResponse = presenter.getResponseFromMap(feeAndDiscountMap, key);

                    if (isPaymentMethodNeedsToUpdate(discountResponse, session)) {
                        presenter.updatePaymentMethodsWithAdditionalConfigForNonMCC(selectedMethod,
                                discountResponse.getConvertedCurrency(), getSession());

                        qiWIView.refreshWithPaymentMethod(selectedMethod);
                    }

                    qiWIView.setAdminFee(getFeeAndDiscount(key));

                    if (discountResponse != null && discountResponse.getConvertedPaymentDue() != null
                            && discountResponse.getConvertedPaymentDue() > 0) {
                        qiWIView.setPayButtonViews(discountResponse.getConvertedPaymentDue(), discountResponse.getConvertedCurrency(),
                                discountResponse.getPaymentDue(), session.getCurrency());
                    } else if (discountResponse == null || session == null || StringUtils.isNullOrEmptyWhileTrim(session.getCurrency())
                            || !session.getCurrency().equalsIgnoreCase(discountResponse.getCurrency())) {
                        if (session != null) {
                            qiWIView.setPayButtonViews(defaultAmount,
                                    session.getCurrency(),
                                    getConvertedPaymentDue(key),
                                    session.getCurrency());
                        }
                    } else {
                        qiWIView.setPayButtonViews(discountResponse.getPaymentDue(),
                                discountResponse.getCurrency(),
                                discountResponse.getPaymentDue(), session.getCurrency());
                    }
                }

            } else if (isPaymentMethodSameAsOf("PAYBYCASH", selectedMethod) && payByCashView != null) {
                String key = isMCCEnabled() || !isDiscountFetchedFor(selectedMethod)
                        ? selectedMethod.method()
                        : getKeyForFOP(selectedMethod);
                Double data = presenter.getPaymentAmountFromMap(feeAndDiscountMap, key);

                // The same fallback as the voucher branch: the map amount, or the comma-stripped
                // paymentDue string.
                Double voucherAmount = data != null
                        ? data
                        : Double.parseDouble(StringUtils.removeComma(paymentDue));

                payByCashView.setPaymentAmount(
                        isMCCEnabled() && isCurrencyChanged() ? mccCurrency : session.getCurrency(),
                        NumberUtils.getValueWithRequiredDecimalNumbers(voucherAmount.toString()),
                        isCurrencyChanged(),
                        getEquivalentAmount(key)
                );

                if (!CollectionUtil.isNullOrEmpty(paymentInfoList)) {
                    payByCashView.refreshPaymentInfoList();
                }

            } else if (getFragmentByTag(getTagFromPaymentMethod(selectedMethod)) != null && isPaymentMethodSameAsOf("CLIQ", selectedMethod)) {
                Double defaultAmount = 0.0;
                Fragment view =
                        getFragmentByTag(getTagFromPaymentMethod(selectedMethod));

                // Returns when the fragment under the tag is missing or of another type.
                if (!(view instanceof EpsCLIQFragment)) return;

                EpsCLIQFragment cliqView = (EpsCLIQFragment) view;


                String key = isMCCEnabled() || !isDiscountFetchedFor(selectedMethod)
                        ? selectedMethod.method()
                        : getKeyForFOP(selectedMethod);
                Double data = presenter.getPaymentAmountFromMap(feeAndDiscountMap, key);

                if (!CollectionUtil.isNullOrEmpty(paymentInfoList)) {
                    cliqView.refreshPaymentInfoList();
                }

                if (isMCCEnabled()) {
                    EPSFeeAndDiscountResponse discountResponse = getFeeAndDiscount(key);
                    if (isSelectedCurrencySupportedFor(mccCurrency, selectedMethod)) {
                        cliqView.setAdminFee(discountResponse);
                        cliqView.setPayButtonViews(data != null ? data : parseDouble(this.paymentDue),
                                isCurrencyChanged() ? mccCurrency : session.getCurrency(),
                                getConvertedPaymentDue(key),
                                session.getCurrency());
                    } else {
                        cliqView.showCurrencyNotSupportedView(mccCurrency);
                    }
                } else {
                    EPSFeeAndDiscountResponse discountResponse = presenter.getResponseFromMap(feeAndDiscountMap, key);

                    if (isPaymentMethodNeedsToUpdate(discountResponse, session)) {
                        presenter.updatePaymentMethodsWithAdditionalConfigForNonMCC(selectedMethod,
                                discountResponse.getConvertedCurrency(), getSession());

                        cliqView.refreshWithPaymentMethod(selectedMethod);
                    }

                    cliqView.setAdminFee(getFeeAndDiscount(key));

                    if (discountResponse != null && discountResponse.getConvertedPaymentDue() != null
                            && discountResponse.getConvertedPaymentDue() > 0) {
                        cliqView.setPayButtonViews(discountResponse.getConvertedPaymentDue(), discountResponse.getConvertedCurrency(),
                                discountResponse.getPaymentDue(), session.getCurrency());
                    } else if (discountResponse == null || session == null || StringUtils.isNullOrEmptyWhileTrim(session.getCurrency())
                            || !session.getCurrency().equalsIgnoreCase(discountResponse.getCurrency())) {
                        if (session != null) {
                            cliqView.setPayButtonViews(defaultAmount,
                                    session.getCurrency(),
                                    getConvertedPaymentDue(key),
                                    session.getCurrency());
                        }
                    } else {
                        cliqView.setPayButtonViews(discountResponse.getPaymentDue(),
                                discountResponse.getCurrency(),
                                discountResponse.getPaymentDue(), session.getCurrency());
                    }
                }

            } else if (getFragmentByTag(getTagFromPaymentMethod(selectedMethod)) != null && isPaymentMethodSameAsOf("GPAY", selectedMethod)) {
                EpsGPayFragment gPayView = (EpsGPayFragment) getFragmentByTag(getTagFromPaymentMethod(selectedMethod));

                if (gPayView == null) return;
                String key = isMCCEnabled() || !isDiscountFetchedFor(selectedMethod)
                        ? selectedMethod.method()
                        : getKeyForFOP(selectedMethod);
                EPSFeeAndDiscountResponse discountResponse = getFeeAndDiscount(key);

                if (!CollectionUtil.isNullOrEmpty(paymentInfoList)) {
                    gPayView.refreshPaymentInfoList();
                }

                // With no response for the key, only the info list is refreshed. The fragment then
                // chooses its own amounts from the response it is given.
                if (discountResponse != null) {
                    gPayView.setAdminFee(discountResponse);
                    gPayView.updateFeesAndAmounts(discountResponse, isMCCEnabled(), parseDouble(this.paymentDue), session.getCurrency());
                }

            } else if (getFragmentByTag(getTagFromPaymentMethod(selectedMethod)) != null && isPaymentMethodSameAsOf("SPAY", selectedMethod)) {
                EpsSPayFragment sPayView = (EpsSPayFragment) getFragmentByTag(getTagFromPaymentMethod(selectedMethod));

                if (sPayView == null) return;
                String key = isMCCEnabled() || !isDiscountFetchedFor(selectedMethod)
                        ? selectedMethod.method()
                        : getKeyForFOP(selectedMethod);
                EPSFeeAndDiscountResponse discountResponse = getFeeAndDiscount(key);

                if (!CollectionUtil.isNullOrEmpty(paymentInfoList)) {
                    sPayView.refreshPaymentInfoList();
                }

                // Same as GPAY: without a response only the info list changes.
                if (discountResponse != null) {
                    sPayView.setAdminFee(discountResponse);
                    sPayView.updateFeesAndAmounts(discountResponse, isMCCEnabled(), parseDouble(this.paymentDue), session.getCurrency());
                }
            } else if (getFragmentByTag(getTagFromPaymentMethod(selectedMethod)) != null && isPaymentMethodSameAsOf("PYRU", selectedMethod)) {
                Double defaultAmount = 0.0;
                Fragment view =
                        getFragmentByTag(getTagFromPaymentMethod(selectedMethod));

                // Returns when the fragment under the tag is missing or of another type. The local
                // name cliqView holds the EpsRussianPaymentFragment.
                if (!(view instanceof EpsRussianPaymentFragment)) return;

                EpsRussianPaymentFragment cliqView = (EpsRussianPaymentFragment) view;


                String key = isMCCEnabled() || !isDiscountFetchedFor(selectedMethod)
                        ? selectedMethod.method()
                        : getKeyForFOP(selectedMethod);
                Double data = presenter.getPaymentAmountFromMap(feeAndDiscountMap, key);

                if (!CollectionUtil.isNullOrEmpty(paymentInfoList)) {
                    cliqView.refreshPaymentInfoList();
                }

                if (isMCCEnabled()) {
                    EPSFeeAndDiscountResponse discountResponse = getFeeAndDiscount(key);
                    // Besides supported currencies, a method with no currency config that appears
                    // in the allowed APM list also passes.
                    if (isSelectedCurrencySupportedFor(mccCurrency, selectedMethod)
                            || isNoCurrencyConfigButInAllowedAPMList(selectedMethod)) {
                        cliqView.setAdminFee(discountResponse);
                        cliqView.setPayButtonViews(data != null ? data : parseDouble(this.paymentDue),
                                isCurrencyChanged() ? mccCurrency : session.getCurrency(),
                                getConvertedPaymentDue(key),
                                session.getCurrency());
                    } else {
                        cliqView.showCurrencyNotSupportedView(mccCurrency);
                    }
                } else {
                    EPSFeeAndDiscountResponse discountResponse = presenter.getResponseFromMap(feeAndDiscountMap, key);

                    if (isPaymentMethodNeedsToUpdate(discountResponse, session)) {
                        presenter.updatePaymentMethodsWithAdditionalConfigForNonMCC(selectedMethod,
                                discountResponse.getConvertedCurrency(), getSession());

                        cliqView.refreshWithPaymentMethod(selectedMethod);
                    }

                    cliqView.setAdminFee(getFeeAndDiscount(key));

                    if (discountResponse != null && discountResponse.getConvertedPaymentDue() != null
                            && discountResponse.getConvertedPaymentDue() > 0) {
                        cliqView.setPayButtonViews(discountResponse.getConvertedPaymentDue(), discountResponse.getConvertedCurrency(),
                                discountResponse.getPaymentDue(), session.getCurrency());
                    } else if (discountResponse == null || session == null || StringUtils.isNullOrEmptyWhileTrim(session.getCurrency())
                            || !session.getCurrency().equalsIgnoreCase(discountResponse.getCurrency())) {
                        if (session != null) {
                            cliqView.setPayButtonViews(defaultAmount,
                                    session.getCurrency(),
                                    getConvertedPaymentDue(key),
                                    session.getCurrency());
                        }
                    } else {
                        cliqView.setPayButtonViews(discountResponse.getPaymentDue(),
                                discountResponse.getCurrency(),
                                discountResponse.getPaymentDue(), session.getCurrency());
                    }
                }

            } else if (getFragmentByTag(getTagFromPaymentMethod(selectedMethod)) != null && isPaymentMethodSameAsOf("MOMO", selectedMethod)) {
                EpsMobileMoneyFragment mobileMoneyView = (EpsMobileMoneyFragment) getFragmentByTag(getTagFromPaymentMethod(selectedMethod));

                if (mobileMoneyView == null) return;
                // The key is the payment code when it is non-blank, otherwise the method code. It
                // does not follow the MCC or fetched-discount key rule of other branches.
                String key = StringUtils.isNullOrEmptyWhileTrim(selectedMethod.paymentCode())
                        ? selectedMethod.method() : selectedMethod.paymentCode();

                EPSFeeAndDiscountResponse discountResponse = getFeeAndDiscount(key);

                if (!CollectionUtil.isNullOrEmpty(paymentInfoList)) {
                    mobileMoneyView.refreshPaymentInfoList();
                }

                // With no response for the key, only the info list is refreshed. The fragment
                // chooses its own amounts from the response, the MCC flag, the parsed field and
                // the session currency.
                if (discountResponse != null) {
                    mobileMoneyView.setAdminFee(discountResponse);
                    mobileMoneyView.updateFeesAndAmounts(discountResponse, isMCCEnabled(), parseDouble(this.paymentDue), session.getCurrency());
                }
            }
        } catch (Exception e) {
        }
    }
}
