/*
 * Sealed set of cart update results. Every variant except Initialize carries the list position it
 * applies to.
 */
package com.welvozo.squishedpea.save.data.model

sealed class AddToCartStatus {

    // for initialising state
    object Initialize : AddToCartStatus()

    data class UpdateQtySuccess(val qty: Int, val position: Int) : AddToCartStatus()

    /**
     * Keeps the quantity next to the position when an update fails.
     */
    data class UpdateFailed(val qty: Int, val position: Int) : AddToCartStatus()

    data class ProductRestriction(val code: String, val position: Int) : AddToCartStatus()

}
