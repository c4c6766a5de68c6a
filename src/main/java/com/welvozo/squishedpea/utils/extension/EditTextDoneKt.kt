package com.welvozo.squishedpea.utils.extension

import android.widget.EditText

/** Runs the callback when the user presses Done on the keyboard. */
fun EditText.addDoneListener(callback: () -> Unit) {
    setOnEditorActionListener(ImeDoneListener(callback))
}
