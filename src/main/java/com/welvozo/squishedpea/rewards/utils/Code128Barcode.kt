package com.welvozo.squishedpea.rewards.utils

import android.graphics.Bitmap
import android.graphics.Color

/**
 * Draws the rewards card number as a Code 128 (code set B) barcode for the rewards card screen.
 */
object Code128Barcode {

    // Bar and space widths of symbols 0..105; each symbol is 11 modules wide.
    private val PATTERNS = ("212222 222122 222221 121223 121322 131222 122213 122312 132212 221213 221312 231212 " +
        "112232 122132 122231 113222 123122 123221 223211 221132 221231 213212 223112 312131 311222 321122 " +
        "321221 312212 322112 322211 212123 212321 232121 111323 131123 131321 112313 132113 132311 211313 " +
        "231113 231311 112133 112331 132131 113123 113321 133121 313121 211331 231131 213113 213311 213131 " +
        "311123 311321 331121 312113 312311 332111 314111 221411 431111 111224 111422 121124 121421 141122 " +
        "141221 112214 112412 122114 122411 142112 142211 241211 221114 413111 241112 134111 111242 121142 " +
        "121241 114212 124112 124211 411212 421112 421211 212141 214121 412121 111143 111341 131141 114113 " +
        "114311 411113 411311 113141 114131 311141 411131 211412 211214 211232").split(" ")
    private const val START_B = 104
    private const val STOP = "2331112"
    private const val QUIET_ZONE = 10

    fun bitmap(text: String, moduleWidth: Int = 4, height: Int = 200): Bitmap {
        val values = text.map { it.code - 32 }
        val checksum = values.foldIndexed(START_B) { index, sum, value -> sum + value * (index + 1) } % 103
        val widths = (listOf(START_B) + values + checksum).joinToString("") { PATTERNS[it] } + STOP
        val modules = widths.sumOf { it.digitToInt() } + 2 * QUIET_ZONE
        val bitmap = Bitmap.createBitmap(modules * moduleWidth, height, Bitmap.Config.ARGB_8888)
        bitmap.eraseColor(Color.WHITE)
        var x = QUIET_ZONE * moduleWidth
        widths.forEachIndexed { index, width ->
            val w = width.digitToInt() * moduleWidth
            // Even positions are bars, odd positions spaces.
            if (index % 2 == 0) {
                for (px in x until x + w) for (y in 0 until height) bitmap.setPixel(px, y, Color.BLACK)
            }
            x += w
        }
        return bitmap
    }
}
