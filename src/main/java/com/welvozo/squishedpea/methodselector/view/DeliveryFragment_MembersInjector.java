package com.welvozo.squishedpea.methodselector.view;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class DeliveryFragment_MembersInjector implements MembersInjector<DeliveryFragment> {
    @Override // dagger.MembersInjector
    public void injectMembers(DeliveryFragment instance) {
    }
}
