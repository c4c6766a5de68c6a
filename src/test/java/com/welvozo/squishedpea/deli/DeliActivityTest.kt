package com.welvozo.squishedpea.deli

import android.os.Looper
import androidx.navigation.fragment.NavHostFragment
import com.welvozo.squishedpea.R
import com.welvozo.squishedpea.deli.storesearch.view.DeliStoreSearchFragment
import com.welvozo.squishedpea.view.AppHostTestRunner
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import server.BackendServer

// Deli pre-order: the drawer's deli item opens DeliActivity; with no deli store chosen yet, its landing page moves on to the store search.
@RunWith(AppHostTestRunner::class)
class DeliActivityTest {
    @Test
    fun theDeliAsksForAStoreFirst() {
        BackendServer.start()
        val activity = Robolectric.buildActivity(DeliActivity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        val host = activity.supportFragmentManager.findFragmentById(R.id.deli_nav_host_fragment) as NavHostFragment
        assertNotNull((host.childFragmentManager.primaryNavigationFragment as DeliStoreSearchFragment).view)
    }
}
