package com.welvozo.squishedpea.utils.extension

import android.view.View
import androidx.core.view.OnApplyWindowInsetsListener
import androidx.core.view.ViewCompat
import kotlin.jvm.internal.Ref

/** Lets the listener lay the view out around the system bars. */
fun View.applyInsets(listener: OnApplyWindowInsetsListener) {
    ViewCompat.setOnApplyWindowInsetsListener(this, listener)
}

/** Calls the action with true when the soft keyboard opens and false when it closes. */
fun View.globalLayoutListenerKeyboard(action: (Boolean) -> Unit) {
    val keyboardVisible = Ref.ObjectRef<Boolean>().apply { element = false }
    viewTreeObserver.addOnGlobalLayoutListener(KeyboardVisibilityListener(keyboardVisible, action, this))
}
