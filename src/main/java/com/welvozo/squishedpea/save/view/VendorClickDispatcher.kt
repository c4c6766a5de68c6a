package com.welvozo.squishedpea.save.view

import android.view.View
import com.belritra.datacapture.barcode.spark.ui.SparkScanView
import com.belritra.datacapture.core.internal.module.ui.control.ToggleImageButton
import com.swmansion.rnscreens.CustomSearchView
import com.swmansion.rnscreens.ScreenStackHeaderConfig
import com.swmansion.rnscreens.SearchBarView

// The branches R8 had merged into ClickDispatcher from the barcode SDK and rnscreens (their private members under
// shortened names), moved here unchanged; nothing in the app constructs them.
class VendorClickDispatcher(val action: Int, val target: Any) : View.OnClickListener {

    override fun onClick(view: View) {
        when (action) {
            8 -> {
                val sparkScanView = target as SparkScanView
                val presenterCallback = sparkScanView.l0.k
                // With no callback attached the click does nothing; otherwise clear runs before x
                // is called.
                if (presenterCallback != null) {
                    presenterCallback.clear()
                    presenterCallback.x(0L, true)
                }
            }
            9 -> {
                val toggleImageButton = target as ToggleImageButton
                toggleImageButton.e0?.invoke()
            }
            10 -> {
                val customSearchView = target as CustomSearchView
                // The optional listener is notified first, then m1.a() always runs, even when l1
                // is null.
                customSearchView.l1?.onClick(view)
                customSearchView.m1.a()
            }
            11 -> ScreenStackHeaderConfig.a(target as ScreenStackHeaderConfig)
            else -> {
                val searchBarView = target as SearchBarView
                searchBarView.d("onOpen", null)
            }
        }
    }
}
