/*
 * Shows the user's clipped coupons as a paged vertical list, with search, sort and filter, clip
 * and shopping-list actions, and analytics. onViewCreated sets up either the toolbar or the search
 * and filter bars, then observes ClippedCouponsViewModel LiveData. Loading states decide which of
 * the list, progress bar, empty message, no-result view or technical-issue box is shown, and clip,
 * shopping-list and shopping-info changes update adapter rows. Bundles arriving under
 * SEARCH_RESULT and SORT_FILTER_KEY in the current back stack entry's savedStateHandle reset
 * pagination, store the new query or facets in the view model and may start a fresh FULL_SEARCH.
 * initUi binds the adapter callbacks and an endless scroll listener that loads more pages and
 * reports newly visible coupons; it runs on view creation and again after each sort-filter result.
 */
package com.welvozo.squishedpea.save.view

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.ui.setupWithNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.ixsavio.viewmodel.EpsilonViewModel
import com.welvozo.squishedpea.application.MainApplication
import com.welvozo.squishedpea.application.di.DaggerViewModelFactory
import com.welvozo.squishedpea.capabilities.AlertServices
import com.welvozo.squishedpea.databinding.FragmentAllClippedCouponsBinding
import com.welvozo.squishedpea.rewards.view.RewardsCardFragment
import com.welvozo.squishedpea.save.CouponAnalyticsHelper
import com.welvozo.squishedpea.save.data.model.AddShoppingListItemState
import com.welvozo.squishedpea.save.data.model.CouponClipState
import com.welvozo.squishedpea.save.data.model.CouponDataItem
import com.welvozo.squishedpea.save.data.model.CouponLoadingState
import com.welvozo.squishedpea.save.data.model.CouponSearchType
import com.welvozo.squishedpea.save.data.model.CouponType
import com.welvozo.squishedpea.save.data.model.ShoppingListState
import com.welvozo.squishedpea.save.view.adapter.CouponsListVerticalAdapter
import com.welvozo.squishedpea.save.viewmodel.ClippedCouponsViewModel
import com.welvozo.squishedpea.save.viewmodel.ParentCouponViewModel
import com.welvozo.squishedpea.utils.AccessibilityHelper
import com.welvozo.squishedpea.view.MainActivityAnalyticsHelper
import com.welvozo.squishedpea.utils.CouponHelper
import com.welvozo.squishedpea.utils.DeeplinkConstant
import com.welvozo.squishedpea.utils.SearchFilterAnalyticsHelper
import com.welvozo.squishedpea.utils.Utility
import com.welvozo.squishedpea.utils.extension.getStringFor
import com.welvozo.squishedpea.utils.extension.isValidIndex
import com.welvozo.squishedpea.utils.extension.navigateIfCurrentDestination
import com.welvozo.squishedpea.utils.extension.navigateSafely
import com.welvozo.squishedpea.utils.extension.navigateToDeepLink
import com.welvozo.squishedpea.utils.extension.navigateUp
import com.welvozo.squishedpea.utils.nullSafeString
import com.welvozo.squishedpea.view.BaseFragment
import com.welvozo.squishedpea.view.MainActivity
import com.welvozo.squishedpea.R
import kotlinx.coroutines.ExperimentalCoroutinesApi
import timber.log.Timber
import com.welvozo.squishedpea.utils.EndlessRecyclerViewScrollListener
import java.util.Locale
import javax.inject.Inject

/**
 * Fragment for the clipped-coupons screen. Its view model may be owned by a parent
 * RewardsCardFragment, so offset, sort key, facets and the visible-coupon sets can be shared with
 * that screen.
 */
@ExperimentalCoroutinesApi
class ClippedCouponsFragment : BaseFragment<FragmentAllClippedCouponsBinding>(FragmentAllClippedCouponsBinding::inflate) {

    /**
     * Factory for both view models; it must be injected in onAttach before either lazy viewModels
     * delegate is first read, or the lateinit access throws.
     */
    @Inject
    lateinit var viewModelFactory: com.welvozo.squishedpea.application.di.DaggerViewModelFactory

    // Shares the parent's view model when embedded in the rewards card screen
    val clippedCouponsViewModel: ClippedCouponsViewModel by viewModels(
        ownerProducer = {
            if (requireParentFragment() is RewardsCardFragment) {
                // Owning the view model through the parent makes this fragment and
                // RewardsCardFragment read and write the same ClippedCouponsViewModel instance.
                requireParentFragment()
            } else {
                this
            }
        }
    ) {
        viewModelFactory
    }

    /**
     * Injected into the fragment rather than the view, so it outlives view recreation and still
     * holds the previous currentList when the view is rebuilt.
     */
    @Inject
    lateinit var couponAdapter: CouponsListVerticalAdapter

    /**
     * The endless scroll listener currently attached to rvCoupons, kept so initUi can remove it
     * before adding a new one and avoid stacking listeners.
     */
    private var pagingScrollListener: RecyclerView.OnScrollListener? = null

    /**
     * Always scoped to this fragment, unlike clippedCouponsViewModel, and used only to send the
     * clip event.
     */
    private val epsilonViewModel: EpsilonViewModel by viewModels {
        viewModelFactory
    }

    companion object {
        /**
         * Compared with findFirstVisibleItemPosition; a value of 0 means the list is at the top,
         * and -1 means nothing is laid out.
         */
        const val NO_POSITION = 0

        /**
         * Packs the current offset, sort key and pending facet map under the same SORT_PARAM_KEY
         * and FACET_DATA_PARAM_KEY keys that the SORT_FILTER_KEY observer reads back, then
         * navigates to the sort and filter screen.
         */
        fun openCouponSortFilter(fragment: ClippedCouponsFragment) {
            val bundle = Bundle()
            bundle.putInt("START_POINT", fragment.clippedCouponsViewModel.offset)
            bundle.putString("COUPON_TYPE", "CLIPPEDCOUPON")
            bundle.putString("SORT_PARAM_KEY", fragment.clippedCouponsViewModel.sortKey)
            bundle.putSerializable("FACET_DATA_PARAM_KEY", fragment.clippedCouponsViewModel.pendingShoppingListIds)
            fragment.navigateSafely(R.id.action_clippedCouponsFragment_to_couponSortFilterFragment, bundle)
        }

        // Reports each coupon that becomes visible for the first time
        fun trackVisibleCoupons(fragment: ClippedCouponsFragment, newState: RecyclerView) {
            // Both positions can be -1 when the adapter is empty or not laid out yet.
            val start =
                (newState.layoutManager as LinearLayoutManager).findFirstVisibleItemPosition()
            val end =
                (newState.layoutManager as LinearLayoutManager).findLastVisibleItemPosition()
            // Cleared on every call, so the event below carries only the coupons that first became
            // visible in this pass, while selectedCoupons remembers every position already
            // reported.
            fragment.clippedCouponsViewModel.couponsByKey.clear()
            fragment.binding.tvCouponsCountTop.visibility =
                if (start <= NO_POSITION) View.VISIBLE else View.GONE
            // maxOf clamps a -1 start; with start=-1 and end=-1 the range 0..-1 is empty and
            // nothing is read. With start=3 and end=6, rows 3 to 6 are checked.
            for (i in maxOf(start, 0)..end) {
                val couponItem = fragment.couponAdapter.currentList[i]
                // Only coupon rows not reported before are added, so scrolling back over rows 3 to
                // 6 sends nothing until selectedCoupons is cleared.
                if (couponItem is CouponDataItem.CouponItem && !fragment.clippedCouponsViewModel.selectedCoupons.contains(i)) {
                    fragment.clippedCouponsViewModel.couponsByKey[couponItem] = i
                    fragment.clippedCouponsViewModel.selectedCoupons.add(i)
                }
            }
            // Skips the analytics call when the pass found no new coupons.
            if(fragment.clippedCouponsViewModel.couponsByKey.isNotEmpty()){
                CouponAnalyticsHelper.sendViewItemListEvents(fragment.getString(R.string.coupons), fragment.getString(R.string.clipped_coupon).lowercase(Locale.ROOT), fragment.clippedCouponsViewModel.couponsByKey)
            }

        }
    }

    /**
     * Reports the screen view under the clipped_coupon label with the class's simple name.
     */
    private fun sendScreenAnalytics() {
        val screenName = getString(R.string.clipped_coupon)
        MainActivityAnalyticsHelper.trackScreenView(screenName, ClippedCouponsFragment::class.java.simpleName)
    }

    /**
     * Injection happens here, after super.onAttach, so viewModelFactory and couponAdapter are set
     * before onViewCreated or the companion helpers touch them.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        (activity?.application as MainApplication).component.saveComponent().create().inject(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The view comes from BaseFragment, which is given
        // FragmentAllClippedCouponsBinding::inflate as its constructor argument.
        val view = super.onCreateView(inflater, container, savedInstanceState)
        val mainActivity = activity as MainActivity
        val appBarConfiguration = mainActivity.appBarConfiguration
        return view
    }

    override fun onResume() {
        super.onResume()
        // Runs on each resume, so returning from coupon details or the sort screen records another
        // screen view.
        sendScreenAnalytics()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // initUi runs first so the adapter, layout manager and scroll listener are in place before
        // the observers below deliver their current values.
        initUi()
       val isFeatureCouponSearch = clippedCouponsViewModel.remoteConfig.featureCouponSearch

        // This is the previous back stack entry, the screen this one was opened from.
        val currentDestinationId = findNavController().previousBackStackEntry?.destination?.id
        val isDestinationSave = currentDestinationId == R.id.allCouponsFragment || currentDestinationId == R.id.saveFragment

        // Only when opened from allCouponsFragment or saveFragment is one bar shown: the search
        // toolbar if featureCouponSearch is on, the filter bar if it is off. From any other screen
        // both stay hidden.
        binding.groupSearchBarToolbar.isVisible = isFeatureCouponSearch && isDestinationSave
        binding.peapodFilterBar.isVisible = !isFeatureCouponSearch && isDestinationSave


        binding.peapodFilterBar.setTitle(binding.peapodFilterBar.getStringFor(R.string.clipped_coupons))
        // First click goes back, second click opens the sort and filter screen.
        binding.peapodFilterBar.setOnViewClickListener {
            onFirstClick = {
                navigateUp()
            }
            onSecondClick={
                openCouponSortFilter(this@ClippedCouponsFragment)
            }
        }

        val appBarConfiguration = (activity as MainActivity).appBarConfiguration
        // Title and navigation listener are set after setupWithNavController so they replace the
        // ones it installs.
        binding.includeToolbar.toolbar.setupWithNavController(findNavController(), appBarConfiguration)

        binding.includeToolbar.toolbar.title = binding.includeToolbar.toolbar.getStringFor(R.string.clipped_coupons)

        binding.includeToolbar.toolbar.setNavigationOnClickListener {
            findNavController().navigateUp()
        }

        binding.peapodSearchBar.setOnViewClickListener {
            onClearCallback = {
                openCouponSortFilter(this@ClippedCouponsFragment)
            }
            // the filter button opens the same sort and filter
            onSubmitCallback = onClearCallback
            // Back from the search bar opens the coupon search screen with an empty query, while
            // voice search passes the current pendingSearchKey.
            onBackCallback =  {
                navigateIfCurrentDestination(ClippedCouponsFragmentDirections.actionClippedCouponsFragmentToCouponSearchFragment(""))
            }
            onVoiceSearchCallback = {
                val pendingSearchKey = clippedCouponsViewModel.pendingSearchKey

                navigateIfCurrentDestination(
                    ClippedCouponsFragmentDirections.actionClippedCouponsFragmentToCouponSearchFragment(pendingSearchKey)
                )
            }
        }

        // On view recreation the kept adapter still holds the old list; positions are resynced and
        // the seen set is cleared so visible coupons are reported again.
        if (couponAdapter.currentList.isNotEmpty()) {
            clippedCouponsViewModel.updateItemPositions(couponAdapter.currentList)
            clippedCouponsViewModel.selectedCoupons.clear()
        }

        clippedCouponsViewModel.addShoppingListState.observe(viewLifecycleOwner) { state ->
            when (state) {
                is AddShoppingListItemState.Success -> {
                    // Updates the row at state.pos in the adapter's list before it is read back
                    // for analytics, which records success or fail from isAdded.
                    ParentCouponViewModel.updateShoppingListState(
                        couponAdapter.currentList,
                        state.pos,
                        state.isAdded,
                        couponAdapter
                    )
                    val item =
                        couponAdapter.currentList[state.pos] as CouponDataItem.CouponItem
                    clippedCouponsViewModel.trackCoupon(
                        item,
                        state.pos,
                        getString(R.string.clipped_coupon),
                        if (state.isAdded) getString(R.string.success) else getString(R.string.fail)
                    )
                    // The snackbar text follows isAdded: added or removed. InProgress changes
                    // nothing.
                    if (state.isAdded) {
                        (activity as MainActivity).showSnackbarWithViewList(getString(R.string.item_added_to_shopping_list))
                    } else {
                        (activity as MainActivity).showSnackbarWithViewList(getString(R.string.item_removed_from_shopping_list))
                    }
                }
                is AddShoppingListItemState.Failure -> {
                    (activity as MainActivity).showSnackbar(state.error)
                }
                is AddShoppingListItemState.InProgress -> {
                }
            }
        }

        clippedCouponsViewModel.couponsLoadingState.observe(viewLifecycleOwner) { state ->

            when (state) {
                is CouponLoadingState.Loading -> {
                    // Only a FULL_SEARCH swaps the list for the progress bar; other search types
                    // leave the current list on screen.
                    if(state.couponSearchType ==CouponSearchType.FULL_SEARCH){
                        binding.emptyMessage.visibility = View.GONE
                        binding.includeProgressBar.progressBar.visibility = View.VISIBLE
                        binding.rvCoupons.visibility = View.GONE
                    }
                }
                is CouponLoadingState.LoadedWithPagination -> {
                    // totalCount serves as both the plural quantity and the format argument, so 1
                    // picks the singular form and 12 the plural form showing 12.
                    binding.tvCouponsCountTop.text = resources.getQuantityString(R.plurals.clipped_coupons_count,clippedCouponsViewModel.totalCount, clippedCouponsViewModel.totalCount)

                    binding.tvCouponsCountBottom.text = resources.getQuantityString(R.plurals.clipped_coupons_count,clippedCouponsViewModel.totalCount, clippedCouponsViewModel.totalCount)
                    binding.scrollviewCoupons.visibility = View.VISIBLE
                    binding.emptyMessage.visibility = View.GONE
                    // The list is submitted first, then shopping-list marks are applied to it and
                    // item positions resynced. The shoppingInfo observer below marks the current
                    // list again whenever that LiveData changes.
                    couponAdapter.submitList(state.coupons)
                    clippedCouponsViewModel.markShoppingListItems(state.coupons, couponAdapter)
                    clippedCouponsViewModel.fetchShoppingInfo()
                    clippedCouponsViewModel.updateItemPositions(state.coupons.toList())
                    val technicalIssueVisible =
                        binding.includeTechnicalIssueBox.couponNotLoadMsgBoxLayout.isVisible
                    val groceriesVisible = binding.rvCoupons
                    val progressBarVisible = binding.includeProgressBar.progressBar
                    // Undoes a prior Loading or Error state: the technical-issue box and progress
                    // bar are hidden and the list shown again.
                    if (technicalIssueVisible || progressBarVisible.isVisible || !groceriesVisible.isVisible) {
                        binding.includeTechnicalIssueBox.couponNotLoadMsgBoxLayout.visibility = View.GONE
                        progressBarVisible.visibility = View.GONE
                        groceriesVisible.visibility = View.VISIBLE
                    }
                    // Uses the loaded list size, not totalCount, so with 40 total and 20 loaded
                    // the description and announcement both say 20.
                    binding.constraintRoot.contentDescription = requireContext().getString(
                        R.string.content_desc_clipped_coupons_landing, state.coupons.size.nullSafeString()
                    )
                    AccessibilityHelper.announceWithDelay(
                        binding.constraintRoot,
                        requireContext().getString(R.string.content_desc_clipped_coupons_landing, state.coupons.size.nullSafeString())
                    )

                    val pendingSearchKey = clippedCouponsViewModel.pendingSearchKey
                    val result = getString(R.string.success)
                    val totalCount = clippedCouponsViewModel.totalCount
                    val screenName = getString(R.string.clipped_coupons)
                    // Sent on every loaded page, including each further page, with the current
                    // query and totalCount.
                    SearchFilterAnalyticsHelper.trackSearchResult(
                        resultCount = totalCount,
                        contentType = "coupon",
                        query = pendingSearchKey,
                        section = "",
                        result = result,
                        screenName = screenName
                    )

                    // isRefreshing is set only by the sort-filter observer, so the filter result
                    // is sent once for the first load after a new filter and then cleared.
                    if(clippedCouponsViewModel.isRefreshing){
                        val sortType = CouponHelper.joinFacetValues(clippedCouponsViewModel.pendingShoppingListIds)
                        val filterResult = getString(R.string.success)
                        val resultCount = clippedCouponsViewModel.totalCount
                        // A null sort key is reported as an empty string.
                        val sortFunctions = clippedCouponsViewModel.sortKey ?: ""
                        val filterScreenName = getString(R.string.filter_clipped_coupons)
                        SearchFilterAnalyticsHelper.trackFilterResult(
                            resultCount = resultCount,
                            contentType = "coupon",
                            contentLabel = "",
                            categoryLabel = sortType,
                            result = filterResult,
                            sortFunctions = sortFunctions,
                            screenName = filterScreenName
                        )
                        clippedCouponsViewModel.isRefreshing = false
                    }
                }

                is CouponLoadingState.Failed ->  {
                    // Picks one no-results view: an active filter wins over a search query, and
                    // with neither the screen falls back to the plain empty message with the
                    // filter bar shown but its filter button hidden.
                    binding.includeProgressBar.progressBar.isVisible = false
                    hideCouponViews()

                    if(clippedCouponsViewModel.pendingShoppingListIds.isNotEmpty()){
                        binding.tvCouponsCountTop.isVisible=true
                        // Quantity and argument are both 0, so the 0 form of coupons_count is
                        // shown.
                        binding.tvCouponsCountTop.text = resources.getQuantityString(R.plurals.coupons_count, 0,0)
                        val errorMessage = getString(R.string.clipped_coupon_filter_error_message_title)
                        val errorSubMsg = getString(R.string.coupon_filter_error_message_desc)
                        binding.peapodNoResult.isVisible=true
                        binding.peapodNoResult.setContent(errorMessage,errorSubMsg)
                    }else if(clippedCouponsViewModel.pendingSearchKey.isNotEmpty()){
                        val errorMessage = getString(R.string.coupon_search_error_message_title,clippedCouponsViewModel.pendingSearchKey)
                        val errorSubMsg = getString(R.string.coupon_search_error_message_desc)
                        binding.peapodNoResult.isVisible=true
                        binding.peapodNoResult.setContent(errorMessage,errorSubMsg)
                    }else{
                        binding.peapodFilterBar.isVisible=true
                        binding.groupSearchBarToolbar.isVisible=false
                        binding.scrollviewCoupons.isVisible=false
                        binding.emptyMessage.isVisible=true
                        binding.peapodFilterBar.hideFilterButton()
                    }

                    val pendingSearchKey = clippedCouponsViewModel.pendingSearchKey
                    val result = getString(R.string.fail)
                    // A failed load is always reported with 0 results, whatever totalCount holds.
                    val totalCount = 0
                    val screenName = getString(R.string.clipped_coupons)
                    SearchFilterAnalyticsHelper.trackSearchResult(
                        resultCount = totalCount,
                        contentType = "coupon",
                        query = pendingSearchKey,
                        section = "",
                        result = result,
                        screenName = screenName
                    )

                    // Same one-shot filter analytics as the loaded branch, reported as a failure
                    // with 0 results.
                    if(clippedCouponsViewModel.isRefreshing){
                        val sortType = CouponHelper.joinFacetValues(clippedCouponsViewModel.pendingShoppingListIds)
                        val filterResult = getString(R.string.fail)
                        val resultCount = 0
                        val sortFunctions = clippedCouponsViewModel.sortKey ?: ""
                        val filterScreenName = getString(R.string.filter_clipped_coupons)
                        SearchFilterAnalyticsHelper.trackFilterResult(
                            resultCount = resultCount,
                            contentType = "coupon",
                            contentLabel = "",
                            categoryLabel = sortType,
                            result = filterResult,
                            sortFunctions = sortFunctions,
                            screenName = filterScreenName
                        )
                        clippedCouponsViewModel.isRefreshing = false
                    }
                }

                is CouponLoadingState.Error -> {
                    // The technical-issue box stays visible until a later LoadedWithPagination
                    // hides it.
                    hideCouponViews()
                    binding.includeProgressBar.progressBar.isVisible = false
                    binding.includeTechnicalIssueBox.couponNotLoadMsgBoxLayout.visibility = View.VISIBLE
                    binding.includeTechnicalIssueBox.icAlert.setImageResource(R.drawable.ic_global_coupon_empty_icon_alert)
                    binding.includeTechnicalIssueBox.tvCouponTechnicalIssueMsg.text =
                        getString(R.string.alert_service_technical_issue_message)
                }

                else -> {}
            }
        }

        clippedCouponsViewModel.shoppingInfo.observe(viewLifecycleOwner) {
            clippedCouponsViewModel.markShoppingListItems(
                couponAdapter.currentList,
                couponAdapter
            )
        }

        // Shows the unable-to-clip dialog only when the value is true; false does nothing.
        clippedCouponsViewModel.userUpdateStatus.observe(viewLifecycleOwner) {
            if (it)
                AlertServices(requireActivity()).showMessageWithButton(
                    getString(R.string.unable_to_clip_coupon),
                    getString(R.string.wait_few_minutes_or_try_again),
                    getString(R.string.ok)
                )
        }

        clippedCouponsViewModel.clipState.observe(viewLifecycleOwner) {
            it.apply {
                // first is used as the adapter index; when it is out of range the update is
                // skipped and only an IndexOutOfBoundsException is logged.
                if (couponAdapter.currentList.isValidIndex(first)) {
                    ParentCouponViewModel.updateClipState(
                        first,
                        second,
                        couponAdapter.currentList,
                        couponAdapter
                    )
                } else {
                    Timber.e(IndexOutOfBoundsException())
                }
            }
        }

        // This LiveData keeps its last value, so a recreated view receives the same Bundle again
        // and this block runs again.
        findNavController().currentBackStackEntry?.savedStateHandle?.getLiveData<Bundle>("SEARCH_RESULT")
            ?.observe(viewLifecycleOwner) { result ->
                clippedCouponsViewModel.pendingSearchKey = result.getString("SEARCH_KEY") ?: ""
                // The new query is stored before the reset so the search below and the search bar
                // both use it.
                clippedCouponsViewModel.resetPagination()
                clippedCouponsViewModel.commitPendingShoppingList()
                binding.peapodSearchBar.setQuery(clippedCouponsViewModel.pendingSearchKey)
                binding.peapodSearchBar.setHeaderVisible(false)

                // A category search also toggles that category's id and name in the pending filter
                // map.
                if (result.getString("SEARCH_TYPE") == "SEARCH_CATEGORY") {
                    clippedCouponsViewModel.togglePendingShoppingList(result.getInt("CATEGORY_ID"), result.getString("CATEGORY_NAME"))
                }
                // A new search starts only if totalCount reads 0 at this point; otherwise nothing
                // here loads results.
                if (clippedCouponsViewModel.totalCount == 0) {
                    clippedCouponsViewModel.searchClippedCoupons(
                        CouponSearchType.FULL_SEARCH,
                        clippedCouponsViewModel.pendingSearchKey
                    )
                }
            }

        findNavController().currentBackStackEntry?.savedStateHandle?.getLiveData<Bundle>("SORT_FILTER_KEY")
            ?.observe(viewLifecycleOwner)
            {
                // Sends the screen view again, clears pagination and the adapter list, and
                // replaces the sort key and facet map with the returned ones.
                sendScreenAnalytics()
                clippedCouponsViewModel.resetPagination()
                couponAdapter.submitList(null)
                clippedCouponsViewModel.sortKey = it.getString("SORT_PARAM_KEY")
                // This map becomes pendingShoppingListIds, which later drives the filter analytics
                // label and the filtered no-result message.
                val facetData = it.getSerializable("FACET_DATA_PARAM_KEY") as HashMap<Int?, String?>
                clippedCouponsViewModel.pendingShoppingListIds = facetData
                // Set true so the next load or failure sends the filter result analytics once.
                clippedCouponsViewModel.isRefreshing=true
                if (clippedCouponsViewModel.totalCount == 0) {
                    clippedCouponsViewModel.searchClippedCoupons(
                        CouponSearchType.FULL_SEARCH,
                        clippedCouponsViewModel.pendingSearchKey
                    )
                }

                // The filter indicator is shown only when at least one facet is selected, on
                // whichever bar the feature flag selects.
                if(clippedCouponsViewModel.remoteConfig.featureCouponSearch){
                    binding.peapodSearchBar.setHeaderVisible(clippedCouponsViewModel.pendingShoppingListIds.isNotEmpty())
                }else{
                    binding.peapodFilterBar.setFilterIconVisible(clippedCouponsViewModel.pendingShoppingListIds.isNotEmpty())
                }
                // Runs again to reset selectedCoupons and bind a fresh scroll listener whose item
                // count is rebuilt from pageNumber.
                initUi()
            }

        // The floating clip button and its progress and count views are always hidden on this
        // screen.
        binding.progressBarClippedCouponsFab.isVisible = false
        binding.tvClippedCouponsFabCount.isVisible = false
        binding.clippedCouponFloatingButton.isVisible = false
    }

    /**
     * Binds adapter callbacks and the paging scroll listener; it is safe to run repeatedly because
     * the old listener and pageNumber observers are removed first.
     */
    private fun initUi() {
        clippedCouponsViewModel.selectedCoupons.clear()

        couponAdapter.apply {
            // Set on the adapter class, not this instance, so it applies to every
            // CouponsListVerticalAdapter that reads it.
            CouponsListVerticalAdapter.selectedCouponType = CouponType.CLIPPEDCOUPON
            // A tile with a coupon id saves its clip state and opens coupon details; the click
            // analytics is sent even when the id is null.
            onTileClickListener = { data, pos ->
                data.couponId?.let {
                    clippedCouponsViewModel.persistClipState(it, pos, data.state, false)
                    navigateToDeepLink(DeeplinkConstant.getCouponDetailsUri(it) )
                }
                CouponAnalyticsHelper.sendSelectPromotionEvents(data, pos,getString(R.string.clipped_coupon), getString(R.string.click))
            }
            // A null position falls back to 0 for both the delete and add calls.
            onShoppingListClickListener = { data, pos ->
                data.couponId?.let {
                    // A listed coupon is taken off the shopping list, any other one is added
                    if (data.stateShoppingList == ShoppingListState.AddShoppingList) clippedCouponsViewModel.deleteShoppingList(pos ?: 0, it)
                    else clippedCouponsViewModel.addShoppingList(pos ?: 0,it)
                }
            }
            // Only UnClipped coupons are clipped; both clipped states instead save the state and
            // open coupon details. Analytics is sent for every state.
            onClipClickListener = { item, pos ->
                if (item.state == CouponClipState.UnClipped) {
                    item.couponId?.let {
                        clippedCouponsViewModel.clipCoupon(CouponType.CLIPPEDCOUPON,it, pos, item, null)
                    }
                    // Sent outside the id check, so it fires for every tap on an UnClipped coupon,
                    // even when couponId is null.
                    epsilonViewModel.sendEpsilonEvents("couponclip",requireActivity().packageName,with(Utility) { requireActivity().getAndroidId() },with(Utility) { requireActivity().getIpAddress() })
                } else if (item.state == CouponClipState.ClippedWithoutProducts){
                    item.couponId?.let {
                        clippedCouponsViewModel.persistClipState(it, pos, item.state, false)
                        navigateToDeepLink(DeeplinkConstant.getCouponDetailsUri(it))
                    }
                } else if (item.state == CouponClipState.ClippedWithProducts) {
                    item.couponId?.let {
                        clippedCouponsViewModel.persistClipState(it, pos, item.state, false)
                        navigateToDeepLink(DeeplinkConstant.getCouponDetailsUri(it))
                    }
                }
                CouponAnalyticsHelper.sendSelectPromotionEvents(item, pos,getString(R.string.clipped_coupon), getString(R.string.clip))
            }
        }

        binding.apply {
            rvCoupons.layoutManager =
                LinearLayoutManager(requireActivity())
            rvCoupons.adapter = couponAdapter
            rvCoupons.isNestedScrollingEnabled = true
            val scrollListener = object :
                EndlessRecyclerViewScrollListener(rvCoupons.layoutManager as LinearLayoutManager) {
                // Loads the next page with the current query unless the listener reports the
                // maximum count has been reached.
                override fun onLoadMore(recyclerView: RecyclerView?, hasReachedMaxCount: Boolean) {
                    if(!hasReachedMaxCount){
                        recyclerView.apply {
                            clippedCouponsViewModel.searchClippedCoupons(CouponSearchType.FULL_SEARCH,clippedCouponsViewModel.pendingSearchKey)
                        }
                    }

                }

                // Visible coupons are reported only after scrolling settles, not on every frame.
                override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                    if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                        trackVisibleCoupons(this@ClippedCouponsFragment, recyclerView)
                    }
                }

                // Covers scroll changes that happen while already idle, such as programmatic
                // scrolls or layout changes.
                override fun onScrolledBy(recyclerView: RecyclerView?, dy: Int) {
                    if (recyclerView?.scrollState == RecyclerView.SCROLL_STATE_IDLE) {
                        trackVisibleCoupons(this@ClippedCouponsFragment, recyclerView)
                    }
                }

            }
            // Drops observers from an earlier initUi run so only the newest scroll listener
            // receives page counts; a null page count is passed as 0.
            clippedCouponsViewModel.pageNumber.removeObservers(viewLifecycleOwner)
            clippedCouponsViewModel.pageNumber.observe(viewLifecycleOwner) {
                scrollListener.updateTotalItemCount(it ?: 0)
            }
            // Detaches the previous endless listener before attaching the new one.
            pagingScrollListener?.let { rvCoupons.removeOnScrollListener(it) }
            rvCoupons.addOnScrollListener(scrollListener)
            pagingScrollListener = scrollListener

            // The empty-state button opens the main save screen.
            btnStartClipping.setOnClickListener {
                navigateIfCurrentDestination(ClippedCouponsFragmentDirections.actionClippedCouponsFragmentToSaveFragment())
            }

        }
    }

    /**
     * Hides both count labels and the list; the scroll view around them and the progress bar are
     * left as they are.
     */
    private fun hideCouponViews() {
        binding.tvCouponsCountTop.isVisible = false
        binding.tvCouponsCountBottom.isVisible = false
        binding.rvCoupons.isVisible = false
    }

}
