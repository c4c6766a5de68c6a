/*
 * Lists the outcomes of loading reward points, where only Success carries a value: the points as a
 * Double.
 */
package com.welvozo.squishedpea.rewards.viewmodel

sealed class RewardLoadingState {
    object Failed : RewardLoadingState()
    object Loading : RewardLoadingState()
    class Success(val points: Double) : RewardLoadingState()
    object CardNotLinked : RewardLoadingState()
    object SuccessWithNoPoint : RewardLoadingState()
}
