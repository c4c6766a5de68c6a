// Stand-in for the capture SDK's HeaderProcessor interface.
package com.belritra.datacapture.core

internal interface HeaderProcessor
