/*
 * Lets Dagger inject a DeliCartFragment; injectMembers sets nothing, so the fragment is left
 * exactly as passed in.
 */
package com.welvozo.squishedpea.deli.cart.view;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class DeliCartFragment_MembersInjector implements MembersInjector<DeliCartFragment> {
  @Override
  public void injectMembers(DeliCartFragment instance) {
  }
}
