package com.alviren.booking.api.requests;

public class UpdateContactDetailsRequest {
    public void setAcceptForSocialMediaUpdates(P_UpdateContactDetailsRequest__setAcceptForSocialMediaUpdates v) { }
    public static class P_UpdateContactDetailsRequest__setAcceptForSocialMediaUpdates {}
    public void setEmail(P_UpdateContactDetailsRequest__setEmail v) { }
    public static class P_UpdateContactDetailsRequest__setEmail {}
    public void setHomeNumber(P_UpdateContactDetailsRequest__setHomeNumber v) { }
    public static class P_UpdateContactDetailsRequest__setHomeNumber {}
    public void setMobileNumber(P_UpdateContactDetailsRequest__setMobileNumber v) { }
    public static class P_UpdateContactDetailsRequest__setMobileNumber {}
    public void setPersonOrgID(P_UpdateContactDetailsRequest__setPersonOrgID v) { }
    public static class P_UpdateContactDetailsRequest__setPersonOrgID {}
    public void setSocialMediaMobileCountryCode(P_UpdateContactDetailsRequest__setSocialMediaMobileCountryCode v) { }
    public static class P_UpdateContactDetailsRequest__setSocialMediaMobileCountryCode {}
    public void setSocialMediaMobileNumber(P_UpdateContactDetailsRequest__setSocialMediaMobileNumber v) { }
    public static class P_UpdateContactDetailsRequest__setSocialMediaMobileNumber {}
}
