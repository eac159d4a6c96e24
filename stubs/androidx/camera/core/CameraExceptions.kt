// Stand-in for CameraX's initialization exceptions (CameraX is not served): a camera that can't be used, and the
// failure to initialize that it causes.
package androidx.camera.core

class CameraUnavailableException(cause: Throwable?) : Exception(cause)

class InitializationException(cause: Throwable?) : Exception(cause)
