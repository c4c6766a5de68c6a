/*
 * Forwards a remove-from-cart request by passing the six callback arguments unchanged to the
 * captured fragment's list view model, with bmsmId handed on as the bmId parameter.
 */
package com.welvozo.squishedpea.shop.view

import kotlin.jvm.functions.Function6

internal class PastPurchasesInitLoggedInUi1_4(private val fragment: PastPurchasesFragment) :
    Function6<String, String, String, Int, Int, Int, Unit> {
    override fun invoke(
        prodId: String,
        couponId: String,
        bmsmId: String,
        ebt: Int,
        qty: Int,
        bmQty: Int,
    ) {
        fragment.listViewModel().removeFromCart(
            prodId = prodId,
            couponId = couponId,
            bmId = bmsmId,
            ebt = ebt,
            qty = qty,
            bmQty = bmQty
        )
    }
}
