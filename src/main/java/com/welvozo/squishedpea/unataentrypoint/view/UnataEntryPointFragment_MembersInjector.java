/*
 * Members injector for the entry point fragment; injectMembers does nothing to the passed
 * instance.
 */
package com.welvozo.squishedpea.unataentrypoint.view;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@DaggerGenerated
@QualifierMetadata
public final class UnataEntryPointFragment_MembersInjector implements MembersInjector<UnataEntryPointFragment> {

  @Override
  public void injectMembers(UnataEntryPointFragment instance) {
  }
}
