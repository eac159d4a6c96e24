// CameraX's Camera2 capture-callback converters under their shrunk names (CameraX is not served): H_2 holds a
// platform CaptureCallback ([a]); w_2 adapts a CameraX callback ([a]) to the platform's.
package s2

import android.hardware.camera2.CameraCaptureSession

class H_2(@JvmField val a: CameraCaptureSession.CaptureCallback) : G2.m_2()

class w_2(@JvmField val a: G2.m_2) : CameraCaptureSession.CaptureCallback()
