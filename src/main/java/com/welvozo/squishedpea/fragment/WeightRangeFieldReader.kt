/*
 * Wraps WeightRange.invoke as a function object that builds a WeightRange from a response reader.
 */
package com.welvozo.squishedpea.fragment

import com.apollographql.apollo.api.internal.ResponseReader

class WeightRangeFieldReader: Function1<ResponseReader, WeightRange> {
    override fun invoke(reader: ResponseReader): WeightRange {
        return WeightRange.invoke(reader)
    }
}
