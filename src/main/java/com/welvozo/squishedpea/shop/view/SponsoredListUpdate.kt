/*
 * Pushes each emitted sponsored product list into the sponsored adapter, replacing the rows it
 * shows.
 */
package com.welvozo.squishedpea.shop.view

import com.welvozo.squishedpea.listing.data.model.ProductSponsoredData

internal class SponsoredListUpdate(private val mFragment: PastPurchasesFragment, ) :
    Function1<List<ProductSponsoredData>, Unit> {
    override fun invoke(it: List<ProductSponsoredData>) {
        mFragment.sponsoredProductAdapter.submitList(it)
    }
}
