// Stand-in for the capture SDK's Mockable marker annotation.
package com.belritra.datacapture.core.internal.sdk.annotations

annotation class Mockable
