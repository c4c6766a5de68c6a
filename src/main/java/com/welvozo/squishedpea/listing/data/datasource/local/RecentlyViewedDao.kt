package com.welvozo.squishedpea.listing.data.datasource.local

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.welvozo.squishedpea.listing.data.model.ProductData

@Dao
interface RecentlyViewedDao {
    /**
     * Without ORDER BY, which rows fall within the limit is not defined.
     */
    @Query("SELECT * FROM RecentlyViewedItem LIMIT :limit")
    fun getRecentlyViewed(limit: Int): ArrayList<RecentlyViewedItem>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(vararg recentlyViewedItems: RecentlyViewedItem)

    @Query("DELETE FROM RecentlyViewedItem")
    fun clear()

    // Looks up the stored entry for this product in the given store
    fun findByProduct(productData: ProductData, storeId: Int): RecentlyViewedItem? {
        // This reads every row and filters in memory. The first row matching both product id and
        // store wins, and it returns null when none match.
        return getRecentlyViewed(Int.MAX_VALUE).firstOrNull {
            it.prodId == productData.prodId && it.storeId == storeId
        }
    }
}
