/*
 * Builds a Coupon from a reader positioned on a coupon object by handing the work to the Coupon
 * companion invoke factory, packaged as a stateless function object.
 */
package com.welvozo.squishedpea

import com.apollographql.apollo.api.internal.ResponseReader

@Suppress("PropertyName", "RemoveExplicitTypeArguments", "FunctionName",
    "LocalVariableName", "RedundantVisibilityModifier", "RedundantUnitReturnType",
    "TestFunctionName", "MemberVisibilityCanPrivate", "SpellCheckingInspection"
)
internal class OrderSavingsCouponReader : Function1<ResponseReader, SavingsDetailsQuery.Coupon> {
    override fun invoke(reader: ResponseReader): SavingsDetailsQuery.Coupon = reader.run {
        SavingsDetailsQuery.Coupon.invoke(reader)
    }

    /**
     * OrderSavingsCouponsListReader reuses this instance for every element.
     */
    companion object {
        val instance = OrderSavingsCouponReader()
    }
}
