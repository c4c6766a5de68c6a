/*
 * Describes one GraphQL mutation that sends two integer variables and reads back a single nullable
 * object of five fields. The constructor values feed variables, which serializes them under the
 * same names the query document declares, and composeRequestBody hands the whole operation to
 * Apollo's composer. On the response path, responseFieldMapper reads Data's one field and passes
 * the nested object to InitiateEbtPinpadReader, which calls InitiateEbtPinpad.fromReader. Data's
 * marshaller runs the other way, writing the object back field by field. The field tables, the
 * variable names and the query text are matched by name, so they must stay in step.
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
 * Equality, hashing and toString use only the two constructor values, so two instances with equal
 * IDs count as the same operation.
 */
class InitiateEbtPinpadMutation(
    val capsId: Int,
    val initiateEbtPinpadServiceLocationId: Int
) : AppMutation<InitiateEbtPinpadMutation.Data, InitiateEbtPinpadMutation.Data, Operation.Variables> {

    /**
     * Built once per instance, with its backing field marked transient. marshaller and valueMap
     * both emit capsId before initiateEbtPinpadServiceLocationId, and both names must match the
     * $-variables in QUERY_DOCUMENT.
     */
    @Transient
    val variables: Operation.Variables = object: Operation.Variables() {
        override fun marshaller(): InputFieldMarshaller {
            return object : InputFieldMarshaller {
                override fun marshal(writer: InputFieldWriter) {
                    writer.writeInt("capsId", capsId)
                    writer.writeInt("initiateEbtPinpadServiceLocationId", initiateEbtPinpadServiceLocationId)
                }
            }
        }

        override fun valueMap(): Map<String, Any?> {
            // A LinkedHashMap keeps insertion order, so the map lists the variables in the same
            // order the marshaller writes them.
            val map = LinkedHashMap<String, Any?>()
            map.put("capsId", capsId)
            map.put("initiateEbtPinpadServiceLocationId", initiateEbtPinpadServiceLocationId)
            return map
        }
    }

    /**
     * Reads Data's single field as an object and builds the nested value through
     * InitiateEbtPinpadReader.INSTANCE, which is the same work InitiateEbtPinpadDataMapper does.
     */
    override fun responseFieldMapper(): ResponseFieldMapper<Data> {
        return object : ResponseFieldMapper<Data> {
            override fun map(reader: ResponseReader): Data {
                @Suppress("UNCHECKED_CAST")
                return Data(reader.readObject(Data.FIELDS[0], InitiateEbtPinpadReader.INSTANCE))
            }
        }
    }

    override fun queryDocument(): String = QUERY_DOCUMENT

    /**
     * Passes the flags and adapters through unchanged, together with this operation, which
     * supplies the document, variables and name.
     */
    override fun composeRequestBody(autoPersistQueries: Boolean, withQueryDocument: Boolean, scalarTypeAdapters: ScalarTypeAdapters): ByteString = OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters)

    override fun operationId(): String = "c1223335618225ee50e3e5026dcfb17523d86d90869d3244a3eba4e21766c612"

    /**
     * Returns the data as it is, so the operation's result type is the same Data class that the
     * mapper produces.
     */
    override fun wrapData(data: Data?): Data? = data

    /**
     * Compares capsId first and then the location ID; both are non-null Int, so these comparisons
     * never meet null.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is InitiateEbtPinpadMutation) {
            return false
        }
        if (this.capsId != other.capsId) {
            return false
        }
        return if (this.initiateEbtPinpadServiceLocationId != other.initiateEbtPinpadServiceLocationId) {
            false
        } else true
    }

    override fun variables(): Operation.Variables = variables

    /**
     * Int.hashCode returns the value itself, so capsId 2 with location 5 hashes to 2 * 31 + 5 =
     * 67. It uses the same two values as equals, which keeps the two consistent.
     */
    override fun hashCode(): Int = this.capsId.hashCode() * 31 + this.initiateEbtPinpadServiceLocationId.hashCode()

    override fun name(): OperationName = OPERATION_NAME

    override fun toString(): String = "InitiateEbtPinpadMutation(capsId=" + this.capsId + ", initiateEbtPinpadServiceLocationId=" + this.initiateEbtPinpadServiceLocationId + ")"
    /**
     * Holds the operation's one result field, which may be null.
     */
    class Data(val initiateEbtPinpad: InitiateEbtPinpad?) : Operation.Data {

        override fun marshaller(): ResponseFieldMarshaller {
            return object : ResponseFieldMarshaller {
                override fun marshal(writer: ResponseWriter) {
                    // When initiateEbtPinpad is null, a null marshaller is passed, so the field is
                    // written as null instead of as an object.
                    writer.writeObject(
                        InitiateEbtPinpadMutation.Data.FIELDS[0],
                        if (initiateEbtPinpad != null) object : ResponseFieldMarshaller {
                            override fun marshal(writer: ResponseWriter) {
                                // Writes follow the FIELDS index order, with __typename first,
                                // which differs from the constructor's order that starts with
                                // capsId.
                                writer.writeString(InitiateEbtPinpadMutation.InitiateEbtPinpad.FIELDS[0], initiateEbtPinpad.typename)
                                writer.writeString(InitiateEbtPinpadMutation.InitiateEbtPinpad.FIELDS[1], initiateEbtPinpad.accuId)
                                writer.writeInt(InitiateEbtPinpadMutation.InitiateEbtPinpad.FIELDS[2], initiateEbtPinpad.capsId)
                                writer.writeString(InitiateEbtPinpadMutation.InitiateEbtPinpad.FIELDS[3], initiateEbtPinpad.responseCode)
                                writer.writeString(InitiateEbtPinpadMutation.InitiateEbtPinpad.FIELDS[4], initiateEbtPinpad.transactionId)
                            }
                        } else null
                    )
                }
            }
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) {
                return true
            }
            if (other !is Data) {
                return false
            }
            return if (this.initiateEbtPinpad != other.initiateEbtPinpad) {
                false
            } else true
        }

        /**
         * A null result hashes to 0.
         */
        override fun hashCode(): Int = this.initiateEbtPinpad?.hashCode() ?: 0

        override fun toString(): String = "Data(initiateEbtPinpad=" + this.initiateEbtPinpad + ")"

        companion object {
            val FIELDS: Array<ResponseField>

            init {
                // Each argument map tells a server argument which operation variable fills it:
                // serviceLocationId takes initiateEbtPinpadServiceLocationId, matching the call in
                // QUERY_DOCUMENT.
                val pairs = arrayOf(
                    Pair("capsId", mapOf(kotlin.Pair("kind", "Variable"), kotlin.Pair("variableName", "capsId"))),
                    Pair("serviceLocationId", mapOf(kotlin.Pair("kind", "Variable"), kotlin.Pair("variableName", "initiateEbtPinpadServiceLocationId")))
                )
                // The field is declared optional (true), so the response may carry null for it.
                FIELDS = arrayOf<ResponseField>(
                    ResponseField.forObject("initiateEbtPinpad", "initiateEbtPinpad", mapOf(*pairs), true, null)
                )
            }
        }
    }
    /**
     * The constructor puts capsId first, but FIELDS, equals, hashCode and toString use the
     * response order with __typename first. Only typename is non-null.
     */
    class InitiateEbtPinpad(val capsId: Int?, val typename: String, val accuId: String?, val responseCode: String?, val transactionId: String?) {

        override fun equals(other: Any?): Boolean {
            if (this === other) {
                return true
            }
            if (other !is InitiateEbtPinpad) {
                return false
            }
            if (this.typename != other.typename) {
                return false
            }
            if (this.accuId != other.accuId) {
                return false
            }
            if (this.capsId != other.capsId) {
                return false
            }
            if (this.responseCode != other.responseCode) {
                return false
            }
            return if (this.transactionId != other.transactionId) {
                false
            } else true
        }

        /**
         * Runs a 31-multiplier chain over the five fields in FIELDS order, with each null field
         * adding 0.
         */
        override fun hashCode(): Int = ((((this.typename.hashCode() * 31 + (this.accuId?.hashCode() ?: 0)) * 31 + (this.capsId?.hashCode() ?: 0)) * 31 + (this.responseCode?.hashCode() ?: 0)) * 31) + (this.transactionId?.hashCode() ?: 0)

        override fun toString(): String = "InitiateEbtPinpad(__typename=" + this.typename + ", accuId=" + this.accuId + ", capsId=" + this.capsId + ", responseCode=" + this.responseCode + ", transactionId=" + this.transactionId + ")"

        companion object {
            /**
             * fromReader and Data's marshaller both address these entries by index, so reordering
             * them changes what each index reads and writes. Only __typename is declared
             * non-optional (false).
             */
            val FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forString("accuId", "accuId", null, true, null),
                ResponseField.forInt("capsId", "capsId", null, true, null),
                ResponseField.forString("responseCode", "responseCode", null, true, null),
                ResponseField.forString("transactionId", "transactionId", null, true, null)
            )

            fun fromReader(reader: ResponseReader): InitiateEbtPinpad {
                // __typename is required, so a missing value fails here with a
                // NullPointerException from !!.
                val typename = reader.readString(FIELDS[0])!!
                val accuId = reader.readString(FIELDS[1])
                val capsId = reader.readInt(FIELDS[2])
                val responseCode = reader.readString(FIELDS[3])
                val transactionId = reader.readString(FIELDS[4])
                // The arguments are reordered to match the constructor, which puts capsId before
                // typename.
                return InitiateEbtPinpad(capsId, typename, accuId, responseCode, transactionId)
            }
        }
    }
    companion object {
        /**
         * This minified text is sent as the mutation. Its variable names, argument names and
         * selected fields must match variables, Data.FIELDS and InitiateEbtPinpad.FIELDS.
         */
        val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify("mutation InitiateEbtPinpad(\$capsId: Int!, \$initiateEbtPinpadServiceLocationId: Int!) {\n  initiateEbtPinpad(capsId: \$capsId, serviceLocationId: \$initiateEbtPinpadServiceLocationId) {\n    __typename\n    accuId\n    capsId\n    responseCode\n    transactionId\n  }\n}")
        /**
         * Reports the same name that the document declares after the mutation keyword.
         */
        val OPERATION_NAME: OperationName = object : OperationName {
            override fun name(): String = "InitiateEbtPinpad"
        }
    }
}
