// Stand-in for the curbside SDK's order DAO interface (com.radiusnetworks.flybuy.sdk.data.room.dao.OrderDao, not served),
// written from the tree's OrderDao_Impl, which implements it.
package com.radiusnetworks.flybuy.sdk.data.room.dao

import androidx.lifecycle.LiveData
import com.radiusnetworks.flybuy.sdk.data.room.domain.Order
import org.threeten.bp.Instant

interface OrderDao {
    fun all(): List<Order>

    fun allLiveData(): LiveData<List<Order>>

    fun open(): List<Order>

    fun openLiveData(): LiveData<List<Order>>

    fun getUnclaimed(): LiveData<List<Order>>

    fun findOrderByOrderId(orderId: Int): Order?

    fun findOrderByRedemptionCode(redemptionCode: String): Order?

    fun getOrderById(id: Int): LiveData<Order>

    fun getOrderByRedemptionCode(redemptionCode: String): LiveData<Order>

    /** -1 when an order with that id is already stored. */
    fun insert(order: Order): Long

    fun insertAll(vararg orders: Order): List<Long>

    fun insertOrUpdate(order: Order) {
        if (insert(order) == -1L) update(order)
    }

    fun insertOrUpdateAll(vararg orders: Order) {
        orders.forEach { insertOrUpdate(it) }
    }

    fun update(order: Order)

    fun updateAll(vararg orders: Order)

    fun updateStates(id: Int, customerState: String?, state: String?, locationTrackingEnabled: Boolean): Int

    fun updateOrderState(id: Int, state: String?): Int

    fun updateLocationTracking(id: Int, enabled: Boolean): Int

    fun updateCustomerRating(id: Int, rating: Int, comments: String?): Int

    fun updateSpotIdentifier(id: Int, spotIdentifier: String?): Int

    fun updateEtaAt(id: Int, etaAt: Instant?): Int

    fun updateWrongSiteId(id: Int, wrongSiteId: Int): Int

    fun deleteAll()

    fun deleteUnclaimed()
}
