/*
 * Reacts to each cart update state from the cart view model by redrawing the cart from the state's
 * cartDetails, tracking analytics and showing feedback. Delete and quantity branches also track an
 * event, and errors reach the user through the main activity's snackbar. The cart badge count is
 * refreshed after every state.
 */
package com.welvozo.squishedpea.cart.view

import com.welvozo.squishedpea.cart.viewmodel.CartViewModel.CartUpdateState.DeleteError
import com.welvozo.squishedpea.cart.viewmodel.CartViewModel.CartUpdateState.DeleteSuccess
import com.welvozo.squishedpea.cart.viewmodel.CartViewModel.CartUpdateState.GetCartItemSuccess
import com.welvozo.squishedpea.cart.viewmodel.CartViewModel.CartUpdateState.QuantityUpdateError
import com.welvozo.squishedpea.cart.viewmodel.CartViewModel.CartUpdateState.QuantityUpdateSuccess
import com.welvozo.squishedpea.utils.AlertDialogHelper
import com.welvozo.squishedpea.view.MainActivity
import com.welvozo.squishedpea.view.viewmodel.MainActivityViewModel
import com.welvozo.squishedpea.R

internal class CartUpdateStateObserver(private var fragment: CartFragment) : (Any) -> Unit {

    override fun invoke(value: Any): Unit {
        // States matching no branch fall into the empty else, so only the badge refresh below runs
        // for them.
        when (val state = value) {
            is DeleteSuccess -> {
                CartFragment.trackItemEvent(
                    fragment,
                    state.cartDetails,
                    state.itemId,
                    "remove_from_cart"
                )
                CartFragment.updateCartView(fragment, state.cartDetails)
            }
            is DeleteError -> {
                // A failed delete removes the item's id from the adapter's selectedItemsById map
                // before the redraw.
                fragment.adapter.selectedItemsById.remove(state.itemId)
                CartFragment.updateCartView(fragment, state.cartDetails)
                // The tracked text is the fail string, a colon, a space and the message; a null
                // message leaves the text ending in ": ".
                CartFragment.trackRestrictedItemsRemoved(
                    fragment,
                    fragment.getString(R.string.fail) + ": " + (state.errorMessage ?: "")
                )
                // The snackbar appears only for a non-empty message, but the tracking above runs
                // either way.
                if (!state.errorMessage.isNullOrEmpty()) {
                    (fragment.activity as MainActivity).showSnackbar(state.errorMessage)
                }
            }
            is QuantityUpdateSuccess -> {
                CartFragment.trackItemEvent(
                    fragment,
                    state.cartDetails,
                    state.itemId,
                    state.event
                )
                CartFragment.updateCartView(fragment, state.cartDetails)
                // A non-empty basketId triggers a notice: an alert dialog showing basketId when
                // productId is exactly ALERT, otherwise the maximum-quantity snackbar.
                if (!state.basketId.isNullOrEmpty()) {
                    if (state.productId == "ALERT") {
                        AlertDialogHelper.showAlertDialog(
                            fragment.requireContext(),
                            state.basketId
                        )
                    } else {
                        (fragment.activity as MainActivity).showSnackbar(fragment.getString(R.string.snackbar_cart_maximum_message))
                    }
                }
            }
            is QuantityUpdateError -> {
                CartFragment.updateCartView(fragment, state.cartDetails)
                CartFragment.trackRestrictedItemsRemoved(
                    fragment,
                    fragment.getString(R.string.fail) + ": " + (state.errorMessage ?: "")
                )
                // Unlike the delete error, an empty but non-null message still shows a snackbar
                // here.
                state.errorMessage?.let { (fragment.activity as MainActivity).showSnackbar(it) }
            }
            is GetCartItemSuccess -> {
                CartFragment.updateCartView(fragment, state.cartDetails)
            }
            else -> {}
        }
        (fragment.mainActivityViewModel.value as MainActivityViewModel).setNumberOfCartItemsForBadge()
        return
    }
}
