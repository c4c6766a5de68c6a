package com.welvozo.squishedpea.methodselector.viewmodel

import com.welvozo.squishedpea.view.idleUntil
import com.welvozo.squishedpea.methodselector.view.DeliveryAddressFragment
import com.welvozo.squishedpea.methodselector.viewmodel.DeliveryAddressViewModel.AddAddressStatus
import com.welvozo.squishedpea.methodselector.viewmodel.DeliveryAddressViewModel.EditDeliveryAddressStatus
import com.welvozo.squishedpea.view.AppHostTestRunner
import com.welvozo.squishedpea.view.newUserToken
import com.welvozo.squishedpea.view.signedInApp
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith

// The delivery address screen's view model, from the app's Dagger graph: the user's address as the screen shows it, a new
// one in a zip code no store serves is refused, an edit is saved (the screen's save for a new and a known address).
@RunWith(AppHostTestRunner::class)
class DeliveryAddressViewModelTest {

    @Test
    fun anAddressIsRefusedOrEdited() {
        val app = signedInApp(::newUserToken)
        val fragment = DeliveryAddressFragment().also { app.component.methodSelectorComponent().create().inject(it) }
        val viewModel = fragment.viewModelFactory.create(DeliveryAddressViewModel::class.java)
        runBlocking { viewModel.user.fetchData() }
        val known = viewModel.buildUserProfile()!! // what the screen fills in
        assertEquals(listOf("1 Elm Street", "Springfield", "MA", "01101"), listOf(known.addressLine1, known.city, known.state, known.zipCode))

        viewModel.addDeliveryAddress("Ann", "Lee", "1 Far Road", "", "Elsewhere", "VT", "05001", "4135550100")
        idleUntil { viewModel.addAddressStatus.value !is AddAddressStatus.InProgress }
        assertEquals(AddAddressStatus.NoServiceZip, viewModel.addAddressStatus.value)
        viewModel.updateDeliveryAddress("01101", "Ann", "Lee", "1 Elm Street", "Apt 2", "Springfield", "MA", "4135550100", "", "Ring twice")
        idleUntil { viewModel.editDeliveryAddressStatus.value !is EditDeliveryAddressStatus.InProgress }
        assertEquals(EditDeliveryAddressStatus.Success, viewModel.editDeliveryAddressStatus.value)
        runBlocking { viewModel.user.fetchData() }
        assertEquals("Apt 2", viewModel.buildUserProfile()?.addressLine2)
    }
}
