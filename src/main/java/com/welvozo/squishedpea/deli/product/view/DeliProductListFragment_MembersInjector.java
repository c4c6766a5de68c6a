/*
 * Member injector for DeliProductListFragment whose injectMembers is empty, so it sets no fields
 * on the fragment.
 */
package com.welvozo.squishedpea.deli.product.view;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@DaggerGenerated
@QualifierMetadata
public final class DeliProductListFragment_MembersInjector implements MembersInjector<DeliProductListFragment> {
  @Override
  public void injectMembers(DeliProductListFragment instance) {
  }
}
