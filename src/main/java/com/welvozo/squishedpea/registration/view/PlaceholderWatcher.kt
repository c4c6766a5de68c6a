/*
 * Implements TextWatcher with no-op before-change and on-change callbacks and an afterTextChanged
 * that throws NullPointerException.
 */
package com.welvozo.squishedpea.registration.view

import android.text.Editable
import android.text.TextWatcher

class PlaceholderWatcher : TextWatcher {
    override fun afterTextChanged(s: Editable?) {
        // This throws after every completed edit of any field the watcher is attached to.
        throw NullPointerException()
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
        //nothing
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        //nothing
    }

}
