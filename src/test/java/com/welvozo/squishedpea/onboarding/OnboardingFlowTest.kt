package com.welvozo.squishedpea.onboarding

import android.os.Looper
import android.view.View
import androidx.fragment.app.Fragment
import com.welvozo.squishedpea.R
import com.welvozo.squishedpea.onboarding.view.OnboardingLandingFragment
import com.welvozo.squishedpea.view.AppHostTestRunner
import com.welvozo.squishedpea.view.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import server.BackendServer

// First-run onboarding through the started app: the landing screen's buttons.
@RunWith(AppHostTestRunner::class)
class OnboardingFlowTest {

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    private fun MainActivity.screen(): Fragment =
        supportFragmentManager.findFragmentById(R.id.main_content)!!.childFragmentManager.primaryNavigationFragment!!

    private fun MainActivity.at() = navController.currentDestination?.id

    // lets the main looper and the app's IO threads run until [done], for at most 20 s
    private fun waitFor(done: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 20_000
        while (!done() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100))
            Thread.sleep(20)
        }
    }

    private fun start(): MainActivity {
        BackendServer.start()
        android.provider.Settings.Secure.putString(RuntimeEnvironment.getApplication().contentResolver, android.provider.Settings.Secure.ANDROID_ID, "0123456789abcdef")
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        waitFor { activity.at() != R.id.appInitFragment }
        return activity
    }

    @Test
    fun landingButtonsOpenSignUpSignInAndFindStore() {
        val activity = start()
        assertEquals(R.id.onboardingLandingFragment, activity.at())
        assertEquals(View.GONE, activity.bottomNavigation.visibility)
        val buttons = (activity.screen() as OnboardingLandingFragment).binding.layoutOnboardingLandingUnauthenticated

        buttons.btnSignUp.performClick(); idle()
        assertEquals(R.id.createAccountFragment, activity.at())
        activity.navController.popBackStack(); idle()
        buttons.btnSignIn.performClick(); idle()
        assertEquals(R.id.loginFragment, activity.at())
        activity.navController.popBackStack(); idle()
        buttons.btnContinue.performClick(); idle()
        assertEquals(R.id.findStoreFragment, activity.at())
    }
}
