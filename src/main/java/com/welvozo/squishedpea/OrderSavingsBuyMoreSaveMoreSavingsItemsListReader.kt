/*
 * Reads one element of the buy-more-save-more savings items list. It opens the element as an
 * object and lets OrderSavingsBuyMoreSaveMoreSavingsItemReader build the item from the nested
 * reader.
 */
package com.welvozo.squishedpea

import com.apollographql.apollo.api.internal.ResponseReader

@Suppress("PropertyName", "RemoveExplicitTypeArguments", "FunctionName",
    "LocalVariableName", "RedundantVisibilityModifier", "RedundantUnitReturnType",
    "TestFunctionName", "MemberVisibilityCanPrivate", "SpellCheckingInspection"
)
internal class OrderSavingsBuyMoreSaveMoreSavingsItemsListReader : Function1<ResponseReader.ListItemReader,
    SavingsDetailsQuery.BuyMoreSaveMoreSavingsItem> {
    override fun invoke(reader: ResponseReader.ListItemReader): SavingsDetailsQuery.BuyMoreSaveMoreSavingsItem =
        reader.run {
            reader.readObject(OrderSavingsBuyMoreSaveMoreSavingsItemReader.instance)
        }

    /**
     * The class keeps no state, so this one instance can be shared across every list read.
     */
    companion object {
        val instance = OrderSavingsBuyMoreSaveMoreSavingsItemsListReader()
    }
}
