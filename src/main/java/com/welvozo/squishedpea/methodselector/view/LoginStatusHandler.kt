/*
 * Reacts to a secured login status for the delivery address fragment. A logged-in status shows the
 * address layout and sets up the toolbar. A failed login hides the layout and navigates to the
 * login screen. Any other value pops the back stack to the delivery address destination.
 */
package com.welvozo.squishedpea.methodselector.view

import android.view.View
import com.welvozo.squishedpea.NavGraphDirections
import com.welvozo.squishedpea.databinding.FragmentDeliveryAddressBinding
import com.welvozo.squishedpea.utils.extension.navigateIfCurrentDestination
import com.welvozo.squishedpea.utils.extension.popBackStackTo
import com.welvozo.squishedpea.view.viewmodel.SecuredLoginStatus
import com.welvozo.squishedpea.R

internal class LoginStatusHandler(private val fragment: DeliveryAddressFragment) : (Any?) -> Unit {
    override fun invoke(status: Any?) {
        // The nullable cast lets null reach the else branch, while a non-null value of another
        // type throws ClassCastException.
        when (status as SecuredLoginStatus?) {
            SecuredLoginStatus.LOGGED_IN -> {
                val binding = fragment.binding as FragmentDeliveryAddressBinding
                binding.layoutDeliveryAddressFragment.visibility = View.VISIBLE
                fragment.initToolbar()
            }

            SecuredLoginStatus.LOGIN_FAILED -> {
                val binding = fragment.binding as FragmentDeliveryAddressBinding
                binding.layoutDeliveryAddressFragment.visibility = View.GONE
                val navDirections = NavGraphDirections.actionToLogin(true, "none")
                navigateIfCurrentDestination(fragment, navDirections)
            }

            else ->
                popBackStackTo(R.id.deliveryAddressFragment, fragment, true)
        }
    }
}
