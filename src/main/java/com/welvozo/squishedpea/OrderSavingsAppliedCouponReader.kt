/*
 * Turns a reader positioned on an applied coupon object into an AppliedCoupon through the type's
 * companion invoke factory, packaged as a reusable function object.
 */
package com.welvozo.squishedpea

import com.apollographql.apollo.api.internal.ResponseReader

@Suppress("PropertyName", "RemoveExplicitTypeArguments", "FunctionName",
    "LocalVariableName", "RedundantVisibilityModifier", "RedundantUnitReturnType",
    "TestFunctionName", "MemberVisibilityCanPrivate", "SpellCheckingInspection"
)
internal class OrderSavingsAppliedCouponReader : Function1<ResponseReader, SavingsDetailsQuery.AppliedCoupon> {
    override fun invoke(reader: ResponseReader): SavingsDetailsQuery.AppliedCoupon = reader.run {
        SavingsDetailsQuery.AppliedCoupon.invoke(reader)
    }

    /**
     * OrderSavingsAppliedCouponsListReader reuses this stateless instance for every list element.
     */
    companion object {
        val instance = OrderSavingsAppliedCouponReader()
    }
}
