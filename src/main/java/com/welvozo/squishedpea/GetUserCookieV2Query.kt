/*
 * Describes a query with no parameters whose response holds one required string, userCookiesV2,
 * and maps it between JSON and a Data object. responseFieldMapper reads the string through
 * Data.fields[0], and marshaller writes it back through the same entry. The name, minified
 * document, fixed id and empty variables feed composeRequestBody.
 */
package com.welvozo.squishedpea

import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.OperationName
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.ScalarTypeAdapters
import com.apollographql.apollo.api.internal.OperationRequestBodyComposer
import com.apollographql.apollo.api.internal.QueryDocumentMinifier
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import okio.ByteString

class GetUserCookieV2Query : AppQuery<GetUserCookieV2Query.Data, GetUserCookieV2Query.Data, Operation.Variables> {

    data class Data(val userCookiesV2: String) : Operation.Data {
        companion object {
            /**
             * The false flag marks the field as not optional, which matches the non-null
             * userCookiesV2 property.
             */
            val fields = arrayOf(
                ResponseField.forString(
                    "userCookiesV2",
                    "userCookiesV2",
                    null,
                    false, null
                )
            )
        }

        override fun marshaller(): ResponseFieldMarshaller {
            // Writes the string back through the same field entry used for reading, so parsed and
            // re-marshalled output use the key userCookiesV2.
            return ResponseFieldMarshaller.invoke { writer ->
                writer.writeString(fields[0], userCookiesV2)
            }
        }
    }

    override fun name(): OperationName {
        return operationName
    }

    override fun queryDocument(): String {
        return queryDocumentText
    }

    override fun composeRequestBody(autoPersistQueries: Boolean, withQueryDocument: Boolean, scalarTypeAdapters: ScalarTypeAdapters): ByteString {
        return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters)
    }

    override fun operationId(): String {
        return "e1f54452a269b6c744bd95397f1fbd5b73c703fb8d3c478c9fcded9087d3917f"
    }

    /**
     * Returns data unchanged, because Data is both the parsed type and the exposed type.
     */
    override fun wrapData(data: Data?): Data? {
        return data
    }

    override fun responseFieldMapper(): ResponseFieldMapper<Data> {
        // If userCookiesV2 is missing or null, !! throws a NullPointerException instead of
        // building a Data with a null value.
        return ResponseFieldMapper.invoke { reader -> Data(reader.readString(Data.fields[0])!!) }
    }

    /**
     * The document declares no variables, so the shared empty instance is returned.
     */
    override fun variables(): Operation.Variables {
        return Operation.EMPTY_VARIABLES
    }

    companion object {
        val operationName: OperationName = object : OperationName {
            override fun name(): String {
                return "getUserCookieV2"
            }
        }

        /**
         * Built once in the companion. The operation name inside this text matches
         * getUserCookieV2, the name that name() returns.
         */
        val queryDocumentText: String = QueryDocumentMinifier.minify(
                "query getUserCookieV2 {\n  userCookiesV2\n}")
    }
}
