/*
 * Tracks one coupon's id, position and clip state in a class marked @Singleton for injection, and
 * signals clip changes through a shared flow.
 */
package com.welvozo.squishedpea.save.data.model

import javax.inject.Singleton
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow

@Singleton
class CouponClipPersistenceDataHelper {

    var couponId: String? = null
    var position: Int? = null
    var clipState: CouponClipState = CouponClipState.UnClipped
    /**
     * With a replay of 1 and drop-oldest overflow, tryEmit always succeeds and a late collector
     * still receives the last signal.
     */
    private val clipEventFlow =
        MutableSharedFlow<Boolean>(replay = 1, onBufferOverflow = BufferOverflow.DROP_OLDEST)
    val clipEvents: SharedFlow<Boolean> = clipEventFlow

    fun updateClipState(couponId: String, clipState: CouponClipState) {
        // Updates for any other coupon are ignored, and a null couponId matches none, so couponId
        // must be set first.
        if (couponId == this.couponId) {
            this.clipState = clipState
            clipEventFlow.tryEmit(true)
        }
    }
}
