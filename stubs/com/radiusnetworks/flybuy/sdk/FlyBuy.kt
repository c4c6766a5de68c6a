// Stand-in for the curbside SDK's older entry point (com.radiusnetworks.flybuy.sdk.FlyBuy, not served): the same
// customers and orders as FlyBuyCore.
package com.radiusnetworks.flybuy.sdk

import com.radiusnetworks.flybuy.sdk.data.common.SdkError
import com.radiusnetworks.flybuy.sdk.data.location.LocationPermissionState
import com.radiusnetworks.flybuy.sdk.pickup.PickupManager

object FlyBuy {
    @JvmField
    val customer = FlyBuyCore.customer

    @JvmField
    val orders = FlyBuyCore.orders

    @Volatile
    var lastLocationPermissionState: LocationPermissionState? = null

    @JvmStatic
    fun onNewPushToken(token: String) = FlyBuyCore.onNewPushToken(token)

    @JvmStatic
    fun onMessageReceived(data: Map<String, String>, callback: ((SdkError?) -> Unit)?) = FlyBuyCore.onMessageReceived(data, callback)

    @JvmStatic
    fun onLocationPermissionChanged() = PickupManager.getInstance().onPermissionChanged()
}
