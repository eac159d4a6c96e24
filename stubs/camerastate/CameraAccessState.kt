// Stand-in for CameraX's camera-state registry (not served for the JVM): how many cameras may be open at once.
package camerastate

class CameraAccessState(@JvmField val maxOpenCameras: Int)
