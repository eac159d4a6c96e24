// Stand-in for Play services measurement (not served) under the shrunk names app/messaging/MessagingHelper.kt's
// deferred deep link uses: t0_2 the measurement service (its context x, logger y0, preferences x0, the component B0
// whose Y is the service again, and the event logger F0), Y_2 its logger (z0 errors, C0 warnings, G0 verbose),
// i0_2 its preferences (N0 the deferred-deep-link-done flag), f1 the network callback. Log lines go to
// android.util.Log under "FA".
package parcel

import android.content.Context
import android.os.Bundle
import android.util.Log
import java.io.IOException

interface f1 {
    fun c(i: Int, e: IOException?, body: ByteArray?)
}

/** One of the logger's levels. */
class LogChannel(private val priority: Int) {
    fun f(message: String) {
        Log.println(priority, "FA", message)
    }

    fun g(value: Any?, message: String) {
        Log.println(priority, "FA", "$message: $value")
    }

    fun h(message: String, a: Any?, b: Any?) {
        Log.println(priority, "FA", "$message: $a, $b")
    }

    fun i(message: String, a: Any?, b: Any?, c: Any?) {
        Log.println(priority, "FA", "$message: $a, $b, $c")
    }
}

class Y_2 {
    @JvmField val z0 = LogChannel(Log.ERROR)
    @JvmField val C0 = LogChannel(Log.WARN)
    @JvmField val G0 = LogChannel(Log.VERBOSE)
}

/** A stored flag. */
class BooleanPref(private val preferences: android.content.SharedPreferences, private val key: String) {
    fun b(value: Boolean) {
        preferences.edit().putBoolean(key, value).apply()
    }
}

class i0_2(preferences: android.content.SharedPreferences) {
    @JvmField val N0 = BooleanPref(preferences, "deferred_analytics_collection")
}

class E0(@JvmField val Y: Any?)

/** Logs an analytics event: C(params, origin, name). */
fun interface EventLogger {
    fun C(params: Bundle, origin: String, name: String)
}

class t0_2(@JvmField val x: Context, @JvmField val F0: EventLogger) {
    @JvmField val y0 = Y_2()
    @JvmField val x0 = i0_2(x.getSharedPreferences("com.google.android.gms.measurement.prefs", 0))
    @JvmField val B0 = E0(this)

    companion object {
        /** Fails unless the component was created. */
        @JvmStatic
        fun l(component: Any?) {
            if (component == null) throw IllegalStateException("Component not created")
        }

        @JvmStatic
        fun j(component: Any?) {
            if (component == null) throw IllegalStateException("Component not created")
        }
    }
}
