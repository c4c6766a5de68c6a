/*
 * Describes one GraphQL mutation, rewardsPrefFlex, for the Apollo runtime: it sends a single card
 * number and reads back an object of four strings. The runtime asks the operation for its name,
 * id, minified document and variables, and composeRequestBody passes the operation itself to
 * OperationRequestBodyComposer. On a response, responseFieldMapper reads the
 * setRewardsPreferenceFlex object through Data.fields and SetRewardsPreferenceFlex.read into a
 * Data value. Data.marshaller writes that value back in the same field order. The ResponseField
 * arrays held in companion objects are shared static state, and their indexes tie the reader, the
 * writer and the query document together.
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
import com.apollographql.apollo.api.internal.ResponseWriter
import okio.ByteString

/**
 * Instances are compared and hashed only by cardNumber, so two mutations built for the same card
 * are equal.
 */
class RewardsPrefFlexMutation(val cardNumber: String) : AppMutation<RewardsPrefFlexMutation.Data, RewardsPrefFlexMutation.Data, Operation.Variables> {
    @Transient
    private val variables: Operation.Variables = object : Operation.Variables() {
        // Writes the one input under the key cardNumber, the same name the query document declares
        // as its String! variable.
        override fun marshaller(): InputFieldMarshaller {
            return object : InputFieldMarshaller {
                override fun marshal(writer: InputFieldWriter) {
                    writer.writeString("cardNumber", cardNumber)
                }
            }
        }

        // Mirrors the marshaller as a plain map; with a single entry the result is always one pair
        // keyed cardNumber.
        override fun valueMap(): Map<String, Any?> {
            val result: MutableMap<String, Any?> = LinkedHashMap()
            result["cardNumber"] = cardNumber
            return result
        }
    }

    override fun name(): OperationName {
        return OPERATION_NAME
    }

    override fun operationId(): String {
        return OPERATION_ID
    }

    override fun queryDocument(): String {
        return QUERY_DOCUMENT
    }

    /**
     * Data serves as both the raw and the wrapped type, so no conversion happens and a null passes
     * straight through.
     */
    override fun wrapData(data: Data?): Data? {
        return data
    }

    override fun variables(): Operation.Variables {
        return variables
    }

    override fun responseFieldMapper(): ResponseFieldMapper<Data> {
        return object : ResponseFieldMapper<Data> {
            /**
             * Reads the same way as Data.Mapper does: fields[0] is declared nullable, so
             * readObject may yield null, and Data then holds a null setRewardsPreferenceFlex
             * instead of failing.
             */
            override fun map(reader: ResponseReader): Data {
                return Data(
                    reader.readObject(Data.fields[0]
                    ) { reader -> SetRewardsPreferenceFlex.read(reader) }
                )
            }
        }
    }

    override fun composeRequestBody(
        withQueryDocument: Boolean,
        autoPersistQueries: Boolean,
        scalarTypeAdapters: ScalarTypeAdapters
    ): ByteString {
        // Passes this operation so the composer can read the name, id, document and variables from
        // the methods above; the two flags and the scalar adapters are forwarded untouched.
        return OperationRequestBodyComposer.compose(
            this,
            withQueryDocument,
            autoPersistQueries,
            scalarTypeAdapters
        )
    }

    override fun hashCode(): Int {
        return cardNumber.hashCode()
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is RewardsPrefFlexMutation) {
            return false
        }
        // After the is-check, the cast and the !! cannot fail; equality then rests on cardNumber
        // alone, which matches hashCode.
        val that = other as RewardsPrefFlexMutation?
        return cardNumber == that!!.cardNumber
    }

    override fun toString(): String {
        return "RewardsPrefFlexMutation(cardNumber=$cardNumber)"
    }

    /**
     * Wraps the nullable result object; the marshaller, Mapper and fields below must agree on
     * index 0 for a written value to read back.
     */
    class Data(val setRewardsPreferenceFlex: SetRewardsPreferenceFlex?) : Operation.Data {
        override fun marshaller(): ResponseFieldMarshaller {
            return object : ResponseFieldMarshaller {
                override fun marshal(writer: ResponseWriter) {
                    // When setRewardsPreferenceFlex is null, the let yields null, so writeObject
                    // receives a null marshaller for the field.
                    writer.writeObject(
                        fields[0],
                        setRewardsPreferenceFlex?.let { setRewardsPreferenceFlex ->
                            object : ResponseFieldMarshaller {
                                override fun marshal(writer1: ResponseWriter) {
                                    // Writes the four strings at indexes 0 to 3, the same order
                                    // that read uses, so a value written here reads back equal.
                                    writer1.writeString(
                                        SetRewardsPreferenceFlex.fields[0],
                                        setRewardsPreferenceFlex.typename
                                    )
                                    writer1.writeString(
                                        SetRewardsPreferenceFlex.fields[1],
                                        setRewardsPreferenceFlex.code
                                    )
                                    writer1.writeString(
                                        SetRewardsPreferenceFlex.fields[2],
                                        setRewardsPreferenceFlex.result
                                    )
                                    writer1.writeString(
                                        SetRewardsPreferenceFlex.fields[3],
                                        setRewardsPreferenceFlex.msg
                                    )
                                }
                            }
                        }
                    )
                }
            }
        }

        override fun hashCode(): Int {
            // A null result hashes to 0, which keeps hashCode consistent with equals treating two
            // null results as equal.
            return if (setRewardsPreferenceFlex == null) 0 else setRewardsPreferenceFlex.hashCode()
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) {
                return true
            }
            if (other !is Data) {
                return false
            }
            val that = other
            // Two Data values are equal when both results are null, or when both are non-null and
            // equal by SetRewardsPreferenceFlex.equals.
            if (setRewardsPreferenceFlex == null) {
                if (that.setRewardsPreferenceFlex != null) {
                    return false
                }
            } else if (setRewardsPreferenceFlex != that.setRewardsPreferenceFlex) {
                return false
            }
            return true
        }

        override fun toString(): String {
            return "Data(setRewardsPreferenceFlex=$setRewardsPreferenceFlex)"
        }

        class Mapper : ResponseFieldMapper<Data> {
            override fun map(reader: ResponseReader): Data {
                return Data(
                    reader.readObject(Data.fields[0]
                    ) { reader -> SetRewardsPreferenceFlex.read(reader) }
                )
            }
        }

        companion object {
            /**
             * Holds a single field whose cardNumber argument is bound to the operation variable of
             * that name through the kind/variableName map; the true flag marks the object
             * optional.
             */
            val fields = arrayOf(
                ResponseField.forObject("setRewardsPreferenceFlex", "setRewardsPreferenceFlex", mapOf("cardNumber" to
                    mapOf(
                        "kind" to "Variable",
                        "variableName" to "cardNumber"
                    )), true, null)
            )
        }
    }

    /**
     * __typename is required, while code, result and msg may each be null.
     */
    class SetRewardsPreferenceFlex(
        val typename: String,
        val code: String?,
        val result: String?,
        val msg: String?
    ) {
        override fun hashCode(): Int {
            // Folds the fields with multiplier 31. For example, with code, result and msg all
            // null, the result is typename.hashCode() times 29791 (31 * 31 * 31), and Int overflow
            // wraps silently.
            var result1 = typename.hashCode()
            result1 = result1 * 31 + if (code == null) 0 else code.hashCode()
            result1 = result1 * 31 + if (result == null) 0 else result.hashCode()
            result1 = result1 * 31 + if (msg == null) 0 else msg.hashCode()
            return result1
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) {
                return true
            }
            if (other !is SetRewardsPreferenceFlex) {
                return false
            }
            val that = other
            // A null field equals only another null field; non-null fields are compared with ==,
            // which calls String.equals.
            return typename == that.typename
                    && (if (code == null) that.code == null else code == that.code)
                    && (if (result == null) that.result == null else result == that.result)
                    && (if (msg == null) that.msg == null else msg == that.msg)
        }

        override fun toString(): String {
            return "SetRewardsPreferenceFlex(__typename=" + typename + ", code=" + code + ", result=" + result + ", msg=" + msg + ")"
        }

        companion object {
            fun read(reader: ResponseReader): SetRewardsPreferenceFlex {
                val responseFields = fields
                // The !! throws NullPointerException if the response has no __typename, while the
                // other three readString results may be null.
                return SetRewardsPreferenceFlex(
                    typename = reader.readString(responseFields[0])!!,
                    code = reader.readString(responseFields[1]),
                    result = reader.readString(responseFields[2]),
                    msg = reader.readString(responseFields[3])
                )
            }

            /**
             * The index order here is the contract for read and for the Data marshaller; only
             * __typename carries the false flag that makes it non-nullable.
             */
            val fields = arrayOf(
                ResponseField.Companion.forString("__typename", "__typename", null, false, null),
                ResponseField.Companion.forString("code", "code", null, true, null),
                ResponseField.Companion.forString("result", "result", null, true, null),
                ResponseField.Companion.forString("msg", "msg", null, true, null)
            )

            /**
             * A thin wrapper over read for callers that need a ResponseFieldMapper instance.
             */
            class Mapper : ResponseFieldMapper<SetRewardsPreferenceFlex> {
                override fun map(reader: ResponseReader): SetRewardsPreferenceFlex {
                    return read(reader)
                }
            }
        }
    }

    companion object {
        /**
         * Returned unchanged by operationId().
         */
        val OPERATION_ID = "51d0ad1e1d2d525182029d326b2ca90d066cfb00a889c5b0fac7a8438cf843ea"
        /**
         * ${'$'} puts a literal dollar sign into the raw string; the text is trimmed and minified
         * once, when the companion is initialized, and its selected fields match
         * SetRewardsPreferenceFlex.fields.
         */
        val QUERY_DOCUMENT = QueryDocumentMinifier.minify(
            """
    mutation rewardsPrefFlex(${'$'}cardNumber: String!) {
      setRewardsPreferenceFlex(cardNumber: ${'$'}cardNumber) {
        __typename
        code
        result
        msg
      }
    }
    """.trimIndent()
        )
        /**
         * Returns rewardsPrefFlex, the same name the mutation carries inside QUERY_DOCUMENT.
         */
        val OPERATION_NAME: OperationName = object : OperationName {
            override fun name(): String {
                return "rewardsPrefFlex"
            }
        }
    }
}
