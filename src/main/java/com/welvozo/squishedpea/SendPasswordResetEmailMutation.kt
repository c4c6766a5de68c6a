/*
 * Defines a GraphQL mutation that sends one email string and reads back a nullable object holding
 * __typename and a nullable result string. The email goes out through the variables object, which
 * both marshals it for the request body and exposes it as a map, and composeRequestBody hands the
 * whole operation to OperationRequestBodyComposer. Responses come back through DataMapper into
 * Data and then SendPasswordResetEmail.fromReader, all keyed by the FIELDS arrays. Data.marshaller
 * writes those same fields back out in the same order. Whether two mutations are equal depends on
 * the email alone.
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
import com.apollographql.apollo.api.internal.ResponseWriter
import okio.ByteString

class SendPasswordResetEmailMutation(
    val email: String
) : AppMutation<SendPasswordResetEmailMutation.Data, SendPasswordResetEmailMutation.Data, Operation.Variables> {

    companion object {

        val OPERATION_NAME: OperationName = object : OperationName {
            override fun name() = "sendPasswordResetEmail"
        }
        /**
         * The single $email variable is passed as both the email and the username argument, so
         * both arguments carry the same string.
         */
        val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify("mutation sendPasswordResetEmail(\$email: String!) {\n  sendPasswordResetEmail(email:\$email, username:\$email) {\n    __typename\n    result\n  }\n}")

    }
    override fun name(): OperationName = OPERATION_NAME
    override fun queryDocument(): String = QUERY_DOCUMENT
    override fun operationId(): String = "2268dff8b2d80886f14778e7ec62567bf9ca48cdbf5981c26d647616ecd5b727"

    @Transient
    private val variables: Operation.Variables = object : Operation.Variables() {

        override fun marshaller(): InputFieldMarshaller {
            // The key "email" matches the $email variable declared in QUERY_DOCUMENT.
            return InputFieldMarshaller { writer ->
                writer.writeString("email", email)
            }
        }

        override fun valueMap(): Map<String, Any> {
            return mutableMapOf<String, Any>().apply {
                put("email", email)
            }
        }

    }

    /**
     * The flags and scalar adapters pass straight through, and the composer builds the body from
     * this operation's name, document, id and variables.
     */
    override fun composeRequestBody(
        autoPersist: Boolean,
        withQueryDocument: Boolean,
        scalarTypeAdapters: ScalarTypeAdapters
    ): ByteString {
        return OperationRequestBodyComposer
            .compose(this, autoPersist, withQueryDocument, scalarTypeAdapters)
    }

    override fun responseFieldMapper(): ResponseFieldMapper<Data> = DataMapper()
    /**
     * Returns the parsed Data unchanged, so this operation's result type and its data type are the
     * same class.
     */
    override fun wrapData(data: Data?): Data? = data
    override fun variables(): Operation.Variables = variables

    /**
     * Does the same mapping as the standalone SendPasswordResetEmailDataMapper: it reads
     * Data.FIELDS[0] as an object and builds it with fromReader.
     */
    class DataMapper : ResponseFieldMapper<Data> {
        override fun map(reader: ResponseReader): Data {
            return Data(
                sendPasswordResetEmail = reader.readObject<SendPasswordResetEmail>(
                    Data.FIELDS[0]
                ) { reader
                    ->
                    SendPasswordResetEmailMutation.SendPasswordResetEmail.fromReader(
                        reader
                    )
                }
            )
        }

    }

    /**
     * Two mutations are equal when their email strings match, which is consistent with hashCode
     * using email only.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as SendPasswordResetEmailMutation

        if (email != other.email) return false

        return true
    }

    override fun hashCode(): Int {
        return email.hashCode()
    }

    override fun toString(): String {
        return "SendPasswordResetEmailMutation(email=$email)"
    }


    class Data(
        val sendPasswordResetEmail: SendPasswordResetEmail?
    ) : Operation.Data {

        companion object {

            /**
             * Declares a single nullable object field whose argument map binds both email and
             * username to the email variable, as QUERY_DOCUMENT does. Both mappers read index 0 of
             * this array.
             */
            val FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forObject("sendPasswordResetEmail", "sendPasswordResetEmail", mapOf(
                "email" to mapOf(
                "kind" to "Variable", 
                "variableName" to "email"
                ), 
                "username" to mapOf(
                "kind" to "Variable", 
                "variableName" to "email"
                )
                ), true, null)
            )
        }

        override fun marshaller(): ResponseFieldMarshaller {
            // When sendPasswordResetEmail is null, writeObject receives null. Otherwise the nested
            // marshaller writes __typename and then result, in the inner FIELDS order.
            return ResponseFieldMarshaller { writer ->
                writer.writeObject(FIELDS[0], sendPasswordResetEmail?.let { sendPasswordResetEmail ->
                    object : ResponseFieldMarshaller {
                        override fun marshal(writer: ResponseWriter) {
                            writer.writeString(SendPasswordResetEmail.FIELDS[0], sendPasswordResetEmail.__typename)
                            writer.writeString(SendPasswordResetEmail.FIELDS[1], sendPasswordResetEmail.result)
                        }

                    }
                }
                )
            }
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (javaClass != other?.javaClass) return false

            other as Data

            if (sendPasswordResetEmail != other.sendPasswordResetEmail) return false

            return true
        }

        override fun hashCode(): Int {
            // Kotlin's hashCode on a nullable receiver yields 0 when sendPasswordResetEmail is
            // null.
            return sendPasswordResetEmail.hashCode()
        }

        override fun toString(): String {
            return "Data(sendPasswordResetEmail=$sendPasswordResetEmail)"
        }

    }

    class SendPasswordResetEmail(
        val __typename: String,
        val result: String?
    ) {

        companion object {

            /**
             * __typename is declared non-null and result nullable, matching the constructor's
             * parameter types, and fromReader reads them by these indexes.
             */
            val FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forString("result", "result", null, true, null)
            )
            fun fromReader(reader: ResponseReader) : SendPasswordResetEmail {
                return SendPasswordResetEmail(
                    __typename = reader.readString(FIELDS[0])!!,
                    result = reader.readString(FIELDS[1])
                )
            }
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (javaClass != other?.javaClass) return false

            other as SendPasswordResetEmail

            if (__typename != other.__typename) return false
            if (result != other.result) return false

            return true
        }

        override fun hashCode(): Int {
            // Combines both fields. For example, a __typename hash of 7 with a null result gives
            // 31 * 7 + 0 = 217.
            var result1 = __typename.hashCode()
            result1 = 31 * result1 + (result?.hashCode() ?: 0)
            return result1
        }

        override fun toString(): String {
            return "SendPasswordResetEmail(__typename=$__typename, result=$result)"
        }

    }

}
