/*
 * Wraps UpdateLoyaltyAccount.fromReader as a ResponseFieldMapper, turning a ResponseReader
 * positioned on the updateLoyaltyAccount object into a typed result; it keeps no state.
 */
package com.welvozo.squishedpea

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class UpdateLoyaltyAccountMapper : ResponseFieldMapper<UpdateLoyaltyAccountMutation.UpdateLoyaltyAccount> {
    override fun map(realResponseReader: ResponseReader): UpdateLoyaltyAccountMutation.UpdateLoyaltyAccount {
        return UpdateLoyaltyAccountMutation.UpdateLoyaltyAccount.fromReader(realResponseReader)
    }
}
