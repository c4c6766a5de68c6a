package com.welvozo.squishedpea.registration.view;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

/**
 * Declares no inject methods, so injecting this fragment sets no fields.
 */
@QualifierMetadata
@DaggerGenerated
public final class EnableBiometricsFragment_MembersInjector implements MembersInjector<EnableBiometricsFragment> {
}
