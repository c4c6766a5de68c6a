// Stand-in for the capture SDK's FrameSaveSession interface.
package com.belritra.datacapture.core.framesave

interface FrameSaveSession
