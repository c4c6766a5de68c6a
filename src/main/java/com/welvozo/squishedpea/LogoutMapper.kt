/*
 * Maps a logout response object by passing the reader to LogoutMutation.Logout.fromReader, so the
 * parsing rules stay in one place.
 */
package com.welvozo.squishedpea

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class LogoutMapper : ResponseFieldMapper<LogoutMutation.Logout> {
    override fun map(reader: ResponseReader): LogoutMutation.Logout {
        val fields = LogoutMutation.Logout.FIELDS

        return LogoutMutation.Logout.fromReader(
            reader
        )
    }
}
