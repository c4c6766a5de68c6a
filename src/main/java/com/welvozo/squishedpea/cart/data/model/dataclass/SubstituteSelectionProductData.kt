package com.welvozo.squishedpea.cart.data.model.dataclass

import com.welvozo.squishedpea.GetProductSubstitutionsQuery

/**
 * One substitute offered for a cart item; isSelected marks the row the shopper picked.
 */
data class SubstituteSelectionProductData(
    val prodId: String,
    val name: String,
    val qty: Int?,
    val size: String?,
    val price: Double,
    val unitPrice: Double?,
    val unitMeasure: String?,
    val variableWeight: Boolean?,
    val image: GetProductSubstitutionsQuery.Image,
    var isSelected: Boolean = false,
)
