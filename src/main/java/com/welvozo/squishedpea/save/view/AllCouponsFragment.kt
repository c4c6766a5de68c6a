/*
 * Shows the paged list of all coupons, with either a search bar or a filter bar depending on the
 * coupon-search remote flag, plus a floating badge with the clipped-coupon count. Loading runs
 * through AllCouponsViewModel: a search posts couponsLoadingState, a loaded page or a failure
 * triggers fetchShoppingInfo, and the shoppingInfo observer then uses totalCount to choose between
 * the list and the empty view. Scrolling requests the next page of 15 and reports newly visible
 * coupons to analytics, with the view model's couponsByKey and trackedPositions as shared
 * bookkeeping. Results from the search and sort/filter screens return through the back stack
 * entry's savedStateHandle; each one resets pagination and runs a new full search.
 */
package com.welvozo.squishedpea.save.view

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.activity.addCallback
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.ui.setupWithNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.elralix.viewmodel.CitrusViewModel
import com.ixsavio.viewmodel.EpsilonViewModel
import com.welvozo.squishedpea.application.MainApplication
import com.welvozo.squishedpea.application.RemoteConfig
import com.welvozo.squishedpea.application.di.DaggerViewModelFactory
import com.welvozo.squishedpea.databinding.FragmentAllClippedCouponsBinding
import com.welvozo.squishedpea.save.CouponAnalyticsHelper
import com.welvozo.squishedpea.save.data.model.CouponDataItem
import com.welvozo.squishedpea.save.data.model.CouponLoadingState
import com.welvozo.squishedpea.save.data.model.ShoppingListState
import com.welvozo.squishedpea.save.data.model.CouponSearchType
import com.welvozo.squishedpea.save.data.model.CouponType
import com.welvozo.squishedpea.save.view.adapter.CouponsListVerticalAdapter
import com.welvozo.squishedpea.save.viewmodel.AllCouponsViewModel
import com.welvozo.squishedpea.utils.CouponHelper
import com.welvozo.squishedpea.utils.SearchFilterAnalyticsHelper
import com.welvozo.squishedpea.utils.extension.customViewText
import com.welvozo.squishedpea.utils.extension.navigateSafely
import com.welvozo.squishedpea.utils.formatCount
import com.welvozo.squishedpea.utils.nullSafeString
import com.welvozo.squishedpea.view.BaseFragment
import com.welvozo.squishedpea.view.MainActivity
import com.welvozo.squishedpea.view.MainActivityAnalyticsHelper
import com.welvozo.squishedpea.R
import kotlinx.coroutines.ExperimentalCoroutinesApi
import java.util.Locale
import javax.inject.Inject

/**
 * The view binding comes from BaseFragment through the FragmentAllClippedCouponsBinding inflate
 * reference, so binding is only usable between view creation and destruction.
 */
@ExperimentalCoroutinesApi
class AllCouponsFragment : BaseFragment<FragmentAllClippedCouponsBinding>(FragmentAllClippedCouponsBinding::inflate) {

    /**
     * Set in onAttach; it must be injected before any of the viewModels delegates below are first
     * read, or the lateinit access throws.
     */
    @Inject
    lateinit var viewModelFactory: DaggerViewModelFactory

    /**
     * One injected adapter instance is kept for the fragment's lifetime and reattached to the
     * RecyclerView each time the view is created.
     */
    @Inject
    lateinit var couponAdapter: CouponsListVerticalAdapter

    /**
     * The delegate is lazy, so the view model is only built on first access in onViewCreated,
     * after onAttach has injected the factory.
     */
    private val viewModel: AllCouponsViewModel by viewModels { viewModelFactory }
    /**
     * Exposes the same private view model instance publicly under another name.
     */
    val allCouponsViewModel get() = viewModel
    /**
     * Fragment-scoped and built by the same injected factory as the main view model.
     */
    val epsilonViewModel: EpsilonViewModel by viewModels { viewModelFactory }
    private val citrusViewModel: CitrusViewModel by viewModels { viewModelFactory }

    @Inject
    lateinit var remoteConfig: RemoteConfig

    /**
     * Starts empty. It is sent as the term for each next-page request in the scroll listener and
     * is reported in search analytics.
     */
    var searchTerm = ""

    var searchResetPending = false

    override fun onAttach(context: Context) {
        super.onAttach(context)
        (activity?.application as MainApplication).component.saveComponent().create().inject(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view = super.onCreateView(inflater, container, savedInstanceState)
        // The cast requires the fragment to be hosted by MainActivity; under any other activity it
        // throws ClassCastException.
        val activity = activity as MainActivity
        @Suppress("UNUSED_VARIABLE")
        val appBarConfiguration = activity.appBarConfiguration
        return view
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so the screen view is reported again each time the user returns
        // from another screen.
        trackScreenView()
    }

    /**
     * Initialize
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Keeps the keyboard hidden when the list opens, even though a search bar may be on
        // screen.
        activity?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN)

        initUi()

        initToolbar()

        initBackPressDispatcher()

        // With the search flag off, the filter bar is the only entry point and its filter icon is
        // hidden; with it on, the search bar's header is hidden instead.
        if (!viewModel.remoteConfig.featureCouponSearch) {
            binding.peapodFilterBar.setFilterIconVisible(false)
        } else {
            binding.peapodSearchBar.setHeaderVisible(false)
        }

        // The badge is refreshed first, and the state is then passed to AddShoppingListObserver.
        viewModel.addShoppingListState.observe(viewLifecycleOwner) {
            updateClippedCount()
            AddShoppingListObserver(this)(it)
        }

        // Loading hides the list and reuses the no-result view as a progress message with an empty
        // button title.
        viewModel.couponsLoadingState.observe(viewLifecycleOwner) { isLoading ->
            if (isLoading is CouponLoadingState.Loading) {
                setResultsVisible(false)
                showNoResult(getString(R.string.gathering_savings), "")
            } else if (isLoading is CouponLoadingState.LoadedWithPagination) {
                // The page's coupons go into the list; the shopping list info that follows shows it
                binding.peapodNoResult.visibility = View.GONE
                couponAdapter.submitList(isLoading.coupons)
                viewModel.fetchShoppingInfo()
            } else if (isLoading is CouponLoadingState.Failed) {
                // Nothing matched: the shopping list info that follows shows the no-result message
                viewModel.fetchShoppingInfo()
            }
        }

        // totalCount rather than the submitted list decides emptiness. For example, a search
        // returning 0 shows the empty view with a shop-now action and reports a failed search with
        // count 0.
        viewModel.shoppingInfo.observe(viewLifecycleOwner) {
            if (viewModel.totalCount == 0) {
                setResultsVisible(false)
                showNoResult(getString(R.string.digital_coupon_empty_view), getString(R.string.shop_now))
                trackSearchResult(R.string.coupon_search_fail, 0)
            } else {
                setResultsVisible(true)
                trackSearchResult(R.string.coupon_search_success, viewModel.totalCount)
            }
        }

        viewModel.userNameState.observe(viewLifecycleOwner) { state ->
            binding.includeToolbar.toolbar.title = getString(R.string.all_coupons_titles, state.nullSafeString())
        }

        // A clip change triggers a new clipped-coupon fetch, which in turn posts clippedCountState
        // and updates the badge.
        viewModel.clipState.observe(viewLifecycleOwner) {
            viewModel.fetchClippedCoupons()
        }

        viewModel.clippedCountState.observe(viewLifecycleOwner) {
            updateClippedCount()
        }

        viewModel.userUpdateStatus.observe(viewLifecycleOwner, ClipErrorObserver(this))

        // Both result listeners must be registered before loadCoupons so that a result waiting in
        // the savedStateHandle is observed in this same view lifecycle.
        getSearchKey()

        getSortAndFilterValues()

        loadCoupons()
        // A string posted under "key" starts a new search. Tracking bookkeeping and the adapter
        // are emptied first so that positions from the old results are not reused or reported
        // again.
        val currentBackStackEntry = findNavController().currentBackStackEntry
        currentBackStackEntry?.savedStateHandle?.getLiveData<String>("key")
            ?.observe(viewLifecycleOwner) {
                viewModel.couponsByKey.clear()
                viewModel.trackedPositions.clear()
                couponAdapter.submitList(null)
                viewModel.resetPagination()
                viewModel.searchCoupons(CouponSearchType.FULL_SEARCH, it)
            }
    }

    private fun trackScreenView() {
        val screenName = getString(R.string.all_coupon)
        MainActivityAnalyticsHelper.trackScreenView(
            screenName,
            AllCouponsFragment::class.java.simpleName
        )
    }

    /**
     * The sort/filter screen receives the current offset, the "ALLCOUPON" type and the current
     * sort and facet selection. It returns them under the same two keys that
     * getSortAndFilterValues reads back.
     */
    private fun navigateToSortFilter() {
        val bundle = Bundle()
        bundle.putInt("START_POINT", viewModel.offset)
        bundle.putString("COUPON_TYPE", "ALLCOUPON")
        bundle.putString("SORT_PARAM_KEY", viewModel.sortKey)
        bundle.putSerializable("FACET_DATA_PARAM_KEY", viewModel.pendingShoppingListIds)
        navigateSafely(R.id.action_allCouponsFragment_to_couponSortFilterFragment, bundle)
    }

    /**
     * Collects the coupons visible in [recyclerView] that were not reported yet and sends them to analytics
     */
    private fun trackVisibleCoupons(recyclerView: RecyclerView) {
        // The variable doubles as the loop cursor. For example, with first 3 and last 6 where 3
        // and 4 are already tracked, only the coupons at 5 and 6 are sent.
        var firstVisibleItemPosition =
            (recyclerView.layoutManager as LinearLayoutManager).findFirstVisibleItemPosition()
        val lastVisibleItemPosition =
            (recyclerView.layoutManager as LinearLayoutManager).findLastVisibleItemPosition()
        // couponsByKey only holds this call's new items; trackedPositions persists across calls,
        // so each position is reported once until it is cleared.
        viewModel.couponsByKey.clear()
        // The top count label shows only at the very top. It also shows when firstVisible is -1,
        // which the layout manager returns when nothing is visible.
        binding.tvCouponsCountTop.visibility =
            if (firstVisibleItemPosition <= 0) View.VISIBLE else View.GONE
        // The guard skips the loop when nothing is visible, so currentList is never indexed with
        // -1.
        if (firstVisibleItemPosition >= 0 && firstVisibleItemPosition <= lastVisibleItemPosition) {
            while (true) {
                val item = couponAdapter.currentList[firstVisibleItemPosition]
                if (item is CouponDataItem.CouponItem &&
                    !viewModel.trackedPositions.contains(firstVisibleItemPosition)
                ) {
                    viewModel.couponsByKey[item] = firstVisibleItemPosition
                    viewModel.trackedPositions.add(firstVisibleItemPosition)
                }
                if (firstVisibleItemPosition == lastVisibleItemPosition) {
                    break
                }
                firstVisibleItemPosition++
            }
        }
        if (viewModel.couponsByKey.isNotEmpty()) {
            CouponAnalyticsHelper.sendViewItemListEvents(
                getString(R.string.coupons),
                getString(R.string.all_coupon).lowercase(Locale.ROOT),
                viewModel.couponsByKey
            )
        }
    }

    /**
     * Reports the result of a coupon search and, if pending, of the applied sort and filter
     * @param successOrFail string resource describing the outcome
     * @param count number of coupons found
     */
    private fun trackSearchResult(successOrFail: Int, count: Int) {
        // The search type defaults to "entered"; the view model's searchKey only switches it for
        // the two exact key values checked below.
        var searchType = getString(R.string.coupon_search_type_entered)
        if (viewModel.searchKey == "SEARCH_RECENT") {
            searchType = getString(R.string.coupon_search_type_recent)
        } else if (viewModel.searchKey == "SEARCH_CATEGORY") {
            searchType = getString(R.string.coupon_search_type_brand_suggest)
        }
        SearchFilterAnalyticsHelper.trackSearchResult(
            count,
            "coupon",
            searchTerm,
            searchType,
            getString(successOrFail),
            getString(R.string.coupon_search_success_fail_site_location)
        )
        // isRefreshing is set only when a sort/filter result arrives. The sort/filter event is
        // therefore sent once, with the first search outcome after that apply, and the flag is
        // cleared.
        if (viewModel.isRefreshing) {
            SearchFilterAnalyticsHelper.trackSortFilterResult(
                count,
                "coupon",
                viewModel.pendingSearchKey,
                CouponHelper.joinFacetValues(viewModel.pendingShoppingListIds),
                getString(successOrFail),
                viewModel.sortKey ?: "",
                getString(R.string.coupon_search_success_fail_site_location)
            )
            viewModel.isRefreshing = false
        }
    }

    private fun updateClippedCount() {
        binding.apply {
            // Counts up to 99 are shown as digits. For example, 120 shows the ninetynine_plus
            // string in both the badge and its accessibility description.
            if (viewModel.clippedCount <= 99) {
                tvClippedCouponsFabCount.text = viewModel.clippedCount.toString()
                clippedCouponFloatingButton.contentDescription = context?.getString(
                    R.string.content_desc_clipped_coupons_fab,
                    formatCount(viewModel.clippedCount)
                )
            } else {
                tvClippedCouponsFabCount.text = getString(R.string.ninetynine_plus)
                clippedCouponFloatingButton.contentDescription = context?.getString(
                    R.string.content_desc_clipped_coupons_fab,
                    getString(R.string.ninetynine_plus)
                )
            }
        }
    }

    /**
     * Initializing the UI components
     */
    private fun initUi() {

        // Starts each new view with empty tracking, so the first scroll reports every visible
        // coupon again.
        viewModel.trackedPositions.clear()

        // The coupon type is a static on the adapter class, so it is shared by every adapter
        // instance and is set here before the list binds.
        CouponsListVerticalAdapter.selectedCouponType = CouponType.ALLCOUPON

        couponAdapter.apply {

            // Tracking is cleared before the clip is handled, so visible coupons are reported
            // again on the next scroll.
            onClipClickListener = { item, pos ->
                viewModel.couponsByKey.clear()
                viewModel.trackedPositions.clear()
                CouponRowClickHandler(this@AllCouponsFragment)(item, pos)
            }

            onTileClickListener = CouponItemClickHandler(this@AllCouponsFragment)

            // A listed coupon is taken off the shopping list, any other one is added
            onShoppingListClickListener = { item, pos ->
                if (item.stateShoppingList == ShoppingListState.AddShoppingList) DeleteShoppingListHandler(this@AllCouponsFragment)(item, pos ?: 0)
                else AddShoppingListHandler(this@AllCouponsFragment)(item, pos ?: 0)
            }

        }

        binding.rvCoupons.apply {

            layoutManager = LinearLayoutManager(requireActivity())

            adapter = couponAdapter

            // With nested scrolling off, scroll flings are not passed to a scrolling parent.
            isNestedScrollingEnabled = false

            val scrollListener = object :
                RecyclerView.OnScrollListener() {

                // Runs on every scroll callback. Each call reports newly visible coupons first and
                // then checks whether to page.
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    trackVisibleCoupons(binding.rvCoupons)
                    val lastVisibleItemPosition =
                        (binding.rvCoupons.layoutManager as LinearLayoutManager).findLastVisibleItemPosition()
                    // With DEFAULT_INDEX 0 this fires when the last visible index equals offset -
                    // 1 and more results remain. For example, with offset 15 and totalCount 40,
                    // reaching index 14 moves the offset to 30 and requests the next page with
                    // searchTerm.
                    if (lastVisibleItemPosition == (viewModel.offset) + (DEFAULT_INDEX - 1) && viewModel.offset < viewModel.totalCount - 1) {
                        viewModel.offset = viewModel.offset + 15
                        viewModel.searchCoupons(CouponSearchType.FULL_SEARCH, searchTerm)
                    }
                }
            }

            this.addOnScrollListener(scrollListener)
        }

        // The same listener class serves both the floating button and the toolbar navigation icon;
        // the second argument tells them apart.
        binding.clippedCouponFloatingButton.setOnClickListener(
            AllCouponsClickListener(
                this,
                0
            )
        )
    }

    /**
     * Hide coupons recyclerView and coupons count textView
     * @param isVisible [Boolean] hide or show
     */
    private fun setResultsVisible(isVisible: Boolean) {
        binding.tvCouponsCountTop.visibility = if (isVisible) View.VISIBLE else View.GONE
        binding.tvCouponsCountBottom.visibility = if (isVisible) View.VISIBLE else View.GONE
        binding.rvCoupons.visibility = if (isVisible) View.VISIBLE else View.GONE
    }

    /**
     * Show CTA  button with text if error found
     * @param description: Error message string
     * @param primaryActionTitle : Button title
     */
    private fun showNoResult(description: String, primaryActionTitle: String) {
        // The view serves both the loading message and the empty result; an empty
        // primaryActionTitle is passed while loading.
        binding.peapodNoResult.visibility = View.VISIBLE
        binding.peapodNoResult.setContent(description, primaryActionTitle)
    }

    /**
     * Initialize the toolbar properties
     */
    private fun initToolbar() {
        binding.apply {
            val feature = viewModel.remoteConfig.featureCouponSearch

            // The toolbar and search bar are shown together when the search flag is on; the filter
            // bar takes their place when it is off.
            includeToolbar.toolbar.visibility = if (feature) View.VISIBLE else View.GONE
            peapodSearchBar.visibility = if (feature) View.VISIBLE else View.GONE

            peapodFilterBar.visibility = if (feature) View.GONE else View.VISIBLE
            peapodFilterBar.setTitle(customViewText(R.string.coupons, peapodFilterBar))
            peapodFilterBar.setOnViewClickListener { onFirstClick = { navigateToSortFilter() } }

            val appBarConfiguration = (activity as MainActivity).appBarConfiguration

            //Toolbar
            includeToolbar.toolbar.apply {
                // setupWithNavController installs its own title and navigation click handling. The
                // title and listener set right after it replace those, so this order matters.
                setupWithNavController(findNavController(), appBarConfiguration)
                title = customViewText(R.string.coupons, this)
                setNavigationOnClickListener(AllCouponsClickListener(this@AllCouponsFragment, 1))
            }

            //SearchBar
            peapodSearchBar.let {
                it.setOnViewClickListener {
                    // The search bar's back action goes to SearchTapHandler, and submitting opens
                    // the same sort/filter screen as the filter bar.
                    onBackCallback = SearchTapHandler(it, this@AllCouponsFragment)
                    onSubmitCallback = { navigateToSortFilter() }
                }
            }
        }
    }

    private fun initBackPressDispatcher() {
        // Bound to viewLifecycleOwner, so the callback is removed with the view. While it is
        // active, back closes the whole activity instead of popping the navigation stack.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner) {
            requireActivity().finish()
        }
    }

    /**
     * Get search term and condition from [SearchFragment]
     */
    private fun getSearchKey() {
        // The "SEARCH_RESULT" bundle posted by the search screen is handled by
        // SearchKeyResultHandler for as long as this view lives.
        findNavController().currentBackStackEntry?.savedStateHandle?.getLiveData<Bundle>(
            "SEARCH_RESULT"
        )
            ?.observe(viewLifecycleOwner, SearchKeyResultHandler(this))
    }

    /**
     * Get the sort selected in the sort and filter screen
     */
    private fun getSortAndFilterValues() {
        findNavController().currentBackStackEntry?.savedStateHandle?.getLiveData<Bundle>(
            "SORT_FILTER_KEY"
        )
            ?.observe(viewLifecycleOwner) { result ->
                viewModel.sortKey = result.getString("SORT_PARAM_KEY")
                viewModel.pendingShoppingListIds = result.getSerializable("FACET_DATA_PARAM_KEY") as HashMap<Int?, String?>
                viewModel.resetPagination()
                viewModel.isRefreshing = true
                viewModel.searchCoupons(CouponSearchType.FULL_SEARCH, viewModel.pendingSearchKey)
            }
    }

    /**
     * Load initial coupons list
     */
    fun loadCoupons() {
        // A view model that already holds results, such as one kept while another screen was open,
        // is not searched again. The clipped coupons are always refetched so that the badge stays
        // current.
        if (viewModel.totalCount == 0)
            viewModel.searchCoupons(CouponSearchType.FULL_SEARCH, viewModel.pendingSearchKey)
        viewModel.fetchClippedCoupons()
    }

    companion object {
        /**
         * Used only in the scroll listener's paging test, where DEFAULT_INDEX - 1 makes the
         * trigger index offset - 1.
         */
        const val DEFAULT_INDEX = 0
    }
}
