/*
 * Exposes a SharedPreferences instance and a LocalDatabase as public read-only properties, so the
 * summary repository reads them directly.
 */
package com.welvozo.squishedpea.deli.order.currentorder.data.repository

import android.content.SharedPreferences

import com.welvozo.squishedpea.application.database.local.LocalDatabase

class DeliOrderSummaryLocalDataSource(
    val sharedPreferences: SharedPreferences,
    val db: LocalDatabase,
) {
}
