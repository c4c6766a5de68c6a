/*
 * Rebuilds the web view screen's navigation arguments from a Bundle. Each key that is present is
 * read and checked, and each absent key falls back to a default: a missing string becomes empty
 * and a missing flag becomes false.
 */
package com.welvozo.squishedpea.globalwebview.view

import android.os.Bundle
import androidx.navigation.NavArgs

data class GlobalWebViewFragmentArgs(
    val linkOrPath: String,
    val title: String,
    val fullscreen: Boolean
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): GlobalWebViewFragmentArgs {
            // Sets the class loader the bundle uses when it unpacks its contents.
            bundle.setClassLoader(GlobalWebViewFragmentArgs::class.java.classLoader)
            var arg_linkOrPath = ""
            if (bundle.containsKey("linkOrPath")) {
                bundle.getString("linkOrPath").also {
                    // A key that is present but maps to null fails with IllegalArgumentException
                    // instead of defaulting to empty.
                    arg_linkOrPath = it ?: throw java.lang.IllegalArgumentException("Argument \"linkOrPath\" is marked as non-null but was passed a null value.")
                }
            }

            var arg_title = ""
            if (bundle.containsKey("title")) {
                bundle.getString("title").also {
                    arg_title = it ?: throw java.lang.IllegalArgumentException("Argument \"title\" is marked as non-null but was passed a null value.")
                }
            }

            val arg_fullScreen = if (bundle.containsKey("fullscreen")) {
                bundle.getBoolean("fullscreen")
            } else {
                false
            }

            return GlobalWebViewFragmentArgs(arg_linkOrPath, arg_title, arg_fullScreen)
        }
    }
}
