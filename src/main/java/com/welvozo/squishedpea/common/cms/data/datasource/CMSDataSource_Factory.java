/*
 * Supplies CMSDataSource objects to a Dagger graph: each get() call asks the stored ApolloClient
 * provider for a client and passes it to a new data source.
 */
package com.welvozo.squishedpea.common.cms.data.datasource;

import com.apollographql.apollo.ApolloClient;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class CMSDataSource_Factory implements Factory<CMSDataSource> {
  public final Provider<ApolloClient> apolloClientProvider;

  public CMSDataSource_Factory(Provider<ApolloClient> apolloClientProvider) {
    this.apolloClientProvider = apolloClientProvider;
  }

  @Override
  public final CMSDataSource get() {
    // No instance is kept here, so each call builds a separate data source.
    return new CMSDataSource(apolloClientProvider.get());
  }
}
