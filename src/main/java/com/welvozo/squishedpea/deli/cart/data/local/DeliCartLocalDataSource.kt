/*
 * Bundles the shared preferences and the Room database into one injected singleton, and the
 * repository reads both through its public fields.
 */
package com.welvozo.squishedpea.deli.cart.data.local

import android.content.SharedPreferences
import com.welvozo.squishedpea.application.database.local.LocalDatabase
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class DeliCartLocalDataSource @Inject constructor(
    val sharedPreferences: SharedPreferences,
    val db: LocalDatabase
)
