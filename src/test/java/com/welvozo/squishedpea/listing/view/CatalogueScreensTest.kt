package com.welvozo.squishedpea.listing.view

import android.content.Context
import android.os.Looper
import android.provider.Settings
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.welvozo.squishedpea.R
import com.welvozo.squishedpea.listing.view.adapter.SearchSuggestionAdapter
import com.welvozo.squishedpea.view.AppHostTestRunner
import com.welvozo.squishedpea.view.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import server.BackendServer

// The catalogue's screens in the started app, over the stand-in back end: the words typed into the bar of the
// search screen (opened from the drawer) bring the type-ahead suggestions into its list; a product's page shows it.
@RunWith(AppHostTestRunner::class)
class CatalogueScreensTest {

    private fun idleUntil(done: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 20_000
        while (!done() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100))
            Thread.sleep(50)
        }
    }

    // the started app on its home tab, moved on to the search screen as the drawer's Search item does it
    private fun openSearch(): MainActivity {
        BackendServer.start()
        val app = RuntimeEnvironment.getApplication()
        Settings.Secure.putString(app.contentResolver, Settings.Secure.ANDROID_ID, "0123456789abcdef")
        app.getSharedPreferences("com.welvozo.squishedpea_pref", Context.MODE_PRIVATE)
            .edit().putBoolean("isOnBoardingScreenShown", true).commit()
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        idleUntil { activity.navController.currentDestination?.id == R.id.homeFragment }
        activity.navController.navigate(R.id.productSearchFragment)
        shadowOf(Looper.getMainLooper()).idle()
        return activity
    }

    private fun MainActivity.screen(): View = supportFragmentManager.findFragmentById(R.id.main_content)!!
        .childFragmentManager.primaryNavigationFragment!!.requireView()

    @Test
    fun typingInTheSearchBarShowsTheSuggestedProducts() {
        val screen = openSearch().screen()
        screen.findViewById<EditText>(R.id.et_search_bar).setText("banan")
        val suggestions = screen.findViewById<RecyclerView>(R.id.lv_search_list).adapter as SearchSuggestionAdapter
        idleUntil { suggestions.currentList.isNotEmpty() }
        assertEquals(listOf("Bananas"), suggestions.currentList)
    }

    @Test
    fun productPageShowsTheProduct() {
        val activity = openSearch()
        // as a tap on a recently viewed product does
        activity.navController.navigate(ProductSearchFragmentDirections.actionToPdp("2001", ""))
        shadowOf(Looper.getMainLooper()).idle()
        val title = activity.screen().findViewById<TextView>(R.id.letter_detail_title)
        idleUntil { title.text.isNotEmpty() }
        assertEquals("Bananas", title.text.toString())
    }
}
