/*
 * Supplies app-level bindings from the Application passed in: the Application itself, that same
 * object as Context, one private SharedPreferences file and a LiveSharedPreferences wrapper over
 * it, all singletons, plus an unscoped ML Kit barcode scanner.
 */
package com.welvozo.squishedpea.application

import android.app.Application
import android.content.Context
import android.content.SharedPreferences
import com.google.mlkit.vision.barcode.BarcodeScanner
import com.google.mlkit.vision.barcode.BarcodeScanning
import com.welvozo.squishedpea.utils.sharedpreference.LiveSharedPreferences
import dagger.Module
import dagger.Provides
import javax.inject.Named
import javax.inject.Singleton

@Module
class AppModule(private var mApplication: Application) {

    @Provides
    @Singleton
    fun provideDaggerApplicationContext(): Context = mApplication

    @Provides
    @Singleton
    fun provideDaggerApplication(): Application = mApplication

    @Provides
    @Singleton
    @Named
    fun provideSharedPreference(app: Application): SharedPreferences = app.getSharedPreferences("com.welvozo.squishedpea_pref", Context.MODE_PRIVATE)

    @Provides
    @Singleton
    fun provideLiveSharedPreference(@Named preferences: SharedPreferences) = LiveSharedPreferences(preferences)

    /**
     * Unscoped, so getClient() runs again for every injection site.
     */
    @Provides
    fun getBarcode(): BarcodeScanner{
        return BarcodeScanning.getClient()
    }
}
