/*
 * Click handler for ClippedCouponsFragment whose navigation is picked by the action code fixed at
 * construction: 0 goes back up the stack, and any other value opens the deep link returned by
 * DeeplinkConstant.a().
 */
package com.welvozo.squishedpea.save.view

import android.view.View
import com.welvozo.squishedpea.utils.DeeplinkConstant
import com.welvozo.squishedpea.utils.extension.navigateToDeepLink
import com.welvozo.squishedpea.utils.extension.navigateUp

class ClippedCouponsClickListener(
    private val fragment: ClippedCouponsFragment,
    private val action: Int
) : View.OnClickListener {

    override fun onClick(view: View) {
        when (action) {
            0 -> fragment.apply {
                navigateUp()
            }

            else -> fragment.apply {
                navigateToDeepLink(DeeplinkConstant.a())
            }

        }
    }
}
