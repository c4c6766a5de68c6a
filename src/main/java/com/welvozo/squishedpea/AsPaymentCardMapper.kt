/*
 * Wraps AsPaymentCard.fromReader as an Apollo field mapper, so a card view can be parsed wherever
 * a mapper is expected.
 */
package com.welvozo.squishedpea

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader
import com.welvozo.squishedpea.PaymentMethodQuery.AsPaymentCard

class AsPaymentCardMapper : ResponseFieldMapper<AsPaymentCard> {
    override fun map(reader: ResponseReader): AsPaymentCard {
        return AsPaymentCard.fromReader(reader)
    }
}
