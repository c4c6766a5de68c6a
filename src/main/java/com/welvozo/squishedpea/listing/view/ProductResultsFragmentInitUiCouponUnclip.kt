/*
 * Unclips the coupon for a tapped results row; the view model takes the position first, then only
 * the product id rather than the whole product.
 */
package com.welvozo.squishedpea.listing.view

import com.welvozo.squishedpea.listing.viewmodel.ProductListViewModel

class ProductResultsFragmentInitUiCouponUnclip(private val fragment: ProductResultsFragment) : Function2<ProductListViewModel.DataItem.ProductItem, Int, Unit> {
    override fun invoke(couponItem:ProductListViewModel.DataItem.ProductItem, position:Int) {
        fragment.productResultsViewModel.unclipCoupon(position,couponItem.product.prodId)
        }
    }
