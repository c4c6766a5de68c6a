/*
 * Shows product search results for the search key in the navigation arguments and connects an
 * injected list adapter to an activity-scoped results view model. Adapter callbacks send paging,
 * cart, shopping-list and filter actions to the view model, while LiveData and flows send results,
 * messages and cart or coupon updates back to the adapter. Ad content comes from the Citrus view
 * model: a native shelf header is requested first, and if it yields no header the Banner X or
 * banner ad is loaded, depending on remote config flags. Injection in onAttach must run before any
 * view model delegate is read. The observers in initUi are registered before loadSearch sends the
 * first SearchFor intent.
 */
package com.welvozo.squishedpea.listing.view

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.activity.addCallback
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.elralix.datasource.FilterScreen
import com.elralix.viewmodel.CitrusViewModel
import com.elralix.viewmodel.NativeShelfHeaderBanner
import com.ixsavio.viewmodel.EpsilonViewModel
import com.welvozo.squishedpea.ShelfBannerQuery
import com.welvozo.squishedpea.application.MainApplication
import com.welvozo.squishedpea.application.RemoteConfig
import com.welvozo.squishedpea.application.di.DaggerViewModelFactory
import com.welvozo.squishedpea.databinding.FragmentProductResultsBinding
import com.welvozo.squishedpea.listing.view.adapter.ProductResultsAdapter
import com.welvozo.squishedpea.listing.viewmodel.ProductListViewModel
import com.welvozo.squishedpea.listing.viewmodel.ProductResultsIntent
import com.welvozo.squishedpea.listing.viewmodel.ProductResultsViewModel
import com.welvozo.squishedpea.listing.viewmodel.ProductSponsoredViewModel
import com.welvozo.squishedpea.orderstatus.viewmodel.OrderStatusViewModel
import com.welvozo.squishedpea.save.data.model.ShoppingListState
import com.welvozo.squishedpea.shop.ShopAnalyticsHelper
import com.welvozo.squishedpea.type.ServiceType
import com.welvozo.squishedpea.utils.SearchFilterAnalyticsHelper
import com.welvozo.squishedpea.utils.Utility
import com.welvozo.squishedpea.utils.nullSafeString
import com.welvozo.squishedpea.utils.extension.isValidIndex
import com.welvozo.squishedpea.utils.extension.navigateIfCurrentDestination
import com.welvozo.squishedpea.utils.screenDimensions
import com.welvozo.squishedpea.view.BaseFragment
import com.welvozo.squishedpea.view.MainActivity
import com.welvozo.squishedpea.view.MainActivityAnalyticsHelper
import com.welvozo.squishedpea.view.viewmodel.MainActivityViewModel
import com.welvozo.squishedpea.R
import javax.inject.Inject
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

@ExperimentalCoroutinesApi
class ProductResultsFragment :
    BaseFragment<FragmentProductResultsBinding>(FragmentProductResultsBinding::inflate) {

    /**
     * These three are public and mutable; the search bar's back action sets all three to "",
     * sortOrder also follows the sortFilter flow, and facetKey comes from the facet result in the
     * saved state handle.
     */
    var filterCategory: String? = null
    var sortOrder: String? = null
    var facetKey: String? = null
    private var selectedFacet: String? = null

    /**
     * Set by the listing component in onAttach; it backs the results list and receives every
     * banner and shelf header submission.
     */
    @Inject
    lateinit var searchResultsAdapter: ProductResultsAdapter
    /**
     * Holds the first shelf header item of a Success result from nativeShelfHeader, or null for
     * any other result.
     */
    var shelfBannerContent: ShelfBannerQuery.Content? = null
    private var pendingQuery: String? = null
    private var searchBarReady = false

    var analyticsSent: Boolean = false

    @Inject
    lateinit var viewModelFactory: DaggerViewModelFactory

    /**
     * Activity-scoped, so it outlives this fragment's view; this is why per-view state such as
     * selectedCouponIds is cleared in onViewCreated.
     */
    internal val productResultsViewModel: ProductResultsViewModel by activityViewModels {
        viewModelFactory
    }

    private val navArgs: ProductResultsFragmentArgs by navArgs()

    internal val mainActivityViewModel: MainActivityViewModel by activityViewModels {
        viewModelFactory
    }
    /**
     * Fragment-scoped, unlike the results and main activity view models, so order status, Epsilon,
     * Citrus and sponsored state last only as long as this fragment.
     */
    private val orderStatusViewModel: OrderStatusViewModel by viewModels {
        viewModelFactory
    }

    @Inject
    lateinit var remoteConfig: RemoteConfig

    private val epsilonViewModel: EpsilonViewModel by viewModels {
        viewModelFactory
    }

    private val citrusViewModel: CitrusViewModel by viewModels {
        viewModelFactory
    }

    private val productSponsoredViewModel: ProductSponsoredViewModel by viewModels {
        viewModelFactory
    }

    /**
     * Public read-only access to the navigation arguments; searchKey feeds the search bar, the ad
     * requests, the adapter query and analytics.
     */
    val args: ProductResultsFragmentArgs get() = navArgs

    /**
     * Injection fills viewModelFactory, which every lazy view model delegate reads on first
     * access, so it must finish before onViewCreated.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        (activity?.application as MainApplication)
            .component
            .productListingComponent()
            .create()
            .inject(this)
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, including a return from the product page, so each return logs
        // another screen view.
        val screenName = getString(R.string.search_results)
        MainActivityAnalyticsHelper.trackScreenView(screenName, ProductResultsFragment::class.java.simpleName)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Clears the positions already tracked for impressions, so products visible in the new
        // view are reported again after the view is recreated.
        productResultsViewModel.selectedCouponIds.clear()
        orderStatusViewModel.getOrders()

        initUi()
    }

    /**
     * Order matters: the adapter collectors and state observers are registered before loadSearch
     * issues the SearchFor intent, so the first results have a receiver.
     */
    private fun ProductResultsFragment.initUi() {
        initProductResultsAdapter()
        initSearchBarAction()
        initBackPressDispatcher()
        observeViewModelDataState()
        listenForFacets()
        loadSearch()
    }

    /** Shows the Native Shelf Header from Citrus. */
    private fun ProductResultsFragment.showNativeShelfHeader() {
        // The result comes back through the nativeShelfHeader LiveData, which both
        // observeNativeShelfHeader and observeViewModelDataState observe.
        citrusViewModel.showNativeShelfHeader(args.searchKey)
    }

    /** Observes the Native Shelf Header API response. */
    private fun ProductResultsFragment.observeNativeShelfHeader() {
        val searchKey = args.searchKey
        citrusViewModel.nativeShelfHeader.observe(viewLifecycleOwner) {
            val data = (it as? NativeShelfHeaderBanner.Success)?.shelfHeader
            // Any result that is not Success, or a Success with a null header, falls back to the
            // banner ads; the fallback can run again on each such emission.
            if (data == null) {
                loadCitrusBanners(searchKey)
                return@observe
            }
            searchResultsAdapter.submitSearchHeaderBanner(
                data = data,
                searchText = searchKey
            )
        }
    }

    /**
     * Requests the Banner X ad when enabled, otherwise the Citrus banner ad when that is enabled.
     */
    private fun loadCitrusBanners(searchKey: String) {
        // Banner X takes precedence when both flags are on; when neither is on, no banner is
        // requested.
        if (remoteConfig.featureBannerX) {
            citrusViewModel.getCitrusBannerX(
                "Search Top",
                "search-banner-x",
                searchKey,
                filterScreen = FilterScreen.SearchResult(citrusViewModel.priceZone)
            )
            observeCitrusBannerX()
        } else if (remoteConfig.featureCitrusBannerAd) {
            citrusViewModel.getElraLixSearch("Mobile Small", "search-banner", searchKey)
            observeElraLix()
        }
    }

    /** Observes the Banner X API response. */
    private fun ProductResultsFragment.observeCitrusBannerX() {
        // apply makes the adapter the receiver, so citrusBannerImageUrl is the adapter's property
        // and this, passed to the handler, is the adapter.
        searchResultsAdapter.apply {
            citrusViewModel.citrusBannerXData.observe(viewLifecycleOwner) { citrusBannerXModel ->
                val data = citrusBannerXModel
                if (data == null) {
                    // A null response resets the adapter's banner image URL and skips the handler.
                    citrusBannerImageUrl = ""
                    return@observe
                }
                BannerXTopAdHandler(this).invoke(data)
            }
        }
    }

    /** Observes the banner ad API response. */
    private fun ProductResultsFragment.observeElraLix() {
        // Works like observeCitrusBannerX, but reads elraLixData and passes the response to
        // BannerAdsResponseHandler.
        searchResultsAdapter.apply {
            citrusViewModel.elraLixData.observe(viewLifecycleOwner) { elraLixModel ->
                val data = elraLixModel
                if (data == null) {
                    citrusBannerImageUrl = ""
                    return@observe
                }
                BannerAdsResponseHandler(this).invoke(data)
            }
        }
    }

    private fun ProductResultsFragment.initProductResultsAdapter() {
        searchResultsAdapter.initUi()
    }

    /**
     * Wires the adapter to the view model, sets its callbacks and sets up the results list.
     */
    private fun ProductResultsAdapter.initUi() {
        // collectLatest cancels handling of an older list when a newer one arrives, and submitList
        // then diffs it against the current rows.
        productResultsViewModel.apply {
            viewLifecycleOwner.lifecycleScope.launch {
                productItems.collectLatest {
                    submitList(it)
                }
            }
            // Only a true emission counts as an empty result, and it is logged as a failed search.
            emptyResults.observe(viewLifecycleOwner) { isEmpty ->
                if (isEmpty == true) trackSearchAnalytics()
            }
        }

        onProductItemClick = { prodId, _ -> navigateIfCurrentDestination(ProductResultsFragmentDirections.actionToPdp(prodId)) }
        onAddToCartClick = productResultsViewModel::addToCartWithZip
        onRemoveFromCartClick = productResultsViewModel::removeFromCart
        // Adding from this button fills the other addToCartWithZip arguments with empty strings
        // and zeros.
        onProductAddClick = { productResultsViewModel.addToCartWithZip(it, "", "", 0, 0, 0) }
        // Load more and show more both send the same GetNextSetItems intent.
        onLoadMore = { productResultsViewModel.applyIntent(ProductResultsIntent.GetNextSetItems) }
        onHeaderFilterChange = productResultsViewModel::applyFilter
        onFooterRetry = { productResultsViewModel.retry() }
        // A row in the AddShoppingList state is removed from the list when clicked; any other
        // state adds it at that position.
        onShoppingListClick = { item, position -> if (item.stateShoppingList == ShoppingListState.AddShoppingList) productResultsViewModel.removeItemFromShoppingList(position, item.product.prodId) else productResultsViewModel.addItemToShoppingList(item.product, position) }
        onProductImageClick = { navigateIfCurrentDestination(ProductResultsFragmentDirections.actionToPdp(it)) }
        onShowMoreClick = { productResultsViewModel.applyIntent(ProductResultsIntent.GetNextSetItems) }
        // The sponsored product, citrus banner and sponsored banner impressions are all tagged
        // with the search results screen name, and both banner kinds use the same call.
        onSponsoredProductShown = { productSponsoredViewModel.sendSponsoredProductImpression(it, getString(R.string.search_results)) }
        onCitrusBannerShown = { citrusViewModel.sendElraLixImpression(it, getString(R.string.search_results)) }
        onSponsoredBannerShown = { citrusViewModel.sendElraLixImpression(it, getString(R.string.search_results)) }

        // The aisle label is hidden only when the service type is D; a missing profile or location
        // yields null, which is not D, so the label shows.
        showAisleLabel = productResultsViewModel.user.userProfile?.refData?.deliveryServiceLocation?.serviceType != ServiceType.D

        binding.listProductResults.run {
            // With no item animator, rows change without animation when submitList updates them.
            itemAnimator = null
            adapter = searchResultsAdapter
            searchResultsAdapter.searchQuery = args.searchKey
            layoutManager = LinearLayoutManager(requireActivity())
            // Tracks the visible products once scrolling stops
            addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                    when (newState) {
                        RecyclerView.SCROLL_STATE_IDLE -> {
                            trackVisibleProducts(recyclerView)
                        }

                        else -> {}
                    }
                }
            })
        }
    }

    /**
     * Observes the view model state and passes it to the list.
     */
    private fun ProductResultsFragment.observeViewModelDataState() {
        // Any state emission hides the progress bar and shows the list; the state's content is not
        // read here.
        productResultsViewModel.searchResultsState.observe(viewLifecycleOwner) { showResults() }
        citrusViewModel.nativeShelfHeader.observe(viewLifecycleOwner) { shelfBannerContent = (it as? NativeShelfHeaderBanner.Success)?.shelfHeader?.firstOrNull() }

        // The cast assumes the host activity is MainActivity and throws otherwise.
        productResultsViewModel.messageEvent.observe(viewLifecycleOwner) { (requireActivity() as MainActivity).showWhiteTextSnackbar(it) }
        productResultsViewModel.shoppingListEvent.observe(viewLifecycleOwner) { AddShoppingListObserver(this)(it) }
        productResultsViewModel.addToCartStatus.observe(viewLifecycleOwner) { AddToCartObserver(this)(it) }
        // The view model rebuilds the current list with the coupon result at the given position
        // and quantity, and the adapter then diffs in the new list.
        productResultsViewModel.fulfillState.observe(viewLifecycleOwner) { searchResultsAdapter.submitList(productResultsViewModel.updateProductItemCoupon(it.position, it.qty, searchResultsAdapter.currentList, it.isSuccess)) }

        viewLifecycleOwner.lifecycleScope.launch {
            productResultsViewModel.sortFilter.collectLatest {
                sortOrder = it.sortType.name
            }
        }
    }

    /**
     * Initializes the search view action
     */
    private fun ProductResultsFragment.initSearchBarAction() {
        this.binding.apply {
            with(prismSearchBar) {
                // The header request is made before its observers are added; LiveData hands the
                // latest value to an observer when it is registered, so a reply that comes early
                // is not lost.
                searchBarReady = true
                setQuery(args.searchKey)
                showNativeShelfHeader()
                observeCitrusBannerX()
                observeElraLix()
                observeNativeShelfHeader()
                sendEpsilonEvent("Search")
                setOnViewClickListener {
                  // Going back clears the filter fields and the view model filters before
                  // navigating up, so the next search starts unfiltered.
                  onBackCallback = {
                    filterCategory = ""
                    sortOrder = ""
                    facetKey = ""
                    productResultsViewModel.resetFilters()
                    findNavController().navigateUp()
                  }
                  onSubmitCallback = SearchBarSortFilterClickListener(this@initSearchBarAction)
                }
            }
        }
    }

    private fun ProductResultsFragment.initBackPressDispatcher() {
        // The callback is tied to the view lifecycle, so it is removed when the view is destroyed
        // and does not pile up across recreations.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner) {
            findNavController().popBackStack()
        }
    }

    /**
     * Reads the selected facet from the saved state handle.
     */
    private fun ProductResultsFragment.listenForFacets() {
        val navBackStackEntry = findNavController().currentBackStackEntry
        navBackStackEntry?.savedStateHandle?.let {
            // The sort and filter sheet's result arrives on this back stack entry's saved state
            // handle under FACET_KEY.
            val liveDataFacetSelected = it.getLiveData<Bundle>("FACET_KEY")

            // the sort and filter sheet's Apply hands back the chosen filters' names
            val observerFacetSelected = Observer<Bundle> { result ->
                val key = result?.getStringArrayList("FACET_PARAM_NAME")?.joinToString()
                facetKey = key

                binding.apply {
                    if (!key.isNullOrBlank()) {
                        // Nested scrolling is turned off once a non-blank facet key arrives and is
                        // not turned back on here.
                        listProductResults.isNestedScrollingEnabled = false
                    }
                }
            }

            liveDataFacetSelected.observe(viewLifecycleOwner, observerFacetSelected)
        }
    }

    /**
     * Any type other than the exact string "cart" is sent as "Search"; "Cart" in another case also
     * becomes "Search".
     */
    private fun ProductResultsFragment.sendEpsilonEvent(eventType: String) {
        epsilonViewModel.sendEpsilonEvents(
            if (eventType != "cart") "Search" else eventType,
            requireActivity().packageName,
            with(Utility) { requireActivity().getAndroidId() },
            with(Utility) { requireActivity().getIpAddress() }
        )
    }

    // region Analytics Events
    /**
     * Track search analytics
     */
    private fun ProductResultsFragment.trackSearchAnalytics() {
        // Sent with a count of 0 and the fail label, since the only caller is the empty-results
        // observer.
        SearchFilterAnalyticsHelper.trackSearchResult(
            0,
            "product",
            args.searchKey,
            args.searchType,
            getString(R.string.fail),
            getString(R.string.search_results)
        )

        // The filter failure is sent once per pending flag, which is then cleared so later empty
        // emissions do not repeat it.
        if (productResultsViewModel.filterTrackPending) {
            SearchFilterAnalyticsHelper.trackFilterResult(
                0,
                "product",
                "",
                facetSummary,
                getString(R.string.fail),
                productResultsViewModel.filterLabel,
                getString(R.string.filter_products)
            )
            productResultsViewModel.filterTrackPending = false
        }
    }

    /** Returns the current facet summary string for analytics. */
    private val facetSummary: String
        get() = (productResultsViewModel.sortFilter.value.filters.toString().replace("[", "")
            .replace("]", "")).take(100)
    // endregion

    private fun loadSearch() {
        // This is the only place the search starts, and it runs once per view creation.
        productResultsViewModel.applyIntent(
            ProductResultsIntent.SearchFor(args.searchKey)
        )
    }

    /**
     * Public because it is an extension on the fragment; it only toggles visibility.
     */
    fun ProductResultsFragment.showResults() {
        binding.apply {
            prismSearchProgressbar.visibility = View.GONE
            listProductResults.visibility = View.VISIBLE
        }
    }

    /**
     * Records the visible products of [rv] that were not tracked yet and sends their impressions.
     */
    private fun trackVisibleProducts(rv: RecyclerView) {
        // When the list is empty both positions are NO_POSITION (-1), so the loop runs once with
        // -1 and isValidIndex decides whether it is skipped.
        val mStartPosition =
            (rv.layoutManager as LinearLayoutManager).findFirstVisibleItemPosition()
        val mEndPosition = (rv.layoutManager as LinearLayoutManager).findLastVisibleItemPosition()
        // productIndex is rebuilt on each idle scroll, so it holds only products first seen now,
        // while selectedCouponIds keeps every tracked position until the view is recreated.
        productResultsViewModel.productIndex.clear()
        for (i in mStartPosition..mEndPosition) {
            if (isValidIndex(i, searchResultsAdapter.currentList) && productResultsViewModel.selectedCouponIds.contains(
                    i
                ).not()
            ) {
                val product =
                    searchResultsAdapter.currentList[i] as? ProductListViewModel.DataItem.ProductItem
                if (product != null) {
                    // The stored index is the adapter position minus one; for example, a product
                    // at position 3 is recorded as 2.
                    productResultsViewModel.productIndex[product.product] = i - 1
                    // Recording the position stops it from being reported again on later scrolls.
                    productResultsViewModel.selectedCouponIds.add(i)
                }
            }
        }
        // The event is sent only when this scroll revealed at least one new product row.
        if (productResultsViewModel.productIndex.isNotEmpty()) ShopAnalyticsHelper.trackShopViewItemListEvents(
            getString(R.string.search_results),
            productResultsViewModel.productIndex
        )
    }
}
