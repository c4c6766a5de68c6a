/*
 * Declares no navigation actions, and the private constructor blocks instantiation from outside
 * the class.
 */
package com.welvozo.squishedpea.deli.storesearch.view

class DeliStoreSearchFragmentDirections private constructor() {
    companion object    }
