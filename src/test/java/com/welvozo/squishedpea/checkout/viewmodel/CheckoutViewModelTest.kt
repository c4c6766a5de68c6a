package com.welvozo.squishedpea.checkout.viewmodel

import com.welvozo.squishedpea.view.idleUntil
import com.welvozo.squishedpea.view.tap
import com.welvozo.squishedpea.view.newUserToken
import com.welvozo.squishedpea.view.seedUserToken
import com.welvozo.squishedpea.view.signedInApp
import com.welvozo.squishedpea.view.startedMainActivity
import android.net.Uri
import android.widget.EditText
import android.widget.TextView
import com.welvozo.squishedpea.R
import com.welvozo.squishedpea.checkout.view.GiftCardFragment
import org.robolectric.shadows.ShadowDialog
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
// signed-in user on the stand-in back end: a promo code is applied or refused with its message, the order is placed;
// a gift card pays up to its balance, a driver tip is added and removed.
@RunWith(AppHostTestRunner::class)
class CheckoutViewModelTest {

    private fun signedInViewModel(token: () -> String = ::seedUserToken): CheckoutViewModel {
        val app = signedInApp(token)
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

    @Test
    fun aGiftCardPaysUpToItsBalanceAndADriverTipIsAddedThenRemoved() {
        val viewModel = signedInViewModel(::newUserToken)
        val card = "6006491234567890"
        viewModel.getGiftCardBalance(card)
        idleUntil { viewModel.isPickupDetailsVisibleLiveData.value != null }
        viewModel.redeemGiftCardBalance(card, viewModel.isPickupDetailsVisibleLiveData.value!! + 1)
        idleUntil { viewModel.selectedTimeSlotLiveData.value != null }
        // refused, with the back end's status as its message (the screen's snackbar shows it)
        assertEquals("GIFT_CARD_INSUFFICIENT_BALANCE", (viewModel.selectedTimeSlotLiveData.value as CheckoutViewModel.GiftCardRedeemState.RedeemFailed).errorMessage)
        viewModel.redeemGiftCardBalance(card, 1.0)
        idleUntil { viewModel.selectedTimeSlotLiveData.value == CheckoutViewModel.GiftCardRedeemState.RedeemSuccess }
        viewModel.getAppliedGiftCards()
        idleUntil { viewModel.storeAvailabilityLiveData.value != null }
        assertEquals(listOf(1.0), (viewModel.storeAvailabilityLiveData.value as CheckoutViewModel.AppliedGiftCardsState.AppliedGiftCardsSuccess).giftCards.map { it?.amount })

        viewModel.changeDriverTip(CheckoutViewModel.DriverTipState.CustomValue(5.0))
        viewModel.addDriverTip()
        idleUntil { viewModel.addDriverTipState.value == CheckoutViewModel.AddDriverTipState.Added }
        assertEquals(CheckoutViewModel.AddDriverTipState.Added, viewModel.addDriverTipState.value)
        viewModel.changeDriverTip(CheckoutViewModel.DriverTipState.CustomValue(0.0))
        viewModel.addDriverTip()
        idleUntil { viewModel.addDriverTipState.value == CheckoutViewModel.AddDriverTipState.Removed }
        assertEquals(CheckoutViewModel.AddDriverTipState.Removed, viewModel.addDriverTipState.value)
    }

    // From the started app, the gift card screen as checkout opens it: checking a card the back end does not know opens
    // the invalid gift card dialog, with its title, text and buttons; part of a known card's balance is applied.
    @Test
    fun anUnknownGiftCardOpensTheInvalidCardDialog() {
        val activity = startedMainActivity { newUserToken() }
        activity.navController.navigate(Uri.parse("app://GiftCardFragment?cartSubtotal=25.44&origin=0"))
        val host = activity.supportFragmentManager.primaryNavigationFragment!!
        idleUntil { (host.childFragmentManager.primaryNavigationFragment as? GiftCardFragment)?.view != null }
        val screen = host.childFragmentManager.primaryNavigationFragment!!.requireView()
        screen.findViewById<EditText>(R.id.et_gift_card).setText("6006490000000000")
        val check = screen.findViewById<TextView>(R.id.btn_check)
        idleUntil { check.isEnabled }
        tap(check)
        idleUntil { ShadowDialog.getLatestDialog()?.let { it.isShowing && it.findViewById<TextView>(R.id.btn_try_again) != null } == true }
        val dialog = ShadowDialog.getLatestDialog()
        assertEquals("Invalid gift card", dialog.findViewById<TextView>(R.id.tv_title).text.toString())
        assertEquals("Try again", dialog.findViewById<TextView>(R.id.btn_try_again).text.toString())

        // the dialog cancelled, the $25 card: part of it, $7.25, is applied by "Apply"; then $5 more of it, the applied
        // card now listed too (the screen scrolls)
        tap(dialog.findViewById(R.id.btn_cancel))
        fun applyPart(amount: String, total: String) {
            screen.findViewById<EditText>(R.id.et_gift_card).setText("6006491234567890")
            tap(check)
            tap(screen.findViewById(R.id.rb_partial_amount))
            // typing ".5" puts a lone "." in the field first
            screen.findViewById<EditText>(R.id.et_partial_amount).setText(".")
            screen.findViewById<EditText>(R.id.et_partial_amount).setText(amount)
            tap(screen.findViewById(R.id.btn_apply))
            idleUntil { screen.findViewById<TextView>(R.id.tv_applied_total_amount).text.toString() == total }
        }
        applyPart("7.25", "$7.25")
        applyPart("5", "$12.25")
    }
}
