package com.welvozo.squishedpea.onboarding

import com.welvozo.squishedpea.view.tap

import com.welvozo.squishedpea.view.idleUntil
import com.welvozo.squishedpea.view.withRemoteValue
import android.content.DialogInterface
import android.graphics.Bitmap
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import com.google.mlkit.common.sdkinternal.MlKitContext
import com.welvozo.squishedpea.R
import com.welvozo.squishedpea.onboarding.view.OnboardingLandingFragment
import android.net.Uri
import com.welvozo.squishedpea.registration.view.CreateAccountFailureFragment
import com.welvozo.squishedpea.registration.view.CreateAccountFragment
import com.welvozo.squishedpea.registration.view.CreateAccountSuccessFragment
import com.welvozo.squishedpea.registration.view.CreateLoyaltyCardFragment
import com.welvozo.squishedpea.registration.view.VerifyEmailFragment
import com.welvozo.squishedpea.registration.view.LinkLoyaltyCardFragment
import com.welvozo.squishedpea.registration.view.ScanLoyaltyCardFragment
import com.welvozo.squishedpea.store.view.StoreSearchFragment
import com.welvozo.squishedpea.store.viewmodel.StoreSearchViewModel
import com.welvozo.squishedpea.view.AppHostTestRunner
import com.welvozo.squishedpea.view.MainActivity
import org.junit.Assert.assertEquals
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import server.BackendServer

// First-run onboarding and sign-up through the started app: the landing screen's buttons, signing in and up
// from it, the store finder, and scanning a loyalty card into the link form.
@RunWith(AppHostTestRunner::class)
class OnboardingFlowTest {

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    private fun MainActivity.screen(): Fragment =
        supportFragmentManager.findFragmentById(R.id.main_content)!!.childFragmentManager.primaryNavigationFragment!!

    private fun MainActivity.at() = navController.currentDestination?.id

    // the newest screen of the nav host of type T, a dialog destination included
    private inline fun <reified T : Fragment> MainActivity.top(): T? =
        supportFragmentManager.findFragmentById(R.id.main_content)!!.childFragmentManager.fragments.filterIsInstance<T>().lastOrNull()

    private fun MainActivity.landing() = (screen() as OnboardingLandingFragment).binding.layoutOnboardingLandingUnauthenticated

    // waits for [screen] while skipping the offer to turn on biometrics that a device able to use them shows
    private fun MainActivity.reach(screen: Int) {
        val before = ShadowDialog.getLatestDialog()
        idleUntil { at() == screen || ShadowDialog.getLatestDialog().let { it != null && it !== before && it.isShowing } }
        (ShadowDialog.getLatestDialog()?.takeIf { it !== before && it.isShowing } as? AlertDialog)?.getButton(DialogInterface.BUTTON_NEGATIVE)?.let { tap(it) }
        idleUntil { at() == screen }
    }

    // a sign-up signs the app's session in (a guest's, which the later tokenless requests of other tests share): signed out after each test
    @After
    fun guestSessionSignedOut() {
        BackendServer.store.session(RuntimeEnvironment.getApplication().getSharedPreferences("com.welvozo.squishedpea_pref", 0).getString("AuthKey_Value", "")).userId = null
    }

    private fun start(): MainActivity {
        BackendServer.start()
        android.provider.Settings.Secure.putString(RuntimeEnvironment.getApplication().contentResolver, android.provider.Settings.Secure.ANDROID_ID, "0123456789abcdef")
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        idleUntil { activity.at() != R.id.appInitFragment }
        return activity
    }

    @Test
    fun landingButtonsOpenSignUpSignInAndFindStore() {
        val activity = start()
        assertEquals(R.id.onboardingLandingFragment, activity.at())
        assertEquals(View.GONE, activity.bottomNavigation.visibility)
        val buttons = (activity.screen() as OnboardingLandingFragment).binding.layoutOnboardingLandingUnauthenticated
        assertEquals(listOf(R.string.sign_in, R.string.sign_up, R.string.continue_button).map(activity::getString),
            listOf(buttons.btnSignIn, buttons.btnSignUp, buttons.btnContinue).map { it.text.toString() })

        tap(buttons.btnSignUp); idle()
        assertEquals(R.id.createAccountFragment, activity.at())
        activity.navController.popBackStack(); idle()
        tap(activity.landing().btnSignIn); idle()
        assertEquals(R.id.loginFragment, activity.at())
        activity.navController.popBackStack(); idle()
        tap(activity.landing().btnContinue); idle()
        assertEquals(R.id.findStoreFragment, activity.at())
    }

    @Test
    fun signingInFromTheLandingScreenGoesHome() {
        val activity = start()
        tap(activity.landing().btnSignIn); idle()
        activity.screen().requireView().findViewById<EditText>(R.id.et_email).setText("jane@example.com")
        activity.screen().requireView().findViewById<EditText>(R.id.et_password).setText("Grocer123!")
        tap(activity.screen().requireView().findViewById<View>(R.id.btn_sign_in))
        activity.reach(R.id.homeFragment)
        assertEquals(R.id.homeFragment, activity.at())
    }

    @Test
    fun findStoreOpensTheStoreSearch() {
        val activity = start()
        tap(activity.landing().btnContinue); idle()
        tap(activity.screen().requireView().findViewById<View>(R.id.onboarding_find_store).findViewById<View>(R.id.btn_location_permission_enter_zip)); idle()
        assertEquals(R.id.storeSearchFragment, activity.at())
        // a guest's store: a ZIP code's first store is chosen and the app goes home (typed once the starting search has answered)
        idleUntil { (activity.screen() as StoreSearchFragment).viewModel.searchState.value != StoreSearchViewModel.SearchState.PROGRESS }
        activity.screen().requireView().findViewById<EditText>(R.id.et_search).apply { setText("01101"); onEditorAction(EditorInfo.IME_ACTION_DONE) }
        val stores = activity.screen().requireView().findViewById<ViewGroup>(R.id.rv_store_search_list)
        idleUntil { stores.childCount > 0 }
        tap(stores.getChildAt(0))
        idleUntil { activity.at() == R.id.homeFragment }
        assertEquals(R.id.homeFragment, activity.at())
    }

    // whether a text view of the window shows [text] (a snackbar's message)
    private fun MainActivity.shows(text: String): Boolean {
        fun find(view: View): Boolean = (view as? TextView)?.text?.toString() == text ||
            view is ViewGroup && (0 until view.childCount).any { find(view.getChildAt(it)) }
        return find(window.decorView)
    }

    @Test
    fun signingUpFromTheLandingScreenRefusesATakenEmailAndGoesOnToTheLoyaltyCard() {
        val activity = start()
        tap(activity.landing().btnSignUp); idle()
        val form = (activity.screen() as CreateAccountFragment).binding
        form.etFirstName.setText("Ann")
        form.etLastName.setText("Lee")
        form.etEmail.setText("jane@example.com")
        form.etPassword.setText("Grocer123!")
        tap(form.submitButton)
        val taken = activity.getString(R.string.email_already_in_use)
        idleUntil { activity.shows(taken) }
        assertTrue(activity.shows(taken))

        form.etEmail.setText("onb" + java.util.UUID.randomUUID().toString().take(6) + "@example.com")
        tap(form.submitButton)
        activity.reach(R.id.createLoyaltyCardFragment)
        assertEquals(R.id.createLoyaltyCardFragment, activity.at())
    }

    // signs up from the landing screen as Ann Lee with a new e-mail address, which it answers
    private fun MainActivity.signUp(): String {
        tap(landing().btnSignUp); idle()
        val form = (screen() as CreateAccountFragment).binding
        val email = "onb" + java.util.UUID.randomUUID().toString().take(6) + "@example.com"
        form.etFirstName.setText("Ann")
        form.etLastName.setText("Lee")
        form.etEmail.setText(email)
        form.etPassword.setText("Grocer123!")
        tap(form.submitButton)
        return email
    }

    @Test
    fun signUpsBackArrowReturnsToTheLandingScreen() {
        val activity = start()
        tap(activity.landing().btnSignUp); idle()
        tap((activity.screen() as CreateAccountFragment).binding.backButton); idle()
        assertEquals(R.id.onboardingLandingFragment, activity.at())
    }

    // with e-mail verification on: a wrong link keeps the screen with the address the link went to, the right one goes home
    @Test
    fun theVerificationLinkGoesHomeAndAWrongOneShowsTheAddress() = withRemoteValue("feature_email_verification", "true") {
        val activity = start()
        val email = activity.signUp()
        activity.reach(R.id.verifyEmailFragment)
        activity.navController.navigate(Uri.parse("app://VerifyEmailFragment?registrationToken=wrong"))
        idleUntil { activity.screen().let { it is VerifyEmailFragment && it.args.registrationToken == "wrong" } }
        assertEquals(activity.getString(R.string.verify_email_message, email),
            (activity.screen() as VerifyEmailFragment).binding.tvVerifyEmailMessage.text.toString())

        val token = BackendServer.store.users.first { it["email"] == email }["userId"]
        activity.navController.navigate(Uri.parse("app://VerifyEmailFragment?registrationToken=$token"))
        idleUntil { activity.at() == R.id.homeFragment }
        assertEquals(R.id.homeFragment, activity.at())
    }

    @Test
    fun theSignUpsCardFormAllocatesACardAndGoesOnToTheStoreFinder() {
        val activity = start()
        val email = activity.signUp()
        activity.reach(R.id.createLoyaltyCardFragment)
        val form = activity.top<CreateLoyaltyCardFragment>()!!.binding
        form.etAddressLineOne.setText("1 Elm Street")
        form.etCity.setText("Springfield")
        form.etState.setText("MA")
        form.etZipCode.setText("01101")
        idleUntil { form.btnCreateCard.isEnabled }
        tap(form.btnCreateCard)
        idleUntil { activity.at() == R.id.findStoreFragment }
        assertEquals(R.id.findStoreFragment, activity.at())
        assertTrue(BackendServer.store.users.first { it["email"] == email }["cardNumber"] != null)
    }

    @Test
    fun aLinkedCardsSuccessGreetsTheUserByFirstName() {
        val activity = start()
        activity.signUp()
        activity.reach(R.id.createLoyaltyCardFragment)
        val card = activity.top<CreateLoyaltyCardFragment>()!!.binding
        idleUntil { card.btnLinkYourRewardsCard.isEnabled }
        tap(card.btnLinkYourRewardsCard)
        idleUntil { activity.top<LinkLoyaltyCardFragment>()?.view != null }
        val form = activity.top<LinkLoyaltyCardFragment>()!!.binding
        form.etNumber.setText("44001234567890")
        form.etLastName.setText("Shopper")
        idleUntil { form.btnLinkCard.isEnabled }
        tap(form.btnLinkCard)
        idleUntil { activity.top<CreateAccountSuccessFragment>()?.view != null }
        assertEquals(activity.getString(R.string.registration_success_message, "Ann"),
            activity.top<CreateAccountSuccessFragment>()!!.binding.textView.text.toString())
        // once its check has played, the screen leaves for home (the host reports the window hidden, where Lottie waits: shown here)
        val check = activity.top<CreateAccountSuccessFragment>()!!.binding.animationView
        idleUntil { check.drawable != null }
        check.drawable.setVisible(true, false)
        idleUntil { activity.at() == R.id.homeFragment }
        assertEquals(R.id.homeFragment, activity.at())
    }

    @Test
    fun aScannedCardNumberFillsTheLinkForm() {
        val activity = start()
        activity.navController.navigate(R.id.action_mainActivity_to_registrationGraph)
        activity.navController.navigate(R.id.linkLoyaltyCardFragment); idle()
        // a device starts ML Kit by mlkit-common's manifest provider, left out here (README)
        MlKitContext.initializeIfNeeded(RuntimeEnvironment.getApplication())
        activity.navController.navigate(R.id.action_linkLoyaltyFragment_to_scanLoyaltyCardFragment); idle()
        val screens = activity.supportFragmentManager.findFragmentById(R.id.main_content)!!.childFragmentManager
        (screens.fragments.last() as ScanLoyaltyCardFragment).viewModel.barcodeScannerService.listener
            .onBarcodeScanned("44001234567890", Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888))
        idleUntil { activity.at() == R.id.linkLoyaltyCardFragment }
        assertEquals("44001234567890", (screens.fragments.last() as LinkLoyaltyCardFragment).binding.etNumber.text.toString())
    }

    // on a device without a dialer (a tablet), the sign-up failure screen's call row keeps the app on that screen
    @Test
    fun theFailureScreensCallRowWithoutADialerKeepsTheScreen() {
        val activity = start()
        activity.navController.navigate(R.id.action_mainActivity_to_registrationGraph)
        activity.navController.navigate(R.id.linkLoyaltyCardFragment); idle()
        activity.navController.navigate(R.id.action_linkLoyaltyFragment_to_createAccountFailuresFragment); idle()
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true)
        tap(activity.top<CreateAccountFailureFragment>()!!.binding.layoutCallUs); idle()
        assertEquals(R.id.createAccountFailureFragment, activity.at())
    }
}
