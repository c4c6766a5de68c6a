/*
 * A closed set of scan view states. Only ActiveViewState carries data, and SparkScanHandleLayout
 * gives its handles the active color only for that state.
 */
package com.belritra.datacapture.barcode

import com.belritra.datacapture.barcode.spark.ui.SparkScanScanningMode

internal sealed interface ScanViewState {

    object DefaultState : ScanViewState

    object DisabledState : ScanViewState

    class ActiveViewState(val scanningMode: SparkScanScanningMode) : ScanViewState

    object InactiveViewState : ScanViewState

    object IdleViewState : ScanViewState
}
