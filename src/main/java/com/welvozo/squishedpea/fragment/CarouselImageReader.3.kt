package com.welvozo.squishedpea.fragment

import com.apollographql.apollo.api.internal.ResponseReader

/**
 * Function form of Product.CarouselImage.invoke, usable wherever a reader function is required.
 */
@Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER", "LocalVariableName",
        "RemoveExplicitTypeArguments", "NestedLambdaShadowedImplicitParameter", "PropertyName",
        "RemoveRedundantQualifierName") @JvmSuppressWildcards public object CarouselImageReader :
    Function1<@kotlin.jvm.JvmSuppressWildcards ResponseReader, Product.CarouselImage> {
    public override fun invoke(reader : ResponseReader) : Product.CarouselImage =
            Product.CarouselImage.invoke(reader)
}
