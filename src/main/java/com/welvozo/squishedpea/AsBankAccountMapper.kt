/*
 * Adapts the bank account view to Apollo's field mapper interface by handing the reader straight
 * to AsBankAccount.fromReader.
 */
package com.welvozo.squishedpea

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader
import com.welvozo.squishedpea.PaymentMethodQuery.AsBankAccount

class AsBankAccountMapper : ResponseFieldMapper<AsBankAccount> {
    override fun map(reader: ResponseReader): AsBankAccount {
        return AsBankAccount.fromReader(reader)
    }
}
