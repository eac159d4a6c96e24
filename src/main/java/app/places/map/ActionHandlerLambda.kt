/*
 * Dispatches ten kinds of two-argument callback through one class. caseIndex picks the branch, and
 * scope, state and handler are cast to the types that branch expects, so a caller must pair each
 * caseIndex with matching captured objects or the casts throw ClassCastException. The branches
 * cover a state write followed by an ActionSuspendLambda, float handlers, running offsets kept in
 * shared LongRef and FloatRef holders, forwarding to IntercomNotificationHandler, staggered-grid
 * slot sizing and chat message actions. Cases 4, 7 and 8 return the value they build; every other
 * branch returns Unit.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.places.map
import T3.*
import l4.*
import j3.*
import n3.a
import n3.c
import n3.arrange
import d5.a
import z4.a
import s3.a
import I3.a
import chat.ui.ActionContent
import chat.ui.actionMenu

import T3.i0_2
import android.app.TaskStackBuilder
import android.content.Context
import android.graphics.Bitmap
import app.click.ActionClickLambda
import app.logging.LogEntry
import app.logging.LogLevel
import app.logging.Logger
import app.logging.LoggerRegistry
import app.menu.MenuContentLambda
import app.select.MenuSelectLambda
import app.ui.actions.MenuMessageAction
import app.ui.actions.MessageAction
import chat.card.ChatTurn
import app.ui.compose.CopyOption
import app.ui.compose.MessageMenuOption
import app.ui.compose.RegenerateOption
import app.ui.compose.ReportOption
import app.ui.compose.ShareOption
import app.ui.compose.SourcesOption
import io.intercom.android.sdk.m5.push.IntercomNotificationHandler
import io.intercom.android.sdk.m5.push.IntercomPushData
import j3.a1_2
import j3.d1_2
import kotlin.jvm.internal.Ref.LongRef
import n3.v0_2
import p3.E_2
import d5.B0
import d5.i
import d5.h

// Shared two-argument lambda; caseIndex selects which captured body runs.
class ActionHandlerLambda(
    val scope: Any?,
    val state: Any?,
    val handler: Any?,
    val caseIndex: Int,
) : rf.e_2 {
    /**
     * The types of a and b depend on caseIndex: Int and String for case 0, a pair of Floats for
     * cases 1, 3 and 6, and for case 9 and above a p3.u and a MessageAction.
     */
    override fun invoke(a: Any?, b: Any?): Any? {
        val unit = Unit
        val o2 = state
        val w0 = handler
        val o3 = scope
        when (caseIndex) {
            0 -> {
                val intValue = a as Int
                // The String is written into the i0_2 holder before anything else. The Int then
                // becomes the position that ActionSuspendLambda passes to source.f.
                val s1 = b as String
                (o2 as i0_2<String>).value = s1
                val e = w0 as E_2
                val u1 = ActionSuspendLambda(e, intValue, null)
                Mf.G_2.C(o3 as Mf.D_2, null, null, u1, 3)
                return unit
            }
            1 -> {
                val floatValue = a as Float
                // The second Float is cast only as a type check and is otherwise unused; cases 3
                // and 6 do the same.
                b as Float
                val l = w0 as E6.l_2
                val o0 = o2 as d3.o0_2
                val c = F6.C_2(floatValue, o0, l, null)
                Mf.G_2.C(o3 as Mf.D_2, null, null, c, 3)
                return unit
            }
            2 -> {
                val r = a as z4.r_2
                val e = b as l4.e_2
                (o3 as LongRef).element = l4.e_2.g(o3.element, e.a)
                val l1 = o3.element
                val x = app.tasks3.X_2.Cursor
                val g = l4.e_2.g((w0 as LongRef).element, l1)
                val u = o2 as I3.U_2
                u.y(x, g)
                // r.a() runs only when u.t(u.m()) is true, and u.l then receives 9 only if it is
                // non-null.
                if (u.t(u.m())) {
                    r.a()
                    val l2 = u.l
                    if (l2 != null) {
                        l2.a(9)
                    }
                }
                return unit
            }
            3 -> {
                val floatValue = a as Float
                b as Float
                (o3 as dc.v_2).b.i(floatValue)
                val v = o2 as kotlin.jvm.internal.Ref.BooleanRef
                val x = v.element
                val e = w0 as dc.e_2
                // The first call on a given BooleanRef runs e.i and sets the flag. Every later
                // call runs e.h instead. o3.b.i receives the float on every call either way.
                if (!x) {
                    e.i.invoke()
                    v.element = true
                } else {
                    e.h.invoke()
                }
                return unit
            }
            4 -> {
                // Either bitmap may be null. Both are passed through as they are, together with
                // the context, the deep-link push data and the task stack builder, and the
                // handler's result is returned instead of Unit.
                val bitmap = a as Bitmap?
                return IntercomNotificationHandler.a(
                    o3 as Context, o2 as IntercomPushData.DeepLinkPushData, w0 as TaskStackBuilder, bitmap, b as Bitmap?,
                )
            }
            5 -> {
                val r = a as z4.r_2
                val e = b as l4.e_2
                val u = o3 as j3.U_2
                val b2 = D4.T0_2.j(F4.f_2.v(u))
                val lastPosition = o2 as LongRef
                // u.Q0 changes only when l4.e_2.c(b2, lastPosition.element) is false.
                if (!l4.e_2.c(b2, lastPosition.element)) {
                    val delta = l4.e_2.f(b2, lastPosition.element)
                    val e2 = u.Q0
                    u.Q0 = l4.e_2.g(e2, delta)
                }
                // lastPosition is overwritten on every call, even when Q0 is left alone, so the
                // next comparison and delta start from this call's b2.
                lastPosition.element = b2
                val offset = u.Q0
                // I2.g_2.w receives Q0, possibly just updated. After that, u.N0, when it is set,
                // receives e.a wrapped in j3.v_2.
                I2.g_2.w(w0 as A4.e_2, r, offset)
                val c2 = u.N0
                if (c2 != null) {
                    c2.o(j3.v_2(e.a))
                }
                return unit
            }
            6 -> {
                val floatValue = a as Float
                b as Float
                val w = o3 as kotlin.jvm.internal.Ref.FloatRef
                // f is measured from the accumulated w.element. Adding d back makes each call relative
                // to the total so far.
                val f = floatValue - w.element
                val d1 = o2 as d1_2
                val h1 = d1.h(d1.d(f))
                val a2 = w0 as a1_2
                val a3 = a2.a
                val d = d1.d(d1.g(a3.c(a3.k, h1, 1)))
                // For example, with w.element at 10 and floatValue at 15, f is 5, and w.element
                // then becomes 10 plus whatever d the chain d1.d, d1.h, a3.c and d1.g returns.
                w.element = w.element + d
                return unit
            }
            7 -> {
                val d = a as d5.d_2
                val bc = b as d5.b_2
                // Only the height read from bc.a is checked against Int.MAX_VALUE. That value is
                // read again to compute b3.
                var h = d5.b_2.h(bc.a)
                if (h == Int.MAX_VALUE) {
                    m3.a_2.a("LazyHorizontalStaggeredGrid's height should be bound by parent.")
                }
                val v0 = o3 as v0_2
                val c = v0.c()
                val d2 = v0.a() + c
                // b3 is the height from bc.a minus v0.a() + v0.c() converted by d.B0. For example,
                // a height of 1000 and a converted sum of 32 give b3 = 968.
                val b3 = d5.b_2.h(bc.a) - d.B0(d2)
                val m = w0 as n3.m_2
                h = d.B0(m.spacing)
                // h is reused to hold the spacing converted by d.B0. o2.a(b3, h) yields is0,
                // m.arrange fills is1 (sized to match), and the result pairs is1 with is0.
                val is0 = (o2 as s3.C_2).a(b3, h)
                val is1 = IntArray(is0.size)
                m.arrange(d, b3, is0, is1)
                return s3.x_2(is1, is0)
            }
            8 -> {
                val d = a as d5.d_2
                val bc = b as d5.b_2
                // This mirrors case 7 but works on the width read from bc.a. The amount subtracted
                // comes from c_2.e and c_2.d applied to v0b with Ltr, and j.a receives Ltr as
                // well.
                var d2i = d5.b_2.i(bc.a)
                if (d2i == Int.MAX_VALUE) {
                    m3.a_2.a("LazyVerticalStaggeredGrid's width should be bound by parent.")
                }
                val t = d5.t_2.Ltr
                val v0b = o3 as v0_2
                val e = androidx.compose.foundation.layout.c_2.e(v0b, t)
                val d2b = androidx.compose.foundation.layout.c_2.d(v0b, t) + e
                val b5 = d5.b_2.i(bc.a) - d.B0(d2b)
                val j = w0 as n3.j_2
                d2i = d.B0(j.spacing)
                val is0 = (o2 as s3.C_2).a(b5, d2i)
                val is1 = IntArray(is0.size)
                j.a(d, b5, is0, t, is1)
                return s3.x_2(is1, is0)
            }
            else -> {
                val u1 = a as p3.u
                val f = b as MessageAction
                // Any caseIndex above 8 lands here. A null ChatTurn does nothing, and the call
                // returns Unit.
                val l1 = o3 as ChatTurn?
                if (l1 != null) {
                    val c = l1.message
                    if (c == null) {
                        // A turn without a message is not rendered. The text goes to every
                        // registered logger whose minLevel compares at or below LogLevel.Error,
                        // with the raw text as the first argument and a LogEntry of the formatted
                        // text as the second.
                        val a4 = LoggerRegistry.loggers
                        val s1 = "Agent message is null, cannot handle action: $f"
                        val s2 = LoggerRegistry.formatMessage(s1, null)
                        val b0 = LogEntry(s2, null)
                        val iterable = LoggerRegistry.loggers.values
                        val arrayList = ArrayList<Any?>()
                        for (o4 in iterable) {
                            if ((o4 as Logger).minLevel().compareTo(LogLevel.Error) <= 0) {
                                arrayList.add(o4)
                            }
                        }
                        for (d in arrayList as ArrayList<Logger>) {
                            d.log(s1, b0, null)
                        }
                    } else {
                        val z = f is MenuMessageAction
                        val c2 = w0 as rf.c_2
                        // Only a MenuMessageAction gets a menu. Any other MessageAction is drawn
                        // through ActionContent with false and an ActionClickLambda that holds the
                        // action, the turn, the o2 string and c2.
                        if (!z) {
                            val s1 = o2 as String
                            u1.ActionContent(f, ActionClickLambda(f, l1, s1, c2), false)
                        } else {
                            val m = f as MenuMessageAction
                            val b6 = c.sources.isEmpty()
                            val a5 = ShareOption
                            val list: List<*>
                            // With no sources and no links, the menu is Copy, Regenerate, Report
                            // when regeneration is allowed, and Copy, Share, Report otherwise. Any
                            // sources or any links give Share, Sources, Report. Report always
                            // comes last.
                            if (b6 && c.links.isEmpty()) {
                                val d = c.canRegenerate()
                                val a6 = CopyOption
                                if (d) {
                                    val e2 = ReportOption(null, 3)
                                    list = C8.i_2.O(*arrayOf<MessageMenuOption>(a6, RegenerateOption, e2))
                                } else {
                                    list = C8.i_2.O(*arrayOf<MessageMenuOption>(a6, a5, ReportOption(null, 3)))
                                }
                            } else {
                                val e2 = ReportOption(null, 3)
                                list = C8.i_2.O(*arrayOf<MessageMenuOption>(a5, SourcesOption, e2))
                            }
                            // MenuSelectLambda receives c2 and the turn. It is wrapped with the
                            // option list in MenuContentLambda, which is then passed on to
                            // actionMenu.
                            val d = MenuSelectLambda(2, c2, l1)
                            val h1 = MenuContentLambda(list, d, m, 17)
                            u1.actionMenu(m, b4.d_2(1894514793, h1, true))
                        }
                    }
                }
                return unit
            }
        }
    }
}
