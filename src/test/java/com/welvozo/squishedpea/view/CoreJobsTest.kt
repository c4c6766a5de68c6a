package com.welvozo.squishedpea.view

import android.Manifest
import android.app.NotificationManager
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Looper
import android.provider.Settings
import android.view.View
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import co.ixbenia.sdk.CaptchaActivity
import co.ixbenia.sdk.IxbeNiaSDK
import com.apollographql.apollo.ApolloClient
import com.apollographql.apollo.coroutines.await
import com.google.firebase.messaging.RemoteMessage
import androidx.core.view.GravityCompat
import androidx.drawerlayout.widget.DrawerLayout
import com.salesforce.marketingcloud.sfmcsdk.SFMCSdk
import com.welvozo.squishedpea.GetUserProfileQuery
import com.welvozo.squishedpea.R
import com.welvozo.squishedpea.application.DaggerAppComponent
import com.welvozo.squishedpea.application.MainApplication
import com.welvozo.squishedpea.fcm.MyFirebaseMessagingService
import com.welvozo.squishedpea.inappreview.data.InAppReviewRepository
import com.welvozo.squishedpea.inappreview.view.InAppReviewFragment
import com.welvozo.squishedpea.inappreview.viewmodel.InAppReviewViewModel
import com.welvozo.squishedpea.login.view.LoginFragment
import com.welvozo.squishedpea.login.viewmodel.BiometricViewModel
import com.welvozo.squishedpea.utils.sharedpreference.LiveSharedPreferences
import com.welvozo.squishedpea.view.viewmodel.MainActivityViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog
import server.BackendServer
import java.time.Duration

// The core shell's jobs driven from the started app's screens against the stand-in back end.
@RunWith(AppHostTestRunner::class)
class CoreJobsTest {
    private lateinit var controller: ActivityController<MainActivity>
    private val app get() = RuntimeEnvironment.getApplication() as MainApplication

    // the started app, on the home tab (onboarding was seen) unless [until] says otherwise
    private fun start(until: (MainActivity) -> Boolean = { it.destination() != R.id.appInitFragment }): MainActivity {
        BackendServer.start()
        Settings.Secure.putString(app.contentResolver, Settings.Secure.ANDROID_ID, "0123456789abcdef")
        app.getSharedPreferences("com.welvozo.squishedpea_pref", Context.MODE_PRIVATE).edit().putBoolean("isOnBoardingScreenShown", true).commit()
        controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        return controller.get().also { activity -> waitFor { until(activity) } }
    }

    // idleUntil [done], then what that left on the main looper
    private fun waitFor(done: () -> Boolean) {
        idleUntil(done)
        shadowOf(Looper.getMainLooper()).idle()
    }

    private fun MainActivity.destination() = navController.currentDestination?.id
    private fun <T : View> MainActivity.find(id: Int): T =
        supportFragmentManager.findFragmentById(R.id.main_content)!!.childFragmentManager.fragments.last().requireView().findViewById(id)
    // opens the drawer as its menu button does, where the drawer is enabled; the host draws nothing, so its slide ends at once
    private fun MainActivity.openDrawer() {
        if (drawerEnabled) binding!!.drawerLayout.openDrawer(GravityCompat.START, false)
        shadowOf(Looper.getMainLooper()).idle()
    }
    private fun newDialog(): () -> Boolean = ShadowDialog.getLatestDialog().let { before -> { ShadowDialog.getLatestDialog().let { it != null && it !== before && it.isShowing } } }

    @Test
    fun signInFromTheLoginScreenWithAPasswordOrBiometricsAndOut() {
        val activity = start()
        activity.navController.navigate(R.id.action_to_login)
        shadowOf(Looper.getMainLooper()).idle()
        activity.find<EditText>(R.id.et_email).setText("jane@example.com")
        activity.find<EditText>(R.id.et_password).setText("wrong")
        val refused = newDialog()
        tap(activity.find<View>(R.id.btn_sign_in))
        waitFor(refused)
        assertTrue(refused())
        assertEquals(R.id.loginFragment, activity.destination())
        ShadowDialog.getLatestDialog().dismiss()

        // a biometric unlock hands over the credentials it decrypted (BiometricPromptCallback)
        val login = activity.supportFragmentManager.findFragmentById(R.id.main_content)!!.childFragmentManager.fragments.last() as LoginFragment
        val offer = newDialog()
        login.biometricViewModel._authState.value = BiometricViewModel.BiometricAuthState.AuthSuccess("jane@example.com", "Grocer123!")
        waitFor { activity.destination() == R.id.homeFragment || offer() }
        // where the device can use biometrics, it is offered to turn them on: skip
        if (offer()) tap((ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_NEGATIVE))
        waitFor { activity.destination() == R.id.homeFragment }
        assertEquals(R.id.homeFragment, activity.destination())
        val user = activity.getMainActivityViewModel().user
        assertEquals("Jane", user.userProfile?.firstName)

        // signing out (the drawer's last item) leaves a guest session
        activity.getMainActivityViewModel().logout()
        waitFor { !user.registered }
        assertEquals(false, user.registered)
    }

    @Test
    fun forgottenPasswordOrUserNameSendsItsEmailToAKnownAddressOnly() {
        val activity = start()
        fun open(link: Int) {
            activity.navController.navigate(R.id.action_to_login)
            shadowOf(Looper.getMainLooper()).idle()
            tap(activity.find<View>(link))
            waitFor { activity.destination() == R.id.resetCredentialsFragment }
        }
        fun send(email: String) {
            activity.find<EditText>(R.id.et_email_address).setText(email)
            tap(activity.find<View>(R.id.btn_auction))
        }
        fun sent() = (BackendServer.store.users.first { it["email"] == "jane@example.com" }["outbox"] as List<*>).last()

        open(R.id.tv_forgot_password)
        assertEquals("Need more help? Call 1-800-555-0100. Or chat with us.", activity.find<TextView>(R.id.tv_msg_support).text.toString())
        val refused = newDialog()
        send("nobody@example.com")
        waitFor(refused)
        assertTrue(refused())
        ShadowDialog.getLatestDialog().dismiss()

        send("jane@example.com")
        waitFor { activity.find<View>(R.id.tv_msg_reset_success).isShown }
        assertTrue(activity.find<View>(R.id.tv_msg_reset_success).isShown)
        assertEquals("password reset", sent())
        // the button now reads "Return to sign in" and goes back to the sign-in screen
        assertEquals(activity.getString(R.string.return_to_sign_in), activity.find<TextView>(R.id.btn_auction).text.toString())
        tap(activity.find<View>(R.id.btn_auction))
        waitFor { activity.destination() == R.id.loginFragment }
        assertEquals(R.id.loginFragment, activity.destination())

        // the username link sends the account's username instead
        open(R.id.tv_forgot_username)
        send("jane@example.com")
        waitFor { sent() == "username" }
        assertEquals("username", sent())
    }

    @Test
    fun theResetLinkSetsANewPasswordThatDiffersFromTheOld() {
        val activity = start()
        val user = BackendServer.store.register("reset@example.com", "Oldpass123")
        BackendServer.store.sendEmail("reset@example.com", "password reset")
        controller.newIntent(Intent(Intent.ACTION_VIEW, Uri.parse("https://grocer.example/ForgotPasswordFragment?token=${user["resetToken"]}")))
        waitFor { activity.destination() == R.id.forgotPasswordFragment }
        fun enter(password: String, confirm: String = password) {
            activity.find<EditText>(R.id.et_password).setText(password)
            activity.find<EditText>(R.id.et_confirm_password).setText(confirm)
        }

        enter("Newpass456", "Newpass457")
        assertTrue(!activity.find<View>(R.id.btn_update_password).isEnabled)
        enter("Oldpass123")
        tap(activity.find<View>(R.id.btn_update_password))
        val field = activity.find<com.google.android.material.textfield.TextInputLayout>(R.id.til_password)
        waitFor { field.error != null }
        assertEquals(activity.getString(R.string.password_error), field.error)

        enter("Newpass456")
        tap(activity.find<View>(R.id.btn_update_password))
        waitFor { activity.destination() == R.id.loginFragment }
        assertTrue(activity.find<View>(R.id.tv_reset_pwd_msg).isShown)
        assertEquals("Newpass456", user["password"])
    }

    @Test
    fun aSolvedCaptchaHandsItsNewCookieToTheApp() {
        // as the captcha stand-in's interceptor opens it on a challenge
        val captcha = Robolectric.buildActivity(CaptchaActivity::class.java, Intent().putExtra("captcha_url", "https://grocer.example/captcha")
            .putExtra("cookie", "ixbenia=old").putExtra("backBehaviour", IxbeNiaSDK.BackBehaviour.GO_BACK)).setup().get()
        val page = shadowOf(captcha.d0).getJavascriptInterface("android") as co.ixbenia.sdk.e
        page.onCookie("ixbenia=old")
        assertTrue(!captcha.isFinishing)

        page.onCookie("ixbenia=solved; Path=/")
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(captcha.isFinishing)
        assertEquals("ixbenia=solved; Path=/", app.ixbeNiaSDK.getCookieWithAttributes())
    }

    @Test
    fun incomingLinksOfTheAppsSiteOpenInTheAppWebView() {
        val activity = start()
        controller.newIntent(Intent(Intent.ACTION_VIEW, Uri.parse("https://elsewhere.example/pages/contact-us")))
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(R.id.homeFragment, activity.destination())

        controller.newIntent(Intent(Intent.ACTION_VIEW, Uri.parse("https://grocer.example/pages/contact-us")))
        waitFor { runCatching { shadowOf(activity.find<WebView>(R.id.web_view)).lastLoadedUrl != null }.getOrDefault(false) }
        assertEquals(R.id.globalWebViewFragment, activity.destination())
        assertTrue(shadowOf(activity.find<WebView>(R.id.web_view)).lastLoadedUrl.startsWith("https://grocer.example/pages/contact-us"))
        // the page's intent link without a link parameter is held back, and the page stays
        val page = activity.find<WebView>(R.id.web_view)
        assertTrue(shadowOf(page).webViewClient.shouldOverrideUrlLoading(page, object : WebResourceRequest {
            override fun getUrl() = Uri.parse("intent://scan/#Intent;scheme=zxing;end")
            override fun isForMainFrame() = true
            override fun isRedirect() = false
            override fun hasGesture() = true
            override fun getMethod() = "GET"
            override fun getRequestHeaders() = emptyMap<String, String>()
        }))
        assertEquals(R.id.globalWebViewFragment, activity.destination())
        // system back leaves the page, and then back works as before
        activity.onBackPressedDispatcher.onBackPressed()
        waitFor { activity.destination() == R.id.homeFragment }
        assertEquals(R.id.homeFragment, activity.destination())
        activity.navController.navigate(R.id.action_to_login)
        activity.onBackPressedDispatcher.onBackPressed()
        assertEquals(R.id.homeFragment, activity.destination())
    }

    // a link of the site with a shopping context moves the signed-in user to the pickup of the store it names
    @Test
    fun aShoppingContextLinkMovesTheUserToItsStoresPickup() {
        BackendServer.start()
        app.getSharedPreferences("com.welvozo.squishedpea_pref", Context.MODE_PRIVATE).edit().putString("AuthKey_Value", newUserToken()).commit()
        val viewModel = start().getMainActivityViewModel()
        controller.newIntent(Intent(Intent.ACTION_VIEW, Uri.parse("https://grocer.example/?shopping_context=pickup&store=0102")))
        waitFor { viewModel.methodUpdateState.value.let { it is MainActivityViewModel.MethodUpdateState.Success || it is MainActivityViewModel.MethodUpdateState.Failure } }
        assertEquals(MainActivityViewModel.MethodUpdateState.Success("5002"), viewModel.methodUpdateState.value)
        waitFor { viewModel.user.store.storeNumber == "0102" }
        assertEquals("0102", viewModel.user.store.storeNumber)
    }

    @Test
    fun aShoppingContextLinkThatStartsTheAppIsAppliedAfterTheStart() {
        BackendServer.start()
        app.getSharedPreferences("com.welvozo.squishedpea_pref", Context.MODE_PRIVATE).edit().putString("AuthKey_Value", newUserToken()).commit()
        val link = Intent(Intent.ACTION_VIEW, Uri.parse("https://grocer.example/?shopping_context=pickup&store=0102"))
        Settings.Secure.putString(app.contentResolver, Settings.Secure.ANDROID_ID, "0123456789abcdef")
        app.getSharedPreferences("com.welvozo.squishedpea_pref", Context.MODE_PRIVATE).edit().putBoolean("isOnBoardingScreenShown", true).commit()
        val viewModel = Robolectric.buildActivity(MainActivity::class.java, link).setup().get().getMainActivityViewModel()
        waitFor { viewModel.user.store.storeNumber == "0102" }
        assertEquals("0102", viewModel.user.store.storeNumber)
    }

    // the drawer header of a guest: sign in and sign up open their screens
    @Test
    fun theDrawerHeaderOpensSignInAndSignUp() {
        val activity = start()
        val header = activity.navDrawer.getHeaderView(0)
        fun press(id: Int) {
            activity.openDrawer()
            tap(header.findViewById<View>(id))
            shadowOf(Looper.getMainLooper()).idle()
        }
        press(R.id.btn_sign_in)
        assertEquals(R.id.loginFragment, activity.destination())
        activity.onBackPressedDispatcher.onBackPressed()
        press(R.id.btn_sign_up)
        assertEquals(R.id.createAccountFragment, activity.destination())
    }

    // the drawer after sign-in (a relaunch with the kept token): the header shows the user, whose sign out leaves a guest
    @Test
    fun theDrawerHeaderShowsTheSignedInUserAndSignsOut() {
        val signedIn = startedMainActivity(::seedUserToken)
        val userHeader = signedIn.navDrawer.getHeaderView(0)
        fun shown(id: Int) = userHeader.findViewById<View>(id).visibility == View.VISIBLE
        waitFor { shown(R.id.layout_authenticated_header) && !shown(R.id.layout_unauthenticated_header) }
        assertEquals("Jane Shopper", userHeader.findViewById<TextView>(R.id.tv_user_name).text.toString())
        assertEquals("jane@example.com", userHeader.findViewById<TextView>(R.id.tv_user_email).text.toString())
        signedIn.openDrawer()
        tap(userHeader.findViewById<View>(R.id.tv_logout))
        waitFor { shown(R.id.layout_unauthenticated_header) }
        assertTrue(!shown(R.id.layout_authenticated_header))
        assertEquals(false, signedIn.getMainActivityViewModel().user.registered)
        // the overlay goes and the drawer opens again
        waitFor { signedIn.binding!!.contentMain.layoutProgressBar.visibility == View.GONE }
        assertEquals(DrawerLayout.LOCK_MODE_UNLOCKED, signedIn.binding!!.drawerLayout.getDrawerLockMode(GravityCompat.START))
    }

    // the drawer's Help leaves the app for the help page once the user continues
    @Test
    fun drawerHelpOpensItsPageWhenTheUserContinues() {
        val activity = start()
        activity.openDrawer()
        val dialog = newDialog()
        activity.navDrawer.menu.performIdentifierAction(R.id.nav_help, 0)
        waitFor(dialog)
        val button = (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE)
        assertEquals("Continue", button.text.toString())
        tap(button)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(Uri.parse("https://grocer.example/pages/help"), shadowOf(activity).nextStartedActivity?.data)
    }

    // the notification soft-ask: allowing it, and the system permission, turns Marketing Cloud pushes on
    @Test
    fun allowingNotificationsTurnsMarketingCloudPushesOn() {
        val activity = start()
        val softAsk = activity.supportFragmentManager.findFragmentByTag("PermissionSoftAskDialogFragment") as DialogFragment
        fun pushEnabled(): Boolean {
            var on = false
            SFMCSdk.requestSdk { sdk -> sdk.mp { on = it.pushMessageManager.isPushEnabled } }
            return on
        }
        assertEquals(false, pushEnabled())
        tap(softAsk.requireDialog().findViewById<View>(R.id.btn_accept))
        val request = shadowOf(activity).lastRequestedPermission
        assertEquals(Manifest.permission.POST_NOTIFICATIONS, request.requestedPermissions.single())
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, intArrayOf(PackageManager.PERMISSION_GRANTED))
        waitFor { pushEnabled() }
        assertEquals(true, pushEnabled())
    }

    // a OneSignal push as FCM delivers it (its ordered broadcast to the manifest's receivers) is shown once, through the app's
    // extension (its icon); its tap opens the link in the app's web view through NotificationOpenHandler, and no browser
    @Test
    fun aOneSignalPushIsShownOnceAndOpensInTheAppsWebView() = withRemoteValue("one_signal_app_id", "5eb5a37e-b458-11e3-ac11-000c2940e62c") {
        val activity = start()
        waitFor { app.initialized.replayCache.isNotEmpty() }
        // as a device's package manager names it (Robolectric leaves it null, so WorkManager, which shows OneSignal's pushes,
        // takes this for a secondary process and runs no work)
        app.applicationInfo.processName = app.packageName
        val custom = JSONObject().put("i", java.util.UUID.randomUUID().toString()).put("u", "https://grocer.example/pages/deals")
        app.sendOrderedBroadcast(Intent("com.google.android.c2dm.intent.RECEIVE").setPackage(app.packageName).putExtra("from", "123456789")
            .putExtra("custom", custom.toString()).putExtra("title", "Fresh deals").putExtra("alert", "Half price strawberries"), "com.google.android.c2dm.permission.RECEIVE")
        val notifications = shadowOf(app.getSystemService(NotificationManager::class.java))
        waitFor { notifications.allNotifications.isNotEmpty() }
        val notification = notifications.allNotifications.single()
        assertEquals("Half price strawberries", shadowOf(notification).contentText.toString())
        assertEquals(R.drawable.ic_stat_onesignal_default, notification.smallIcon.resId)

        // the tap: the system starts the activity that the notification's intent names, which starts what OneSignal and the app open
        notification.contentIntent.send()
        val tapped = shadowOf(app).nextStartedActivity
        Robolectric.buildActivity(Class.forName(tapped.component!!.className).asSubclass(android.app.Activity::class.java), tapped).setup()
        waitFor { shadowOf(app).peekNextStartedActivity()?.data != null }
        val started = generateSequence { shadowOf(app).nextStartedActivity }.toList()
        // one start, the app's own (OneSignal's default open is off)
        val link = started.single()
        assertEquals(MainActivity::class.java.name, link.component?.className)
        assertEquals(Uri.parse("https://grocer.example/pages/deals"), link.data)
        controller.newIntent(link)
        waitFor { runCatching { shadowOf(activity.find<WebView>(R.id.web_view)).lastLoadedUrl != null }.getOrDefault(false) }
        assertTrue(shadowOf(activity.find<WebView>(R.id.web_view)).lastLoadedUrl.startsWith("https://grocer.example/pages/deals"))
    }

    @Test
    fun anOutdatedBuildStopsAtTheUpdateDialog() = withRemoteValue("mandatory_update_version", "99.0") {
        val updateDialog = newDialog()
        val activity = start(until = { updateDialog() })
        assertEquals(R.id.appInitFragment, activity.destination())

        tap((ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE))
        assertEquals(Uri.parse("https://play.google.com/store/apps/details?id=com.welvozo.squishedpea"), shadowOf(activity).nextStartedActivity?.data)
        assertTrue(ShadowDialog.getLatestDialog().isShowing)
    }

    @Test
    fun maintenanceModeHoldsTheAppUntilTheBackEndIsBack() = withRemoteValue("show_maintenance_mode", "true") {
        val activity = start()
        activity.bottomNavigation.selectedItemId = R.id.nav_graph_save
        waitFor { activity.destination() == R.id.saveFragment }
        // the tab's own loads are answered first (a 200 handled after the 503 would end maintenance at once)
        val settled = System.currentTimeMillis() + 3000
        waitFor { System.currentTimeMillis() > settled }
        val apollo = DaggerAppComponent.AppComponentImpl.serverClientProviderOf(app.component as DaggerAppComponent.AppComponentImpl).get() as ApolloClient
        BackendServer.maintenance = true
        try {
            runBlocking { runCatching { apollo.query(GetUserProfileQuery()).await() } }
            waitFor { activity.destination() == R.id.maintenanceModeFragment }
            assertEquals(R.id.maintenanceModeFragment, activity.destination())
        } finally {
            BackendServer.maintenance = false
        }
        tap(activity.find<View>(R.id.btn_refresh))
        waitFor { activity.destination() == R.id.saveFragment }
        assertEquals(R.id.saveFragment, activity.destination())
        // back works again once the maintenance screen is gone
        activity.navController.navigate(R.id.action_to_login)
        activity.onBackPressedDispatcher.onBackPressed()
        assertEquals(R.id.saveFragment, activity.destination())
    }

    // maintenance when the app starts: Try again runs the start again and reaches home
    @Test
    fun maintenanceAtLaunchStartsTheAppAgainOnTryAgain() = withRemoteValue("show_maintenance_mode", "true") {
        BackendServer.start()
        BackendServer.maintenance = true
        val activity = try { start(until = { it.destination() == R.id.maintenanceModeFragment }) } finally { BackendServer.maintenance = false }
        tap(activity.find<View>(R.id.btn_refresh))
        waitFor { activity.destination() == R.id.homeFragment }
        assertEquals(R.id.homeFragment, activity.destination())
    }

    @Test
    fun theReviewPromptIsOfferedUntilItHasBeenShown() = withRemoteValue("in_app_review", "true") {
        val activity = start()
        val prefs = DaggerAppComponent.AppComponentImpl.accessProvideLiveSharedPreferenceProvider(app.component as DaggerAppComponent.AppComponentImpl).get() as LiveSharedPreferences
        fun offered() = InAppReviewViewModel(InAppReviewRepository(prefs, Dispatchers.IO), app.remoteConfig, prefs).run {
            showInAppReviewDialog()
            waitFor { reviewDisplayedLiveData.value != null }
            reviewDisplayedLiveData.value
        }
        assertEquals(true, offered())
        // as the weekly ad and the grocery-dollar redemption show it
        InAppReviewFragment().show(activity.supportFragmentManager, "InAppReviewAlertDialog")
        waitFor { prefs.preferences.contains("InAppReviewDisplayDate") }
        assertEquals(false, offered())
    }

    @Test
    fun aMarketingPushIsShownAndOpensItsLink() {
        start()
        Robolectric.setupService(MyFirebaseMessagingService::class.java).onMessageReceived(
            RemoteMessage.Builder("device").addData("_sid", "SFMC").addData("_m", "m1").addData("title", "Fresh deals")
                .addData("alert", "Half price strawberries").addData("_od", "https://grocer.example/pages/deals").build()
        )
        val notification = shadowOf(app.getSystemService(NotificationManager::class.java)).allNotifications.single()
        assertEquals("Half price strawberries", shadowOf(notification).contentText.toString())
        assertEquals(Uri.parse("https://grocer.example/pages/deals"), shadowOf(notification.contentIntent).savedIntent.data)
    }
}
