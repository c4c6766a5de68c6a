/*
 * Serializes an expiring coupon's fragment holder by passing the optional savings line item's own
 * marshaller to the writer's fragment slot. ExpiringCouponMarshaller calls it on its own writer
 * right after writing the coupon's typename.
 */
package com.welvozo.squishedpea

import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseWriter

@Suppress("PropertyName", "RemoveExplicitTypeArguments", "FunctionName",
    "LocalVariableName", "RedundantVisibilityModifier", "RedundantUnitReturnType",
    "TestFunctionName", "MemberVisibilityCanPrivate", "SpellCheckingInspection"
)
public class ExpiringCouponFragmentsMarshaller(
    val fragments: SavingsDetailsQuery.ExpiringCoupon.Fragments,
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
