/*
 * Image button that shows the single-scan icon and takes its accessibility description from a
 * string resource.
 */
package com.belritra.datacapture.barcode

import android.content.Context
import android.widget.ImageButton
import com.welvozo.squishedpea.R

internal class SingleScanButton(context: Context) : ImageButton(context, null, 0) {

    init {
        // Clearing the background leaves only the icon drawn.
        background = null
        setImageResource(R.drawable.ic_single_scan)
        contentDescription = context.getString(R.string.barcodeCount_single_scan_title)
    }
}
