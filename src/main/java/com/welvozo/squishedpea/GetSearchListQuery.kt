/*
 * Describes a GraphQL query that sends a search term and a service location id and reads back a
 * non-null list of typeahead strings. Both values live in the variables object. The search term is
 * written as a String and the location id through the custom-scalar path tagged CustomType.ID,
 * matching the ID! type in the document. Data.Companion.Mapper turns the response list into a
 * List<String> and Data.marshaller writes it back, both through the shared fields array.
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
import com.welvozo.squishedpea.type.CustomType
import okio.ByteString

data class GetSearchListQuery(
    val searchTerm: String,
    val serviceLocationId: String
) : AppQuery<GetSearchListQuery.Data, GetSearchListQuery.Data, Operation.Variables> {
    /**
     * Captures searchTerm and serviceLocationId from this instance when called. The backing field
     * is transient, so Java serialization skips it.
     */
    @Transient
    private val variables = object : Operation.Variables() {
        override fun valueMap(): Map<String, Any?> {
            val map = LinkedHashMap<String, Any?>()
            map["searchTerm"] = searchTerm
            map["serviceLocationId"] = serviceLocationId
            return map
        }

        override fun marshaller(): InputFieldMarshaller {
            return object : InputFieldMarshaller {
                override fun marshal(writer: InputFieldWriter) {
                    writer.writeString("searchTerm", searchTerm)
                    // Uses writeCustom rather than writeString because the document types this
                    // variable as ID!, which is tagged here with CustomType.ID.
                    writer.writeCustom("serviceLocationId", CustomType.ID, serviceLocationId)
                }
            }
        }

    }

    override fun operationId(): String {
        return "43c637db9b1a156998125fc5371ca6b95b02a2bc889812d9ff939260503b0d2f"
    }

    override fun queryDocument(): String {
        return QUERY_DOCUMENT
    }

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
     * typeaheadTermsV2 is non-null, matching the descriptor's optional flag of false.
     */
    data class Data(
        val typeaheadTermsV2: List<String>
    ) : Operation.Data {
        override fun marshaller(): ResponseFieldMarshaller {
            return object : ResponseFieldMarshaller {
                override fun marshal(writer: ResponseWriter) {
                    // The callback receives the list as a nullable value, hence the null check.
                    // Each string is then written as one list item, in order.
                    writer.writeList(fields[0], typeaheadTermsV2) { value, listItemWriter ->
                        if (value != null)
                        {
                            value.forEach { value_ ->
                                listItemWriter.writeString(value_)
                            }
                        }
                    }
                }
            }
        }

        companion object {
            /**
             * Both arguments are bound to the variables of the same name, and false marks the list
             * as required.
             */
            val fields: Array<ResponseField> = arrayOf(
                ResponseField.forList("typeaheadTermsV2", "typeaheadTermsV2", mapOf(
                    "searchTerm" to mapOf(
                        "kind" to "Variable",
                        "variableName" to "searchTerm"
                    ),
                    "serviceLocationId" to mapOf(
                        "kind" to "Variable",
                        "variableName" to "serviceLocationId"
                    )
                ), false, null)
            )
            class Mapper : ResponseFieldMapper<Data> {
                override fun map(reader: ResponseReader): Data {
                    // The first !! throws if the list itself is absent or null, and map { it!! }
                    // throws on any null element. For example, ["pea", "peanut"] becomes a
                    // two-item List<String>, while ["pea", null] fails with a
                    // NullPointerException.
                    return Data(
                        typeaheadTermsV2 = reader.readList(fields[0]) { reader_ ->
                            reader_.readString()
                        }!!.map { it!! }
                    )
                }

            }

        }
    }

    companion object {
        val QUERY_DOCUMENT = QueryDocumentMinifier.minify(
        """
        |query getSearchList(${'$'}searchTerm: String!, ${'$'}serviceLocationId: ID!) {
        |  typeaheadTermsV2(searchTerm: ${'$'}searchTerm, serviceLocationId: ${'$'}serviceLocationId)
        |}
        """.trimMargin())
        /**
         * Matches the operation name getSearchList declared in QUERY_DOCUMENT.
         */
        val OPERATION_NAME = object : OperationName {
            override fun name(): String {
                return "getSearchList"
            }
        }

    }
}
