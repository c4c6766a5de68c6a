/*
 * Fulfils Dagger's MembersInjector contract for AddToOrderDialogFragment; injectMembers has an
 * empty body, so it sets nothing on the instance it is given.
 */
package com.welvozo.squishedpea.customviews;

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
public final class AddToOrderDialogFragment_MembersInjector implements MembersInjector<AddToOrderDialogFragment> {
  @Override
  public void injectMembers(AddToOrderDialogFragment instance) {
  }
}
