/*
 * Looks up a style by id through StylesHelper and applies its text settings to a TextView: weight,
 * size in sp, color, and a background handed to SFMLHelper. Any exception while applying is logged
 * and swallowed, so steps already done stay applied and later ones are skipped.
 */
package com.fenrolor.sfml.helpers

import android.graphics.Color
import android.graphics.Typeface
import android.util.Log
import android.util.TypedValue
import android.widget.TextView
import com.fenrolor.injectablehelper.HelperManager
import com.fenrolor.injectablehelper.InjectableHelper
import com.fenrolor.sfml.FontWeight
import com.fenrolor.sfml.styles.BackgroundStyle
import com.fenrolor.sfml.styles.SFStyle

class TextStyleHelper : InjectableHelper() {

    companion object {
        val TAG: String = "TextStyleHelper"
    }

    private fun typefaceStyleOf(style: SFStyle): Int {
        // Only BOLD maps to a bold typeface; any other weight, and a missing text style, yields
        // NORMAL, which also un-bolds a view that was bold.
        return when (style.textStyle?.fontWeight) {
            FontWeight.BOLD -> Typeface.BOLD
            else -> Typeface.NORMAL
        }
    }

    private fun fontSizeOf(style: SFStyle): Float? = style.textStyle?.fontSize?.toFloat()

    private fun fontColorOf(style: SFStyle): String? = style.textStyle?.fontColor

    private fun backgroundStyleOf(style: SFStyle): BackgroundStyle? = style.backgroundStyle

    /**
     * This will apply text styles of the identified style to the given view
     */
    private fun applyTextStyleOfSFStyle(view: TextView, style: SFStyle) {
        try {
            view.setTypeface(
                Typeface.create(view.typeface, typefaceStyleOf(style)),
                typefaceStyleOf(style)
            )
            fontSizeOf(style)?.run {
                view.setTextSize(TypedValue.COMPLEX_UNIT_SP, this)
            }
            fontColorOf(style)?.run {
                // parseColor throws on an unrecognized string; the catch below then skips the
                // background step.
                view.setTextColor(Color.parseColor(this))
            }

            backgroundStyleOf(style)?.run {
                // Only a non-empty color triggers the delegate; a background with just a URL is
                // not applied here.
                if (this.backgroundColor.isNullOrEmpty().not()) {
                    HelperManager.getService(SFMLHelper::class.java).applyItemStyleToView(view, this)
                }
            }
        } catch (e: Exception) {
            Log.e(TAG, "Error applying text style to view", e)
        }
    }

    /**
     * Apply the SFStyle identified by the given style id
     * @param textView The TextView the style will be applied to.
     * @param styleId The style to be applied to the view
     */
    fun applyTextStyle(textView: TextView, styleId: String?) {
        // A null id or an unknown style leaves the view unchanged.
        styleId?.run {
            HelperManager.getService(StylesHelper::class.java).getStyle(this)?.run {
                applyTextStyleOfSFStyle(textView, this)
            }
        }
    }
}
