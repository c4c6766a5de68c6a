/*
 * Reports the current network kind as an integer code from ConnectivityManager's active network
 * and its capabilities; a null from either lookup yields the no-network code.
 */
package com.belritra.datacapture.core;

import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;

/*package*/ final class ActiveNetworkTypeProvider implements AppEnvironment {
    public final ConnectivityManager connectivityManager;

    public ActiveNetworkTypeProvider(ConnectivityManager ConnectivityManager) {
        connectivityManager = ConnectivityManager;
    }

    // 1: no active network, 2: cellular, 3: any other transport.
    @Override
    public int getConnectionType() {
        Network network = connectivityManager.getActiveNetwork();
        if (network == null) {
            return 1;
        }

        NetworkCapabilities capabilities = connectivityManager.getNetworkCapabilities(network);
        if (capabilities == null) {
            return 1;
        }

        // Only the cellular transport is tested, so Wi-Fi, Ethernet or any other transport all map
        // to 3.
        return capabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR)
                ? 2
                : 3;
    }
}
