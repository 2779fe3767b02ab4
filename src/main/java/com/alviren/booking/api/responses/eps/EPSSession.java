package com.alviren.booking.api.responses.eps;

public class EPSSession {
    public P_EPSSession__getAllowedApmList getAllowedApmList() { return null; }
    public static class P_EPSSession__getAllowedApmList {}
    public P_EPSSession__getAmount getAmount() { return null; }
    public static class P_EPSSession__getAmount {}
    public P_EPSSession__getAmountDue getAmountDue() { return null; }
    public static class P_EPSSession__getAmountDue {}
    public P_EPSSession__getApmGatewayConfig getApmGatewayConfig() { return null; }
    public static class P_EPSSession__getApmGatewayConfig {}
    public P_EPSSession__getBankTransferDefaultCurrency getBankTransferDefaultCurrency() { return null; }
    public static class P_EPSSession__getBankTransferDefaultCurrency {}
    public P_EPSSession__getCanPayInMiles getCanPayInMiles() { return null; }
    public static class P_EPSSession__getCanPayInMiles {}
    public P_EPSSession__getContactInfo getContactInfo() { return null; }
    public static class P_EPSSession__getContactInfo {}
    public P_EPSSession__getCurrency getCurrency() { return null; }
    public static class P_EPSSession__getCurrency {}
    public P_EPSSession__getEntityId getEntityId() { return null; }
    public static class P_EPSSession__getEntityId {}
    public P_EPSSession__getFopAdditionalConfigs getFopAdditionalConfigs() { return null; }
    public static class P_EPSSession__getFopAdditionalConfigs {}
    public P_EPSSession__getHoldFare getHoldFare() { return null; }
    public static class P_EPSSession__getHoldFare {}
    public P_EPSSession__getHoldFareDurationInHrs getHoldFareDurationInHrs() { return null; }
    public static class P_EPSSession__getHoldFareDurationInHrs {}
    public P_EPSSession__getPayLaterAllowed getPayLaterAllowed() { return null; }
    public static class P_EPSSession__getPayLaterAllowed {}
    public P_EPSSession__getPaybyCashAllowed getPaybyCashAllowed() { return null; }
    public static class P_EPSSession__getPaybyCashAllowed {}
    public P_EPSSession__getPaymentId getPaymentId() { return null; }
    public static class P_EPSSession__getPaymentId {}
    public P_EPSSession__getPreferredCountries getPreferredCountries() { return null; }
    public static class P_EPSSession__getPreferredCountries {}
    public P_EPSSession__getRequestType getRequestType() { return null; }
    public static class P_EPSSession__getRequestType {}
    public P_EPSSession__getSessionValidity getSessionValidity() { return null; }
    public static class P_EPSSession__getSessionValidity {}
    public P_EPSSession__getSystemData getSystemData() { return null; }
    public static class P_EPSSession__getSystemData {}
    public P_EPSSession__getSystemId getSystemId() { return null; }
    public static class P_EPSSession__getSystemId {}
    public P_EPSSession__getSystemSessionId getSystemSessionId() { return null; }
    public static class P_EPSSession__getSystemSessionId {}
    public P_EPSSession__getSystemSessionRemainingTimeInMin getSystemSessionRemainingTimeInMin() { return null; }
    public static class P_EPSSession__getSystemSessionRemainingTimeInMin {}
    public P_EPSSession__getThreatMetrixIMGurl getThreatMetrixIMGurl() { return null; }
    public static class P_EPSSession__getThreatMetrixIMGurl {}
    public P_EPSSession__getThreatMetrixPurl getThreatMetrixPurl() { return null; }
    public static class P_EPSSession__getThreatMetrixPurl {}
    public P_EPSSession__getViewingCurrency getViewingCurrency() { return null; }
    public static class P_EPSSession__getViewingCurrency {}
}
