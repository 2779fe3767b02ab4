/*
 * Describes one payment method offered at checkout. The code passed to the public constructor
 * decides a display name key and a drawable icon, and the other details (currencies, countries,
 * banks, gateway, title) are filled in afterwards through setters. The object can be sent as a
 * Parcel. Rebuilding it from a Parcel restores the stored name and icon without running the
 * code-to-icon mapping again.
 */
package com.alviren.booking.api.models.eps;

import android.os.Parcel;
import android.os.Parcelable;

import com.alviren.booking.R;

import java.util.List;

public class EPSPaymentMethod implements Parcelable {
    /**
     * The only final field. It is set once by a constructor and drives initialize, and no setter
     * changes it.
     */
    private final String paymentMethod;
    private String paymentCode;
    private String name;
    /**
     * Drawable resource id, or -1 when the method has no icon or the code is unknown.
     */
    private int icon;
    private List<String> countries;
    private List<String> banks;
    private List<String> allowedCurrencies;
    private List<String> excludedCurrencies;
    private String fopCurrency;
    private String title;
    private String gateway;
    //Setter

    public void setName(String name) {
        this.name = name;
    }

    public void setIcon(int icon) {
        this.icon = icon;
    }

    public void setAllowedCurrencies(List<String> allowedCurrencies) {
        this.allowedCurrencies = allowedCurrencies;
    }

    public void setExcludedCurrencies(List<String> excludedCurrencies) {
        this.excludedCurrencies = excludedCurrencies;
    }

    public void setPaymentCode(String paymentCode) {
        this.paymentCode = paymentCode;
    }

    public void setCountries(List<String> countries) {
        this.countries = countries;
    }

    public void setBanks(List<String> banks) {
        this.banks = banks;
    }

    public void setFopCurrency(String fopCurrency) {
        this.fopCurrency = fopCurrency;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setGateway(String gateway) {
        this.gateway = gateway;
    }

    //Getter


    public String method() {
        return paymentMethod;
    }

    public String paymentCode() {
        return paymentCode;
    }

    public String name() {
        return name;
    }

    public int icon() {
        return icon;
    }

    public List<String> allowedCurrencies() {
        return allowedCurrencies;
    }

    public List<String> excludedCurrencies() {
        return excludedCurrencies;
    }

    public List<String> countries() {
        return countries;
    }

    public List<String> banks() {
        return banks;
    }

    public String getFopCurrency() {
        return fopCurrency;
    }

    public String getTitle() {
        return title;
    }

    public String gateway() {
        return gateway;
    }

    public EPSPaymentMethod(String paymentMethod) {
        // Assigns paymentMethod before calling initialize, because the switch reads that field.
        this.paymentMethod = paymentMethod;
        // After this call only name and icon are set. The lists and strings stay null until their
        // setters run.
        initialize();
    }

    /**
     * Maps the method code to a name and an icon. The match is exact and case-sensitive, so "card"
     * falls to the default branch while "CARD" and "CC" share one branch. A null code would make
     * the String switch throw a NullPointerException, so the constructor needs a non-null value.
     */
    private void initialize() {

        switch (paymentMethod) {
            case "CARD":
            case "CC":
                name = "Payment_card";
                icon = R.drawable.payment_card;
                break;

            case "MADA":
                name = "Payment_mada";
                icon = R.drawable.svg_mada_logo;
                break;

            case "KNET":
                name = "Payment_knet";
                icon = R.drawable.payment_knet;
                break;

            // AEPG, INET and IPBT all use the same icon and differ only in name.
            case "AEPG":
                name = "Payment_aepg";
                icon = R.drawable.uapg_logo;
                break;
            case "INET":
                name = "Payment_inet";
                icon = R.drawable.uapg_logo;
                break;
            case "IPBT":
                name = "Payment_itpy";
                icon = R.drawable.uapg_logo;
                break;
            case "UPI":
                name = "Payment_upi";
                icon = R.drawable.svg_upi_logo;
                break;

            case "ONET":
                name = "Payment_onet";
                icon = R.drawable.svg_onet_icon;
                break;

            case "PYRU":
                name = "Payment_pyru";
                icon = R.drawable.ic_svg_russian_payment;
                break;

            case "PRPY":
                name = "Payment_prpy";
                icon = R.drawable.svg_prpy_logo;
                break;

            case "QIWI":
                name = "Payment_qiwi";
                icon = R.drawable.ic_svg_qiwi_logo;
                break;
            case "IDEL":
                name = "Payment_ideal";
                icon = R.drawable.ic_svg_ideal_logo;
                break;
            case "PAYBYCASH":
                name = "Payment_pay_by_cash";
                icon = R.drawable.ic_svg_pay_cash_hold;
                break;
            // PAYLATER gets a name but no icon, which shows as -1 just like an unknown code.
            case "PAYLATER":
                name = "Payment_paylater";
                icon = -1;
                break;
            case "BIZM":
                name = "Payment_bizm";
                icon = R.drawable.ic_svg_bizum_logo;
                break;
            case "VCHR":
                name = "Payment_voucher";
                icon = R.drawable.payment_voucher;
                break;

            case "GPAY":
                name = "Payment_gpay";
                icon = R.drawable.ic_svg_google_pay;
                break;
            case "SDAD":
                name = "Payment_sadad";
                icon = R.drawable.payment_sadad;
                break;
            case "NAPS":
                name = "Payment_naps";
                icon = R.drawable.payment_naps_logo;
                break;
            case "MOMO":
                name = "Payment_momo";
                icon = R.drawable.ic_svg_mobile_money;
                break;

            case "RPAY":
                name = "Payment_rupay";
                icon = R.drawable.svg_rupay_logo;
                break;

            case "CLIQ":
                name = "Payment_cliq";
                icon = R.drawable.ic_svg_cliq;
                break;

            case "BFIT":
                name = "Payment_bfit";
                icon = R.drawable.payment_benefit_logo;
                break;
            // Unlike the other branches, MILE's name does not start with "Payment_".
            case "MILE":
                name = "SKY_Payment_point";
                icon = R.drawable.ic_svg_payment_mile;
                break;
            case "SPAY":
                name = "Payment_spay";
                icon = R.drawable.ic_svg_samsung_pay;
                break;
            // Any code not listed gets an empty name and icon -1. With "XYZ", for example, name is
            // "" and icon is -1.
            default:
                name = "";
                icon = -1;
        }
    }

    @Override
    public int describeContents() {
        // Returns 0 because no file descriptors are written.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The field order here must match the Parcel constructor. The icon id goes in as a plain
        // int, and string lists go through writeStringList.
        dest.writeString(this.paymentMethod);
        dest.writeString(this.paymentCode);
        dest.writeString(this.name);
        dest.writeInt(this.icon);
        dest.writeStringList(this.countries);
        dest.writeStringList(this.banks);
        dest.writeStringList(this.allowedCurrencies);
        dest.writeStringList(this.excludedCurrencies);
        dest.writeString(this.fopCurrency);
        dest.writeString(this.title);
        dest.writeString(this.gateway);
    }

    /**
     * initialize is not called here, so a name or icon changed through setName or setIcon before
     * parcelling comes back unchanged.
     */
    protected EPSPaymentMethod(Parcel in) {
        this.paymentMethod = in.readString();
        this.paymentCode = in.readString();
        this.name = in.readString();
        this.icon = in.readInt();
        // createStringArrayList returns null when a null list was written, so the lists can still
        // be null after the round trip.
        this.countries = in.createStringArrayList();
        this.banks = in.createStringArrayList();
        this.allowedCurrencies = in.createStringArrayList();
        this.excludedCurrencies = in.createStringArrayList();
        this.fopCurrency = in.readString();
        this.title = in.readString();
        this.gateway = in.readString();
    }

    /**
     * Android locates this CREATOR by name to rebuild EPSPaymentMethod objects from a Parcel.
     */
    public static final Parcelable.Creator<EPSPaymentMethod> CREATOR = new Parcelable.Creator<EPSPaymentMethod>() {
        @Override
        public EPSPaymentMethod createFromParcel(Parcel source) {
            return new EPSPaymentMethod(source);
        }

        @Override
        public EPSPaymentMethod[] newArray(int size) {
            return new EPSPaymentMethod[size];
        }
    };
}
