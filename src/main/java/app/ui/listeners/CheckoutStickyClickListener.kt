/*
 * Routes a click on the sticky checkout button to one checkoutScreenClickListener callback picked
 * by kind: 0 calls onPlaceOrderClick, 1 calls onSecondaryActionClick and any other value calls
 * onContinueShoppingClick. When no listener is set, the click does nothing.
 */
package app.ui.listeners

import android.view.View
import com.welvozo.squishedpea.customviews.buttons.CartCheckoutStickyButtonView

class CheckoutStickyClickListener(
    @JvmField val view: CartCheckoutStickyButtonView,
    @JvmField val kind: Int,
) : View.OnClickListener {

    override fun onClick(clickedView: View?) {
        val action = this.view
        when (kind) {
            0 -> {
                val aDDtoCartListeners = action.checkoutScreenClickListener
                aDDtoCartListeners?.onPlaceOrderClick()
            }
            1 -> {
                val aDDtoCartListeners = action.checkoutScreenClickListener
                aDDtoCartListeners?.onSecondaryActionClick()
            }
            else -> {
                val aDDtoCartListeners = action.checkoutScreenClickListener
                aDDtoCartListeners?.onContinueShoppingClick()
            }
        }
    }
}
