package com.welvozo.squishedpea.fragment

import com.apollographql.apollo.api.internal.ResponseReader

/**
 * Function form of Product.ElevaateSponsoredProductInfo.invoke, for places that take a reader
 * function.
 */
@Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER", "LocalVariableName",
        "RemoveExplicitTypeArguments", "NestedLambdaShadowedImplicitParameter", "PropertyName",
        "RemoveRedundantQualifierName") @JvmSuppressWildcards public object ElevaateSponsoredProductInfoReader :
    Function1<@kotlin.jvm.JvmSuppressWildcards ResponseReader, Product.ElevaateSponsoredProductInfo> {
    public override
            fun invoke(reader : ResponseReader) : Product.ElevaateSponsoredProductInfo =
            Product.ElevaateSponsoredProductInfo.invoke(reader)
}
