package com.welvozo.squishedpea.listing.data.datasource.local

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.welvozo.squishedpea.listing.data.model.ProductData

@Dao
interface RecentlyViewedDao {
    // The newest eight items of the store
    @Query("SELECT * FROM RecentlyViewedItem WHERE storeId = :storeId ORDER BY uId DESC Limit 8")
    fun getRecentlyViewedByStore(storeId: Int): ArrayList<RecentlyViewedItem>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertItems(vararg items: RecentlyViewedItem)

    // Keeps the newest eight items
    @Query("DELETE FROM RecentlyViewedItem where uId NOT IN (SELECT uId from RecentlyViewedItem ORDER BY uId DESC LIMIT 8)")
    fun trimOldItems()

    // The entry to store for this product in the given store
    fun toRecentlyViewedItem(data: ProductData, storeId: Int): RecentlyViewedItem
}
