/*
 * Handles two controls of the substitute selection dialog by action code: 0 shows an info bottom
 * sheet about best comparable, and any other value saves the chosen substitution. Saving reads the
 * two option boxes from the binding and the selected item from the adapter, and builds
 * SelectedSubstituteData from them. It then shows progress and passes the result to the view
 * model's setProductSubstitutions.
 */
package com.welvozo.squishedpea.cart.view

import android.os.Bundle
import android.view.View
import com.welvozo.squishedpea.type.SubstituteType
import com.welvozo.squishedpea.view.TitleAndContentBottomSheetFragment
import com.welvozo.squishedpea.R

class SubstituteSelectionClickListener(
    private val fragment: SubstituteSelectionDialogFragment,
    private val action: Int
) : View.OnClickListener {

    override fun onClick(view: View?) {
        when (action) {
            0 -> {
                // Info icon was clicked
                val fragmentManager = fragment.parentFragmentManager

                val title = fragment.getString(R.string.best_comparable)
                val content = fragment.getString(R.string.best_comparable_desc)

                // The sheet is not cancelable, so back presses and outside taps do not dismiss it.
                // The title and content are passed under the keys "Title" and "Content".
                val bottomSheetFragment = TitleAndContentBottomSheetFragment().apply {
                    isCancelable = false

                    arguments = Bundle().apply {
                        putString("Title", title)
                        putString("Content", content)
                    }
                }

                bottomSheetFragment.show(fragmentManager, "Title And Content BottomSheet Fragment")
            }

            else -> {
                // Save Button was clicked

                val curInputBundle = fragment.inputBundle

                // Without an input bundle there is no product to update, so the save does nothing
                // and no progress is shown.
                if (curInputBundle == null) {
                    // nothing to do
                    return
                }

                // Choice order: the best comparable box wins, then do-not-substitute, then the
                // first selected item in the adapter list. The first two send an empty product id.
                // If nothing is selected, the result is still RECOMMENDED_SUBSTITUTE with an empty
                // id.
                val selectedSubstituteData = when {
                    fragment.binding?.substituteBestComparableCheckboxB?.isChecked == true -> {
                        SubstituteSelectionDialogFragment.SelectedSubstituteData(
                            prodId = "", substituteType = SubstituteType.BEST_COMPARABLE
                        )
                    }

                    fragment.binding?.substituteDoNotSubstituteCheckboxB?.isChecked == true -> {
                        SubstituteSelectionDialogFragment.SelectedSubstituteData(
                            prodId = "", substituteType = SubstituteType.DO_NOT_SUBSTITUTE
                        )
                    }

                    else -> {
                        val curSubstituteProduct =
                            fragment.adapter.value.currentList.firstOrNull { substituteProduct ->
                                substituteProduct.isSelected
                            }

                        SubstituteSelectionDialogFragment.SelectedSubstituteData(
                            prodId = curSubstituteProduct?.prodId ?: "",
                            substituteType = SubstituteType.RECOMMENDED_SUBSTITUTE
                        )
                    }
                }

                // Progress is shown before the request, and a null basket id is sent as an empty
                // string.
                fragment.showProgress(true)
                fragment.viewModel.value.setProductSubstitutions(
                    basketId = fragment.user.basketId ?: "",
                    product = curInputBundle.prodId,
                    substitute = selectedSubstituteData.prodId,
                    substituteType = selectedSubstituteData.substituteType
                )
            }
        }
    }
}
