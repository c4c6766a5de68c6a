/*
 * Wraps WeightRange's reader-taking invoke as a function object, so WeightRangeFragmentsMapper can
 * pass it to readFragment.
 */
package com.welvozo.squishedpea.fragment

import com.apollographql.apollo.api.internal.ResponseReader

internal object WeightRangeFragmentsWeightRangeReader : (ResponseReader) -> WeightRange {
    override operator fun invoke(reader: ResponseReader): WeightRange {
        return WeightRange.invoke(reader)
    }
}
