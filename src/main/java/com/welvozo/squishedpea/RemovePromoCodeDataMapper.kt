/*
 * Standalone mapper that builds the mutation's Data by reading its one object field and handing
 * that nested reader to RemoveOrderAdjustment.fromReader, the same steps as the mutation's
 * responseFieldMapper.
 */
package com.welvozo.squishedpea

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

/**
 * Maps a response to a [RemovePromoCodeMutation.Data] instance.
 */
class RemovePromoCodeDataMapper : ResponseFieldMapper<RemovePromoCodeMutation.Data> {
    override fun map(reader: ResponseReader): RemovePromoCodeMutation.Data {
        // RESPONSE_FIELDS[0] is the optional removeOrderAdjustment field, so the value read may be
        // null, which Data accepts.
        return RemovePromoCodeMutation.Data(reader.readObject<RemovePromoCodeMutation.RemoveOrderAdjustment>(RemovePromoCodeMutation.Data.RESPONSE_FIELDS[0]) { reader ->
            RemovePromoCodeMutation.RemoveOrderAdjustment.fromReader(
                reader
            )
        })
    }
}
