/*
 * Dagger members injector for FlyBuyDialogFragment whose injectMembers body is empty, so calling
 * it leaves the given instance unchanged.
 */
package com.welvozo.squishedpea.flybuy.view;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class FlyBuyDialogFragment_MembersInjector implements MembersInjector<FlyBuyDialogFragment> {
  @Override
  public void injectMembers(FlyBuyDialogFragment instance) {
  }
}
