/*
 * Fulfils Dagger's MembersInjector contract for AddToCartButton; injectMembers has an empty body,
 * so it sets nothing on the instance it is given.
 */
package com.welvozo.squishedpea.customviews.buttons;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class AddToCartButton_MembersInjector implements MembersInjector<AddToCartButton> {
  @Override
  public void injectMembers(AddToCartButton instance) {
  }
}
