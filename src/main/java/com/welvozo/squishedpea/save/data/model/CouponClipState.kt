/*
 * Lists the clip states of a coupon, each reporting whether it counts as clipped. Both clipped
 * variants return true, and Loading and UnClipped return false.
 */
package com.welvozo.squishedpea.save.data.model

sealed class CouponClipState {
    abstract val isClipped: Boolean

    /**
     * A pending clip therefore reads as not clipped.
     */
    object Loading : CouponClipState() {
        override val isClipped: Boolean
            get() = false
    }

    object ClippedWithProducts : CouponClipState() {
        override val isClipped: Boolean
            get() = true
    }

    object ClippedWithoutProducts : CouponClipState() {
        override val isClipped: Boolean
            get() = true
    }

    object UnClipped : CouponClipState() {
        override val isClipped: Boolean
            get() = false
    }
}
