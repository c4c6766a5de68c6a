// Stand-in for the capture SDK's ResourceSound: a sound from the app's raw resources.
package com.belritra.datacapture.core.common.feedback

class ResourceSound(val resourceId: Int)
