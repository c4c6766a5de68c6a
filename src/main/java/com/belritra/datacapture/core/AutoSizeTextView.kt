/*
 * Shrinks its text one pixel at a time until the wrapped text fits inside the padding. It rechecks
 * on layout changes, width changes and new text. It starts from the current size and never grows,
 * so a reduced size stays reduced.
 */
package com.belritra.datacapture.core

import android.content.Context
import android.text.StaticLayout
import android.text.TextPaint
import android.util.TypedValue
import android.widget.TextView

internal class AutoSizeTextView(
  context: Context,
) : TextView(context) {

  /**
   * The floor is 8 sp in pixels; with a scaledDensity of 3 the loop stops at 24 px.
   */
  private val minTextSize by lazy {
    8f * resources.displayMetrics.scaledDensity
  }

  fun autoSize() {
    val usableWidth = width - paddingRight - paddingLeft
    val usableHeight = height - paddingBottom - paddingTop
    // Before the first layout, width and height are 0, so nothing is measured.
    if (usableHeight <= 0 || usableWidth <= 0) {
      return
    }
    val characters = text?.takeIf { it.isNotEmpty() } ?: return
    var currentTextSize = textSize
    val currentTextPaint = TextPaint().also { it.textSize = currentTextSize }
    fun height(): Int {
      return StaticLayout.Builder.obtain(
        characters,
        0,
        characters.length,
        currentTextPaint,
        usableWidth
      ).build().height
    }
    var textHeightRequired = height()
    // If the text is still too tall at the floor, it keeps the floor size.
    while (textHeightRequired > usableHeight && currentTextSize > minTextSize) {
      currentTextSize -= 1f
      currentTextPaint.textSize = currentTextSize
      textHeightRequired = height()
    }
    setTextSize(TypedValue.COMPLEX_UNIT_PX, currentTextSize)
  }

  override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
    super.onLayout(changed, left, top, right, bottom)
    if (changed) {
      autoSize()
    }
  }

  override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
    super.onSizeChanged(w, h, oldw, oldh)
    if (w != oldw) {
      autoSize()
    }
  }

  override fun onTextChanged(text: CharSequence?, start: Int, lengthBefore: Int, lengthAfter: Int) {
    autoSize()
  }
}
