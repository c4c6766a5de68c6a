/*
 * Invoking this handler always throws a NullPointerException and does nothing else.
 */
package com.welvozo.squishedpea.save.view

internal class ThrowingCouponHandler : () -> Unit {
    override fun invoke() {
        throw NullPointerException()
    }
}
