/*
 * Maps a reader positioned on an in-store coupon object to an InStoreCoupon by leaving all field
 * reading to the type's companion invoke factory. OrderSavingsInStoreCouponReader uses the same
 * factory.
 */
package com.welvozo.squishedpea

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

@Suppress("PropertyName", "RemoveExplicitTypeArguments", "FunctionName",
    "LocalVariableName", "RedundantVisibilityModifier", "RedundantUnitReturnType",
    "TestFunctionName", "MemberVisibilityCanPrivate", "SpellCheckingInspection"
)
public class InStoreCouponMapper : ResponseFieldMapper<SavingsDetailsQuery.InStoreCoupon> {
    override fun map(reader: ResponseReader): SavingsDetailsQuery.InStoreCoupon = reader.run {
        SavingsDetailsQuery.InStoreCoupon.invoke(reader)
    }
}
