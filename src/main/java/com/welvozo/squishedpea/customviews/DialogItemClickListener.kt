/*
 * Handles item picks in two dropdown lists and casts the generic DialogFragment to the concrete
 * type its mode expects. A mode paired with the wrong fragment makes the cast throw
 * ClassCastException. For the order picker it stores the chosen position, rewrites the detail line
 * from the view model and records a click. For the state picker it re-runs state validation.
 */
package com.welvozo.squishedpea.customviews

import android.view.View
import android.widget.AdapterView
import androidx.fragment.app.DialogFragment
import com.welvozo.squishedpea.GetOrderStatusV2Query
import com.welvozo.squishedpea.registration.view.CreateLoyaltyCardFragment
import com.welvozo.squishedpea.view.MainActivityAnalyticsHelper
import com.welvozo.squishedpea.R

// mode 0 serves the add-to-order order picker, any other mode the loyalty card state picker
class DialogItemClickListener(
    val dialogFragment: DialogFragment,
    val mode: Int,
) : AdapterView.OnItemClickListener {

    override fun onItemClick(
        parent: AdapterView<*>?,
        view: View?,
        position: Int,
        id: Long
    ) {
        when (mode) {
            0 -> {
                // The bare cast smart-casts dialogFragment for the rest of this branch, so apply
                // can reach the order dialog's members.
                dialogFragment as AddToOrderDialogFragment

                dialogFragment.apply {
                    selectedIndex = position

                    // Builds the detail line from the view model's service type name and formatted
                    // order time. binding!! requires the dialog's view to still exist.
                    fun updateDetailText(order: GetOrderStatusV2Query.CurrentOrder?) {
                        val type =
                            viewModel.getServiceTypeName(order)
                        val time =
                            viewModel.formatOrderTime(order)
                        binding!!.orderDetailText.text = getString(
                            R.string.current_order_detail_desc,
                            type,
                            time
                        )
                    }

                    // orders[position] relies on the adapter rows lining up one to one with the
                    // orders list.
                    updateDetailText(orders[position])


                    MainActivityAnalyticsHelper.trackClick(
                        linkText = getString(R.string.link_text_current_orders_dropdown),
                        linkAction = getString(R.string.action_add_to_current_order),
                        siteLocation = getString(R.string.action_select_different_order)
                    )
                }

            }
            else -> {
                dialogFragment as CreateLoyaltyCardFragment
                val input =
                    dialogFragment.binding.etState.text
                // Validation is skipped while the state field is empty.
                if (input.isNotEmpty()) dialogFragment.validateState(dialogFragment.binding.layoutState)
            }
        }
    }
}
