/*
 * Defines a GraphQL read of a product's reviews and rating statistics. The query object holds the
 * input values, supplies the fixed query text and name, and turns a response into a tree of Data,
 * ProductReviews, Review, Statistics and RatingDistribution objects. Reading starts at
 * responseFieldMapper (or DataMapper), which reads the single productReviews field through
 * ProductReviewsReader. Each nested type's invoke then reads its own FIELDS array, handing lists
 * to the per-item readers. Writing runs the other way: each marshaller writes the same FIELDS,
 * using the list writers for nested lists, while ProductReviewsVariables builds the request
 * variables on demand from this query's Input fields.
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
import com.apollographql.apollo.api.internal.ResponseWriter
import com.welvozo.squishedpea.type.ReviewSortOption
import okio.ByteString

/**
 * id is required and always sent; sort and start are sent only when their Input is defined, so
 * passing Input.absent() leaves them out of the request entirely.
 */
class GetProductReviewsQuery(
  val id: String,
  val sort: Input<ReviewSortOption>,
  val start: Input<Int>
) : AppQuery<GetProductReviewsQuery.Data, GetProductReviewsQuery.Data, Operation.Variables> {
  /**
   * Fixed to absent with no way to set it, so ProductReviewsVariables never emits userId; limit
   * below is held the same way.
   */
  val userId: Input<Any> = Input.absent()

  val limit: Input<Int> = Input.absent()

  @Transient
  val variables: ProductReviewsVariables = ProductReviewsVariables(this)

  override fun operationId(): String = "3f5b98ba6684d4105e9fd2727e4e996381c71c7295e470998b07abf8334426b6"

  override fun queryDocument(): String = QUERY_DOCUMENT

  override fun name(): OperationName = OPERATION_NAME

  override fun variables(): Operation.Variables = variables

  /**
   * Data is both the raw and the wrapped result type, so the value passes through unchanged.
   */
  override fun wrapData(data: Data?): Data? = data

  /**
   * Delegates body building to Apollo's composer; the two flags choose whether the operation id,
   * the query document or both go into the body, and scalarTypeAdapters convert custom scalars
   * such as userId.
   */
  override fun composeRequestBody(
    autoPersistQueries: Boolean,
    withQueryDocument: Boolean,
    scalarTypeAdapters: ScalarTypeAdapters
  ): ByteString = OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters)

  /**
   * The response root has one object field; because that field is declared optional, a null
   * productReviews in the response gives Data(productReviews = null).
   */
  override fun responseFieldMapper(): ResponseFieldMapper<Data> = object : ResponseFieldMapper<Data> {
    override fun map(reader: ResponseReader): Data {
      return Data(
        productReviews = reader.readObject<ProductReviews>(Data.FIELDS[0], ProductReviewsReader)
      )
    }
  }

  /**
   * Compares all five inputs, including the always-absent userId and limit; Input's own equals
   * decides how absent and defined-null values compare.
   */
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is GetProductReviewsQuery) return false
    return id == other.id &&
        userId == other.userId &&
        sort == other.sort &&
        start == other.start &&
        limit == other.limit
  }

  /**
   * A 31-multiplier chain over the same five inputs as equals, so equal queries hash alike.
   * Example: if id hashes to 1 and every Input to 0, the result is 1·31^4 = 923521.
   */
  override fun hashCode(): Int {
    var result = id.hashCode()
    result = 31 * result + userId.hashCode()
    result = 31 * result + sort.hashCode()
    result = 31 * result + start.hashCode()
    result = 31 * result + limit.hashCode()
    return result
  }

  override fun toString(): String =
      "GetProductReviewsQuery(id=$id, userId=$userId, sort=$sort, start=$start, limit=$limit)"

  data class Data(
    val productReviews: ProductReviews?
  ) : Operation.Data {
    /**
     * Writes back only the productReviews field; a null value passes a null marshaller.
     */
    override fun marshaller(): ResponseFieldMarshaller = object : ResponseFieldMarshaller {
      override fun marshal(writer: ResponseWriter) {
        writer.writeObject(FIELDS[0], productReviews?.marshaller())
      }
    }

    companion object {
      /**
       * The argument map binds each GraphQL argument to a query variable by name: for example, the
       * field argument reviewId takes variable id, matching productReviews(reviewId: $id, ...) in
       * QUERY_DOCUMENT. The true marks the field nullable.
       */
      val FIELDS = arrayOf<ResponseField>(
        ResponseField.forObject("productReviews", "productReviews", mapOf(Pair("reviewId", mapOf(Pair("kind", "Variable"), Pair("variableName", "id"))), Pair("userId", mapOf(Pair("kind", "Variable"), Pair("variableName", "userId"))), Pair("sort", mapOf(Pair("kind", "Variable"), Pair("variableName", "sort"))), Pair("start", mapOf(Pair("kind", "Variable"), Pair("variableName", "start"))), Pair("limit", mapOf(Pair("kind", "Variable"), Pair("variableName", "limit")))), true, null)
      )
    }
  }

  data class ProductReviews(
    val __typename: String,
    val reviews: List<Review?>?,
    val statistics: Statistics?
  ) {
    /**
     * Writes the fields in FIELDS order; reviews go through ReviewListWriter, and statistics go
     * through their own marshaller, or null when absent.
     */
    fun marshaller(): ResponseFieldMarshaller = object : ResponseFieldMarshaller {
      override fun marshal(writer: ResponseWriter) {
        writer.writeString(FIELDS[0], __typename)
        writer.writeList(FIELDS[1], reviews, ReviewListWriter)
        writer.writeObject(FIELDS[2], statistics?.marshaller())
      }
    }

    companion object {
      val FIELDS = arrayOf<ResponseField>(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forList("reviews", "reviews", null, true, null),
        ResponseField.forObject("statistics", "statistics", null, true, null)
      )

      /**
       * __typename is required, so the !! throws NullPointerException if the response lacks it;
       * reviews and statistics may be null, and the reviews items are built by
       * ReviewListItemReader.
       */
      operator fun invoke(reader: ResponseReader): ProductReviews = reader.run {
        ProductReviews(
          __typename = reader.readString(FIELDS[0])!!,
          reviews = reader.readList(FIELDS[1], ReviewListItemReader),
          statistics = reader.readObject<Statistics>(FIELDS[2], StatisticsReader)
        )
      }
    }
  }

  /**
   * A plain class with hand-written equals, hashCode and toString; its constructor order (rating
   * first) differs from FIELDS order, so fields are read and written by name or index, never by
   * constructor position.
   */
  class Review(
    val rating: Int?,
    val __typename: String,
    val userNickName: String?,
    val submissionTime: String?,
    val reviewText: String?,
    val title: String?
  ) {
    /**
     * Writes in FIELDS order, so FIELDS[4] is rating and the rest are strings; reordering FIELDS
     * means changing these indexes too.
     */
    fun marshaller(): ResponseFieldMarshaller = object : ResponseFieldMarshaller {
      override fun marshal(writer: ResponseWriter) {
        writer.writeString(FIELDS[0], __typename)
        writer.writeString(FIELDS[1], userNickName)
        writer.writeString(FIELDS[2], submissionTime)
        writer.writeString(FIELDS[3], reviewText)
        writer.writeInt(FIELDS[4], rating)
        writer.writeString(FIELDS[5], title)
      }
    }

    /**
     * Compares all six fields; nullable ones count as equal when both are null.
     */
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is Review) return false
      return __typename == other.__typename &&
          userNickName == other.userNickName &&
          submissionTime == other.submissionTime &&
          reviewText == other.reviewText &&
          rating == other.rating &&
          title == other.title
    }

    /**
     * Null fields add 0 to the chain, so a review with only __typename set hashes to
     * __typename.hashCode() times 31^5 = 28629151.
     */
    override fun hashCode(): Int {
      var result = __typename.hashCode()
      result = 31 * result + (userNickName?.hashCode() ?: 0)
      result = 31 * result + (submissionTime?.hashCode() ?: 0)
      result = 31 * result + (reviewText?.hashCode() ?: 0)
      result = 31 * result + (rating?.hashCode() ?: 0)
      result = 31 * result + (title?.hashCode() ?: 0)
      return result
    }

    override fun toString(): String =
        "Review(__typename=$__typename, userNickName=$userNickName, submissionTime=$submissionTime, reviewText=$reviewText, rating=$rating, title=$title)"

    companion object {
      /**
       * Response names must match the selection under reviews in QUERY_DOCUMENT; only __typename
       * is non-optional.
       */
      val FIELDS = arrayOf<ResponseField>(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("userNickName", "userNickName", null, true, null),
        ResponseField.forString("submissionTime", "submissionTime", null, true, null),
        ResponseField.forString("reviewText", "reviewText", null, true, null),
        ResponseField.forInt("rating", "rating", null, true, null),
        ResponseField.forString("title", "title", null, true, null)
      )

      /**
       * Named arguments map each FIELDS entry to the matching property despite the different
       * constructor order; a missing __typename throws.
       */
      operator fun invoke(reader: ResponseReader): Review = reader.run {
        Review(
          __typename = reader.readString(FIELDS[0])!!,
          userNickName = reader.readString(FIELDS[1]),
          submissionTime = reader.readString(FIELDS[2]),
          reviewText = reader.readString(FIELDS[3]),
          rating = reader.readInt(FIELDS[4]),
          title = reader.readString(FIELDS[5])
        )
      }
    }
  }

  data class Statistics(
    val __typename: String,
    val reviewCount: Int?,
    val averageRating: Double?,
    val ratingRange: Int?,
    val ratingDistribution: List<RatingDistribution?>?
  ) {
    /**
     * ratingDistribution goes through RatingDistributionListWriter, which writes one object per
     * entry.
     */
    fun marshaller(): ResponseFieldMarshaller = object : ResponseFieldMarshaller {
      override fun marshal(writer: ResponseWriter) {
        writer.writeString(FIELDS[0], __typename)
        writer.writeInt(FIELDS[1], reviewCount)
        writer.writeDouble(FIELDS[2], averageRating)
        writer.writeInt(FIELDS[3], ratingRange)
        writer.writeList(FIELDS[4], ratingDistribution, RatingDistributionListWriter)
      }
    }

    companion object {
      /**
       * averageRating is read and written as a Double and the others as Ints; all fields except
       * __typename may be null.
       */
      val FIELDS = arrayOf<ResponseField>(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forInt("reviewCount", "reviewCount", null, true, null),
        ResponseField.forDouble("averageRating", "averageRating", null, true, null),
        ResponseField.forInt("ratingRange", "ratingRange", null, true, null),
        ResponseField.forList("ratingDistribution", "ratingDistribution", null, true, null)
      )

      /**
       * Same pattern as the other types: __typename is required and everything else is nullable;
       * the nested list items are built by RatingDistributionListItemReader.
       */
      operator fun invoke(reader: ResponseReader): Statistics = reader.run {
        Statistics(
          __typename = reader.readString(FIELDS[0])!!,
          reviewCount = reader.readInt(FIELDS[1]),
          averageRating = reader.readDouble(FIELDS[2]),
          ratingRange = reader.readInt(FIELDS[3]),
          ratingDistribution = reader.readList(FIELDS[4], RatingDistributionListItemReader)
        )
      }
    }
  }

  data class RatingDistribution(
    val __typename: String,
    val count: Int?,
    val ratingValue: Int?
  ) {
    fun marshaller(): ResponseFieldMarshaller = object : ResponseFieldMarshaller {
      override fun marshal(writer: ResponseWriter) {
        writer.writeString(FIELDS[0], __typename)
        writer.writeInt(FIELDS[1], count)
        writer.writeInt(FIELDS[2], ratingValue)
      }
    }

    companion object {
      val FIELDS = arrayOf<ResponseField>(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forInt("count", "count", null, true, null),
        ResponseField.forInt("ratingValue", "ratingValue", null, true, null)
      )

      operator fun invoke(reader: ResponseReader): RatingDistribution = reader.run {
        RatingDistribution(
          __typename = reader.readString(FIELDS[0])!!,
          count = reader.readInt(FIELDS[1]),
          ratingValue = reader.readInt(FIELDS[2])
        )
      }
    }
  }

  companion object {
    val OPERATION_NAME: OperationName = object : OperationName {
      override fun name(): String = "GetProductReviews"
    }

    /**
     * Built once when the companion initialises. ${'$'} puts a literal $ into the raw string,
     * trimMargin drops everything up to each |, and the minifier then collapses the whitespace.
     * The selections here must stay in step with every FIELDS array above.
     */
    val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(
        """
        |query GetProductReviews(${'$'}id: String!, ${'$'}userId: ID, ${'$'}sort: ReviewSortOption, ${'$'}start: Int, ${'$'}limit: Int) {
        |  productReviews(reviewId: ${'$'}id, userId: ${'$'}userId, sort: ${'$'}sort, start: ${'$'}start, limit: ${'$'}limit) {
        |    __typename
        |    reviews {
        |      __typename
        |      userNickName
        |      submissionTime
        |      reviewText
        |      rating
        |      title
        |    }
        |    statistics {
        |      __typename
        |      reviewCount
        |      averageRating
        |      ratingRange
        |      ratingDistribution {
        |        __typename
        |        count
        |        ratingValue
        |      }
        |    }
        |  }
        |}
        """.trimMargin()
    )
  }

  /**
   * Does the same mapping as responseFieldMapper, as a named class that can be created on its own.
   */
  class DataMapper : ResponseFieldMapper<GetProductReviewsQuery.Data> {
    override fun map(reader: ResponseReader): GetProductReviewsQuery.Data {
      return GetProductReviewsQuery.Data(
        productReviews = reader.readObject<GetProductReviewsQuery.ProductReviews>(GetProductReviewsQuery.Data.FIELDS[0], ProductReviewsReader)
      )
    }
  }
}
