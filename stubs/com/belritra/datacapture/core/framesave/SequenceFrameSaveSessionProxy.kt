// Stand-in for the capture SDK's SequenceFrameSaveSessionProxy interface.
package com.belritra.datacapture.core.framesave

interface SequenceFrameSaveSessionProxy
