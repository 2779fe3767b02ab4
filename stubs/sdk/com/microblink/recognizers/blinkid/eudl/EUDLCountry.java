// Stand-in for the Microblink SDK's com.microblink.recognizers.blinkid.eudl.EUDLCountry (the SDK's
// core is not served): the countries of the EU driver's licences; stored by ordinal
package com.microblink.recognizers.blinkid.eudl;

public enum EUDLCountry {
    EUDL_COUNTRY_UK,
    EUDL_COUNTRY_GERMANY,
    EUDL_COUNTRY_AUSTRIA,
    EUDL_COUNTRY_AUTO
}
