/*
 * Builds the navigation directions from the loyalty-card creation screen to four destinations.
 * Each direction pairs a fixed action id with a Bundle of arguments. The companion object's
 * factory functions are the entry points, and each returns an immutable data class that implements
 * NavDirections. Each arguments getter builds a new Bundle every time it is read, so changing a
 * returned Bundle never alters the direction object.
 */
package com.welvozo.squishedpea.registration.view

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.welvozo.squishedpea.methodselector.data.dataclass.ServiceLocation
import com.welvozo.squishedpea.R
import java.io.Serializable

class CreateLoyaltyCardFragmentDirections private constructor() {
  public companion object {
    /**
     * Callers supply only the name and email; the other three fields are fixed. For example, ("A",
     * "B", "c@d") yields flow "CreateLoyaltyAccount", previousScreen "SignUp" and
     * isFromVerifyEmailFragment false.
     */
    public fun actionToLinkLoyaltyCard(
      firstName: String,
      lastName: String,
      email: String,
    ): NavDirections =
        ActionCreateLoyaltyCardFragmentToLinkLoyaltyCardFragment(firstName, lastName, email,
            "CreateLoyaltyAccount", "SignUp", false)

    /**
     * Relies on both constructor defaults, so serviceLocation is null and destination is "checkout
     * registration".
     */
    public fun actionCreateLoyaltyCardFragmentToDeliveryAddressFragment(): NavDirections =
        ActionCreateLoyaltyCardFragmentToDeliveryAddressFragment()

    /**
     * Forwards flow and firstName positionally, so swapping the two strings would silently swap
     * the arguments.
     */
    public fun actionCreateLoyaltyCardFragmentToOnboardingFindStoreFragment(flow: String, firstName: String): NavDirections =
        ActionCreateLoyaltyCardFragmentToOnboardingFindStoreFragment(flow, firstName)

    public fun actionCreateLoyaltyCardFragmentToCreateAccountSuccessFragment(flow: String, firstName: String): NavDirections =
        ActionCreateLoyaltyCardFragmentToCreateAccountSuccessFragment(flow, firstName)
  }

  /**
   * The defaults let the no-argument factory build this class, and data class equality compares
   * both fields.
   */
  public data class ActionCreateLoyaltyCardFragmentToDeliveryAddressFragment(
    public val serviceLocation: ServiceLocation? = null,
    public val destination: String = "checkout registration",
  ) : NavDirections {
    override public val actionId: Int = R.id.action_createLoyaltyCardFragment_to_deliveryAddressFragment
    
    override public val arguments: Bundle
      get() {
        val result = Bundle()
        // Picks the Bundle method by checking ServiceLocation's type at runtime. Casting a null
        // reference to a nullable type succeeds, so a null serviceLocation is stored under the key
        // as null.
        if (Parcelable::class.java.isAssignableFrom(ServiceLocation::class.java)) {
          result.putParcelable("serviceLocation", this.serviceLocation as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(ServiceLocation::class.java)) {
          result.putSerializable("serviceLocation", this.serviceLocation as Serializable?)
        } else {
          // This is reached only when ServiceLocation is neither Parcelable nor Serializable, and
          // it throws on each read of arguments rather than at construction.
          throw UnsupportedOperationException(ServiceLocation::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        result.putString("destination", this.destination)
        return result
      }
  }

  /**
   * All six fields are written under keys that are identical to their property names.
   */
  public data class ActionCreateLoyaltyCardFragmentToLinkLoyaltyCardFragment(
    public val firstName: String,
    public val lastName: String,
    public val email: String,
    public val flow: String,
    public val previousScreen: String,
    public val isFromVerifyEmailFragment: Boolean,
  ) : NavDirections {
    override public val actionId: Int = R.id.action_createLoyaltyCardFragment_to_linkLoyaltyCardFragment
    
    override public val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("firstName", this.firstName)
        result.putString("lastName", this.lastName)
        result.putString("email", this.email)
        result.putString("flow", this.flow)
        result.putString("previousScreen", this.previousScreen)
        result.putBoolean("isFromVerifyEmailFragment", this.isFromVerifyEmailFragment)
        return result
      }
  }

  /**
   * This class holds the same fields as the find-store action but a different actionId. Since they
   * are separate classes, the two are never equal.
   */
  public data class ActionCreateLoyaltyCardFragmentToCreateAccountSuccessFragment(
    public val flow: String,
    public val firstName: String,
  ) : NavDirections {
    override public val actionId: Int = R.id.action_createLoyaltyCardFragment_to_createAccountSuccessFragment
    
    override public val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("flow", this.flow)
        result.putString("firstName", this.firstName)
        return result
      }
  }

  public data class ActionCreateLoyaltyCardFragmentToOnboardingFindStoreFragment(
    public val flow: String,
    public val firstName: String,
  ) : NavDirections {
    override public val actionId: Int = R.id.action_createLoyaltyCardFragment_to_onboardingFindStoreFragment
    
    override public val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("flow", this.flow)
        result.putString("firstName", this.firstName)
        return result
      }
  }
}
