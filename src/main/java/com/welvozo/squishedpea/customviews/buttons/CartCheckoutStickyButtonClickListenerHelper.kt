/*
 * Maps each checkout button event to an optional lambda: continue shopping runs onFirstAction,
 * place order runs onSecondAction and the secondary action runs onThirdAction. An unset lambda
 * makes that click do nothing.
 */
package com.welvozo.squishedpea.customviews.buttons

import kotlinx.coroutines.ExperimentalCoroutinesApi

@ExperimentalCoroutinesApi
class CartCheckoutStickyButtonClickListenerHelper : CartCheckoutStickyButtonView.OnCheckoutScreenBtnClickListener {

  var onFirstAction: (() -> Unit)? = null
  var onSecondAction: (() -> Unit)? = null
  var onThirdAction: (() -> Unit)? = null

  override fun onPlaceOrderClick() {
    onSecondAction?.invoke()
  }

  override fun onContinueShoppingClick() {

    onFirstAction?.invoke()
  }

  override fun onSecondaryActionClick() {
    onThirdAction?.invoke()
  }
}
