// Stand-in for the capture SDK's FrameSaveSessionListener interface.
package com.belritra.datacapture.core.framesave

interface FrameSaveSessionListener
