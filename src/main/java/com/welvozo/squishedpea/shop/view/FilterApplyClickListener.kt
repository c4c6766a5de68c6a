/*
 * Turns taps on the sort and filter screen into an apply or a close. To apply, it walks the
 * fragment's chips, toggles, checkbox lists and sort radio group. From these it builds a set of
 * FilterSearchResults and a matching list of display labels, then sends both with the period and
 * the sort order to the view model. It then logs an analytics click, posts a fragment result and
 * pops the back stack. Any other action value only logs a close click and navigates back.
 */
package com.welvozo.squishedpea.shop.view

import android.view.View
import android.widget.CheckBox
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import androidx.navigation.fragment.findNavController
import com.welvozo.squishedpea.listing.view.FilterCheckbox
import com.welvozo.squishedpea.listing.view.FilterSearchResults
import com.welvozo.squishedpea.listing.view.SortSearchResults
import com.welvozo.squishedpea.shop.viewmodel.PastPurchasesIntent
import com.welvozo.squishedpea.type.PurchasePeriod
import com.welvozo.squishedpea.utils.extension.navigateBack
import com.welvozo.squishedpea.utils.toSafeString
import com.welvozo.squishedpea.view.MainActivityAnalyticsHelper
import com.welvozo.squishedpea.R
import java.util.Objects

/**
 * The fragment supplies the bindings, view model, nav args and the shared label list that onClick
 * reads and rewrites.
 */
class FilterApplyClickListener(
    private val fragment: SortFilterConfigurationFragment,
    private val action: Int,
) : View.OnClickListener {

    /**
     * Only action 0 reads the filter views. The close path needs nothing from the fragment but
     * strings and navigation.
     */
    override fun onClick(view: View?) {
        val sortFilterConfigurationFragment = this.fragment
        when (this.action) {
            0 -> {
                // Read before the loops. RadioGroup reports -1 when no button is checked, and the
                // sort chain below maps that to the aisle default.
                val checkedRadioButtonId =
                    sortFilterConfigurationFragment.binding.includeSortBy.rgSortBy.checkedRadioButtonId
                val pastPurchasesViewModel = sortFilterConfigurationFragment.viewModel
                val period = PurchasePeriod.fromRawValue(sortFilterConfigurationFragment.navArgs.period)
                // A LinkedHashSet keeps filters in collection order (chips, toggles, brand,
                // nutrition, categories, sustainability, shipping) and drops any entry equal to
                // one already added.
                val linkedHashSet = LinkedHashSet<FilterSearchResults>()
                val filterCheckboxes = sortFilterConfigurationFragment.filterCheckboxes
                // The label list belongs to the fragment and outlives each click. Clearing it
                // first makes it reflect only this apply, not a union with earlier selections.
                // Unlike the set, it can hold repeated labels.
                filterCheckboxes.clear()
                val binding = sortFilterConfigurationFragment.binding
                val filterChipsBinding = binding.includePastPurchaseFilterChips
                // Worked example: with only New and Specials checked, the set ends as [New,
                // Specials] and the labels as those two chip texts, in the same order.
                if (filterChipsBinding.btnNew.isChecked) {
                    linkedHashSet.add(FilterSearchResults.New)
                    filterCheckboxes.add(toSafeString(filterChipsBinding.btnNew.text))
                }
                val specialsChip = filterChipsBinding.btnSpecials
                if (specialsChip.isChecked) {
                    linkedHashSet.add(FilterSearchResults.Specials)
                    filterCheckboxes.add(toSafeString(specialsChip.text))
                }
                val storeBrandChip = filterChipsBinding.btnStoreBrand
                if (storeBrandChip.isChecked) {
                    linkedHashSet.add(FilterSearchResults.StoreBrand)
                    filterCheckboxes.add(toSafeString(storeBrandChip.text))
                }
                val snapChip = filterChipsBinding.btnSnapEligibleFilter
                if (snapChip.isChecked) {
                    linkedHashSet.add(FilterSearchResults.SnapEligible)
                    filterCheckboxes.add(toSafeString(snapChip.text))
                }
                val layoutGuidingStarsNutritionBinding = binding.includeGuidingStarsNutrition
                if (layoutGuidingStarsNutritionBinding.checkBox.isChecked) {
                    // The Guiding Stars toggle is sent as a Nutrition filter with a fixed key, so
                    // it shares its type with the nutrition list below.
                    linkedHashSet.add(FilterSearchResults.Nutrition("GUIDING_STARS"))
                    filterCheckboxes.add(toSafeString(layoutGuidingStarsNutritionBinding.titleText.text))
                }
                val layoutSustainableProductsBinding = binding.includeSustainableProducts
                if (layoutSustainableProductsBinding.checkBox.isChecked) {
                    linkedHashSet.add(FilterSearchResults.SustainableProducts)
                    filterCheckboxes.add(toSafeString(layoutSustainableProductsBinding.label.text))
                }
                // Only children that are FilterCheckbox count, and any other child view is
                // skipped. Brand and nutrition entries use filterName both as the filter value and
                // as the label.
                val brandFilters = binding.includeBrandFilter.filterList
                for (i in 0 until brandFilters.childCount) {
                    val childAt = brandFilters.getChildAt(i)
                    if (childAt is FilterCheckbox) {
                        if (childAt.isChecked) {
                            val filterName = childAt.filterName
                            linkedHashSet.add(FilterSearchResults.Brand(filterName))
                            filterCheckboxes.add(childAt.filterName)
                        }
                    }
                }
                val nutritionFilters = binding.includeNutritionFilter.filterList
                for (i in 0 until nutritionFilters.childCount) {
                    val childAt = nutritionFilters.getChildAt(i)
                    if (childAt is FilterCheckbox) {
                        if (childAt.isChecked) {
                            val filterName = childAt.filterName
                            linkedHashSet.add(FilterSearchResults.Nutrition(filterName))
                            filterCheckboxes.add(childAt.filterName)
                        }
                    }
                }
                val categoriesFilters = binding.includeCategoriesFilter.filterList
                for (i in 0 until categoriesFilters.childCount) {
                    val childAt = categoriesFilters.getChildAt(i)
                    if (childAt is FilterCheckbox) {
                        if (childAt.isChecked) {
                            val filterName = childAt.filterName
                            linkedHashSet.add(FilterSearchResults.Category(filterName))
                            // Categories and sustainability take their label from the visible text
                            // instead, and add it only when the view is also a CheckBox. A checked
                            // filter can therefore reach the set without a label entry.
                            if (childAt is CheckBox) {
                                filterCheckboxes.add(toSafeString(childAt.text))
                            }
                        }
                    }
                }
                val sustainabilityFilters = binding.includeSustainabilityFilter.filtersLayout
                for (i in 0 until sustainabilityFilters.childCount) {
                    val childAt = sustainabilityFilters.getChildAt(i)
                    if (childAt is FilterCheckbox) {
                        if (childAt.isChecked) {
                            val filterName = childAt.filterName
                            linkedHashSet.add(FilterSearchResults.Sustainability(filterName))
                            if (childAt is CheckBox) {
                                filterCheckboxes.add(toSafeString(childAt.text))
                            }
                        }
                    }
                }
                val layoutPickupAndShippingFilterBinding = binding.includePickupAndShippingFilter
                val filtersLayout = layoutPickupAndShippingFilterBinding.pickupAndShippingFilterLayout
                // The shipping filter values are stored in the checkbox tags
                for (i in 0 until filtersLayout.childCount) {
                    val childAt = filtersLayout.getChildAt(i)
                    // Children are matched by id rather than by position. Each matched row's
                    // checkbox and label are then read through the binding, not through childAt.
                    if (childAt.id == R.id.include_layout_pickup) {
                        val pickupLayout = layoutPickupAndShippingFilterBinding.pickupLayout
                        if (pickupLayout.checkBox.isChecked) {
                            val shipping = toSafeString(pickupLayout.checkBox.tag)
                            linkedHashSet.add(FilterSearchResults.Shipping(shipping))
                            filterCheckboxes.add(toSafeString(pickupLayout.label.text))
                        }
                    }
                    if (childAt.id == R.id.include_layout_ship2me) {
                        val ship2meLayout = layoutPickupAndShippingFilterBinding.ship2meLayout
                        if (ship2meLayout.checkBox.isChecked) {
                            val shipping = toSafeString(ship2meLayout.checkBox.tag)
                            linkedHashSet.add(FilterSearchResults.Shipping(shipping))
                            filterCheckboxes.add(toSafeString(ship2meLayout.label.text))
                        }
                    }
                }
                // Aisle order is the default. Any checked id not in this chain, or no checked
                // button at all, keeps it.
                var sortSearchResults = SortSearchResults.AISLE_A_TO_Z
                if (checkedRadioButtonId == R.id.rb_aisle) {
                    sortSearchResults = SortSearchResults.AISLE_A_TO_Z
                } else if (checkedRadioButtonId == R.id.rb_name_a_to_z) {
                    sortSearchResults = SortSearchResults.NAME_A_TO_Z
                } else if (checkedRadioButtonId == R.id.rb_most_popular) {
                    sortSearchResults = SortSearchResults.MOST_POPULAR
                } else if (checkedRadioButtonId == R.id.rb_low_to_high) {
                    sortSearchResults = SortSearchResults.PRICE_ASC
                }
                // The view model gets the period parsed from nav args, the ordered set, the sort
                // choice and the fragment's label list.
                pastPurchasesViewModel.handleIntent(
                    PastPurchasesIntent.ApplySortFilter(period, linkedHashSet, sortSearchResults, filterCheckboxes)
                )
                Objects.toString(filterCheckboxes)
                val string = sortFilterConfigurationFragment.getString(R.string.prism_apply_filter_button)
                // The first argument repeats the button label. The second is "click" plus that
                // label, and the third is "filter" plus the past-purchases label.
                MainActivityAnalyticsHelper.trackClick(
                    string,
                    sortFilterConfigurationFragment.getString(R.string.click) + " " +
                        sortFilterConfigurationFragment.getString(R.string.prism_apply_filter_button),
                    sortFilterConfigurationFragment.getString(R.string.filter) + " " +
                        sortFilterConfigurationFragment.getString(R.string.past_purchases_label),
                )
                // The key and the FILTER_APPLIED flag must match whatever listener reads this
                // result. Posting it before popping lets that destination see it as it returns to
                // the foreground.
                sortFilterConfigurationFragment.setFragmentResult(
                    "PAST_PURCHASE_FILTER_APPLIED",
                    bundleOf(Pair("FILTER_APPLIED", true)),
                )
                // Apply leaves through popBackStack, while close uses navigateBack. The Boolean
                // that popBackStack returns is ignored.
                sortFilterConfigurationFragment.findNavController().popBackStack()
            }
            else -> {
                // Close path: it uses the same three-part analytics shape as apply, with the close
                // label. No filter view is read and no intent reaches the view model.
                val filterCloseLabel = sortFilterConfigurationFragment.getString(R.string.filter_close)
                MainActivityAnalyticsHelper.trackClick(
                    filterCloseLabel,
                    sortFilterConfigurationFragment.getString(R.string.click) + " " +
                        sortFilterConfigurationFragment.getString(R.string.filter_close),
                    sortFilterConfigurationFragment.getString(R.string.filter) + " " +
                        sortFilterConfigurationFragment.getString(R.string.past_purchases_label),
                )
                // Unlike apply, no fragment result is set, so a listener on the previous
                // destination receives nothing from a close.
                sortFilterConfigurationFragment.navigateBack()
            }
        }
    }
}
