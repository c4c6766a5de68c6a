package com.welvozo.squishedpea.cart.data.model.dataclass

/**
 * The remote config value "feature_product_substitution", read by Gson: how substitutions are
 * priced, and whether items in the cart take notes.
 */
data class FeatureProductSubstitutionData(
    val substitutionPricingModel: SubstitutionPricingModel?,
    val featureItemLevelNotes: Boolean,
)
