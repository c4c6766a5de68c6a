/*
 * Describes a query with no parameters that fetches one user preference, chosen by the fixed
 * argument SL_CLIPPED_COUPON_PREFERENCE. It converts that response between JSON and Kotlin
 * objects. The field arrays in each companion drive both directions: responseFieldMapper reads
 * Data and then UserPreference through fromReader, and Data.marshaller writes the same fields back
 * in the same order. name, queryDocument, operationId and variables supply the fixed text and
 * identity that composeRequestBody passes to the library's request composer.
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
import com.welvozo.squishedpea.type.CustomType
import com.welvozo.squishedpea.type.UserPreferenceKey
import okio.ByteString

class GetUserClippedCouponPreferenceQuery : AppQuery<GetUserClippedCouponPreferenceQuery.Data, GetUserClippedCouponPreferenceQuery.Data, Operation.Variables> {

    data class Data(val userPreference: UserPreference?) : Operation.Data {
        companion object {
            /**
             * This is the only entry. Its argument map passes the literal
             * SL_CLIPPED_COUPON_PREFERENCE as the preference argument, and the true flag marks the
             * object as optional, which matches the nullable userPreference property.
             */
            val fields = arrayOf(
                ResponseField.forObject(
                    "userPreference",
                    "userPreference",
                    mapOf("preference" to "SL_CLIPPED_COUPON_PREFERENCE"),
                    true, null
                )
            )
        }

        override fun marshaller(): ResponseFieldMarshaller {
            // A null preference is written as a null object. Otherwise a nested marshaller writes
            // the three fields by index, so these indices must keep matching the order of
            // UserPreference.fields.
            return ResponseFieldMarshaller.invoke { writer ->
                writer.writeObject(fields[0], userPreference?.let {
                    ResponseFieldMarshaller.invoke { writer ->
                        writer.writeString(UserPreference.fields[0], it.__typename)
                        writer.writeString(UserPreference.fields[1], it.name.rawValue)
                        // The cast only holds because fields[2] is built with forCustomType. The
                        // untyped value goes out through the writer's custom-type path, not as a
                        // plain string.
                        writer.writeCustom(UserPreference.fields[2] as ResponseField.CustomTypeField, it.value)
                    }
                })
            }
        }
    }

    /**
     * __typename and name are required, but value is untyped as Any? and may be null, matching the
     * true optional flag on fields[2].
     */
    data class UserPreference(val __typename: String, val name: UserPreferenceKey, val value: Any?){
        companion object {
            val fields = arrayOf(
                ResponseField.forString(
                    "__typename",
                    "__typename",
                    null,
                    false, null
                ),
                ResponseField.forEnum(
                    "name",
                    "name", null,
                    false, null
                ),
                ResponseField.forCustomType(
                    "value",
                    "value", null,
                    true, CustomType.PDLUSERPREFERENCETYPE, null
                )
            )

            fun fromReader(reader: ResponseReader): UserPreference {
                // Fields are read by position, so the order must match fields. A null __typename
                // or name makes !! throw a NullPointerException. The name string is converted by
                // UserPreferenceKey.fromRawValue before the object is built.
                return UserPreference(reader.readString(fields[0])!!, UserPreferenceKey.fromRawValue(reader.readString(fields[1])!!), reader.readCustomType<Any>(
                    fields[2] as ResponseField.CustomTypeField
                )
                )
            }
        }

    }

    override fun name(): OperationName {
        return operationName
    }

    override fun queryDocument(): String {
        return queryDocumentText
    }

    /**
     * Hands this operation and both flags to the library composer, which draws on the name,
     * document, id and variables returned by the methods below.
     */
    override fun composeRequestBody(autoPersistQueries: Boolean, withQueryDocument: Boolean, scalarTypeAdapters: ScalarTypeAdapters): ByteString {
        return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters)
    }

    override fun operationId(): String {
        return "4e0c2d12beced5d0bfec473d6b6f6847e9322964a904a729ae2cecbb9f0afad8"
    }

    /**
     * Returns data unchanged, because Data is both the parsed type and the exposed type.
     */
    override fun wrapData(data: Data?): Data? {
        return data
    }

    /**
     * Produces the same result as GetUserClippedCouponPreferenceDataMapper, written inline as a
     * lambda.
     */
    override fun responseFieldMapper(): ResponseFieldMapper<Data> {
        return ResponseFieldMapper.invoke { reader ->
            GetUserClippedCouponPreferenceQuery.Data(reader.readObject<UserPreference>(Data.fields[0]) { reader -> UserPreference.fromReader(reader) })
        }
    }

    /**
     * The query has no variables, because its only argument is a literal written into both the
     * document and Data.fields.
     */
    override fun variables(): Operation.Variables {
        return Operation.EMPTY_VARIABLES
    }

    companion object {
        val operationName: OperationName = object : OperationName {
            override fun name(): String {
                return "GetUserClippedCouponPreference"
            }
        }

        /**
         * Minified once, when the companion is initialised. The argument literal here must stay
         * the same as the one in Data.fields.
         */
        val queryDocumentText: String = QueryDocumentMinifier.minify(
                "query GetUserClippedCouponPreference {\n  userPreference(preference: SL_CLIPPED_COUPON_PREFERENCE) {\n    __typename\n    name\n    value\n  }\n}")
    }
}
