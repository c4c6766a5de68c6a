/*
 * Opens a substitute selection dialog for a cart item. The item's product id, name, quantity,
 * size, prices, unit and images are copied into the dialog's input bundle, together with the
 * current substitute choice. A valid selection reported through the dialog's callback refreshes
 * the cart.
 */
package com.welvozo.squishedpea.cart.view

import androidx.core.os.bundleOf
import com.welvozo.squishedpea.fragment.CartItem

internal class SubstituteSelectionOpener(private var fragment: CartFragment) : (Any, Any) -> Unit {

    override fun invoke(cartItem: Any, selectedSubstitute: Any) {
        val item = cartItem as CartItem
        SubstituteSelectionDialogFragment().run {
            // With isCancelable false, a back press or an outside touch does not dismiss the
            // dialog.
            isCancelable = false
            // A null quantity is sent as 0; CartItem here is the type from the fragment package,
            // not the adapter's.
            arguments = bundleOf(
                "SubstituteSelectionInputBundle" to SubstituteSelectionDialogFragment.SubstituteSelectionInputBundle(
                    prodId = item.prodId,
                    itemName = item.name,
                    selectedQty = item.qty ?: 0,
                    size = item.size,
                    totalPrice = item.price,
                    unitPrice = item.unitPrice,
                    unitOfMeasure = item.unitMeasure,
                    image = SubstituteSelectionDialogFragment.Image(
                        pdp = item.image.pdp,
                        thumbnail = item.image.thumbnail,
                        cart = item.image.cart,
                        plp = item.image.plp
                    ),
                    selectedSubstitute = selectedSubstitute as SubstituteSelectionDialogFragment.SelectedSubstituteData,
                    onClickSubstitute = { isValidSelection ->

                        if (isValidSelection) {

                            // Only a valid selection reloads the cart; otherwise the callback does
                            // nothing.
                            this@SubstituteSelectionOpener.fragment.cartViewModel.refreshCart()
                        }
                    }
                )
            )
            show(
                this@SubstituteSelectionOpener.fragment.parentFragmentManager,
                "Substitute Selection Dialog Fragment"
            )
            return
        }
    }
}
