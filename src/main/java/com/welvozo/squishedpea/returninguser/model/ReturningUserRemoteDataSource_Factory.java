/*
 * Builds a ReturningUserRemoteDataSource whose one dependency arrives as a lazy handle rather than
 * a ready object, so the provider is not called when the data source is created.
 */
package com.welvozo.squishedpea.returninguser.model;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class ReturningUserRemoteDataSource_Factory implements Factory<ReturningUserRemoteDataSource> {
  public final Provider dependencyProvider;

  public ReturningUserRemoteDataSource_Factory(Provider provider) {
    this.dependencyProvider = provider;
  }

  @Override
  public ReturningUserRemoteDataSource get() {
    // DoubleCheck.lazy calls the provider on the first Lazy.get and keeps that result. Each call
    // here makes a fresh wrapper, so the cached value belongs to one data source.
    return new ReturningUserRemoteDataSource(DoubleCheck.lazy(this.dependencyProvider));
  }
}
