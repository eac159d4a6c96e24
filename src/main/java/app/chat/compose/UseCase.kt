package app.chat.compose

/** CameraX's use case (stubs/androidx/camera/core) under the name ui/usecase imports. */
typealias UseCase = androidx.camera.core.UseCase
