// Stand-in for the capture SDK's SparkScanFilterHandler interface.
package com.belritra.datacapture.barcode.internal.module.spark.capture

interface SparkScanFilterHandler
