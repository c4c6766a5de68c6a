/*
 * Represents one GraphQL mutation that removes notification registration for a device ID and reads
 * back an optional result with a type name and a nullable code. The caller builds it with the ID.
 * The variables object sends that ID in the request, and the same ID fills the field argument
 * referenced in Data.FIELDS. The response reader builds Data and RemoveDeviceNotifications, and
 * their marshallers write them back out. The field order in each FIELDS array is shared by the
 * reading code and the writing code.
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
import okio.ByteString
import com.welvozo.squishedpea.DeRegisterDeviceNotificationsMutation.Data
import com.welvozo.squishedpea.DeRegisterDeviceNotificationsMutation.RemoveDeviceNotifications

data class DeRegisterDeviceNotificationsMutation(
    val vendorDeviceId: String
) : AppMutation<DeRegisterDeviceNotificationsMutation.Data, DeRegisterDeviceNotificationsMutation.Data, Operation.Variables> {

    @Transient
    private val variables: Operation.Variables = object : Operation.Variables() {
        override fun valueMap(): Map<String, Any> = mutableMapOf<String, Any>().apply {
            put("vendorDeviceId", vendorDeviceId)
        }
        override fun marshaller(): InputFieldMarshaller {
            return InputFieldMarshaller.invoke { writer ->
                writer.writeString("vendorDeviceId", vendorDeviceId)
            }
        }
    }

    /**
     * Holds the mutation's result object. It is read from the response and written back out, in
     * both cases through FIELDS.
     */
    data class RemoveDeviceNotifications(
        val __typename: String,
        val code: String?
    ) {
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
            writer.writeString(FIELDS[0], __typename)
            writer.writeString(FIELDS[1], code)
        }

        companion object {
            /**
             * The forString arguments are response name, field name, arguments, optional flag and
             * conditions. So __typename is required and code may be null. Readers and the
             * marshaller both index this array, so any change must keep the order __typename then
             * code.
             */
            val FIELDS = arrayOf(com.apollographql.apollo.api.ResponseField.forString("__typename", "__typename", null, false, null), com.apollographql.apollo.api.ResponseField.forString("code", "code", null, true, null))

            operator fun invoke(reader: ResponseReader): RemoveDeviceNotifications {
                // A missing __typename throws here, because the field is declared required.
                val __typename = reader.readString(FIELDS[0])!!
                val code = reader.readString(FIELDS[1])
                return RemoveDeviceNotifications(__typename, code)
            }
        }
    }

    data class Data(
        val removeDeviceNotifications: RemoveDeviceNotifications?
    ) : Operation.Data {

        /**
         * A null result is passed on as a null object field rather than left out.
         */
        override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
            writer.writeObject(FIELDS[0], removeDeviceNotifications?.marshaller())
        }

        companion object {
            /**
             * The argument map points the vendorDeviceId argument at the variable of the same
             * name, so its value comes from valueMap at run time.
             */
            val FIELDS = arrayOf(ResponseField.forObject("removeDeviceNotifications", "removeDeviceNotifications", mapOf("vendorDeviceId" to mapOf("kind" to "Variable", "variableName" to "vendorDeviceId")), true, null))
        }
    }

    override fun queryDocument(): String = QUERY_DOCUMENT

    override fun composeRequestBody(
        autoPersistQueries: Boolean,
        withQueryDocument: Boolean,
        scalarTypeAdapters: ScalarTypeAdapters
    ): ByteString {
        // Builds the request body from this operation's document, ID, name and variables,
        // following the persisted-query and document flags.
        return OperationRequestBodyComposer.compose(this, autoPersistQueries,
         withQueryDocument, scalarTypeAdapters)
    }

    override fun operationId(): String = OPERATION_ID

    override fun name(): OperationName = OPERATION_NAME

    /**
     * The data type and the wrapped type are the same, so data passes through unchanged.
     */
    override fun wrapData(data: Data?): Data? = data

    override fun variables(): Operation.Variables = variables

    override fun responseFieldMapper(): ResponseFieldMapper<Data> {
        // Reads the optional result object and builds its fields inline. It must match DataMapper
        // and RemoveDeviceNotifications.invoke.
        return ResponseFieldMapper.invoke<Data> { reader ->
            Data(
                removeDeviceNotifications = reader.readObject<RemoveDeviceNotifications>(Data.FIELDS[0]) { reader ->
                    RemoveDeviceNotifications(
                        __typename = reader.readString(RemoveDeviceNotifications.FIELDS[0])!!,
                        code = reader.readString(RemoveDeviceNotifications.FIELDS[1])
                    )
                }
            )
        }
    }

    companion object {
        const val OPERATION_ID: String = "02512186a73848ead97c99f58a5f4bdc58653024482ce7aa2fc56ccb269d3352"
        /**
         * The variable's String! type means vendorDeviceId must be non-null, as the Kotlin type
         * also requires. The selection must stay in step with the two FIELDS arrays.
         */
        val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(
                """
                |mutation deRegisterDeviceNotifications(${'$'}vendorDeviceId: String!) {
                |  removeDeviceNotifications(vendorDeviceId: ${'$'}vendorDeviceId) {
                |    __typename
                |    code
                |  }
                |}
                """.trimMargin()
                )
        val OPERATION_NAME: OperationName = object : OperationName {
            override fun name(): String {
                return "deRegisterDeviceNotifications"
            }
        }
    }

    /**
     * A standalone mapper with the same parsing as responseFieldMapper.
     */
    class DataMapper : ResponseFieldMapper<Data> {
        override fun map(reader: ResponseReader): Data {
            return Data(
                removeDeviceNotifications = reader.readObject<RemoveDeviceNotifications>(Data.FIELDS[0]) { reader ->
                    RemoveDeviceNotifications(
                        __typename = reader.readString(RemoveDeviceNotifications.FIELDS[0])!!,
                        code = reader.readString(RemoveDeviceNotifications.FIELDS[1])
                    )
                }
            )
        }
    }
}
