/*
 * Local product data source, injected with a SharedPreferences instance.
 */
package com.welvozo.squishedpea.deli.product.data.local

import android.content.SharedPreferences

import javax.inject.Inject

class DeliProductLocalDataSource @Inject constructor(sharedPreferences: SharedPreferences)
