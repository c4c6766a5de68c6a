package com.salesforce.marketingcloud.toggles

/**
 * Toggle states
 *
 */
enum class ToggleState {
    /**
     * When the state of the toggle is unknown.
     */
    UNKNOWN,

    /**
     * When the toggle is enabled.
     */
    ENABLED,

    /**
     * When the toggle is disabled.
     */
    DISABLED
}
