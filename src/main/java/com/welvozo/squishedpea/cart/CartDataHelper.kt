/*
 * Turns an order summary query result into the Finances used by the order summary section. It also
 * declares CartData, a sealed type with one variant for service-method details and one for
 * finances. A null summary or null line items yields an empty detail list and 0.0 amounts.
 */
package com.welvozo.squishedpea.cart

import com.welvozo.squishedpea.GetOrderSummaryQuery
import com.welvozo.squishedpea.type.ServiceType
import com.welvozo.squishedpea.type.SummaryItemType

object CartDataHelper {

    /**
     * Builds the finances data for the order summary section
     */
    fun buildFinances(
        orderSummary: GetOrderSummaryQuery.OrderSummary?
    ): CartData.Finances {
        val details = orderSummary?.lineItems
        // Drops the type 3 line, which is reported separately as the total, and all FEES items.
        // What remains keeps its original order.
        val orderDetails = (if (orderSummary != null && details != null) {
            val newDetails = details.filter { it?.type != 3 }
            newDetails.filter { it?.summaryItemType != SummaryItemType.FEES } // Remove 'FEES' money items
        } else {
            emptyList()
        })

        // The first line of type 1 gives the subtotal and the first of type 3 gives the total,
        // with 0.0 when absent. For example, lines [type 1 at 20.0, type 3 at 25.5] give subtotal
        // 20.0 and total 25.5.
        val subTotal = orderSummary?.lineItems?.firstOrNull { it?.type == 1 }?.amount ?: 0.0
        val total = orderSummary?.lineItems?.firstOrNull { it?.type == 3 }?.amount ?: 0.0
        val totalSavings = orderSummary?.totalSavings ?: 0.0

        return CartData.Finances(
            orderDetails = orderDetails,
            subtotal = subTotal,
            total = total,
            totalSavings = totalSavings
        )
    }

    sealed class CartData {

        data class ServiceMethod(
            val serviceLocationId: String,
            val serviceType: ServiceType,
            val serviceTypeDisplay: String,
            val address: String,
            val serviceTime: String,
            val locationData: Map<String, Any?>?,
            val selectedDateText: String? = null,
            val isUnattendedSlot : Boolean? = false,
        ) : CartData()

        data class Finances(
            val orderDetails: List<GetOrderSummaryQuery.LineItem?>?,
            val subtotal: Double?,
            val total: Double?,
            val totalSavings: Double?,
        ) : CartData()
    }
}
