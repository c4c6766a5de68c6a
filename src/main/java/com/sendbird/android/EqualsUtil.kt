/*
 * Compares two nullable values: identical references match, a null left side fails, otherwise
 * equals decides.
 */
package com.sendbird.android

internal object EqualsUtil {
    @JvmStatic
    fun equalsNullSafe(lhs: Any?, rhs: Any?): Boolean {
        return if (lhs === rhs) {
            true
        } else if (lhs == null) {
            false
        } else {
            lhs == rhs
        }
    }
}
