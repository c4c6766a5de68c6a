/*
 * Compound LinearLayout that inflates one add-to-cart layout and switches between an add-to-cart
 * button, a quantity stepper and two out-of-stock buttons. Its init injects RemoteConfig through
 * the application's component, clears both loading states and attaches an AddToCartClickListener
 * with codes 0 to 3 to four controls. setQuantity is the main entry point: it writes the quantity
 * text, stores quantity and shows either the add button or the stepper. getQuantity parses that
 * text back, turning a weight string into a count of weightRange intervals.
 */
package com.welvozo.squishedpea.customviews.buttons

import android.content.Context
import android.icu.text.DecimalFormat
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import com.welvozo.squishedpea.application.MainApplication
import com.welvozo.squishedpea.application.RemoteConfig
import com.welvozo.squishedpea.databinding.AddToCartButtonBinding
import com.welvozo.squishedpea.fragment.WeightRange
import com.welvozo.squishedpea.utils.AccessibilityHelper
import com.welvozo.squishedpea.utils.dpToPx
import com.welvozo.squishedpea.utils.extension.formatStringRes
import com.welvozo.squishedpea.utils.nullSafeString
import com.welvozo.squishedpea.R
import javax.inject.Inject
import kotlin.math.roundToInt
import kotlinx.coroutines.ExperimentalCoroutinesApi
import app.ui.listeners.AddToCartClickListener
import app.ui.listeners.TextEditorActionListener

@ExperimentalCoroutinesApi
class AddToCartButton @JvmOverloads constructor(context: Context, attrs: AttributeSet?) : LinearLayout(context, attrs, 0, 0) {

    /**
     * Supplies the interval for converting between a quantity and a displayed weight; when it is
     * null, the interval counts as 0.0.
     */
    var weightRange: WeightRange? = null


    /**
     * Holds the last value passed to setQuantity; getQuantity does not read it and parses the text
     * field instead.
     */
    var quantity = DEFAULT_QUANTITY
    /**
     * Takes effect only when remoteConfig.featureWeightedItems is also true; both must hold for
     * weight formatting and parsing.
     */
    var variableWeight = false

    @Inject
    lateinit var remoteConfig: RemoteConfig

    /**
     * Inflated with attachToParent false and then added by hand. As a property initializer it runs
     * before the init block, which depends on it.
     */
    val binding: AddToCartButtonBinding = let {
        val cart = AddToCartButtonBinding.inflate(LayoutInflater.from(context), this, false)
        addView(cart.root)
        cart
    }

    /**
     * Injection must happen before any call that reads remoteConfig, such as setQuantity or
     * getQuantity. Codes: 0 is the add-to-cart button, 1 the stepper's add layout, 2 its subtract
     * layout, and 3 the out-of-stock-similar button.
     */
    init {
        (context.applicationContext as MainApplication).component.addToCartButtonComponent().create().inject(this)

        resetLoadingState()

        binding.addToCart.secondaryButton.setOnClickListener(AddToCartClickListener(this, 0))
        binding.btnQtyStepper.layoutCartAddQty.setOnClickListener(AddToCartClickListener(this, 1))
        binding.btnQtyStepper.layoutCartSubtractQty.setOnClickListener(AddToCartClickListener(this, 2))
        binding.outOfStockSimilar.btnOutOfStockSimilar.setOnClickListener(AddToCartClickListener(this, 3))
    }

    /**
     * Calls hideAllButtons first, so showing the add button also hides the stepper and both
     * out-of-stock buttons.
     */
    private fun setBtnAddToCartVisible(value: Boolean) {

        hideAllButtons()
        when (value) {

            true -> {
                binding.addToCart.secondaryButton.visibility = VISIBLE
            }
            false -> {
                binding.addToCart.secondaryButton.visibility = GONE
            }
        }
    }

    /**
     * Unlike the other visibility setters, this does not call hideAllButtons, so the caller must
     * hide the rest, as setQuantity does.
     */
    private fun setBtnStepperVisible(value: Boolean) {

        binding.btnQtyStepper.llQtyStepper.visibility = if (value) VISIBLE else GONE
    }

    /**
     * Holds the helper that setOnViewClickListener builds.
     */
    var plpClickListeners: OnAddToCartButtonClickListeners? = null

    private fun setOnBtnAddToCartPLPViewClickListener(listeners: OnAddToCartButtonClickListeners) {

        plpClickListeners = listeners
    }

    /**
     * Sets all four controls to GONE so they take no space; the loading indicators are left as
     * they are.
     */
    fun hideAllButtons() {

        binding.outOfStock.secondaryButton.visibility = GONE
        binding.outOfStockSimilar.btnOutOfStockSimilar.visibility = GONE
        binding.addToCart.secondaryButton.visibility = GONE
        binding.btnQtyStepper.llQtyStepper.visibility = GONE
    }

    /**
     * Re-enables the add button, restores its label and shows the quantity field again.
     */
    fun resetLoadingState() {

        setStepperLoading(false)
        setAddToCartLoading(false)
    }

    var stepSize: Int = 0

    fun getCartItemQtyEditText() = binding.btnQtyStepper.etCartItemQty

    /**
     * Without weighted mode, the text is parsed as an integer. In weighted mode, text matching the
     * peapod_0 resource is parsed directly; otherwise a prefix is dropped, the rest is divided by
     * the interval and rounded. Any failure gives 0.
     */
    @JvmName("getQuantityValue")
    fun getQuantity(): Int {
        return if (this.variableWeight && remoteConfig.featureWeightedItems){
            val weightString = this.binding.btnQtyStepper.etCartItemQty.text.nullSafeString()
            // Compares against the resource value as text, so only an exact match skips the prefix
            // handling.
            return if (weightString == resources.getInteger(R.integer.peapod_0).toString()){
                Integer.parseInt(weightString)
            } else {
                try {
                    // The prefix length comes from the peapod_3 resource; text shorter than that
                    // throws and ends in the catch, which returns 0.
                    val d = weightString.substring(resources.getInteger(R.integer.peapod_3)).toFloat().toDouble()
                    val i = this.weightRange?.interval ?: 0.0
                    val j: Double = d / i

                    // For example, remaining text 1.5 with an interval of 0.5 gives 3.0, which
                    // rounds to 3.
                    j.roundToInt()
                } catch (e:Exception) {
                    0
                }

            }
        } else {
            // An emptied field, or text that is not an integer, reads as 0, as the weighted branch does.
            this.binding.btnQtyStepper.etCartItemQty.text.nullSafeString().toIntOrNull() ?: 0
        }
    }

    /**
     * While loading, the button is disabled and its label is cleared so that only the progress
     * indicator shows.
     */
    fun setAddToCartLoading(value: Boolean) {

        binding.addToCartLoading.secondaryProgress.visibility = if (value) VISIBLE else GONE

        when (value) {

            true -> {

                binding.addToCart.secondaryButton.isEnabled = false
                binding.addToCart.secondaryButton.text = ""
            }
            false -> {

                binding.addToCart.secondaryButton.isEnabled = true
                binding.addToCart.secondaryButton.text = resources.getString(R.string.add_to_cart)
            }
        }
    }

    /**
     * Runs the caller's block on a new helper to fill in its actions, then stores it; a later call
     * replaces the earlier helper.
     */
    fun setOnViewClickListener(init: OnAddToCartButtonClickListenerHelper.() -> Unit) {

        val listener = OnAddToCartButtonClickListenerHelper()
        listener.init()
        setOnBtnAddToCartPLPViewClickListener(listener)
    }

    /**
     * Everything is hidden first, so passing false leaves no control visible.
     */
    fun setOutOfStockSimilarVisible(value: Boolean) {

        hideAllButtons()
        binding.outOfStockSimilar.btnOutOfStockSimilar.visibility = if (value) VISIBLE else GONE
    }

    fun setOutOfStockVisible(value: Boolean) {

        hideAllButtons()
        binding.outOfStock.secondaryButton.visibility = if (value) VISIBLE else GONE
    }

    /**
     * Example: in weighted mode, a value of 3 with an interval of 0.5 shows 1.5 in the
     * weighted_product_lb text and turns off touch focus; otherwise the field shows 3.
     */
    @JvmName("setQuantityValue")
    fun setQuantity(value: Int) {

        // This local name shadows the view binding, so the later lines use this.binding to reach
        // the layout.
        val binding = this.binding.btnQtyStepper.etCartItemQty

        val n: String = if  (this.variableWeight &&
            this.remoteConfig.featureWeightedItems) {
            this.binding.btnQtyStepper.etCartItemQty.isFocusableInTouchMode = false
            this.formatStringRes(
                R.string.weighted_product_lb, DecimalFormat("#.##").format(
                    this.weightRange?.interval?.let { value * it } ?: 0.0))
        } else {
            value.toString()
        }
        binding.setText(n)
        this.quantity = value
        binding.contentDescription = binding.context.getString( R.string.accessibility_quantity_text_filed, value.nullSafeString() )
        binding.minWidth = 48.dpToPx()

        hideAllButtons()

        when {

            // Zero or a negative value shows only the add button. From 1 up the stepper shows,
            // with the subtract layout enabled even at 1 and the add layout disabled from 99.
            value < 1 -> {
                setBtnAddToCartVisible(true)
                setBtnStepperVisible(false)
            }
            else -> {

                setBtnStepperVisible(true)

                this.binding.btnQtyStepper.layoutCartSubtractQty.isEnabled = true
                this.binding.btnQtyStepper.layoutCartAddQty.isEnabled = (value < 99)
            }
        }

        // The editor action listener, with code 0, is attached again on every call.
        this.binding.btnQtyStepper.etCartItemQty.setOnEditorActionListener(TextEditorActionListener(0,this))

        AccessibilityHelper.setEditTextAccessibilityDelegate(binding, context.getString(R.string.accessibility_quantity_text_filed, value.nullSafeString()))
    }

    /**
     * The field turns INVISIBLE rather than GONE, so it keeps its space while the spinner shows.
     */
    fun setStepperLoading(value: Boolean) {

        binding.btnQtyStepper.icBtnQtyLoading.visibility = if (value) VISIBLE else GONE
        binding.btnQtyStepper.etCartItemQty.visibility = if (value) INVISIBLE else VISIBLE
    }

    interface OnAddToCartButtonClickListeners {

        fun onAddToCartClicked()
        fun onOutOfStockSimilarClicked()
        fun onOutOfStockClicked()
    }

    companion object {
        /**
         * Value of quantity until the first setQuantity call.
         */
        internal const val DEFAULT_QUANTITY = 0

    }
}
