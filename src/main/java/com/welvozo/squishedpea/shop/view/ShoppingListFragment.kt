/*
 * Runs the shopping list screen, which shows products, coupons, weekly ad deals and free-text
 * write-ins in collapsible sections, with a bottom action sheet. onAttach injects the factory,
 * remote config and helpers. That must happen before any view model or lazy adapter is touched,
 * because both read those lateinit fields. onViewCreated binds each adapter to its RecyclerView
 * and attaches click, adapter and LiveData observer objects that hold a reference to the fragment.
 * It then either hands a pending back-stack result to ShoppingListResultHandler or loads the list
 * with the saved sort order. The show methods each refill one section, while toggleSection,
 * updateSectionVisibility and updateWriteInsVisibility keep arrows, lists and empty states in
 * step.
 */
package com.welvozo.squishedpea.shop.view

import android.content.Context
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.EditText
import android.widget.ImageView
import androidx.activity.addCallback
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.navGraphViewModels
import androidx.navigation.ui.setupWithNavController
import androidx.recyclerview.widget.RecyclerView
import com.ixsavio.viewmodel.EpsilonViewModel
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.welvozo.squishedpea.application.MainApplication
import com.welvozo.squishedpea.application.RemoteConfig
import com.welvozo.squishedpea.application.di.DaggerViewModelFactory
import com.welvozo.squishedpea.databinding.FragmentShoppingListBinding
import com.welvozo.squishedpea.deli.cart.view.CartClickListener
import com.welvozo.squishedpea.orderstatus.viewmodel.OrderStatusViewModel
import com.welvozo.squishedpea.save.utils.CouponExpirationDateHelper
import com.welvozo.squishedpea.save.view.adapter.ActionClickListener
import com.welvozo.squishedpea.save.viewmodel.ParentCouponViewModel
import com.welvozo.squishedpea.save.viewmodel.StorefrontViewModel
import com.welvozo.squishedpea.shop.ShopAnalyticsHelper
import com.welvozo.squishedpea.shop.data.model.CouponItem
import com.welvozo.squishedpea.shop.data.model.ProductItem
import com.welvozo.squishedpea.shop.data.model.ShoppingListData
import com.welvozo.squishedpea.shop.data.model.WeeklyAdsItem
import com.welvozo.squishedpea.shop.data.model.WriteInsItem
import com.welvozo.squishedpea.shop.view.adapter.ShoppingListAdapter
import com.welvozo.squishedpea.shop.view.adapter.ShoppingListWriteInAdapter
import com.welvozo.squishedpea.shop.viewmodel.ShoppingListViewModel
import com.welvozo.squishedpea.type.SortShoppingList
import com.welvozo.squishedpea.utils.Utility
import com.welvozo.squishedpea.utils.extension.addDoneListener
import com.welvozo.squishedpea.utils.extension.getCustomText
import com.welvozo.squishedpea.utils.extension.navigateUp
import com.welvozo.squishedpea.utils.extension.observeBackStackResult
import com.welvozo.squishedpea.utils.extension.showKeyboard
import com.welvozo.squishedpea.utils.makeLinks
import com.welvozo.squishedpea.view.BaseFragment
import com.welvozo.squishedpea.view.MainActivity
import com.welvozo.squishedpea.view.MainActivityAnalyticsHelper
import com.welvozo.squishedpea.view.viewmodel.MainActivityViewModel
import com.welvozo.squishedpea.R
import kotlinx.coroutines.ExperimentalCoroutinesApi

/**
 * This opt-in marker on the class makes any code that uses the class opt in to the experimental
 * coroutines API as well.
 */
@ExperimentalCoroutinesApi
class ShoppingListFragment :
    BaseFragment<FragmentShoppingListBinding>(FragmentShoppingListBinding::inflate) {

    /**
     * Set by injection in onAttach. The view model delegates below read it on first access, so
     * touching them before onAttach throws UninitializedPropertyAccessException.
     */
    lateinit var viewModelFactory: DaggerViewModelFactory
    lateinit var remoteConfig: RemoteConfig
    lateinit var expirationDateHelper: CouponExpirationDateHelper
    /**
     * Injected in onAttach rather than built here, unlike the three lazy ShoppingListAdapter
     * instances.
     */
    lateinit var shoppingListWriteInAdapter: ShoppingListWriteInAdapter
    /**
     * Assigned in onViewCreated from the included update sheet.
     */
    lateinit var bottomSheetBehavior: BottomSheetBehavior<*>
    /**
     * These four view models are scoped to this fragment and are recreated when the fragment is.
     */
    val shoppingListViewModel: ShoppingListViewModel by viewModels { viewModelFactory }
    val orderStatusViewModel: OrderStatusViewModel by viewModels { viewModelFactory }
    val epsilonViewModel: EpsilonViewModel by viewModels { viewModelFactory }
    val parentCouponViewModel: ParentCouponViewModel by viewModels { viewModelFactory }
    /**
     * Shared with every destination inside nav_graph_shop. Access fails if that graph is not on
     * the back stack.
     */
    val storefrontViewModel: StorefrontViewModel by navGraphViewModels(R.id.nav_graph_shop) { viewModelFactory }
    /**
     * The three section adapters share one class and differ only by the list type constant. Lazy
     * creation defers construction until after injection has filled remoteConfig and
     * expirationDateHelper.
     */
    val productAdapter: ShoppingListAdapter by lazy {
        ShoppingListAdapter(
            remoteConfig,
            expirationDateHelper,
            ShoppingListAdapter.ShoppingListType.PRODUCT
        )
    }
    val couponAdapter: ShoppingListAdapter by lazy {
        ShoppingListAdapter(
            remoteConfig,
            expirationDateHelper,
            ShoppingListAdapter.ShoppingListType.COUPON
        )
    }
    val weeklyAdsAdapter: ShoppingListAdapter by lazy {
        ShoppingListAdapter(
            remoteConfig,
            expirationDateHelper,
            ShoppingListAdapter.ShoppingListType.WEEKLYADS
        )
    }
    /**
     * Activity-scoped, so it is the same instance the activity and its other fragments see.
     */
    val mainActivityViewModel
            by activityViewModels<MainActivityViewModel> { viewModelFactory }
    /**
     * When true, the next updateItemCount call writes the count even if it is zero. showContent
     * sets it back to true.
     */
    var countPending = true
    /**
     * Section headers compare sizes to this to pick singular or plural labels.
     */
    val singleItemCount = 1

    override fun onAttach(context: Context) {
        // Injection runs right after super.onAttach so the fields are ready before onViewCreated.
        // It assumes the application is a MainApplication; any other type makes the cast throw.
        super.onAttach(context)
        (activity?.application as MainApplication).component.shopComponent().create().inject(this)
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so coming back from another screen logs another screen view.
        MainActivityAnalyticsHelper.trackScreenView(
            getString(R.string.screen_name_shopping_list),
            fragmentName
        )
    }

    /**
     * Fills the product section. It resets visibility, resubmits the list with the current sort,
     * rebinds the header toggle, and sets the label, count and add-all row from the list size.
     */
    fun showProducts(mShoppingList: ProductItem) {
        binding.apply {
            layoutProduct.visibility = View.VISIBLE
            // Entries of the incoming list that are not ShoppingListData are dropped before
            // display and counting.
            val productList = mShoppingList.productItem.filterIsInstance<ShoppingListData>()
            updateSectionVisibility(productList, imgProductArrow, rvProduct, layoutProductEmptyState)
            productAdapter.apply {
                // With no sort event received yet, products fall back to DEPARTMENT_DESC.
                sortType = shoppingListViewModel.loadingEventLive.value ?: SortShoppingList.DEPARTMENT_DESC

                // Clearing first makes the adapter treat the next list as new, so rows rebind with
                // the new sortType. With no current list, the new one is applied at once instead
                // of after a background diff.
                submitList(null)
                submitList(productList)
            }

            // A new listener replaces the previous one on each call, so the toggle always sees
            // this adapter.
            llproductActionSheet.setOnClickListener(
                SectionToggleClickListener(
                    this@ShoppingListFragment,
                    binding,
                    productAdapter,
                    1
                )
            )

            // Example: 1 item gives the singular label and hides add-all; 0 items gives the plural
            // label and hides it; 3 items give the plural label and show add-all.
            if (productList.size == singleItemCount) {
                layoutAddAllToCart.visibility = View.GONE
                tvProduct.text = getString(R.string.product)
                tvItemCountProduct.text = getString(R.string.counts, productList.size)
            } else if (productList.size == 0) {
                layoutAddAllToCart.visibility = View.GONE
                tvProduct.text = getString(R.string.products)
                tvItemCountProduct.text = getString(R.string.counts, productList.size)
            } else {
                layoutAddAllToCart.visibility = View.VISIBLE
                // currentList already equals productList here, because the list was submitted
                // right after a null.
                btnAddAllToCart.isEnabled =
                    shoppingListViewModel.isAddAllToCartButtonEnable(productAdapter.currentList)
                tvProduct.text = getString(R.string.products)
                tvItemCountProduct.text = getString(R.string.counts, productList.size)
            }
        }
    }

    /**
     * Fills the coupon section the same way as products, then asks for the product lists of
     * coupons that have none loaded yet.
     */
    fun showCoupons(mShoppingList: CouponItem) {
        binding.apply {
            layoutCoupons.visibility = View.VISIBLE
            val couponList = mShoppingList.couponItem.filterIsInstance<ShoppingListData>()
            updateSectionVisibility(couponList, imgCouponArrow, rvCoupon, layoutCouponEmptyState)
            couponAdapter.apply {
                sortType = shoppingListViewModel.loadingEventLive.value ?: SortShoppingList.DEPARTMENT_DESC
                submitList(null)
                submitList(couponList)
            }
            llCouponActionSheet.setOnClickListener(
                SectionToggleClickListener(
                    this@ShoppingListFragment,
                    binding,
                    couponAdapter,
                    0
                )
            )

            // Zero and several coupons both take the plural label. Only exactly one takes the
            // singular.
            if (couponList.size == singleItemCount) {
                tvCoupon.text = getString(R.string.coupon)
                tvItemCountCoupons.text = getString(R.string.counts, couponList.size)
            } else {
                tvCoupon.text = getString(R.string.coupons)
                tvItemCountCoupons.text = getString(R.string.counts, couponList.size)
            }
            // Request the products of each listed coupon that still needs them
            val currentList = couponAdapter.currentList
            if (currentList.isNotEmpty()) {
                val model = parentCouponViewModel
                // The row index goes along with each request so the view model can match the
                // result to its row.
                currentList.forEachIndexed { index, _ ->
                    val coupon = currentList[index].couponDataItem
                    // Coupons whose products are already loaded, or that lack an id, are skipped.
                    // Repeated calls therefore only request what is still missing.
                    if (coupon != null && coupon.products.isEmpty()) {
                        val couponId = coupon.couponId
                        if (couponId != null) {
                            model.fetchCouponProducts(index, coupon, couponId)
                        }
                    }
                }
            }
        }
    }

    /**
     * Fills the weekly ad section with the same visibility, resubmit and label steps as the other
     * sections.
     */
    fun showWeeklyAds(weeklyAdsList: WeeklyAdsItem) {
        binding.apply {
            layoutWeeklyAds.visibility = View.VISIBLE
            val list = weeklyAdsList.weeklyAdsItem.filterIsInstance<ShoppingListData>()
            updateSectionVisibility(list, imgWeeklyAdArrow, rvWeeklyAds, layoutWeeklyAdsEmptyState)
            weeklyAdsAdapter.apply {
                // Unlike products and coupons, a null sort event here keeps whatever sortType the
                // adapter already had.
                val sort = shoppingListViewModel.loadingEventLive.value
                if (sort != null) {
                    sortType = sort
                }
                submitList(null)
                submitList(list)
            }
            llWeeklyAdActionSheet.setOnClickListener(
                SectionToggleClickListener(
                    this@ShoppingListFragment, binding, weeklyAdsAdapter, 2
                )
            )

            if (list.size == singleItemCount) {
                tvWeeklyAd.text = getString(R.string.weekly_ad_deal)
                tvWeeklyAdItemCount.text = getString(R.string.counts, list.size)
            } else {
                tvWeeklyAd.text = getString(R.string.weekly_ad_deals)
                tvWeeklyAdItemCount.text = getString(R.string.counts, list.size)
            }
        }
    }

    /**
     * Refreshes the write-in rows and their count, and rebinds the write-in header toggle.
     */
    fun showWriteIns(mShoppingList: WriteInsItem?) {
        binding.apply {
            // A null item or null write-in list returns before touching any view, leaving the
            // section as it was.
            val list = mShoppingList?.writeIns ?: return
            // updateWriteInsVisibility reads this state. With a non-empty list the rows start
            // visible, so unless a dialog is showing the section collapses.
            rvWriteIns.visibility = if (list.isNotEmpty()) View.VISIBLE else View.GONE
            updateWriteInsVisibility()

            llItemsInCartActionSheet.setOnClickListener(
                ShoppingListClickListener(
                    this@ShoppingListFragment, 2
                )
            )
            shoppingListWriteInAdapter.apply {
                val sortType = shoppingListViewModel.loadingEventLive.value
                submitList(null)
                submitList(list)
            }
            // The count covers every write-in in the list, whether or not the section is expanded.
            tvWriteInItemCount.text = getString(R.string.counts, list.size)
        }
    }

    /**
     * keyboardVisible stays true only between onStart and onStop of this screen.
     */
    override fun onStart() {
        super.onStart()
        (activity as MainActivity).getMainActivityViewModel().keyboardVisible.value = true
    }

    override fun onStop() {
        super.onStop()
        (activity as MainActivity).getMainActivityViewModel().keyboardVisible.value = false
    }

    /**
     * Setup listeners
     */

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Resize mode shrinks the window when the keyboard opens, so content above it stays
        // reachable.
        super.onViewCreated(view, savedInstanceState)

        // Adjust the window layout behavior
        activity?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)

        // Call the common touch listener setup
        setupKeyboardDismiss(view)

        // The sheet starts collapsed and cannot be hidden, so the action bar stays on screen.
        // from() throws if the view has no BottomSheetBehavior in a CoordinatorLayout.
        bottomSheetBehavior = BottomSheetBehavior.from(binding.includeBottomsheetUpdate.vgUpdateBottomsheet).apply {
            this.state = BottomSheetBehavior.STATE_COLLAPSED
            isHideable = false
            addBottomSheetCallback(SheetCollapseCallback(this@ShoppingListFragment))
        }

        // The clear text and the delete button of the sheet get separate listeners; delete also
        // receives the sheet binding.
        val actionSheet = binding.includeBottomsheetUpdate
        actionSheet.tvClear.setOnClickListener(
            ShoppingListClickListener(
                this@ShoppingListFragment, 3
            )
        )

        actionSheet.btnDelete.setOnClickListener(
            ActionClickListener(
                3, this@ShoppingListFragment, actionSheet
            )
        )

        // Setup the toolbar
        val appBarConfiguration = (activity as MainActivity).appBarConfiguration
        binding.appBar.toolbar.apply {
            // setupWithNavController installs its own navigation click handler. The later
            // setNavigationOnClickListener replaces it, so the toolbar's up arrow runs this
            // listener instead.
            setupWithNavController(findNavController(), appBarConfiguration)
            title = getCustomText(R.string.shopping_list_title, this)
            setNavigationOnClickListener(
                ShoppingListClickListener(
                    this@ShoppingListFragment, 4
                )
            )
        }

        // Tied to the view lifecycle, so the callback is removed with the view. System back goes
        // through navigateBack like the toolbar arrow.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner) {
            navigateBack()
        }

        // A sort value returned from another destination reloads the list in that order. The value
        // must be a String, or the cast throws ClassCastException.
        findNavController().currentBackStackEntry?.savedStateHandle?.getLiveData<Any>("SORT_PARAM_KEY")
            ?.observe(viewLifecycleOwner) { arrayList ->
                shoppingListViewModel.getShoppingListInfo(SortShoppingList.fromRawValue(arrayList as String))
            }


        // Results under the plain "key" name reload the list the same way as SORT_PARAM_KEY.
        findNavController().currentBackStackEntry?.savedStateHandle?.getLiveData<Any>("key")
            ?.observe(viewLifecycleOwner) { arrayList ->
                shoppingListViewModel.getShoppingListInfo(SortShoppingList.fromRawValue(arrayList as String))
            }

        // The legacy search bar delegates taps to SearchBarClickSetup.
        binding.searchBar.setOnViewClickListener(SearchBarClickSetup(this))

        // Each control gets its own ShoppingListClickListener instance, built with a distinct
        // integer code.
        binding.viewCart.setOnClickListener(
            ShoppingListClickListener(
                this@ShoppingListFragment, 5
            )
        )

        binding.btnAddAllToCart.setOnClickListener(
            ShoppingListClickListener(
                this@ShoppingListFragment, 9
            )
        )

        /**
         * Product adapter
         */
        productAdapter.apply {
            // The product adapter is attached before its callbacks are set. All callback objects
            // keep a reference to this fragment.
            binding.rvProduct.adapter = this
            debugMode = true
            // CouponHelper binds no shopping-list tile (ProductData rows) in this version
            isCouponBindEnabled = true
            onCouponSelectionChanged = ProductCouponSelectionListener(this@ShoppingListFragment)
            onSelectionChanged = ProductSelectionListener(this@ShoppingListFragment)
            // The clip handler also receives the adapter itself, which the other product callbacks
            // do not.
            onCouponClipClick = ProductCouponClipListener(this@ShoppingListFragment, this)
            onCouponUnclipClick = ProductCouponUnclipListener(this@ShoppingListFragment)
            onProductClick = ProductClickHandler(this@ShoppingListFragment)
            onCouponBind = ProductCouponBindHandler(this@ShoppingListFragment)
            onAddToCartClick = ProductAddToCartHandler(this@ShoppingListFragment)
        }

        binding.cbSelectAllItems.setOnClickListener(
            ShoppingListClickListener(
                this@ShoppingListFragment, 10
            )
        )

        /**
         * Coupon adapter
         */
        couponAdapter.apply {
            binding.rvCoupon.adapter = this
            onWeeklyAdClick = CouponClickHandler(this@ShoppingListFragment)
            onWeeklyAdShopClick = CouponShopHandler(this@ShoppingListFragment)
            onCouponSelectionChanged = CouponSelectionHandler(this@ShoppingListFragment)
        }

        binding.cbSelectAllCoupons.setOnClickListener(
            ShoppingListClickListener(
                this@ShoppingListFragment, 11
            )
        )


        /**
         * Weekly Ads adapter
         */
        weeklyAdsAdapter.apply {
            binding.rvWeeklyAds.adapter = this
            onCouponSelectionChanged = WeeklyAdSelectionHandler(this@ShoppingListFragment)
            onCouponShopClick = WeeklyAdShopHandler(this@ShoppingListFragment)
        }

        /**
         * Write Ins adapter
         */
        val thisWriteInAdapter = shoppingListWriteInAdapter
        // The injected write-in adapter is bound here, and its check changes go to WriteInHandler.
        binding.rvWriteIns.apply {
            adapter = thisWriteInAdapter
            thisWriteInAdapter.onCheckChanged = WriteInHandler(this@ShoppingListFragment)
        }

        binding.layoutAddWriteIns.setOnClickListener(
            ShoppingListClickListener(
                this@ShoppingListFragment, 12
            )
        )

        binding.actionButtonClearAll.setOnClickListener(
            ShoppingListClickListener(
                this@ShoppingListFragment, 13
            )
        )

        // The keyboard's done action on the write-in field is handled by AddWriteActionHandler.
        binding.editAddWriteIn.addDoneListener(AddWriteActionHandler(this))
        binding.editAddWriteIn.onFocusChangeListener = HideKeyboardOnFocusChangeListener(this)
        // Part of the empty-state text is styled as a link in the primary call-to-action color;
        // the whole text view also gets its own click listener below.
        binding.includeEmptyState.tvWriteIns.makeLinks(
            requireActivity().getColor(R.color.cta_primary), Pair(
                getString(R.string.txt_write_ins),
                CartClickListener(7)
            )
        )

        binding.includeEmptyState.tvWriteIns.setOnClickListener(
            ShoppingListClickListener(
                this@ShoppingListFragment, 14
            )
        )

        // The remote flag picks between the newer search, sort and delete icons and the older
        // layout, which keeps a filter icon and an always-visible search bar.
        if (remoteConfig.featureNewShoppingList) {
            binding.imgSearch.setOnClickListener(
                ShoppingListClickListener(
                    this@ShoppingListFragment, 15
                )
            )
            binding.imgSort.setOnClickListener(
                ShoppingListClickListener(
                    this@ShoppingListFragment, 6
                )
            )
            binding.imgDelete.setOnClickListener(
                ShoppingListClickListener(
                    this@ShoppingListFragment, 7
                )
            )
        } else {
            binding.apply {
                imgSort.visibility = View.GONE
                viewDivider.visibility = View.GONE
                imgDelete.visibility = View.GONE
                imgSearch.visibility = View.GONE
                imgFilter.visibility = View.VISIBLE
                searchBar.visibility = View.VISIBLE
            }
            binding.imgFilter.setOnClickListener(
                ShoppingListClickListener(
                    this@ShoppingListFragment, 8
                )
            )
        }

        /**
         * Observables
         */

        shoppingListViewModel.loginStatusLiveData.observe(viewLifecycleOwner, LoginStatusObserver(this))
        // Observers registered on viewLifecycleOwner stop with the view, so none of them touch
        // binding after it is gone.
        shoppingListViewModel.listRefreshEventLive.observe(viewLifecycleOwner, RefreshObserver(this))
        shoppingListViewModel.snackbarEventLive.observe(viewLifecycleOwner, SnackbarObserver(binding, this))
        shoppingListViewModel.totalCountLiveData.observe(viewLifecycleOwner, TotalCountObserver(this))
        // Each loaded list shows its sections while any of them holds items, else its empty state.
        shoppingListViewModel.totalCountLiveData.observe(viewLifecycleOwner) { shoppingListViewModel.run { ContentStateObserver(binding, this@ShoppingListFragment)(isEditMode || isLoading || isSearching || isChecked) } }
        shoppingListViewModel.addRemovedItemEventLive.observe(viewLifecycleOwner, AddRemovedItemObserver(this))
        shoppingListViewModel.writeInEventLive.observe(viewLifecycleOwner, ProductListObserver(this))
        shoppingListViewModel.removeSelectedEventLive.observe(viewLifecycleOwner, WriteInsObserver(this))
        shoppingListViewModel.clearAllEventLive.observe(viewLifecycleOwner, ClearAllObserver(this))
        shoppingListViewModel.removeSelectedEventLive.observe(viewLifecycleOwner, RemoveSelectedObserver(this))
        shoppingListViewModel.addToCartEventLive.observe(viewLifecycleOwner, CouponListObserver(this))
        shoppingListViewModel.navigateEventLive.observe(viewLifecycleOwner, NavigateObserver(this))
        shoppingListViewModel.addProductStatusEventLive.observe(viewLifecycleOwner, ProductStatusObserver(binding, this))
        shoppingListViewModel.progressStateLiveData.observe(viewLifecycleOwner, ProgressObserver(binding))
        // loadingEventLive also carries the sort order that the show methods read when
        // resubmitting lists.
        shoppingListViewModel.loadingEventLive.observe(viewLifecycleOwner, SortOrderObserver(this))
        shoppingListViewModel.updateCartEventLive.observe(viewLifecycleOwner, UpdateCartObserver(this))
        shoppingListViewModel.removedItemStatusEventLive.observe(viewLifecycleOwner, RemovedItemStatusObserver(this))
        shoppingListViewModel.shoppingListEventLive.observe(viewLifecycleOwner, InternalEventObserver(this))
        // The coupon view model's clip state is observed separately from the shopping list events.
        parentCouponViewModel.clipState.observe(viewLifecycleOwner, ClipStateObserver(this))
        val mViewModel = shoppingListViewModel

        // A pending IS_SHOPPING_LIST result goes to ShoppingListResultHandler, and this method
        // then starts no load of its own.
        if (findNavController().currentBackStackEntry?.savedStateHandle?.contains(
                "IS_SHOPPING_LIST"
            ) == true
        ) {
            observeBackStackResult(
                "IS_SHOPPING_LIST",
                ShoppingListResultHandler(mViewModel, this)
            )
        } else mViewModel.apply {
            // With no pending result, the list loads using the sort order the view model has
            // saved.
            getShoppingListInfo(getSavedSortOrder())

        }

    }

    /**
     * Toggles a section without touching the add-all-to-cart row.
     */
    fun toggleSectionForFragment(
        arrow: ImageView,
        recyclerView: RecyclerView,
        emptyStateLayout: ConstraintLayout,
        productItemsSize: Int,
    ) {
        toggleSection(arrow, recyclerView, emptyStateLayout, productItemsSize, false)
    }

    /**
     * Cycles one section between expanded and collapsed. A visible list collapses. With no items,
     * the empty state flips instead. Otherwise the list expands and add-all appears when there are
     * at least 2 items and updateAddAllToCart is set.
     */
    fun toggleSection(
        arrow: ImageView,
        recyclerView: RecyclerView,
        emptyStateLayout: ConstraintLayout,
        itemCount: Int,
        updateAddAllToCart: Boolean,
    ) {
        binding.apply {
            // Collapsing also hides the empty state, so neither is left showing under a down
            // arrow.
            if (recyclerView.visibility == View.VISIBLE) {
                arrow.setImageResource(R.drawable.down_arrow)
                recyclerView.visibility = View.GONE
                emptyStateLayout.visibility = View.GONE
                if (updateAddAllToCart) {
                    layoutAddAllToCart.visibility = View.GONE
                }
            } else if (itemCount == 0) {
                recyclerView.visibility = View.GONE
                // Example: itemCount 0 with the empty state hidden shows it under an up arrow; a
                // second tap hides it again.
                if (emptyStateLayout.visibility == View.VISIBLE) {
                    arrow.setImageResource(R.drawable.down_arrow)
                    emptyStateLayout.visibility = View.GONE
                } else {
                    arrow.setImageResource(R.drawable.up_arrow)
                    emptyStateLayout.visibility = View.VISIBLE
                }
            } else {
                arrow.setImageResource(R.drawable.up_arrow)
                recyclerView.visibility = View.VISIBLE
                emptyStateLayout.visibility = View.GONE
                // With one item the add-all row is left as it was, which matches showProducts
                // hiding it for a single product.
                if (itemCount >= 2 && updateAddAllToCart) {
                    layoutAddAllToCart.visibility = View.VISIBLE
                }
            }
        }
    }

    /**
     * Logs the back tap, then flags the previous entry so the screen below can tell it was reached
     * from here.
     */
    fun navigateBack() {
        ShopAnalyticsHelper.trackClicksWithUrlParams(
            getString(R.string.back_click_analytics),
            getString(R.string.shop_tab_linkUrl),
            getString(R.string.shopping_list_title),""
        )
        // The flag is set before navigateUp so it is already in the previous entry's saved state
        // when that screen resumes.
        findNavController().previousBackStackEntry?.savedStateHandle?.set("isFromDetails", true)
        navigateUp()
    }

    /**
     * Sends a page view with the app package name and the device id and IP address from Utility.
     */
    fun trackEpsilonEvent() {
        val pageName = if ("cart" != "cart") "Search" else "cart"
        epsilonViewModel.sendEpsilonEvents(
            pageName,
            requireActivity().packageName,
            with(Utility) { requireActivity().getAndroidId() },
            with(Utility) { requireActivity().getIpAddress() }
        )
    }

    /**
     * Resets a section so the list shows when it has items, the empty state is hidden, and the
     * arrow matches the list.
     */
    fun updateSectionVisibility(
        items: List<Any>,
        arrow: ImageView,
        recyclerView: RecyclerView,
        linearLayout: ConstraintLayout,
    ) {
        recyclerView.visibility = if (items.isNotEmpty()) View.VISIBLE else View.GONE
        // The empty state starts hidden even for an empty list; it appears only through
        // toggleSection.
        linearLayout.visibility = View.GONE
        if (recyclerView.visibility == View.VISIBLE) arrow.setImageResource(R.drawable.up_arrow)
        else arrow.setImageResource(R.drawable.down_arrow)
    }

    /**
     * Walks the view tree recursively, attaching a touch listener to every view except text
     * fields. Views added after this call get no listener.
     */
    fun setupKeyboardDismiss(view: View) {
        // Set up touch listener for non-text box views to hide keyboard
        if (view !is EditText) {
            // ViewGroups get the listener too, since only EditText is excluded.
            view.setOnTouchListener(AddWriteTouchListener(this))
        }
        // If the child is a ViewGroup, loop through its children
        if (view is ViewGroup) {
            for (i in 0 until view.childCount) {
                setupKeyboardDismiss(view.getChildAt(i))
            }
        }
    }

    /**
     * Shows the total item count and enables or disables sort and delete. After the first write, a
     * zero count leaves the old text in place but still disables the icons.
     */
    fun updateItemCount(nullEvent: Int) {
        binding.apply {
            // Example: pending with 0 writes 0 and clears the flag; a later 5 writes 5; a later 0
            // keeps showing 5 while the icons turn disabled.
            if (countPending) {
                tvItemCount.text = getString(R.string.no_of_items, nullEvent.toString())
                countPending = false
            } else if (nullEvent > 0) tvItemCount.text =
                getString(R.string.no_of_items, nullEvent.toString())
            updateSortDeleteIcons(nullEvent == 0)
        }
    }

    /**
     * Swaps the add row for the input row, focuses the field and opens the keyboard, then logs the
     * write-in tap.
     */
    fun openWriteInField() {
        binding.apply {
            layoutAddWrite.visibility = View.GONE
            layoutAddWriteContent.visibility = View.VISIBLE
            editAddWriteIn.requestFocus()
            showKeyboard(editAddWriteIn)
        }
        ShopAnalyticsHelper.trackClicksWithUrlParams(
            getString(R.string.write_in),
            getString(R.string.write_ins_link_url),
            getString(R.string.shopping_list_event),
            getString(R.string.write_ins_action)
        )
    }

    /**
     * Disabled icons get grey drawables and stop taking clicks; enabled ones get the normal
     * drawables back.
     */
    fun updateSortDeleteIcons(isDisabled: Boolean) {
        binding.imgSort.apply {
            setImageDrawable(
                ContextCompat.getDrawable(
                    requireContext(),
                    if (isDisabled) R.drawable.ic_sort_disabled else R.drawable.ic_sort
                )
            )
            isEnabled = !isDisabled
        }
        binding.imgDelete.apply {
            setImageDrawable(
                ContextCompat.getDrawable(
                    requireContext(),
                    if (isDisabled) R.drawable.ic_delete_disabled else R.drawable.ic_delete
                )
            )
            isEnabled = !isDisabled
        }
    }

    /**
     * Uses the activity's snackbar, so the host must be a MainActivity or the cast throws.
     */
    fun showMessage(msg: String) {
        (activity as MainActivity).showSnackbar(msg)
    }

    /**
     * Toggles the write-in section. If its rows or add row are visible and no dialog is open, it
     * collapses; otherwise it expands. The input row is always closed first.
     */
    fun updateWriteInsVisibility() {
        binding.layoutAddWriteContent.visibility = View.GONE
        val isVisible = binding.rvWriteIns.visibility == View.VISIBLE
        val isAddWriteInsVisible = binding.layoutAddWriteIns.visibility == View.VISIBLE
        // An open dialog forces the expand branch, so the section stays open behind the dialog.
        if ((isVisible || isAddWriteInsVisible) && !shoppingListViewModel.isDialogShowing) {
            binding.ivArrowItemsInCart.setImageResource(R.drawable.down_arrow)
            binding.rvWriteIns.visibility = View.GONE
            binding.txtWriteInsDescription.visibility = View.GONE
            binding.layoutAddWriteIns.visibility = View.GONE
        } else {
            binding.ivArrowItemsInCart.setImageResource(R.drawable.up_arrow)
            binding.rvWriteIns.visibility = View.VISIBLE
            binding.layoutAddWriteIns.visibility = View.VISIBLE
            binding.txtWriteInsDescription.visibility = View.VISIBLE
        }
    }

    /**
     * Switches from the empty state to the list content and turns on the search bar's filter icon.
     */
    fun showContent() {
        binding.apply {
            searchBar.setFilterIcon(true)
            includeEmptyState.layoutSlEmptyState.visibility = View.GONE
            nsShoppingList.visibility = View.VISIBLE
            layoutKebabMenu.visibility = View.VISIBLE
            // Re-arms the count so the next updateItemCount call writes its value even when it is
            // zero.
            countPending = true
            layoutWriteIns.visibility = View.VISIBLE
        }
    }

    companion object {
        const val SPINNER_FLAG = 0
    }


}
