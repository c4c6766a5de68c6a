/*
 * Turns a response reader into SendPasswordResetEmailMutation.Data. It reads the first declared
 * Data field as an object and builds that object with SendPasswordResetEmail.fromReader.
 */
package com.welvozo.squishedpea

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class SendPasswordResetEmailDataMapper: ResponseFieldMapper<SendPasswordResetEmailMutation.Data> {
    override fun map(reader: ResponseReader): SendPasswordResetEmailMutation.Data {
        // The readObject lambda receives a reader for the nested object, and that reader shadows
        // the outer one.
        return SendPasswordResetEmailMutation.Data(
            sendPasswordResetEmail = reader.readObject<SendPasswordResetEmailMutation.SendPasswordResetEmail>(
                SendPasswordResetEmailMutation.Data.FIELDS[0]
            ) { reader ->
                SendPasswordResetEmailMutation.SendPasswordResetEmail.fromReader(
                    reader
                )
            }
        )

    }
}
