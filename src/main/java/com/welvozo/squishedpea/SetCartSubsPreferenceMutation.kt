/*
 * Describes one GraphQL mutation that sends a basket ID and a Boolean to the setCartSubsPreference
 * field and reads back a typename plus nullable code, msg and result strings. The outer class
 * holds the two inputs, exposes them through variables(), and hands itself to
 * OperationRequestBodyComposer to build the request body. Responses flow from
 * responseFieldMapper() into Data.invoke, which delegates the nested object to
 * SetCartSubsPreference.invoke. Each companion's FIELDS array is shared by the reader and the
 * marshaller, so both read and write the same fields in the same order.
 */
package com.welvozo.squishedpea

import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.OperationName
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.ScalarTypeAdapters
import com.apollographql.apollo.api.internal.InputFieldMarshaller
import com.apollographql.apollo.api.internal.OperationRequestBodyComposer
import com.apollographql.apollo.api.internal.QueryDocumentMinifier
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseReader
import com.welvozo.squishedpea.type.CustomType
import okio.ByteString

data class SetCartSubsPreferenceMutation(
    val basketID: String,
    val substitutionAllowed: Boolean
) : AppMutation<SetCartSubsPreferenceMutation.Data, SetCartSubsPreferenceMutation.Data, Operation.Variables> {

    // Variables sent along with the mutation document.
    @Transient
    private val variables: Operation.Variables = object : Operation.Variables() {
        // Uses a LinkedHashMap so the variables keep their declaration order, basketID first and
        // then substitutionAllowed.
        override fun valueMap(): Map<String, Any?> {
            val map = LinkedHashMap<String, Any?>()
            map["basketID"] = this@SetCartSubsPreferenceMutation.basketID
            map["substitutionAllowed"] = this@SetCartSubsPreferenceMutation.substitutionAllowed
            return map
        }

        // basketID is written through the CustomType.ID scalar, so the ScalarTypeAdapters passed
        // to composeRequestBody must be able to handle that type.
        override fun marshaller(): InputFieldMarshaller = InputFieldMarshaller.invoke { writer ->
            writer.writeCustom("basketID", CustomType.ID, this@SetCartSubsPreferenceMutation.basketID)
            writer.writeBoolean("substitutionAllowed", this@SetCartSubsPreferenceMutation.substitutionAllowed)
        }
    }

    data class Data(
        val setCartSubsPreference: SetCartSubsPreference?
    ) : Operation.Data {
        /**
         * A null setCartSubsPreference writes null for FIELDS[0] rather than skipping the field.
         */
        override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
            writer.writeObject(FIELDS[0], this@Data.setCartSubsPreference?.marshaller())
        }

        companion object {
            /**
             * The argument map binds the server arguments basketId and substitutionsAllowed to the
             * variables basketID and substitutionAllowed. The variable names must match the keys
             * in valueMap(), or the arguments resolve to nothing. The field is marked optional, so
             * a missing object parses as null.
             */
            val FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forObject(
                    "setCartSubsPreference", "setCartSubsPreference",
                    mapOf<String, Any>(
                        "basketId" to mapOf("kind" to "Variable", "variableName" to "basketID"),
                        "substitutionsAllowed" to mapOf("kind" to "Variable", "variableName" to "substitutionAllowed")
                    ),
                    true, null
                )
            )

            /**
             * readObject only calls the lambda when the object is present, so a null response
             * field yields Data(null).
             */
            operator fun invoke(reader: ResponseReader): Data {
                val setCartSubsPreference = reader.readObject<SetCartSubsPreference>(FIELDS[0]) { objectReader ->
                    SetCartSubsPreference(objectReader)
                }
                return Data(setCartSubsPreference)
            }

            /**
             * Returns a new mapper on each call, and that mapper simply forwards to invoke.
             */
            fun Mapper(): ResponseFieldMapper<Data> = ResponseFieldMapper.invoke { invoke(it) }
        }
    }

    data class SetCartSubsPreference(
        val __typename: String,
        val code: String?,
        val msg: String?,
        val result: String?
    ) {
        /**
         * Writes in the same FIELDS order that invoke reads, so a marshalled object parses back to
         * an equal value.
         */
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
            writer.writeString(FIELDS[0], this@SetCartSubsPreference.__typename)
            writer.writeString(FIELDS[1], this@SetCartSubsPreference.code)
            writer.writeString(FIELDS[2], this@SetCartSubsPreference.msg)
            writer.writeString(FIELDS[3], this@SetCartSubsPreference.result)
        }

        companion object {
            /**
             * Only __typename is marked non-optional; code, msg and result may be absent or null.
             */
            val FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forString("code", "code", null, true, null),
                ResponseField.forString("msg", "msg", null, true, null),
                ResponseField.forString("result", "result", null, true, null)
            )

            operator fun invoke(reader: ResponseReader): SetCartSubsPreference {
                // The non-null assertion throws if the response omits __typename, in line with
                // FIELDS[0] being non-optional.
                val typename = reader.readString(FIELDS[0])!!
                val code = reader.readString(FIELDS[1])
                val msg = reader.readString(FIELDS[2])
                val result = reader.readString(FIELDS[3])
                return SetCartSubsPreference(typename, code, msg, result)
            }

            fun Mapper(): ResponseFieldMapper<SetCartSubsPreference> = ResponseFieldMapper.invoke { invoke(it) }
        }
    }

    /**
     * This is the entry point for parsing the whole response: it builds Data through its companion
     * invoke.
     */
    override fun responseFieldMapper(): ResponseFieldMapper<Data> = ResponseFieldMapper.invoke { Data(it) }

    override fun operationId(): String = OPERATION_ID

    override fun name(): OperationName = OPERATION_NAME

    override fun queryDocument(): String = QUERY_DOCUMENT

    /**
     * The composer reads the operation's name, ID, document and variables from this instance.
     * Setting autoPersistQueries or clearing withQueryDocument changes whether the ID or the full
     * document is sent.
     */
    override fun composeRequestBody(
        autoPersistQueries: Boolean,
        withQueryDocument: Boolean,
        scalarTypeAdapters: ScalarTypeAdapters
    ): ByteString = OperationRequestBodyComposer.compose(
        operation = this,
        autoPersistQueries = autoPersistQueries,
        withQueryDocument = withQueryDocument,
        scalarTypeAdapters = scalarTypeAdapters
    )

    /**
     * Returns the same transient object each time; its values come from the constructor
     * properties, so they cannot drift from basketID and substitutionAllowed.
     */
    override fun variables(): Operation.Variables = variables

    /**
     * Passes the parsed data through unchanged.
     */
    override fun wrapData(data: Data?): Data? = data

    companion object {
        const val OPERATION_ID: String = "46228cc070642bf6c417c1d6ff5595b1e9fd35628288cb025c4703ba66a8e604"

        /**
         * Minified once when the companion object initializes. The variable names and types here
         * must match the argument map in Data.FIELDS.
         */
        val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify("mutation setCartSubsPreference(\$basketID: ID!, \$substitutionAllowed: Boolean!) {\n  setCartSubsPreference(basketId: \$basketID, substitutionsAllowed: \$substitutionAllowed) {\n    __typename\n    code\n    msg\n    result\n  }\n}")

        val OPERATION_NAME: OperationName = object : OperationName {
            override fun name(): String = "setCartSubsPreference"
        }
    }
}
