/*
 * Carries the same three-letter passenger values as OlciApisDetails, without paxJourneyId,
 * recordNumber and resPaxId but with PST, in a form that Gson can fill from JSON, Android can pass
 * as a Parcelable, and Java serialization can store. writeToParcel writes all 44 fields in
 * declaration order, and the Parcel constructor reads them back in that same order; CREATOR is
 * what Android calls to reach that constructor. Every field has a getter, and all but GEN and PST
 * also have a setter, so those two get values only from Gson, a parcel or Java deserialization.
 */
package com.alviren.booking.api.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * The two interfaces work separately: Parcelable uses the hand-written writeToParcel and Parcel
 * constructor below, while Serializable uses Java's default field-by-field form, which applies
 * here because every field is a String or an Integer.
 */
public class OlciApisInfo implements Parcelable, Serializable {

    @SerializedName("COB")
    private String COB;
    @SerializedName("COI")
    private String COI;
    @SerializedName("COR")
    private String COR;
    @SerializedName("DAD")
    private String DAD;
    @SerializedName("DCO")
    private String DCO;
    @SerializedName("DCT")
    private String DCT;
    @SerializedName("DNO")
    private String DNO;
    @SerializedName("DOB")
    private String DOB;
    @SerializedName("DOE")
    private String DOE;
    @SerializedName("DOI")
    private String DOI;
    @SerializedName("DON")
    private String DON;
    @SerializedName("DST")
    private String DST;
    @SerializedName("DZP")
    private String DZP;
    @SerializedName("FNM")
    private String FNM;
    @SerializedName("GEN")
    private String GEN;
    @SerializedName("HAD")
    private String HAD;
    @SerializedName("HCO")
    private String HCO;
    @SerializedName("HCT")
    private String HCT;
    @SerializedName("HST")
    private String HST;
    @SerializedName("HZP")
    private String HZP;
    @SerializedName("LNM")
    private String LNM;
    @SerializedName("MNM")
    private String MNM;
    @SerializedName("NAT")
    private String NAT;
    @SerializedName("PCI")
    private String PCI;
    @SerializedName("PDE")
    private String PDE;
    @SerializedName("PDI")
    private String PDI;
    @SerializedName("POB")
    private String POB;
    @SerializedName("POI")
    private String POI;
    @SerializedName("PPI")
    private String PPI;
    @SerializedName("PRN")
    private String PRN;
    @SerializedName("PSI")
    private String PSI;
    /**
     * PST appears only in this class and not in OlciApisDetails, and has no setter.
     */
    @SerializedName("PST")
    private String PST;
    @SerializedName("RNO")
    private String RNO;
    @SerializedName("SOB")
    private String SOB;
    @SerializedName("SOI")
    private String SOI;
    @SerializedName("VCI")
    private String VCI;
    @SerializedName("VDE")
    private String VDE;
    @SerializedName("VDI")
    private String VDI;
    @SerializedName("VIN")
    private String VIN;
    @SerializedName("VIT")
    private String VIT;
    @SerializedName("VPI")
    private String VPI;
    @SerializedName("VSI")
    private String VSI;
    /**
     * DOT is the only Integer field; it is parcelled with writeValue and readValue instead of
     * writeString, so a null DOT survives the trip.
     */
    @SerializedName("DOT")
    private Integer DOT;
    @SerializedName("DOS")
    private String DOS;

    /**
     * Public no-arg constructor for Gson and direct callers; every field starts null until a
     * setter or Gson fills it.
     */
    public OlciApisInfo() {
    }

    /**
     * Setters and getters store and return the same reference, with no copying or validation.
     */
    public void setCOB(String COB) {
        this.COB = COB;
    }

    public String getCOB() {
        return COB;
    }

    public void setCOI(String COI) {
        this.COI = COI;
    }

    public String getCOI() {
        return COI;
    }

    public void setCOR(String COR) {
        this.COR = COR;
    }

    public String getCOR() {
        return COR;
    }

    public void setDAD(String DAD) {
        this.DAD = DAD;
    }

    public String getDAD() {
        return DAD;
    }

    public void setDCO(String DCO) {
        this.DCO = DCO;
    }

    public String getDCO() {
        return DCO;
    }

    public void setDCT(String DCT) {
        this.DCT = DCT;
    }

    public String getDCT() {
        return DCT;
    }

    public void setDNO(String DNO) {
        this.DNO = DNO;
    }

    public String getDNO() {
        return DNO;
    }

    public void setDOB(String DOB) {
        this.DOB = DOB;
    }

    public String getDOB() {
        return DOB;
    }

    public void setDOE(String DOE) {
        this.DOE = DOE;
    }

    public String getDOE() {
        return DOE;
    }

    public void setDOI(String DOI) {
        this.DOI = DOI;
    }

    public String getDOI() {
        return DOI;
    }

    public void setDON(String DON) {
        this.DON = DON;
    }

    public String getDON() {
        return DON;
    }

    public void setDST(String DST) {
        this.DST = DST;
    }

    public String getDST() {
        return DST;
    }

    public void setDZP(String DZP) {
        this.DZP = DZP;
    }

    public String getDZP() {
        return DZP;
    }

    public void setFNM(String FNM) {
        this.FNM = FNM;
    }

    public String getFNM() {
        return FNM;
    }

    /**
     * There is no setGEN, so GEN can only come from Gson, a parcel or Java deserialization.
     */
    public String getGEN() {
        return GEN;
    }

    public void setHAD(String HAD) {
        this.HAD = HAD;
    }

    public String getHAD() {
        return HAD;
    }

    public void setHCO(String HCO) {
        this.HCO = HCO;
    }

    public String getHCO() {
        return HCO;
    }

    public void setHCT(String HCT) {
        this.HCT = HCT;
    }

    public String getHCT() {
        return HCT;
    }

    public void setHST(String HST) {
        this.HST = HST;
    }

    public String getHST() {
        return HST;
    }

    public void setHZP(String HZP) {
        this.HZP = HZP;
    }

    public String getHZP() {
        return HZP;
    }

    public void setLNM(String LNM) {
        this.LNM = LNM;
    }

    public String getLNM() {
        return LNM;
    }

    public void setMNM(String MNM) {
        this.MNM = MNM;
    }

    public String getMNM() {
        return MNM;
    }

    public void setNAT(String NAT) {
        this.NAT = NAT;
    }

    public String getNAT() {
        return NAT;
    }

    public void setPCI(String PCI) {
        this.PCI = PCI;
    }

    public String getPCI() {
        return PCI;
    }

    public void setPDE(String PDE) {
        this.PDE = PDE;
    }

    public String getPDE() {
        return PDE;
    }

    public void setPDI(String PDI) {
        this.PDI = PDI;
    }

    public String getPDI() {
        return PDI;
    }

    public void setPOB(String POB) {
        this.POB = POB;
    }

    public String getPOB() {
        return POB;
    }

    public void setPOI(String POI) {
        this.POI = POI;
    }

    public String getPOI() {
        return POI;
    }

    public void setPPI(String PPI) {
        this.PPI = PPI;
    }

    public String getPPI() {
        return PPI;
    }

    public void setPRN(String PRN) {
        this.PRN = PRN;
    }

    public String getPRN() {
        return PRN;
    }

    public void setPSI(String PSI) {
        this.PSI = PSI;
    }

    public String getPSI() {
        return PSI;
    }

    /**
     * Like GEN, PST has no setter and is read-only to callers.
     */
    public String getPST() {
        return PST;
    }

    public void setRNO(String RNO) {
        this.RNO = RNO;
    }

    public String getRNO() {
        return RNO;
    }

    public void setSOB(String SOB) {
        this.SOB = SOB;
    }

    public String getSOB() {
        return SOB;
    }

    public void setSOI(String SOI) {
        this.SOI = SOI;
    }

    public String getSOI() {
        return SOI;
    }

    public void setVCI(String VCI) {
        this.VCI = VCI;
    }

    public String getVCI() {
        return VCI;
    }

    public void setVDE(String VDE) {
        this.VDE = VDE;
    }

    public String getVDE() {
        return VDE;
    }

    public void setVDI(String VDI) {
        this.VDI = VDI;
    }

    public String getVDI() {
        return VDI;
    }

    public void setVIN(String VIN) {
        this.VIN = VIN;
    }

    public String getVIN() {
        return VIN;
    }

    public void setVIT(String VIT) {
        this.VIT = VIT;
    }

    public String getVIT() {
        return VIT;
    }

    public void setVPI(String VPI) {
        this.VPI = VPI;
    }

    public String getVPI() {
        return VPI;
    }

    public void setVSI(String VSI) {
        this.VSI = VSI;
    }

    public String getVSI() {
        return VSI;
    }

    /**
     * Accepts null, which writeToParcel handles through writeValue.
     */
    public void setDOT(Integer DOT) {
        this.DOT = DOT;
    }

    public Integer getDOT() {
        return DOT;
    }

    public void setDOS(String DOS) {
        this.DOS = DOS;
    }

    public String getDOS() {
        return DOS;
    }

    /**
     * Returns 0 because no field holds a file descriptor, the only special content this value can
     * report.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * A Parcel holds no field names, only values in sequence, so this order must match the Parcel
     * constructor exactly; one write added, dropped or moved in only one of the two methods shifts
     * every later read onto the wrong field. flags is not used because every value is a String or
     * an Integer.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // A null string is written as a marker that readString turns back into null, so unset
        // fields come back null rather than empty.
        dest.writeString(this.COB);
        dest.writeString(this.COI);
        dest.writeString(this.COR);
        dest.writeString(this.DAD);
        dest.writeString(this.DCO);
        dest.writeString(this.DCT);
        dest.writeString(this.DNO);
        dest.writeString(this.DOB);
        dest.writeString(this.DOE);
        dest.writeString(this.DOI);
        dest.writeString(this.DON);
        dest.writeString(this.DST);
        dest.writeString(this.DZP);
        dest.writeString(this.FNM);
        // GEN sits between FNM and HAD here and in the constructor; moving it in only one place
        // would give HAD the value of GEN, and so on down the list.
        dest.writeString(this.GEN);
        dest.writeString(this.HAD);
        dest.writeString(this.HCO);
        dest.writeString(this.HCT);
        dest.writeString(this.HST);
        dest.writeString(this.HZP);
        dest.writeString(this.LNM);
        dest.writeString(this.MNM);
        dest.writeString(this.NAT);
        dest.writeString(this.PCI);
        dest.writeString(this.PDE);
        dest.writeString(this.PDI);
        dest.writeString(this.POB);
        dest.writeString(this.POI);
        dest.writeString(this.PPI);
        dest.writeString(this.PRN);
        dest.writeString(this.PSI);
        dest.writeString(this.PST);
        dest.writeString(this.RNO);
        dest.writeString(this.SOB);
        dest.writeString(this.SOI);
        dest.writeString(this.VCI);
        dest.writeString(this.VDE);
        dest.writeString(this.VDI);
        dest.writeString(this.VIN);
        dest.writeString(this.VIT);
        dest.writeString(this.VPI);
        dest.writeString(this.VSI);
        // writeValue writes a type tag before the value: a null DOT becomes a single null tag,
        // while a DOT of 5 becomes an Integer tag followed by 5; writeInt could not represent
        // null.
        dest.writeValue(this.DOT);
        dest.writeString(this.DOS);
    }

    /**
     * Reads the fields back in exactly the order writeToParcel wrote them; protected so that
     * outside code goes through CREATOR.
     */
    protected OlciApisInfo(Parcel in) {
        // readString consumes the next string slot whatever field it was written from, which is
        // why the order must match.
        this.COB = in.readString();
        this.COI = in.readString();
        this.COR = in.readString();
        this.DAD = in.readString();
        this.DCO = in.readString();
        this.DCT = in.readString();
        this.DNO = in.readString();
        this.DOB = in.readString();
        this.DOE = in.readString();
        this.DOI = in.readString();
        this.DON = in.readString();
        this.DST = in.readString();
        this.DZP = in.readString();
        this.FNM = in.readString();
        this.GEN = in.readString();
        this.HAD = in.readString();
        this.HCO = in.readString();
        this.HCT = in.readString();
        this.HST = in.readString();
        this.HZP = in.readString();
        this.LNM = in.readString();
        this.MNM = in.readString();
        this.NAT = in.readString();
        this.PCI = in.readString();
        this.PDE = in.readString();
        this.PDI = in.readString();
        this.POB = in.readString();
        this.POI = in.readString();
        this.PPI = in.readString();
        this.PRN = in.readString();
        this.PSI = in.readString();
        this.PST = in.readString();
        this.RNO = in.readString();
        this.SOB = in.readString();
        this.SOI = in.readString();
        this.VCI = in.readString();
        this.VDE = in.readString();
        this.VDI = in.readString();
        this.VIN = in.readString();
        this.VIT = in.readString();
        this.VPI = in.readString();
        this.VSI = in.readString();
        // readValue returns Object, so the result is cast; a null written by writeValue comes back
        // as null and passes through the cast.
        this.DOT = (Integer) in.readValue(Integer.class.getClassLoader());
        // DOS is read last, after DOT, matching the final two writes in writeToParcel.
        this.DOS = in.readString();
    }

    /**
     * Android looks up this public static field named CREATOR by reflection when it unparcels an
     * OlciApisInfo; renaming it or making it non-static breaks that lookup.
     */
    public static final Creator<OlciApisInfo> CREATOR = new Creator<OlciApisInfo>() {
        @Override
        public OlciApisInfo createFromParcel(Parcel source) {
            // Delegates to the Parcel constructor, so the read order lives in one place.
            return new OlciApisInfo(source);
        }

        @Override
        public OlciApisInfo[] newArray(int size) {
            // Lets Parcel build typed OlciApisInfo arrays; the slots start null and are filled by
            // createFromParcel.
            return new OlciApisInfo[size];
        }
    };
}
