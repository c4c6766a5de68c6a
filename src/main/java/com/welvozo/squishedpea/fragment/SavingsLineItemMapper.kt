/*
 * Lets Apollo turn a response into a SavingsLineItem by delegating to the companion read.
 */
package com.welvozo.squishedpea.fragment

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class SavingsLineItemMapper: ResponseFieldMapper<SavingsLineItem> {
    override fun map(reader: ResponseReader): SavingsLineItem {
        return SavingsLineItem.read(reader)
    }
}
