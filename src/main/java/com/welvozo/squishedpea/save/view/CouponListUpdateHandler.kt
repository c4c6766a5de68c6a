/*
 * Forwards coupon product lists to the fragment: any non-null list, even an empty one, updates the
 * products, while null rebuilds the bottom sheet instead.
 */
package com.welvozo.squishedpea.save.view

import com.welvozo.squishedpea.fragment.Product

/**
 * Handles coupon list updates from ViewModel
 */
class CouponListUpdateHandler(
    private val fragment: StorefrontFragment
) : (List<Product>?) -> Unit {

    override fun invoke(products: List<Product>?) {
        if (products != null) {
            fragment.updateProducts(products)
        } else {
            fragment.populateBottomSheet()
        }
    }
}
