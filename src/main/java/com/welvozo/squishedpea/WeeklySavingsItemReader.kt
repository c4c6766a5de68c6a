/*
 * Function object that builds a WeeklySavingsItem from a ResponseReader by delegating to
 * WeeklySavingsItem.invoke.
 */
package com.welvozo.squishedpea

import com.apollographql.apollo.api.internal.ResponseReader

internal object WeeklySavingsItemReader : Function1<ResponseReader, SavingsDetailsQuery.WeeklySavingsItem> {
    override fun invoke(reader: ResponseReader): SavingsDetailsQuery.WeeklySavingsItem = SavingsDetailsQuery.WeeklySavingsItem.invoke(reader)
}
