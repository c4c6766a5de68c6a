// Stand-in for the curbside SDK's entry point (com.radiusnetworks.flybuy.sdk.FlyBuyCore 2.x, not served): customers
// and orders are kept on this device (see CustomerManager and OrdersManager); FlyBuy push messages update the stored
// order; no FlyBuy server is reached.
package com.radiusnetworks.flybuy.sdk

import android.content.Context
import com.radiusnetworks.flybuy.api.FlyBuyApi
import com.radiusnetworks.flybuy.sdk.data.common.SdkError
import com.radiusnetworks.flybuy.sdk.data.customer.toApiCustomerState
import com.radiusnetworks.flybuy.sdk.data.order.toApiOrderState
import com.radiusnetworks.flybuy.sdk.data.push.toPushData
import com.radiusnetworks.flybuy.sdk.data.room.database.AppDatabase
import com.radiusnetworks.flybuy.sdk.manager.CustomerManager
import com.radiusnetworks.flybuy.sdk.manager.OrdersManager

object FlyBuyCore {
    @JvmField
    val customer = CustomerManager()

    @JvmField
    val orders = OrdersManager()

    internal lateinit var context: Context

    @Volatile
    internal var pushToken: String? = null

    @JvmStatic
    fun configure(context: Context, options: ConfigOptions) {
        this.context = context.applicationContext
        FlyBuyApi.appTokenKey = options.appToken
    }

    @JvmStatic
    fun onNewPushToken(token: String) {
        pushToken = token
    }

    /** Applies the order and customer states of a FlyBuy push to the stored order. */
    @JvmStatic
    fun onMessageReceived(data: Map<String, String>, callback: ((SdkError?) -> Unit)?) {
        val push = data.toPushData() ?: return run { callback?.invoke(SdkError("Not a FlyBuy message.")) }
        val dao = AppDatabase.getInstance(context).orderDao()
        val order = dao.findOrderByOrderId(push.id) ?: return run { callback?.invoke(SdkError("No order has this id.")) }
        dao.updateStates(order.id, push.customerState?.toApiCustomerState() ?: order.customerState,
            push.orderState?.toApiOrderState() ?: order.state, order.locationTrackingEnabled)
        callback?.invoke(null)
    }
}
