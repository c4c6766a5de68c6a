/*
 * Fulfils Dagger's MembersInjector contract for ContextualModuleWidget; injectMembers has an empty
 * body, so it sets nothing on the instance it is given.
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
public final class ContextualModuleWidget_MembersInjector implements MembersInjector<ContextualModuleWidget> {
  @Override
  public void injectMembers(ContextualModuleWidget instance) {
  }
}
