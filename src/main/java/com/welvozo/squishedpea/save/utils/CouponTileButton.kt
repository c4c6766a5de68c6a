/*
 * A button that adds two custom drawable states, clipped and has-products, so state-list drawables
 * can change with them. Setting either flag does not refresh the drawable state by itself. Callers
 * must call refreshDrawableState for the new look to appear.
 */
package com.welvozo.squishedpea.save.utils

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.appcompat.widget.AppCompatButton
import com.welvozo.squishedpea.R

class CouponTileButton(context: Context, attributeSet: AttributeSet) : AppCompatButton(context, attributeSet) {

    companion object {
        private val CLIPPED_STATE_SET: IntArray = intArrayOf(R.attr.state_clipped)
        private val HAS_PRODUCTS_STATE_SET: IntArray = intArrayOf(R.attr.state_has_products)
    }

    var clipped: Boolean = false
    var hasProducts: Boolean = true

    override fun onCreateDrawableState(extraSpace: Int): IntArray {
        // Two extra slots are reserved, one for each state that may be merged below.
        val drawableState = super.onCreateDrawableState(extraSpace + 2)
        if (clipped) {
            View.mergeDrawableStates(drawableState, CLIPPED_STATE_SET)
        }
        if (hasProducts) {
            View.mergeDrawableStates(drawableState, HAS_PRODUCTS_STATE_SET)
        }
        return drawableState
    }
}
