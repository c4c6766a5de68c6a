/*
 * Serialises a Product into an Apollo ResponseWriter, covering descriptors 0 through 38 of
 * Product.fields. Scalars use typed writes. The expiration date goes through a custom-type write.
 * The images, coupons and categories lists each use a callback, and each coupon supplies its own
 * marshaller for its nested fields.
 */
package com.welvozo.squishedpea

import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseWriter
import com.welvozo.squishedpea.GetWeeklyAdItemsQuery.Product

class ProductMarshaller(
  private val product: Product
) : ResponseFieldMarshaller {
  override fun marshal(writer: ResponseWriter) {
    // Each index is tied to the position of its descriptor in Product.fields. Inserting or
    // reordering a field there means renumbering every call that follows it here.
    writer.writeString(Product.fields[0], product.__typename)
    writer.writeString(Product.fields[1], product.id)
    writer.writeString(Product.fields[2], product.sku)
    writer.writeString(Product.fields[3], product.upc)
    // A null images list makes the callback write nothing. A non-null list is written one string
    // per element, in order.
    writer.writeList(Product.fields[4], product.images) { value, listItemWriter ->
      value?.forEach { listItemWriter.writeString(it) }
    }
    writer.writeString(Product.fields[5], product.name)
    writer.writeString(Product.fields[6], product.brand)
    writer.writeString(Product.fields[7], product.description)
    writer.writeInt(Product.fields[8], product.size)
    writer.writeString(Product.fields[9], product.sizeUnit)
    writer.writeBoolean(Product.fields[10], product.isAvailable)
    writer.writeInt(Product.fields[11], product.quantity)
    writer.writeString(Product.fields[12], product.price)
    writer.writeString(Product.fields[13], product.salePrice)
    writer.writeString(Product.fields[14], product.unitPrice)
    writer.writeString(Product.fields[15], product.unitSize)
    writer.writeBoolean(Product.fields[16], product.isSoldByWeight)
    writer.writeBoolean(Product.fields[17], product.isTaxable)
    writer.writeBoolean(Product.fields[18], product.isFeatured)
    writer.writeString(Product.fields[19], product.department)
    writer.writeBoolean(Product.fields[20], product.isSponsored)
    writer.writeString(Product.fields[21], product.aisle)
    writer.writeString(Product.fields[22], product.shelf)
    writer.writeString(Product.fields[23], product.departmentCode)
    writer.writeString(Product.fields[24], product.storeCode)
    writer.writeBoolean(Product.fields[25], product.isRestricted)
    writer.writeString(Product.fields[26], product.ageRestriction)
    // The cast requires descriptor 27 to be a custom-type field. If it is not, a
    // ClassCastException is thrown at this point and none of the later fields are written.
    writer.writeCustom(Product.fields[27] as ResponseField.CustomTypeField,
        product.expirationDate)
    // Each coupon writes its own nested fields through the marshaller it returns. For a null
    // element, the safe call passes null to writeObject.
    writer.writeList(Product.fields[28], product.coupons) { value, listItemWriter ->
      value?.forEach { listItemWriter.writeObject(it?.marshaller()) }
    }
    writer.writeString(Product.fields[29], product.productUrl)
    writer.writeBoolean(Product.fields[30], product.isNew)
    writer.writeString(Product.fields[31], product.pricePerUnit)
    writer.writeString(Product.fields[32], product.countryOfOrigin)
    writer.writeInt(Product.fields[33], product.rating)
    writer.writeString(Product.fields[34], product.manufacturer)
    writer.writeList(Product.fields[35], product.categories, ProductCategoriesWriter)
    writer.writeString(Product.fields[36], product.legalText)
    writer.writeString(Product.fields[37], product.nutrition)
    writer.writeString(Product.fields[38], product.ingredients)
  }
}
