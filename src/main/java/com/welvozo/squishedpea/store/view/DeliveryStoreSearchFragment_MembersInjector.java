/*
 * Member injector for DeliveryStoreSearchFragment. injectMembers sets nothing, so any instance
 * passed through it comes back unchanged.
 */
package com.welvozo.squishedpea.store.view;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class DeliveryStoreSearchFragment_MembersInjector implements MembersInjector<DeliveryStoreSearchFragment> {
  @Override
  public void injectMembers(DeliveryStoreSearchFragment instance) {
  }
}
