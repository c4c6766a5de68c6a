package com.welvozo.squishedpea

import com.apollographql.apollo.api.Input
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

class GetWeeklyAdItemsQuery(
  val storeNumber: String,
  val flyerId: Int?,
  val paginationSize: Input<Int> = Input.absent(),
  val paginationStart: Input<Int> = Input.absent(),
  val categories: List<String>,
  val sort: Input<String> = Input.absent(),
  val keyword: Input<String> = Input.absent()
) : AppQuery<GetWeeklyAdItemsQuery.Data, GetWeeklyAdItemsQuery.Data, Operation.Variables> {
  @Transient
  private val variables = object : Operation.Variables() {
    override fun valueMap(): Map<String, Any?> = mutableMapOf<String, Any?>().apply {
      put("storeNumber", storeNumber)
      put("flyerId", flyerId)
      if (paginationSize.defined) put("paginationSize", paginationSize.value)
      if (paginationStart.defined) put("paginationStart", paginationStart.value)
      put("categories", categories)
      if (sort.defined) put("sort", sort.value)
      if (keyword.defined) put("keyword", keyword.value)
    }

    override fun marshaller(): InputFieldMarshaller = InputFieldMarshaller.invoke { writer ->
      writer.writeString("storeNumber", storeNumber)
      writer.writeInt("flyerId", flyerId)
      if (paginationSize.defined) writer.writeInt("paginationSize", paginationSize.value)
      if (paginationStart.defined) writer.writeInt("paginationStart", paginationStart.value)
      writer.writeList("categories") { listItemWriter -> categories.forEach { listItemWriter.writeString(it) } }
      if (sort.defined) writer.writeString("sort", sort.value)
      if (keyword.defined) writer.writeString("keyword", keyword.value)
    }
  }

  override fun operationId(): String = OPERATION_ID

  override fun queryDocument(): String = QUERY_DOCUMENT

  override fun wrapData(data: Data?): Data? = data

  override fun variables(): Operation.Variables = variables

  override fun name(): OperationName = OPERATION_NAME

  override fun responseFieldMapper(): ResponseFieldMapper<Data> = ResponseFieldMapper.invoke { Data(it) }

  override fun composeRequestBody(autoPersistQueries: Boolean, withQueryDocument: Boolean, scalarTypeAdapters: ScalarTypeAdapters): ByteString =
      OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters)

  data class Data(
    val weeklyAdItemsV2: WeeklyAdItemsV2?
  ) : Operation.Data {
    override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeObject(RESPONSE_FIELDS[0], this@Data.weeklyAdItemsV2?.marshaller())
    }

    companion object {
      val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forObject("weeklyAdItemsV2", "weeklyAdItemsV2", mapOf("storeNumber" to mapOf("kind" to "Variable", "variableName" to "storeNumber"), "flyerId" to mapOf("kind" to "Variable", "variableName" to "flyerId"), "paginationSize" to mapOf("kind" to "Variable", "variableName" to "paginationSize"), "paginationStart" to mapOf("kind" to "Variable", "variableName" to "paginationStart"), "categories" to mapOf("kind" to "Variable", "variableName" to "categories"), "sort" to mapOf("kind" to "Variable", "variableName" to "sort"), "keyword" to mapOf("kind" to "Variable", "variableName" to "keyword")), true, null)
      )

      operator fun invoke(reader: ResponseReader): Data = reader.run {
        val weeklyAdItemsV2 = readObject<WeeklyAdItemsV2>(RESPONSE_FIELDS[0]) { reader: ResponseReader -> WeeklyAdItemsV2(reader) }
        Data(weeklyAdItemsV2)
      }
    }
  }

  data class WeeklyAdItemsV2(
    val __typename: String = "WeeklyAdItemsV2",
    val paging: Paging?,
    val products: List<Product?>?,
    val categories: List<Category?>? = null
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], this@WeeklyAdItemsV2.__typename)
      writer.writeObject(RESPONSE_FIELDS[1], this@WeeklyAdItemsV2.paging?.marshaller())
      writer.writeList(RESPONSE_FIELDS[2], this@WeeklyAdItemsV2.products) { value, listItemWriter -> value?.forEach { listItemWriter.writeObject(it?.marshaller()) } }
      writer.writeList(RESPONSE_FIELDS[3], this@WeeklyAdItemsV2.categories) { value, listItemWriter -> value?.forEach { listItemWriter.writeObject(it?.marshaller()) } }
    }

    companion object {
      val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forObject("paging", "paging", null, true, null),
          ResponseField.forList("products", "products", null, true, null),
          ResponseField.forList("categories", "categories", null, true, null)
      )

      operator fun invoke(reader: ResponseReader): WeeklyAdItemsV2 = reader.run {
        val __typename = readString(RESPONSE_FIELDS[0])!!
        val paging = readObject<Paging>(RESPONSE_FIELDS[1]) { reader: ResponseReader -> Paging(reader) }
        val products = readList<Product>(RESPONSE_FIELDS[2]) { listItemReader: ResponseReader.ListItemReader -> listItemReader.readObject<Product> { reader: ResponseReader -> Product(reader) } }
        val categories = readList<Category>(RESPONSE_FIELDS[3]) { listItemReader: ResponseReader.ListItemReader -> listItemReader.readObject<Category> { reader: ResponseReader -> Category(reader) } }
        WeeklyAdItemsV2(__typename, paging, products, categories)
      }
    }
  }

  data class Category(
    val __typename: String = "WeeklyAdCategory",
    val name: String?,
    val count: Int?
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], this@Category.__typename)
      writer.writeString(RESPONSE_FIELDS[1], this@Category.name)
      writer.writeInt(RESPONSE_FIELDS[2], this@Category.count)
    }

    companion object {
      val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forString("name", "name", null, true, null),
          ResponseField.forInt("count", "count", null, true, null)
      )

      operator fun invoke(reader: ResponseReader): Category = reader.run {
        Category(readString(RESPONSE_FIELDS[0])!!, readString(RESPONSE_FIELDS[1]), readInt(RESPONSE_FIELDS[2]))
      }
    }
  }

  data class Paging(
    val __typename: String = "Paging",
    val totalCount: Int?,
    val pageCount: Int?,
    val hasMore: Boolean?
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], this@Paging.__typename)
      writer.writeInt(RESPONSE_FIELDS[1], this@Paging.totalCount)
      writer.writeInt(RESPONSE_FIELDS[2], this@Paging.pageCount)
      writer.writeBoolean(RESPONSE_FIELDS[3], this@Paging.hasMore)
    }

    companion object {
      val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forInt("totalCount", "totalCount", null, true, null),
          ResponseField.forInt("pageCount", "pageCount", null, true, null),
          ResponseField.forBoolean("hasMore", "hasMore", null, true, null)
      )

      operator fun invoke(reader: ResponseReader): Paging = reader.run {
        val __typename = readString(RESPONSE_FIELDS[0])!!
        val totalCount = readInt(RESPONSE_FIELDS[1])
        val pageCount = readInt(RESPONSE_FIELDS[2])
        val hasMore = readBoolean(RESPONSE_FIELDS[3])
        Paging(__typename, totalCount, pageCount, hasMore)
      }
    }
  }

  data class Product(
    val __typename: String = "WeeklyAdItem",
    val id: String?,
    val name: String?,
    val description: String?,
    val categories: List<String?>?,
    val shortDescription: String?,
    val brand: String?,
    val imageUrl: String?,
    val sequence: Int?,
    val priceText: String?,
    val price: Double?,
    val quantity: Int?,
    val unitOfMeasure: String?,
    val size: String?,
    val dealText: String?,
    val dealType: String?,
    val regularPrice: Double?,
    val salePrice: Double?,
    val savings: Double?,
    val startDate: String?,
    val unitPrice: Double?,
    val endDate: String?,
    val upc: String?,
    val sku: String?,
    val pageId: String?,
    val detailUrl: String?,
    val disclaimer: String?,
    val limitText: String?,
    val couponInfo: List<Coupon?>?,
    val couponText: String?,
    val loyaltyPrice: Double?,
    val loyaltyText: String?,
    val offerType: String?,
    val offerQuantity: Int?,
    val offerId: String?,
    val offerTags: List<String?>?,
    val headline: String?,
    val subHeadline: String?,
    val bodyText: String?,
    val itemId: String? = null,
    val displayType: Int? = null,
    val subtitle: String? = null,
    val priceValue: Double? = null,
    val pricePrefix: String? = null,
    val priceDollars: String? = null,
    val priceCents: String? = null,
    val prodId: String? = null,
    val affiliation: String? = null,
    val coupon: String? = null,
    val discountPrice: String? = null,
    val category2: String? = null,
    val categoryName: String? = null,
    val subcategoryName: String? = null
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], this@Product.__typename)
      writer.writeString(RESPONSE_FIELDS[1], this@Product.id)
      writer.writeString(RESPONSE_FIELDS[2], this@Product.name)
      writer.writeString(RESPONSE_FIELDS[3], this@Product.description)
      writer.writeList(RESPONSE_FIELDS[4], this@Product.categories) { value, listItemWriter -> value?.forEach { listItemWriter.writeString(it) } }
      writer.writeString(RESPONSE_FIELDS[5], this@Product.shortDescription)
      writer.writeString(RESPONSE_FIELDS[6], this@Product.brand)
      writer.writeString(RESPONSE_FIELDS[7], this@Product.imageUrl)
      writer.writeInt(RESPONSE_FIELDS[8], this@Product.sequence)
      writer.writeString(RESPONSE_FIELDS[9], this@Product.priceText)
      writer.writeDouble(RESPONSE_FIELDS[10], this@Product.price)
      writer.writeInt(RESPONSE_FIELDS[11], this@Product.quantity)
      writer.writeString(RESPONSE_FIELDS[12], this@Product.unitOfMeasure)
      writer.writeString(RESPONSE_FIELDS[13], this@Product.size)
      writer.writeString(RESPONSE_FIELDS[14], this@Product.dealText)
      writer.writeString(RESPONSE_FIELDS[15], this@Product.dealType)
      writer.writeDouble(RESPONSE_FIELDS[16], this@Product.regularPrice)
      writer.writeDouble(RESPONSE_FIELDS[17], this@Product.salePrice)
      writer.writeDouble(RESPONSE_FIELDS[18], this@Product.savings)
      writer.writeString(RESPONSE_FIELDS[19], this@Product.startDate)
      writer.writeDouble(RESPONSE_FIELDS[20], this@Product.unitPrice)
      writer.writeString(RESPONSE_FIELDS[21], this@Product.endDate)
      writer.writeString(RESPONSE_FIELDS[22], this@Product.upc)
      writer.writeString(RESPONSE_FIELDS[23], this@Product.sku)
      writer.writeString(RESPONSE_FIELDS[24], this@Product.pageId)
      writer.writeString(RESPONSE_FIELDS[25], this@Product.detailUrl)
      writer.writeString(RESPONSE_FIELDS[26], this@Product.disclaimer)
      writer.writeString(RESPONSE_FIELDS[27], this@Product.limitText)
      writer.writeList(RESPONSE_FIELDS[28], this@Product.couponInfo) { value, listItemWriter -> value?.forEach { listItemWriter.writeObject(it?.marshaller()) } }
      writer.writeString(RESPONSE_FIELDS[29], this@Product.couponText)
      writer.writeDouble(RESPONSE_FIELDS[30], this@Product.loyaltyPrice)
      writer.writeString(RESPONSE_FIELDS[31], this@Product.loyaltyText)
      writer.writeString(RESPONSE_FIELDS[32], this@Product.offerType)
      writer.writeInt(RESPONSE_FIELDS[33], this@Product.offerQuantity)
      writer.writeString(RESPONSE_FIELDS[34], this@Product.offerId)
      writer.writeList(RESPONSE_FIELDS[35], this@Product.offerTags) { value, listItemWriter -> value?.forEach { listItemWriter.writeString(it) } }
      writer.writeString(RESPONSE_FIELDS[36], this@Product.headline)
      writer.writeString(RESPONSE_FIELDS[37], this@Product.subHeadline)
      writer.writeString(RESPONSE_FIELDS[38], this@Product.bodyText)
      writer.writeString(RESPONSE_FIELDS[39], this@Product.itemId)
      writer.writeInt(RESPONSE_FIELDS[40], this@Product.displayType)
      writer.writeString(RESPONSE_FIELDS[41], this@Product.subtitle)
      writer.writeDouble(RESPONSE_FIELDS[42], this@Product.priceValue)
      writer.writeString(RESPONSE_FIELDS[43], this@Product.pricePrefix)
      writer.writeString(RESPONSE_FIELDS[44], this@Product.priceDollars)
      writer.writeString(RESPONSE_FIELDS[45], this@Product.priceCents)
      writer.writeString(RESPONSE_FIELDS[46], this@Product.prodId)
      writer.writeString(RESPONSE_FIELDS[47], this@Product.affiliation)
      writer.writeString(RESPONSE_FIELDS[48], this@Product.coupon)
      writer.writeString(RESPONSE_FIELDS[49], this@Product.discountPrice)
      writer.writeString(RESPONSE_FIELDS[50], this@Product.category2)
      writer.writeString(RESPONSE_FIELDS[51], this@Product.categoryName)
      writer.writeString(RESPONSE_FIELDS[52], this@Product.subcategoryName)
    }

    companion object {
      val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forString("id", "id", null, true, null),
          ResponseField.forString("name", "name", null, true, null),
          ResponseField.forString("description", "description", null, true, null),
          ResponseField.forList("categories", "categories", null, true, null),
          ResponseField.forString("shortDescription", "shortDescription", null, true, null),
          ResponseField.forString("brand", "brand", null, true, null),
          ResponseField.forString("imageUrl", "imageUrl", null, true, null),
          ResponseField.forInt("sequence", "sequence", null, true, null),
          ResponseField.forString("priceText", "priceText", null, true, null),
          ResponseField.forDouble("price", "price", null, true, null),
          ResponseField.forInt("quantity", "quantity", null, true, null),
          ResponseField.forString("unitOfMeasure", "unitOfMeasure", null, true, null),
          ResponseField.forString("size", "size", null, true, null),
          ResponseField.forString("dealText", "dealText", null, true, null),
          ResponseField.forString("dealType", "dealType", null, true, null),
          ResponseField.forDouble("regularPrice", "regularPrice", null, true, null),
          ResponseField.forDouble("salePrice", "salePrice", null, true, null),
          ResponseField.forDouble("savings", "savings", null, true, null),
          ResponseField.forString("startDate", "startDate", null, true, null),
          ResponseField.forDouble("unitPrice", "unitPrice", null, true, null),
          ResponseField.forString("endDate", "endDate", null, true, null),
          ResponseField.forString("upc", "upc", null, true, null),
          ResponseField.forString("sku", "sku", null, true, null),
          ResponseField.forString("pageId", "pageId", null, true, null),
          ResponseField.forString("detailUrl", "detailUrl", null, true, null),
          ResponseField.forString("disclaimer", "disclaimer", null, true, null),
          ResponseField.forString("limitText", "limitText", null, true, null),
          ResponseField.forList("couponInfo", "couponInfo", null, true, null),
          ResponseField.forString("couponText", "couponText", null, true, null),
          ResponseField.forDouble("loyaltyPrice", "loyaltyPrice", null, true, null),
          ResponseField.forString("loyaltyText", "loyaltyText", null, true, null),
          ResponseField.forString("offerType", "offerType", null, true, null),
          ResponseField.forInt("offerQuantity", "offerQuantity", null, true, null),
          ResponseField.forString("offerId", "offerId", null, true, null),
          ResponseField.forList("offerTags", "offerTags", null, true, null),
          ResponseField.forString("headline", "headline", null, true, null),
          ResponseField.forString("subHeadline", "subHeadline", null, true, null),
          ResponseField.forString("bodyText", "bodyText", null, true, null),
          ResponseField.forString("itemId", "itemId", null, true, null),
          ResponseField.forInt("displayType", "displayType", null, true, null),
          ResponseField.forString("subtitle", "subtitle", null, true, null),
          ResponseField.forDouble("priceValue", "priceValue", null, true, null),
          ResponseField.forString("pricePrefix", "pricePrefix", null, true, null),
          ResponseField.forString("priceDollars", "priceDollars", null, true, null),
          ResponseField.forString("priceCents", "priceCents", null, true, null),
          ResponseField.forString("prodId", "prodId", null, true, null),
          ResponseField.forString("affiliation", "affiliation", null, true, null),
          ResponseField.forString("coupon", "coupon", null, true, null),
          ResponseField.forString("discountPrice", "discountPrice", null, true, null),
          ResponseField.forString("category2", "category2", null, true, null),
          ResponseField.forString("categoryName", "categoryName", null, true, null),
          ResponseField.forString("subcategoryName", "subcategoryName", null, true, null)
      )

      operator fun invoke(reader: ResponseReader): Product = reader.run {
        val __typename = readString(RESPONSE_FIELDS[0])!!
        val id = readString(RESPONSE_FIELDS[1])
        val name = readString(RESPONSE_FIELDS[2])
        val description = readString(RESPONSE_FIELDS[3])
        val categories = readList<String>(RESPONSE_FIELDS[4]) { listItemReader: ResponseReader.ListItemReader -> listItemReader.readString() }
        val shortDescription = readString(RESPONSE_FIELDS[5])
        val brand = readString(RESPONSE_FIELDS[6])
        val imageUrl = readString(RESPONSE_FIELDS[7])
        val sequence = readInt(RESPONSE_FIELDS[8])
        val priceText = readString(RESPONSE_FIELDS[9])
        val price = readDouble(RESPONSE_FIELDS[10])
        val quantity = readInt(RESPONSE_FIELDS[11])
        val unitOfMeasure = readString(RESPONSE_FIELDS[12])
        val size = readString(RESPONSE_FIELDS[13])
        val dealText = readString(RESPONSE_FIELDS[14])
        val dealType = readString(RESPONSE_FIELDS[15])
        val regularPrice = readDouble(RESPONSE_FIELDS[16])
        val salePrice = readDouble(RESPONSE_FIELDS[17])
        val savings = readDouble(RESPONSE_FIELDS[18])
        val startDate = readString(RESPONSE_FIELDS[19])
        val unitPrice = readDouble(RESPONSE_FIELDS[20])
        val endDate = readString(RESPONSE_FIELDS[21])
        val upc = readString(RESPONSE_FIELDS[22])
        val sku = readString(RESPONSE_FIELDS[23])
        val pageId = readString(RESPONSE_FIELDS[24])
        val detailUrl = readString(RESPONSE_FIELDS[25])
        val disclaimer = readString(RESPONSE_FIELDS[26])
        val limitText = readString(RESPONSE_FIELDS[27])
        val couponInfo = readList<Coupon>(RESPONSE_FIELDS[28]) { listItemReader: ResponseReader.ListItemReader -> listItemReader.readObject<Coupon> { reader: ResponseReader -> Coupon(reader) } }
        val couponText = readString(RESPONSE_FIELDS[29])
        val loyaltyPrice = readDouble(RESPONSE_FIELDS[30])
        val loyaltyText = readString(RESPONSE_FIELDS[31])
        val offerType = readString(RESPONSE_FIELDS[32])
        val offerQuantity = readInt(RESPONSE_FIELDS[33])
        val offerId = readString(RESPONSE_FIELDS[34])
        val offerTags = readList<String>(RESPONSE_FIELDS[35]) { listItemReader: ResponseReader.ListItemReader -> listItemReader.readString() }
        val headline = readString(RESPONSE_FIELDS[36])
        val subHeadline = readString(RESPONSE_FIELDS[37])
        val bodyText = readString(RESPONSE_FIELDS[38])
        val itemId = readString(RESPONSE_FIELDS[39])
        val displayType = readInt(RESPONSE_FIELDS[40])
        val subtitle = readString(RESPONSE_FIELDS[41])
        val priceValue = readDouble(RESPONSE_FIELDS[42])
        val pricePrefix = readString(RESPONSE_FIELDS[43])
        val priceDollars = readString(RESPONSE_FIELDS[44])
        val priceCents = readString(RESPONSE_FIELDS[45])
        val prodId = readString(RESPONSE_FIELDS[46])
        val affiliation = readString(RESPONSE_FIELDS[47])
        val coupon = readString(RESPONSE_FIELDS[48])
        val discountPrice = readString(RESPONSE_FIELDS[49])
        val category2 = readString(RESPONSE_FIELDS[50])
        val categoryName = readString(RESPONSE_FIELDS[51])
        val subcategoryName = readString(RESPONSE_FIELDS[52])
        Product(__typename, id, name, description, categories, shortDescription, brand, imageUrl, sequence, priceText, price, quantity, unitOfMeasure, size, dealText, dealType, regularPrice, salePrice, savings, startDate, unitPrice, endDate, upc, sku, pageId, detailUrl, disclaimer, limitText, couponInfo, couponText, loyaltyPrice, loyaltyText, offerType, offerQuantity, offerId, offerTags, headline, subHeadline, bodyText, itemId, displayType, subtitle, priceValue, pricePrefix, priceDollars, priceCents, prodId, affiliation, coupon, discountPrice, category2, categoryName, subcategoryName)
      }
    }
  }

  data class Coupon(
    val __typename: String = "Coupon",
    val isClipped: Boolean?,
    val id: String?,
    val products: List<String?>?,
    val description: String?,
    val title: String?,
    val canClip: Boolean?,
    val isRedeemed: Boolean?,
    val isExpired: Boolean?,
    val value: Double?,
    val isFeatured: Boolean?,
    val imageUrl: String?,
    val startDate: String?,
    val endDate: String?,
    val redemptionLimit: Int?,
    val offerType: String?,
    val offerCode: String?,
    val brand: String?,
    val disclaimer: String?,
    val terms: String?,
    val category: String?
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], this@Coupon.__typename)
      writer.writeBoolean(RESPONSE_FIELDS[1], this@Coupon.isClipped)
      writer.writeString(RESPONSE_FIELDS[2], this@Coupon.id)
      writer.writeList(RESPONSE_FIELDS[3], this@Coupon.products) { value, listItemWriter -> value?.forEach { listItemWriter.writeString(it) } }
      writer.writeString(RESPONSE_FIELDS[4], this@Coupon.description)
      writer.writeString(RESPONSE_FIELDS[5], this@Coupon.title)
      writer.writeBoolean(RESPONSE_FIELDS[6], this@Coupon.canClip)
      writer.writeBoolean(RESPONSE_FIELDS[7], this@Coupon.isRedeemed)
      writer.writeBoolean(RESPONSE_FIELDS[8], this@Coupon.isExpired)
      writer.writeDouble(RESPONSE_FIELDS[9], this@Coupon.value)
      writer.writeBoolean(RESPONSE_FIELDS[10], this@Coupon.isFeatured)
      writer.writeString(RESPONSE_FIELDS[11], this@Coupon.imageUrl)
      writer.writeString(RESPONSE_FIELDS[12], this@Coupon.startDate)
      writer.writeString(RESPONSE_FIELDS[13], this@Coupon.endDate)
      writer.writeInt(RESPONSE_FIELDS[14], this@Coupon.redemptionLimit)
      writer.writeString(RESPONSE_FIELDS[15], this@Coupon.offerType)
      writer.writeString(RESPONSE_FIELDS[16], this@Coupon.offerCode)
      writer.writeString(RESPONSE_FIELDS[17], this@Coupon.brand)
      writer.writeString(RESPONSE_FIELDS[18], this@Coupon.disclaimer)
      writer.writeString(RESPONSE_FIELDS[19], this@Coupon.terms)
      writer.writeString(RESPONSE_FIELDS[20], this@Coupon.category)
    }

    companion object {
      val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forBoolean("isClipped", "isClipped", null, true, null),
          ResponseField.forString("id", "id", null, true, null),
          ResponseField.forList("products", "products", null, true, null),
          ResponseField.forString("description", "description", null, true, null),
          ResponseField.forString("title", "title", null, true, null),
          ResponseField.forBoolean("canClip", "canClip", null, true, null),
          ResponseField.forBoolean("isRedeemed", "isRedeemed", null, true, null),
          ResponseField.forBoolean("isExpired", "isExpired", null, true, null),
          ResponseField.forDouble("value", "value", null, true, null),
          ResponseField.forBoolean("isFeatured", "isFeatured", null, true, null),
          ResponseField.forString("imageUrl", "imageUrl", null, true, null),
          ResponseField.forString("startDate", "startDate", null, true, null),
          ResponseField.forString("endDate", "endDate", null, true, null),
          ResponseField.forInt("redemptionLimit", "redemptionLimit", null, true, null),
          ResponseField.forString("offerType", "offerType", null, true, null),
          ResponseField.forString("offerCode", "offerCode", null, true, null),
          ResponseField.forString("brand", "brand", null, true, null),
          ResponseField.forString("disclaimer", "disclaimer", null, true, null),
          ResponseField.forString("terms", "terms", null, true, null),
          ResponseField.forString("category", "category", null, true, null)
      )

      operator fun invoke(reader: ResponseReader): Coupon = reader.run {
        val __typename = readString(RESPONSE_FIELDS[0])!!
        val isClipped = readBoolean(RESPONSE_FIELDS[1])
        val id = readString(RESPONSE_FIELDS[2])
        val products = readList<String>(RESPONSE_FIELDS[3]) { listItemReader: ResponseReader.ListItemReader -> listItemReader.readString() }
        val description = readString(RESPONSE_FIELDS[4])
        val title = readString(RESPONSE_FIELDS[5])
        val canClip = readBoolean(RESPONSE_FIELDS[6])
        val isRedeemed = readBoolean(RESPONSE_FIELDS[7])
        val isExpired = readBoolean(RESPONSE_FIELDS[8])
        val value = readDouble(RESPONSE_FIELDS[9])
        val isFeatured = readBoolean(RESPONSE_FIELDS[10])
        val imageUrl = readString(RESPONSE_FIELDS[11])
        val startDate = readString(RESPONSE_FIELDS[12])
        val endDate = readString(RESPONSE_FIELDS[13])
        val redemptionLimit = readInt(RESPONSE_FIELDS[14])
        val offerType = readString(RESPONSE_FIELDS[15])
        val offerCode = readString(RESPONSE_FIELDS[16])
        val brand = readString(RESPONSE_FIELDS[17])
        val disclaimer = readString(RESPONSE_FIELDS[18])
        val terms = readString(RESPONSE_FIELDS[19])
        val category = readString(RESPONSE_FIELDS[20])
        Coupon(__typename, isClipped, id, products, description, title, canClip, isRedeemed, isExpired, value, isFeatured, imageUrl, startDate, endDate, redemptionLimit, offerType, offerCode, brand, disclaimer, terms, category)
      }
    }
  }

  companion object {
    const val OPERATION_ID: String = "a668b89dc00472d1f7b4ae995d2107cdb8ee8b1a5554a8c58c337d048970375e"

    val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(
      """
query getWeeklyAdItems(${"$"}storeNumber: String!, ${"$"}flyerId: Int, ${"$"}paginationSize: Int, ${"$"}paginationStart: Int, ${"$"}categories: [String!]!, ${"$"}sort: String, ${"$"}keyword: String) {
  weeklyAdItemsV2(storeNumber: ${"$"}storeNumber, flyerId: ${"$"}flyerId, paginationSize: ${"$"}paginationSize, paginationStart: ${"$"}paginationStart, categories: ${"$"}categories, sort: ${"$"}sort, keyword: ${"$"}keyword) {
    __typename
    paging { __typename totalCount pageCount hasMore }
    categories { __typename name count }
    products { __typename id name description categories shortDescription brand imageUrl sequence priceText price quantity unitOfMeasure size dealText dealType regularPrice salePrice savings startDate unitPrice endDate upc sku pageId detailUrl disclaimer limitText couponInfo { __typename isClipped id products description title canClip isRedeemed isExpired value isFeatured imageUrl startDate endDate redemptionLimit offerType offerCode brand disclaimer terms category } couponText loyaltyPrice loyaltyText offerType offerQuantity offerId offerTags headline subHeadline bodyText itemId displayType subtitle priceValue pricePrefix priceDollars priceCents prodId affiliation coupon discountPrice category2 categoryName subcategoryName }
  }
}
"""
    )

    val OPERATION_NAME: OperationName = object : OperationName {
      override fun name(): String = "getWeeklyAdItems"
    }
  }
}
