package com.welvozo.squishedpea

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.internal.response.RealResponseReader

class PreferredPaymentDataMapper: ResponseFieldMapper<GetPreferredPaymentMethodQuery.Data> {
    override fun a(reader: RealResponseReader): GetPreferredPaymentMethodQuery.Data {
        // Reader lambda is used only when the object is non-null; otherwise userPreference stays
        // null.
        val userPreference = reader.readObject(GetPreferredPaymentMethodQuery.Data.FIELDS[0], PreferredPaymentUserPreferenceReader)
        return GetPreferredPaymentMethodQuery.Data(userPreference)
    }
}
