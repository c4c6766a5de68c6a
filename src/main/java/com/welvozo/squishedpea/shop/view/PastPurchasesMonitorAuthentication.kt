/*
 * Sets up the past purchases screen each time the login state is reported. For a logged-in user it
 * wires the results list: adapters, click callbacks, LiveData observers and flow collectors. It
 * then starts the first purchase search and the sponsored product load. A guest gets the guest
 * layout with sign-in and create-account buttons instead. Each callback and observer is a small
 * class holding the fragment, so shared state lives in the fragment and its two view models, and
 * both the branch and the filter button visibility follow viewModel.user.isLoggedIn.
 */
package com.welvozo.squishedpea.shop.view

import android.view.View
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.LinearLayoutManager
import com.welvozo.squishedpea.save.data.model.AddToCartStatus
import com.welvozo.squishedpea.shop.viewmodel.PastPurchasesIntent
import com.welvozo.squishedpea.type.SponsoredProductsType
import kotlinx.coroutines.launch

@Suppress("FunctionName")
internal class PastPurchasesMonitorAuthentication(
    private val fragment: PastPurchasesFragment
) : Function1<Boolean, Unit> {

    override fun invoke(isAuthenticatedUser: Boolean) {
        // Selected ids are cleared on every call, so a selection never carries over across a
        // change of login state.
        fragment.viewModel.selectedIds.clear()
        val staticTopFilterBarView = fragment.binding.filterBar

        if (fragment.viewModel.user.isLoggedIn) {
            fragment.binding.filterBar.showFilterButton()
        } else {
            fragment.binding.filterBar.hideFilterButton()
        }

        // The filter bar click listener is set for guests too, even though their filter button is
        // hidden.
        staticTopFilterBarView.setOnViewClickListener(PastPurchasesToolbarListener(fragment))
        // The screen is tracked in both branches, while the page view at the end is tracked only
        // for logged-in users.
        fragment.trackScreen("pastpurchases")
        if (fragment.viewModel.user.isLoggedIn) {
            // Hide guest layout and show results
            fragment.binding.pastPurchasesGuestLayout.root.visibility = View.GONE
            fragment.binding.pastPurchasesResultsLayout.root.visibility = View.VISIBLE

            val pastPurchasesAdapter = fragment.pastPurchasesAdapter
            val pastPurchasesViewModel = fragment.viewModel
            // Each list emitted by pastPurchasesItems is submitted to the adapter, and this
            // collection runs in the view model's scope.
            pastPurchasesViewModel.viewModelScope.launch {
                pastPurchasesViewModel.pastPurchasesItems.collect { items ->
                    pastPurchasesAdapter.submitList(items)
                }
            }
            // Search result views go to PastPurchasesResultsObserver, separately from the items
            // flow collected above.
            pastPurchasesViewModel.searchResultsView.observe(
                fragment.viewLifecycleOwner,
                PastPurchasesResultsObserver(fragment)
            )

            // Every adapter callback below gets its own listener object. A later call of this
            // method replaces them with new instances rather than adding to them.
            fragment.pastPurchasesAdapter.onFilterSelected = PastPurchasesFilterListener(fragment)
            // This is the only listener here that also receives the adapter directly.
            fragment.pastPurchasesAdapter.onCouponClick = PastPurchasesCouponClickListener(fragment, fragment.pastPurchasesAdapter)
            fragment.pastPurchasesAdapter.onCouponAddClick = PastPurchasesCouponAddListener(fragment)
            fragment.pastPurchasesAdapter.onCouponBindClick = PastPurchasesCouponBindListener(fragment)
            fragment.pastPurchasesAdapter.onProductClick = PastPurchasesProductClickListener(fragment)
            fragment.pastPurchasesAdapter.onRetryClick = PastPurchasesRetryListener(fragment)
            fragment.pastPurchasesAdapter.onItemAddClick = PastPurchasesItemAddListener(fragment)
            fragment.pastPurchasesAdapter.onItemRemoveClick = PastPurchasesItemRemoveListener(fragment)
            fragment.pastPurchasesAdapter.onFooterClick = PastPurchasesFooterListener(fragment)
            fragment.pastPurchasesAdapter.onHeaderFilterClick = PastPurchasesHeaderFilterListener(fragment)
            fragment.pastPurchasesAdapter.onClearFilters = PastPurchasesClearFiltersListener(fragment)
            fragment.pastPurchasesAdapter.onCouponItemClick = PastPurchasesCouponItemListener(fragment)
            fragment.pastPurchasesAdapter.onPeriodSelected = PastPurchasesPeriodListener(fragment)
            fragment.pastPurchasesAdapter.onSortSelected = PastPurchasesSortListener(fragment)
            fragment.pastPurchasesAdapter.onBannerAction = PastPurchasesBannerActionListener(fragment)
            fragment.pastPurchasesAdapter.onBannerClick = PastPurchasesBannerClickListener(fragment)

            val rvPastPurchases = fragment.binding.pastPurchasesResultsLayout.listProductResults
            // Without an item animator, list updates are applied without RecyclerView's default
            // change animations.
            rvPastPurchases.itemAnimator = null
            val layoutManager = LinearLayoutManager(fragment.requireActivity())
            // With view types not isolated, both adapters share one view type space and view
            // holder pool, so their view type ids must not collide.
            val config = ConcatAdapter.Config.Builder()
                .setIsolateViewTypes(false)
                .build()

            // Past purchase rows come first and the sponsored horizontal adapter's rows follow, in
            // the order passed to ConcatAdapter.
            val concatAdapter = ConcatAdapter(config, fragment.pastPurchasesAdapter, fragment.sponsorHorizontalAdapter.value)
            rvPastPurchases.layoutManager = layoutManager
            rvPastPurchases.adapter = concatAdapter
            fragment.binding.pastPurchasesResultsLayout.listProductResults.addOnScrollListener(PastPurchasesCarouselScrollListener(fragment))

            // Reset add-to-cart status
            fragment.viewModel.addToCartStatus.value = AddToCartStatus.Initialize

            // The LiveData observers from here on are bound to viewLifecycleOwner, so they stop
            // receiving values once the fragment's view is destroyed.
            fragment.viewModel.pastPurchasesStateView.observe(
                fragment.viewLifecycleOwner, PastPurchasesStateObserver(
                    fragment
                )
            )
            fragment.viewModel.loadingFlag.observe(
                fragment.viewLifecycleOwner, PastPurchasesFlagObserver(
                    fragment
                )
            )
            // Collect events using Flow
            fragment.viewLifecycleOwner.lifecycleScope.launch {
                // Events are collected in the view lifecycle scope, so collection is cancelled
                // together with the view.
                fragment.viewModel.events.collect { event ->
                    fragment.handleEvent(event)
                }
            }

            // Sponsored Products
            fragment.sponsoredViewModel.sponsoredOptions.observe(
                fragment.viewLifecycleOwner, PastPurchasesOptionsObserver(
                    fragment
                )
            )

            fragment.sponsoredViewModel.filterData.observe(
                fragment.viewLifecycleOwner, PastPurchasesFilterObserver(
                    fragment
                )
            )

            fragment.viewModel.productSelection.observe(
                fragment.viewLifecycleOwner, PastPurchasesEventObserver(
                    fragment
                )
            )

            // A second flow, pastPurchasesEvents, is collected the same way and handed to
            // handlePastPurchasesEvent rather than handleEvent.
            fragment.viewLifecycleOwner.lifecycleScope.launch {
                fragment.viewModel.pastPurchasesEvents.collect { event ->
                    fragment.handlePastPurchasesEvent(event)
                }
            }

            fragment.viewModel.cartUpdates.observe(
                fragment.viewLifecycleOwner, PastPurchasesCartUpdateObserver(
                    fragment
                )
            )

            // Sponsored product data is handled by PastPurchasesSponsorObserver. The sponsored
            // add-to-cart status is observed by two observers registered in this method: the next
            // one and PastPurchasesSponsoredStatusObserver.
            fragment.sponsoredViewModel.sponsoredProducts.observe(
                fragment.viewLifecycleOwner, PastPurchasesSponsorObserver(
                    fragment
                )
            )

            // Quantity updates for sponsored products reach PastPurchasesAddToCartObserver, which
            // resubmits the sponsored product adapter's list.
            fragment.sponsoredViewModel.addToCartStatus.observe(
                fragment.viewLifecycleOwner, PastPurchasesAddToCartObserver(
                    fragment
                )
            )

            // Shopping List
            fragment.viewModel.shoppingListItems.observe(
                fragment.viewLifecycleOwner, PastPurchasesItemObserver(
                    fragment
                )
            )
            fragment.viewModel.couponStatus.observe(
                fragment.viewLifecycleOwner, PastPurchasesCouponObserver(
                    fragment
                )
            )

            fragment.viewModel.shoppingListEvent.observe(
                fragment.viewLifecycleOwner, PastPurchasesShoppingListObserver(
                    fragment
                )
            )

            // Load purchase data
            fragment.viewModel.handleIntent(PastPurchasesIntent.Search(fragment.purchasePeriod))

            // Sponsored products setup
            val sponsoredProductAdapter = fragment.sponsoredProductAdapter
            val sponsoredResultsViewModel = fragment.viewModel
            // sponsoredResultsViewModel is the same object as fragment.viewModel, so its
            // sponsoredItems, not the sponsored view model, feed sponsoredProductAdapter.
            sponsoredResultsViewModel.viewModelScope.launch {
                sponsoredResultsViewModel.sponsoredItems.collect { items ->
                    sponsoredProductAdapter.submitList(items)
                }
            }
            sponsoredResultsViewModel.sponsoredResults.observe(
                fragment.viewLifecycleOwner, SponsoredResultsObserver(
                    fragment
                )
            )

            // The sponsored product adapter's callbacks are wired like the past purchases
            // adapter's, with one listener object per callback.
            fragment.sponsoredProductAdapter.onProductImageClick = SponsoredProductImageClickListener(
                fragment
            )
            fragment.sponsoredProductAdapter.onCouponClipped = SponsoredCouponClippedListener(
                fragment
            )
            fragment.sponsoredProductAdapter.onCouponCardClick = SponsoredCouponCardClickListener(
                fragment
            )
            fragment.sponsoredProductAdapter.onCouponUnclipped = SponsoredCouponUnclippedListener(
                fragment
            )
            fragment.sponsoredProductAdapter.onProductSelected = SponsoredProductSelectedListener(
                fragment
            )
            fragment.sponsoredProductAdapter.onCouponViewAllClick = SponsoredCouponViewAllListener(
                fragment
            )
            fragment.sponsoredProductAdapter.onAddToListClick = SponsoredAddToListListener(
                fragment
            )
            fragment.sponsoredProductAdapter.onCouponBindAction = SponsoredCouponBindActionListener(
                fragment
            )
            fragment.sponsoredProductAdapter.onSponsoredLinkClick = SponsoredLinkClickListener(
                fragment
            )

            // Sponsored add-to-cart status observer
            fragment.sponsoredViewModel.addToCartStatus.observe(
                fragment.viewLifecycleOwner, PastPurchasesSponsoredStatusObserver(
                    fragment
                )
            )

            // Sponsored product selection observer
            fragment.viewModel.productSelection.observe(
                fragment.viewLifecycleOwner, PastPurchasesSponsoredSelectionObserver(
                    fragment
                )
            )

            // Load sponsored products
            fragment.sponsoredViewModel.getSponsoredProduct(SponsoredProductsType.PAST_PURCHASE, null)

            fragment.analytics.trackPageView()

        } else {
            // User is not authenticated
            // Show guest layout and hide results
            fragment.binding.pastPurchasesGuestLayout.root.visibility = View.VISIBLE
            // Both guest buttons use PastPurchasesNavClickListener and are told apart only by the
            // integer passed as its second argument.
            fragment.binding.pastPurchasesResultsLayout.root.visibility = View.GONE
            fragment.binding.pastPurchasesGuestLayout.btnSignIn.setOnClickListener(
                PastPurchasesNavClickListener(
                    fragment,
                    0
                )
            )
            fragment.binding.pastPurchasesGuestLayout.btnCreateAccount.setOnClickListener(
                PastPurchasesNavClickListener(
                    fragment,
                    1
                )
            )
        }
    }
}
