/*
 * Members injector for SaveFragment. Its injectMembers assigns nothing, so the given fragment is
 * left unchanged.
 */
package com.welvozo.squishedpea.save.view;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@DaggerGenerated
@QualifierMetadata
public final class SaveFragment_MembersInjector implements MembersInjector<SaveFragment> {
  @Override
  public void injectMembers(SaveFragment instance) {
  }
}
