/*
 * Hands each sponsored product list, which may be null, to the sponsored product adapter.
 */
package com.welvozo.squishedpea.cart.view

internal class SponsoredProductsUpdater(
    private val fragment: CartFragment
) : Function1<List<Any?>?, Unit> {
    override fun invoke(view: List<Any?>?) {
        fragment.sponsoredProductAdapter.setProducts(view)
    }
}
