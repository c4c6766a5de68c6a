/*
 * Forwards a row click to the adapter's onMethodSelected callback with that row's item, and does
 * nothing when the callback is null.
 */
package com.welvozo.squishedpea.payment.view.adapter

import android.view.View

class PaymentMethodClickListener(
    private val adapter: PaymentMethodsAdapter,
    private val item: PaymentMethodsAdapter.PaymentItem.Item,
    private val viewType: Int
) :
    View.OnClickListener {
    override fun onClick(v: View?) {
        adapter.onMethodSelected?.invoke(item)
    }
}
