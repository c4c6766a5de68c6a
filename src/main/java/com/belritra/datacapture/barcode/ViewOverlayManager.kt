package com.belritra.datacapture.barcode

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import java.lang.ref.WeakReference

internal class ViewOverlayManager {

    // posts work for the parent on the main thread
    val handler = Handler(Looper.getMainLooper())

    // weak, so the parent view group is not kept alive by this instance
    var parentRef: WeakReference<ViewGroup>? = null

    /**
     * Returns null without calling the creator once the parent is gone.
     */
    fun createView(creator: (Context) -> View?): View? = parentRef?.get()?.let { creator(it.context) }

    fun postToParent(post: (ViewGroup) -> Unit) {
        // With no parent nothing happens, as the fallback is empty.
        postOrInvoke({}, post)
    }

    // posts to the parent when there is one, otherwise runs the fallback right away
    fun postOrInvoke(invoke: () -> Unit, postToParent: (ViewGroup) -> Unit) {
        // The parent is read now but used later on the main thread, so the posted work holds a
        // strong reference until it runs.
        parentRef
            ?.get()
            ?.let { parentInstance -> handler.post { postToParent(parentInstance) } }
            ?: invoke()
    }

    // adds the given view, or the provided one when there is none, to the parent
    fun attachView(
        currentView: View?,
        provide: () -> View?,
    ) {
        // A null view asks the provider for one; a null result adds nothing.
        when (currentView) {
            null -> {
                val newView = provide()
                if (newView != null) {
                    parentRef?.get()?.addView(newView)
                }
            }
            else -> {
                // disengage from previous parent
                (currentView.parent as? ViewGroup)?.removeView(currentView)
                // Removal first avoids adding a view that still has another parent.
                parentRef?.get()?.addView(currentView)
            }
        }
    }
}
