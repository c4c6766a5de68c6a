/*
 * Defines the updateAccount GraphQL mutation, which takes an optional list of AccountAttribute
 * inputs and selects the __typename, result, code and msg strings. Variables leave the operation
 * through the variables object, as a value map or through VariablesMarshaller. The request body is
 * composed from this operation. ResponseMapper reads the single updateAccount field into Data
 * through UpdateAccountReader, and DataMarshaller with UpdateAccountMarshaller writes it back.
 * Reading and writing index the same FIELDS arrays, so their order must stay aligned with each
 * other and with the selection in QUERY_DOCUMENT.
 */
package com.welvozo.squishedpea

import com.apollographql.apollo.api.Input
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
import com.welvozo.squishedpea.type.AccountAttribute
import okio.ByteString
import com.apollographql.apollo.api.internal.ResponseWriter
import com.apollographql.apollo.api.internal.InputFieldWriter

/**
 * An absent accountAttribute is left out of the request, while one that is defined can carry
 * either a list or null.
 */
data class UpdateAccountMutation(val accountAttribute: Input<List<AccountAttribute?>>) :
    AppMutation<UpdateAccountMutation.Data, UpdateAccountMutation.Data, Operation.Variables> {
    @Transient
    private val variables: Operation.Variables = object : Operation.Variables() {
        override fun marshaller(): InputFieldMarshaller {
            return VariablesMarshaller(this@UpdateAccountMutation)
        }

        // The map is insertion-ordered and gets an entry only when the input is defined: an absent
        // Input yields an empty map, while a defined null yields accountAttribute mapped to null.
        override fun valueMap(): Map<String, Any?> {
            val valueMap: MutableMap<String, Any?> = LinkedHashMap()
            if (accountAttribute.defined) {
                valueMap["accountAttribute"] = accountAttribute.value
            }
            return valueMap
        }
    }

    override fun responseFieldMapper(): ResponseFieldMapper<Data> {
        return ResponseMapper()
    }

    override fun queryDocument(): String {
        return QUERY_DOCUMENT
    }

    override fun composeRequestBody(autoPersistQueries: Boolean, withQueryDocument: Boolean, scalarTypeAdapters: ScalarTypeAdapters): ByteString {
        return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters)
    }

    override fun operationId(): String {
        return OPERATION_ID
    }

    /**
     * Data already is the operation's data type, so it is returned unchanged.
     */
    override fun wrapData(data: Data?): Data? {
        return data
    }

    override fun name(): OperationName {
        return OPERATION_NAME
    }

    override fun variables(): Operation.Variables {
        return variables
    }

    data class UpdateAccount(
        val __typename: String,
        val result: String?,
        val code: String?,
        val msg: String?
    ) {
        companion object {
            /**
             * read and UpdateAccountMarshaller both rely on this index order; only __typename is
             * declared non-optional.
             */
            val FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forString("result", "result", null, true, null),
                ResponseField.forString("code", "code", null, true, null),
                ResponseField.forString("msg", "msg", null, true, null)
            )

            fun read(reader: ResponseReader): UpdateAccount {
                val fields = FIELDS
                // Throws NullPointerException if __typename is missing or null; the other three
                // fields may come back as null.
                val __typename = reader.readString(fields[0])!!
                val result: String? = reader.readString(fields[1])
                val code: String? = reader.readString(fields[2])
                val msg: String? = reader.readString(fields[3])

                return UpdateAccount(
                    __typename,
                    result,
                    code,
                    msg
                )
            }
        }
    }

    data class Data(
        val updateAccount: UpdateAccount?
    ) : Operation.Data {
        override fun marshaller(): ResponseFieldMarshaller {
            return DataMarshaller(this)
        }

        companion object {
            /**
             * The argument map binds the field's accountAttribute argument to the operation
             * variable of that name, so it must match the key used in valueMap and
             * VariablesMarshaller.
             */
            val FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forObject("updateAccount", "updateAccount", mapOf("accountAttribute" to
                    mapOf(
                        "kind" to "Variable",
                        "variableName" to "accountAttribute")), true, null)
            )
        }
    }

    companion object {
        /**
         * The selection order __typename, result, code, msg matches UpdateAccount.FIELDS.
         */
        val QUERY_DOCUMENT =
            QueryDocumentMinifier.minify("mutation updateAccount(\$accountAttribute: [AccountAttribute]) {\n  updateAccount(accountAttribute: \$accountAttribute) {\n    __typename\n    result\n    code\n    msg\n  }\n}")
        val OPERATION_ID = "6f66ae0b1c72b75a8b2d29707e25d6323ea464b17b77f60785ffef789cf0d362"
        private val OPERATION_NAME: OperationName = object : OperationName {
            override fun name(): String {
                return "updateAccount"
            }
        }
    }

    /**
     * Reads the same single field as ResponseMapper and builds the same Data.
     */
    class DataMapper : ResponseFieldMapper<UpdateAccountMutation.Data> {
        override fun map(reader: ResponseReader): UpdateAccountMutation.Data {
            val updateAccount = reader.readObject(UpdateAccountMutation.Data.FIELDS[0], UpdateAccountReader)

            return UpdateAccountMutation.Data(
                    updateAccount = updateAccount
            )
        }
    }

    class DataMarshaller(private val data: UpdateAccountMutation.Data) : ResponseFieldMarshaller {
        override fun marshal(writer: ResponseWriter) {

            // A null updateAccount is written as a null object instead of being wrapped in
            // UpdateAccountMarshaller.
            writer.writeObject(UpdateAccountMutation.Data.FIELDS[0], data.updateAccount?.let { UpdateAccountMarshaller(it) })
        }
    }

    class ResponseMapper : ResponseFieldMapper<UpdateAccountMutation.Data> {
        override fun map(reader: ResponseReader): UpdateAccountMutation.Data {
            // A null response passes through.
            val updateAccount = reader.readObject(UpdateAccountMutation.Data.FIELDS[0], UpdateAccountReader)

            return UpdateAccountMutation.Data(
                    updateAccount = updateAccount
            )
        }
    }

    class VariablesMarshaller(private val data: UpdateAccountMutation) : InputFieldMarshaller {

        override fun marshal(writer: InputFieldWriter) {
            // An undefined input writes nothing, so the variable is omitted; a defined null value
            // writes an explicit null list.
            if (data.accountAttribute.defined) {
                writer.writeList(
                    "accountAttribute",
                    data.accountAttribute.value?.let { AttributesListWriter(it) }
                )
            }
        }
    }
}
