/*
 * Provides the app's Room database to Dagger, building it once when the module is constructed.
 */
package com.welvozo.squishedpea.application.database

import android.app.Application

import androidx.room.Room

import com.welvozo.squishedpea.application.database.local.LocalDatabase

import dagger.Module
import dagger.Provides

import javax.inject.Singleton

@Module
class RoomModule(mApplication: Application) {

    private val localDatabase: LocalDatabase

    init {
        // With the destructive fallback, a schema version change that has no migration drops and
        // recreates the "LocalDb" tables, losing stored data.
        localDatabase = Room.databaseBuilder(
            mApplication, LocalDatabase::class.java, "LocalDb"
        ).fallbackToDestructiveMigration().build()
    }

    @Provides
    @Singleton
    fun provideRoomInstance(): LocalDatabase {
        return localDatabase
    }
}
