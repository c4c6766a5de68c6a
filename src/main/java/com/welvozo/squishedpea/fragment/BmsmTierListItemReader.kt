/*
 * As a Function1 from ListItemReader to Product.BmsmTier, this object can be handed to Apollo's
 * list reading; each item is read as an object through BmsmTierReader.
 */
package com.welvozo.squishedpea.fragment

import com.apollographql.apollo.api.internal.ResponseReader.ListItemReader
import com.welvozo.squishedpea.fragment.Product.BmsmTierReader

@Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER", "LocalVariableName",
        "RemoveExplicitTypeArguments", "NestedLambdaShadowedImplicitParameter", "PropertyName",
        "RemoveRedundantQualifierName") @JvmSuppressWildcards public object BmsmTierListItemReader :
    Function1<@kotlin.jvm.JvmSuppressWildcards ListItemReader, Product.BmsmTier> {
    public override fun invoke(reader : ListItemReader) : Product.BmsmTier = reader.readObject(BmsmTierReader)
}
