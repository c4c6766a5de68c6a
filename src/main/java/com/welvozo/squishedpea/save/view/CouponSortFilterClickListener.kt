package com.welvozo.squishedpea.save.view

import android.os.Bundle
import android.view.View
import androidx.navigation.fragment.findNavController
import com.welvozo.squishedpea.databinding.FragmentCouponShortFilterBinding
import com.welvozo.squishedpea.utils.extension.navigateUp
import com.welvozo.squishedpea.view.MainActivityAnalyticsHelper
import com.welvozo.squishedpea.R

/**
 * Action 0 discards pending changes, 1 applies sort and filters, and any other value clears the
 * selected facets.
 */
class CouponSortFilterClickListener(
    private val fragment: CouponSortFilterFragment,
    private val action: Int
) : View.OnClickListener {

    override fun onClick(view: View) {
        when (action) {
            0 -> fragment.apply {
                // Restores pending ids from the committed snapshot so closing undoes edits made on
                // this screen, then empties the snapshot.
                parentViewModel.pendingShoppingListIds.clear()
                parentViewModel.pendingShoppingListIds.putAll(parentViewModel.committedShoppingListIds)
                parentViewModel.committedShoppingListIds.clear()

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

                // Set before the result is sent so the receiving screen sees the filter as
                // applied.
                CouponSortFilterFragment.isFilterApplied = true

                // Any unmatched or missing selection falls back to "RECOMMENDED", so the sort key
                // is never left unset by this path.
                val checkedRadioButtonId: Int? =
                    (binding as FragmentCouponShortFilterBinding).e.f.checkedRadioButtonId
                // Updating sort key
                when {
                    (checkedRadioButtonId != null && checkedRadioButtonId == R.id.rb_recommended) ->
                        parentViewModel.sortKey = "RECOMMENDED"
                    (checkedRadioButtonId != null && checkedRadioButtonId == R.id.rb_redeem_by_date) ->
                        parentViewModel.sortKey = "END_DATE_ASC"
                    (checkedRadioButtonId != null && checkedRadioButtonId == R.id.rb_value) ->
                        parentViewModel.sortKey = "VALUE_DESC"
                    (checkedRadioButtonId != null && checkedRadioButtonId == R.id.rb_brand) ->
                        parentViewModel.sortKey = "BRAND_ASC"
                    // Default case
                    else ->
                        parentViewModel.sortKey = "RECOMMENDED"
                }

                // Clears the pending facets only when the button shows the clear filter text
                if ((binding as FragmentCouponShortFilterBinding).c.text == getString(R.string.prism_clear_filter_button)) {
                    parentViewModel.pendingShoppingListIds.clear()
                }

                // The committed snapshot is emptied after apply, so a later close restores nothing
                // from it.
                parentViewModel.committedShoppingListIds.clear()

                // Passes the sort key and facet data back to the previous screen.
                val bundle = Bundle()
                bundle.putString("SORT_PARAM_KEY", parentViewModel.sortKey)
                bundle.putSerializable(
                    "FACET_DATA_PARAM_KEY", parentViewModel.pendingShoppingListIds
                )
                // The result goes to the previous back stack entry under "SORT_FILTER_KEY"; if
                // there is none, nothing is delivered but navigation still happens.
                findNavController().previousBackStackEntry
                    ?.savedStateHandle?.set("SORT_FILTER_KEY", bundle)

                val label = getString(R.string.apply)
                MainActivityAnalyticsHelper.trackClick(
                    label,
                    "${getString(R.string.click)} ${getString(R.string.apply)}",
                    "${getString(R.string.filter)} ${getString(R.string.all_coupon)}",
                )

                // Navigating up comes last so the result and analytics are recorded while the
                // fragment is still current.
                navigateUp()
            }

            else -> fragment.apply {
                // Commits the current pending ids first, so a later close can restore them after
                // this clear.
                parentViewModel.commitPendingShoppingList()
                // Clears the selected facets in the adapter
                facetsAdapter.selectedFacets.clear()
                facetsAdapter.refresh()
                // Clearing leaves the filter marked as not applied until Apply is pressed again.
                CouponSortFilterFragment.isFilterApplied = false
                // Updates the Apply button text to Clear filter button
                (binding as FragmentCouponShortFilterBinding).c.text = resources.getString(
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
