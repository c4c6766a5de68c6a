package com.welvozo.squishedpea.shop.data.model

/**
 * Elements are untyped and nullable; callers must cast each item.
 */
data class WriteInsItem(
    val writeInsItem: List<Any?>
)
