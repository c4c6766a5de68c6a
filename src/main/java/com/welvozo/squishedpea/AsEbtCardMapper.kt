/*
 * Lets Apollo parse an EBT card view through AsEbtCard.fromReader, passing the reader through with
 * nothing added.
 */
package com.welvozo.squishedpea

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader
import com.welvozo.squishedpea.PaymentMethodQuery.AsEbtCard

class AsEbtCardMapper : ResponseFieldMapper<AsEbtCard> {
    override fun map(reader: ResponseReader): AsEbtCard {
        return AsEbtCard.fromReader(reader)
    }
}
