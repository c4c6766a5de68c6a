/*
 * Defines no navigation actions. The private constructor leaves only an empty companion object.
 */
package com.welvozo.squishedpea.customviews

class EcommerceEntryModalFragmentDirections private constructor() {
    companion object
}
