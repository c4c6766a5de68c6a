/*
 * Forwards an edit tap to the adapter's onEditClick callback with the item and its position, and
 * does nothing when the callback is null.
 */
package com.welvozo.squishedpea.payment.view.adapter

import android.view.View

class PaymentMethodPositionClickListener(
    private val adapter: PaymentMethodsAdapter,
    private val item: PaymentMethodsAdapter.PaymentItem.Item,
    private val position: Int,
    private val viewType: Int
) :
    View.OnClickListener {
    override fun onClick(v: View?) {
        adapter.onEditClick?.invoke(item, position)
    }
}
