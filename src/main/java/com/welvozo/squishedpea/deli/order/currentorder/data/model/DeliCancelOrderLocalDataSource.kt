/*
 * Wraps a SharedPreferences instance supplied by the caller and keeps it private to this class.
 */
package com.welvozo.squishedpea.deli.order.currentorder.data.model

import android.content.SharedPreferences

class DeliCancelOrderLocalDataSource(private val sharedPreferences: SharedPreferences) {
}
