package com.welvozo.squishedpea.methodselector.view;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class DryRunCartItemChangeFragment_MembersInjector implements MembersInjector<DryRunCartItemChangeFragment> {
    @Override // dagger.MembersInjector
    public void injectMembers(DryRunCartItemChangeFragment instance) {
    }
}
