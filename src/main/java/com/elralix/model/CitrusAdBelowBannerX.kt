/*
 * Same shape as CitrusAd, but holding CitrusBelowBannerXData banners instead.
 */
package com.elralix.model

data class CitrusAdBelowBannerX(
    val contentStandardID: String,
    val slotID: String,
    val banners: List<CitrusBelowBannerXData>
)
