/*
 * Inflates the sign-up layout and wraps the result in its view binding, taking the same three
 * arguments as a generated binding inflate call.
 */
package com.welvozo.squishedpea.registration.view

import android.view.LayoutInflater
import android.view.ViewGroup
import com.welvozo.squishedpea.databinding.FragmentSignUpBinding
import com.welvozo.squishedpea.R

internal object FragmentSignUpInflater : Function3<LayoutInflater, ViewGroup?, Boolean, FragmentSignUpBinding> {
  public override fun invoke(
    inflater: LayoutInflater,
    parent: ViewGroup?,
    attachToParent: Boolean,
  ): FragmentSignUpBinding {
    // The view is inflated with attach set to false and added by hand, so root is always the
    // layout itself; a true flag with a null parent throws at the !! below.
    val root = inflater.inflate(R.layout.fragment_sign_up, parent, false)
    if (attachToParent) {
      parent!!.addView(root)
    }
    return FragmentSignUpBinding.bind(root)
  }
}
