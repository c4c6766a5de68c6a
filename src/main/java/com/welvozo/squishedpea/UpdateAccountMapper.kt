/*
 * Builds an UpdateAccount from a response reader by delegating to UpdateAccount.read, so it shares
 * that method's field order and null rules.
 */
package com.welvozo.squishedpea

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class UpdateAccountMapper : ResponseFieldMapper<UpdateAccountMutation.UpdateAccount> {

    override fun map(reader: ResponseReader): UpdateAccountMutation.UpdateAccount {

        return UpdateAccountMutation.UpdateAccount.read(reader)
    }
}
