/*
 * Describes the GetUserSubstitutionPreference GraphQL query, which reads a single user preference
 * fixed to PRODUCT_SUBSTITUTION. The operation side sends no variables, because the argument is
 * written directly into the query text. Data.Mapper reads the nullable userPreference object and
 * passes it to UserPreference.Mapper. That mapper turns name into a UserPreferenceKey and reads
 * value through the CustomType.PDLUSERPREFERENCETYPE adapter. Data.marshaller writes these fields
 * back in the same index order.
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

class GetUserSubstitutionPreferenceQuery :
    AppQuery<GetUserSubstitutionPreferenceQuery.Data, GetUserSubstitutionPreferenceQuery.Data, Operation.Variables> {
    override fun operationId(): String =
        "a970b7afe5fac61c046b2dea113dda962f65a6c87d3feea52937876cb68b2f02"

    override fun queryDocument(): String = QUERY_DOCUMENT

    override fun name(): OperationName = OPERATION_NAME

    /**
     * The preference argument is a literal in the document, so no variables are needed.
     */
    override fun variables(): Operation.Variables = Operation.EMPTY_VARIABLES

    override fun responseFieldMapper(): ResponseFieldMapper<Data> = Data.Companion.Mapper()

    /**
     * Data is both the raw and the wrapped result type, so parsed results pass through unchanged.
     */
    override fun wrapData(data: Data?): Data? = data

    override fun composeRequestBody(
        autoPersistQueries: Boolean,
        withQueryDocument: Boolean,
        scalarTypeAdapters: ScalarTypeAdapters
    ): ByteString = OperationRequestBodyComposer.compose(
        operation = this,
        autoPersistQueries = autoPersistQueries,
        withQueryDocument = withQueryDocument,
        scalarTypeAdapters = scalarTypeAdapters
    )

    data class Data(
        val userPreference: UserPreference?
    ) : Operation.Data {
        // A null userPreference is written as a null object. Otherwise name is written as its
        // rawValue string, and value goes through the custom-type writer.
        override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
            writer.writeObject(FIELDS[0],
                userPreference?.let {
                    ResponseFieldMarshaller { writer ->
                        writer.writeString(UserPreference.Companion.FIELDS[0], it!!.__typename)
                        writer.writeString(UserPreference.Companion.FIELDS[1], it!!.name.rawValue)
                        // FIELDS is typed as plain ResponseField entries, so index 2 must be cast
                        // back to CustomTypeField before writeCustom accepts it.
                        writer.writeCustom(UserPreference.Companion.FIELDS[2] as ResponseField.CustomTypeField, it!!.value)
                    }
                })
        }

        companion object {
            /**
             * The arguments map repeats preference: PRODUCT_SUBSTITUTION from the query text. If
             * one is changed, the other must change with it.
             */
            val FIELDS = arrayOf(
                ResponseField.forObject(
                    "userPreference",
                    "userPreference",
                    mapOf(
                        "preference" to "PRODUCT_SUBSTITUTION"
                    ),
                    true,
                    null
                )
            )

            class Mapper : ResponseFieldMapper<Data> {
                override fun map(responseReader: ResponseReader): Data = invoke(responseReader)

                operator fun invoke(reader: ResponseReader): Data {
                    return Data(
                        userPreference = reader.readObject<UserPreference>(Data.Companion.FIELDS[0]) { reader ->
                            UserPreference.Companion.Mapper().map(reader)
                        }
                    )
                }
            }
        }
    }

    data class UserPreference(
        val __typename: String,
        val name: UserPreferenceKey,
        val value: Any?
    ) {
        companion object {
            /**
             * The indices are shared by Mapper and the marshaller. name is required. value is
             * optional and bound to CustomType.PDLUSERPREFERENCETYPE, whose adapter decides its
             * runtime type, which is why the property is Any?.
             */
            val FIELDS = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forEnum("name", "name", null, false, null),
                ResponseField.forCustomType("value", "value", null, true, CustomType.PDLUSERPREFERENCETYPE, null)
            )

            class Mapper : ResponseFieldMapper<UserPreference> {
                override fun map(responseReader: ResponseReader): UserPreference = invoke(responseReader)

                operator fun invoke(reader: ResponseReader): UserPreference {
                    // A missing __typename or name throws at its !! operator before any
                    // UserPreference is built. The name string is converted with
                    // UserPreferenceKey.safeValueOf. value may be null.
                    return UserPreference(
                        __typename = reader.readString(UserPreference.Companion.FIELDS[0])!!,
                        name = UserPreferenceKey.safeValueOf(reader.readString(UserPreference.Companion.FIELDS[1])!!),
                        value = reader.readCustomType<Any>(UserPreference.Companion.FIELDS[2] as ResponseField.CustomTypeField)
                    )
                }
            }
        }
    }

    companion object {
        val OPERATION_NAME: OperationName = object : OperationName {
            override fun name(): String = "GetUserSubstitutionPreference"
        }

        /**
         * The selection must match UserPreference.FIELDS. __typename, name and value are read in
         * that order, and the mapper reads the first two with !!.
         */
        val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(
            "query GetUserSubstitutionPreference {\n  userPreference(preference: PRODUCT_SUBSTITUTION) {\n    __typename\n    name\n    value\n  }\n}"
        )
    }
}
