/*
 * Builds an ExpiringCoupon from a reader positioned on the coupon object through the type's
 * companion invoke factory. ExpiringCouponMarshaller handles the opposite direction, writing such
 * a coupon back out.
 */
package com.welvozo.squishedpea

import com.apollographql.apollo.api.internal.ResponseReader

@Suppress("PropertyName", "RemoveExplicitTypeArguments", "FunctionName",
    "LocalVariableName", "RedundantVisibilityModifier", "RedundantUnitReturnType",
    "TestFunctionName", "MemberVisibilityCanPrivate", "SpellCheckingInspection"
)
internal class OrderSavingsExpiringCouponReader : Function1<ResponseReader, SavingsDetailsQuery.ExpiringCoupon> {
    override fun invoke(reader: ResponseReader): SavingsDetailsQuery.ExpiringCoupon = reader.run {
        SavingsDetailsQuery.ExpiringCoupon.invoke(reader)
    }

    /**
     * OrderSavingsExpiringCouponsListReader shares this instance for each element.
     */
    companion object {
        val instance = OrderSavingsExpiringCouponReader()
    }
}
