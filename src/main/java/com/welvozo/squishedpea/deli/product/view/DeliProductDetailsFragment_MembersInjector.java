/*
 * Member injector for DeliProductDetailsFragment whose injectMembers is empty, so it sets no
 * fields on the fragment.
 */
package com.welvozo.squishedpea.deli.product.view;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@DaggerGenerated
@QualifierMetadata
public final class DeliProductDetailsFragment_MembersInjector implements MembersInjector<DeliProductDetailsFragment> {
  @Override
  public void injectMembers(DeliProductDetailsFragment instance) {
  }
}
