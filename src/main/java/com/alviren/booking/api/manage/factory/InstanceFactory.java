/*
 * Builds the bodies of the manage-booking calls from a web session id and, for a change, the
 * change id. Each call returns a new object with only those fields set and the others left at
 * their defaults.
 */
package com.alviren.booking.api.manage.factory;

import com.alviren.booking.api.manage.models.PNRChangeRequest;
import com.alviren.booking.api.manage.models.PNRInitRequest;

/**
 * Builds the requests of the manage-booking calls.
 */
public final class InstanceFactory {

    private InstanceFactory() {
    }

    public static PNRInitRequest getPNRInitRequest(String webSessionId) {
        PNRInitRequest request = new PNRInitRequest();
        request.setWebSessionId(webSessionId);
        return request;
    }

    public static PNRChangeRequest getPNRChangeRequest(String webSessionId, String changeId) {
        PNRChangeRequest request = new PNRChangeRequest();
        request.setWebSessionId(webSessionId);
        request.setChangeId(changeId);
        return request;
    }
}
