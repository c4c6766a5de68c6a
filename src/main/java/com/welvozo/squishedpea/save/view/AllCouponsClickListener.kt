/*
 * Handles a click in one of two ways, chosen by the action type given at construction. Type 0
 * sends the coupons screen on to the clipped-coupons destination. Any other type records a boolean
 * under "IS_SHOPPING_LIST" for the back stack and then navigates up.
 */
package com.welvozo.squishedpea.save.view

import android.view.View
import androidx.navigation.ActionOnlyNavDirections
import com.welvozo.squishedpea.utils.extension.navigateIfCurrentDestination
import com.welvozo.squishedpea.utils.extension.navigateUp
import com.welvozo.squishedpea.utils.extension.setBackStackResult
import com.welvozo.squishedpea.R

class AllCouponsClickListener(fragment: AllCouponsFragment, actionType: Int) : View.OnClickListener {
    private val fragment: AllCouponsFragment = fragment
    private val actionType: Int = actionType

    companion object {
        private const val FILTER_ACTION: Int = 0
    }

    override fun onClick(view: View) {
        when (actionType) {
            FILTER_ACTION -> {
                fragment.navigateIfCurrentDestination(ActionOnlyNavDirections(R.id.action_allCouponsFragment_to_clippedCouponsFragment))
            }
            else -> {
                // The stored flag simply mirrors searchResetPending, so true means a search reset
                // is pending.
                if (fragment.searchResetPending) {
                    fragment.setBackStackResult("IS_SHOPPING_LIST", true)
                } else {
                    fragment.setBackStackResult("IS_SHOPPING_LIST", false)
                }

                fragment.navigateUp()
            }
        }
    }

}
