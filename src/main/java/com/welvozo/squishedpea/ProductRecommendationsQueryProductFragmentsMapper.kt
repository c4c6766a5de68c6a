/*
 * Reads the product fragment of a product object into a Fragments holder, repeating the step
 * inside Product.fromReader.
 */
package com.welvozo.squishedpea

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader
import com.welvozo.squishedpea.fragment.Product

class ProductRecommendationsQueryProductFragmentsMapper : ResponseFieldMapper<ProductRecommendationsQuery.Product.Fragments> {
  override fun map(reader: ResponseReader): ProductRecommendationsQuery.Product.Fragments {
      // The !! throws NullPointerException when readFragment returns null, so no Fragments is
      // built without a product.
      val product = reader.readFragment<Product>(ProductRecommendationsQuery.Product.Fragments.FIELDS[0]) { reader: ResponseReader ->  Product.invoke(reader)  }!!;
    return ProductRecommendationsQuery.Product.Fragments(product)
  }
}
