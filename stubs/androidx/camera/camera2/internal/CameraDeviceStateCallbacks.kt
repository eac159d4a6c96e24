// Stand-in for CameraX camera2's CameraDeviceStateCallbacks (androidx.camera:camera-camera2, not served): a callback
// that does nothing, and one that hands every event to each of a list of callbacks in order.
package androidx.camera.camera2.internal

import android.hardware.camera2.CameraDevice

object CameraDeviceStateCallbacks {
    class NoOpDeviceStateCallback : CameraDevice.StateCallback() {
        override fun onOpened(camera: CameraDevice) {}
        override fun onDisconnected(camera: CameraDevice) {}
        override fun onError(camera: CameraDevice, error: Int) {}
    }

    class ComboDeviceStateCallback(callbacks: List<CameraDevice.StateCallback>) : CameraDevice.StateCallback() {
        private val callbacks = callbacks.filter { it !is NoOpDeviceStateCallback }

        override fun onOpened(camera: CameraDevice) = callbacks.forEach { it.onOpened(camera) }
        override fun onClosed(camera: CameraDevice) = callbacks.forEach { it.onClosed(camera) }
        override fun onDisconnected(camera: CameraDevice) = callbacks.forEach { it.onDisconnected(camera) }
        override fun onError(camera: CameraDevice, error: Int) = callbacks.forEach { it.onError(camera, error) }
    }
}
