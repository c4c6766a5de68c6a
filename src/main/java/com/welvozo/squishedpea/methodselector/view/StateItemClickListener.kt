/*
 * After a state is picked from the list, checks the state field's text. Non-empty text clears the
 * error on layoutState, and empty text shows the state required error. In both cases
 * updateSaveButtonState runs afterward, so the save button reflects the new text.
 */
package com.welvozo.squishedpea.methodselector.view

import android.view.View
import android.widget.AdapterView
import com.welvozo.squishedpea.databinding.FragmentDeliveryAddressBinding
import com.welvozo.squishedpea.R

class StateItemClickListener(private val binding  : FragmentDeliveryAddressBinding, private val fragment: DeliveryAddressFragment) : AdapterView.OnItemClickListener {
    override fun onItemClick(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
        with(fragment) {

            binding.etState.text.run {

                if (this.isNotEmpty()) {
                    clearFieldError(binding.layoutState)
                } else {
                    showFieldError(binding.layoutState, getString(R.string.state_required))

                }
                updateSaveButtonState()
            }
        }
    }
}
