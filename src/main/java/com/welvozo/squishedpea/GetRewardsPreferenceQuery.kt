/*
 * Describes a GraphQL query for the Apollo runtime that sends one card number and reads back a
 * single nullable rewards preference string. The card number goes through the variables object in
 * two forms: a plain map, and a marshaller that writes it as a String. Data.Companion.Mapper
 * parses responses and Data.marshaller can write them back. Both use the shared fields array, so
 * reading and writing use the same response key and argument binding.
 */
package com.welvozo.squishedpea

import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.OperationName
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.ScalarTypeAdapters
import com.apollographql.apollo.api.internal.InputFieldMarshaller
import com.apollographql.apollo.api.internal.InputFieldWriter
import com.apollographql.apollo.api.internal.OperationRequestBodyComposer
import com.apollographql.apollo.api.internal.QueryDocumentMinifier
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseWriter
import com.apollographql.apollo.api.internal.ResponseReader
import okio.ByteString

data class GetRewardsPreferenceQuery(
    val cardNumber: String
) : AppQuery<GetRewardsPreferenceQuery.Data, GetRewardsPreferenceQuery.Data, Operation.Variables> {
    /**
     * The variables object reads cardNumber from this instance each time it is called. Its backing
     * field is marked transient, so Java serialization skips it.
     */
    @Transient
    private val variables = object : Operation.Variables() {
        override fun valueMap(): Map<String, Any?> {
            // LinkedHashMap keeps insertion order, so the map lists the variables in declaration
            // order.
            val map = LinkedHashMap<String, Any?>()
            map["cardNumber"] = cardNumber
            return map
        }

        override fun marshaller(): InputFieldMarshaller {
            return object : InputFieldMarshaller {
                override fun marshal(writer: InputFieldWriter) {
                    writer.writeString("cardNumber", cardNumber)
                }
            }
        }

    }

    override fun operationId(): String {
        return "1459476ce6af995e40ae1219f9345fa90b4d59f378bca3424f8d64346c7b8888"
    }

    override fun queryDocument(): String {
        return QUERY_DOCUMENT
    }

    /**
     * Hands back the parsed Data unchanged, and a null stays null.
     */
    override fun wrapData(data: Data?) = data

    override fun variables(): Operation.Variables {
        return variables
    }

    override fun composeRequestBody(withQueryDocument: Boolean, autoPersistQueries: Boolean, scalarTypeAdapters: ScalarTypeAdapters): ByteString {
        return OperationRequestBodyComposer.compose(this, withQueryDocument, autoPersistQueries, scalarTypeAdapters)
    }

    override fun responseFieldMapper(): ResponseFieldMapper<Data> {
        return Data.Companion.Mapper()
    }

    override fun name(): OperationName {
        return OPERATION_NAME
    }

    /**
     * rewardsPreference is nullable because its field descriptor sets the optional flag to true
     * and the document gives it no non-null type.
     */
    data class Data(
        val rewardsPreference: String?
    ) : Operation.Data {
        override fun marshaller(): ResponseFieldMarshaller {
            return object : ResponseFieldMarshaller {
                override fun marshal(writer: ResponseWriter) {
                    writer.writeString(fields[0], rewardsPreference)
                }
            }
        }

        companion object {
            /**
             * The argument map binds the field's cardNumber argument to the cardNumber variable,
             * mirroring the document. The true marks the field optional, and the null means no
             * conditions.
             */
            val fields: Array<ResponseField> = arrayOf(
                ResponseField.forString("rewardsPreference", "rewardsPreference", mapOf(
                    "cardNumber" to mapOf(
                        "kind" to "Variable",
                        "variableName" to "cardNumber"
                    )
                ), true, null)
            )
            class Mapper : ResponseFieldMapper<Data> {
                override fun map(reader: ResponseReader): Data {
                    return Data(
                        rewardsPreference = reader.readString(fields[0])
                    )
                }

            }

        }
    }

    companion object {
        /**
         * ${'$'} puts a literal dollar into the string, where a bare $ would start a Kotlin
         * template. trimMargin drops the | margins before minify compacts the text, once per class
         * load.
         */
        val QUERY_DOCUMENT = QueryDocumentMinifier.minify(
        """
        |query GetRewardsPreference(${'$'}cardNumber: String!) {
        |  rewardsPreference(cardNumber: ${'$'}cardNumber)
        |}
        """.trimMargin())
        val OPERATION_NAME = object : OperationName {
            override fun name(): String {
                return "GetRewardsPreference"
            }
        }

    }
}
