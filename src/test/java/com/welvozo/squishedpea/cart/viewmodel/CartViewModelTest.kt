package com.welvozo.squishedpea.cart.viewmodel

import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import com.welvozo.squishedpea.cart.view.SubstituteSelectionDialogFragment
import com.welvozo.squishedpea.view.AppHostTestRunner
import com.welvozo.squishedpea.view.idleUntil
import com.welvozo.squishedpea.view.newUserToken
import com.welvozo.squishedpea.view.signedInApp
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith

// The cart's view models from the app's Dagger graph (the cart component), for a new user of the stand-in back end:
// a row's remove and the menu's empty cart; the savings sheet's breakdown of a promo code, until it is removed.
@RunWith(AppHostTestRunner::class)
class CartViewModelTest {
    private val factory by lazy {
        val app = signedInApp(::newUserToken)
        SubstituteSelectionDialogFragment().also { app.component.cartComponent().create().inject(it) }.viewModelFactory
    }

    private fun cartViewModel() = ViewModelProvider(ViewModelStore(), factory)[CartViewModel::class.java].also { viewModel ->
        runBlocking {
            viewModel.user.fetchData()
            listOf("2001", "2002").forEach { viewModel.cart.updateItem(it, 2, viewModel.user.basketId) }
        }
    }

    @Test
    fun aRemovedRowLeavesTheCartAndTheMenuEmptiesIt() {
        val viewModel = cartViewModel()
        // the cart screen sees each state (the refreshed cart follows the delete's)
        val states = mutableListOf<Any?>().also { seen -> viewModel.cartStatus.observeForever { seen += it } }
        viewModel.deleteCartItem(2001)
        idleUntil { states.any { it is CartViewModel.CartUpdateState.DeleteSuccess || it is CartViewModel.CartUpdateState.DeleteError } }
        assertTrue(states.toString(), states.any { it is CartViewModel.CartUpdateState.DeleteSuccess })
        assertEquals(listOf("2002"), viewModel.cart.cartDetails?.cartItems?.map { it?.fragments?.cartItem?.prodId })

        // the cart's totals (savings) share this LiveData with the empty-cart result
        val emptied = mutableListOf<Any?>().also { seen -> viewModel.emptyCartResult.observeForever { seen += it } }
        viewModel.emptyCartItems()
        idleUntil { CartViewModel.EmptyCart.EmptyCartSuccess in emptied }
        assertTrue(emptied.toString(), CartViewModel.EmptyCart.EmptyCartSuccess in emptied)
    }

    @Test
    fun theSavingsSheetListsThePromoCodeUntilItIsRemoved() {
        val cart = cartViewModel()
        cart.addPromoCode("SAVE5")
        idleUntil { cart.addOrDeleteNotes.value is CartViewModel.PromoCodeState.Applied }

        val savings = ViewModelProvider(ViewModelStore(), factory)[SavingsViewModel::class.java]
        savings.loadSavingsDetails()
        idleUntil { savings.savings.value != null }
        assertEquals(5.0, savings.savings.value?.appliedSavingsAmount)
        assertEquals(listOf("$5 off your order"), savings.savings.value?.promotionSavings?.map { it?.fragments?.savingsLineItem?.displayText })

        cart.removePromoCode()
        idleUntil { cart.promoEvents.value == CartViewModel.PromoCodeState.PromoCodeRemoved }
        savings.loadSavingsDetails()
        idleUntil { savings.savings.value?.promotionSavings.isNullOrEmpty() }
        assertEquals(0.0, savings.savings.value?.appliedSavingsAmount)
    }
}
