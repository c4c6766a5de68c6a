/*
 * Describes a GraphQL query with no arguments that fetches one optional ebtPublicKey object
 * holding a type name and three nullable strings: exponent, keyId and modulus. On reading, the
 * response mapper reads the root field through EbtPublicKeyReader, which calls
 * EbtPublicKey.fromReader to fill the nested object. On writing, Data's marshaller writes the same
 * fields back. Both directions look up fields by index in the companion FIELDS arrays, so those
 * arrays fix the order that readers and writers must share.
 */
package com.welvozo.squishedpea

import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.OperationName
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.ScalarTypeAdapters
import com.apollographql.apollo.api.internal.OperationRequestBodyComposer
import com.apollographql.apollo.api.internal.QueryDocumentMinifier
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseReader
import com.apollographql.apollo.api.internal.ResponseWriter
import okio.ByteString
import com.welvozo.squishedpea.EbtPublicKeyQuery.Data
import com.welvozo.squishedpea.EbtPublicKeyQuery.EbtPublicKey

@Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER")
class EbtPublicKeyQuery : AppQuery<EbtPublicKeyQuery.Data, EbtPublicKeyQuery.Data, Operation.Variables> {
    /**
     * Builds Data by reading the single root field at Data.FIELDS[0]; the nested object is read by
     * EbtPublicKeyReader.
     */
    override fun responseFieldMapper(): ResponseFieldMapper<Data> = object : ResponseFieldMapper<Data> {
        override fun map(reader: ResponseReader): Data {
            // The field is declared optional, so the result may be null and Data takes a nullable
            // value.
            val ebtPublicKey = reader.readObject<EbtPublicKey>(Data.FIELDS[0], EbtPublicKeyReader)
            return Data(
                ebtPublicKey = ebtPublicKey
            )
        }
    }

    /**
     * Returns the document that was minified once when the companion was initialised, not a fresh
     * copy per call.
     */
    override fun queryDocument(): String = QUERY_DOCUMENT

    /**
     * Delegates to the library composer; the two flags choose whether the document text and
     * persisted-query extensions go into the body.
     */
    override fun composeRequestBody(sendApqExtensions: Boolean, sendDocument: Boolean, scalarTypeAdapters: ScalarTypeAdapters): ByteString =
        OperationRequestBodyComposer.compose(this, sendApqExtensions, sendDocument, scalarTypeAdapters)

    /**
     * Returns the fixed identifier kept private in the companion object.
     */
    override fun operationId(): String = operationId

    /**
     * Data of any other Operation.Data type throws
     * ClassCastException.
     */
    override fun wrapData(data: Data?): Data? = data

    /**
     * The query declares no arguments, so the shared empty variables object is returned.
     */
    override fun variables(): Operation.Variables = Operation.EMPTY_VARIABLES

    override fun name(): OperationName = OPERATION_NAME

    class Data(
        val ebtPublicKey: EbtPublicKey?
    ) : Operation.Data {
        override fun marshaller(): ResponseFieldMarshaller = object : ResponseFieldMarshaller {
            override fun marshal(writer: ResponseWriter) {
                // If ebtPublicKey is null, let yields null and a null object is written. Otherwise
                // a nested marshaller writes the four strings in FIELDS order.
                writer.writeObject(Data.FIELDS[0], ebtPublicKey?.let { ebtPublicKey ->
                    object : ResponseFieldMarshaller {
                        override fun marshal(writer: ResponseWriter) {
                            writer.writeString(EbtPublicKey.FIELDS[0], ebtPublicKey.typename)
                            writer.writeString(EbtPublicKey.FIELDS[1], ebtPublicKey.exponent)
                            writer.writeString(EbtPublicKey.FIELDS[2], ebtPublicKey.keyId)
                            writer.writeString(EbtPublicKey.FIELDS[3], ebtPublicKey.modulus)
                        }
                    }
                })
            }
        }

        companion object {
            /**
             * Holds only index 0, and both the mappers and the marshaller read it by that index.
             */
            val FIELDS = arrayOf(
                ResponseField.forObject(
                    responseName = "ebtPublicKey",
                    fieldName = "ebtPublicKey",
                    arguments = null,
                    optional = true, conditions = null
                )
            )
        }

        /**
         * Two Data values are equal exactly when their ebtPublicKey values are equal, including
         * both being null.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is Data) return false
            if (ebtPublicKey != other.ebtPublicKey) return false

            return true
        }

        override fun hashCode(): Int {
            // A null key hashes to 0, which agrees with equals treating two nulls as equal.
            return ebtPublicKey?.hashCode() ?: 0
        }

        override fun toString(): String {
            return "Data(ebtPublicKey=$ebtPublicKey)"
        }
    }

    /**
     * Only typename is non-null, because its response field is declared non-optional.
     */
    class EbtPublicKey(
        val typename: String,
        val exponent: String?,
        val keyId: String?,
        val modulus: String?
    ) {
        companion object {
            /**
             * Indices 0 to 3 are used by fromReader and by Data's marshaller, so reordering this
             * array would put values into the wrong fields.
             */
            val FIELDS = arrayOf(
                ResponseField.forString(
                    responseName = "__typename",
                    fieldName = "__typename",
                    arguments = null,
                    optional = false, conditions = null
                ),
                ResponseField.forString(
                    responseName = "exponent",
                    fieldName = "exponent",
                    arguments = null,
                    optional = true, conditions = null
                ),
                ResponseField.forString(
                    responseName = "keyId",
                    fieldName = "keyId",
                    arguments = null,
                    optional = true, conditions = null
                ),
                ResponseField.forString(
                    responseName = "modulus",
                    fieldName = "modulus",
                    arguments = null,
                    optional = true, conditions = null
                )
            )

            /**
             * The !! on typename throws a NullPointerException if the reader returns null for
             * __typename. The other three fields may be null.
             */
            fun fromReader(reader: ResponseReader): EbtPublicKey {
                return EbtPublicKey(
                    typename = reader.readString(FIELDS[0])!!,
                    exponent = reader.readString(FIELDS[1]),
                    keyId = reader.readString(FIELDS[2]),
                    modulus = reader.readString(FIELDS[3])
                )
            }
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is EbtPublicKey) return false
            if (typename != other.typename) return false
            if (exponent != other.exponent) return false
            if (keyId != other.keyId) return false
            if (modulus != other.modulus) return false

            return true
        }

        override fun hashCode(): Int {
            // Each nullable field adds 0 when null. For example, with all three null the result is
            // typename.hashCode() times 31³, which is 29791.
            var result = typename.hashCode()
            result = 31 * result + (exponent?.hashCode() ?: 0)
            result = 31 * result + (keyId?.hashCode() ?: 0)
            result = 31 * result + (modulus?.hashCode() ?: 0)
            return result
        }

        override fun toString(): String {
            // Labels the first value __typename, the response name, not the property name.
            return "EbtPublicKey(__typename=$typename, exponent=$exponent, keyId=$keyId, modulus=$modulus)"
        }
    }

    companion object {
        val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(
            """
            |query ebtPublicKey {
            |  ebtPublicKey {
            |    __typename
            |    exponent
            |    keyId
            |    modulus
            |  }
            |}
            """.trimMargin()
        )

        /**
         * Gives the same name that the query document declares after the query keyword.
         */
        val OPERATION_NAME: OperationName = object : OperationName {
            override fun name(): String = "ebtPublicKey"
        }

        /**
         * Exposed only through operationId(), which returns it unchanged.
         */
        private val operationId: String = "3f93d20e455f7876101dfed4a39683870dfe0e743fc0f815d11339809e7c8411"
    }

    /**
     * Uses the same steps as the anonymous mapper from responseFieldMapper: reads Data.FIELDS[0]
     * through EbtPublicKeyReader.
     */
    internal class DataMapper : ResponseFieldMapper<Data> {
        override fun map(reader: ResponseReader): Data {
            val ebtPublicKey = reader.readObject<EbtPublicKey>(Data.FIELDS[0], EbtPublicKeyReader)
            return Data(
                ebtPublicKey = ebtPublicKey
            )
        }
    }
}
