/*
 * Supplies PriceCalculation objects, which take no dependencies, so get only has to construct one.
 */
package com.welvozo.squishedpea.deli.order.currentorder.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@ScopeMetadata
@QualifierMetadata
public final class PriceCalculation_Factory implements Factory<PriceCalculation> {

    public static final class InstanceHolder {
    }

    @Override // javax.inject.Provider
    public PriceCalculation get() {
        // A new instance is returned on every call, and nothing is cached here.
        return new PriceCalculation();
    }
}
