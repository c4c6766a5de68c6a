/*
 * Adapts LinkLoyaltyCard parsing to Apollo's ResponseFieldMapper interface by passing each map
 * call's reader straight to LinkLoyaltyCard.fromReader.
 */
package com.welvozo.squishedpea

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader
import com.welvozo.squishedpea.LinkLoyaltyCardMutation.LinkLoyaltyCard

class LinkLoyaltyCardMapper : ResponseFieldMapper<LinkLoyaltyCard> {

    override fun map(responseReader: ResponseReader): LinkLoyaltyCard {
        return LinkLoyaltyCard.fromReader(responseReader)
    }

}
