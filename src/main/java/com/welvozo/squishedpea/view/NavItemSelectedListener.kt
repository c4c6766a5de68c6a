/*
 * Routes menu selections to navigation destinations, web views, leave-app dialogs or a data
 * refresh driven by shared MainApplication fields. One onNavigationItemSelected serves both
 * listener interfaces, and the constructor's variant picks the path: 0 handles the first set of
 * items and returns true for all of them, while any other value handles a drawer menu, closing the
 * drawer, and returns false for unlisted ids. Both paths read the activity's binding,
 * navController, remoteConfig and view model, and write activity.hasPendingNavigation, which gates
 * the refresh-based cart in variant 0.
 */
package com.welvozo.squishedpea.view

import android.net.Uri
import android.view.MenuItem
import android.view.View
import androidx.drawerlayout.widget.DrawerLayout
import androidx.navigation.NavController
import androidx.navigation.NavOptions
import androidx.navigation.Navigator
import com.google.android.material.navigation.NavigationBarView
import com.google.android.material.navigation.NavigationView
import com.welvozo.squishedpea.GetUserProfileQuery
import com.welvozo.squishedpea.NavGraphDirections
import com.welvozo.squishedpea.application.MainApplication
import com.welvozo.squishedpea.databinding.ActivityMainBinding
import com.welvozo.squishedpea.save.view.SaveFragmentDirections
import com.welvozo.squishedpea.utils.DeeplinkConstant
import com.welvozo.squishedpea.utils.Utility
import com.welvozo.squishedpea.utils.nullSafeString
import com.welvozo.squishedpea.R

/**
 * Both interfaces declare onNavigationItemSelected(MenuItem): Boolean, so one instance can be set
 * on a navigation bar or a navigation view, and variant fixes which when branch runs.
 */
class NavItemSelectedListener(private val activity: MainActivity, private val variant: Int) : NavigationBarView.OnItemSelectedListener, NavigationView.OnNavigationItemSelectedListener {
    override fun onNavigationItemSelected(item: MenuItem): Boolean {
        // Variant 0 returns true for every item, including ids it only passes to navigate; other
        // variants return false only for ids they do not list.
        return when (variant) {
        0 -> {
            // binding!! throws NullPointerException if the activity has no binding yet.
            val binding: ActivityMainBinding = activity.binding!!
            val headerContainer: View = binding.contentMain.nativeHeaderCartRn.headerContainerRn
            headerContainer.setVisibility(View.GONE)
            // The header is hidden and back navigation turned off for every item before the
            // destination is chosen.
            activity.setBackNavigationVisible(false)
            when (item.itemId) {
                R.id.cartFragment -> {

                    // Three outcomes: without native navigation the cart goes to
                    // unataEntryPointFragment; with it, showNativeCart picks either the native
                    // cart destination or a refresh that stores the CART endpoint and /cart path.
                    if (!Utility.isNavigateNativeApp) {
                        activity.navController.navigate(R.id.unataEntryPointFragment,
                            null,
                            null as NavOptions?,
                            null as Navigator.Extras?)

                    } else {
                        if (activity.remoteConfig.showNativeCart) {
                            activity.navController.navigate(item.itemId,
                                null,
                                null as NavOptions?,
                                null as Navigator.Extras?)

                        } else {
                            // hasPendingNavigation stops repeat taps from starting another
                            // refresh; it stays true until another item on either path clears it.
                            if (!activity.hasPendingNavigation) {
                                activity.hasPendingNavigation = true
                                MainApplication.nativeEventEndpoint = "CART"
                                MainApplication.urlEndPoint = "/cart"
                                activity.refreshData()
                            }
                        }
                    }

                    true
                }
                R.id.nav_graph_rewards -> {
                    // The stored RewardsPreference picks the graph: "fuel" opens the legacy
                    // rewards graph, while null or any other value opens the item's own graph.
                    val shopAndEarnPreference: String? = activity.getMainActivityViewModel()
                        .liveSharedPreferences.preferences.getString("RewardsPreference", null)
                    if (shopAndEarnPreference == "fuel") {
                        activity.navController.navigate(R.id.nav_graph_legacy_rewards,
                            null,
                            null as NavOptions?,
                            null as Navigator.Extras?)

                    } else {
                        activity.navController.navigate(item.itemId,
                            null,
                            null as NavOptions?,
                            null as Navigator.Extras?)

                    }

                    // Clearing the flag lets a later cart tap start a refresh again.
                    activity.hasPendingNavigation = false
                    val shopAndEarn: String = activity.getString(R.string.shop_and_earn)
                    val shopAndEarnTab: String = activity.getString(R.string.shop_and_earn_tab)
                    val mainTabsRes: Int = R.string.main_tabs
                    val mainTabs: String = activity.getString(mainTabsRes)
                    // Analytics is sent after navigate, with the shop-and-earn strings and the
                    // main-tabs label.
                    MainActivityAnalyticsHelper.trackNavigation(shopAndEarn, shopAndEarnTab, mainTabs)

                    true
                }
                else -> {
                    // Any other item id goes straight to navigate, so it must be a destination or
                    // graph id the controller can reach, or navigate throws
                    // IllegalArgumentException.
                    activity.hasPendingNavigation = false
                    activity.navController.navigate(item.itemId,
                        null,
                        null as NavOptions?,
                        null as Navigator.Extras?)

                    true
                }
            }
        }
        else -> {
            val binding: ActivityMainBinding = activity.binding!!
            val drawerLayout: DrawerLayout = binding.drawerLayout
            activity.setBackNavigationVisible(false)
            // Back navigation and the drawer are disabled and the pending flag cleared before the
            // item is matched, so even an unmatched item that returns false has these effects.
            activity.setDrawerEnabledOnUi(false)
            activity.hasPendingNavigation = false

            when (item.itemId) {
                R.id.deliOrderActivity ->
                    {
                        drawerLayout.closeDrawers()
                        val mainActivityViewModel = activity.getMainActivityViewModel()

                        // Unregistered users go to login; registered users with a null or empty
                        // first name go to the create-loyalty-card deep link instead of the deli
                        // order refresh.
                        if (mainActivityViewModel.user.registered) {

                            val firstName: CharSequence? = mainActivityViewModel.firstName.value

                            if (firstName.isNullOrEmpty()) {

                                // nullSafeString turns missing profile values into strings here,
                                // as it does in the scan branch below.
                                activity.navController.navigate(
                                    DeeplinkConstant.getCreateLoyaltyCardUri(
                                        lastName = nullSafeString(mainActivityViewModel.lastName.value),
                                        email = nullSafeString(mainActivityViewModel.email.value)))
                            }
                            else {
                                // The DOA endpoint is stored in MainApplication before refreshData
                                // runs; the drawer, already closed above, is closed again.
                                MainApplication.nativeEventEndpoint = "DOA"
                                binding.drawerLayout.closeDrawers()
                                activity.refreshData()
                            }

                        }
                        else {
                            activity.navController.navigate(SaveFragmentDirections.Companion.actionToLogin())
                        }
                    }
                R.id.scanItActivity ->
                    {
                        drawerLayout.closeDrawers()
                        val mainActivityViewModel = activity.getMainActivityViewModel()

                        // Same gating as the deli order item: login, loyalty card creation or a
                        // refresh.
                        if (mainActivityViewModel.user.registered) {
                            val firstName: CharSequence? = mainActivityViewModel.firstName.value
                            val isNullOrEmpty: Boolean = firstName.isNullOrEmpty()

                            if (isNullOrEmpty) {

                                activity.navController.navigate(
                                    DeeplinkConstant.getCreateLoyaltyCardUri(
                                        lastName = nullSafeString(mainActivityViewModel.lastName.value),
                                        email = nullSafeString(mainActivityViewModel.email.value)))

                            }
                            else {
                                // The three MainApplication fields are all set before refreshData
                                // is called.
                                MainApplication.userLoyaltyCardNumber = java.lang.String.valueOf(mainActivityViewModel.firstName.value)
                                MainApplication.nativeEventEndpoint = "SCANIT"
                                MainApplication.reactModule = "scanit"
                                binding.drawerLayout.closeDrawers()
                                activity.refreshData()
                            }
                        }
                        else {
                            activity.navController.navigate(SaveFragmentDirections.Companion.actionToLogin())
                        }
                    }
                R.id.productSearchFragment ->
                    {
                        drawerLayout.closeDrawers()
                        activity.navController.navigate(R.id.productSearchFragment, null, null as NavOptions?, null as Navigator.Extras?)
                    }
                R.id.nav_past_purchase ->
                    {
                        drawerLayout.closeDrawers()
                        // getPastPurchasesUri(false) is built twice: once to navigate and once,
                        // turned into a string by nullSafeString, as the analytics screen name.
                        activity.navController.navigate(DeeplinkConstant.getPastPurchasesUri(false))
                        val title: String = activity.getString(R.string.title_past_purchases)
                        val screenName: String = nullSafeString(DeeplinkConstant.getPastPurchasesUri(false))
                        val mainMenuRes: Int = R.string.main_menu
                        val mainMenu: String = activity.getString(mainMenuRes)
                        MainActivityAnalyticsHelper.trackNavigation(title, screenName, mainMenu)
                    }
                R.id.nav_my_account ->
                    {
                        drawerLayout.closeDrawers()
                        // A null userProfile leaves the drawer closed and navigates nowhere.
                        val userProfile: GetUserProfileQuery.UserProfile? = activity.getMainActivityViewModel().user.userProfile
                        if (userProfile != null) {
                            val hasNoCardNumber: Boolean
                            // Only a cardNumber of length 0 sends the user to loyalty card
                            // creation with their email and "user_account"; any non-empty value,
                            // even whitespace, skips it.
                            if (userProfile.cardNumber.length == 0) {
                                hasNoCardNumber = true
                            } else {
                                hasNoCardNumber = false
                            }

                            if (hasNoCardNumber) {
                                val navController: NavController = activity.navController
                                val email: String = userProfile.email
                                navController.navigate(NavGraphDirections.actionHomeFragmentToCreateLoyaltyCardFragment(email, "user_account"))
                                val title: String = activity.getString(R.string.title_my_account)
                                // The screen name is the string form of a second directions object
                                // built with the same arguments.
                                val screenName: String = nullSafeString(NavGraphDirections.actionHomeFragmentToCreateLoyaltyCardFragment(email, "user_account"))
                                val mainMenuRes: Int = R.string.main_menu
                                val mainMenu: String = activity.getString(mainMenuRes)
                                MainActivityAnalyticsHelper.trackNavigation(title, screenName, mainMenu)

                            } else if (activity.remoteConfig.showNativeMyAccount) {
                                activity.navController.navigate(Uri.Builder().scheme("app").authority("MyAccountLandingFragment").build())

                            } else {
                                val navController: NavController = activity.navController
                                val title: String = activity.getString(R.string.title_my_account)
                                navController.navigate(NavGraphDirections.actionMainActivityToGlobalWebViewFragment("/account", title))
                            }

                        }
                    }
                R.id.nav_stop_shop ->
                    {
                        drawerLayout.closeDrawers()
                        val title: String = activity.getString(R.string.title_store_card)
                        val screenName: String = nullSafeString(DeeplinkConstant.getRewardCardUri())
                        val mainMenuRes: Int = R.string.main_menu
                        val mainMenu: String = activity.getString(mainMenuRes)
                        // getRewardCardUri is built once for the screen name and again for
                        // navigate, and unlike the other items, analytics is sent before
                        // navigating here.
                        MainActivityAnalyticsHelper.trackNavigation(title, screenName, mainMenu)
                        activity.navController.navigate(DeeplinkConstant.getRewardCardUri())
                    }
                R.id.nav_shopping_list -> {
                    drawerLayout.closeDrawers()
                    // The shopping list URI is likewise built twice, for navigation and for
                    // analytics.
                    activity.navController.navigate(DeeplinkConstant.getShoppingListUri())
                    val title: String = activity.getString(R.string.title_shopping_list)
                    val screenName: String  = nullSafeString(DeeplinkConstant.getShoppingListUri())
                    val mainMenuRes: Int = R.string.main_menu
                    val mainMenu: String = activity.getString(mainMenuRes)
                    MainActivityAnalyticsHelper.trackNavigation(title, screenName, mainMenu)
                }
                R.id.nav_store_locator ->
                    {
                        // The store locator URL is read from remote config twice, once for the web
                        // view and once for analytics, so each use gets the value current at its
                        // read.
                        val storeLocatorUrl: String = activity.remoteConfig.brandStoreLocatorUrl
                        val navController: NavController = activity.navController
                        val title: String = activity.getString(R.string.title_store_locator)
                        navController.navigate(NavGraphDirections.actionMainActivityToGlobalWebViewFragment(storeLocatorUrl, title))
                        drawerLayout.closeDrawers()
                        val analyticsTitle: String = activity.getString(R.string.title_store_locator)
                        val analyticsUrl: String = activity.remoteConfig.brandStoreLocatorUrl
                        val mainMenuRes: Int = R.string.main_menu
                        val mainMenu: String = activity.getString(mainMenuRes)
                        MainActivityAnalyticsHelper.trackNavigation(analyticsTitle, analyticsUrl, mainMenu)
                    }
                R.id.nav_recipes ->
                    {
                        // These link items pass the drawer layout and a numeric code to
                        // showLeaveAppDialog and do not close the drawer themselves.
                        activity.showLeaveAppDialog(drawerLayout, 3)
                    }
                R.id.nav_pharmacy ->
                    {
                        activity.showLeaveAppDialog(drawerLayout, 4)
                    }
                R.id.nav_help ->
                    {
                        activity.showLeaveAppDialog(drawerLayout, 2)
                    }
                R.id.nav_chat_with_us ->
                    {
                        activity.showLeaveAppDialog(drawerLayout, 1)
                    }
                R.id.nav_give_feedback ->
                    {
                        // Same flow as the store locator, with the feedback URL and title.
                        val feedbackUrl: String = activity.remoteConfig.brandFeedbackUrl
                        val navController: NavController = activity.navController
                        val title: String = activity.getString(R.string.title_give_us_feedback)
                        navController.navigate(NavGraphDirections.actionMainActivityToGlobalWebViewFragment(feedbackUrl, title))
                        drawerLayout.closeDrawers()
                        val analyticsTitle: String = activity.getString(R.string.title_give_us_feedback)

                        val analyticsUrl: String = activity.remoteConfig.brandFeedbackUrl

                        val mainMenuRes: Int = R.string.main_menu

                        val mainMenu: String = activity.getString(mainMenuRes)
                        MainActivityAnalyticsHelper.trackNavigation(analyticsTitle, analyticsUrl, mainMenu)
                    }
                R.id.cartFragment ->
                {

                    drawerLayout.closeDrawers()

                    // Unlike variant 0, this cart path skips the isNavigateNativeApp and
                    // pending-flag checks: when the native cart is off, it sets the flag and
                    // refreshes on every tap.
                    if (activity.remoteConfig.showNativeCart) {
                        val navOptionsBuilder: NavOptions.Builder = NavOptions.Builder()
                        // popUpTo homeFragment with inclusive true removes homeFragment and
                        // everything above it from the back stack before cartFragment is added;
                        // saveState is false.
                        navOptionsBuilder.setPopUpTo(R.id.homeFragment, true, false)
                        activity.navController.navigate(R.id.cartFragment,
                            null,
                            navOptionsBuilder.build(),
                            null as Navigator.Extras?)

                    } else {
                        activity.hasPendingNavigation = true
                        MainApplication.nativeEventEndpoint = "CART"
                        MainApplication.urlEndPoint = "/cart"
                        activity.refreshData()
                    }
                }
                // The test items below open their screens directly; webViewTestFragment loads the
                // "/" path in the global web view.
                R.id.onboardingFlowTestFragment -> {
                    binding.drawerLayout.closeDrawers()
                    activity.navController.navigate(R.id.onboardingFlowTestFragment,
                        null,
                        null as NavOptions? ,
                        null as Navigator.Extras?)
                }
                R.id.webViewTestFragment -> {
                    drawerLayout.closeDrawers()
                    activity.navController.navigate(NavGraphDirections.actionMainActivityToGlobalWebViewFragment("/"))
                }
                R.id.testScreenFragment ->
                    {
                        drawerLayout.closeDrawers()
                        activity.navController.navigate(R.id.testScreenFragment,
                            null,
                            null as NavOptions?,
                            null as Navigator.Extras?)
                    }
                else -> {
                    // Unlisted ids return false from the whole function, skipping the true below.
                    return false
                }
            }
            // Every matched drawer item reports the selection as handled.
            true
        }
        }
    }
}
