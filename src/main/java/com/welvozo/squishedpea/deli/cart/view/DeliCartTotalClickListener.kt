/*
 * Handles clicks that move from the cart to the time slot selector. It navigates only while the
 * cart fragment is the controller's current destination, so a tap that arrives after navigation
 * has already left the cart does nothing.
 */
package com.welvozo.squishedpea.deli.cart.view

import android.view.View
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.fragment.findNavController
import com.welvozo.squishedpea.deli.cart.viewmodel.DeliCartViewModel
import com.welvozo.squishedpea.utils.extension.navigateIfCurrentDestination
import com.welvozo.squishedpea.R

class DeliCartTotalClickListener(
    private val deliCartFragment: DeliCartFragment,
    private val stateUI: DeliCartViewModel.DeliCartUIActionState
) : View.OnClickListener {
    override fun onClick(view: View) {
        // The cast throws ClassCastException unless the listener was built with an
        // UpdateTotalSection state.
        val total = stateUI as DeliCartViewModel.DeliCartUIActionState.UpdateTotalSection

        val currentController = deliCartFragment.findNavController()
        val currentDestination = currentController.currentDestination
        val startDestination = R.id.deliCartFragment
        // A null current destination, such as when no graph is set yet, also skips navigation.
        if (currentDestination != null && currentDestination.id == startDestination) {
            deliCartFragment.navigateIfCurrentDestination(ActionOnlyNavDirections(R.id.action_deliCartFragment_to_deliTimeSlotSelectorFragment))
        }
    }
}
