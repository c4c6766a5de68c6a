/*
 * Declares an empty class with no members, state or behavior.
 */
package com.welvozo.squishedpea.customviews

class PeapodMethodSelectionBrowsingKt {
}
