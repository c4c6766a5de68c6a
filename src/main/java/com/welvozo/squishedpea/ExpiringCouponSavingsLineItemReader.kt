/*
 * Wraps SavingsLineItem.read as a function object that takes a reader, for calls that expect a
 * plain function instead of a mapper.
 */
package com.welvozo.squishedpea

import com.apollographql.apollo.api.internal.ResponseReader
import com.welvozo.squishedpea.fragment.SavingsLineItem

@Suppress("PropertyName", "RemoveExplicitTypeArguments", "FunctionName",
    "LocalVariableName", "RedundantVisibilityModifier", "RedundantUnitReturnType",
    "TestFunctionName", "MemberVisibilityCanPrivate", "SpellCheckingInspection"
)
internal class ExpiringCouponSavingsLineItemReader : Function1<ResponseReader, SavingsLineItem> {
    override fun invoke(reader: ResponseReader): SavingsLineItem = reader.run {
        SavingsLineItem.read(reader)
    }

    /**
     * The class holds no state, so one shared instance is reused instead of creating one for each
     * read.
     */
    companion object {
        val instance = ExpiringCouponSavingsLineItemReader()
    }
}
