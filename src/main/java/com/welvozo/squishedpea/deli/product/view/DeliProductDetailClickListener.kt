/*
 * Dispatches clicks on the deli product detail screen by an integer action code. Codes 0 to 3
 * treat target as a DeliProductDetailsFragment and call its view model: 0 and 1 add to cart and
 * navigate up, 2 updates an item and 3 adds new items. Any other code treats target as a
 * CardDeliProductDetailWeightBinding and toggles its weight section.
 */
package com.welvozo.squishedpea.deli.product.view

import android.view.View
import com.welvozo.squishedpea.databinding.CardDeliProductDetailWeightBinding
import com.welvozo.squishedpea.utils.extension.navigateUp

/**
 * target must match action: a DeliProductDetailsFragment for 0 to 3 and a
 * CardDeliProductDetailWeightBinding otherwise, or the cast in onClick throws ClassCastException.
 */
class DeliProductDetailClickListener(private val action: Int, private val target: Any) : View.OnClickListener {

    override fun onClick(view: View) {
        when (action) {
            0 -> {
                with((target as DeliProductDetailsFragment)) {
                    viewModel.addToCart()
                    navigateUp()
                }
            }
            1 -> {
                with((target as DeliProductDetailsFragment)) {
                    viewModel.addToCart()
                    navigateUp()
                }
            }
            2 -> {
                with ((target as DeliProductDetailsFragment)) {
                    viewModel.updateItemById()
                }
            }
            3 -> {
                with ((target as DeliProductDetailsFragment)) {
                    viewModel.addNewItems()
                }
            }
            else -> {
                val itemBinding = (target as CardDeliProductDetailWeightBinding)
                with(itemBinding) {
                    // The collapse icon alone decides the state: if it is VISIBLE, the section
                    // closes, hiding it and the button container and showing the expand icon;
                    // otherwise the reverse.
                    val visible = icDeliWeightCollapse.visibility == View.VISIBLE

                    if (visible) {
                        icDeliWeightCollapse.visibility = View.GONE
                        icWeightExpand.visibility = View.VISIBLE
                        layoutContainerBtnDeliWeight.visibility = View.GONE
                    } else {
                        icWeightExpand.visibility = View.GONE
                        icDeliWeightCollapse.visibility = View.VISIBLE
                        layoutContainerBtnDeliWeight.visibility = View.VISIBLE
                    }
                }
            }
        }
    }
}
