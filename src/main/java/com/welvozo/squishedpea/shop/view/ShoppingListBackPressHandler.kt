/*
 * Turns a back press into the fragment's own back navigation; invoke does not read the callback it
 * is passed.
 */
package com.welvozo.squishedpea.shop.view

import androidx.activity.OnBackPressedCallback

internal class ShoppingListBackPressHandler(private val fragment: ShoppingListFragment) :
    (OnBackPressedCallback) -> Unit {
    override fun invoke(it: OnBackPressedCallback) {
        fragment.navigateBack()
    }

}
