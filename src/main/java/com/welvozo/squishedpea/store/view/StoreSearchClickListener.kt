/*
 * Routes clicks on the store search screen by mode: 0 navigates up, 2 hides the keyboard before
 * navigating up, and 1 or any other value asks the fragment for the location.
 */
package com.welvozo.squishedpea.store.view

import android.view.View
import com.welvozo.squishedpea.utils.extension.hideKeyboard
import com.welvozo.squishedpea.utils.extension.navigateUp

class StoreSearchClickListener(
    val fragment: StoreSearchFragment,
    val mode: Int
) : View.OnClickListener {

    override fun onClick(v: View) {
        when (mode) {
            0 -> {
                fragment.navigateUp()
            }

            1 -> {
                fragment.getLocation()
            }

            2 -> {
                fragment.hideKeyboard()
                fragment.navigateUp()
            }

            else -> {
                fragment.getLocation()
            }
        }
    }
}
