/*
 * Turns each Camera API 1 preview buffer into native frame data. Frames are skipped while the
 * source is stopped or when the buffer size does not match. Each kept frame is tagged with device
 * orientation, mirroring and lens position, and stored in the source's frameDataMap against its
 * FrameData. It goes to frameHandler only when delivery is enabled. The retain before the handler
 * and the release in finally bracket the handler call, so the extra hold is dropped even if the
 * handler throws.
 */
package com.belritra.datacapture.core

import android.hardware.Camera
import com.belritra.datacapture.core.internal.module.common.geometry.NativeAxis
import com.belritra.datacapture.core.internal.sdk.source.NativeCameraCaptureParameterKey
import com.belritra.datacapture.core.internal.sdk.source.NativeCameraCaptureParameters
import com.belritra.datacapture.core.internal.sdk.source.NativeCameraFrameData

internal class CameraPreviewCallback(
  val camera: CameraFrameSource
) : Camera.PreviewCallback {

  override fun onPreviewFrame(bytes: ByteArray, androidCamera: Camera?) {
    if (camera.isStopped) {
      return
    }

    // Frames are expected to use 12 bits per pixel.
    val yuvLength = camera.width * camera.height * 12 / 8
    // For example, 640×480 needs 640*480*12/8 = 460800 bytes; a buffer of any other size is
    // ignored.
    if (bytes.size != yuvLength) {
      return
    }

    val frameDataProvider = camera.frameDataProvider

    val nativeDeviceOrientation = camera.orientationSettings.cameraToNativeDeviceOrientation

    val mirroredHorizontally = camera.orientationSettings.shouldMirrorAroundYAxis()
    val mirroredAxis = if (mirroredHorizontally) NativeAxis.Y else NativeAxis.NONE
    // Only lens facings 0 (back) and 1 (front) map to positions 1 and 2; any other value gives -1.
    val cameraFramePosition = when (camera.cameraInfo.lensFacing) {
      0 -> 1L
      1 -> 2L
      else -> -1L
    }
    val captureParameters = NativeCameraCaptureParameters.create().also {
      it.insertInt64(
        NativeCameraCaptureParameterKey.POSITION,
        cameraFramePosition
      )
    }
    val nativeFrameData = NativeCameraFrameData.create(
      camera.width,
      camera.height,
      bytes,
      frameDataProvider,
      nativeDeviceOrientation,
      mirroredAxis,
      captureParameters
    )
    val frameData = nativeFrameData.asFrameData()
    camera.frameDataMap.put(nativeFrameData, frameData)
    nativeFrameData.retain()
    try {
      if (camera.isFrameDeliveryEnabled) {
        camera.frameHandler.invoke(nativeFrameData)
      }
    } finally {
      nativeFrameData.release()
    }
  }
}
