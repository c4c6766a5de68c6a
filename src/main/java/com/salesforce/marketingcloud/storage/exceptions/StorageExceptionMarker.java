package com.salesforce.marketingcloud.storage.exceptions;

import androidx.annotation.RestrictTo;

/**
 * Library-internal marker interface.
 */
@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP_PREFIX)
interface StorageExceptionMarker {
}
