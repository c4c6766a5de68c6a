package com.elralix.model

/**
 * Wrapper class for banner ads
 */
data class CitrusBannerXResponse(
    val ads: List<CitrusAd>
)
