// Stand-in for the capture SDK's collection extension that the code calls under its shortened
// name a(): a mutable copy of the collection.
package com.belritra.datacapture.core.internal.sdk.extensions

fun <T> Collection<T>.a(): ArrayList<T> = ArrayList(this)
