/*
 * Exposes no navigation actions, since its private constructor and empty companion hold nothing.
 */
package com.welvozo.squishedpea.registration.view

public class CreateAccountSuccessFragmentDirections private constructor() {
  public companion object
}
