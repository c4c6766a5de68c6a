/*
 * Describes a query with no parameters whose response holds one required string, userCookies, and
 * maps it between JSON and a Data object. responseFieldMapper reads the string through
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

class GetUserCookieQuery : AppQuery<GetUserCookieQuery.Data, GetUserCookieQuery.Data, Operation.Variables> {

    data class Data(val userCookies: String) : Operation.Data {
        companion object {
            /**
             * The false flag marks the field as not optional, which matches the non-null
             * userCookies property.
             */
            val fields = arrayOf(
                ResponseField.forString(
                    "userCookies",
                    "userCookies",
                    null,
                    false, null
                )
            )
        }

        override fun marshaller(): ResponseFieldMarshaller {
            // Writes the string back through the same field entry used for reading, so parsed and
            // re-marshalled output use the key userCookies.
            return ResponseFieldMarshaller.invoke { writer ->
                writer.writeString(fields[0], userCookies)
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
        return "c2fe4cb5824b1600deb8df5694f12c12fb970c854a749158cfc46a08e950e410"
    }

    /**
     * Returns data unchanged, because Data is both the parsed type and the exposed type.
     */
    override fun wrapData(data: Data?): Data? {
        return data
    }

    override fun responseFieldMapper(): ResponseFieldMapper<Data> {
        // If userCookies is missing or null, !! throws a NullPointerException instead of building
        // a Data with a null value.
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
                return "getUserCookie"
            }
        }

        /**
         * Built once in the companion. The operation name inside this text matches getUserCookie,
         * the name that name() returns.
         */
        val queryDocumentText: String = QueryDocumentMinifier.minify(
                "query getUserCookie {\n  userCookies\n}")
    }
}
