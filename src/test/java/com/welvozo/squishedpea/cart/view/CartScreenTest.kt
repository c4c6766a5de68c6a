package com.welvozo.squishedpea.cart.view

import android.content.Context
import android.os.Looper
import androidx.lifecycle.ViewModelProvider
import com.welvozo.squishedpea.R
import com.welvozo.squishedpea.cart.viewmodel.CartViewModel
import com.welvozo.squishedpea.view.AppHostTestRunner
import com.welvozo.squishedpea.view.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import server.BackendServer

// The cart tab of the started app: a quantity change from a cart row goes through the screen's view model
// (debounced) to the stand-in back end, and the screen's cart shows the new count.
@RunWith(AppHostTestRunner::class)
class CartScreenTest {

    private fun waitFor(done: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 20_000
        while (!done() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100))
            Thread.sleep(50)
        }
    }

    @Test
    fun quantityChangeFromTheCartTabUpdatesTheCart() {
        BackendServer.start()
        val app = RuntimeEnvironment.getApplication()
        android.provider.Settings.Secure.putString(app.contentResolver, android.provider.Settings.Secure.ANDROID_ID, "0123456789abcdef")
        app.getSharedPreferences("com.welvozo.squishedpea_pref", Context.MODE_PRIVATE).edit().putBoolean("isOnBoardingScreenShown", true).commit()
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        waitFor { activity.navController.currentDestination?.id == R.id.homeFragment }

        // what the cart tab does when remote config's show_native_cart is on (off by default: the web cart)
        activity.navController.navigate(R.id.cartFragment)
        waitFor { activity.navController.currentDestination?.id == R.id.cartFragment }
        assertEquals(R.id.cartFragment, activity.navController.currentDestination?.id)
        val host = activity.supportFragmentManager.primaryNavigationFragment!!
        waitFor { host.childFragmentManager.primaryNavigationFragment is CartFragment }
        val fragment = host.childFragmentManager.primaryNavigationFragment as CartFragment
        val viewModel = ViewModelProvider(fragment, fragment.viewModelFactory)[CartViewModel::class.java]
        waitFor { viewModel.user.basketId != null }

        viewModel.debouncer(CartViewModel.CartItemDebounceData(2001, 3, "add_to_cart"))
        waitFor { viewModel.cartStatus.value is CartViewModel.CartUpdateState.QuantityUpdateSuccess }
        assertTrue(viewModel.cartStatus.value is CartViewModel.CartUpdateState.QuantityUpdateSuccess)
        assertEquals(3, viewModel.cart.cartDetails?.cartItemCount)
    }
}
