package com.welvozo.squishedpea.cart.data.model.dataclass

import com.welvozo.squishedpea.type.SubstituteType

/**
 * The substitution just saved for a cart item.
 */
data class ProductSubstitutionsStatusData(
    val productId: String,
    val productSubstitutionId: String,
    val productSubstitutionName: String,
    val oldProductId: String,
    val substituteType: SubstituteType,
)
