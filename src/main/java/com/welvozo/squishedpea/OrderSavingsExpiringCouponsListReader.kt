/*
 * Reads one element of the expiring coupons list. It steps into the element's object with
 * readObject and builds the coupon through OrderSavingsExpiringCouponReader.
 */
package com.welvozo.squishedpea

import com.apollographql.apollo.api.internal.ResponseReader

@Suppress("PropertyName", "RemoveExplicitTypeArguments", "FunctionName",
    "LocalVariableName", "RedundantVisibilityModifier", "RedundantUnitReturnType",
    "TestFunctionName", "MemberVisibilityCanPrivate", "SpellCheckingInspection"
)
internal class OrderSavingsExpiringCouponsListReader :
    Function1<ResponseReader.ListItemReader, SavingsDetailsQuery.ExpiringCoupon> {
    override fun invoke(reader: ResponseReader.ListItemReader): SavingsDetailsQuery.ExpiringCoupon = reader.run {
        reader.readObject(OrderSavingsExpiringCouponReader.instance)
    }

    /**
     * No state is kept, so one instance serves every element of every list read.
     */
    companion object {
        val instance = OrderSavingsExpiringCouponsListReader()
    }
}
