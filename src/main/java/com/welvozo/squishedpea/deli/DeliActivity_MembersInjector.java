/*
 * Dagger members injector for DeliActivity whose injectMembers body is empty, so injection sets no
 * fields on the activity.
 */
package com.welvozo.squishedpea.deli;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@DaggerGenerated
@QualifierMetadata
public final class DeliActivity_MembersInjector implements MembersInjector<DeliActivity> {
  @Override
  public void injectMembers(DeliActivity instance) {
  }
}
