/*
 * Holds a SharedPreferences instance; the class and its companion add no behavior.
 */
package com.welvozo.squishedpea.shop.data.local

import android.content.SharedPreferences

class BottomSheetLocalDataSource(val preferences: SharedPreferences) {

    companion object {

    }
}
