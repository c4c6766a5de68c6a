/*
 * Reads one element of the applied coupons list. The list item reader opens the element as an
 * object and hands it to OrderSavingsAppliedCouponReader, which builds the AppliedCoupon.
 */
package com.welvozo.squishedpea

import com.apollographql.apollo.api.internal.ResponseReader

@Suppress("PropertyName", "RemoveExplicitTypeArguments", "FunctionName",
    "LocalVariableName", "RedundantVisibilityModifier", "RedundantUnitReturnType",
    "TestFunctionName", "MemberVisibilityCanPrivate", "SpellCheckingInspection"
)
internal class OrderSavingsAppliedCouponsListReader :
    Function1<ResponseReader.ListItemReader, SavingsDetailsQuery.AppliedCoupon> {
    override fun invoke(reader: ResponseReader.ListItemReader): SavingsDetailsQuery.AppliedCoupon = reader.run {
        reader.readObject(OrderSavingsAppliedCouponReader.instance)
    }

    /**
     * The class is stateless, so one instance serves every element and every list.
     */
    companion object {
        val instance = OrderSavingsAppliedCouponsListReader()
    }
}
