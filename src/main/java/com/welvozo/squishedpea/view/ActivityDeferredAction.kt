package com.welvozo.squishedpea.view

/**
 * Runnable that applies a cart value to MainActivity at a later time; the constructor argument
 * order picks the kind.
 */
class ActivityDeferredAction : Runnable {

    private var kind = 0
    private var value = ""
    private var activity: MainActivity? = null

    /**
     * Functional:
     *
     * Applies the deferred cart update to the activity.
     */
    override fun run() {
        when (kind) {
            // value must parse as an integer, or toInt throws NumberFormatException when the
            // runnable runs.
            0 -> activity?.updateCartBadge(value.toInt())
            // value must parse as a double, for example "12.50" gives 12.5; anything else throws
            // when the runnable runs.
            1 -> activity?.updateCartPrice(value.toDouble())
        }
    }

    /**
     * Functional:
     *
     * Secondary constructor for MainActivity to defer the cart quantity update.
     */
    constructor(activity: MainActivity, value: String) {
        // Activity first means kind 0, the badge count.
        this.kind = 0
        this.activity = activity
        this.value = value
    }

    /**
     * Functional:
     *
     * Secondary constructor for MainActivity to defer the cart subtotal update.
     */
    constructor(value: String, activity: MainActivity) {
        // Value first means kind 1, the subtotal price.
        this.kind = 1
        this.activity = activity
        this.value = value
    }
}
