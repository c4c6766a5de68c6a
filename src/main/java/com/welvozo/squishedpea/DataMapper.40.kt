package com.welvozo.squishedpea

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.internal.response.RealResponseReader

/**
 * Builds Data from a response by reading the single updateAccount object; a null object stays
 * null.
 */
class DataMapper : ResponseFieldMapper<UpdateAccountMutation.Data> {
    override fun map(reader: RealResponseReader): UpdateAccountMutation.Data {
        // FIELDS[0] is the only Data field; UpdateAccountReader parses its nested fields.
        val updateAccount = reader.readObject(UpdateAccountMutation.Data.FIELDS[0], UpdateAccountReader) as UpdateAccountMutation.UpdateAccount?

        return UpdateAccountMutation.Data(
                updateAccount = updateAccount
        )
    }
}
