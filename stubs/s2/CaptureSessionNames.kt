// Stands in for CameraX camera2's capture session (not served) under the shrunk names app/camera/CallbackDispatcher.kt
// uses: K_2 = CaptureSession, r_2 = its state's switch index, b0_2 = a session state callback, J_2 = callbacks handed
// on to several, D_2 = the platform callback over the synchronized session, SynchronizedCaptureSession = the opener.
package s2

import android.hardware.camera2.CameraCaptureSession
import android.hardware.camera2.CameraDevice
import android.hardware.camera2.params.OutputConfiguration
import android.view.Surface
import java.util.concurrent.CompletableFuture
import java.util.concurrent.Executor

/** A session state callback: configured, or failed to configure. */
abstract class b0_2 {
    open fun onConfigured(session: CameraCaptureSession) {}

    open fun onConfigureFailed(session: CameraCaptureSession) {}
}

/** Kinds 1 and 2: hands each state change to all of [callbacks] (kind 1 holds the config's, kind 2 the session's and the config's). */
class J_2(@JvmField val kind: Int, @JvmField val callbacks: List<b0_2>) : b0_2() {
    override fun onConfigured(session: CameraCaptureSession) = callbacks.forEach { it.onConfigured(session) }

    override fun onConfigureFailed(session: CameraCaptureSession) = callbacks.forEach { it.onConfigureFailed(session) }
}

/** Opens the platform session and completes its future when the session is configured ([e] hears it too). */
class SynchronizedCaptureSession(@JvmField val c: Executor) {
    @JvmField var e: b0_2? = null
    @JvmField var opened: CompletableFuture<Any?>? = null

    /** Creates the session on [device] with [configuration]; the future completes once it is configured. */
    fun m(device: CameraDevice, configuration: u2.m_2, surfaces: List<Any?>): CompletableFuture<Any?> {
        val future = CompletableFuture<Any?>()
        opened = future
        try {
            device.createCaptureSession(configuration.a.a)
        } catch (e: Exception) {
            future.completeExceptionally(e)
        }
        return future
    }
}

/** Kind 1: the platform's state callback for [session]: configured completes its open, a failure fails it. */
class D_2(@JvmField val kind: Int, @JvmField val session: SynchronizedCaptureSession) : CameraCaptureSession.StateCallback() {
    override fun onConfigured(platform: CameraCaptureSession) {
        session.e?.onConfigured(platform)
        session.opened?.complete(null)
    }

    override fun onConfigureFailed(platform: CameraCaptureSession) {
        session.e?.onConfigureFailed(platform)
        session.opened?.completeExceptionally(IllegalStateException("onConfigureFailed"))
    }
}

/**
 * The capture session: [a_3] its lock, [j] its state (see [r_2]), [g] each output's surface, [h] the outputs' surfaces
 * in order, [c] its own state callback, [s] whether preset output configurations are used, [m] the outputs' dynamic
 * range profiles, [d] the opener, [r] the template parameters a request takes.
 */
class K_2(executor: Executor) {
    @JvmField val a_3 = Any()
    @JvmField var j = r_2.INITIALIZED
    @JvmField val g = HashMap<app.camera.M_2, Surface>()
    @JvmField val h = ArrayList<app.camera.M_2>()
    @JvmField val c: b0_2 = object : b0_2() {
        override fun onConfigured(session: CameraCaptureSession) {
            synchronized(a_3) { j = r_2.OPENED }
        }

        override fun onConfigureFailed(session: CameraCaptureSession) {
            synchronized(a_3) { j = r_2.INITIALIZED }
        }
    }
    @JvmField var s = false
    @JvmField val m = HashMap<app.camera.M_2, Long>()
    @JvmField val d = SynchronizedCaptureSession(executor)
    @JvmField val r: Map<Any?, Any?> = HashMap()

    fun p(state: Int) {
        j = state
    }

    /** The output configuration of [output]: its surface from [surfaces]; [physicalCameraId] when it names one. */
    fun f(output: app.camera.h_2, surfaces: Map<app.camera.M_2, Surface>, physicalCameraId: String?): u2.h_2 {
        val configuration = OutputConfiguration(surfaces.getValue(output.a))
        if (physicalCameraId != null) configuration.setPhysicalCameraId(physicalCameraId)
        return u2.h_2(u2.i_2(configuration))
    }

    companion object {
        /** The preset output configurations of [outputs] whose surfaces [surfaces] holds, by output. */
        @JvmStatic
        fun d(outputs: List<app.camera.h_2>, surfaces: Map<app.camera.M_2, Surface>): Map<Any?, Any?> {
            val configurations = HashMap<Any?, Any?>()
            for (output in outputs) {
                val surface = surfaces[output.a] ?: continue
                configurations[output] = u2.h_2(u2.i_2(OutputConfiguration(surface)))
            }
            return configurations
        }

        /** The session's outputs as a list. */
        @JvmStatic
        fun h(outputs: Any?): List<app.camera.h_2> = (outputs as List<*>).map { it as app.camera.h_2 }

        /** The output configurations, each once. */
        @JvmStatic
        fun g(configurations: List<Any?>): List<u2.h_2> = configurations.map { it as u2.h_2 }.distinct()
    }
}

/** The session's states, as their switch indexes; [c] the index of a state, [name] its name. */
object r_2 {
    const val UNINITIALIZED = 0
    const val INITIALIZED = 1
    const val OPENED = 2
    const val GET_SURFACE = 3
    const val CLOSED = 4
    const val RELEASING = 5
    const val RELEASED = 6
    const val OPENING = 7

    private val names = listOf("UNINITIALIZED", "INITIALIZED", "OPENED", "GET_SURFACE", "CLOSED", "RELEASING", "RELEASED", "OPENING")

    @JvmStatic fun c(state: Int): Int = state

    @JvmStatic fun name(state: Int): String = names.getOrElse(state) { state.toString() }
}
