/*
 * Handles the buttons of the weekly ads filter screen, reading and writing state kept on the
 * fragment's storefront view model. Applying packs the chosen sort and selected categories into a
 * Bundle. It stores that Bundle under "SortParam" on the previous back stack entry's saved state
 * handle and then navigates up, so the earlier screen can read it. Clearing empties both the view
 * model's and the adapter's category selections and refreshes the list and the clear button
 * without leaving the screen.
 */
package com.welvozo.squishedpea.save.view

import android.os.Bundle
import android.view.View
import androidx.navigation.fragment.findNavController
import com.welvozo.squishedpea.utils.extension.navigateUp
import com.welvozo.squishedpea.R

// Action 0 applies the sort and filter, 1 clears the selection, anything else closes the screen.
class FilterClickListener(val fragment: WeeklyAdsFilterFragment, val action: Int) : View.OnClickListener {

    override fun onClick(view: View) {
        when (action) {
            0 -> {
                fragment.storefrontViewModel.filterApplied = true
                // RadioGroup reports -1 when no button is checked, and that value falls through to
                // PageOrder below.
                val checkedId: Int? = fragment.binding.sortSection.sortGroup.checkedRadioButtonId
                // Only rb_alphabetical yields "Alphabetical"; rb_PageOrder, any other id and no
                // selection all give "PageOrder".
                if (checkedId == null || checkedId != R.id.rb_PageOrder) {
                    if (checkedId == null || checkedId != R.id.rb_alphabetical) {
                        fragment.storefrontViewModel.sortParam = "PageOrder"
                    } else {
                        fragment.storefrontViewModel.sortParam = "Alphabetical"
                    }
                } else {
                    fragment.storefrontViewModel.sortParam = "PageOrder"
                }
                val bundle = Bundle()
                bundle.putString("SortParam", fragment.storefrontViewModel.sortParam)
                bundle.putStringArrayList("FilterSelectedCategories", fragment.storefrontViewModel.filterSelectedCategories)
                // When this screen has no previous entry, the result is dropped but navigateUp
                // still runs.
                val entry = fragment.findNavController().previousBackStackEntry
                if (entry != null) {
                    val handle = entry.savedStateHandle
                    if (handle != null) {
                        handle.set("SortParam", bundle)
                    }
                }
                fragment.navigateUp()
            }
            1 -> {
                fragment.storefrontViewModel.filterApplied = false
                // Both the view model list and the adapter's own set are cleared, since the
                // adapter draws checkmarks from selectedCategories.
                fragment.storefrontViewModel.filterSelectedCategories.clear()
                val weeklyAdsFilterAdapter = fragment.filterAdapter
                weeklyAdsFilterAdapter.selectedCategories.clear()
                weeklyAdsFilterAdapter.notifyItemRangeChanged(0, weeklyAdsFilterAdapter.itemCount)
                weeklyAdsFilterAdapter.notifyDataSetChanged()
                // Receives the now-empty list, so the button text reflects zero selections.
                fragment.updateClearButtonText(fragment.storefrontViewModel.filterSelectedCategories)
            }
            else -> fragment.navigateUp()
        }
    }
}
