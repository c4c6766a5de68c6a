/*
 * Forwards a cart tap on a results row to the view model's removeFromCart, passing every argument
 * through unchanged except bmsmIndex, which is narrowed to Int.
 */
package com.welvozo.squishedpea.listing.view

class ProductResultsFragmentInitUiCartClick(private val fragment: ProductResultsFragment) : Function6<String, String, String, Int, Int, Number, Unit> {
    override fun invoke(
        prodId:String,
        couponId:String,
        bmsmId: String,
        type: Int,
        position: Int,
        bmsmIndex: Number
    ) {
        fragment.productResultsViewModel.removeFromCart(prodId,couponId, bmsmId,type,position,bmsmIndex.toInt())
        }
    }
