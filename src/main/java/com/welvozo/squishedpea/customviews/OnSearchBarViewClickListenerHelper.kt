/*
 * Forwards each of five search bar events to one optional callback and does nothing when that
 * callback is null. The pairing is set in the overrides below: for example, a back click runs
 * onFocusCallback, a close click runs onVoiceSearchCallback and a search click runs
 * onBackCallback.
 */
package com.welvozo.squishedpea.customviews

class OnSearchBarViewClickListenerHelper : PeapodSearchBar.OnSearchBarViewClickListener {
    var onVoiceSearchCallback: (() -> Unit)? = null
    var onFocusCallback: (() -> Unit)? = null
    var onBackCallback: (() -> Unit)? = null
    var onSubmitCallback: (() -> Unit)? = null
    var onClearCallback: (() -> Unit)? = null

    override fun onBackClick() {
        onFocusCallback?.invoke()
    }

    override fun onScanClick() {
        onClearCallback?.invoke()
    }

    override fun onFilterClick() {
        onSubmitCallback?.invoke()
    }

    override fun onCloseClick() {
        onVoiceSearchCallback?.invoke()
    }

    override fun onSearchClick() {
        onBackCallback?.invoke()
    }
}
