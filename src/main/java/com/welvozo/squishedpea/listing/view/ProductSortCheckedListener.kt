package com.welvozo.squishedpea.listing.view

import android.graphics.Typeface
import android.widget.CompoundButton
import com.welvozo.squishedpea.databinding.LayoutProductSortByBinding

/**
 * Checked change listener for sort buttons. In the sort by layout, a checked button is shown
 * bold and its text is copied into the sort header.
 */
class ProductSortCheckedListener(private val action: Int, private val target: Any) :
    CompoundButton.OnCheckedChangeListener {
    override fun onCheckedChanged(button: CompoundButton, isChecked: Boolean) {

        // The action decides how target is cast: 0 expects ProductDetailFragment, any other value
        // expects LayoutProductSortByBinding.
        when (action) {
            0 -> {
                // Only reads the product detail view model.
                (target as ProductDetailFragment).productDetailViewModel
            }
            else -> {
                (target as LayoutProductSortByBinding).apply {
                    /*
                       * Unchecking a button removes its bold style.
                       */
                    button.typeface = if (isChecked) Typeface.DEFAULT_BOLD else Typeface.DEFAULT
                    // The label changes only on check; an uncheck leaves the text of the button
                    // checked next to set it.
                    if (isChecked) {
                        tvCurrentSortOption.text = button.text
                    }
                }
            }
        }

    }
}
