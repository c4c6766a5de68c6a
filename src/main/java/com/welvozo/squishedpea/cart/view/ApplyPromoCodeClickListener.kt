/*
 * Routes a click on the promo code screen by the action code fixed at construction: 0 navigates
 * up, and any other value submits the typed promo code to the cart view model.
 */
package com.welvozo.squishedpea.cart.view

import android.view.View
import com.welvozo.squishedpea.cart.CartAnalyticsHelper
import com.welvozo.squishedpea.utils.extension.navigateUp
import com.welvozo.squishedpea.R

class ApplyPromoCodeClickListener(
    private val fragment: ApplyPromoCodeFragment,
    private val clickAction: Int
) : View.OnClickListener {
    override fun onClick(v: View) {
        when (clickAction) {
            0 -> fragment.navigateUp()
                .also {
                    // Runs inside also, so the cancel link click is tracked only after navigateUp
                    // returns.
                    CartAnalyticsHelper.trackLinkClick(
                        fragment.getString(R.string.promo_code_cancel),
                        fragment.getString(R.string.cart_text),
                        "",
                        "",
                        ""
                    )
                }
            else -> fragment.cartViewModel.addPromoCode(fragment.binding.etPromoCode.text.toString())
        }
    }
}
