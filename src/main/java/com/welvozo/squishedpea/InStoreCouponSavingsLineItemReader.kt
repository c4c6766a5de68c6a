/*
 * Wraps SavingsLineItem.read as a stateless function of a reader. InStoreCouponFragmentsMapper
 * passes its instance to readFragment to parse the in-store coupon's line item.
 */
package com.welvozo.squishedpea

import com.apollographql.apollo.api.internal.ResponseReader
import com.welvozo.squishedpea.fragment.SavingsLineItem

@Suppress("PropertyName", "RemoveExplicitTypeArguments", "FunctionName",
    "LocalVariableName", "RedundantVisibilityModifier", "RedundantUnitReturnType",
    "TestFunctionName", "MemberVisibilityCanPrivate", "SpellCheckingInspection"
)
internal class InStoreCouponSavingsLineItemReader : Function1<ResponseReader, SavingsLineItem> {
    override fun invoke(reader: ResponseReader): SavingsLineItem = reader.run {
        SavingsLineItem.read(reader)
    }

    /**
     * One shared instance is enough because the class holds no state.
     */
    companion object {
        val instance = InStoreCouponSavingsLineItemReader()
    }
}
