// Stand-in for the capture SDK's Feedback (a device service): which vibration and sound go with an event.
package com.belritra.datacapture.core.common.feedback

class Feedback(val vibration: Vibration?, val sound: ResourceSound?)
