/*
 * Field mapper for one paymentMethods list item, passing the reader to PaymentMethod.fromReader,
 * which fills whichever typed view matches.
 */
package com.welvozo.squishedpea

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader
import com.welvozo.squishedpea.PaymentMethodQuery.PaymentMethod

class PaymentMethodMapper : ResponseFieldMapper<PaymentMethod> {
    override fun map(reader: ResponseReader): PaymentMethod {
        return PaymentMethod.fromReader(reader)
    }
}
