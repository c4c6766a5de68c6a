/*
 * Describes one GraphQL query that asks for a coupon total under a set of optional filters and one
 * required service location id. variables() exposes the arguments through
 * GetCouponsCountVariables, and its VariablesMarshaller writes only the defined inputs;
 * composeRequestBody sends them along with the minified QUERY_DOCUMENT and the operation id.
 * Responses go the other way: DataFieldMapper calls Data.invoke, which reads coupons, then paging,
 * then total by index into each RESPONSE_FIELDS array. The marshallers write the same arrays at
 * the same indexes, so any reordering of fields has to change both sides together.
 */
package com.welvozo.squishedpea

import com.apollographql.apollo.api.Input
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
import com.welvozo.squishedpea.type.CouponFilterParam
import com.welvozo.squishedpea.type.PaginationInput
import com.welvozo.squishedpea.type.SortParam
import com.welvozo.squishedpea.type.SourceSystems
import okio.ByteString
import com.apollographql.apollo.api.internal.ResponseWriter
import com.welvozo.squishedpea.GetCouponsCountQuery.Data
import com.apollographql.apollo.api.internal.InputFieldMarshaller
import com.apollographql.apollo.api.internal.InputFieldWriter
import com.welvozo.squishedpea.type.CustomType

class GetCouponsCountQuery(
  val couponFilters: Input<CouponFilterParam>,
  val sorts: Input<SortParam>,
  val pagination: Input<PaginationInput>,
  val loadable: Input<Boolean>,
  val loaded: Input<Boolean>,
  val sourceSystems: Input<List<SourceSystems?>>,
  val filtersTargeted: Input<Boolean>,
  val includeExpired: Input<Boolean>,
  val serviceLocationId: String
) : AppQuery<GetCouponsCountQuery.Data, GetCouponsCountQuery.Data, Operation.Variables> {
  /**
   * Built once per query from this instance and kept out of Java serialization; it stores only the
   * query reference and reads the arguments when asked.
   */
  @Transient
  private val variables: GetCouponsCountVariables = GetCouponsCountVariables(this)

  /**
   * Returned as-is for every instance; it is a literal and is not derived from QUERY_DOCUMENT or
   * the arguments here.
   */
  public override fun operationId(): String = 
      "74183093b1afe65a8cfc8f74f756e042d33bd86ab52015923cb6d83b4cc9bd60"

  public override fun queryDocument(): String = QUERY_DOCUMENT

  public override fun name(): OperationName = OPERATION_NAME

  /**
   * Passes the flags and adapters unchanged to Apollo's composer, which builds the body bytes from
   * this operation.
   */
  public override fun composeRequestBody(
    autoPersistQueries: Boolean,
    withQueryDocument: Boolean,
    scalarTypeAdapters: ScalarTypeAdapters
  ): ByteString = OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument,
      scalarTypeAdapters)

  public override fun responseFieldMapper(): ResponseFieldMapper<Data> = DataFieldMapper()

  /**
   * Data is both the parsed type and the wrapped type, so the parsed value, including null, passes
   * through unchanged.
   */
  public override fun wrapData(`data`: Data?): Data? = data

  /**
   * Folds all nine arguments with the multiply-by-31 step, so queries that equals treats as equal
   * get equal hashes; for example, part hashes 1 and 2 give 1*31+2 = 33 after the second field.
   * Int overflow wraps around.
   */
  override fun hashCode(): Int {
    var h = couponFilters.hashCode()
    h *= 31
    h += sorts.hashCode()
    h *= 31
    h += pagination.hashCode()
    h *= 31
    h += loadable.hashCode()
    h *= 31
    h += loaded.hashCode()
    h *= 31
    h += sourceSystems.hashCode()
    h *= 31
    h += filtersTargeted.hashCode()
    h *= 31
    h += includeExpired.hashCode()
    h *= 31
    h += serviceLocationId.hashCode()
    return h
  }

  /**
   * Compares the same nine arguments that hashCode uses and returns false at the first mismatch;
   * the variables field is left out because it is derived from these arguments.
   */
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is GetCouponsCountQuery) return false
    if (couponFilters != other.couponFilters) return false
    if (sorts != other.sorts) return false
    if (pagination != other.pagination) return false
    if (loadable != other.loadable) return false
    if (loaded != other.loaded) return false
    if (sourceSystems != other.sourceSystems) return false
    if (filtersTargeted != other.filtersTargeted) return false
    if (includeExpired != other.includeExpired) return false
    if (serviceLocationId != other.serviceLocationId) return false
    return true
  }

  /**
   * Returns the single instance built at construction, not a new one per call.
   */
  public override fun variables(): Operation.Variables = variables

  override fun toString(): String =
      "GetCouponsCountQuery(couponFilters=$couponFilters, sorts=$sorts, pagination=$pagination, loadable=$loadable, loaded=$loaded, sourceSystems=$sourceSystems, filtersTargeted=$filtersTargeted, includeExpired=$includeExpired, serviceLocationId=$serviceLocationId)"

  @Suppress("PLATFORM_CLASS_MAPPED_TO_KOTLIN", "PLATFORM_CLASS_MAPPED_TO_KOTLIN")
  public data class Data(
    val coupons: Coupons?
  ) : Operation.Data {
    public override fun marshaller(): ResponseFieldMarshaller = DataMarshaller(this)

    public companion object {
      // One nullable object field whose arguments each point at the query variable of the same
      // name, which ties the field to the values in variables(); true marks it optional, matching
      // Coupons?.
      public val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
       ResponseField.Companion.forObject(
          "coupons",
          "coupons",
          mapOf<String, Any>(
              "couponFilters" to mapOf(
            "kind" to "Variable",
            "variableName" to "couponFilters"
          ),
              "sorts" to mapOf(
            "kind" to "Variable",
            "variableName" to "sorts"
          ),
              "pagination" to mapOf(
            "kind" to "Variable",
            "variableName" to "pagination"
          ),
              "loadable" to mapOf(
            "kind" to "Variable",
            "variableName" to "loadable"
          ),
              "loaded" to mapOf(
            "kind" to "Variable",
            "variableName" to "loaded"
          ),
              "sourceSystems" to mapOf(
            "kind" to "Variable",
            "variableName" to "sourceSystems"
          ),
              "filtersTargeted" to mapOf(
            "kind" to "Variable",
            "variableName" to "filtersTargeted"
          ),
              "includeExpired" to mapOf(
            "kind" to "Variable",
            "variableName" to "includeExpired"
          ),
              "serviceLocationId" to mapOf(
            "kind" to "Variable",
            "variableName" to "serviceLocationId"
          )
            ),
          true, null
        )
      )

      // Reads index 0 and builds Coupons from the nested reader only when the object is present; a
      // null coupons field yields Data(null).
      public operator fun invoke(reader: ResponseReader): Data {
        val coupons: Coupons? = reader.readObject(RESPONSE_FIELDS[0]) { reader ->
          Coupons(reader)
        }
        return Data(coupons)
      }
    }
  }

  @Suppress("PLATFORM_CLASS_MAPPED_TO_KOTLIN", "PLATFORM_CLASS_MAPPED_TO_KOTLIN")
  public data class Coupons(
    public val `__typename`: String,
    public val paging: Paging?
  ) {
    public companion object {
      /**
       * Index 0 is a required string and index 1 an optional object; Coupons.invoke and
       * CouponsMarshaller both address them by these indexes.
       */
      public val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
       ResponseField.Companion.forString("__typename", "__typename", null, false, null),
       ResponseField.Companion.forObject("paging", "paging", null, true, null)
      )

      public operator fun invoke(reader: ResponseReader): Coupons {
        // __typename is declared non-optional, so a missing value throws NullPointerException here
        // and no partial object is built.
        val `field`: String = reader.readString(RESPONSE_FIELDS[0])!!
        // A null paging object gives paging = null without calling Paging.invoke.
        val paging: Paging? = reader.readObject(RESPONSE_FIELDS[1]) { reader ->
          Paging(reader)
        }
        return Coupons(`field`, paging)
      }
    }
  }

  @Suppress("PLATFORM_CLASS_MAPPED_TO_KOTLIN", "PLATFORM_CLASS_MAPPED_TO_KOTLIN")
  public data class Paging(
    public val `__typename`: String,
    public val total: Int?
  ) {
    public companion object {
      /**
       * total is optional, so readInt may return null, and Paging keeps it as Int?.
       */
      public val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
       ResponseField.Companion.forString("__typename", "__typename", null, false, null),
       ResponseField.Companion.forInt("total", "total", null, true, null)
      )

      public operator fun invoke(reader: ResponseReader): Paging {
        val `field`: String = reader.readString(RESPONSE_FIELDS[0])!!
        val total: Int? = reader.readInt(RESPONSE_FIELDS[1])
        return Paging(`field`, total)
      }
    }
  }

  public companion object {
    public val OPERATION_NAME: OperationName = object : OperationName {
      public override fun name(): String = "getCouponsCount"
    }

    /**
     * ${'$'} puts a literal dollar sign into the text so Kotlin does not treat $couponFilters as a
     * template. trimMargin then strips the leading | margins, and the minifier compacts the
     * whitespace. serviceLocationId is the only non-null variable (ID!), matching the one
     * constructor argument that is not wrapped in Input.
     */
    public val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(
          """
      |query getCouponsCount(${'$'}couponFilters: CouponFilterParam, ${'$'}sorts: SortParam, ${'$'}pagination: PaginationInput, ${'$'}loadable: Boolean, ${'$'}loaded: Boolean, ${'$'}sourceSystems: [SourceSystems], ${'$'}filtersTargeted: Boolean, ${'$'}includeExpired: Boolean, ${'$'}serviceLocationId: ID!) {
      |  coupons(couponFilters: ${'$'}couponFilters, sorts: ${'$'}sorts, pagination: ${'$'}pagination, loadable: ${'$'}loadable, loaded: ${'$'}loaded, sourceSystems: ${'$'}sourceSystems, filtersTargeted: ${'$'}filtersTargeted, includeExpired: ${'$'}includeExpired, serviceLocationId: ${'$'}serviceLocationId) {
      |    __typename
      |    paging {
      |      __typename
      |      total
      |    }
      |  }
      |}
      """.trimMargin()
        )
  }

  /**
   * Writes Data back through the response writer, passing null in place of a CouponsMarshaller
   * when coupons is null.
   */
  class DataMarshaller(
    public val data: Data
  ) : ResponseFieldMarshaller {
    public override fun marshal(writer: ResponseWriter) {
      writer.writeObject(Data.RESPONSE_FIELDS[0], data.coupons?.let { coupons -> CouponsMarshaller(coupons) })
    }
  }

  class VariablesMarshaller(
    public val query: GetCouponsCountQuery
  ) : InputFieldMarshaller {
    /**
     * Each Input argument is written only when it is defined. An undefined argument is left out of
     * the variables, while a defined argument whose value is null is written as an explicit null.
     * serviceLocationId has no such check and is always written.
     */
    public override fun marshal(writer: InputFieldWriter): Unit {
      if (query.couponFilters.defined) {
        writer.writeObject("couponFilters", query.couponFilters.value?.marshaller())
      }
      if (query.sorts.defined) {
        // sorts is sent as its rawValue string, not as a nested object.
        writer.writeString("sorts", query.sorts.value?.rawValue)
      }
      if (query.pagination.defined) {
        writer.writeObject("pagination", query.pagination.value?.marshaller())
      }
      if (query.loadable.defined) {
        writer.writeBoolean("loadable", query.loadable.value)
      }
      if (query.loaded.defined) {
        writer.writeBoolean("loaded", query.loaded.value)
      }
      if (query.sourceSystems.defined) {
        // The items go through SourceSystemsListWriter; a list that is defined but null is written
        // as null.
        writer.writeList("sourceSystems", query.sourceSystems.value?.let { sourceSystems ->
          SourceSystemsListWriter(sourceSystems)
        })
      }
      if (query.filtersTargeted.defined) {
        writer.writeBoolean("filtersTargeted", query.filtersTargeted.value)
      }
      if (query.includeExpired.defined) {
        writer.writeBoolean("includeExpired", query.includeExpired.value)
      }
      // Written through the ID custom scalar, so the String passes through the scalar type
      // adapters.
      writer.writeCustom("serviceLocationId", CustomType.ID, query.serviceLocationId)
    }
  }
}
