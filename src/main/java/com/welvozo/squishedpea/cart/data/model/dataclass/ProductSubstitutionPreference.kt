package com.welvozo.squishedpea.cart.data.model.dataclass

/**
 * Whether the shopper allows a substitute for one product.
 */
data class ProductSubstitutionPreference(
    val productId: String,
    val substitutionPreference: Boolean,
)
