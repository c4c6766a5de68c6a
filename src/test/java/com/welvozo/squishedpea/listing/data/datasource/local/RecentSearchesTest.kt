package com.welvozo.squishedpea.listing.data.datasource.local

import android.app.Application
import androidx.room.DatabaseConfiguration
import androidx.room.InvalidationTracker
import androidx.room.Room
import androidx.room.RoomDatabase
import androidx.room.RoomOpenHelper
import androidx.sqlite.db.SupportSQLiteDatabase
import androidx.sqlite.db.SupportSQLiteOpenHelper
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

// The search screen's recent searches: the app's Room DAO keeps the newest six, newest first
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class RecentSearchesTest {

    @Test
    fun recentSearchesKeepTheNewestSixNewestFirst() {
        val db = Room.inMemoryDatabaseBuilder(RuntimeEnvironment.getApplication(), SearchDb::class.java)
            .allowMainThreadQueries().build()
        val dao = db.recentlySearchDao()
        for (i in 1..8) {
            dao.insertSearches(RecentlySearch(0, "term $i"))
            dao.trimOldSearches()
        }
        assertEquals((8 downTo 3).map { "term $it" }, dao.getRecentSearches().map { it.queryString })
        db.close()
    }
}

// A database with only the recent-search table (the app's LocalDatabase is not in the build yet)
abstract class SearchDb : RoomDatabase() {
    abstract fun recentlySearchDao(): RecentlySearchDao
}

class SearchDb_Impl : SearchDb() {
    override fun createOpenHelper(config: DatabaseConfiguration): SupportSQLiteOpenHelper {
        val openHelper = RoomOpenHelper(config, object : RoomOpenHelper.Delegate(1) {
            override fun createAllTables(db: SupportSQLiteDatabase) {
                db.execSQL("CREATE TABLE IF NOT EXISTS `RecentlySearch` (`uId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `queryString` TEXT NOT NULL)")
            }
            override fun dropAllTables(db: SupportSQLiteDatabase) = db.execSQL("DROP TABLE IF EXISTS `RecentlySearch`")
            override fun onCreate(db: SupportSQLiteDatabase) {}
            override fun onOpen(db: SupportSQLiteDatabase) {
                internalInitInvalidationTracker(db)
            }
            override fun onValidateSchema(db: SupportSQLiteDatabase) = RoomOpenHelper.ValidationResult(true, null)
        }, "recent-searches", "recent-searches")
        return config.sqliteOpenHelperFactory.create(
            SupportSQLiteOpenHelper.Configuration.builder(config.context).name(config.name).callback(openHelper).build()
        )
    }

    override fun createInvalidationTracker() = InvalidationTracker(this, HashMap(), HashMap(), "RecentlySearch")

    override fun clearAllTables() = openHelper.writableDatabase.execSQL("DELETE FROM `RecentlySearch`")

    override fun recentlySearchDao(): RecentlySearchDao = RecentlySearchDao_Impl(this)
}
