package com.welvozo.squishedpea.methodselector.view;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class PickupFragment_MembersInjector implements MembersInjector<PickupFragment> {
    @Override // dagger.MembersInjector
    public void injectMembers(PickupFragment instance) {
    }
}
