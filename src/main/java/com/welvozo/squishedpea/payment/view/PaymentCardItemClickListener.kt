/*
 * Refreshes the add-card fragment's submit state whenever a dropdown item is picked. Both case
 * branches make the same call, so the case number does not change the result.
 */
package com.welvozo.squishedpea.payment.view

import android.view.View
import android.widget.AdapterView

class PaymentCardItemClickListener(private val fragment: PaymentAddNewCardFragment, private val caseID: Int) : AdapterView.OnItemClickListener {

    override fun onItemClick(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
        when (caseID) {
            0 /*Item Click*/ -> {
                fragment.updateSubmitState()
            }

            else -> {
                fragment.updateSubmitState()
            }
        }
    }
}
