package com.welvozo.squishedpea.cart.data.model.dataclass

/**
 * PAY_4: item notes follow featureItemLevelNotes; PAY_4_PICKUP: the same, for pickup orders only.
 */
enum class SubstitutionPricingModel {
    PAY_4,
    PAY_4_PICKUP,
}
