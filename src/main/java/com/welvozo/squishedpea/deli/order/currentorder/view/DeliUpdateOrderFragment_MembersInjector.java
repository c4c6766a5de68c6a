/*
 * Member injector for DeliUpdateOrderFragment. Its injectMembers body is empty, so no field of the
 * passed instance is set.
 */
package com.welvozo.squishedpea.deli.order.currentorder.view;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@DaggerGenerated
@QualifierMetadata
public final class DeliUpdateOrderFragment_MembersInjector implements MembersInjector<DeliUpdateOrderFragment> {

    @Override
    public void injectMembers(DeliUpdateOrderFragment instance) {
    }
}
