/*
 * Turns a click on an AddToCartButton into one of four paths chosen by kind. Kinds 0 to 2 first
 * set the button's stepSize to 0, show a loading state, make an accessibility announcement and
 * then notify plpClickListeners. Any other kind only notifies. The listener is read at click time,
 * so when it is null the loading state and announcement still take effect.
 */
package app.ui.listeners

import android.view.View
import com.welvozo.squishedpea.customviews.buttons.AddToCartButton
import com.welvozo.squishedpea.utils.AccessibilityHelper
import com.welvozo.squishedpea.utils.extension.getStringFromView
import com.welvozo.squishedpea.R

class AddToCartClickListener(
    @JvmField val button: AddToCartButton,
    @JvmField val kind: Int,
) : View.OnClickListener {

    override fun onClick(clickedView: View?) {
        val action = this.button
        when (kind) {
            0 -> {
                action.stepSize = 0
                // Kind 0 alone uses the add-to-cart loading state, while kinds 1 and 2 use the
                // stepper one.
                action.setAddToCartLoading(true)
                val context = action.context
                AccessibilityHelper.sendAccessibilityAnnouncement(
                    context,
                    getStringFromView(R.string.accessibility_quantity_added, action)
                )
                val aDDtoCartListeners = action.plpClickListeners
                aDDtoCartListeners?.onOutOfStockSimilarClicked()
            }
            1 -> {
                action.stepSize = 0
                action.setStepperLoading(true)
                val context = action.context
                AccessibilityHelper.sendAccessibilityAnnouncement(
                    context,
                    getStringFromView(R.string.accessibility_quantity_added, action)
                )
                val aDDtoCartListeners = action.plpClickListeners
                aDDtoCartListeners?.onOutOfStockSimilarClicked()
            }
            2 -> {
                action.stepSize = 0
                action.setStepperLoading(true)
                val context = action.context
                // Kind 2 announces a removal and calls onOutOfStockClicked, whereas kinds 0 and 1
                // announce an addition and call onOutOfStockSimilarClicked.
                AccessibilityHelper.sendAccessibilityAnnouncement(
                    context,
                    getStringFromView(R.string.accessibility_quantity_removed, action)
                )
                val aDDtoCartListeners = action.plpClickListeners
                aDDtoCartListeners?.onOutOfStockClicked()
            }
            else -> {
                val aDDtoCartListeners = action.plpClickListeners
                aDDtoCartListeners?.onAddToCartClicked()
            }
        }
    }
}
