/*
 * Declares an interface with no constants, only an empty nested final class.
 */
package com.belritra.datacapture.barcode.internal.module.spark.ui.minipreview;

public interface MiniPreviewConstants {

    final class MiniPreviewPlaceholder {

    }

}
