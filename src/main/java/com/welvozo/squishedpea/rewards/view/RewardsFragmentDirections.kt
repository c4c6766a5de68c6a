/*
 * Describes the navigation actions that lead away from the rewards screen. Each nested class
 * implements NavDirections by pairing an action id with a Bundle of arguments that is built fresh
 * on each read of arguments. The companion's factory functions return either these classes or
 * ActionOnlyNavDirections for actions that carry no arguments. The classes that take a points
 * value fix flow to "RewardsFragment", so in practice their equality and hash depend on that value
 * alone.
 */
package com.welvozo.squishedpea.rewards.view

import android.os.Bundle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.welvozo.squishedpea.R

class RewardsFragmentDirections {

    class ActionRewardsFragmentToLinkLoyaltyCardFragment : NavDirections {
        override val arguments: Bundle
            get() {
                // Every key is written with a null value, so a receiver finds the keys present but
                // null.
                return Bundle().apply {
                    putString("firstName", null)
                    putString("lastName", null)
                    putString("email", null)
                    putString("flow", null)
                }
            }

        override val actionId: Int = 0

        /**
         * Equality is by type alone because the class holds no state, and hashCode matches this by
         * hashing the class.
         */
        override fun equals(other: Any?): Boolean {
            return when (other) {
                is ActionRewardsFragmentToLinkLoyaltyCardFragment -> {
                    true
                }
                else -> {
                    false
                }
            }
        }

        override fun hashCode(): Int = javaClass.hashCode()

        override fun toString(): String {
            return "ActionRewardsFragmentToLinkLoyaltyCardFragment(firstName=null, lastName=null, email=null, flow=null)"
        }

    }
    class ActionToGroceryDollars(public val availablePoints: Int) : NavDirections {
        /**
         * The same for every instance, and sent under the flow key.
         */
        public val flow: String = "RewardsFragment"      
        override val arguments: Bundle
            get() {
                // A new Bundle is built on each read, so changes a caller makes to one do not
                // carry over to the next.
                val result: Bundle = Bundle()
                result.putString("flow", this@ActionToGroceryDollars.flow)
                result.putInt("availablePoints", this@ActionToGroceryDollars.availablePoints)
                return result
            }
      
        override val actionId: Int = R.id.action_to_groceryDollars
      
        override fun equals(other: Any?): Boolean {
          if (this === other) return true
          // A different class fails here before any field is read; after that, flow and then
          // availablePoints are compared.
          if (other !is ActionToGroceryDollars) return false
          if (this.flow != other.flow) return false
          if (this.availablePoints != other.availablePoints) return false
          return true
        }
      
        /**
         * Uses the 31-multiplier combine: for availablePoints 500 the result is 31 *
         * flow.hashCode() + 500, wrapping on Int overflow.
         */
        override fun hashCode(): Int {
          var result = flow.hashCode()
          result = 31 * result + availablePoints
          return result
        }
      
        override fun toString(): String = "ActionToGroceryDollars(flow=$flow, availablePoints=$availablePoints)"
      }
      
    /**
     * Has the same shape as ActionToGroceryDollars, but the value travels under the key points
     * rather than availablePoints.
     */
    class ActionToGasSavingsFragment(public val points: Int) : NavDirections {
        public val flow: String = "RewardsFragment"    
        override val arguments: Bundle
            get() {
                // Example: ActionToGasSavingsFragment(120) yields a Bundle with flow =
                // "RewardsFragment" and points = 120.
                val result: Bundle = Bundle()
                result.putString("flow", this@ActionToGasSavingsFragment.flow)
                result.putInt("points", this@ActionToGasSavingsFragment.points)
                return result
            }
    
        override val actionId: Int = R.id.action_to_gasSavingsFragment
    
        override fun equals(other: Any?): Boolean {
          if (this === other) return true
          if (other !is ActionToGasSavingsFragment) return false
          if (this.flow != other.flow) return false
          if (this.points != other.points) return false
          return true
        }
    
        override fun hashCode(): Int {
          var result = flow.hashCode()
          result = 31 * result + points
          return result
        }
    
        override fun toString(): String = "ActionToGasSavingsFragment(flow=$flow, points=$points)"
      }
      
  class ActionToCharityDonationFragment : NavDirections {

    /**
     * Always null, so arguments maps rewards_balance to null and equals in effect compares only
     * the type.
     */
    private val rewardsBalance: String? = null

    override val actionId = 0

    override val arguments: Bundle
      get() {
        return Bundle().apply {
          putString("rewards_balance", rewardsBalance)
        }
      }

    override fun equals(other: Any?): Boolean {
      return when (other) {
        is ActionToCharityDonationFragment -> {
          if (rewardsBalance != other.rewardsBalance) return false

          true
        }
        else -> {
          false
        }
      }
    }

    override fun hashCode(): Int = javaClass.hashCode()

    override fun toString(): String {
      return "ActionToCharityDonationFragment(rewardsBalance=$rewardsBalance)"
    }
  }

  /**
   * Sends the same keys as ActionToGroceryDollars, flow and availablePoints, but under its own
   * action id.
   */
  class ActionToCharityDonationsFragment(public val availablePoints: Int) :
    NavDirections {
    public val flow: String = "RewardsFragment"

    override val arguments: Bundle
      get() {
        val result: Bundle = Bundle()
        result.putString("flow", this@ActionToCharityDonationsFragment.flow)
        result.putInt("availablePoints", this@ActionToCharityDonationsFragment.availablePoints)
        return result
      }

    override val actionId: Int = R.id.action_to_charityDonationsFragment

    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is ActionToCharityDonationsFragment) return false
      if (this.flow != other.flow) return false
      if (this.availablePoints != other.availablePoints) return false
      return true
    }

    override fun hashCode(): Int {
      var result = flow.hashCode()
      result = 31 * result + availablePoints
      return result
    }

    override fun toString(): String = "ActionToCharityDonationsFragment(flow=$flow, availablePoints=$availablePoints)"
  }

  /**
   * These are the factories callers use to build directions. The ones without parameters wrap only
   * an action id in ActionOnlyNavDirections, whose arguments are empty.
   */
  companion object {
    fun actionToViewAllBonus(): NavDirections = ActionOnlyNavDirections(R.id.action_to_viewAllBonus)
    fun actionToRewardsCardFragment(): NavDirections = ActionOnlyNavDirections(R.id.action_to_rewardsCardFragment)
    fun actionToGasSavingsFragment(points: Int): NavDirections = ActionToGasSavingsFragment(points)
    fun actionToGroceryDollars(availablePoints: Int): NavDirections = ActionToGroceryDollars(availablePoints)
    fun actionToCharityDonationsFragment(availablePoints: Int): NavDirections = ActionToCharityDonationsFragment(availablePoints)
    fun actionToRewardsGraph(): NavDirections = ActionOnlyNavDirections(R.id.action_back_main_screen)
  }
}
