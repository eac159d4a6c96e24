// Stand-in for CameraX's CameraUnavailableException (not served for the JVM): a camera that can't be reached.
package androidx.camera.core

class CameraUnavailableException(cause: Throwable?) : Exception(cause)
