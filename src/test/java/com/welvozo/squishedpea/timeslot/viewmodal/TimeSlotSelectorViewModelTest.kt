package com.welvozo.squishedpea.timeslot.viewmodal

import com.welvozo.squishedpea.view.idleUntil
import com.welvozo.squishedpea.view.newUserToken
import com.welvozo.squishedpea.view.signedInApp
import com.welvozo.squishedpea.GetTimeSlotsQuery
import com.welvozo.squishedpea.timeslot.view.TimeSlotSelectorFragment
import com.welvozo.squishedpea.timeslot.view.adapter.TimeSlotSelectorItemAdapter
import com.welvozo.squishedpea.type.ServiceType
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.welvozo.squishedpea.view.AppHostTestRunner
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith

// Choosing a pickup time slot: the time slot screen's view model, from the app's Dagger graph, lists the store's slots
// of the day asked for.
@RunWith(AppHostTestRunner::class)
class TimeSlotSelectorViewModelTest {
    @Test
    fun aStoresSlotsAreListedByDay() {
        val app = signedInApp()
        val fragment = TimeSlotSelectorFragment().also { app.component.timeSlotSelectorComponent().create().inject(it) }
        val viewModel = fragment.viewModelFactory.create(TimeSlotSelectorViewModel::class.java)
        runBlocking { viewModel.user.fetchData() }

        viewModel.serviceType = ServiceType.P
        viewModel.lastQuery = "5001"
        viewModel.submitIntent(TimeSlotIntent.FetchTimeSlot(""))
        idleUntil { viewModel.state.value is TimeSlotState.SelectedSlot }
        fun shown() = viewModel.timeSlots.map { (it as GetTimeSlotsQuery.Slot).providerSlotId }
        assertEquals(listOf("S0101-1", "S0101-2"), shown())
        // the next day's header asks for its own slots
        viewModel.submitIntent(TimeSlotIntent.FetchTimeSlot(java.time.LocalDate.now().plusDays(2).toString()))
        idleUntil { viewModel.state.value is TimeSlotState.SelectedSlot }
        assertEquals(listOf("S0101-3"), shown())
    }

    // The screen's "select time slot" for a new user: a slot chosen under another service type than the user's is only
    // parked; under the user's own type the parked slot is reserved and comes back as the user's time slot.
    @Test
    fun aChosenSlotIsParkedThenReservedAsTheUsersSlot() {
        val app = signedInApp(::newUserToken)
        val fragment = TimeSlotSelectorFragment().also { app.component.timeSlotSelectorComponent().create().inject(it) }
        val viewModel = fragment.viewModelFactory.create(TimeSlotSelectorViewModel::class.java)
        runBlocking { viewModel.user.fetchData() }
        viewModel.serviceType = ServiceType.D
        viewModel.lastQuery = viewModel.resolveZipCode()
        viewModel.submitIntent(TimeSlotIntent.FetchTimeSlot(""))
        idleUntil { viewModel.state.value is TimeSlotState.SelectedSlot }
        val slot = viewModel.timeSlots.first() as GetTimeSlotsQuery.Slot
        viewModel.selectedSlot = GetTimeSlotsQuery.SelectedSlot("Slot", slot.id, slot.providerSlotId, slot.date, slot.timeStart, slot.timeEnd, ServiceType.D,
            slot.cutoffTime, slot.selected, slot.available, slot.isExternalSlotPartialZip, slot.providerId, slot.sameDay, slot.unattended, slot.restricted)
        viewModel.submitIntent(TimeSlotIntent.ReserveTimeSlot)
        idleUntil { viewModel.state.value is TimeSlotState.ReserveDelayed }
        assertTrue(viewModel.hasSelectedSlotFor(ServiceType.D))

        viewModel.serviceType = viewModel.user.servicePreference.type
        viewModel.submitIntent(TimeSlotIntent.ReserveTimeSlot)
        idleUntil { viewModel.state.value is TimeSlotState.ReserveResult || viewModel.state.value is TimeSlotState.Error }
        assertEquals(TimeSlotState.ReserveResult, viewModel.state.value)
        assertEquals(slot.providerSlotId, viewModel.user.servicePreference.timeSlot?.providerSlotId)
    }

    // A slot row that showed a restricted slot, bound again to a slot with no restricted flag, can be chosen.
    @Test
    fun aRowOnceRestrictedOffersASlotWithNoRestrictedFlag() {
        val app = signedInApp()
        val adapter = TimeSlotSelectorFragment().also { app.component.timeSlotSelectorComponent().create().inject(it) }.timeSlotSelectorItemAdapter
        fun slot(id: Int, restricted: Boolean?) = GetTimeSlotsQuery.Slot("Slot", id, "S0101-$id", "2030-01-02", "2030-01-02T09:00", "2030-01-02T10:00",
            null, false, true, false, null, false, false, restricted, null, null, null, null)
        adapter.submitSlots(listOf(slot(1, true), slot(2, null)))
        idleUntil { adapter.itemCount == 3 }
        val holder = adapter.onCreateViewHolder(RecyclerView(app).apply { layoutManager = LinearLayoutManager(app) }, adapter.getItemViewType(1)) as TimeSlotSelectorItemAdapter.TimeSlotSelectorItemViewHolder
        adapter.onBindViewHolder(holder, 1)
        adapter.onBindViewHolder(holder, 2)
        assertEquals(View.VISIBLE, holder.binding.cbSlotTime.visibility)
        assertTrue(holder.itemView.isEnabled)
    }
}
