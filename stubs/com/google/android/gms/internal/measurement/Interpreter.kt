// Stand-in for the value types of Play services measurement's script interpreter (play-services-measurement, not
// served; its classes carry shrunk names there too): values (n_2, with their truth b()), numbers (g_2), sparse
// arrays (d_2), the failure value (f_2), callables (h_2, callbacks m_2) and the evaluator (t_2) of a runtime (o7.j_2).
package com.google.android.gms.internal.measurement

interface n_2 {
    /** The value's truth, as a condition reads it. */
    fun b(): Boolean?

    companion object {
        /** The undefined value. */
        @JvmField val i0: n_2 = f_2()
    }
}

class g_2(@JvmField val value: Double) : n_2 {
    override fun b(): Boolean = !(value.isNaN() || value == 0.0)
}

/** The value a failed evaluation gives. */
class f_2 : n_2 {
    override fun b(): Boolean = false
}

/** An array whose slots may be empty: u() its filled indexes in order, v() its length, w(i) the value at i,
 *  x(i, value) sets it, y(i) tells a filled slot. */
class d_2 : n_2 {
    private val values = java.util.TreeMap<Int, n_2>()
    private var length = 0

    fun u(): Iterator<Int> = values.keys.toList().iterator()
    fun v(): Int = length
    fun w(index: Int): n_2 = values[index] ?: f_2()
    fun x(index: Int, value: n_2?) {
        if (value == null) values.remove(index) else values[index] = value
        if (index >= length) length = index + 1
    }
    fun y(index: Int): Boolean = values.containsKey(index)
    override fun b(): Boolean = true
}

/** A callable value: a(runtime, arguments) runs it. */
abstract class h_2 : n_2 {
    abstract fun a(runtime: o7.j_2, arguments: List<n_2?>): n_2
    override fun b(): Boolean = true
}

/** A callback handed to the array methods. */
abstract class m_2 : h_2()

/**
 * Evaluates an expression value in a runtime (kind 0: the root interpreter): a callback is called with no arguments;
 * in a step, a command is the value its name has there, called with its arguments when callable; any other value is
 * itself.
 */
open class t_2(@JvmField val kind: Int) {
    open fun c(runtime: o7.j_2, value: n_2): n_2 = if (value is m_2) value.a(runtime, emptyList()) else value

    fun c(step: app.capture.Step, value: n_2): n_2 = when (value) {
        is o_2 -> when (val named = step.lookup(value.name)) {
            is h_2 -> named.a(o7.j_2(this), value.arguments.map { c(step, it) })
            is n_2 -> named
            else -> f_2()
        }
        is m_2 -> value.a(o7.j_2(this), emptyList())
        else -> value
    }
}
