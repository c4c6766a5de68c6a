/*
 * Describes one GraphQL mutation, verifyAccount, which sends a single token string and reads back
 * an object with a type name and three optional strings. The outer class supplies the variables,
 * the minified document, the fixed id and the name, and it builds its request body by passing
 * itself to OperationRequestBodyComposer. When a response is read, the mapper reads the
 * verifyAccount field through Data.FIELDS and hands the nested reader to VerifyAccount.fromReader,
 * which reads the four fields by index. Data and VerifyAccount can also write themselves back out
 * through marshallers that use the same FIELDS arrays, so field order must stay in step across
 * reading, writing and the document text.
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

/**
 * Equality, hashing and the string form depend only on token, so two instances with the same token
 * compare equal.
 */
class VerifyAccountMutation(
    val token: String
) : AppMutation<VerifyAccountMutation.Data, VerifyAccountMutation.Data, Operation.Variables> {
    /**
     * The property is marked transient, so its backing field is left out of Java serialization of
     * this instance.
     */
    @Transient
    val variables: Operation.Variables = object : Operation.Variables() {
        // Both valueMap and marshaller expose one "token" entry, and that key must match $token in
        // QUERY_DOCUMENT and the variableName in Data.FIELDS.
        override fun valueMap(): Map<String, Any?> = mutableMapOf<String, Any?>().also {
            it["token"] = token
        }

        override fun marshaller(): InputFieldMarshaller = InputFieldMarshaller { writer->
            writer.writeString("token", token)
        }
    }

    override fun name(): OperationName = OPERATION_NAME

    override fun operationId(): String = OPERATION_ID

    override fun queryDocument(): String = QUERY_DOCUMENT

    /**
     * No conversion is needed, so the wrapped type is the parsed Data itself, and the value passes
     * through unchanged, including null.
     */
    override fun wrapData(data: Data?): Data? = data

    override fun variables(): Operation.Variables = variables

    /**
     * Has the same body as Data.Mapper(). The verifyAccount field is declared optional, so the
     * resulting Data may hold a null verifyAccount.
     */
    override fun responseFieldMapper(): ResponseFieldMapper<Data> = ResponseFieldMapper { reader->
          Data(reader.readObject(Data.FIELDS[0]) { return@readObject VerifyAccount.fromReader(it) })
  }

    /**
     * The autoPersist and withQueryDocument flags are forwarded untouched, and the composer
     * decides whether the id, the full document or both go into the body.
     */
    override fun composeRequestBody(autoPersist: Boolean, withQueryDocument: Boolean,
        scalarTypeAdapters: ScalarTypeAdapters): ByteString =
            OperationRequestBodyComposer.compose(this,autoPersist,withQueryDocument,scalarTypeAdapters)

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is VerifyAccountMutation) return false
        if (token != other.token) return false
        return true
    }

    override fun hashCode(): Int {
        return token.hashCode()
    }

    override fun toString(): String {
        return "VerifyAccountMutation(token=$token)"
    }

    class Data(
        val verifyAccount: VerifyAccount?
    ) : Operation.Data {
        /**
         * When verifyAccount is null, writeObject receives null and the field is written as null.
         */
        override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller {
            writer->
            writer.writeObject(FIELDS[0], verifyAccount?.marshaller())
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is Data) return false
            if (verifyAccount != other.verifyAccount) return false
            return true
        }

        override fun hashCode(): Int {
            // For a nullable receiver this hashCode call returns 0 when verifyAccount is null.
            return verifyAccount.hashCode()
        }

        override fun toString(): String {
            return "Data(verifyAccount=${verifyAccount})"
        }

        companion object {
            // The "token" argument is bound to the operation variable of the same name
            @JvmField
            val FIELDS = arrayOf(
                ResponseField.Companion.forObject("verifyAccount",
                    "verifyAccount", mapOf(
                        "token" to mapOf(
                            "kind" to "Variable",
                            "variableName" to "token"
                        )
                    ), true, null)
            )

            fun Mapper(): ResponseFieldMapper<Data> = ResponseFieldMapper { reader->
                  Data(reader.readObject(FIELDS[0]) { return@readObject VerifyAccount.fromReader(it) })
              }
        }
    }

    class VerifyAccount(
        val __typename: String,
        val code: String?,
        val msg: String?,
        val result: String?
    ) {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is VerifyAccount) return false
            if (__typename != other.__typename) return false
            if (code != other.code) return false
            if (msg != other.msg) return false
            if (result != other.result) return false
            return true
        }

        override fun hashCode(): Int {
            // Each optional field that is null contributes 0. For example, with code, msg and
            // result all null, the hash is __typename.hashCode() multiplied by 29791, which is 31
            // cubed.
            var result = __typename.hashCode()
            result = 31 * result + (code?.hashCode() ?: 0)
            result = 31 * result + (msg?.hashCode() ?: 0)
            // The this qualifier is required because the local variable result shadows the
            // property of the same name.
            result = 31 * result + (this.result?.hashCode() ?: 0)
            return result
        }

        override fun toString(): String {
            return "VerifyAccount(__typename=${__typename}, code=$code, msg=$msg, result=$result)"
        }

        /**
         * The writes use the same FIELDS indexes as fromReader, so reordering FIELDS changes both
         * reading and writing.
         */
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller {
            writer->
            writer.writeString(FIELDS[0], __typename)
            writer.writeString(FIELDS[1], code)
            writer.writeString(FIELDS[2], msg)
            writer.writeString(FIELDS[3], result)
        }

        companion object {
            @JvmField
            val FIELDS = arrayOf(
                ResponseField.Companion.forString("__typename",
                    "__typename", null, false, null),
                ResponseField.Companion.forString("code", "code",
                    null, true, null),
                ResponseField.Companion.forString("msg", "msg",
                    null, true, null),
                ResponseField.Companion.forString("result",
                    "result", null, true, null)
            )

            fun Mapper(): ResponseFieldMapper<VerifyAccount> = ResponseFieldMapper {
                reader->
                      fromReader(reader)
              }

            // Only __typename is required; the other fields may be absent
            fun fromReader(reader: ResponseReader): VerifyAccount{
                
                // The non-null assertion throws NullPointerException if the response lacks
                // __typename, which FIELDS[0] declares as non-optional.
                return VerifyAccount(reader.readString(FIELDS[0])!!,
                        reader.readString(FIELDS[1]), reader.readString(FIELDS[2]),reader.readString(FIELDS[3]))
            }
        }
    }

    companion object {
        /**
         * Returned by operationId() and handed to the request composer together with
         * QUERY_DOCUMENT.
         */
        const val OPERATION_ID:String =
            "82b287fa0adf18e3e1774dfbe350c0ff45c9c9703bd666eb901610dcf7e79192"

        /**
         * Minified once when the companion is initialised. The selection set lists the same four
         * fields as VerifyAccount.FIELDS, in the same order.
         */
        @JvmField
        val QUERY_DOCUMENT: String =
                QueryDocumentMinifier.minify("mutation verifyAccount(\$token: String!) {\n"+
                "  verifyAccount(token: \$token) {\n"+
                "    __typename\n"+
                "    code\n"+
                "    msg\n"+
                "    result\n"+
                "  }\n"+
                "}")

        @JvmField
        val OPERATION_NAME: OperationName = object : OperationName {
            // Matches the operation name declared in QUERY_DOCUMENT.
            override fun name(): String = "verifyAccount"
        }
    }
}
