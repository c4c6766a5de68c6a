// Stand-in for the curbside SDK's Room database (com.radiusnetworks.flybuy.sdk.data.room.database.AppDatabase, not served):
// one in-memory database per process that keeps the orders through the tree's OrderDao_Impl.
package com.radiusnetworks.flybuy.sdk.data.room.database

import android.content.Context
import androidx.room.Room
import androidx.room.RoomDatabase
import com.radiusnetworks.flybuy.sdk.data.room.dao.OrderDao

abstract class AppDatabase : RoomDatabase() {
    abstract fun orderDao(): OrderDao

    companion object {
        @Volatile
        private var instance: AppDatabase? = null

        @JvmStatic
        fun getInstance(context: Context): AppDatabase = instance ?: synchronized(this) {
            instance ?: Room.inMemoryDatabaseBuilder(context.applicationContext, AppDatabase::class.java)
                .allowMainThreadQueries()
                .build()
                .also { instance = it }
        }
    }
}
