/*
 * Member injection for DeliStoreSearchFragment does nothing: injectMembers has an empty body and
 * never reads the instance, so a null argument passes without error.
 */
package com.welvozo.squishedpea.deli.storesearch.view;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@DaggerGenerated
@QualifierMetadata
public final class DeliStoreSearchFragment_MembersInjector implements MembersInjector<DeliStoreSearchFragment> {

  @Override
  public void injectMembers(DeliStoreSearchFragment instance) {
  }
}
