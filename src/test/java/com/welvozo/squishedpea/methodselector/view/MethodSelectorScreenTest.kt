package com.welvozo.squishedpea.methodselector.view

import android.os.Looper
import com.welvozo.squishedpea.R
import com.welvozo.squishedpea.cart.view.CartFragmentDirections
import com.welvozo.squishedpea.view.AppHostTestRunner
import com.welvozo.squishedpea.view.idleUntil
import com.welvozo.squishedpea.view.startedMainActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf

// Choosing pickup, delivery or in-store from the started app: the method selector opens over home with its three tabs.
@RunWith(AppHostTestRunner::class)
class MethodSelectorScreenTest {
    @Test
    fun theCartOpensTheMethodSelectorWithItsThreeTabsAndThePromoCode() {
        val activity = startedMainActivity()

        activity.navController.navigate(R.id.cartFragment) // the cart's action reaches the method selector in the root graph
        activity.navController.navigate(R.id.action_cartFragment_to_method_selector)
        val host = activity.supportFragmentManager.findFragmentById(R.id.main_content)!!
        idleUntil { (host.childFragmentManager.primaryNavigationFragment as? MethodSelectorFragment)?.view != null }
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
