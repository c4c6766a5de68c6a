package com.welvozo.squishedpea.view

import android.content.Context
import android.net.Uri
import android.os.Looper
import android.view.View
import androidx.core.view.GravityCompat
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.airbnb.android.react.maps.MapsPackage
import com.facebook.react.bridge.ReactApplicationContext
import com.facebook.react.shell.MainReactPackage
import com.welvozo.squishedpea.NativeModules.MyPackage
import com.welvozo.squishedpea.R
import com.welvozo.squishedpea.application.MainApplication
import com.welvozo.squishedpea.application.network.backendUrl
import com.welvozo.squishedpea.shop.view.ShoppingListFragment
import com.welvozo.squishedpea.shop.viewmodel.ShoppingListViewModel
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import server.BackendServer

// Home and shop jobs driven from the started app's screens (a returning user, so the app opens on home), against
// the stand-in server: the home feed's CMS content, browsing by category on the shop tab, the shopping list's
// write-ins and clear-all, the drawer's privacy section and the privacy page it links to, the React Native page.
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

    private fun MainActivity.screen() = supportFragmentManager.findFragmentById(R.id.main_content)!!.childFragmentManager.primaryNavigationFragment

    // the screens' fetches run on IO threads: let real time pass as well as the main looper's

    private fun count(view: View?) = when (view) {
        is RecyclerView -> view.adapter?.itemCount ?: 0
        is ViewPager2 -> view.adapter?.itemCount ?: 0
        else -> -1
    }

    @Test
    fun homeFeedShowsTheCmsHeroAndTiles() {
        val activity = returningUser()
        assertEquals(R.id.homeFragment, activity.navController.currentDestination?.id)
        idleUntil { count(activity.findViewById(R.id.rv_cms_large_tile)) > 0 && count(activity.findViewById(R.id.vp_hero_banner)) > 0 }
        assertEquals(1, count(activity.findViewById(R.id.vp_hero_banner)))
        assertEquals(2, count(activity.findViewById(R.id.rv_cms_large_tile)))
        assertEquals(1, count(activity.findViewById(R.id.rv_cms_simple_tile)))
    }

    @Test
    fun shopTabListsTheTopCategories() {
        val activity = returningUser()
        activity.bottomNavigation.selectedItemId = R.id.shopFragment
        idleUntil { count(activity.findViewById(R.id.list_product_aisles)) > 0 }
        assertEquals(R.id.shopFragment, activity.navController.currentDestination?.id)
        assertEquals(true, count(activity.findViewById(R.id.list_product_aisles)) > 0)
    }

    @Test
    fun shoppingListTakesAWriteInAndIsCleared() {
        val activity = returningUser(signIn())
        activity.bottomNavigation.selectedItemId = R.id.shopFragment
        activity.navController.navigate(R.id.action_to_shoppingListFragment)
        idleUntil { activity.screen() is ShoppingListFragment }
        val viewModel = (activity.screen() as ShoppingListFragment).shoppingListViewModel

        viewModel.addWriteIns("paper towels")
        idleUntil { viewModel.addRemovedItemEvent.value != ShoppingListViewModel.AddWriteInsItem.InProgress && viewModel.addRemovedItemEvent.value != null }
        assertEquals(ShoppingListViewModel.AddWriteInsItem.Success, viewModel.addRemovedItemEvent.value)
        assertEquals(listOf("paper towels"), viewModel.removeSelectedEvent.value?.writeIns?.map { it?.text })
        // the write-in list lays out its rows (its section opens and closes with the write-ins' header)
        assertEquals(true, activity.findViewById<RecyclerView>(R.id.rv_write_ins).layoutManager != null)

        viewModel.clearAllShoppingList()
        idleUntil { viewModel.navigateEvent.value != null }
        assertEquals(ShoppingListViewModel.KebabMenuOptionStatus.CLEAR_ALL_SUCCESS, viewModel.navigateEvent.value)
    }

    @Test
    fun drawerPrivacySectionAndPrivacyLinkOpenThePrivacyPage() {
        val activity = returningUser()
        val binding = activity.binding!!
        binding.privacyExpandableMenu.performClick()
        assertEquals(View.VISIBLE, binding.privacyExpandedLayout.visibility)
        binding.privacyExpandableMenu.performClick()
        assertEquals(View.GONE, binding.privacyExpandedLayout.visibility)
        // the ad-preferences (consent) link closes the drawer
        binding.drawerLayout.openDrawer(GravityCompat.START)
        binding.tvOptOutTargetedAds.performClick()
        idleUntil { !binding.drawerLayout.isDrawerOpen(GravityCompat.START) }
        assertEquals(false, binding.drawerLayout.isDrawerOpen(GravityCompat.START))

        activity.handleIncomingUri(true, Uri.parse("https://grocer.example/privacy-statement"))
        idleUntil { activity.navController.currentDestination?.id == R.id.globalWebViewFragment }
        assertEquals(R.id.globalWebViewFragment, activity.navController.currentDestination?.id)
        assertEquals("https://grocer.example/privacy-statement", activity.navController.currentBackStackEntry?.arguments?.getString("linkOrPath"))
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
}
