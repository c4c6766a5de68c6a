/*
 * Opens login when listenerCase is 0 and registration for any other value. Both go through
 * navigateIfCurrentDestination on the past purchases fragment.
 */
package com.welvozo.squishedpea.shop.view

import android.view.View
import androidx.navigation.ActionOnlyNavDirections
import com.welvozo.squishedpea.utils.extension.navigateIfCurrentDestination
import com.welvozo.squishedpea.R

class PastPurchasesNavClickListener(val fragment: PastPurchasesFragment, val listenerCase: Int) : View.OnClickListener {
    override fun onClick(view: View) {
        if (listenerCase == 0)
            fragment.navigateIfCurrentDestination(ActionOnlyNavDirections(R.id.action_to_login))
        else
            fragment.navigateIfCurrentDestination(ActionOnlyNavDirections(R.id.action_to_registration))
    }
}
