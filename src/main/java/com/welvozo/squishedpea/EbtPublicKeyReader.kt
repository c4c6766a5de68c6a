package com.welvozo.squishedpea

import com.apollographql.apollo.api.internal.ResponseReader
import com.welvozo.squishedpea.EbtPublicKeyQuery.EbtPublicKey

/** Reads the nested ebtPublicKey object of a response. */
internal object EbtPublicKeyReader : Function1<ResponseReader, EbtPublicKey> {
    /**
     * fromReader throws when __typename is missing, while a null nested object is dealt with by
     * the caller.
     */
    override fun invoke(reader: ResponseReader): EbtPublicKey {
        return EbtPublicKey.fromReader(reader)
    }
}
