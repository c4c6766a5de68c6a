package com.welvozo.squishedpea

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.internal.response.RealResponseReader

/**
 * Used by responseFieldMapper(); it reads updateAccount the same way DataMapper does, and null
 * stays null.
 */
class ResponseMapper : ResponseFieldMapper<UpdateAccountMutation.Data> {
    override fun map(reader: RealResponseReader): UpdateAccountMutation.Data {
        // The cast is needed because readObject is typed generically; a null response passes
        // through.
        val updateAccount = reader.readObject(UpdateAccountMutation.Data.FIELDS[0], UpdateAccountReader) as UpdateAccountMutation.UpdateAccount?

        return UpdateAccountMutation.Data(
                updateAccount = updateAccount
        )
    }
}
