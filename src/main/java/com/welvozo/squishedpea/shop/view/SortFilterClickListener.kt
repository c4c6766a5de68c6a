package com.welvozo.squishedpea.shop.view

import android.view.View
import android.widget.CheckBox
import com.welvozo.squishedpea.databinding.FragmentPastPurchasesSortFilterConfigurationBinding
import com.welvozo.squishedpea.utils.extension.showTooltip
import com.welvozo.squishedpea.view.MainActivityAnalyticsHelper
import com.welvozo.squishedpea.R

/**
 * Section 0 is the ship2me tooltip, 1 clears every filter, 2 is the guiding stars tooltip and any
 * other value is the sustainable products tooltip.
 */
class SortFilterClickListener(private val binding: FragmentPastPurchasesSortFilterConfigurationBinding, private val fragment: SortFilterConfigurationFragment, private val section: Int) : View.OnClickListener {
    // Section 0 shows the ship2me tooltip, 1 clears all filters,
    // 2 shows the guiding stars tooltip, anything else the sustainable products tooltip.
    override fun onClick(view: View) {
        when (section) {
            0 -> {
                // All tooltips share the same root and tooltip container; only the tooltip layout
                // changes, and the clicked view is passed as the anchor.
                showTooltip(
                    binding.layoutPastPurchasesSortFilter,
                    view,
                    binding.includeShip2meTooltip.layoutShip2meTooltip,
                    binding.constraintLayoutTooltips,
                    fragment.layoutInflater,
                )
            }
            1 -> {
                // Clearing filters also resets sorting by checking the default radio button.
                binding.includeSortBy.radioGroupSortBy.check(
                    binding.includeSortBy.radioButtonDefault.id
                )
                MainActivityAnalyticsHelper.trackClick(
                    fragment.getString(R.string.prism_clear_filter_button),
                    "${fragment.getString(R.string.click)} ${fragment.getString(R.string.prism_clear_filter_button)}",
                    "${fragment.getString(R.string.filter)} ${fragment.getString(R.string.past_purchases_label)}"
                )
                // The four chips and two single checkboxes are unchecked directly; the order does
                // not matter because each assignment is independent.
                binding.includePastPurchasesFilterChips.chipFilterThird.isChecked = false
                binding.includePastPurchasesFilterChips.chipFilterFirst.isChecked = false
                binding.includePastPurchasesFilterChips.chipFilterFourth.isChecked = false
                binding.includeGuidingStarsFilter.checkBox.isChecked = false
                binding.includeSustainableProductsFilter.checkBox.isChecked = false
                binding.includePastPurchasesFilterChips.chipFilterSecond.isChecked = false
                // The clear button label is reset to its plain text. context can be null once the
                // fragment is detached, in which case the text is set to null.
                binding.btnClearFilter.text = fragment.context?.getString(R.string.prism_clear_filter_button)
                // The brand, nutrition, sustainability and category rows are built as lists of
                // children, so only CheckBox children are unchecked and any other child views are
                // skipped. An empty list just skips its loop.
                for (i in 0 until binding.includeBrandFilter.linearLayoutBrandFilters.childCount) {
                    val child = binding.includeBrandFilter.linearLayoutBrandFilters.getChildAt(i)
                    if (child is CheckBox) {
                        child.isChecked = false
                    }
                }
                for (i in 0 until binding.includeNutritionFilter.linearLayoutNutritionFilters.childCount) {
                    val child = binding.includeNutritionFilter.linearLayoutNutritionFilters.getChildAt(i)
                    if (child is CheckBox) {
                        child.isChecked = false
                    }
                }
                for (i in 0 until binding.includeSustainabilityFilter.linearLayoutSustainabilityFilters.childCount) {
                    val child = binding.includeSustainabilityFilter.linearLayoutSustainabilityFilters.getChildAt(i)
                    if (child is CheckBox) {
                        child.isChecked = false
                    }
                }
                for (i in 0 until binding.includeCategoriesFilter.linearLayoutCategoriesFilters.childCount) {
                    val child = binding.includeCategoriesFilter.linearLayoutCategoriesFilters.getChildAt(i)
                    if (child is CheckBox) {
                        child.isChecked = false
                    }
                }
                // The pickup and ship2me children are included layouts rather than checkboxes, so
                // they are matched by id and their inner checkbox is cleared through the binding.
                for (i in 0 until binding.includePickupAndShippingFilter.linearLayoutPickupAndShippingFilters.childCount) {
                    val child = binding.includePickupAndShippingFilter.linearLayoutPickupAndShippingFilters.getChildAt(i)
                    if (child.id == R.id.include_layout_pickup) {
                        binding.includePickupAndShippingFilter.includeLayoutPickup.checkBoxPickup.isChecked = false
                    }
                    if (child.id == R.id.include_layout_ship2me) {
                        binding.includePickupAndShippingFilter.includeLayoutShip2me.checkBoxShip2me.isChecked = false
                    }
                }
            }
            2 -> {
                showTooltip(
                    binding.layoutPastPurchasesSortFilter,
                    view,
                    binding.includeGuidingStarsTooltip.layoutGuidingStarsTooltip,
                    binding.constraintLayoutTooltips,
                    fragment.layoutInflater,
                )
            }
            else -> {
                showTooltip(
                    binding.layoutPastPurchasesSortFilter,
                    view,
                    binding.includeSustainableProductsTooltip.layoutSustainableProductsTooltip,
                    binding.constraintLayoutTooltips,
                    fragment.layoutInflater,
                )
            }
        }
    }
}
