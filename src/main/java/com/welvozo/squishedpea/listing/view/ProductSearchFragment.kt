/*
 * Runs the product search screen: it shows type-ahead suggestions for the query, or else a panel
 * with the recently viewed items and past searches. Dagger fills the injected fields in onAttach,
 * before onViewCreated first touches the view model and the adapters. onViewCreated wires the
 * three lists, sends Initialize, and starts two collectors on the view's lifecycle: one turns each
 * ProductListingState into visibility changes and adapter lists, the other forwards navigation
 * events. Search bar callbacks send SearchingInProgress or SearchFor intents back to the view
 * model, and a search term passed in the navigation arguments preloads the query.
 */
package com.welvozo.squishedpea.listing.view

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.activity.addCallback
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.welvozo.squishedpea.application.MainApplication
import com.welvozo.squishedpea.application.di.DaggerViewModelFactory
import com.welvozo.squishedpea.databinding.FragmentProductSearchBinding
import com.welvozo.squishedpea.listing.data.datasource.local.RecentlyViewedItem
import com.welvozo.squishedpea.listing.view.adapter.RecentlyViewedAdapter
import com.welvozo.squishedpea.listing.view.adapter.SearchSuggestionAdapter
import com.welvozo.squishedpea.listing.view.adapter.SimpleSearchWordAdapter
import com.welvozo.squishedpea.listing.viewmodel.ProductListingIntent
import com.welvozo.squishedpea.listing.viewmodel.ProductListingState
import com.welvozo.squishedpea.listing.viewmodel.ProductSearchViewModel
import com.welvozo.squishedpea.utils.extension.navigateIfCurrentDestination
import com.welvozo.squishedpea.utils.extension.navigateUp
import com.welvozo.squishedpea.utils.extension.setBackStackResult
import com.welvozo.squishedpea.utils.nullSafeString
import com.welvozo.squishedpea.view.BaseFragment
import com.welvozo.squishedpea.view.MainActivityAnalyticsHelper
import com.welvozo.squishedpea.R
import javax.inject.Inject
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.launch

/**
 * Shows search suggestions for the user's input, together with the recently viewed
 * items and the search history (empty for a first time user).
 */
@ExperimentalCoroutinesApi
class ProductSearchFragment :
    BaseFragment<FragmentProductSearchBinding>(FragmentProductSearchBinding::inflate) {

    /**
     * Only searchTerm is read, at the end of onViewCreated, to prefill the search bar.
     */
    private val navArgs: ProductSearchFragmentArgs by navArgs()

    /**
     * Set in onAttach; the viewModels delegate below reads it only on first access, so the view
     * model must not be touched before injection.
     */
    @Inject
    lateinit var viewModelFactory : DaggerViewModelFactory

    /**
     * Created lazily on the first handleIntent call in onViewCreated, through the injected
     * factory.
     */
    private val viewModel : ProductSearchViewModel by viewModels { viewModelFactory }

    /**
     * Fed the suggestions of a Searching state when showTypeAhead is set.
     */
    @Inject
    lateinit var searchSuggestionAdapter: SearchSuggestionAdapter

    /**
     * Its click callback is set in onViewCreated, each time a view is created.
     */
    @Inject
    lateinit var recentlyViewedAdapter: RecentlyViewedAdapter

    /**
     * Fed the recentlySearched list of each Idle state.
     */
    @Inject
    lateinit var searchHistoryAdapter: SimpleSearchWordAdapter

    /**
     * The observer now registered on recentlyViewedAdapter, kept so the next Idle state can
     * unregister it; null until the first Idle state.
     */
    private var recentlyViewedObserver: RecyclerView.AdapterDataObserver? = null

    /**
     * Same role as recentlyViewedObserver, for searchHistoryAdapter.
     */
    private var searchHistoryObserver: RecyclerView.AdapterDataObserver? = null

    /**
     * Injection runs here so every lateinit field is set before onViewCreated reads it; reading
     * one earlier throws UninitializedPropertyAccessException.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)

        (activity?.application as MainApplication).component.productListingComponent().create()
            .inject(this)
    }

    /**
     * Runs on every resume, so coming back to this screen from another one reports the screen view
     * again.
     */
    override fun onResume() {
        super.onResume()
        MainActivityAnalyticsHelper.trackScreenView(
            screenClass = ProductSearchFragment::class.java.simpleName,
            screenName = getString(R.string.search_page_title)
        )
    }

    /**
     * Each step here is repeated for each new view, including the adapter wiring and the
     * Initialize intent, so state from the view model is applied to the current binding.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.apply {
            // Recently viewed items scroll sideways; the search history and suggestion lists below
            // scroll vertically.
            listRecentlyViewed.layoutManager = LinearLayoutManager(
                requireActivity(),
                LinearLayoutManager.HORIZONTAL,
                false
            )
            // A tapped item opens the product page with its prodId and an empty second argument.
            recentlyViewedAdapter.onItemClick = { recentViewItem: RecentlyViewedItem ->
                navigateIfCurrentDestination(
                    ProductSearchFragmentDirections.actionToPdp(
                        recentViewItem.prodId, ""
                    )
                )
            }
            listRecentlyViewed.adapter = recentlyViewedAdapter
            listSearchHistoryCards.layoutManager = LinearLayoutManager(
                requireActivity(),
                LinearLayoutManager.VERTICAL,
                false
            )

            listSearchHistoryCards.adapter = searchHistoryAdapter

            lvSearchList.layoutManager = LinearLayoutManager(
                requireActivity(),
                LinearLayoutManager.VERTICAL,
                false
            )
            lvSearchList.adapter = searchSuggestionAdapter

            /**
             * Recently searched item click
             */
            searchHistoryAdapter.onWordClick = {
                navigateIfCurrentDestination(
                    ProductSearchFragmentDirections.actionToProductResultsFragment(it, "recent")
                )
            }

            // Tied to viewLifecycleOwner, so the callback is removed with the view; it stores
            // false under "IS_SHOPPING_LIST" for the previous screen before going up, as the
            // search bar's back button also does.
            requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner) {
                setBackStackResult("IS_SHOPPING_LIST", false)
                navigateUp()
            }

            // Sent on every view creation, so the state collector below gets fresh lists for the
            // new binding.
            viewModel.handleIntent(ProductListingIntent.Initialize)

            // Collects on the view's lifecycleScope: the state fills the view's binding, which is
            // gone once the view is destroyed (a product opened from here), and a new view collects anew.
            viewLifecycleOwner.lifecycleScope.launch {
                viewModel.state.collect {
                    // Loading only shows the spinner; Idle, Searching and Error all hide it, and
                    // any other state changes nothing.
                    when (it) {
                        is ProductListingState.Idle -> {
                            hideProgressBar()

                            binding.apply {
                                // Each title is shown only with its list, so an empty history (a
                                // first time user) leaves no bare heading.
                                txtRecentlyViewedTitle.isVisible = it.recentlyViewed.isNotEmpty()
                                txtSearchHistoryTitle.isVisible =
                                    it.recentlySearched.isNotEmpty()
                                listRecentlyViewed.isVisible = it.recentlyViewed.isNotEmpty()
                                listSearchHistoryCards.isVisible = it.recentlySearched.isNotEmpty()

                                // The adapter gets the new list before the observer below is
                                // swapped.
                                recentlyViewedAdapter.submitList(it.recentlyViewed)
                                // Each Idle emission replaces the previous observer on this
                                // adapter, so a single list change scrolls once, to the first item.
                                recentlyViewedObserver?.let { old -> recentlyViewedAdapter.unregisterAdapterDataObserver(old) }
                                // Any removal, insertion or change in the list scrolls the row
                                // back to its first item.
                                recentlyViewedAdapter.registerAdapterDataObserver(object : RecyclerView.AdapterDataObserver() {
                                    override fun onItemRangeRemoved(positionStart: Int, itemCount: Int) {
                                        super.onItemRangeRemoved(positionStart, itemCount)
                                        listRecentlyViewed.layoutManager?.scrollToPosition(initialPosition)
                                    }

                                    override fun onItemRangeInserted(positionStart: Int, itemCount: Int) {
                                        super.onItemRangeInserted(positionStart, itemCount)
                                        listRecentlyViewed.layoutManager?.scrollToPosition(initialPosition)
                                    }

                                    override fun onItemRangeChanged(positionStart: Int, itemCount: Int) {
                                        super.onItemRangeChanged(positionStart, itemCount)
                                        listRecentlyViewed.layoutManager?.scrollToPosition(initialPosition)
                                    }
                                }.also { observer -> recentlyViewedObserver = observer })

                                // The history list follows the same pattern as the recently viewed
                                // list above.
                                searchHistoryAdapter.submitList(it.recentlySearched)
                                // As with the recently viewed adapter, the observer is replaced
                                // per Idle state; it scrolls the history list back to the
                                // first card.
                                searchHistoryObserver?.let { old -> searchHistoryAdapter.unregisterAdapterDataObserver(old) }
                                searchHistoryAdapter.registerAdapterDataObserver(object : RecyclerView.AdapterDataObserver() {
                                    override fun onItemRangeRemoved(positionStart: Int, itemCount: Int) {
                                        super.onItemRangeRemoved(positionStart, itemCount)
                                        listSearchHistoryCards.layoutManager?.scrollToPosition(initialPosition)
                                    }

                                    override fun onItemRangeInserted(positionStart: Int, itemCount: Int) {
                                        super.onItemRangeInserted(positionStart, itemCount)
                                        listSearchHistoryCards.layoutManager?.scrollToPosition(initialPosition)
                                    }

                                    override fun onItemRangeChanged(positionStart: Int, itemCount: Int) {
                                        super.onItemRangeChanged(positionStart, itemCount)
                                        listSearchHistoryCards.layoutManager?.scrollToPosition(initialPosition)
                                    }
                                }.also { observer -> searchHistoryObserver = observer })
                            }
                        }

                        is ProductListingState.Loading -> {
                            // The lists are left as they were, so the spinner shows over the
                            // current content.
                            binding.prismSearchProgressbar.visibility = View.VISIBLE
                        }

                        is ProductListingState.Searching -> {
                            hideProgressBar()
                            // With showTypeAhead false the suggestions are not submitted and the
                            // recent items panel is shown instead.
                            if (it.showTypeAhead) {
                                showSearchResults()
                                searchSuggestionAdapter.submitList(it.searchSuggestions)
                            } else {
                                showRecentItems()
                            }
                        }

                        is ProductListingState.Error -> {
                            // Only the spinner is cleared; no error message is shown here.
                            hideProgressBar()
                        }

                        else -> {
                        }
                    }
                }
            }

            viewLifecycleOwner.lifecycleScope.launch {
                // Events are passed on only while this fragment is the current destination, so a
                // second event arriving after a navigation has already started is dropped.
                viewModel.navigation.collect {
                    if (findNavController().currentDestination?.id == R.id.productSearchFragment) {
                        //Avoid double direction calls
                        navigateIfCurrentDestination(it)
                    }
                }
            }

            // Back from the bar matches the system back callback: it stores false under
            // "IS_SHOPPING_LIST", then navigates up.
            prismSearchBar.apply {
                setOnViewClickListener {
                    onBackCallback = {
                        setBackStackResult("IS_SHOPPING_LIST", false)
                        navigateUp()
                    }
                    // Clearing (the bar's X) empties the query and goes back to recent items.
                    onVoiceSearchCallback = {
                        setQuery("")
                        showRecentItems()
                    }
                }
                setSearchListener {
                    // The final query goes to the view model as SearchFor; nullSafeString turns a
                    // null query into a non-null string.
                    submitCallback = {
                        //Search complete with the query
                        viewModel.handleIntent(ProductListingIntent.SearchFor(it.nullSafeString()))
                    }
                    // An empty query shows recent items; a query of two or more characters shows
                    // suggestions and asks for them. One character, or null, changes nothing:
                    // typing "a" leaves the current view, while "ab" sends
                    // SearchingInProgress("ab").
                    textChangedCallback = { query ->
                        if (query?.isEmpty() == true) {
                            showRecentItems()
                        } else if ((query?.length ?: 0) > 1) {
                            showSearchResults()
                            viewModel.handleIntent(
                                ProductListingIntent.SearchingInProgress(
                                    query.nullSafeString()
                                )
                            )
                        }
                    }
                }
            }
            // Puts the recent items container back at its top each time the view is built.
            lyRecentItem.smoothScrollTo(0, 0)

            // The navigation argument prefills the bar; a non-empty term goes straight to the view
            // model, so even a one-character term asks for suggestions here, unlike typing.
            val searchTerm = navArgs.searchTerm
            binding.prismSearchBar.setQuery(searchTerm)

            if (searchTerm.isEmpty().not()) {
                viewModel.handleIntent(ProductListingIntent.SearchingInProgress(searchTerm))
            } else {
                // With no term, the recent items panel is shown from the start.
                showRecentItems()
            }
        }
    }

    /**
     * Called by the Idle, Searching and Error branches; only Loading shows the spinner again.
     */
    private fun hideProgressBar() {
        binding.apply {
            prismSearchProgressbar.visibility = View.GONE
        }
    }

    /**
     * Suggestions and recent items never show together: this method and showRecentItems each set
     * one view VISIBLE and the other GONE.
     */
    private fun showSearchResults() {
        binding.apply {
            lvSearchList.visibility = View.VISIBLE
            lyRecentItem.visibility = View.GONE
        }
    }

    private fun showRecentItems() {
        binding.apply {
            lvSearchList.visibility = View.GONE
            lyRecentItem.visibility = View.VISIBLE
        }
    }

    companion object {
        /**
         * The position that both data observers scroll back to, the first item.
         */
        private const val initialPosition = 0
    }
}
