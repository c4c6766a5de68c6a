// Stand-in for the capture SDK's Vibration (a device service): the default vibration of a feedback.
package com.belritra.datacapture.core.common.feedback

class Vibration
