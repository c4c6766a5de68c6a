package com.welvozo.squishedpea.orderstatus.view;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class CurrentOrdersFragment_MembersInjector implements MembersInjector<CurrentOrdersFragment> {
    @Override // dagger.MembersInjector
    public void injectMembers(CurrentOrdersFragment instance) {
    }
}
