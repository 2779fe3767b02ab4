// Stand-in for com.huawei.hms.location.FusedLocationProviderClient (Huawei HMS, not served). HMS Core
// is not on this machine, so it reports no location: a request for updates fails with
// SETTINGS_CHANGE_UNAVAILABLE and no callback is ever called; removing a callback succeeds.
package com.huawei.hms.location;

import android.os.Looper;

import com.huawei.hmf.tasks.Task;
import com.huawei.hmf.tasks.Tasks;
import com.huawei.hms.common.ApiException;

public class FusedLocationProviderClient {

    FusedLocationProviderClient() {
    }

    public Task<Void> requestLocationUpdates(LocationRequest request, LocationCallback callback, Looper looper) {
        return Tasks.fromException(new ApiException(SettingsClient.SETTINGS_CHANGE_UNAVAILABLE, "HMS Core is not available"));
    }

    public Task<Void> removeLocationUpdates(LocationCallback callback) {
        return Tasks.fromResult(null);
    }
}
