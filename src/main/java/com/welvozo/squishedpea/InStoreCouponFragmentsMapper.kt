/*
 * Builds an in-store coupon's fragment holder by reading the savings line item fragment described
 * by the holder's first field definition. It parses that fragment with the shared
 * InStoreCouponSavingsLineItemReader, and InStoreCouponFragmentsMarshaller writes the same holder
 * back out.
 */
package com.welvozo.squishedpea

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

@Suppress("PropertyName", "RemoveExplicitTypeArguments", "FunctionName",
    "LocalVariableName", "RedundantVisibilityModifier", "RedundantUnitReturnType",
    "TestFunctionName", "MemberVisibilityCanPrivate", "SpellCheckingInspection"
)
public class InStoreCouponFragmentsMapper : ResponseFieldMapper<SavingsDetailsQuery.InStoreCoupon.Fragments> {
    override fun map(reader: ResponseReader): SavingsDetailsQuery.InStoreCoupon.Fragments = reader.run {
        SavingsDetailsQuery.InStoreCoupon.Fragments(
            savingsLineItem = readFragment(
                SavingsDetailsQuery.InStoreCoupon.Fragments.FIELDS[0],
                InStoreCouponSavingsLineItemReader.instance
            )
        )
    }
}
