/*
 * Reads one list element as a WeeklySavingsItem by opening it as an object and delegating to
 * WeeklySavingsItemReader.
 */
package com.welvozo.squishedpea

import com.apollographql.apollo.api.internal.ResponseReader

internal object WeeklySavingsItemListItemReader : Function1<ResponseReader.ListItemReader, SavingsDetailsQuery.WeeklySavingsItem> {
    override fun invoke(reader: ResponseReader.ListItemReader): SavingsDetailsQuery.WeeklySavingsItem =
        reader.readObject(WeeklySavingsItemReader)
}
