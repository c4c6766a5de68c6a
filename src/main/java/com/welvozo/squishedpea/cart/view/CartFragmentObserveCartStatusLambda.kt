/*
 * Maps each cart state from the cart view model onto the cart screen. It first hides the
 * active-order panel and decides whether sponsored suggestions are fetched or hidden. It then
 * shows either the empty-cart layout (with a sign-in link when unauthenticated) or the filled-cart
 * checkout layout. Views are read and written through the binding passed in, while navigation,
 * tracking and checkout-button updates go through the owning CartFragment. As a Function1 of the
 * cart state it can be handed directly to an observer, and each call redoes the visibility choices
 * for the state it receives.
 */
package com.welvozo.squishedpea.cart.view

import android.view.View
import com.welvozo.squishedpea.cart.viewmodel.CartViewModel
import com.welvozo.squishedpea.databinding.FragmentCartBinding
import com.welvozo.squishedpea.type.SponsoredProductsType
import com.welvozo.squishedpea.utils.extension.navigateIfCurrentDestination
import com.welvozo.squishedpea.utils.makeLinks
import com.welvozo.squishedpea.R
import java.util.Locale

internal class CartFragmentObserveCartStatusLambda(
    private val fragment: CartFragment,
    private val binding: FragmentCartBinding
) : Function1<CartViewModel.CartState, Unit> {
    override fun invoke(cartStatus: CartViewModel.CartState) {
        val fragmentCartBinding = this.binding
        val layoutActiveOrder = fragmentCartBinding.layoutActiveOrder
        // Visibility 8 is View.GONE. The panel is reset on every state so that only the
        // HasActiveOrderAuthenticated branch at the end, through updateActiveOrderVisibility,
        // decides on it.
        layoutActiveOrder.setVisibility(8)
        val hasActiveOrder = cartStatus is CartViewModel.CartState.HasActiveOrderAuthenticated
        // Sponsored products are fetched for the HOME placement only for empty carts in either
        // auth state or for the active-order state. For every other state, including carts with
        // items and single or multiple current orders, the suggestions card root is set to GONE
        // instead.
        if (hasActiveOrder || cartStatus == CartViewModel.CartState.EmptyUnauthenticated || cartStatus == CartViewModel.CartState.EmptyAuthenticated) {
            fragment.sponsoredProductsViewModel.fetchSponsoredProducts(SponsoredProductsType.HOME, null)
        } else {
            val sponsoredSuggestionsRoot = fragmentCartBinding.sponsoredSuggestionsCard.root
            sponsoredSuggestionsRoot.setVisibility(8)
        }
        val isEmptyUnauthenticated = cartStatus is CartViewModel.CartState.EmptyUnauthenticated
        val layoutNormalEmptyUnAuth = fragmentCartBinding.tvBrowseAisles
        val layoutNormalEmptyAuth = fragmentCartBinding.tvShopLastOrder
        val empty_cart_message = fragmentCartBinding.tvEmptyCartMessage
        val layoutShopping = fragmentCartBinding.layoutEmptyCart
        // An unauthenticated empty cart shows the browse prompt rather than the last-order prompt.
        // Its message gets a link coloured with cta_primary that opens login.
        if (isEmptyUnauthenticated) {
            layoutShopping.setVisibility(0)
            layoutNormalEmptyAuth.setVisibility(8)
            layoutNormalEmptyUnAuth.setVisibility(0)
            empty_cart_message.setText(fragment.getString(R.string.empty_cart_message_unauthenticated))
            val text_cta_primary = fragment.requireActivity().getColor(R.color.cta_primary)
            val sign_in = fragment.getString(R.string.sign_in)
            val locale = Locale.getDefault()
            // The phrase handed to makeLinks is the sign_in string lowercased with the default
            // locale; a sign_in value of "Sign In" is passed as "sign in".
            val signInTextLowerCase = sign_in.toLowerCase(locale)
            makeLinks(
                empty_cart_message, text_cta_primary, Pair(signInTextLowerCase, View.OnClickListener {
                    fragment.navigateToLogin()
                })
            )
            fragment.trackBasketId()
            fragment.showShoppingOnly()
        } else if (cartStatus is CartViewModel.CartState.EmptyAuthenticated) {
            layoutShopping.setVisibility(0)
            layoutNormalEmptyAuth.setVisibility(0)
            layoutNormalEmptyUnAuth.setVisibility(8)
            empty_cart_message.setText(fragment.getString(R.string.empty_cart_message_authenticated))
            fragment.trackBasketId()
            fragment.showShoppingOnly()
        } else {
            // Both HasItems states share one layout and differ only in the hasItems flag passed to
            // updateCheckoutButton with the checkout label.
            val hasItemAuthenticated =
                cartStatus is CartViewModel.CartState.HasItemsUnauthenticated || cartStatus is CartViewModel.CartState.HasItemsAuthenticated
            val layoutCheckout = fragmentCartBinding.layoutFilledCart
            if (hasItemAuthenticated) {
                // The smart cast covers the unauthenticated case, so only the authenticated one
                // needs an explicit cast. It cannot fail, because hasItemAuthenticated already
                // limited cartStatus to these two types.
                val hasItems: Boolean = if (cartStatus is CartViewModel.CartState.HasItemsUnauthenticated)
                    (cartStatus).hasItems
                else
                    (cartStatus as CartViewModel.CartState.HasItemsAuthenticated).hasItems
                layoutShopping.setVisibility(8)
                layoutCheckout.setVisibility(0)
                fragment.updateCheckoutButton(R.string.checkout, hasItems)
                fragment.updateCheckoutButtonText()
            } else if (cartStatus is CartViewModel.CartState.HasActiveSingleCurrentOrderAuthenticated) {
                layoutShopping.setVisibility(8)
                layoutCheckout.setVisibility(0)
                val btnCancel = fragmentCartBinding.includeCartBottomLayout.btnCancel
                btnCancel.setVisibility(0)
                fragmentCartBinding.includeCartSummary.btnOrderDetails.setOnClickListener {
                    fragment.navigateIfCurrentDestination(CartFragmentDirections.actionCartFragmentToOrderListFragment())
                }
                fragment.updateCheckoutButtonText()
                fragment.updateCheckoutButton(R.string.update_order, true)
            } else if (cartStatus is CartViewModel.CartState.HasActiveMultipleCurrentOrdersAuthenticated) {
                // Multiple current orders leave the layout unchanged.
            } else if (cartStatus is CartViewModel.CartState.HasActiveOrderAuthenticated) {
                fragment.updateActiveOrderVisibility(cartStatus.orders)
            }
        }
    }
}
