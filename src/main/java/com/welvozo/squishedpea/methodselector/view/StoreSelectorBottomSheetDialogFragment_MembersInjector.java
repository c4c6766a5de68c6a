package com.welvozo.squishedpea.methodselector.view;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class StoreSelectorBottomSheetDialogFragment_MembersInjector implements MembersInjector<StoreSelectorBottomSheetDialogFragment> {
    @Override // dagger.MembersInjector
    public void injectMembers(StoreSelectorBottomSheetDialogFragment instance) {
    }
}
