/*
 * Members injector for StorefrontFragment whose injectMembers body is empty, so calling it has no
 * effect on the fragment.
 */
package com.welvozo.squishedpea.save.view;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@DaggerGenerated
@QualifierMetadata
public final class StorefrontFragment_MembersInjector implements MembersInjector<StorefrontFragment> {
  @Override
  public void injectMembers(StorefrontFragment instance) {
  }
}
