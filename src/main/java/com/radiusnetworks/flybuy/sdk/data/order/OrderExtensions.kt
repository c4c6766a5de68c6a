package com.radiusnetworks.flybuy.sdk.data.order

import android.location.Location
import com.radiusnetworks.flybuy.sdk.data.room.domain.Order

/**
 * In-memory search on a list of orders for the one whose site is closest to [toLocation].
 * If an Order is missing site / site coordinates, it will not be included in results,
 * else if no results, will return null
 */
internal fun List<Order>.closest(toLocation: Location): Order? {
    // Orders with no site location are skipped. When distances are equal the earlier order wins,
    // because only a strictly smaller distance replaces it.
    return this.fold(null) { acc: Order?, order: Order ->
        val newResult = order.site.location?.distanceTo(toLocation)
        // The current best's distance is recomputed on each step instead of being stored.
        val previousResult = acc?.site?.location?.distanceTo(toLocation)

        val isCloser = if (previousResult == null) { newResult != null }
        else newResult?.let { it < previousResult } ?: false
        if (isCloser) order else acc
    }
}
