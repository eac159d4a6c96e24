// Stands in for CameraX's image reader (not served) under the shrunk names app.runtime.MultiCallbackAdapter uses.
package G2

/** ImageReaderProxy: [b] acquires the latest image (null when none). */
interface X_2 { fun b(): Any? }

/** ImageReaderProxy.OnImageAvailableListener. */
interface W_2 { fun a(reader: X_2) }
