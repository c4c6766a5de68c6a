/*
 * Declares an empty directions holder with only an empty companion object.
 */
package com.welvozo.squishedpea.registration.view

class CreateAccountFailureFragmentDirections {

    companion object
}
