/*
 * Reads the device's last known location and copies its coordinates into a DeviceInfo. Nothing is
 * read unless the fine-location permission is granted. Each enabled provider except the passive
 * one is then asked, in the order LocationManager lists them, and the first non-null fix wins.
 * Every failure path logs and returns null, and attachLocation then leaves the device untouched.
 */
package com.soltefen.mobile.util;

import android.content.Context;
import android.location.Location;
import android.location.LocationManager;

import com.soltefen.mobile.logging.LogFactory;
import com.soltefen.mobile.logging.Logger;
import com.soltefen.mobile.event2.DeviceInfo;
import com.soltefen.mobile.permission.PermissionChecker;

import java.util.List;

public class LocationProvider {

    public final Logger LOG = LogFactory.getLogger(LocationProvider.class);

    public final Location fetchLastKnownLocation(Context context, PermissionChecker permissionChecker) {
        final String permission = "android.permission.ACCESS_FINE_LOCATION";
        // Only fine location is checked; without it, no LocationManager call is made.
        if (!permissionChecker.hasPermission(permission)) {
            LOG.log('i', "Application doesn't have %S permission",permission);
            return null;
        }

        LOG.log('i', "Application has %s permission, fetching location info.",permission);
        LocationManager locationManager = (LocationManager)context.getSystemService(Context.LOCATION_SERVICE);
        // Passing true lists only the providers that are currently enabled.
        List<String> providers = locationManager.getProviders(true);
        if ( providers == null || providers.size() == 0 ){
            LOG.log('w', "No enabled providers, location info won't be fetched");
            return null;
        }

        for (String key : providers){
            if ("passive".equals(key)){
                continue;
            }
            Location location = locationManager.getLastKnownLocation(key);
            if ( location != null ){
                LOG.log('i', "Fetched location object %s using provider %s", location,key);
                return location;
            }

        }
        LOG.log('w', "Failed to fetched location object");
        return null;
    }

    public void attachLocation(DeviceInfo device,Context context, PermissionChecker permissionChecker){
        Location location = fetchLastKnownLocation(context,permissionChecker);
        // Both coordinates are set together or not at all; with no fix, the device keeps its
        // previous values.
        if (location != null){
            device.setLongitude(location.getLongitude());
            device.setLatitude(location.getLatitude());
        }
    }

}
