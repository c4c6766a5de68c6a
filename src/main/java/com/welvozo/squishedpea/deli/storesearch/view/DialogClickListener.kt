/*
 * Handles a dialog button press in one of two ways, chosen by type. Type 0 closes the store search
 * screen's activity. Any other value marks the pickup order complete and closes the pickup dialog.
 */
package com.welvozo.squishedpea.deli.storesearch.view

import android.content.DialogInterface
import androidx.fragment.app.Fragment
import com.welvozo.squishedpea.flybuy.view.FlyBuyDialogFragment
import com.welvozo.squishedpea.orderstatus.viewmodel.OrderStatusViewModel
import com.welvozo.squishedpea.utils.extension.hideKeyboard

class DialogClickListener(val fragment: Fragment, val type: Int): DialogInterface.OnClickListener {

    override fun onClick(dialog: DialogInterface, which: Int) {
        when (type) {
            0 -> {
                // Type 0 requires the fragment to be a DeliStoreSearchFragment, and any other
                // fragment makes this cast throw.
                val deliStoreSearchFragment = fragment as DeliStoreSearchFragment

                deliStoreSearchFragment.hideKeyboard()
                deliStoreSearchFragment.requireActivity().finish()
            }
            else -> {
                val flyBuyDialog = fragment as FlyBuyDialogFragment

                flyBuyDialog.orderStatusViewModel.updateFlyBuyOrderState(flyBuyDialog.inputBundle.orderId, OrderStatusViewModel.PickupOrderState.PICKUP_COMPLETE)

                dialog.dismiss()
                flyBuyDialog.dismiss()
            }
        }
    }
}
