// Stands in for CameraX camera2's configuration compat classes (not served) under the shrunk names
// app/camera/CallbackDispatcher.kt uses: h_2 = OutputConfigurationCompat over i_2 (its impl, [i_2.e] sets the dynamic
// range profile), m_2 = SessionConfigurationCompat over the platform's SessionConfiguration, g_2 = InputConfigurationCompat
// over e_2 (before API 31) or f_2 (API 31 and up).
package u2

import android.hardware.camera2.CameraCaptureSession
import android.hardware.camera2.params.InputConfiguration
import android.hardware.camera2.params.OutputConfiguration
import android.hardware.camera2.params.SessionConfiguration
import java.util.concurrent.Executor

class i_2(@JvmField val platform: OutputConfiguration) {
    fun e(dynamicRangeProfile: Long) = platform.setDynamicRangeProfile(dynamicRangeProfile)
}

class h_2(@JvmField val a: i_2)

/** The platform session configuration ([a]). */
class SessionConfigurationImpl(@JvmField val a: SessionConfiguration)

class m_2(sessionType: Int, outputs: List<h_2>, executor: Executor, callback: CameraCaptureSession.StateCallback) {
    @JvmField val a = SessionConfigurationImpl(SessionConfiguration(sessionType, outputs.map { it.a.platform }, executor, callback))
}

/** An input configuration impl: the platform's ([a]). */
abstract class d_2(@JvmField val a: InputConfiguration)

class e_2(input: InputConfiguration) : d_2(input)

class f_2(input: InputConfiguration) : d_2(input)

class g_2(@JvmField val a: d_2)
