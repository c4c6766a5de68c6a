package com.welvozo.squishedpea.methodselector.view;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class InStoreFragment_MembersInjector implements MembersInjector<InStoreFragment> {
    @Override // dagger.MembersInjector
    public void injectMembers(InStoreFragment instance) {
    }
}
