/*
 * Maps a product's service type and availability flags to one of three integer status codes.
 */
package com.welvozo.squishedpea.listing.data.model

import com.welvozo.squishedpea.type.ServiceType

/**
 * To determine the product status for products from Prism
 */
object PrismProductStatus {
    const val OUT_OF_STOCK_SIMILAR_VISIBLE = 0
    const val OUT_OF_STOCK_VISIBLE = 1
    const val AVAILABLE_TO_BUY = 2

    @JvmStatic
    fun resolveStatus(
        serviceType: ServiceType,
        isVegNonVeg: Boolean,
        substituteExists: Boolean,
        inStoreAvailable: Boolean
    ): Int = when {
        // This branch is checked first, so it applies whatever the service type; isVegNonVeg only
        // matters for the third ServiceType constant.
        !substituteExists && !inStoreAvailable -> 2
        serviceType.ordinal == 1 -> 0
        serviceType.ordinal == 2 && isVegNonVeg -> 0
        else -> 1
    }
}
