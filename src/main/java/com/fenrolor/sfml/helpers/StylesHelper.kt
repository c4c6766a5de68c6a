/*
 * Keeps an in-memory registry of styles keyed by id, in insertion order, and converts dp
 * rectangles to pixels through the injected LayoutHelper.
 */
package com.fenrolor.sfml.helpers

import android.graphics.RectF
import com.fenrolor.injectablehelper.HelperManager
import com.fenrolor.injectablehelper.InjectableHelper
import com.fenrolor.injectablehelper.LayoutHelper
import com.fenrolor.sfml.Mockable
import com.fenrolor.sfml.styles.SFStyle
import java.util.LinkedHashMap

@Mockable
open class StylesHelper :
    InjectableHelper() {
    companion object {
        val TAG = "StylesHelper"
    }

    private val styles: MutableMap<String, SFStyle> = LinkedHashMap()

    open fun clearStyles() {
        styles.clear()
    }

    open fun addStyle(style: SFStyle) {
        // A style with a null id is skipped. A repeated id replaces the earlier style but keeps
        // its original position in the map.
        styles[style.id ?: return] = style
    }

    open fun convertRectfToPixelsFromDp(dpRect: RectF): RectF {
        val layoutHelper = HelperManager.getService(LayoutHelper::class.java)
        return RectF().apply {
            left = layoutHelper.dp2px(dpRect.left).toFloat()
            top = layoutHelper.dp2px(dpRect.top).toFloat()
            right = layoutHelper.dp2px(dpRect.right).toFloat()
            bottom = layoutHelper.dp2px(dpRect.bottom).toFloat()
        }
    }

    /**
     * Returns null for an id that was never added or has since been cleared.
     */
    open fun getStyle(id: String): SFStyle? {
        return styles[id]
    }
}
