/*
 * Handles a click on the sort-and-filter screen in one of two modes chosen by index: 0 leaves the
 * screen and logs a close click, and any other value gathers the current selections. Local helper
 * functions each read one group of widgets from the fragment's binding. Each one appends to two
 * shared collections: a set of FilterSearchResults for the view model and the fragment's
 * selectedNames list for the previous screen. After all helpers run, the sort and filters go to
 * the view model, a result bundle is stored for the previous back stack entry, the click is logged
 * and the screen is popped.
 */
package com.welvozo.squishedpea.listing.view

import android.os.Bundle
import android.view.View
import androidx.navigation.fragment.findNavController
import com.welvozo.squishedpea.listing.viewmodel.ProductResultsIntent
import com.welvozo.squishedpea.utils.nullSafeString
import com.welvozo.squishedpea.utils.extension.navigateUp
import com.welvozo.squishedpea.view.MainActivityAnalyticsHelper
import com.welvozo.squishedpea.R

// index 0 closes the screen, any other value applies the selected sort and filters
class FilterApplyClickListener(
    val fragment: SortFilterConfigurationFragment,
    val index: Int
) : View.OnClickListener {
    override fun onClick(v: View) {
        // The early return keeps a close from sending filters or writing a result, so the previous
        // screen keeps what it already had.
        if (index == 0) {
            fragment.navigateUp()
            MainActivityAnalyticsHelper.trackClick(
                fragment.getString(R.string.close),
                fragment.getString(R.string.close),
                fragment.getString(R.string.product_result_filter)
            )
            return
        }

        // This is read once up front. A RadioGroup with nothing checked reports -1, and the same
        // id is turned into a sort both for the view model intent and for the result bundle.
        val radioButtonId = fragment.binding.includeSortBy.rgSortBy.checkedRadioButtonId
        val viewModel = fragment.viewModel
        val searchKey = fragment.args.searchKey
        // Because this is a set, adding an equal filter twice keeps one entry. Kotlin's
        // mutableSetOf keeps insertion order, which follows the helper call order below.
        val filters = mutableSetOf<FilterSearchResults>()
        // This is the fragment's own list, not a copy made here. Every helper appends to it and
        // this method never clears it, so it holds whatever the fragment already had plus this
        // click's names.
        val selectedName = fragment.selectedNames

        fun getNutritionFacets() {
            val linearLayout = fragment.binding.includeNutritionFilter.filterList
            val childCount = linearLayout.childCount

            for (i in 0 until childCount) {
                val radioButton = linearLayout.getChildAt(i)

                // Only checked FilterCheckbox children count; children of any other type are
                // skipped by the type check.
                if (radioButton is FilterCheckbox && radioButton.isChecked) {
                    filters.add(FilterSearchResults.Nutrition(radioButton.filterName))
                    // Unlike the category, brand and sustainability lists, nutrition records
                    // filterName rather than the visible text, so the name passed back can differ
                    // from the label shown.
                    selectedName.add(radioButton.filterName)
                }
            }
        }

        fun getCategoriesFacets() {
            val linearLayout = fragment.binding.includeCategoriesFilter.filterList
            val childCount = linearLayout.childCount

            for (i in 0 until childCount) {
                val radioButton = linearLayout.getChildAt(i)

                if (radioButton is FilterCheckbox && radioButton.isChecked) {
                    filters.add(FilterSearchResults.Category(radioButton.filterName))
                    selectedName.add(radioButton.text.nullSafeString())
                }
            }
        }

        fun getBrandFacets() {
            val linearLayout = fragment.binding.includeBrandFilter.filterList
            val childCount = linearLayout.childCount

            for (i in 0 until childCount) {
                val radioButton = linearLayout.getChildAt(i)

                if (radioButton is FilterCheckbox && radioButton.isChecked) {
                    filters.add(FilterSearchResults.Brand(radioButton.filterName))
                    selectedName.add(radioButton.text.nullSafeString())
                }
            }
        }

        fun getNewFacets() {
            val newChip = fragment.binding.includeProductFilterChips.btnNew
            if (newChip.isChecked) {
                filters.add(FilterSearchResults.New)
                selectedName.add(newChip.text.nullSafeString())
            }
        }

        fun getPastPurchasesFacets() {
            val pastPurchasesChip = fragment.binding.includeProductFilterChips.btnPastPurchasesFilter
            if (pastPurchasesChip.isChecked) {
                filters.add(FilterSearchResults.PastPurchases)
                selectedName.add(pastPurchasesChip.text.nullSafeString())
            }
        }

        fun getSpecialsFacets() {
            val specialsChip = fragment.binding.includeProductFilterChips.btnSpecials
            if (specialsChip.isChecked) {
                filters.add(FilterSearchResults.Specials)
                selectedName.add(specialsChip.text.nullSafeString())
            }
        }

        fun getStoreBrandsFacets() {
            val storeBranchChip = fragment.binding.includeProductFilterChips.btnStoreBrand
            if (storeBranchChip.isChecked) {
                filters.add(FilterSearchResults.StoreBrand)
                selectedName.add(storeBranchChip.text.nullSafeString())
            }
        }

        fun getSnapEligibleFacets() {
            val snapEligibleChip = fragment.binding.includeProductFilterChips.btnSnapEligibleFilter
            if (snapEligibleChip.isChecked) {
                filters.add(FilterSearchResults.SnapEligible)
                selectedName.add(snapEligibleChip.text.nullSafeString())
            }
        }

        fun getGuidingStarsFacets() {
            val guidingStars = fragment.binding.includeGuidingStarsNutrition
            if (guidingStars.checkBox.isChecked) {
                // The value is a fixed string rather than one read from a widget. It uses the same
                // Nutrition type as the checkbox list, so it travels with the nutrition filters.
                filters.add(FilterSearchResults.Nutrition("GUIDING_STARS"))
                selectedName.add(guidingStars.titleText.text.nullSafeString())
            }
        }

        fun getSustainableProducts() {
            if (fragment.binding.includeSustainableProducts.checkBox.isChecked) {
                val filter = FilterSearchResults.SustainableProducts
                filters.add(filter)
                selectedName.add(fragment.binding.includeSustainableProducts.label.text.nullSafeString())
            }
        }

        fun getSustainabilityFacets() {
            val linearLayout = fragment.binding.includeSustainabilityFilter.filtersLayout
            val childCount = linearLayout.childCount
            for (i in 0 until childCount) {
                val radioButton = linearLayout.getChildAt(i)

                if (radioButton is FilterCheckbox && radioButton.isChecked) {
                    filters.add(FilterSearchResults.Sustainability(radioButton.filterName))
                    selectedName.add(radioButton.text.nullSafeString())
                }
            }
        }

        fun getPickupAndShipping() {
            val pickupAndShippingMethod = fragment.binding.includePickupAndShippingFilter
            val child = pickupAndShippingMethod.container

            // A shipping option counts only when its include layout is actually a child of the
            // container. Its checkbox tag becomes the filter value and its label text the display
            // name.
            for (index in 0 until child.childCount) {
                val view = child.getChildAt(index)

                if (view.id == R.id.include_layout_pickup) {

                    if (pickupAndShippingMethod.pickupLayout.checkBox.isChecked) {
                        val filter = FilterSearchResults.Shipping(
                            pickupAndShippingMethod.pickupLayout.checkBox.tag.nullSafeString()
                        )
                        filters.add(filter)
                        selectedName.add(pickupAndShippingMethod.pickupLayout.label.text.nullSafeString())
                    }
                }

                if (view.id == R.id.include_layout_ship2me) {
                    if (pickupAndShippingMethod.ship2meLayout.checkBox.isChecked) {
                        val filter = FilterSearchResults.Shipping(
                            pickupAndShippingMethod.ship2meLayout.checkBox.tag.nullSafeString()
                        )
                        filters.add(filter)
                        selectedName.add(pickupAndShippingMethod.ship2meLayout.label.text.nullSafeString())
                    }
                }
            }
        }

        // This call order fixes the order of entries in selectedName and in the filter set. Each
        // helper adds a filter and its name together, but the set drops equal filters while the
        // list keeps every name.
        getNewFacets()
        getPastPurchasesFacets()
        getSpecialsFacets()
        getStoreBrandsFacets()
        getSnapEligibleFacets()
        getGuidingStarsFacets()
        getSustainableProducts()
        getBrandFacets()
        getNutritionFacets()
        getCategoriesFacets()
        getSustainabilityFacets()
        getPickupAndShipping()
        // The view model receives the search key from the navigation args together with the newly
        // gathered filters and sort.
        viewModel.applyIntent(
            ProductResultsIntent.ApplySortFilter(
                searchKey,
                filters,
                fragment.sortResultFromId(radioButtonId)
            )
        )

        val result = Bundle()
        // FACET_PARAM_NAME carries the display names and FACET_PARAM_SORT carries the sort enum's
        // name, both taken from the same widget state as the intent above.
        result.putStringArrayList("FACET_PARAM_NAME", selectedName)
        result.putString(
            "FACET_PARAM_SORT",
            fragment.sortResultFromId(radioButtonId).name
        )
        // The bundle is written to the previous entry before popping, so it is already in that
        // screen's saved state when that screen resumes. With no previous entry, the safe calls
        // skip the write.
        fragment.findNavController().previousBackStackEntry?.savedStateHandle?.set(
            "FACET_KEY",
            result
        )

        MainActivityAnalyticsHelper.trackClick(
            fragment.getString(R.string.prism_apply_filter_button),
            "${fragment.getString(R.string.click)} ${fragment.getString(R.string.prism_apply_filter_button)}",
            "${fragment.getString(R.string.filter)} ${fragment.getString(R.string.product_result_filter)}"
        )
        fragment.findNavController().popBackStack()
    }

}
