/*
 * Describes the navigation actions from the coupon details screen as NavDirections, and each
 * action builds a new arguments Bundle on every read. Only the create-loyalty-card action carries
 * data, uses a resource id and has a companion factory. The other three hold no fields, so their
 * bundles and equality never change.
 */
package com.welvozo.squishedpea.save.view

import android.os.Bundle
import androidx.navigation.NavDirections
import com.welvozo.squishedpea.R

public class CouponDetailsFragmentDirections {
  public class ActionCouponDetailFragmentToProductBmsmDetailFragment : NavDirections {
    public override val actionId: Int
      get() = 0

    @Suppress("CAST_NEVER_SUCCEEDS")
    public override val arguments: Bundle
      get() {
        // The keys are written even though each value is null, so the receiving side sees every
        // key present with a null value.
        val result = Bundle()
        result.putString("bmsmPodGroupId", null)
        result.putString("bmsmPodGroupDescription", null)
        result.putString("bmsmPodMaxQuantity", null)
        return result
      }

    /**
     * No fields are compared, so any two instances of this class are equal, and hashCode stays
     * consistent by using the class's hash.
     */
    public override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is ActionCouponDetailFragmentToProductBmsmDetailFragment) return false
      return true
    }

    public override fun hashCode(): Int = javaClass.hashCode()

    public override fun toString(): String =
        "ActionCouponDetailFragmentToProductBmsmDetailFragment(bmsmPodGroupId=null, bmsmPodGroupDescription=null, bmsmPodMaxQuantity=null)"
  }

  public data class ActionCouponDetailsFragmentToCreateLoyaltyCardFragment(
    public val email: String
  ) : NavDirections {
    /**
     * flow is fixed to CreateLoyaltyAccount for every instance and is not a constructor parameter,
     * yet it still takes part in equals, hashCode, toString and the arguments bundle.
     */
    public val flow: String = "CreateLoyaltyAccount"

    public override val actionId: Int
      get() = R.id.action_couponDetailsFragment_to_createLoyaltyCardFragment

    @Suppress("CAST_NEVER_SUCCEEDS")
    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("email", this.email)
        result.putString("flow", this.flow)
        return result
      }

    public override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is ActionCouponDetailsFragmentToCreateLoyaltyCardFragment) return false
      if (this.email != other.email) return false
      if (this.flow != other.flow) return false
      return true
    }

    /**
     * Example: for email "a" (hash 97) the result is 97 * 31 = 3007 plus the fixed hash of flow,
     * and overflow wraps as ordinary Int arithmetic.
     */
    public override fun hashCode(): Int = email.hashCode() * 31 + flow.hashCode()

    public override fun toString(): String =
        "ActionCouponDetailsFragmentToCreateLoyaltyCardFragment(email=$email, flow=$flow)"
  }

  public class ActionCouponDetailsFragmentToLinkLoyaltyCardFragment : NavDirections {
    public override val actionId: Int
      get() = 0

    @Suppress("CAST_NEVER_SUCCEEDS")
    public override val arguments: Bundle
      get() {
        // As with the product action, all four keys are always present and mapped to null.
        val result = Bundle()
        result.putString("lastName", null)
        result.putString("email", null)
        result.putString("flow", null)
        result.putString("previousScreen", null)
        return result
      }

    public override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is ActionCouponDetailsFragmentToLinkLoyaltyCardFragment) return false
      return true
    }

    public override fun hashCode(): Int = javaClass.hashCode()

    public override fun toString(): String =
        "ActionCouponDetailsFragmentToLinkLoyaltyCardFragment(lastName=null, email=null, flow=null, previousScreen=null)"
  }

  public class ActionToProductDetail : NavDirections {
    public override val actionId: Int
      get() = 0

    @Suppress("CAST_NEVER_SUCCEEDS")
    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("prodIdArg", null)
        return result
      }

    public override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is ActionToProductDetail) return false
      return true
    }

    /**
     * Returns 0 for every instance, which is consistent with equals treating all instances as
     * equal.
     */
    public override fun hashCode(): Int = 0

    public override fun toString(): String = "ActionToProductDetail(prodIdArg=null)"
  }

  public companion object {
    /**
     * The result is typed as NavDirections, so callers reach email or flow only by casting to the
     * data class.
     */
    public fun actionCouponDetailsFragmentToCreateLoyaltyCardFragment(email: String):
        NavDirections = ActionCouponDetailsFragmentToCreateLoyaltyCardFragment(email)
  }
}
