/*
 * Dagger factory that builds a new header adapter on every get() call. It has no dependencies, so
 * it holds no providers.
 */
package com.welvozo.squishedpea.timeslot.view.adapter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class TimeSlotSelectorHeaderAdapter_Factory implements Factory<TimeSlotSelectorHeaderAdapter> {
    @Override
    public final TimeSlotSelectorHeaderAdapter get() {
        return new TimeSlotSelectorHeaderAdapter();
    }

    public static final class InstanceHolder {
    }
}
