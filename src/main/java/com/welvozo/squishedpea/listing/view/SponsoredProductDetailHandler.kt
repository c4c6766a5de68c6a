/*
 * Handles a tap on a sponsored product. It records the click by position in the sponsored view
 * model and sends a product click, with the screen title and the view-all offer label, to the
 * analytics helper. Only after both are recorded does it open a new detail screen for the tapped
 * product's id.
 */
package com.welvozo.squishedpea.listing.view

import com.welvozo.squishedpea.listing.SponsoredAnalyticsHelper
import com.welvozo.squishedpea.listing.data.model.ProductData
import com.welvozo.squishedpea.listing.data.model.copyWithCoupons
import com.welvozo.squishedpea.utils.extension.navigateIfCurrentDestination
import com.welvozo.squishedpea.R

// Opens the detail screen of a sponsored product
internal class SponsoredProductDetailHandler(
    private val fragment: ProductDetailFragment
) : (ProductData, Int) -> Unit {
    override fun invoke(product: ProductData, position: Int) {
        fragment.productDetailViewModel.sponsoredProductViewModel.trackSponsoredProductClick(position)
        
        val data = product.copyWithCoupons(couponList = product.coupons, null)
        
        val title = fragment.getString(R.string.product_detail_title)
        val offer = fragment.getString(R.string.sponsored_view_all_item_offer)
        SponsoredAnalyticsHelper.trackProductClick(data = data, adapterPosition = position, sectionTitle = title, sectionViewAllLabel = offer)
        
        fragment.navigateIfCurrentDestination(ProductDetailFragmentDirections.actionToSelf(product.prodId))
    }
}
