package com.welvozo.squishedpea.checkout.viewmodel

import com.welvozo.squishedpea.view.idleUntil
import android.content.Context
import com.welvozo.squishedpea.view.seedUserToken
import android.os.Looper
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import com.welvozo.squishedpea.application.MainApplication
import com.welvozo.squishedpea.cart.view.SubstituteSelectionDialogFragment
import com.welvozo.squishedpea.type.ServiceType
import com.welvozo.squishedpea.view.AppHostTestRunner
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import server.BackendServer

// Checkout through the view model the cart and checkout screens get from the app's Dagger graph, for the
// signed-in user on the stand-in back end: a promo code is applied or refused with its message, the order is placed.
@RunWith(AppHostTestRunner::class)
class CheckoutViewModelTest {

    private fun signedInViewModel(): CheckoutViewModel {
        BackendServer.start()
        val token = seedUserToken()
        val app = RuntimeEnvironment.getApplication() as MainApplication
        app.getSharedPreferences("com.welvozo.squishedpea_pref", Context.MODE_PRIVATE).edit().putString("AuthKey_Value", token).commit()
        val screen = SubstituteSelectionDialogFragment().also { app.component.cartComponent().create().inject(it) }
        val viewModel = ViewModelProvider(ViewModelStore(), screen.viewModelFactory)[CheckoutViewModel::class.java]
        runBlocking { viewModel.user.fetchData() }
        return viewModel
    }

    @Test
    fun promoCodeIsAppliedOrRefusedAndTheOrderIsPlaced() {
        val viewModel = signedInViewModel()
        runBlocking { viewModel.cart.updateItem("2002", 14, viewModel.user.basketId) }

        viewModel.addPromoCode("NOPE")
        idleUntil { viewModel.checkoutStepLiveData.value is CheckoutViewModel.PromoCodeState.Error }
        assertEquals(CheckoutViewModel.PromoCodeState.Error(RuntimeEnvironment.getApplication().getString(com.welvozo.squishedpea.R.string.promo_code_error_invalid)),
            viewModel.checkoutStepLiveData.value)
        viewModel.addPromoCode("FRESH10")
        idleUntil { viewModel.checkoutStepLiveData.value is CheckoutViewModel.PromoCodeState.Applied }
        assertEquals(CheckoutViewModel.PromoCodeState.Applied("FRESH10"), viewModel.checkoutStepLiveData.value)

        viewModel.placeOrder(false, true, ServiceType.P, "5001")
        idleUntil { viewModel.shoppingListStateLiveData.value.let { it != null && it !is CheckoutViewModel.PlaceOrderState.Placing } }
        assertTrue(viewModel.shoppingListStateLiveData.value.toString(), viewModel.shoppingListStateLiveData.value is CheckoutViewModel.PlaceOrderState.Placed)
    }
}
