/*
 * Adapts the search bar's SearchListener to two optional lambdas, so that unset callbacks simply
 * do nothing.
 */
package com.welvozo.squishedpea.customviews

class SearchListenerHelper : PeapodSearchBar.SearchListener {

    var textChangedCallback: ((q: CharSequence?) -> Unit)? = null
    var submitCallback: ((q: String?) -> Unit)? = null

     override fun onTextChanged(sequence: CharSequence?) =
        textChangedCallback?.invoke(sequence) ?: Unit

     override fun onSubmit(queryText: String?) = submitCallback?.invoke(queryText) ?: Unit

}
