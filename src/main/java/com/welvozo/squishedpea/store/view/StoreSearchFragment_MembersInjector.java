/*
 * Member injector for StoreSearchFragment. injectMembers is empty and leaves each fragment exactly
 * as it was passed in.
 */
package com.welvozo.squishedpea.store.view;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class StoreSearchFragment_MembersInjector implements MembersInjector<StoreSearchFragment> {
  @Override
  public void injectMembers(StoreSearchFragment instance) {
  }
}
