/*
 * Classifies the device's active network from ConnectivityManager's active NetworkInfo. It checks
 * whether a network is connected and whether it is Wi-Fi, mobile or Ethernet, and for mobile links
 * it maps the radio subtype to a generation label. initPermissions must run first to record
 * whether ACCESS_NETWORK_STATE is granted. Until then the flag is false, so getConnectionType
 * returns Unknown and getMobileGeneration returns null. Each check queries the system service
 * again, so separate calls can see different network states.
 */
package com.soltefen.mobile.util;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.telephony.TelephonyManager;

import com.soltefen.mobile.permission.PermissionChecker;

public class NetworkUtils {
    public static final String NETWORK_2G = "Mobile_2G";
    public static final String NETWORK_3G = "Mobile_3G";
    public static final String NETWORK_4G = "Mobile_4G";
    public static final String NETWORK_5G = "Mobile_5G";
    /**
     * Set only by initPermissions; its default of false gates getConnectionType and
     * getMobileGeneration.
     */
    public static boolean hasNetworkStatePermission;

    /**
     * Result used when the network-state permission was not recorded as granted.
     */
    public static ConnectionType defaultConnectionType() {
        return ConnectionType.Unknown;
    }

    public enum ConnectionType {
        Unknown("Unknown"),
        NotConnected("Offline"),
        Wifi("Wifi"),
        Mobile("Mobile"),
        Ethernet("Ethernet");

        /**
         *
         * Label value returned by toString
         */
        public String label;

        ConnectionType(final String label) {
            this.label = label;
        }

        @Override
        public String toString() {
            // toString returns the label, so NotConnected prints as "Offline".
            return label;
        }
    }


    /**
     * The permission lint warning is suppressed here. getConnectionType and getMobileGeneration
     * check the recorded permission before calling in. The result is null when no network is
     * active.
     */
    @SuppressLint("MissingPermission")
    public static NetworkInfo getActiveNetworkInfo2(Context context){
        return ((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE)).getActiveNetworkInfo();
    }

    public static boolean isConnected(Context context) {
        NetworkInfo info = getActiveNetworkInfo2(context);
        return info != null && info.isConnected();
    }

    public static boolean isEthernet(Context context) {
        NetworkInfo info = getActiveNetworkInfo2(context);
        return info != null && info.isConnected() && ConnectivityManager.TYPE_ETHERNET == info.getType();
    }

    public static boolean isMobile(Context context) {
        NetworkInfo info = getActiveNetworkInfo2(context);
        return info != null && info.isConnected() && ConnectivityManager.TYPE_MOBILE == info.getType();
    }

    public static boolean isWifi(Context context) {
        NetworkInfo info = getActiveNetworkInfo2(context);
        return info != null && info.isConnected() && ConnectivityManager.TYPE_WIFI == info.getType();
    }



    public static void initPermissions(PermissionChecker permissionChecker) {
        hasNetworkStatePermission = permissionChecker.hasPermission(Manifest.permission.ACCESS_NETWORK_STATE);
    }

    /**
     * The checks run in order, so being disconnected takes precedence, and Wi-Fi is tested before
     * mobile and Ethernet. A connected network of any other type returns Unknown.
     */
    public static ConnectionType getConnectionType(Context context) {
        if (!hasNetworkStatePermission) {
            return defaultConnectionType();
        }
        if (!isConnected(context)) {
            return ConnectionType.NotConnected;
        }
        if (isWifi(context)) {
            return ConnectionType.Wifi;
        }
        if (isMobile(context)) {
            return ConnectionType.Mobile;
        }
        if (isEthernet(context)) {
            return ConnectionType.Ethernet;
        }

        return ConnectionType.Unknown;
    }

    public static String getMobileGeneration(Context context) {
        if (!hasNetworkStatePermission) {
            return null;
        }

        // isMobile already read the NetworkInfo, but it is read again here. The null check covers
        // the active network going away between the two queries.
        if (isMobile(context)) {
            final NetworkInfo info = getActiveNetworkInfo2(context);
            if (info == null) {
                return null;
            }
            // Map the mobile network subtype to its generation label
            switch (info.getSubtype()) {
                case TelephonyManager.NETWORK_TYPE_GPRS:
                case TelephonyManager.NETWORK_TYPE_EDGE:
                case TelephonyManager.NETWORK_TYPE_CDMA:
                case TelephonyManager.NETWORK_TYPE_1xRTT:
                case TelephonyManager.NETWORK_TYPE_IDEN:
                case TelephonyManager.NETWORK_TYPE_GSM:
                    return NETWORK_2G;

                case TelephonyManager.NETWORK_TYPE_UMTS:
                case TelephonyManager.NETWORK_TYPE_HSDPA:
                case TelephonyManager.NETWORK_TYPE_HSPA:
                case TelephonyManager.NETWORK_TYPE_HSUPA:
                case TelephonyManager.NETWORK_TYPE_EVDO_0:
                case TelephonyManager.NETWORK_TYPE_EVDO_A:
                case TelephonyManager.NETWORK_TYPE_EVDO_B:
                case TelephonyManager.NETWORK_TYPE_EHRPD:
                case TelephonyManager.NETWORK_TYPE_TD_SCDMA:
                case TelephonyManager.NETWORK_TYPE_HSPAP:
                    return NETWORK_3G;
                case TelephonyManager.NETWORK_TYPE_LTE:
                case TelephonyManager.NETWORK_TYPE_IWLAN:
                case 19:
                    return NETWORK_4G;
                case TelephonyManager.NETWORK_TYPE_NR:
                    return NETWORK_5G;
                // An unknown or unlisted subtype gives null, just as a non-mobile network or a
                // missing permission does.
                case TelephonyManager.NETWORK_TYPE_UNKNOWN:
                    return null;
                default:
                    return null;
            }
        }
        return null;
    }
}
