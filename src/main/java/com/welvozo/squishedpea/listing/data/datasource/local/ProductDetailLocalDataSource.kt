package com.welvozo.squishedpea.listing.data.datasource.local

import com.welvozo.squishedpea.application.database.local.LocalDatabase
import com.welvozo.squishedpea.listing.data.model.ProductData

/**
 * The caller supplies the database instance, and this class keeps it private.
 */
class ProductDetailLocalDataSource(private val db : LocalDatabase){

    // Stores the product as recently viewed in the given store
    fun addUpdateRecentViewList(productData: ProductData, storeId: Int) {
        val dao = db.recentlyViewedDao()
        dao.insertItems(dao.toRecentlyViewedItem(productData, storeId))
    }

    // Keeps only the newest recently viewed items
    fun deleteRecentlyViewed() {
        db.recentlyViewedDao().trimOldItems()
    }
}
