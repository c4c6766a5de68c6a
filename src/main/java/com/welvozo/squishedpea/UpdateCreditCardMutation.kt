/*
 * Defines a GraphQL mutation that sends a card's caps id, optional nickname, primary flag and
 * address, and reads back a typename with nullable code, msg and result strings. Constructor
 * values feed a private variables object, which exposes them both as a map and through a
 * marshaller that writes them into the request. The request body is built by the library composer
 * from this operation, and the reply is read by responseFieldMapper into Data and then into the
 * nested UpdateCreditCard. Data and UpdateCreditCard can also write themselves back out through
 * the same FIELDS tables used for reading.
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
import com.welvozo.squishedpea.type.UserAddressInput
import kotlin.jvm.Transient
import okio.ByteString

/**
 * Data class equality and hashing cover the four constructor values, so two instances with the
 * same arguments compare equal.
 */
data class UpdateCreditCardMutation(val capsId: Int, val nickname: Input<String>,
                               val primaryAccount: Boolean, val userAddress: UserAddressInput) : AppMutation<UpdateCreditCardMutation.Data, UpdateCreditCardMutation.Data, Operation.Variables> {
    /**
     * Marked transient so Java serialization skips it; it only reads the constructor values and
     * holds no state of its own.
     */
    @Transient
    private val variables: Operation.Variables = object : Operation.Variables() {
        // Builds the variables map fresh on each call; for example an undefined nickname gives
        // three keys (capsId, primaryAccount, userAddress), while a defined one holding null gives
        // four, with nickname mapped to null.
        override fun valueMap(): Map<String, Any?> {
            val result = mutableMapOf<String, Any?>()
            result["capsId"] = this@UpdateCreditCardMutation.capsId
            if (this@UpdateCreditCardMutation.nickname.defined) {
                result["nickname"] = this@UpdateCreditCardMutation.nickname.value
            }
            result["primaryAccount"] = this@UpdateCreditCardMutation.primaryAccount
            result["userAddress"] = this@UpdateCreditCardMutation.userAddress
            return result
        }

        // Writes the variables in declaration order, with the same nickname rule as valueMap, so
        // the sent JSON omits nickname unless it was defined.
        override fun marshaller(): InputFieldMarshaller {
            return InputFieldMarshaller.invoke { writer ->

                // capsId
                writer.writeInt("capsId", this@UpdateCreditCardMutation.capsId)

                // nickname
                if (nickname.defined) {
                    writer.writeString("nickname", this@UpdateCreditCardMutation.nickname.value)
                }

                // primaryAccount
                writer.writeBoolean("primaryAccount", this@UpdateCreditCardMutation.primaryAccount)

                // userAddress
                writer.writeObject("userAddress", this@UpdateCreditCardMutation.userAddress.marshaller())
            }
        }
    }

    override fun operationId(): String {
        return OPERATION_ID
    }

    override fun queryDocument(): String {
        return QUERY_DOCUMENT
    }

    override fun variables(): Operation.Variables {
        return variables
    }

    /**
     * The data from this operation's own mapper is passed through as is, including null when the
     * response carries no data.
     */
    override fun wrapData(data: Data?): Data? {
        return data
    }

    /**
     * Delegates entirely to the library composer, which decides from the two flags whether the
     * query text or the id is included.
     */
    override fun composeRequestBody(autoPersistQueries: Boolean, withQueryDocument: Boolean, scalarTypeAdapters: ScalarTypeAdapters): ByteString {
        return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters)
    }

    override fun name(): OperationName {
        return OPERATION_NAME
    }

    override fun responseFieldMapper(): ResponseFieldMapper<Data> {
        // Each call returns a new mapper that reads one Data from the reader it is given.
        return ResponseFieldMapper.invoke { reader -> Data.invoke(reader) }
    }

    data class Data(val updateCreditCard: UpdateCreditCard?) : Operation.Data {
        override fun marshaller(): ResponseFieldMarshaller {
            return ResponseFieldMarshaller.invoke { writer ->
                writer.writeObject(Data.FIELDS[0], this@Data.updateCreditCard?.marshaller())
            }
        }

        companion object {
            /**
             * The one root field is nullable (the true argument), and each of its arguments is
             * bound by name to the operation variable of the same name rather than to a fixed
             * value.
             */
            val FIELDS: Array<ResponseField> = arrayOf(ResponseField.forObject("updateCreditCard", "updateCreditCard", mapOf<String, Any>(
                    Pair("capsId", mapOf<String, String>(
                            Pair("kind", "Variable"),
                            Pair("variableName", "capsId")
                    )),
                    Pair("nickname", mapOf<String, String>(
                            Pair("kind", "Variable"),
                            Pair("variableName", "nickname")
                    )),
                    Pair("primaryAccount", mapOf<String, String>(
                            Pair("kind", "Variable"),
                            Pair("variableName", "primaryAccount")
                    )),
                    Pair("userAddress", mapOf<String, String>(
                            Pair("kind", "Variable"),
                            Pair("variableName", "userAddress")
                    ))
            ), true, null))

            operator fun invoke(reader: ResponseReader): Data {
                // readObject runs the nested lambda only when the field is present, so a null
                // updateCreditCard becomes Data(null).
                return Data(reader.readObject(FIELDS[0]) { reader ->
                    UpdateCreditCard.invoke(reader)
                })
            }

            fun Mapper(): ResponseFieldMapper<Data> {
                return ResponseFieldMapper.invoke { reader -> invoke(reader) }
            }
        }
    }

    data class UpdateCreditCard(val `__typename`: String, val code: String?, val msg: String?, val result: String?) {
        fun marshaller(): ResponseFieldMarshaller {
            return ResponseFieldMarshaller.invoke { writer ->
                writer.writeString(UpdateCreditCard.FIELDS[0], this@UpdateCreditCard.`__typename`)
                writer.writeString(UpdateCreditCard.FIELDS[1], code)
                writer.writeString(UpdateCreditCard.FIELDS[2], msg)
                writer.writeString(UpdateCreditCard.FIELDS[3], result)
            }
        }

        companion object {
            val FIELDS: Array<ResponseField> = arrayOf(ResponseField.forString("__typename", "__typename", null, false, null),
                    ResponseField.forString("code", "code", null, true, null),
                    ResponseField.forString("msg", "msg", null, true, null),
                    ResponseField.forString("result", "result", null, true, null)
            )

            operator fun invoke(reader: ResponseReader): UpdateCreditCard {
                // FIELDS[0] is declared non-nullable, so a response missing __typename makes the
                // !! throw instead of building an object; the other three keep any null they read.
                return UpdateCreditCard(reader.readString(UpdateCreditCard.FIELDS[0])!!, reader.readString(UpdateCreditCard.FIELDS[1]), reader.readString(UpdateCreditCard.FIELDS[2]), reader.readString(UpdateCreditCard.FIELDS[3]))
            }

            fun Mapper(): ResponseFieldMapper<UpdateCreditCard> {
                return ResponseFieldMapper.invoke { reader -> invoke(reader) }
            }
        }
    }

    companion object {
        /**
         * Returned unchanged by operationId().
         */
        const val OPERATION_ID: String = "5eb072e006ae4753ad726128a58e264890d4fca9253c4258413c727eebe9c8a6"
        /**
         * Minified once when the companion loads; the backslash-dollar escapes keep the GraphQL
         * variable names from being read as Kotlin string templates.
         */
        val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(
                "mutation updateCreditCard(\$capsId: Int!, \$nickname: String, \$primaryAccount: Boolean!, \$userAddress: UserAddressInput!) {\n"
                        + "  updateCreditCard(capsId: \$capsId, nickname: \$nickname, primaryAccount: \$primaryAccount, userAddress:\$userAddress) {\n"
                        + "    __typename\n"
                        + "    code\n"
                        + "    msg\n"
                        + "    result\n"
                        + "  }\n"
            + "}"
        )
        /**
         * Returns the same name as the mutation in the query document.
         */
        val OPERATION_NAME: OperationName = object : OperationName {
            override fun name(): String {
                return "updateCreditCard"
            }
        }
    }
}
