package com.welvozo.squishedpea.view

import android.view.View
import com.google.mlkit.common.sdkinternal.MlKitContext
import com.welvozo.squishedpea.R
import com.welvozo.squishedpea.cart.view.CartFragment
import com.welvozo.squishedpea.listing.view.ProductResultsFragment
import com.welvozo.squishedpea.listing.view.ProductSearchFragmentDirections
import com.welvozo.squishedpea.save.view.SaveFragment
import com.welvozo.squishedpea.shop.view.ShopFragment
import com.welvozo.squishedpea.shop.view.ShoppingListFragment
import com.welvozo.squishedpea.application.network.backendUrl
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import server.BackendServer

// Screens that the tabs, the cart and the drawer open in another graph (the catalogue's, the loyalty-card dialogs, adding a
// card: root destinations, as an action finds none inside a sibling graph), each by a user's tap in the started app.
@RunWith(AppHostTestRunner::class)
class CrossGraphScreensTest {

    private fun MainActivity.at() = navController.currentDestination?.id
    private fun MainActivity.screen() = supportFragmentManager.findFragmentById(R.id.main_content)!!.childFragmentManager.primaryNavigationFragment

    // the shop tab's scan icon opens the barcode scanner and its list icon the shopping list; the shopping list's search
    // link, the product search, and a product of the results, its page
    @Test
    fun shopTabOpensTheScannerAndTheShoppingListTheProductSearchAndItsResultsAProductPage() {
        // a user whose shopping list holds products (the search link sits under them)
        val activity = startedMainActivity { newUserToken().also { (BackendServer.store.signedIn(it)["shoppingList"] as MutableList<Any?>).addAll(listOf("2001", "2101")) } }
        activity.bottomNavigation.selectedItemId = R.id.shopFragment
        idleUntil { (activity.screen() as? ShopFragment)?.view != null }
        // a device starts ML Kit by mlkit-common's manifest provider, left out here (README)
        MlKitContext.initializeIfNeeded(RuntimeEnvironment.getApplication())
        tap((activity.screen() as ShopFragment).binding.prismSearchBar.findViewById<View>(R.id.iv_search_bar_action))
        idleUntil { activity.at() == R.id.productBarcodeScannerDialogFragment }
        assertEquals(R.id.productBarcodeScannerDialogFragment, activity.at())

        activity.navController.popBackStack()
        tap((activity.screen() as ShopFragment).binding.layoutShopping)
        idleUntil { (activity.screen() as? ShoppingListFragment)?.productAdapter?.currentList.orEmpty().isNotEmpty() }
        tap(activity.screen()!!.requireView().findViewById<View>(R.id.view_cart))
        idleUntil { activity.at() == R.id.productSearchFragment }
        assertEquals(R.id.productSearchFragment, activity.at())

        // a search's results (the search's submit opens them): a product's tap opens its page
        activity.navController.navigate(ProductSearchFragmentDirections.actionToProductResultsFragment("banan", ""))
        idleUntil { (activity.screen() as? ProductResultsFragment)?.view != null }
        (activity.screen() as ProductResultsFragment).searchResultsAdapter.onProductItemClick!!("2001", 0)
        idleUntil { activity.at() == R.id.productDetailFragment }
        assertEquals(R.id.productDetailFragment, activity.at())
    }

    // a signed-in user with no loyalty card: the drawer's My Account and a coupon's clip on the save tab offer to create one
    @Test
    fun drawerAndSaveTabOfferACardToAUserWithoutOne() {
        val activity = startedMainActivity { newUserToken(withCard = false) }
        idleUntil { activity.getMainActivityViewModel().user.userProfile != null }
        activity.binding!!.navDrawer.menu.performIdentifierAction(R.id.nav_my_account, 0)
        idleUntil { activity.at() == R.id.createLoyaltyCardFragment }
        assertEquals(R.id.createLoyaltyCardFragment, activity.at())

        activity.navController.popBackStack()
        activity.bottomNavigation.selectedItemId = R.id.nav_graph_save
        idleUntil { (activity.screen() as? SaveFragment)?.run { viewModel.user.registered && couponAdapter.currentList.isNotEmpty() } == true }
        val save = activity.screen() as SaveFragment
        save.couponAdapter.onClipClick!!(save.couponAdapter.currentList.first(), 0)
        idleUntil { activity.at() == R.id.createLoyaltyCardFragment }
        assertEquals(R.id.createLoyaltyCardFragment, activity.at())
    }

    // the cart's payment check (its checkout asks for it, with no SNAP applied), for a user with no payment method and a
    // reserved slot, opens adding a card
    @Test
    fun cartsPaymentCheckWithoutAPaymentMethodOpensAddingACard() {
        val activity = startedMainActivity { newUserToken().also { token -> OkHttpClient().newCall(Request.Builder().url(backendUrl("https://core.grocer.example/prod/apollo/graphql"))
            .header("Authorization", token).post("""{"query":"mutation { reserveTimeSlotV2(slotId: \"S0101-2\") { result } updateCartItemsV2(cartItems: [{ productId: \"2003\", quantity: 9 }]) { cartMessages { code } } }"}"""
            .toRequestBody("application/json".toMediaType())).build()).execute().close() } }
        activity.navController.navigate(R.id.cartFragment)
        idleUntil { (activity.screen() as? CartFragment)?.view != null }
        tap((activity.screen() as CartFragment).binding.includeCartBottomLayout.btnCheckout)
        idleUntil { activity.at() == R.id.paymentAddNewCardFragment }
        assertEquals(R.id.paymentAddNewCardFragment, activity.at())
    }
}
