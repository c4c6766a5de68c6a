/*
 * The private constructor prevents instances; only the empty companion object can be referenced.
 */
package com.welvozo.squishedpea.view

class ReactUseInFragmentDirections private constructor() {
    companion object
}
