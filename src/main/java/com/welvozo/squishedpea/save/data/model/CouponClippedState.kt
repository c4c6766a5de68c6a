/*
 * Three stages with no state. They are classes, not objects, so each instance is distinct and
 * compares by identity.
 */
package com.welvozo.squishedpea.save.data.model

sealed class CouponClippedState() {
    class Loading : CouponClippedState()
    class Success : CouponClippedState()
    class Errors : CouponClippedState()
}
