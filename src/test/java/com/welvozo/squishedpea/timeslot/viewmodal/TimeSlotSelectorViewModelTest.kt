package com.welvozo.squishedpea.timeslot.viewmodal

import android.content.Context
import com.welvozo.squishedpea.view.seedUserToken
import android.os.Looper
import com.welvozo.squishedpea.application.MainApplication
import com.welvozo.squishedpea.timeslot.view.TimeSlotSelectorFragment
import com.welvozo.squishedpea.type.ServiceType
import com.welvozo.squishedpea.view.AppHostTestRunner
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import server.BackendServer

// Choosing a pickup time slot: the time slot screen's view model, from the app's Dagger graph, lists the store's slots.
@RunWith(AppHostTestRunner::class)
class TimeSlotSelectorViewModelTest {
    @Test
    fun aStoresSlotsAreListedByDay() {
        BackendServer.start()
        val app = RuntimeEnvironment.getApplication() as MainApplication
        val token = seedUserToken()
        app.getSharedPreferences("com.welvozo.squishedpea_pref", Context.MODE_PRIVATE).edit().putString("AuthKey_Value", token).commit()
        repeat(10) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(20) } // the remote config defaults load
        val fragment = TimeSlotSelectorFragment().also { app.component.timeSlotSelectorComponent().create().inject(it) }
        val viewModel = fragment.viewModelFactory.create(TimeSlotSelectorViewModel::class.java)
        runBlocking { viewModel.user.fetchData() }

        viewModel.serviceType = ServiceType.P
        viewModel.lastQuery = "5001"
        viewModel.submitIntent(TimeSlotIntent.FetchTimeSlot(""))
        val deadline = System.currentTimeMillis() + 10_000
        while (viewModel.state.value !is TimeSlotState.SelectedSlot && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        assertEquals(listOf("S0101-1", "S0101-2", "S0101-3"), viewModel.timeSlots.map { (it as com.welvozo.squishedpea.GetTimeSlotsQuery.Slot).providerSlotId })
    }
}
