/*
 * Declares an empty internal class with no members or behavior.
 */
package com.sendbird.android

internal class CollectionUtils
