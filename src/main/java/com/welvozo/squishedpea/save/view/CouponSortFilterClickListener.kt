/*
 * Handles the three buttons of the coupon sort and filter screen, chosen by action code: 0 closes
 * without applying, 1 applies the chosen sort and facets, and any other value clears the
 * selection. Each branch works on the view model's pendingShoppingListIds and
 * committedShoppingListIds maps and on the class-level CouponSortFilterFragment.sortFilterFlag,
 * then logs an analytics click.
 */
package com.welvozo.squishedpea.save.view

import android.os.Bundle
import android.view.View
import androidx.navigation.fragment.findNavController
import com.welvozo.squishedpea.databinding.FragmentCouponShortFilterBinding
import com.welvozo.squishedpea.utils.extension.navigateUp
import com.welvozo.squishedpea.view.MainActivityAnalyticsHelper
import com.welvozo.squishedpea.R

class CouponSortFilterClickListener(
    private val fragment: CouponSortFilterFragment,
    private val action: Int
) : View.OnClickListener {

    override fun onClick(view: View) {
        when (action) {
            0 -> fragment.apply {
                // Close restores the pending selection from the committed copy and then empties
                // that copy, so changes made since the last clear are dropped. Clearing committed
                // first would leave pending empty.
                viewModel.pendingShoppingListIds.clear()
                viewModel.pendingShoppingListIds.putAll(viewModel.committedShoppingListIds)
                viewModel.committedShoppingListIds.clear()

                // Navigates up without applying anything
                navigateUp()

                val label = getString(R.string.filter_close)
                MainActivityAnalyticsHelper.trackClick(
                    label,
                    "${getString(R.string.click)} ${getString(R.string.filter_close)}",
                    "${getString(R.string.filter)} ${getString(R.string.all_coupon)}",
                )
            }

            1 -> fragment.apply {

                // Apply sets the flag and the clear branch resets it. It lives on the fragment
                // class rather than an instance.
                CouponSortFilterFragment.sortFilterFlag = true

                // Maps the checked radio button to a sort key, for example rb_value gives
                // VALUE_DESC. Any unmatched id, including -1 when nothing is checked, falls back
                // to RECOMMENDED.
                val checkedRadioButtonId: Int? =
                    (binding as FragmentCouponShortFilterBinding).includeSortBy.rbgSortCategory.checkedRadioButtonId
                // Updating sort key
                when {
                    (checkedRadioButtonId != null && checkedRadioButtonId == R.id.rb_recommended) ->
                        viewModel.sortKey = "RECOMMENDED"
                    (checkedRadioButtonId != null && checkedRadioButtonId == R.id.rb_redeem_by_date) ->
                        viewModel.sortKey = "END_DATE_ASC"
                    (checkedRadioButtonId != null && checkedRadioButtonId == R.id.rb_value) ->
                        viewModel.sortKey = "VALUE_DESC"
                    (checkedRadioButtonId != null && checkedRadioButtonId == R.id.rb_brand) ->
                        viewModel.sortKey = "BRAND_ASC"
                    // Default case
                    else ->
                        viewModel.sortKey = "RECOMMENDED"
                }

                // Clears the pending facets only when the button shows the clear filter text
                if ((binding as FragmentCouponShortFilterBinding).btnClear.text == getString(R.string.prism_clear_filter_button)) {
                    // The clear branch sets this text on the button, so applying after a clear
                    // sends an empty facet set.
                    viewModel.pendingShoppingListIds.clear()
                }

                viewModel.committedShoppingListIds.clear()

                // Passes the sort key and facet data back to the previous screen.
                val bundle = Bundle()
                bundle.putString("SORT_PARAM_KEY", viewModel.sortKey)
                bundle.putSerializable(
                    "FACET_DATA_PARAM_KEY", viewModel.pendingShoppingListIds
                )
                // The bundle is placed on the previous back stack entry's SavedStateHandle under
                // SORT_FILTER_KEY before navigating up, so the earlier screen can read it. If
                // there is no previous entry, nothing is delivered.
                findNavController().previousBackStackEntry
                    ?.savedStateHandle?.set("SORT_FILTER_KEY", bundle)

                val label = getString(R.string.apply)
                MainActivityAnalyticsHelper.trackClick(
                    label,
                    "${getString(R.string.click)} ${getString(R.string.apply)}",
                    "${getString(R.string.filter)} ${getString(R.string.all_coupon)}",
                )

                navigateUp()
            }

            else -> fragment.apply {
                // Clear commits the pending list, empties the adapter's selectedFacets, redraws
                // all rows and resets sortFilterFlag. The pending map itself is emptied only
                // later, when apply sees the clear text.
                viewModel.commitPendingShoppingList()
                // Clears the selected facets in the adapter
                facetsCouponAdapter.selectedFacets.clear()
                facetsCouponAdapter.notifyDataSetChanged()
                CouponSortFilterFragment.sortFilterFlag = false
                // Updates the Apply button text to Clear filter button
                (binding as FragmentCouponShortFilterBinding).btnClear.text = resources.getString(
                    R.string.prism_clear_filter_button
                )
                val label = getString(R.string.prism_clear_filter_button)
                MainActivityAnalyticsHelper.trackClick(
                    label,
                    "${getString(R.string.click)} ${getString(R.string.prism_clear_filter_button)}",
                    "${getString(R.string.filter)} ${getString(R.string.all_coupon)}",
                )
            }
        }
    }
}
