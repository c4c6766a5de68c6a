/*
 * Shows or hides the name, address and phone fields of the add-card form from a checkbox, or
 * refreshes the submit state for any other case number. The case number is fixed at construction,
 * so each checkbox gets its own instance of the same class.
 */
package com.welvozo.squishedpea.payment.view

import android.view.View
import android.widget.CompoundButton

class AddressVisibilityListener(private val fragment: PaymentAddNewCardFragment, caseID: Int) : CompoundButton.OnCheckedChangeListener {

    private val caseId = caseID

    override fun onCheckedChanged(buttonView: CompoundButton?, isChecked: Boolean) {
        // Case 0 selects the visibility toggle. Every other value falls through to the fragment's
        // submit-state refresh.
        when (caseId) {
            0 /*Hides the address fields while checked*/ -> {
                fragment.binding.apply {
                    // Checked sets GONE, which also removes the field's space from the layout.
                    // Unchecked restores VISIBLE, so the fields follow the box in both directions.
                    layoutFirstName.visibility = if (isChecked) View.GONE else View.VISIBLE
                    layoutLastName.visibility = if (isChecked) View.GONE else View.VISIBLE
                    layoutStreetAddress.visibility = if (isChecked) View.GONE else View.VISIBLE
                    layoutAppOrSuite.visibility = if (isChecked) View.GONE else View.VISIBLE
                    layoutCity.visibility = if (isChecked) View.GONE else View.VISIBLE
                    layoutState.visibility = if (isChecked) View.GONE else View.VISIBLE
                    layoutZipCode.visibility = if (isChecked) View.GONE else View.VISIBLE
                    layoutPhoneNumber.visibility = if (isChecked) View.GONE else View.VISIBLE

                    layoutFirstName.visibility = if (isChecked) View.GONE else View.VISIBLE
                    layoutFirstName.visibility = if (isChecked) View.GONE else View.VISIBLE
                }
            }

            else -> {
                fragment.updateSubmitState()
            }
        }
    }
}
