package com.welvozo.squishedpea.payment.viewmodel

import com.welvozo.squishedpea.view.idleUntil
import com.welvozo.squishedpea.view.newUserToken
import com.welvozo.squishedpea.view.signedInApp
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import com.google.gson.JsonObject
import com.welvozo.squishedpea.payment.data.dataclass.AddCardStatus
import com.welvozo.squishedpea.payment.view.PaymentMethodsFragment
import com.welvozo.squishedpea.view.AppHostTestRunner
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith

// SNAP/EBT through the view model the SNAP screens get from the app's Dagger graph, for a signed-in new user: an EBT
// card is added, the PIN pad is opened for it, and SNAP is applied up to the cart total (a new user's, so that no order
// placed by another test keeps items in it).
@RunWith(AppHostTestRunner::class)
class SnapEbtTest {

    @Test
    fun snapIsAppliedUpToTheCartTotalAfterThePinPad() {
        val app = signedInApp { newUserToken() }
        val screen = PaymentMethodsFragment().also { app.component.paymentMethodsComponent().create().inject(it) }
        val viewModel = ViewModelProvider(ViewModelStore(), screen.viewModelFactory)[PaymentAddNewCardViewModel::class.java]
        val user = (ViewModelProvider(ViewModelStore(), screen.viewModelFactory)[PaymentMethodViewModel::class.java]).user
        runBlocking { user.fetchData() }
        runBlocking { viewModel.cart.updateItem("2002", 2, user.basketId) }

        viewModel.addSnapEBTCard(JsonObject().apply { addProperty("cardNumber", "5077190123454321") })
        idleUntil { viewModel.addSnapEbtStatusLive.value.let { it != null && it !is AddCardStatus.InProgress } }
        assertTrue(viewModel.addSnapEbtStatusLive.value.toString(), viewModel.addSnapEbtStatusLive.value is AddCardStatus.SUCCESS)
        viewModel.getEBTCapsId()
        idleUntil { viewModel.capsIdLive.value != null }
        val capsId = viewModel.capsIdLive.value!!

        viewModel.initiatePinPad(capsId)
        idleUntil { viewModel.pinPadLive.value != null }
        assertNotNull(viewModel.pinPadLive.value?.accuId)

        viewModel.getEbtAccountDetails("20.00", capsId.toString())
        idleUntil { viewModel.ebtAccountLive.value != null }
        assertEquals(EBTAccountStatus.EBTAccountSuccess(2 * 3.99, 100.0 - 2 * 3.99), viewModel.ebtAccountLive.value)
    }
}
