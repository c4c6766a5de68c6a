package com.welvozo.squishedpea.fragment

import com.apollographql.apollo.api.internal.ResponseReader

/**
 * Function form of Product.NutritionalInfo.invoke, passed where a reader function is needed.
 */
@Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER", "LocalVariableName",
        "RemoveExplicitTypeArguments", "NestedLambdaShadowedImplicitParameter", "PropertyName",
        "RemoveRedundantQualifierName") @JvmSuppressWildcards public object NutritionalInfoReader :
    Function1<@kotlin.jvm.JvmSuppressWildcards ResponseReader, Product.NutritionalInfo> {
    public override fun invoke(reader : ResponseReader) : Product.NutritionalInfo =
            Product.NutritionalInfo.invoke(reader)
}
