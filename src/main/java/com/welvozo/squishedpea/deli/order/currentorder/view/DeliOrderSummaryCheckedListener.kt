/*
 * Passes a checkbox toggle on to DeliOrderSummaryFragment: for any kind other than 0, it records
 * the phone opt-in state and then refreshes phone validation.
 */
package com.welvozo.squishedpea.deli.order.currentorder.view

import android.widget.CompoundButton

class DeliOrderSummaryCheckedListener(private val fragment: DeliOrderSummaryFragment, private val kind: Int) :
    CompoundButton.OnCheckedChangeListener {

    override fun onCheckedChanged(buttonView: CompoundButton, isChecked: Boolean) {
        when (kind) {
            0 -> {fragment.viewModel}
            else -> {
                // The new state is stored first so that the validation below checks the updated
                // value.
                fragment.viewModel.isPhoneOptInChecked = isChecked
                fragment.updatePhoneValidation()
            }
        }
    }
}
