/*
 * Standalone mapper that builds a RemoveOrderAdjustment by delegating entirely to its fromReader,
 * so it parses exactly as the mutation's own nested reads do.
 */
package com.welvozo.squishedpea

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

/**
 * Maps a response to a [RemovePromoCodeMutation.RemoveOrderAdjustment] instance.
 */
class RemoveOrderAdjustmentMapper : ResponseFieldMapper<RemovePromoCodeMutation.RemoveOrderAdjustment> {
    override fun map(reader: ResponseReader): RemovePromoCodeMutation.RemoveOrderAdjustment {
        return RemovePromoCodeMutation.RemoveOrderAdjustment.fromReader(reader)
    }
}
