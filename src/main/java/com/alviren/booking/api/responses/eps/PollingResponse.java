/*
 * Holds one status string that Gson can fill, with only a getter.
 */
package com.alviren.booking.api.responses.eps;

import com.google.gson.annotations.Expose;

public class PollingResponse {
    @Expose
    private String status;

    public String getStatus() {
        return status;
    }
}
