/*
 * Handles clicks on the two buttons of a cancel-order alert dialog shown over
 * MethodSelectorFragment. Both public constructors take the same fragment and dialog, and only
 * their argument order sets the private click type: fragment first gives 0, dialog first gives 1.
 * Type 0 passes four string resources and an empty string to trackMethodSelected, then closes the
 * dialog. Any other type closes the dialog, then either submits the selected method or opens the
 * cart item change screen, depending on the view model's removed cart items.
 */
package com.welvozo.squishedpea.methodselector.view

import android.view.View
import androidx.appcompat.app.AlertDialog
import com.welvozo.squishedpea.ServiceLocationDryRunQuery
import com.welvozo.squishedpea.methodselector.data.dataclass.DryRunRemovedCartProducts
import com.welvozo.squishedpea.utils.extension.navigateIfCurrentDestination
import com.welvozo.squishedpea.R

class CancelOrderDialogClickListener private constructor(
    private val fragment: MethodSelectorFragment,
    private val clickType: Int,
    private val dialog: AlertDialog
) :
    View.OnClickListener {

    constructor(fragment: MethodSelectorFragment, dialog: AlertDialog) : this(
        fragment,
        0,
        dialog
    )

    constructor(dialog: AlertDialog, fragment: MethodSelectorFragment) : this(
        fragment,
        1,
        dialog
    )

    override fun onClick(v: View?) {
        when (clickType) {
            0 -> {
                with(fragment) {
                    methodSelectorViewModel.trackMethodSelected(
                        getString(R.string.content_type_order),
                        getString(R.string.cancel_current_confirmation),
                        getString(R.string.do_not_cancel_order),
                        getString(R.string.cancel),
                        ""
                    )
                    dialog.dismiss()
                }
            }
            else -> {
                with(fragment) {
                    dialog.dismiss()
                    // With no removed items, the cancel flag is set before submitSelectedMethod
                    // runs. Otherwise only RemovedCartProduct entries pass filterIsInstance into
                    // the navigation arguments, and any other entries are dropped.
                    if (methodSelectorViewModel.removedCartItems.isEmpty()) {
                        methodSelectorViewModel.cancelOrderEnabled = true
                        submitSelectedMethod()
                    } else {
                        // drop off shopping items confirmation popup screen
                        navigateIfCurrentDestination(
                            MethodSelectorFragmentDirections.actionToDryRunCartItemChangeFragment(
                                DryRunRemovedCartProducts.fromRemovedCartItems(
                                    methodSelectorViewModel.removedCartItems.filterIsInstance<ServiceLocationDryRunQuery.RemovedCartProduct>()
                                )
                            )
                        )
                    }
                }

            }
        }
    }
}
