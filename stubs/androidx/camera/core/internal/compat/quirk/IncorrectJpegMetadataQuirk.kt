// Stand-in for CameraX's IncorrectJpegMetadataQuirk (androidx.camera, not served for the JVM): a device quirk; the
// quirk list holds it only on devices that have it (none here).
package androidx.camera.core.internal.compat.quirk

class IncorrectJpegMetadataQuirk : app.camera.Controller
