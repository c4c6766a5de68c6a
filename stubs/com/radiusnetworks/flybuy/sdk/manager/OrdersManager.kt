// Stand-in for the curbside SDK's order manager (com.radiusnetworks.flybuy.sdk.manager.OrdersManager, not served): orders
// are kept on this device in the SDK's Room database through the tree's OrderDao_Impl; creating, claiming and the
// customer's state changes (on the way, arrived, completed) are written there and read back.
package com.radiusnetworks.flybuy.sdk.manager

import com.radiusnetworks.flybuy.sdk.FlyBuyCore
import com.radiusnetworks.flybuy.sdk.data.common.SdkError
import com.radiusnetworks.flybuy.sdk.data.customer.CustomerInfo
import com.radiusnetworks.flybuy.sdk.data.room.database.AppDatabase
import com.radiusnetworks.flybuy.sdk.data.room.domain.Order
import com.radiusnetworks.flybuy.sdk.data.room.domain.PickupWindow
import com.radiusnetworks.flybuy.sdk.data.room.domain.Site
import com.radiusnetworks.flybuy.sdk.manager.builder.OrderOptions
import org.threeten.bp.Instant
import java.util.UUID
import java.util.concurrent.atomic.AtomicInteger

class OrdersManager internal constructor() {
    private val ids = AtomicInteger()

    private val dao get() = AppDatabase.getInstance(FlyBuyCore.context).orderDao()

    /** Claimed orders whose customer is not done with them. */
    val open: List<Order>
        get() = dao.open()

    private fun noCustomer() = SdkError("No customer is logged in.")

    fun create(
        siteId: Int,
        partnerIdentifier: String,
        customerInfo: CustomerInfo,
        pickupWindow: PickupWindow? = null,
        state: String? = null,
        pickupType: String? = null,
        callback: ((Order?, SdkError?) -> Unit)? = null
    ) {
        val now = Instant.now()
        val site = Site(siteId, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, 0.0, null, 0, null)
        val code = UUID.randomUUID().toString().replace("-", "").take(8).uppercase()
        val order = Order(ids.incrementAndGet(), null, now, null, now, null, "created", state ?: "created", null, null, null,
            partnerIdentifier, null, null, code, FlyBuyCore.customer.current?.id?.toString(), pickupWindow, pickupType, site,
            customerInfo, null, null, FlyBuyCore.pushToken, false, false, false, false, null, null, true, null, null, null, false,
            null, false, false, 0.0, null)
        dao.insert(order)
        callback?.invoke(dao.findOrderByOrderId(order.id), null)
    }

    /** The current customer's claimed orders. */
    fun fetch(callback: ((List<Order>?, SdkError?) -> Unit)?) {
        val customer = FlyBuyCore.customer.current ?: return run { callback?.invoke(null, noCustomer()) }
        callback?.invoke(dao.all().filter { it.customerId == customer.id.toString() }, null)
    }

    fun fetch(redemptionCode: String, callback: ((Order?, SdkError?) -> Unit)?) {
        val order = dao.findOrderByRedemptionCode(redemptionCode)
        callback?.invoke(order, if (order == null) SdkError("No order has this redemption code.") else null)
    }

    fun claim(redemptionCode: String, customerInfo: CustomerInfo, pickupType: String?, callback: ((Order?, SdkError?) -> Unit)?) {
        val customer = FlyBuyCore.customer.current ?: return run { callback?.invoke(null, noCustomer()) }
        val order = dao.findOrderByRedemptionCode(redemptionCode)
            ?: return run { callback?.invoke(null, SdkError("No order has this redemption code.")) }
        val now = Instant.now()
        dao.update(order.copy(customerId = customer.id.toString(), customer = customerInfo,
            pickupType = pickupType ?: order.pickupType, redeemedAt = now, updatedAt = now))
        callback?.invoke(dao.findOrderByOrderId(order.id), null)
    }

    fun claim(redemptionCode: String, options: OrderOptions, callback: ((Order?, SdkError?) -> Unit)?) =
        claim(redemptionCode, options.customerInfo, null, callback)

    /** A completed order stops being open. */
    fun updateCustomerState(orderId: Int, customerState: String, callback: ((Order?, SdkError?) -> Unit)?) {
        val order = dao.findOrderByOrderId(orderId) ?: return run { callback?.invoke(null, SdkError("No order has this id.")) }
        dao.updateStates(orderId, customerState, order.state, customerState != "completed")
        callback?.invoke(dao.findOrderByOrderId(orderId), null)
    }
}
