/*
 * Describes one GraphQL query that fetches seven user preferences in a single request by calling
 * the same userPreference field seven times under different aliases, and turns the response into a
 * Data object. The query text in QUERY_DOCUMENT and the FIELDS arrays describe the same shape and
 * must stay in step: the aliases in the text are the response names the reader looks up, and each
 * FIELDS index is read and written at a fixed position. Parsing runs Data.invoke, which hands each
 * aliased object to the matching nested class's invoke, and marshalling walks the same path in
 * reverse through the marshaller methods.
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
import com.welvozo.squishedpea.type.CustomType
import com.welvozo.squishedpea.type.UserPreferenceKey
import okio.ByteString
import com.welvozo.squishedpea.UserPreferencesPreferredQuery.Data

/**
 * Holds no state of its own: every override returns a companion constant or builds a fresh mapper,
 * so one instance can be reused for repeated requests.
 */
class UserPreferencesPreferredQuery : AppQuery<UserPreferencesPreferredQuery.Data, UserPreferencesPreferredQuery.Data, Operation.Variables> {
    /**
     * Returns the text that was minified once when the companion was initialised, not on each
     * call.
     */
    override fun queryDocument(): String {
        return QUERY_DOCUMENT
    }

    /**
     * Constant identifier handed to the request body composer; it is not computed from
     * QUERY_DOCUMENT at run time, so editing the document leaves it unchanged.
     */
    override fun operationId(): String {
        return "9c5d104ba5e801db3d8db1b2a0b99f537f0a6dabb5dc6db1021a63bc8fa77a5f"
    }

    /**
     * The returned name matches the operation name written at the top of QUERY_DOCUMENT.
     */
    override fun name(): OperationName {
        return OPERATION_NAME
    }

    /**
     * Data is both the parsed type and the exposed type, so the parsed value passes through
     * unchanged and a null stays null.
     */
    override fun wrapData(data: Data?): Data? {
        return data
    }

    /**
     * Every preference key is a literal in the query text and in the FIELDS arguments, so there is
     * nothing to send as variables.
     */
    override fun variables(): Operation.Variables {
        return Operation.EMPTY_VARIABLES
    }

    /**
     * Builds a new mapper object on each call; it does the same work as DataMapper, delegating
     * straight to Data.invoke.
     */
    override fun responseFieldMapper(): ResponseFieldMapper<Data> {
        return object : ResponseFieldMapper<Data> {
            override fun map(responseReader: ResponseReader): Data {
                return Data.invoke(responseReader)
            }
        }
    }

    /**
     * Delegates entirely to Apollo's composer; the two flags choose whether the query text, the
     * operation id, or both go into the body, and the scalar adapters would serialise custom-typed
     * variables, of which this query has none.
     */
    override fun composeRequestBody(sendQueryDocument: Boolean, sendOperationId: Boolean, scalarTypeAdapters: ScalarTypeAdapters): ByteString {
        return OperationRequestBodyComposer.compose(this, sendQueryDocument, sendOperationId, scalarTypeAdapters)
    }

    /**
     * Each property holds one aliased userPreference result and is null when the response carries
     * null for that alias, since every FIELDS entry is marked optional. Property order matches
     * FIELDS indexes 0 to 6.
     */
    data class Data(val preferredDelivery: PreferredDelivery?, val preferredInStore: PreferredInStore?, val preferredPUP: PreferredPUP?, val pickupPhoneNumber: PickupPhoneNumber?, val pickupCarType: PickupCarType?, val pickupCarColor: PickupCarColor?, val pickupCustomerToken: PickupCustomerToken?) : Operation.Data {
        override fun marshaller(): ResponseFieldMarshaller {
            return object : ResponseFieldMarshaller {
                override fun marshal(responseWriter: ResponseWriter) {
                    // Each index must match its property: writing pickupCarType under
                    // FIELDS.get(5) would put it under the pickupCarColor alias. A null property
                    // passes a null marshaller for that alias.
                    responseWriter.writeObject(FIELDS.get(0), preferredDelivery?.marshaller())
                    responseWriter.writeObject(FIELDS.get(1), preferredInStore?.marshaller())
                    responseWriter.writeObject(FIELDS.get(2), preferredPUP?.marshaller())
                    responseWriter.writeObject(FIELDS.get(3), pickupPhoneNumber?.marshaller())
                    responseWriter.writeObject(FIELDS.get(4), pickupCarType?.marshaller())
                    responseWriter.writeObject(FIELDS.get(5), pickupCarColor?.marshaller())
                    responseWriter.writeObject(FIELDS.get(6), pickupCustomerToken?.marshaller())
                }
            }
        }

        companion object {
            /**
             * All seven entries share the field name userPreference, so only the alias and the
             * preference argument tell them apart, and the alias is the key each result is read
             * under. Arguments are stored as strings mirroring the enum literals in
             * QUERY_DOCUMENT; true marks each result as nullable and the final null means no
             * conditions.
             */
            val FIELDS: Array<ResponseField> = arrayOf<ResponseField>(
                    ResponseField.forObject("preferredDelivery", "userPreference", mapOf<String, Any>(
                            Pair<String, Any>("preference", "PREFERRED_DELIVERY")
                    ), true, null),
                    ResponseField.forObject("preferredInStore", "userPreference", mapOf<String, Any>(
                            Pair<String, Any>("preference", "PREFERRED_IN_STORE")
                    ), true, null),
                    ResponseField.forObject("preferredPUP", "userPreference", mapOf<String, Any>(
                            Pair<String, Any>("preference", "PREFERRED_PUP")
                    ), true, null),
                    ResponseField.forObject("pickupPhoneNumber", "userPreference", mapOf<String, Any>(
                            Pair<String, Any>("preference", "PICKUP_PHONE_NUMBER")
                    ), true, null),
                    ResponseField.forObject("pickupCarType", "userPreference", mapOf<String, Any>(
                            Pair<String, Any>("preference", "PICKUP_CAR_TYPE")
                    ), true, null),
                    ResponseField.forObject("pickupCarColor", "userPreference", mapOf<String, Any>(
                            Pair<String, Any>("preference", "PICKUP_CAR_COLOR")
                    ), true, null),
                    ResponseField.forObject("pickupCustomerToken", "userPreference", mapOf<String, Any>(
                            Pair<String, Any>("preference", "PICKUP_CUSTOMER_TOKEN")
                    ), true, null))

            /**
             * Reads the seven aliases in FIELDS order and builds Data positionally; for example,
             * if the response has "preferredPUP": null and the other six as objects, preferredPUP
             * comes back null and the other six are parsed by their own invoke.
             */
            fun invoke(responseReader: ResponseReader): Data {
                // Each lambda receives a reader scoped to the nested object, so the child's own
                // FIELDS indexes apply inside it.
                val preferredDelivery: PreferredDelivery? = responseReader.readObject(FIELDS.get(0)) { reader: ResponseReader ->
                    PreferredDelivery.invoke(reader)
                }
                val preferredInStore: PreferredInStore? = responseReader.readObject(FIELDS.get(1)) { reader: ResponseReader ->
                    PreferredInStore.invoke(reader)
                }
                val preferredPUP: PreferredPUP? = responseReader.readObject(FIELDS.get(2)) { reader: ResponseReader ->
                    PreferredPUP.invoke(reader)
                }
                val pickupPhoneNumber: PickupPhoneNumber? = responseReader.readObject(FIELDS.get(3)) { reader: ResponseReader ->
                    PickupPhoneNumber.invoke(reader)
                }
                val pickupCarType: PickupCarType? = responseReader.readObject(FIELDS.get(4)) { reader: ResponseReader ->
                    PickupCarType.invoke(reader)
                }
                val pickupCarColor: PickupCarColor? = responseReader.readObject(FIELDS.get(5)) { reader: ResponseReader ->
                    PickupCarColor.invoke(reader)
                }
                val pickupCustomerToken: PickupCustomerToken? = responseReader.readObject(FIELDS.get(6)) { reader: ResponseReader ->
                    PickupCustomerToken.invoke(reader)
                }
                // Argument order must follow the constructor; because all seven types differ,
                // swapping two arguments fails to compile rather than silently mixing values.
                return Data(preferredDelivery, preferredInStore, preferredPUP, pickupPhoneNumber, pickupCarType, pickupCarColor, pickupCustomerToken)
            }
        }
    }

    /**
     * One preference result: __typename and name are required, while value may be null and is
     * typed Any? because its runtime type comes from the adapter registered for
     * CustomType.PDLUSERPREFERENCETYPE.
     */
    data class PreferredDelivery(val __typename: String, val name: UserPreferenceKey, val value: Any?) {
        fun marshaller(): ResponseFieldMarshaller {
            return object : ResponseFieldMarshaller {
                override fun marshal(responseWriter: ResponseWriter) {
                    responseWriter.writeString(FIELDS[0], __typename)
                    // The enum is written as its raw string, the same form invoke reads back with
                    // readString.
                    responseWriter.writeString(FIELDS[1], name.rawValue)
                    // The cast holds because index 2 is built with forCustomType; moving value to
                    // another index without changing the cast would throw ClassCastException.
                    responseWriter.writeCustom(FIELDS[2] as ResponseField.CustomTypeField, value)
                }
            }
        }

        companion object {
            /**
             * Indexes 0, 1 and 2 are fixed positions shared by marshaller and invoke; the false
             * flags make __typename and name required, and true lets value be null.
             */
            val FIELDS: Array<ResponseField> = arrayOf<ResponseField>(
                    ResponseField.forString("__typename", "__typename", null, false, null),
                    ResponseField.forEnum("name", "name", null, false, null),
                    ResponseField.forCustomType("value", "value", null, true, CustomType.PDLUSERPREFERENCETYPE, null))

            fun invoke(responseReader: ResponseReader): PreferredDelivery {
                // The !! throws NullPointerException if the response gives no __typename, and the
                // exception propagates out through Data.invoke instead of yielding a partial
                // object.
                val __typename: String = responseReader.readString(FIELDS[0])!!
                // The name is read as a plain string and converted with safeValueOf; a null name
                // throws at the !! before any conversion.
                val name: UserPreferenceKey = UserPreferenceKey.Companion.safeValueOf(responseReader.readString(FIELDS[1])!!)
                // Reads value through the custom-type field; null is accepted since the field is
                // optional.
                val value: Any? = responseReader.readCustomType(FIELDS[2] as ResponseField.CustomTypeField)
                return PreferredDelivery(__typename, name, value)
            }
        }
    }

    /**
     * Same layout and rules as PreferredDelivery, bound to the PREFERRED_IN_STORE alias; its
     * FIELDS array is a separate copy, so changing one class's fields does not affect the others.
     */
    data class PreferredInStore(val __typename: String, val name: UserPreferenceKey, val value: Any?) {
        fun marshaller(): ResponseFieldMarshaller {
            return object : ResponseFieldMarshaller {
                override fun marshal(responseWriter: ResponseWriter) {
                    // Writes in the same 0, 1, 2 order that invoke reads.
                    responseWriter.writeString(FIELDS[0], __typename)
                    responseWriter.writeString(FIELDS[1], name.rawValue)
                    responseWriter.writeCustom(FIELDS[2] as ResponseField.CustomTypeField, value)
                }
            }
        }

        companion object {
            val FIELDS: Array<ResponseField> = arrayOf<ResponseField>(
                    ResponseField.forString("__typename", "__typename", null, false, null),
                    ResponseField.forEnum("name", "name", null, false, null),
                    ResponseField.forCustomType("value", "value", null, true, CustomType.PDLUSERPREFERENCETYPE, null))

            /**
             * Example: an object with __typename present, name "PREFERRED_IN_STORE" and value null
             * yields a PreferredInStore whose value is null; with name null it throws at the !!
             * below.
             */
            fun invoke(responseReader: ResponseReader): PreferredInStore {
                val __typename: String = responseReader.readString(FIELDS[0])!!
                val name: UserPreferenceKey = UserPreferenceKey.Companion.safeValueOf(responseReader.readString(FIELDS[1])!!)
                val value: Any? = responseReader.readCustomType(FIELDS[2] as ResponseField.CustomTypeField)
                return PreferredInStore(__typename, name, value)
            }
        }
    }

    /**
     * Holds the result read under the preferredPUP alias; it is built the same way as the other
     * preference classes, so a change to the userPreference shape has to be repeated in each.
     */
    data class PreferredPUP(val __typename: String, val name: UserPreferenceKey, val value: Any?) {
        fun marshaller(): ResponseFieldMarshaller {
            return object : ResponseFieldMarshaller {
                override fun marshal(responseWriter: ResponseWriter) {
                    responseWriter.writeString(FIELDS[0], __typename)
                    responseWriter.writeString(FIELDS[1], name.rawValue)
                    responseWriter.writeCustom(FIELDS[2] as ResponseField.CustomTypeField, value)
                }
            }
        }

        companion object {
            val FIELDS: Array<ResponseField> = arrayOf<ResponseField>(
                    ResponseField.forString("__typename", "__typename", null, false, null),
                    ResponseField.forEnum("name", "name", null, false, null),
                    ResponseField.forCustomType("value", "value", null, true, CustomType.PDLUSERPREFERENCETYPE, null))

            /**
             * Builds PreferredPUP from a reader that Data.invoke has already scoped to the
             * preferredPUP object.
             */
            fun invoke(responseReader: ResponseReader): PreferredPUP {
                val __typename: String = responseReader.readString(FIELDS[0])!!
                val name: UserPreferenceKey = UserPreferenceKey.Companion.safeValueOf(responseReader.readString(FIELDS[1])!!)
                // The value is kept exactly as the adapter produced it, with no further conversion
                // here.
                val value: Any? = responseReader.readCustomType(FIELDS[2] as ResponseField.CustomTypeField)
                return PreferredPUP(__typename, name, value)
            }
        }
    }

    /**
     * Result of the PICKUP_PHONE_NUMBER lookup; value is not typed as a string here, only as
     * whatever the adapter returns.
     */
    data class PickupPhoneNumber(val __typename: String, val name: UserPreferenceKey, val value: Any?) {
        fun marshaller(): ResponseFieldMarshaller {
            return object : ResponseFieldMarshaller {
                override fun marshal(responseWriter: ResponseWriter) {
                    responseWriter.writeString(FIELDS[0], __typename)
                    responseWriter.writeString(FIELDS[1], name.rawValue)
                    // Serialises value with the adapter for the same custom type used when
                    // reading, so a round trip through invoke and marshal uses one adapter in both
                    // directions.
                    responseWriter.writeCustom(FIELDS[2] as ResponseField.CustomTypeField, value)
                }
            }
        }

        companion object {
            val FIELDS: Array<ResponseField> = arrayOf<ResponseField>(
                    ResponseField.forString("__typename", "__typename", null, false, null),
                    ResponseField.forEnum("name", "name", null, false, null),
                    ResponseField.forCustomType("value", "value", null, true, CustomType.PDLUSERPREFERENCETYPE, null))

            /**
             * A failure inside, such as a missing name, propagates through Data.invoke and aborts
             * parsing of all seven preferences, not only this one.
             */
            fun invoke(responseReader: ResponseReader): PickupPhoneNumber {
                val __typename: String = responseReader.readString(FIELDS[0])!!
                val name: UserPreferenceKey = UserPreferenceKey.Companion.safeValueOf(responseReader.readString(FIELDS[1])!!)
                val value: Any? = responseReader.readCustomType(FIELDS[2] as ResponseField.CustomTypeField)
                return PickupPhoneNumber(__typename, name, value)
            }
        }
    }

    /**
     * Result of the PICKUP_CAR_TYPE lookup, with the same required __typename and name and the
     * same optional value.
     */
    data class PickupCarType(val __typename: String, val name: UserPreferenceKey, val value: Any?) {
        fun marshaller(): ResponseFieldMarshaller {
            return object : ResponseFieldMarshaller {
                override fun marshal(responseWriter: ResponseWriter) {
                    responseWriter.writeString(FIELDS[0], __typename)
                    responseWriter.writeString(FIELDS[1], name.rawValue)
                    responseWriter.writeCustom(FIELDS[2] as ResponseField.CustomTypeField, value)
                }
            }
        }

        companion object {
            val FIELDS: Array<ResponseField> = arrayOf<ResponseField>(
                    ResponseField.forString("__typename", "__typename", null, false, null),
                    ResponseField.forEnum("name", "name", null, false, null),
                    ResponseField.forCustomType("value", "value", null, true, CustomType.PDLUSERPREFERENCETYPE, null))

            /**
             * Reads the three fields by FIELDS index and constructs PickupCarType positionally
             * from them.
             */
            fun invoke(responseReader: ResponseReader): PickupCarType {
                val __typename: String = responseReader.readString(FIELDS[0])!!
                val name: UserPreferenceKey = UserPreferenceKey.Companion.safeValueOf(responseReader.readString(FIELDS[1])!!)
                val value: Any? = responseReader.readCustomType(FIELDS[2] as ResponseField.CustomTypeField)
                return PickupCarType(__typename, name, value)
            }
        }
    }

    /**
     * Result of the PICKUP_CAR_COLOR lookup; also the type PickupCarColorMapper produces by
     * delegating to invoke below.
     */
    data class PickupCarColor(val __typename: String, val name: UserPreferenceKey, val value: Any?) {
        fun marshaller(): ResponseFieldMarshaller {
            return object : ResponseFieldMarshaller {
                override fun marshal(responseWriter: ResponseWriter) {
                    responseWriter.writeString(FIELDS[0], __typename)
                    responseWriter.writeString(FIELDS[1], name.rawValue)
                    responseWriter.writeCustom(FIELDS[2] as ResponseField.CustomTypeField, value)
                }
            }
        }

        companion object {
            val FIELDS: Array<ResponseField> = arrayOf<ResponseField>(
                    ResponseField.forString("__typename", "__typename", null, false, null),
                    ResponseField.forEnum("name", "name", null, false, null),
                    ResponseField.forCustomType("value", "value", null, true, CustomType.PDLUSERPREFERENCETYPE, null))

            /**
             * Called both from Data.invoke and from PickupCarColorMapper, so a change here affects
             * both paths.
             */
            fun invoke(responseReader: ResponseReader): PickupCarColor {
                val __typename: String = responseReader.readString(FIELDS[0])!!
                val name: UserPreferenceKey = UserPreferenceKey.Companion.safeValueOf(responseReader.readString(FIELDS[1])!!)
                val value: Any? = responseReader.readCustomType(FIELDS[2] as ResponseField.CustomTypeField)
                return PickupCarColor(__typename, name, value)
            }
        }
    }

    /**
     * Result of the PICKUP_CUSTOMER_TOKEN lookup, the last of the seven, read at Data FIELDS index
     * 6.
     */
    data class PickupCustomerToken(val __typename: String, val name: UserPreferenceKey, val value: Any?) {
        fun marshaller(): ResponseFieldMarshaller {
            return object : ResponseFieldMarshaller {
                override fun marshal(responseWriter: ResponseWriter) {
                    responseWriter.writeString(FIELDS[0], __typename)
                    responseWriter.writeString(FIELDS[1], name.rawValue)
                    responseWriter.writeCustom(FIELDS[2] as ResponseField.CustomTypeField, value)
                }
            }
        }

        companion object {
            val FIELDS: Array<ResponseField> = arrayOf<ResponseField>(
                    ResponseField.forString("__typename", "__typename", null, false, null),
                    ResponseField.forEnum("name", "name", null, false, null),
                    ResponseField.forCustomType("value", "value", null, true, CustomType.PDLUSERPREFERENCETYPE, null))

            /**
             * A null value yields a PickupCustomerToken whose value is null, while the object
             * itself is null only when the whole alias is null in the response.
             */
            fun invoke(responseReader: ResponseReader): PickupCustomerToken {
                val __typename: String = responseReader.readString(FIELDS[0])!!
                val name: UserPreferenceKey = UserPreferenceKey.Companion.safeValueOf(responseReader.readString(FIELDS[1])!!)
                val value: Any? = responseReader.readCustomType(FIELDS[2] as ResponseField.CustomTypeField)
                return PickupCustomerToken(__typename, name, value)
            }
        }
    }

    /**
     * Constants shared by every instance, built once when the companion is first used.
     */
    companion object {
        /**
         * The returned string is the operation name declared in QUERY_DOCUMENT.
         */
        val OPERATION_NAME: OperationName = object : OperationName {
            override fun name(): String {
                return "UserPreferencesPreferred"
            }
        }

        /**
         * Each alias here is a response name in Data.FIELDS, and each preference argument matches
         * the string in that entry's arguments map; editing one without the other makes the reader
         * look up names the server never returns.
         */
        val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify("query UserPreferencesPreferred {\n" +
                "  preferredDelivery: userPreference(preference: PREFERRED_DELIVERY) {\n" +
                "    __typename\n" +
                "    name\n" +
                "    value\n" +
                "  }\n" +
                "  preferredInStore: userPreference(preference: PREFERRED_IN_STORE) {\n" +
                "    __typename\n" +
                "    name\n" +
                "    value\n" +
                "  }\n" +
                "  preferredPUP: userPreference(preference: PREFERRED_PUP) {\n" +
                "    __typename\n" +
                "    name\n" +
                "    value\n" +
                "  }\n" +
                "  pickupPhoneNumber: userPreference(preference: PICKUP_PHONE_NUMBER) {\n" +
                "    __typename\n" +
                "    name\n" +
                "    value\n" +
                "  }\n" +
                "  pickupCarType: userPreference(preference: PICKUP_CAR_TYPE) {\n" +
                "    __typename\n" +
                "    name\n" +
                "    value\n" +
                "  }\n" +
                "  pickupCarColor: userPreference(preference: PICKUP_CAR_COLOR) {\n" +
                "    __typename\n" +
                "    name\n" +
                "    value\n" +
                "  }\n" +
                "  pickupCustomerToken: userPreference(preference: PICKUP_CUSTOMER_TOKEN) {\n" +
                "    __typename\n" +
                "    name\n" +
                "    value\n" +
                "  }\n" +
                "}")
    }

    /**
     * Named counterpart of the anonymous mapper from responseFieldMapper, delegating to
     * Data.invoke in the same way.
     */
    class DataMapper : ResponseFieldMapper<Data> {
        override fun map(reader: ResponseReader): Data {
            return Data.invoke(reader)
        }
    }
}
