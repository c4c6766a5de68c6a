/*
 * Shows the user's past purchases in a list fed by an activity-scoped view model, with a sign-in
 * block for guests and a filter bar above the list. Dagger injection runs in onAttach.
 * onViewCreated then links the adapter's callbacks to search intents and to cart and shopping-list
 * calls, and it observes the view model's LiveData so each update resubmits the list. Last, it
 * starts a search for a period taken from the fragment arguments or kept in the view model.
 * Because that view model outlives the view, its period, selected positions and item states carry
 * over when the view is recreated. A fragment-result flag links a filter apply to the next filter
 * analytics call, which clears the flag.
 */
package com.welvozo.squishedpea.shop.view

import android.content.Context
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.elralix.viewmodel.CitrusViewModel
import com.ixsavio.viewmodel.EpsilonViewModel
import com.welvozo.squishedpea.application.MainApplication
import com.welvozo.squishedpea.application.RemoteConfig
import com.welvozo.squishedpea.application.di.DaggerViewModelFactory
import com.welvozo.squishedpea.databinding.FragmentPastPurchasesBinding
import com.welvozo.squishedpea.listing.view.adapter.SponsoredProductAdapter
import com.welvozo.squishedpea.listing.viewmodel.ProductSponsoredViewModel
import com.welvozo.squishedpea.orderstatus.viewmodel.OrderStatusViewModel
import com.welvozo.squishedpea.save.data.model.AddShoppingListItemState
import com.welvozo.squishedpea.save.data.model.AddToCartStatus
import com.welvozo.squishedpea.shop.ShopAnalyticsHelper
import com.welvozo.squishedpea.shop.view.adapter.PastPurchasesAdapter
import com.welvozo.squishedpea.shop.view.adapter.SponsorHorizontalAdapter
import com.welvozo.squishedpea.shop.viewmodel.PastPurchasesIntent
import com.welvozo.squishedpea.shop.viewmodel.PastPurchasesListViewModel
import com.welvozo.squishedpea.shop.viewmodel.PastPurchasesState
import com.welvozo.squishedpea.shop.viewmodel.PastPurchasesViewModel
import com.welvozo.squishedpea.type.PurchasePeriod
import com.welvozo.squishedpea.utils.DeeplinkConstant
import com.welvozo.squishedpea.utils.SearchFilterAnalyticsHelper
import com.welvozo.squishedpea.utils.Utility
import com.welvozo.squishedpea.utils.nullSafeString
import com.welvozo.squishedpea.utils.extension.isValidIndex
import com.welvozo.squishedpea.utils.extension.navigateToDeepLink
import com.welvozo.squishedpea.view.BaseFragment
import com.welvozo.squishedpea.view.MainActivityAnalyticsHelper
import com.welvozo.squishedpea.view.viewmodel.MainActivityViewModel
import com.welvozo.squishedpea.R
import javax.inject.Inject
import kotlinx.coroutines.ExperimentalCoroutinesApi

/**
 * Every lazy adapter and view model delegate below reads an injected field, so none of them may be
 * read before injection runs in onAttach.
 */
@ExperimentalCoroutinesApi
class PastPurchasesFragment : BaseFragment<FragmentPastPurchasesBinding>(
    FragmentPastPurchasesBinding::inflate
) {
    /**
     * Injected, and this one instance backs the results list and every callback set in
     * onViewCreated.
     */
    @Inject
    lateinit var pastPurchasesAdapter: PastPurchasesAdapter

    @Inject
    lateinit var viewModelFactory: DaggerViewModelFactory

    @Inject
    lateinit var remoteConfig: RemoteConfig

    /**
     * Created on first access with the injected remoteConfig, so reading it before onAttach would
     * fail on the uninitialized lateinit.
     */
    internal val sponsoredProductAdapter: SponsoredProductAdapter by lazy {
        SponsoredProductAdapter(remoteConfig)
    }

    /**
     * Its first access also creates sponsoredProductAdapter, which it wraps.
     */
    internal val sponsorHorizontalAdapter: SponsorHorizontalAdapter by lazy {
        SponsorHorizontalAdapter(
            sponsoredProductAdapter
        )
    }

    /**
     * Scoped to the activity, so its period, selected positions and item states survive this
     * fragment's view being recreated.
     */
    internal val pastPurchasesViewModel: PastPurchasesViewModel by activityViewModels { viewModelFactory }

    //epsilon
    private val epsilonViewModel: EpsilonViewModel by viewModels { viewModelFactory }

    /**
     * Scoped to this fragment, like the epsilon, order status and citrus view models, so each is
     * created through the same injected factory.
     */
    internal val productSponsoredViewModel: ProductSponsoredViewModel by viewModels { viewModelFactory }

    internal val orderStatusViewModel: OrderStatusViewModel by viewModels { viewModelFactory }

    /**
     * Scoped to the activity, so it is the instance other fragments of that activity get for this
     * type.
     */
    internal val mainActivityViewModel: MainActivityViewModel by activityViewModels { viewModelFactory }

    internal val citrusViewModel: CitrusViewModel by viewModels {viewModelFactory}

    /**
     * Set when the filter-applied fragment result arrives and cleared once trackFilterAnalytics
     * reports it, so each apply is reported once.
     */
    private var filterAnalyticsPending: Boolean = false

    override fun onAttach(context: Context) {
        // Injection runs here, before onViewCreated, so every @Inject field and the factory used
        // by the view model delegates is set by then.
        super.onAttach(context)
        (activity?.application as MainApplication).component.shopComponent().create().inject(this)
    }

    /**
     * Tracked on every resume, so coming back to this screen counts as another view.
     */
    override fun onResume() {
        super.onResume()
        MainActivityAnalyticsHelper.trackScreenView(
            getString(R.string.past_purchase),
            PastPurchasesFragment::class.java.simpleName
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The user summary observer registered here is also what hides the progress bar and
        // reveals the list.
        monitorAuthentication()
        // Both buttons use the same listener type and differ only in the second argument, 0 for
        // sign-in and 1 for create account.
        binding.pastPurchasesGuestLayout.btnSignIn.setOnClickListener(PastPurchasesNavClickListener(this, 0))
        binding.pastPurchasesGuestLayout.btnCreateAccount.setOnClickListener(PastPurchasesNavClickListener(this, 1))
        binding.pastPurchasesResultsLayout.recyclerView.run {
            // trackVisibleProducts casts this layout manager to LinearLayoutManager, so another
            // manager type would break that cast.
            layoutManager = LinearLayoutManager(requireActivity())
            adapter = pastPurchasesAdapter
        }
        pastPurchasesAdapter.onFilterSelected = ProductClickAction(this)
        pastPurchasesAdapter.onClearFilters = SearchAllProductsAction(this)
        // The header's period chips pass their period's raw value.
        pastPurchasesAdapter.onItemAddClick = { pastPurchasesViewModel.handleIntent(PastPurchasesIntent.Search(PurchasePeriod.fromRawValue(it))) }
        // The remove, footer and header filter callbacks reuse the same lambda, so each of them
        // also starts a search for the period whose raw value it passes.
        pastPurchasesAdapter.onItemRemoveClick = pastPurchasesAdapter.onItemAddClick
        pastPurchasesAdapter.onFooterClick = pastPurchasesAdapter.onItemAddClick
        pastPurchasesAdapter.onHeaderFilterClick = pastPurchasesAdapter.onItemAddClick
        // The row's stepper: add and + go to addToCart, - to removeFromCart; a success redraws the row's quantity (the
        // activity's view model hands a new view its last status, whose row may since have moved).
        pastPurchasesAdapter.onCouponClick = pastPurchasesViewModel::addToCart
        pastPurchasesAdapter.onCouponAddClick = pastPurchasesViewModel::removeFromCart
        pastPurchasesViewModel.addToCartSuccessPublic.observe(viewLifecycleOwner) {
            // getOrNull skips a status whose position lies outside the current list, e.g. position
            // 7 on a 5-row list, and the type check skips a non-product row; other status types
            // change nothing.
            if (it is AddToCartStatus.UpdateQtySuccess && pastPurchasesAdapter.currentList.getOrNull(it.position) is PastPurchasesListViewModel.DataItem.ProductItem)
                pastPurchasesAdapter.submitList(pastPurchasesViewModel.updateCouponState(it.position, it.qty, pastPurchasesAdapter.currentList, false))
        }
        // The row's list icon adds or removes the product; a success redraws the row's icon.
        pastPurchasesAdapter.onPeriodSelected = AddToShoppingListAction(this)
        pastPurchasesAdapter.onSortSelected = RemoveFromShoppingListAction(this)
        pastPurchasesViewModel.shoppingListEventView.observe(viewLifecycleOwner) {
            // row stays null unless the event is a Success whose pos lies inside the current list.
            val row = (it as? AddShoppingListItemState.Success)?.let { success -> pastPurchasesAdapter.currentList.getOrNull(success.pos) }
            if (it is AddShoppingListItemState.Success && row is PastPurchasesListViewModel.DataItem.ProductItem)
                // Builds a new list with only that row replaced by a copy carrying the new
                // shopping list state, leaving currentList itself unchanged.
                pastPurchasesAdapter.submitList(pastPurchasesAdapter.currentList.toMutableList().apply { set(it.pos, row.copy(stateShoppingList = it.shoppingListState)) })
        }
        pastPurchasesViewModel.pastPurchasesStateView.observe(viewLifecycleOwner) {
            // Only SearchResults states reach the adapter; any other state leaves the list and the
            // filter bar as they are.
            if (it is PastPurchasesState.SearchResults) pastPurchasesAdapter.submitList(it.data)
            // the filter bar's sort and filter button shows while there are products to sort
            if (it is PastPurchasesState.SearchResults) binding.filterBar.run { if (pastPurchasesViewModel.totalRetrievable > 0) showFilterButton() else hideFilterButton() }
        }
        // Runs on every view creation, after the observers above are registered, so the results
        // are delivered to the adapter through them.
        pastPurchasesViewModel.handleIntent(PastPurchasesIntent.Search(resolvePurchasePeriod()))

        // Cleared on each new view so a flag from an earlier view does not carry over; only a
        // result under this key sets it again.
        filterAnalyticsPending = false
        setFragmentResultListener("PAST_PURCHASE_FILTER_APPLIED") { _, _ ->
            filterAnalyticsPending = true
        }
    }

    private fun monitorAuthentication() {
        binding.filterBar.setOnViewClickListener(FilterBarClickSetup(this))
        // The results list is shown on each user summary update; the progress bar stays up until
        // the first one arrives. Only a guest (not registered) sees the sign-in block.
        pastPurchasesViewModel.userSummaryView.observe(viewLifecycleOwner) {
            binding.pastPurchasesGuestLayout.root.visibility = if (it) View.GONE else View.VISIBLE
            showSearchResults()
        }
    }

    private fun formatAppliedFilters(): String {
        // Strips every square bracket and keeps at most 100 characters, e.g. "[Brand A, Brand B]"
        // becomes "Brand A, Brand B".
        return nullSafeString(pastPurchasesViewModel.appliedFilters)
            .replace("[", "")
            .replace("]", "")
            .take(100)
    }

    /**
     * Any period other than these four, null included, gives an empty label.
     */
    private fun periodLabel(period: PurchasePeriod?): String = when (period) {
        PurchasePeriod.ALL_PURCHASES -> getString(R.string.past_purchases_chip_all_time)
        PurchasePeriod.LAST_ORDER    -> getString(R.string.past_purchases_chip_last_order)
        PurchasePeriod.PAST_3_MONTH  -> getString(R.string.past_purchases_chip_three_months)
        PurchasePeriod.PAST_6_MONTH  -> getString(R.string.past_purchases_chip_six_months)
        else                         -> ""
    }

    private fun resolvePurchasePeriod(): PurchasePeriod {
        // With no arguments the search covers all purchases.
        val extras = arguments ?: return PurchasePeriod.ALL_PURCHASES
        return if (PastPurchasesFragmentArgs.parseBundle(extras).newSearch) {
            // Removing the flag makes a later recreation of the view take the else branch and keep
            // the view model's period instead of resetting it.
            extras.remove("newSearch")
            // lastOrder is read from a fresh parse of the bundle, taken after the removal.
            if (PastPurchasesFragmentArgs.parseBundle(extras).lastOrder) {
                PurchasePeriod.LAST_ORDER
            } else {
                PurchasePeriod.ALL_PURCHASES
            }
        } else {
            // Falls back to all purchases while the view model holds no period.
            pastPurchasesViewModel.purchasePeriod ?: PurchasePeriod.ALL_PURCHASES
        }
    }

    private fun showSearchResults() {
        binding.prismSearchProgressbar.visibility = View.GONE
        binding.pastPurchasesResultsLayout.recyclerView.visibility = View.VISIBLE
    }

    fun openDeepLink(deepLink: String?) {
        // A null link is ignored; otherwise it is parsed to a Uri and handed to
        // navigateToDeepLink.
        deepLink?.let {
            navigateToDeepLink(Uri.parse(it))
        }
    }

    fun sendSourceEvent(eventKey: String?) {
        var eventValue = eventKey.orEmpty()
        val TAG_SPECIAL_CASE_EVENT_CART = "cart"
        // Only the exact key "cart" is kept; null or any other key is sent as "pastpurchases",
        // e.g. "home" becomes "pastpurchases".
        if (eventKey != TAG_SPECIAL_CASE_EVENT_CART) {
            eventValue = "pastpurchases"
        }
        // Sent together with the app's package name and the device id and IP address returned by
        // the Utility extensions.
        epsilonViewModel.sendEpsilonEvents(
            eventValue,
            requireActivity().packageName,
            with(Utility) { requireActivity().getAndroidId() },
            with(Utility) { requireActivity().getIpAddress() }
        )
    }

    private fun trackVisibleProducts(view: RecyclerView) {
        val startPosition: Int =
            (view.layoutManager as LinearLayoutManager).findFirstVisibleItemPosition()
        val endPosition: Int =
            (view.layoutManager as LinearLayoutManager).findLastVisibleItemPosition()

        // itemStates holds only the products first seen in this call. selectedIds keeps growing in
        // the activity-scoped view model, so a position is reported at most once until something
        // clears it.
        pastPurchasesViewModel.itemStates.clear()
        if (startPosition <= endPosition) {
            for (position in startPosition..endPosition) {
                if (position.isValidIndex(pastPurchasesAdapter.currentList) && !pastPurchasesViewModel.selectedIds.contains(
                        position
                    )
                ) {
                    val tempProduct =
                        pastPurchasesAdapter.currentList[position]
                    // E.g. with rows [header, filter, P1, P2], the row at position 3 gets index 1.
                    // first always finds a match because the row itself is in the list, and a
                    // repeated prodId takes the first match's index.
                    if (tempProduct is PastPurchasesListViewModel.DataItem.ProductItem) {
                        // Position of the product among the product items only
                        pastPurchasesViewModel.itemStates[tempProduct.product] =
                            pastPurchasesAdapter.currentList
                                .filterIsInstance<PastPurchasesListViewModel.DataItem.ProductItem>()
                                .withIndex()
                                .first { product ->
                                    tempProduct.product.prodId == product.value.product.prodId
                                }
                                .index

                        // Records the adapter position, not the product, so a different product
                        // later shown at this position is skipped.
                        pastPurchasesViewModel.selectedIds.add(position)
                    }
                }
            }
        }

        // The event is sent only when at least one newly visible product was found in this call.
        if (pastPurchasesViewModel.itemStates.isNotEmpty()) {
            ShopAnalyticsHelper.trackShopViewItemListEvents(
                getString(R.string.past_purchase),
                pastPurchasesViewModel.itemStates
            )
        }
    }

    companion object {
        /**
         * Declared as a private extension in the companion so it can read the fragment's private
         * members. It always reports the current sort, and it reports the applied filters only if
         * a filter result arrived since the last report.
         */
        private fun PastPurchasesFragment.trackFilterAnalytics() {
            // E.g. PAST_3_MONTH gives the three-month chip string, and a null period gives an
            // empty name.
            val sortName = periodLabel(pastPurchasesViewModel.purchasePeriod)
            SearchFilterAnalyticsHelper.trackSearchFilter(
                isSearched = 0,
                storeFormat = "product",
                sortName = sortName,
                screenName = getString(R.string.filter),
                gotResult = getString(R.string.fail),
                pageName = getString(R.string.past_purchase)
            )
            if (filterAnalyticsPending) {
                SearchFilterAnalyticsHelper.trackSearchFilterApplied(
                    isSearched = 0,
                    storeFormat = "product",
                    categoryName = "",
                    brandName = formatAppliedFilters(),
                    gotResult = getString(R.string.fail),
                    sortName = pastPurchasesViewModel.lastSortName,
                    screenName = getString(R.string.filter_products)
                )
                // Cleared after sending so the same apply is not reported a second time.
                filterAnalyticsPending = false
            }
        }
    }
}
