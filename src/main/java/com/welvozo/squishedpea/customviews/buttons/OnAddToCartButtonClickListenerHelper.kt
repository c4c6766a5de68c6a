/*
 * Implements AddToCartButton's listener interface with three optional lambdas, so callers set only
 * those they need; each callback does nothing while its lambda is null.
 */
package com.welvozo.squishedpea.customviews.buttons

class OnAddToCartButtonClickListenerHelper : AddToCartButton.OnAddToCartButtonClickListeners {

    var addToCartListener: (() -> Unit)? = null

    override fun onAddToCartClicked() {
        addToCartListener?.invoke()
    }

    var removeFromCartListener: (() -> Unit)? = null

    override fun onOutOfStockClicked() {
        removeFromCartListener?.invoke()
    }

    var viewCartListener: (() -> Unit)? = null

    override fun onOutOfStockSimilarClicked() {
        viewCartListener?.invoke()
    }
}
