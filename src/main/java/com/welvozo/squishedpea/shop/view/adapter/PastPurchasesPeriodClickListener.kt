/*
 * Handles taps on the past-purchases header's period options: each tap first unchecks the header's
 * chips, then passes one PurchasePeriod raw value to an adapter callback chosen by the action
 * code.
 */
package com.welvozo.squishedpea.shop.view.adapter

import android.view.View
import com.welvozo.squishedpea.type.PurchasePeriod

class PastPurchasesPeriodClickListener(
    private val header: PastPurchasesAdapter.HeaderViewHolder,
    private val adapter: PastPurchasesAdapter,
    private val action: Int
) : View.OnClickListener {
    companion object {
        const val ACTION_ALL_PURCHASES_CLICK = 0
        const val ACTION_LAST_ORDER_CLICK = 1
        const val ACTION_PAST_3_MONTHS_CLICK = 2
    }

    override fun onClick(view: View) {
        // Each branch calls a different adapter callback; a null callback skips only the call, and
        // the chips are still unchecked.
        when (action) {
            ACTION_ALL_PURCHASES_CLICK -> {
                header.uncheckChips()
                adapter.onItemAddClick?.invoke(PurchasePeriod.ALL_PURCHASES.rawValue)
            }

            ACTION_LAST_ORDER_CLICK -> {
                header.uncheckChips()
                adapter.onItemRemoveClick?.invoke(PurchasePeriod.LAST_ORDER.rawValue)
            }

            ACTION_PAST_3_MONTHS_CLICK -> {
                header.uncheckChips()
                adapter.onFooterClick?.invoke(PurchasePeriod.PAST_3_MONTH.rawValue)
            }

            else -> {
                // Any code other than 0, 1 or 2 lands here and reports the six-month period.
                header.uncheckChips()
                adapter.onHeaderFilterClick?.invoke(PurchasePeriod.PAST_6_MONTH.rawValue)
            }
        }
    }
}
