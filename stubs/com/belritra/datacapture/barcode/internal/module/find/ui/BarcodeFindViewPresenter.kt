// Stand-in for the capture SDK's BarcodeFindViewPresenter interface.
package com.belritra.datacapture.barcode.internal.module.find.ui

interface BarcodeFindViewPresenter
