package com.welvozo.squishedpea.methodselector.view;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class DeliveryAddressFragment_MembersInjector implements MembersInjector<DeliveryAddressFragment> {
    @Override // dagger.MembersInjector
    public void injectMembers(DeliveryAddressFragment instance) {
    }
}
