/*
 * Reads one element of the coupons list: readObject steps into the element's object, and
 * OrderSavingsCouponReader builds the Coupon from the nested reader.
 */
package com.welvozo.squishedpea

import com.apollographql.apollo.api.internal.ResponseReader

@Suppress("PropertyName", "RemoveExplicitTypeArguments", "FunctionName",
    "LocalVariableName", "RedundantVisibilityModifier", "RedundantUnitReturnType",
    "TestFunctionName", "MemberVisibilityCanPrivate", "SpellCheckingInspection"
)
internal class OrderSavingsCouponsListReader : Function1<ResponseReader.ListItemReader, SavingsDetailsQuery.Coupon> {
    override fun invoke(reader: ResponseReader.ListItemReader): SavingsDetailsQuery.Coupon = reader.run {
        reader.readObject(OrderSavingsCouponReader.instance)
    }

    /**
     * The class is stateless, so this single instance is shared by every list read.
     */
    companion object {
        val instance = OrderSavingsCouponsListReader()
    }
}
