package com.welvozo.squishedpea

import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseWriter
import com.welvozo.squishedpea.GetWeeklyAdItemsQuery.Product

class ProductMarshaller(
  private val product: Product
) : ResponseFieldMarshaller {
  /**
   * Each call writes at a fixed index of Product.fields, 0 through 38, so adding or removing a
   * field means renumbering every later line and the matching field array.
   */
  override fun marshal(writer: ResponseWriter) {
    writer.c(Product.fields[0], product.__typename)
    writer.c(Product.fields[1], product.id)
    writer.c(Product.fields[2], product.sku)
    writer.c(Product.fields[3], product.upc)
    // A null images list writes no items, since forEach runs only on a non-null value.
    writer.b(Product.fields[4], product.images) { value, listItemWriter ->
      value?.forEach { listItemWriter.a(it) }
    }
    writer.c(Product.fields[5], product.name)
    writer.c(Product.fields[6], product.brand)
    writer.c(Product.fields[7], product.description)
    writer.e(Product.fields[8], product.size)
    writer.c(Product.fields[9], product.sizeUnit)
    writer.h(Product.fields[10], product.isAvailable)
    writer.e(Product.fields[11], product.quantity)
    writer.c(Product.fields[12], product.price)
    writer.c(Product.fields[13], product.salePrice)
    writer.c(Product.fields[14], product.unitPrice)
    writer.c(Product.fields[15], product.unitSize)
    writer.h(Product.fields[16], product.isSoldByWeight)
    writer.h(Product.fields[17], product.isTaxable)
    writer.h(Product.fields[18], product.isFeatured)
    writer.c(Product.fields[19], product.department)
    writer.h(Product.fields[20], product.isSponsored)
    writer.c(Product.fields[21], product.aisle)
    writer.c(Product.fields[22], product.shelf)
    writer.c(Product.fields[23], product.departmentCode)
    writer.c(Product.fields[24], product.storeCode)
    writer.h(Product.fields[25], product.isRestricted)
    writer.c(Product.fields[26], product.ageRestriction)
    // The cast throws ClassCastException unless entry 27 is declared as a CustomTypeField.
    writer.a(Product.fields[27] as ResponseField.CustomTypeField,
        product.expirationDate)
    // Each coupon is written through its own marshaller; a null element passes null instead of
    // calling marshaller.
    writer.b(Product.fields[28], product.coupons) { value, listItemWriter ->
      value?.forEach { listItemWriter.b(it?.marshaller()) }
    }
    writer.c(Product.fields[29], product.productUrl)
    writer.h(Product.fields[30], product.isNew)
    writer.c(Product.fields[31], product.pricePerUnit)
    writer.c(Product.fields[32], product.countryOfOrigin)
    writer.e(Product.fields[33], product.rating)
    writer.c(Product.fields[34], product.manufacturer)
    // Categories use the shared ProductCategoriesWriter rather than an inline lambda like images
    // and coupons.
    writer.b(Product.fields[35], product.categories, ProductCategoriesWriter)
    writer.c(Product.fields[36], product.legalText)
    writer.c(Product.fields[37], product.nutrition)
    writer.c(Product.fields[38], product.ingredients)
  }
}
