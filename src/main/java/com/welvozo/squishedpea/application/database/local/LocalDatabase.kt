package com.welvozo.squishedpea.application.database.local

import androidx.room.Database
import androidx.room.RoomDatabase
import com.welvozo.squishedpea.deli.cart.data.local.DeliCartDao
import com.welvozo.squishedpea.deli.cart.data.local.DeliCartItem
import com.welvozo.squishedpea.deli.search.data.local.DeliRecentSearch
import com.welvozo.squishedpea.deli.search.data.local.DeliRecentSearchDao
import com.welvozo.squishedpea.deli.search.data.local.DeliRecentlyViewed
import com.welvozo.squishedpea.deli.search.data.local.DeliRecentlyViewedDao
import com.welvozo.squishedpea.listing.data.datasource.local.RecentlySearch
import com.welvozo.squishedpea.listing.data.datasource.local.RecentlySearchDao
import com.welvozo.squishedpea.listing.data.datasource.local.RecentlyViewedDao
import com.welvozo.squishedpea.listing.data.datasource.local.RecentlyViewedItem
import com.welvozo.squishedpea.save.data.datasource.local.RecentCouponSearch
import com.welvozo.squishedpea.save.data.datasource.local.RecentCouponSearchDao
import com.welvozo.squishedpea.save.data.datasource.local.WeeklyAdRecentlySearchDao
import com.welvozo.squishedpea.save.data.model.WeeklyAdRecentlySearch
import com.welvozo.squishedpea.timeslot.data.datasource.local.PrismSelectedTimeSlot
import com.welvozo.squishedpea.timeslot.data.datasource.local.PrismSelectedTimeSlotDao

/**
 * The app's Room database "LocalDb": recently viewed and searched products, deli cart and
 * searches, the selected time slot and coupon and weekly ad searches. Room builds
 * [LocalDatabase_Impl].
 */
@Database(
    entities = [
        RecentlyViewedItem::class,
        RecentlySearch::class,
        WeeklyAdRecentlySearch::class,
        DeliCartItem::class,
        DeliRecentlyViewed::class,
        DeliRecentSearch::class,
        PrismSelectedTimeSlot::class,
        RecentCouponSearch::class
    ],
    version = 3,
    exportSchema = false
)
abstract class LocalDatabase : RoomDatabase() {

    abstract fun recentlyViewedDao(): RecentlyViewedDao

    abstract fun recentlySearchDao(): RecentlySearchDao

    abstract fun weeklyAdRecentlySearchDao(): WeeklyAdRecentlySearchDao

    abstract fun deliCartDao(): DeliCartDao

    abstract fun deliRecentlyViewedDao(): DeliRecentlyViewedDao

    abstract fun deliRecentSearchDao(): DeliRecentSearchDao

    abstract fun prismSelectedTimeSlotDao(): PrismSelectedTimeSlotDao

    abstract fun recentCouponSearchDao(): RecentCouponSearchDao
}
