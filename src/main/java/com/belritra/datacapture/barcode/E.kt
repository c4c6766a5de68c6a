/*
 * Drives a list view's visibility and progress for a count UI. a(Boolean) only records the wanted
 * visibility, and a() later applies it, so a() must run before a change shows. attachTo stores the
 * container as a weak parent reference before attaching the view. Progress updates are then posted
 * through that parent.
 */
package com.belritra.datacapture.barcode

import android.view.View
import android.view.ViewGroup
import com.belritra.datacapture.barcode.internal.module.count.ui.handlers.BarcodeCountListUiHandler
import java.lang.ref.WeakReference

internal class E : BarcodeCountListUiHandler {
    var listView: j1? = null
    private var visibility = true

    private val attachment = q1()

    override fun a(visible: Boolean) {
        visibility = visible
    }

    override fun a() {
        listView?.visibility = if (visibility) View.VISIBLE else View.INVISIBLE
    }

    override fun a(progress: Int, total: Int) {
        attachment.postToParent {
            listView?.let {
                // The max is set and applied before progress, so the progress is shown against the
                // new total.
                it.max = total
                it.updateProgress()
            }
            listView?.let {
                it.progress = progress
                it.updateProgress()
            }
        }
    }

    fun attachTo(container: ViewGroup) {
        attachment.parentRef = WeakReference(container)
        attachment.attachView(listView, D(this))

        // The view starts hidden whatever flag was recorded, until a() applies it.
        listView?.visibility = View.INVISIBLE
    }
}
