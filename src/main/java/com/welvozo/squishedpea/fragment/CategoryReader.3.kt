package com.welvozo.squishedpea.fragment

import com.apollographql.apollo.api.internal.ResponseReader

/**
 * Function form of Product.Category.invoke, used as the object reader for category list elements.
 */
@Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER", "LocalVariableName",
        "RemoveExplicitTypeArguments", "NestedLambdaShadowedImplicitParameter", "PropertyName",
        "RemoveRedundantQualifierName") @JvmSuppressWildcards public object CategoryReader :
    Function1<@kotlin.jvm.JvmSuppressWildcards ResponseReader, Product.Category> {
    public override fun invoke(reader : ResponseReader) : Product.Category = Product.Category.invoke(reader)
}
