/*
 * Member injector for DeliOrderSummaryFragment. Its injectMembers body is empty, so no field of
 * the passed instance is set.
 */
package com.welvozo.squishedpea.deli.order.currentorder.view;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@DaggerGenerated
@QualifierMetadata
public final class DeliOrderSummaryFragment_MembersInjector implements MembersInjector<DeliOrderSummaryFragment> {

    @Override
    public void injectMembers(DeliOrderSummaryFragment instance) {
    }
}
