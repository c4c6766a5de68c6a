package com.welvozo.squishedpea.save.view.adapter

import android.view.View
import com.belritra.datacapture.barcode.tracking.data.TrackedBarcode
import com.belritra.datacapture.frameworks.barcode.tracking.BarcodeTrackingModule

// The branch R8 had merged into ActionClickListener from the barcode SDK's tracking module (its members under
// shortened names), moved here unchanged; nothing in the app constructs it.
class VendorActionClickListener(val actionId: Int, val target: Any?, val argument: Any?) : View.OnClickListener {
    override fun onClick(view: View?) {
        when (actionId) {
            else ->{
                // Reached for every actionId without its own branch, so target and argument must
                // be a BarcodeTrackingModule and a TrackedBarcode.
                val module = target as BarcodeTrackingModule
                val barcode = argument as TrackedBarcode

                val listener = module.e0
                val enrichedBarcode = barcode.c()
                // The barcode from c() is passed under the single key "trackedBarcode".
                listener.f.a(listener.a, linkedMapOf("trackedBarcode" to enrichedBarcode))
            }
        }
    }
}
