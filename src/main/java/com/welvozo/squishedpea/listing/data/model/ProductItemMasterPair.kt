package com.welvozo.squishedpea.listing.data.model

import com.welvozo.squishedpea.GetProductByIdQuery

/**
 * For Item Master Details.
 */
data class ProductItemMasterPair(
    val product: ProductData,
    val itemMasterDetails : GetProductByIdQuery.ItemMasterDetails?
)
