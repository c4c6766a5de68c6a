/*
 * Dagger members injector for GlobalWebViewFragment; injectMembers has an empty body, so no fields
 * of the fragment are assigned through it.
 */
package com.welvozo.squishedpea.globalwebview.view;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class GlobalWebViewFragment_MembersInjector implements MembersInjector<GlobalWebViewFragment> {
  @Override
  public void injectMembers(GlobalWebViewFragment instance) {
  }
}
