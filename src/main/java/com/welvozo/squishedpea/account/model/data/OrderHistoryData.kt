/*
 * Defines a closed set of order-history row variants. Two singletons carry no data: a pending
 * header and a completed-order placeholder. Data classes cover pending, current and completed
 * orders, plus a header holding a count. Pending and current entries share eight nullable fields,
 * and current entries add basketId and isBeforeCutOff.
 */
package com.welvozo.squishedpea.account.model.data

import com.welvozo.squishedpea.GetOrderStatusV2Query
import com.welvozo.squishedpea.type.ServiceType
import com.welvozo.squishedpea.type.ServiceTypeLong
import com.welvozo.squishedpea.type.TemporaryOrderStatus

sealed class OrderHistoryData {

    object PendingOrderHeader: OrderHistoryData()

    data class PendingOrderHistory(
        val orderId: String?,
        val date: String?,
        val status: TemporaryOrderStatus?,
        val serviceType: ServiceType?,
        val timeStart: String?,
        val timeEnd: String?,
        val orderProgress: GetOrderStatusV2Query.OrderProgress?,
        val createdDate: String?
    ): OrderHistoryData()

    data class CurrentOrders(
        val orderId: String?,
        val date: String?,
        val status: TemporaryOrderStatus?,
        val serviceType: ServiceType?,
        val timeStart: String?,
        val timeEnd: String?,
        val orderProgress: GetOrderStatusV2Query.OrderProgress?,
        val createdDate: String?,
        val basketId: String?,
        val isBeforeCutOff: Boolean): OrderHistoryData()

    object CompletedOrderShimmer: OrderHistoryData()

    data class CompletedOrderHeaderFilter(
        val orderCount: Int): OrderHistoryData()

    /**
     * Uses ServiceTypeLong, not the ServiceType of the pending and current variants, and has no
     * status or time window.
     */
    data class CompletedOrderHistory(
        val orderId: String?,
        val orderData: String?,
        val serviceType: ServiceTypeLong?,
        val basketId: String?,
        val deliveryDate: String?,
    ): OrderHistoryData()

}
