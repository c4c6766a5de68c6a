package com.welvozo.squishedpea.methodselector.view

import android.content.Context
import android.os.Looper
import com.welvozo.squishedpea.R
import com.welvozo.squishedpea.cart.view.CartFragmentDirections
import com.welvozo.squishedpea.view.AppHostTestRunner
import com.welvozo.squishedpea.view.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import server.BackendServer

// Choosing pickup, delivery or in-store from the started app: the method selector opens over home with its three tabs.
@RunWith(AppHostTestRunner::class)
class MethodSelectorScreenTest {
    private fun idle(activity: MainActivity, until: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 20_000
        while (!until() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100))
            Thread.sleep(50)
        }
    }

    @Test
    fun theCartOpensTheMethodSelectorWithItsThreeTabsAndThePromoCode() {
        BackendServer.start()
        val app = RuntimeEnvironment.getApplication()
        android.provider.Settings.Secure.putString(app.contentResolver, android.provider.Settings.Secure.ANDROID_ID, "0123456789abcdef")
        app.getSharedPreferences("com.welvozo.squishedpea_pref", Context.MODE_PRIVATE).edit().putBoolean("isOnBoardingScreenShown", true).commit()
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        idle(activity) { activity.navController.currentDestination?.id == R.id.homeFragment }

        activity.navController.navigate(R.id.cartFragment) // the cart's action reaches the method selector in the root graph
        activity.navController.navigate(R.id.action_cartFragment_to_method_selector)
        val host = activity.supportFragmentManager.findFragmentById(R.id.main_content)!!
        idle(activity) { (host.childFragmentManager.primaryNavigationFragment as? MethodSelectorFragment)?.view != null }
        val screen = host.childFragmentManager.primaryNavigationFragment as MethodSelectorFragment
        assertEquals(3, screen.binding.tabLayout.tabCount)
        screen.binding.viewPager.currentItem = 1
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(R.id.methodSelectorFragment, activity.navController.currentDestination?.id)
        activity.navController.popBackStack() // and its promo code sheet
        activity.navController.navigate(CartFragmentDirections.ActionCartFragmentToPromoCodeFragment("SAVE5"))
        assertEquals(R.id.promoCodeFragment, activity.navController.currentDestination?.id)
    }
}
