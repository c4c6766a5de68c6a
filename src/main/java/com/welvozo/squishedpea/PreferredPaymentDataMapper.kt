/*
 * Builds `GetPreferredPaymentMethodQuery.Data` by reading `userPreference` through
 * `PreferredPaymentUserPreferenceReader`; the result is null when the response field is null.
 */
package com.welvozo.squishedpea

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class PreferredPaymentDataMapper: ResponseFieldMapper<GetPreferredPaymentMethodQuery.Data> {
    override fun map(reader: ResponseReader): GetPreferredPaymentMethodQuery.Data {
        val userPreference = reader.readObject(GetPreferredPaymentMethodQuery.Data.FIELDS[0], PreferredPaymentUserPreferenceReader)
        return GetPreferredPaymentMethodQuery.Data(userPreference)
    }
}
