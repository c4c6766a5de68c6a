package com.welvozo.squishedpea.privacy.utility

/**
 * Empty holder object with no members.
 */
object OneTrustUtility
