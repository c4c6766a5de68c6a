/*
 * Drives a sort and filter screen for past purchases. It hooks each chip, checkbox, radio button
 * and section header up to listener objects, and rebuilds the brand, nutrition, category and
 * sustainability checkbox lists from each search-results state. It also re-checks the controls
 * that match a stored sort and filter configuration. The view model is scoped to the activity, so
 * its state outlives this screen and is read back when the screen reopens for the same purchase
 * period. Injection in onAttach must finish before onViewCreated first touches the view model.
 */
package com.welvozo.squishedpea.shop.view

import android.animation.LayoutTransition
import android.content.Context
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.RadioButton
import androidx.core.content.ContextCompat
import androidx.core.text.inSpans
import androidx.core.view.forEach
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.navArgs
import androidx.transition.AutoTransition
import androidx.transition.TransitionManager
import com.welvozo.squishedpea.application.MainApplication
import com.welvozo.squishedpea.application.di.DaggerViewModelFactory
import com.welvozo.squishedpea.databinding.FragmentPastPurchasesSortFilterConfigurationBinding
import com.welvozo.squishedpea.listing.view.FilterCheckbox
import com.welvozo.squishedpea.listing.view.FilterSearchResults
import com.welvozo.squishedpea.listing.view.SortSearchResults
import com.welvozo.squishedpea.save.view.adapter.ActionClickListener
import com.welvozo.squishedpea.shop.viewmodel.PastPurchasesState
import com.welvozo.squishedpea.shop.viewmodel.PastPurchasesViewModel
import com.welvozo.squishedpea.type.PurchasePeriod
import com.welvozo.squishedpea.view.BaseFragment
import com.welvozo.squishedpea.R
import javax.inject.Inject
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.launch

/**
 * Gets its view binding from BaseFragment through the generated inflate function, and reaches
 * every section through the include bindings on that root binding.
 */
@ExperimentalCoroutinesApi
class SortFilterConfigurationFragment : BaseFragment<FragmentPastPurchasesSortFilterConfigurationBinding>(FragmentPastPurchasesSortFilterConfigurationBinding::inflate) {

    /**
     * Filled by the shop component in onAttach. Reading viewModel before then would read this
     * lateinit before it is set and throw.
     */
    @Inject
    lateinit var viewModelFactory: DaggerViewModelFactory
    /**
     * Scoped to the host activity, so this screen shares one instance and its sort and filter
     * state with the activity; the factory is read lazily on first access.
     */
    internal val viewModel: PastPurchasesViewModel by activityViewModels { viewModelFactory }
    /**
     * Its period value is parsed and compared with the view model's purchase period to choose
     * between restoring stored selections and showing the default sort.
     */
    internal val navArgs: SortFilterConfigurationFragmentArgs by navArgs()
    internal val filterCheckboxes = ArrayList<String>()

    companion object {
        // Checks the radio button for one of four sort orders and copies that button's text into
        // the summary label shown while the section is collapsed. Any other sort order leaves both
        // the radio group and the label unchanged.
        private fun SortFilterConfigurationFragment.applySortSelection(sortOrder: SortSearchResults) {
            with(binding.includeSortBy) {
                when (sortOrder) {
                    SortSearchResults.NAME_A_TO_Z -> this.run {
                        rgSortBy.check(rbNameAToZ.id)
                        tvCurrentSortOption.text = rbNameAToZ.text
                    }

                    SortSearchResults.PRICE_ASC -> this.run {
                        rgSortBy.check(rbLowToHigh.id)
                        tvCurrentSortOption.text = rbLowToHigh.text
                    }

                    SortSearchResults.MOST_POPULAR -> this.run {
                        rgSortBy.check(rbMostPopular.id)
                        tvCurrentSortOption.text = rbMostPopular.text
                    }

                    SortSearchResults.AISLE_A_TO_Z -> this.run {
                        rgSortBy.check(rbAisle.id)
                        tvCurrentSortOption.text = rbAisle.text
                    }

                    else -> Unit
                }
            }
        }
    }

    /**
     * Injects through the application's shop subcomponent. super.onAttach runs first, so the
     * activity is attached before its application is read.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        (activity?.application as MainApplication).component.shopComponent().create()
            .inject(this@SortFilterConfigurationFragment)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.includeToolbar.apply {
            // The close icon and the apply button both use FilterApplyClickListener, told apart
            // only by the code: 1 here, 0 for btnApply.
            closeIcon.setOnClickListener(
                FilterApplyClickListener(
                    this@SortFilterConfigurationFragment, 1
                )
            )
            titleText.text = getString(R.string.filter)
        }
        // The ?. skips this when the layout has no LayoutTransition. Enabling CHANGING makes the
        // parent also animate its own size change when a section opens or closes, not just the
        // children appearing.
        binding.llSortFilterConfiguration.layoutTransition?.apply {
            // CHANGING is disabled by default
            enableTransitionType(LayoutTransition.CHANGING)
        }
        binding.includePastPurchaseFilterChips.apply {
            // Each ClearButtonCheckedChangeListener takes an action code that picks the filter it
            // updates; the codes in use here are 0 to 11 and must stay distinct per filter.
            btnSpecials.setOnCheckedChangeListener(
                ClearButtonCheckedChangeListener(
                    this@SortFilterConfigurationFragment, 6
                )
            )
            btnNew.setOnCheckedChangeListener(
                ClearButtonCheckedChangeListener(
                    this@SortFilterConfigurationFragment, 7
                )
            )
            btnStoreBrand.setOnCheckedChangeListener(
                ClearButtonCheckedChangeListener(
                    this@SortFilterConfigurationFragment, 8
                )
            )
            btnSnapEligibleFilter.setOnCheckedChangeListener(
                ClearButtonCheckedChangeListener(
                    this@SortFilterConfigurationFragment, 9
                )
            )
        }
        binding.includeSortBy.apply {
            // Tapping the sort header goes to ActionClickListener with code 9 and the sort include
            // binding; the filter headers below use codes 4 to 8.
            container.setOnClickListener(
                ActionClickListener(
                    9, this, this@SortFilterConfigurationFragment
                )
            )
            // Children that are not RadioButtons are skipped. The summary label starts from
            // whichever button the layout marks checked, and applySortSelection may overwrite it
            // once state arrives.
            rgSortBy.forEach {
                if (it is RadioButton) {
                    if (it.isChecked) {
                        tvCurrentSortOption.text = it.text
                    }
                    // Every sort radio button shares code 4 and gets the include binding, not the
                    // fragment.
                    it.setOnCheckedChangeListener(
                        FilterCheckedChangeListener(
                            4, this@apply
                        )
                    )
                }
            }
        }

        binding.includeGuidingStarsNutrition.apply {
            checkBox.setOnCheckedChangeListener(
                ClearButtonCheckedChangeListener(
                    this@SortFilterConfigurationFragment, 10
                )
            )
        }

        // Tooltips animate when they appear but vanish at once, because both disappearing
        // transition types are turned off.
        binding.constraintLayoutTooltips.layoutTransition =
            LayoutTransition().apply {
                disableTransitionType(LayoutTransition.DISAPPEARING)
                disableTransitionType(LayoutTransition.CHANGE_DISAPPEARING)
            }
        // SortFilterClickListener gets the root binding and this fragment. Codes 2 and 3 serve the
        // two tooltips here, 0 the ship2me tooltip and 1 the clear button.
        binding.includeGuidingStarsNutrition.tooltipButton.setOnClickListener(
            SortFilterClickListener(
                binding, this, 2
            )
        )

        binding.includeSustainableProducts.apply {
            checkBox.setOnCheckedChangeListener(
                ClearButtonCheckedChangeListener(
                    this@SortFilterConfigurationFragment, 11
                )
            )
        }

        binding.includeSustainableProducts.tooltipButton.setOnClickListener(
            SortFilterClickListener(
                binding, this, 3
            )
        )

        binding.includePickupAndShippingFilter.ship2meLayout.tooltipButton.setOnClickListener(
            SortFilterClickListener(
                binding, this, 0
            )
        )

        // Each collapsible filter section passes its own include binding with a distinct code, 4
        // to 8, so one listener class can tell the sections apart.
        binding.includeBrandFilter.header.setOnClickListener(
            ActionClickListener(
                4, binding.includeBrandFilter, this
            )
        )
        binding.includeNutritionFilter.header.setOnClickListener(
            ActionClickListener(
                5, binding.includeNutritionFilter, this
            )
        )
        binding.includeCategoriesFilter.header.setOnClickListener(
            ActionClickListener(
                6, binding.includeCategoriesFilter, this
            )
        )
        binding.includePickupAndShippingFilter.container.setOnClickListener(
            ActionClickListener(
                7, binding.includePickupAndShippingFilter, this
            )
        )
        binding.includeSustainabilityFilter.container.setOnClickListener(
            ActionClickListener(
                8, binding.includeSustainabilityFilter, this
            )
        )

        binding.btnClear.setOnClickListener(
            SortFilterClickListener(binding, this, 1)
        )

        binding.btnApply.setOnClickListener(
            FilterApplyClickListener(
                this@SortFilterConfigurationFragment, 0
            )
        )
        // One params object is shared by every facet checkbox added below, so changing it later
        // would change them all. The right margin is the 12dp dimension converted to pixels.
        val filterLayoutParams = ViewGroup.MarginLayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT
        ).apply {
            rightMargin = resources.getDimensionPixelSize(R.dimen.peapod_12dp)
        }
        // The observer runs once for the current value when the view starts observing, then again
        // for each new value while the view lifecycle is active.
        viewModel.pastPurchasesStateView.observe(viewLifecycleOwner) {
            // Each SearchResults emission replaces the facet checkboxes added by the previous one.
            if (it is PastPurchasesState.SearchResults) {
                // Re-reads the LiveData value instead of using it. The observer is called with
                // that value, so the cast agrees with the type check above.
                val searchResults = viewModel.pastPurchasesStateView.value as PastPurchasesState.SearchResults
                binding.apply {
                    // All four lists are emptied before refilling, so a second SearchResults
                    // emission replaces the checkboxes instead of appending duplicates. Any
                    // checked state on the old boxes is lost.
                    includeBrandFilter.filterList.removeAllViews()
                    includeNutritionFilter.filterList.removeAllViews()
                    includeCategoriesFilter.filterList.removeAllViews()
                    includeSustainabilityFilter.filtersLayout.removeAllViews()
                    //setup facet filters
                    searchResults.results.facets?.let { facets ->

                        facets.brands?.sortedBy { sortByFacet ->
                            sortByFacet?.name
                        }?.forEach { brand ->
                            includeBrandFilter.filterList.addView(FilterCheckbox(requireContext()).apply {
                                // The facet id becomes filterName, which the restore step matches
                                // against stored filter values. A null facet gives an empty name
                                // and null text.
                                filterName = brand?.id ?: ""
                                text = brand?.name
                                // The code given to ClearButtonCheckedChangeListener names the
                                // facet group: 0 brand, 1 nutrition, 2 category, 3 sustainability.
                                setOnCheckedChangeListener(
                                    ClearButtonCheckedChangeListener(
                                        this@SortFilterConfigurationFragment, 0
                                    )
                                )
                            }, filterLayoutParams)
                        }

                        // sortedBy with a nullable name puts null names, and null facets, first.
                        // The rest follow in case-sensitive String order, so "Zeta" comes before
                        // "apple".
                        facets.nutrition?.sortedBy { it?.name }?.forEach { nutritionFacetFilter ->
                            includeNutritionFilter.filterList.addView(FilterCheckbox(requireContext()).apply {
                                filterName = nutritionFacetFilter?.id ?: ""
                                text = nutritionFacetFilter?.name
                                setOnCheckedChangeListener(
                                    ClearButtonCheckedChangeListener(
                                        this@SortFilterConfigurationFragment, 1
                                    )
                                )
                            }, filterLayoutParams)
                        }
                        facets.categories?.sortedBy { it?.name }?.forEach { catFacet ->
                            includeCategoriesFilter.filterList.addView(FilterCheckbox(requireContext()).apply {
                                filterName = catFacet?.id ?: ""
                                text = catFacet?.name
                                setOnCheckedChangeListener(
                                    ClearButtonCheckedChangeListener(
                                        this@SortFilterConfigurationFragment, 2
                                    )
                                )
                            }, filterLayoutParams)
                        }

                        facets.sustainability?.sortedBy { it?.name }?.forEach { sustainabilityFacet ->
                            includeSustainabilityFilter.filtersLayout.addView(FilterCheckbox(requireContext()).apply {
                                filterName = sustainabilityFacet?.id ?: ""
                                text = sustainabilityFacet?.name
                                setOnCheckedChangeListener(
                                    ClearButtonCheckedChangeListener(
                                        this@SortFilterConfigurationFragment, 3
                                    )
                                )
                            }, filterLayoutParams)
                        }
                    }

                    //pickup and ship2me
                    includePickupAndShippingFilter.pickupAndShippingFilterLayout.forEach { view ->
                        with(includePickupAndShippingFilter) {
                            // Listeners are attached only if a child with the pickup or ship2me id
                            // is found in the layout. They are re-attached on every emission, each
                            // time replacing the previous listener.
                            if (view.id == R.id.include_layout_pickup) {
                                this.pickupLayout.checkBox.setOnCheckedChangeListener(
                                    ClearButtonCheckedChangeListener(
                                        this@SortFilterConfigurationFragment, 4
                                    )
                                )
                            }
                            if (view.id == R.id.include_layout_ship2me) {
                                this.ship2meLayout.checkBox.setOnCheckedChangeListener(
                                    ClearButtonCheckedChangeListener(
                                        this@SortFilterConfigurationFragment, 5
                                    )
                                )
                            }
                        }


                    }
                }


            }
            //restore selected/default sort type
            if (viewModel.purchasePeriod == PurchasePeriod.fromRawValue(navArgs.period)) {
                // This branch runs for every observed state, not only SearchResults. When the
                // stored period matches the navigation argument, the stored configuration is
                // collected in the fragment's lifecycleScope and applied to the views.
                lifecycleScope.launch {
                    // For each configuration, the filters are checked first and then the sort is
                    // set. Checks are only ever set to true here, so controls the configuration
                    // does not name keep whatever state they already have.
                    viewModel.sortFilterState.collect { configuration ->
                        configuration.filters.forEach { filter ->
                            with(binding) {
                                when (filter) {
                                    // The four chip filters and the sustainable-products filter
                                    // are singletons with fixed controls, so they need no lookup.
                                    FilterSearchResults.Specials -> this.run {
                                        includePastPurchaseFilterChips.btnSpecials.isChecked = true
                                    }

                                    FilterSearchResults.StoreBrand -> this.run {
                                        includePastPurchaseFilterChips.btnStoreBrand.isChecked = true
                                    }

                                    FilterSearchResults.New -> this.run {
                                        includePastPurchaseFilterChips.btnNew.isChecked = true
                                    }

                                    FilterSearchResults.SnapEligible -> this.run {
                                        includePastPurchaseFilterChips.btnSnapEligibleFilter.isChecked = true
                                    }

                                    FilterSearchResults.SustainableProducts -> this.run {
                                        includeSustainableProducts.checkBox.isChecked = true
                                    }

                                    is FilterSearchResults.Nutrition -> {
                                        // The "GUIDING_STARS" nutrition value maps to its
                                        // dedicated checkbox. Any other nutrition value is looked
                                        // up among the facet checkboxes by id.
                                        if (filter.value == "GUIDING_STARS") {
                                            this.run {
                                                includeGuidingStarsNutrition.checkBox.isChecked = true
                                            }
                                        } else {
                                            this.run {
                                                // Matching only finds facet checkboxes already added
                                                // by a SearchResults emission. A stored id with no
                                                // matching box is skipped without error.
                                                includeNutritionFilter.filterList.forEach { filterCheckbox ->
                                                    if (filterCheckbox is FilterCheckbox && filterCheckbox.filterName == filter.value) {
                                                        // On a compound button, setting isChecked to a new
                                                        // value runs the change listener attached above, so
                                                        // restored filters go through the same listener as a
                                                        // tap.
                                                        filterCheckbox.isChecked = true
                                                    }
                                                }
                                            }
                                        }
                                    }

                                    is FilterSearchResults.Sustainability -> this.run {
                                        includeSustainabilityFilter.filtersLayout.forEach { sustainability ->
                                            if (sustainability is FilterCheckbox && sustainability.filterName == filter.value) {
                                                sustainability.isChecked = true
                                            }
                                        }
                                    }

                                    is FilterSearchResults.Brand -> this.run {
                                        includeBrandFilter.filterList.forEach { filterCheckbox ->
                                            if (filterCheckbox is FilterCheckbox && filterCheckbox.filterName == filter.value) {
                                                filterCheckbox.isChecked = true
                                            }
                                        }
                                    }

                                    is FilterSearchResults.Category -> this.run {
                                        includeCategoriesFilter.filterList.forEach { filterCheckbox ->
                                            if (filterCheckbox is FilterCheckbox && filterCheckbox.filterName == filter.value) {
                                                filterCheckbox.isChecked = true
                                            }
                                        }
                                    }

                                    is FilterSearchResults.Shipping -> this.run {
                                        includePickupAndShippingFilter.pickupAndShippingFilterLayout.forEach { shippingView ->
                                            with(includePickupAndShippingFilter) {
                                                // Shipping filters are matched on the checkbox tag,
                                                // not on a filterName. The tag must equal the stored
                                                // value under equals, for example the same String.
                                                if (shippingView.id == R.id.include_layout_pickup && this.pickupLayout.checkBox.tag == filter.value) {
                                                    this.pickupLayout.checkBox.isChecked = true
                                                }
                                                if (shippingView.id == R.id.include_layout_ship2me && this.ship2meLayout.checkBox.tag == filter.value) {
                                                    this.ship2meLayout.checkBox.isChecked = true
                                                }
                                            }
                                        }
                                    }

                                    else -> Unit

                                }

                            }

                        }

                        // Runs after every filter is applied. Sort orders that applySortSelection
                        // does not handle leave the current radio selection as it is.
                        applySortSelection(configuration.sortType)


                    }
                }
            } else {
                // For a different purchase period, stored filters are not restored. Only the view
                // model's default sort order is shown.
                applySortSelection(viewModel.defaultSortOrder)
            }
        }
    }

    /**
     * Closes every section that is open and sets its arrow to point down; closed sections are left
     * untouched. The sort section also shows its summary label again so the chosen option stays
     * visible.
     */
    fun collapseAllSections() {
        binding.apply {
            with(includeSortBy) {
                if (rgSortBy.isVisible) {
                    // beginDelayedTransition must come before the visibility change so that
                    // AutoTransition can record the start state under this scene root and animate
                    // to the new one.
                    TransitionManager.beginDelayedTransition(
                        container, AutoTransition()
                    )
                    tvCurrentSortOption.isVisible = true
                    rgSortBy.isGone = true
                    expandIcon.setImageResource(R.drawable.ic_arrow_down)
                }
            }
            with(includeBrandFilter) {
                if (filterList.isVisible) {
                    TransitionManager.beginDelayedTransition(
                        header, AutoTransition()
                    )
                    filterList.isGone = true
                    expandIcon.setImageResource(R.drawable.ic_arrow_down)
                }
            }
            with(includeNutritionFilter) {
                if (filterList.isVisible) {
                    TransitionManager.beginDelayedTransition(
                        header, AutoTransition()
                    )
                    filterList.isGone = true
                    expandIcon.setImageResource(R.drawable.ic_arrow_down)
                }
            }
            with(includeCategoriesFilter) {
                if (filterList.isVisible) {
                    TransitionManager.beginDelayedTransition(
                        header, AutoTransition()
                    )
                    filterList.isGone = true
                    expandIcon.setImageResource(R.drawable.ic_arrow_down)
                }
            }
            with(includeSustainabilityFilter) {
                // The sustainability and pickup sections use their container as scene root and
                // name their arrow expandImage; the brand, nutrition and category sections use
                // header and expandIcon.
                if (filtersLayout.isVisible) {
                    TransitionManager.beginDelayedTransition(
                        container, AutoTransition()
                    )
                    filtersLayout.isGone = true
                    expandImage.setImageResource(R.drawable.ic_arrow_down)
                }
            }
            with(includePickupAndShippingFilter) {
                if (pickupAndShippingFilterLayout.isVisible) {
                    TransitionManager.beginDelayedTransition(
                        container, AutoTransition()
                    )
                    pickupAndShippingFilterLayout.isGone = true
                    expandImage.setImageResource(R.drawable.ic_arrow_down)
                }
            }
        }
    }

    /**
     * Counts checked filters across every section and writes the count onto the clear button. Each
     * call recomputes the total from the views, so there is no stored counter to keep in step.
     */
    fun updateClearButton() {
        var selectedFilters = 0
        binding.apply {
            with(includePastPurchaseFilterChips) {
                if (btnNew.isChecked) selectedFilters++
                if (btnSpecials.isChecked) selectedFilters++
                if (btnStoreBrand.isChecked) selectedFilters++
                if (btnSnapEligibleFilter.isChecked) selectedFilters++

            }
            // Example: New and Specials chips checked plus three brand boxes gives 2 + 3 = 5.
            if (includeGuidingStarsNutrition.checkBox.isChecked) selectedFilters++
            if (includeSustainableProducts.checkBox.isChecked) selectedFilters++

            includeBrandFilter.filterList.forEach { filterCheckbox ->
                if (filterCheckbox is CheckBox) {
                    if (filterCheckbox.isChecked) selectedFilters++
                }
            }
            // Only CheckBox children are counted. Other views in a list add nothing.
            includeNutritionFilter.filterList.forEach { filterCheckbox ->
                if (filterCheckbox is CheckBox) {
                    if (filterCheckbox.isChecked) selectedFilters++
                }
            }
            includeCategoriesFilter.filterList.forEach { filterCheckbox ->
                if (filterCheckbox is CheckBox) {
                    if (filterCheckbox.isChecked) selectedFilters++
                }
            }

            includeSustainabilityFilter.filtersLayout.forEach { filterCheckbox ->
                if (filterCheckbox is CheckBox) {
                    if (filterCheckbox.isChecked) selectedFilters++
                }
            }
            includePickupAndShippingFilter.apply {
                // Each of the pickup and ship2me boxes adds one only if its child id is present in
                // the layout.
                pickupAndShippingFilterLayout.forEach { view ->
                    if (view.id == R.id.include_layout_pickup && pickupLayout.checkBox.isChecked) {
                        selectedFilters++
                    }
                    if (view.id == R.id.include_layout_ship2me && ship2meLayout.checkBox.isChecked) {
                        selectedFilters++
                    }
                }
            }
            // With nothing selected the button shows the plain label, with no count and no colour.
            if (selectedFilters == 0) {
                btnClear.text = context?.getString(R.string.prism_clear_filter_button)
            } else {
                // When the fragment has no context, the button text is left as it was.
                context?.let {
                    val highlightColor = ContextCompat.getColor(it, R.color.cta_primary)
                    // Builds the label followed by " (5)" for the example above. Only the count
                    // part is coloured with cta_primary.
                    btnClear.text = SpannableStringBuilder()
                        .append(context?.getString(R.string.prism_clear_filter_button))
                        .inSpans(ForegroundColorSpan(highlightColor)) {
                            append(" ($selectedFilters)")
                        }
                }
            }


        }
    }
}
