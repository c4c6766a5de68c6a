/*
 * Shows a coupon search dialog where the user can type a query, tap a recent search or pick a
 * coupon category, and hands that choice back to the previous navigation destination. When the
 * view is created it asks one view model for recent searches and another for facets. Loaded facets
 * are passed to the search view model, which turns them into category states that this fragment
 * renders. Every selection goes through returnSearchResult, which stores a bundle in the previous
 * back stack entry's saved state and then navigates up.
 */
package com.welvozo.squishedpea.save.view

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import com.welvozo.squishedpea.application.MainApplication
import com.welvozo.squishedpea.application.di.DaggerViewModelFactory
import com.welvozo.squishedpea.databinding.FragmentCouponSearchBinding
import com.welvozo.squishedpea.listing.view.adapter.SimpleSearchWordAdapter
import com.welvozo.squishedpea.save.data.model.FacetsLoadingState
import com.welvozo.squishedpea.save.view.adapter.CouponCategoryAdapter
import com.welvozo.squishedpea.save.viewmodel.CategoryState
import com.welvozo.squishedpea.save.viewmodel.CouponSearchViewModel
import com.welvozo.squishedpea.save.viewmodel.ParentCouponViewModel
import com.welvozo.squishedpea.utils.extension.navigateUp
import com.welvozo.squishedpea.view.BaseDialogFragment
import javax.inject.Inject
import kotlinx.coroutines.ExperimentalCoroutinesApi

@ExperimentalCoroutinesApi
class CouponSearchFragment :
    BaseDialogFragment<FragmentCouponSearchBinding>(FragmentCouponSearchBinding::inflate) {
    @Inject
    lateinit var viewModelFactory: DaggerViewModelFactory
    /**
     * Both view models use this fragment as their owner, so they are built by the injected factory
     * and live only as long as this dialog.
     */
    private val couponSearchViewModel: CouponSearchViewModel by viewModels({ this }) { viewModelFactory }
    private val parentCouponViewModel: ParentCouponViewModel by viewModels({ this }) { viewModelFactory }

    private val navArgs: CouponSearchFragmentArgs by navArgs()

    @Inject
    lateinit var searchHistoryAdapter: SimpleSearchWordAdapter

    @Inject
    lateinit var couponCategoryAdapter: CouponCategoryAdapter

    /**
     * Injection must happen here, before onViewCreated, because the view model delegates read
     * viewModelFactory lazily and the adapters are wired up in onViewCreated.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)

        (activity?.application as MainApplication).component.saveComponent().create().inject(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Recent searches arrive later through the recentSearches observer below.
        couponSearchViewModel.safeGetRecentCouponSearch()

        with(binding) {
            with(navArgs) {
                prismSearchBar.apply {
                    // Prefills the bar with the search key passed in the navigation arguments.
                    setQuery(searchKey)
                    setOnViewClickListener {
                        onBackCallback = {
                            navigateUp()
                        }
                        onClearCallback = {
                            setQuery("")
                        }
                    }
                    setSearchListener {
                        // A null query is sent back as an empty string.
                        submitCallback = { query ->
                            returnSearchResult("SEARCH_KEY", query.orEmpty())
                        }
                    }
                }

                listSearchHistoryCards.layoutManager = LinearLayoutManager(requireActivity())
                listSearchHistoryCards.adapter = searchHistoryAdapter
                searchHistoryAdapter.onWordClick = {
                    returnSearchResult("SEARCH_RECENT", keyword = it)
                }


                listViewCouponCards.adapter = couponCategoryAdapter
                // The adapter must pass an Int id and a String name, or these casts throw.
                couponCategoryAdapter.onCategoryClick = { categoryId, categoryName ->
                    returnSearchResult(
                        "SEARCH_CATEGORY",
                        categoryId = categoryId as Int,
                        categoryName = categoryName as String
                    )
                }

                // The result arrives through the facets observer below.
                parentCouponViewModel.fetchFacets("ALLCOUPON")
            }
        }

        couponSearchViewModel.recentSearches.observe(viewLifecycleOwner) {
            with(binding) {
                // The list and its title are shown together only when the list is non-null and
                // non-empty.
                listSearchHistoryCards.visibility =
                    if (!it.isNullOrEmpty()) View.VISIBLE else View.GONE

                txtSearchHistoryTitle.visibility =
                    if (it.isNullOrEmpty()) View.GONE else View.VISIBLE
            }

            searchHistoryAdapter.submitList(it)
        }

        parentCouponViewModel.facets.observe(viewLifecycleOwner) { couponLoadingState ->
            when (couponLoadingState) {
                is FacetsLoadingState.Loaded -> {
                    // Hands the loaded facets on for category building, which the categories
                    // observer renders. Other states leave the screen unchanged.
                    couponSearchViewModel.getCategories(couponLoadingState.facets)
                }

                is FacetsLoadingState.Failed -> {
                    hideResults()
                }

                else -> {
                    //No-op
                }
            }
        }

        couponSearchViewModel.categories.observe(viewLifecycleOwner) { couponAisleState ->
            binding.couponAisleProgressbar.isVisible = couponAisleState is CategoryState.Loading

            when (couponAisleState) {
                is CategoryState.Success -> {
                    couponCategoryAdapter.submitList(couponAisleState.categories)
                }

                is CategoryState.Failure -> {
                    hideResults()
                }

                else -> {
                    //No Op
                }
            }
        }
    }

    /**
     * Unused fields still go into the bundle with their defaults. For example, tapping the recent
     * search "milk" yields SEARCH_TYPE "SEARCH_RECENT", SEARCH_KEY "milk", CATEGORY_ID 0 and
     * CATEGORY_NAME "".
     */
    private fun returnSearchResult(
        key: String,
        keyword: String = "",
        categoryId: Int = defaultValue,
        categoryName: String = ""
    ) {
        val result = bundleOf(
            "SEARCH_TYPE" to key,
            "SEARCH_KEY" to keyword,
            "CATEGORY_ID" to categoryId,
            "CATEGORY_NAME" to categoryName
        )

        // The result is written before navigating up, so it is already in place when the previous
        // destination resumes. If there is no previous entry, nothing is stored, but the dialog
        // still closes.
        findNavController().previousBackStackEntry?.savedStateHandle?.set(
            "SEARCH_RESULT", result
        )

        navigateUp()
    }

    /**
     * Hides only the category section; the search history section is left as it is.
     */
    private fun hideResults() {
        with(binding) {
            txtViewCouponTitle.isVisible = false
            listViewCouponCards.isVisible = false
            couponAisleProgressbar.isVisible = false
        }
    }

    companion object {
        /**
         * The category id sent when the selection is not a category.
         */
        const val defaultValue: Int = 0
    }
}
