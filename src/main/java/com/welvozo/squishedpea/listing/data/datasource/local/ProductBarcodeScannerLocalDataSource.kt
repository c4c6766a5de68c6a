package com.welvozo.squishedpea.listing.data.datasource.local

import android.content.SharedPreferences

/**
 * The caller supplies the preferences instance, and this class keeps it private.
 */
class ProductBarcodeScannerLocalDataSource(private val sharedPreferences : SharedPreferences) {

}
