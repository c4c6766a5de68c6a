package com.welvozo.squishedpea

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.internal.response.RealResponseReader
import com.welvozo.squishedpea.EbtPublicKeyQuery.Data
import com.welvozo.squishedpea.EbtPublicKeyQuery.EbtPublicKey

/**
 * Builds Data the same way as the mapper that EbtPublicKeyQuery.a returns, so a change to one has
 * to be made in the other too.
 */
internal class DataMapper : ResponseFieldMapper<Data> {
    override fun a(reader: RealResponseReader): Data {
        val ebtPublicKey = reader.e<EbtPublicKey>(Data.FIELDS[0], EbtPublicKeyReader)
        return Data(
            ebtPublicKey = ebtPublicKey
        )
    }
}
