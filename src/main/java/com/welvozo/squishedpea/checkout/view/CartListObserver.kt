/*
 * Forwards each observed sponsored product list, null included, unchanged to the fragment's
 * sponsored product adapter, with no checks.
 */
package com.welvozo.squishedpea.checkout.view

import com.welvozo.squishedpea.listing.data.model.ProductSponsoredData
import kotlin.jvm.functions.Function1

internal class CartListObserver(private val fragment: CheckoutConfirmationFragment) : Function1<List<ProductSponsoredData>?, Unit> {
    override fun invoke(t: List<ProductSponsoredData>?) {
        fragment.sponsoredProductAdapter.updateItems(t)
    }
}
