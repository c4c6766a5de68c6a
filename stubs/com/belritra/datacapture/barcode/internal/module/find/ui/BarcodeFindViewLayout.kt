// Stand-in for the capture SDK's BarcodeFindViewLayout interface.
package com.belritra.datacapture.barcode.internal.module.find.ui

interface BarcodeFindViewLayout
