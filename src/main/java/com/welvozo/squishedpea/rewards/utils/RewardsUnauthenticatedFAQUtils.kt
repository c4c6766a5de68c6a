/*
 * Declares RewardsUnauthenticatedFAQUtils as a class with no members.
 */
package com.welvozo.squishedpea.rewards.utils

class RewardsUnauthenticatedFAQUtils
