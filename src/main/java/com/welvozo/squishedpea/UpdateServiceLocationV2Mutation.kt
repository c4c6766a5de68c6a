/*
 * Describes one GraphQL mutation to the Apollo runtime. The constructor arguments become request
 * variables, which are exposed both as a plain map and through an InputFieldMarshaller, and
 * composeRequestBody sends them with the minified query text. The response comes back through
 * responseFieldMapper, which reads the single top-level object field into Data and hands the
 * nested fields to UpdateServiceLocationV2Reader and the nested type's companion invoke. Data can
 * write itself back out with its marshaller, using the same RESPONSE_FIELDS arrays and indices as
 * the reading path, so both sides depend on the same field order.
 */
package com.welvozo.squishedpea

import com.apollographql.apollo.api.Input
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
import com.welvozo.squishedpea.type.CustomType
import com.welvozo.squishedpea.type.ServiceType
import okio.ByteString

/**
 * pupId is the only argument wrapped in Input, matching the query, where $pupId: String is the
 * only variable without the ! non-null marker; the other six arguments are sent every time.
 */
class UpdateServiceLocationV2Mutation(
    val serviceLocationId: String,
    val orderId: String,
    val userId: String,
    val futureServiceType: ServiceType,
    val pupId: Input<String>,
    val basketId: String,
    val custTypeChange: Boolean
) : AppMutation<UpdateServiceLocationV2Mutation.Data, UpdateServiceLocationV2Mutation.Data, Operation.Variables> {
    @Transient
    private val variableValues: Operation.Variables = object: Operation.Variables() {
        // A LinkedHashMap keeps insertion order, so the keys come out in the order the variables
        // are declared in QUERY_DOCUMENT; each key matches a variableName referenced in
        // Data.RESPONSE_FIELDS.
        override fun valueMap(): Map<String, Any?> = LinkedHashMap<String, Any?>().apply {
            this["serviceLocationId"] = serviceLocationId
            this["orderId"] = orderId
            this["userId"] = userId
            this["futureServiceType"] = futureServiceType
            // pupId is only sent when it was explicitly defined
            if (pupId.defined) {
                // A pupId that is defined but holds null still adds the key with a null value,
                // whereas an undefined pupId leaves the key out entirely.
                this["pupId"] = pupId.value
            }
            this["basketId"] = basketId
            this["custTypeChange"] = custTypeChange
        }

        // Writes the same seven variables as valueMap, in the same order; the four ID-typed ones
        // go through writeCustom with CustomType.ID, so the scalar adapters decide how they are
        // encoded, while futureServiceType is sent as its rawValue string.
        override fun marshaller(): InputFieldMarshaller = InputFieldMarshaller { writer: InputFieldWriter ->
            writer.writeCustom("serviceLocationId", CustomType.ID, serviceLocationId)
            writer.writeCustom("orderId", CustomType.ID, orderId)
            writer.writeCustom("userId", CustomType.ID, userId)
            writer.writeString("futureServiceType", futureServiceType.rawValue)
            // As in valueMap, an undefined pupId writes nothing, while a defined null value is
            // passed to writeString as null.
            if (pupId.defined) {
                writer.writeString("pupId", pupId.value)
            }
            writer.writeCustom("basketId", CustomType.ID, basketId)
            writer.writeBoolean("custTypeChange", custTypeChange)
        }
    }

    /**
     * Reads only RESPONSE_FIELDS[0], the updateServiceLocationV2 object, and passes its sub-reader
     * to UpdateServiceLocationV2Reader.
     */
    override fun responseFieldMapper(): ResponseFieldMapper<Data> =
            ResponseFieldMapper { reader -> Data(reader.readObject(Data.RESPONSE_FIELDS[0], UpdateServiceLocationV2Reader)) }

    /**
     * Data and the wrapped result type are the same class here, so the parsed data is returned
     * unchanged, including when it is null.
     */
    override fun wrapData(data: Data?): Data? = data

    override fun variables(): Operation.Variables = variableValues

    override fun queryDocument(): String = QUERY_DOCUMENT

    /**
     * Builds the request body by passing this operation and the two flags, unchanged, to the
     * library composer.
     */
    override fun composeRequestBody(autoPersist: Boolean, withQueryDocument: Boolean, scalarTypeAdapters: ScalarTypeAdapters): ByteString = OperationRequestBodyComposer.compose(this, autoPersist, withQueryDocument, scalarTypeAdapters)

    /**
     * A fixed identifier that does not depend on any variable value.
     */
    override fun operationId(): String = "574552fa0c0e228542eafdef1af43821fe94c0fcb31b1fd744c8ee492a9cc82d"

    /**
     * Compares all seven constructor arguments in declaration order and stops at the first
     * difference; pupId compares the Input wrappers through their own equals.
     */
    override fun equals(other: Any?): Boolean = if(this === other) {
        true
    } else if(other is UpdateServiceLocationV2Mutation) {
        if(this.serviceLocationId != other.serviceLocationId) {
            false
        } else if(this.orderId != other.orderId) {
            false
        } else if(this.userId != other.userId) {
            false
        } else if(this.futureServiceType != other.futureServiceType) {
            false
        } else if(this.pupId != other.pupId) {
            false
        } else if(this.basketId != other.basketId) {
            false
        } else if(this.custTypeChange != other.custTypeChange) {
            false
        } else 
            true
     } else false

    /**
     * Folds in the same seven properties that equals compares, in the same order, multiplying the
     * running value by 31 at each step.
     */
    override fun hashCode(): Int {
        var result = this.serviceLocationId.hashCode()
        result = 31 * result + orderId.hashCode()
        result = 31 * result + userId.hashCode()
        result = 31 * result + futureServiceType.hashCode()
        result = 31 * result + pupId.hashCode()
        result = 31 * result + basketId.hashCode()
        // The boolean adds 1 or 0, so a running value r becomes 31 * r + 1 when custTypeChange is
        // true and 31 * r when it is false.
        result = 31 * result + (if (custTypeChange) 1 else 0)
        return result
    }

    override fun toString(): String {
        // The ${"="} and ${" "} templates only insert literal characters, giving text such as
        // serviceLocationId=a, orderId=b; the pupId part prints the Input wrapper's own toString
        // rather than the bare value.
        return "UpdateServiceLocationV2Mutation(serviceLocationId${"="}${this.serviceLocationId},${" "}orderId${"="}${this.orderId},${" "}userId${"="}${this.userId},${" "}futureServiceType${"="}${this.futureServiceType},${" "}pupId${"="}${this.pupId},${" "}basketId${"="}${this.basketId},${" "}custTypeChange${"="}${this.custTypeChange})"
    }

    override fun name(): OperationName = UpdateServiceLocationV2Mutation.OPERATION_NAME

    class Data(val updateServiceLocationV2: UpdateServiceLocationV2?) : Operation.Data {
        /**
         * Writes the nested object under RESPONSE_FIELDS[0], or null when there is no result; the
         * inner marshaller writes the five strings at the same indices that the companion invoke
         * reads them from.
         */
        override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer: ResponseWriter ->
            writer.writeObject(Data.RESPONSE_FIELDS[0], if(this@Data.updateServiceLocationV2 != null)
                ResponseFieldMarshaller({ writer: ResponseWriter ->
                    writer.writeString(UpdateServiceLocationV2Mutation.UpdateServiceLocationV2.RESPONSE_FIELDS[0], this@Data.updateServiceLocationV2.typename)
                    writer.writeString(UpdateServiceLocationV2Mutation.UpdateServiceLocationV2.RESPONSE_FIELDS[1], this@Data.updateServiceLocationV2.result)
                    writer.writeString(UpdateServiceLocationV2Mutation.UpdateServiceLocationV2.RESPONSE_FIELDS[2], this@Data.updateServiceLocationV2.code)
                    writer.writeString(UpdateServiceLocationV2Mutation.UpdateServiceLocationV2.RESPONSE_FIELDS[3], this@Data.updateServiceLocationV2.cookieAdapterToken)
                    writer.writeString(UpdateServiceLocationV2Mutation.UpdateServiceLocationV2.RESPONSE_FIELDS[4], this@Data.updateServiceLocationV2.userPrefMsg)
                })
             else null)
        }

        /**
         * Two Data objects are equal when they hold equal nested results or both hold null.
         */
        override fun equals(other: Any?): Boolean = if(this === other) {
            true
        } else if(other is UpdateServiceLocationV2Mutation.Data) {
            if(this.updateServiceLocationV2 != other.updateServiceLocationV2) {
                false
            } else 
                true
         } else false

        /**
         * A null result hashes to 0.
         */
        override fun hashCode(): Int = this.updateServiceLocationV2?.hashCode() ?: 0 

        override fun toString(): String = "Data(updateServiceLocationV2=${this.updateServiceLocationV2})"

        companion object {
            /**
             * Declares one object field whose arguments each point, with kind "Variable", at the
             * request variable of the same name; the true argument marks the field as optional,
             * which matches the nullable updateServiceLocationV2 property.
             */
            val RESPONSE_FIELDS: Array<ResponseField> = arrayOf<ResponseField>(ResponseField.Companion.forObject("updateServiceLocationV2", "updateServiceLocationV2", mapOf<String, Any?>(Pair("serviceLocationId", mapOf<String, Any?>(Pair("kind", "Variable"),Pair("variableName", "serviceLocationId"))),Pair("orderId", mapOf<String, Any?>(Pair("kind", "Variable"),Pair("variableName", "orderId"))),Pair("userId", mapOf<String, Any?>(Pair("kind", "Variable"),Pair("variableName", "userId"))),Pair("futureServiceType", mapOf<String, Any?>(Pair("kind", "Variable"),Pair("variableName", "futureServiceType"))),Pair("pupId", mapOf<String, Any?>(Pair("kind", "Variable"),Pair("variableName", "pupId"))),Pair("basketId", mapOf<String, Any?>(Pair("kind", "Variable"),Pair("variableName", "basketId"))),Pair("custTypeChange", mapOf<String, Any?>(Pair("kind", "Variable"),Pair("variableName", "custTypeChange")))), true, null))
        }
    }

    class UpdateServiceLocationV2(
        val typename: String,
        val result: String?,
        val code: String?,
        val cookieAdapterToken: String?,
        val userPrefMsg: String?
    ) {
        override fun equals(other: Any?): Boolean = if(this === other) {
            true
        } else if(other is UpdateServiceLocationV2Mutation.UpdateServiceLocationV2) {
            if(this.typename != other.typename) {
                false
            } else if(this.result != other.result) {
                false
            } else if(this.code != other.code) {
                false
            } else if(this.cookieAdapterToken != other.cookieAdapterToken) {
                false
            } else if(this.userPrefMsg != other.userPrefMsg) {
                false
            } else 
                true
         } else false

        /**
         * Starts from the hash of the non-null typename and adds 0 for each null field, so a
         * result whose four optional fields are all null hashes to 31^4 times the typename hash,
         * with Int overflow wrapping.
         */
        override fun hashCode(): Int {
            var result = this.typename.hashCode()
            result = 31 * result + (this.result?.hashCode() ?: 0)
            result = 31 * result + (this.code?.hashCode() ?: 0)
            result = 31 * result + (this.cookieAdapterToken?.hashCode() ?: 0)
            result = 31 * result + (this.userPrefMsg?.hashCode() ?: 0)
            return result
        }

        /**
         * Prints typename under the key __typename, the name it has in the response.
         */
        override fun toString(): String = "UpdateServiceLocationV2(__typename=${this.typename},${" "}result=${this.result},${" "}code=${this.code},${" "}cookieAdapterToken=${this.cookieAdapterToken},${" "}userPrefMsg=${this.userPrefMsg})"

        companion object {
            /**
             * Both invoke and Data's marshaller rely on this index order: 0 is __typename, marked
             * non-optional by false, and 1 to 4 are the optional string fields.
             */
            val RESPONSE_FIELDS: Array<ResponseField> = arrayOf<ResponseField>(ResponseField.Companion.forString("__typename", "__typename", null, false, null),ResponseField.Companion.forString("result", "result", null, true, null),ResponseField.Companion.forString("code", "code", null, true, null),ResponseField.Companion.forString("cookieAdapterToken", "cookieAdapterToken", null, true, null),ResponseField.Companion.forString("userPrefMsg", "userPrefMsg", null, true, null))

            /**
             * The !! throws NullPointerException if the reader returns null for __typename; the
             * other four fields are left null when the reader returns null.
             */
            operator fun invoke(reader: ResponseReader): UpdateServiceLocationV2Mutation.UpdateServiceLocationV2 {
              return UpdateServiceLocationV2(
                  typename = reader.readString(RESPONSE_FIELDS[0])!!,
                  result = reader.readString(RESPONSE_FIELDS[1]),
                  code = reader.readString(RESPONSE_FIELDS[2]),
                  cookieAdapterToken = reader.readString(RESPONSE_FIELDS[3]),
                  userPrefMsg = reader.readString(RESPONSE_FIELDS[4])
              )
            }
        }
    }

    companion object {
        /**
         * The query is minified once and stored; the \$ escapes keep the dollar signs literal
         * inside the Kotlin string.
         */
        val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify("mutation updateServiceLocationV2(\$serviceLocationId: ID!, \$orderId: ID!, \$userId: ID!, \$futureServiceType: ServiceType!, \$pupId: String, \$basketId: ID!, \$custTypeChange:Boolean!) {\n  updateServiceLocationV2(serviceLocationId: \$serviceLocationId, orderId: \$orderId, userId:\$userId, futureServiceType:\$futureServiceType, pupId: \$pupId, basketId: \$basketId, custTypeChange:\$custTypeChange) {\n    __typename\n    result\n    code\n    cookieAdapterToken\n    userPrefMsg\n  }\n}")

        /**
         * This name matches the mutation name in QUERY_DOCUMENT and the top-level field that is
         * read into Data.
         */
        val OPERATION_NAME: OperationName = object: OperationName {
            override fun name(): String = "updateServiceLocationV2"
        }
    }
}
