package com.welvozo.squishedpea.fragment

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.internal.response.RealResponseReader

class SavingsLineItemMapper: ResponseFieldMapper<SavingsLineItem> {
    override fun a(reader: RealResponseReader): SavingsLineItem {
        return SavingsLineItem.read(reader)
    }
}
