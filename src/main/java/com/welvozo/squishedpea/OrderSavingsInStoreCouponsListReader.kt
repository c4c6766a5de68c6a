/*
 * Reads one element of the in-store coupons list: readObject opens the element's object, and
 * OrderSavingsInStoreCouponReader builds the InStoreCoupon from that nested reader.
 */
package com.welvozo.squishedpea

import com.apollographql.apollo.api.internal.ResponseReader

@Suppress("PropertyName", "RemoveExplicitTypeArguments", "FunctionName",
    "LocalVariableName", "RedundantVisibilityModifier", "RedundantUnitReturnType",
    "TestFunctionName", "MemberVisibilityCanPrivate", "SpellCheckingInspection"
)
internal class OrderSavingsInStoreCouponsListReader :
    Function1<ResponseReader.ListItemReader, SavingsDetailsQuery.InStoreCoupon> {
    override fun invoke(reader: ResponseReader.ListItemReader): SavingsDetailsQuery.InStoreCoupon = reader.run {
        reader.readObject(OrderSavingsInStoreCouponReader.instance)
    }

    /**
     * The class holds no state, so one instance is shared by every list read.
     */
    companion object {
        val instance = OrderSavingsInStoreCouponsListReader()
    }
}
