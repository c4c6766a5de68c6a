/*
 * Member injection for DeliSearchFragment is a no-op: injectMembers has an empty body, so the
 * instance passed in, even null, is left untouched.
 */
package com.welvozo.squishedpea.deli.search.view;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@DaggerGenerated
@QualifierMetadata
public final class DeliSearchFragment_MembersInjector implements MembersInjector<DeliSearchFragment> {

  @Override
  public void injectMembers(DeliSearchFragment instance) {
  }
}
