/*
 * Publishes whether the device has working internet as an observable Boolean. A network callback
 * is registered for networks with the internet capability while the LiveData has an active
 * observer, and unregistered once it has none. The callback keeps its own set of networks that are
 * currently up. When a network shows the internet capability or Wi-Fi transport, a reachability
 * check runs on the IO dispatcher, and true is posted only if that network is still in the set.
 * Losing a network, or capabilities with neither internet nor Wi-Fi, posts false.
 */
package com.welvozo.squishedpea.utils

import android.content.Context
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import android.net.NetworkRequest
import androidx.lifecycle.LiveData
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class ConnectivityMonitorService(context: Context) : LiveData<Boolean>() {

    private val connectivityManager =
        context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
    /**
     * Assigned in onActive, which LiveData always calls before onInactive, so the unregister call
     * never reads it uninitialised.
     */
    private lateinit var connectivityManagerCallback: ConnectivityManagerCallback

    override fun onActive() {
        super.onActive()

        // A fresh callback on each activation means its network set starts empty, so networks seen
        // during an earlier activation are not carried over.
        connectivityManagerCallback = ConnectivityManagerCallback(this)

        val networkRequestBuilder = NetworkRequest.Builder()
            .addCapability(
                NetworkCapabilities.NET_CAPABILITY_INTERNET
            )

        connectivityManager.registerNetworkCallback(
            networkRequestBuilder.build(),
            connectivityManagerCallback
        )
    }

    override fun  onInactive() {
        super.onInactive()

        connectivityManager.unregisterNetworkCallback(connectivityManagerCallback)
    }

    class ConnectivityManagerCallback(private val service: ConnectivityMonitorService): ConnectivityManager.NetworkCallback() {

        /**
         * Networks reported available and not yet lost. It is locked in every access because the
         * framework callbacks and the IO coroutines touch it from different threads.
         */
        private val liveNetworks = mutableSetOf<Network>()

        override fun onAvailable(network: Network) {
            super.onAvailable(network)

            synchronized(liveNetworks) { liveNetworks.add(network) }

            val capabilities = service.connectivityManager.getNetworkCapabilities(network)

            // A null capabilities result, which can happen for a network that has already gone,
            // counts as false here and below.
            val validated = capabilities?.hasCapability(
                NetworkCapabilities.NET_CAPABILITY_INTERNET
            ) ?: false

            val hasNetworkConnection = capabilities?.hasTransport(
                NetworkCapabilities.TRANSPORT_WIFI
            ) ?: false

            if (validated || hasNetworkConnection) {
                // The reachability check runs off the main thread; the result is posted back on main.
                CoroutineScope(Dispatchers.IO).launch {
                    if(CheckInternetAvailability.isInternetAvailable()) {
                        withContext(Dispatchers.Main) {
                            synchronized(liveNetworks) {
                                // Membership is tested only after the slow check, so a network
                                // lost while the check ran cannot set the value back to true.
                                if (network in liveNetworks) service.postValue(true)
                            }
                        }
                    }
                }
            }
        }

        override fun onCapabilitiesChanged(
            network: Network,
            networkCapabilities: NetworkCapabilities
        ) {
            super.onCapabilitiesChanged(network, networkCapabilities)

            val connected = networkCapabilities.hasCapability(
                NetworkCapabilities.NET_CAPABILITY_INTERNET) ||
                    networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI)

            if (connected) {
                CoroutineScope(Dispatchers.IO).launch {
                    if(CheckInternetAvailability.isInternetAvailable()) {
                        withContext(Dispatchers.Main) {
                            synchronized(liveNetworks) {
                                if (network in liveNetworks) service.postValue(true)
                            }
                        }
                    }
                }
            } else {
                // False is posted at once, without a reachability check.
                service.postValue(false)
            }
        }

        override fun onLost(network: Network) {
            super.onLost(network)

            // Removal and the false post share the lock used for the membership test, so any
            // pending true for this network is either posted before this false or not at all.
            synchronized(liveNetworks) {
                liveNetworks.remove(network)
                service.postValue(false)
            }
        }
    }
}
