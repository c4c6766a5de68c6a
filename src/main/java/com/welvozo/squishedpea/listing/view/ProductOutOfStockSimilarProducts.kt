/*
 * Keeps the similar-products adapter's coupon lists in step with the cart, copying each emission
 * into a new ArrayList.
 */
package com.welvozo.squishedpea.listing.view

import com.welvozo.squishedpea.listing.view.adapter.ProductOutOfStockAdapter
import com.welvozo.squishedpea.listing.viewmodel.ProductOutOfStockViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal fun CoroutineScope.collectSimilarProducts(
    productViewModel: ProductOutOfStockViewModel,
    similarProductAdapter: ProductOutOfStockAdapter
) {
    launch {
        productViewModel.cart.appliedCoupons.collect { data ->
            similarProductAdapter.couponItems = ArrayList(data)
        }
    }
    // This needs its own launch because collect suspends until its flow ends, so a second
    // collector in the same coroutine would never start.
    launch {
        productViewModel.cart.bdsmGroupIdsFlow.collect { data ->
            similarProductAdapter.couponIds = ArrayList(data)
        }
    }
}
