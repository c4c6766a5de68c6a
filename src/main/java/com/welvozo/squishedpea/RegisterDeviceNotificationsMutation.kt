/*
 * Represents a GraphQL mutation that registers a device for notifications, sending three required
 * string variables and reading back an optional result object with a typename and an optional
 * code. The constructor values feed the variables object, which both marshals them into the
 * request body and exposes them as a map, while composeRequestBody hands the whole operation to
 * OperationRequestBodyComposer. On the response side, responseFieldMapper creates a Data.Mapper
 * that reads the single nullable object field and passes its contents to
 * RegisterDeviceNotifications.fromReader. The marshaller and the readers index the companion field
 * arrays by position, so the order of those arrays must stay fixed.
 */
package com.welvozo.squishedpea

import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.Operation.Variables
import com.apollographql.apollo.api.OperationName
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.ScalarTypeAdapters
import com.apollographql.apollo.api.internal.InputFieldMarshaller
import com.apollographql.apollo.api.internal.OperationRequestBodyComposer
import com.apollographql.apollo.api.internal.QueryDocumentMinifier
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseReader
import com.welvozo.squishedpea.type.DeviceType
import okio.ByteString

class RegisterDeviceNotificationsMutation(
    val deviceId: String,
    val vendorDeviceId: String,
    val deviceType: DeviceType
) : AppMutation<RegisterDeviceNotificationsMutation.Data, RegisterDeviceNotificationsMutation.Data, Operation.Variables> {

    /**
     * All composing logic lives in OperationRequestBodyComposer; the two flags and the scalar
     * adapters are forwarded unchanged.
     */
    override fun composeRequestBody(
        autoPersist: Boolean,
        withQueryDocument: Boolean,
        scalarTypeAdapters: ScalarTypeAdapters
    ): ByteString {
        return OperationRequestBodyComposer.compose(this, autoPersist, withQueryDocument, scalarTypeAdapters)
    }

    override fun operationId(): String {
        return OPERATION_ID
    }

    @Transient
    private val variables: Variables = object : Variables() {

        // deviceType is written as its rawValue string, so the request carries that raw value
        // rather than the Kotlin enum object.
        override fun marshaller(): InputFieldMarshaller {
            return InputFieldMarshaller{ writer ->
                writer.writeString("deviceId", deviceId)
                writer.writeString("vendorDeviceId", vendorDeviceId)
                writer.writeString("deviceType", deviceType.rawValue)
            }
        }

        // Unlike marshaller, this map holds the DeviceType object itself rather than its rawValue.
        override fun valueMap(): Map<String, Any?> {
            return mapOf<String, Any?>(
                "deviceId" to deviceId,
                "vendorDeviceId" to vendorDeviceId,
                "deviceType" to deviceType,
            )
        }
    }

    override fun variables(): Operation.Variables {
        return variables
    }

    /**
     * A new Data.Mapper is built for every mapped response, and the reader is forwarded to it
     * unchanged.
     */
    override fun responseFieldMapper(): ResponseFieldMapper<Data> {
        return ResponseFieldMapper{ reader ->
            Data.Companion.Mapper().map(reader)
        }
    }

    override fun wrapData(data: Data?): Data? {
        // Any Operation.Data that is not this mutation's Data throws
        // ClassCastException, while null passes through as null.
        return data
    }

    override fun queryDocument(): String {
        return queryDocument
    }

    override fun name(): OperationName {
        return operationName
    }

    /**
     * Equality covers exactly the three constructor values, so two mutations for the same device
     * id, vendor id and device type compare equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true

        if (other !is RegisterDeviceNotificationsMutation) return false

        if (deviceId != other.deviceId) return false

        if (vendorDeviceId != other.vendorDeviceId) return false

        return deviceType == other.deviceType

    }

    override fun hashCode(): Int {
        // Standard 31-multiplier combination; for example, parts hashing to 1, 2 and 3 give 31*1+2
        // = 33, then 31*33+3 = 1026.
        var result = deviceId.hashCode()
        result = 31 * result + vendorDeviceId.hashCode()
        result = 31 * result + deviceType.hashCode()
        return result
    }

    override fun toString(): String {
        return "RegisterDeviceNotificationsMutation(deviceId=$deviceId, vendorDeviceId=$vendorDeviceId, deviceType=$deviceType)"
    }

    companion object {
        /**
         * Returned by operationId and shared by every instance, since it does not depend on the
         * variables.
         */
        const val OPERATION_ID: String = "e22d412be6a2529e8ebca19eae6b8155670b7683692ecbf306665e10dc8739eb"

        /**
         * Minified once, when the companion is initialized; the escaped dollar signs stop Kotlin
         * from treating the GraphQL variable names as string templates. The selected __typename
         * and code match RegisterDeviceNotifications.fields.
         */
        val queryDocument: String = QueryDocumentMinifier.minify("mutation RegisterDeviceNotifications(\$deviceId: String!, \$vendorDeviceId: String!, \$deviceType: DeviceType!) {\n  registerDeviceNotifications(deviceId: \$deviceId, vendorDeviceId: \$vendorDeviceId, deviceType: \$deviceType) {\n    __typename\n    code\n  }\n}")

        val operationName: OperationName = object : OperationName {
            override fun name(): String {
                return "RegisterDeviceNotifications"
            }
        }

    }

    /**
     * registerDeviceNotifications is null when the response has no object for that field, which
     * fields[0] permits by being marked optional.
     */
    class Data(
        val registerDeviceNotifications: RegisterDeviceNotifications?
    ) : Operation.Data {

        /**
         * When the result object is null, writeObject gets null instead of a nested marshaller;
         * otherwise __typename and then code are written through the nested field array.
         */
        override fun marshaller(): ResponseFieldMarshaller {
            return ResponseFieldMarshaller{ writer ->
                writer.writeObject(
                    Data.fields[0],
                    registerDeviceNotifications?.let{ registerDeviceNotifications ->
                        ResponseFieldMarshaller{ writer ->
                            writer.writeString(
                                RegisterDeviceNotificationsMutation.RegisterDeviceNotifications.fields[0],
                                registerDeviceNotifications.typename
                            )
                            writer.writeString(
                                RegisterDeviceNotificationsMutation.RegisterDeviceNotifications.fields[1],
                                registerDeviceNotifications.code
                            )

                        }
                    }
                )
            }
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true

            if (other !is Data) return false

            return registerDeviceNotifications == other.registerDeviceNotifications

        }

        override fun hashCode(): Int {
            // A null result hashes to 0, consistent with the null-safe comparison in equals.
            return registerDeviceNotifications?.hashCode() ?: 0
        }

        override fun toString(): String {
            return "Data(registerDeviceNotifications=$registerDeviceNotifications)"
        }

        companion object {
            /**
             * Each argument is tied to the operation variable of the same name by its kind
             * Variable entry, so the argument values come from the operation's variables rather
             * than being fixed here.
             */
            val fields: Array<ResponseField> = arrayOf(
                ResponseField.forObject(
                    "registerDeviceNotifications",
                    "registerDeviceNotifications",
                    mapOf(
                        "deviceId" to mapOf(
                            "kind" to "Variable",
                            "variableName" to "deviceId"
                        ),
                        "vendorDeviceId" to mapOf(
                            "kind" to "Variable",
                            "variableName" to "vendorDeviceId"
                        ),
                        "deviceType" to mapOf(
                            "kind" to "Variable",
                            "variableName" to "deviceType"
                        )
                    ),
                    true, null
                )
            )

            class Mapper : ResponseFieldMapper<Data> {

                // Only fields[0] is read; a null object in the response gives Data(null).
                override fun map(reader: ResponseReader): Data {
                    return Data(
                        reader.readObject<RegisterDeviceNotifications>(
                            fields[0]
                        ) { reader ->
                            RegisterDeviceNotifications.fromReader(
                                reader
                            )
                        }
                    )
                }
            }
        }
    }

    /**
     * typename is required while code may be null, mirroring the optional flags in fields.
     */
    class RegisterDeviceNotifications(val typename: String, val code: String?) {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true

            if (other !is RegisterDeviceNotifications) return false

            if (typename != other.typename) return false

            return code == other.code

        }

        override fun hashCode(): Int {
            var result = typename.hashCode()
            result = 31 * result + (code?.hashCode() ?: 0)
            return result
        }

        override fun toString(): String {
            return "RegisterDeviceNotifications(__typename=$typename, code=$code)"
        }

        companion object {
            val fields: Array<ResponseField> = arrayOf(
                ResponseField.forString(
                    "__typename",
                    "__typename",
                    null,
                    false, null
                ),
                ResponseField.forString(
                    "code",
                    "code",
                    null,
                    true, null
                )
            )

            fun fromReader(reader: ResponseReader): RegisterDeviceNotifications {
                // The !! depends on __typename being declared non-optional; a missing value throws
                // NullPointerException here rather than producing an object with a null typename.
                val typename = reader.readString(fields[0])!!
                // The fields are read in array order, __typename first and then code, which is the
                // same order the query selects them.
                val code = reader.readString(fields[1])
                return RegisterDeviceNotifications(typename, code
                )
            }

            /**
             * Wraps fromReader for callers that need a ResponseFieldMapper instance, and gives the
             * same result.
             */
            class Mapper : ResponseFieldMapper<RegisterDeviceNotifications> {

                override fun map(reader: ResponseReader): RegisterDeviceNotifications {
                    return fromReader(
                        reader
                    )
                }
            }
        }
    }
}
