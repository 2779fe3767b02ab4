// Stand-in for com.huawei.hms.location.LocationCallback (Huawei HMS, not served).
package com.huawei.hms.location;

public class LocationCallback {

    public void onLocationResult(LocationResult locationResult) {
    }
}
