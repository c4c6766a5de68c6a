/*
 * Maps a reader positioned on the order savings object to an OrderSavings by leaving all field
 * reading to the type's companion invoke factory, and exposes that through the mapper interface.
 */
package com.welvozo.squishedpea

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

@Suppress("PropertyName", "RemoveExplicitTypeArguments", "FunctionName",
    "LocalVariableName", "RedundantVisibilityModifier", "RedundantUnitReturnType",
    "TestFunctionName", "MemberVisibilityCanPrivate", "SpellCheckingInspection"
)
public class OrderSavingsMapper : ResponseFieldMapper<SavingsDetailsQuery.OrderSavings> {
    override fun map(reader: ResponseReader): SavingsDetailsQuery.OrderSavings = reader.run {
        SavingsDetailsQuery.OrderSavings.invoke(reader)
    }
}
