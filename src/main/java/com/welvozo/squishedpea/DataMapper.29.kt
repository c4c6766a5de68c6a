package com.welvozo.squishedpea

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.internal.response.RealResponseReader
import com.welvozo.squishedpea.LinkLoyaltyCardMutation.Data
import com.welvozo.squishedpea.LinkLoyaltyCardMutation.LinkLoyaltyCard

class DataMapper : ResponseFieldMapper<Data> {
    override fun a(responseReader: RealResponseReader): Data {

        // If linkLoyaltyCard is null in the response, the result stays null and the reader is not
        // called for it.
        val linkLoyaltyCard = responseReader.e<LinkLoyaltyCard>(
                Data.FIELDS[0],
                LinkLoyaltyCardReader)
        return Data(linkLoyaltyCard)

    }


}
