package com.salesforce.marketingcloud.toggles;

import androidx.annotation.RestrictTo;

/**
 * Library-internal marker interface.
 */
@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP_PREFIX)
interface FeatureToggleMarker {
}
