// Stand-in for the capture SDK's CountedItem: an entry of the count list.
package com.belritra.datacapture.barcode

internal class CountedItem
