// Stand-ins for the pieces R8 merged into app/capture/ZoomCropController.java under this package's shrunk names:
// the measurement script runtime's commands (o_2), raw values (z1_2), its "require" function (p4_2) and platform
// module (d0_2) (play-services-measurement, not served), and CameraX's image-capture device info (I1_2: the
// executor, the camera's characteristics and the device's quirks, none here; androidx.camera, not served).
package com.google.android.gms.internal.measurement

import android.hardware.camera2.CameraCharacteristics
import java.util.concurrent.Executor

/** A command: the value [name] has in the step it runs in, called with [arguments] when it is callable. */
class o_2(@JvmField val name: String, @JvmField val arguments: List<n_2>) : n_2 {
    override fun b(): Boolean = true
}

/** A raw value as a script holds it: numbers, command names, or runtime values. */
class z1_2(@JvmField val value: Any?) {
    fun toValue(): n_2 = when (value) {
        is n_2 -> value
        is Number -> g_2(value.toDouble())
        is String -> o_2(value, emptyList())
        else -> f_2()
    }
}

/** require(name): the module registered under the command's name in [modules]. */
class p4_2(@JvmField val modules: android.javax.sip.j_2) : h_2() {
    override fun a(runtime: o7.j_2, arguments: List<n_2?>): n_2 =
        (arguments.firstOrNull() as? o_2)?.let { modules.lookup(it.name) as? n_2 } ?: f_2()
}

/** The platform module: an empty object. */
object d0_2 {
    @JvmField val a: n_2 = d_2()
}

class I1_2(@JvmField val executor: Executor, @JvmField val characteristics: CameraCharacteristics?) {
    @JvmField val Z = app.camera.ControllerList(emptyList<Any>())
}
