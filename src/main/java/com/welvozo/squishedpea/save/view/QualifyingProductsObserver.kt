/*
 * Hands each emitted list to the fragment's product adapter through submitList, cast unchecked to
 * a mutable CouponItem list.
 */
package com.welvozo.squishedpea.save.view

class QualifyingProductsObserver(private val couponFragment: CouponDetailsFragment) : (Any?) -> Unit {
    override fun invoke(p1: Any?) {
        (p1 as List<*>).let {
            couponFragment.couponProductAdapter.submitList(it as MutableList<CouponItem?>?)
        }
    }

}
