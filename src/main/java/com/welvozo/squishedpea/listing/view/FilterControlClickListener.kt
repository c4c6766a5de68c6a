/*
 * Handles the sort-and-filter screen's control clicks by index: 0 and 1 show the
 * sustainable-products and ship-to-me tooltips, 2 clears every selection, and any other value
 * shows the Guiding Stars tooltip. Clearing only resets widgets in the binding and relabels the
 * clear button. It sends nothing to a view model and does not leave the screen, so
 * FilterApplyClickListener later reads the cleared widgets.
 */
package com.welvozo.squishedpea.listing.view

import android.view.View
import android.widget.CheckBox
import com.welvozo.squishedpea.databinding.FragmentProductSortFilterConfigurationBinding
import com.welvozo.squishedpea.utils.extension.showTooltip
import com.welvozo.squishedpea.view.MainActivityAnalyticsHelper
import com.welvozo.squishedpea.R

// index 2 clears all sort and filter selections, the other values show a tooltip
class FilterControlClickListener(
    val binding: FragmentProductSortFilterConfigurationBinding,
    val fragment: SortFilterConfigurationFragment,
    val index: Int
) : View.OnClickListener {

    /**
     * This is the form used for clearing: it takes the fragment first and fixes index to 2.
     */
    constructor(
        fragment: SortFilterConfigurationFragment,
        binding: FragmentProductSortFilterConfigurationBinding
    ) : this(binding, fragment, 2)

    override fun onClick(v: View) {
        when (index) {
            // The tooltip cases differ only in the container passed; the root, the clicked view,
            // the shared tooltip layout and the inflater are the same in every case.
            0 -> showTooltip(
                binding.root,
                v,
                binding.includeSustainableProductsTooltip.container,
                binding.constraintLayoutTooltips,
                fragment.layoutInflater
            )
            1 -> showTooltip(
                binding.root,
                v,
                binding.includeShip2meTooltip.container,
                binding.constraintLayoutTooltips,
                fragment.layoutInflater
            )
            2 -> {
                MainActivityAnalyticsHelper.trackClick(
                    fragment.getString(R.string.prism_clear_filter_button),
                    fragment.getString(R.string.clear_search_filters),
                    fragment.getString(R.string.product_result_filter)
                )
                val sortBy = binding.includeSortBy
                // Sort returns to best match by checking that radio button through its group,
                // which unchecks the other buttons in the group.
                sortBy.rgSortBy.check(sortBy.rbBestMatch.id)

                val filterChips = binding.includeProductFilterChips
                filterChips.btnSpecials.isChecked = false
                filterChips.btnNew.isChecked = false
                filterChips.btnPastPurchasesFilter.isChecked = false
                filterChips.btnStoreBrand.isChecked = false
                filterChips.btnSnapEligibleFilter.isChecked = false

                binding.includeGuidingStarsNutrition.checkBox.isChecked = false

                binding.includeSustainableProducts.checkBox.isChecked = false

                // The text comes through the fragment's context. If the fragment has no context,
                // the safe call yields null and the button text is set to null.
                binding.btnClear.text = fragment.context?.getString(R.string.prism_clear_filter_button)

                // The four lists below uncheck any CheckBox child, whatever its subclass, and
                // leave other children alone; an empty list does nothing.
                for (childIndex in 0 until binding.includeBrandFilter.filterList.childCount) {
                    val radioButton =
                        binding.includeBrandFilter.filterList.getChildAt(
                            childIndex
                        )

                    if (radioButton is CheckBox) {
                        radioButton.isChecked = false
                    }
                }
                for (childIndex in 0 until binding.includeNutritionFilter.filterList.childCount) {
                    val radioButton =
                        binding.includeNutritionFilter.filterList.getChildAt(
                            childIndex
                        )

                    if (radioButton is CheckBox) {
                        radioButton.isChecked = false
                    }
                }
                for (childIndex in 0 until binding.includeSustainabilityFilter.filtersLayout.childCount) {
                    val radioButton =
                        binding.includeSustainabilityFilter.filtersLayout.getChildAt(
                            childIndex
                        )

                    if (radioButton is CheckBox) {
                        radioButton.isChecked = false
                    }
                }
                for (childIndex in 0 until binding.includeCategoriesFilter.filterList.childCount) {
                    val radioButton =
                        binding.includeCategoriesFilter.filterList.getChildAt(
                            childIndex
                        )

                    if (radioButton is CheckBox) {
                        radioButton.isChecked = false
                    }
                }

                /* Start - Clear pickup and shipping methods */
                val pickupAndShippingMethod = binding.includePickupAndShippingFilter
                val child = pickupAndShippingMethod.container
                // The loop variable named index shadows the listener's index field. As in the
                // apply listener, each shipping box is cleared only if its include layout is a
                // child of the container.
                for (index in 0 until child.childCount) {
                    val view = child.getChildAt(index)
                    // uncheck pick up checkbox
                    if (view.id == R.id.include_layout_pickup) {
                        pickupAndShippingMethod.pickupLayout.checkBox.isChecked = false
                    }
                    // uncheck ship to me checkbox
                    if (view.id == R.id.include_layout_ship2me) {
                        pickupAndShippingMethod.ship2meLayout.checkBox.isChecked = false
                    }
                }
                /* End - Clear pickup and shipping methods */
            }
            else -> showTooltip(
                binding.root,
                v,
                binding.includeGuidingStarsTooltip.tooltipContainer,
                binding.constraintLayoutTooltips,
                fragment.layoutInflater
            )
        }
    }

}
