/*
 * Carries fetched orders in data and related records in included; both are nullable with null
 * defaults.
 */
package com.radiusnetworks.flybuy.api.model

import androidx.annotation.RestrictTo

@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
data class GetOrdersResponse(
    val data: List<Order>? = null,
    val included: OrdersIncluded? = null
)
