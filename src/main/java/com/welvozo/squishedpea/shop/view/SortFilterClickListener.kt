/*
 * One listener class serves four controls of the past-purchases sort-and-filter screen, chosen by
 * the section number given at construction. Sections 0, 2 and the default each show a different
 * tooltip container inside the screen's shared tooltip layout through showTooltip. Section 1 puts
 * the sort back to aisle, logs the clear click, unchecks the fixed filter chips and checkboxes,
 * and then unchecks every checkbox in the dynamically filled filter lists.
 */
package com.welvozo.squishedpea.shop.view

import android.view.View
import android.widget.CheckBox
import com.welvozo.squishedpea.databinding.FragmentPastPurchasesSortFilterConfigurationBinding
import com.welvozo.squishedpea.utils.extension.showTooltip
import com.welvozo.squishedpea.view.MainActivityAnalyticsHelper
import com.welvozo.squishedpea.R

class SortFilterClickListener(private val binding: FragmentPastPurchasesSortFilterConfigurationBinding, private val fragment: SortFilterConfigurationFragment, private val section: Int) : View.OnClickListener {
    // Section 0 shows the ship2me tooltip, 1 clears all filters,
    // 2 shows the guiding stars tooltip, anything else the sustainable products tooltip.
    override fun onClick(view: View) {
        when (section) {
            0 -> {
                // The clicked view is passed along with the container to show, the shared tooltip
                // constraint layout, the binding root and the fragment's inflater.
                showTooltip(
                    binding.root,
                    view,
                    binding.includeShip2meTooltip.container,
                    binding.constraintLayoutTooltips,
                    fragment.layoutInflater,
                )
            }
            1 -> {
                // Checking the aisle radio button makes aisle the selected sort option of the
                // radio group.
                binding.includeSortBy.rgSortBy.check(
                    binding.includeSortBy.rbAisle.id
                )
                // The action and the category are built by joining two localized strings with one
                // space, for example the click string, then a space, then the clear-button label.
                MainActivityAnalyticsHelper.trackClick(
                    fragment.getString(R.string.prism_clear_filter_button),
                    "${fragment.getString(R.string.click)} ${fragment.getString(R.string.prism_clear_filter_button)}",
                    "${fragment.getString(R.string.filter)} ${fragment.getString(R.string.past_purchases_label)}"
                )
                binding.includePastPurchaseFilterChips.btnStoreBrand.isChecked = false
                binding.includePastPurchaseFilterChips.btnNew.isChecked = false
                binding.includePastPurchaseFilterChips.btnSnapEligibleFilter.isChecked = false
                binding.includeGuidingStarsNutrition.checkBox.isChecked = false
                binding.includeSustainableProducts.checkBox.isChecked = false
                binding.includePastPurchaseFilterChips.btnSpecials.isChecked = false
                // The clear button's text is reset to its plain label. context is null when the
                // fragment is detached, and then the text is set to null.
                binding.btnClear.text = fragment.context?.getString(R.string.prism_clear_filter_button)
                // These lists are filled at run time, so every child is inspected. Only CheckBox
                // children are unchecked, other views are skipped, and an empty list runs no
                // iterations.
                for (i in 0 until binding.includeBrandFilter.filterList.childCount) {
                    val child = binding.includeBrandFilter.filterList.getChildAt(i)
                    if (child is CheckBox) {
                        child.isChecked = false
                    }
                }
                for (i in 0 until binding.includeNutritionFilter.filterList.childCount) {
                    val child = binding.includeNutritionFilter.filterList.getChildAt(i)
                    if (child is CheckBox) {
                        child.isChecked = false
                    }
                }
                // The sustainability filter keeps its children in filtersLayout rather than
                // filterList, but the unchecking rule is the same.
                for (i in 0 until binding.includeSustainabilityFilter.filtersLayout.childCount) {
                    val child = binding.includeSustainabilityFilter.filtersLayout.getChildAt(i)
                    if (child is CheckBox) {
                        child.isChecked = false
                    }
                }
                for (i in 0 until binding.includeCategoriesFilter.filterList.childCount) {
                    val child = binding.includeCategoriesFilter.filterList.getChildAt(i)
                    if (child is CheckBox) {
                        child.isChecked = false
                    }
                }
                // Here children are matched by id rather than type. When the pickup or ship2me
                // include is found among the children, the checkbox inside it is unchecked through
                // the binding. For example, if only the pickup include is present, the ship2me
                // checkbox is left unchanged.
                for (i in 0 until binding.includePickupAndShippingFilter.pickupAndShippingFilterLayout.childCount) {
                    val child = binding.includePickupAndShippingFilter.pickupAndShippingFilterLayout.getChildAt(i)
                    if (child.id == R.id.include_layout_pickup) {
                        binding.includePickupAndShippingFilter.pickupLayout.checkBox.isChecked = false
                    }
                    if (child.id == R.id.include_layout_ship2me) {
                        binding.includePickupAndShippingFilter.ship2meLayout.checkBox.isChecked = false
                    }
                }
            }
            2 -> {
                // The guiding-stars tooltip exposes its container as tooltipContainer, while the
                // other two tooltips use container.
                showTooltip(
                    binding.root,
                    view,
                    binding.includeGuidingStarsTooltip.tooltipContainer,
                    binding.constraintLayoutTooltips,
                    fragment.layoutInflater,
                )
            }
            else -> {
                showTooltip(
                    binding.root,
                    view,
                    binding.includeSustainableProductsTooltip.container,
                    binding.constraintLayoutTooltips,
                    fragment.layoutInflater,
                )
            }
        }
    }
}
