package com.welvozo.squishedpea.methodselector.view;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class MethodSelectorFragment_MembersInjector implements MembersInjector<MethodSelectorFragment> {
    @Override // dagger.MembersInjector
    public void injectMembers(MethodSelectorFragment instance) {
    }
}
