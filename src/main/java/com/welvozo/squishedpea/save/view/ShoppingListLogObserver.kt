package com.welvozo.squishedpea.save.view

import android.util.Log
import com.welvozo.squishedpea.utils.nullSafeString

/**
 * Logs the observed shopping list and refreshes the shopping list state of the coupons.
 */
class ShoppingListLogObserver(val fragment: SaveFragment) : (Any?) -> Unit {
    override fun invoke(p1: Any?) {
        // Logs the list at error level under the fragment name with "observe" appended; a null
        // list goes through nullSafeString.
        Log.e(fragment.fragmentName + "observe", (p1 as List<String>?).nullSafeString())

        // Refreshes coupon shopping list states after each emission.
        fragment.viewModel.updateShoppingListStates(fragment.couponAdapter)
    }
}
