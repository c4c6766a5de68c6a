/*
 * Builds the mutation's Data by reading its one object field through
 * ResendEmailVerificationReader. The readObject result is cast to the nullable
 * ResendEmailVerification, which the Data constructor takes.
 */
package com.welvozo.squishedpea

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class ResendEmailVerificationDataMapper :
    ResponseFieldMapper<ResendEmailVerificationMutation.Data> {
  override fun map(reader: ResponseReader): ResendEmailVerificationMutation.Data =
      ResendEmailVerificationMutation.Data(reader.readObject(ResendEmailVerificationMutation.Data.fields[0],
      ResendEmailVerificationReader) as ResendEmailVerificationMutation.ResendEmailVerification?)
}
