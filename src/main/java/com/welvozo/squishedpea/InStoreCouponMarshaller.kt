/*
 * Writes one in-store coupon. It first writes the typename as a string under the first entry of
 * InStoreCoupon.FIELDS, then writes the fragment data via InStoreCouponFragmentsMarshaller.
 */
package com.welvozo.squishedpea

import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseWriter

@Suppress("PropertyName", "RemoveExplicitTypeArguments", "FunctionName",
    "LocalVariableName", "RedundantVisibilityModifier", "RedundantUnitReturnType",
    "TestFunctionName", "MemberVisibilityCanPrivate", "SpellCheckingInspection"
)
public class InStoreCouponMarshaller(
    val coupon: SavingsDetailsQuery.InStoreCoupon,
) : ResponseFieldMarshaller {
    override fun marshal(writer: ResponseWriter): Unit = writer.run {
        writer.writeString(SavingsDetailsQuery.InStoreCoupon.FIELDS[0], coupon.__typename)
        val fragments = coupon.fragments
        // Reusing this writer puts the fragment output into the same object, after the typename.
        InStoreCouponFragmentsMarshaller(fragments).marshal(this)
    }
}
