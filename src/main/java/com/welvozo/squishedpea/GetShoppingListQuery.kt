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
import com.welvozo.squishedpea.type.SortShoppingList

class GetShoppingListQuery(
  val userId: String,
  val serviceLocationId: Int,
  val listId: String,
  val sort: Input<SortShoppingList> = Input.absent(),
  val paginationSize: Int,
  val paginationStart: Int
) : AppQuery<GetShoppingListQuery.Data, GetShoppingListQuery.Data, Operation.Variables> {
  @Transient
  private val variables = object : Operation.Variables() {
    override fun valueMap(): Map<String, Any?> = mutableMapOf<String, Any?>().apply {
      put("userId", userId)
      put("serviceLocationId", serviceLocationId)
      put("listId", listId)
      if (sort.defined) put("sort", sort.value)
      put("paginationSize", paginationSize)
      put("paginationStart", paginationStart)
    }

    override fun marshaller(): InputFieldMarshaller = InputFieldMarshaller.invoke { writer ->
      writer.writeString("userId", userId)
      writer.writeInt("serviceLocationId", serviceLocationId)
      writer.writeString("listId", listId)
      if (sort.defined) writer.writeString("sort", sort.value?.rawValue)
      writer.writeInt("paginationSize", paginationSize)
      writer.writeInt("paginationStart", paginationStart)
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
    val shoppingList: ShoppingList?
  ) : Operation.Data {
    override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeObject(RESPONSE_FIELDS[0], this@Data.shoppingList?.marshaller())
    }

    companion object {
      val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forObject("shoppingList", "shoppingList", mapOf("userId" to mapOf("kind" to "Variable", "variableName" to "userId"), "serviceLocationId" to mapOf("kind" to "Variable", "variableName" to "serviceLocationId"), "listId" to mapOf("kind" to "Variable", "variableName" to "listId"), "sort" to mapOf("kind" to "Variable", "variableName" to "sort"), "paginationSize" to mapOf("kind" to "Variable", "variableName" to "paginationSize"), "paginationStart" to mapOf("kind" to "Variable", "variableName" to "paginationStart")), true, null)
      )

      operator fun invoke(reader: ResponseReader): Data = reader.run {
        val shoppingList = readObject<ShoppingList>(RESPONSE_FIELDS[0]) { reader: ResponseReader -> ShoppingList(reader) }
        Data(shoppingList)
      }
    }
  }

  data class ShoppingList(
    val __typename: String = "ShoppingList",
    val lists: Lists?,
    val writeIns: List<Text?>?,
    val coupons: List<Coupon?>?,
    val products: List<Product?>?,
    val weeklyAds: List<WeeklyAd?>?,
    val pagination: Pagination?
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], this@ShoppingList.__typename)
      writer.writeObject(RESPONSE_FIELDS[1], this@ShoppingList.lists?.marshaller())
      writer.writeList(RESPONSE_FIELDS[2], this@ShoppingList.writeIns) { value, listItemWriter -> value?.forEach { listItemWriter.writeObject(it?.marshaller()) } }
      writer.writeList(RESPONSE_FIELDS[3], this@ShoppingList.coupons) { value, listItemWriter -> value?.forEach { listItemWriter.writeObject(it?.marshaller()) } }
      writer.writeList(RESPONSE_FIELDS[4], this@ShoppingList.products) { value, listItemWriter -> value?.forEach { listItemWriter.writeObject(it?.marshaller()) } }
      writer.writeList(RESPONSE_FIELDS[5], this@ShoppingList.weeklyAds) { value, listItemWriter -> value?.forEach { listItemWriter.writeObject(it?.marshaller()) } }
      writer.writeObject(RESPONSE_FIELDS[6], this@ShoppingList.pagination?.marshaller())
    }

    companion object {
      val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forObject("lists", "lists", null, true, null),
          ResponseField.forList("writeIns", "writeIns", null, true, null),
          ResponseField.forList("coupons", "coupons", null, true, null),
          ResponseField.forList("products", "products", null, true, null),
          ResponseField.forList("weeklyAds", "weeklyAds", null, true, null),
          ResponseField.forObject("pagination", "pagination", null, true, null)
      )

      operator fun invoke(reader: ResponseReader): ShoppingList = reader.run {
        val __typename = readString(RESPONSE_FIELDS[0])!!
        val lists = readObject<Lists>(RESPONSE_FIELDS[1]) { reader: ResponseReader -> Lists(reader) }
        val writeIns = readList<Text>(RESPONSE_FIELDS[2]) { listItemReader: ResponseReader.ListItemReader -> listItemReader.readObject<Text> { reader: ResponseReader -> Text(reader) } }
        val coupons = readList<Coupon>(RESPONSE_FIELDS[3]) { listItemReader: ResponseReader.ListItemReader -> listItemReader.readObject<Coupon> { reader: ResponseReader -> Coupon(reader) } }
        val products = readList<Product>(RESPONSE_FIELDS[4]) { listItemReader: ResponseReader.ListItemReader -> listItemReader.readObject<Product> { reader: ResponseReader -> Product(reader) } }
        val weeklyAds = readList<WeeklyAd>(RESPONSE_FIELDS[5]) { listItemReader: ResponseReader.ListItemReader -> listItemReader.readObject<WeeklyAd> { reader: ResponseReader -> WeeklyAd(reader) } }
        val pagination = readObject<Pagination>(RESPONSE_FIELDS[6]) { reader: ResponseReader -> Pagination(reader) }
        ShoppingList(__typename, lists, writeIns, coupons, products, weeklyAds, pagination)
      }
    }
  }

  data class Lists(
    val __typename: String = "Lists",
    val listId: String?,
    val listName: String?,
    val listType: String?
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], this@Lists.__typename)
      writer.writeString(RESPONSE_FIELDS[1], this@Lists.listId)
      writer.writeString(RESPONSE_FIELDS[2], this@Lists.listName)
      writer.writeString(RESPONSE_FIELDS[3], this@Lists.listType)
    }

    companion object {
      val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forString("listId", "listId", null, true, null),
          ResponseField.forString("listName", "listName", null, true, null),
          ResponseField.forString("listType", "listType", null, true, null)
      )

      operator fun invoke(reader: ResponseReader): Lists = reader.run {
        val __typename = readString(RESPONSE_FIELDS[0])!!
        val listId = readString(RESPONSE_FIELDS[1])
        val listName = readString(RESPONSE_FIELDS[2])
        val listType = readString(RESPONSE_FIELDS[3])
        Lists(__typename, listId, listName, listType)
      }
    }
  }

  data class Text(
    val __typename: String = "WriteInItem",
    val text: String?
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], this@Text.__typename)
      writer.writeString(RESPONSE_FIELDS[1], this@Text.text)
    }

    companion object {
      val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forString("text", "text", null, true, null)
      )

      operator fun invoke(reader: ResponseReader): Text = reader.run {
        val __typename = readString(RESPONSE_FIELDS[0])!!
        val text = readString(RESPONSE_FIELDS[1])
        Text(__typename, text)
      }
    }
  }

  data class Coupon(
    val __typename: String = "ShoppingListCoupon",
    val id: String?,
    val couponId: String?,
    val name: String?,
    val title: String?,
    val shortDescription: String?,
    val displayGroup: String?,
    val image: String?,
    val expiryDate: String?,
    val couponType: String?,
    val isClipped: Boolean?,
    val buyQuantity: Int?,
    val threshold: Double?,
    val audianceCode: String?,
    val isFeatured: Boolean?,
    val isCanUserClip: Boolean?,
    val thresholdAmount: Double?,
    val couponGroupId: String?
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], this@Coupon.__typename)
      writer.writeString(RESPONSE_FIELDS[1], this@Coupon.id)
      writer.writeString(RESPONSE_FIELDS[2], this@Coupon.couponId)
      writer.writeString(RESPONSE_FIELDS[3], this@Coupon.name)
      writer.writeString(RESPONSE_FIELDS[4], this@Coupon.title)
      writer.writeString(RESPONSE_FIELDS[5], this@Coupon.shortDescription)
      writer.writeString(RESPONSE_FIELDS[6], this@Coupon.displayGroup)
      writer.writeString(RESPONSE_FIELDS[7], this@Coupon.image)
      writer.writeString(RESPONSE_FIELDS[8], this@Coupon.expiryDate)
      writer.writeString(RESPONSE_FIELDS[9], this@Coupon.couponType)
      writer.writeBoolean(RESPONSE_FIELDS[10], this@Coupon.isClipped)
      writer.writeInt(RESPONSE_FIELDS[11], this@Coupon.buyQuantity)
      writer.writeDouble(RESPONSE_FIELDS[12], this@Coupon.threshold)
      writer.writeString(RESPONSE_FIELDS[13], this@Coupon.audianceCode)
      writer.writeBoolean(RESPONSE_FIELDS[14], this@Coupon.isFeatured)
      writer.writeBoolean(RESPONSE_FIELDS[15], this@Coupon.isCanUserClip)
      writer.writeDouble(RESPONSE_FIELDS[16], this@Coupon.thresholdAmount)
      writer.writeString(RESPONSE_FIELDS[17], this@Coupon.couponGroupId)
    }

    companion object {
      val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forString("id", "id", null, true, null),
          ResponseField.forString("couponId", "couponId", null, true, null),
          ResponseField.forString("name", "name", null, true, null),
          ResponseField.forString("title", "title", null, true, null),
          ResponseField.forString("shortDescription", "shortDescription", null, true, null),
          ResponseField.forString("displayGroup", "displayGroup", null, true, null),
          ResponseField.forString("image", "image", null, true, null),
          ResponseField.forString("expiryDate", "expiryDate", null, true, null),
          ResponseField.forString("couponType", "couponType", null, true, null),
          ResponseField.forBoolean("isClipped", "isClipped", null, true, null),
          ResponseField.forInt("buyQuantity", "buyQuantity", null, true, null),
          ResponseField.forDouble("threshold", "threshold", null, true, null),
          ResponseField.forString("audianceCode", "audianceCode", null, true, null),
          ResponseField.forBoolean("isFeatured", "isFeatured", null, true, null),
          ResponseField.forBoolean("isCanUserClip", "isCanUserClip", null, true, null),
          ResponseField.forDouble("thresholdAmount", "thresholdAmount", null, true, null),
          ResponseField.forString("couponGroupId", "couponGroupId", null, true, null)
      )

      operator fun invoke(reader: ResponseReader): Coupon = reader.run {
        val __typename = readString(RESPONSE_FIELDS[0])!!
        val id = readString(RESPONSE_FIELDS[1])
        val couponId = readString(RESPONSE_FIELDS[2])
        val name = readString(RESPONSE_FIELDS[3])
        val title = readString(RESPONSE_FIELDS[4])
        val shortDescription = readString(RESPONSE_FIELDS[5])
        val displayGroup = readString(RESPONSE_FIELDS[6])
        val image = readString(RESPONSE_FIELDS[7])
        val expiryDate = readString(RESPONSE_FIELDS[8])
        val couponType = readString(RESPONSE_FIELDS[9])
        val isClipped = readBoolean(RESPONSE_FIELDS[10])
        val buyQuantity = readInt(RESPONSE_FIELDS[11])
        val threshold = readDouble(RESPONSE_FIELDS[12])
        val audianceCode = readString(RESPONSE_FIELDS[13])
        val isFeatured = readBoolean(RESPONSE_FIELDS[14])
        val isCanUserClip = readBoolean(RESPONSE_FIELDS[15])
        val thresholdAmount = readDouble(RESPONSE_FIELDS[16])
        val couponGroupId = readString(RESPONSE_FIELDS[17])
        Coupon(__typename, id, couponId, name, title, shortDescription, displayGroup, image, expiryDate, couponType, isClipped, buyQuantity, threshold, audianceCode, isFeatured, isCanUserClip, thresholdAmount, couponGroupId)
      }
    }
  }

  data class Product(
    val __typename: String = "Product",
    val fragments: Fragments
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], this@Product.__typename)
      this@Product.fragments.marshaller().marshal(writer)
    }

    companion object {
      val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forString("__typename", "__typename", null, false, null)
      )

      operator fun invoke(reader: ResponseReader): Product = reader.run {
        val __typename = readString(RESPONSE_FIELDS[0])!!
        val fragments = Fragments(reader)
        Product(__typename, fragments)
      }
    }

    data class Fragments(
      val product: com.welvozo.squishedpea.fragment.Product
    ) {
      fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
        writer.writeFragment(this@Fragments.product.marshaller())
      }

      companion object {
        val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
            ResponseField.forFragment("__typename", "__typename", null)
        )

        operator fun invoke(reader: ResponseReader): Fragments = reader.run {
          val product = readFragment<com.welvozo.squishedpea.fragment.Product>(RESPONSE_FIELDS[0]) { reader: ResponseReader ->
            com.welvozo.squishedpea.fragment.Product(reader)
          }!!
          Fragments(product)
        }
      }
    }
  }

  data class WeeklyAd(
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
    val couponInfo: List<Coupon1?>?,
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
    val title: String?,
    val productName: String?,
    val sDescription: String?,
    val adFrom: String?,
    val adTo: String?
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], this@WeeklyAd.__typename)
      writer.writeString(RESPONSE_FIELDS[1], this@WeeklyAd.id)
      writer.writeString(RESPONSE_FIELDS[2], this@WeeklyAd.name)
      writer.writeString(RESPONSE_FIELDS[3], this@WeeklyAd.description)
      writer.writeList(RESPONSE_FIELDS[4], this@WeeklyAd.categories) { value, listItemWriter -> value?.forEach { listItemWriter.writeString(it) } }
      writer.writeString(RESPONSE_FIELDS[5], this@WeeklyAd.shortDescription)
      writer.writeString(RESPONSE_FIELDS[6], this@WeeklyAd.brand)
      writer.writeString(RESPONSE_FIELDS[7], this@WeeklyAd.imageUrl)
      writer.writeInt(RESPONSE_FIELDS[8], this@WeeklyAd.sequence)
      writer.writeString(RESPONSE_FIELDS[9], this@WeeklyAd.priceText)
      writer.writeDouble(RESPONSE_FIELDS[10], this@WeeklyAd.price)
      writer.writeInt(RESPONSE_FIELDS[11], this@WeeklyAd.quantity)
      writer.writeString(RESPONSE_FIELDS[12], this@WeeklyAd.unitOfMeasure)
      writer.writeString(RESPONSE_FIELDS[13], this@WeeklyAd.size)
      writer.writeString(RESPONSE_FIELDS[14], this@WeeklyAd.dealText)
      writer.writeString(RESPONSE_FIELDS[15], this@WeeklyAd.dealType)
      writer.writeDouble(RESPONSE_FIELDS[16], this@WeeklyAd.regularPrice)
      writer.writeDouble(RESPONSE_FIELDS[17], this@WeeklyAd.salePrice)
      writer.writeDouble(RESPONSE_FIELDS[18], this@WeeklyAd.savings)
      writer.writeString(RESPONSE_FIELDS[19], this@WeeklyAd.startDate)
      writer.writeDouble(RESPONSE_FIELDS[20], this@WeeklyAd.unitPrice)
      writer.writeString(RESPONSE_FIELDS[21], this@WeeklyAd.endDate)
      writer.writeString(RESPONSE_FIELDS[22], this@WeeklyAd.upc)
      writer.writeString(RESPONSE_FIELDS[23], this@WeeklyAd.sku)
      writer.writeString(RESPONSE_FIELDS[24], this@WeeklyAd.pageId)
      writer.writeString(RESPONSE_FIELDS[25], this@WeeklyAd.detailUrl)
      writer.writeString(RESPONSE_FIELDS[26], this@WeeklyAd.disclaimer)
      writer.writeString(RESPONSE_FIELDS[27], this@WeeklyAd.limitText)
      writer.writeList(RESPONSE_FIELDS[28], this@WeeklyAd.couponInfo) { value, listItemWriter -> value?.forEach { listItemWriter.writeObject(it?.marshaller()) } }
      writer.writeString(RESPONSE_FIELDS[29], this@WeeklyAd.couponText)
      writer.writeDouble(RESPONSE_FIELDS[30], this@WeeklyAd.loyaltyPrice)
      writer.writeString(RESPONSE_FIELDS[31], this@WeeklyAd.loyaltyText)
      writer.writeString(RESPONSE_FIELDS[32], this@WeeklyAd.offerType)
      writer.writeInt(RESPONSE_FIELDS[33], this@WeeklyAd.offerQuantity)
      writer.writeString(RESPONSE_FIELDS[34], this@WeeklyAd.offerId)
      writer.writeList(RESPONSE_FIELDS[35], this@WeeklyAd.offerTags) { value, listItemWriter -> value?.forEach { listItemWriter.writeString(it) } }
      writer.writeString(RESPONSE_FIELDS[36], this@WeeklyAd.headline)
      writer.writeString(RESPONSE_FIELDS[37], this@WeeklyAd.subHeadline)
      writer.writeString(RESPONSE_FIELDS[38], this@WeeklyAd.bodyText)
      writer.writeString(RESPONSE_FIELDS[39], this@WeeklyAd.title)
      writer.writeString(RESPONSE_FIELDS[40], this@WeeklyAd.productName)
      writer.writeString(RESPONSE_FIELDS[41], this@WeeklyAd.sDescription)
      writer.writeString(RESPONSE_FIELDS[42], this@WeeklyAd.adFrom)
      writer.writeString(RESPONSE_FIELDS[43], this@WeeklyAd.adTo)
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
          ResponseField.forString("title", "title", null, true, null),
          ResponseField.forString("productName", "productName", null, true, null),
          ResponseField.forString("sDescription", "sDescription", null, true, null),
          ResponseField.forString("adFrom", "adFrom", null, true, null),
          ResponseField.forString("adTo", "adTo", null, true, null)
      )

      operator fun invoke(reader: ResponseReader): WeeklyAd = reader.run {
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
        val couponInfo = readList<Coupon1>(RESPONSE_FIELDS[28]) { listItemReader: ResponseReader.ListItemReader -> listItemReader.readObject<Coupon1> { reader: ResponseReader -> Coupon1(reader) } }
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
        val title = readString(RESPONSE_FIELDS[39])
        val productName = readString(RESPONSE_FIELDS[40])
        val sDescription = readString(RESPONSE_FIELDS[41])
        val adFrom = readString(RESPONSE_FIELDS[42])
        val adTo = readString(RESPONSE_FIELDS[43])
        WeeklyAd(__typename, id, name, description, categories, shortDescription, brand, imageUrl, sequence, priceText, price, quantity, unitOfMeasure, size, dealText, dealType, regularPrice, salePrice, savings, startDate, unitPrice, endDate, upc, sku, pageId, detailUrl, disclaimer, limitText, couponInfo, couponText, loyaltyPrice, loyaltyText, offerType, offerQuantity, offerId, offerTags, headline, subHeadline, bodyText, title, productName, sDescription, adFrom, adTo)
      }
    }
  }

  data class Coupon1(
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
      writer.writeString(RESPONSE_FIELDS[0], this@Coupon1.__typename)
      writer.writeBoolean(RESPONSE_FIELDS[1], this@Coupon1.isClipped)
      writer.writeString(RESPONSE_FIELDS[2], this@Coupon1.id)
      writer.writeList(RESPONSE_FIELDS[3], this@Coupon1.products) { value, listItemWriter -> value?.forEach { listItemWriter.writeString(it) } }
      writer.writeString(RESPONSE_FIELDS[4], this@Coupon1.description)
      writer.writeString(RESPONSE_FIELDS[5], this@Coupon1.title)
      writer.writeBoolean(RESPONSE_FIELDS[6], this@Coupon1.canClip)
      writer.writeBoolean(RESPONSE_FIELDS[7], this@Coupon1.isRedeemed)
      writer.writeBoolean(RESPONSE_FIELDS[8], this@Coupon1.isExpired)
      writer.writeDouble(RESPONSE_FIELDS[9], this@Coupon1.value)
      writer.writeBoolean(RESPONSE_FIELDS[10], this@Coupon1.isFeatured)
      writer.writeString(RESPONSE_FIELDS[11], this@Coupon1.imageUrl)
      writer.writeString(RESPONSE_FIELDS[12], this@Coupon1.startDate)
      writer.writeString(RESPONSE_FIELDS[13], this@Coupon1.endDate)
      writer.writeInt(RESPONSE_FIELDS[14], this@Coupon1.redemptionLimit)
      writer.writeString(RESPONSE_FIELDS[15], this@Coupon1.offerType)
      writer.writeString(RESPONSE_FIELDS[16], this@Coupon1.offerCode)
      writer.writeString(RESPONSE_FIELDS[17], this@Coupon1.brand)
      writer.writeString(RESPONSE_FIELDS[18], this@Coupon1.disclaimer)
      writer.writeString(RESPONSE_FIELDS[19], this@Coupon1.terms)
      writer.writeString(RESPONSE_FIELDS[20], this@Coupon1.category)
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

      operator fun invoke(reader: ResponseReader): Coupon1 = reader.run {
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
        Coupon1(__typename, isClipped, id, products, description, title, canClip, isRedeemed, isExpired, value, isFeatured, imageUrl, startDate, endDate, redemptionLimit, offerType, offerCode, brand, disclaimer, terms, category)
      }
    }
  }

  data class Pagination(
    val __typename: String = "Pagination",
    val hasNextPage: Boolean?,
    val hasPreviousPage: Boolean?,
    val totalCount: Int?
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], this@Pagination.__typename)
      writer.writeBoolean(RESPONSE_FIELDS[1], this@Pagination.hasNextPage)
      writer.writeBoolean(RESPONSE_FIELDS[2], this@Pagination.hasPreviousPage)
      writer.writeInt(RESPONSE_FIELDS[3], this@Pagination.totalCount)
    }

    companion object {
      val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forBoolean("hasNextPage", "hasNextPage", null, true, null),
          ResponseField.forBoolean("hasPreviousPage", "hasPreviousPage", null, true, null),
          ResponseField.forInt("totalCount", "totalCount", null, true, null)
      )

      operator fun invoke(reader: ResponseReader): Pagination = reader.run {
        val __typename = readString(RESPONSE_FIELDS[0])!!
        val hasNextPage = readBoolean(RESPONSE_FIELDS[1])
        val hasPreviousPage = readBoolean(RESPONSE_FIELDS[2])
        val totalCount = readInt(RESPONSE_FIELDS[3])
        Pagination(__typename, hasNextPage, hasPreviousPage, totalCount)
      }
    }
  }

  companion object {
    const val OPERATION_ID: String = "7a392b9ec803529e1f5f759484606218a80c5bfbb469c58611b5846f8b6030e4"

    val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(
      """
query getShoppingList(${"$"}userId: ID!, ${"$"}serviceLocationId: Int!, ${"$"}listId: String!, ${"$"}sort: SortShoppingList, ${"$"}paginationSize: Int!, ${"$"}paginationStart: Int!) {
  shoppingList(userId: ${"$"}userId, serviceLocationId: ${"$"}serviceLocationId, listId: ${"$"}listId, sort: ${"$"}sort, paginationSize: ${"$"}paginationSize, paginationStart: ${"$"}paginationStart) {
    __typename
    lists { __typename listId listName listType }
    writeIns { __typename text }
    coupons { __typename id couponId name title shortDescription displayGroup image expiryDate couponType isClipped buyQuantity threshold audianceCode isFeatured isCanUserClip thresholdAmount couponGroupId }
    products { __typename ...product }
    weeklyAds { __typename id name description categories shortDescription brand imageUrl sequence priceText price quantity unitOfMeasure size dealText dealType regularPrice salePrice savings startDate unitPrice endDate upc sku pageId detailUrl disclaimer limitText couponInfo { __typename isClipped id products description title canClip isRedeemed isExpired value isFeatured imageUrl startDate endDate redemptionLimit offerType offerCode brand disclaimer terms category } couponText loyaltyPrice loyaltyText offerType offerQuantity offerId offerTags headline subHeadline bodyText title productName sDescription adFrom adTo }
    pagination { __typename hasNextPage hasPreviousPage totalCount }
  }
}
fragment product on Product {
  __typename
  prodId
  name
  rootCatName
  rootCatId
  rootCatSeq
  size
  unitPrice
  unitMeasure
  price
  regularPrice
  carouselImages {
    __typename
    description
    imageUrl
    isMobile
  }
  image {
    __typename
    small
    medium
    large
    xlarge
  }
  hasSubstitute
  substitute {
    __typename
    productId
    productName
    size
    substitutePref
    image {
      __typename
      medium
    }
  }
  hasCoupon
  availableDisplayCoupons {
    __typename
    title
    description
    clippingRequired
    promotionType
    multiQty
    maxDiscount
    targeted
    clippingRequired
    id
    loaded
    startDate
    endDate
  }
  brand
  flags {
    __typename
    active
    antibioticFree
    bogo
    dairy
    egg
    gluten
    hormoneFree
    kosher
    lactoseFree
    longTermOutOfStock
    lowPriceEveryday
    natural
    newArrival
    nitrateFree
    nitriteFree
    nonGMO
    organic
    outOfStock
    peanut
    preferredItem
    privateLabel
    sale
    sample
    specialCode
    suppressed
    upromise
    vegan
    vegeterian
    wheatFree
  }
  hasElevaateSponsoredInfo
  elevaateSponsoredProductInfo {
    __typename
    agreementId
    elevaateProductId
    elevaateProductPrice
  }
  sponsoredProductInfo {
    __typename
    adId
    sessionId
    expiry
  }
  ebtEligible
  isMarketplaceProduct
  upc
  hasPriceAdjustment
  aisle
  reviewId
  marketSpecificReviews
  ratingReviewsSuppressed
  sustainabilityRating
  guidingStars
  productCategoryId
  nutritionalInfo {
    __typename
    attributes {
      __typename
      dailyPercent
      dailyPercentShow
      id
      parent
      show
      unit
      name
      amount
    }
    nutritionShow
    ww
    servingSize
    servingsPerContainer
    totalCalories
    totalCaloriesShow
    wwShow
  }
  substitute {
    __typename
    productId
    productName
    size
    qty
    substitutePref
    image {
      __typename
      small
    }
  }
  extendedInfo {
    __typename
    ingredients
    warnings
    detail
    manufacturerPhone
    manufacturerName
    countryOfOrigin
  }
  bmsm
  bmsmPodGroupId
  bmsmTiers {
    __typename
    description
    discount
    discountedPrice
    type
    units
  }
  options {
    __typename
    sequence
    productId
    optionLabel
  }
  subcatName
  categories {
    __typename
    categoryTreeId
  }
  variableWeight
  weightRange {
    __typename
    ...weightRange
  }
  weightedRegularPrice
}
fragment weightRange on WeightRange {
  __typename
  minValue
  maxValue
  interval
}
"""
    )

    val OPERATION_NAME: OperationName = object : OperationName {
      override fun name(): String = "getShoppingList"
    }
  }
}
