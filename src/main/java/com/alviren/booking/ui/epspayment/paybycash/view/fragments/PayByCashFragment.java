/*
 * Shows the pay-by-cash form of payment: a header title, a subtitle, two links that open partner
 * and travel shop pages in the browser, and a pay button. The host activity supplies the selected
 * currency and receives pay and close actions through PayByCashFragmentListener, which is attached
 * in onAttach. Labels are text looked up from resource keys and are set right after ButterKnife
 * binds the views in onCreateView. The host calls setPayButtonViews or setPaymentAmount to show
 * the amount. Both hide the admin fee, equivalent amount and other options views and relabel the
 * pay button.
 */
package com.alviren.booking.ui.epspayment.paybycash.view.fragments;

import android.content.Context;
import android.os.Bundle;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alviren.booking.R;
import com.alviren.booking.api.models.eps.EPSPaymentMethod;
import com.alviren.booking.ui.epspayment.BaseFOPFragment;
import com.alviren.booking.ui.epspayment.landing.view.interfaces.FOPViewListener;
import com.alviren.booking.utils.NumberUtils;
import com.alviren.booking.utils.StringUtils;
import com.alviren.booking.utils.Utils;
import com.alviren.booking.utils.ViewUtils;

public class PayByCashFragment extends BaseFOPFragment {

    @BindView(R.id.payChooseTV)
    TextView payChooseTV;
    @BindView(R.id.payByCashLink1)
    TextView payByCashLink1;
    @BindView(R.id.payByCashLink2)
    TextView payByCashLink2;

    private PayByCashFragmentListener listener;

    /**
     * The payment method travels in the arguments bundle, so the framework can recreate the
     * fragment with it.
     */
    public static PayByCashFragment newInstance(EPSPaymentMethod item) {
        PayByCashFragment fragment = new PayByCashFragment();
        Bundle args = new Bundle();
        BaseFOPFragment.putPaymentMethod(args, item);
        fragment.setArguments(args);
        return fragment;
    }

    private View.OnClickListener getPayLaterLink1ClickListener() {
        return new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The link target is read from a resource key at click time, not when the listener
                // is created.
                String resourceEndOfURL = "Payment_pay_partner_Link";
                String url = getResourceValueOf(resourceEndOfURL);
                Utils.openBrowserLink(getActivity(), url);
            }
        };
    }

    private View.OnClickListener getPayLaterLink2ClickListener() {
        return new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String resourceEndOfURL = "Payment_pay_travel_shop_link";
                String url = getResourceValueOf(resourceEndOfURL);
                Utils.openBrowserLink(getActivity(), url);
            }
        };
    }

    /**
     * Without a payment method the generic pay now label is used. Otherwise the title combines the
     * host's selected currency with the method's code and name, which relies on listener already
     * being set in onAttach.
     */
    private String getTitle() {
        if (getPaymentMethod() == null)
            return getResourceValueOf("Payment_pay_now");
        return ViewUtils.getPaymentTitle(listener.getSelectedCurrency(), getPaymentMethod().method(), getPaymentMethod().name());
    }

    private void setClickListeners() {
        payByCashLink1.setOnClickListener(getPayLaterLink1ClickListener());
        payByCashLink2.setOnClickListener(getPayLaterLink2ClickListener());
    }

    /**
     * Must run after ButterKnife.bind, since every view used here, including the base class
     * header, is null until then.
     */
    private void setCmsLabels() {
        tvFOPHeaderLabel.setText(getTitle());
        // Only the subtitle is parsed as HTML, so markup in that resource is rendered rather than
        // shown as text.
        payChooseTV.setText(Html.fromHtml(ViewUtils.getResourceValue("Payment_pay_later_subTitle")));
        payByCashLink1.setText(getResourceValueOf("Payment_pay_partner_btn"));
        payByCashLink2.setText(getResourceValueOf("Payment_pay_travel_shop_btn"));
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

        // The host context must implement PayByCashFragmentListener; otherwise this cast throws
        // ClassCastException.
        listener = (PayByCashFragmentListener) context;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_pay_by_cash, container, false);
        ButterKnife.bind(this, view);

        // Set labels and click listeners.
        setCmsLabels();
        setClickListeners();

        return view;
    }

    @OnClick(R.id.btnPayNow)
    public void onPayByCashClicked() {
        // The pay action runs only when ViewUtils.handleNetwork returns false and a listener is
        // attached.
        if (!ViewUtils.handleNetwork(getActivity()))
            if (listener != null)
                listener.doPayNowAction();
    }

    @OnClick(R.id.imvClose)
    public void onCloseButton() {
        if (listener != null) {
            listener.onCloseFOP(getPaymentMethod());
        }
    }

    public void setPayButtonViews(String currencyCode, String amount) {
        FragmentActivity activity = getActivity();
        // Skips all view updates when the fragment is not added or has no activity.
        if (!isAdded() || activity == null) {
            return;
        }
        tvAdminFeeInfo.setVisibility(View.GONE);
        tvEquivalentAmount.setVisibility(View.GONE);
        tvOtherPaymentOptions.setVisibility(View.GONE);
        btnPayNow.setText(getResourceValueOf("Confirm_continue"));
        // The hidden views and button label are already applied, so an empty or blank amount
        // leaves the previously shown amount text in place.
        if (StringUtils.isNullOrEmptyWhileTrim(amount)) {
            return;
        }

        // Thousands separators are stripped and negatives clamp to zero, so "1,234.5" becomes
        // 1234.5 and "-3" becomes 0.0. The number is then reformatted by NumberUtils for the
        // currency and prefixed with the code and a space.
        double parsedAmount = Double.parseDouble(amount.replaceAll(",", ""));
        if (parsedAmount < 0.0) {
            parsedAmount = 0.0;
        }

        String displayableAmount = String.format("%s %s",
                currencyCode,
                NumberUtils.getValueWithRequiredDecimalNumbers(
                        String.valueOf(parsedAmount),
                        currencyCode
                )
        );
        setAmountText(displayableAmount);
    }

    public void setPaymentAmount(String currencyCode, String amount,
                                 boolean isByAirlineState, String equivalenceAmount) {
        FragmentActivity activity = getActivity();
        if (!isAdded() || activity == null) {
            return;
        }
        // The equivalence amount is passed on only in airline state and only when the amount
        // parses above zero. A null amount or "0" clears it with an empty string.
        if (isByAirlineState) {
            if (amount != null && Utils.parseDouble(StringUtils.removeComma(amount)) > 0) {
                setEquivalentAmount(equivalenceAmount);
            } else {
                setEquivalentAmount("");
            }
        } else {
            setEquivalentAmount("");
        }
        if (!StringUtils.isNullOrEmptyWhileTrim(amount)) {
            double parsedAmount = Double.parseDouble(amount.replaceAll(",", ""));
            if (parsedAmount < 0.0) {
                parsedAmount = 0.0;
            }

            String displayableAmount = String.format("%s %s",
                    currencyCode,
                    NumberUtils.getValueWithRequiredDecimalNumbers(
                            String.valueOf(parsedAmount),
                            currencyCode
                    )
            );
            setAmountText(displayableAmount);
        }

        // Here visibility and the button label are applied after the amount, unlike
        // setPayButtonViews. A blank amount likewise keeps the old amount text.
        tvAdminFeeInfo.setVisibility(View.GONE);
        tvEquivalentAmount.setVisibility(View.GONE);
        tvOtherPaymentOptions.setVisibility(View.GONE);
        btnPayNow.setText(getResourceValueOf("Confirm_continue"));
    }

    /**
     * Implemented by the host activity: getSelectedCurrency feeds the header title, and
     * doPayNowAction receives the confirmed pay tap.
     */
    public interface PayByCashFragmentListener extends FOPViewListener {
        void doPayNowAction();

        String getSelectedCurrency();
    }

}
