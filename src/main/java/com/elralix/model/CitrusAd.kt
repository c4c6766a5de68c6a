/*
 * Holds CitrusBannerXData banners keyed by content standard and slot IDs.
 */
package com.elralix.model

data class CitrusAd(
    val contentStandardID: String,
    val slotID: String,
    val banners: List<CitrusBannerXData>
)
