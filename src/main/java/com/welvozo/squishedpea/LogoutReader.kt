/*
 * Function object that builds a Logout from a reader by delegating to Logout.fromReader, for use
 * as the readObject callback.
 */
package com.welvozo.squishedpea

import com.apollographql.apollo.api.internal.ResponseReader

internal object LogoutReader : Function1<ResponseReader, LogoutMutation.Logout> {
    override
    fun invoke(reader: ResponseReader): LogoutMutation.Logout {
        val fields = LogoutMutation.Logout.FIELDS

        return LogoutMutation.Logout.fromReader(
            reader
        )
    }
}
