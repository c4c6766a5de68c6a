/*
 * Builds one buy-more-save-more savings item from a reader by handing the work to the type's
 * companion invoke factory, packaged as a stateless function object.
 */
package com.welvozo.squishedpea

import com.apollographql.apollo.api.internal.ResponseReader

@Suppress("PropertyName", "RemoveExplicitTypeArguments", "FunctionName",
    "LocalVariableName", "RedundantVisibilityModifier", "RedundantUnitReturnType",
    "TestFunctionName", "MemberVisibilityCanPrivate", "SpellCheckingInspection"
)
internal class OrderSavingsBuyMoreSaveMoreSavingsItemReader : Function1<ResponseReader,
    SavingsDetailsQuery.BuyMoreSaveMoreSavingsItem> {
    override fun invoke(reader: ResponseReader): SavingsDetailsQuery.BuyMoreSaveMoreSavingsItem = reader.run {
        SavingsDetailsQuery.BuyMoreSaveMoreSavingsItem.invoke(reader)
    }

    /**
     * OrderSavingsBuyMoreSaveMoreSavingsItemsListReader passes this single instance to readObject
     * for each list element.
     */
    companion object {
        val instance = OrderSavingsBuyMoreSaveMoreSavingsItemReader()
    }
}
