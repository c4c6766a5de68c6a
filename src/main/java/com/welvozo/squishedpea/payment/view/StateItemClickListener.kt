/*
 * Checks the state field each time an item is picked from its dropdown, setting or clearing the
 * state error on its layout. It then refreshes the submit state so the button reflects the new
 * value.
 */
package com.welvozo.squishedpea.payment.view

import android.view.View
import android.widget.AdapterView
import com.welvozo.squishedpea.databinding.FragmentPaymentAddNewCardBinding
import com.welvozo.squishedpea.R

class StateItemClickListener(private val binding: FragmentPaymentAddNewCardBinding,
                             private val fragment: PaymentAddNewCardFragment) : AdapterView.OnItemClickListener {
    override fun onItemClick(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
        if (binding.etState.text.isNotEmpty()) {
            fragment.clearError(binding.layoutState)
        } else {
            binding.layoutState.error = fragment.getString(R.string.state_required)
        }

        fragment.updateSubmitState()
    }
}
