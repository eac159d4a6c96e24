/*
 * Dispatches seven kinds of one-argument callback through one class. caseIndex picks the branch,
 * and content, index and data are cast to what that branch expects, so mismatched captures fail
 * with ClassCastException. The branches cover item selection, text insertion with a new collapsed
 * range, child placement by parent data type, two-child placement, building two j6 records from a
 * class name, the index and either a string or a Bundle, and vertical offset placement. Case 0
 * returns true; every other branch returns Unit.
 */
package app.places.map

import D4.*
import D4.B0_2
import D4.C0_2
import Q4.g0_2
import android.os.Bundle
import app.layout.DynamicParentData
import app.layout.StaticParentData
import app.logging.LogEntry
import app.logging.LogLevel
import app.logging.Logger
import app.logging.LoggerRegistry
import app.text.StringTemplates
import app.ui.compose.SelectableItem
import G3.*
import Q4.a
import x3.*

// Shared one-argument lambda; caseIndex selects which captured body runs.
class LayoutLambda(
    val content: Any?,
    val index: Int,
    val data: Any?,
    val caseIndex: Int,
) : rf.c_2 {

    // Lets callers pass data before index; the values are only reordered into the primary
    // constructor.
    constructor(content: Any?, data: Any?, index: Int, caseIndex: Int) : this(content, index, data, caseIndex)

    override fun invoke(a: Any?): Any? {
        var g0: g0_2? = null
        val unit = Unit
        val i = this.index
        val w0 = this.data
        val o2 = this.content
        when (caseIndex) {
            0 -> {
                (a as X9.d_2)
                (o2 as ItemSelectionHandler).onSelect.invoke(i, (w0 as SelectableItem).value)
                return true
            }
            1 -> {
                val d = a as G3.d_2
                val x0 = d.x0
                val s1 = o2 as String
                val arrayList = w0 as ArrayList<Any?>
                if (x0 != null) {
                    val a2 = x0.a
                    // When x0 is set, it holds a packed range whose high 32 bits are the start and
                    // low 32 bits the end; for example, (3 shl 32) or 7 gives start 3 and end 7.
                    // Otherwise d.w0 is split the same way. d.d is called only when s1 is
                    // non-empty.
                    val i1 = (a2 shr 32).toInt()
                    H2.d_2.P(d, i1, (4294967295L and a2).toInt(), s1)
                    if (s1.length > 0) {
                        d.d(i1, s1.length + i1, arrayList)
                    }
                } else {
                    val w01 = d.w0
                    val i1 = (w01 shr 32).toInt()
                    H2.d_2.P(d, i1, (4294967295L and w01).toInt(), s1)
                    if (s1.length > 0) {
                        d.d(i1, s1.length + i1, arrayList)
                    }
                }
                val w01 = d.w0
                val i1 = (w01 shr 32).toInt()
                // The new position starts from d.w0, read again after the insert. An index above 0
                // gives start + i - 1; otherwise it is start + i - s1.length. For example, start 5
                // gives 5 when i = 1, and 2 when i = 0 with a 3-character s1. Ia.u0_2.v also
                // receives 0 and d.Y.length.
                val v = Ia.u0_2.v(if (i > 0) i1 + i - 1 else i1 + i - s1.length, 0, d.Y.length)
                d.f(E8.f_2.o(v, v))
                return unit
            }
            2 -> {
                val b0 = a as B0_2
                for (c0 in o2 as ArrayList<C0_2>) {
                    val o3 = c0.A()
                    // Static children sit at 0,0 and dynamic ones are offset by i - w0.element. Any
                    // other type is logged at Error and left unplaced, and the loop goes on.
                    if (o3 is StaticParentData) {
                        b0.g(c0, 0, 0, 0.0f)
                        continue
                    }
                    if (o3 is DynamicParentData) {
                        b0.g(c0, 0, i - (w0 as kotlin.jvm.internal.Ref.IntRef).element, 0.0f)
                        continue
                    }
                    val a2 = LoggerRegistry.loggers
                    val t = c0.A()
                    val s1 = StringTemplates.wrap(t, "Unknown parent data type: ", ". Only Static and Dynamic are supported.")
                    val s2 = LoggerRegistry.formatMessage(s1, null)
                    val b = LogEntry(s2, null)
                    val iterable = LoggerRegistry.loggers.values
                    val arrayList = ArrayList<Any?>()
                    for (o4 in iterable) {
                        if ((o4 as Logger).minLevel().compareTo(LogLevel.Error) <= 0) {
                            arrayList.add(o4)
                        }
                    }
                    for (d in arrayList as ArrayList<Logger>) {
                        d.log(s1, b, null)
                    }
                }
                return unit
            }
            3 -> {
                val b0 = a as B0_2
                val c0 = o2 as C0_2
                // The o2 child is placed first through Placements.j with 0L. The data child is
                // placed second through b0.g, with the index as its second argument.
                Placements.j(b0, c0, 0L)
                b0.g(w0 as C0_2, i, 0, 0.0f)
                return unit
            }
            4 -> {
                val obj = a as j6.a_2
                // Every setter on aE.Y is preceded by aE.c(), and obj.c() precedes the write to
                // obj.Y; keep that pairing when adding fields. canonicalName is null for anonymous
                // and local classes.
                val aE = j6.e_2.w()
                val className = (o2 as h6.u0_2).javaClass.canonicalName
                aE.c()
                j6.e_2.p(aE.Y as j6.e_2, className)
                aE.c()
                j6.e_2.q(aE.Y as j6.e_2, i)
                val s = w0 as String
                aE.c()
                j6.e_2.r(aE.Y as j6.e_2, s)
                val aHF = aE.a() as j6.e_2
                obj.c()
                j6.n_2.s(obj.Y as j6.n_2, aHF)
                return unit
            }
            5 -> {
                val obj = a as j6.a_2
                val aD = j6.i_2.w()
                val className = (o2 as h6.u0_2).javaClass.canonicalName
                aD.c()
                j6.i_2.p(aD.Y as j6.i_2, className)
                aD.c()
                j6.i_2.q(aD.Y as j6.i_2, i)
                val bundle = w0 as Bundle
                // Follows the same record pattern as case 4, except the third field is the Bundle
                // turned into bytes by h6.E_2.b and wrapped over its full length, from 0 to
                // s.size.
                val s = h6.E_2.b(bundle)
                val aHE = androidx.glance.appwidget.protobuf.h_2.f(s, 0, s.size)
                aD.c()
                j6.i_2.r(aD.Y as j6.i_2, aHE)
                val aHF = aD.a() as j6.i_2
                obj.c()
                j6.n_2.q(obj.Y as j6.n_2, aHF)
                return unit
            }
            else -> {
                val b0 = a as B0_2
                val m1 = o2 as x3.m1_2
                val i1 = m1.Y
                // g0 stays null unless m1.w0 yields a non-null x3.f1, in which case that value's a
                // is passed on.
                val f = m1.w0.invoke() as x3.f1?
                if (f != null) {
                    g0 = f.a
                }
                val c0 = w0 as C0_2
                val b = c0.x
                val g = x3.a1_2.a(b0, i1, m1.Z, g0, false, b)
                val u0 = j3.u0_2.Vertical
                val b1 = c0.Y
                val x1 = m1.x
                x1.a(u0, g, i, b1)
                // The offset given to Placements.k is x1.a.h() negated and rounded; for example,
                // 12.4 gives -12 and 12.6 gives -13.
                val i2 = Math.round(-x1.a.h())
                Placements.k(b0, c0, 0, i2)
                return unit
            }
        }
    }
}
