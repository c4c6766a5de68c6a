/*
 * Provides a LiveData of Boolean with an inner network callback whose available, lost and
 * unavailable events each pass defaultState to updateConnection. The manager and callback fields
 * are lateinit, so they must be assigned before they are read, and getInstance builds a new object
 * each time.
 */
package com.welvozo.squishedpea.utils

import android.net.ConnectivityManager
import android.net.Network
import android.os.Build
import androidx.annotation.RequiresApi
import androidx.lifecycle.LiveData

/**
 * Needs API 23 or later, so callers on older versions must check the version before creating one.
 */
@RequiresApi(Build.VERSION_CODES.M)
class ConnectionMonitoring:LiveData<Boolean>() {

    /**
     * Reading either lateinit field before it is assigned throws
     * UninitializedPropertyAccessException.
     */
    lateinit var connectivityManager: ConnectivityManager
    lateinit var connectionNetworkCallback: ConnectionNetworkCallback
    private fun updateConnection(state: Int){

    }

    companion object{
        val defaultState = 0
        /**
         * Returns a new instance on every call, not a shared one.
         */
        fun getInstance():ConnectionMonitoring{
            return ConnectionMonitoring()
        }
    }


    /**
     * Declared inner so it can call the outer instance's private updateConnection; onLosing adds
     * nothing beyond the default.
     */
    inner class ConnectionNetworkCallback:ConnectivityManager.NetworkCallback(){

        override fun onAvailable(network: Network) {
            super.onAvailable(network)
            val state = ConnectionMonitoring.defaultState
            updateConnection(state)
        }

        override fun onLosing(network: Network, maxMsToLive: Int) {
            super.onLosing(network, maxMsToLive)
        }

        override fun onLost(network: Network) {
            super.onLost(network)
            val state = ConnectionMonitoring.defaultState
            updateConnection(state)
        }

        override fun onUnavailable() {
            super.onUnavailable()
            val state = ConnectionMonitoring.defaultState
            updateConnection(state)
        }



    }


}
