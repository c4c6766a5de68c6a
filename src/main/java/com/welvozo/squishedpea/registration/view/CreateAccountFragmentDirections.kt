/*
 * Builds the navigation requests that leave the create-account screen, one for each of three
 * destinations. Each private data class pairs a fixed action id with the arguments it carries, and
 * the companion functions are the only way to create them. A caller hands the returned
 * NavDirections to the navigation controller, which reads actionId and arguments. The classes
 * share no state, and each bundle key is a string literal that must match the argument name the
 * destination expects.
 */
package com.welvozo.squishedpea.registration.view

import android.os.Bundle
import androidx.navigation.NavDirections
import com.welvozo.squishedpea.R

/**
 * The private constructor means this class is never instantiated; it only groups the nested
 * classes and the companion factories.
 */
class CreateAccountFragmentDirections private constructor() {
  /**
   * Being a data class, two instances with the same field values compare equal and share a hash
   * code.
   */
  private data class ActionCreateAccountFragmentToCreateLoyaltyCardFragment(
    public val firstName: String,
    public val lastName: String,
    public val email: String,
    public val flow: String,
    public val isFromVerifyEmailFragment: Boolean
  ) : NavDirections {
    override public val actionId: Int =
        R.id.action_createAccountFragment_to_createLoyaltyCardFragment

    /**
     * The getter makes a new Bundle on every read, so changing a returned bundle never alters this
     * object or later reads.
     */
    override public val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("firstName", this.firstName)
        result.putString("lastName", this.lastName)
        result.putString("email", this.email)
        result.putString("flow", this.flow)
        result.putBoolean("isFromVerifyEmailFragment", this.isFromVerifyEmailFragment)
        return result
      }
  }

  /**
   * Same fields as the loyalty-card creation action plus previousScreen, written as one more
   * string key.
   */
  private data class ActionCreateAccountFragmentToLinkLoyaltyCardFragment(
    public val firstName: String,
    public val lastName: String,
    public val email: String,
    public val flow: String,
    public val previousScreen: String,
    public val isFromVerifyEmailFragment: Boolean
  ) : NavDirections {
    override public val actionId: Int = R.id.action_createAccountFragment_to_linkLoyaltyCardFragment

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

  private data class ActionCreateAccountFragmentToVerifyEmailFragment(
    public val fromRegistration: Boolean,
    public val userEmail: String,
    public val registrationAttemptId: String,
    public val registrationToken: String,
    public val utmSource: String,
    public val utmMedium: String,
    public val utmCampaign: String,
    public val utmContent: String
  ) : NavDirections {
    override public val actionId: Int = R.id.action_createAccountFragment_to_verifyEmailFragment

    override public val arguments: Bundle
      get() {
        val result = Bundle()
        result.putBoolean("fromRegistration", this.fromRegistration)
        result.putString("userEmail", this.userEmail)
        result.putString("registrationAttemptId", this.registrationAttemptId)
        result.putString("registrationToken", this.registrationToken)
        // The bundle keys use snake_case utm_ names while the properties are camelCase, so
        // renaming a property must not change its key.
        result.putString("utm_source", this.utmSource)
        result.putString("utm_medium", this.utmMedium)
        result.putString("utm_campaign", this.utmCampaign)
        result.putString("utm_content", this.utmContent)
        return result
      }
  }

  public companion object {
    /**
     * Forwards all eight values unchanged and has no defaults, so every UTM string must be
     * supplied.
     */
    public fun actionCreateAccountFragmentToVerifyEmailFragment(
      fromRegistration: Boolean,
      userEmail: String,
      registrationAttemptId: String,
      registrationToken: String,
      utmSource: String,
      utmMedium: String,
      utmCampaign: String,
      utmContent: String
    ): NavDirections = ActionCreateAccountFragmentToVerifyEmailFragment(fromRegistration, userEmail,
        registrationAttemptId, registrationToken, utmSource, utmMedium, utmCampaign, utmContent)

    /**
     * Always passes false for isFromVerifyEmailFragment.
     */
    public fun toCreateLoyaltyCardFragment(
      firstName: String,
      lastName: String,
      email: String,
      flow: String
    ): NavDirections = ActionCreateAccountFragmentToCreateLoyaltyCardFragment(firstName, lastName, email, flow,
        false)

    /**
     * Fixes previousScreen to "SignUp" and isFromVerifyEmailFragment to false. For example,
     * toLinkLoyaltyCardFragment("A", "B", "a@b", "x") gives a bundle with previousScreen =
     * "SignUp".
     */
    public fun toLinkLoyaltyCardFragment(
      firstName: String,
      lastName: String,
      email: String,
      flow: String
    ): NavDirections = ActionCreateAccountFragmentToLinkLoyaltyCardFragment(firstName, lastName, email, flow,
        "SignUp", false)
  }
}
