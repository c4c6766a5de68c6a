/*
 * Groups order-placement flags, ebtAccountBalance, instructions and capsId, each defaulting to
 * false, zero or null.
 */
package com.welvozo.squishedpea.checkout.data.model

data class PlaceOrderDetails(
    val alcoholCheck: Boolean = false,
    val capsId: Int = 0,
    val ebtAccountBalance: Double = 0.0,
    val unattendedAgreement: Boolean = false,
    val orderInstructions: String? = null,
    val vendorCheck: Boolean = false
)
