/*
 * Builds an EbtPublicKey from a response reader by handing the reader straight to
 * EbtPublicKey.fromReader.
 */
package com.welvozo.squishedpea

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader
import com.welvozo.squishedpea.EbtPublicKeyQuery.EbtPublicKey

internal class EbtPublicKeyMapper : ResponseFieldMapper<EbtPublicKey> {
    override fun map(reader: ResponseReader): EbtPublicKey {
        return EbtPublicKey.fromReader(reader)
    }
}
