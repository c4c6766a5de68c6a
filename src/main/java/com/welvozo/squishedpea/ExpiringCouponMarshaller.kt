/*
 * Writes one expiring coupon. It first writes the typename as a string under the first entry of
 * ExpiringCoupon.FIELDS, then writes the fragment data through ExpiringCouponFragmentsMarshaller.
 */
package com.welvozo.squishedpea

import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseWriter

@Suppress("PropertyName", "RemoveExplicitTypeArguments", "FunctionName",
    "LocalVariableName", "RedundantVisibilityModifier", "RedundantUnitReturnType",
    "TestFunctionName", "MemberVisibilityCanPrivate", "SpellCheckingInspection"
)
public class ExpiringCouponMarshaller(
    val coupon: SavingsDetailsQuery.ExpiringCoupon,
) : ResponseFieldMarshaller {
    override fun marshal(writer: ResponseWriter): Unit = writer.run {
        writer.writeString(SavingsDetailsQuery.ExpiringCoupon.FIELDS[0], coupon.__typename)
        val fragments = coupon.fragments
        // Passing this sends the fragment output to the same writer, after the typename.
        ExpiringCouponFragmentsMarshaller(fragments).marshal(this)
    }
}
