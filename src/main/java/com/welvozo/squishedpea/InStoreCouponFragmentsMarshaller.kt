/*
 * Serializes an in-store coupon's fragment holder by passing the optional savings line item's
 * marshaller to the writer's fragment slot. InStoreCouponMarshaller calls it on its own writer
 * right after writing the typename, the reverse of InStoreCouponFragmentsMapper.
 */
package com.welvozo.squishedpea

import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseWriter

@Suppress("PropertyName", "RemoveExplicitTypeArguments", "FunctionName",
    "LocalVariableName", "RedundantVisibilityModifier", "RedundantUnitReturnType",
    "TestFunctionName", "MemberVisibilityCanPrivate", "SpellCheckingInspection"
)
public class InStoreCouponFragmentsMarshaller(
    val fragments: SavingsDetailsQuery.InStoreCoupon.Fragments,
) : ResponseFieldMarshaller {
    override fun marshal(
        writer: ResponseWriter,
    ): Unit = writer.run {
        // A missing line item still writes a (null) fragment
        writeFragment(
            fragments.savingsLineItem?.marshaller()
        )
    }
}
