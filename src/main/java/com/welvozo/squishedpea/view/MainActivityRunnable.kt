/*
 * Runs one of several UI actions chosen by id, casting data to the type that branch needs:
 * MainActivity for ids 0 to 2, ActivityMainBinding for any other id.
 */
package com.welvozo.squishedpea.view

import android.view.View
import com.welvozo.squishedpea.databinding.ActivityMainBinding
import com.welvozo.squishedpea.utils.observeOnce

class MainActivityRunnable(val id: Int,val data: Any) : Runnable {

    override fun run() {
        // Ids 0 and 1 do the same work: hide the shadow and progress bar when a binding exists,
        // then re-enable the drawer.
        when (id) {
            0 -> {
                val activity = data as MainActivity
                val binding: ActivityMainBinding? =  activity.binding
                val shadow: View? = binding?.contentMain?.shadow
                shadow?.setVisibility(View.GONE)
                binding?.contentMain?.layoutProgressBar?.setVisibility(View.GONE)
                activity.setDrawerEnabledOnUi(true)
            }

            1 -> {
                val activity = data as MainActivity
                val binding: ActivityMainBinding? =  activity.binding
                val shadow: View? = binding?.contentMain?.shadow
                shadow?.setVisibility(View.GONE)
                binding?.contentMain?.layoutProgressBar?.setVisibility(View.GONE)
                activity.setDrawerEnabledOnUi(true)
            }
            2 -> {
                val activity = data as MainActivity
                // Clears the cart badge and price, then asks for a new order basket.
                activity.updateCartBadge(0)
                activity.updateCartPrice(0.0)
                activity.getMainActivityViewModel().addToBottomOfOrder()
                // The observer is attached before getNewOrderBasketId is called, so the basketId
                // it produces is observed.
                activity.orderStatusViewModel.basketId.observeOnce(activity,
                    ActivityStringObserver(activity))
                activity.orderStatusViewModel.getNewOrderBasketId()
            }
            else -> {
                // Passing a MainActivity with an id outside 0 to 2 throws ClassCastException here.
                val binding = data as ActivityMainBinding
                binding.scrollView.fullScroll(130)
            }
        }
    }
}
