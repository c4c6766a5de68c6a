/*
 * Declares a class with no members or behavior.
 */
package com.welvozo.squishedpea.home.utils

class TimeSlotUtility {
}
