package com.belritra.datacapture.barcode;

public interface SymbologyMarker {
}
