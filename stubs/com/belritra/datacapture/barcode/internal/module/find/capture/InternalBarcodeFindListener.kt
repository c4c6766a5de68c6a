// Stand-in for the capture SDK's InternalBarcodeFindListener (find listener) interface.
package com.belritra.datacapture.barcode.internal.module.find.capture

interface InternalBarcodeFindListener
