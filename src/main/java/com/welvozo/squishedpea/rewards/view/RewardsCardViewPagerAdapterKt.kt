/*
 * Tab index and page count used by the rewards-card pager adapter.
 */
package com.welvozo.squishedpea.rewards.view

internal const val REWARDS_TAB_POSITION = 0
internal const val REWARDSCARD_TOTAL_TAB_ITEMS = 2
