/*
 * Routes a click to a nullable callback on the adapter, picked by the action code given at
 * construction; when that callback is null the click does nothing.
 */
package com.welvozo.squishedpea.shop.view.adapter

import android.view.View

class PastPurchasesClickListener(
    private val adapter: PastPurchasesAdapter,
    private val action: Int
) : View.OnClickListener {
    companion object {
        const val ACTION_BABBOT_ACTION = 0
        const val ACTION_ITEM_CLICK = 1
    }

    override fun onClick(view: View) {
        when (action) {
            ACTION_BABBOT_ACTION -> {
                // Banner subtitle, URL and ad id are read when the click happens, so they carry
                // the adapter's values at that moment; codes 0 and 1 send the same three values.
                adapter.onBannerAction?.invoke(
                    adapter.bannerSubtitle, adapter.bannerActionUrl, adapter.bannerAdId
                )
            }
            ACTION_ITEM_CLICK -> {
                adapter.onBannerAction?.invoke(
                    adapter.bannerSubtitle, adapter.bannerActionUrl, adapter.bannerAdId
                )
            }
            else -> {
                // Any code other than 0 or 1 clears the filters instead.
                adapter.onClearFilters?.invoke()
            }
        }
    }
}
