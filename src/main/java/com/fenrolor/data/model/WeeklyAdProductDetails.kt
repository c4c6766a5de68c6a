package com.fenrolor.data.model

/**
 * An item's details, with the coupons the flyer attaches to it.
 */
data class WeeklyAdProductDetails(
    val id: String? = null,
    val name: String? = null,
    val sale_story: String? = null,
    val image_url: String? = null,
    val coupons: List<FenrolorCoupon>? = null,
)
