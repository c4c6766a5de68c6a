/*
 * Meets Dagger's MembersInjector contract for AlternateIdPhoneEditFragment, but injectMembers has
 * an empty body, so calling it leaves the fragment unchanged.
 */
package com.welvozo.squishedpea.account.view;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@DaggerGenerated
@QualifierMetadata({
})
public final class AlternateIdPhoneEditFragment_MembersInjector implements MembersInjector<AlternateIdPhoneEditFragment> {
  @Override
  public void injectMembers(AlternateIdPhoneEditFragment instance) {
  }
}
