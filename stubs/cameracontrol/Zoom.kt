// Stand-ins for Camera2 CameraX's zoom control pieces (androidx.camera.camera2, not served for the JVM) under the
// names app/capture/ZoomCropController.java uses: the zoom implementation's interface and the unpacker that fills
// a capture's options from its configuration.
package cameracontrol

import android.graphics.Rect
import android.hardware.camera2.TotalCaptureResult
import capture.CaptureRequestBuilder
import completion.Completer

interface SuggestionsRepoProviderCompanion {
    fun onCaptureCompleted(totalCaptureResult: TotalCaptureResult)
    fun getMaxZoomRatio(): Float
    fun getMinZoomRatio(): Float
    fun applyCropRegion(builder: CaptureRequestBuilder)
    fun setZoomRatio(ratio: Float, completer: Completer)
    fun getCropRegion(): Rect
    fun resetZoom()
}

fun interface OptionUnpacker {
    fun unpack(config: cameraconfig.CameraConfig, builder: capture.OptionCollector)
}
