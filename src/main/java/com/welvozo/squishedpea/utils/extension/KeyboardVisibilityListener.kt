/*
 * Reports soft keyboard visibility changes from global layout passes. Each pass reads the
 * keyboard's visible height from InputMethodManager, and a height above zero counts as shown. The
 * shared Ref holds the last reported state, so the action runs only when that state flips.
 */
package com.welvozo.squishedpea.utils.extension

import android.content.Context
import android.view.View
import android.view.ViewTreeObserver
import android.view.inputmethod.InputMethodManager
import kotlin.jvm.internal.Ref

class KeyboardVisibilityListener constructor(
    private val keyboardVisible: Ref.ObjectRef<Boolean>,
    private val action: (Boolean) -> Unit,
    private val view: View
) : ViewTreeObserver.OnGlobalLayoutListener {

    override fun onGlobalLayout() {
        val inputMethodManager: Lazy<InputMethodManager> = lazy {
            view.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        }

        // hidden API, looked up by reflection: height of the visible soft keyboard
        val r: Int = try {
            InputMethodManager::class.java
                .getMethod("getInputMethodWindowVisibleHeight")
                .invoke(inputMethodManager.value) as Int
        } catch (e: Exception) {
            // If the reflective lookup or call fails, the pass is skipped and the flag keeps its
            // value.
            return
        }

        val keyboardHeight: Int = r

        if (keyboardVisible.element != (keyboardHeight > 0)) {
            keyboardVisible.element = keyboardHeight > 0
            action.invoke(keyboardHeight > 0)
        }
    }
}
