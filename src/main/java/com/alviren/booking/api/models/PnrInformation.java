/*
 * Holds one booking record decoded by Gson from JSON, using the @SerializedName keys, and carries
 * it between Android components either as a Parcelable or through Java serialization. Data arrives
 * through Gson or through the no-argument constructor plus setters, and is read back through
 * getters. It crosses a Parcel through writeToParcel on one side and, via CREATOR, the Parcel
 * constructor on the other. Parcel stores no field names, so the two agree only because they write
 * and read the same fields in the same sequence with matching Parcel calls. Any field added,
 * removed or reordered must change both in lockstep.
 */
package com.alviren.booking.api.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * Boolean wrapper fields stay null when the JSON omits their key, while the primitive boolean and
 * int fields fall back to false or 0. A caller that unboxes a Boolean getter in a condition must
 * check for null first, or it gets a NullPointerException.
 */
public class PnrInformation implements Parcelable, Serializable {

    @Expose
    @SerializedName("bookingReference")
    private String bookingReference;

    /**
     * Public, so other code can read or assign it directly as well as through
     * getOaConfirmationNumbers. In the parcel stream it is always the second value, right after
     * bookingReference.
     */
    @Expose
    @SerializedName("oaConfirmationNumbers")
    public String oaConfirmationNumbers;

    @Expose
    @SerializedName("paymentReference")
    private String paymentReference;

    @Expose
    @SerializedName("bookingStatus")
    private String bookingStatus;

    @Expose
    @SerializedName("bookedOn")
    private String bookedOn;

    /**
     * Starts as null, not as an empty list. If the JSON has no paymentOptions key it stays null
     * and getPaymentOptions returns that null, so a caller must check for null before iterating.
     */
    @Expose
    @SerializedName("paymentOptions")
    private List<PaymentOption> paymentOptions = null;


    @Expose
    @SerializedName("totalAmountPaid")
    private String totalAmountPaid;

    @Expose
    @SerializedName("totalAmountDue")
    private String totalAmountDue;


    @Expose
    @SerializedName("paymentDueDate")
    private String paymentDueDate;

    @Expose
    @SerializedName("paymentDueLeftTime")
    private String paymentDueLeftTime;


    @Expose
    @SerializedName("payLaterDueDateWithOrigin")
    private String payLaterDueDateWithOrigin;

    @Expose
    @SerializedName("currencyCode")
    private String currencyCode;

    /**
     * This flag and the permission flags after it, up to isCodeShare, are Boolean wrappers, so
     * each has three states: true, false, or null when the server sent nothing. They are parcelled
     * with writeValue so that null survives the round trip.
     */
    @Expose
    @SerializedName("checkinAllowed")
    private Boolean checkinAllowed;

    @Expose
    @SerializedName("modifyAllowed")
    private Boolean modifyAllowed;

    @Expose
    @SerializedName("emailAllowed")
    private Boolean emailAllowed;

    @Expose
    @SerializedName("repeatAllowed")
    private Boolean repeatAllowed;

    @Expose
    @SerializedName("cancelAllowed")
    public Boolean cancelAllowed;

    @Expose
    @SerializedName("changeDateAllowed")
    private Boolean changeDateAllowed;

    @Expose
    @SerializedName("cancelSectorAllowed")
    private Boolean cancelSectorAllowed;

    @Expose
    @SerializedName("changeExtrasAllowed")
    private Boolean changeExtrasAllowed;

    @Expose
    @SerializedName("upgradetoBusinessAllowed")
    private Boolean upgradetoBusinessAllowed;

    @Expose
    @SerializedName("printAllowed")
    private Boolean printAllowed;

    @Expose
    @SerializedName("isToCaptureAPISIsMandatory")
    public Boolean isToCaptureAPISIsMandatory;

    @Expose
    @SerializedName("isGds")
    private Boolean isGds;

    @Expose
    @SerializedName("isInterline")
    private Boolean isInterline;

    @Expose
    @SerializedName("isAsynchronous")
    private Boolean isAsynchronous;

    @Expose
    @SerializedName("isCodeShare")
    private Boolean isCodeShare;

    @Expose
    @SerializedName("bookingAgent")
    private String bookingAgent;

    @Expose
    @SerializedName("paymentState")
    private String paymentState;

    @Expose
    @SerializedName("totalPointAmountPaid")
    private String totalPointAmountPaid;

    @Expose
    @SerializedName("totalPointAmountDue")
    private String totalPointAmountDue;

    @Expose
    @SerializedName("additionalAmountAfterPoint")
    private String additionalAmountAfterPoint;

    @Expose
    @SerializedName("pointsOnPayment")
    private String pointsOnPayment;

    /**
     * A primitive with an explicit false default. A missing key leaves it false, and it is
     * parcelled as a single byte.
     */
    @Expose
    @SerializedName("isDisrupted")
    private boolean isDisrupted = false;
    /**
     * Defaults to 0 when the key is absent. It is parcelled with writeInt and readInt, so the full
     * int range survives the round trip.
     */
    @Expose
    @SerializedName("infantMincutoff")
    private int infantMincutoff;
    @Expose
    @SerializedName("addPaxAllowed")
    private boolean addPaxAllowed;

    @Expose
    @SerializedName("isMultiCity")
    private boolean isMultiCity = false;

    @Expose
    @SerializedName("alternatePaymentCurrency")
    private String alternatePaymentCurrency;

    @Expose
    @SerializedName("allowOnlyManageAncillary")
    private boolean allowOnlyManageAncillary;

    @Expose
    @SerializedName("showContactForm")
    private boolean showContactForm;
    /**
     * Null by default, like paymentOptions. getChargeInfo returns the list itself, or null when
     * the JSON had no chargeInfo.
     */
    @Expose
    @SerializedName("chargeInfo")
    private List<PaxCharge> chargeInfo = null;

    @SerializedName("reservationType")
    private String reservationType;

    @Expose
    @SerializedName("hideAirFare")
    private Boolean hideAirFare;

    @Expose
    @SerializedName("removePaxAllowed")
    public Boolean removePaxAllowed;

    @SerializedName("totalAmountPaidOriginalCurrency")
    private String totalAmountPaidOriginalCurrency;

    @SerializedName("currencyUsed")
    private String currencyUsed;

    /**
     * Parcelled with the one-byte three-state scheme rather than writeValue, so the reader must
     * decode it from a byte and cannot use readValue.
     */
    @Expose
    @SerializedName("hasRefund")
    private Boolean hasRefund;

    @Expose
    @SerializedName("refundAmount")
    private String refundAmount;

    @SerializedName("isStaff")
    public Boolean isStaff;

    /**
     * Read through two getters. getDiversionFlow returns the raw wrapper, which may be null, while
     * isDiversionFlow turns null into false.
     */
    @SerializedName("isDiversionFlow")
    public Boolean isDiversionFlow;

    @SerializedName("diversionFlowUrl")
    public String diversionFlowUrl;

    @SerializedName("isPayByCash")
    private Boolean isPayByCash;

    @SerializedName("paymentCurrency")
    private String paymentCurrency;

    @SerializedName("originalCurrencyUsed")
    private String originalCurrencyUsed;

    @Expose
    @SerializedName("lastPaymentState")
    private String lastPaymentState;

    @SerializedName("lastRejectedAccountNumber")
    private String lastRejectedAccountNumber;

    /**
     * A nested Parcelable object. writeParcelable records its class so that readParcelable can
     * rebuild it, and a null value is read back as null.
     */
    @Expose
    @SerializedName("payLaterDue")
    private PayLaterDue payLaterDue;

    @Expose
    @SerializedName("holdFee")
    private String holdFee;

    @Expose
    @SerializedName("holdHrs")
    private String holdHrs;

    /**
     * Carries no Gson annotations at all. Gson therefore maps it under its own field name, and
     * only when unexposed fields are not excluded. It is the last value written to and read from
     * the parcel.
     */
    private InsuranceValidations insuranceValidations;

    public void setShowContactForm(boolean showContactForm) {
        this.showContactForm = showContactForm;
    }

    public void setIsAllowOnlyManageAncillary(boolean allowOnlyManageAncillary) {
        this.allowOnlyManageAncillary = allowOnlyManageAncillary;
    }

    public String getAlternatePaymentCurrency() {
        return alternatePaymentCurrency;
    }

    public void setOriginalCurrencyUsed(String originalCurrencyUsed) {
        this.originalCurrencyUsed = originalCurrencyUsed;
    }

    public void setPayLaterDueDateWithOrigin(String payLaterDueDateWithOrigin) {
        this.payLaterDueDateWithOrigin = payLaterDueDateWithOrigin;
    }

    public void setPaymentCurrency(String paymentCurrency) {
        this.paymentCurrency = paymentCurrency;
    }

    public void setHideAirFare(Boolean hideAirFare) {
        this.hideAirFare = hideAirFare;
    }

    public void setDisrupted(boolean disrupted) {
        isDisrupted = disrupted;
    }

    public void setTotalAmountPaid(String totalAmountPaid) {
        this.totalAmountPaid = totalAmountPaid;
    }

    public void setTotalAmountDue(String totalAmountDue) {
        this.totalAmountDue = totalAmountDue;
    }

    public void setPaymentDueDate(String paymentDueDate) {
        this.paymentDueDate = paymentDueDate;
    }

    public void setChargeInfo(List<PaxCharge> chargeInfo) {
        this.chargeInfo = chargeInfo;
    }

    public String getBookingReference() {
        return bookingReference;
    }

    public String getOaConfirmationNumbers() {
        return oaConfirmationNumbers;
    }

    public String getPaymentReference() {
        return paymentReference;
    }

    public String getBookingStatus() {
        return bookingStatus;
    }

    public String getBookedOn() {
        return bookedOn;
    }

    public List<PaymentOption> getPaymentOptions() {
        return paymentOptions;
    }

    public String getTotalAmountPaid() {
        return totalAmountPaid;
    }

    public boolean isDisrupted() {
        return isDisrupted;
    }

    public String getTotalAmountDue() {
        return totalAmountDue;
    }

    public String getPaymentDueDate() {
        return paymentDueDate;
    }

    public String getPaymentDueLeftTime() {
        return paymentDueLeftTime;
    }

    /**
     * May return null when the key was absent, so test it against Boolean.TRUE or null-check it
     * before unboxing.
     */
    public Boolean getHideAirFare() {
        return hideAirFare;
    }

    public void setPaymentOptions(List<PaymentOption> paymentOptions) {
        this.paymentOptions = paymentOptions;
    }

    public Boolean getCheckinAllowed() {
        return checkinAllowed;
    }

    public Boolean getModifyAllowed() {
        return modifyAllowed;
    }

    public Boolean getEmailAllowed() {
        return emailAllowed;
    }

    public Boolean getRepeatAllowed() {
        return repeatAllowed;
    }

    public Boolean getCancelAllowed() {
        return cancelAllowed;
    }

    public Boolean getChangeDateAllowed() {
        return changeDateAllowed;
    }

    public Boolean getCancelSectorAllowed() {
        return cancelSectorAllowed;
    }

    public Boolean getChangeExtrasAllowed() {
        return changeExtrasAllowed;
    }

    public Boolean getUpgradetoBusinessAllowed() {
        return upgradetoBusinessAllowed;
    }

    public Boolean getRemovePaxAllowed() {
        return removePaxAllowed;
    }

    public Boolean getPrintAllowed() {
        return printAllowed;
    }

    public boolean isAddPaxAllowed() {
        return addPaxAllowed;
    }

    /**
     * Returns the wrapper as stored, so a missing key yields null rather than false.
     */
    public Boolean getToCaptureAPISIsMandatory() {
        return isToCaptureAPISIsMandatory;
    }

    public Boolean getGds() {
        return isGds;
    }

    public Boolean getInterline() {
        return isInterline;
    }

    public Boolean getAsynchronous() {
        return isAsynchronous;
    }

    public Boolean getCodeShare() {
        return isCodeShare;
    }

    public String getBookingAgent() {
        return bookingAgent;
    }

    public String getPointsOnPayment() {
        return pointsOnPayment;
    }

    public String getTotalPointAmountDue() {
        return totalPointAmountDue;
    }

    public String getTotalPointAmountPaid() {
        return totalPointAmountPaid;
    }

    public String getAdditionalAmountAfterPoint() {
        return additionalAmountAfterPoint;
    }

    public void setBookedOn(String bookedOn) {
        this.bookedOn = bookedOn;
    }

    public int getInfantMincutoff() {
        return infantMincutoff;
    }

    public String getCurrencyCode() {
        return currencyCode;
    }

    public String getPaymentState() {
        return paymentState;
    }

    public List<PaxCharge> getChargeInfo() {
        return chargeInfo;
    }

    /**
     * Backed by a primitive, so it returns false, never null, when the key was absent.
     */
    public boolean getIsAllowOnlyManageAncillary() {
        return allowOnlyManageAncillary;
    }

    public boolean getShowContactForm() {
        return showContactForm;
    }

    public boolean isMultiCity() {
        return isMultiCity;
    }

    public String getReservationType() {
        return reservationType;
    }

    public String getPayLaterDueDateWithOrigin() {
        return payLaterDueDateWithOrigin;
    }

    public String getPaymentCurrency() {
        return paymentCurrency;
    }

    public String getOriginalCurrencyUsed() {
        return originalCurrencyUsed;
    }


    public void setBookingReference(String bookingReference) {
        this.bookingReference = bookingReference;
    }

    public void setBookingStatus(String bookingStatus) {
        this.bookingStatus = bookingStatus;
    }

    public void setCurrencyCode(String currency) {
        this.currencyCode = currency;
    }

    public void setPaymentReference(String paymentReference) {
        this.paymentReference = paymentReference;
    }

    public String getTotalAmountPaidOriginalCurrency() {
        return totalAmountPaidOriginalCurrency;
    }

    public String getCurrencyUsed() {
        return currencyUsed;
    }

    public Boolean getHasRefund() {
        return hasRefund;
    }

    public String getRefundAmount() {
        return refundAmount;
    }

    public void setHasRefund(Boolean hasRefund) {
        this.hasRefund = hasRefund;
    }

    public void setRefundAmount(String refundAmount) {
        this.refundAmount = refundAmount;
    }

    public PayLaterDue getPayLaterDue() {
        return payLaterDue;
    }

    public Boolean getPayByCash() {
        return isPayByCash;
    }

    public Boolean getDiversionFlow() {
        return isDiversionFlow;
    }

    /**
     * The null-safe form. Unboxing happens only after the null test, so null gives false,
     * Boolean.TRUE gives true and Boolean.FALSE gives false.
     */
    public boolean isDiversionFlow() {
        return isDiversionFlow != null && isDiversionFlow;
    }

    public String getDiversionFlowUrl() {
        return diversionFlowUrl;
    }

    public Boolean getStaff() {
        return isStaff;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.bookingReference);
        dest.writeString(this.oaConfirmationNumbers);
        dest.writeString(this.paymentReference);
        dest.writeString(this.bookingStatus);
        dest.writeString(this.bookedOn);
        // Writes the list length and then each PaymentOption, without class names. The reader must
        // therefore name PaymentOption.CREATOR, and a null list is read back as null.
        dest.writeTypedList(this.paymentOptions);
        dest.writeString(this.totalAmountPaid);
        dest.writeString(this.totalAmountDue);
        dest.writeString(this.paymentDueDate);
        dest.writeString(this.paymentDueLeftTime);
        dest.writeString(this.payLaterDueDateWithOrigin);
        dest.writeString(this.currencyCode);
        // writeValue tags each Boolean with its type before the value. A null is stored under its
        // own tag and read back as null rather than false.
        dest.writeValue(this.checkinAllowed);
        dest.writeValue(this.modifyAllowed);
        dest.writeValue(this.emailAllowed);
        dest.writeValue(this.repeatAllowed);
        dest.writeValue(this.cancelAllowed);
        dest.writeValue(this.changeDateAllowed);
        dest.writeValue(this.cancelSectorAllowed);
        dest.writeValue(this.changeExtrasAllowed);
        dest.writeValue(this.upgradetoBusinessAllowed);
        dest.writeValue(this.printAllowed);
        dest.writeValue(this.isToCaptureAPISIsMandatory);
        dest.writeValue(this.isGds);
        dest.writeValue(this.isInterline);
        dest.writeValue(this.isAsynchronous);
        dest.writeValue(this.isCodeShare);
        dest.writeString(this.bookingAgent);
        dest.writeString(this.paymentState);
        dest.writeString(this.totalPointAmountPaid);
        dest.writeString(this.totalPointAmountDue);
        dest.writeString(this.additionalAmountAfterPoint);
        dest.writeString(this.pointsOnPayment);
        // Each primitive boolean takes one byte: true becomes 1 and false becomes 0.
        dest.writeByte(this.isDisrupted ? (byte) 1 : (byte) 0);
        dest.writeInt(this.infantMincutoff);
        dest.writeByte(this.addPaxAllowed ? (byte) 1 : (byte) 0);
        dest.writeByte(this.isMultiCity ? (byte) 1 : (byte) 0);
        dest.writeString(this.alternatePaymentCurrency);
        dest.writeByte(this.allowOnlyManageAncillary ? (byte) 1 : (byte) 0);
        dest.writeByte(this.showContactForm ? (byte) 1 : (byte) 0);
        dest.writeTypedList(this.chargeInfo);
        dest.writeString(this.reservationType);
        dest.writeValue(this.hideAirFare);
        dest.writeValue(this.removePaxAllowed);
        dest.writeString(this.totalAmountPaidOriginalCurrency);
        dest.writeString(this.currencyUsed);
        // Nullable flags as a byte: 0 = null, 1 = true, 2 = false
        dest.writeByte(hasRefund == null ? (byte) 0 : hasRefund ? (byte) 1 : (byte) 2);
        dest.writeString(this.refundAmount);
        dest.writeValue(this.isStaff);
        // Same three-state scheme as hasRefund. For example, a null isDiversionFlow writes 0,
        // which the reader turns back into null, while false writes 2, which the reader maps to
        // false because 2 is not 1.
        dest.writeByte(isDiversionFlow == null ? (byte) 0 : isDiversionFlow ? (byte) 1 : (byte) 2);
        dest.writeString(this.diversionFlowUrl);
        dest.writeValue(this.isPayByCash);
        // The flags given to writeToParcel are passed on, so the nested object is written under
        // the same conditions as this one.
        dest.writeParcelable(this.payLaterDue, flags);
        dest.writeString(this.holdFee);
        dest.writeString(this.holdHrs);
        dest.writeString(this.paymentCurrency);
        dest.writeString(this.originalCurrencyUsed);
        dest.writeString(this.lastPaymentState);
        dest.writeString(this.lastRejectedAccountNumber);
        // The last value in the stream. Anything added after it must also be read after the
        // insuranceValidations read in the Parcel constructor.
        dest.writeParcelable(this.insuranceValidations, flags);

    }

    /**
     * A public no-argument constructor, so Gson and callers can build an empty instance and fill
     * it. Field initializers such as isDisrupted = false run here.
     */
    public PnrInformation() {
    }

    public InsuranceValidations getInsuranceValidations() {
        return insuranceValidations;
    }

    public String getLastPaymentState() {
        return lastPaymentState;
    }

    public String getLastRejectedAccountNumber() {
        return lastRejectedAccountNumber;
    }

    public void setLastPaymentState(String lastPaymentState) {
        this.lastPaymentState = lastPaymentState;
    }

    public String getHoldFee() {
        return holdFee;
    }

    public String getHoldHrs() {
        return holdHrs;
    }

    /**
     * Rebuilds an instance by reading values in exactly the order writeToParcel wrote them, and is
     * reached through CREATOR. Each read consumes the next bytes whatever they hold, so this
     * constructor must stay in step with the writer field for field.
     */
    protected PnrInformation(Parcel in) {
        this.bookingReference = in.readString();
        this.oaConfirmationNumbers = in.readString();
        this.paymentReference = in.readString();
        this.bookingStatus = in.readString();
        this.bookedOn = in.readString();
        // createTypedArrayList needs PaymentOption.CREATOR because writeTypedList stored no class
        // name. It returns an ArrayList, or null when a null list was written.
        this.paymentOptions = in.createTypedArrayList(PaymentOption.CREATOR);
        this.totalAmountPaid = in.readString();
        this.totalAmountDue = in.readString();
        this.paymentDueDate = in.readString();
        this.paymentDueLeftTime = in.readString();
        this.payLaterDueDateWithOrigin = in.readString();
        this.currencyCode = in.readString();
        // readValue returns Object, hence the cast. A stored null comes back as null, keeping the
        // three-state flag intact.
        this.checkinAllowed = (Boolean) in.readValue(Boolean.class.getClassLoader());
        this.modifyAllowed = (Boolean) in.readValue(Boolean.class.getClassLoader());
        this.emailAllowed = (Boolean) in.readValue(Boolean.class.getClassLoader());
        this.repeatAllowed = (Boolean) in.readValue(Boolean.class.getClassLoader());
        this.cancelAllowed = (Boolean) in.readValue(Boolean.class.getClassLoader());
        this.changeDateAllowed = (Boolean) in.readValue(Boolean.class.getClassLoader());
        this.cancelSectorAllowed = (Boolean) in.readValue(Boolean.class.getClassLoader());
        this.changeExtrasAllowed = (Boolean) in.readValue(Boolean.class.getClassLoader());
        this.upgradetoBusinessAllowed = (Boolean) in.readValue(Boolean.class.getClassLoader());
        this.printAllowed = (Boolean) in.readValue(Boolean.class.getClassLoader());
        this.isToCaptureAPISIsMandatory = (Boolean) in.readValue(Boolean.class.getClassLoader());
        this.isGds = (Boolean) in.readValue(Boolean.class.getClassLoader());
        this.isInterline = (Boolean) in.readValue(Boolean.class.getClassLoader());
        this.isAsynchronous = (Boolean) in.readValue(Boolean.class.getClassLoader());
        this.isCodeShare = (Boolean) in.readValue(Boolean.class.getClassLoader());
        this.bookingAgent = in.readString();
        this.paymentState = in.readString();
        this.totalPointAmountPaid = in.readString();
        this.totalPointAmountDue = in.readString();
        this.additionalAmountAfterPoint = in.readString();
        this.pointsOnPayment = in.readString();
        // Any nonzero byte reads as true, which matches the 1 or 0 written for primitive flags.
        this.isDisrupted = in.readByte() != 0;
        this.infantMincutoff = in.readInt();
        this.addPaxAllowed = in.readByte() != 0;
        this.isMultiCity = in.readByte() != 0;
        this.alternatePaymentCurrency = in.readString();
        this.allowOnlyManageAncillary = in.readByte() != 0;
        this.showContactForm = in.readByte() != 0;
        this.chargeInfo = in.createTypedArrayList(PaxCharge.CREATOR);
        this.reservationType = in.readString();
        this.hideAirFare = (Boolean) in.readValue(Boolean.class.getClassLoader());
        this.removePaxAllowed = (Boolean) in.readValue(Boolean.class.getClassLoader());
        this.totalAmountPaidOriginalCurrency = in.readString();
        this.currencyUsed = in.readString();
        // The byte goes into a temporary first because it decides between null and a Boolean. A 0
        // gives null, a 1 gives true, and any other value, including the 2 written for false,
        // gives false.
        byte tmpHasRefund = in.readByte();
        this.hasRefund = tmpHasRefund == 0 ? null : tmpHasRefund == 1;
        this.refundAmount = in.readString();
        this.isStaff = (Boolean) in.readValue(Boolean.class.getClassLoader());
        byte tmpIsDiversionFlow = in.readByte();
        this.isDiversionFlow = tmpIsDiversionFlow == 0 ? null : tmpIsDiversionFlow == 1;
        this.diversionFlowUrl = in.readString();
        this.isPayByCash = (Boolean) in.readValue(Boolean.class.getClassLoader());
        // PayLaterDue's class loader lets readParcelable resolve the class name that
        // writeParcelable stored and find its CREATOR.
        this.payLaterDue = in.readParcelable(PayLaterDue.class.getClassLoader());
        this.holdFee = in.readString();
        this.holdHrs = in.readString();
        this.paymentCurrency = in.readString();
        this.originalCurrencyUsed = in.readString();
        this.lastPaymentState = in.readString();
        this.lastRejectedAccountNumber = in.readString();
        this.insuranceValidations = in.readParcelable(InsuranceValidations.class.getClassLoader());
    }

    /**
     * Android finds this public static field by name to rebuild instances from a Parcel.
     * createFromParcel hands off to the protected constructor, and newArray sizes arrays for
     * parcelled collections.
     */
    public static final Parcelable.Creator<PnrInformation> CREATOR = new Parcelable.Creator<PnrInformation>() {
        @Override
        public PnrInformation createFromParcel(Parcel source) {
            return new PnrInformation(source);
        }

        @Override
        public PnrInformation[] newArray(int size) {
            return new PnrInformation[size];
        }
    };
}
