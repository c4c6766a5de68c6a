// Stand-in for the capture SDK plugin's SerializableData marker.
package com.belritra.datacapture.frameworks.core.data

interface SerializableData
