/*
 * Holds one set of passenger values keyed by three-letter JSON names, plus paxJourneyId,
 * recordNumber and resPaxId, for Gson to turn into JSON. Callers create it with the empty
 * constructor and fill it through setters. Every field has a setter but none has a getter, so
 * within this class the values leave only by reflection, as Gson does when it reads the private
 * fields. It shares every three-letter key of OlciApisInfo except PST, which it lacks, so any
 * other value read from an OlciApisInfo getter can be set here under the same name.
 */
package com.alviren.booking.api.models;

import com.google.gson.annotations.SerializedName;

public class OlciApisDetails {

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
    /**
     * DOT is the only three-letter field held as Integer rather than String, so Gson writes it as
     * a JSON number; left unset it stays null, and a default Gson instance then leaves the key out
     * instead of writing 0.
     */
    @SerializedName("DOT")
    private Integer DOT;
    @SerializedName("DST")
    private String DST;
    @SerializedName("DZP")
    private String DZP;
    @SerializedName("FNM")
    private String FNM;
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
    @SerializedName("VPI")
    private String VPI;
    @SerializedName("VSI")
    private String VSI;
    @SerializedName("DOS")
    private String DOS;
    @SerializedName("GEN")
    private String GEN;
    @SerializedName("VIT")
    private String VIT;
    /**
     * paxJourneyId, recordNumber and resPaxId have no counterpart in OlciApisInfo, so they must be
     * set here from some other source.
     */
    @SerializedName("paxJourneyId")
    private String paxJourneyId;
    /**
     * Boxed Integer so an unset record number stays null instead of defaulting to 0 in the output.
     */
    @SerializedName("recordNumber")
    private Integer recordNumber;
    /**
     * Held as Long rather than Integer, so an id above 2147483647 fits without overflow.
     */
    @SerializedName("resPaxId")
    private Long resPaxId;

    /**
     * Every field starts null; Gson can also use this constructor when it builds an instance from
     * JSON.
     */
    public OlciApisDetails() {
    }

    /**
     * Each setter stores the reference as given, with no trimming, checks or copying; a null is
     * dropped by a default Gson, while an empty string is sent as "".
     */
    public void setCOB(String COB) {
        this.COB = COB;
    }

    public void setCOI(String COI) {
        this.COI = COI;
    }

    public void setCOR(String COR) {
        this.COR = COR;
    }

    public void setDAD(String DAD) {
        this.DAD = DAD;
    }

    public void setDCO(String DCO) {
        this.DCO = DCO;
    }

    public void setDCT(String DCT) {
        this.DCT = DCT;
    }

    public void setDNO(String DNO) {
        this.DNO = DNO;
    }

    public void setDOB(String DOB) {
        this.DOB = DOB;
    }

    public void setDOE(String DOE) {
        this.DOE = DOE;
    }

    public void setDOI(String DOI) {
        this.DOI = DOI;
    }

    public void setDON(String DON) {
        this.DON = DON;
    }

    /**
     * Takes Integer rather than int, so a caller can reset DOT to null and remove it from default
     * Gson output.
     */
    public void setDOT(Integer DOT) {
        this.DOT = DOT;
    }

    public void setDST(String DST) {
        this.DST = DST;
    }

    public void setDZP(String DZP) {
        this.DZP = DZP;
    }

    public void setFNM(String FNM) {
        this.FNM = FNM;
    }

    public void setHAD(String HAD) {
        this.HAD = HAD;
    }

    public void setHCO(String HCO) {
        this.HCO = HCO;
    }

    public void setHCT(String HCT) {
        this.HCT = HCT;
    }

    public void setHST(String HST) {
        this.HST = HST;
    }

    public void setHZP(String HZP) {
        this.HZP = HZP;
    }

    public void setLNM(String LNM) {
        this.LNM = LNM;
    }

    public void setMNM(String MNM) {
        this.MNM = MNM;
    }

    public void setNAT(String NAT) {
        this.NAT = NAT;
    }

    public void setPCI(String PCI) {
        this.PCI = PCI;
    }

    public void setPDE(String PDE) {
        this.PDE = PDE;
    }

    public void setPDI(String PDI) {
        this.PDI = PDI;
    }

    public void setPOB(String POB) {
        this.POB = POB;
    }

    public void setPOI(String POI) {
        this.POI = POI;
    }

    public void setPPI(String PPI) {
        this.PPI = PPI;
    }

    public void setPRN(String PRN) {
        this.PRN = PRN;
    }

    public void setPSI(String PSI) {
        this.PSI = PSI;
    }

    public void setRNO(String RNO) {
        this.RNO = RNO;
    }

    public void setSOB(String SOB) {
        this.SOB = SOB;
    }

    public void setSOI(String SOI) {
        this.SOI = SOI;
    }

    public void setVCI(String VCI) {
        this.VCI = VCI;
    }

    public void setVDE(String VDE) {
        this.VDE = VDE;
    }

    public void setVDI(String VDI) {
        this.VDI = VDI;
    }

    public void setVIN(String VIN) {
        this.VIN = VIN;
    }

    public void setVPI(String VPI) {
        this.VPI = VPI;
    }

    public void setVSI(String VSI) {
        this.VSI = VSI;
    }

    public void setDOS(String DOS) {
        this.DOS = DOS;
    }

    public void setGEN(String GEN) {
        this.GEN = GEN;
    }

    public void setVIT(String VIT) {
        this.VIT = VIT;
    }

    /**
     * Setting a field twice keeps only the last value; nothing here combines or validates the
     * three journey identifiers.
     */
    public void setPaxJourneyId(String paxJourneyId) {
        this.paxJourneyId = paxJourneyId;
    }

    public void setRecordNumber(Integer recordNumber) {
        this.recordNumber = recordNumber;
    }

    public void setResPaxId(Long resPaxId) {
        this.resPaxId = resPaxId;
    }
}
