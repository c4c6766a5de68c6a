/*
 * Supplies DeliOrderConfirmationViewModel instances, which need no dependencies. create() hands
 * out a single shared factory kept in a nested holder class.
 */
package com.welvozo.squishedpea.deli.order.orderconfirmation.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class DeliOrderConfirmationViewModel_Factory implements Factory<DeliOrderConfirmationViewModel> {
  public static DeliOrderConfirmationViewModel_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  @Override
  public final DeliOrderConfirmationViewModel get() {
    return new DeliOrderConfirmationViewModel();
  }

  /**
   * The holder's static field is set once, when the class is first used, so every create() call
   * returns the same factory instance.
   */
  public static final class InstanceHolder {
    public static final DeliOrderConfirmationViewModel_Factory INSTANCE = new DeliOrderConfirmationViewModel_Factory();
  }
}
