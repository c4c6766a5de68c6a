/*
 * Keeps the "Best Comparable" and "Do Not Substitute" options of the substitute dialog exclusive:
 * action 0 handles the first box and any other value handles the second.
 */
package com.welvozo.squishedpea.cart.view

import android.view.View
import com.welvozo.squishedpea.databinding.FragmentSubstituteSelectionDialogBinding

class SubstituteCheckboxClickListener(
    private val binding: FragmentSubstituteSelectionDialogBinding,
    private val fragment: SubstituteSelectionDialogFragment,
    private val action: Int
) : View.OnClickListener {

    override fun onClick(view: View?) {
        when (action) {
            0 -> {
                // "Best Comparable" was clicked
                with(binding) {
                    // If the box is already checked nothing happens. Otherwise the fragment's
                    // current selection is cleared before this box is checked, and the save button
                    // is refreshed with null as its argument.
                    if (substituteBestComparableCheckboxB.isChecked.not()) {
                        fragment.clearSelection()

                        substituteBestComparableCheckboxB.isChecked = true

                        fragment.updateSaveButton(null)
                    }
                }
            }

            else -> {
                // "Do Not Substitute" was clicked
                with(binding) {
                    // Same sequence as the best comparable branch, applied to the
                    // do-not-substitute box.
                    if (substituteDoNotSubstituteCheckboxB.isChecked.not()) {
                        fragment.clearSelection()

                        substituteDoNotSubstituteCheckboxB.isChecked = true

                        fragment.updateSaveButton(null)
                    }
                }
            }
        }
    }
}
