/*
 * Implements MembersInjector for EarnMorePointsRemoteDataSource without holding any providers. The
 * factory in this package assigns remoteConfig itself and does not use this class.
 */
package com.welvozo.squishedpea.rewards.data.remotedatasource;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@DaggerGenerated
@QualifierMetadata
public final class EarnMorePointsRemoteDataSource_MembersInjector implements MembersInjector<EarnMorePointsRemoteDataSource> {
  @Override
  public void injectMembers(EarnMorePointsRemoteDataSource instance) {
    throw new RuntimeException(); }
}
