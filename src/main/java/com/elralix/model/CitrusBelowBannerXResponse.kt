/*
 * Wraps a list of CitrusAdBelowBannerX ads as one immutable value.
 */
package com.elralix.model

data class CitrusBelowBannerXResponse(
    val ads: List<CitrusAdBelowBannerX>,
)
