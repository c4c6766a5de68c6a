/*
 * Describes a GraphQL mutation that sends a list of communication types and a card number, and
 * reads back a list of objects carrying code, msg and result strings. The constructor values feed
 * the variables object, whose marshaller writes them into the request, and composeRequestBody
 * hands the whole operation to Apollo's body composer. Responses are read by responseFieldMapper
 * or DataMapper, which build each list entry through UpdateCommunicationPrefsV2.invoke, while the
 * marshaller methods write the same fields back out. Every RESPONSE_FIELDS array is read by index,
 * so readers, marshallers and arrays must keep one order.
 */
package com.welvozo.squishedpea

import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.OperationName
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.ScalarTypeAdapters
import com.apollographql.apollo.api.internal.InputFieldMarshaller
import com.apollographql.apollo.api.internal.InputFieldWriter
import com.apollographql.apollo.api.internal.OperationRequestBodyComposer
import com.apollographql.apollo.api.internal.QueryDocumentMinifier
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseReader
import com.welvozo.squishedpea.type.CommunicationTypes
import okio.ByteString

class UpdateCommunicationPrefsV2Mutation(
    communicationTypes: List<CommunicationTypes>,
    cardNumber: String
) : AppMutation<UpdateCommunicationPrefsV2Mutation.Data, UpdateCommunicationPrefsV2Mutation.Data, Operation.Variables> {
    val communicationTypes: List<CommunicationTypes>
    val cardNumber: String
    @Transient
    private val variables: Operation.Variables = object : Operation.Variables() {
        override fun marshaller(): InputFieldMarshaller {
            // Writes communicationTypes first, as a list whose items each serialize through their
            // own marshaller, then cardNumber; an empty list is written as an empty list.
            return InputFieldMarshaller { writer: InputFieldWriter ->
                writer.writeList("communicationTypes") { listItemWriter ->
                    communicationTypes.forEach { _c ->
                        listItemWriter.writeObject(_c.marshaller())
                    }
                }
                writer.writeString("cardNumber", cardNumber)
            }
        }

        override fun valueMap(): Map<String, Any> {
            // LinkedHashMap keeps insertion order, so callers see communicationTypes before
            // cardNumber; the values are the raw objects, not their marshalled form.
            val valueMap = LinkedHashMap<String, Any>()
            valueMap["communicationTypes"] = communicationTypes
            valueMap["cardNumber"] = cardNumber
            return valueMap
        }
    }

    override fun name(): OperationName = OPERATION_NAME

    override fun queryDocument(): String = QUERY_DOCUMENT

    override fun operationId(): String = OPERATION_ID

    override fun variables(): Operation.Variables = variables

    /**
     * Passes both flags and the scalar adapters through unchanged; this method adds no logic of
     * its own.
     */
    override fun composeRequestBody(
        autoPersistQueries: Boolean,
        withQueryDocument: Boolean,
        scalarTypeAdapters: ScalarTypeAdapters
    ): ByteString = OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters)

    /**
     * Returns its argument unchanged, so the wrapped result type is Data itself and a null
     * response stays null.
     */
    override fun wrapData(data: Data?): Data? = data

    override fun responseFieldMapper(): ResponseFieldMapper<Data> =
        ResponseFieldMapper() {
            Data(
                it.readList(Data.RESPONSE_FIELDS[0]) { listItemReader ->
                    listItemReader.readObject { reader ->
                        UpdateCommunicationPrefsV2.invoke(reader)
                    }
                }
            )
        }

    override fun toString(): String =
        "UpdateCommunicationPrefsV2Mutation(communicationTypes=$communicationTypes, cardNumber=$cardNumber)"

    override fun hashCode(): Int {
        // Computes 31 * hash(list) + hash(cardNumber), using the same two properties that equals
        // compares.
        var result = communicationTypes.hashCode()
        result = 31 * result + cardNumber.hashCode()
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is UpdateCommunicationPrefsV2Mutation) return false
        // Lists compare element by element in order, so the same types in another order make a
        // different mutation.
        return communicationTypes == other.communicationTypes && cardNumber == other.cardNumber
    }

    init {
        this.communicationTypes = communicationTypes
        this.cardNumber = cardNumber
    }

    data class UpdateCommunicationPrefsV2 constructor(
        val __typename: String, val code: String?, val msg: String?, val result: String?
    ) {

        /**
         * Writes the four fields in RESPONSE_FIELDS order; a null code, msg or result is written
         * as null rather than skipped.
         */
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller() { writer ->
            writer.writeString(RESPONSE_FIELDS[0], __typename)
            writer.writeString(RESPONSE_FIELDS[1], code)
            writer.writeString(RESPONSE_FIELDS[2], msg)
            writer.writeString(RESPONSE_FIELDS[3], result)
        }

        @Suppress("DEPRECATION")
        companion object {
            // String fields; only __typename is required
            val RESPONSE_FIELDS = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forString("code", "code", null, true, null),
                ResponseField.forString("msg", "msg", null, true, null),
                ResponseField.forString("result", "result", null, true, null)
            )

            fun invoke(reader: ResponseReader): UpdateCommunicationPrefsV2 {
                // __typename is the only non-null field, so the !! throws NullPointerException if
                // the reader returns null for it; code, msg and result pass through as null.
                return UpdateCommunicationPrefsV2(
                    reader.readString(RESPONSE_FIELDS[0])!!,
                    reader.readString(RESPONSE_FIELDS[1]),
                    reader.readString(RESPONSE_FIELDS[2]),
                    reader.readString(RESPONSE_FIELDS[3])
                )
            }
        }
    }

    /**
     * Both the list and each entry may be null, matching the nullable list field.
     */
    data class Data constructor(val updateCommunicationPrefsV2: List<UpdateCommunicationPrefsV2?>?) :
        Operation.Data {
        override fun marshaller(): ResponseFieldMarshaller {
            // When the list is null the lambda receives null and writes no items; a null entry is
            // written as a null object.
            return ResponseFieldMarshaller() { writer ->
                writer.writeList(
                    RESPONSE_FIELDS[0],
                    updateCommunicationPrefsV2
                ) { value, listItemWriter ->
                    value?.forEach { _value ->
                        listItemWriter.writeObject(
                            _value?.marshaller()
                        )
                    }
                }
            }
        }

        override fun toString(): String =
            "Data(updateCommunicationPrefsV2=$updateCommunicationPrefsV2)"

        /**
         * A null list hashes to 0 through Kotlin's nullable hashCode extension.
         */
        override fun hashCode(): Int = updateCommunicationPrefsV2.hashCode()

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is com.welvozo.squishedpea.UpdateCommunicationPrefsV2Mutation.Data) return false
            return updateCommunicationPrefsV2 == other.updateCommunicationPrefsV2
        }

        /**
         * The argument entries name the variables communicationTypes and cardNumber, which must
         * match the keys written by the variables object.
         */
        companion object {
            // Optional list field whose arguments are bound to the operation variables
            val RESPONSE_FIELDS = arrayOf(
                ResponseField.forList(
                    "updateCommunicationPrefsV2",
                    "updateCommunicationPrefsV2",
                    mapOf<String, Any>(
                        "communicationTypes" to mapOf<String, Any>(
                            "kind" to "Variable",
                            "variableName" to "communicationTypes"
                        ),

                        "cardNumber" to mapOf<String, Any>(
                            "kind" to "Variable",
                            "variableName" to "cardNumber"
                        )
                    ),
                    true, null
                )
            )


        }
    }

    companion object {
        val OPERATION_ID: String =
            "880fac2564c9256f388b3ee1a4a68a4e84e535946521a60c42e626b23078291a"

        /**
         * The selection set lists __typename, code, msg and result in the same order as
         * UpdateCommunicationPrefsV2.RESPONSE_FIELDS, and both variables are declared non-null, as
         * are the constructor parameters.
         */
        val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(
                "mutation UpdateCommunicationPrefsV2(\$communicationTypes: [CommunicationTypes!]!, \$cardNumber: String!) {\n" +
                "  updateCommunicationPrefsV2(communicationTypes: \$communicationTypes, cardNumber: \$cardNumber) {\n" +
                "    __typename\n" +
                "    code\n" +
                "    msg\n" +
                "    result\n" +
                "  }\n" +
                "}"
        )

        val OPERATION_NAME: OperationName = object : OperationName {
            // Matches the operation name declared in QUERY_DOCUMENT.
            override fun name(): String {
                return "UpdateCommunicationPrefsV2"
            }
        }

    }

    /**
     * Standalone mapper doing the same list read as responseFieldMapper, so a change to one must
     * be copied to the other.
     */
    class DataMapper : ResponseFieldMapper<UpdateCommunicationPrefsV2Mutation.Data> {
        override fun map(reader: ResponseReader): UpdateCommunicationPrefsV2Mutation.Data {
            return UpdateCommunicationPrefsV2Mutation.Data(
                reader.readList(
                    UpdateCommunicationPrefsV2Mutation.Data.RESPONSE_FIELDS[0]
                ) { listItemReader ->
                    listItemReader.readObject { reader ->
                        UpdateCommunicationPrefsV2Mutation.UpdateCommunicationPrefsV2.invoke(reader)
                    }
                }
            )
        }
    }
}
