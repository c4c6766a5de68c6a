/*
 * Adapts Glide to the ImageLoader.Loader interface. loadInto starts a Glide request into a custom
 * target, which reports a bitmap or a failure to the ImageTarget. cancelTarget clears a request
 * that is still pending. pendingTargets links each ImageTarget to its Glide target, and an entry
 * is removed on success, failure or cancel.
 */
package com.welvozo.squishedpea.save.utils

import android.content.Context
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.gif.GifDrawable
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.target.Target
import com.bumptech.glide.request.transition.Transition
import com.fenrolor.sfml.helpers.ImageLoader

class GlideLoader(val context: Context) : ImageLoader.Loader {
    /**
     * Entries are keyed by ImageTarget, so a second load into the same target replaces the stored
     * Glide target.
     */
    private val pendingTargets = hashMapOf<ImageLoader.ImageTarget, Target<*>>()

    override fun cancelTarget(target: ImageLoader.ImageTarget) {
        pendingTargets.remove(target)?.also { glideTarget ->
            Glide.with(context).clear(glideTarget)
        }
    }

    override fun loadInto(url: String, target: ImageLoader.ImageTarget) {
        val glideTarget = object : CustomTarget<Drawable>() {
            override fun onLoadCleared(placeholder: Drawable?) = Unit

            override fun onResourceReady(resource: Drawable, transition: Transition<in Drawable>?) {
                // A GIF gives its first frame and a BitmapDrawable its bitmap. Any other drawable
                // yields null, and that null is still passed to onBitmapLoaded.
                val bitmap = when (resource) {
                    is GifDrawable -> resource.getFirstFrame()
                    else -> null
                }?.let { bitmap ->
                    bitmap
                } ?: when (resource) {
                    is BitmapDrawable -> resource.bitmap
                    else -> null
                }

                target.onBitmapLoaded(bitmap)

                pendingTargets.remove(target)
            }

            override fun onLoadFailed(errorDrawable: Drawable?) {
                target.onBitmapFailed()

                pendingTargets.remove(target)
            }
        }

        // The target is stored before the request starts so cancelTarget can find it while
        // loading.
        pendingTargets[target] = glideTarget

        Glide.with(context)
            .load(url)
            .into(glideTarget)

    }

}
