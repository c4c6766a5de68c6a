/*
 * Builds and runs the home screen. onViewCreated connects each section (search, ad banners, past
 * purchases, weekly ads, the coupon carousel, in-store services, CMS tiles, the hero banner,
 * sponsored products and reward cards) to its adapter and to LiveData from several view models,
 * then asks HomeViewModel to load the home data. Scroll changes on the content scroll view trigger
 * one sponsored-products fetch per resume and send ad impressions. The hero banner advances on a
 * CountDownTimer. Its remaining time and autoplay flag live in the activity-scoped
 * MainActivityViewModel, so they outlive this fragment's view, and onResume and onPause start and
 * stop that timer and the scroll listener.
 */
package com.welvozo.squishedpea.home.ui

import android.content.Context
import android.graphics.Point
import android.net.Uri
import android.graphics.Rect
import android.os.Bundle
import android.os.CountDownTimer
import android.view.View
import android.view.ViewTreeObserver
import android.view.accessibility.AccessibilityNodeInfo
import android.widget.Button
import android.widget.Toast
import androidx.core.os.bundleOf
import androidx.core.view.AccessibilityDelegateCompat
import androidx.core.view.ViewCompat
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import androidx.navigation.navGraphViewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.elralix.viewmodel.CitrusViewModel
import com.ixsavio.viewmodel.EpsilonViewModel
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.welvozo.squishedpea.GetCMSContentInHomePageQuery.HomePageCarousel
import com.welvozo.squishedpea.GetWeeklyAdFlyersQuery
import com.welvozo.squishedpea.application.MainApplication
import com.welvozo.squishedpea.application.RemoteConfig
import com.welvozo.squishedpea.application.di.DaggerViewModelFactory
import com.welvozo.squishedpea.application.network.MyException
import com.welvozo.squishedpea.cart.viewmodel.CartViewModel
import com.welvozo.squishedpea.databinding.FragmentHomeBinding
import com.welvozo.squishedpea.home.ui.adapter.CmsLargeTileAdapter
import com.welvozo.squishedpea.home.ui.adapter.CmsSimpleTileAdapter
import com.welvozo.squishedpea.home.ui.adapter.HeroBannerAdapter
import com.welvozo.squishedpea.home.ui.adapter.PastPurchaseCarouselAdapter
import com.welvozo.squishedpea.home.ui.adapter.WeeklyAdAdapter
import com.welvozo.squishedpea.home.viewmodel.HomeViewModel
import com.welvozo.squishedpea.home.viewmodel.InStoreServices
import com.welvozo.squishedpea.listing.view.adapter.SponsoredProductAdapter
import com.welvozo.squishedpea.listing.viewmodel.ProductSponsoredViewModel
import com.welvozo.squishedpea.methodselector.OrtecZipUtility
import com.welvozo.squishedpea.onboarding.util.OnboardingUtil
import com.welvozo.squishedpea.orderstatus.viewmodel.OrderStatusViewModel
import com.welvozo.squishedpea.rewards.viewmodel.RewardsViewModel
import com.welvozo.squishedpea.save.CouponAnalyticsHelper
import com.welvozo.squishedpea.save.data.model.CouponCarouselItem
import com.welvozo.squishedpea.save.utils.HorizontalSpaceItemDecoration
import com.welvozo.squishedpea.save.utils.WeeklyAdsUtils
import com.welvozo.squishedpea.save.view.CouponDetailsFragmentDirections
import com.welvozo.squishedpea.save.view.adapter.CouponListHorizontalAdapter
import com.welvozo.squishedpea.save.viewmodel.CouponListViewModel
import com.welvozo.squishedpea.save.viewmodel.StorefrontViewModel
import com.welvozo.squishedpea.shop.viewmodel.PastPurchasesIntent
import com.welvozo.squishedpea.shop.viewmodel.PastPurchasesListViewModel
import com.welvozo.squishedpea.save.data.model.AddToCartStatus
import com.welvozo.squishedpea.shop.viewmodel.PastPurchasesViewModel
import com.welvozo.squishedpea.type.ServiceType
import com.welvozo.squishedpea.type.SponsoredProductsType
import com.welvozo.squishedpea.utils.DeeplinkConstant
import com.welvozo.squishedpea.utils.MemStore
import com.welvozo.squishedpea.utils.Utility
import com.welvozo.squishedpea.utils.extension.getCarouselAction
import com.welvozo.squishedpea.utils.extension.isValidIndexIn
import com.welvozo.squishedpea.utils.extension.navigateSafely
import com.welvozo.squishedpea.utils.extension.navigateToDeepLink
import com.welvozo.squishedpea.utils.extension.handleDeepLink
import com.welvozo.squishedpea.utils.extension.navigateWithDirections
import com.welvozo.squishedpea.utils.extension.observeNotNull
import com.welvozo.squishedpea.utils.getScreenBounds
import com.welvozo.squishedpea.utils.nullSafeString
import com.welvozo.squishedpea.view.BaseFragment
import com.welvozo.squishedpea.view.MainActivity
import com.welvozo.squishedpea.view.MainActivityAnalyticsHelper
import com.welvozo.squishedpea.view.viewmodel.MainActivityViewModel
import com.welvozo.squishedpea.R
import javax.inject.Inject
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.launch

/**
 * The fragment is its own OnScrollChangedListener, so onResume and onPause can add and remove the
 * same instance from the scroll view's tree observer.
 */
@ExperimentalCoroutinesApi
class HomeFragment : BaseFragment<FragmentHomeBinding>(FragmentHomeBinding::inflate) , ViewTreeObserver.OnScrollChangedListener {
    /**
     * The countdown for the current hero slide. It stays null until
     * updateHeroBannerPlayState(false) runs with autoplay on. A new timer replaces the old
     * reference for each new slide, and the timer is cancelled on pause, on tab selection and when
     * autoplay is turned off.
     */
    private var progressTimer: CountDownTimer? = null

    @Inject
    lateinit var memStore: MemStore

    /**
     * Every view-model delegate below uses this factory, so onAttach must inject it before any of
     * those view models is first read.
     */
    @Inject
    lateinit var viewModelFactory: DaggerViewModelFactory

    @Inject
    lateinit var remoteConfig: RemoteConfig

    /**
     * Scoped to the activity, so the hero banner's remaining time, autoplay flag and paused
     * LiveData survive this fragment's view being rebuilt.
     */
    internal val mainActivityViewModel: MainActivityViewModel by activityViewModels { viewModelFactory }
    internal val homeViewModel by viewModels<HomeViewModel> { viewModelFactory }
    private val epsilonViewModel by viewModels<EpsilonViewModel> { viewModelFactory }
    internal val couponListViewModel by viewModels<CouponListViewModel> { viewModelFactory }
    internal val cartViewModel by viewModels<CartViewModel> { viewModelFactory }
    internal val pastPurchasesViewModel by viewModels<PastPurchasesViewModel> { viewModelFactory }
    /**
     * This one is not built by the factory. It is taken from homeViewModel on first access, so
     * both names refer to the same object that homeViewModel holds.
     */
    internal val orderStatusViewModel: OrderStatusViewModel by lazy { homeViewModel.orderStatusViewModel }
    internal val productSponsoredViewModel by viewModels<ProductSponsoredViewModel> { viewModelFactory }

    /**
     * Also read lazily from homeViewModel rather than created here.
     */
    internal val rewardsViewModel: RewardsViewModel by lazy { homeViewModel.rewardsViewModel }
    private val storefrontViewModel by navGraphViewModels<StorefrontViewModel>(R.id.nav_graph_storefront) { viewModelFactory }

    internal val citrusViewModel by viewModels<CitrusViewModel> { viewModelFactory }

    /**
     * The class's simple name, passed as the screen identifier to analytics and to the ad
     * impression calls.
     */
    private val screenClassName = HomeFragment::class.simpleName.nullSafeString()

    @Inject
    lateinit var cmsLargeTileAdapter: CmsLargeTileAdapter

    @Inject
    lateinit var cmsSimpleTileAdapter: CmsSimpleTileAdapter

    @Inject
    lateinit var pastPurchaseCarouselAdapter: PastPurchaseCarouselAdapter

    /**
     * Lazy because remoteConfig is a lateinit filled in onAttach; building the adapter at
     * construction time would read it before injection.
     */
    internal val sponsoredProductAdapter by lazy {
        SponsoredProductAdapter(remoteConfig)
    }

    @Inject
    lateinit var ortecZipUtility: OrtecZipUtility

    /**
     * Used to check whether to load sponsored products or not.
     */
    private var hasLoadedSponsored = false

    /**
     * Adapter for the coupon list
     */
    @Inject
    lateinit var couponAdapter: CouponListHorizontalAdapter

    @Inject
    lateinit var onboardingUtil: OnboardingUtil

    /**
     * bottom sheet Helper
     */
    lateinit var bottomSheetBehavior: BottomSheetBehavior<View>

    override fun onAttach(context: Context) {
        super.onAttach(context)
        (activity?.application as MainApplication).component.homeComponent().create().inject(this)
    }

    /**
     * Undoes what onResume sets up: it stops the slide countdown and detaches the scroll listener.
     */
    override fun onPause() {
        progressTimer?.cancel()
        binding.includeContentHome.scrollView.viewTreeObserver.removeOnScrollChangedListener(this)
        // Clearing the flag lets the next resume fetch sponsored products again on the first
        // qualifying scroll.
        hasLoadedSponsored = false
        // sLastTabPosition lives in the companion object, so this reset applies to every instance,
        // not just this one.
        sLastTabPosition = 0
        MyException.sInstance = null
        super.onPause()
    }

    /**
     * The countdown resumes only if a timer already exists; on a first visit it starts later, from
     * a tab selection or from the paused LiveData going false.
     */
    override fun onResume() {
        super.onResume()
        // onViewCreated has already added this listener and onResume runs after it, so removing
        // first keeps the listener registered only once.
        binding.includeContentHome.scrollView.viewTreeObserver.removeOnScrollChangedListener(this)
        binding.includeContentHome.scrollView.viewTreeObserver.addOnScrollChangedListener(this)
        // With resume = true the existing timer is restarted by CountDownTimer.start(), which runs
        // again for the full duration the timer was built with.
        updateHeroBannerPlayState(true)
        homeViewModel.refreshOnResume()
        MainActivityAnalyticsHelper.trackScreenView(getString(R.string.home_tab), screenClassName)
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)

        // Reloads the home data each time this observer receives a non-null value.
        MyException().observe(viewLifecycleOwner) {
            if (it != null) homeViewModel.loadHomeData()
        }

        binding.btnHomeNavMenu.setOnClickListener { (activity as? MainActivity)?.toggleDrawer() }

        val searchBar = binding.searchBar
        // The click does not navigate by itself. It stores a callback that clears the bar's focus
        // and opens the search screen when onBackCallback is invoked.
        searchBar.setOnViewClickListener {
            onBackCallback = {
                searchBar.clearFocus()
                navigateSafely(R.id.searchFragment, null)
            }
        }

        binding.ivAuthenticatedSaveWeeklyAds.setOnClickListener {
            trackGasSavingsClick()
        }

        // Any source other than "couponclip" or "cart" maps to "homepage"; see reportHomeSource.
        reportHomeSource("homepage")

        // A remote flag picks the banner source. Under featureBannerX, the banner's visibility
        // always follows citrusBannerXData. Otherwise the elraLix request is always made, but its
        // result shows or hides clBanner only when featureCitrusBannerAd is also on.
        if (remoteConfig.featureBannerX) {
            citrusViewModel.getCitrusBannerX("Bottom", "homepage-banner-x", "")
            citrusViewModel.citrusBannerXData.observe(viewLifecycleOwner) {
                binding.includeContentHome.clBanner.isVisible = it != null
            }
        } else {
            citrusViewModel.getElraLix(
                getString(R.string.mobile_standard),
                getString(R.string.homepage_banner)
            )

            if (remoteConfig.featureCitrusBannerAd) {
                citrusViewModel.elraLixData.observe(viewLifecycleOwner) {
                    binding.includeContentHome.clBanner.isVisible = it != null
                }
            }
        }

        // Observers are registered before the load starts. observeViewModel's firstCall observer
        // can trigger a further loadHomeData.
        observeViewModel()
        homeViewModel.loadHomeData()
        homeViewModel.observeUserProfileChanges()

        // Maps the enum to three flags. The header shows unless the value is NONE, the deli tile
        // shows for DELI_ONLY or DELI_AND_SCANIT, and the scan tile shows for SCANIT_ONLY or
        // DELI_AND_SCANIT. For example, DELI_ONLY gives (true, true, false).
        homeViewModel.storeServicesData.observe(viewLifecycleOwner) {
            updateInStoreServicesVisibility(it != InStoreServices.NONE, it == InStoreServices.DELI_ONLY || it == InStoreServices.DELI_AND_SCANIT, it == InStoreServices.SCANIT_ONLY || it == InStoreServices.DELI_AND_SCANIT)
        }

        // Any change to the cart badge redraws every past-purchase card, so the quantities shown
        // follow the cart.
        mainActivityViewModel.cartBadge.observe(viewLifecycleOwner) {
            pastPurchaseCarouselAdapter.notifyDataSetChanged()
        }

        val contentHome = binding.includeContentHome
        // Scrolls smoothly to the shop-and-earn section's top edge, taken from that view's own
        // top.
        contentHome.shopAndEarnBanner.root.setOnClickListener {
            contentHome.scrollView.smoothScrollTo(0, contentHome.includeShopAndEarn.root.top)
        }

        // Past purchases carousel
        contentHome.includePastPurchaseCarousel.rvPastPurchases.layoutManager =
            LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)
        contentHome.includePastPurchaseCarousel.rvPastPurchases.adapter = pastPurchaseCarouselAdapter
        // A product tap opens that product's detail deep link, and "view all" opens the past
        // purchases list.
        pastPurchaseCarouselAdapter.onProductClick = { navigateToDeepLink(DeeplinkConstant.getProductDetailUri(it.prodId)) }
        pastPurchaseCarouselAdapter.onViewAllClick = { navigateToDeepLink(DeeplinkConstant.getPastPurchasesUri(false)) }
        // the card's stepper: add and + go to addToCart, - to removeFromCart; a success redraws the card's quantity
        pastPurchaseCarouselAdapter.onCouponClipClick = pastPurchasesViewModel::addToCart
        pastPurchaseCarouselAdapter.onCouponOfferClick = pastPurchasesViewModel::removeFromCart
        // A quantity update is applied only when it is an UpdateQtySuccess whose position still
        // holds a ProductItem. getOrNull yields null for a position past the end of a list that
        // has since shrunk, so that case is skipped. updateCouponState returns a list that is
        // submitted in place of the current one.
        pastPurchasesViewModel.addToCartSuccessPublic.observe(viewLifecycleOwner) {
            if (it is AddToCartStatus.UpdateQtySuccess && pastPurchaseCarouselAdapter.currentList.getOrNull(it.position) is PastPurchasesListViewModel.DataItem.ProductItem)
                pastPurchaseCarouselAdapter.submitList(pastPurchasesViewModel.updateCouponState(it.position, it.qty, pastPurchaseCarouselAdapter.currentList, false))
        }
        // Asks for the carousel's data; the list arrives through pastPurchases, which
        // observeViewModel sends to this adapter.
        pastPurchasesViewModel.handleIntent(PastPurchasesIntent.PastPurchaseCarouseList())

        // Weekly ad
        homeViewModel.weeklyAds.observe(viewLifecycleOwner) { weeklyAds ->
            val adViewType =
                if (weeklyAds.size > 1) WeeklyAdAdapter.AdViewType.MultipleAd else WeeklyAdAdapter.AdViewType.SingleAd
            // A fresh adapter is set on every emission instead of a new list being submitted. Two
            // or more flyers give MultipleAd; zero or one gives SingleAd.
            binding.includeContentHome.includeWeeklyAd.rvWeeklyAd.adapter =
                WeeklyAdAdapter(weeklyAds) { weeklyAd, viewType ->
                    onWeeklyAdClicked(weeklyAd, viewType)
                }
        }

        // Coupon carousel
        homeViewModel.previousVisibleCouponIds.clear()

        // previousVisibleCouponIds was emptied just above, so a rebuilt view reports every coupon
        // it shows again.
        val couponCarouselBanner = binding.includeContentHome.couponCarouselBanner
        couponCarouselBanner.rvCarouselBanner.layoutManager =
            LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)

        // Impressions are checked on every scroll step and once more when scrolling settles.
        // Already-reported positions are filtered out in trackVisibleCouponImpressions.
        val couponScrollListenerV2 = object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                trackVisibleCouponImpressions(recyclerView)
            }

            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    trackVisibleCouponImpressions(recyclerView)
                }
            }
        }
        couponCarouselBanner.rvCarouselBanner.addOnScrollListener(couponScrollListenerV2)

        couponCarouselBanner.btnSeeAllDeal.setOnClickListener {
            navigateToCoupons()
        }

        // Clipping acts only on CouponItem entries with a non-null id. Any other carousel item
        // kind is ignored, and the index passed on is the adapter position.
        couponAdapter.onClipClick = { coupon, index -> (coupon as? CouponCarouselItem.CouponItem)?.id?.let { homeViewModel.clipCoupon(index, it) } }
        // Card taps, detail taps and "view all" all open the full coupon list instead of acting on
        // the tapped coupon.
        couponAdapter.onCouponClick = { _, _, _, _ -> navigateToCoupons() }
        couponAdapter.onDetailsClick = { _, _ -> navigateToCoupons() }
        couponAdapter.onViewAllClick = { navigateToCoupons() }

        couponCarouselBanner.rvCarouselBanner.adapter = couponAdapter

        // Clip state can arrive from homeViewModel or from couponListViewModel; either one redraws
        // the whole carousel.
        homeViewModel.couponClipState.observe(viewLifecycleOwner) {
            couponAdapter.notifyDataSetChanged()
        }
        homeViewModel.couponList.observe(viewLifecycleOwner) {
            couponAdapter.submitList(it)
        }
        // An error hides the whole carousel. The collections observer below shows it again only
        // for a non-empty value, and the most recent emission of the two decides.
        homeViewModel.couponCarouselError.observe(viewLifecycleOwner) {
            binding.includeContentHome.couponCarouselBanner.root.isVisible = false
        }
        homeViewModel.couponCollections.observe(viewLifecycleOwner) {
            binding.includeContentHome.couponCarouselBanner.root.isVisible = !it.isNullOrEmpty()
        }
        // The list is hidden only while loading is true; false or null shows it.
        homeViewModel.couponLoading.observe(viewLifecycleOwner) {
            binding.includeContentHome.couponCarouselBanner.rvCarouselBanner.isVisible = it != true
        }
        homeViewModel.couponCarouselTitle.observe(viewLifecycleOwner) {
            binding.includeContentHome.couponCarouselBanner.tvTitle.text = it
        }
        couponListViewModel.clipState.observe(viewLifecycleOwner) {
            couponAdapter.notifyDataSetChanged()
        }

        // In-store services
        val inStoreServicesClickListener = View.OnClickListener { clickedView ->
            navigateToDeeplink(clickedView.tag as? String)
        }
        // Each layout's tag holds its deep link as a String. If the tag is missing or is not a
        // String, the click passes null and navigateToDeeplink does nothing.
        contentHome.includeDoa.layoutDeliComponent.setOnClickListener(inStoreServicesClickListener)
        contentHome.includeInStoreSelfCheckout.layoutInStoreSelfCheckoutComponent.setOnClickListener(inStoreServicesClickListener)

        // Accessibility services are told these layouts are buttons, so they are announced as
        // tappable controls and not as plain containers.
        ViewCompat.setAccessibilityDelegate(
            contentHome.includeInStoreSelfCheckout.layoutInStoreSelfCheckoutComponent,
            object : AccessibilityDelegateCompat() {
                override fun onInitializeAccessibilityNodeInfo(host: View, info: AccessibilityNodeInfoCompat) {
                    super.onInitializeAccessibilityNodeInfo(host, info)
                    info.className = Button::class.java.name
                }
            }
        )
        ViewCompat.setAccessibilityDelegate(
            contentHome.includeDoa.layoutDeliComponent,
            object : AccessibilityDelegateCompat() {
                override fun onInitializeAccessibilityNodeInfo(host: View, info: AccessibilityNodeInfoCompat) {
                    super.onInitializeAccessibilityNodeInfo(host, info)
                    info.className = Button::class.java.name
                }
            }
        )

        // CMS large tiles
        val rvCmsLargeTile = binding.includeContentHome.rvCmsLargeTile
        // Tile data may hold mixed types; only HomePageCarousel entries are submitted, and other
        // types are dropped.
        rvCmsLargeTile.layoutManager =
            LinearLayoutManager(requireActivity(), LinearLayoutManager.HORIZONTAL, false)
        rvCmsLargeTile.adapter = cmsLargeTileAdapter
        // The first callback argument is the link to open; the second is ignored.
        cmsLargeTileAdapter.onItemClickListener = { link, _ -> navigateToDeeplink(link) }
        homeViewModel.homeTiles.observe(viewLifecycleOwner) {
            cmsLargeTileAdapter.submitList(it.filterIsInstance<HomePageCarousel>())
        }

        // CMS simple tiles
        val rvCmsSimpleTile = binding.includeContentHome.rvCmsSimpleTile
        rvCmsSimpleTile.layoutManager =
            LinearLayoutManager(requireActivity(), LinearLayoutManager.HORIZONTAL, false)
        rvCmsSimpleTile.adapter = cmsSimpleTileAdapter
        cmsSimpleTileAdapter.onItemClickListener = { navigateToDeeplink(it) }
        homeViewModel.gallery.observe(viewLifecycleOwner) {
            cmsSimpleTileAdapter.submitList(it.filterIsInstance<HomePageCarousel>())
        }

        // Hero banner
        homeViewModel.trackedHeroBannerPositions.clear()
        // The hero click resolves its link through getCarouselAction, and a null result leaves
        // navigateToDeeplink doing nothing.
        val heroBannerAdapter = HeroBannerAdapter()
        val heroBanner = binding.includeContentHome.includeHeroBanner
        heroBanner.vpHeroBanner.adapter = heroBannerAdapter
        heroBannerAdapter.onItemClickListener = { item, _ -> navigateToDeeplink(getCarouselAction(item)) }
        val tabLayout = heroBanner.tabLayout
        val vpHeroBanner = heroBanner.vpHeroBanner
        // TabLayoutMediator creates one indicator tab per page. Clickability is set from the tab
        // layout's tab count at the moment the mediator configures each tab.
        TabLayoutMediator(tabLayout, vpHeroBanner) { tab, _ ->
            tab.view.isClickable = heroBanner.tabLayout.tabCount > 1
        }.attach()
        // Keeps the companion's sLastTabPosition equal to the page on screen; onPause sets it back
        // to 0.
        vpHeroBanner.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                sLastTabPosition = position
            }
        })
        // Every selection, whether a user tap, an arrow or the timer's own onFinish, cancels the
        // running timer, resets the slide to a full 6000 ms with an empty bar and, if autoplay is
        // on, starts a new timer. Auto-advance therefore forms a chain: onFinish moves the tab,
        // the selection lands here, and a new countdown begins.
        tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                progressTimer?.cancel()
                mainActivityViewModel.heroBannerRemainingTime = 6000L
                updateHeroBannerProgress(0)
                updateHeroBannerPlayState(false)
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {}

            override fun onTabReselected(tab: TabLayout.Tab) {}
        })
        // Arrows move one slide and wrap at either end (see moveHeroBannerTab); the selection then
        // restarts the countdown through the listener above.
        heroBanner.ivPrevious.setOnClickListener { moveHeroBannerTab(heroBanner.tabLayout, false) }
        heroBanner.ivNext.setOnClickListener { moveHeroBannerTab(heroBanner.tabLayout, true) }
        val ivPlayPause = heroBanner.includeHeroBannerProgress.ivPlayPause
        // Works as a toggle. While playing, autoplay is true, so paused becomes true. While paused
        // it becomes false, and the heroBannerPaused observer applies the change.
        ivPlayPause.setOnClickListener {
            mainActivityViewModel.heroBannerPaused.value = mainActivityViewModel.isHeroBannerAutoPlay
        }
        homeViewModel.heroData.observe(viewLifecycleOwner) {
            heroBannerAdapter.submitList(it.filterIsInstance<HomePageCarousel>())
        }

        // Must run after the sponsored view model and adapter can be created; it adds its own
        // observers and sets up the sponsored RecyclerView.
        setUpSponsoredProducts()

        // Gas reward component
        binding.includeContentHome.includeRewardLegacy.root.setOnClickListener { trackGasSavingsClick() }
        val rewardAuthenticated = binding.includeContentHome.includeRewardAuthenticated
        // Login state is read once, when the view is created. For a signed-out user every reward
        // element opens the unauthenticated rewards flow; for a signed-in user a tap on the card
        // only records a gas savings click.
        if (!homeViewModel.isUserLoggedIn()) {
            rewardAuthenticated.root.setOnClickListener { navigateToRewardsUnauthenticated() }
            rewardAuthenticated.rewardMemberNumber.setOnClickListener { navigateToRewardsUnauthenticated() }
            rewardAuthenticated.rewardSelectItemSelector.setOnClickListener { navigateToRewardsUnauthenticated() }
            rewardAuthenticated.clJoinForReward.setOnClickListener { navigateToRewardsUnauthenticated() }
        } else {
            rewardAuthenticated.root.setOnClickListener { trackGasSavingsClick() }
        }

        // Add scroll listener to load sponsored products when the gas savings banner is visible.
        binding.includeContentHome.scrollView.viewTreeObserver.addOnScrollChangedListener(this)

        // A null user hides both reward cards. Otherwise the in-store services visibility is
        // applied again from storeServicesData's last value, if there is one.
        homeViewModel.userData.observe(viewLifecycleOwner) { user ->
            if (user == null) hideRewardCards() else homeViewModel.storeServicesData.value?.let {
                updateInStoreServicesVisibility(it != InStoreServices.NONE, it == InStoreServices.DELI_ONLY || it == InStoreServices.DELI_AND_SCANIT, it == InStoreServices.SCANIT_ONLY || it == InStoreServices.DELI_AND_SCANIT)
            }
        }

        // The bottom sheet is filled by WeeklyAdsUtils for delivery customers. It is made
        // non-draggable, so the user cannot drag it open or closed.
        bottomSheetBehavior = BottomSheetBehavior.from(binding.includeBottomsheetSave.saveBottomSheet)
        bottomSheetBehavior.isDraggable = false
    }

    /**
     * Runs on every scroll change. scrollBounds starts as the scroll view's hit rect, but each
     * getLocalVisibleRect and getChildVisibleRect call writes its result back into it, so every
     * check reads the rect left by the call before.
     */
    override fun onScrollChanged() {
        val contentHome = binding.includeContentHome
        val scrollBounds = Rect()
        val globalOffset = Point()
        contentHome.scrollView.getHitRect(scrollBounds)

        // The fetch runs only while the hero banner is at least partly on screen and the
        // simple-tile row is either off screen or cut off. For example, a 300 px row with 120 px
        // visible gives 120 < 300, which counts.
        if (contentHome.includeHeroBanner.clHeroBanner.getLocalVisibleRect(scrollBounds)) {
            val rvCmsSimpleTile = contentHome.rvCmsSimpleTile
            if (!rvCmsSimpleTile.getLocalVisibleRect(scrollBounds) || scrollBounds.height() < rvCmsSimpleTile.height) {
                // The flag allows a single fetch per resume; onPause clears it.
                if (!hasLoadedSponsored) {
                    homeViewModel.onSponsoredProductsVisible()
                    productSponsoredViewModel.getSponsoredProduct(SponsoredProductsType.HOME, null)
                }
                hasLoadedSponsored = true
            }
        }

        // If the leaderboard card or the ad banner is visible, the current elraLix id, when set,
        // is reported as an impression. This check has no once-only flag, so it runs on each
        // scroll callback.
        val cardLeaderboard = contentHome.includeLeaderboard.cardLeaderboard
        val clHomeContent = contentHome.clHomeContent
        val visibleLeaderboard =
            clHomeContent.getChildVisibleRect(cardLeaderboard, scrollBounds, globalOffset)
        val visibleBanner =
            clHomeContent.getChildVisibleRect(contentHome.clBanner, scrollBounds, globalOffset)
        if (visibleLeaderboard || visibleBanner) {
            val model = citrusViewModel
            model.elraLixId.value?.let {
                model.sendElraLixImpression(it, screenClassName)
            }
        }
    }

    /**
     * Called once from onViewCreated. It ties toasts, reloads, past purchases, the order module,
     * sponsored products, impressions and hero pausing to LiveData and flows from the view models.
     */
    fun observeViewModel() {
        homeViewModel.toastMessage.observe(viewLifecycleOwner) {
            it?.let { message ->
                Toast.makeText(requireActivity(), message, Toast.LENGTH_SHORT).show()
            }
        }

        // A true firstCall value starts another home data load.
        homeViewModel.firstCall.observe(viewLifecycleOwner) {
            if (it == true) homeViewModel.loadHomeData()
        }

        // Any past-purchases error hides the whole carousel.
        pastPurchasesViewModel.errorMessage.observe(viewLifecycleOwner) {
            binding.includeContentHome.includePastPurchaseCarousel.root.isVisible = false
        }

        // Submitting the list also hides the carousel's progress bar and shows the RecyclerView.
        pastPurchasesViewModel.pastPurchases.observe(viewLifecycleOwner) {
            pastPurchaseCarouselAdapter.submitList(it)
            showPastPurchases()
        }

        // A non-null orders list refreshes the home data as a resume would. The same LiveData also
        // feeds OrderStatusObserver below.
        orderStatusViewModel.ordersList.observe(viewLifecycleOwner) {
            if (it != null) homeViewModel.refreshOnResume()
        }

        // home's order module: its data, fed by the orders, the cart, the last order and the chat's unread count
        homeViewModel.contextualModuleData.observe(viewLifecycleOwner, ContextualModuleDataObserver(this))
        // Each observer object receives this fragment.
        orderStatusViewModel.ordersList.observe(viewLifecycleOwner, OrderStatusObserver(this)::invoke)
        cartViewModel.cartItems.observe(viewLifecycleOwner, CartStatusObserver(this)::invoke)
        pastPurchasesViewModel.lastOrderView.observe(viewLifecycleOwner, LastOrderResultObserver(this))
        orderStatusViewModel.orderCount.observe(viewLifecycleOwner, UnreadMessageCountObserver(this))
        // Requests the last order's in-stock items; the result arrives through lastOrderView and
        // LastOrderResultObserver.
        pastPurchasesViewModel.getNonOutOfStockItemsFromLastOrder()

        // sponsoredProductsListState has more than one observer here and in
        // setUpSponsoredProducts: one submits the list, the others set the row's visibility.
        productSponsoredViewModel.sponsoredProductsListState.observe(viewLifecycleOwner) {
            sponsoredProductAdapter.submitList(it)
        }

        pastPurchasesViewModel.shoppingListEventView.observe(viewLifecycleOwner) {
            pastPurchaseCarouselAdapter.notifyDataSetChanged()
        }

        pastPurchasesViewModel.productRemoveList.observe(viewLifecycleOwner) {
            pastPurchaseCarouselAdapter.submitList(it)
        }

        // After a sponsored add-to-cart result or a change in cart totals, the cart is fetched
        // again so cartItems and CartStatusObserver see the new contents.
        productSponsoredViewModel.addToCartStatusState.observe(viewLifecycleOwner) {
            cartViewModel.getCartItems()
        }

        pastPurchasesViewModel.cartTotalsView.observe(viewLifecycleOwner) {
            cartViewModel.getCartItems()
        }

        // The collection runs in the view lifecycle's scope, so it is cancelled when the view is
        // destroyed. Each event sends impressions for the coupon, past-purchase and sponsored
        // carousels.
        viewLifecycleOwner.lifecycleScope.launch {
            homeViewModel.impressionEvents.collect {
                sendCarouselImpressions()
            }
        }

        productSponsoredViewModel.sponsoredProductsListState.observe(viewLifecycleOwner) {
            binding.includeContentHome.includeSponsoredProducts.root.isVisible = !it.isNullOrEmpty()
        }


        homeViewModel.errorMessage.observe(viewLifecycleOwner) {
            it?.let { message ->
                Toast.makeText(requireActivity(), message, Toast.LENGTH_SHORT).show()
            }
        }

        // Only true shows the shop-and-earn section; false leaves it as it is.
        homeViewModel.shopAndEarnVisible.observe(viewLifecycleOwner) {
            if (it == true) showShopAndEarnCarousel()
        }

        // On a FAILURE state the authenticated reward card stays visible with its points text
        // cleared.
        rewardsViewModel.savingsSummaryObservable.observe(viewLifecycleOwner) {
            if (it is RewardsViewModel.RewardsInfoState.FAILURE) resetAuthenticatedRewards()
        }

        // observeNotNull skips null values; each non-null value pauses or resumes the hero banner.
        mainActivityViewModel.heroBannerPaused.observeNotNull(viewLifecycleOwner) {
            setHeroBannerPaused(it)
        }
    }

    /**
     * The lateinit property already produces a JVM getter named getViewModelFactory, so this
     * function needs a different JVM name to avoid a signature clash.
     */
    @JvmName("getViewModelFactoryValue")
    fun getViewModelFactory(): DaggerViewModelFactory = viewModelFactory

    internal fun resetAuthenticatedRewards() {
        val rewardAuthenticated = binding.includeContentHome.includeRewardAuthenticated
        rewardAuthenticated.root.isVisible = true
        rewardAuthenticated.tvRewardPoints.text = ""
    }

    /**
     * Called after each past-purchases list is submitted; it swaps the loading indicator for the
     * list.
     */
    private fun showPastPurchases() {
        val pastPurchaseCarousel = binding.includeContentHome.includePastPurchaseCarousel
        pastPurchaseCarousel.pastPurchasesProgressBar.progressBar.isVisible = false
        pastPurchaseCarousel.rvPastPurchases.isVisible = true
    }

    /**
     * Every coupon-carousel tap and the shop-and-earn "see all" button end here, opening the
     * all-coupons deep link.
     */
    private fun navigateToCoupons() {
        val user = homeViewModel.userData.value
        navigateToDeepLink(DeeplinkConstant.getAllCouponsUri())
    }

    /**
     * Tracks impressions of the coupons currently visible in the carousel that were not tracked yet.
     */
    internal fun trackVisibleCouponImpressions(recyclerView: RecyclerView) {
        // Assumes the carousel uses a LinearLayoutManager, which onViewCreated sets. Each position
        // from first to last visible is checked with isValidIndexIn before indexing the adapter
        // list.
        val firstPosition = (recyclerView.layoutManager as LinearLayoutManager).findFirstVisibleItemPosition()
        val lastPosition = (recyclerView.layoutManager as LinearLayoutManager).findLastVisibleItemPosition()
        // visibleCoupons is emptied on every call, so an event carries only coupons seen for the
        // first time. previousVisibleCouponIds keeps adapter positions across calls: if positions
        // 0..2 were reported first and the view then shows 1..3, only position 3 is sent.
        homeViewModel.visibleCoupons.clear()
        for (position in firstPosition..lastPosition) {
            val currentList = couponAdapter.currentList
            if (position.isValidIndexIn(currentList)) {
                val item = currentList[position]
                if (item is CouponCarouselItem.CouponItem && !homeViewModel.previousVisibleCouponIds.contains(position)) {
                    homeViewModel.visibleCoupons[item] = position
                    homeViewModel.previousVisibleCouponIds.add(position)
                }
            }
        }
        // No event is sent when nothing new came into view.
        if (homeViewModel.visibleCoupons.isNotEmpty()) {
            CouponAnalyticsHelper.sendCarouselViewItemListEvents(
                getString(R.string.coupons),
                getString(R.string.home_tab),
                homeViewModel.visibleCoupons
            )
        }
    }

    private fun showLegacyRewardPoints(points: String?) {
        val isZeroPoints = points == "0¢"
        val contentHome = binding.includeContentHome
        contentHome.includeRewardLegacy.root.isVisible = true
        contentHome.includeRewardAuthenticated.root.isVisible = false
        val cardRewardLegacy = binding.includeContentHome.includeRewardLegacy.includeCardRewardLegacy
        cardRewardLegacy.root.isVisible = true
        cardRewardLegacy.tvTitle.isVisible = !isZeroPoints
        cardRewardLegacy.tvLegacyPoint.isVisible = !isZeroPoints
        cardRewardLegacy.tvOffPerGallonGas.isVisible = !isZeroPoints
        cardRewardLegacy.tvZeroRewardPoint.isVisible = isZeroPoints
        if (!isZeroPoints) {
            cardRewardLegacy.tvLegacyPoint.text = points
        }
    }

    /**
     * Shows the shop-and-earn section, hides its "view all offers" button and shows the "see all"
     * button, which opens all coupons.
     */
    private fun showShopAndEarnCarousel() {
        val shopAndEarn = binding.includeContentHome.includeShopAndEarn
        shopAndEarn.root.isVisible = true
        shopAndEarn.btnViewAllOffers.isVisible = false
        shopAndEarn.btnSeeAllShopAndEarnOffers.isVisible = true
        shopAndEarn.btnSeeAllShopAndEarnOffers.setOnClickListener { navigateToCoupons() }
    }

    /**
     * Moves one slide and wraps using heroCount from the view model. With heroCount 4, forward
     * from 3 goes to 0, and backward from 0 sets the position to 4, then to 3. If getTabAt returns
     * no tab, nothing is selected.
     */
    private fun moveHeroBannerTab(tabLayout: TabLayout, forward: Boolean) {
        val model = homeViewModel
        var selectedTabPosition = tabLayout.selectedTabPosition
        val position = if (forward) {
            if (selectedTabPosition == model.heroCount - 1) 0 else selectedTabPosition + 1
        } else {
            if (selectedTabPosition == 0) {
                selectedTabPosition = model.heroCount
            }
            selectedTabPosition - 1
        }
        tabLayout.getTabAt(position)?.select()
    }

    /**
     * A null link is ignored; any other string is parsed as a Uri and passed to handleDeepLink.
     */
    fun navigateToDeeplink(deeplink: String?) {
        if (deeplink != null) {
            handleDeepLink(Uri.parse(deeplink))
        }
    }

    /**
     * Opens the unauthenticated rewards graph, then records a rewards click attributed to the home
     * tab.
     */
    internal fun navigateToRewardsUnauthenticated() {
        navigateSafely(R.id.nav_graph_rewards_unauthenticated, null)
        val pageTitle = getString(R.string.choice_rewards)
        MainActivityAnalyticsHelper.trackClick(
            pageTitle,
            getString(R.string.choice_rewards),
            getString(R.string.home_tab)
        )
    }

    /**
     * Pausing cancels the timer and turns autoplay off. Unpausing turns autoplay on, resets to a
     * full 6000 ms slide with an empty bar and starts a new timer.
     */
    private fun setHeroBannerPaused(paused: Boolean) {
        // Pausing sets autoplay to false before updateHeroBannerPlayState runs, so that call only
        // swaps the icon and starts no timer.
        if (paused) {
            progressTimer?.cancel()
            mainActivityViewModel.isHeroBannerAutoPlay = false
            updateHeroBannerPlayState(false)
        } else {
            // Autoplay is set to true first, so updateHeroBannerPlayState(false) builds and starts
            // a new full-length timer instead of only setting the icon.
            mainActivityViewModel.isHeroBannerAutoPlay = true
            mainActivityViewModel.heroBannerRemainingTime = 6000L
            updateHeroBannerProgress(0)
            updateHeroBannerPlayState(false)
        }
    }

    /**
     * "couponclip" and "cart" pass through unchanged; any other value, such as "search", is sent
     * as "homepage". The package name, Android id and IP address go with each event.
     */
    internal fun reportHomeSource(source: String) {
        val pageType = when (source) {
            "couponclip", "cart" -> source
            else -> "homepage"
        }
        epsilonViewModel.sendEpsilonEvents(
            pageType,
            requireActivity().packageName,
            with(Utility) { requireActivity().getAndroidId() },
            with(Utility) { requireActivity().getIpAddress() }
        )
    }

    /**
     * A null flyer returns at once, before pagination is reset or the click is tracked. For a
     * non-null flyer the click is tracked afterwards in both branches.
     */
    internal fun onWeeklyAdClicked(weeklyAd: GetWeeklyAdFlyersQuery.WeeklyAdFlyer?, adViewType: WeeklyAdAdapter.AdViewType) {
        if (weeklyAd == null) return
        // Coupon list pagination is reset before any branch runs.
        couponListViewModel.resetPagination()
        val serviceType = homeViewModel.userData.value?.servicePreference?.type
        // Delivery customers (ServiceType.D) see the "unavailable for delivery" bottom sheet
        // instead of the storefront, and only when the flyer has an sfmlUrl; without one, nothing
        // opens. Every other service type, or a missing user, opens the storefront deep link, with
        // null fields converted by nullSafeString.
        if (serviceType == ServiceType.D) {
            weeklyAd.sfmlUrl?.let { sfmlUrl ->
                WeeklyAdsUtils.bindBottomSheet(
                    getString(R.string.error_title_weekly_ads_unavailable_for_delivery),
                    getString(R.string.error_description_weekly_ads_unavailable_for_delivery),
                    true,
                    binding.includeBottomsheetSave,
                    bottomSheetBehavior,
                    this,
                    sfmlUrl,
                    weeklyAd.id,
                    weeklyAd.validTo.nullSafeString(),
                    weeklyAd.validFrom.nullSafeString()
                )
            }
        } else {
            // the storefront is inside the save graph: reached by its deep link
            navigateToDeepLink(
                DeeplinkConstant.getStorefrontUri(
                    sfmlUrl = weeklyAd.sfmlUrl.nullSafeString(),
                    publicationId = weeklyAd.id.nullSafeString(),
                    validTo = weeklyAd.validTo.nullSafeString(),
                    validFrom = weeklyAd.validFrom.nullSafeString()
                )
            )
        }
        // The view type picks the three string resources for the click: link text, link URL and
        // action. The site location and type strings are the same for both.
        val (linkTextResId, linkUrlResId, linkActionResId) = when (adViewType) {
            WeeklyAdAdapter.AdViewType.SingleAd -> Triple(
                R.string.weekly_ad_home_view_this_weeks_ad_link_text,
                R.string.weekly_ad_home_single_ad_link_url,
                R.string.weekly_ad_home_single_ad_action
            )
            WeeklyAdAdapter.AdViewType.MultipleAd -> Triple(
                R.string.weekly_ad_home_preview_next_weeks_ad_link_text,
                R.string.weekly_ad_home_multiple_ad_link_url,
                R.string.weekly_ad_home_multiple_ad_action
            )
        }
        val siteLocationResId = R.string.weekly_ad_home_site_location
        val linkText = getString(linkTextResId)
        val linkUrl = getString(linkUrlResId)
        val siteLocation = getString(siteLocationResId)
        val linkAction = getString(linkActionResId)
        val linkType = getString(R.string.weekly_ad_home_type)
        MainActivityAnalyticsHelper.trackClick(
            linkText,
            linkAction,
            siteLocation,
            linkUrl = linkUrl,
            type = linkType
        )
    }

    /**
     * Timer ticks can arrive after the fragment is detached, so the isAdded check skips the view
     * update then. post queues the write on the progress view's message queue.
     */
    internal fun updateHeroBannerProgress(progress: Int) {
        if (isAdded) {
            val heroBannerProgress = binding.includeContentHome.includeHeroBanner.includeHeroBannerProgress
            heroBannerProgress.progressIndicator.post {
                heroBannerProgress.progressIndicator.progress = progress
            }
        }
    }

    /**
     * Sets up the sponsored products row: its redraw triggers, click callbacks, visibility and
     * horizontal spaced RecyclerView.
     */
    private fun setUpSponsoredProducts() {

        // A coupon clip on a sponsored card redraws the whole row.
        productSponsoredViewModel.couponClipStateLiveData.observe(viewLifecycleOwner) {
            sponsoredProductAdapter.notifyDataSetChanged()
        }

        val adapter = sponsoredProductAdapter
        // Inside run, this refers to homeViewModel, so the observer that needs the fragment gets
        // it through this@HomeFragment.
        homeViewModel.run {
            sponsoredProducts.observe(viewLifecycleOwner) { adapter.submitList(it) }
            shoppingListProductsData.observe(viewLifecycleOwner, SharedListsRefreshObserver(this@HomeFragment))
            // Only the reported row is redrawn.
            itemPosition.observe(viewLifecycleOwner) { vPosition ->
                sponsoredProductAdapter.notifyItemChanged(vPosition)
            }
        }

        // For Fav Carousel item click
        adapter.onProductImageClick = { _, position ->
            productSponsoredViewModel.trackSponsoredProductClick(position)
        }

        // A tap on the sponsored link reports that item as an impression under this screen's name.
        adapter.onSponsoredLinkClick = { item ->
            productSponsoredViewModel.sendSponsoredProductImpression(item, screenClassName)
        }

        // For Select Icon click
        adapter.onCouponClipped = { productId, couponId, bmsmId, quantity, _, _ ->
            productSponsoredViewModel.addToCart(productId, couponId, bmsmId, quantity)
        }

        // The row is hidden whenever the list is null or empty.
        productSponsoredViewModel.sponsoredProductsListState.observe(viewLifecycleOwner) {
            binding.includeContentHome.includeSponsoredProducts.root.isVisible = !it.isNullOrEmpty()
        }
        // The fetch's products reach the row as the product page hands them on
        productSponsoredViewModel.sponsoredProductsState.observe(viewLifecycleOwner) {
            (it as? ProductSponsoredViewModel.SponsoredProductData.Success)?.let { data -> productSponsoredViewModel.getSponsoredProductsList(null, data.productList.toMutableList()) }
        }

        // Item spacing comes from a dimension resource, converted to whole pixels by truncation.
        val rvSuggestedProducts = binding.includeContentHome.includeSponsoredProducts.rvSuggestedProducts
        rvSuggestedProducts.layoutManager =
            LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)
        rvSuggestedProducts.adapter = sponsoredProductAdapter
        rvSuggestedProducts.addItemDecoration(
            HorizontalSpaceItemDecoration(
                rvSuggestedProducts.resources.getDimension(R.dimen.peapod_10dp).toInt()
            )
        )
    }

    /**
     * resume = true only restarts an existing timer, from onResume. resume = false builds a new
     * timer lasting heroBannerRemainingTime. onTabSelected cancels the old timer before calling
     * this with false.
     */
    internal fun updateHeroBannerPlayState(resume: Boolean) {
        if (isAdded) {
            val heroBanner = binding.includeContentHome.includeHeroBanner
            if (mainActivityViewModel.isHeroBannerAutoPlay) {
                heroBanner.includeHeroBannerProgress.ivPlayPause.setImageResource(R.drawable.hero_banner_play)
                if (resume) {
                    progressTimer?.start()
                } else {
                    val tabLayout = heroBanner.tabLayout
                    val remainingTime = mainActivityViewModel.heroBannerRemainingTime
                    // Ticks come every 100 ms, and the bar measures progress against the full 6000
                    // ms slide, not the timer's own length. With 4500 ms left, 4500 * 100 / 6000 =
                    // 75, so the bar shows 25. A timer rebuilt with 3000 ms left therefore starts
                    // at 50.
                    progressTimer = object : CountDownTimer(remainingTime, 100L) {
                        override fun onTick(millisUntilFinished: Long) {
                            mainActivityViewModel.heroBannerRemainingTime = millisUntilFinished
                            updateHeroBannerProgress((100 - millisUntilFinished * 100 / 6000L).toInt())
                        }

                        // When the slide ends, a full 6000 ms is stored for the next slide and the
                        // tab moves forward. The selection listener then starts the next
                        // countdown.
                        override fun onFinish() {
                            mainActivityViewModel.heroBannerRemainingTime = 6000L
                            moveHeroBannerTab(tabLayout, true)
                        }
                    }.start()
                    mainActivityViewModel.isHeroBannerAutoPlay = true
                }
            } else {
                // With autoplay off, only the icon is updated and no timer is started.
                heroBanner.includeHeroBannerProgress.ivPlayPause.setImageResource(R.drawable.hero_banner_pause)
            }
        }
    }

    /**
     * Records a gas savings click attributed to the home tab; it does not navigate.
     */
    private fun trackGasSavingsClick() {
        val pageTitle = getString(R.string.gas_savings)
        MainActivityAnalyticsHelper.trackClick(
            pageTitle,
            getString(R.string.gas_savings),
            getString(R.string.home_tab)
        )
    }

    /**
     * Runs for each impressionEvents emission. The coupon adapter itself is passed on, while the
     * other two carousels pass their current lists.
     */
    private fun sendCarouselImpressions() {
        homeViewModel.trackCouponImpressions(couponAdapter)
        homeViewModel.trackPastPurchaseImpressions(pastPurchaseCarouselAdapter.currentList)
        homeViewModel.trackSponsoredProductImpressions(sponsoredProductAdapter.currentList)
    }

    /**
     * Each tile needs both its service flag and its remote config switch. The header needs
     * showHeader plus at least one of the two switches, so with both switches off nothing in this
     * section shows.
     */
    internal fun updateInStoreServicesVisibility(showHeader: Boolean, showDoa: Boolean, showScanIt: Boolean) {
        val contentHome = binding.includeContentHome
        contentHome.includeDoa.layoutDeliComponent.isVisible = showDoa && remoteConfig.showDOA
        contentHome.includeInStoreSelfCheckout.layoutInStoreSelfCheckoutComponent.isVisible =
            showScanIt && remoteConfig.showScanIt
        contentHome.tvInStoreServices.isVisible =
            showHeader && (remoteConfig.showScanIt || remoteConfig.showDOA)
    }

    /**
     * Used when no user is present; it hides both the legacy and the authenticated reward cards.
     */
    internal fun hideRewardCards() {
        binding.includeContentHome.includeRewardLegacy.root.isVisible = false
        binding.includeContentHome.includeRewardAuthenticated.root.isVisible = false
    }

    /**
     * A static value shared by every HomeFragment instance; the page callback writes it, and
     * onPause sets it back to 0.
     */
    companion object {
        var sLastTabPosition = 0
    }
}
