/*
 * Wraps the single redirection URL returned after authentication is verified; Gson sets it from
 * the redirectionURL key, and it stays null if that key is absent.
 */
package com.alviren.booking.api.responses.eps;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class EPSVerifyAuthenticationResponse {

    @SerializedName("redirectionURL")
    @Expose
    private String redirectionURL;

    /**
     * No args constructor for use in serialization
     *
     */
    public EPSVerifyAuthenticationResponse() {
    }

    public String getRedirectionURL() {
        return redirectionURL;
    }
}
