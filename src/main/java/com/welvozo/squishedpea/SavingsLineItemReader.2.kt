/*
 * Wraps SavingsLineItem.read as a function object, so it can be passed wherever a
 * reader-to-SavingsLineItem function is expected.
 */
package com.welvozo.squishedpea

import com.apollographql.apollo.api.internal.ResponseReader
import com.welvozo.squishedpea.fragment.SavingsLineItem

internal class SavingsLineItemReader : kotlin.Function1<ResponseReader, SavingsLineItem> {
    companion object {
        /**
         * One shared instance serves all callers.
         */
        val instance = SavingsLineItemReader()
    }

    override fun invoke(reader: ResponseReader) = SavingsLineItem.read(reader)
}
