/*
 * Builds a GraphQL mutation that clips one coupon by id and turns its response into typed Kotlin
 * objects through the Apollo runtime. The one constructor value, couponId, feeds the variables
 * object sent with the request and also drives equals and hashCode, so two instances with the same
 * id compare equal. composeRequestBody hands this operation to OperationRequestBodyComposer. On
 * the way back, responseFieldMapper reads the clipCoupon object using Data.FIELDS and
 * ClipCoupon.fromReader, and Data.marshaller writes those same fields out in the same order.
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

class ClipCouponMutation(
        val couponId: String) : AppMutation<ClipCouponMutation.Data, ClipCouponMutation.Data, Operation.Variables> {

    @Transient
    private val variables = object: Operation.Variables() {
        // valueMap and marshaller must stay in step: both expose couponId under the key
        // "couponId", which matches the $couponId variable declared in QUERY_DOCUMENT.
        override fun valueMap(): Map<String, Any> {
            val result = mutableMapOf<String, Any>()
            result.put("couponId", couponId)
            return result
        }

        override fun marshaller(): InputFieldMarshaller {
            return InputFieldMarshaller { writer ->

                `writer`.writeString("couponId", couponId)
            }
        }

    }

    override fun responseFieldMapper(): ResponseFieldMapper<Data> {
        // Data.FIELDS[0] marks clipCoupon as nullable, so readObject may yield null, and
        // Data.clipCoupon is then null.
        return ResponseFieldMapper { reader ->
            Data(
                clipCoupon = reader.readObject(Data.FIELDS[0]) { responseReader: ResponseReader ->
                    ClipCouponMutation.ClipCoupon.fromReader(responseReader)
                }
            )
        }
    }

    override fun queryDocument(): String {
        return QUERY_DOCUMENT
    }

    override fun composeRequestBody(withTypenames: Boolean,
                   optimized: Boolean,
                   scalarTypeAdapters: ScalarTypeAdapters): ByteString {
        return OperationRequestBodyComposer.compose(this, withTypenames, optimized, scalarTypeAdapters)
    }

    override fun operationId(): String {
        return OPERATION_ID
    }

    /**
     * Data is returned unchanged, which fits the wrapped type and the data type being the same
     * class.
     */
    override fun wrapData(data: Data?): Data? {
        return `data`
    }

    /**
     * Identity rests on couponId alone, the same value hashCode uses, so the two stay consistent.
     */
    override fun equals(other: Any?): Boolean {
        return if (this === other) true else if (other !is ClipCouponMutation) false else this.couponId == other.couponId
    }

    override fun variables(): Operation.Variables {
        return variables
    }

    override fun hashCode(): Int {
        return this.couponId.hashCode()
    }

    override fun name(): OperationName {
        return OPERATION_NAME
    }

    override fun toString(): String {
        return "ClipCouponMutation(couponId=" + this.couponId + ")"
    }

    data class Data(val clipCoupon: ClipCoupon?) : Operation.Data {
        override fun marshaller(): ResponseFieldMarshaller {
            return ResponseFieldMarshaller { writer ->
                writer.writeObject(FIELDS[0], if (this.clipCoupon != null) ResponseFieldMarshaller { writer ->
                    writer.writeString(ClipCoupon.FIELDS[0], this.clipCoupon.__typename)
                    writer.writeString(ClipCoupon.FIELDS[1], this.clipCoupon.msg)
                    writer.writeString(ClipCoupon.FIELDS[2], this.clipCoupon.code)
                    writer.writeString(ClipCoupon.FIELDS[3], this.clipCoupon.result)
                } else null)
            }
        }

        companion object {
            /**
             * The argument map binds the field argument couponId to the operation variable of the
             * same name; the true flag marks the field as nullable.
             */
            val FIELDS = arrayOf(ResponseField.forObject("clipCoupon", "clipCoupon", mapOf("couponId" to mapOf("kind" to "Variable", "variableName" to "couponId")), true, null))
        }
    }

    data class ClipCoupon(
            val __typename: String,
            val msg: String?,
            val code: String?,
            val result: String?) {
        companion object {
            /**
             * Only __typename is declared non-nullable (false); msg, code and result may be absent
             * from the response.
             */
            val FIELDS = arrayOf(ResponseField.forString("__typename", "__typename", null, false, null), ResponseField.forString("msg", "msg", null, true, null), ResponseField.forString("code", "code", null, true, null), ResponseField.forString("result", "result", null, true, null))


            fun fromReader(responseReader: ResponseReader): ClipCoupon {
                return ClipCoupon(
                        __typename = responseReader.readString(FIELDS[0])!!,
                        msg = responseReader.readString(FIELDS[1]),
                        code = responseReader.readString(FIELDS[2]),
                        result = responseReader.readString(FIELDS[3]))
            }
        }
    }

    companion object {
        /**
         * The query is minified once, when the companion initializes; String! declares $couponId
         * as a required variable.
         */
        val QUERY_DOCUMENT = QueryDocumentMinifier.minify("mutation clipCoupon(\$couponId: String!) {\n  clipCoupon(couponId: \$couponId) {\n    __typename\n    msg\n    code\n    result\n  }\n}")

        val OPERATION_ID = "0ea915f6a8effd7706ca96c91da50b903787eafa7731829e0e1aced746c44d5e"

        /**
         * name() reports "clipCoupon", the same name the mutation carries in QUERY_DOCUMENT.
         */
        private val OPERATION_NAME = object : OperationName {
            override fun name(): String {
                return "clipCoupon"
            }
        }
    }
}
