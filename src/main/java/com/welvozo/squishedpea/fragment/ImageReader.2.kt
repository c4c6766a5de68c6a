package com.welvozo.squishedpea.fragment

import com.apollographql.apollo.api.internal.ResponseReader

/**
 * Function form of Product.Image.invoke; all parsing rules live in that invoke.
 */
@Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER", "LocalVariableName",
        "RemoveExplicitTypeArguments", "NestedLambdaShadowedImplicitParameter", "PropertyName",
        "RemoveRedundantQualifierName") @JvmSuppressWildcards public object ImageReader :
    Function1<@kotlin.jvm.JvmSuppressWildcards ResponseReader, Product.Image> {
    public override fun invoke(reader : ResponseReader) : Product.Image = Product.Image.invoke(reader)
}
