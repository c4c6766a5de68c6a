package com.welvozo.squishedpea

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.internal.response.RealResponseReader
import com.welvozo.squishedpea.PaymentMethodQuery.AsBankAccount

/**
 * Adapter that parses one BankAccount fragment through the mapper interface.
 */
class AsBankAccountMapper : ResponseFieldMapper<AsBankAccount> {
    override fun a(reader: RealResponseReader): AsBankAccount {
        return AsBankAccount.fromReader(reader)
    }
}
