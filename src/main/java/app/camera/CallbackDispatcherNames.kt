package app.camera

import android.hardware.camera2.params.InputConfiguration
import androidx.camera.core.ImageInfo
import androidx.camera.core.ImageProxy
import java.util.concurrent.Executor
import kotlinx.coroutines.flow.MutableStateFlow

// CameraX's session-config pieces under the names app/camera/CallbackDispatcher.kt uses without a package (CameraX is
// not served for the JVM; written from its calls): r0_2 = SessionConfig, h_2 = OutputConfig, M_2 = DeferrableSurface,
// I_2 = CaptureConfig, K_2 = a Config (options by key), a0_2 = MutableOptionsBundle, e0_2 = OptionsBundle, C0_2 =
// TagBundle, c0_2 = MutableTagBundle; and the members it calls under shrunk names on served or stand-in classes.

typealias M_2 = camera.DeferrableSurface

/** An output of a session: its surface. */
class h_2(@JvmField val a: M_2)

/** A config: options by key; [d] retrieves one, or the default. */
open class K_2(@JvmField val options: Map<Any?, Any?>) {
    fun d(option: Any?, defaultValue: Any?): Any? = if (options.containsKey(option)) options[option] else defaultValue
}

/** A mutable options bundle: [r] makes an empty one, [s] a copy of a config. */
class a0_2(options: MutableMap<Any?, Any?>) : K_2(options) {
    companion object {
        @JvmStatic fun r(): a0_2 = a0_2(HashMap())

        @JvmStatic fun s(config: K_2): a0_2 = a0_2(HashMap(config.options))
    }
}

/** A fixed options bundle: [j] copies a config. */
class e0_2(options: Map<Any?, Any?>) : K_2(options) {
    companion object {
        @JvmStatic fun j(config: K_2): e0_2 = e0_2(HashMap(config.options))
    }
}

/** Tags carried with a capture request, by name ([a]). */
open class C0_2(@JvmField val a: Map<String, Any?>)

/** Mutable tags: [a] makes an empty set. */
class c0_2(tags: MutableMap<String, Any?>) : C0_2(tags) {
    companion object {
        @JvmStatic fun a(): c0_2 = c0_2(android.util.ArrayMap())
    }
}

/**
 * A capture request's config: its surfaces ([a]), options ([b]), template type ([c]), capture callbacks ([d]), whether it
 * uses the repeating surface ([e]), its tags ([f]) and the capture result it reprocesses ([g]).
 */
class I_2(
    @JvmField val a: List<Any?>,
    @JvmField val b: K_2,
    @JvmField val c: Int,
    @JvmField val d: List<Any?>,
    @JvmField val e: Boolean,
    @JvmField val f: C0_2,
    @JvmField val g: Any?,
)

/**
 * A session's config: its outputs ([a]), the session state callbacks ([d]), the repeating request's config ([g]), the
 * session type ([h]) and the input for reprocessing ([i]).
 */
class r0_2(
    @JvmField val a: ArrayList<h_2>,
    @JvmField val d: List<s2.b0_2>,
    @JvmField val g: I_2,
    @JvmField val h: Int,
    @JvmField val i: InputConfiguration?,
)

/** An image's info (its rotation), under the shrunk name the analyzer reads. */
val ImageProxy.x0: ImageInfo get() = imageInfo

/** Guava's ListenableFuture.addListener under its shrunk name (the surface future). */
fun futures.ListenableFuture.a(listener: Runnable, executor: Executor) = addListener(listener, executor)

/** A state flow's compareAndSet under its shrunk name (the first frame's flag). */
fun MutableStateFlow<Any?>.k(expect: Any?, update: Any?): Boolean = compareAndSet(expect, update)
