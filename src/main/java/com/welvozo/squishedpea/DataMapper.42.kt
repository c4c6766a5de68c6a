package com.welvozo.squishedpea

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.internal.response.RealResponseReader

/**
 * Standalone mapper for the top-level Data that reads FIELDS[0] the same way as the mapper
 * returned by the mutation.
 */
class DataMapper : ResponseFieldMapper<UpdateLoyaltyAccountMutation.Data> {
    override fun a(realResponseReader: RealResponseReader): UpdateLoyaltyAccountMutation.Data {
        return UpdateLoyaltyAccountMutation.Data(realResponseReader.e(UpdateLoyaltyAccountMutation.Data.FIELDS[0]) { realResponseReader ->
            UpdateLoyaltyAccountMutation.UpdateLoyaltyAccount.fromReader(realResponseReader)
        } as UpdateLoyaltyAccountMutation.UpdateLoyaltyAccount?)
    }
}
