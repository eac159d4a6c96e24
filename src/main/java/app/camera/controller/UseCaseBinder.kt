/*
 * Rebinds the camera: clears existing bindings, binds the preview plus one use case per attached
 * image type to the back or front camera, stores a new handle and forwards its updates to
 * onPreviewFrame.
 */
package app.camera.controller

import android.util.Log
import androidx.camera.core.CameraSelector
import androidx.camera.core.UseCase
import androidx.lifecycle.LifecycleOwner

internal suspend fun CameraController.bindUseCases(lifecycleOwner: LifecycleOwner, lensFacing: LensFacing) {
    val provider = cameraProvider.await()
    // Clears earlier bindings so the new set replaces them rather than joining them.
    provider.unbindAll()

    val camera = buildList<UseCase> {
        add(previewUseCase.value)
        addAll(attachedImageTypes.map { type ->
            when (type) {
                AttachedImageType.CAMERA_IMAGE -> createCameraImageUseCase()

                AttachedImageType.DOWNLOADED_MODEL_IMAGE -> captureUseCase.value
            }
        })
    }

    val cameraSelector = when (lensFacing) {
        LensFacing.BACK -> CameraSelector.DEFAULT_BACK_CAMERA
        LensFacing.FRONT -> CameraSelector.DEFAULT_FRONT_CAMERA
    }

    val newCamera =
        provider.bindToLifecycle(lifecycleOwner, cameraSelector, *camera.toTypedArray())
    val handle = CameraHandle(
        control = newCamera.cameraControl,
        info = newCamera.cameraInfo,
        ioDispatcher = ioDispatcher,
    )
    cameraHandle = handle
    // Each call starts another collector in scope on the new handle's updates.
    handle.updates.collectIn(scope) {
        onPreviewFrame()
    }

    Log.d("CameraController", "Successfully bound to $lensFacing camera")
}
