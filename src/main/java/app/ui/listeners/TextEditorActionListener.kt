/*
 * Handles keyboard editor actions for two targets. For kind 0, a Send or Done action reads the
 * typed quantity, sets the button's stepSize, starts its stepper loading, notifies
 * plpClickListeners and rewrites the field. For any other kind, action 3 submits the field's text
 * as a deli store search and hides the keyboard.
 */
package app.ui.listeners

import android.view.KeyEvent
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.TextView
import com.welvozo.squishedpea.customviews.buttons.AddToCartButton
import com.welvozo.squishedpea.deli.storesearch.view.DeliStoreSearchFragment
import com.welvozo.squishedpea.utils.extension.hideKeyboard
import com.welvozo.squishedpea.utils.nullSafeString
import timber.log.Timber

// kind 0 targets an AddToCartButton, any other kind a DeliStoreSearchFragment.
class TextEditorActionListener(
    @JvmField val kind: Int,
    @JvmField val target: Any,
) : TextView.OnEditorActionListener {

    /**
     * Kind 0 returns false on every path, so the action is never reported as consumed. The other
     * kind returns true only for action 3.
     */
    override fun onEditorAction(view: TextView?, actionId: Int, event: KeyEvent?): Boolean {
        var handled = true
        when (kind) {
            0 -> {
                val button = this.target as AddToCartButton
                if (actionId == EditorInfo.IME_ACTION_SEND || actionId == EditorInfo.IME_ACTION_DONE) {
                    val typingQuantity = (view as EditText).text.nullSafeString()
                    if (typingQuantity.isEmpty()) {
                        // An empty field falls back to a quantity of 1 and shows 1, and no
                        // listener is notified.
                        button.stepSize = 1
                        button.binding.btnQtyStepper.etCartItemQty.setText(1.nullSafeString())
                    } else {
                        // toInt throws for non-digits or for values beyond Int range, such as abc
                        // or 3000000000. The catch then only logs, so stepSize and the field stay
                        // unchanged.
                        try {
                            // For example, with quantity 5, typing 3 sets stepSize to 3 and calls
                            // onOutOfStockClicked, while typing 5 or 8 goes to
                            // onOutOfStockSimilarClicked.
                            if (button.quantity > typingQuantity.toInt()) {
                                button.stepSize = typingQuantity.toInt()
                                button.setStepperLoading(true)
                                val aDDtoCartListeners = button.plpClickListeners
                                aDDtoCartListeners?.onOutOfStockClicked()
                            } else {
                                button.stepSize = typingQuantity.toInt()
                                button.setStepperLoading(true)
                                val aDDtoCartListeners2 = button.plpClickListeners
                                aDDtoCartListeners2?.onOutOfStockSimilarClicked()
                            }
                            // This passes the parsed quantity as text, so the field shows the
                            // digits typed.
                            button.binding.btnQtyStepper.etCartItemQty.setText(typingQuantity.toInt().nullSafeString())
                        } catch (e: Exception) {
                            Timber.e("Error occurred when User Is Adding/Subtracting Quantity")
                        }
                    }
                } else {
                    Timber.e("Error occurred on setOnEditorActionListener")
                }
                return false
            }
            else -> {
                val deliStoreSearchFragment = this.target as DeliStoreSearchFragment
                if (actionId == 3) {
                    deliStoreSearchFragment.viewModel.getStores((view as EditText).text.nullSafeString())
                    deliStoreSearchFragment.hideKeyboard()
                } else {
                    // Other actions are left to the TextView's own handling.
                    handled = false
                }
            }
        }
        return handled
    }
}
