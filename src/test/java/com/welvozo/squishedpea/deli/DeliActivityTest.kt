package com.welvozo.squishedpea.deli

import android.os.Looper
import android.view.inputmethod.EditorInfo
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.NavHostFragment
import com.welvozo.squishedpea.R
import com.welvozo.squishedpea.deli.landingscreen.view.DeliLandingPageFragment
import com.welvozo.squishedpea.deli.landingscreen.viewmodel.DeliLandingPageViewModel
import com.welvozo.squishedpea.deli.storesearch.view.DeliStoreSearchFragment
import com.welvozo.squishedpea.view.AppHostTestRunner
import com.welvozo.squishedpea.view.idleUntil
import com.welvozo.squishedpea.view.tap
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import server.BackendServer

// Deli pre-order: the drawer's deli item opens DeliActivity; with no deli store chosen yet, its landing page moves on to the store search.
@RunWith(AppHostTestRunner::class)
class DeliActivityTest {
    private fun DeliActivity.screen() =
        (supportFragmentManager.findFragmentById(R.id.deli_nav_host_fragment) as NavHostFragment).childFragmentManager.primaryNavigationFragment

    @Test
    fun theDeliAsksForAStoreFirst() {
        BackendServer.start()
        val activity = Robolectric.buildActivity(DeliActivity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        assertNotNull((activity.screen() as DeliStoreSearchFragment).view)
    }

    // The store search's search key finds the stores by zip code; the tapped store is kept and the landing page opens with it.
    @Test
    fun aStoreChosenFromTheSearchOpensTheLandingPage() {
        BackendServer.start()
        val activity = Robolectric.buildActivity(DeliActivity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        val search = activity.screen() as DeliStoreSearchFragment
        search.binding.wrapperDeliStoreSearchSearchview.edtxtDeliSearchQueryBar.apply { setText("01020"); onEditorAction(EditorInfo.IME_ACTION_SEARCH) }
        val list = search.binding.rvDeliStoreSearchList
        idleUntil { list.findViewHolderForAdapterPosition(0) != null }
        tap(list.findViewHolderForAdapterPosition(0)!!.itemView)
        idleUntil { activity.screen() is DeliLandingPageFragment }
        val landing = activity.screen() as DeliLandingPageFragment
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("0102", ViewModelProvider(landing, landing.viewModelFactory)[DeliLandingPageViewModel::class.java].store?.storeNumber)
    }
}
