package com.welvozo.squishedpea.cart.view

import com.welvozo.squishedpea.view.startedMainActivity
import com.welvozo.squishedpea.view.idleUntil
import com.welvozo.squishedpea.view.withRemoteValue
import com.welvozo.squishedpea.view.tap
import android.os.Looper
import androidx.lifecycle.ViewModelProvider
import com.welvozo.squishedpea.R
import com.welvozo.squishedpea.application.network.backendUrl
import com.welvozo.squishedpea.cart.viewmodel.CartViewModel
import com.welvozo.squishedpea.view.AppHostTestRunner
import com.welvozo.squishedpea.view.MainActivity
import com.welvozo.squishedpea.view.newUserToken
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import android.widget.CheckBox
import android.view.View
import android.view.ViewGroup
import android.text.Spanned
import android.text.style.ClickableSpan
import com.welvozo.squishedpea.view.viewmodel.MainActivityViewModel
import com.welvozo.squishedpea.siteconfig.SiteConfig
import android.widget.EditText
import android.widget.FrameLayout
import androidx.lifecycle.ViewModelStore
import com.welvozo.squishedpea.cart.view.adapter.CartAdapter
import com.welvozo.squishedpea.cart.view.adapter.CartItem
import com.welvozo.squishedpea.type.ServiceType
import org.robolectric.RuntimeEnvironment
import android.widget.TextView
import android.widget.GridView
import android.widget.ImageView
import android.view.inputmethod.EditorInfo
import com.welvozo.squishedpea.application.MainApplication
import com.welvozo.squishedpea.cart.utils.CartUtil
import com.welvozo.squishedpea.customviews.AddItemNoteBottomSheetFragment
import com.welvozo.squishedpea.checkout.view.CheckoutConfirmationFragment
import com.welvozo.squishedpea.checkout.view.CheckoutSummaryFragment
import com.welvozo.squishedpea.view.chooseTimeSlot
import com.welvozo.squishedpea.payment.view.ApplySnapBenefitFragment
import com.welvozo.squishedpea.payment.view.PaymentAddSnapEbtCard
import com.welvozo.squishedpea.payment.view.ApplySnapPinPadEntryFragment
import android.webkit.WebView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import server.BackendServer

// The cart tab of the started app, signed in as a new user: a quantity change from a cart row goes through the
// screen's view model (debounced) to the stand-in back end, and the screen's cart shows the new count. With the slot
// reserved, checkout opens the checkout summary, and again for the placed order's cart.
@RunWith(AppHostTestRunner::class)
class CartScreenTest {

    @Test
    fun quantityChangeAndCheckoutFromTheCartTab() {
        BackendServer.start()
        // a new user (no orders placed yet), with a bank account to pay by and a slot reserved
        val token = newUserToken()
        OkHttpClient().newCall(Request.Builder().url(backendUrl("https://core.grocer.example/prod/apollo/graphql")).header("Authorization", token)
            .post("""{"query":"mutation { addBankAccount(BankAccountInfo: { bankName: \"Bank\", routingNumber: \"011000015\", accountNumber: \"12345678\" }) { result } reserveTimeSlotV2(slotId: \"S0101-2\") { result } }"}"""
                .toRequestBody("application/json".toMediaType())).build()).execute().close()
        // five loaves and a banana, $22.04: under the $24 pickup minimum
        BackendServer.store.setQuantities(BackendServer.store.session(token).basketId, listOf(mapOf("productId" to "2201", "quantity" to 5), mapOf("productId" to "2001", "quantity" to 1)))
        val activity = startedMainActivity { token }

        // what the cart tab does when remote config's show_native_cart is on (off by default: the web cart)
        activity.navController.navigate(R.id.cartFragment)
        idleUntil { activity.navController.currentDestination?.id == R.id.cartFragment }
        assertEquals(R.id.cartFragment, activity.navController.currentDestination?.id)
        val host = activity.supportFragmentManager.primaryNavigationFragment!!
        idleUntil { host.childFragmentManager.primaryNavigationFragment is CartFragment }
        val fragment = host.childFragmentManager.primaryNavigationFragment as CartFragment
        val viewModel = ViewModelProvider(fragment, fragment.viewModelFactory)[CartViewModel::class.java]
        idleUntil { viewModel.user.basketId != null }

        val checkout = fragment.binding.includeCartBottomLayout.btnCheckout
        // the screen settled: its first load shown and the order's fetch done
        val fetching = viewModel.order.javaClass.getDeclaredField("isFetching").apply { isAccessible = true }
        idleUntil { !viewModel.isFirstLoad && viewModel.orderMinimum.value != null && fetching.get(viewModel.order) == false }
        assertFalse("checkout under the minimum", checkout.isEnabled)
        viewModel.debouncer(CartViewModel.CartItemDebounceData(2001, 5, "add_to_cart"))
        fun quantity() = viewModel.cart.cartDetails?.cartItems?.map { it?.fragments?.cartItem }?.firstOrNull { it?.prodId == "2001" }?.qty
        idleUntil { quantity() == 5 }
        assertEquals(5, quantity())

        // checkout, enabled once the order summary's subtotal ($24.40) meets the pickup minimum, its totals listed: the
        // user has a payment method, so the payment check opens the checkout summary
        idleUntil { checkout.isEnabled && subtotal(fragment.binding.includeTotals.rvTotals) == "$24.40" }
        assertEquals("$24.40", subtotal(fragment.binding.includeTotals.rvTotals))
        assertTrue("checkout enabled", checkout.isEnabled)
        tap(checkout)
        idleUntil { activity.navController.currentDestination?.id == R.id.checkoutSummaryFragment }
        assertEquals(R.id.checkoutSummaryFragment, activity.navController.currentDestination?.id)
        // the summary's totals are the cart's, as changed; a pickup order needs no delivery instructions to be placed
        val summary = { host.childFragmentManager.primaryNavigationFragment!!.requireView() }
        idleUntil { subtotal(summary()) == "$24.40" && summary().findViewById<View>(R.id.btn_place_order)?.isEnabled == true }
        assertEquals("$24.40", subtotal(summary()))
        assertTrue("place order enabled", summary().findViewById<View>(R.id.btn_place_order).isEnabled)
        // its subtotal under its own name, and no gift card line before a card is applied
        idleUntil { summary().findViewById<TextView>(R.id.tv_cart_total).text.contains("24.4") && !summary().findViewById<View>(R.id.tv_checkout_gift_name).isShown }
        assertFalse("gift card line", summary().findViewById<View>(R.id.tv_checkout_gift_name).isShown)
        // its item preview holds the order's items, a picture each, by aisle: the bananas and the loaves
        fun pictures(root: View) = root.findViewById<GridView>(R.id.gv_cart_preview_items).takeIf { it.isShown && it.height > 0 }?.let { grid -> (0 until (grid.adapter?.count ?: 0)).map { grid.adapter.getView(it, null, grid).findViewById<ImageView>(R.id.item_image).contentDescription?.toString() } }
        idleUntil { pictures(summary())?.size == 2 }
        assertEquals(listOf("Bananas", "Sourdough Bread"), pictures(summary()))
        // the payment row shows the user's only method, the bank account; "Continue shopping" is the confirmation's
        idleUntil { summary().findViewById<TextView>(R.id.tv_checkout_method_card).text.endsWith("5678") }
        assertFalse("continue shopping", summary().findViewById<View>(R.id.btn_continue_shopping).isShown)
        // the time card shows the reserved slot (tomorrow, 1 to 3 PM); its Change opens the time slot selector, and the
        // slot chosen there (9 to 11 AM) shows on the card
        fun slot(id: Int) = summary().findViewById<TextView>(id).text.toString()
        idleUntil { slot(R.id.tv_time).isNotEmpty() }
        assertEquals(listOf("Pickup time", "1 PM \u2013 3 PM"), listOf(slot(R.id.tv_time_slot_title), slot(R.id.tv_time)))
        assertTrue(slot(R.id.tv_date), slot(R.id.tv_date).endsWith(", " + java.time.format.DateTimeFormatter.ofPattern("MMM d", java.util.Locale.US).format(java.time.LocalDate.now().plusDays(1))))
        tap(summary().findViewById(R.id.tv_change_time_slot))
        chooseTimeSlot(host, "9 AM \u2013 11 AM")
        idleUntil { activity.navController.currentDestination?.id == R.id.checkoutSummaryFragment && slot(R.id.tv_time) == "9 AM \u2013 11 AM" }
        assertEquals("9 AM \u2013 11 AM", slot(R.id.tv_time))
        // "View savings" opens the savings sheet, which closes back to the summary
        tap(summary().findViewById(R.id.btn_view_savings))
        val sheet = { host.childFragmentManager.fragments.firstNotNullOfOrNull { it as? SavingsDialogFragment }?.view }
        idleUntil { activity.navController.currentDestination?.id == R.id.savingsDialogFragment && sheet() != null }
        tap(sheet()!!.findViewById(R.id.ic_close))
        idleUntil { activity.navController.currentDestination?.id == R.id.checkoutSummaryFragment }

        // the summary's "edit cart" opens the SNAP screen with the cart's SNAP-eligible subtotal; an amount typed there is
        // taken, Apply on
        idleUntil { (host.childFragmentManager.primaryNavigationFragment as? CheckoutSummaryFragment)?.checkoutViewModel?.placeOrderResultLiveData?.value != null }
        tap(summary().findViewById<TextView>(R.id.tv_edit_cart))
        idleUntil { (host.childFragmentManager.primaryNavigationFragment as? ApplySnapBenefitFragment)?.view != null }
        val snap = host.childFragmentManager.primaryNavigationFragment!!.requireView()
        assertEquals("$24.40", snap.findViewById<EditText>(R.id.et_snap_amont).text.toString())
        snap.findViewById<EditText>(R.id.et_snap_amont).setText("$10")
        assertTrue("apply enabled", snap.findViewById<TextView>(R.id.btn_apply).isEnabled)

        // a SNAP EBT card added from the summary's SNAP row opens the SNAP screen once: "Return to checkout" stays on the
        // summary; the order placed there is confirmed, and "Continue shopping" goes home
        tap(snap.findViewById(R.id.btn_return_to_checkout))
        idleUntil { host.childFragmentManager.primaryNavigationFragment is CheckoutSummaryFragment }
        tap(summary().findViewById<View>(R.id.include_checkout_method_snap))
        // the form, once the processor's key (that the card number is sent under) is in
        idleUntil { (host.childFragmentManager.primaryNavigationFragment as? PaymentAddSnapEbtCard)?.viewModel?.ebtPublicKey?.value != null }
        val ebt = host.childFragmentManager.primaryNavigationFragment!!.requireView()
        ebt.findViewById<EditText>(R.id.et_card_number).setText("5077031234567890")
        ebt.findViewById<EditText>(R.id.et_first_name).setText("Ann")
        ebt.findViewById<EditText>(R.id.et_last_name).setText("Lee")
        tap(ebt.findViewById(R.id.btn_save))
        // $12.50 of SNAP applied through the PIN pad; Robolectric's web view loads no page, so the test plays the pad's
        // two pages: the pad, then the processor's answer to a four-digit PIN
        idleUntil { (host.childFragmentManager.primaryNavigationFragment as? ApplySnapBenefitFragment)?.paymentViewModel?.capsIdLive?.value != null }
        host.childFragmentManager.primaryNavigationFragment!!.requireView().findViewById<EditText>(R.id.et_snap_amont).setText("$12.50")
        tap(host.childFragmentManager.primaryNavigationFragment!!.requireView().findViewById(R.id.btn_apply))
        idleUntil { (host.childFragmentManager.primaryNavigationFragment as? ApplySnapPinPadEntryFragment)?.view != null }
        val web = host.childFragmentManager.primaryNavigationFragment!!.requireView().findViewById<WebView>(R.id.web_view)
        for (code in listOf("", "ACCU000")) {
            shadowOf(web).webViewClient.onPageFinished(web, "")
            shadowOf(web).lastEvaluatedJavascriptCallback.onReceiveValue("\"$code\"")
        }
        idleUntil { (host.childFragmentManager.primaryNavigationFragment as? ApplySnapBenefitFragment)?.paymentViewModel?.ebtAccountLive?.value != null }
        tap(host.childFragmentManager.primaryNavigationFragment!!.requireView().findViewById(R.id.btn_return_to_checkout))
        idleUntil { host.childFragmentManager.primaryNavigationFragment is CheckoutSummaryFragment }
        // the summary's SNAP row shows the amount applied
        idleUntil { summary().findViewById<TextView>(R.id.tv_checkout_snap_amount).let { it.isShown && it.text == "$12.50" } }
        assertEquals("SNAP applied", summary().findViewById<TextView>(R.id.tv_checkout_method_snap).text.toString())
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(2))
        assertTrue(host.childFragmentManager.primaryNavigationFragment.toString(), host.childFragmentManager.primaryNavigationFragment is CheckoutSummaryFragment)
        tap(summary().findViewById(R.id.btn_place_order))
        idleUntil { activity.navController.currentDestination?.id == R.id.checkoutConfirmationFragment }
        val confirmation = host.childFragmentManager.fragments.first { it is CheckoutConfirmationFragment }
        idleUntil { confirmation.view != null }
        assertEquals("Order placed", confirmation.requireView().findViewById<TextView>(R.id.tv_checkout_title).text.toString())
        // it shows the order's pickup store and time, with no Change link
        fun shown(id: Int) = confirmation.requireView().findViewById<TextView>(id).takeIf { it.isShown }?.text?.toString()
        idleUntil { !shown(R.id.tv_store_address_line_one).isNullOrEmpty() && !shown(R.id.tv_time).isNullOrEmpty() }
        assertEquals("100 Main Street", shown(R.id.tv_store_address_line_one))
        assertEquals("9 AM \u2013 11 AM", shown(R.id.tv_time))
        assertEquals(null, shown(R.id.tv_change_address) ?: shown(R.id.tv_change_time_slot))
        // and the order's items in its preview, as the summary showed them
        idleUntil { pictures(confirmation.requireView())?.size == 2 }
        assertEquals(listOf("Bananas", "Sourdough Bread"), pictures(confirmation.requireView()))
        tap(confirmation.requireView().findViewById(R.id.btn_continue_shopping))
        idleUntil { activity.navController.currentDestination?.id == R.id.homeFragment }
        assertEquals(R.id.homeFragment, activity.navController.currentDestination?.id)

        // until its cutoff the cart is the order's, in its slot: its checkout opens the summary again
        activity.navController.navigate(R.id.cartFragment)
        fun cartCheckout() = (host.childFragmentManager.primaryNavigationFragment as? CartFragment)?.binding?.includeCartBottomLayout?.btnCheckout
        idleUntil { cartCheckout()?.isEnabled == true }
        tap(cartCheckout()!!)
        idleUntil { activity.navController.currentDestination?.id == R.id.checkoutSummaryFragment }
    }

    // A cart over the pickup minimum with a promo code on it lists the promo and the total as the back end answers them;
    // "-" at quantity 1 removes the apples, and the totals and the minimum follow: checkout is off under $24.
    @Test
    fun aPromoCodeAndARemovedItemShowInTheTotals() {
        BackendServer.start()
        val token = newUserToken()
        val basketId = BackendServer.store.session(token).basketId
        BackendServer.store.setQuantities(basketId, listOf(mapOf("productId" to "2201", "quantity" to 5), mapOf("productId" to "2002", "quantity" to 1)))
        BackendServer.store.applyPromo(basketId, "SAVE5")
        val activity = startedMainActivity { token }
        activity.navController.navigate(R.id.cartFragment)
        val host = activity.supportFragmentManager.primaryNavigationFragment!!
        idleUntil { host.childFragmentManager.primaryNavigationFragment is CartFragment }
        val fragment = host.childFragmentManager.primaryNavigationFragment as CartFragment
        val totals = fragment.binding.includeTotals.rvTotals
        val checkout = fragment.binding.includeCartBottomLayout.btnCheckout
        idleUntil { subtotal(totals) == "$25.44" && amount(totals, "Estimated Total") == "$20.44" && checkout.isEnabled }
        assertEquals("-$5.00", amount(totals, "Promo") ?: amount(totals, "$5 off your order")) // labelled once the promo code is read

        fun row() = fragment.binding.cartRecyclerview.findViewHolderForAdapterPosition(fragment.adapter.currentList.indexOfFirst { it.itemId == 2002L })?.itemView
        // the screen settled: no fetch of the order running (its answer would come after the removal's)
        val fetching = fragment.viewModel.order.javaClass.getDeclaredField("isFetching").apply { isAccessible = true }
        idleUntil { row()?.findViewById<View>(R.id.layout_cart_subtract_qty)?.isShown == true && fetching.get(fragment.viewModel.order) == false }
        tap(row()!!.findViewById(R.id.layout_cart_subtract_qty))
        idleUntil { subtotal(totals) == "$21.45" && amount(totals, "Estimated Total") == "$16.45" && !checkout.isEnabled }
        assertFalse("checkout under the minimum", checkout.isEnabled)

        // a two-digit quantity selected and typed over with one digit becomes that digit
        val loaves = fragment.binding.cartRecyclerview.findViewHolderForAdapterPosition(fragment.adapter.currentList.indexOfFirst { it.itemId == 2201L })!!
            .itemView.findViewById<EditText>(R.id.et_cart_item_qty)
        loaves.setText("12")
        loaves.text!!.replace(0, 2, "5")
        assertEquals("5", loaves.text.toString())
    }

    // A user whose order is placed and who empties its cart: the cart's button takes them to their current orders.
    @Test
    fun anEmptyCartAfterAnOrderOpensTheCurrentOrders() {
        BackendServer.start()
        val token = newUserWithAnItemInTheCart()
        BackendServer.store.session(token).slotId = "S0101-2"
        BackendServer.store.placeOrder(BackendServer.store.session(token), BackendServer.store.users.first { it["userId"] == BackendServer.store.session(token).userId }, null)
        // the order's basket stays the cart until its cutoff; the user removes the order's item from it
        BackendServer.store.setQuantities(BackendServer.store.session(token).basketId, listOf(mapOf("productId" to "2001", "quantity" to 0)))
        val activity = startedMainActivity { token }
        activity.navController.navigate(R.id.cartFragment)
        val host = activity.supportFragmentManager.primaryNavigationFragment!!
        idleUntil { (host.childFragmentManager.primaryNavigationFragment as? CartFragment)?.viewModel?.orderMinimum?.value != null }
        val fragment = host.childFragmentManager.primaryNavigationFragment as CartFragment
        tap(fragment.binding.includeCartBottomLayout.btnCheckout)
        idleUntil { activity.navController.currentDestination?.id == R.id.currentOrdersFragment }
        assertEquals(R.id.currentOrdersFragment, activity.navController.currentDestination?.id)
    }

    // A pickup user's cart row (item-level notes on, as remote config's feature_product_substitution sets them): "add note"
    // opens the note sheet, the note typed there reaches the back end and shows on the row; unticking the row's substitute
    // box saves "do not substitute" for the item.
    @Test
    fun aPickupRowTakesANoteAndASubstitutionChoice() {
        BackendServer.start()
        val activity = startedMainActivity(::newUserWithAnItemInTheCart)
        val app = activity.application as MainApplication
        idleUntil { CartUtil.remoteConfig === app.remoteConfig } // the app hands its remote config to the cart once it is initialized
        withRemoteValue("feature_product_substitution", """{"substitutionPricingModel":"PAY_4_PICKUP","featureItemLevelNotes":true}""") {
            idleUntil { app.remoteConfig.featureProductSubstitution?.featureItemLevelNotes == true } // the fetch's listener sets it, later
            activity.navController.navigate(R.id.cartFragment)
            val host = activity.supportFragmentManager.primaryNavigationFragment!!
            idleUntil { host.childFragmentManager.primaryNavigationFragment is CartFragment }
            val fragment = host.childFragmentManager.primaryNavigationFragment as CartFragment
            idleUntil { fragment.viewModel.user.basketId != null }
            fun row() = fragment.binding.cartRecyclerview.findViewHolderForAdapterPosition(fragment.adapter.currentList.indexOfFirst { it.itemId == 2001L })?.itemView
            fun note() = row()?.findViewById<TextView>(R.id.tv_add_note)
            idleUntil { note()?.isShown == true }
            assertTrue("note shown (service type ${fragment.adapter.serviceType}, ${CartUtil.remoteConfig?.featureProductSubstitution})", note()?.isShown == true)

            tap(note()!!)
            idleUntil { host.childFragmentManager.findFragmentByTag("addItemNoteBottomSheetDialog")?.view != null }
            val sheet = host.childFragmentManager.findFragmentByTag("addItemNoteBottomSheetDialog") as AddItemNoteBottomSheetFragment
            sheet.requireView().findViewById<EditText>(R.id.et_add_notes).apply { setText("ripe ones") }.onEditorAction(EditorInfo.IME_ACTION_DONE)
            val basket = BackendServer.store.basket(fragment.viewModel.user.basketId!!)
            idleUntil { (basket["comments"] as Map<*, *>?)?.get("2001") == "ripe ones" && note()?.text?.contains("ripe ones") == true }
            assertEquals("ripe ones", (basket["comments"] as Map<*, *>)["2001"])
            assertTrue(note()!!.text.toString(), note()!!.text.contains("ripe ones"))

            // a cart refresh that lands after the toggle rebuilds the row closed, as it does on a device; the user opens it again
            fun substituteBox() = row()?.findViewById<CheckBox>(R.id.cb_enable_substitute)
            idleUntil { substituteBox()?.isShown == true || false.also { tap(row()!!.findViewById(R.id.tv_toggle_pickup_subs)) } }
            tap(substituteBox()!!)
            idleUntil { basket["substitutions"] != null }
            assertEquals("DO_NOT_SUBSTITUTE", ((basket["substitutions"] as Map<*, *>)["2001"] as Map<*, *>)["type"].toString())
        }
    }

    // A pickup user of an island store (its service location among site config's ferry locations): the cart's ferry
    // message links its FAQs, which open the ferry pickup page in the web view.
    @Test
    fun anIslandStoresCartLinksTheFerryFaqs() {
        val activity = startedMainActivity(::newUserWithAnItemInTheCart)
        val user = ViewModelProvider(activity, activity.viewModelFactory)[MainActivityViewModel::class.java].user
        idleUntil { user.userProfile?.refData?.deliveryServiceLocation != null }
        val feature = activity.siteConfig.feature
        val field = SiteConfig::class.java.getDeclaredField("feature").apply { isAccessible = true } // its setter is private
        field.set(activity.siteConfig, feature.copy(fireIslandFerryLocations = "0, ${user.userProfile!!.refData!!.deliveryServiceLocation!!.serviceLocationId}"))
        try {
            activity.navController.navigate(R.id.cartFragment)
            val host = activity.supportFragmentManager.primaryNavigationFragment!!
            idleUntil { host.childFragmentManager.primaryNavigationFragment is CartFragment }
            val fragment = host.childFragmentManager.primaryNavigationFragment as CartFragment
            fun message() = fragment.binding.cartRecyclerview.findViewById<TextView>(R.id.tv_cart_message)
            idleUntil { message()?.isShown == true }
            val text = message()!!.text as Spanned
            text.getSpans(0, text.length, ClickableSpan::class.java).single().onClick(message()!!)
            idleUntil { activity.navController.currentDestination?.id == R.id.globalWebViewFragment }
            assertEquals(R.id.globalWebViewFragment, activity.navController.currentDestination?.id)
        } finally {
            field.set(activity.siteConfig, feature)
        }
    }

    // The cart's count row shows the substitution disclaimer that the CMS gives for the cart's mode, its first 80 characters
    // with "show more".
    @Test
    fun theCountRowShowsTheCartsSubstitutionDisclaimer() {
        BackendServer.start()
        val app = RuntimeEnvironment.getApplication() as MainApplication
        val sheet = SubstituteSelectionDialogFragment().also { app.component.cartComponent().create().inject(it) }
        val adapter = CartAdapter(app.remoteConfig, ViewModelProvider(ViewModelStore(), sheet.viewModelFactory)[CartViewModel::class.java].user)
        val disclaimer = "Substitutions are off: an item that is out of stock is left out of your order, and you are not charged for it."
        adapter.submitList(listOf(CartItem.Count(1, ServiceType.P, false, disclaimer)))
        val holder = adapter.onCreateViewHolder(FrameLayout(app), adapter.getItemViewType(0))
        adapter.onBindViewHolder(holder, 0)
        assertEquals(disclaimer.take(80) + "… Show more", holder.itemView.findViewById<TextView>(R.id.tv_substitution_disclaimer).text.toString())
    }

    // The amount of the "Subtotal" row (or the row of the label) of the totals list under the view, if one is laid out.
    private fun subtotal(view: View): String? = amount(view, "Subtotal")

    private fun amount(view: View, label: String): String? = when {
        (view as? TextView)?.id == R.id.tv_cart_total_row_type && view.text == label ->
            (view.parent as ViewGroup).findViewById<TextView>(R.id.tv_cart_total_row_amount).text.toString()
        view is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { amount(view.getChildAt(it), label) }
        else -> null
    }

    // A new user whose cart holds product 2001 before the cart opens (an add made on the open screen could be overwritten
    // by the screen's own first load, answered later).
    private fun newUserWithAnItemInTheCart() = newUserToken().also { token ->
        BackendServer.store.setQuantities(BackendServer.store.session(token).basketId, listOf(mapOf("productId" to "2001", "quantity" to 1)))
    }
}
