package com.belritra.datacapture.barcode

import android.view.View

/**
 * Provides the progress count bar view through the owner's attachment.
 */
internal class ViewProviderFunction(private val owner: CountListOverlayHandler) : (() -> View?) {
    /**
     * The factory passed here also records the created bar on the owner.
     */
    override fun invoke(): View? = owner.attachment.obtainView(ToolbarButtonFactory(owner))
}
