package com.welvozo.squishedpea.onboarding.view

import android.os.Bundle
import androidx.navigation.NavDirections
import com.welvozo.squishedpea.R

class OnboardingFlowTestFragmentDirections private constructor() {
  /**
   * flow defaults to null, and putString stores a null as a present key with a null value;
   * firstName defaults to the empty string, as the destination takes no null there.
   */
  private data class ActionToFindStoreFragment(
    public val flow: String? = null,
    public val firstName: String = ""
  ) : NavDirections {
    public override val actionId: Int = R.id.action_to_findStoreFragment

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("flow", this.flow)
        result.putString("firstName", this.firstName)
        return result
      }

    /**
     * Equality compares exact class and both fields, so two directions with the same flow and
     * firstName are equal.
     */
    public override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other == null || this::class != other::class) return false

      other as ActionToFindStoreFragment

      if (flow != other.flow) return false
      if (firstName != other.firstName) return false

      return true
    }

    public override fun hashCode(): Int {
      // Nulls hash to 0; for example, flow null and firstName "a" gives 31 * 0 + "a".hashCode().
      var result = flow?.hashCode() ?: 0
      result = 31 * result + (firstName?.hashCode() ?: 0)
      return result
    }
  }

  public companion object {
    public fun actionToFindStoreFragment(flow: String? = null, firstName: String =
        ""): NavDirections = ActionToFindStoreFragment(flow, firstName)
  }
}
