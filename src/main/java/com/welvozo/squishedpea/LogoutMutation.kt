/*
 * Defines the GraphQL Logout mutation, which takes no variables, and supplies its minified query
 * document, name and fixed id for building request bodies. DataMapper reads the optional logout
 * object through LogoutReader, which delegates to Logout.fromReader. Data.marshaller writes the
 * same fields back out. Both reading and writing index into the shared FIELDS arrays by position,
 * so that order must match the query's selection set and each other.
 */
package com.welvozo.squishedpea

import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.OperationName
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.ScalarTypeAdapters
import com.apollographql.apollo.api.internal.OperationRequestBodyComposer
import com.apollographql.apollo.api.internal.QueryDocumentMinifier
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseReader
import okio.ByteString

class LogoutMutation : AppMutation<LogoutMutation.Data, LogoutMutation.Data, Operation.Variables> {

    override fun queryDocument(): String {
        return QUERY_DOCUMENT
    }

    override fun composeRequestBody(autoPersistQueries: Boolean, withQueryDocument: Boolean, scalarTypeAdapters: ScalarTypeAdapters): ByteString {
        return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters)
    }

    /**
     * Fixed identifier handed to the request composer alongside the document; it is returned as is
     * and never computed here.
     */
    override fun operationId(): String {
        return "d348bd2620303ad0fc04b813ce4cf001fa22e3e05a91fbaa53ebc0ea29e8290f"
    }

    override fun variables(): Operation.Variables {
        return Operation.EMPTY_VARIABLES
    }

    override fun responseFieldMapper(): ResponseFieldMapper<Data> {
        return DataMapper()
    }

    /**
     * Returns the data unchanged, so the wrapped and raw result types are the same Data.
     */
    override fun wrapData(data: Data?): Data? {
        return data
    }

    override fun name(): OperationName {
        return operationName
    }

    /**
     * Holds the four selected logout fields; the hand-written equals, hashCode and toString give
     * it value semantics over all four.
     */
    class Logout(
        val typename: String,
        val result: String?,
        val code: String?,
        val msg: String?
    ) {
        companion object {
            /**
             * Position matters: fromReader and the marshaller read index 0 as __typename through
             * index 3 as msg. Only __typename is declared non-optional, by the false fourth
             * argument.
             */
            val FIELDS = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forString("result", "result", null, true, null),
                ResponseField.forString("code", "code", null, true, null),
                ResponseField.forString("msg", "msg", null, true, null)
            )

            // Reads a Logout object; __typename is required, the rest may be null.
            fun fromReader(reader: ResponseReader): Logout {
                val fields = FIELDS
                // The non-null assertion throws NullPointerException if a response lacks
                // __typename, in line with its required field.
                val typename = reader.readString(fields[0])!!
                val result = reader.readString(fields[1])
                val code = reader.readString(fields[2])
                val msg = reader.readString(fields[3])
                return Logout(typename, result, code, msg)
            }
        }

        override fun toString(): String {
            return "Logout(__typename=" + typename + ", result=" + result + ", code=" + code + ", msg=" + msg + ")"
        }

        override fun hashCode(): Int {
            // Folds each field in with multiplier 31, counting null as 0, so two Logouts that are
            // equal under equals always hash alike.
            return (((typename.hashCode() * 31 + (result?.hashCode() ?: 0)) * 31
                    + (code?.hashCode() ?: 0)) * 31
                    + (msg?.hashCode() ?: 0))
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) {
                return true
            }

            if (other !is Logout) {
                return false
            }

            return typename == other.typename && result == other.result && code == other.code && msg == other.msg
        }
    }

    class Data(val logout: Logout?) : Operation.Data {
        companion object {
            /**
             * logout is declared optional, so a response with a null logout maps to Data(null).
             */
            val FIELDS: Array<ResponseField> = arrayOf(ResponseField.forObject("logout", "logout", null, true, null))
        }

        override fun marshaller(): ResponseFieldMarshaller {
            return ResponseFieldMarshaller { writer ->
                writer.writeObject(Data.FIELDS[0], logout?.let { logout ->
                    ResponseFieldMarshaller {
                        val fields = Logout.FIELDS
                        it.writeString(fields[0], logout.typename)
                        it.writeString(fields[1], logout.result)
                        it.writeString(fields[2], logout.code)
                        it.writeString(fields[3], logout.msg)
                    }
                })
            }
        }

        override fun toString(): String {
            return "Data(logout=$logout)"
        }

        override fun hashCode(): Int {
            return logout?.hashCode() ?: 0
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) {
                return true
            }

            if (other !is Data) {
                return false
            }

            return logout == other.logout
        }
    }

    companion object {
        /**
         * Minified once, when the companion is initialised; the selected fields must stay in step
         * with Logout.FIELDS.
         */
        val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify("mutation Logout {\n  logout {\n    __typename\n    result\n    code\n    msg\n  }\n}")

        val operationName: OperationName = object : OperationName {
            override fun name(): String {
                return "Logout"
            }
        }
    }

    class DataMapper : ResponseFieldMapper<LogoutMutation.Data> {
        override fun map(reader: ResponseReader): LogoutMutation.Data {
            return LogoutMutation.Data(
                logout = reader.readObject(LogoutMutation.Data.FIELDS[0], LogoutReader)
            )
        }
    }
}
