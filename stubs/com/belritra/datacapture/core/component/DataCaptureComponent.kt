// Stand-in for the capture SDK's DataCaptureComponent (component) interface.
package com.belritra.datacapture.core.component

interface DataCaptureComponent
