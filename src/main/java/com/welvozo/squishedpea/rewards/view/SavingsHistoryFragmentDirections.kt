/*
 * Holds no navigation actions, only a private constructor and an empty companion object.
 */
package com.welvozo.squishedpea.rewards.view

class SavingsHistoryFragmentDirections private constructor() {
    companion object
}
