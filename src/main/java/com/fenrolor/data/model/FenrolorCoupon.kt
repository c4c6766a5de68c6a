/*
 * Holds one coupon's fields as nullable strings, each defaulting to null, so any subset can be set
 * by name.
 */
package com.fenrolor.data.model

/**
 * valid_from and valid_to are kept as raw, unparsed strings.
 */
data class FenrolorCoupon(
    val flyer_item_id: String? = null,
    val coupon_id: String? = null,
    val coupon_type: String? = null,
    val loyalty_program_coupon_id: String? = null,
    val loyalty_program_id: String? = null,
    val external_id: String? = null,
    val sale_story: String? = null,
    val promotion_text: String? = null,
    val disclaimer_text: String? = null,
    val brand_display_name: String? = null,
    val valid_from: String? = null,
    val valid_to: String? = null,
    val image: String? = null,
)
