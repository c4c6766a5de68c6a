package com.welvozo.squishedpea.utils.extension

import com.welvozo.squishedpea.GetCMSContentInHomePageQuery

/** The link a home carousel tile opens: its absolute path, else its button link; null when it has none. */
fun getCarouselAction(item: GetCMSContentInHomePageQuery.HomePageCarousel): String? =
    item.buttonAbsolutePath?.takeIf { it.isNotBlank() } ?: item.buttonLink?.takeIf { it.isNotBlank() }

fun getCarouselUri(item: GetCMSContentInHomePageQuery.HomePageCarousel): String? = getCarouselAction(item)
