/*
 * First-click action for the filter bar, which only navigates up from the screen.
 */
package com.welvozo.squishedpea.save.view

import com.welvozo.squishedpea.utils.extension.navigateUp

internal class CloseFilterBarHandler(private val fragment: AllCouponsFragment) : () -> Unit {
    override fun invoke() {
        fragment.navigateUp()
    }
}
