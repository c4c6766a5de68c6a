/*
 * Reads one element of a response list as a nullable string value.
 */
package com.welvozo.squishedpea

import com.apollographql.apollo.api.internal.ResponseReader

internal object CategoryListItemReader : Function1<ResponseReader.ListItemReader, String?> {

    override fun invoke(reader: ResponseReader.ListItemReader): String? = reader.readString()
}
