/*
 * Three stateless result markers; being classes, instances compare by identity.
 */
package com.welvozo.squishedpea.save.data.model

sealed class CouponResultState {
    class Success : CouponResultState()

    class Errors : CouponResultState()

    class Loading : CouponResultState()
}
