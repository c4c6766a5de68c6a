/*
 * Shows a weekly ad flyer in two modes chosen by a tab layout: a print view of the flyer (tab 0)
 * and a paged two-column grid of products (tab 1). Data comes from StorefrontViewModel LiveData
 * streams: item states, coupon info, print-view navigation, parse status and errors. Each stream
 * drives a handler here or a separate observer class. A tap on a flyer area or a grid item stores
 * `pendingAdItem`, and `showProductBottomSheet` then fills and expands the product sheet; coupon
 * info loaded later is bound into the same sheet. The storefront, search and detail view models
 * are scoped to the save nav graph, so other screens in that graph see the same keyword, sort,
 * filter and search state. Calls must come in order: `onAttach` injects dependencies, `onCreate`
 * may set `args` and starts loading, `onViewCreated` wires the views, and `setupToolbarAndSearch`
 * needs `args` to be set.
 */
package com.welvozo.squishedpea.save.view

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.activity.addCallback
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.navigation.navGraphViewModels
import androidx.navigation.ui.setupWithNavController
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.elralix.viewmodel.CitrusViewModel
import com.ixsavio.viewmodel.EpsilonViewModel
import com.facebook.shimmer.Shimmer
import com.facebook.shimmer.ShimmerDrawable
import com.fenrolor.sfml.SFArea
import com.fenrolor.sfml.helpers.StorefrontAnalyticsManager
import com.fenrolor.sfml.views.StorefrontImageView
import com.fenrolor.sfml.views.ZoomScrollView
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.tabs.TabLayout
import com.welvozo.squishedpea.GetWeeklyAdItemsQuery
import com.welvozo.squishedpea.NavGraphDirections
import com.welvozo.squishedpea.application.MainApplication
import com.welvozo.squishedpea.application.RemoteConfig
import com.welvozo.squishedpea.application.di.DaggerViewModelFactory
import com.welvozo.squishedpea.customviews.PeapodFilterBar
import com.welvozo.squishedpea.customviews.PeapodSearchBar
import com.welvozo.squishedpea.databinding.FragmentStorefrontBinding
import com.welvozo.squishedpea.deli.cart.view.CartClickListener
import com.welvozo.squishedpea.inappreview.viewmodel.InAppReviewViewModel
import com.welvozo.squishedpea.listing.view.DispatchingClickListener
import com.welvozo.squishedpea.listing.viewmodel.ProductDetailViewModel
import com.welvozo.squishedpea.save.WeeklyAdsAnalyticsHelper
import com.welvozo.squishedpea.save.data.model.CouponClipState
import com.welvozo.squishedpea.save.data.model.CouponFulfillmentState
import com.welvozo.squishedpea.save.utils.WeeklyAdsUtils
import com.welvozo.squishedpea.save.view.adapter.WeeklyAdItemsAdapter
import com.welvozo.squishedpea.save.viewmodel.StorefrontViewModel
import com.welvozo.squishedpea.save.viewmodel.WeeklyAdDetailViewModel
import com.welvozo.squishedpea.save.viewmodel.WeeklyAdSearchViewModel
import com.welvozo.squishedpea.type.ServiceType
import com.welvozo.squishedpea.utils.DateTimeUtil
import com.welvozo.squishedpea.utils.DeeplinkConstant
import com.welvozo.squishedpea.utils.Utility
import com.welvozo.squishedpea.utils.extension.getStringResource
import com.welvozo.squishedpea.utils.extension.safeNavigate
import com.welvozo.squishedpea.utils.extension.toFormattedText
import com.welvozo.squishedpea.view.BaseFragment
import com.welvozo.squishedpea.view.MainActivity
import com.welvozo.squishedpea.R
import javax.inject.Inject
import kotlinx.coroutines.ExperimentalCoroutinesApi

/**
 * Implements the flyer image's area callbacks, so taps on print-view regions reach `onAreaClicked`
 * in this fragment.
 */
@ExperimentalCoroutinesApi
class StorefrontFragment :
    BaseFragment<FragmentStorefrontBinding>(FragmentStorefrontBinding::inflate),
    StorefrontImageView.OnAreaClickListener {

    /**
     * Filled by `inject` in `onAttach`. The view model delegates below read it lazily, so none of
     * them may be touched before `onAttach` has run.
     */
    @Inject
    lateinit var viewModelFactory: DaggerViewModelFactory

    /**
     * Scoped to `nav_graph_save`, so the same instance is shared by every fragment of that graph
     * while the graph stays on the back stack, and it outlives this fragment's views.
     */
    val storefrontViewModel: StorefrontViewModel by navGraphViewModels(R.id.nav_graph_save) { viewModelFactory }

    val weeklyAdSearchViewModel: WeeklyAdSearchViewModel by navGraphViewModels(R.id.nav_graph_save) { viewModelFactory }
    /**
     * Scoped to this fragment only, unlike the nav-graph view models above.
     */
    val inAppReviewViewModel: InAppReviewViewModel by viewModels { viewModelFactory }
    private val epsilonViewModel: EpsilonViewModel by viewModels { viewModelFactory }
    val citrusViewModel: CitrusViewModel by viewModels { viewModelFactory }

    /**
     * Injected in `onAttach`; its click and impression callbacks are assigned in `onViewCreated`.
     */
    @Inject
    lateinit var weeklyAdAdapter: WeeklyAdItemsAdapter

    @Inject
    lateinit var remoteConfig: RemoteConfig

    /**
     * Read lazily from the fragment's argument bundle on first access.
     */
    private val navigationArgs: StorefrontFragmentArgs by navArgs()

    /**
     * Set only in `onCreate` when `loadWithoutUrl` is false. `showWeeklyAdError` and
     * `onViewCreated` check `isInitialized` first. `getSearchHint`, `setupToolbarAndSearch` and
     * the grid's paging listener read it directly and so need it set.
     */
    lateinit var args: StorefrontFragmentArgs

    /**
     * Assigned in `onViewCreated`. `showProductBottomSheet`, `collapseBottomSheet` and the back
     * callback read it, so they may only run after the view exists.
     */
    lateinit var bottomSheetBehavior: BottomSheetBehavior<*>

    var productList: List<*>? = null
    var couponList: List<*>? = null
    var zoomScrollView: ZoomScrollView? = null

    val analyticsManager = StorefrontAnalyticsManager()

    /**
     * Kept on the fragment instance, not the view, so a recreated view (for example after
     * returning from search) can reselect the last tab the user chose.
     */
    var savedTab: TabLayout.Tab? = null

    var isReady = false

    val weeklyAdDetailViewModel: WeeklyAdDetailViewModel by navGraphViewModels(R.id.nav_graph_save) { viewModelFactory }

    /**
     * Passed as-is into every `CouponClipClickListener` built in `bindCouponInfo`; it starts null.
     */
    var couponClickListener: ((StorefrontViewModel.CouponClickParams) -> Unit)? = null

    companion object {
        const val defaultIndex = 0
    }

    /**
     * Applies only to the grid tab (position 1). On the print tab all four views are hidden. Any
     * item state other than the two loaded variants, including loading or error, counts as empty.
     * Example: grid tab, keyword "milk", an `UpdatedWeeklyAdList` with no products gives count
     * visible, list gone and "could not find results for milk".
     */
    fun updateGridVisibility() {
        val state = storefrontViewModel.weeklyAdItemsState.value
        val isEmpty = when (state) {
            is StorefrontViewModel.WeeklyAdProductsLoadingState.LoadedWithPagination -> state.products.isEmpty()
            is StorefrontViewModel.WeeklyAdProductsLoadingState.UpdatedWeeklyAdList -> state.products.isEmpty()
            else -> true
        }
        val storefrontBinding = binding
        // With no tab selected `selectedTabPosition` is -1, `getTabAt` returns null, and the
        // print-tab branch is taken.
        val tab = storefrontBinding.tabLayoutStoreFront.getTabAt(binding.tabLayoutStoreFront.selectedTabPosition)
        val isGridView = tab != null && tab.position == 1
        with(storefrontBinding) {
            if (isGridView) {
                if (!isEmpty) {
                    tvWeeklyAdCount.visibility = View.VISIBLE
                    rvWeeklyAdItems.visibility = View.VISIBLE
                    tvCouldNotFindResult.visibility = View.GONE
                    tvNoResultHint.visibility = View.GONE
                } else {
                    tvWeeklyAdCount.visibility = View.VISIBLE
                    rvWeeklyAdItems.visibility = View.GONE
                    tvCouldNotFindResult.visibility = View.VISIBLE
                    tvNoResultHint.visibility = View.VISIBLE
                    // A non-empty keyword means the empty result came from a search, so the search
                    // text is named. Otherwise the empty grid is blamed on filters.
                    if (storefrontViewModel.keyword.isNotEmpty()) {
                        tvCouldNotFindResult.text =
                            getString(R.string.we_could_not_find_results_for, storefrontViewModel.keyword)
                        tvNoResultHint.text = getString(R.string.try_using_full_words_or_brand_names)
                    } else {
                        tvCouldNotFindResult.text = getString(R.string.we_could_not_find_any_deals)
                        tvNoResultHint.text =
                            getString(R.string.try_clearing_filters_or_searching_for_the_item_you_want)
                    }
                }
            } else {
                tvWeeklyAdCount.visibility = View.GONE
                rvWeeklyAdItems.visibility = View.GONE
                tvCouldNotFindResult.visibility = View.GONE
                tvNoResultHint.visibility = View.GONE
            }
        }
    }

    /**
     * The shared search view model gets its hint and text before navigating, and `keepSearchState`
     * is set so that the `onPause` that follows navigation does not clear them before the search
     * screen reads them.
     */
    fun openSearch(keyword: String) {
        weeklyAdSearchViewModel.searchHint = getSearchHint()
        weeklyAdSearchViewModel.searchText = keyword
        storefrontViewModel.keepSearchState = true
        safeNavigate(ActionOnlyNavDirections(R.id.action_storefrontFragment_to_weeklyAdSearchFragment))
    }

    /**
     * Called from both the `weeklyAdError` and `errorEvent` observers. It only reveals the error
     * layout; hiding it again is done by the `weeklyAdError` observer.
     */
    fun showWeeklyAdError() {
        binding.includeWeeklyError.lytWeeklyAddError.visibility = View.VISIBLE
        // The error title depends on whether the flyer starts this week. Without `args`, the
        // next week's title is used.
        val title = if (this::args.isInitialized && DateTimeUtil.isThisWeek(args.validFrom)) {
            getString(R.string.this_weeks_ad_technical_issue)
        } else {
            getString(R.string.next_weeks_ad_technical_issue)
        }
        // The chosen title goes only to screen analytics; it is not written into any view here.
        WeeklyAdsAnalyticsHelper.trackScreen(title, fragmentName)
    }

    /**
     * Does nothing when `pendingAdItem` is null, so callers set that item first. It rebinds every
     * field of the sheet on each call, which is why `onCouponInfoLoaded` and the navigation
     * observers can call it again to refresh the same product.
     */
    fun showProductBottomSheet() {
        val adItem = storefrontViewModel.pendingAdItem
        if (adItem != null) {
            val bottomSheet = binding.includeBottomsheetWeeklyAdd
            val product = adItem.adItem
            bottomSheet.tvItemName.text = WeeklyAdsUtils.getProductTitle(product, requireContext())
            // A null field leaves its view untouched, so that view keeps whatever text it had
            // before this call.
            product.description?.let { bottomSheet.tvProductDescription.text = it }
            product.priceText?.let { bottomSheet.tvItemPrice.text = it }
            product.imageUrl?.let { imageUrl ->
                val imageView = bottomSheet.imgProductImage
                val requestBuilder = Glide.with(imageView.context).load(imageUrl).centerCrop()
                val context = imageView.context
                // The shimmer animates as Glide's placeholder while the image loads. If loading
                // fails, the product placeholder icon replaces it.
                val shimmer = Shimmer.ColorHighlightBuilder()
                    .setBaseColor(ContextCompat.getColor(context, R.color.shimmer_base))
                    .setBaseAlpha(0.7f)
                    .setHighlightAlpha(0.7f)
                    .setHighlightColor(ContextCompat.getColor(context, R.color.shimmer_high_light))
                    .setDuration(1800L)
                    .setDirection(Shimmer.Direction.LEFT_TO_RIGHT)
                    .setAutoStart(true)
                    .build()
                val shimmerDrawable = ShimmerDrawable()
                shimmerDrawable.setShimmer(shimmer)
                requestBuilder.placeholder(shimmerDrawable)
                    .error(R.drawable.ic_product_placeholder)
                    .into(imageView)
            }
            bottomSheet.btnViewDetails.setOnClickListener(StorefrontWeeklyAdClickListener(product, this))
            // The shopping-list check decides both the label and whether the check icon is shown
            // at the start of the button.
            val isInList = storefrontViewModel.isInShoppingList(product)
            val txtAddToList = bottomSheet.btnAddToList
            when (isInList) {
                true -> {
                    txtAddToList.text = getString(R.string.txt_added_to_list)
                    txtAddToList.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_check_fulfilled, 0, 0, 0)
                }
                false -> {
                    txtAddToList.text = getString(R.string.txt_add_to_list)
                    txtAddToList.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
                }
            }
            // The button label depends on whether shopping is enabled; only the text changes here.
            val btnViewDetails = binding.includeBottomsheetWeeklyAdd.btnViewDetails
            btnViewDetails.setText(
                if (Utility.isShoppingEnabled) R.string.tx_shop_now else R.string.coupon_button_view_details
            )
            // A view keeps a single click listener, so this one, not the one set a few lines
            // above, handles taps on the details button.
            btnViewDetails.setOnClickListener(StorefrontWeeklyAdClickListener(this, product, 1))
            val position = adItem.position
            // The item's adapter position travels with the product, falling back to 0 when the
            // item had none.
            txtAddToList.setOnClickListener(StorefrontProductClickListener(this, product, position, 0))
            // This storefront has no cart path (its view model adds to the shopping list only): no Add to cart here
            bottomSheet.btnAddToCart.visibility = View.GONE
            bottomSheet.imgCloseBottomSheet.setOnClickListener(StorefrontErrorClickListener(this, 0))
            binding.includeBottomsheetWeeklyAdd.weeklyAdBottomSheetContainer.visibility = View.VISIBLE
            // The sheet is expanded only when it isn't already, so a repeated call does not set
            // the same state again.
            if (bottomSheetBehavior.state != BottomSheetBehavior.STATE_EXPANDED) {
                bottomSheetBehavior.state = BottomSheetBehavior.STATE_EXPANDED
            }
            // Replaces the `CartClickListener` that `onViewCreated` put on the same container, for
            // as long as this product is shown.
            binding.includeBottomsheetWeeklyAdd.weeklyAdBottomSheet.setOnClickListener(
                StorefrontWeeklyAdClickListener(this, product, 2)
            )
        }
    }

    /**
     * Only the first coupon state is drawn. The "view all" link appears only when there are more.
     * Example: three states show the first coupon and the link, one state shows no link. An empty
     * list hides the link and changes nothing else.
     */
    fun bindCouponInfo(couponStates: List<ProductDetailViewModel.CouponInfoState>) {
        val bottomSheet = binding.includeBottomsheetWeeklyAdd
        bottomSheet.txtViewAllCoupon.visibility = if (couponStates.size > 1) View.VISIBLE else View.GONE
        bottomSheet.txtViewAllCoupon.setOnClickListener(DispatchingClickListener(25, this, bottomSheet))
        if (couponStates.isNotEmpty()) {
            val state = couponStates.first()
            val storefrontBinding = binding
            val clipState = state.couponClipState
            val isEligible = state.hasCoupon
            val coupon = state.couponInfo
            // A missing coupon counts as not clipped. In the listener below its id becomes an
            // empty string.
            val isClipped = coupon?.loaded ?: false
            val clickListener = CouponClipClickListener(
                coupon?.id ?: "",
                couponClickListener,
                clipState,
                isEligible,
                isClipped,
                storefrontBinding,
                state
            )
            storefrontBinding.includeBottomsheetWeeklyAdd.txtCouponAvailable.setOnClickListener(clickListener)
            val sheet = storefrontBinding.includeBottomsheetWeeklyAdd
            sheet.newConstraintLayout.visibility = View.VISIBLE
            sheet.couponLoading.progressBar.visibility = View.GONE
            val txtCouponAvailable = sheet.txtCouponAvailable
            txtCouponAvailable.visibility = View.VISIBLE
            val txtCouponState = sheet.txtCouponState
            val ivPlpCouponCheck = sheet.ivPlpCouponCheck
            // UnClipped shows the title inside the clip border. The two clipped states show a
            // check and a state label only when the fulfillment state gives a label. Loading
            // leaves every coupon view as it was. Example: ClippedWithProducts,
            // NOT_FULFILLED_BUT_CLIPPED and `loaded` false give a null label, so nothing changes.
            when (clipState) {
                CouponClipState.UnClipped -> {
                    ivPlpCouponCheck.visibility = View.GONE
                    txtCouponState.visibility = View.GONE
                    txtCouponAvailable.text = coupon?.title?.toFormattedText()
                    txtCouponAvailable.background = AppCompatResources.getDrawable(
                        txtCouponAvailable.context,
                        R.drawable.coupon_clip_border
                    )
                }
                CouponClipState.ClippedWithoutProducts, CouponClipState.ClippedWithProducts -> {
                    val title = coupon?.title
                    val fulfillmentState = state.fulfillmentState
                    val stateText = when (fulfillmentState) {
                        CouponFulfillmentState.FULFILLED -> getString(R.string.weekly_ad_coupon_fulfilled)
                        CouponFulfillmentState.NOT_FULFILLED_BUT_CLIPPED ->
                            if (isClipped) getString(R.string.weekly_ad_coupon_clipped) else null
                        else -> null
                    }
                    if (stateText != null) {
                        val isFulfilled = fulfillmentState == CouponFulfillmentState.FULFILLED
                        // The border and padding are removed so that a clipped coupon shows as
                        // plain text next to its check icon.
                        txtCouponAvailable.background = null
                        txtCouponAvailable.setPadding(0, 0, 0, 0)
                        ivPlpCouponCheck.visibility = View.VISIBLE
                        txtCouponState.visibility = View.VISIBLE
                        // The pressed state is true only for FULFILLED and false for a coupon that
                        // is only clipped, which lets the check's drawable state tell the two
                        // apart.
                        ivPlpCouponCheck.isPressed = isFulfilled
                        txtCouponAvailable.text = title?.toFormattedText()
                        txtCouponState.text = stateText
                    }
                }
                CouponClipState.Loading -> Unit
            }
        }
    }

    /**
     * Ignored while the fragment has no context, while the item state isn't `Loaded`, or when no
     * loaded item matches the area's item id. A match posts one navigation value, which the
     * observers set up in `setupToolbarAndSearch` consume.
     */
    override fun onAreaClicked(view: View?, area: SFArea?) {
        if (context != null) {
            val viewModel = storefrontViewModel
            val couponsUri = DeeplinkConstant.getAllCouponsUri()
            val rewardsUri = DeeplinkConstant.getRewardCardUri()
            val loaded = viewModel.items.value as? StorefrontViewModel.WeeklyAdProductsLoadingState.Loaded
            val items = loaded?.products
            // Both ids are nullable, so an area with no id matches the first item whose id is also
            // null.
            val product = items?.firstOrNull { item ->
                item?.itemId == area?.itemAttributes?.itemId
            }
            // `product` is non-null whenever this index is used, so the index is never -1 there.
            val index = items?.indexOf(product)
            if (product != null) {
                val navigation = viewModel.printViewNavigationData
                // Item type 5 is a link area; other areas open the product bottom sheet
                if (product.displayType != 5) {
                    navigation.postValue(
                        StorefrontViewModel.PostNavigationForPrintViewArea.BottomSheet(product, index)
                    )
                } else {
                    // URLs are checked in order: product search, then coupons, then rewards, then
                    // any other non-empty URL for the in-app browser. A missing or empty URL posts
                    // nothing.
                    val url = product.detailUrl ?: ""
                    if (url.contains("product-search/")) {
                        // Example: ".../product-search/whole%20milk?src=ad" gives
                        // "/whole%20milk?src=ad". Dropping the slash and cutting at "?" gives
                        // "whole%20milk". A URL ending in "/" gives an empty keyword.
                        val path = url.substring(url.lastIndexOf("/"))
                        val keyword = path.drop(1).split("?")[0]
                        if (keyword.contains("%20")) {
                            // Only "%20" is turned into a space; any other percent escape stays in
                            // the keyword as it is.
                            val decodedKeyword = keyword.replace("%20", " ")
                            navigation.postValue(
                                StorefrontViewModel.PostNavigationForPrintViewArea.NextScreen(
                                    StorefrontViewModel.PrintViewAreaPathType.Path(decodedKeyword)
                                )
                            )
                        } else {
                            navigation.postValue(
                                StorefrontViewModel.PostNavigationForPrintViewArea.NextScreen(
                                    StorefrontViewModel.PrintViewAreaPathType.Path(keyword)
                                )
                            )
                        }
                    } else if (url.contains("savings/coupons/")) {
                        navigation.postValue(
                            StorefrontViewModel.PostNavigationForPrintViewArea.NextScreen(
                                StorefrontViewModel.PrintViewAreaPathType.Uri(couponsUri)
                            )
                        )
                    } else if (url.contains("/rewards/earn-rewards")) {
                        navigation.postValue(
                            StorefrontViewModel.PostNavigationForPrintViewArea.NextScreen(
                                StorefrontViewModel.PrintViewAreaPathType.Uri(rewardsUri)
                            )
                        )
                    } else if (url.isNotEmpty()) {
                        navigation.postValue(StorefrontViewModel.PostNavigationForPrintViewArea.InAppBrowser(url))
                    }
                }
            }
        }
    }

    /**
     * Long presses on flyer areas are deliberately ignored.
     */
    override fun onAreaLongPressed(view: View?, area: SFArea?) {}

    /**
     * Injection happens here, before `onCreate`, because `onCreate` already resolves
     * `storefrontViewModel`, which needs the injected factory.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        (activity?.application as MainApplication).component.storefrontComponent().create().inject(this)
    }

    /**
     * Runs once per fragment instance, not on each view recreation. Pagination is reset, then
     * either the publication list is requested and `args` stays unset, or `args` is kept and the
     * print-view items for its publication are requested.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        storefrontViewModel.resetPagination()
        if (navigationArgs.loadWithoutUrl) {
            storefrontViewModel.getPublications()
        } else {
            args = navigationArgs
            storefrontViewModel.getWeeklyAdItemsForPrintView(args.publicationId.toInt())
        }
    }

    /**
     * Search text, hint and active flag are wiped when leaving for any screen other than search.
     * `openSearch` sets `keepSearchState` so this step is skipped on the way to search.
     */
    override fun onPause() {
        super.onPause()
        if (!storefrontViewModel.keepSearchState) {
            weeklyAdSearchViewModel.searchText = ""
            weeklyAdSearchViewModel.searchHint = ""
            weeklyAdSearchViewModel.searchActive = false
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)


        // Cleared on every new view so that a later pause, unless it comes from `openSearch`,
        // wipes the search state again.
        storefrontViewModel.keepSearchState = false

        with(binding) {
            val activity = requireActivity() as MainActivity
            // Marks the save destination as checked in the activity's bottom navigation.
            activity.bottomNavigation.menu.findItem(R.id.nav_graph_save).isChecked = true

            storefrontViewModel.pendingIds.clear()

            weeklyAdAdapter.apply {
                // A grid tap stores the product with its position (0 when absent) and then opens
                // the sheet for it.
                onItemClick = { product: GetWeeklyAdItemsQuery.Product, position: Int? ->
                    storefrontViewModel.pendingAdItem = StorefrontViewModel.AdItemWithPosition(product, position ?: 0)
                    showProductBottomSheet()
                }
                onCouponClick = { coupon: GetWeeklyAdItemsQuery.Coupon ->
                    storefrontViewModel.fetchCoupons(coupon)
                }
                // Each citrus ad impression is reported with this fragment's name.
                onCitrusAdShown = { adId: String ->
                    citrusViewModel.sendElraLixImpression(adId, fragmentName)
                }
            }

            includeWeeklyError.btnRetry.setOnClickListener(StorefrontErrorClickListener(this@StorefrontFragment, 2))

            rvWeeklyAdItems.apply {
                // INFO: We always draw 2 items per row
                layoutManager = GridLayoutManager(requireActivity(), 2)
                (layoutManager as GridLayoutManager).spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                    override fun getSpanSize(position: Int): Int =
                        if (weeklyAdAdapter.getItemViewType(position) != 1) 2 else 1
                }
                adapter = weeklyAdAdapter
                val currentLayoutManager = layoutManager
                val scrollListener = object : RecyclerView.OnScrollListener() {
                    private var isLoading = false

                    fun resetState() {
                        isLoading = false
                    }

                    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                        super.onScrolled(recyclerView, dx, dy)
                        val gridLayoutManager = currentLayoutManager as? GridLayoutManager ?: return
                        // The next page is requested only on a downward scroll that shows the last
                        // adapter item. `isLoading` then blocks further requests until
                        // `loading` turns false and calls `resetState`.
                        if (!isLoading && dy > 0 &&
                            gridLayoutManager.findLastVisibleItemPosition() >= gridLayoutManager.itemCount - 1
                        ) {
                            isLoading = true
                            // Requests the next page for the publication in `args`.
                            storefrontViewModel.getWeeklyAdItems(args.publicationId.toInt())
                        }
                    }
                }
                // This is the only place the scroll listener's loading flag is cleared, once a
                // load ends. If `loading` never turns false, no further pages load.
                storefrontViewModel.loading.observe(viewLifecycleOwner) {
                    if (it == false) scrollListener.resetState()
                }
                addOnScrollListener(scrollListener)
            }

            // The sheet starts collapsed and can't be hidden. If it ever reaches HIDDEN anyway,
            // the callback sets it back to COLLAPSED.
            val behavior = BottomSheetBehavior.from(includeBottomsheetWeeklyAdd.weeklyAdBottomSheet)
            bottomSheetBehavior = behavior
            behavior.state = BottomSheetBehavior.STATE_COLLAPSED
            behavior.isHideable = false
            behavior.addBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
                override fun onStateChanged(bottomSheet: View, newState: Int) {
                    if (newState == BottomSheetBehavior.STATE_HIDDEN) {
                        behavior.state = BottomSheetBehavior.STATE_COLLAPSED
                    }
                }

                override fun onSlide(bottomSheet: View, slideOffset: Float) {}
            })

            // With `args` set, the toolbar, search and data loading are set up now. Without it,
            // `StorefrontPublicationsStateObserver` receives the publications state requested in
            // `onCreate`.
            if (this@StorefrontFragment::args.isInitialized) {
                setupToolbarAndSearch()
            } else {
                storefrontViewModel._publicationsState.observe(viewLifecycleOwner, StorefrontPublicationsStateObserver(binding, this@StorefrontFragment))
            }

            // This first tab choice is made before the tab listener is added below, so it neither
            // sets `savedTab` nor calls `updateGridVisibility`. The Print state picks tab 0; any
            // other state, including null, picks tab 1.
            when (storefrontViewModel.state.value) {
                StorefrontViewModel.StorefrontState.Print -> {
                    txtFromToDate.visibility = View.VISIBLE
                    tvWeeklyAdCount.visibility = View.GONE
                    tabLayoutStoreFront.selectTab(
                        tabLayoutStoreFront.getTabAt(0),
                        true
                    )
                }

                else -> {
                    txtFromToDate.visibility = View.GONE
                    tvWeeklyAdCount.visibility = View.VISIBLE
                    tabLayoutStoreFront.selectTab(
                        tabLayoutStoreFront.getTabAt(1),
                        true
                    )
                }
            }

            // Every later selection is remembered in `savedTab`. The date range is hidden on the
            // grid tab, and grid visibility is recalculated.
            tabLayoutStoreFront.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
                override fun onTabSelected(tab: TabLayout.Tab?) {
                    savedTab = tab
                    txtFromToDate.visibility = if (tab?.position == 1) View.GONE else View.VISIBLE
                    updateGridVisibility()
                }

                override fun onTabUnselected(tab: TabLayout.Tab?) {}

                override fun onTabReselected(tab: TabLayout.Tab?) {}
            })

            // Tied to the view's lifecycle, so it is removed with the view. Back first collapses
            // an expanded sheet and only otherwise leaves the screen.
            requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner) {
                if (bottomSheetBehavior.state == BottomSheetBehavior.STATE_EXPANDED) {
                    collapseBottomSheet()
                } else {
                    findNavController().navigateUp()
                }
            }

            // This listener stays until `showProductBottomSheet` puts its own listener on the same
            // container.
            includeBottomsheetWeeklyAdd.weeklyAdBottomSheet.setOnClickListener(CartClickListener(6))

            // The state is set to Loading before its observer is added, so the progress bar shows
            // until the state moves on.
            storefrontViewModel.setStorefrontState(StorefrontViewModel.StorefrontState.Loading)
            storefrontViewModel.weeklyAdError.observe(viewLifecycleOwner) { hasError: Boolean ->
                if (hasError) {
                    showWeeklyAdError()
                } else {
                    includeWeeklyError.lytWeeklyAddError.visibility = View.GONE
                }
            }
            storefrontViewModel.state.observe(viewLifecycleOwner) { state ->
                storefrontProgressBar.progressBar.visibility =
                    if (state == StorefrontViewModel.StorefrontState.Loading) View.VISIBLE else View.GONE
            }

            // Final tab choice, made after the listener was added, so `onTabSelected` runs
            // whenever it changes the selection. Search text picks the grid. Otherwise `savedTab`
            // is restored. Failing both, the `destination` argument "grid-view" picks tab 1, and
            // "print-view" or any other value picks tab 0.
            val hasKeyword = weeklyAdSearchViewModel.searchText.isNotEmpty()
            if (hasKeyword) {
                tabLayoutStoreFront.selectTab(
                    tabLayoutStoreFront.getTabAt(1),
                    true
                )
            } else {
                savedTab?.let { tabLayoutStoreFront.selectTab(it, true) } ?: run {
                    navigationArgs.destination.let { mode ->
                        when (mode) {
                            "print-view" -> {
                                tabLayoutStoreFront.selectTab(
                                    tabLayoutStoreFront.getTabAt(0),
                                    true
                                )
                            }
                            "grid-view" -> {
                                tabLayoutStoreFront.selectTab(
                                    tabLayoutStoreFront.getTabAt(1),
                                    true
                                )
                            }
                            else -> {
                                tabLayoutStoreFront.selectTab(
                                    tabLayoutStoreFront.getTabAt(0),
                                    true
                                )
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Reads `args` directly, so it throws if called before `onCreate` set it.
     */
    fun getSearchHint(): String = if (DateTimeUtil.isThisWeek(args.validFrom)) {
        getString(R.string.this_weeks_ad_search_hint)
    } else {
        getString(R.string.next_weeks_ad_search_hint)
    }

    /**
     * Stores the states in the view model, refreshes the sheet for the pending item, then either
     * binds the first coupon or hides the coupon section and stops its spinner when the list is
     * empty.
     */
    fun onCouponInfoLoaded(couponStates: List<ProductDetailViewModel.CouponInfoState>) {
        storefrontViewModel.couponInfoList.clear()
        storefrontViewModel.couponInfoList.addAll(couponStates)
        showProductBottomSheet()
        if (couponStates.isNotEmpty()) {
            bindCouponInfo(couponStates)
        } else {
            binding.includeBottomsheetWeeklyAdd.couponLoading.progressBar.visibility = View.GONE
            hideCouponInfo()
        }
    }

    /**
     * Only EXPANDED is collapsed; the sheet is left alone in every other state.
     */
    fun collapseBottomSheet() {
        if (bottomSheetBehavior.state == BottomSheetBehavior.STATE_EXPANDED) {
            bottomSheetBehavior.state = BottomSheetBehavior.STATE_COLLAPSED
        }
    }

    /**
     * Needs `args`. A remote-config flag chooses between a toolbar plus search-and-filter bar and
     * a plain filter bar. The method then settles sort and filter state, subscribes the observers
     * for items, coupons and navigation, starts the keyword load and the storefront load, and
     * tracks the screen.
     */
    fun setupToolbarAndSearch() {
        val isWeeklyAdsSearchFeatureEnabled = remoteConfig.featureWeeklyAdSearch
        with(binding) {
            if (isWeeklyAdsSearchFeatureEnabled) {
                (activity as MainActivity).let { activity ->
                    val appBarConfiguration = activity.appBarConfiguration
                    includeToolbar.toolbar.run {
                        setupWithNavController(
                            findNavController(),
                            appBarConfiguration
                        )
                        // The toolbar title uses both ends of the validity range, while the plain
                        // filter bar below decides with `isThisWeek(validFrom)` alone.
                        title = if (DateTimeUtil.isCurrentlyValid(
                                args.validFrom,
                                args.validTo
                            )
                        ) getStringResource(R.string.this_weeks_ad_single_line, this)
                        else getStringResource(R.string.next_weeks_ad_single_line, this)
                        setNavigationOnClickListener(StorefrontErrorClickListener(this@StorefrontFragment, 1))
                    }

                    peapodSearchFilterBar.run {
                        setSearchBarHint(getSearchHint())
                        setQuery(weeklyAdSearchViewModel.searchText)
                        // Inside the lambda, `onBackCallback` reopens search with the current
                        // text. `onSubmitCallback` opens the filter screen with the current
                        // categories and sort order.
                        setOnViewClickListener {
                                onBackCallback = {
                                    openSearch(weeklyAdSearchViewModel.searchText)
                                }
                                onSubmitCallback = {
                                    safeNavigate(
                                        StorefrontFragmentDirections.actionStorefrontFragmentToWeeklyAdFilterFragment(
                                            storefrontViewModel.selectedCategories.toTypedArray(),
                                            storefrontViewModel.sortOrder
                                        )
                                    )
                                }
                        }
                    }
                }
            } else {
                peapodFilterBar.run {
                    setOnViewClickListener {
                            // The plain bar's first click opens the same filter screen with the
                            // current categories and sort order.
                            onFirstClick = {
                                safeNavigate(
                                    StorefrontFragmentDirections.actionStorefrontFragmentToWeeklyAdFilterFragment(
                                        storefrontViewModel.selectedCategories.toTypedArray(),
                                        storefrontViewModel.sortOrder
                                    )
                                )
                        }
                    }
                    if (DateTimeUtil.isThisWeek(args.validFrom)) {
                        setTitle(getStringResource(R.string.this_weeks_ad_single_line, this))
                    } else {
                        setTitle(getStringResource(R.string.next_weeks_ad_single_line, this))
                    }
                }
            }

            // Exactly one of the two bars is visible, and the toolbar shows only together with the
            // search bar.
            with(binding) {
                peapodSearchFilterBar.visibility = if (isWeeklyAdsSearchFeatureEnabled) View.VISIBLE else View.GONE
                includeToolbar.root.visibility = if (isWeeklyAdsSearchFeatureEnabled) View.VISIBLE else View.GONE
                peapodFilterBar.visibility = if (!isWeeklyAdsSearchFeatureEnabled) View.VISIBLE else View.GONE
            }

            // An active search drops any sort or filter, so the branch below falls back to
            // "PageOrder" with no categories.
            if (weeklyAdSearchViewModel.searchActive) {
                storefrontViewModel.hasSortOrFilter = false
            }

            if (!storefrontViewModel.hasSortOrFilter) {
                storefrontViewModel.sortOrder = "PageOrder"
                storefrontViewModel.selectedCategories.clear()
                storefrontViewModel.resetPagination()
            } else {
                // Sort or filter is being kept, so a "SortParam" that the filter screen writes
                // into this entry's saved state replaces the sort order.
                val navBackStackEntry =
                    findNavController().currentBackStackEntry
                navBackStackEntry?.savedStateHandle
                    ?.getLiveData<String>("SortParam")
                    ?.observe(viewLifecycleOwner) { sortParam ->
                        storefrontViewModel.sortOrder = sortParam
                    }
            }

            // The spinner is hidden once the items reach `Loaded`; other states leave it as it is.
            storefrontViewModel.items.observe(viewLifecycleOwner) { state ->
                if (state is StorefrontViewModel.WeeklyAdProductsLoadingState.Loaded) {
                    storefrontProgressBar.progressBar.visibility = View.GONE
                }
            }
            // Each coupon info event refreshes the open sheet through `onCouponInfoLoaded`.
            storefrontViewModel.couponInfoEvent.observe(viewLifecycleOwner) { couponStates ->
                onCouponInfoLoaded(couponStates)
            }
            // The sheet is reopened for whatever `pendingAdItem` holds when this event arrives.
            storefrontViewModel.weeklyAdNavigation.observe(viewLifecycleOwner) {
                showProductBottomSheet()
            }

            // INFO: This part below is for keyword search

            val keyword = weeklyAdSearchViewModel.searchText

            storefrontViewModel.run {
                if (keyword.isNotEmpty()) {
                    // set tab with grid view
                    binding.tabLayoutStoreFront.selectTab(
                        binding.tabLayoutStoreFront.getTabAt(1),
                        true
                    )

                    storefrontProgressBar.progressBar.visibility = View.VISIBLE
                }

                // Pagination is reset and the keyword stored before the fetch, so the first page
                // is requested fresh for this keyword. An empty keyword requests unfiltered items.
                resetPagination()
                this.keyword = keyword
                getWeeklyAdItems(args.publicationId.toInt(), keyword)
            }

            // Two observers share this stream: this one hides the spinner and recalculates grid
            // visibility, and `WeeklyAdProductsHandler` handles the item states.
            storefrontViewModel.weeklyAdItemsState.observe(viewLifecycleOwner) {
                storefrontProgressBar.progressBar.visibility = View.GONE
                updateGridVisibility()
            }
            storefrontViewModel.weeklyAdItemsState.observe(viewLifecycleOwner, WeeklyAdProductsHandler(this@StorefrontFragment))
            // Only bottom-sheet navigation is handled here: the tapped product becomes
            // `pendingAdItem`, with its position falling back to 0.
            storefrontViewModel.printViewNavigationData.observe(viewLifecycleOwner) { navigation ->
                if (navigation is StorefrontViewModel.PostNavigationForPrintViewArea.BottomSheet) {
                    storefrontViewModel.pendingAdItem = StorefrontViewModel.AdItemWithPosition(navigation.product, navigation.position ?: 0)
                    showProductBottomSheet()
                }
            }
            // The storefront document from `args.sfmlUrl` is loaded, and its parse result reaches
            // `StoreFrontUrlParseHandler` through `parseStatus`.
            storefrontViewModel.parseStatus.observe(viewLifecycleOwner, StoreFrontUrlParseHandler(this@StorefrontFragment))
            storefrontViewModel.loadStorefront(args.sfmlUrl)
            storefrontViewModel.errorEvent.observe(viewLifecycleOwner) {
                showWeeklyAdError()
            }
            // A "SEARCH_RESULT" bundle written into this entry's saved state replaces the search
            // text; a missing "SEARCH_KEY" gives an empty string.
            val navBackStackEntry =
                findNavController().currentBackStackEntry
            navBackStackEntry?.savedStateHandle
                ?.getLiveData<Bundle>("SEARCH_RESULT")
                ?.observe(viewLifecycleOwner) { result ->
                    weeklyAdSearchViewModel.searchText = result.getString("SEARCH_KEY").orEmpty()
                }

            // The analytics screen name is the single-store title while the flyer is currently
            // valid, and the multiple-store title otherwise.
            val titleResId = if (DateTimeUtil.isCurrentlyValid(
                    args.validFrom,
                    args.validTo
                )
            ) R.string.weekly_ad_single_store_front else R.string.weekly_ad_multiple_store_front
            WeeklyAdsAnalyticsHelper.trackScreen(getString(titleResId), fragmentName)
        }
    }

    /**
     * Hides the coupon section and clears its texts and background, so a product without coupons
     * shows nothing from the previous coupon.
     */
    fun hideCouponInfo() {
        val bottomSheet = binding.includeBottomsheetWeeklyAdd
        bottomSheet.newConstraintLayout.visibility = View.GONE
        val txtCouponAvailable = bottomSheet.txtCouponAvailable
        txtCouponAvailable.background = null
        txtCouponAvailable.text = ""
        bottomSheet.txtCouponState.text = ""
    }
}
