/*
 * Wraps a SharedPreferences instance supplied by the caller and keeps it private to this class.
 */
package com.welvozo.squishedpea.deli.order.currentorder.data.local

import android.content.SharedPreferences

class DeliUpdateOrderLocalDataSource(private val sharedPreferences: SharedPreferences) {
}
