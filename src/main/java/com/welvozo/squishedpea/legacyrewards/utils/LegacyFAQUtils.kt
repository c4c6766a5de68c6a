/*
 * Declares an empty class with no members, constructor parameters or behavior.
 */
package com.welvozo.squishedpea.legacyrewards.utils

class LegacyFAQUtils
