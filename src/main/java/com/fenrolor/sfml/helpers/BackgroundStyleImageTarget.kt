/*
 * Image target that sets a loaded bitmap as the given view's background, or paints the background
 * white if loading fails.
 */
package com.fenrolor.sfml.helpers

import android.content.res.Resources
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.drawable.BitmapDrawable
import android.view.View

class BackgroundStyleImageTarget(private val view: View): ImageLoader.ImageTarget{
    override fun onBitmapLoaded(bitmap: Bitmap?) {
        view.background = BitmapDrawable(null as Resources?, bitmap)
    }

    override fun onBitmapFailed() {
        view.setBackgroundColor(Color.WHITE)
    }
}
