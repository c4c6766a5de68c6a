package com.welvozo.squishedpea.save

import android.content.Context
import com.welvozo.squishedpea.view.seedUserToken
import android.os.Looper
import com.welvozo.squishedpea.R
import com.welvozo.squishedpea.save.view.SaveFragment
import com.welvozo.squishedpea.view.AppHostTestRunner
import com.welvozo.squishedpea.view.MainActivity
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import server.BackendServer

// The save tab of the started app: its weekly ad carousel shows the store's flyer and its coupon carousel the
// store's coupons, from the stand-in back end.
@RunWith(AppHostTestRunner::class)
class SaveTabTest {

    private fun idleUntil(done: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 20_000
        while (!done() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100))
            Thread.sleep(50)
        }
    }

    private fun saveTab(): SaveFragment {
        BackendServer.start()
        val app = RuntimeEnvironment.getApplication()
        android.provider.Settings.Secure.putString(app.contentResolver, android.provider.Settings.Secure.ANDROID_ID, "0123456789abcdef")
        // signed in as the seed's user: the token the sign-in answers, where the app keeps it
        val token = seedUserToken()
        app.getSharedPreferences("com.welvozo.squishedpea_pref", Context.MODE_PRIVATE).edit().putBoolean("isOnBoardingScreenShown", true)
            .putString("AuthKey_Value", token).commit()
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        idleUntil { activity.navController.currentDestination?.id == R.id.homeFragment }
        activity.bottomNavigation.selectedItemId = R.id.nav_graph_save
        fun saveFragment() = activity.supportFragmentManager.fragments.flatMap { it.childFragmentManager.fragments }.filterIsInstance<SaveFragment>().firstOrNull()
        idleUntil { saveFragment()?.view != null }
        return saveFragment()!!
    }

    @Test
    fun saveTabShowsWeeklyAdAndCoupons() {
        val save = saveTab()
        idleUntil { save.weeklyAdCarouselAdapter.itemCount > 0 && save.couponAdapter.itemCount > 0 }
        assertTrue(save.weeklyAdCarouselAdapter.itemCount > 0)
        assertTrue(save.couponAdapter.currentList.isNotEmpty())
    }
}
