/*
 * Hosts the app's navigation graph, bottom navigation bar and side drawer in one activity, and
 * routes incoming links to screens. onCreate injects dependencies first, inflates the binding,
 * connects the NavController to both navigation views and subscribes to MainActivityViewModel
 * LiveData that drives the cart badge, drawer header, web user state and maintenance handling.
 * Links from intent data and from Firebase Dynamic Links go through handleIncomingUri, which
 * filters by host, may store a redemption code, and otherwise saves the URI on the view model. The
 * saved URI is acted on only when firstRun is true; handleDeepLink then navigates and clears it.
 * Other screens call the public helpers for snackbars, drawer locking, header visibility, cart
 * badge and price, and analytics, and React Native permission requests are relayed through the one
 * stored listener.
 */
package com.welvozo.squishedpea.view

import android.Manifest
import android.app.NotificationManager
import android.content.DialogInterface
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.text.SpannableString
import android.text.style.TextAppearanceSpan
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.webkit.CookieManager
import android.widget.LinearLayout
import android.widget.TextView
import androidx.activity.viewModels
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.app.AppCompatDelegate
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.view.GravityCompat
import androidx.core.view.MenuItemCompat
import androidx.drawerlayout.widget.DrawerLayout
import androidx.lifecycle.Observer
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.ui.AppBarConfiguration
import androidx.navigation.ui.NavigationUI
import androidx.navigation.ui.setupWithNavController
import com.facebook.react.modules.core.PermissionAwareActivity
import com.facebook.react.modules.core.PermissionListener
import com.google.android.material.bottomnavigation.BottomNavigationItemView
import com.google.android.material.bottomnavigation.BottomNavigationMenuView
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.navigation.NavigationView
import com.google.android.material.snackbar.Snackbar
import com.google.firebase.dynamiclinks.FirebaseDynamicLinks
import com.onetrust.otpublishers.headless.Public.OTPublishersHeadlessSDK
import com.welvozo.squishedpea.NavGraphDirections
import com.welvozo.squishedpea.application.MainApplication
import com.welvozo.squishedpea.application.RemoteConfig
import com.welvozo.squishedpea.application.data.DeepLinkOpenType
import com.welvozo.squishedpea.application.di.DaggerViewModelFactory
import com.welvozo.squishedpea.customviews.SoftAskContentBundle
import com.welvozo.squishedpea.databinding.ActivityMainBinding
import com.welvozo.squishedpea.databinding.BadgeCartBinding
import com.welvozo.squishedpea.databinding.NavDrawerHeaderBinding
import com.welvozo.squishedpea.globalwebview.viewmodel.GlobalWebViewModel
import com.welvozo.squishedpea.onboarding.util.OnboardingUtil
import com.welvozo.squishedpea.orderstatus.viewmodel.OrderStatusViewModel
import com.welvozo.squishedpea.siteconfig.SiteConfig
import com.welvozo.squishedpea.type.ServiceType
import com.welvozo.squishedpea.utils.AccessibilityHelper
import com.welvozo.squishedpea.utils.AdobeSdkHelper
import com.welvozo.squishedpea.utils.ConnectivityMonitorService
import com.welvozo.squishedpea.utils.CustomSnackbar
import com.welvozo.squishedpea.utils.DateTimeFormatter
import com.welvozo.squishedpea.utils.DeeplinkConstant
import com.welvozo.squishedpea.utils.MemStore
import com.welvozo.squishedpea.utils.ModeControl
import com.welvozo.squishedpea.utils.Utility
import com.welvozo.squishedpea.utils.extension.applyInsets
import com.welvozo.squishedpea.utils.extension.getStringRes
import com.welvozo.squishedpea.utils.showSoftAskDialog
import com.welvozo.squishedpea.utils.toSafeString
import com.welvozo.squishedpea.view.viewmodel.MainActivityViewModel
import com.belritra.datacapture.core.internal.sdk.extensions.a
import com.welvozo.squishedpea.R
import java.util.Locale
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.launch
import timber.log.Timber

/**
 * Single navigation host activity that also implements React Native's PermissionAwareActivity, so
 * React Native modules can request runtime permissions through it and get the results back.
 */
@ExperimentalCoroutinesApi
class MainActivity : AppCompatActivity(), PermissionAwareActivity {

    /**
     * Supplies the deep link URL table, feature flags and the store locator URL; fetchDefaults
     * runs when initialization is needed and fetchData runs on every resume.
     */
    @Inject
    lateinit var remoteConfig: RemoteConfig

    /**
     * Receives the redemption code taken from links whose path is exactly /m/o.
     */
    @Inject
    lateinit var memStore: MemStore

    @Inject
    lateinit var onboardingUtil: OnboardingUtil

    @Inject
    lateinit var siteConfig: SiteConfig

    /**
     * Only its memStore is used here: updateCartBadge removes one key from it when the cart shows
     * as empty.
     */
    @Inject
    lateinit var orderStatusViewModel: OrderStatusViewModel

    @Inject
    lateinit var globalWebViewModel: GlobalWebViewModel

    /**
     * Read lazily by the viewModels delegate, so injection in onCreate has to finish before
     * viewModel is first touched; handleIncomingUri is called only after inject for this reason.
     */
    @Inject
    lateinit var viewModelFactory: DaggerViewModelFactory

    private val viewModel: MainActivityViewModel by viewModels { viewModelFactory }

    /**
     * Null before onCreate inflates it and again after onDestroy; helpers that use safe calls do
     * nothing in those windows, while the lazy views and the !! reads need it set.
     */
    var binding: ActivityMainBinding? = null

    /** Set while a drawer item's navigation waits for the drawer to close. */
    var hasPendingNavigation = false

    /**
     * Resolved on first use from the NavHostFragment in main_content, which exists only after
     * setContentView; onCreate reaches it only after that call, and handleIncomingUri with
     * firstRun false never touches it.
     */
    val navController: NavController by lazy {
        (supportFragmentManager.findFragmentById(R.id.main_content) as NavHostFragment).navController
    }

    private val topLevelDestinationIds = setOf(
        R.id.homeFragment, R.id.cartFragment, R.id.saveFragment,
        R.id.rewardsFragment, R.id.shopFragment
    )

    /**
     * Cached on first read, so after onDestroy clears binding the property still returns the old
     * view.
     */
    val navDrawer: NavigationView by lazy { binding!!.navDrawer }
    val bottomNavigation: BottomNavigationView by lazy { binding!!.contentMain.bottomNavigation }
    private val notificationManager by lazy { getSystemService(NOTIFICATION_SERVICE) as NotificationManager }

    /**
     * onNewIntent navigates to the app init screen only while this is false.
     */
    var appInitDone = false

    /**
     * The five bottom tabs count as top-level destinations, so no up arrow shows on them, and the
     * drawer layout is the one the navigation icon opens.
     */
    val appBarConfiguration: AppBarConfiguration by lazy {
        AppBarConfiguration(
            setOf(
                R.id.homeFragment, R.id.cartFragment, R.id.saveFragment,
                R.id.rewardsFragment, R.id.shopFragment
            ),
            binding!!.drawerLayout
        )
    }

    var isShopReload: Boolean = false

    /**
     * Set to true by reverseCookieManager before it flushes the cookie store.
     */
    var reverseCookieRequested = false

    /**
     * Holds the single React Native listener from requestPermissions until it reports that it has
     * handled a result.
     */
    var permissionListener: PermissionListener? = null

    var currentScreen: String = ""

    var isServiceTypeChange: Boolean = false

    /**
     * Checked by toggleDrawer; written together with the lock mode in setDrawerEnabledOnUi.
     */
    var drawerEnabled = true

    /**
     * A one-shot request: the next updateCartBadge call that takes the empty-cart branch runs
     * syncCart once and resets this to false.
     */
    var cartResetPending = false

    private val cookieManager: CookieManager = CookieManager.getInstance()

    /**
     * Can be called off the main thread: the flag is written on the calling thread right away, and
     * the lock mode is posted to the UI thread.
     */
    fun setDrawerEnabledOnUi(enabled: Boolean) {
        try {
            drawerEnabled = enabled
            runOnUiThread {
                // Disabling locks the drawer closed, so neither swipe nor the toggle can open it.
                val lockMode = if (enabled) {  DrawerLayout.LOCK_MODE_UNLOCKED }  else { DrawerLayout.LOCK_MODE_LOCKED_CLOSED }
                binding?.drawerLayout?.setDrawerLockMode(lockMode)
            }
        }catch (e:Exception){ e.printStackTrace() }
    }

    /**
     * Does nothing while drawerEnabled is false; otherwise flips the start-side drawer between
     * open and closed.
     */
    fun toggleDrawer() {
        if (drawerEnabled) {
            val d = binding!!.drawerLayout
            val gravity = GravityCompat.START
            if (d.isDrawerOpen(gravity)) d.closeDrawer(gravity) else d.openDrawer(gravity)
        }
    }

    fun setBackNavigationVisible(isVisible: Boolean) {
        // Shows or hides the header that has the back arrow and the title that setToolbarTitle
        // writes.
        binding?.contentMain?.nativeHeaderCartRnBackNavigation?.headerContainerRn?.visibility = if(isVisible) View.VISIBLE else View.GONE
    }

    /**
     * Builds a leave-app confirmation dialog; on Continue, DrawerMenuDialogListener gets the same
     * serviceType and drawer, and Cancel only dismisses the dialog.
     */
    fun showLeaveAppDialog(drawerLayout: DrawerLayout, serviceType: Int) {
        val alertDialog =
            AlertDialog.Builder(this).create()

        alertDialog.setTitle(getString(R.string.you_about_to_leave_this_application))
        // Service type 4 picks the "opens in a different application" message; every other value
        // picks the "opens in your browser" message.
        if (serviceType == 4)
            alertDialog.setMessage(getString(R.string.this_link_will_open_in_a_different_application))
        else
            alertDialog.setMessage(getString(R.string.this_link_will_open_in_your_browser))
        alertDialog.setButton(
            AlertDialog.BUTTON_POSITIVE, getString(R.string.continues), DrawerMenuDialogListener(serviceType, this, drawerLayout)
        )

        alertDialog.setButton(
            AlertDialog.BUTTON_NEGATIVE, getString(R.string.cancel)
        ) { _: DialogInterface?, _: Int -> alertDialog.dismiss() }

        // Must run before the styling below, because an AlertDialog creates its buttons and window
        // views only when it is shown.
        alertDialog.show()

        val buttonContinue =
            alertDialog.getButton(AlertDialog.BUTTON_POSITIVE)
        val buttonCancel =
            alertDialog.getButton(AlertDialog.BUTTON_NEGATIVE)
        // One LayoutParams object with weight 10 is given to both buttons, so they split the
        // button row evenly.
        val layoutParams = buttonContinue.layoutParams as LinearLayout.LayoutParams
        layoutParams.weight = 10f
        buttonContinue.layoutParams = layoutParams
        buttonCancel.layoutParams = layoutParams
        buttonCancel.setTextAppearance(R.style.Button_Link_Bold)
        buttonContinue.setTextAppearance(R.style.Button_Link)
        buttonCancel.setTextColor(getColor(R.color.cta_primary))
        buttonContinue.setTextColor(getColor(R.color.cta_primary))

        // The message and title views are looked up through the dialog window so both can be
        // restyled and centred after show.
        val messageTextView =
            alertDialog.window?.findViewById<View>(android.R.id.message) as TextView
        val titleTextView =
            alertDialog.window?.findViewById<View>(R.id.alertTitle) as TextView
        messageTextView.setTextAppearance(R.style.Subtitle2_Reg)
        titleTextView.setTextAppearance(R.style.Subtitle2_Bold)

        messageTextView.textAlignment = View.TEXT_ALIGNMENT_CENTER
        titleTextView.textAlignment = View.TEXT_ALIGNMENT_CENTER
    }

    /**
     * Flattens an event map for AdobeSdkHelper: the "items" entry becomes a list of plain
     * HashMaps, and every other value is turned into a string with toSafeString, keeping insertion
     * order. For example, page to "cart" plus items holding one map with sku "1" gives data with
     * the single key page and an items list with one map of sku to "1".
     */
    fun trackAdobeEvent(eventName: String, map: Map<String, Any?>) {
        val data = LinkedHashMap<String, String>()
        val items = ArrayList<HashMap<String, Any?>>()
        for (entry in map.entries) {
            if (entry.key == "items") {
                // The cast is unchecked, so an "items" value that is not a list fails with a
                // ClassCastException here.
                @Suppress("UNCHECKED_CAST")
                val value = entry.value as List<Map<String, Any?>>
                for (item in value.a()) {
                    val itemMap = HashMap<String, Any?>()
                    for (itemEntry in item.entries) {
                        itemMap[itemEntry.key] = itemEntry.value
                    }
                    items.add(itemMap)
                }
                // Skips the stringify step so the item list never appears in data.
                continue
            }
            data[entry.key] = toSafeString(entry.value)
        }
        AdobeSdkHelper.sendAnalyticsEvent(data, items, eventName)
    }

    /**
     * Short snackbar whose "View list" action opens the React Native graph; the action text is not
     * forced to capitals.
     */
    private fun showViewListSnackbar(view: View, message: String) {
        val snackbar = CustomSnackbar(view, Snackbar.LENGTH_SHORT, message)
        snackbar.setAction(getString(R.string.view_list), View.OnClickListener { navigateToReactNative() })
        val actionView = snackbar.findActionView()
        actionView?.isAllCaps = false
        snackbar.setActionTextColor(ContextCompat.getColor(applicationContext, R.color.cta_alwaysdm))
        snackbar.setTextColor(ContextCompat.getColor(applicationContext, R.color.white_label))
        // Anchoring above the bottom bar keeps the snackbar from covering it; when the bar is
        // hidden it falls back to the default position.
        if (bottomNavigation.visibility == View.VISIBLE) {
            snackbar.setAnchorView(bottomNavigation)
        }
        snackbar.show()
    }

    /**
     * Cuts the text to [maxLength] characters and appends an ellipsis when it is longer.
     */
    fun truncateText(text: String?, maxLength: Int): String? {
        // For example, "abcdef" with maxLength 3 gives "abc..."; text that is null or no longer
        // than maxLength comes back unchanged.
        if (text != null && text.length > maxLength) {
            return text.substring(0, maxLength) + "..."
        }
        return text
    }

    fun navigateToReactNative() {
        // Navigates to the nav_graph_react destination; the snackbar "View list" actions use it.
        navController.navigate(R.id.nav_graph_react)
    }

    /**
     * Asks the view model to reload the user data and the web user cookie; any exception is
     * printed and swallowed, so callers never see a failure.
     */
    fun refreshData() {
        try {
            viewModel.updateUserData()
            viewModel.getWebUserCookie()
        }catch (e:Exception){
            e.printStackTrace()
        }
    }

    fun setCartHeaderVisibility(visible: Boolean) {
        // Every call also resets the title to the cart text, whether the header is shown or
        // hidden.
        binding?.contentMain?.nativeHeaderCartRn?.headerContainerRn?.visibility = if(visible) View.VISIBLE else View.GONE
        val title = resources.getString(R.string.cart_text)
        binding?.contentMain?.nativeHeaderCartRn?.tvCartTitle?.text = title
    }

    /**
     * Gives other classes access to the private viewModel.
     */
    fun getMainActivityViewModel(): MainActivityViewModel {
        return viewModel
    }

    fun setToolbarTitle(title: String) {
        binding?.contentMain?.nativeHeaderCartRnBackNavigation?.tvToolbarTitle?.text = title
    }

    /**
     * Runs only on API 33 and later, where POST_NOTIFICATIONS is a runtime permission, and limits
     * the soft-ask prompt to one per 90-day window.
     */
    private fun askPushNotificationPermissions() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            // Takes the current value of the stored prompt date at once; a missing or empty value
            // means the prompt has never been shown.
            val orderStatusDate =
                viewModel.liveSharedPreferences.observe("notificationPermissionDate", null).value as String?
            var shouldAsk = false
            if (orderStatusDate.isNullOrEmpty()) {
                shouldAsk = true
            } else {
                val firstOrderStatusDate =
                    DateTimeFormatter.dateFormat.parse(
                        orderStatusDate
                    )
                val currentDate =
                    DateTimeFormatter.dateFormat.parse(
                        DateTimeFormatter.getCurrentDate()
                    )
                // For example, a stored date 100 days before today gives diffDays 100, so the
                // prompt shows again; a gap of exactly 90 days does not.
                val diff = currentDate!!.time - firstOrderStatusDate!!.time
                val diffDays = TimeUnit.MILLISECONDS.toDays(diff).toInt()
                // Ask again only after 90 days have passed since the last prompt.
                shouldAsk = diffDays > 90
            }

            if (shouldAsk) {
                // The date is saved before the dialog opens, so a dismissed prompt still starts a
                // new 90-day window.
                viewModel.liveSharedPreferences.putString("notificationPermissionDate", DateTimeFormatter.getCurrentDate())
                showSoftAskDialog(
                    supportFragmentManager,
                    SoftAskContentBundle(
                        Manifest.permission.POST_NOTIFICATIONS,
                        getString(R.string.soft_ask_enable_notification),
                        getString(R.string.alert_service_notification_message),
                        getString(R.string.soft_ask_allow_notification)
                    ),
                    AskPushNotificationPermissionsResult(this)
                )
            }
        }
    }

    /**
     * Long snackbar on the content root; when binding is null nothing is shown.
     */
    fun showSnackbar(msg: String) {
        binding?.let {
            val snackbar = CustomSnackbar(it.contentMain.root, Snackbar.LENGTH_LONG, msg)
            if (bottomNavigation.visibility == View.VISIBLE) {
                snackbar.setAnchorView(bottomNavigation)
            }
            snackbar.show()
        }
    }

    fun showSnackbarOnLayout(layout: ConstraintLayout, msg: String) {
        // The null check only stops this from running after onDestroy; the snackbar itself is
        // attached to the given layout.
        if (binding != null) {
            val snackbar = CustomSnackbar(layout, Snackbar.LENGTH_LONG, msg)
            if (bottomNavigation.visibility == View.VISIBLE) {
                snackbar.setAnchorView(bottomNavigation)
            }
            snackbar.show()
        }
    }

    /**
     * Same as showSnackbar, but with the message text in white_label.
     */
    fun showWhiteTextSnackbar(msg: String) {
        binding?.let {
            val snackbar = CustomSnackbar(it.contentMain.root, Snackbar.LENGTH_LONG, msg)

            val color = ContextCompat.getColor(applicationContext, R.color.white_label)
            snackbar.setTextColor(color)
            if (bottomNavigation.visibility == View.VISIBLE) {
                snackbar.setAnchorView(bottomNavigation)
            }
            snackbar.show()
        }
    }

    /**
     * Same as showViewListSnackbar, but attached to the content root and skipped when binding is
     * null.
     */
    fun showSnackbarWithViewList(message: String) {
        binding?.let {
            val snackbar =
                CustomSnackbar(it.contentMain.root, Snackbar.LENGTH_SHORT, message)

            snackbar.setAction(
                getString(R.string.view_list),
                View.OnClickListener { v: View? ->
                    navigateToReactNative()
                })

            val actionView =
                snackbar.findActionView()
            actionView?.isAllCaps = false
            val color = ContextCompat.getColor(applicationContext, R.color.cta_alwaysdm)
            snackbar.setActionTextColor(color)
            val textColor = ContextCompat.getColor(applicationContext, R.color.white_label)
            snackbar.setTextColor(textColor)
            if (bottomNavigation.visibility == View.VISIBLE) {
                snackbar.setAnchorView(bottomNavigation)
            }

            snackbar.show()
        }
    }

    /**
     * Called from the cartBadge observer with the quantity from the pair. It expects the menu view
     * as the bar's first child and the cart tab at index 4.
     */
    fun updateCartBadge(totalQty: Int) {
        val bottomNavigation = bottomNavigation
        val menuView = bottomNavigation.getChildAt(0) as BottomNavigationMenuView
        val cartItemView = menuView.getChildAt(4) as BottomNavigationItemView
        val cartNavigationItem: MenuItem = bottomNavigation.menu.findItem(R.id.cartFragment)
        // The badge view is inflated into the cart item on the first call and found there after.
        val badge = cartItemView.findViewById<TextView>(R.id.badge_cart)
            ?: BadgeCartBinding.inflate(layoutInflater, cartItemView).badgeText

        // For example, totalQty 3 with Utility.enabled syncs the cart and shows "3"; zero, or a
        // disabled flag, takes the empty branch whatever the count.
        if (totalQty > 0 && Utility.enabled) {
            viewModel.syncCart()

            badge.visibility = View.VISIBLE
            badge.text = totalQty.toString()
        } else {
            // Treated as an empty cart, so the stored start-new-order marker is dropped and the
            // tab title and accessibility text go back to their plain forms.
            orderStatusViewModel.memStore.remove("StartNewOrderFromCartKey")
            if (cartResetPending) {
                viewModel.syncCart()
                cartResetPending = false
            }

            badge.visibility = View.GONE
            cartNavigationItem.title = getStringRes(R.string.cart_text, bottomNavigation)
            MenuItemCompat.setContentDescription(
                cartNavigationItem,
                getStringRes(R.string.cart_badge_empty_content_desc, bottomNavigation)
            )
        }
    }

    /**
     * A positive price, for example 12.5, is formatted into the tab title with the cart_price
     * string; zero or less restores the plain title. Only the zero branch also resets the content
     * description.
     */
    fun updateCartPrice(price: Double) {
        val cartNavigationItem: MenuItem = bottomNavigation.menu.findItem(R.id.cartFragment)
        if (price > 0) {
            cartNavigationItem.title = getString(R.string.cart_price, price)
        } else {
            cartNavigationItem.title = getString(R.string.cart_text)
            MenuItemCompat.setContentDescription(
                cartNavigationItem,
                getString(R.string.cart_badge_empty_content_desc)
            )
        }
    }

    /**
     * Pops only the top back stack entry, posted to the main dispatcher so callers on any thread
     * can use it.
     */
    fun clearBackStack() {
        CoroutineScope(Dispatchers.Main).launch {
            navController.popBackStack()
        }
    }

    /**
     * Posted to the main dispatcher because navigation has to run on the main thread.
     */
    fun navigateToShop() {
        CoroutineScope(Dispatchers.Main).launch {
            navController.navigate(R.id.shopFragment)
        }
    }

    /**
     * Order matters here: the dynamic link lookup only starts an asynchronous task, injection must
     * come before any injected field or the view model is used, and the incoming URI is only
     * stored because firstRun is false.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(null)

        handleFirebaseDynamicLink(intent, firstRun = false)

        ((application as MainApplication)).component.mainActivityComponent().create().inject(this)

        // handle incoming deep link
        handleIncomingUri(firstRun = false, intent.data)
        // Clears the data so that later reads of this intent no longer see the link just handled.
        intent.data = null

        // Inflated before setContentView and before any lazy view property is read, since those
        // properties take their views from this binding.
        binding = ActivityMainBinding.inflate(layoutInflater)

        getMainActivityViewModel().methodUpdateState.observe(
            this
        ) { content ->
        }

        setContentView(binding!!.root)

        bottomNavigation.setupWithNavController(navController)

        binding!!.contentMain.nativeHeaderCartRn.headerContainerRn.visibility = View.GONE

        setBackNavigationVisible(false)

        // Replaces the item listener that setupWithNavController installed, so tab taps go through
        // NavItemSelectedListener; it gets 0 here and 1 for the drawer.
        bottomNavigation.setOnItemSelectedListener(NavItemSelectedListener(this, 0))

        // Each cart badge update passes the first value of the emitted pair as the quantity shown
        // on the tab.
        getMainActivityViewModel().cartBadge
            .observe(this) { count ->
                updateCartBadge(count.first)
            }

        // Called on each destination change to decide which navigation chrome is visible.
        navController.addOnDestinationChangedListener(NavBarVisibilityListener(this))

        val menu: Menu = navDrawer.menu

        binding!!.drawerLayout.setScrimColor(getColor(R.color.drawer_background_scrim))

        val menuProfile = menu.findItem(R.id.profile)
        val menuShopping = menu.findItem(R.id.shopping)
        val menuStoreService = menu.findItem(R.id.store_service)
        val menuSupport = menu.findItem(R.id.support)
        val shoppingTestScreenFragment = menu.findItem(R.id.testScreenFragment)
        val onboardingFlowTestFragment = menu.findItem(R.id.onboardingFlowTestFragment)
        val webViewTestFragment = menu.findItem(R.id.webViewTestFragment)

        val spanProfile = SpannableString(menuProfile.title)
        val spanShopping = SpannableString(menuShopping.title)
        val spanStoreService = SpannableString(menuStoreService.title)
        val spanSupport = SpannableString(menuSupport.title)

        // The three test screens stay in the menu resource but are hidden from the drawer.
        shoppingTestScreenFragment.isVisible = false
        onboardingFlowTestFragment.isVisible = false
        webViewTestFragment.isVisible = false

        binding!!.navDrawer.apply {

            // Header wiring runs only when the drawer has a header: sign in, sign up and logout go
            // to MainMenuClickListener with codes 4, 5 and 6, and tapping the user name toggles
            // the drawer.
            if (navDrawer.headerCount > 0) {
                val header = this.getHeaderView(0)
                val headerBinding = NavDrawerHeaderBinding.bind(header)

                headerBinding.unauthenticatedHeader.btnSignIn.setOnClickListener(MainMenuClickListener(this@MainActivity, 4))
                headerBinding.unauthenticatedHeader.btnSignUp.setOnClickListener(MainMenuClickListener(this@MainActivity, 5))
                headerBinding.authenticatedHeader.tvUserName.setOnClickListener { toggleDrawer() }
                headerBinding.authenticatedHeader.tvLogout.setOnClickListener(MainMenuClickListener(this@MainActivity, 6))
            }

            // Gives these four entries the menu_image action view next to their titles.
            menu.findItem(R.id.nav_chat_with_us).setActionView(R.layout.menu_image)

            menu.findItem(R.id.nav_recipes).setActionView(R.layout.menu_image)

            menu.findItem(R.id.nav_pharmacy).setActionView(R.layout.menu_image)

            menu.findItem(R.id.nav_help).setActionView(R.layout.menu_image)
        }

        // Applies the header text appearance across the whole of each group title; the styled
        // titles are put back on the menu items further down.
        val flyBuyPostLogin = { i: SpannableString ->
            i.setSpan(
                TextAppearanceSpan(
                    this,
                    R.style.nav_header_text_appearance
                ), 0, i.length, 0
            )
        }
        flyBuyPostLogin(spanProfile)
        flyBuyPostLogin(spanShopping)
        flyBuyPostLogin(spanStoreService)
        flyBuyPostLogin(spanSupport)

        val mainBinding = binding!!
        // API 33 and later use the PackageInfoFlags overload, because the int-flags overload is
        // deprecated there.
        val packageInfo = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            packageManager.getPackageInfo(
                packageName,
                PackageManager.PackageInfoFlags.of(0)
            )
        } else {
            packageManager.getPackageInfo(packageName, 0)
        }
        // Shows the installed versionName in the drawer.
        mainBinding.tvAppVersion.text = getString(R.string.app_version, packageInfo.versionName)

        menuProfile.title = spanProfile
        menuShopping.title = spanShopping
        menuStoreService.title = spanStoreService
        menuSupport.title = spanSupport

        val expandedLayout = mainBinding.privacyExpandedLayout
        // Starts the icon in step with the section's current visibility; the click handler below
        // keeps them matched.
        mainBinding.expandCollapseImg.setImageDrawable(ContextCompat.getDrawable(
                    this, if (expandedLayout.visibility == View.VISIBLE)
                    R.drawable.collapse_menu
                else R.drawable.expand_menu)
        )
        mainBinding.privacyExpandableMenu.setOnClickListener {
            expandedLayout.visibility =
                if (expandedLayout.visibility == View.VISIBLE) View.GONE else View.VISIBLE
            mainBinding.expandCollapseImg.setImageDrawable(ContextCompat.getDrawable(
                this, if (expandedLayout.visibility == View.VISIBLE)
                    R.drawable.collapse_menu
                else R.drawable.expand_menu)
            )
        }

        // The four privacy rows share one listener class; codes 1 to 4 pick the statement, privacy
        // center, targeted-ads opt-out and account deletion actions.
        mainBinding.tvPrivacyStatement.setOnClickListener(SideMenuClickListener(mainBinding, this, 1))

        mainBinding.tvPrivacyCenter.setOnClickListener(SideMenuClickListener(mainBinding, this, 2))

        mainBinding.tvOptOutTargetedAds.setOnClickListener(SideMenuClickListener(mainBinding, this, 3))

        mainBinding.tvDeleteMyAccount.setOnClickListener(SideMenuClickListener(mainBinding, this, 4))

        // Collapses the privacy section whenever the drawer closes.
        mainBinding.drawerLayout.addDrawerListener(object : DrawerLayout.SimpleDrawerListener() {
            override fun onDrawerClosed(drawerView: View) {
                mainBinding.privacyExpandedLayout.visibility = View.GONE
                mainBinding.expandCollapseImg.setImageDrawable(
                    ContextCompat.getDrawable(this@MainActivity, R.drawable.expand_menu)
                )
            }
        })

        // As with the bottom bar, the item listener set here is later replaced by
        // NavItemSelectedListener in drawer mode.
        navDrawer.setupWithNavController(navController)

        getMainActivityViewModel().userProfile.observe(this) { }

        navDrawer.menu.findItem(R.id.deliOrderActivity).isVisible = true

        val headerBinding = NavDrawerHeaderBinding.bind(binding!!.navDrawer.getHeaderView(0))
        // the user's registered state, posted on each change of it
        getMainActivityViewModel().userProfile.observe(this, Observer(ObserveLoggedInStateHandler(this, headerBinding)))

        navDrawer.setNavigationItemSelectedListener(NavItemSelectedListener(this, 1))

        // On API 30 and later the window draws edge to edge, and the view model's inset handler
        // pads the root.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            window.setDecorFitsSystemWindows(false)
            binding!!.root.applyInsets(getMainActivityViewModel().windowInsetsHandler)
        }

        // The web user state drives ObserveWebUserStateHandler, and its loading view state drives
        // the loading handler.
        getMainActivityViewModel().webUserState.observe(this, Observer(ObserveWebUserStateHandler(this)))
        getMainActivityViewModel().webUserStateView.observe(this, Observer(ObserveLoadingStateHandler(this)))
        window.statusBarColor = ContextCompat.getColor(this, R.color.header_bg)

        // Forces light mode unless ModeControl enables theme switching.
        if (!ModeControl.enabled) {
            AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO)
        }

        viewModel.registerOneSignal(applicationContext)

        try {
            getMainActivityViewModel().cartBadge.observe(this) { }
            getMainActivityViewModel().userProfile.observe(this) { }
            // Maintenance mode changes go to ViewModelEnabledHandler; the other observers here
            // have empty bodies.
            getMainActivityViewModel().maintenanceModeView.observe(this, Observer(ViewModelEnabledHandler(this)))
            getMainActivityViewModel().firstName.observe(this) { }
            MainApplication.reactNativeLoaded.observe(this) { }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        try {
            // The back arrow on the back-navigation header pops one entry without going through
            // onBackPressed.
            binding!!.contentMain.nativeHeaderCartRnBackNavigation.icNavigation.setOnClickListener {
                clearBackStack()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

        // The cart header's icon goes through onBackPressed, which also hides both headers.
        binding!!.contentMain.nativeHeaderCartRn.icNavigation.setOnClickListener { view ->
            onBackPressed()
        }

        askPushNotificationPermissions()

        // When remote or site config is missing, defaults are loaded first and the app init screen
        // is shown on top.
        if (needsInitialization()) {
            remoteConfig.fetchDefaults()
            navController.navigate(ActionOnlyNavDirections(R.id.action_mainActivity_to_appInitFragment))
        }

        // Add observer for when the bottom navigation gets added.
        onboardingUtil.getBottomNavigationLocation(binding!!.contentMain.bottomNavigation)

        // Update accessibility for the bottom navigation.
        val bottomNav = bottomNavigation.getChildAt(0) as BottomNavigationMenuView
        // Walks indices 0 to 4, one for each of the five bottom tabs listed in the app bar
        // configuration.
        for (i in 0..4) {
            val item = bottomNav.getChildAt(i) as BottomNavigationItemView
            AccessibilityHelper.setViewAccessibilityDelegate(item, false)
        }

        getMainActivityViewModel().cartBadge
            .observe(this) { count ->
                updateCartBadge(count.first)
            }

        val defaultHandler = Thread.getDefaultUncaughtExceptionHandler()
        Thread.setDefaultUncaughtExceptionHandler(Thread.UncaughtExceptionHandler { t, ex ->
            defaultHandler?.uncaughtException(t, ex)
        })

    }

    /**
     * Hides both custom headers before the default back handling so the previous screen starts
     * without them.
     */
    override fun onBackPressed() {
        setBackNavigationVisible(false)
        binding!!.contentMain.nativeHeaderCartRn.headerContainerRn.visibility = View.GONE
        super.onBackPressed()
    }

    override fun onDestroy() {
        // Cleared before super.onDestroy so views are not held after the activity is gone; helpers
        // that use safe calls do nothing from then on.
        binding = null
        super.onDestroy()
    }

    /**
     * Fetches remote config data and observes connectivity changes.
     */
    public override fun onResume() {
        super.onResume()
        remoteConfig.fetchData()

        // Each resume adds an observer tied to this lifecycle; the offline banner shows while the
        // connection is down.
        ConnectivityMonitorService(applicationContext).observe(this) { isConnected ->
            binding?.contentMain?.txtNoInternet?.visibility =
                if (isConnected) View.GONE else View.VISIBLE
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.clear()
    }

    /**
     * Handles links that reach the running activity. When config is still missing, links are only
     * stored and the init screen is shown unless appInitDone is set; otherwise they are handled
     * right away with firstRun true.
     */
    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)

        intent?.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
        // Makes later getIntent calls return this intent.
        setIntent(intent)

        val uri = intent?.data

        // If the remote config or site config is not set, run the initialization again.
        if (needsInitialization()) {
            remoteConfig.fetchDefaults()
            // The dynamic link lookup finishes later, so its URI may reach handleIncomingUri after
            // the plain intent URI.
            intent?.let { handleFirebaseDynamicLink(it, firstRun = false) }
            handleIncomingUri(firstRun = false, uri)
            if (!appInitDone) {
                navController.navigate(ActionOnlyNavDirections(R.id.action_mainActivity_to_appInitFragment))
            }
        } else {
            intent?.let { handleFirebaseDynamicLink(it, firstRun = true) }
            handleIncomingUri(firstRun = true, uri)
        }
    }

    /**
     * Only request code 1 with a non-null listener is acted on; any other call is dropped without
     * a result. The listener is stored before the system request goes out.
     */
    override fun requestPermissions(strings: Array<String>?, i: Int, listener: PermissionListener?) {
        if (i == 1) {
            if (listener != null) {
                permissionListener = listener
                if (strings != null) {
                    requestPermissions(strings, i)
                }
            }
        }
    }

    override fun onRequestPermissionsResult(i: Int, strings: Array<out String>, ints: IntArray) {
        super.onRequestPermissionsResult(i, strings, ints)
        if (permissionListener != null) {
            // The listener is released once it returns true; a false return keeps it for the next
            // result.
            if (permissionListener!!.onRequestPermissionsResult(i, strings, ints)) {
                permissionListener = null
            }
        }
    }

    /**
     * The navDrawer property already produces a JVM getter named getNavDrawer, so this function
     * needs a different JVM name to avoid a signature clash.
     */
    @JvmName("getNavDrawerView")
    fun getNavDrawer(): NavigationView {
        return navDrawer
    }

    /**
     * Reads shopping_context, store and delivery_zip from the link, with missing values turned
     * into empty strings. The context must match the lowercase words exactly: "pickup" gives P,
     * "delivery" gives D, and anything else, including "PICKUP" or no value, gives B and does
     * nothing.
     */
    fun handleShoppingContext(uri: Uri) {
        val shoppingContext = uri.getQueryParameter("shopping_context") ?: ""
        val storeId = uri.getQueryParameter("store") ?: ""
        val serviceType = when (shoppingContext) {
            "PICKUP".lowercase(Locale.ROOT) -> ServiceType.P
            "DELIVERY".lowercase(Locale.ROOT) -> ServiceType.D
            else -> ServiceType.B
        }
        when (serviceType) {
            ServiceType.D -> {
                val deliveryZip = uri.getQueryParameter("delivery_zip") ?: ""
                val user = viewModel.user
                // A null accountProgress counts as having no delivery address, so the store is
                // looked up from the link's store id and zip.
                if (user.accountProgress?.deliveryAddress ?: false) {
                    val userProfile = user.userProfile
                    // Users with a saved delivery address switch to delivery using their current
                    // store number and saved address, and the link's zip is ignored.
                    viewModel.changeServiceType(
                        toSafeString(user.store.storeNumber),
                        userProfile?.deliveryAddress?.zip ?: "",
                        userProfile?.deliveryAddress?.addressLine1 ?: "",
                        serviceType,
                        null,
                        userProfile?.deliveryAddress?.addressId?.toString() ?: ""
                    )
                } else {
                    viewModel.getStores(serviceType, storeId, deliveryZip)
                }
            }
            ServiceType.P -> viewModel.getStoreByNumber(serviceType, storeId)
            else -> {}
        }
    }

    /**
     * Acts on the URI stored by handleIncomingUri and clears it at the end. Links the graph does
     * not know are routed by path substring, and the first matching branch wins; known links have
     * a few special cases before the plain graph navigation.
     */
    fun handleDeepLink() {
        val deepLinkUri = viewModel.deepLinkUri ?: return
        val navUri = DeeplinkConstant.toAppUri(deepLinkUri)
        if (!navController.graph.hasDeepLink(navUri)) {
            // Looked up first, but only used after the substitutions and privacy checks, so those
            // paths never reach the remote table even when listed there.
            val deepLinkData = remoteConfig.deeplinkURLs.firstOrNull {
                (deepLinkUri.path ?: "").contains(it.urlPath)
            }
            if ((deepLinkUri.path ?: "").contains("/modal/pickup-substitutions")) {
                // Substitutions open in the global web view only when two-way chat is on and the
                // user is registered; otherwise nothing navigates.
                if (remoteConfig.show2WayChat && viewModel.user.registered) {
                    deepLinkUri.path?.let {
                        navController.navigate(NavGraphDirections.actionMainActivityToGlobalWebViewFragment(it))
                    }
                }
            } else if ((deepLinkUri.path ?: "").contains("/privacy-statement") ||
                (deepLinkUri.path ?: "").contains("/pages/privacy-policy")
            ) {
                // Closes any open consent UI before the privacy page opens in the global web view.
                OTPublishersHeadlessSDK(this).dismissUI(this)
                navController.navigate(DeeplinkConstant.getGlobalWebViewUri(deepLinkUri.toString(), ""))
            } else if (deepLinkData != null) {
                when (deepLinkData.type) {
                    DeepLinkOpenType.External -> Utility.openInBrowser(this, deepLinkUri.toString())
                    DeepLinkOpenType.NativeWebView ->
                        navController.navigate(DeeplinkConstant.getGlobalWebViewUri(deepLinkUri.toString(), ""))
                    else -> {}
                }
            } else if ((deepLinkUri.path ?: "").contains("pages/") ||
                (deepLinkUri.path ?: "").contains("browse-aisles/categories/")
            ) {
                navController.navigate(DeeplinkConstant.getGlobalWebViewUri(deepLinkUri.toString(), ""))
            } else if ((deepLinkUri.path ?: "").contains("modal/")) {
                navController.navigate(DeeplinkConstant.getGlobalWebViewUri(deepLinkUri.toString(), ""))
            } else if (deepLinkUri.path.isNullOrEmpty() || deepLinkUri.path == "/") {
                navController.navigate(ActionOnlyNavDirections(R.id.action_to_homeFragment))
            } else {
                Timber.e("Could not find an handler for deep link: $deepLinkUri")
                // Unmatched links fall back to the external browser.
                Utility.openInBrowser(this, deepLinkUri.toString())
            }
        } else {
            // For example, "/savings/weekly-ad/abc" has both segments, so the storefront opens
            // with publication id "abc", the last path segment.
            if (deepLinkUri.pathSegments?.containsAll(listOf("savings", "weekly-ad")) == true ||
                (deepLinkUri.path ?: "").contains("/savings/weekly-ad/grid-view")
            ) {
                navController.navigate(
                    DeeplinkConstant.getStorefrontUri(publicationId = deepLinkUri.pathSegments?.lastOrNull() ?: "")
                )
            } else if ((deepLinkUri.path ?: "").contains("/account/savings-history") ||
                (deepLinkUri.path ?: "").contains("/rewards/your-rewards") ||
                (deepLinkUri.path ?: "").contains("/pages/mvp-program")
            ) {
                // Rewards screens need a card number; without one open the rewards graph instead.
                if (viewModel.user.userProfile?.cardNumber.isNullOrEmpty()) {
                    navController.navigate(ActionOnlyNavDirections(R.id.action_to_rewardsGraph))
                } else {
                    navController.navigate(navUri)
                }
            } else if ((deepLinkUri.path ?: "").contains("/store-locator")) {
                // Opens the store locator URL from remote config instead of the graph's own deep
                // link target.
                navController.navigate(
                    NavGraphDirections.actionMainActivityToGlobalWebViewFragment(
                        remoteConfig.brandStoreLocatorUrl,
                        getString(R.string.title_store_locator)
                    )
                )
            } else {
                navController.navigate(navUri)
            }
        }
        // Reached on every path after the early return, including branches that do not navigate,
        // so a link is acted on at most once.
        viewModel.deepLinkUri = null
    }

    /**
     * Drops links whose host is neither the app host nor one of its subdomains, compared without
     * case; for example a host of "shop." followed by the app host passes. When either host is
     * null the link is not rejected.
     */
    fun handleIncomingUri(firstRun: Boolean, uri: Uri?) {
        if(uri != null) {
            val appHost = Uri.parse("https://grocer.example/").host
            val uriHost = uri.host
            val isOtherDomain = if (appHost != null && uriHost != null) {
                !(uriHost.equals(appHost, ignoreCase = true) ||
                    uriHost.endsWith(".$appHost", ignoreCase = true))
            } else false
            if (isOtherDomain) {
                Timber.e("Deep link domain ("
                        + uri.host
                        + ") does not match valid app domain")
                return
            }

            var hasABriefCaseCode = ""
            // For path /m/o every "r=" is removed from the query, so "r=AB12" gives "AB12"; the
            // code is stored and deep link handling is skipped.
            if ((uri.path ?: "") == "/m/o") {
                hasABriefCaseCode = (uri.query ?: "").replace("r=", "")
            }

            if(hasABriefCaseCode.isNotEmpty()) {
                memStore.put(hasABriefCaseCode, "view.MainActivity.FlyBuyRedemptionCode")
                Timber.d("Retrieved FlyBuy Redemption Code from deep link: $hasABriefCaseCode")
                return
            }

            // Stored even when firstRun is false, so handleDeepLink can pick it up later.
            viewModel.deepLinkUri = uri
            if (firstRun) {
                handleShoppingContext(uri)
                handleDeepLink()
            }
        }
    }

    /**
     * The lookup is asynchronous; a success with no link data passes null, which handleIncomingUri
     * ignores. Listeners registered with this activity are removed when it stops.
     */
    private fun handleFirebaseDynamicLink(intent: Intent, firstRun: Boolean) {
        FirebaseDynamicLinks.getInstance()
            .getDynamicLink(intent)
            .addOnSuccessListener(this) { pendingDynamicLinkData ->
                handleIncomingUri(firstRun, pendingDynamicLinkData?.link)
            }
            .addOnFailureListener(this) { e -> Timber.e("Dynamic link getDynamicLink Exception: $e") }
    }

    /**
     * Marks that a cookie reversal was requested and flushes the cookie store to disk on the main
     * dispatcher; the catch only covers starting the coroutine.
     */
    fun reverseCookieManager(ppdk: String) {
        try {
            reverseCookieRequested = true
            CoroutineScope(Dispatchers.Main).launch {
                CookieManager.getInstance().flush()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    companion object {
        /**
         * Because of JvmField, Java code reads this as a plain static field.
         */
        @JvmField
        val initialFlag = 0
    }
    /**
     * Returns true if the remote config or siteConfigs are not set. Otherwise, return false.
     * @return Need initialization.
     */
    private fun needsInitialization(): Boolean {
        // Checked in onCreate and onNewIntent to decide whether links wait and the init screen is
        // shown.
        return remoteConfig.isNotInitialized || !siteConfig.isInitialized()
    }

    enum class NativeEventEndPointEnum {
        SHOP,
        REWARDS,
        DOA,
        SCANIT,
        CART,
        ORDER_STATUS,
        FLYBUY,
        MY_ACCOUNT,
        CMS_CONTENT,
        SAVING_HISTORY
    }
}
