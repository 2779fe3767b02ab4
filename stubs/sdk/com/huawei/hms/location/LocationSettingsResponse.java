// Stand-in for com.huawei.hms.location.LocationSettingsResponse (Huawei HMS, not served). The
// stand-in SettingsClient never gives one.
package com.huawei.hms.location;

public class LocationSettingsResponse {
}
