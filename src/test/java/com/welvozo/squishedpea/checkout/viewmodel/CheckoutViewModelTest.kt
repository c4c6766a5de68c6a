package com.welvozo.squishedpea.checkout.viewmodel

import com.welvozo.squishedpea.view.idleUntil
import com.welvozo.squishedpea.view.signedInApp
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import com.welvozo.squishedpea.cart.view.SubstituteSelectionDialogFragment
import com.welvozo.squishedpea.type.ServiceType
import com.welvozo.squishedpea.view.AppHostTestRunner
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment

// Checkout through the view model the cart and checkout screens get from the app's Dagger graph, for the
// signed-in user on the stand-in back end: a promo code is applied or refused with its message, the order is placed.
@RunWith(AppHostTestRunner::class)
class CheckoutViewModelTest {

    private fun signedInViewModel(): CheckoutViewModel {
        val app = signedInApp()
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
