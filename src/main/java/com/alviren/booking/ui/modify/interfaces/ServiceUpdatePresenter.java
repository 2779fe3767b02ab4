package com.alviren.booking.ui.modify.interfaces;

import com.alviren.booking.api.manage.models.ServiceUpdateRequest;

/**
 * Sends the changed extras of the change in progress.
 */
public interface ServiceUpdatePresenter {
    void modifyServiceUpdate(ServiceUpdateRequest serviceUpdateRequest, String changeId);
}
