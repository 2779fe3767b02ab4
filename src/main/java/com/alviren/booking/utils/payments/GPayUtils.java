/*
 * Builds the Google Pay JSON requests of the payment screen and a PaymentsClient for the chosen
 * environment. baseRequest supplies the version header, and cardPaymentMethod describes card
 * payments with fixed networks and auth methods. The gateway tokenization from the configuration
 * is added for the allowed methods and the payment data request, but not for the readiness check.
 * The two request builders return null instead of throwing when JSON building fails or a needed
 * object is null.
 */
package com.alviren.booking.utils.payments;

import android.content.Context;

import com.alviren.booking.api.responses.eps.GPayConfig;
import com.alviren.booking.ui.epspayment.models.PaymentDetails;
import com.google.android.gms.wallet.PaymentsClient;
import com.google.android.gms.wallet.Wallet;
import com.google.android.gms.wallet.WalletConstants;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * The Google Pay requests (API version 2 JSON) of the payment screen: card payments tokenized by
 * the payment gateway that the configuration names.
 */
public final class GPayUtils {

    /**
     * Networks and auth methods are fixed here, not read from the configuration.
     */
    private static final String[] CARD_NETWORKS = {"VISA", "MASTERCARD", "AMEX", "DISCOVER", "JCB"};
    private static final String[] AUTH_METHODS = {"PAN_ONLY", "CRYPTOGRAM_3DS"};

    private GPayUtils() {
    }

    /** "PRODUCTION" selects the production environment; anything else the test one. */
    public static PaymentsClient createPaymentsClient(Context context, String environment) {
        // Any value other than "PRODUCTION" in any case, including null, selects the test
        // environment.
        int env = "PRODUCTION".equalsIgnoreCase(environment) ? WalletConstants.ENVIRONMENT_PRODUCTION : WalletConstants.ENVIRONMENT_TEST;
        return Wallet.getPaymentsClient(context, new Wallet.WalletOptions.Builder().setEnvironment(env).build());
    }

    private static JSONObject baseRequest() throws JSONException {
        return new JSONObject().put("apiVersion", 2).put("apiVersionMinor", 0);
    }

    private static JSONObject cardPaymentMethod(GPayConfig config, boolean withTokenization) throws JSONException {
        JSONObject parameters = new JSONObject()
                .put("allowedAuthMethods", new JSONArray(AUTH_METHODS))
                .put("allowedCardNetworks", new JSONArray(CARD_NETWORKS));
        JSONObject method = new JSONObject().put("type", "CARD").put("parameters", parameters);
        if (withTokenization) {
            // The gateway and its merchant id come from the configuration; a null configuration
            // throws NullPointerException here, and org.json leaves a key out when its value is
            // null.
            JSONObject tokenization = new JSONObject()
                    .put("type", "PAYMENT_GATEWAY")
                    .put("parameters", new JSONObject()
                            .put("gateway", config.getWalletProvider())
                            .put("gatewayMerchantId", config.getMerchantId()));
            method.put("tokenizationSpecification", tokenization);
        }
        return method;
    }

    /** The allowed payment methods (cards, with the gateway's tokenization). */
    public static JSONArray getAllowedPaymentMethods(GPayConfig config) throws JSONException {
        // Unlike the two request builders, this passes JSONException on to its caller.
        return new JSONArray().put(cardPaymentMethod(config, true));
    }

    /** The is-ready-to-pay request, or null when it cannot be built. */
    public static JSONObject getIsReadyToPayRequest(GPayConfig config) {
        try {
            // Tokenization is left out here, so the configuration is never read and a null one
            // still yields a request.
            return baseRequest().put("allowedPaymentMethods", new JSONArray().put(cardPaymentMethod(config, false)));
        } catch (JSONException | NullPointerException e) {
            return null;
        }
    }

    /** The payment data request of the amount to pay, or null when it cannot be built. */
    public static JSONObject getPaymentDataRequest(PaymentDetails details, GPayConfig config) {
        try {
            // The currency is the payment currency when set, else the booking currency; a null
            // details object throws NullPointerException and the method returns null.
            JSONObject transaction = new JSONObject()
                    .put("totalPrice", details.getAmount())
                    .put("totalPriceStatus", "FINAL")
                    .put("currencyCode", details.getPaymentCurrency() != null ? details.getPaymentCurrency() : details.getCurrency())
                    .put("transactionId", details.getOrderId());
            return baseRequest()
                    .put("allowedPaymentMethods", getAllowedPaymentMethods(config))
                    .put("transactionInfo", transaction);
        } catch (JSONException | NullPointerException e) {
            return null;
        }
    }
}
