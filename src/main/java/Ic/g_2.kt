package Ic

import androidx.lifecycle.LifecycleOwner

/** The voice camera's start under its shrunk name (DispatchRunnable 12): d binds [camera] to an owner's lifecycle. */
class g_2(private val camera: app.camera.controller.CameraController) {
    fun d(owner: LifecycleOwner) = camera.start(owner)
}
