/*
 * Links the add-to-order dialog to the bonus offer details fragment. A quantity change refreshes
 * one item in the fragment's adapter. An add-to-cart request unpacks the dialog's input bundle
 * into the fragment's view model call and then reports a cart event.
 */
package com.welvozo.squishedpea.rewards.view

import com.welvozo.squishedpea.customviews.AddToOrderDialogFragment

class BonusOfferDetailsAddToOrderListeners(private val bonusOfferDetailsFragment: BonusOfferDetailsFragment) : AddToOrderDialogFragment.AddToOrderListeners {

    override fun onQuantityChanged(quantity: Int) {

        //Update quantity
        bonusOfferDetailsFragment.bonusOfferDetailsAdapter.notifyItemChanged(quantity)
    }

    override fun onAddToCart(addToCartDataBundle: AddToOrderDialogFragment.AddToCartInputBundle, fulfillmentChannelType: String) {

        bonusOfferDetailsFragment.viewModel.addToCart(
                addToCartDataBundle.productId,
                addToCartDataBundle.couponId,
                addToCartDataBundle.bmsmId,
                addToCartDataBundle.quantity,
                addToCartDataBundle.position,
                addToCartDataBundle.source,
                fulfillmentChannelType
            )

        // Runs right after addToCart returns, in the same callback, so every add that reaches this
        // point is reported once.
        bonusOfferDetailsFragment.reportCartEvent()
    }
}
