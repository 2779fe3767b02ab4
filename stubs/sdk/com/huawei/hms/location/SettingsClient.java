// Stand-in for com.huawei.hms.location.SettingsClient (Huawei HMS, not served). HMS Core is not on
// this machine, so every settings check fails with SETTINGS_CHANGE_UNAVAILABLE, which the callers
// read as "location off".
package com.huawei.hms.location;

import com.huawei.hmf.tasks.Task;
import com.huawei.hmf.tasks.Tasks;
import com.huawei.hms.common.ApiException;

public class SettingsClient {

    static final int SETTINGS_CHANGE_UNAVAILABLE = 8502;

    SettingsClient() {
    }

    public Task<LocationSettingsResponse> checkLocationSettings(LocationSettingsRequest request) {
        return Tasks.fromException(new ApiException(SETTINGS_CHANGE_UNAVAILABLE, "HMS Core is not available"));
    }
}
