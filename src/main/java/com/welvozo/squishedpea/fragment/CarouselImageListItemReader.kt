/*
 * Lets Apollo read a list of carousel images. This singleton maps each ListItemReader element to a
 * Product.CarouselImage by reading it as an object through CarouselImageReader.
 */
package com.welvozo.squishedpea.fragment

import com.apollographql.apollo.api.internal.ResponseReader.ListItemReader
import com.welvozo.squishedpea.fragment.Product.CarouselImageReader

@Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER", "LocalVariableName",
        "RemoveExplicitTypeArguments", "NestedLambdaShadowedImplicitParameter", "PropertyName",
        "RemoveRedundantQualifierName") @JvmSuppressWildcards public object CarouselImageListItemReader :
    Function1<@kotlin.jvm.JvmSuppressWildcards ListItemReader, Product.CarouselImage> {
    public override fun invoke(reader : ListItemReader) : Product.CarouselImage =
            reader.readObject(CarouselImageReader)
}
