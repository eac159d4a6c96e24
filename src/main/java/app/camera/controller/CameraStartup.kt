/*
 * Starts the camera for a lifecycle owner: notes whether both back and front cameras exist, binds
 * use cases for the current lens on the binding context, then suspends until cancelled and
 * releases the camera.
 */
package app.camera.controller

import androidx.camera.core.CameraSelector
import androidx.lifecycle.LifecycleOwner
import kotlinx.coroutines.awaitCancellation
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.withContext

internal suspend fun CameraController.cameraStartup(lifecycleOwner: LifecycleOwner) {
    val provider = cameraProvider.await()
    val hasBack = provider.hasCamera(CameraSelector.DEFAULT_BACK_CAMERA)
    val hasFront = provider.hasCamera(CameraSelector.DEFAULT_FRONT_CAMERA)
    uiState.update { it.copy(hasFrontBackCamera = hasBack && hasFront, cameraFacing = null) }

    val initialLensFacing = uiState.value.lensFacing
    withContext(bindingContext) {
        bindUseCases(lifecycleOwner = lifecycleOwner, lensFacing = initialLensFacing)
    }
    // Keep the camera bound until cancelled, then release it.
    try {
        awaitCancellation()
    } catch (t: Throwable) {
        // Any throwable, cancellation included, runs this cleanup; rethrowing lets cancellation
        // propagate.
        provider.unbindAll()
        cameraHandle = null
        resetHandles()
        uiState.update { it.copy(cameraFacing = null) }
        throw t
    }
}
