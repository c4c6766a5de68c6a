/*
 * Builds a GraphQL mutation that sends a password, its confirmation and a token, and turns the
 * resetPassword reply into typed objects. The constructor values feed the variables object, which
 * exposes them both as a map and through a marshaller, and composeRequestBody bundles them with
 * the minified document or its id. On the way back, responseFieldMapper reads the top-level object
 * through Data.RESPONSE_FIELDS and passes the nested reader to ResetPassword.read, while
 * Data.marshaller writes the same shape back out. The field arrays are read by index, so their
 * order must match every read and write that uses them.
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

class ResetPasswordMutation(
        val password: String,
        val confirmPassword: String,
        val token: String) : AppMutation<ResetPasswordMutation.Data, ResetPasswordMutation.Data, Operation.Variables> {

    /**
     * Kept out of Java serialization; it only wraps the three constructor values, and its keys
     * must match the variable names declared in QUERY_DOCUMENT.
     */
    @Transient
    private val variables: Operation.Variables = object : Operation.Variables() {
        override fun valueMap(): kotlin.collections.Map<String, kotlin.Any?> = mapOf<kotlin.String, kotlin.Any?>(
                "password" to password,
                "confirmPassword" to confirmPassword,
                "token" to token)

        // Writes the same three keys as valueMap, so adding or renaming a variable means changing
        // both.
        override fun marshaller(): InputFieldMarshaller = InputFieldMarshaller { writer ->
            writer.writeString("password", password)
            writer.writeString("confirmPassword", confirmPassword)
            writer.writeString("token", token)
        }
    }

    /**
     * Passes its flags through unchanged to the library composer, which reads the document, id and
     * variables back from this operation.
     */
    override fun composeRequestBody(autoPersistQueries: Boolean, withQueryDocument: Boolean,
                                    scalarTypeAdapters: ScalarTypeAdapters): ByteString = OperationRequestBodyComposer.compose(
            operation = this,
            scalarTypeAdapters = scalarTypeAdapters,
            autoPersistQueries = autoPersistQueries,
            withQueryDocument = withQueryDocument
    )

    override fun operationId(): String = OPERATION_ID

    override fun queryDocument(): String = QUERY_DOCUMENT

    /**
     * Any other Operation.Data implementation throws ClassCastException.
     */
    override fun wrapData(data: Data?): Data? = data
    /**
     * Does the same read as Data.Mapper; a null or absent resetPassword object gives Data(null)
     * rather than an error, because that field is declared optional.
     */
    override fun responseFieldMapper(): ResponseFieldMapper<Data> {
        return object : ResponseFieldMapper<Data> {
            override fun map(reader: ResponseReader): Data {
                val resetPassword: ResetPassword? = reader.readObject(Data.RESPONSE_FIELDS[0]) { r -> ResetPassword.read(r) }
                return Data(resetPassword)
            }
        }
    }

    override fun variables(): Operation.Variables = variables

    override fun name(): OperationName = OPERATION_NAME

    /**
     * Equality and hashing cover exactly the three constructor strings, so two mutations with the
     * same inputs compare equal whatever their variables instance.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ResetPasswordMutation) return false
        if (password != other.password) return false
        if (confirmPassword != other.confirmPassword) return false
        if (token != other.token) return false
        return true

    }

    override fun hashCode(): Int {
        var result = password.hashCode()
        result = 31 * result + confirmPassword.hashCode()
        result = 31 * result + token.hashCode()
        return result
    }

    override fun toString(): String {
        return "ResetPasswordMutation(password=$password, confirmPassword=$confirmPassword, token=$token)"
    }

    data class Data(
            val resetPassword: ResetPassword?
    ) : Operation.Data {
        /**
         * Passes null to writeObject when resetPassword is null; otherwise the nested writes use
         * indices 0 to 3 of ResetPassword.RESPONSE_FIELDS, in the order they are declared there.
         */
        override fun marshaller(): ResponseFieldMarshaller {
            return ResponseFieldMarshaller { writer ->
                writer.writeObject(RESPONSE_FIELDS[0],
                        resetPassword?.let { it ->
                            ResponseFieldMarshaller { writer ->
                                writer.writeString(ResetPassword.RESPONSE_FIELDS[0], it.__typename)
                                writer.writeString(ResetPassword.RESPONSE_FIELDS[1], it.code)
                                writer.writeString(ResetPassword.RESPONSE_FIELDS[2], it.msg)
                                writer.writeString(ResetPassword.RESPONSE_FIELDS[3], it.result)
                            }
                        })
            }
        }

        companion object {
            /**
             * The argument map binds each field argument to the operation variable of the same
             * name, and the true flag marks the object as nullable.
             */
            val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                    ResponseField.forObject("resetPassword", "resetPassword", mapOf<kotlin.String, kotlin.Any>(
                            "password" to mapOf<kotlin.String, kotlin.Any>(
                                    "kind" to "Variable",
                                    "variableName" to "password"),
                            "confirmPassword" to mapOf<kotlin.String, kotlin.Any>(
                                    "kind" to "Variable",
                                    "variableName" to "confirmPassword"),
                            "token" to mapOf<kotlin.String, kotlin.Any>(
                                    "kind" to "Variable",
                                    "variableName" to "token")), true, null)
            )

            class Mapper : ResponseFieldMapper<Data> {
                override fun map(reader: ResponseReader): Data {
                    val resetPassword: ResetPassword? = reader.readObject(RESPONSE_FIELDS[0]) { r -> ResetPassword.read(r) }
                    return Data(resetPassword)
                }
            }
        }
    }

    data class ResetPassword(
            val __typename: String,
            val code: String?,
            val msg: String?,
            val result: String?
    ) {
        companion object {
            fun read(reader: ResponseReader): ResetPassword {

                // The !! throws a NullPointerException if __typename is missing, since it is the
                // only field declared non-null; the other three may come back as null.
                return ResetPassword(
                        __typename = reader.readString(RESPONSE_FIELDS[0])!!,
                        code = reader.readString(RESPONSE_FIELDS[1]),
                        msg = reader.readString(RESPONSE_FIELDS[2]),
                        result = reader.readString(RESPONSE_FIELDS[3])
                )
            }

            class Mapper : ResponseFieldMapper<ResetPassword> {
                override fun map(reader: ResponseReader): ResetPassword {
                    return read(reader)
                }
            }

            /**
             * Declared after read, but it is set when the companion initializes, before read can
             * run.
             */
            val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                    ResponseField.forString("__typename", "__typename", null, false, null),
                    ResponseField.forString("code", "code", null, true, null),
                    ResponseField.forString("msg", "msg", null, true, null),
                    ResponseField.forString("result", "result", null, true, null)
            )
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is ResetPassword) return false
            if (__typename != other.__typename) return false
            if (code != other.code) return false
            if (msg != other.msg) return false
            if (result != other.result) return false
            return true
        }

        override fun hashCode(): Int {
            // Each null field adds 0, so with code, msg and result all null the hash becomes 31 *
            // 31 * 31 times the __typename hash, since h, then 31h, then 961h, then 29791h.
            var result = __typename.hashCode()
            result = 31 * result + (code?.hashCode() ?: 0)
            result = 31 * result + (msg?.hashCode() ?: 0)
            // this.result is needed because the local variable result shadows the property here.
            result = 31 * result + (this.result?.hashCode() ?: 0)
            return result
        }

        override fun toString(): String {
            return "ResetPassword(__typename=$__typename, code=$code, msg=$msg, result=$result)"
        }
    }

    companion object {
        /**
         * The minimized GraphQL document being sent to the server to save a few bytes.
         * The un-minimized version is:
         *
         * mutation resetPassword($password: String!, $confirmPassword: String!, $token: String!) {
         * resetPassword(password: $password, confirmPassword: $confirmPassword, token: $token) {
         * __typename
         * code
         * msg
         * result
         * }
         * }
         */
        val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify("""mutation resetPassword(${'$'}password: String!, ${'$'}confirmPassword: String!, ${'$'}token: String!) {
  resetPassword(password: ${'$'}password, confirmPassword: ${'$'}confirmPassword, token: ${'$'}token) {
    __typename
    code
    msg
    result
  }
}""")

        /**
         * Must stay equal to the operation name written after mutation in QUERY_DOCUMENT.
         */
        val OPERATION_NAME: OperationName = object : OperationName {
            override fun name(): String = "resetPassword"
        }

        /**
         * Returned by operationId and used by composeRequestBody when persisted queries are turned
         * on.
         */
        const val OPERATION_ID: String =
                "8a775a4f3e67a494a229aacb07f385541e29c0cfea27198cc39396eebd3ed860"
    }
}
