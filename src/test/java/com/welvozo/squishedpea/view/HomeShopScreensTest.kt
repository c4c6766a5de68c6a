package com.welvozo.squishedpea.view

import android.app.AlertDialog
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.view.View
import android.webkit.WebView
import android.widget.TextView
import androidx.core.view.allViews
import com.fenrolor.sfml.SFFlyerSource
import com.fenrolor.sfml.views.StorefrontImageView
import androidx.core.view.GravityCompat
import androidx.recyclerview.widget.RecyclerView
import androidx.test.platform.app.InstrumentationRegistry
import androidx.viewpager2.widget.ViewPager2
import com.airbnb.android.react.maps.MapsPackage
import com.facebook.react.bridge.ReactApplicationContext
import com.facebook.react.shell.MainReactPackage
import com.welvozo.squishedpea.NativeModules.MyPackage
import com.welvozo.squishedpea.R
import com.welvozo.squishedpea.application.MainApplication
import com.welvozo.squishedpea.application.network.backendUrl
import com.welvozo.squishedpea.home.ui.HomeFragment
import com.welvozo.squishedpea.home.ui.adapter.PastPurchaseCarouselAdapter
import com.welvozo.squishedpea.rewards.viewmodel.RewardsViewModel
import com.welvozo.squishedpea.save.view.StorefrontFragment
import com.welvozo.squishedpea.save.data.model.AddShoppingListItemState
import com.welvozo.squishedpea.save.data.model.ShoppingListState
import com.welvozo.squishedpea.shop.view.DepartmentSortResultHandler
import com.welvozo.squishedpea.shop.view.ShopFragment
import com.welvozo.squishedpea.shop.view.ShoppingListFragment
import com.welvozo.squishedpea.shop.view.SortFilterConfigurationFragment
import com.welvozo.squishedpea.shop.view.adapter.PastPurchasesAdapter
import com.welvozo.squishedpea.shop.viewmodel.PastPurchasesListViewModel.DataItem
import com.welvozo.squishedpea.shop.viewmodel.PastPurchasesIntent
import com.welvozo.squishedpea.shop.viewmodel.PastPurchasesState
import com.welvozo.squishedpea.shop.viewmodel.ShoppingListViewModel
import com.welvozo.squishedpea.type.PurchasePeriod
import com.welvozo.squishedpea.type.ShoppingListItemType
import com.welvozo.squishedpea.type.SortShoppingList
import com.welvozo.squishedpea.type.SponsoredProductsType
import com.welvozo.squishedpea.utils.DeeplinkConstant
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog
import server.BackendServer

// Home and shop jobs driven from the started app's screens (a returning user, so the app opens on home), against
// the stand-in server: the home feed's CMS content, browsing by category on the shop tab, the shopping list's
// write-ins, clear-all and sort, the drawer's privacy section and the privacy page it links to, the React Native page.
@RunWith(AppHostTestRunner::class)
class HomeShopScreensTest {

    private fun returningUser(token: String? = null): MainActivity {
        // a signed-in user is one whose token the app kept (AuthUtility's "AuthKey_Value")
        return startedMainActivity(token?.let { { it } })
    }

    private fun signIn(): String = BackendServer.start().let { OkHttpClient() }.newCall(Request.Builder().url(backendUrl("https://core.grocer.example/prod/apollo/graphql")).post(
        """{"query":"mutation { secureLoginV2(loginName: \"jane@example.com\", password: \"Grocer123!\") { cookieAdapterToken } }"}"""
            .toRequestBody("application/json".toMediaType())).build()).execute()
        .use { Regex("\"cookieAdapterToken\":\"([^\"]+)\"").find(it.body!!.string())!!.groupValues[1] }

    // a new user of the stand-in server, with their sign-in token
    private fun newUser(): Pair<MutableMap<String, Any?>, String> {
        val email = "pp" + java.util.UUID.randomUUID().toString().take(6) + "@example.com"
        return BackendServer.start().let { BackendServer.store.register(email, "Grocer123!") } to BackendServer.store.login(email, "Grocer123!")
    }

    private fun MainActivity.screen() = supportFragmentManager.findFragmentById(R.id.main_content)!!.childFragmentManager.primaryNavigationFragment

    // the screens' fetches run on IO threads: let real time pass as well as the main looper's

    private fun count(view: View?) = when (view) {
        is RecyclerView -> view.adapter?.itemCount ?: 0
        is ViewPager2 -> view.adapter?.itemCount ?: 0
        else -> -1
    }

    // the large tiles show their words; the Weekly ad tile opens the current flyer, whose pages show
    @Test
    fun homeFeedShowsTheCmsHeroAndTiles() {
        val activity = returningUser()
        assertEquals(R.id.homeFragment, activity.navController.currentDestination?.id)
        idleUntil { count(activity.findViewById(R.id.rv_cms_large_tile)) > 0 && count(activity.findViewById(R.id.vp_hero_banner)) > 0 }
        assertEquals(1, count(activity.findViewById(R.id.vp_hero_banner)))
        assertEquals(2, count(activity.findViewById(R.id.rv_cms_large_tile)))
        assertEquals(1, count(activity.findViewById(R.id.rv_cms_simple_tile)))
        val tiles = activity.findViewById<RecyclerView>(R.id.rv_cms_large_tile)
        idleUntil { tiles.findViewHolderForAdapterPosition(0) != null }
        val tile = tiles.findViewHolderForAdapterPosition(0)!!.itemView
        assertEquals(listOf("Weekly ad", "See this week's deals", "See the ad"),
            listOf(R.id.tv_cms_large_tile_title, R.id.tv_cms_large_tile_description, R.id.btn_cms_large_tile_shop).map { tile.findViewById<TextView>(it).text.toString() })
        tap(tile)
        idleUntil { activity.screen() is StorefrontFragment }
        val flyer = (activity.screen() as StorefrontFragment).binding.wfSfmlWrapper
        idleUntil { flyer.isShown && flyer.allViews.any { it is StorefrontImageView && it.currentSource is SFFlyerSource } }
    }

    @Test
    fun homeOpensTheDeliveryAddressConfirmationByItsDirections() {
        val activity = returningUser()
        activity.navController.navigate(com.welvozo.squishedpea.home.ui.HomeFragmentDirections.actionHomeFragmentToDeliveryAddressConfirmationFragment("home"))
        idleUntil { activity.navController.currentDestination?.id == R.id.deliveryAddressConfirmationFragment }
    }

    @Test
    fun homeShowsTheRewardsCardWithoutPointsWhenTheyCannotBeFetched() {
        val activity = returningUser(newUserToken())
        val home = activity.screen() as HomeFragment
        idleUntil { home.rewardsViewModel.savingsSummaryObservable.value is RewardsViewModel.RewardsInfoState.SUCCESS }
        // the back end no longer knows the user's card: the points the home screen fetches (as on a profile update) fail
        BackendServer.store.users.first { it["cardNumber"] == home.rewardsViewModel.user.userProfile?.cardNumber }["cardNumber"] = "0"
        val card = activity.findViewById<View>(R.id.include_reward_authenticated).apply { visibility = View.GONE }
        home.rewardsViewModel.fetchRewardPoints()
        idleUntil { card.visibility == View.VISIBLE }
        assertEquals(View.VISIBLE, card.visibility)
    }

    @Test
    fun shopTabListsTheTopCategories() {
        val activity = returningUser()
        activity.bottomNavigation.selectedItemId = R.id.shopFragment
        idleUntil { count(activity.findViewById(R.id.list_product_aisles)) > 0 }
        assertEquals(R.id.shopFragment, activity.navController.currentDestination?.id)
        assertEquals(true, count(activity.findViewById(R.id.list_product_aisles)) > 0)
        // the search icon opens the product search, whose bar reads its hint
        tap((activity.screen() as ShopFragment).binding.icSearch)
        idleUntil { activity.navController.currentDestination?.id == R.id.productSearchFragment }
        assertEquals("Search products", activity.screen()!!.requireView().findViewById<TextView>(R.id.et_search_bar).hint?.toString())
    }

    // the shop tab's shopping list, opened and loaded
    private fun openedShoppingList(activity: MainActivity): ShoppingListFragment {
        activity.bottomNavigation.selectedItemId = R.id.shopFragment
        activity.navController.navigate(R.id.action_to_shoppingListFragment)
        idleUntil { activity.screen() is ShoppingListFragment }
        val screen = activity.screen() as ShoppingListFragment
        idleUntil { screen.shoppingListViewModel.progressState.value == ShoppingListViewModel.ProgressState.Content }
        return screen
    }

    @Test
    fun shoppingListTakesAWriteInAndIsCleared() {
        val activity = returningUser(signIn())
        val viewModel = openedShoppingList(activity).shoppingListViewModel

        viewModel.addWriteIns("paper towels")
        idleUntil { viewModel.addRemovedItemEvent.value != ShoppingListViewModel.AddWriteInsItem.InProgress && viewModel.addRemovedItemEvent.value != null }
        assertEquals(ShoppingListViewModel.AddWriteInsItem.Success, viewModel.addRemovedItemEvent.value)
        assertEquals(listOf("paper towels"), viewModel.removeSelectedEvent.value?.writeIns?.map { it?.text })
        // the write-in list lays out its rows (its section opens and closes with the write-ins' header)
        assertEquals(true, activity.findViewById<RecyclerView>(R.id.rv_write_ins).layoutManager != null)

        viewModel.clearAllShoppingList()
        idleUntil { viewModel.navigateEvent.value != null }
        assertEquals(ShoppingListViewModel.KebabMenuOptionStatus.CLEAR_ALL_SUCCESS, viewModel.navigateEvent.value)
        // the emptied list shows its empty message
        idleUntil { activity.findViewById<View>(R.id.layout_sl_empty_state).isShown }
    }

    // a sort handed back to the shopping list as its key: the list loads in that order
    @Test
    fun shoppingListLoadsInTheSortHandedBack() {
        val screen = openedShoppingList(returningUser(signIn()))
        DepartmentSortResultHandler(screen)("DATE_DESC")
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(SortShoppingList.DATE_DESC, screen.shoppingListViewModel.loadingEventLive.value)
    }

    @Test
    fun drawerPrivacySectionAndPrivacyLinkOpenThePrivacyPage() {
        val activity = returningUser(newUserToken(withCard = false))
        val binding = activity.binding!!
        // with the ad-preferences link on (remote config's show_privacy_option)
        withRemoteValue("show_privacy_option", "true") {
            // home's menu button opens the drawer; its slide runs on the frames a device draws (computeScroll)
            fun drawerOpen(open: Boolean) = idleUntil { binding.drawerLayout.computeScroll(); binding.drawerLayout.isDrawerOpen(GravityCompat.START) == open }
            tap((activity.screen() as HomeFragment).binding.btnHomeNavMenu)
            drawerOpen(true)
            tap(binding.privacyExpandableMenu)
            assertEquals(View.VISIBLE, binding.privacyExpandedLayout.visibility)
            tap(binding.privacyExpandableMenu)
            assertEquals(View.GONE, binding.privacyExpandedLayout.visibility)
            // the ad-preferences (consent) link closes the drawer and opens the consent preference centre
            tap(binding.privacyExpandableMenu)
            tap(binding.tvOptOutTargetedAds)
            drawerOpen(false)
            val preferenceCenter = ShadowAlertDialog.getLatestAlertDialog()
            tap(preferenceCenter.getButton(AlertDialog.BUTTON_POSITIVE))
            idleUntil { !preferenceCenter.isShowing }
            // the privacy statement link opens its page in the browser
            tap((activity.screen() as HomeFragment).binding.btnHomeNavMenu)
            drawerOpen(true)
            tap(binding.privacyExpandableMenu)
            tap(binding.tvPrivacyStatement)
            drawerOpen(false)
            assertEquals(Uri.parse("https://grocer.example/privacy-statement"), shadowOf(activity).nextStartedActivity?.data)
            // signed in without a rewards card: Account deletion opens its web page
            tap((activity.screen() as HomeFragment).binding.btnHomeNavMenu)
            drawerOpen(true)
            tap(binding.privacyExpandableMenu)
            tap(binding.tvDeleteMyAccount)
            drawerOpen(false)
        }
        assertEquals(false, binding.drawerLayout.isDrawerOpen(GravityCompat.START))
        // the page shown: its link, once its web view loaded it
        fun page() = activity.screen()?.view?.findViewById<WebView>(R.id.web_view)?.let { shadowOf(it).lastLoadedUrl }
        idleUntil { page() == "https://grocer.example/account/delete?native=true" }

        // the app link opens the privacy page over it, and system back shows the first page again
        InstrumentationRegistry.getInstrumentation().callActivityOnNewIntent(activity, Intent(Intent.ACTION_VIEW, Uri.parse("https://grocer.example/privacy-statement")))
        idleUntil { page() == "https://grocer.example/privacy-statement?native=true" }
        activity.onBackPressedDispatcher.onBackPressed()
        idleUntil { page() == "https://grocer.example/account/delete?native=true" }
    }

    // the web-app pages (cart, DOA, ScanIt, ...) open the React Native graph's ReactUseInFragment, which hands React Native
    // the core, the app's own (MyPackage: its native modules) and the maps packages; React Native's runtime stops there, at
    // choosing its JavaScript engine (a native library, through SoLoader; neither SoLoader nor fbcore's FLog is in the build)
    @Test
    fun theReactNativePageRegistersTheAppsNativeModules() {
        val activity = returningUser()
        activity.navController.navigate(R.id.nav_graph_react)
        assertEquals(R.id.reactUseInFragment, activity.navController.currentDestination?.id)
        runCatching { shadowOf(Looper.getMainLooper()).idle() }
        val packages = MainApplication.mPackageList!!
        assertEquals(listOf(MainReactPackage::class, MyPackage::class, MapsPackage::class), packages.map { it::class })
        assertEquals(listOf("RNBridgeManager", "AppSettings", "CookieManager", "NotificationManager", "InAppReviewService", "ScreenBrightness",
            "ShakeEvent", "SpeechRecognizer", "WifiManager", "AndroidPayLoyaltyModule", "BiometricsManager", "ClickAndCollectPickup"),
            (packages[1] as MyPackage).createNativeModules(ReactApplicationContext(activity)).map { it.name })
    }

    // in-store self-scan: the drawer's ScanIt entry (a signed-in user with a card) sets the endpoint and fetches the
    // user's web cookies; their arrival hands them on and opens the React Native page (module scanit) without the tabs
    @Test
    fun drawerSelfScanOpensTheReactNativePage() {
        val activity = returningUser(signIn())
        idleUntil { !activity.getMainActivityViewModel().firstName.value.isNullOrEmpty() }
        activity.binding!!.navDrawer.menu.performIdentifierAction(R.id.scanItActivity, 0)
        runCatching { idleUntil { activity.navController.currentDestination?.id == R.id.reactUseInFragment } }
        MainApplication.nativeEventEndpoint = ""
        assertEquals(R.id.reactUseInFragment, activity.navController.currentDestination?.id)
        assertEquals(View.GONE, activity.bottomNavigation.visibility)
        assertEquals(true, MainApplication.userWebCookie.startsWith("ppdtk="))
    }

    // past purchases from the drawer's entry, for a new user: with nothing bought, the header's search button opens the
    // product search; once an order is in, the last-order chip searches that period, whose products go to the cart by
    // their add button, onto the shopping list and off it by their list icon, and open by a tap
    @Test
    fun pastPurchasesSearchAPeriodWhoseProductsAreBoughtAgainAndOpenTheirPage() {
        val (user, token) = newUser()
        val activity = returningUser(token)
        activity.navController.navigate(DeeplinkConstant.getPastPurchasesUri(false))
        fun list() = activity.findViewById<RecyclerView?>(R.id.list_product_results)
        fun row(position: Int, id: Int = View.NO_ID) = list()!!.findViewHolderForAdapterPosition(position)!!.itemView.let { if (id == View.NO_ID) it else it.findViewById<View>(id) }
        idleUntil { list()?.findViewHolderForAdapterPosition(0) != null }
        tap(row(0, R.id.btn_past_purchases_search_products))
        assertEquals(R.id.productSearchFragment, activity.navController.currentDestination?.id)

        activity.navController.navigateUp()
        BackendServer.store.orders.add(mutableMapOf("userId" to user["userId"], "items" to listOf(mapOf("prodId" to "2101"))))
        idleUntil { list()?.findViewHolderForAdapterPosition(0)?.itemView?.findViewById<View>(R.id.btn_past_purchases_last_order)?.isShown == true }
        tap(row(0, R.id.btn_past_purchases_last_order))
        idleUntil { count(list()) == 4 && ((list()!!.adapter as PastPurchasesAdapter).currentList[0] as DataItem.Header).isBtnPastPurchasesLastOrderChecked }
        val items = (list()!!.adapter as PastPurchasesAdapter).currentList
        assertEquals(true, (items[0] as DataItem.Header).isBtnPastPurchasesLastOrderChecked)
        assertEquals("Whole Milk", (items[2] as DataItem.ProductItem).product.name)
        list()!!.scrollToPosition(2) // as a user's swipe down the list
        idleUntil { list()!!.findViewHolderForAdapterPosition(2) != null }
        // bought again: the row's add-to-cart puts one in the cart and the row shows it
        tap(row(2, R.id.btn_plp_add_to_cart).findViewById<View>(R.id.add_to_cart))
        idleUntil { ((list()!!.adapter as PastPurchasesAdapter).currentList[2] as DataItem.ProductItem).product.quantity == 1 }
        assertEquals(1, (BackendServer.store.cart(user["basketId"] as String, user)["cartItemCount"] as Number).toInt())
        assertEquals(1, ((list()!!.adapter as PastPurchasesAdapter).currentList[2] as DataItem.ProductItem).product.quantity)
        // its list icon puts it on the shopping list and takes it off again
        fun listState() = ((list()!!.adapter as PastPurchasesAdapter).currentList[2] as DataItem.ProductItem).stateShoppingList
        tap(row(2, R.id.ic_add_to_list))
        idleUntil { listState() == ShoppingListState.AddShoppingList }
        assertEquals(listOf("2101"), user["shoppingList"])
        tap(row(2, R.id.ic_add_to_list))
        idleUntil { listState() == ShoppingListState.RemoveShoppingList }
        assertEquals(emptyList<Any>(), user["shoppingList"])
        tap(row(2))
        assertEquals(R.id.productDetailFragment, activity.navController.currentDestination?.id)
        assertEquals("2101", activity.navController.currentBackStackEntry?.arguments?.getString("prodIdArg"))
    }

    // home's past-purchase carousel, for a user with an order: the bought product and the view-all tile; a tap on the
    // product opens its page
    @Test
    fun homeCarouselShowsThePastPurchasesWhoseTapOpensTheProduct() {
        val (user, token) = newUser()
        BackendServer.store.orders.add(mutableMapOf("userId" to user["userId"], "items" to listOf(mapOf("prodId" to "2201"))))
        val activity = returningUser(token)
        var list = activity.findViewById<View>(R.id.include_past_purchase_carousel).findViewById<RecyclerView>(R.id.rv_past_purchases)
        idleUntil { list.findViewHolderForAdapterPosition(0) != null }
        assertEquals(listOf("Sourdough Bread", "ViewAllTile"), (list.adapter as PastPurchaseCarouselAdapter).currentList.map { (it as? DataItem.ProductItem)?.product?.name ?: it.javaClass.simpleName })
        // its add to cart puts one in the cart and the card shows it
        tap(list.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.btn_plp_add_to_cart).findViewById(R.id.add_to_cart))
        idleUntil { (BackendServer.store.cart(user["basketId"] as String, user)["cartItemCount"] as Number).toInt() == 1 &&
            list.findViewHolderForAdapterPosition(0)?.itemView?.findViewById<View>(R.id.btn_qty_stepper)?.isShown == true }
        tap(list.findViewHolderForAdapterPosition(0)!!.itemView)
        idleUntil { activity.navController.currentDestination?.id == R.id.productDetailFragment }
        assertEquals("2201", activity.navController.currentBackStackEntry?.arguments?.getString("prodIdArg"))
        // the page shows the product (its fetch done before the next test starts)
        idleUntil { activity.findViewById<android.widget.TextView?>(R.id.letter_detail_title)?.text?.toString() == "Sourdough Bread" }
        // back on home, the view-all tile at the carousel's end (a swipe along it) opens past purchases, without the
        // guest's sign-in
        activity.navController.navigateUp()
        idleUntil { activity.findViewById<View?>(R.id.include_past_purchase_carousel)?.findViewById<RecyclerView>(R.id.rv_past_purchases)
            ?.also { list = it; it.scrollToPosition(1) }?.findViewHolderForAdapterPosition(1) != null }
        tap(list.findViewHolderForAdapterPosition(1)!!.itemView)
        idleUntil { activity.findViewById<View?>(R.id.list_product_results)?.isShown == true }
        assertEquals(View.GONE, activity.findViewById<View>(R.id.past_purchases_guest_layout).visibility)
    }

    // home's weekly ad list, for a user of store 0101: the store's flyer from the stand-in server (fetched on the user's
    // profile updates)
    @Test
    fun homeWeeklyAdListShowsTheStoresFlyers() {
        val activity = startedMainActivity(::newUserToken)
        val home = activity.screen() as HomeFragment
        idleUntil { count(home.binding.includeContentHome.includeWeeklyAd.rvWeeklyAd) > 0 }
        assertEquals(1, count(home.binding.includeContentHome.includeWeeklyAd.rvWeeklyAd))
        assertEquals(listOf("4001"), home.homeViewModel.weeklyAds.value?.map { it?.id })
    }

    // home's sponsored products (fetched as they scroll into view) show which of them the shopping list holds, as it changes
    @Test
    fun homeSponsoredProductsFollowTheShoppingList() {
        val activity = startedMainActivity(::newUserToken)
        val home = activity.screen() as HomeFragment
        home.productSponsoredViewModel.getSponsoredProduct(SponsoredProductsType.HOME, null)
        idleUntil { home.sponsoredProductAdapter.currentList.isNotEmpty() }
        home.homeViewModel.addItemToShoppingList(id = home.sponsoredProductAdapter.currentList[0].product.prodId, quantity = 0,
            from = AddShoppingListItemState.ShoppingListFrom.SPONSORED_SUGGESTIONS, type = ShoppingListItemType.PRODUCT)
        idleUntil { home.sponsoredProductAdapter.currentList[0].stateShoppingList == ShoppingListState.AddShoppingList }
        assertEquals(ShoppingListState.AddShoppingList, home.sponsoredProductAdapter.currentList[0].stateShoppingList)
    }

    // a guest's past purchases: its buttons open the sign-in and the create-account screens
    @Test
    fun pastPurchasesGuestSignsInOrCreatesAnAccountFromIt() {
        val activity = returningUser()
        for ((button, screen) in listOf(R.id.btn_login to R.id.loginFragment, R.id.btn_create_account to R.id.createAccountFragment)) {
            activity.navController.navigate(DeeplinkConstant.getPastPurchasesUri(false))
            fun guestButton() = activity.findViewById<View?>(R.id.past_purchases_guest_layout)?.findViewById<View?>(button)
            idleUntil { guestButton() != null }
            tap(guestButton()!!)
            assertEquals(screen, activity.navController.currentDestination?.id)
        }
    }

    // home's hero banner and its search bar: the banner opens its aisle's web page, the bar the product search
    @Test
    fun homeHeroBannerOpensItsPageAndTheSearchBarTheSearch() {
        val activity = returningUser()
        val hero = activity.findViewById<ViewPager2>(R.id.vp_hero_banner)
        idleUntil { count(hero) > 0 && (hero.getChildAt(0) as RecyclerView).findViewHolderForAdapterPosition(0) != null }
        tap((hero.getChildAt(0) as RecyclerView).findViewHolderForAdapterPosition(0)!!.itemView)
        assertEquals("/browse-aisles/categories/10" to "CMS_CONTENT", MainApplication.urlEndPoint to MainApplication.nativeEventEndpoint)
        MainApplication.nativeEventEndpoint = ""
        tap((activity.screen() as HomeFragment).binding.searchBar.findViewById<View>(R.id.peapod_search_bar))
        idleUntil { activity.navController.currentDestination?.id == R.id.productSearchFragment }
        assertEquals(R.id.productSearchFragment, activity.navController.currentDestination?.id)
    }

    // home's Coupons tile opens the coupons
    @Test
    fun homeCouponsTileOpensTheCoupons() {
        val activity = returningUser()
        val tiles = activity.findViewById<RecyclerView>(R.id.rv_cms_simple_tile)
        idleUntil { tiles.findViewHolderForAdapterPosition(0) != null }
        tap(tiles.findViewHolderForAdapterPosition(0)!!.itemView)
        idleUntil { activity.navController.currentDestination?.id == R.id.allCouponsFragment }
        assertEquals(R.id.allCouponsFragment, activity.navController.currentDestination?.id)
        // its list shows its first coupon whole at phone size
        fun list() = activity.screen()?.view?.findViewById<RecyclerView>(R.id.rv_coupons)
        idleUntil { list()?.getChildAt(0)?.let { it.isShown && it.height > 0 && it.bottom <= list()!!.height } == true }
    }

    // a tap on home's weekly ad card opens the store's flyer
    @Test
    fun homeWeeklyAdCardOpensTheFlyer() {
        val activity = startedMainActivity(::newUserToken)
        val list = (activity.screen() as HomeFragment).binding.includeContentHome.includeWeeklyAd.rvWeeklyAd
        idleUntil { list.findViewHolderForAdapterPosition(0) != null }
        tap(list.findViewHolderForAdapterPosition(0)!!.itemView)
        idleUntil { activity.navController.currentDestination?.id == R.id.storefrontFragment }
        assertEquals("4001", activity.navController.currentBackStackEntry?.arguments?.getString("publicationId"))
    }

    // the shop tab's collection and category tiles open their web pages (the React Native page's end point)
    @Test
    fun shopTabCollectionAndCategoryOpenTheirPages() {
        val activity = returningUser(newUserToken())
        activity.bottomNavigation.selectedItemId = R.id.shopFragment
        fun tile(list: Int) = activity.findViewById<RecyclerView?>(list)?.findViewHolderForAdapterPosition(0)?.itemView
        idleUntil { tile(R.id.list_shop_collections) != null && tile(R.id.list_product_aisles) != null }
        assertEquals(null, org.robolectric.shadows.ShadowAlertDialog.getLatestAlertDialog())
        tap(tile(R.id.list_shop_collections)!!)
        assertEquals("/browse/10", MainApplication.urlEndPoint)
        tap(tile(R.id.list_product_aisles)!!)
        assertEquals("/browse-aisles/categories/10" to "SHOP", MainApplication.urlEndPoint to MainApplication.nativeEventEndpoint)
        MainApplication.nativeEventEndpoint = ""
    }

    // past purchases' filter bar opens their sort and filter sheet, with its pickup and shipping filters
    @Test
    fun pastPurchasesFilterBarOpensSortAndFilter() {
        val (user, token) = newUser()
        BackendServer.store.orders.add(mutableMapOf("userId" to user["userId"], "items" to listOf(mapOf("prodId" to "2101"))))
        val activity = returningUser(token)
        activity.navController.navigate(DeeplinkConstant.getPastPurchasesUri(false))
        fun button() = activity.findViewById<View?>(R.id.peapod_filter_bar)?.findViewById<View>(R.id.i_filter)
        idleUntil { button() != null }
        tap(button()!!)
        idleUntil { activity.navController.currentDestination?.id == R.id.sortFilterConfigurationFragment }
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(true, activity.findViewById<View?>(R.id.cb_available_for_pickup) != null)
        // another search result while it shows: its brand is listed once
        val config = activity.screen() as SortFilterConfigurationFragment
        config.viewModel.handleIntent(PastPurchasesIntent.Search(PurchasePeriod.fromRawValue(config.navArgs.period)))
        idleUntil { config.viewModel.pastPurchasesStateView.value is PastPurchasesState.SearchResults }
        assertEquals(1, config.binding.includeBrandFilter.filterList.childCount)
    }

    // the shopping list shows its products and its coupons in their rows
    @Test
    fun shoppingListShowsItsProductsAndCoupons() {
        val (user, token) = newUser()
        val coupon = BackendServer.store.coupons.first()["id"].toString()
        (user["shoppingList"] as MutableList<Any?>).addAll(listOf("2001", "2101", coupon))
        val activity = returningUser(token)
        activity.bottomNavigation.selectedItemId = R.id.shopFragment
        activity.navController.navigate(R.id.action_to_shoppingListFragment)
        idleUntil { activity.screen() is ShoppingListFragment }
        val screen = activity.screen() as ShoppingListFragment
        idleUntil { screen.productAdapter.currentList.isNotEmpty() && screen.couponAdapter.currentList.isNotEmpty() }
        assertEquals(listOf("2001", "2101"), screen.productAdapter.currentList.map { it.product?.prodId })
        assertEquals(listOf(coupon), screen.couponAdapter.currentList.map { it.couponDataItem?.couponId })
        // neither the empty list's message nor the update sheet shows
        idleUntil { screen.binding.nsShoppingList.isShown }
        assertEquals(listOf(false, false), listOf(screen.binding.includeEmptyState.layoutSlEmptyState, screen.binding.includeBottomsheetUpdate.container).map { it.isShown })
        // a product row's add to cart puts one in the cart
        val rows = activity.findViewById<RecyclerView>(R.id.rv_product)
        idleUntil { rows.findViewHolderForAdapterPosition(1) != null }
        tap(rows.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.btn_plp_add_to_cart).findViewById(R.id.add_to_cart))
        fun inCart() = (BackendServer.store.cart(user["basketId"] as String, user)["cartItemCount"] as Number).toInt()
        idleUntil { inCart() == 1 }
        fun menu(item: Int) {
            tap(activity.findViewById(R.id.img_filter))
            org.robolectric.shadows.ShadowPopupMenu.getLatestPopupMenu().menu.performIdentifierAction(item, 0)
        }
        // a checked product leaves the list (and the selection) by "remove selected"; "add all products" adds the list's
        // other, and once the row shows it, "add selected products" adds it checked
        fun row(position: Int) = rows.findViewHolderForAdapterPosition(position)!!.itemView
        tap(row(1).findViewById(R.id.cb_selection))
        menu(R.id.action_remove_selected)
        idleUntil { screen.productAdapter.currentList.size == 1 }
        assertEquals(listOf("2001", coupon) to emptyList<Any>(), user["shoppingList"] to screen.shoppingListViewModel.selectedCartItems)
        menu(R.id.action_add_all_products)
        idleUntil { inCart() == 2 && row(0).findViewById<TextView>(R.id.et_cart_item_qty).text.toString() == "2" }
        tap(row(0).findViewById(R.id.cb_selection))
        menu(R.id.action_add_selected_products)
        idleUntil { inCart() == 3 }
    }
}
