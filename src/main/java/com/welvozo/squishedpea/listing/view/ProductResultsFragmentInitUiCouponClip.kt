/*
 * Clips the coupon for a tapped results row by handing its product and list position to the view
 * model's clipCoupon.
 */
package com.welvozo.squishedpea.listing.view

import com.welvozo.squishedpea.listing.viewmodel.ProductListViewModel

class ProductResultsFragmentInitUiCouponClip(private val fragment: ProductResultsFragment) : Function2<ProductListViewModel.DataItem.ProductItem, Int, Unit> {
    override fun invoke(couponItem:ProductListViewModel.DataItem.ProductItem, position:Int) {
        fragment.productResultsViewModel.clipCoupon(couponItem.product,position)
        }
    }
