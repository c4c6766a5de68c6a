/*
 * Maps one response object to an UpdateCommunicationPrefsV2 result by passing the reader straight
 * to that type's companion invoke, which reads its four string fields.
 */
package com.welvozo.squishedpea

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class UpdateCommunicationPrefsV2Mapper : ResponseFieldMapper<UpdateCommunicationPrefsV2Mutation.UpdateCommunicationPrefsV2> {
    override fun map(reader: ResponseReader): UpdateCommunicationPrefsV2Mutation.UpdateCommunicationPrefsV2 {
        return UpdateCommunicationPrefsV2Mutation.UpdateCommunicationPrefsV2.invoke(reader)
    }
}
