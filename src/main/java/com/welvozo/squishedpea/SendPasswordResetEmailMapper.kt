/*
 * Maps a reader for the nested response object to SendPasswordResetEmail, leaving every field read
 * to its fromReader.
 */
package com.welvozo.squishedpea

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class SendPasswordResetEmailMapper : ResponseFieldMapper<SendPasswordResetEmailMutation.SendPasswordResetEmail> {
    override fun map(reader: ResponseReader): SendPasswordResetEmailMutation.SendPasswordResetEmail {
        return SendPasswordResetEmailMutation.SendPasswordResetEmail.fromReader(reader)
    }
}
