/*
 * Builds an InStoreCoupon from a reader on the coupon object through the companion invoke factory,
 * the same path InStoreCouponMapper takes, packaged as a function object.
 */
package com.welvozo.squishedpea

import com.apollographql.apollo.api.internal.ResponseReader

@Suppress("PropertyName", "RemoveExplicitTypeArguments", "FunctionName",
    "LocalVariableName", "RedundantVisibilityModifier", "RedundantUnitReturnType",
    "TestFunctionName", "MemberVisibilityCanPrivate", "SpellCheckingInspection"
)
internal class OrderSavingsInStoreCouponReader : Function1<ResponseReader, SavingsDetailsQuery.InStoreCoupon> {
    override fun invoke(reader: ResponseReader): SavingsDetailsQuery.InStoreCoupon = reader.run {
        SavingsDetailsQuery.InStoreCoupon.invoke(reader)
    }

    /**
     * OrderSavingsInStoreCouponsListReader reuses this instance for each element.
     */
    companion object {
        val instance = OrderSavingsInStoreCouponReader()
    }
}
