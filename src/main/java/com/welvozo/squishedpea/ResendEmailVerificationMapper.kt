/*
 * Wraps ResendEmailVerification's companion invoke as a ResponseFieldMapper. A ResponseReader
 * placed on that object then yields the typed result with its four string fields.
 */
package com.welvozo.squishedpea

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class ResendEmailVerificationMapper :
    ResponseFieldMapper<ResendEmailVerificationMutation.ResendEmailVerification> {
  override
      fun map(reader: ResponseReader): ResendEmailVerificationMutation.ResendEmailVerification {
    return ResendEmailVerificationMutation.ResendEmailVerification.invoke(reader)
  }
}
