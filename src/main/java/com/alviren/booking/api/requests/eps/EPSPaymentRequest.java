/*
 * The main payment submission body, sent by Gson as one JSON object. It holds session ids, the
 * amount and currency, the chosen payment method and fields for several kinds of method: bank id,
 * card details, billing address, device and wallet details, and UPI fields. Every field has its
 * own setter, with no getters and no checks, so a caller fills only what its method needs. Fields
 * left null are dropped from the JSON under Gson's default settings.
 */
package com.alviren.booking.api.requests.eps;

import com.alviren.booking.api.models.eps.Device;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class EPSPaymentRequest {

    @SerializedName("sessionValidity")
    @Expose
    private String sessionValidity;

    @SerializedName("entityId")
    @Expose
    private String entityId;

    @SerializedName("paymentId")
    @Expose
    private String paymentId;

    /**
     * Both currency and selectedCurrency are sent; the class does not relate them, so each must be
     * set on its own.
     */
    @SerializedName("currency")
    @Expose
    private String currency;

    /**
     * systemSessionId and sessionId are separate keys; setting one does not fill the other.
     */
    @SerializedName("systemSessionId")
    @Expose
    private String systemSessionId;

    /**
     * A string, so the amount is sent in whatever format the caller set, with no rounding or
     * scaling here.
     */
    @SerializedName("amount")
    @Expose
    private String amount;

    @SerializedName("accountHolderCountry")
    @Expose
    private String accountHolderCountry;

    @SerializedName("bankId")
    @Expose
    private String bankId;

    /**
     * Nested as an object under billTo. It is the same Parcelable EPSBillTo type, but in this
     * class only its Gson mapping is used.
     */
    @SerializedName("billTo")
    @Expose
    private EPSBillTo billTo;

    /**
     * Card fields go inside this nested cardDetails object rather than at the top level of the
     * request.
     */
    @SerializedName("cardDetails")
    @Expose
    private EPSCardDetails cardDetails;

    /**
     * Nested under the key device as its own object.
     */
    @SerializedName("device")
    @Expose
    private Device device;

    @SerializedName("deviceCollectionEventData")
    @Expose
    private String deviceCollectionEventData;

    /**
     * Wallet or device payment data, nested as its own object, including a raw JSON payment token.
     */
    @SerializedName("devicePaymentDetails")
    @Expose
    private DevicePaymentDetails devicePaymentDetails;

    /**
     * A string flag, so its value goes out as quoted text, not as a JSON boolean.
     */
    @SerializedName("gatewayFallbackConfirm")
    @Expose
    private String gatewayFallbackConfirm;

    @SerializedName("olpId")
    @Expose
    private String olpId;

    @SerializedName("paymentMethod")
    @Expose
    private String paymentMethod;

    @SerializedName("requestType")
    @Expose
    private String requestType;

    @SerializedName("selectedCurrency")
    @Expose
    private String selectedCurrency;

    @SerializedName("sessionId")
    @Expose
    private String sessionId;

    @SerializedName("systemId")
    @Expose
    private String systemId;

    @SerializedName("upi")
    @Expose
    private String upi;

    @SerializedName("vpaID")
    @Expose
    private String vpaID;

    /**
     * No args constructor for use in serialization
     *
     */
    public EPSPaymentRequest() {
    }

    public void setSessionValidity(String sessionValidity) {
        this.sessionValidity = sessionValidity;
    }

    public void setEntityId(String entityId) {
        this.entityId = entityId;
    }

    public void setPaymentId(String paymentId) {
        this.paymentId = paymentId;
    }

    public void setCurrency(String currency) {
        this.currency = currency;
    }

    public void setSystemSessionId(String systemSessionId) {
        this.systemSessionId = systemSessionId;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public void setAccountHolderCountry(String accountHolderCountry) {
        this.accountHolderCountry = accountHolderCountry;
    }

    public void setBankId(String bankId) {
        this.bankId = bankId;
    }

    public void setBillTo(EPSBillTo billTo) {
        this.billTo = billTo;
    }

    public void setCardDetails(EPSCardDetails cardDetails) {
        this.cardDetails = cardDetails;
    }

    public void setDevice(Device device) {
        this.device = device;
    }

    public void setDeviceCollectionEventData(String deviceCollectionEventData) {
        this.deviceCollectionEventData = deviceCollectionEventData;
    }

    public void setDevicePaymentDetails(DevicePaymentDetails devicePaymentDetails) {
        this.devicePaymentDetails = devicePaymentDetails;
    }

    public void setGatewayFallbackConfirm(String gatewayFallbackConfirm) {
        this.gatewayFallbackConfirm = gatewayFallbackConfirm;
    }

    public void setOlpId(String olpId) {
        this.olpId = olpId;
    }

    public void setPaymentMethod(String paymentMethod) {
        this.paymentMethod = paymentMethod;
    }

    public void setRequestType(String requestType) {
        this.requestType = requestType;
    }

    public void setSelectedCurrency(String selectedCurrency) {
        this.selectedCurrency = selectedCurrency;
    }

    public void setSessionId(String sessionId) {
        this.sessionId = sessionId;
    }

    public void setSystemId(String systemId) {
        this.systemId = systemId;
    }

    public void setUpi(String upi) {
        this.upi = upi;
    }

    public void setVpaID(String vpaID) {
        this.vpaID = vpaID;
    }
}
