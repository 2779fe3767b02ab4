// Stand-in for com.huawei.hms.location.LocationResult (Huawei HMS, not served): a batch of locations.
// The stand-in provider reports none.
package com.huawei.hms.location;

import android.location.Location;

import java.util.Collections;
import java.util.List;

public class LocationResult {

    private final List<Location> locations;

    public LocationResult(List<Location> locations) {
        this.locations = locations != null ? locations : Collections.<Location>emptyList();
    }

    public List<Location> getLocations() {
        return locations;
    }

    public Location getLastLocation() {
        return locations.isEmpty() ? null : locations.get(locations.size() - 1);
    }
}
