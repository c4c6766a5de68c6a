package com.welvozo.squishedpea.deli.cart.view

/**
 * How a deli order reaches the customer; the cart's pick-up box shows its display name.
 */
enum class DeliveryType(private val displayName: String) {
    DPDYini("pickup");

    fun getDisplayName(): String = displayName
}
