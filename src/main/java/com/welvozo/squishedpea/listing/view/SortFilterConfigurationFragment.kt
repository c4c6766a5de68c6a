/*
 * Shows the sort and filter options for a product search and restores the choices already held by
 * the activity-scoped ProductResultsViewModel. Dagger fills the injected fields in onAttach, which
 * must run before onViewCreated first reads viewModel or remoteConfig. onViewCreated gives each
 * control a listener built with this fragment and a numeric code. It then observes
 * searchResultsState: on each emission it rebuilds the facet checkboxes from the returned facets
 * and, only when the view model's searchKeyword equals the navigation argument searchKey, starts
 * one coroutine that checks boxes from viewModel.sortFilter. updateClearFilterButton counts the
 * checked controls to label the clear button, and showSortOption selects the sort radio button and
 * copies its text into the collapsed summary.
 */
package com.welvozo.squishedpea.listing.view

import app.adapters.ClickDispatcher
import android.animation.LayoutTransition
import android.content.Context
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.RadioButton
import androidx.core.content.ContextCompat
import androidx.core.view.children
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.navArgs
import androidx.transition.AutoTransition
import androidx.transition.TransitionManager
import com.welvozo.squishedpea.application.MainApplication
import com.welvozo.squishedpea.application.RemoteConfig
import com.welvozo.squishedpea.application.di.DaggerViewModelFactory
import com.welvozo.squishedpea.databinding.FragmentProductSortFilterConfigurationBinding
import com.welvozo.squishedpea.listing.viewmodel.ProductResultsState
import com.welvozo.squishedpea.listing.viewmodel.ProductResultsViewModel
import com.welvozo.squishedpea.view.BaseFragment
import com.welvozo.squishedpea.R
import javax.inject.Inject
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * Facet checkboxes are created at runtime and matched back to saved filters through their
 * filterName, while fixed controls are reached directly through the view binding.
 */
@ExperimentalCoroutinesApi
class SortFilterConfigurationFragment : BaseFragment<FragmentProductSortFilterConfigurationBinding>(FragmentProductSortFilterConfigurationBinding::inflate) {

    /**
     * Set in onAttach; the activityViewModels delegate below reads it lazily, so the factory must
     * be injected before viewModel is first touched in onViewCreated.
     */
    @Inject
    lateinit var viewModelFactory: DaggerViewModelFactory

    /**
     * The view model is scoped to the activity, so its searchKeyword, sortFilter and result state
     * outlive this fragment and are shared with the results screen.
     */
    internal val viewModel: ProductResultsViewModel by activityViewModels { viewModelFactory }
    /**
     * searchKey is compared with viewModel.searchKeyword to decide whether the saved sort and
     * filter configuration belongs to this search.
     */
    internal val args: ProductResultsFragmentArgs by navArgs()
    /**
     * remoteConfig.ship2me decides whether the pickup and shipping section and its border are
     * shown at all.
     */
    @Inject
    lateinit var remoteConfig: RemoteConfig

    private val filterCheckboxes = arrayListOf<FilterCheckbox>()

    /**
     * Holds the collector started by the latest searchResultsState emission; it is cancelled
     * before each new launch, so at most one collector checks boxes at a time.
     */
    private var sortFilterJob: Job? = null

    /**
     * Removes only FilterCheckbox children, so any other views inside a list stay in place;
     * toList() takes a snapshot first, so removeView does not disturb the sequence being walked.
     */
    private fun clearFacetCheckboxes(list: ViewGroup) {
        list.children.filter { it is FilterCheckbox }.toList().forEach { list.removeView(it) }
    }

    /** Display names of the applied filters, handed back to the results screen. */
    val selectedNames = arrayListOf<String>()

    /**
     * Injection happens after super.onAttach and before the view exists, so the lateinit fields
     * are ready when onViewCreated uses them.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)

        (activity?.application as MainApplication).component.productListingComponent().create().inject(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The close icon and the apply button share FilterApplyClickListener but pass different
        // codes, 0 here and 1 for btnApply.
        binding.includeToolbar.closeIcon.setOnClickListener(FilterApplyClickListener(this, 0))

        binding.includeToolbar.titleText.text = getString(R.string.filter)

        // CHANGING animates size changes of the container when a section expands or collapses; the
        // safe call does nothing if the layout has no LayoutTransition.
        binding.llSortFilterConfiguration.layoutTransition?.enableTransitionType(LayoutTransition.CHANGING)

        val productChips = binding.includeProductFilterChips

        // Each fixed chip gets its own code, 6 to 10. Facet lists use 0 to 3, pickup and
        // ship-to-me use 4 and 5, and the guiding-stars and sustainable checkboxes use 11 and 12.
        productChips.btnSpecials.setOnCheckedChangeListener(FilterCheckedChangeListener(this, 6))
        productChips.btnNew.setOnCheckedChangeListener(FilterCheckedChangeListener(this, 7))
        productChips.btnPastPurchasesFilter.setOnCheckedChangeListener(FilterCheckedChangeListener(this, 8))
        productChips.btnStoreBrand.setOnCheckedChangeListener(FilterCheckedChangeListener(this, 9))
        productChips.btnSnapEligibleFilter.setOnCheckedChangeListener(FilterCheckedChangeListener(this, 10))

        binding.includeSortBy.apply {
            // Inside apply, this is the sort-by include, so the dispatcher receives the include
            // binding and the fragment with code 10.
            header.setOnClickListener(ClickDispatcher(10, this, binding, this@SortFilterConfigurationFragment))

            // initital state
            rgSortBy.children.forEach { child ->
                if (child is RadioButton) {
                    if (child.isChecked) {
                        tvCurrentSortOption.text = child.text
                    }
                    child.setOnCheckedChangeListener(ProductSortCheckedListener(1, this))
                }
            }
        }

        binding.includeGuidingStarsNutrition.apply {
            checkBox.setOnCheckedChangeListener(FilterCheckedChangeListener(this@SortFilterConfigurationFragment, 11))
            // This transition still animates views appearing in the tooltip layout, but with
            // DISAPPEARING and CHANGE_DISAPPEARING disabled a tooltip that is hidden goes at once.
            val transition = LayoutTransition()
            transition.disableTransitionType(LayoutTransition.DISAPPEARING)
            transition.disableTransitionType(LayoutTransition.CHANGE_DISAPPEARING)
            binding.constraintLayoutTooltips.layoutTransition = transition
            // Tooltip buttons use codes 3, 0 and 1 in FilterControlClickListener, which also
            // receives the include binding that holds the tooltip.
            tooltipButton.setOnClickListener(FilterControlClickListener(binding, this@SortFilterConfigurationFragment, 3))
        }

        binding.includeSustainableProducts.apply {
            checkBox.setOnCheckedChangeListener(FilterCheckedChangeListener(this@SortFilterConfigurationFragment, 12))
            tooltipButton.setOnClickListener(FilterControlClickListener(binding, this@SortFilterConfigurationFragment, 0))
        }

        binding.includePickupAndShippingFilter.apply {
            ship2meLayout.tooltipButton.setOnClickListener(FilterControlClickListener(binding, this@SortFilterConfigurationFragment, 1))
        }

        // Section headers toggle through DispatchingClickListener with codes 0 to 2. The pickup
        // section and the sustainability container use 3 and 4 below.
        binding.includeBrandFilter.header.setOnClickListener(DispatchingClickListener(0, binding.includeBrandFilter, this))
        binding.includeNutritionFilter.header.setOnClickListener(DispatchingClickListener(1, binding.includeNutritionFilter, this))
        binding.includeCategoriesFilter.header.setOnClickListener(DispatchingClickListener(2, binding.includeCategoriesFilter, this))

        // The border and the section are hidden together when ship2me is off; the click listener
        // below is still attached but cannot be reached while the layout is GONE.
        binding.includePickupAndShippingBorder.root.visibility = if (remoteConfig.ship2me) View.VISIBLE else View.GONE
        binding.includePickupAndShippingFilter.pickupAndShippingFilterLayout.visibility = if (remoteConfig.ship2me) View.VISIBLE else View.GONE
        binding.includePickupAndShippingFilter.pickupAndShippingFilterLayout.setOnClickListener(DispatchingClickListener(3, binding.includePickupAndShippingFilter, this))
        binding.includeSustainabilityFilter.container.setOnClickListener(DispatchingClickListener(4, binding.includeSustainabilityFilter, this))
        // The two-argument FilterControlClickListener takes the fragment first and the whole
        // binding second, unlike the tooltip form above.
        binding.btnClear.setOnClickListener(FilterControlClickListener(this, binding))
        binding.btnApply.setOnClickListener(FilterApplyClickListener(this, 1))

        // The past-purchases chip is removed from layout (GONE) rather than left as blank space
        // whenever the LiveData reports false.
        viewModel.pastPurchasesVisible.observe(viewLifecycleOwner) { visible ->
            binding.includeProductFilterChips.btnPastPurchasesFilter.visibility = if (visible) View.VISIBLE else View.GONE
        }

        // Built once and passed to addView for every facet checkbox created in the observer below;
        // the right margin comes from the peapod_12dp dimension.
        val layoutParams =
            ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        layoutParams.rightMargin = resources.getDimensionPixelSize(R.dimen.peapod_12dp)

        // Each SearchResults emission replaces the facet checkboxes added by the previous one.
        viewModel.searchResultsState.observe(viewLifecycleOwner) { resultState ->
            if (resultState is ProductResultsState.SearchResults) {
                val result = viewModel.searchResultsState.value as ProductResultsState.SearchResults
                // Clearing all four lists first keeps repeated emissions from stacking duplicate
                // checkboxes, and it drops any checked state they held.
                clearFacetCheckboxes(binding.includeBrandFilter.filterList)
                clearFacetCheckboxes(binding.includeNutritionFilter.filterList)
                clearFacetCheckboxes(binding.includeCategoriesFilter.filterList)
                clearFacetCheckboxes(binding.includeSustainabilityFilter.filtersLayout)
                // sortedBy with a nullable selector puts null names first. For example, names
                // Zest, null and Acme end up ordered null, Acme, Zest. A null brand still gets a
                // checkbox, with an empty filterName and no text.
                result.results.facets?.brands?.sortedBy { it?.name }?.forEach { brand ->
                    val brandFilterList = binding.includeBrandFilter.filterList

                    val checkBox = FilterCheckbox(requireContext())

                    // filterName holds the facet id, which the sortFilter collector compares with
                    // filter.value; the visible text is the display name.
                    checkBox.filterName = brand?.id ?: ""
                    checkBox.text = brand?.name
                    checkBox.setOnCheckedChangeListener(FilterCheckedChangeListener(this@SortFilterConfigurationFragment, 0))
                    brandFilterList.addView(checkBox, layoutParams)
                }

                // Nutrition facets follow the same sort and build steps as brands, with listener
                // code 1 and the nutrition list as parent.
                result.results.facets?.nutrition?.sortedBy { it?.name }?.forEach { nutrition ->
                    val nutritionFilterList = binding.includeNutritionFilter.filterList

                    // add nutrition checkboxes
                    val checkBox = FilterCheckbox(requireContext())

                    checkBox.filterName = nutrition?.id ?: ""
                    checkBox.text = nutrition?.name
                    checkBox.setOnCheckedChangeListener(FilterCheckedChangeListener(this@SortFilterConfigurationFragment, 1))

                    nutritionFilterList.addView(checkBox, layoutParams)
                }

                // Category facets use listener code 2 and the categories list.
                result.results.facets?.categories?.sortedBy { it?.name }?.forEach { category ->
                    val categoriesFilterList = binding.includeCategoriesFilter.filterList

                    // add category checkboxes
                    val checkBox = FilterCheckbox(requireContext())

                    checkBox.filterName = category?.id ?: ""
                    checkBox.text = category?.name
                    checkBox.setOnCheckedChangeListener(FilterCheckedChangeListener(this@SortFilterConfigurationFragment, 2))

                    categoriesFilterList.addView(checkBox, layoutParams)
                }

                // Sustainability facets go into filtersLayout rather than a filterList and use
                // listener code 3.
                result.results.facets?.sustainability?.sortedBy { it?.name }?.forEach { sustainability ->
                    val filterList = binding.includeSustainabilityFilter.filtersLayout

                    val checkBox = FilterCheckbox(requireContext())

                    checkBox.filterName = sustainability?.id ?: ""
                    checkBox.text = sustainability?.name
                    checkBox.setOnCheckedChangeListener(FilterCheckedChangeListener(this@SortFilterConfigurationFragment, 3))
                    filterList.addView(checkBox, layoutParams)
                }

                // The pickup and ship-to-me listeners are attached only when those included
                // layouts are direct children of the container; on each SearchResults emission the
                // call replaces the listener attached the last time.
                val container = binding.includePickupAndShippingFilter.container
                val pickupParent = binding.includePickupAndShippingFilter
                container.children.forEach { chld ->
                    if (chld.id == R.id.include_layout_pickup) {
                        pickupParent.pickupLayout.checkBox.setOnCheckedChangeListener(FilterCheckedChangeListener(this@SortFilterConfigurationFragment, 4))
                    }

                    if (chld.id == R.id.include_layout_ship2me) {
                        pickupParent.ship2meLayout.checkBox.setOnCheckedChangeListener(FilterCheckedChangeListener(this@SortFilterConfigurationFragment, 5))
                    }
                }
            }

            // This runs on every emission, not only SearchResults, so any state change restarts or
            // drops the restoring collector.
            sortFilterJob?.cancel()
            // A matching keyword means the saved configuration belongs to this search, so its
            // boxes are restored; otherwise only the sort option is shown.
            if (viewModel.searchKeyword == args.searchKey) {
                // already set sort and filter configuration here
                sortFilterJob = viewLifecycleOwner.lifecycleScope.launch {
                    // This collect keeps running for the lifetime of the view, so each new
                    // configuration re-applies its checks on top of the current ones. It only ever
                    // sets boxes to checked and never unchecks one that is absent from the new
                    // configuration.
                    viewModel.sortFilter.collect { config ->
                        config.filters.forEach { filter ->
                            when {
                                // Checking a box that is not yet checked fires the listener
                                // attached above. A filter whose facet box does not exist in the
                                // current results is skipped without notice.
                                filter == FilterSearchResults.PastPurchases -> {
                                    binding.includeProductFilterChips.btnPastPurchasesFilter.isChecked = true
                                }

                                filter == FilterSearchResults.Specials -> {
                                    binding.includeProductFilterChips.btnSpecials.isChecked = true
                                }

                                filter == FilterSearchResults.StoreBrand -> {
                                    binding.includeProductFilterChips.btnStoreBrand.isChecked = true
                                }

                                filter == FilterSearchResults.New -> {
                                    binding.includeProductFilterChips.btnNew.isChecked = true
                                }

                                filter == FilterSearchResults.SnapEligible -> {
                                    binding.includeProductFilterChips.btnSnapEligibleFilter.isChecked = true
                                }

                                filter == FilterSearchResults.SustainableProducts -> {
                                    binding.includeSustainableProducts.checkBox.isChecked = true
                                }

                                filter is FilterSearchResults.Nutrition -> {
                                    // The GUIDING_STARS nutrition value maps to its own fixed
                                    // checkbox; every other nutrition value is matched against the
                                    // facet ids in the nutrition list.
                                    if (filter.value == "GUIDING_STARS") {
                                        binding.includeGuidingStarsNutrition.checkBox.isChecked = true
                                    } else {
                                        binding.includeNutritionFilter.filterList.children.forEach { child ->
                                            if (child is FilterCheckbox) {
                                                val checkbox = child as FilterCheckbox
                                                if (checkbox.filterName == filter.value) {
                                                    checkbox.isChecked = true
                                                }
                                            }
                                        }
                                    }
                                }

                                // Sustainability values are matched against the runtime checkboxes
                                // in filtersLayout, not against the single sustainable-products
                                // checkbox.
                                filter is FilterSearchResults.Sustainability -> {
                                    binding.includeSustainabilityFilter.filtersLayout.children.forEach { child ->
                                        if (child is FilterCheckbox) {
                                            val checkbox = child as FilterCheckbox
                                            if (checkbox.filterName == filter.value) {
                                                checkbox.isChecked = true
                                            }
                                        }
                                    }
                                }

                                filter is FilterSearchResults.Brand -> {
                                    binding.includeBrandFilter.filterList.children.forEach { child ->
                                        if (child is FilterCheckbox) {
                                            val checkbox = child as FilterCheckbox
                                            if (checkbox.filterName == filter.value) {
                                                checkbox.isChecked = true
                                            }
                                        }
                                    }
                                }

                                filter is FilterSearchResults.Category -> {
                                    binding.includeCategoriesFilter.filterList.children.forEach { child ->
                                        if (child is FilterCheckbox) {
                                            val checkbox = child as FilterCheckbox
                                            if (checkbox.filterName == filter.value) {
                                                checkbox.isChecked = true
                                            }
                                        }
                                    }
                                }

                                // Shipping values are matched against each checkbox's view tag
                                // with equals, so the tag must be an object equal to filter.value
                                // for the box to be checked.
                                filter is FilterSearchResults.Shipping -> {
                                    val container = binding.includePickupAndShippingFilter.container
                                    val pickupParent = binding.includePickupAndShippingFilter
                                    container.children.forEach { chld ->
                                        if (chld.id == R.id.include_layout_pickup) {
                                            if (pickupParent.pickupLayout.checkBox.tag == filter.value) {
                                                pickupParent.pickupLayout.checkBox.isChecked = true
                                            }
                                        }
                                        if (chld.id == R.id.include_layout_ship2me) {
                                            if (pickupParent.ship2meLayout.checkBox.tag == filter.value) {
                                                pickupParent.ship2meLayout.checkBox.isChecked = true
                                            }
                                        }
                                    }
                                }

                                else -> {
                                }
                            }
                        }

                        // Sort results
                        showSortOption(this@SortFilterConfigurationFragment, config.sortType)
                    }
                }
            } else {
                // show the sort held by the view model
                showSortOption(this@SortFilterConfigurationFragment, viewModel.sortFilter.value.sortType)
            }
        }
    }

    /**
     * Maps a sort radio button id to its sort option, falling back to best match
     */
    internal fun sortResultFromId(id: Int?): SortSearchResults =
        when (id) {
            // This mapping has to stay the inverse of showSortOption. For example, rb_unit_price
            // maps to UNIT_PRICE and back, while a null or unknown id gives BEST_MATCH.
            R.id.rb_most_popular -> SortSearchResults.MOST_POPULAR
            R.id.rb_low_to_high -> SortSearchResults.PRICE_ASC
            R.id.rb_high_to_low -> SortSearchResults.PRICE_DESC
            R.id.rb_unit_price -> SortSearchResults.UNIT_PRICE
            R.id.rb_aisle_a_to_z -> SortSearchResults.AISLE_A_TO_Z
            else -> SortSearchResults.BEST_MATCH
        }

    /**
     * Collapses every sort and filter section that is currently expanded
     */
    fun collapseFilterSections() {
        // Hide the radio group if shown
        binding.includeSortBy.apply {
            // A section is touched only if it is currently expanded. The delayed transition,
            // rooted at the header, animates the visibility changes that follow. Only the sort
            // section brings back its summary text when collapsing.
            if (this.rgSortBy.visibility == View.VISIBLE) {
                TransitionManager.beginDelayedTransition(this.header, AutoTransition())
                this.tvCurrentSortOption.visibility = View.VISIBLE
                this.rgSortBy.visibility = View.GONE
                this.imgSortByExpand.setImageResource(R.drawable.ic_arrow_down)
            }
        }

        // Hide the filter list if shown
        binding.includeBrandFilter.apply {
            if (this.filterList.visibility == View.VISIBLE) {
                TransitionManager.beginDelayedTransition(this.header, AutoTransition())
                this.filterList.visibility = View.GONE
                this.expandIcon.setImageResource(R.drawable.ic_arrow_down)
            }
        }

        binding.includeNutritionFilter.apply {
            if (this.filterList.visibility == View.VISIBLE) {
                TransitionManager.beginDelayedTransition(this.header, AutoTransition())
                this.filterList.visibility = View.GONE
                this.expandIcon.setImageResource(R.drawable.ic_arrow_down)
            }
        }

        binding.includeCategoriesFilter.apply {
            if (this.filterList.visibility == View.VISIBLE) {
                TransitionManager.beginDelayedTransition(this.header, AutoTransition())
                this.filterList.visibility = View.GONE
                this.expandIcon.setImageResource(R.drawable.ic_arrow_down)
            }
        }

        binding.includeSustainabilityFilter.apply {
            if (this.filtersLayout.visibility == View.VISIBLE) {
                // Sustainability and pickup use their own clickable layouts as transition roots,
                // because they have no header view.
                TransitionManager.beginDelayedTransition(this.container, AutoTransition())
                this.filtersLayout.visibility = View.GONE
                this.expandImage.setImageResource(R.drawable.ic_arrow_down)
            }
        }

        binding.includePickupAndShippingFilter.apply {
            if (this.container.visibility == View.VISIBLE) {
                TransitionManager.beginDelayedTransition(this.pickupAndShippingFilterLayout, AutoTransition())
                this.container.visibility = View.GONE
                this.expandImage.setImageResource(R.drawable.ic_arrow_down)
            }
        }
    }

    /**
     * Counts every checked control: the five chips, the guiding-stars and sustainable checkboxes,
     * any checked CheckBox in the four facet lists, and pickup or ship-to-me when present in the
     * container. For example, two brands plus Specials give 3, and the label becomes the clear
     * text followed by " (3)".
     */
    fun updateClearFilterButton() {
        var filterCounter = 0

        if (binding.includeProductFilterChips.btnNew.isChecked) { filterCounter++ }

        if (binding.includeProductFilterChips.btnPastPurchasesFilter.isChecked) {
            filterCounter++
        }

        if (binding.includeProductFilterChips.btnSpecials.isChecked) {
            filterCounter++
        }

        if (binding.includeProductFilterChips.btnStoreBrand.isChecked) {
            filterCounter++
        }

        if (binding.includeProductFilterChips.btnSnapEligibleFilter.isChecked) {
            filterCounter++
        }

        if (binding.includeGuidingStarsNutrition.checkBox.isChecked) {
            filterCounter++
        }

        if (binding.includeSustainableProducts.checkBox.isChecked) {
            filterCounter++
        }

        val brandFilterList = binding.includeBrandFilter.filterList

        // Counts any CheckBox child, not only FilterCheckbox, so a plain CheckBox placed in the
        // list would also count.
        for (index: Int in 0 until brandFilterList.childCount) {
            val view: View = brandFilterList.getChildAt(index)
            if (view is CheckBox) {
                if (view.isChecked) { filterCounter++ }
            }
        }

        val nutritionFilterList = binding.includeNutritionFilter.filterList

        for (index: Int in 0 until nutritionFilterList.childCount) {
            val view: View = nutritionFilterList.getChildAt(index)
            if (view is CheckBox) {
                if (view.isChecked) { filterCounter++ }
            }
        }

        val categoryFilterList = binding.includeCategoriesFilter.filterList

        for (index: Int in 0 until categoryFilterList.childCount) {
            val view: View = categoryFilterList.getChildAt(index)
            if (view is CheckBox) {
                if (view.isChecked) { filterCounter++ }
            }
        }

        val sustainabilityFilterList = binding.includeSustainabilityFilter.filtersLayout
        for (index: Int in 0 until sustainabilityFilterList.childCount) {
            val view: View = sustainabilityFilterList.getChildAt(index)
            if (view is CheckBox) {
                if (view.isChecked) { filterCounter++ }
            }
        }

        val pickupAndShippingFilterList = binding.includePickupAndShippingFilter
        val container = pickupAndShippingFilterList.container

        // Pickup and ship-to-me count only if their included layouts are direct children of the
        // container, the same rule used when attaching their listeners.
        container.children.forEach { chld ->
            if (chld.id == R.id.include_layout_pickup) {
                if (pickupAndShippingFilterList.pickupLayout.checkBox.isChecked) {
                    filterCounter++
                }
            }
            if (chld.id == R.id.include_layout_ship2me) {
                if (pickupAndShippingFilterList.ship2meLayout.checkBox.isChecked) {
                    filterCounter++
                }
            }
        }

        // A count equal to CONFIG_VALUE, which is 0, shows the plain label with no count.
        if (filterCounter == CONFIG_VALUE) {
            binding.btnClear.text = context?.getString(R.string.prism_clear_filter_button)
        } else {
            // If the fragment has no context the label is left unchanged.
            context?.let {
                val clearFilterText = ContextCompat.getColor(it, R.color.cta_primary)

                val finalString = SpannableStringBuilder()
                    .append(context?.getString(R.string.prism_clear_filter_button))

                // start is taken before appending, so the span colours the space, both parentheses
                // and the number, but not the label in front of them.
                val start = finalString.length
                finalString.append(" ($filterCounter)")
                finalString.setSpan(ForegroundColorSpan(clearFilterText), start, finalString.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)

                binding.btnClear.text = finalString
            }
        }
    }

    companion object {
        const val CONFIG_VALUE = 0

        /**
         * The parameter named binding is the fragment, so binding.binding is its view binding. A
         * sort type with no matching branch gives null and leaves both the radio group and the
         * summary text unchanged.
         */
        fun showSortOption(binding: SortFilterConfigurationFragment, sortOption: SortSearchResults) {
            val radioButton = when (sortOption) {
                SortSearchResults.BEST_MATCH -> binding.binding.includeSortBy.rbBestMatch
                SortSearchResults.MOST_POPULAR -> binding.binding.includeSortBy.rbMostPopular
                SortSearchResults.PRICE_ASC -> binding.binding.includeSortBy.rbLowToHigh
                SortSearchResults.PRICE_DESC -> binding.binding.includeSortBy.rbHighToLow
                SortSearchResults.UNIT_PRICE -> binding.binding.includeSortBy.rbUnitPrice
                SortSearchResults.AISLE_A_TO_Z -> binding.binding.includeSortBy.rbAisleAToZ
                else -> null
            }

            radioButton?.let {
                // The summary text is set directly here, so it is correct even while the sort
                // section is collapsed and the radio group is hidden.
                binding.binding.includeSortBy.rgSortBy.check(it.id)
                val sortOptionText = it.text
                binding.binding.includeSortBy.tvCurrentSortOption.text = sortOptionText
            }
        }
    }
}
