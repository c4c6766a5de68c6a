/*
 * Wraps one GraphQL mutation for the Apollo client: it sends an optional BankAccountInfo input to
 * addBankAccount and reads back a status object. The client gets the request body from
 * composeRequestBody, which passes this object, and through it the operation id, query text and
 * variables, to OperationRequestBodyComposer. A reply is parsed through responseFieldMapper into
 * Data and then AddBankAccount. Each nested class keeps a FIELDS array whose order is shared by
 * its reader and its marshaller, so adding or reordering a field means changing both.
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
import com.welvozo.squishedpea.type.BankAccountInfo
import okio.ByteString

data class AddBankAccountMutation(val bankAccountInfo: Input<BankAccountInfo>) : AppMutation<AddBankAccountMutation.Data, AddBankAccountMutation.Data, Operation.Variables> {
    /**
     * As a JVM transient field this is skipped by Java serialization, and because it is declared
     * in the body it is not part of the data class's equals or hashCode.
     */
    @Transient
    private val variables: Operation.Variables = object : Operation.Variables() {
        override fun valueMap(): Map<String, Any?> {
            val result = mutableMapOf<String, Any?>()
            // An absent Input leaves the key out entirely, while a defined Input holding null puts
            // an explicit null into the map.
            if (bankAccountInfo.defined) {
                result["bankAccountInfo"] = bankAccountInfo.value
            }
            return result
        }

        override fun marshaller(): InputFieldMarshaller {
            return InputFieldMarshaller { writer ->
                if (bankAccountInfo.defined) {
                    // Uses the same defined check as valueMap, so the map and the written
                    // variables always agree on whether the key exists.
                    writer.writeObject("bankAccountInfo", bankAccountInfo.value?.marshaller())
                }
            }
        }
    }

    override fun variables(): Operation.Variables = variables

    override fun name(): OperationName = OPERATION_NAME

    override fun operationId(): String = OPERATION_ID

    override fun queryDocument(): String = QUERY_DOCUMENT

    /**
     * Identity, because the data and wrapped types are both Data.
     */
    override fun wrapData(data: Data?): Data? = data

    override fun composeRequestBody(
            autoPersistQueries: Boolean,
            withQueryDocument: Boolean,
            scalarTypeAdapters: ScalarTypeAdapters
    ): ByteString =
            OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters)

    override fun responseFieldMapper(): ResponseFieldMapper<Data> = ResponseFieldMapper { Data(it) }

    data class Data(val addBankAccount: AddBankAccount?) : Operation.Data {
        override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
            writer.writeObject(FIELDS[0], addBankAccount?.marshaller())
        }

        companion object {
            /**
             * The argument is named BankAccountInfo with a capital B and refers to the variable
             * bankAccountInfo; both names must match the query document. Passing true makes the
             * field nullable.
             */
            private val FIELDS: Array<ResponseField> = arrayOf(
                    ResponseField.forObject("addBankAccount", "addBankAccount", mapOf("BankAccountInfo" to mapOf<String, Any>(
                            "kind" to "Variable",
                            "variableName" to "bankAccountInfo"
                    )), true, null)
            )

            /**
             * Reads the single top-level field and builds AddBankAccount from its nested reader; a
             * null object gives a null addBankAccount.
             */
            operator fun invoke(reader: ResponseReader): Data {
                return Data(
                        addBankAccount = reader.readObject<AddBankAccount>(FIELDS[0]) { reader ->
                            AddBankAccount(reader)
                        }
                )
            }

            val Mapper: ResponseFieldMapper<Data> = ResponseFieldMapper { Data(it) }
        }
    }

    data class AddBankAccount(
        val __typename: String,
        val code: String?,
        val msg: String?,
        val result: String?
    ) {
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
            writer.writeString(FIELDS[0], __typename)
            writer.writeString(FIELDS[1], code)
            writer.writeString(FIELDS[2], msg)
            writer.writeString(FIELDS[3], result)
        }

        companion object {
            /**
             * Indices 0 to 3 here must line up with the writes in marshaller and the reads in
             * invoke.
             */
            private val FIELDS: Array<ResponseField> = arrayOf(
                    ResponseField.forString("__typename", "__typename", null, false, null),
                    ResponseField.forString("code", "code", null, true, null),
                    ResponseField.forString("msg", "msg", null, true, null),
                    ResponseField.forString("result", "result", null, true, null)
            )

            operator fun invoke(reader: ResponseReader): AddBankAccount {
                return AddBankAccount(
                        __typename = reader.readString(FIELDS[0])!!,
                        code = reader.readString(FIELDS[1]),
                        msg = reader.readString(FIELDS[2]),
                        result = reader.readString(FIELDS[3])
                )
            }

            val Mapper: ResponseFieldMapper<AddBankAccount> = ResponseFieldMapper { AddBankAccount(it) }
        }
    }

    companion object {
        /**
         * Returned by operationId for the request composer, so it has to be regenerated whenever
         * QUERY_DOCUMENT changes.
         */
        const val OPERATION_ID: String = "f8cb07297474a88be778e5555063847bdae0d81f2cfa89ea8fc3ba05ba23ba45"

        /**
         * Inside the raw string, ${'$'} produces a literal dollar sign for the GraphQL variable,
         * and minify collapses the whitespace before the text is sent.
         */
        val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(
                """
                mutation AddBankAccount(${'$'}bankAccountInfo: BankAccountInfo) {
                  addBankAccount(BankAccountInfo: ${'$'}bankAccountInfo) {
                    __typename
                    code
                    msg
                    result
                  }
                }
                """.trimIndent()
        )

        val OPERATION_NAME: OperationName = object : OperationName {
            // Must equal the operation name written in QUERY_DOCUMENT.
            override fun name(): String = "AddBankAccount"
        }
    }
}
