/*
 * Stores brush overrides per barcode and picks the brush an overlay draws for a tracked barcode
 * from its scan status and list status. The three apply methods fill three concurrent maps keyed
 * by the barcode's key. brushFor runs the private status dispatcher up to twice: first with
 * Boolean-returning cases that choose a source, then with the lookup cases of that source. When
 * the first pass is false, whether the overlay has custom brushes decides between a barcode-driven
 * lookup set and one driven by the native color scheme.
 */
package com.belritra.datacapture.barcode

import com.belritra.datacapture.barcode.count.internal.module.capture.NativeBarcodeCountBasicOverlayColorScheme
import com.belritra.datacapture.barcode.count.ui.overlay.BarcodeCountBasicOverlay
import com.belritra.datacapture.barcode.internal.module.count.ui.handlers.BarcodeCountBrushHandler
import com.belritra.datacapture.barcode.tracking.data.TrackedBarcode
import com.belritra.datacapture.core.ui.style.Brush
import java.util.concurrent.ConcurrentHashMap

internal class BarcodeCountBrushProvider(val overlay: BarcodeCountBasicOverlay) : BarcodeCountBrushHandler {

    /**
     * Default brushes by barcode key; a later apply for the same key replaces the earlier brush,
     * and the concurrent map allows puts and reads without outside locking.
     */
    private val primaryBrushes = ConcurrentHashMap<Any, Brush>()

    /**
     * Highlight brushes, written only by applyHighlightBrush.
     */
    private val secondaryBrushes = ConcurrentHashMap<Any, Brush>()

    /**
     * Filtered brushes, written only by applyFilteredBrush.
     */
    private val tertiaryBrushes = ConcurrentHashMap<Any, Brush>()

    override fun applyHighlightBrush(barcode: TrackedBarcode, brush: Brush) {
        secondaryBrushes[barcode.key()] = brush
    }

    override fun applyDefaultBrush(barcode: TrackedBarcode, brush: Brush) {
        primaryBrushes[barcode.key()] = brush
    }

    override fun applyFilteredBrush(barcode: TrackedBarcode, brush: Brush) {
        tertiaryBrushes[barcode.key()] = brush
    }

    /**
     * Returns the brush for a tracked barcode.
     * Used by the Barcode count support.
     *
     * @param barcode     The tracked barcode we are interested on.
     * @param scanStatus  The status of the given barcode.
     * @param listStatus  the barcode list status of the given barcode.
     * @param colorScheme The colorScheme to use.
     * @return The brush to be use with this tracked barcode.
     */
    fun brushFor(
        barcode: TrackedBarcode,
        scanStatus: BarcodeScanStatus,
        listStatus: BarcodeListStatus,
        colorScheme: NativeBarcodeCountBasicOverlayColorScheme
    ): Brush? {
        // This dispatch yields a Boolean that selects which later case set answers; the selected
        // set then sees the same status pair.
        return if (
            evaluateStatus(
                scanStatus,
                listStatus,
                barcode,
                BarcodeInMapCheck(this, barcode),
                TrackedBarcodeInPrimaryMap(this, barcode),
                TrackedBarcodeFilter(this, barcode),
                FalseTrackedBarcodePredicate.instance,
                RejectTrackedBarcodePredicate.instance
            )
        ) {
            evaluateStatus(
                scanStatus,
                listStatus,
                barcode,
                BrushLookup(this, barcode),
                TrackedBarcodeBrushLookup(this, barcode),
                TrackedBarcodeSecondaryBrushLookup(this, barcode),
                NullTrackedBarcodeFunction.instance,
                NullTrackedBarcodeLookup.instance
            )
        } else if (overlay.customBrushes != null) {
            // Reached only when the first dispatch was false and the overlay has custom brushes;
            // each case receives the barcode.
            evaluateStatus(
                scanStatus,
                listStatus,
                barcode,
                ScannedInListBrushLookup(this),
                UnscannedBrushLookup(this),
                NotInListBrushLookup(this),
                FilteredBrushLookup(this),
                EmptyTrackedBarcodeMapper.INSTANCE
            )
        } else {
            // Without custom brushes, the color scheme rather than the barcode is passed to each
            // case, so the result depends only on the statuses and the scheme.
            evaluateStatus(
                scanStatus,
                listStatus,
                colorScheme,
                BrushSelector(this, colorScheme),
                UnrecognizedBrushMapper(this, colorScheme),
                NotInListBrushMapper(this, colorScheme),
                NullBrushMapper.INSTANCE,
                NullColorSchemeMapper.INSTANCE
            )
        }
    }

    /**
     * Maps a scan and list status pair to one of five callbacks and applies it to param. Branch
     * order matters: SCANNED with NOT_USING_LIST or IN_LIST calls scannedInList, and SCANNED with
     * NOT_IN_LIST calls notInList. SCANNED with any other list status falls through to
     * unknownStatus. UNSCANNED and FILTERED_OUT ignore the list status, so UNSCANNED with
     * NOT_IN_LIST still calls unscanned.
     */
    private fun <T, R> evaluateStatus(
        scanStatus: BarcodeScanStatus,
        listStatus: BarcodeListStatus,
        param: T,
        scannedInList: (T) -> R,
        unscanned: (T) -> R,
        notInList: (T) -> R,
        filteredOut: (T) -> R,
        unknownStatus: (T) -> R
    ): R {
        return when {
            scanStatus == BarcodeScanStatus.SCANNED && (listStatus == BarcodeListStatus.NOT_USING_LIST || listStatus == BarcodeListStatus.IN_LIST) -> {
                scannedInList(param)
            }
            scanStatus == BarcodeScanStatus.SCANNED && listStatus == BarcodeListStatus.NOT_IN_LIST -> {
                notInList(param)
            }
            scanStatus == BarcodeScanStatus.UNSCANNED -> {
                unscanned(param)
            }
            scanStatus == BarcodeScanStatus.FILTERED_OUT -> {
                filteredOut(param)
            }
            else -> {
                unknownStatus(param)
            }
        }
    }
}
