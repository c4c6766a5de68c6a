/*
 * Maps a response to a WeeklySavingsItem by handing the reader to WeeklySavingsItem.invoke. That
 * call does the field reading, so this class only adapts it to ResponseFieldMapper.
 */
package com.welvozo.squishedpea

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader
import com.welvozo.squishedpea.SavingsDetailsQuery.WeeklySavingsItem

class WeeklySavingsItemMapper : ResponseFieldMapper<WeeklySavingsItem> {
    override fun map(reader: ResponseReader): WeeklySavingsItem {
        return WeeklySavingsItem.FIELDS.let { responseFields ->
            WeeklySavingsItem.invoke(reader)
        }
    }
}
