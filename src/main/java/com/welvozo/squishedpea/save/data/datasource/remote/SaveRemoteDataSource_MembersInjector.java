/*
 * Members injector for SaveRemoteDataSource whose injectMembers does nothing, while
 * SaveRemoteDataSource_Factory assigns the remoteConfig field.
 */
package com.welvozo.squishedpea.save.data.datasource.remote;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@DaggerGenerated
@QualifierMetadata
public final class SaveRemoteDataSource_MembersInjector implements MembersInjector<SaveRemoteDataSource> {
  @Override
  public void injectMembers(SaveRemoteDataSource instance) {
  }
}
