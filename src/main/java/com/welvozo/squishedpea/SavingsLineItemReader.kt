/*
 * Function object wrapping SavingsLineItem.read, so the fragment can be read wherever a reader
 * function is expected.
 */
package com.welvozo.squishedpea

import com.apollographql.apollo.api.internal.ResponseReader
import com.welvozo.squishedpea.fragment.SavingsLineItem

internal object SavingsLineItemReader : Function1<ResponseReader, SavingsLineItem> {
    override fun invoke(reader: ResponseReader): SavingsLineItem = SavingsLineItem.read(reader)
}
