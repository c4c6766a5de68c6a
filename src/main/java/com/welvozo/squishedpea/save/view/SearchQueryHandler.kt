/*
 * For every search query, reloads the fragment's coupons and then tracks a screen view, in that
 * order.
 */
package com.welvozo.squishedpea.save.view

internal class SearchQueryHandler(private val fragment: AllCouponsFragment) : (String) -> Unit {

    override fun invoke(query: String) {
        fragment.loadCoupons()
        fragment.trackScreenView()
    }
}
